/*
 * Ranks candidate separator tags by how closely each tag's count matches the count of a repeating
 * pair of adjacent sibling tags directly under the given node. The constructor does all the work:
 * it counts sibling pairs, gives each tag the smallest count difference, and inserts it into a
 * ranking sorted by that difference. getRank then gives a tag's position in that ranking, and
 * getCertainty turns a position into a weight.
 */
package edu.byu.deg.framework.DSP.heuristic;

import java.util.ArrayList;

import org.w3c.dom.DOMException;
import org.w3c.dom.Node;

public class RepeatingPatternHeuristic
     implements SeparationHeuristic {

  /**
   * Weights indexed by rank position; together they sum to 1.0, and ranks past the fourth get 0
   * from getCertainty.
   */
  protected static double [] certainty = { .775, .125, .09, .01 };

  /**
   * Holds tag/difference pairs in ascending order of difference; position 0 is the best match.
   */
  private ArrayList ranking;

  public RepeatingPatternHeuristic(Node tree, TagCounter counter) {

    ArrayList tags = counter.getTagList(3);
    ArrayList patterns = countTagPatterns(tree);
    ranking = new ArrayList();
    for (int i = 0; i < tags.size(); i++) {
      String tag = (String)tags.get(i);
      // Integer.MAX_VALUE marks "no pattern contains this tag"; such tags are never ranked, so
      // getRank returns -1 for them.
      StringIntegerWrapper tagdiff = new StringIntegerWrapper(tag, Integer.MAX_VALUE);

      for (int j = 0; j < patterns.size(); j++) {
        TagPattern pattern = (TagPattern)patterns.get(j);
        if ( pattern.first.equals(tag) || pattern.second.equals(tag) ) {
          // Example: "hr" counted 10 times, with patterns (hr,p) seen 9 times and (p,hr) 4 times,
          // gives differences 1 and 6, so "hr" keeps 1.
          int diff = Math.abs(counter.getCount(tag) - pattern.count);
          if ( diff < tagdiff.num )
            tagdiff.num = diff;
        }
      }
      // keep the ranking sorted by ascending difference
      if (tagdiff.num != Integer.MAX_VALUE) {
        int pos = 0;
        // The scan stops at the first entry whose difference is not smaller, so a later tag with
        // an equal difference goes ahead of the earlier ones.
        while (pos < ranking.size() && ((StringIntegerWrapper)ranking.get(pos)).num < tagdiff.num)
          pos++;
        ranking.add(pos, tagdiff);
      }
    }
  }

  /**
   * Recurses depth-first and stops at the first text node whose value is not blank once trimmed;
   * whitespace-only text counts as no text.
   */
  boolean containsText(Node node) {
    if ( node.getNodeType() == Node.TEXT_NODE ) {
      try {
        String text = node.getNodeValue().trim();
        if ( text.length() > 0 )
          return true;
        else
          return false;
      } catch ( DOMException e ) {
        System.err.print("This is impossible");
        return false;
      }
    }
    else {
      Node next = node.getFirstChild();
      while (next != null) {
        if ( containsText(next) )
          return true;
        next = next.getNextSibling();
      }
    }
    return false;
  }

  private TagPattern getPattern(String tag1, String tag2, ArrayList patterns) {
    for (int i = 0; i < patterns.size(); i++) {
      TagPattern pattern = (TagPattern)patterns.get(i);
      if ( pattern.first.equals(tag1) && pattern.second.equals(tag2) )
        return pattern;
    }
    return null;
  }

  /**
   * Slides a two-node window over the direct children only, with no descent into deeper levels,
   * and counts each lowercased (first, second) name pair once per occurrence.
   */
  private ArrayList countTagPatterns(Node tree) {
    ArrayList patterns = new ArrayList();
    String tag1,tag2;
    TagPattern pattern;
    Node node1 = tree.getFirstChild();
    if ( node1 == null )
      return patterns;
    Node node2 = node1.getNextSibling();
    while (node2 != null) {
      // A pair counts only if the first node holds no visible text and the second is not a text
      // node, so a whitespace-only text node can still appear first, under the DOM name "#text".
      if (!containsText(node1) && node2.getNodeType() != Node.TEXT_NODE) {
        tag1 = node1.getNodeName().toLowerCase();
        tag2 = node2.getNodeName().toLowerCase();
        pattern = getPattern(tag1, tag2, patterns);
        if (pattern == null) {
          patterns.add(new TagPattern(tag1, tag2, 1));
        }
        else
          pattern.count++;
      }
      node1 = node2;
      node2 = node2.getNextSibling();
    }
    return patterns;
  }

  public double getCertainty(int i) {
    if ( i >= 0 && i < certainty.length )
      return certainty[i];
    return 0;
  }

  public int getRank(String tag) {
    for (int i = 0; i < ranking.size(); i++) {
      if ( ((StringIntegerWrapper)ranking.get(i)).str.equals(tag) ) {
        return i;
      }
    }
    return -1;
  }

}
