package edu.byu.deg.framework.DSP.heuristic;

import java.util.ArrayList;

import org.w3c.dom.Node;

/**
 * Chooses the record-separator tag among the children of a node. Each candidate's certainties
 * from the separation heuristics are combined as 1-(1-a)(1-b)..., and the candidate with the
 * highest combined certainty is the separator.
 */
public class CombinedHeuristic {

  private StringDoubleWrapper best;

  public CombinedHeuristic(Node tree) {
    TagCounter counter = new TagCounter(tree);
    SeparationHeuristic[] heuristics = { new RepeatingPatternHeuristic(tree, counter) };
    // candidates must repeat, so a tag seen once or twice is never the separator
    ArrayList tags = counter.getTagList(2);
    best = new StringDoubleWrapper("", 0);
    for (int i = 0; i < tags.size(); i++) {
      String tag = (String)tags.get(i);
      double uncertainty = 1.0;
      for (int j = 0; j < heuristics.length; j++)
        uncertainty *= 1.0 - heuristics[j].getCertainty(heuristics[j].getRank(tag));
      StringDoubleWrapper candidate = new StringDoubleWrapper(tag, 1.0 - uncertainty);
      if (candidate.num > best.num)
        best = candidate;
    }
  }

  /**
   * The lowercased tag name without angle brackets, or "" when no candidate has any certainty.
   */
  public String getSeparator() {
    return best.str;
  }

}
