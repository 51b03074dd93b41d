package edu.byu.deg.framework;

import java.io.InputStream;
import java.net.URI;
import java.util.Iterator;

/**
 * A document handled by the extraction framework. A document may be divided into
 * sub-documents (records), each a Document itself.
 */
public interface Document {

  public URI getURI();

  /** Iterator of the sub-documents (Document objects); empty when the document is not divided. */
  public Iterator getSubDocuments();

  public InputStream getContentStream();
}
