package edu.byu.deg.framework.DSP.heuristic;

/**
 * A heuristic that ranks candidate record-separator tags. Ranks are 0-based and -1 means the tag
 * is not ranked; the certainty of a rank is what the heuristic contributes to the combined choice.
 */
public interface SeparationHeuristic {

  public double getCertainty(int rank);

  public int getRank(String tag);

}
