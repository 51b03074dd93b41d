/*
 * Holds a string with a double; the last constructor widens a StringIntegerWrapper's int and
 * shares its string.
 */
package edu.byu.deg.framework.DSP.heuristic;

class StringDoubleWrapper {

   String str = new String();
   double num = 0;

   StringDoubleWrapper() {
      str = new String();
      num = 0;
   }

   StringDoubleWrapper(String s, double n) {
      str = new String(s);
      num = n;
   }

   StringDoubleWrapper(StringIntegerWrapper s) {
      str = s.str;
      num = s.num;
   }
}
