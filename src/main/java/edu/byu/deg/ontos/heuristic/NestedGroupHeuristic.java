package edu.byu.deg.ontos.heuristic;

import edu.byu.deg.framework.DataExtractionEngine;
import edu.byu.deg.ontos.ExtractionOntologyIndex;
import edu.byu.deg.ontos.MappingHeuristic;
import edu.byu.deg.ontos.MatchingContext;
import edu.byu.deg.osmx.OSMXObjectBindingType;
import edu.byu.deg.osmx.OSMXObjectSetType;
import edu.byu.deg.osmx.OSMXObjectType;
import edu.byu.deg.osmx.OSMXRelSetConnectionType;
import edu.byu.deg.osmx.OSMXRelationshipType;
import edu.byu.deg.osmx.binding.MatchedTextType;
import edu.byu.deg.osmx.binding.ObjectBindingType;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.xml.bind.JAXBException;

public class NestedGroupHeuristic extends MappingHeuristic {
	/**
	 * Created only in setOntologyIndex; the inference methods dereference it, so that setter must
	 * run before any inference.
	 */
	protected ContextualHeuristic ch;
	
	public NestedGroupHeuristic() {
		ch = null;
	}
	
	public NestedGroupHeuristic(ExtractionOntologyIndex idx) {
		super(idx);
	}

	/**
	 * For a 1:Max primary connection the result holds at most one relationship; otherwise it holds
	 * every relationship found, possibly none.
	 */
	public Set inferRelationships(OSMXRelSetConnectionType primaryConn, MatchingContext ctxt, Set visitedRelSets) {
		Set result = new HashSet();
		//Process a 1:Max/1 primary relationship set
		if (primaryConn.isOneMax()) {
			OSMXRelationshipType rel = inferOneMaxRelationship(primaryConn, ctxt, visitedRelSets);
			if (rel != null) result.add(rel);
		} else { //Process a many-to-many relationship
			Set rels = inferManyMaxRelationships(primaryConn, ctxt, visitedRelSets);
			result.addAll(rels);
		}
		return result;
	}
	
	public void setOntologyIndex(ExtractionOntologyIndex idx) {
		super.setOntologyIndex(idx);
		//If a contextual heuristic hasn't yet been created to handle contextual sub-groups of the ontology,
		   //create one and initialize it to use the current ontology index.
		if (ch == null) {
			ch = new ContextualHeuristic();
		}
		ch.setOntologyIndex(idx);
	}
	
	/**
	 * Infer a primary relationship set instance for a 1:Max primary relationship set
	 * @param primaryConn - the primary relationship set connection for the primary object set
	 * @param ctxt - contextual information from the document being processed
	 * @param visitedRelSets - list of relationship sets that have been visited so far by the calling ontology parser
	 * @return
	 */
	protected OSMXRelationshipType inferOneMaxRelationship(OSMXRelSetConnectionType primaryConn, MatchingContext ctxt, Set visitedRelSets) {
		try {
			Set objBindings = new HashSet();
			//Create a prioritized list of the primary object set's children object sets
			List childConns = new ArrayList(primaryConn.getOppositeConnections());
			boolean satisfiesRelSet = true;
			while (childConns.size() > 0) {
				//Sort the list of children connections using the implementation-defined connection comparator
				connComparer.setContext(ctxt);
				Collections.sort(childConns, connComparer);
				OSMXRelSetConnectionType conn = (OSMXRelSetConnectionType) childConns.remove(0);
				OSMXObjectSetType objSet = (OSMXObjectSetType) ontIndex.getOntology().getElement(conn.getObjectSet());
				OSMXObjectType obj = ch.processContextualGroup(objSet, ctxt, visitedRelSets);
				// All-or-nothing: one unbindable child discards the bindings already made. With no
				// opposite connections the loop is skipped and a relationship with no bindings is
				// returned.
				if (obj == null) { //We were unable to bind the child object
					satisfiesRelSet = false; //There is not a relationship set instance involving the primary object set
					break;
				}
				OSMXObjectBindingType binding = (OSMXObjectBindingType) ontIndex.getOntology().getObjectFactory().createObjectBinding();
				binding.setConnectionRef(conn.getId());
				binding.setObjectRef(obj.getId());
				objBindings.add(binding);
			}
			if (!satisfiesRelSet) return null; //There isn't really a relationship set instance involving the primary object set
			//Construct the primary relationship set instance involving the primary object set
			OSMXRelationshipType rel = (OSMXRelationshipType) ontIndex.getOntology().getObjectFactory().createRelationship();
			rel.setRelationshipSet(primaryConn.getRelSet().getId());
			rel.getObjectBinding().addAll(objBindings);
			return rel;
		} catch (JAXBException jaxbe) {
			DataExtractionEngine.getLogger().warning(jaxbe.getMessage());
		}
		return null;
	}

	/** 
	 * Recursively joins up groups of related objects.  The recursive method for many-to-many relationships
	 *   works with contextual information.  Any contextual information that exists when this method is invoked
	 *   is used to find the outermost Max:Many relationship in the relationship graph.  For each instance of the
	 *   outer Max:Many object set, the method is recursively invoked to find relationships for this object.  This
	 *   recursion continues until there are no more Max:Many relationships to process.
	 * @param primaryConn - the primary relationship set connection for the primary object set
	 * @param ctxt - contextual information from the document being processed
	 * @param visitedRelSets - list of relationship sets that have been visited so far by the calling ontology parser
	 * @return
	 */
	protected Set inferManyMaxRelationships(OSMXRelSetConnectionType primaryConn, MatchingContext ctxt, Set visitedRelSets) {
		Set result = new HashSet();
		// Copied, so removing 1:Max connections below leaves primaryConn's own list unchanged.
		List maxManyChildren = new ArrayList(primaryConn.getOppositeConnections());
		List maxOneChildren = new ArrayList();
		//Segregate the connections into Max:Many ones and 1:Max or refined 1:Max ones
		Iterator i = maxManyChildren.iterator();
		while (i.hasNext()) {
			OSMXRelSetConnectionType conn = (OSMXRelSetConnectionType) i.next();
			if (conn.isOneMax() || conn.isRefinedOneMax()) {
				i.remove();
				maxOneChildren.add(conn);
			}
		}
		//If there are no other many-to-many relationship sets, expand all available 1:Max/1 relationship
		   //set instances for this relationship set, then return
		if (maxManyChildren.size() == 0) { 
			OSMXRelationshipType rel;
			// Ends when inferOneMaxRelationship returns null or a relationship with no bindings;
			// each non-null call adds one relationship.
			do { 
				rel = inferOneMaxRelationship(primaryConn, ctxt, visitedRelSets); 
				if (rel != null) result.add(rel);
			} while (rel != null && !rel.getObjectBinding().isEmpty());
			return result;
		} else { //For the Many:Many relationship case
			try {
				result.addAll(inferNestedRelationships(primaryConn, maxManyChildren, maxOneChildren, ctxt, visitedRelSets));
			} catch (JAXBException jaxbe) {
				DataExtractionEngine.getLogger().warning(new StringBuffer("JAXB Exception: ")
						.append(jaxbe.getMessage()).toString());
			}
		}
		return result;
	}

	/**
	 * Performs one iteration level in the recursion to infer all of the relationship set instances for a given
	 *   combination of primary object set and Max:Many object set(s)
	 * @param primaryConn - the primary relationship set connection for the primary object set
	 * @param maxMany - a List of the child connections that have a Max:Many relationship
	 * @param maxOne - the other child connections (1:Max, 1, or refined 1:Max/1)
	 * @param ctxt - any context from the document being parsed that applies to this set
	 * @param visitedRelSets
	 * @return
	 * @throws JAXBException
	 */
	protected Set inferNestedRelationships(OSMXRelSetConnectionType primaryConn, List maxMany, List maxOne, 
			MatchingContext ctxt, Set visitedRelSets) 
				throws JAXBException {
		Set result = new HashSet();
		//Find the Max:Many relationship that occurs first in the context
		OSMXRelSetConnectionType outerMaxMany = findOuterMaxMany(maxMany, ctxt);
		//If there is no Max:Many connection with corresponding data in the current context,
		   //then there are no relevant relationship set instances
		if (outerMaxMany == null) return result;
		//Save a reference to the object set associated with the Max:Many connection
		//Note that if there are multiple Max:Many connections with data in the context,
		   //all but the outermost one will be processed in recursive calls, as this 
		   //outermost Max:Many connection forms the basis of our subdivide and conquer search.
		OSMXObjectSetType outerObjSet = (OSMXObjectSetType) ontIndex.getOntology().getElement(outerMaxMany.getObjectSet());
		//Determine the portion of the context to consider when looking for data corresponding to this Max:Many object set
		// This the beginning offset of the subcontext to consider
		int contextBegin = 0;
		//Find the first offset in the context
		MatchedTextType earliestMatch = null;
		// Element 0 of each list is taken as its earliest match. With a first value at 40 and a
		// first keyword at 25, contextBegin is 25. With no value matches it stays 0, and a keyword
		// cannot lower it.
		if (ctxt.getValueMatches().size() > 0) {
			earliestMatch = (MatchedTextType) ctxt.getValueMatches().get(0);
			contextBegin = earliestMatch.getStartPos();
		}
		if (ctxt.getKeywordMatches().size() > 0) {
			earliestMatch = (MatchedTextType) ctxt.getKeywordMatches().get(0);
			if (earliestMatch.getStartPos() < contextBegin) contextBegin = earliestMatch.getStartPos();
		}
		//Process instances of this Max:Many object set
		while (true) {
			//Determine the end offset of the subcontext to consider
			// Subdivide the context by finding the offset before the next instance of any object set
			//   that might belong with this Max:Many object set
			MatchingContext objSetCtxt = new MatchingContext(ctxt);
			//Filter down to looking for the first other instance of a lexical or non-lexical object that could be
			   //associated with this object set
			objSetCtxt.filterOnObjectSet(outerObjSet, true);
			// With fewer than two instances of the outer object set, contextEnd ends at -1, so the
			// whole context is used. If the second instance starts at 120, the subcontext is
			// contextBegin through 119.
			int contextEnd = 0;
			if (outerObjSet.isLexical()) {
				if (objSetCtxt.getValueMatches().size() > 1) {
					List valMatches = objSetCtxt.getValueMatches();
					contextEnd = ((MatchedTextType) valMatches.get(1)).getStartPos();
				}
			} else {
				if (objSetCtxt.getKeywordMatches().size() > 1) {
					List keyMatches = objSetCtxt.getKeywordMatches();
					contextEnd = ((MatchedTextType) keyMatches.get(1)).getStartPos();
				}
			}
			//We want to stop before the beginning of the other object set, so subtract one
			contextEnd--;
			boolean isLastSubcontext = false;
			MatchingContext subCtxt = new MatchingContext(ctxt);
			// A subcontext that is empty or inverted is not filtered; the full context is searched
			// and marked as the last one.
			if (contextEnd > contextBegin) {
				subCtxt.filterOnStartPosRange(contextBegin, contextEnd, true);
			} else {
				isLastSubcontext = true; //Indicate that all instances of the current Max:Many object set will be processed
			}
			// Copied so the caller's maxMany list is not changed by the removal.
			List remainingMaxMany = new ArrayList(maxMany);
			//Remove the current Max:Many object from the list for recursive calls
			remainingMaxMany.remove(outerMaxMany);
			//Try to find the relationship for the current instance of the outer object set
			OSMXObjectType obj = ch.processContextualGroup(outerObjSet, subCtxt, visitedRelSets);
			if (obj != null) {
				//Once a relationship has been found with the current Max:Many object set, move the beginning of
				//the subcontext past this instance
				contextBegin = contextEnd + 1;
			} else { //No relationship was found for this instance of the Max:Many object set
				//There are no more available potential instances of this Max:Many object
				//Our search is done
				if (isLastSubcontext) return result;
				// The next pass starts past this subcontext.
				contextBegin = contextEnd + 1;
				continue;
			}
			//Once the object is found, two options exist:  1) Search for unprocessed Max:Many
			   //relationships, or 2) Search for remaining singular max-one relationship sets.
			//First, confirm whether there are no more many-to-many relationship sets to process.
			if (remainingMaxMany.size() == 0) {
				//Handle the 1:Max/1 relationship sets -- refinements and the optional connections
				//Confirm that there is/are required connections represented for the primary object
				do {
					boolean satisfiesRelSet = true;
					Set maxOneObjs = new HashSet();
					Iterator i = maxOne.iterator();
					while (i.hasNext()) {
						OSMXRelSetConnectionType conn = (OSMXRelSetConnectionType) i.next();
						OSMXObjectSetType innerObjSet = (OSMXObjectSetType) ontIndex.getOntology().getElement(conn.getObjectSet());
						//Attempt to find a value for the object set within the current subcontext.
						//Only search this portion of the context because both 1:Max and 1 connections
						//are functional and either should be close to the object
						OSMXObjectType innerObj = ch.processContextualGroup(innerObjSet, subCtxt, visitedRelSets);
						if (innerObj == null) {
							satisfiesRelSet = false;
							break;
						}
						ObjectBindingType objBinding = bindObject(innerObj, conn);
						maxOneObjs.add(objBinding);					
					}
					if (!satisfiesRelSet) break; //One of the required objects could not be found; we have no instances here
					OSMXRelationshipType rel = (OSMXRelationshipType) ontIndex.getOntology().getObjectFactory().createRelationship();
					rel.setRelationshipSet(primaryConn.getRelSet().getId());
					Iterator i1 = maxOneObjs.iterator();
					while (i1.hasNext()) {
						ObjectBindingType objBinding = (ObjectBindingType) i1.next();
						rel.getObjectBinding().add(objBinding);
					}
					ObjectBindingType objBinding = bindObject(obj, outerMaxMany);
					rel.getObjectBinding().add(objBinding);
					//Add the relationship and its object bindings to the results for this relationship set
					result.add(rel);
				} while (!maxOne.isEmpty());
			} else { //Search for further many-to-many relationship sets
				//Find the relationship instances recursively; expanding with available sub-contexts
				   //until no patterns are possible
				Set recurseResults = inferNestedRelationships(primaryConn, remainingMaxMany, maxOne, subCtxt, visitedRelSets);
				Iterator i = recurseResults.iterator();
				while (i.hasNext()) {
					OSMXRelationshipType rel = (OSMXRelationshipType) i.next();
					// Each recursive relationship gets its own binding of the outer object.
					ObjectBindingType objBinding = bindObject(obj, outerMaxMany);
					rel.getObjectBinding().add(objBinding);
				}
				//Add the relationship sets returned by the recursive calls to the results
				result.addAll(recurseResults);
			}
		}
	}
	
	/**
	 * Returns the context to use when searching for the given connection
	 * @param conn
	 * @param ctxt
	 * @return
	 */
	protected MatchingContext findBestSubContext(OSMXRelSetConnectionType conn, MatchingContext ctxt) {
		//Can't find a sub-context with contiguous text
		//For efficiency, rules may be used to calculate the number of intervening characters 
		     // that may occur between related object values
		return ctxt;
	}

	/**
	 * Determines the Max:Many connection that aligns with an object that occurs earliest in the context
	 * @param maxMany - all Max:Many root connections available in the current context
	 * @param ctxt - the current context, after removing matches that have already been incorporated into 
	 *    relationship sets by the heuristic
	 * @return the connection corresponding to the outermost Max:Many object set
	 */
	protected OSMXRelSetConnectionType findOuterMaxMany(List maxMany, MatchingContext ctxt) {
		// Null means no Max:Many connection has a match in ctxt.
		OSMXRelSetConnectionType result = null;
		//Don't waste cycles if the list of Max:Many object sets is empty
		if (maxMany.size() == 0) return null;
		//Don't waste cycles if there is no context remaining
		if (ctxt.getKeywordMatches().isEmpty() && 
				ctxt.getValueMatches().isEmpty()) return null;
		//Determine which Max:Many connected object set occurs closest to the beginning
		   //of the current context
		int earliestMatchPos = -1;
		Iterator i = maxMany.iterator();
		while (i.hasNext()) {
			OSMXRelSetConnectionType conn = (OSMXRelSetConnectionType) i.next();
			OSMXObjectSetType objSet = (OSMXObjectSetType) ontIndex.getOntology().getElement(conn.getObjectSet());
			// Lexical object sets are placed by their value matches; non-lexical ones by their
			// keyword matches.
			if (objSet.isLexical()) {
				List valMatches = ctxt.getValuesForObjectSet(objSet);
				if (valMatches.size() > 0) {
					//Get the first value; search only after any other values have been processed / removed
					MatchedTextType match = (MatchedTextType) valMatches.get(0);
					if ((match.getStartPos() < earliestMatchPos) || (earliestMatchPos == -1)) {
						earliestMatchPos = match.getStartPos();
						result = conn;
					}
				}
			} else {
				List keyMatches = ctxt.getKeywordsForObjectSet(objSet);
				if (keyMatches.size() > 0) {
					//Get the first value; search only after any other values have been processed / removed
					MatchedTextType match = (MatchedTextType) keyMatches.get(0);
					if ((match.getStartPos() < earliestMatchPos) || (earliestMatchPos == -1)) {
						earliestMatchPos = match.getStartPos();
						result = conn;
					}
				}
			}
		}
		return result;
	}
	
	/**
	 * Compares two relationship set connections by their identifiers.
	 * @param r1 - the first relationship set connection to compare
	 * @param r2 - the second relationship set connection to compare
	 * @param ctxt - any context available for comparisons
	 * @return
	 */
	protected int compareRelSets(OSMXRelSetConnectionType r1, OSMXRelSetConnectionType r2, MatchingContext ctxt) {
		//No real way to prioritize relationship sets
		return Collator.getInstance().compare(r1.getId(), r2.getId());
	}

	/**
	 * With objects having uncertain dependencies, it is difficult to subdivide the context whenever there
	 *   are items that could join with one of the objects on either side
	 */
	protected MatchingContext[] subdivideContext(MatchingContext ctxt) {
		//There is no reasonable method for subdividing the context in a connection-oriented search
		throw new UnsupportedOperationException("Context subdivision is not yet implemented");
	}	
}
