package edu.byu.deg.framework.DSP.heuristic;

/**
 * An ordered pair of adjacent sibling tags and the number of times it was seen.
 */
class TagPattern {
  String first = new String();
  String second = new String();
  int count = 0;

  TagPattern(String first, String second, int count) {
    this.first = first;
    this.second = second;
    this.count = count;
  }
}
