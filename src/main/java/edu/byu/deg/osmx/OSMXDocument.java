/*
 * Holds one OSMX ontology model in memory: it loads the model from XML through JAXB, keeps an
 * id-to-element index, and writes the model back out. Elements enter the index through addElement,
 * which every create method of the inner factory calls. addElement also attaches listeners, so
 * that id changes re-key the index, property changes set the modified flag, and deletions drop the
 * entry. Loading or creating a document sets its root once, with change events switched off
 * meanwhile. Saving marshals that root with a JAXB context, marshaller and unmarshaller shared by
 * all documents. Type queries walk the root's element list, descending into nested models, rather
 * than the index.
 */
package edu.byu.deg.osmx;

import edu.byu.deg.framework.Ontology;
import edu.byu.deg.osmx.binding.Aggregation;
import edu.byu.deg.osmx.binding.AggregationType;
import edu.byu.deg.osmx.binding.Anchor;
import edu.byu.deg.osmx.binding.AnchorType;
import edu.byu.deg.osmx.binding.Association;
import edu.byu.deg.osmx.binding.AssociationType;
import edu.byu.deg.osmx.binding.CoOccurrenceConstraint;
import edu.byu.deg.osmx.binding.CoOccurrenceConstraintType;
import edu.byu.deg.osmx.binding.ConditionType;
import edu.byu.deg.osmx.binding.Conjunction;
import edu.byu.deg.osmx.binding.ConjunctionConnection;
import edu.byu.deg.osmx.binding.ConjunctionConnectionType;
import edu.byu.deg.osmx.binding.ConjunctionType;
import edu.byu.deg.osmx.binding.DataFrame;
import edu.byu.deg.osmx.binding.DataFrameExpression;
import edu.byu.deg.osmx.binding.DataFrameType;
import edu.byu.deg.osmx.binding.DataInstance;
import edu.byu.deg.osmx.binding.DataInstanceType;
import edu.byu.deg.osmx.binding.DataType;
import edu.byu.deg.osmx.binding.DataTypeType;
import edu.byu.deg.osmx.binding.GenSpec;
import edu.byu.deg.osmx.binding.GenSpecType;
import edu.byu.deg.osmx.binding.GeneralConstraint;
import edu.byu.deg.osmx.binding.GeneralizationConnection;
import edu.byu.deg.osmx.binding.KeywordPhrase;
import edu.byu.deg.osmx.binding.KeywordPhraseType;
import edu.byu.deg.osmx.binding.Lexicon;
import edu.byu.deg.osmx.binding.LexiconType;
import edu.byu.deg.osmx.binding.Macro;
import edu.byu.deg.osmx.binding.MacroType;
import edu.byu.deg.osmx.binding.MatchedTextType;
import edu.byu.deg.osmx.binding.Method;
import edu.byu.deg.osmx.binding.MethodType;
import edu.byu.deg.osmx.binding.ModelElement;
import edu.byu.deg.osmx.binding.Note;
import edu.byu.deg.osmx.binding.OSM;
import edu.byu.deg.osmx.binding.OSMObject;
import edu.byu.deg.osmx.binding.OSMType;
import edu.byu.deg.osmx.binding.ObjectBinding;
import edu.byu.deg.osmx.binding.ObjectBindingType;
import edu.byu.deg.osmx.binding.ObjectFactory;
import edu.byu.deg.osmx.binding.ObjectSet;
import edu.byu.deg.osmx.binding.ObjectSetReference;
import edu.byu.deg.osmx.binding.ObjectSetReferenceType;
import edu.byu.deg.osmx.binding.ObjectSetType;
import edu.byu.deg.osmx.binding.ObjectType;
import edu.byu.deg.osmx.binding.Parameter;
import edu.byu.deg.osmx.binding.ParameterType;
import edu.byu.deg.osmx.binding.ParticipationConstraintType;
import edu.byu.deg.osmx.binding.PositionedText;
import edu.byu.deg.osmx.binding.RealTimeConstraint;
import edu.byu.deg.osmx.binding.RealTimeConstraintType;
import edu.byu.deg.osmx.binding.RelSetConnection;
import edu.byu.deg.osmx.binding.RelSetConnectionType;
import edu.byu.deg.osmx.binding.Relationship;
import edu.byu.deg.osmx.binding.RelationshipSet;
import edu.byu.deg.osmx.binding.RelationshipSetType;
import edu.byu.deg.osmx.binding.RelationshipType;
import edu.byu.deg.osmx.binding.SourceDocument;
import edu.byu.deg.osmx.binding.SourceDocumentType;
import edu.byu.deg.osmx.binding.SpecializationConnection;
import edu.byu.deg.osmx.binding.State;
import edu.byu.deg.osmx.binding.StateType;
import edu.byu.deg.osmx.binding.Style;
import edu.byu.deg.osmx.binding.StyleType;
import edu.byu.deg.osmx.binding.Transition;
import edu.byu.deg.osmx.binding.TransitionType;
import edu.byu.deg.osmx.binding.TypeSpecification;
import edu.byu.deg.osmx.binding.ValuePhrase;
import edu.byu.deg.osmx.binding.ValuePhraseType;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.Writer;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.sax.SAXSource;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Implements the framework's Ontology interface. Each instance owns its own id index, id
 * generator, factory and listener list, while the JAXB objects and the untitled-document counter
 * are static and shared.
 */
public class OSMXDocument implements Ontology {
	/**
	 * Thrown by saveDocument when no output file name has been set; it carries the document so a
	 * caller can ask for a destination and retry with saveAsDocument.
	 */
	public static class UnspecifiedOutputException extends Exception {
		final OSMXDocument document;
		public UnspecifiedOutputException(final OSMXDocument document, final String msg) {
			super(msg);
			this.document = document;
		}
	}
	
	/**
	 * Created lazily by the first constructor call and then reused by every document. If creation
	 * throws, the exception is only printed and these fields stay null, so later loads and saves
	 * fail when they use them.
	 */
	private static JAXBContext ctxt = null;	
	/**
	 * One marshaller for all documents; saveDocument and saveAsDocument set its formatting and
	 * schema-location properties again before each marshal.
	 */
	private static Marshaller marshaller;
	private static Unmarshaller unmarshaller;
	
	// The object factory generates new OSMX elements.
	private ObjectFactory objectFactory;
	
	/**
	 * Produces fresh ids of the form osmx followed by a number, skipping any id already present in
	 * modelElements.
	 */
	private IDGenerator idGen;
	/**
	 * Null for new documents and documents read from a Reader; the URL and File loaders and
	 * saveAsDocument(File) set it afterwards.
	 */
	private URI docURI;
	
	private static final String OSMX_BINDING_PKG = "edu.byu.deg.osmx.binding";	
	/**
	 * Written as the schema-location attribute of the saved root element; JAXB expects this value
	 * as namespace and location pairs separated by whitespace.
	 */
	private static final String OSMX_SCHEMA_LOCATION = "http://www.deg.byu.edu/xml/osmx-1.1.xsd http://www.deg.byu.edu/xml/osmx-1.1.xsd";
	/**
	 * Shared across all documents, so each document that falls back to a default title gets the
	 * next Untitled number.
	 */
	private static int newDocNumber = 0;
	
	// The root element in this OSMX document.
	protected OSM modelRoot;
	// The modelElements contained in this OSMX document.  
	protected Map modelElements;
	// Has the model document been modified since the last save?
	protected boolean modified;
	// The default filename for saving the document.
	protected String defaultOutputFilename;
	// The list of listeners interested in document change events.
	private List docChangeListeners;
	
	/**
	 * Lazily defaulted by getTitle; setTitle mirrors it into the root's ontology name.
	 */
	private String title;
	
	public OSMXDocument() {
		if (ctxt == null) {
			try {
				// The binding package is resolved through this class's own class loader.
				ctxt = JAXBContext.newInstance(OSMX_BINDING_PKG, getClass().getClassLoader());
				marshaller = ctxt.createMarshaller();
				unmarshaller = ctxt.createUnmarshaller();
			} catch (Exception e) {
			    e.printStackTrace();
			}
		}
		
		
		idGen = new IDGenerator();
		// The factory is bound to this document, so every element it creates is registered in this
		// document's index at creation time.
		objectFactory = new OSMXObjectFactory(this);

		modelRoot = null;
		// synchronized: a results page looks ids up while an extraction thread adds elements
		modelElements = Collections.synchronizedMap(new HashMap());
		defaultOutputFilename = null;
		docChangeListeners = new LinkedList();
		// A fresh document starts unmodified; only property-change and deletion listeners
		// installed by addElement set the flag to true, and a save clears it.
		setModified(false);
	}
		
	/**
	 * Looks the id up in the index only. Elements that were never passed to addElement, such as
	 * unmarshalled children, are found here only if something registered them.
	 */
	public OSMXElement getElement(String id) {
		return (OSMXElement) modelElements.get(id);
	}

	/**
	 * The caller gets a read-only view backed by the live synchronized map, so later additions
	 * show through it.
	 */
	public Map getModelElements() {
		return Collections.unmodifiableMap(modelElements);
	}

	public boolean isModified() {
		return modified;
	}
	
	protected void setModified(boolean doModify) {
		this.modified = doModify;
	}

	/**
	 * Adds the specified model element to the document's model hierarchy.
	 *
	 * @param elem the new element
	 */
	public void addElement(OSMXElement elem) {
		if (elem == null)
			return;
		
		// Reattaches an element that belongs to another document or to none before its id is
		// examined.
		if (elem.getParentDocument() != this)
			elem.setParentDocument(this);
		
		String id = elem.getInternalID();
		Object idOwner = modelElements.get(id);
		// When the id already maps to this same element, the whole block below is skipped: no
		// listeners are added a second time and no change event fires.
		if (idOwner != elem) { // This element is not yet in the document's elements map.
			if (idOwner == null) {
				// A missing or empty id is replaced with a generated one; an element that already
				// has an unused id keeps it. For example, if osmx1 and osmx2 are taken, the
				// element gets osmx3.
				if (id == null  ||  id.length() == 0) {
					id = idGen.generateID();
					elem.setInternalID(id);
				}
				modelElements.put(id, elem);	
			} else { // Another element in the document has this id...
				// Generate a new id for the colliding object.
				final String newid = idGen.generateID();
				// Swap the elements' ids...
				modelElements.remove(newid);
				((OSMXElement) idOwner).setInternalID(newid);
				// On a collision the incoming element keeps its id and the earlier holder is moved
				// to a new one. These two puts leave the id mapped to the incoming element and the
				// new id to the earlier holder, whether or not renaming the holder also fired its
				// own id-change listener.
				modelElements.put(elem.getInternalID(), elem);
				modelElements.put(newid, idOwner);
			}		

		// Keeps the index keyed by the element's current id when the id changes later: the old key
		// is removed and the source element is stored under the new key.
		final OSMXElement.InternalIDChangeListener iidcl = new  OSMXElement.InternalIDChangeListener() {
			public void propertyChange(java.beans.PropertyChangeEvent evt) {
				String oldID = (String) evt.getOldValue();
				String newID = (String) evt.getNewValue();
				modelElements.remove(oldID);
				modelElements.put(newID, evt.getSource());
				}				
			};
		elem.addInternalIDChangeListener(iidcl);
		
		// Any property change on a registered element marks the whole document as modified.
		final PropertyChangeListener pcl = new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent evt) {
				setModified(true);
				}				
			};		
		elem.addPropertyChangeListener(pcl);
		
		// Add a deletion listener to this element
		elem.addElementDeletionListener(new edu.byu.deg.osmx.OSMXElement.OSMXElementDeletionListener() {
			// Removing the entry and both listeners on deletion means a deleted element no longer
			// re-keys the index or marks the document modified.
			public void elementDeleted(OSMXElement elem) {
				final String id = elem.getInternalID();
				modelElements.remove(id);
				elem.removeInternalIDChangeListener(iidcl);
				elem.removePropertyChangeListener(pcl);
				setModified(true);
			}
		});
		
		// Loading and newDocument turn this off while they build the root, so listeners only hear
		// about additions made after the document is ready.
		if (generateDocumentChangeEvents) {
			// Event type 1 marks an element addition, as opposed to DOCUMENT_UPDATE (0) sent by
			// updateModel.
			DocumentChangeEvent dce = new DocumentChangeEvent(this, 1);
			dce.setElement(elem);
			// Listeners are called on a copy of the list, so a listener may add or remove
			// listeners during dispatch without breaking the iteration.
			List dclList = new LinkedList(docChangeListeners);
			for (Iterator iter = dclList.iterator();  iter.hasNext(); ) {
				DocumentChangeListener dcl = (DocumentChangeListener) iter.next();
				dcl.stateChanged(dce);
			}
		}
	}
	}
	
	private boolean generateDocumentChangeEvents = true;
	public void setGeneratesDocumentChangeEvents(final boolean generates) {
		generateDocumentChangeEvents = generates;
	}
	
	
	/**
	 * Reads the whole document from the URL's stream, closes the stream even if parsing fails, and
	 * then records the URL as the document URI; a URL that is not a valid URI is reported as an
	 * IOException.
	 */
	public static OSMXDocument openDocument(URL uri)  throws IOException, JAXBException {
		final Reader r = new InputStreamReader(uri.openStream());
		final OSMXDocument doc;
		try {
			doc = openDocument(r);
		} finally {
			r.close();
		}
		try {
			doc.docURI = new URI(uri.toString());
		} catch (URISyntaxException urise) {
			throw new IOException("Invalid URI: " + uri.toString());
		}
		return doc;
	}

	/**
	 * Treats the name first as a URL. A malformed URL or a failed read raises an IOException, and
	 * the name is then opened as a local file path instead. A JAXBException from the URL attempt
	 * is not retried.
	 */
	public static OSMXDocument openDocument(String filename)  throws IOException, JAXBException {
		OSMXDocument doc = null;
		try {
			doc = openDocument(new URL(filename));
		} catch (IOException e) {
			doc = openDocument(new File(filename));
		}
		return doc;
	}
	
	/**
	 * Builds a document with its root taken from the parsed XML and its title taken from the
	 * root's ontology name. The output file name and URI are left unset; the URL and File
	 * overloads fill them in afterwards.
	 */
	public static OSMXDocument openDocument(Reader r) throws JAXBException {
		final OSMXDocument doc = new OSMXDocument();
		doc.setGeneratesDocumentChangeEvents(false);
		// Parsing goes through the reader from createXMLReader so that external entities in the
		// input are not fetched. The root is stored only because the new document has none yet.
		doc.setModelRoot((OSM) unmarshaller.unmarshal(new SAXSource(createXMLReader(), new InputSource(r))));
		// The title is copied from the root, so setTitle finds the names equal and does not write
		// the ontology name back.
		doc.setTitle(doc.modelRoot.getOntologyName());
		doc.docURI = null;
		doc.setGeneratesDocumentChangeEvents(true);
		return doc;
	}

	// Creates a parser that does not resolve external entities.
	private static XMLReader createXMLReader() throws JAXBException {
		// Namespace awareness is turned on because the JAXB unmarshaller needs namespace-qualified
		// element names to match the binding classes.
		try {
			final SAXParserFactory spf = SAXParserFactory.newInstance();
			spf.setNamespaceAware(true);
			spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			return spf.newSAXParser().getXMLReader();
		} catch (ParserConfigurationException e) {
			// Parser setup failures are wrapped in JAXBException so the callers only declare the
			// JAXB and IO exceptions they already throw.
			throw new JAXBException(e);
		} catch (SAXException e) {
			throw new JAXBException(e);
		}
	}

	/**
	 * Like the URL loader, but it also remembers the absolute path as the default output file, so
	 * a plain saveDocument writes back to the same file.
	 */
	public static OSMXDocument openDocument(File file)  throws IOException, JAXBException {
		final Reader r = new FileReader(file);
		final OSMXDocument doc;
		try {
			doc = openDocument(r);
		} finally {
			r.close();
		}
		doc.setOutputFilename(file.getAbsolutePath());
		doc.docURI = file.toURI();
		return doc;
	}

	/**
	 * Creates an empty model. createOSM on this document's factory also registers the root in the
	 * id index, and events are off, so no listener sees that addition.
	 */
	public static OSMXDocument newDocument() throws JAXBException {
		final OSMXDocument doc = new OSMXDocument();
		doc.setGeneratesDocumentChangeEvents(false);
		OSM modelRoot = doc.objectFactory.createOSM();
		doc.setModelRoot(modelRoot);
		doc.setModified(false);
		doc.docURI = null;
		doc.setGeneratesDocumentChangeEvents(true);
		return doc;
	}

	/**
	 * A null or empty name makes the next saveDocument throw UnspecifiedOutputException.
	 */
	public void setOutputFilename(String filename) {
		this.defaultOutputFilename = filename;
	}

	/**
	 * Saves the document to its known file.
	 */
	public void saveDocument() throws UnspecifiedOutputException, JAXBException, IOException {
		// An empty string counts as unset, just like null.
		if (defaultOutputFilename == null  ||  defaultOutputFilename.equals("")) {
			throw new UnspecifiedOutputException(this, "No output destination specified.");
		} else {
			// Make sure that output is nicely formatted...
			marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
			marshaller.setProperty(Marshaller.JAXB_SCHEMA_LOCATION, OSMX_SCHEMA_LOCATION);
			// FileWriter writes in the platform's default character encoding, and the writer is
			// closed even if marshalling fails.
			final File outFile = new File(defaultOutputFilename);
			final Writer out = new FileWriter(outFile);
			try {
				marshaller.marshal(modelRoot, out);
			} finally {
				out.close();
			}
			// The modified flag is cleared only after the marshal and close have both succeeded.
			setModified(false);
		}			
	}

	/**
	 * Writes the model to the caller's writer without closing it and clears the modified flag, but
	 * does not change the output file name, the URI or the title.
	 */
	public void saveAsDocument(Writer w) throws JAXBException {
			// Make sure that output is nicely formatted...
			marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
			marshaller.setProperty(Marshaller.JAXB_SCHEMA_LOCATION, OSMX_SCHEMA_LOCATION);
			marshaller.marshal(modelRoot, w);
			setModified(false);
	}

	/**
	 * Saves the document with the specified file.
	 * 
	 * @param f the document file
	 */
	public void saveAsDocument(File f) throws IOException, JAXBException {
		// The title, and so the root's ontology name, is set to the file name before writing, so
		// the saved XML already carries the new name.
		setTitle(f.getName());
		final Writer out = new FileWriter(f);
		try {
			saveAsDocument(out);
		} finally {
			out.close();
		}
		// The output file and URI change only after a successful write; if the write throws, the
		// document keeps its previous destination.
		setOutputFilename(f.getAbsolutePath());
		docURI = f.toURI();
	}
	
	public void saveAsDocument(String filename) throws IOException, JAXBException {
		saveAsDocument(new File(filename));
	}
	
	/**
	 * Gets the document's <code>OSMXObjectFactory</code>.
	 * 
	 * @return the object factory for this document
	 */
	public ObjectFactory getObjectFactory() {
		return objectFactory;
	}
	
	/**
	 * Gets the title of this document.
	 * 
	 * @return the document title
	 */
	public String getTitle() {
		// An untitled document takes the next shared number once and keeps it. For example, the
		// first two untitled documents asked for a title become Untitled-1 and Untitled-2.
		if (title == null) {
			newDocNumber++;
			setTitle("Untitled-" + newDocNumber);
		}
		return title;
	}

	public URI getURI() {
		return docURI;
	}
	
	/*
	 * Sets the document's title.
	 */
	public void setTitle(String docTitle) {
		// A null title keeps the current title, or assigns the next Untitled number if there is
		// none. getTitle calls back into this method with a non-null value, so the recursion stops
		// there.
		if (docTitle == null)
			docTitle = this.getTitle(); // force set title
		title = docTitle;
		final OSM root = getModelRoot();
		if (root != null) {
			final String ontologyName = root.getOntologyName();
			// The root's ontology name is written only when it differs, so loading a document does
			// not rewrite the name it was just read from.
			if (!title.equals(ontologyName))
				root.setOntologyName(title);
		}
	}

	/** Gets the root (OSM) element of the document. */
	public OSM getModelRoot() {
		return modelRoot;
	}
	
	/**
	 * Takes effect only once per document: a second call is ignored while a root exists. Only
	 * roots that are OSMXOSMType learn their parent document.
	 */
	private void setModelRoot(OSM root) {
		if (modelRoot != null)
			return;
		
		modelRoot = root;
				
		// Set this document as the root's parent document.
		if (root != null  &&  root instanceof OSMXOSMType)
			((OSMXOSMType) root).setParentDocument(this);
		
	}

	/**
	 * Adds a <code>DocumentChangeListener</code> to the list of listeners
	 * that will be notified of document changes (such as adding a new element
	 * or updating the state of an existing element).
	 * 
	 * @param dcl
	 */
	public void addDocumentChangeListener(DocumentChangeListener dcl) {
		// Duplicates are rejected, so a listener registered twice is still notified once per
		// event.
		if (!docChangeListeners.contains(dcl))
			docChangeListeners.add(dcl);
	}

	/**
	 * Removes the specified <code>DocumentChangeListener</code> from the list
	 * of listeners that are notified of document changes (such as adding a new
	 * element or updating the state of an existing element).
	 * 
	 * <p>If the specified listener is not in the list, no action is taken.</p>
	 * 
	 * @param dcl
	 */
	public void removeDocumentChangeListener(DocumentChangeListener dcl) {
		docChangeListeners.remove(dcl);
	}

	private static final int DOCUMENT_UPDATE = 0;
	/**
	 * Sends one event object to all listeners, on a copy of the list as in addElement.
	 */
	private void notifyDocumentChangeListeners(int eventType) {
		DocumentChangeEvent evt = new DocumentChangeEvent(this, eventType);
		for (final Iterator i = new LinkedList(docChangeListeners).iterator();  i.hasNext(); ) {
			DocumentChangeListener dcl = (DocumentChangeListener) i.next();
			dcl.stateChanged(evt);
		}
	}
	
	/**
	 * Lets callers broadcast a general update after changes that addElement does not see, such as
	 * edits inside existing elements.
	 */
	public void updateModel() {
		notifyDocumentChangeListeners(DOCUMENT_UPDATE);
	}
	
	/**
	 * Returns the first object set, in model order, that reports itself primary, or null if none
	 * does or the model has no object sets.
	 */
	public OSMXObjectSetType getPrimaryObjectSet() {
		List l = getObjectSets();
		for (Iterator i = l.iterator();  i.hasNext(); ) {
			OSMXObjectSetType objset = (OSMXObjectSetType) i.next();
			if (objset.isPrimary())
				return objset;
		}
		return null;
	}
	
	/**
	 * The class is looked up by name once and cached in a static field. A missing class surfaces
	 * as NoClassDefFoundError rather than a checked exception.
	 */
	public List getObjectSets() {
		Class c = objectSetClass;
		if (c == null) {
			try {
				c = Class.forName("edu.byu.deg.osmx.OSMXObjectSetType");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			objectSetClass = c;
		}
		
		return getElementsOfType(c);
	}
	
	/*
	 * Cache some class references to speed up those methods that load the *Class attributes often.
	 */	
	static Class objectSetClass;
	static Class genSpecClass;
	static Class relSetClass;
	static Class dataInstanceClass;
	
	/**
	 * Same lazy class lookup and cache as getObjectSets, for generalization/specialization
	 * elements.
	 */
	public List getGenSpecs() {
		Class c = genSpecClass;
		if (c == null) {
			try {
				c = Class.forName("edu.byu.deg.osmx.OSMXGenSpecType");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			genSpecClass = c;
		}
		
		return getElementsOfType(c);
	}
	
	/**
	 * Same lazy class lookup and cache, for relationship sets.
	 */
	public List getRelSets() {
		Class c = relSetClass;
		if (c == null) {
			try {
				c = Class.forName("edu.byu.deg.osmx.OSMXRelationshipSetType");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			relSetClass = c;
		}
		
		return getElementsOfType(c);
	}
	
	/**
	 * Same lazy class lookup and cache, for data instances.
	 */
	public List getDataInstances() {
		Class c = dataInstanceClass;
		if (c == null) {
			try {
				c = Class.forName("edu.byu.deg.osmx.OSMXDataInstanceType");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			dataInstanceClass = c;
		}
		
		return getElementsOfType(c);
	}

	/**
	 * Depth-first walk: each element is tested against the type, and any ModelContainer with a
	 * nested OSM is searched recursively. Matches are returned in the order met, with a container
	 * coming before its nested matches. A null list gives an empty list.
	 */
	private List getElementsOfType(Class type, List modelElements) {
		LinkedList result = new LinkedList();
		if (modelElements == null)
			return Collections.unmodifiableList(result);

		for (Iterator i = modelElements.iterator();  i.hasNext(); ) {
			Object o = i.next();
			if (type.isInstance(o))
				result.add(o);
			if (o instanceof ModelContainer) {
				OSMType osm = ((ModelContainer) o).getOSM();
				if (osm != null)
					result.addAll(getElementsOfType(type, osm.getAllModelElements()));
			}
		}
		return Collections.unmodifiableList(result);
	}
	
	static Class elementClass;
	/**
	 * Accepts only OSMXElement or its subclasses and returns null for any other class, so callers
	 * must handle null as well as an empty list.
	 */
	public List getElementsOfType(Class type) {
		Class c = elementClass;
		if (c == null) {
			try {
				c = Class.forName("edu.byu.deg.osmx.OSMXElement");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			elementClass = c;
		}
		
		if (!c.isAssignableFrom(type))
			return null; // Bad argument...
		
		// Requires a model root; starts from the root's element list, not from the id map. A copy
		// of it is walked, so an extraction thread may append to the model meanwhile.
		final List allElems = new ArrayList(getModelRoot().getAllModelElements());
		// The recursive helper receives a copy of the root's list, not the live list.
		final List result = getElementsOfType(type, allElems);	
		return result;
	}
	
	/*
	 * Removes the data instances from the root's model elements.
	 */
	public void clearDataInstances() {
		// Works on the root's live list, not the id index, so removed instances keep their index
		// entries. Elements inside nested models are not touched.
		final List l = getModelRoot().getAllModelElements();
		for (int i = 0;  i < l.size();  i++) {
			if ((l.get(i)) instanceof DataInstance) {
				l.remove(i);
				// Stepping back after a removal makes the next pass test the element that has just
				// shifted into this index, so two adjacent data instances are both removed.
				i--;
			}
		}
	}
	
	/**
	 * Gathers every document recorded in matched text of the value phrases of object-set data
	 * frames. It then drops any document that lies under another one already kept, giving sorted
	 * root documents.
	 */
	public List getSourceDocumentURIs() {
		// A TreeSet removes duplicates and sorts the strings, which the prefix pass below relies
		// on: a prefix always sorts before the strings it starts.
		TreeSet rootURIs = new TreeSet();
		
		List objSets = getObjectSets();
		for (Iterator i = objSets.iterator();  i.hasNext(); ) {
			ObjectSetType objSet = (ObjectSetType) i.next();
			DataFrameType datFr = objSet.getDataFrame();
			// Object sets without a data frame or value phrases add nothing.
			if (datFr == null  ||  datFr.getValuePhrase() == null)
				continue;
			List valPhrases = datFr.getValuePhrase();
			if (valPhrases == null)
				continue;
			for (Iterator j = valPhrases.iterator(); j.hasNext(); ) {
				ValuePhrase vp = (ValuePhrase) j.next();
				DataFrameExpression dfe = vp.getValueExpression();
				if (dfe == null)
					continue;
				for (Iterator k = dfe.getMatchedText().iterator();  k.hasNext(); ) {
					MatchedTextType mt = (MatchedTextType) k.next();
					rootURIs.add(mt.getDocument());
				}
			}
		}
		// With no matched text at all, an empty list is returned instead of calling first() on an
		// empty set, which would throw.
		if (rootURIs.isEmpty())
			return new ArrayList();
		// Restrict each of the matched text document/pages to sub-paths.
		String rootURI = (String) rootURIs.first();
		// Keeps a string only if it does not start with the last kept root. For example, sorted
		// entries a/, a/b and c/ give a/, then remove a/b as a sub-path, then keep c/ as the new
		// root, so the result is a/ and c/.
		for (Iterator i = rootURIs.iterator();  i.hasNext(); ) {
			final String docURI = (String) i.next();
			if (!rootURI.equals(docURI)) {
				if (docURI.startsWith(rootURI))
					i.remove();
				else
					rootURI = docURI;
			}
		}
		return new ArrayList(rootURIs);
	}
	
	/**
	 * Its counter only increases, so an id freed by a deletion is not handed out again by this
	 * generator.
	 */
	private class IDGenerator {
		private int lastID;
		public IDGenerator() {
			lastID = 0;
		}
		
		/**
		 * The counter is pre-incremented until the id is free in modelElements, so ids that were
		 * loaded or set by hand are skipped.
		 */
		public String generateID() {
			while (modelElements.containsKey(constructID(++lastID)));
			return constructID(lastID);
		}
		
		private String constructID(int idNum) {
			return "osmx" + idNum;
		}
	};
	
	/**
	 * Every create override calls the generated factory and then registers the result with the
	 * document. The cast in addToDocument requires each created object to be an OSMXElement;
	 * otherwise it throws ClassCastException.
	 */
	private static class OSMXObjectFactory extends ObjectFactory {
		final OSMXDocument document;
		OSMXObjectFactory(OSMXDocument document) {
			this.document = document;
		}
		
		private void addToDocument(Object obj) {
			document.addElement((OSMXElement) obj);
		}
		
		/**
		 * This and each create method below follow the same pattern: create through the
		 * superclass, then register through addElement, which may assign or change the object's id
		 * and fires an addition event when events are on.
		 */
		public Relationship createRelationship() throws JAXBException {
			Relationship result = super.createRelationship();
			addToDocument(result);
			return result;
		}
	
		public DataFrameType createDataFrameType() throws JAXBException {
			DataFrameType result = super.createDataFrameType();
			addToDocument(result);
			return result;
		}
	
		public SpecializationConnection createSpecializationConnection() throws JAXBException {
			SpecializationConnection result = super.createSpecializationConnection();
			addToDocument(result);
			return result;
		}
	
		public Macro createMacro() throws JAXBException {
			Macro result = super.createMacro();
			addToDocument(result);
			return result;
		}
	
		public GeneralConstraint createGeneralConstraint() throws JAXBException {
			GeneralConstraint result = super.createGeneralConstraint();
			addToDocument(result);
			return result;
		}
	
		public RealTimeConstraint createRealTimeConstraint() throws JAXBException {
			RealTimeConstraint result = super.createRealTimeConstraint();
			addToDocument(result);
			return result;
		}
	
		public PositionedText createPositionedText() throws JAXBException {
			PositionedText result = super.createPositionedText();
			addToDocument(result);
			return result;
		}
	
		public Parameter createParameter() throws JAXBException {
			Parameter result = super.createParameter();
			addToDocument(result);
			return result;
		}
	
		public KeywordPhraseType createKeywordPhraseType() throws JAXBException {
			KeywordPhraseType result = super.createKeywordPhraseType();
			addToDocument(result);
			return result;
		}
	
		public Transition createTransition() throws JAXBException {
			Transition result = super.createTransition();
			addToDocument(result);
			return result;
		}
	
		public StateType createStateType() throws JAXBException {
			StateType result = super.createStateType();
			addToDocument(result);
			return result;
		}
	
		public ObjectType createObjectType() throws JAXBException {
			ObjectType result = super.createObjectType();
			addToDocument(result);
			return result;
		}
	
		public GenSpecType createGenSpecType() throws JAXBException {
			GenSpecType result = super.createGenSpecType();
			addToDocument(result);
			return result;
		}
	
		public ValuePhraseType createValuePhraseType() throws JAXBException {
			ValuePhraseType result = super.createValuePhraseType();
			addToDocument(result);
			return result;
		}
	
		public MethodType createMethodType() throws JAXBException {
			MethodType result = super.createMethodType();
			addToDocument(result);
			return result;
		}
	
		public StyleType createStyleType() throws JAXBException {
			StyleType result = super.createStyleType();
			addToDocument(result);
			return result;
		}
	
		public RealTimeConstraintType createRealTimeConstraintType() throws JAXBException {
			RealTimeConstraintType result = super.createRealTimeConstraintType();
			addToDocument(result);
			return result;
		}
	
		public RelationshipSetType createRelationshipSetType() throws JAXBException {
			RelationshipSetType result = super.createRelationshipSetType();
			addToDocument(result);
			return result;
		}
	
		public GeneralizationConnection createGeneralizationConnection() throws JAXBException {
			GeneralizationConnection result = super.createGeneralizationConnection();
			addToDocument(result);
			return result;
		}
	
		public TransitionType createTransitionType() throws JAXBException {
			TransitionType result = super.createTransitionType();
			addToDocument(result);
			return result;
		}
	
		public ObjectSet createObjectSet() throws JAXBException {
			ObjectSet result = super.createObjectSet();
			addToDocument(result);
			return result;
		}
	
		public Style createStyle() throws JAXBException {
			Style result = super.createStyle();
			addToDocument(result);
			return result;
		}
	
		public ParameterType createParameterType() throws JAXBException {
			ParameterType result = super.createParameterType();
			addToDocument(result);
			return result;
		}
	
		public KeywordPhrase createKeywordPhrase() throws JAXBException {
			KeywordPhrase result = super.createKeywordPhrase();
			addToDocument(result);
			return result;
		}
	
		public CoOccurrenceConstraintType createCoOccurrenceConstraintType() throws JAXBException {
			CoOccurrenceConstraintType result = super.createCoOccurrenceConstraintType();
			addToDocument(result);
			return result;
		}
	
		public AnchorType createAnchorType() throws JAXBException {
			AnchorType result = super.createAnchorType();
			addToDocument(result);
			return result;
		}
	
		public DataType createDataType() throws JAXBException {
			DataType result = super.createDataType();
			addToDocument(result);
			return result;
		}
	
		public ObjectBinding createObjectBinding() throws JAXBException {
			ObjectBinding result = super.createObjectBinding();
			addToDocument(result);
			return result;
		}
	
		public ObjectBindingType createObjectBindingType() throws JAXBException {
			ObjectBindingType result = super.createObjectBindingType();
			addToDocument(result);
			return result;
		}
	
		public ObjectSetReference createObjectSetReference() throws JAXBException {
			ObjectSetReference result = super.createObjectSetReference();
			addToDocument(result);
			return result;
		}
	
		public ModelElement createModelElement() throws JAXBException {
			ModelElement result = super.createModelElement();
			addToDocument(result);
			return result;
		}
	
		public LexiconType createLexiconType() throws JAXBException {
			LexiconType result = super.createLexiconType();
			addToDocument(result);
			return result;
		}
	
		public RelSetConnectionType createRelSetConnectionType() throws JAXBException {
			RelSetConnectionType result = super.createRelSetConnectionType();
			addToDocument(result);
			return result;
		}
	
		public Note createNote() throws JAXBException {
			Note result = super.createNote();
			addToDocument(result);
			return result;
		}
	
		public RelationshipSet createRelationshipSet() throws JAXBException {
			RelationshipSet result = super.createRelationshipSet();
			addToDocument(result);
			return result;
		}
	
		public TypeSpecification createTypeSpecification() throws JAXBException {
			TypeSpecification result = super.createTypeSpecification();
			addToDocument(result);
			return result;
		}
	
		public ObjectSetReferenceType createObjectSetReferenceType() throws JAXBException {
			ObjectSetReferenceType result = super.createObjectSetReferenceType();
			addToDocument(result);
			return result;
		}
	
		public ConjunctionConnectionType createConjunctionConnectionType() throws JAXBException {
			ConjunctionConnectionType result = super.createConjunctionConnectionType();
			addToDocument(result);
			return result;
		}
	
		public Association createAssociation() throws JAXBException {
			Association result = super.createAssociation();
			addToDocument(result);
			return result;
		}
	
		public OSM createOSM() throws JAXBException {
			OSM result = super.createOSM();
			addToDocument(result);
			return result;
		}
	
		public Method createMethod() throws JAXBException {
			Method result = super.createMethod();
			addToDocument(result);
			return result;
		}
	
		public ConjunctionType createConjunctionType() throws JAXBException {
			ConjunctionType result = super.createConjunctionType();
			addToDocument(result);
			return result;
		}
	
		public ConjunctionConnection createConjunctionConnection() throws JAXBException {
			ConjunctionConnection result = super.createConjunctionConnection();
			addToDocument(result);
			return result;
		}
	
		public SourceDocument createSourceDocument() throws JAXBException {
			SourceDocument result = super.createSourceDocument();
			addToDocument(result);
			return result;
		}
	
		public Anchor createAnchor() throws JAXBException {
			Anchor result = super.createAnchor();
			addToDocument(result);
			return result;
		}
	
		public DataFrameExpression createDataFrameExpression() throws JAXBException {
			DataFrameExpression result = super.createDataFrameExpression();
			addToDocument(result);
			return result;
		}
	
		public Conjunction createConjunction() throws JAXBException {
			Conjunction result = super.createConjunction();
			addToDocument(result);
			return result;
		}
	
		public DataInstance createDataInstance() throws JAXBException {
			DataInstance result = super.createDataInstance();
			addToDocument(result);
			return result;
		}
	
		public ConditionType createConditionType() throws JAXBException {
			ConditionType result = super.createConditionType();
			addToDocument(result);
			return result;
		}
	
		public MacroType createMacroType() throws JAXBException {
			MacroType result = super.createMacroType();
			addToDocument(result);
			return result;
		}
	
		public AggregationType createAggregationType() throws JAXBException {
			AggregationType result = super.createAggregationType();
			addToDocument(result);
			return result;
		}
	
		public CoOccurrenceConstraint createCoOccurrenceConstraint() throws JAXBException {
			CoOccurrenceConstraint result = super.createCoOccurrenceConstraint();
			addToDocument(result);
			return result;
		}
	
		public DataTypeType createDataTypeType() throws JAXBException {
			DataTypeType result = super.createDataTypeType();
			addToDocument(result);
			return result;
		}
	
		public SourceDocumentType createSourceDocumentType() throws JAXBException {
			SourceDocumentType result = super.createSourceDocumentType();
			addToDocument(result);
			return result;
		}
	
		public AssociationType createAssociationType() throws JAXBException {
			AssociationType result = super.createAssociationType();
			addToDocument(result);
			return result;
		}
	
		public Lexicon createLexicon() throws JAXBException {
			Lexicon result = super.createLexicon();
			addToDocument(result);
			return result;
		}
	
		public State createState() throws JAXBException {
			State result = super.createState();
			addToDocument(result);
			return result;
		}
	
		public RelSetConnection createRelSetConnection() throws JAXBException {
			RelSetConnection result = super.createRelSetConnection();
			addToDocument(result);
			return result;
		}
	
		/**
		 * Overrides createParticipationConstraint, not createParticipationConstraintType, so only
		 * the former registers its result with the document.
		 */
		public ParticipationConstraintType createParticipationConstraint() throws JAXBException {
			ParticipationConstraintType result = super.createParticipationConstraintType();
			addToDocument(result);
			return result;
		}
	
		public DataFrame createDataFrame() throws JAXBException {
			DataFrame result = super.createDataFrame();
			addToDocument(result);
			return result;
		}
	
		public GenSpec createGenSpec() throws JAXBException {
			GenSpec result = super.createGenSpec();
			addToDocument(result);
			return result;
		}
	
		public Aggregation createAggregation() throws JAXBException {
			Aggregation result = super.createAggregation();
			addToDocument(result);
			return result;
		}
	
		public OSMType createOSMType() throws JAXBException {
			OSMType result = super.createOSMType();
			addToDocument(result);
			return result;
		}
	
		public DataInstanceType createDataInstanceType() throws JAXBException {
			DataInstanceType result = super.createDataInstanceType();
			addToDocument(result);
			return result;
		}
	
		public OSMObject createOSMObject() throws JAXBException {
			OSMObject result = super.createOSMObject();
			addToDocument(result);
			return result;
		}
	
		public ObjectSetType createObjectSetType() throws JAXBException {
			ObjectSetType result = super.createObjectSetType();
			addToDocument(result);
			return result;
		}
	
		public RelationshipType createRelationshipType() throws JAXBException {
			RelationshipType result = super.createRelationshipType();
			addToDocument(result);
			return result;
		}
	
		/**
		 * Last of the registering overrides; a create method of the generated factory that is not
		 * overridden here returns objects that this document's id index does not include.
		 */
		public ValuePhrase createValuePhrase() throws JAXBException {
			ValuePhrase result = super.createValuePhrase();
			addToDocument(result);
			return result;
		}
	}

}
