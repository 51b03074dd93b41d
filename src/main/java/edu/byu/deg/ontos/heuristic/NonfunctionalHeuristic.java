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
 * Mapping heuristic for populating sets of objects connected by
 * non-functional relationship sets.
 */
public class NonfunctionalHeuristic extends MappingHeuristic {
    /**
     * Create a new NonfunctionalHeuristic. All properties must be set
     * manually before the heuristic can be used.
     */
    public NonfunctionalHeuristic() {
        super();
    }

    /**
     * Create a new NonfunctionalHeuristic with the given property
     * values.
     *
     * @param ontIndex   index of the ontology to work with; used to
     *                   find objects, relationship sets, and other
     *                   ontology components
     */
    public NonfunctionalHeuristic(ExtractionOntologyIndex ontIndex) {
        super(ontIndex);
    }

    //----------------------------------------------------------------
    // MappingHeuristic interface

    public Set/*OSMXRelationship*/ inferRelationships(OSMXRelSetConnectionType primaryConn,
                                                      MatchingContext ctxt, Set visitedRelSets) {
        // Inference repeats until inferRelationship returns null or a pass removes no value
        // matches. Without that second check, a relationship that consumes nothing could be found
        // again forever.
        Set/*OSMXRelationship*/ result = new HashSet/*OSMXRelationship*/();
        int numEliminatedMatches;
        do {
            // explicitly track the value matches that are eliminated
            // when we infer a relationship, so we can quit when none
            // get eliminated
            int numRemainingMatches = ctxt.getValueMatches().size();
            OSMXRelationshipType rel = inferRelationship(primaryConn, ctxt, visitedRelSets);
            if (rel == null) {
                break;
            }
            result.add(rel);
            // For example, 10 matches before and 7 after means 3 were eliminated, so the loop runs
            // again. With 0 eliminated it stops, but that last relationship has already been
            // added.
            numEliminatedMatches = numRemainingMatches - ctxt.getValueMatches().size();
        } while (numEliminatedMatches > 0);
        return result;
    }

    //----------------------------------------------------------------

    /**
     * Infer a relationship between an existing primary object and an
     * object inferred from the given context, if possible. Note that
     * this method should be called repeatedly until it returns null,
     * since many primary objects may be connected to a single object.
     *
     * @param primaryConn    connection from the primary object set to
     *                       the given relationship set
     * @param ctxt           context from which to infer the relationship
     * @param visitedRelSets relationship sets alrealy visited along with
     *                       the object sets they connected to that will
     *                       be ignored when building the connected-to
     *                       object
     * @return the matching relationship, null if no relationship could be found
     */
    protected OSMXRelationshipType inferRelationship(OSMXRelSetConnectionType primaryConn,
                                                     MatchingContext ctxt,
                                                     Set visitedRelSets) {
        OSMXRelationshipType result = null;
        // Precondition: primaryConn has at least one opposite connection, or toArray()[0] throws.
        // Only the first one in the set's iteration order is used.
        OSMXRelSetConnectionType oppConn
            = (OSMXRelSetConnectionType)primaryConn.getOppositeConnections().toArray()[0];
        OSMXObjectSetType objSet = (OSMXObjectSetType)
                ontIndex.getOntology().getElement(oppConn.getObjectSet());

        // try to infer the connected object
        ContextualHeuristic ch = new ContextualHeuristic(ontIndex);
        OSMXObjectType obj = ch.processContextualGroup(objSet, ctxt, visitedRelSets);
        // A null result is what ends the repeat loop in inferRelationships.
        if (obj == null) {
            // no object found, we're done
            return null;
        }

        // bind the found object into a nw binding
        try {
            // On a JAXB failure the error is only logged. The return value is null if the failure
            // came before createRelationship.
            ObjectBindingType objBinding = bindObject(obj, oppConn);
            result = (OSMXRelationshipType)ontIndex.getOntology().getObjectFactory().createRelationship();
            // The relationship belongs to the primary connection's relationship set. Only the
            // opposite object's binding is added here.
            result.setRelationshipSet(primaryConn.getRelSet().getId());
            result.getObjectBinding().add(objBinding);
        } catch (JAXBException jaxbe) {
            DataExtractionEngine.getLogger().severe(
                    "JAXB exception: " + jaxbe.getMessage());
        }
        return result;
    }

    /**
     * Collator.getInstance() uses the default locale, so the order of IDs can change with the
     * platform locale.
     */
    protected int compareRelSets(OSMXRelSetConnectionType r1, OSMXRelSetConnectionType r2,
                                 MatchingContext ctxt) {
        // sort on ID
        return Collator.getInstance().compare(r1.getId(), r2.getId());
    }

    /**
     * The whole context is used unnarrowed. Unlike SingletonHeuristic, inferRelationship here does
     * not call this method.
     */
    protected MatchingContext findBestSubContext(OSMXRelSetConnectionType conn,
                                                 MatchingContext ctxt) {
        return ctxt;
    }

    protected MatchingContext[] subdivideContext(MatchingContext ctxt) {
        // not used
        return null;
    }
}
