package edu.byu.deg.framework;

import java.net.URISyntaxException;
import java.util.Iterator;

/**
 * Retrieves the documents an extraction plan works on.
 */
public interface DocumentRetriever {

  public void initialize();

  public void setRetrievalLocation(String location);

  public void addDocumentLocation(String location) throws URISyntaxException;

  public void removeDocumentLocation(String location);

  public void clearDocumentLocations();

  public Iterator getDocumentLocations();

  /** Iterator of the retrieved Document objects. */
  public Iterator retrieveDocuments() throws RetrieverConfigurationException;
}
