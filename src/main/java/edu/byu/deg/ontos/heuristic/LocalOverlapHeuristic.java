package edu.byu.deg.ontos.heuristic;

import edu.byu.deg.framework.DataExtractionEngine;
import edu.byu.deg.ontos.ExtractionOntologyIndex;
import edu.byu.deg.ontos.MappingHeuristic;
import edu.byu.deg.osmx.MatchedTextComparator;
import edu.byu.deg.osmx.binding.DataFrameExpression;
import edu.byu.deg.osmx.binding.DataFrameType;
import edu.byu.deg.osmx.binding.MatchedTextType;
import edu.byu.deg.osmx.binding.ObjectSetType;
import edu.byu.deg.osmx.binding.ValuePhraseType;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Resolves every overlap between proposed matches of one document within each object set. The
 * longer match is kept, and on equal length the one earlier in sorted order is kept.
 */
public class LocalOverlapHeuristic extends MappingHeuristic {

	Comparator matchComparer = new MatchedTextComparator();
	ExtractionOntologyIndex ontIndex;
	
	public LocalOverlapHeuristic(ExtractionOntologyIndex idx) {
		ontIndex = idx;
	}
	
	/**
	 * Object sets are processed independently, so matches from different object sets never reject
	 * each other here.
	 */
	public void eliminateOverlaps(String rootURI) {
		List objSets = ontIndex.getObjectSets();
		Iterator i = objSets.iterator();
		while (i.hasNext()) {
			ObjectSetType objSet = (ObjectSetType) i.next();
			eliminateOverlaps(objSet, rootURI);
		}
	}
	
	/**
	 * Reject some of the proposed data values for an object set's lexical values
	 * @param objSet - the object set that contains the values
	 * @param rootURI - the URI prefix of the documents whose matches are considered
	 */
	private void eliminateOverlaps(ObjectSetType objSet, String rootURI) {
		// A fresh map per object set keeps groupings from leaking between object sets.
		Map matchesByDocument = new HashMap();
		DataFrameType datFrame = objSet.getDataFrame();
		if (datFrame == null) return;
		Iterator j = datFrame.getValuePhrase().iterator();
		while (j.hasNext()) {
			ValuePhraseType vp = (ValuePhraseType) j.next();
			DataFrameExpression expr = vp.getValueExpression();
			if (expr == null) continue; //If this type of value phrase cannot match text, ignore it
			List matches = expr.getMatchedText();
			if (matches == null) continue;
			Iterator k = matches.iterator();
			while (k.hasNext()) {
				MatchedTextType match = (MatchedTextType) k.next();
				//If the current match is part of this document, add it to the list associated with the document
				if (!match.getDocument().startsWith(rootURI) || !match.getStatus().equalsIgnoreCase("proposed")) continue;
				List docMatches = (List) matchesByDocument.get(match.getDocument());
				if (docMatches == null) {
					docMatches = new LinkedList();
					matchesByDocument.put(match.getDocument(), docMatches);
				}
				docMatches.add(match);
			}
		}
		
		Iterator i = matchesByDocument.keySet().iterator();
		while (i.hasNext()) {
			List docMatches = (List) matchesByDocument.get(i.next());
			// The break below relies on this order putting start positions in ascending order.
			Collections.sort(docMatches, matchComparer);
			//Use the sorted order to identify overlaps
			Iterator j1 = docMatches.iterator();
			while (j1.hasNext()) {
				MatchedTextType match = (MatchedTextType) j1.next();
				// A match already rejected in this pass is not used to reject others.
				if (match.getStatus().equalsIgnoreCase("rejected")) continue;
				int k = docMatches.indexOf(match) + 1;
				for (; k < docMatches.size(); k++) {
					MatchedTextType compare = (MatchedTextType) docMatches.get(k);
					if (compare.getStartPos() >= match.getEndPos()) break; //There are no more matches that can overlap
					//Find the longer of the two strings
					int matchLength = match.getEndPos() - match.getStartPos();
					int compareLength = compare.getEndPos() - compare.getStartPos();
					if (compareLength > matchLength) {
						//Mark the current match as rejected -- it is necessarily shorter than the one being compared with
						match.setStatus("rejected");
						String matchInfo = new StringBuffer(String.valueOf(match.getValue())).append("(")
							.append(match.getStartPos()).append("-").append(match.getEndPos()).append(")").toString();
						DataExtractionEngine.getLogger().info(new StringBuffer("Rejected match due to overlap; size won: ")
								.append(matchInfo).toString());
					} else {
						//Mark the match being compared with as rejected -- it is either the shorter match or the one that starts later
						compare.setStatus("rejected");
						String matchInfo = new StringBuffer(String.valueOf(compare.getValue())).append("(")
							.append(compare.getStartPos()).append("-").append(compare.getEndPos()).append(")").toString();
						if (compareLength == matchLength) {
							DataExtractionEngine.getLogger().info(new StringBuffer("Rejected match due to overlap; position won: ")
									.append(matchInfo).toString());
						} else {
							DataExtractionEngine.getLogger().info(new StringBuffer("Rejected match due to overlap; size won: ")
									.append(matchInfo).toString());
						}
					}
				}
			}
		}
	}
}
