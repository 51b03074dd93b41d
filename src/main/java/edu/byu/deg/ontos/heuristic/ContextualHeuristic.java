package edu.byu.deg.ontos.heuristic;

import edu.byu.deg.ontos.ExtractionOntologyIndex;
import edu.byu.deg.ontos.MappingHeuristic;
import edu.byu.deg.ontos.MatchingContext;
import edu.byu.deg.osmx.OSMXKeywordPhraseType;
import edu.byu.deg.osmx.OSMXObjectSetType;
import edu.byu.deg.osmx.OSMXObjectType;
import edu.byu.deg.osmx.OSMXRelSetConnectionType;
import edu.byu.deg.osmx.OSMXRelationshipSetType;
import edu.byu.deg.osmx.OSMXRelationshipType;
import edu.byu.deg.osmx.binding.MatchedTextType;
import edu.byu.deg.osmx.binding.ObjectBindingType;
import edu.byu.deg.osmx.binding.ValuePhraseType;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.xml.bind.JAXBException;

/**
 * Builds objects and relationships from a matching context. The primary object set's connections
 * are walked in four groups, with group-specific heuristics doing the inference.
 */
public class ContextualHeuristic extends MappingHeuristic {

  
  public ContextualHeuristic() {
    super();
  }
  
  public ContextualHeuristic(ExtractionOntologyIndex idx) {
    super(idx);
  }
  
  
  /**
   * Returns null when the context has no value matches, when a lexical set has no usable match, or
   * when object creation fails. visitedRelSets is shared with the recursive calls made through
   * FunctionalGroupHeuristic, and it is mutated here.
   */
  public OSMXObjectType processContextualGroup(final OSMXObjectSetType primary, final MatchingContext ctxt, Set visitedRelSets) {
    OSMXObjectType result;
    
    // With no value matches left, even a nonlexical object could not get any relationships.
    if(ctxt.getValueMatches().size() == 0)
      return null;
    
    //If this is a lexical object set, we need to perform object selection
    if(primary.isLexical()) {
      MatchedTextType bestMatch = getBestLexicalMatch(primary, ctxt);
      
      if(bestMatch == null) {
        //Delete this context's values so they can't be used again
        ctxt.rejectRemaining(primary);
        return null;
      }
      
      ctxt.acceptMatch(bestMatch);
      
      try {
        result = (OSMXObjectType) ontIndex.getOntology().getObjectFactory().createOSMObject();
      }
      catch(JAXBException jaxbe) {
        return null;
      }
      
      result.setValue(bestMatch.getValue());
      result.setObjectSet(primary.getId());
      result.setLocation(bestMatch.getLocation());
      
      // Lexical objects are stored under the match's document. Nonlexical ones are stored under
      // the context's target URI, and only at the end.
      addObject(result, bestMatch.getDocument());
    }
    else {
      try {
        result = (OSMXObjectType) ontIndex.getOntology().getObjectFactory().createOSMObject();
        result.setObjectSet(primary.getId());
      }
      catch(JAXBException jaxbe) {
        return null;
      }
    }
    
    //Collect connections whose relationship sets have not been visited yet, marking them as visited
    Iterator relSetConnIter = primary.getRelSetConnections().iterator();
    // Relationship sets are marked visited before any group is processed. The recursion into the
    // opposite object set then cannot walk back across the same set and loop.
    final Set unvisitedRelSets = new HashSet();
    while(relSetConnIter.hasNext()) {
      Object relSetConn_ = relSetConnIter.next();
      OSMXRelationshipSetType relSet = ((OSMXRelSetConnectionType) relSetConn_).getRelSet();
      
      if(visitedRelSets.contains(relSet))
        continue;
      
      unvisitedRelSets.add(relSetConn_);
      visitedRelSets.add(relSet);
    }
    
    //Group the rel set connections
    final Set singletons = new HashSet();
    final Set funcGroups = new HashSet();
    final Set nestedGroups = new HashSet();
    final Set nonfuncs = new HashSet();
    groupRelSets(unvisitedRelSets, singletons, funcGroups, nestedGroups, nonfuncs);
    
    // Decides whether a nonlexical object is kept at the end.
    boolean didGenerateObject = false;
    
    //Process each group in turn
    
    //Singletons first
    SingletonHeuristic sh = new SingletonHeuristic(ontIndex);
    // A TreeSet keeps only one of any connections its comparator ranks equal, so the comparator
    // must break every tie.
    Set rankedSingletons = new TreeSet(new Comparator() {
      public int compare(Object o1, Object o2) {
        return sh.compareRelSets((OSMXRelSetConnectionType) o1, (OSMXRelSetConnectionType) o2, ctxt);
      }
    });
    rankedSingletons.addAll(singletons);
    
    Iterator singletonIter = rankedSingletons.iterator();
    while(singletonIter.hasNext()) {
      OSMXRelSetConnectionType relSetConn = (OSMXRelSetConnectionType) singletonIter.next();
      OSMXRelationshipType singletonRel = sh.inferRelationship(relSetConn, ctxt, visitedRelSets);
      
      if(singletonRel == null)
        continue;
      
      didGenerateObject = true;
      ObjectBindingType objBinding = bindObject(result, relSetConn);
      
      singletonRel.getObjectBinding().add(objBinding);
      
      addRelationship(singletonRel, ctxt.getTargetURI());
    }
    
    //..then nested groups
    NestedGroupHeuristic ngh = new NestedGroupHeuristic(ontIndex);
    Set rankedNestedGroups = new TreeSet(new Comparator() {
      public int compare(Object o1, Object o2) {
        return ngh.compareRelSets((OSMXRelSetConnectionType) o1, (OSMXRelSetConnectionType) o2, ctxt);
      }
    });
    rankedNestedGroups.addAll(nestedGroups);
    
    Iterator nestedGroupIter = rankedNestedGroups.iterator();
    while(nestedGroupIter.hasNext()) {
      OSMXRelSetConnectionType relSetConn = (OSMXRelSetConnectionType) nestedGroupIter.next();
      Set nestedGroupRels = ngh.inferRelationships(relSetConn, ctxt, visitedRelSets);
      
      if(nestedGroupRels.size() == 0)
        continue;
      
      didGenerateObject = true;
      Iterator j = nestedGroupRels.iterator();
      while(j.hasNext()) {
        // Each relationship gets its own binding of result rather than a shared one.
        ObjectBindingType objBinding = bindObject(result, relSetConn);
        OSMXRelationshipType rel = (OSMXRelationshipType) j.next();
        rel.getObjectBinding().add(objBinding);

        addRelationship(rel, ctxt.getTargetURI());
      }
    }
    
    //..functional groups..
    FunctionalGroupHeuristic fgh = new FunctionalGroupHeuristic(ontIndex);
    Set rankedFuncGroups = new TreeSet(new Comparator() {
      public int compare(Object o1, Object o2) {
        return fgh.compareRelSets((OSMXRelSetConnectionType) o1, (OSMXRelSetConnectionType) o2, ctxt);
      }
    });
    rankedFuncGroups.addAll(funcGroups);
    
    Iterator funcGroupIter = rankedFuncGroups.iterator();
    while(funcGroupIter.hasNext()) {
      OSMXRelSetConnectionType relSetConn = (OSMXRelSetConnectionType) funcGroupIter.next();
      Set funcGroupRels = fgh.inferRelationships(relSetConn, ctxt, visitedRelSets);
      
      if(funcGroupRels.size() == 0)
        continue;
      
      didGenerateObject = true;
      Iterator j = funcGroupRels.iterator();
      while(j.hasNext()) {
        ObjectBindingType objBinding = bindObject(result, relSetConn);
        OSMXRelationshipType rel = (OSMXRelationshipType) j.next();
        rel.getObjectBinding().add(objBinding);

        addRelationship(rel, ctxt.getTargetURI());
      }
    }
    
    //..and finally nonfunctional groups
    NonfunctionalHeuristic nfh = new NonfunctionalHeuristic(ontIndex);
    Set rankedNonfunctionals = new TreeSet(new Comparator() {
      public int compare(Object o1, Object o2) {
        return nfh.compareRelSets((OSMXRelSetConnectionType) o1, (OSMXRelSetConnectionType) o2, ctxt);
      }
    });
    rankedNonfunctionals.addAll(nonfuncs);
    
    Iterator nonfuncIter = rankedNonfunctionals.iterator();
    while(nonfuncIter.hasNext()) {
      OSMXRelSetConnectionType relSetConn = (OSMXRelSetConnectionType) nonfuncIter.next();
      Set nonfuncRels = nfh.inferRelationships(relSetConn, ctxt, visitedRelSets);
      
      if(nonfuncRels.size() == 0)
        continue;
      
      didGenerateObject = true;
      Iterator j = nonfuncRels.iterator();
      while(j.hasNext()) {
        ObjectBindingType objBinding = bindObject(result, relSetConn);
        OSMXRelationshipType rel = (OSMXRelationshipType) j.next();
        rel.getObjectBinding().add(objBinding);

        addRelationship(rel, ctxt.getTargetURI());
      }
    }
    
    // A nonlexical object with no relationships is deleted. A lexical object was already added
    // above and is kept even without relationships.
    if(!primary.isLexical()) {
      if(!didGenerateObject) {
        result.delete();
        result = null;
      }
      else
        addObject(result, ctxt.getTargetURI());
    }
    
    return result;
  }
  
  /**
   * Every connection lands in exactly one set, because isNonfunctional is true exactly when the
   * other three tests fail. Nested is tested first, since arity above two overrides the other
   * tests.
   */
  protected void groupRelSets(Set unvisitedRelSets, Set singletons, Set funcGroups, Set nestedGroups, Set nonfuncs) {
    Iterator relSetConnIter = unvisitedRelSets.iterator();
    while(relSetConnIter.hasNext()) {
      OSMXRelSetConnectionType relSetConn = (OSMXRelSetConnectionType) relSetConnIter.next();
      
      if(isNestedGroup(relSetConn)) {
        nestedGroups.add(relSetConn);
        continue;
      }
      if(isSingleton(relSetConn)) {
        singletons.add(relSetConn);
        continue;
      }
      if(isFunctionalGroup(relSetConn)) {
        funcGroups.add(relSetConn);
        continue;
      }
      if(isNonfunctional(relSetConn)) {
        nonfuncs.add(relSetConn);
      }
    }
  }

  
  /**
   * Returns true if the connection is a simple binary relationship set and the connection is one max or refined one max.
   * @param conn The rel set connection which may (or may not) be a singleton
   * @return True if the connection is a singleton rel set connection
   */
  protected boolean isSingleton(OSMXRelSetConnectionType conn) {
    if(isNestedGroup(conn))
      return false;
    
    if(!conn.isOneMax() && !conn.isRefinedOneMax())
      return false;
    
    return true;
  }
  
  
  /**
   * Tests to see if a given rel set connection is part of a highly-connected relationship set (nested/n-ary).
   * This only tests if the connection is <b>part of</b> such a group by means of the relationship set to which it belongs.
   * It does not test to see if the connection itself has the capacity to connect to such a group. For instance, if the
   * opposite object set is not highly connected, this method may return false for the connection, but may return true if
   * called on one of the opposite connections.
   * @param conn The rel set connection to test
   * @return True if the connection is part of a highly-connected relationship set
   */
  protected boolean isNestedGroup(OSMXRelSetConnectionType conn) {
    // Arity is the number of connections on the relationship set; more than two means n-ary.
    int arity = conn.getRelSet().getRelSetConnection().size();
    
    if(arity > 2)
      return true;
    return false;
  }

  /**
   * Tests whether the given connection is part of a functional group. Precisely, this tests to see whether the
   * given connection is neither nested nor a singleton, and whether the opposite object set has more than one
   * relationship set connection.
   * @param conn The connection to test
   * @return True if the connection is part of a functional group
   */
  protected boolean isFunctionalGroup(OSMXRelSetConnectionType conn) {
    if(isNestedGroup(conn) || isSingleton(conn))
      return false;
    
    // The copy keeps the removal out of the relationship set's own list.
    List oppConns = new ArrayList(conn.getRelSet().getRelSetConnection());
    oppConns.remove(conn);
    // Relies on the set having exactly two connections, so that one remains after removal. With
    // fewer, get(0) throws.
    OSMXRelSetConnectionType oppConn = (OSMXRelSetConnectionType) oppConns.get(0);
    OSMXObjectSetType oppObjSet = (OSMXObjectSetType) ontIndex.getOntology().getElement(oppConn.getObjectSet());
    // The opposite object set connects to other relationship sets, so it can gather further values
    // around itself.
    if(oppObjSet.getRelSetConnections().size() > 1)
      return true;
    else
      return false;
  }

  protected boolean isNonfunctional(OSMXRelSetConnectionType conn) {
    if(isNestedGroup(conn) || isSingleton(conn) || isFunctionalGroup(conn))
      return false;
    
    return true;
  }
  
  /**
   * The filter is applied to localContext rather than to the caller's context. Returns null when
   * no value matches belong to objSet.
   */
  protected MatchedTextType getBestLexicalMatch(OSMXObjectSetType objSet, MatchingContext context) {
    MatchingContext localContext = new MatchingContext(context);
    localContext.filterOnObjectSet(objSet, true);
    MatchedTextType result = null;
    
    if(localContext.getValueMatches().size() == 0)
      return null;
    
    if(localContext.getKeywordMatches().size() == 0) {
      //Simple case--no keywords.
      //Return the leftmost longest match.
      List valMatches = new ArrayList(localContext.getValueMatches());
      // Orders leftmost first, then longest. For spans [3,4), [5,9) and [5,12), the sorted order
      // is [3,4), [5,12), [5,9).
      Collections.sort(valMatches, new Comparator() {
        public int compare(Object o1, Object o2) {
          MatchedTextType m1 = (MatchedTextType) o1;
          MatchedTextType m2 = (MatchedTextType) o2;

          if(m1.getStartPos() < m2.getStartPos())
            return -1;
          if(m2.getStartPos() < m1.getStartPos())
            return 1;
          if(m1.getEndPos() > m2.getEndPos())
            return -1;
          if(m2.getEndPos() > m1.getEndPos())
            return 1;
          return 0;
        }
      });
      result = (MatchedTextType) valMatches.get(0);
      
      return result;
    }
    
    //Nontrivial case--use keyword locations and left/right affinity to determine best matching value.
    MatchedTextType bestValMatch = null;
    // Each value/keyword pair gets a gap divided by the keyword's affinity on that side, and the
    // smallest result wins. A gap of 10 with affinity 0.5 gives 20; with affinity 2 it gives 5.
    double bestDist = Double.MAX_VALUE;
    boolean isBestDueToKeywordForValue = false;
    
    //For each value match...
    Iterator i = localContext.getValueMatches().iterator();
    while(i.hasNext()) {
      MatchedTextType match = (MatchedTextType) i.next();
      ValuePhraseType vp = ontIndex.getValuePhrase(match);
      
      //For each keyword match...
      Iterator j = localContext.getKeywordMatches().iterator();
      while(j.hasNext()) {
        MatchedTextType keyMatch = (MatchedTextType) j.next();
        OSMXKeywordPhraseType kp = (OSMXKeywordPhraseType) ontIndex.getKeywordPhrase(keyMatch);
        double leftAff = kp.getLeftAffinity();
        double rightAff = kp.getRightAffinity();
      
        //First, find the shortest distance from left or right
        int rawBestDist = match.getStartPos() - keyMatch.getEndPos();
        if(rawBestDist < 0)
          rawBestDist = keyMatch.getStartPos() - match.getEndPos();
        if(rawBestDist < 0)
          rawBestDist = 0;
        
        //Now, use the correct affinity weighting
        double weightedDist = Double.MAX_VALUE;
        // A zero affinity leaves the distance at MAX_VALUE, so that side can never win. When the
        // value starts exactly at the keyword's end, neither strict test holds and the distance is
        // 0.
        if(match.getStartPos() > keyMatch.getEndPos()) {
          //Put value on right
          if(rightAff != 0)
            weightedDist = rawBestDist/rightAff;
        }
        else if(match.getEndPos() < keyMatch.getStartPos()) {
          //Put value on left
          if(leftAff != 0)
            weightedDist = rawBestDist/leftAff;
        }
        else {
          //Overlapping keyword and value
          weightedDist = 0;
        }
        
        // The first pair using one of the value phrase's own keywords with a finite distance wins
        // and locks. After that, only value phrases without keyword phrases can still replace the
        // best, by plain distance.
        if(vp.getKeywordPhrase() != null) {
          if(vp.getKeywordPhrase().contains(kp)) {
            if(!isBestDueToKeywordForValue && weightedDist != Double.MAX_VALUE) {
              isBestDueToKeywordForValue = true;
              bestValMatch = match;
              bestDist = weightedDist;
            }
            
            continue;
          }
          else if(isBestDueToKeywordForValue)
            continue;
        }
        
        if(weightedDist < bestDist) {
          bestDist = weightedDist;
          bestValMatch = match;
        }
      }
      
      //If we didn't find an affinity offset, *and* the value didn't work with any
      //of its associated keywords, just take an arbitrary one
      if(!isBestDueToKeywordForValue && bestValMatch == null) {
        bestValMatch = match;
      }
    }
    
    result = bestValMatch;
    
    return result;
  }

  /**
   * Negative means r1 ranks first. The order is: higher minimum participation, then higher arity,
   * then the set holding the opposite connection connComparer sorts first, then r1/r2 position in
   * that sort, then the Collator order of ids.
   */
  protected int compareRelSets(OSMXRelSetConnectionType r1, OSMXRelSetConnectionType r2, MatchingContext ctxt) {
    int pcMin1 = r1.getMin();
    int pcMin2 = r2.getMin();
    
    if(pcMin1 > pcMin2)
      return -1;
    if(pcMin2 > pcMin1)
      return 1;
    
    int arity1 = r1.getRelSet().getArity();
    int arity2 = r2.getRelSet().getArity();
    
    if(arity1 > arity2)
      return -1;
    if(arity2 > arity1)
      return 1;
    
    List allConns = new ArrayList();
    allConns.addAll(r1.getOppositeConnections());
    allConns.addAll(r2.getOppositeConnections());
    connComparer.setContext(ctxt);
    Collections.sort(allConns, connComparer);
    
    // Requires at least one opposite connection between r1 and r2, or get(0) throws.
    OSMXRelSetConnectionType conn = (OSMXRelSetConnectionType) allConns.get(0);
    if(r1.getRelSet() != r2.getRelSet()) {
      if(conn.getRelSet() == r1.getRelSet())
        return -1;
      else
        return 1;
    }
    
    for(int i = 0; i < allConns.size(); i++) {
      if(allConns.get(i) == r1)
        return -1;
      if(allConns.get(i) == r2)
        return 1;
    }
    
    // Uses the default locale's Collator; ids equal under it compare as 0.
    return Collator.getInstance().compare(r1.getId(), r2.getId());
  }
}
