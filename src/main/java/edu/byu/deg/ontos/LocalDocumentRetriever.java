package edu.byu.deg.ontos;

import edu.byu.deg.framework.Document;
import edu.byu.deg.framework.DocumentRetriever;
import edu.byu.deg.framework.RetrieverConfigurationException;
import edu.byu.deg.framework.document.DOMDocument;

import java.io.File;
import java.io.FileFilter;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

/**
 * OntoS
 * 
 * <p>This DocumentRetriever finds local files and wraps them as Document objects.</p>
 */
public class LocalDocumentRetriever implements DocumentRetriever {

    /**
     * Keys are the String given to addDocumentLocation, or the URI of a file found in an added
     * directory. Values are the Files.
     */
    protected Map docs = new HashMap();
    protected FileFilter fileFilter = null;

    /**
     * Create a DocumentRetriever
     */
    public LocalDocumentRetriever() {
        super();
    }

    /**
     * Add the location of a document to be retrieved
     * @param uri URI of the document to add
     */
    public void addDocumentLocation(String uri) {
        URI u = null;
        try {
            u = new URI(uri);
        } catch (URISyntaxException urise) {
            OntosEngine.getLogger().log(Level.WARNING,
                    "Bad URI for " + uri + "; " + urise.getMessage());
            return;
        }

        // File(URI) throws IllegalArgumentException unless the URI is an absolute, hierarchical
        // file: URI; a relative URI (a plain path) is taken as a file path.
        File f = u.isAbsolute() ? new File(u) : new File(uri);
        // Paths that do not exist are silently ignored.
        if (!f.exists()) return;

        // Only direct children are added, not subdirectories' contents. The filter is applied
        // here, at add time, so it must be set before adding a directory.
        if (f.isDirectory()) {
            File[] fileList;
            if (fileFilter != null) fileList = f.listFiles(fileFilter);
            else fileList = f.listFiles();
            for (int i = 0; fileList != null && i < fileList.length; i++)
                docs.put(fileList[i].toURI(), fileList[i]);
            return;
        }

        // Keyed by the raw string, so removeDocumentLocation needs that exact string.
        docs.put(uri, f);
    }

    /**
     * Clear all document locations which have been added.
     */
    public void clearDocumentLocations() {
        docs.clear();
    }

    /**
     * Get an iterator of the all document locations which have been added.
     * @return iterator of the all document locations which have been added.
     * Locations added directly are strings; files found in an added directory are URIs.
     */
    public Iterator getDocumentLocations() {
        return docs.keySet().iterator();
    }

    public Iterator retrieveDocuments() throws RetrieverConfigurationException {
        if (docs.size() == 0) {
            throw new RetrieverConfigurationException("No retrieval locations specified.");
        }
        // HashMap key order is unspecified, so documents come back in no fixed order.
        List docLocs = new LinkedList(docs.keySet());
        List toRetrieve = new LinkedList();
        Iterator i = docLocs.iterator();
        while (i.hasNext()) {
            File docFile = (File) docs.get(i.next());
            URI docURI = docFile.toURI();
            // Every location is wrapped as a DOMDocument, whatever the file's type.
            Document doc = new DOMDocument(docURI);
            toRetrieve.add(doc);
        }
        return toRetrieve.iterator();
    }

    public void setRetrievalLocation(String uri) {
    }

    public void initialize() {
    }

    public void setFileFilter(FileFilter filter) {
        fileFilter = filter;
    }

    /**
     * Matches only String keys. Files added through a directory are keyed by URI.
     */
    public void removeDocumentLocation(String uri) {
        docs.remove(uri);
    }

}
