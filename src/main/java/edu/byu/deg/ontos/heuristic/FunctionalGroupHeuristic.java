package edu.byu.deg.ontos.heuristic;

import edu.byu.deg.framework.DataExtractionEngine;
import edu.byu.deg.ontos.ExtractionOntologyIndex;
import edu.byu.deg.ontos.MappingHeuristic;
import edu.byu.deg.ontos.MatchingContext;
import edu.byu.deg.osmx.OSMXObjectSetType;
import edu.byu.deg.osmx.OSMXObjectType;
import edu.byu.deg.osmx.OSMXRelSetConnectionType;
import edu.byu.deg.osmx.OSMXRelationshipType;
import edu.byu.deg.osmx.binding.ObjectBindingType;

import java.text.Collator;
import java.util.HashSet;
import java.util.Set;

import javax.xml.bind.JAXBException;

/**
 * Handles connections whose opposite object set links onward, building one relationship per
 * contextual group found there.
 */
public class FunctionalGroupHeuristic extends MappingHeuristic {
  
  public FunctionalGroupHeuristic() {
    super();
  }
  
  public FunctionalGroupHeuristic(ExtractionOntologyIndex idx) {
    super(idx);
  }

  /**
   * Repeats until no relationship is inferred, or until a round consumes no value matches. The
   * second check stops endless repetition when inference succeeds without using anything up.
   */
  public Set inferRelationships(OSMXRelSetConnectionType primaryConn, MatchingContext ctxt, Set visitedRelSets) {
    Set result = new HashSet();
    
    while(true) {
      int numRemainingMatches = ctxt.getValueMatches().size();
      OSMXRelationshipType rel = inferRelationship(primaryConn, ctxt, visitedRelSets);

      if(rel == null)
        break;
      
      result.add(rel);
      // For example, 7 matches before and 5 after means 2 were eliminated, so the loop continues.
      int numEliminatedMatches = numRemainingMatches - ctxt.getValueMatches().size();
      if(numEliminatedMatches <= 0)
        break;

    }
    
    return result;
  }
  
  /**
   * Performs contextual analysis for a relationship set from a functional group. The object set on the
   * opposite side of the connection is processed as a contextual group, and the resulting object is bound
   * into a new relationship.
   * @param primaryConn The current relationship set connection to analyze
   * @param ctxt The matching context to draw values from
   * @param visitedRelSets The relationship sets already visited
   * @return A single inferred relationship
   */
  protected OSMXRelationshipType inferRelationship(OSMXRelSetConnectionType primaryConn, MatchingContext ctxt, Set visitedRelSets) {
    OSMXRelationshipType result = null;
    
    // Takes the first opposite connection; for a binary set it is the only one.
    OSMXRelSetConnectionType oppConn = (OSMXRelSetConnectionType) primaryConn.getOppositeConnections().toArray()[0];
    OSMXObjectSetType objSet = (OSMXObjectSetType) ontIndex.getOntology().getElement(oppConn.getObjectSet());
    
    ContextualHeuristic ch = new ContextualHeuristic(ontIndex);
    // The caller already marked primaryConn's relationship set visited, so this recursion cannot
    // return through it.
    OSMXObjectType obj = ch.processContextualGroup(objSet, ctxt, visitedRelSets);
    
    if(obj == null)
      return null;
    
    try {
      // Only the opposite object is bound here. The caller adds the binding for its own object.
      ObjectBindingType objBinding = bindObject(obj, oppConn);
      result = (OSMXRelationshipType) ontIndex.getOntology().getObjectFactory().createRelationship();
      result.setRelationshipSet(primaryConn.getRelSet().getId());
      result.getObjectBinding().add(objBinding);
    }
    catch(JAXBException jaxbe) {
      // On failure, result stays null and the error is only logged.
      DataExtractionEngine.getLogger().severe("JAXB exception: " + jaxbe.getMessage());
    }
    
    return result;
  }
  
  
  
  protected int compareRelSets(OSMXRelSetConnectionType r1, OSMXRelSetConnectionType r2, MatchingContext ctxt) {
    // Ranks by id alone; ids equal under the default Collator count as the same entry in a
    // TreeSet.
    return Collator.getInstance().compare(r1.getId(), r2.getId());
  }
  
  protected MatchingContext findBestSubContext(OSMXRelSetConnectionType conn, MatchingContext ctxt) {
    return ctxt;
  }
  
  protected MatchingContext[] subdivideContext(MatchingContext ctxt) {
    throw new UnsupportedOperationException("Context subdivision is not yet implemented");
  }
}
