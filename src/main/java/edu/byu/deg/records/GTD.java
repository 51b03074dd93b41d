/*
 * Pairs a string with a double; the copy constructor shares the source's string.
 */
package edu.byu.deg.records;

class GTD {
  String str = new String();
  double num = 0.0;
  
  GTD() {
    str = new String();
    num = 0;
  }
  
  GTD(String text, double value) {
    str = new String (text);
    num = value;
  }
  
  GTD(GTD gtd) {
    this.str = gtd.str;
    this.num = gtd.num;
  }
}
