package edu.byu.deg.ontos.heuristic;

import edu.byu.deg.framework.DataExtractionEngine;
import edu.byu.deg.framework.Ontology;
import edu.byu.deg.ontos.MappingHeuristic;
import edu.byu.deg.osmx.MatchedTextComparator;
import edu.byu.deg.osmx.OSMXDocument;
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
 * Rejects proposed matches that lie wholly inside another proposed match of the same document. The
 * value phrases of every object set are pooled, so a match from one object set can reject a match
 * from another.
 */
public class GlobalSubsumeHeuristic extends MappingHeuristic {

	Comparator matchComparer = new MatchedTextComparator();

	public void eliminateSubsumptions(Ontology ont, String rootURI) {
		Map matchesByDocument = new HashMap();
		// The cast requires ont to be an OSMXDocument; any other Ontology fails here with a
		// ClassCastException.
		List objSets = ((OSMXDocument)ont).getObjectSets();
		Iterator i = objSets.iterator();
		//Process all matched text in the ontology, sorting the matches by document and then by start position
		while (i.hasNext()) {
			ObjectSetType objSet = (ObjectSetType) i.next(); 
			DataFrameType datFrame = objSet.getDataFrame();
			if (datFrame == null) continue;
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
					// Keyed by the exact document string, so documents that share the rootURI
					// prefix are still compared only within themselves.
					List docMatches = (List) matchesByDocument.get(match.getDocument());
					if (docMatches == null) {
						docMatches = new LinkedList();
						matchesByDocument.put(match.getDocument(), docMatches);
					}
					docMatches.add(match);
				}
			}
		}
		Iterator i1 = matchesByDocument.keySet().iterator();
		while (i1.hasNext()) {
			List docMatches = (List) matchesByDocument.get(i1.next());
			// The early break below is sound only while this order puts start positions in
			// ascending order.
			Collections.sort(docMatches, matchComparer);
			//Use the sorted order to identify subsumptions
			Iterator j = docMatches.iterator();
			while (j.hasNext()) {
				MatchedTextType match = (MatchedTextType) j.next();
				// A match already rejected in this pass never rejects another, but it can still be
				// rejected by an earlier match.
				if (match.getStatus().equalsIgnoreCase("rejected")) continue;
				// Only later entries are scanned, so each pair is tested once, with match starting
				// no later than compare.
				int k = docMatches.indexOf(match) + 1;
				for (; k < docMatches.size(); k++) {
					MatchedTextType compare = (MatchedTextType) docMatches.get(k);
					// End positions act as exclusive here. With match at 10-20, a compare at 20-25
					// stops the scan, one at 12-18 is rejected by test #3, and one at 15-25 only
					// overlaps, so both stay proposed.
					if (compare.getStartPos() >= match.getEndPos()) break; //There are no more matches that can be subsumed
					if (compare.getStartPos() == match.getStartPos()) {
						//Match Comparison test #2.  If two matches start on the same position, the shorter match will lose
						//Mark the current match as rejected -- it is necessarily shorter than the one being compared with
						match.setStatus("rejected");
						String matchInfo = new StringBuffer(String.valueOf(match.getValue())).append("(")
							.append(match.getStartPos()).append("-").append(match.getEndPos()).append(")").toString();
						DataExtractionEngine.getLogger().info(new StringBuffer("Rejected match due to subsumption: ")
								.append(matchInfo).toString());
					} else if (compare.getEndPos() <= match.getEndPos()) {
						//Match Comparison test #3.  If two matches start on different positions and the later one ends before or on the end of the earlier one, the shorter match will lose
						//The match being compared with is the shorter of the two because it starts after the current match but ends before (or on) the current match
						//Mark the shorter match as rejected.
						compare.setStatus("rejected");
						String matchInfo = new StringBuffer(String.valueOf(compare.getValue())).append("(")
							.append(compare.getStartPos()).append("-").append(compare.getEndPos()).append(")").toString();
						DataExtractionEngine.getLogger().info(new StringBuffer("Rejected match due to subsumption: ")
								.append(matchInfo).toString());
					}
				}
			}
		}
	}
}
