/*
 * Prunes the ontology's value-phrase matches and then starts contextual mapping. For each object
 * set that has a data frame, generateValueMappings drops matches that another match in the same
 * document contains, then lets LocalOverlapHeuristic eliminate overlaps. It then hands the matches
 * whose document starts with the given URI to ContextualHeuristic, beginning at the primary object
 * set. The index sits in a static field, so every instance and getOntologyIndex share it.
 */
package edu.byu.deg.ontos;

import edu.byu.deg.framework.AbstractValueMapper;
import edu.byu.deg.framework.Ontology;
import edu.byu.deg.framework.ValueMapperConfigurationException;
import edu.byu.deg.ontos.heuristic.ContextualHeuristic;
import edu.byu.deg.ontos.heuristic.LocalOverlapHeuristic;
import edu.byu.deg.osmx.OSMXDocument;
import edu.byu.deg.osmx.OSMXObjectSetType;
import edu.byu.deg.osmx.binding.DataFrameType;
import edu.byu.deg.osmx.binding.MatchedTextType;
import edu.byu.deg.osmx.binding.ObjectSetType;
import edu.byu.deg.osmx.binding.ValuePhraseType;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * OntoS
 * HeuristicBasedMapper is the central logic for the ontology matcher. This class encapsulates access to the OSM ontology,
 * and controls where matching goes from there.
 */
public class HeuristicBasedMapper extends AbstractValueMapper {
	/**
	 * Static, so all mapper instances share one index; the second constructor replaces it for
	 * every instance.
	 */
	static ExtractionOntologyIndex ontIndex = null;

	public HeuristicBasedMapper() {
		super();
	}

	/**
	 * Creates a mapper that works on the given ontology index.
	 */
	public HeuristicBasedMapper(ExtractionOntologyIndex ontIdx) {
		super();
		ontIndex = ontIdx;
	}

	public static ExtractionOntologyIndex getOntologyIndex() {
		return ontIndex;
	}

	public void generateValueMappings() throws ValueMapperConfigurationException {
		if (ontology == null) throw new ValueMapperConfigurationException("Ontology must be specified");
		// An empty prefix fits every non-null document URI, so all matches are processed.
		generateValueMappings(ontology, "");
	}

	public void generateValueMappings(Ontology ont, String docURI) {
		// Built only on the first call; setOntology then runs on every call, so a reused index
		// points at the ontology passed in.
		if (ontIndex == null) {
			ontIndex = new ExtractionOntologyIndex((OSMXDocument) ont);
		}
		ontIndex.setOntology((OSMXDocument) ont);
		// Pruning runs before the context below copies the index's value and keyword match lists.
		removeSubsumedOverlappingMatches(ont, docURI);
		ContextualHeuristic ch = new ContextualHeuristic(ontIndex);
		OSMXObjectSetType primary = (OSMXObjectSetType) ontIndex.getPrimaryObjSet();
		MatchingContext docContext = new MatchingContext(ontIndex);
		// Keeps only matches whose document starts with docURI and makes docURI the context's
		// target URI.
		docContext.filterOnDocURIPrefix(docURI, true);
		ch.processContextualGroup(primary, docContext, new HashSet());
	}

	protected void removeSubsumedOverlappingMatches(Ontology ont, String docURI) {
		java.util.List objSets = ((OSMXDocument) ont).getObjectSets();
		java.util.Iterator i = objSets.iterator();
		while (i.hasNext()) {
			ObjectSetType objSet = (ObjectSetType) i.next();
			DataFrameType datFrame = objSet.getDataFrame();
			if (datFrame == null) continue;
			removeSubsumedMatches(datFrame.getValuePhrase(), docURI);
			// Runs once per object set that has a data frame, after that set's subsumed matches
			// are removed.
			resolveOverlappingMatches(docURI);
		}
	}

	/**
	 * docMatchMap is built anew on each call, so matches are compared only among the value phrases
	 * of one data frame. Kept matches are grouped by document in lists sorted by start, then end.
	 */
	protected void removeSubsumedMatches(java.util.List vpl, String docURI) {
		if (vpl == null) return;
		java.util.Comparator matchComparer = new java.util.Comparator() {
			public int compare(Object o1, Object o2) {
				if (o1.equals(o2)) return 0;
				MatchedTextType m1 = (MatchedTextType) o1;
				MatchedTextType m2 = (MatchedTextType) o2;
				if (m1.getStartPos() < m2.getStartPos()) return -1;
				if (m1.getStartPos() > m2.getStartPos()) return 1;
				if (m1.getEndPos() < m2.getEndPos()) return -1;
				if (m1.getEndPos() > m2.getEndPos()) return 1;
				return 0;
			}
		};
		java.util.Map docMatchMap = new java.util.HashMap();
		java.util.Iterator i = vpl.iterator();
		while (i.hasNext()) {
			ValuePhraseType vp = (ValuePhraseType) i.next();
			if (vp.getValueExpression() == null) continue; // Value phrases without an expression are skipped
			java.util.ListIterator j = vp.getValueExpression().getMatchedText().listIterator();
			while (j.hasNext()) {
				MatchedTextType match = (MatchedTextType) j.next();
				// Matches in other documents are skipped and stay in their value expression.
				if (!match.getDocument().startsWith(docURI)) continue;
				java.util.List docMatches = (java.util.List) docMatchMap.get(match.getDocument());
				if (docMatches == null) {
					docMatches = new java.util.ArrayList();
					docMatchMap.put(match.getDocument(), docMatches);
					docMatches.add(match);
					continue;
				}
				int index = java.util.Collections.binarySearch(docMatches, match, matchComparer);
				if (index >= 0) continue; // Exact Duplicate, Do nothing
				// binarySearch returned -(insertion point)-1, so this is the predecessor's index.
				// Example: with list [0-5, 10-20] and new match 10-15, the insertion point is 1,
				// so index is 0; pred is 0-5 and succ is 10-20.
				index = -index - 2;
				// Remove new match if subsumed by previous or next match
				MatchedTextType pred = null;
				MatchedTextType succ = null;
				if (index >= 0) pred = (MatchedTextType) docMatches.get(index);
				if ((index + 1) < docMatches.size()) succ = (MatchedTextType) docMatches.get(index + 1);
				boolean isSubsumed = false;
				if ((pred != null)
					&& (pred.getStartPos() <= match.getStartPos() && pred.getEndPos() >= match.getEndPos())) {
					isSubsumed = true; // Previous Match Subsumes the current
				}
				// A successor sorts at or after the match, so it can contain the match only if it
				// starts at the same position. In the example, 10-20 subsumes 10-15, and the new
				// match is removed from its value expression.
				if ((succ != null)
					&& (succ.getStartPos() == match.getStartPos() && succ.getEndPos() >= match.getEndPos())) {
					isSubsumed = true; // Next Match Subsumes the current
				}
				if (isSubsumed) {
					j.remove();
					continue;
				}
				// Remove previous matches subsumed, and perform insertion otherwise.
				int insertIndex = index;
				java.util.List toRemove = new ArrayList();
				// Earlier entries with the same start sort before the match because they end
				// sooner, so the match contains them.
				while (index >= 0) {
					pred = (MatchedTextType) docMatches.get(index--);
					if (pred.getStartPos() != match.getStartPos())
						break;
					toRemove.add(pred);
					System.out.println(
						"\t\tRemoving match: "
							+ pred.getValue()
							+ ", from: "
							+ vp.getHint().toString()
							+ "\t\tHeuristBMapper.removeSubsumedMatches()");
				}
				index = insertIndex + 1;
				// Later entries start at or after the match, so those ending by its end lie inside
				// it; the loop stops at the first one ending later.
				while (index < docMatches.size()) {
					succ = (MatchedTextType) docMatches.get(index++);
					if (succ.getEndPos() > match.getEndPos())
						break;
					toRemove.add(succ);
					System.out.println(
						"\t\tRemoving match: "
							+ succ.getValue()
							+ ", from: "
							+ vp.getHint().toString()
							+ "\t\tHeuristBMapper.removeSubsumedMatches()");
				}
				// insertIndex is the predecessor position; insert right after it to keep the list sorted
				docMatches.add(insertIndex + 1, match);
				// Entries in toRemove leave only this working list; their value expressions still
				// hold them.
				docMatches.removeAll(toRemove);
			}
		}
	}

	private void resolveOverlappingMatches(String docURI) {
		// A new heuristic is created on each call, working over the shared static index.
		LocalOverlapHeuristic loh = new LocalOverlapHeuristic(ontIndex);
		loh.eliminateOverlaps(docURI);
	}
}
