/*
 * Orders MatchedTextType values first by their document string, then by start position, then by
 * end position; two matches in the same document with equal start and end compare as 0.
 */
package edu.byu.deg.osmx;

import edu.byu.deg.osmx.binding.MatchedTextType;

import java.util.Comparator;

public class MatchedTextComparator implements Comparator {

  public MatchedTextComparator() {
	  super();
  }

  public int compare(Object o1, Object o2) {
  	MatchedTextType m1 = (MatchedTextType)o1;
  	MatchedTextType m2 = (MatchedTextType)o2;
  	// Ordering within a document applies only when the document strings are equal; otherwise their
  	// natural string order decides.
  	if (!m1.getDocument().equals(m2.getDocument())) {
  		return m1.getDocument().compareTo(m2.getDocument());
  	} else {
  		if (m1.getStartPos() < m2.getStartPos()) {
        return -1;
      } else if (m1.getStartPos() > m2.getStartPos()) {
      	return 1;
      } else if (m1.getEndPos() < m2.getEndPos()) {
        return -1;
      } if (m1.getEndPos() > m2.getEndPos()) {
      	return 1;
      } else {
        return 0;
      }
  	}
  }   

}
