package edu.byu.deg.ontos;

import edu.byu.deg.framework.DataExtractionEngine;
import edu.byu.deg.framework.Ontology;
import edu.byu.deg.osmx.OSMXDocument;
import edu.byu.deg.osmx.OSMXObjectType;
import edu.byu.deg.osmx.OSMXRelationshipType;
import edu.byu.deg.osmx.OSMXSourceDocumentType;
import edu.byu.deg.osmx.binding.ObjectBindingType;
import edu.byu.deg.osmx.binding.ObjectType;
import edu.byu.deg.osmx.binding.RelSetConnectionType;

import javax.xml.bind.JAXBException;

/***********************************************************************************************************************
 * <p>
 * MappingHeuristic is the base class for all mapping heuristic implementations. It provides support methods for
 * representing instance data in objects that conform to the OSM schema, and provides some methods to facilitate
 * heursitic communication.
 * <p/>
 * <p>
 * Note that while the ExtractionOntologyIndex class does provide some of the functionality desired by this class, this
 * class is not meant to be merged back into ExtractionOntologyIndex, as the index is meant to contain only what is
 * necessary to navigate and index the ontology; MappingHeuristic implements the logic of the mapping phase only.
 */
public abstract class MappingHeuristic {

	/**
	 * ontIndex is an indexing layer between the ontology and the heuristics allowing the heuristics to focus on the mapping
	 * while the indices focus on the retrieval and comprehension of OSMX objects
	 */
	protected ExtractionOntologyIndex ontIndex = null;
	/**
	 * Rebuilt whenever the index is set. It stays null after the no-arg constructor until
	 * setOntologyIndex is called.
	 */
	protected RelSetConnectionComparator connComparer = null;

	/**
	 * Strings indicating types of matches.
	 */
	public final static String ACCEPTED_MATCH = "accepted";
	public final static String PROPOSED_MATCH = "proposed";
	public final static String REJECTED_MATCH = "rejected";

	public MappingHeuristic() {
		super();
	}

	protected MappingHeuristic(ExtractionOntologyIndex idx) {
		super();
		setOntologyIndex(idx);
	}

	public void setOntologyIndex(ExtractionOntologyIndex idx) {
		ontIndex = idx;
		connComparer = new RelSetConnectionComparator(idx);
	}

	/**
	 * Creates an empty index lazily. Unlike setOntologyIndex, this does not create connComparer.
	 */
	public ExtractionOntologyIndex getOntologyIndex(OSMXDocument ont) {
		if (ontIndex == null) {
			ontIndex = new ExtractionOntologyIndex();
		}
		// The ontology is reset only when it is a different object, so the existing index state is
		// kept for the same ontology.
		if (ontIndex.getOntology() != ont) {
			ontIndex.setOntology(ont);
		}
		return ontIndex;
	}

	public ExtractionOntologyIndex getOntologyIndex(Ontology ont) {
		return getOntologyIndex((OSMXDocument) ont);
	}

	/**
	 * Add a new object to the data model of the given source document
	 */
	public void addObject(OSMXObjectType obj, String uri) {
		// If no source document is registered for uri, the object is dropped with only a warning.
		OSMXSourceDocumentType sourceDoc;
		sourceDoc = ontIndex.getSourceDoc(uri);

		if (sourceDoc == null) {
			DataExtractionEngine.getLogger().warning("Cannot add object to unspecified document");
		} else {
			// OsmxObjectType-object is added directly below source document element
			sourceDoc.getDataInstanceElements().add(obj);
		}
	}

	/**
	 * Binds a given object to the relatioship-connection described by the given RelSetConnectionType
	 */
	public ObjectBindingType bindObject(ObjectType obj, RelSetConnectionType conn) {
		try {
			// The binding refers to the object and the connection by id, so both must have ids.
			ObjectBindingType result = ontIndex.getOntology().getObjectFactory().createObjectBinding();
			result.setObjectRef(obj.getId());
			result.setConnectionRef(conn.getId());
			return (result);
		} catch (JAXBException jaxbe) {
			DataExtractionEngine.getLogger().severe("JAXB Exception: " + jaxbe.getMessage());
			// Callers get null when the factory fails.
			return (null);
		}
	}

	/**
	 * Add a new relationship to the data model
	 */
	public void addRelationship(OSMXRelationshipType rel, String uri) {
		OSMXSourceDocumentType sourceDoc;
		// Same rule as addObject: an unknown uri drops the relationship with a warning.
		sourceDoc = ontIndex.getSourceDoc(uri);

		if (sourceDoc == null) {
			DataExtractionEngine.getLogger().warning("Cannot add object to unspecified document");
		} else {
			//OsmxObjectType-object is added directly below source document element
			sourceDoc.getDataInstanceElements().add(rel);
		}
	}

}
