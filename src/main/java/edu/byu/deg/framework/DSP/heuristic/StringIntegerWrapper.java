/*
 * Mutable string/int pair; the ranking code lowers num in place. The two-argument constructor
 * copies the string, while the copy constructor shares it.
 */
package edu.byu.deg.framework.DSP.heuristic;

class StringIntegerWrapper {
  String str = new String();
  int num = 0;

  StringIntegerWrapper() {
    str = new String();
    num = 0;
  }

  StringIntegerWrapper(String s, int n) {
    str = new String(s);
    num = n;
  }

  StringIntegerWrapper(StringIntegerWrapper s) {
    str = s.str;
    num = s.num;
  }

}
