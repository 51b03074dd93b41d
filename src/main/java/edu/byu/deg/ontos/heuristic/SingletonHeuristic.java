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
import java.util.Set;

import javax.xml.bind.JAXBException;

/**
 * Mapping heuristic for populating object sets related through a single
 * chain of singleton relationship sets.
 */
public class SingletonHeuristic extends MappingHeuristic {
    /**
     * Create a new SingletonHeuristic. All properties must be set
     * manually before the heuristic can be used.
     */
    public SingletonHeuristic() {
        super();
    }

    /**
     * Create a new SingletonHeuristic with the given property
     * values.
     *
     * @param ontIndex   index of the ontology to work with; used to
     *                   find objects, relationship sets, and other
     *                   ontology components
     */
    public SingletonHeuristic(ExtractionOntologyIndex ontIndex) {
        super(ontIndex);
    }

    /**
     * Infer a relationship between an existing primary object and an
     * object inferred from the given context, if possible.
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

    public OSMXRelationshipType inferRelationship(OSMXRelSetConnectionType primaryConn,
                                                  MatchingContext ctxt,
                                                  Set visitedRelSets) {
        OSMXRelationshipType result = null;
        // Precondition: primaryConn has at least one opposite connection, or toArray()[0] throws.
        OSMXRelSetConnectionType singletonConn
            = (OSMXRelSetConnectionType)primaryConn.getOppositeConnections().toArray()[0];
        OSMXObjectSetType objSet = (OSMXObjectSetType)
                ontIndex.getOntology().getElement(singletonConn.getObjectSet());

        // try to infer the connected object from the best sub-context
        ContextualHeuristic ch = new ContextualHeuristic(ontIndex);
        // Inference goes through findBestSubContext so a subclass can narrow the context. Here
        // that method returns ctxt unchanged.
        MatchingContext subContext = findBestSubContext(primaryConn, ctxt);
        OSMXObjectType obj = ch.processContextualGroup(objSet, subContext, visitedRelSets);
        if (obj == null) {
            // no object found, we're done
            return null;
        }

        // bind the found object into a nw binding
        try {
            // On a JAXB failure the error is only logged. The return value is null if the failure
            // came before createRelationship.
            ObjectBindingType objBinding = bindObject(obj, singletonConn);
            result = (OSMXRelationshipType)ontIndex.getOntology().getObjectFactory().createRelationship();
            result.setRelationshipSet(primaryConn.getRelSet().getId());
            result.getObjectBinding().add(objBinding);
        } catch (JAXBException jaxbe) {
            DataExtractionEngine.getLogger().severe(
                    "JAXB exception: " + jaxbe.getMessage());
        }
        return result;
    }

    /**
     * Order: higher minimum cardinality first, then an object set with keyword matches before one
     * without, then by ID.
     */
    protected int compareRelSets(OSMXRelSetConnectionType r1, OSMXRelSetConnectionType r2,
                                 MatchingContext ctxt) {
        // look up the object sets on the opposite side of each connection
        String objSetRef1 = ((OSMXRelSetConnectionType)r1.getOppositeConnections().toArray()[0])
                .getObjectSet();
        String objSetRef2 = ((OSMXRelSetConnectionType)r2.getOppositeConnections().toArray()[0])
                .getObjectSet();
        OSMXObjectSetType o1 = (OSMXObjectSetType) ontIndex.getOntology().getElement(objSetRef1);
        OSMXObjectSetType o2 = (OSMXObjectSetType) ontIndex.getOntology().getElement(objSetRef2);

        // For example, min 1 versus min 0 returns -1, so the required connection sorts before the
        // optional one.
        int pcMin1 = r1.getMin();
        int pcMin2 = r2.getMin();
        if (pcMin1 != pcMin2) {
            // process non-optional before optional
            if (pcMin1 > pcMin2) {
                return -1;
            }
            return 1;
        }

        // find keyword matches in the context near each object set;
        // an object set with keyword matches comes before one without
        MatchingContext ctxt1 = new MatchingContext(ctxt);
        MatchingContext ctxt2 = new MatchingContext(ctxt);
        ctxt1.filterOnObjectSet(o1, true);
        ctxt2.filterOnObjectSet(o2, true);
        // Only "some versus none" decides here. For example, 3 versus 0 returns -1, but 3 versus 5
        // falls through to the ID comparison.
        if (ctxt1.getKeywordMatches().size() != ctxt2.getKeywordMatches().size()) {
            if (ctxt1.getKeywordMatches().size() == 0) {
                return 1;
            } else if (ctxt2.getKeywordMatches().size() == 0) {
                return -1;
            }
            // else it doesn't matter
        }

        // default to sort on ID
        return Collator.getInstance().compare(r1.getId(), r2.getId());
    }

    /**
     * Returns ctxt unchanged. It is kept as an override point for inferRelationship.
     */
    protected MatchingContext findBestSubContext(OSMXRelSetConnectionType conn,
                                                 MatchingContext ctxt) {
        return ctxt;
    }
}
