package edu.byu.deg.ontos;

import edu.byu.deg.framework.DataExtractionEngine;
import edu.byu.deg.osmx.MatchedTextComparator;
import edu.byu.deg.osmx.binding.MatchedTextType;
import edu.byu.deg.osmx.binding.ObjectSetType;

import java.util.Iterator;

/**
 * OntoS
 * MatchingContext represents a context for contextual matching within an ontology. In order to reduce the risk of an
 * accidental side effect to the object partition-system, updates to the partitions of a MatchingContext must all be
 * done by edu.byu.deg.ontos.MatchingContext member methods.
 */
public class MatchingContext {

	private MatchedTextComparator matchComparer;
	private java.util.List valueList;
	private java.util.List keywordList;
	private ExtractionOntologyIndex idx;
	private String targetURI;

	public MatchingContext(ExtractionOntologyIndex index) {
		idx = index;
		matchComparer = new MatchedTextComparator();
		// These are copies, so filtering a context never changes the index's own lists.
		valueList = new java.util.LinkedList(idx.getValueMatches());
		keywordList = new java.util.LinkedList(idx.getKeywordMatches());
		// The target URI starts as the ontology's URI. Filtering with include replaces it.
		targetURI = index.getOntology().getURI().toString();
		// Only value matches are filtered by status. Keyword matches are kept whatever their
		// status.
		removeDecidedMatches();
		java.util.Collections.sort(valueList, matchComparer);
		java.util.Collections.sort(keywordList, matchComparer);
	}

	/**
	 * The copy takes the source context's targetURI.
	 */
	public MatchingContext(MatchingContext mc) {
		idx = mc.idx;
		matchComparer = mc.matchComparer;
		targetURI = mc.targetURI;
		valueList = new java.util.LinkedList();
		keywordList = new java.util.LinkedList();
		valueList.addAll(mc.valueList);
		keywordList.addAll(mc.keywordList);
		// Drops matches that have been decided since the source context was built.
		removeDecidedMatches();
		java.util.Collections.sort(valueList, matchComparer);
		java.util.Collections.sort(keywordList, matchComparer);
	}

	/**
	 * Remove accepted match and mark overlapping value matches in the same document as rejected
	 */
	public void acceptMatch(MatchedTextType match) {
		// The status changes only if the match was still pending here. The overlap pass runs
		// either way.
		if (valueList.remove(match)) {
			match.setStatus(MappingHeuristic.ACCEPTED_MATCH);
		}
		Iterator i = valueList.iterator();
		while (i.hasNext()) {
			MatchedTextType otherMatch = (MatchedTextType) i.next();
			if (otherMatch == match)
				continue;
			if (!match.getDocument().equals(otherMatch.getDocument()))
				continue;
			// Spans are inclusive: [5-10] and [10-12] overlap.
			if (otherMatch.getEndPos() < match.getStartPos())
				continue;
			if (otherMatch.getStartPos() > match.getEndPos())
				continue;
			DataExtractionEngine.getLogger().info(
				"Match "
					+ this.matchToString(otherMatch)
					+ " rejected due to overlap with accepted match "
					+ this.matchToString(match));
			// Overlapping matches are marked rejected and removed from this context's list.
			otherMatch.setStatus(MappingHeuristic.REJECTED_MATCH);
			i.remove();
		}
	}

	/**
	 * Remove rejected match
	 */
	public void rejectMatch(MatchedTextType match) {
		if (valueList.remove(match)) {
			match.setStatus(MappingHeuristic.REJECTED_MATCH);
		}
	}

	/**
	 * Remove match
	 */
	public void removeMatch(MatchedTextType match) {
		// Only removes the match. Its status is unchanged. It tries the value list first, then the
		// keyword list.
		if (!valueList.remove(match)) {
			keywordList.remove(match);
		}
	}

	/**
	 * Adds new Value Match
	 */
	public void addValueMatch(MatchedTextType match) {
		valueList.add(match);
		// Sorting after each add keeps the list ordered by matchComparer.
		java.util.Collections.sort(valueList, matchComparer);
	}

	/**
	 * Adds new Keyword Match
	 */
	public void addKeywordMatch(MatchedTextType match) {
		keywordList.add(match);
		java.util.Collections.sort(keywordList, matchComparer);
	}

	/**
	 * Remove all pending matches for the given object set, and label them accepted, 
	 * 	only works on value matches, keywords remain in place
	 */
	public void acceptRemaining(ObjectSetType objSet) {
		Iterator i = valueList.iterator();
		while (i.hasNext()) {
			MatchedTextType match = (MatchedTextType) i.next();
			// Object sets are compared by identity.
			if (objSet == idx.getObjectSet(match)) {
				match.setStatus(MappingHeuristic.ACCEPTED_MATCH);
				i.remove();
			}
		}
	}

	/**
	 * Remove all pending matches for the given object set, and label them rejected, 
	 * 	only works on value matches, keywords remain in place
	 */
	public void rejectRemaining(ObjectSetType objSet) {
		Iterator i = valueList.iterator();
		while (i.hasNext()) {
			MatchedTextType match = (MatchedTextType) i.next();
			if (objSet == idx.getObjectSet(match)) {
				match.setStatus(MappingHeuristic.REJECTED_MATCH);
				i.remove();
			}
		}
	}

	/**
	 * Retrieves a list of keyword matches
	 */
	public java.util.List getKeywordMatches() {
		// Returns the internal list, so changes made through it bypass this class's methods.
		return (keywordList);
	}

	/**
	 * Retrieves a list of value-matches
	 */
	public java.util.List getValueMatches() {
		return (valueList);
	}

	/**
	 * Retains only those matches that either are inside, or outside the given document
	 */
	public void filterOnDocURI(String docURI, boolean include) {
		Iterator i = valueList.iterator();
		while (i.hasNext()) {
			MatchedTextType match = (MatchedTextType) i.next();
			// Requires an exact document match. A null docURI never fits, so include=true removes
			// everything.
			boolean fitsFilter =  docURI != null && docURI.equals(match.getDocument());
			// A match is removed exactly when fitsFilter differs from include.
			boolean toRemove = (fitsFilter && !include) || (!fitsFilter && include);
			if (toRemove) {
				i.remove();
			}
		}
		i = keywordList.iterator();
		while (i.hasNext()) {
			MatchedTextType match = (MatchedTextType) i.next();
			boolean fitsFilter =  docURI != null && docURI.equals(match.getDocument());
			boolean toRemove = (fitsFilter && !include) || (!fitsFilter && include);
			if (toRemove) {
				i.remove();
			}
		}
		if(include) {
			targetURI = docURI;
		}
	}


	/**
	 * Retains only those matches that either are inside(suffixed matches), or outside the given document
	 */
	public void filterOnDocURIPrefix(String docURI, boolean include) {
		Iterator i = valueList.iterator();
		while (i.hasNext()) {
			MatchedTextType match = (MatchedTextType) i.next();
			String matchDoc = match.getDocument();
			// Prefix match. A match with a null document never fits.
			boolean fitsFilter =  docURI != null && matchDoc != null && matchDoc.startsWith(docURI);
			boolean toRemove = (fitsFilter && !include) || (!fitsFilter && include);
			if (toRemove) {
				i.remove();
			}
		}
		i = keywordList.iterator();
		while (i.hasNext()) {
			MatchedTextType match = (MatchedTextType) i.next();
			String matchDoc = match.getDocument();
			boolean fitsFilter =  docURI != null && matchDoc != null && matchDoc.startsWith(docURI);
			boolean toRemove = (fitsFilter && !include) || (!fitsFilter && include);
			if (toRemove) {
				i.remove();
			}
		}
		if(include) {
			targetURI = docURI;
		}
	}

	
	/**
	 * Retains only those matches that either are fall within the given range in the given document
	 */
	public void filterOnRange(int startPos, int endPos, String docURI, boolean include) {
		// A null docURI does nothing here, unlike filterOnDocURI.
		if (docURI == null)
			return;
		// Narrows to the document first, so even with include=false, matches from other documents
		// are removed.
		filterOnDocURI(docURI, true);
		filterOnRange(startPos, endPos, include);
	}

	/**
	 * Retains only those matches that either are fall within the given range
	 */
	public void filterOnRange(int startPos, int endPos, boolean include) {
		Iterator i = valueList.iterator();
		while (i.hasNext()) {
			MatchedTextType match = (MatchedTextType) i.next();
			// Both bounds are inclusive. The match must lie wholly inside the range.
			boolean fitsFilter = match.getStartPos() >= startPos && match.getEndPos() <= endPos;
			boolean toRemove = (fitsFilter && !include) || (!fitsFilter && include);
			if (toRemove) {
				i.remove();
			}
		}
		i = keywordList.iterator();
		while (i.hasNext()) {
			MatchedTextType match = (MatchedTextType) i.next();
			boolean fitsFilter = match.getStartPos() >= startPos && match.getEndPos() <= endPos;
			boolean toRemove = (fitsFilter && !include) || (!fitsFilter && include);
			if (toRemove) {
				i.remove();
			}
		}
	}

	/**
	 * Retains only those matches whose start position is within the given range
	 */
	public void filterOnStartPosRange(int firstStartPos, int lastStartPos, boolean include) {
		Iterator i = valueList.iterator();
		while (i.hasNext()) {
			MatchedTextType match = (MatchedTextType) i.next();
			// Only the start position is tested, inclusive at both ends. The end may fall outside
			// the range.
			boolean fitsFilter = match.getStartPos() >= firstStartPos && match.getStartPos() <= lastStartPos;
			boolean toRemove = (fitsFilter && !include) || (!fitsFilter && include);
			if (toRemove) {
				i.remove();
			}
		}
		i = keywordList.iterator();
		while (i.hasNext()) {
			MatchedTextType match = (MatchedTextType) i.next();
			boolean fitsFilter = match.getStartPos() >= firstStartPos && match.getStartPos() <= lastStartPos;
			boolean toRemove = (fitsFilter && !include) || (!fitsFilter && include);
			if (toRemove) {
				i.remove();
			}
		}
	}

	/**
	 * Accepts only those matches which are contained by (or not contained by) the given object set.
	 */
	public void filterOnObjectSet(ObjectSetType objSet, boolean include) {
		// A null object set with include empties both lists. With exclude it changes nothing.
		if (objSet == null) {
			if (!include)
				return;
			valueList.clear();
			keywordList.clear();
			return;
		} else if (include) {
			// retainAll and removeAll compare by equals against the index's matches for this
			// object set.
			valueList.retainAll(idx.getValueMatchesForObjSet(objSet));
			keywordList.retainAll(idx.getKeywordMatchesForObjSet(objSet));
			return;
		} else { // !include
			valueList.removeAll(idx.getValueMatchesForObjSet(objSet));
			keywordList.removeAll(idx.getKeywordMatchesForObjSet(objSet));
			return;
		}
	}

	/**
	 * Drops value matches that are no longer proposed, so only undecided matches are examined.
	 */
	private void removeDecidedMatches() {
		Iterator i = valueList.iterator();
		while (i.hasNext()) {
			MatchedTextType match = (MatchedTextType) i.next();
			if (!match.getStatus().equals(MappingHeuristic.PROPOSED_MATCH)) {
				i.remove();
			}
		}
	}

	public String matchToString(MatchedTextType match) {
		// The index must map the match to an object set, since its name and id are read.
		return
			match.getValue()
				+ " ["
				+ match.getStartPos()
				+ "-"
				+ match.getEndPos()
				+ "; objSet="
				+ idx.getObjectSet(match).getName()
				+ "("
				+ idx.getObjectSet(match).getId()
				+ ")]";
	}

	public String getTargetURI() {
		return targetURI;
	}

	public void setTargetURI(String uri) {
		targetURI = uri;
	}

	public java.util.List getValuesForObjectSet(ObjectSetType objSet) {
		// Filters a copy, so this context is unchanged. The caller gets a fresh list.
		MatchingContext mc = new MatchingContext(this);
		mc.filterOnObjectSet(objSet, true);
		return (new java.util.ArrayList(mc.getValueMatches()));
	}

	public java.util.List getKeywordsForObjectSet(ObjectSetType objSet) {
		MatchingContext mc = new MatchingContext(this);
		mc.filterOnObjectSet(objSet, true);
		return (new java.util.ArrayList(mc.getKeywordMatches()));
	}

}
