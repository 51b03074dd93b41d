package edu.byu.deg.ontos;

import edu.byu.deg.osmx.OSMXDocument;
import edu.byu.deg.osmx.binding.DataFrameType;
import edu.byu.deg.osmx.binding.KeywordPhraseType;
import edu.byu.deg.osmx.binding.MatchedTextType;
import edu.byu.deg.osmx.binding.ObjectSet;
import edu.byu.deg.osmx.binding.ValuePhraseType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/* This class is a filter container for overlapping value matches.  This
 * information can be used to calculate ambiguous mappings later on.
 * Note: right now it removes an overlapping MatchedTextType object, but it
 * could be extended to add information about that overlap to the MatchedTextType
 * object.
 */

public class OverlapFilter {

	public static HashMap conflicts;

	/**
	 * Returns the smallest gap between the match and any keyword match in the list. For a match at
	 * 10-14 and a keyword at 20-25, the gaps are |14-20|=6 and |25-10|=15, giving 6. It returns
	 * Integer.MAX_VALUE when no keyword match is seen.
	 */
	private static int distanceToKeyword(MatchedTextType match, List keywordlist) {
		int best = Integer.MAX_VALUE;
		Iterator i = keywordlist.iterator();

		while (i.hasNext()) {
			KeywordPhraseType keyword = (KeywordPhraseType) i.next();
			if (keyword.getKeywordExpression() == null) continue;
			List l = keyword.getKeywordExpression().getMatchedText();
			if (l == null) {
				break;
			}
			Iterator j = l.iterator();
			while (j.hasNext()) {
				MatchedTextType keywordMatch = (MatchedTextType) j.next();
				int dist1 = Math.abs(match.getEndPos() - keywordMatch.getStartPos());
				int dist2 = Math.abs(keywordMatch.getEndPos() - match.getStartPos());
				if (dist2 < dist1) {
					dist1 = dist2;
				}
				if (dist1 < best) {
					best = dist1;
				}
			}
		}
		return best;
	}

	/**
	 * Finds the value phrase whose matches contain this match. It uses that phrase's keywords, or
	 * else the data frame's, and returns Integer.MAX_VALUE when the match belongs to no value
	 * phrase or no keyword list exists.
	 */
	private static int distanceToKeyword(MatchedTextType match, OSMXDocument ontoDoc) {
		Iterator i = ontoDoc.getModelRoot().getAllModelElements().iterator();
		while (i.hasNext()) {
			Object o = i.next();
			if (o instanceof ObjectSet) {
				boolean thisistheobject = false;
				DataFrameType df = ((ObjectSet) o).getDataFrame();
				if (df == null) {
					continue;
				}
				Iterator j = df.getValuePhrase().iterator();
				while (j.hasNext()) {
					ValuePhraseType valuePhrase = (ValuePhraseType) j.next();
					if (valuePhrase.getValueExpression() == null) continue;
					if (valuePhrase.getValueExpression().getMatchedText().contains(match)) {
						List keywords = valuePhrase.getKeywordPhrase();
						if (keywords != null) {
							return distanceToKeyword(match, keywords);
						}
						keywords = df.getKeywordPhrase();
						if (keywords != null) {
							return distanceToKeyword(match, keywords);
						}
						thisistheobject = true;
					}
				}
				List kp = df.getKeywordPhrase();
				if (thisistheobject && kp != null) {
					return distanceToKeyword(match, kp);
				}
				if (thisistheobject) {
					return Integer.MAX_VALUE;
				}
			}
		}
		return Integer.MAX_VALUE;
	}

	// earlier start first; on equal start the longer match first; then the one closer to a keyword
	private static boolean lessthan(MatchedTextType r1, MatchedTextType r2, OSMXDocument ontoDoc) {
		// A null marks an exhausted input in mergeSort, so the other side must always win.
		if (r1 == null) {
			return false;
		}
		if (r2 == null) {
			return true;
		}
		int start1 = r1.getStartPos();
		int start2 = r2.getStartPos();
		int end1 = r1.getEndPos();
		int end2 = r2.getEndPos();
		if (start1 < start2) {
			return true;
		}
		if (start1 > start2) {
			return false;
		}
		if (end1 > end2) {
			return true;
		}
		if (end1 < end2) {
			return false;
		}
		if (distanceToKeyword(r1, ontoDoc) < distanceToKeyword(r2, ontoDoc)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Merges the sorted lists groups[start..end], inclusive at both ends, into one array ordered
	 * by lessthan. Each group is taken in its stored order.
	 */
	private static MatchedTextType[] mergeSort(ArrayList groups, int start, int end, OSMXDocument ontoDoc) {
		int pos1 = 0, pos2 = 0, index = 0;
		List g1;
		List g2;
		MatchedTextType[] result;
		MatchedTextType r1, r2;
		// Base case of one or two groups. The null sentinels in lessthan let the loop drain both
		// lists.
		if (end - start <= 1) {
			g1 = (List) groups.get(start);
			if (end == start) {
				MatchedTextType[] result1 = new MatchedTextType[g1.size()];
				for (int i=0; i<result1.length; i++) {
					result1[i] = (MatchedTextType)g1.get(i);
				}
				return result1;
			}
			g2 = (List) groups.get(end);
			int s1 = g1.size(), s2 = g2.size();
			result = new MatchedTextType[s1 + s2];
			r1 = (MatchedTextType)g1.get(pos1);
			r2 = (MatchedTextType)g2.get(pos2);
			while (pos1 != s1 || pos2 != s2) {
				if (lessthan(r1, r2, ontoDoc)) {
					result[index++] = r1;
					if (++pos1 < s1) {
						r1 = (MatchedTextType)g1.get(pos1);
					} else {
						r1 = null;
					}
				} else {
					result[index++] = r2;
					if (++pos2 < s2) {
						r2 = (MatchedTextType)g2.get(pos2);
					} else {
						r2 = null;
					}
				}
			}
			System.out.print("");
			return result;
		}
		MatchedTextType[] a1 = mergeSort(groups, start, (end + start) / 2, ontoDoc);
		MatchedTextType[] a2 = mergeSort(groups, (end + start) / 2 + 1, end, ontoDoc);
		int s1 = a1.length;
		int s2 = a2.length;
		result = new MatchedTextType[s1 + s2];
		r1 = a1[0];
		r2 = a2[0];
		while (pos1 != s1 || pos2 != s2) {
			if (lessthan(r1, r2, ontoDoc)) {
				result[index++] = r1;
				if (++pos1 < s1) {
					r1 = a1[pos1];
				} else {
					r1 = null;
				}
			} else {
				result[index++] = r2;
				if (++pos2 < s2) {
					r2 = a2[pos2];
				} else {
					r2 = null;
				}
			}
		}
		if (pos1 < s1) { // still elements in a1, copy
			System.arraycopy(a1, pos1, result, index, s1 - pos1);
		} else if (pos2 < s2) {
			System.arraycopy(a2, pos2, result, index, s2 - pos2);
		}
		return result;
	}

	/**
	 * Must run after value matches are found. It rebuilds the static conflicts map on every call,
	 * so earlier results are lost.
	 */
	public static void filter(OSMXDocument ontoDoc) {
		/*
		 * Iterate through data frames collecting the matches of value expressions
		 * and sort them. A match that overlaps an earlier (or longer) match is
		 * removed from its value expression. Matches with exactly the same range
		 * are kept and recorded together in the conflicts map.
		 */

		conflicts = new HashMap();

		ArrayList groups = new ArrayList();
		// Maps each match to the list holding it, so that removing an overlap edits the value
		// expression's own match list.
		HashMap container = new HashMap();
		Iterator i = ontoDoc.getModelRoot().getAllModelElements().iterator();
		while (i.hasNext()) {
			Object o = i.next();

			if (o instanceof ObjectSet) {// first check for dataframe
				DataFrameType df = ((ObjectSet) o).getDataFrame();// get
																	// data
																	// frame
																	// type
				if (df == null) {
					continue;
				}
				Iterator j = df.getValuePhrase().iterator();// loop through
															// value phrases
				while (j.hasNext()) {
					ValuePhraseType valuePhrase = (ValuePhraseType) j.next();// get
																				// value
																				// phrase
																				// type
					if (valuePhrase.getValueExpression() == null) continue;
					List group = valuePhrase.getValueExpression().getMatchedText();//get value expression matches
					for (int k = 0; k < group.size(); k++) {
						container.put(group.get(k), group);
					}
					if (group.size() > 0) {
						groups.add(group);
					}
				}
			}
		}
		// With no matches there is nothing to sort; mergeSort needs at least one group.
		if (groups.size() == 0)
			return;
		MatchedTextType[] matches = mergeSort(groups, 0, groups.size() - 1, ontoDoc);
		MatchedTextType m1, m2;
		// For each surviving match, every later match that starts no later than its end either
		// joins it in conflicts or is removed. Either way it is nulled so it is never used as an
		// outer match.
		for (int outer = 0; outer < matches.length; outer++) {
			m1 = matches[outer];
			if (m1 == null) {
				continue;
			}
			for (int j = outer + 1; j < matches.length; j++) {
				m2 = matches[j];
				if (m2 == null) {
					continue;
				}
				// Matches are sorted by start, so no later match can start inside m1 once one
				// starts past its end.
				if (m2.getStartPos() > m1.getEndPos()) {
					break; // because of the merge sort, everything to the right
						   // will not overlap
				} else if (m1.getStartPos() == m2.getStartPos() && m1.getEndPos() == m2.getEndPos()) { // store equal matches as conflicts
					ArrayList conflictlist = (ArrayList) conflicts.get(m1);
					if (conflictlist == null) {
						conflictlist = new ArrayList();
					}
					conflictlist.add(m1);
					conflictlist.add(m2);
					conflicts.put(m1, conflictlist);
					conflicts.put(m2, conflictlist);
				} else {
					((List) container.get(m2)).remove(m2); 
				}
				matches[j] = null;
			}
		}
	}
}
