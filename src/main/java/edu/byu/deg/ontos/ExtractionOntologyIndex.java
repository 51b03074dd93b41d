package edu.byu.deg.ontos;

import edu.byu.deg.framework.DataExtractionEngine;
import edu.byu.deg.osmx.OSMXDocument;
import edu.byu.deg.osmx.OSMXSourceDocumentType;
import edu.byu.deg.osmx.binding.BasicConnection;
import edu.byu.deg.osmx.binding.DataFrameExpression;
import edu.byu.deg.osmx.binding.DataFrameType;
import edu.byu.deg.osmx.binding.DataInstanceType;
import edu.byu.deg.osmx.binding.GenSpecType;
import edu.byu.deg.osmx.binding.KeywordPhraseType;
import edu.byu.deg.osmx.binding.MatchedTextType;
import edu.byu.deg.osmx.binding.ObjectSetType;
import edu.byu.deg.osmx.binding.RelSetConnectionType;
import edu.byu.deg.osmx.binding.RelationshipSetType;
import edu.byu.deg.osmx.binding.SourceDocumentType;
import edu.byu.deg.osmx.binding.ValuePhraseType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.JAXBException;

/**
 * Holds indexes for an extraction ontology.
 * 
 */
public class ExtractionOntologyIndex {

	/** Holds the OSMXDocument object. */
	OSMXDocument ontology = null;

	/** Maps OSM object set IDs to the corresponding ObjSetIndex objects. */
	private Map<String, ObjSetIndex> objSets =
			new HashMap<String, ObjSetIndex>();

	/** Holds all of the gen-spec object sets. */
	private Set<GenSpecType> genSpecs = new HashSet<GenSpecType>();

	/** Holds all of the relationship sets defined in the ontology. */
	private Set<RelationshipSetType> relSets = new HashSet<RelationshipSetType>();

	/** Maps connections to the IDs of the object sets they connect to. */
	private Map<Object, String> connectedObjSets =
			new HashMap<Object, String>();

	/** Holds the set of data instances referenced from the ontology. */
	private Set<DataInstanceType> dataInstances =
			new HashSet<DataInstanceType>();

	/** Holds the primary object set contained in the ontology. */
	private ObjectSetType primary = null;

	/**
	 * Maps matched text objects found by matching the frames in this ontology
	 * against input text to the data frame expression objects that
	 * successfully matched that text.
	 */
	private Map<MatchedTextType, DataFrameExpression> matchExpressions =
			new HashMap<MatchedTextType, DataFrameExpression>();

	/**
	 * Maps data frame expression objects to the ValuePhraseType or
	 * KeywordPhraseType objects (whichever is appropriate) that use the
	 * expression.
	 */
	private Map<DataFrameExpression, Object> expressionPhrases =
			new HashMap<DataFrameExpression, Object>();

	/**
	 * Maps ValuePhraseType and KeywordPhraseType objects to the object sets
	 * they are contained within.
	 */
	private Map<Object, ObjectSetType> phraseObjSets =
			new HashMap<Object, ObjectSetType>();

	/** Maps source document URIs to their source document elements. */
	private Map<String, SourceDocumentType> sourceDocuments =
			new HashMap<String, SourceDocumentType>();

	/** Holds the active data instance. */
	private DataInstanceType activeDataInstance = null;

    /**
     * Creates an empty ExtractionOntologyIndex; should only be used by someone
     * who plans on worrying about indexing the ontology themself.
     */
    public ExtractionOntologyIndex() {
        // Do nothing else
    }

    /**
     * Creates an ExtractionOntologyIndex that indexes the given ontology.
     * @param ont The ontology
     */
    public ExtractionOntologyIndex(OSMXDocument ont) {

        // A null ontology gives an empty index, the same as the no-argument constructor.
        this.setOntology(ont);
    }

	/**
	 * Returns the ontology being indexed.
	 * @return The ontology being indexed
	 */
	public OSMXDocument getOntology() {

		return this.ontology;
	}

	/**
	 * Returns the primary object set contained in the ontology.
	 * @return The primary object set contained in the ontology
	 */
	public ObjectSetType getPrimaryObjSet() {

		return this.primary;
	}

	/**
	 * Indexes the specified ontology. This method also clears any previously
	 * indexed ontologies. This method should only be called when the ontology
	 * changes.
	 * @param ont The ontology being indexed.
	 */
	public void setOntology(OSMXDocument ont) {

		// Clear any previous index
		this.clearIndexes();
		// The same ontology keeps adding to its active data instance.
		if (ont != this.ontology) {
			this.activeDataInstance = null;
		}

		// Now, set to the new ontology
		this.ontology = ont;

		// Just in case they are clearing everything...
		if (this.ontology == null) {
			// A null ontology leaves every index empty.
			return;
		}

		// Index all of the various things found within the ontology
		this.indexObjectSets();
		// These steps look up ObjSetIndex entries by object set ID, so indexObjectSets must run
		// first.
		this.indexGenSpecs();
		this.indexRelSets();
		this.indexDataInstances();
	}

	/**
	 * Clears all of the indexes currently stored in memory.
	 */
	private void clearIndexes() {

		// Clear everything
		this.objSets.clear();
		this.genSpecs.clear();
		this.relSets.clear();
		this.dataInstances.clear();
		this.sourceDocuments.clear();
		this.connectedObjSets.clear();
		this.matchExpressions.clear();
		this.expressionPhrases.clear();
		this.phraseObjSets.clear();
		this.primary = null;
	}

	/**
	 * Indexes the phrases contained within the object sets contained in the
	 * ontology.
	 */
	private void indexObjectSets() {

		// These maps are already empty when called from setOntology. Clearing them here lets the
		// method run on its own without stale entries.
		this.matchExpressions.clear();
		this.expressionPhrases.clear();
		this.phraseObjSets.clear();

		// Go through all of the object sets
		for (Iterator objSetIter = this.ontology.getObjectSets().iterator(); objSetIter
				.hasNext();) {
			ObjectSetType objSet = (ObjectSetType) objSetIter.next();
			// Object sets are keyed by ID, so a later object set with a duplicate ID replaces the
			// earlier entry.
			ObjSetIndex objSetIdx = new ObjSetIndex(objSet);

			// Store this object set
			this.objSets.put(objSet.getId(), objSetIdx);

			// Index the data frame information
			this.indexMatches(objSet);
			this.indexPhrases(objSetIdx);

			// Check to see if this is the primary object set
			if (objSet.isPrimary()) {
				// The first primary object set found wins. Later ones are only logged and never
				// replace it.
				if (this.primary == null) {

					// Just use this as the primary
					this.primary = objSet;
				} else if (this.primary != objSet) {

					// This is the second primary found
					DataExtractionEngine.getLogger().warning(
							"Ontology has multiple primary object sets.");
				}
			}
		}

		// In case we could not find one
		if (this.primary == null) {
			// With no primary object set, getPrimaryObjSet returns null.
			DataExtractionEngine.getLogger().warning(
					"Ontology has no primary object set.");
		}
	}

	/**
	 * Indexes the phrase information contained within the given objSetIdx and
	 * its associated object set.
	 * @param objSetIdx The object set information to index.
	 */
	private void indexPhrases(ObjSetIndex objSetIdx) {

		// Make sure we have work to do...
		if (objSetIdx == null) {
			return;
		}

		// Get the object set being indexed
		ObjectSetType objSet = objSetIdx.objSet;

		// Get the sets for the various phrases
		Set<ValuePhraseType> valPhraseSet = objSetIdx.valPhrases;
		Set<KeywordPhraseType> keyPhraseSet = objSetIdx.keyPhrases;

		// Get the data frame being indexed
		DataFrameType datFrame = objSet.getDataFrame();

		// First check to see if there even is a data frame
		if (datFrame == null) {
			return;
		}

		// Store the value phrases
		List<ValuePhraseType> vpl = datFrame.getValuePhrase();
		if (vpl != null) {
			// Only the data frame's top-level phrases are kept. Keyword phrases nested inside
			// value phrases are not added, which is why the keyword match lookup walks value
			// phrases separately.
			valPhraseSet.addAll(vpl);
		}

		// Store the keyword phrases
		List<KeywordPhraseType> kpl = datFrame.getKeywordPhrase();
		if (kpl != null) {
			keyPhraseSet.addAll(kpl);
		}
	}

	/**
	 * Indexes the matched text information found in the specified object set.
	 * @param objSet Object set to index.
	 */
	private void indexMatches(ObjectSetType objSet) {

		// Make sure we have something to do
		if (objSet == null) {
			return;
		}

		// Get the data frame associated with the object set
		DataFrameType datFrame = objSet.getDataFrame();

		// Make sure we have a data frame
		if (datFrame == null) {
			return;
		}

		// Index all of the value phrases first
		List<ValuePhraseType> vpl = datFrame.getValuePhrase();
		if (vpl != null) {

			// Go through all of the value phrases
			for (Iterator vpIter = vpl.iterator(); vpIter.hasNext();) {
				ValuePhraseType vp = (ValuePhraseType) vpIter.next();

				// Store the phrase for the object set
				this.phraseObjSets.put(vp, objSet);

				// Get the expression this phrase uses to match text
				DataFrameExpression expr = vp.getValueExpression();

				// Make sure we have at least this much
				if (expr == null) {
					continue;
				}

				// Store this expression
				this.expressionPhrases.put(expr, vp);

				// Go through the matched text for this and create indexes
				for (Iterator matchIter = expr.getMatchedText().iterator(); matchIter
						.hasNext();) {
					MatchedTextType match = (MatchedTextType) matchIter.next();
					// A matched text listed under several expressions keeps only the last
					// expression indexed.
					this.matchExpressions.put(match, expr);
				}

				// Now, store all of the keyword phrases stored in this value
				// phrase
				List<KeywordPhraseType> kpl = vp.getKeywordPhrase();
				if (kpl != null) {

					// Go through the set of keyword phrases
					for (Iterator kpIter = kpl.iterator(); kpIter.hasNext();) {
						KeywordPhraseType kp = (KeywordPhraseType) kpIter
								.next();

						// Store the phrase for the object set
						this.phraseObjSets.put(kp, objSet);

						// Get the expression this phrase uses to match the
						// text
						DataFrameExpression kexpr = kp.getKeywordExpression();

						// Make sure we have at least this much
						if (kexpr == null) {
							continue;
						}

						// Store the expression phrase
						this.expressionPhrases.put(kexpr, kp);

						// Index all of the matches
						for (Iterator kexprMatchIter = kexpr.getMatchedText()
								.iterator(); kexprMatchIter.hasNext();) {
							MatchedTextType match = (MatchedTextType) kexprMatchIter
									.next();
							this.matchExpressions.put(match, kexpr);
						}
					}
				}
			}
		}

		// Store all of the top level keyword phrases for the object set
		List<KeywordPhraseType> kpl = datFrame.getKeywordPhrase();
		// Value phrases are already indexed by this point, so returning here only skips the
		// top-level keyword phrases.
		if (kpl == null) {
			return;
		}

		// Let's index each of the various phrases
		for (Iterator kpIter = kpl.iterator(); kpIter.hasNext();) {
			KeywordPhraseType kp = (KeywordPhraseType) kpIter.next();

			// Store the phrase for the object set
			this.phraseObjSets.put(kp, objSet);

			// Get the expression for the phrase
			DataFrameExpression expr = kp.getKeywordExpression();

			// Make sure we have an expression
			if (expr == null) {
				continue;
			}

			// Store this phrase's expression...
			this.expressionPhrases.put(expr, kp);

			// Go through the matched text for this and create indexes
			for (Iterator matchIter = expr.getMatchedText().iterator(); matchIter
					.hasNext();) {
				MatchedTextType match = (MatchedTextType) matchIter.next();
				this.matchExpressions.put(match, expr);
			}
		}
	}

	/**
	 * Indexes all of the gen-spec object sets contained within the ontology.
	 */
	private void indexGenSpecs() {

		// Let's go through all of the gen-specs, adding the various information
		// we can find
		for (Iterator genSpecIter = this.ontology.getGenSpecs().iterator(); genSpecIter
				.hasNext();) {
			GenSpecType genSpec = (GenSpecType) genSpecIter.next();

			// Hold onto this gen-spec
			this.genSpecs.add(genSpec);

			// Get the generalization and specializations
			List<BasicConnection> genConnections = genSpec.getGenConnection();
			List<BasicConnection> specConnections = genSpec.getSpecConnection();

			// Now, we'll store the information on all of the generalizations
			if (genConnections != null) {
				for (Iterator genConnIter = genConnections.iterator(); genConnIter
						.hasNext();) {
					BasicConnection conn = (BasicConnection) genConnIter.next();

					// Retrieve the object for this one
					ObjSetIndex obj = this.objSets.get(conn
							.getObjectSet());

					// Store this object for future reference
					this.connectedObjSets.put(conn, obj.getObjectSet().getId());

					// Add all of the specializations for this object
					Set specs = obj.getSpecializations();

					// Now, add all of the specializations
					for (Iterator specConnIter = specConnections.iterator(); specConnIter
							.hasNext();) {
						BasicConnection spec = (BasicConnection) specConnIter
								.next();

						// Store this sucker
						specs.add(spec.getObjectSet());
					}
				}
			}

			// Now, add all of the specializations and their associated
			// generalizations
			if (specConnections != null) {
				for (Iterator specConnIter = specConnections.iterator(); specConnIter
						.hasNext();) {
					BasicConnection conn = (BasicConnection) specConnIter
							.next();

					// Grab the object for this one
					ObjSetIndex obj = this.objSets.get(conn
							.getObjectSet());

					// Hold onto this object for future reference
					this.connectedObjSets.put(conn, obj.getObjectSet().getId());

					// Store all of the genenralizations
					Set geners = obj.getGeneralizations();

					// Now, go through and add all of the generalizations
					for (Iterator genConnIter = genConnections.iterator(); genConnIter
							.hasNext();) {
						BasicConnection gen = (BasicConnection) genConnIter
								.next();

						// Store this baby
						geners.add(gen.getObjectSet());
					}
				}
			}
		}
	}

	/**
	 * Indexes the relationship sets defined in the ontology.
	 */
	private void indexRelSets() {

		// Let's go through the relationship sets and index them...
		for (Iterator relSetIter = this.ontology.getRelSets().iterator(); relSetIter
				.hasNext();) {
			RelationshipSetType relSet = (RelationshipSetType) relSetIter
					.next();

			// Store away this relationship set
			this.relSets.add(relSet);

			// Retrieve all of the connections that exist for the relationship
			// set
			List<RelSetConnectionType> relSetConnections = relSet
					.getRelSetConnection();

			// Let's check to see if we can go any further
			if (relSetConnections == null) {
				continue;
			}

			// Now, let's store the connections to the corresponding object sets
			for (Iterator connIter = relSetConnections.iterator(); connIter
					.hasNext();) {
				RelSetConnectionType conn = (RelSetConnectionType) connIter
						.next();

				// Get the object associated with this connection
				ObjSetIndex obj = this.objSets.get(conn
						.getObjectSet());

				// Make sure we found it
				if (obj != null) {
					this.connectedObjSets
							.put(conn, obj.getObjectSet().getId());

					// Store the relationship set for this object set
					obj.getRelSets().add(relSet);
				}
			}
		}
	}

	/**
	 * Indexes the data instances contained within the ontology.
	 */
	private void indexDataInstances() {

		// Let's clear out their old links first
		this.dataInstances.clear();
		// Clearing here again means a re-run does not keep documents from the previous pass.
		this.sourceDocuments.clear();

		// Now, retrieve all of the data instances
		for (Iterator diIter = this.ontology.getDataInstances().iterator(); diIter
				.hasNext();) {
			DataInstanceType di = (DataInstanceType) diIter.next();

			// Store this for later usage
			this.dataInstances.add(di);

			// Store any source documents found within the data instance
			for (Iterator elemIter = di.getDataInstanceElements().iterator(); elemIter
					.hasNext();) {
				Object o = elemIter.next();

				// Make sure we found a source document
				if (!(o instanceof SourceDocumentType)) {
					// Only source document elements are indexed. Other data instance elements are
					// ignored.
					continue;
				}

				// Cast it so we can get to it
				SourceDocumentType doc = (SourceDocumentType) o;

				// Store this sucker
				this.sourceDocuments.put(doc.getUri(), doc);
			}
		}
	}

	/**
	 * Returns all of the data instances that have been defined for the
	 * ontology.
	 * @return All of the data instances that have been defined for the ontology
	 */
	public Set<DataInstanceType> getDataInstances() {

		// This is a read-only view, not a copy. Data instances added later by getSourceDoc show up
		// in it.
		return Collections.unmodifiableSet(this.dataInstances);
	}

	/**
	 * Returns the object set associated with the objExpr object. Returns null
	 * if either there is no object set associated with the expression or if
	 * objExpr was null.
	 * @param objExpr The DataFrameExpression object to retrieve the object set
	 *     for.
	 * @return The object set associated with the objExpr object
	 */
	public ObjectSetType getObjectSet(DataFrameExpression objExpr) {

		// Return the object set for the expression
		return this.phraseObjSets.get(this.expressionPhrases
				.get(objExpr));
	}

	/**
	 * Returns the object set associated with the objMatch object. Returns null
	 * if either there is no object set associated with the MatchedTextType
	 * object or if objMatch was null.
	 * @param objMatch The MatchedTextType object to retrieve the object set for
	 * @return The object set associated with the objMatch object
	 */
	public ObjectSetType getObjectSet(MatchedTextType objMatch) {

		// Grab the appropriate DataFrameExpression object
		DataFrameExpression expr = this.matchExpressions
				.get(objMatch);

		// Return the associated object set
		return this.getObjectSet(expr);
	}
	
	/**
	 * Returns true if objMatch was matched by the expression of a value
	 * phrase.
	 * @param objMatch The MatchedTextType object to check
	 * @return true iff objMatch was matched by a value phrase expression
	 */
	public boolean isValueMatch(MatchedTextType objMatch) {
	    
	    // Get the object that references the expression
	    Object obj = this.expressionPhrases.get(this.matchExpressions.get(objMatch));
	    
	    // See if it is a proper object
	    if ((obj != null) && (obj instanceof ValuePhraseType)) {
	        // A match counts as a value match or a keyword match by the type of phrase owning its
	        // expression. It is never both, and it is neither when unindexed.
	        return true;
	    }
	    return false;
	}
	
	/**
	 * Returns true if objMatch was matched by the expression of a keyword
	 * phrase.
	 * @param objMatch The MatchedTextType object to check
	 * @return true iff objMatch was matched by a keyword phrase expression
	 */
	public boolean isKeywordMatch(MatchedTextType objMatch) {
	    
	    // Get the object that references the expression
	    Object obj = this.expressionPhrases.get(this.matchExpressions.get(objMatch));
	    
	    // See if it is a proper object
	    if ((obj != null) && (obj instanceof KeywordPhraseType)) {
	        return true;
	    }
	    return false;
	}
	
	/**
	 * Returns the DataFrameExpression object that matched objMatch. Returns
	 * null if objMatch does not match any DataFrameExpression object.
	 * @param objMatch The MatchedTextType object to retrieve the expression for
	 * @return The DataFrameExpression object that matched objMatch
	 */
	public DataFrameExpression getExpression(MatchedTextType objMatch) {

		// Return the expression for the matched text
		return this.matchExpressions.get(objMatch);
	}

	/**
	 * Returns the ValuePhraseType object associated with objMatch. Returns
	 * null if objMatch does not match this index or is not found in a value
	 * phrase.
	 * @param objMatch The MatchedTextType object to retrieve the value phrase
	 *     for
	 * @return The ValuePhraseType object associated with objMatch.
	 */
	public ValuePhraseType getValuePhrase(MatchedTextType objMatch) {
	    
	    // Just to be sure...
	    if (!this.isValueMatch(objMatch)) {
	        // The type check keeps the cast below from throwing ClassCastException when the
	        // expression belongs to a keyword phrase.
	        return null;
	    }

		// Return the object
		return (ValuePhraseType) this.expressionPhrases.get(this
				.getExpression(objMatch));
	}

	/**
	 * Returns the KeywordPhraseType object associated with objMatch. Returns
	 * null if objMatch does not match this index or is not found in a keyword
	 * phrase.
	 * @param objMatch The MatchedTextType object to retrieve the keyword phrase
	 *     for
	 * @return The KeywordPhraseType object associated with objMatch.
	 */
	public KeywordPhraseType getKeywordPhrase(MatchedTextType objMatch) {

	    // Just to be sure...
	    if (!this.isKeywordMatch(objMatch)) {
	        // The type check keeps the cast below from throwing ClassCastException when the
	        // expression belongs to a value phrase.
	        return null;
	    }
	    
		// Return the object
		return (KeywordPhraseType) this.expressionPhrases.get(this
				.getExpression(objMatch));
	}

	/**
	 * Returns all of the object sets contained within this index.
	 * @return All of the object sets contained within this index
	 */
	public List<ObjectSetType> getObjectSets() {

		// Create the list we'll be returning
		List<ObjectSetType> result = new LinkedList<ObjectSetType>();

		// Go through all of the indexes that we have and pull off the object
		// sets
		for (Iterator entryIter = this.objSets.entrySet().iterator(); entryIter
				.hasNext();) {

			// The map iteration order is unspecified, so the list order is too. A new list is
			// built on each call.
			Map.Entry entry = (Map.Entry) entryIter.next();
			ObjSetIndex objIndex = (ObjSetIndex) entry.getValue();

			// Store away the object set
			result.add(objIndex.getObjectSet());
		}

		return result;
	}

	/**
	 * Returns all of the value matches found within this index.
	 * @return All of the value matches found within this index
	 */
	public List<MatchedTextType> getValueMatches() {

		// Create the list to be returned
		List<MatchedTextType> result = new LinkedList<MatchedTextType>();

		// Go through all of the matched text objects and return them
		for (Iterator matchIter = this.matchExpressions.keySet().iterator(); matchIter
				.hasNext();) {

		    MatchedTextType match = (MatchedTextType) matchIter.next();
			// Matches whose expression has no phrase entry appear in neither the value list nor
			// the keyword list.
			if (this.isValueMatch(match)) {
			    result.add(match);
			}
		}
		return result;
	}

    /**
     * Returns all of the keyword matches found within this index.
     * @return All of the keyword matches found within this index
     */
    public List<MatchedTextType> getKeywordMatches() {

        // Create the list to be returned
        List<MatchedTextType> result = new LinkedList<MatchedTextType>();

        // Go through all of the matched text objects and return them
        for (Iterator matchIter = this.matchExpressions.keySet().iterator(); matchIter
                .hasNext();) {

            MatchedTextType match = (MatchedTextType) matchIter.next();
            if (this.isKeywordMatch(match)) {
                result.add(match);
            }
        }
        return result;
    }

	/**
	 * Returns all of the value matches associated with the given object set.
	 * @param objSet The object set to look for value matches in
	 * @return All of the value matches associated with the given object set
	 */
	public List<MatchedTextType> getValueMatchesForObjSet(ObjectSetType objSet) {

		// Now, retrieve all of the value phrases for the object set
		ObjSetIndex objSetIdx = this.objSets.get(objSet.getId());
		// This includes phrases inherited from generalizations, so their matches are returned too.
		Set<ValuePhraseType> valPhrases = objSetIdx.getAllValuePhrases();

		// We have the objects, now pull off the matching expressions...
		List<MatchedTextType> result = new ArrayList<MatchedTextType>();
		for (Iterator vpIter = valPhrases.iterator(); vpIter.hasNext();) {

			ValuePhraseType vp = (ValuePhraseType) vpIter.next();

			// Get the expression out of the value phrase
			DataFrameExpression exp = vp.getValueExpression();

			// Make sure we have an expression
			if (exp == null) {
				continue;
			}

			// Now, let's grab the matching text
			result.addAll(exp.getMatchedText());
		}
		return result;
	}

	/**
	 * Returns all of the keyword matches associated with the given object set.
	 * @param objSet The object set to look for keyword matches in
	 * @return All of the keyword matches associated with the given object set
	 */
	public List<MatchedTextType> getKeywordMatchesForObjSet(
			ObjectSetType objSet) {

		// First thing to do is grab the appropriate ObjSetIndex object
		ObjSetIndex objSetIdx = this.objSets.get(objSet.getId());
		// The same precondition applies: objSet must be non-null and already indexed.
		Set<KeywordPhraseType> keyPhrases = objSetIdx.getAllKeywordPhrases();

		// Let's go through everything and return all of the matching text
		List<MatchedTextType> result = new ArrayList<MatchedTextType>();
		for (Iterator kpIter = keyPhrases.iterator(); kpIter.hasNext();) {

			KeywordPhraseType kp = (KeywordPhraseType) kpIter.next();

			// Get the expression out of the keyword phrase
			DataFrameExpression exp = kp.getKeywordExpression();

			// Make sure we have an expression
			if (exp == null) {
				continue;
			}

			// Now, let's grab the matching text
			result.addAll(exp.getMatchedText());
		}

		// Get all of the value phrases
		Set<ValuePhraseType> valPhrases = objSetIdx.getAllValuePhrases();

		// Now, go through the value phrases to pull off the keyword matches
		for (Iterator vpIter = valPhrases.iterator(); vpIter.hasNext();) {

			ValuePhraseType vp = (ValuePhraseType) vpIter.next();

			// Get the keyword phrases
			List<KeywordPhraseType> kpl = vp.getKeywordPhrase();

			// Make sure we have something
			if (kpl == null) {
				continue;
			}

			// Now, let us grab the keyword phrases and go through them
			for (Iterator kpIter = kpl.iterator(); kpIter.hasNext();) {
				KeywordPhraseType kp = (KeywordPhraseType) kpIter.next();

				// Get the expression out of the keyword phrase
				DataFrameExpression exp = kp.getKeywordExpression();

				// Make sure we have an expression
				if (exp == null) {
					continue;
				}

				// Now, let's grab the matching text
				result.addAll(exp.getMatchedText());
			}
		}
		return result;
	}

	/**
	 * Returns a source document element associated with the provided uri. If a
	 * source document element does not currently exist with the provided uri,
	 * then one will be created and added to the current data instance. If a
	 * current data instance does not exist for the index, then one will be
	 * added to the index's ontology. If creating a new element is not possible,
	 * then null will be returned, so proceed at your own risk.
	 * @param uri The URI to use to create the source document
	 * @return A source document element
	 */
	public OSMXSourceDocumentType getSourceDoc(String uri) {

		// Check to see if something bogus was passed in
		if (uri == null) {
			// A null URI returns before any data instance is created.
			return null;
		}

		// We'll use a try block here to avoid having to check for JAXB
		// exceptions down below
		try {

			// First; see if a data instance exists; if not, create one
			if (this.activeDataInstance == null) {

				// Create a new data instance and use it
				this.activeDataInstance = this.getOntology().getObjectFactory()
						.createDataInstance();

				// Store the new data instance with the ontology
				this.getOntology().getModelRoot().getAllModelElements().add(
						this.activeDataInstance);
				// Added to the local set so getDataInstances reflects the new instance without
				// reindexing.
				this.dataInstances.add(this.activeDataInstance);
			}

			// Now that we have a data instance, retrieve the corresponding
			// source document
			OSMXSourceDocumentType result = (OSMXSourceDocumentType) this.sourceDocuments
					.get(uri);

			// Check to see if a source document was created
			if (result == null) {

				// Create a new source document
				result = (OSMXSourceDocumentType) this.getOntology()
						.getObjectFactory().createSourceDocument();

				// Set the uri
				result.setUri(uri);

				// Store the document for later use
				this.sourceDocuments.put(uri, result);

				// Add this source document to the active data instance
				this.activeDataInstance.getDataInstanceElements().add(result);
			}

			return result;
		}
		catch (JAXBException jaxbe) {
			// Any JAXB failure is logged and the method returns null. A data instance created
			// before the failure stays in place.
			DataExtractionEngine.getLogger().severe(
					new StringBuffer("JAXB exception: ").append(
							jaxbe.getMessage()).toString());
		}

		return null;
	}

	/** Used to index object sets. */
	private class ObjSetIndex {

		/** Holds all of the relationship sets the object set is connected to. */
		Set<RelationshipSetType> connectedRelSets =
				new HashSet<RelationshipSetType>();

		/** Holds all of the connected object sets that are singleton. */
		Set<String> singletons = new HashSet<String>();

		/** Holds the set of functional relationship sets. */
		Set<String> functionalGroups = new HashSet<String>();

		/**
		 * Holds a set of n-ary relationship sets where these relationship sets
		 * contain a MainConnection to one of the connectedRelSets.
		 */
		Set<String> nAryRelSets = new HashSet<String>();

		/**
		 * Maps keywords found in an object set to all of the associated
		 * information.
		 */
		Map<String, Map> objects = new HashMap<String, Map>();

		/** Holds all of the generalizations found in the object set. */
		Set<String> geners = new HashSet<String>();

		/** Holds all of the specializations found in the object set. */
		Set<String> specs = new HashSet<String>();

		/** Holds all of the value phrases found in the object set. */
		Set<ValuePhraseType> valPhrases = new HashSet<ValuePhraseType>();

		/** Holds all of the keyword phrases found in the object set. */
		Set<KeywordPhraseType> keyPhrases = new HashSet<KeywordPhraseType>();

		/** Holds the object set being indexed. */
		ObjectSetType objSet;

		/**
		 * Defines the data structure used to store the information found in the
		 * object set.
		 * @param objectSet The object set to store information for
		 */
		public ObjSetIndex(ObjectSetType objectSet) {

			this.objSet = objectSet;
		}

		/**
		 * Returns the object set associated with this set of information.
		 * @return The object set associated with this set of information
		 */
		public ObjectSetType getObjectSet() {

			return this.objSet;
		}

		/**
		 * Returns all of the relationship sets that this object set is
		 * connected to.
		 * @return All of the relationship sets that this object set is
		 *     connected to
		 */
		public Set<RelationshipSetType> getRelSets() {

			// This returns the live set; indexRelSets adds to it through this getter.
			return this.connectedRelSets;
		}

		/**
		 * Returns all of the object sets that are generalizations of the object
		 * set defined within this value.
		 * @return All of the object sets that are generalizations of the object
		 *     set defined within this value
		 */
		public Set<String> getGeneralizations() {

			// This is the live set of generalization IDs; indexGenSpecs fills it through this
			// getter.
			return this.geners;
		}

		/**
		 * Returns all of the object sets that are specializations of the object
		 * set defined within this value.
		 * @return All of the object sets that are specializations of the object
		 *     set defined within this value
		 */
		public Set<String> getSpecializations() {

			// This is the live set of specialization IDs; indexGenSpecs fills it through this
			// getter.
			return this.specs;
		}

		/**
		 * Returns all of the value phrases associated with this object set.
		 * @return All of the value phrases associated with this object set
		 */
		public Set<ValuePhraseType> getAllValuePhrases() {

			// We want a mapping of hint values to ValuePhraseType objects to
			// maintain
			Map<String, ValuePhraseType> vps =
					new HashMap<String, ValuePhraseType>();
			Set<ValuePhraseType> result = new HashSet<ValuePhraseType>();

			// Go through all of the value phrases first
			for (Iterator vpIter = this.valPhrases.iterator(); vpIter.hasNext();) {
				ValuePhraseType vp = (ValuePhraseType) vpIter.next();
				String vpID = vp.getHint();

				// Let's see if it is overridden or not
				if ((vpID == null) || vpID.length() == 0) {
					// A phrase with a null or empty hint can't be overridden, so it is always
					// returned.
					result.add(vp);
					continue;
				}

				// Let's store away the hint first
				if (vpID == null) {
					continue;
				}
				// Own phrases sharing a hint collapse to one entry, the last one iterated, so
				// which one survives is unspecified.
				vps.put(vpID, vp);
			}

			// Now, let's grab the value phrases from any generalizations
			Set<ValuePhraseType> inheritedValPhrases =
					new HashSet<ValuePhraseType>();
			for (Iterator generIter = this.geners.iterator(); generIter
					.hasNext();) {
				String generID = (String) generIter.next();

				// Grab the corresponding object set index
				ObjSetIndex genIdx = objSets.get(generID);

				// Grab the phrases
				inheritedValPhrases.addAll(genIdx.getAllValuePhrases());
			}

			// Now, let's go through all of the inherited phrases and mark them
			// for usage
			for (Iterator inheritedVpIter = inheritedValPhrases.iterator(); inheritedVpIter
					.hasNext();) {
				ValuePhraseType vp = (ValuePhraseType) inheritedVpIter.next();
				String vpID = vp.getHint();

				// Phrases without a hint are not inherited
				if ((vpID == null) || vpID.length() == 0) {
					// Inherited phrases without a hint are dropped, so only hinted phrases pass
					// down. Example: own phrases A (hint "x") and B (no hint), and a
					// generalization yielding C (hint "x"), D (hint "y") and E (no hint). The
					// result is {A, B, D}: A overrides C, and E is dropped.
					continue;
				}

				// See if this one has been overridden or not
				if ((vpID != null) && vps.containsKey(vpID)) {
					// An own phrase with the same hint takes precedence over the inherited one.
					// Between two inherited phrases sharing a hint, the first one met in set
					// iteration order wins, and that order is unspecified.
					continue;
				}

				// Now, let's see if we can do anything else
				if (vpID != null) {
					vps.put(vpID, vp);
				}
			}

			// Store all of the value phrases that exist
			for (Iterator vpsIter = vps.entrySet().iterator(); vpsIter
					.hasNext();) {
				result.add(((Map.Entry<String, ValuePhraseType>) vpsIter.next())
						.getValue());
			}
			return result;
		}

		/**
		 * Returns all of the keyword phrases associated with this object set.
		 * @return All of the keyword phrases associated with this object set
		 */
		public Set<KeywordPhraseType> getAllKeywordPhrases() {

			// We want a mapping of hint values to KeywordPhraseType objects
			// to maintain
			Map<String, KeywordPhraseType> kps =
					new HashMap<String, KeywordPhraseType>();
			Set<KeywordPhraseType> result = new HashSet<KeywordPhraseType>();

			// Go through all of the key phrases first
			for (Iterator kpIter = this.keyPhrases.iterator(); kpIter.hasNext();) {
				KeywordPhraseType kp = (KeywordPhraseType) kpIter.next();
				String kpID = kp.getHint();

				// Let's see if it is overridden or not
				if ((kpID == null) || kpID.length() == 0) {
					result.add(kp);
					continue;
				}

				// Let's store away the hint first
				if (kpID == null) {
					continue;
				}
				kps.put(kpID, kp);
			}

			// Now, let's grab the key phrases from any generalizations
			Set<KeywordPhraseType> inheritedKeyPhrases =
					new HashSet<KeywordPhraseType>();
			for (Iterator generIter = this.geners.iterator(); generIter
					.hasNext();) {
				String generID = (String) generIter.next();

				// Grab the corresponding object set index
				ObjSetIndex genIdx = objSets.get(generID);

				// Grab the phrases
				inheritedKeyPhrases.addAll(genIdx.getAllKeywordPhrases());
			}

			// Now, let's go through all of the inherited phrases and mark them
			// for usage
			for (Iterator inheritedKpIter = inheritedKeyPhrases.iterator(); inheritedKpIter
					.hasNext();) {
				KeywordPhraseType kp = (KeywordPhraseType) inheritedKpIter
						.next();
				String kpID = kp.getHint();

				// Phrases without a hint are not inherited
				if ((kpID == null) || kpID.length() == 0) {
					continue;
				}

				// See if this one has been overridden or not
				if ((kpID != null) && kps.containsKey(kpID)) {
					continue;
				}

				// Now, let's see if we can do anything else
				if (kpID != null) {
					kps.put(kpID, kp);
				}
			}

			// Store all of the keyword phrases that exist
			for (Iterator kpsIter = kps.entrySet().iterator(); kpsIter
					.hasNext();) {
				result.add(((Map.Entry<String, KeywordPhraseType>) kpsIter.next())
						.getValue());
			}
			return result;
		}
	}
}
