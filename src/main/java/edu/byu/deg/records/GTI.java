/*
 * Pairs a string with an int; the copy constructor shares the source's string.
 */
package edu.byu.deg.records;

class GTI {
  String str = new String();
  int num = 0;
  
  GTI() {
    str = new String();
    num = 0;
  }
  
  GTI(String text, int value) {
    str = new String (text);
    num = value;
  }
  
  GTI(GTI gti) {
    this.str = gti.str;
    this.num = gti.num;
  }
}
