/*
 * Keeps a document's text in a StringBuffer that can be set or appended from strings, buffers or
 * readers, and holds subdocuments in a list. Contents start as null, so reading content before any
 * setContents or append call fails on the null buffer.
 */
package edu.byu.deg.framework.document;

import edu.byu.deg.framework.Document;
import edu.byu.deg.framework.TextDocument;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URI;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * PlaintextDocument is an example implementation of TextDocument. One of the
 * shortcomings of this implementation is that writing to some external resource
 * must be a manual operation - changing the contents held here does not modify
 * the resource implicitly.
 *
 * @see TextDocument
 */
public class PlaintextDocument implements TextDocument {

  private StringBuffer contents;
  private URI uri;
  private List subDocuments = new LinkedList();

  public String getContentString() {
    return contents.toString();
  }


  /**
   * The bytes are copied when the stream is created, using the platform default charset; later
   * edits do not show up in a stream already returned.
   */
  public InputStream getContentStream() {
    return new InputStream() {

      private final InputStream contentBytes = new ByteArrayInputStream(getContentString().getBytes());

      // just wraps the underlying buffer with a stream

      public int read() throws IOException {
        return contentBytes.read();
      }

    };
  }


  public Iterator getSubDocuments() {
    return subDocuments.iterator();
  }


  public URI getURI() {
    return uri;
  }


  public void setURI(URI newuri) {
    uri = newuri;
  }


  /**
   * Unlike DOMDocument, the subdocument gets no derived URI here.
   */
  public void addSubDocument(Document doc) {
    subDocuments.add(doc);
  }


  public void setContents(String contents) {
    this.contents = new StringBuffer(contents);
  }


  /**
   * The caller's buffer is kept by reference, so later changes on either side are shared.
   */
  public void setContents(StringBuffer contents) {
    this.contents = contents;
  }


  /**
   * Reads one char at a time until -1 and replaces any existing contents rather than adding to
   * them.
   */
  public void setContents(Reader reader) throws IOException {
    contents = new StringBuffer();
    BufferedReader buffreader = new BufferedReader(reader);
    int readVal;
    do {
      readVal = buffreader.read();
      if (readVal >= 0)
        contents.append((char)readVal);
    } while (readVal != -1);
  }


  public void append(String str) {
    if (contents == null)
      contents = new StringBuffer();
    contents.append(str);
  }


  /**
   * When nothing is stored yet, the given buffer itself is adopted, so later appends also modify
   * the caller's buffer.
   */
  public void append(StringBuffer buffer) {
    if (contents == null)
      contents = buffer;
    else
      contents.append(buffer);
  }


  public void append(Reader reader) throws IOException {
    if (contents == null)
      setContents(reader);
    else {
      BufferedReader buffreader = new BufferedReader(reader);
      int readVal;
      do {
        readVal = buffreader.read();
        if (readVal >= 0)
          contents.append((char)readVal);
      } while (readVal != -1);
    }
  }
}
