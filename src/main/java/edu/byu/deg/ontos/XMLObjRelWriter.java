package edu.byu.deg.ontos;

import edu.byu.deg.framework.Ontology;
import edu.byu.deg.framework.OntologyWriter;
import edu.byu.deg.osmx.OSMXDataInstanceType;
import edu.byu.deg.osmx.OSMXDocument;
import edu.byu.deg.osmx.OSMXElement;
import edu.byu.deg.osmx.OSMXObjectBindingType;
import edu.byu.deg.osmx.OSMXObjectSetType;
import edu.byu.deg.osmx.OSMXObjectType;
import edu.byu.deg.osmx.OSMXRelSetConnectionType;
import edu.byu.deg.osmx.OSMXRelationshipSetType;
import edu.byu.deg.osmx.OSMXRelationshipType;
import edu.byu.deg.osmx.OSMXSourceDocumentType;
import edu.byu.deg.osmx.binding.PositionedText;
import edu.byu.deg.query.DataPrinter;

import java.io.IOException;
import java.io.Writer;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * An XMLObjRelWriter is a basic XML writer of an instance graph adhering to
 * an OSM-X object-relationship model.  The instance graph is a set of data
 * instances, each tied to the source documents it was extracted from.  The
 * XML output lists each data instance, its source documents, and an
 * object-relationship graph (as nested lists) that describes the instance.
 */
public class XMLObjRelWriter extends OntologyWriter {
	/**
	 * An OSM-X document containing the object-relationship mappings to write.
	 */
	private OSMXDocument ontDoc;

	/**
	 * The index of the ontology being written.
	 */
	private ExtractionOntologyIndex idx;

	/**
	 * Class constructor.
	 */
	public XMLObjRelWriter() {
		super();
	}

	/**
	 * Class constructor.
	 * @param ont the input ontology
	 */
	public XMLObjRelWriter(Ontology ont) {
		super(ont);
	}

	/**
	 * Not implemented.
	 */
	public void writeModelInstance(Writer w) {
		// This class isn't set up to output <modelInstances>.
	}

	/**
	 * Writes a set of <dataInstance>s to this writer's output device as an XML
	 * document.
	 * @param w the writer
	 * @throws java.io.IOException thrown if the output device cannot be reached
	 */
	public void writeDataInstance(Writer w) throws IOException {
		w.write("<dataInstances>");
		// Copying into a new list lets the sort below reorder the data instances without touching
		// the document's own collection.
		List dataInstances = new ArrayList(ontDoc.getElementsOfType(OSMXDataInstanceType.class));
		// Orders data instances by name and id joined with a space, under the default-locale
		// Collator, so output order does not depend on collection order. For example, "Car 7"
		// precedes "Truck 2". A null name joins as the text "null" and sorts as that word, not as
		// "Anonymous".
		Collections.sort(dataInstances, new Comparator() {
			public int compare(Object o1, Object o2) {
				if (o1 == o2) return 0;
				OSMXDataInstanceType di1 = (OSMXDataInstanceType)o1;
				OSMXDataInstanceType di2 = (OSMXDataInstanceType)o2;
				String id1 = di1.getName() + " " + di1.getId();
				String id2 = di2.getName() + " " + di2.getId();
				return Collator.getInstance().compare(id1, id2);
			}
		});
		Iterator i = dataInstances.iterator();
		while (i.hasNext()) {
			OSMXDataInstanceType di = (OSMXDataInstanceType)i.next();
			w.write("<dataInstance name=\"" + (di.getName() == null ?
					"Anonymous" : DataPrinter.escapeHtml(di.getName())) + "\" id=\"" + di.getId() + "\">");
			// Only source-document children of the data instance are kept; other element kinds are
			// not written.
			List sourceDocs = new ArrayList();
			Iterator j = di.getDataInstanceElements().iterator();
			while (j.hasNext()) {
				Object elem = j.next();
				if (elem instanceof OSMXSourceDocumentType) {
					sourceDocs.add(elem);
				}
			}
			Collections.sort(sourceDocs, new Comparator() {
				public int compare(Object o1, Object o2) {
					if (o1 == o2) return 0;
					OSMXSourceDocumentType sd1 = (OSMXSourceDocumentType)o1;
					OSMXSourceDocumentType sd2 = (OSMXSourceDocumentType)o2;
					String id1 = sd1.getUri();
					String id2 = sd2.getUri();
					return Collator.getInstance().compare(id1, id2);
				}
			});
			// recordNumber is the zero-based position of the source document in URI order, so the
			// third URI gets 2.
			int recNum = 0;
			Iterator j1 = sourceDocs.iterator();
			while (j1.hasNext()) {
				OSMXSourceDocumentType sd = (OSMXSourceDocumentType)j1.next();
				w.write("<sourceDocument uri=\"" + DataPrinter.escapeHtml(sd.getUri()) + "\" recordNumber=\"" + recNum + "\">");
				OSMXObjectSetType primaryObjSet = (OSMXObjectSetType)idx.getPrimaryObjSet();
				// A fresh visited set per source document: each relationship appears at most once
				// within one document but may appear again under the next.
				Set visitedRels = new HashSet();
				Iterator k = primaryObjSet.getWorkingInstance().iterator();
				while (k.hasNext()) {
					OSMXObjectType obj = (OSMXObjectType)k.next();
					// Only primary-set objects that this source document lists among its own
					// elements become roots of the nested tree.
					if (sd.getDataInstanceElements().contains(obj)) {
						writeObject(w, obj, visitedRels);
					}
				}
				w.write("</sourceDocument>");
				recNum++;
			}
			w.write("</dataInstance>");
		}
		w.write("</dataInstances>");
		w.flush();
	}

	/**
	 * Writes the specified object-relationship rooted at the given object.
	 * @param w the writer
	 * @param obj the root object
	 * @param visitedRels the relationships already visited
	 * @throws java.io.IOException thrown if the output device cannot be reached
	 */
	private void writeObject(Writer w, OSMXObjectType obj, Set visitedRels) throws IOException {
		OSMXObjectSetType objSet = (OSMXObjectSetType)idx.getOntology().getElement(obj.getObjectSet());
		w.write("<object memberOf=\"" + DataPrinter.escapeHtml(objSet.getName()) + "\" id=\"" + obj.getId() + "\"");
		if (objSet.isLexical()) {
			w.write(" lexicalValue=\"" + DataPrinter.escapeHtml(obj.getValue()) + "\" valueLocation=\"" + DataPrinter.escapeHtml(obj.getLocation()) + "\"");
		}
		// Sorting a copy leaves the object set's own connection list in its original order.
		List conns = new ArrayList(objSet.getRelSetConnections());
		Collections.sort(conns, new Comparator() {
			public int compare(Object o1, Object o2) {
				if (o1 == o2) return 0;
				String id1 = ((OSMXElement)o1).getParent().getInternalID();
				String id2 = ((OSMXElement)o2).getParent().getInternalID();
				return Collator.getInstance().compare(id1, id2);
			}
		});
		// An object whose set has no relationship-set connections is written as a self-closing
		// element.
		if (conns == null || conns.size() == 0) {
			w.write(" />");
		} else {
			w.write(">");
			Iterator i = conns.iterator();
			while (i.hasNext()) {
				OSMXRelSetConnectionType conn =
						(OSMXRelSetConnectionType)i.next();
				OSMXRelationshipSetType relSet =
						(OSMXRelationshipSetType)conn.getParent();
				Set bindings = conn.getObjectBindings(obj.getId());
				if (bindings == null || bindings.size() == 0) {
					continue;
				}
				// Every unvisited relationship of this connection is marked visited before any is
				// written. The recursive writeObject calls below therefore cannot come back
				// through them from the opposite object, which is what ends cycles.
				Set unvisitedRels = new HashSet();
				Iterator j = bindings.iterator();
				while (j.hasNext()) {
					Object rel =
							((OSMXObjectBindingType)j.next()).getParent();
					if (!visitedRels.contains(rel)) {
						unvisitedRels.add(rel);
					}
				}
				visitedRels.addAll(unvisitedRels);
				boolean wroteBinding = false;
				j = bindings.iterator();
				while (j.hasNext()) {
					OSMXObjectBindingType binding =
							(OSMXObjectBindingType)j.next();
					OSMXRelationshipType rel =
							(OSMXRelationshipType)binding.getParent();
					// Skips relationships that were already written earlier in this source
					// document, including by an enclosing call.
					if (!unvisitedRels.contains(rel)) {
						continue;
					}
					visitedRels.add(rel);

					// Get the list of opposite object bindings.
					List relBindings = new ArrayList(rel.getObjectBinding());
					// Removing this object's binding leaves only the opposite side. A binary
					// relationship leaves one binding; a wider one leaves several.
					relBindings.remove(binding);
					if (relBindings == null || relBindings.size() < 1) {
						continue;
					}

					// Write the relationship set name and the opposite objects.
					if (!wroteBinding) {
						wroteBinding = true;
						w.write("<ul>");
					}
					w.write("<li>");
					PositionedText relSetName = relSet.getName();
					// Fallback label when the relationship set has no name or an empty one.
					String relSetNameString = "has";
					if (relSetName != null &&
							relSetName.getContent() != null &&
							relSetName.getContent().length() > 0) {
						relSetNameString = relSetName.getContent();
					}
					w.write(DataPrinter.escapeHtml(relSetNameString) + " ");
					// A single opposite object is written inline after the label; several are
					// wrapped in their own nested list.
					if (relBindings.size() == 1) {
						OSMXObjectBindingType opposite = (OSMXObjectBindingType)relBindings.get(0);
						OSMXObjectType oppositeObj = (OSMXObjectType)idx.getOntology().getElement(opposite.getObjectRef());
						writeObject(w, oppositeObj, visitedRels);
					} else {
						w.write("<ul>");
						Iterator k = relBindings.iterator();
						while (k.hasNext()) {
							OSMXObjectBindingType opposite = (OSMXObjectBindingType)k.next();
							OSMXObjectType oppositeObj = (OSMXObjectType)idx.getOntology().getElement(opposite.getObjectRef());
							w.write("<li>");
							writeObject(w, oppositeObj, visitedRels);
							w.write("</li>");
						}
						w.write("</ul>");
					}
					w.write("</li>");
				}
				if (wroteBinding) {
					w.write("</ul>");
				}
			}
			w.write("</object>");
		}
	}

	/**
	 * Sets this writer's ontology and initializes indices if necessary.
	 * @param ont the new ontology
	 */
	public void setOntology(Ontology ont) {
		// Setting the same ontology again keeps the existing index instead of rebuilding it.
		if (ont == ontology) {
			return;
		}
		super.setOntology(ont);
		// The ontology must be an OSMXDocument; any other Ontology fails this cast.
		ontDoc = (OSMXDocument)ontology;
		idx = new ExtractionOntologyIndex(ontDoc);
	}
}
