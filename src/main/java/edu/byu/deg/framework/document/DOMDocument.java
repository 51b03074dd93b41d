/*
 * Wraps a DOM tree as a text document, either parsed from a file or URI with JTidy and then
 * filtered, or taken as one node of another document. Nodes added as subdocuments become child
 * DOMDocuments that share this document's parent DOM Document. Each child gets this URI plus "/"
 * and its index. The text form is built lazily from a DOMString.
 */
package edu.byu.deg.framework.document;

import edu.byu.deg.framework.TextDocument;
import edu.byu.deg.util.DOMFilter;
import edu.byu.deg.util.DOMString;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Iterator;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.tidy.Tidy;

public class DOMDocument
     implements TextDocument {

  private Node root;
  private ArrayList subDocuments = new ArrayList();

  static Tidy tidy = null;
  private DOMString domstr = null;
  private URI uri;
  private BufferedInputStream in = null;

  private Document parentDoc;
  private double confidence;

  private static URI getURI(String newURI) {
    newURI = newURI.replace('\\', '/');

    if (newURI.indexOf("//") == -1) {
      if ( newURI.charAt(0) != '/')
        newURI = new File(newURI).getAbsolutePath().replace('\\', '/');
      newURI = new StringBuffer("file://").append(newURI).toString();
    }

    URI uri;
    try {
      uri = new URI(newURI);
    }
    catch (URISyntaxException e) {
      // An invalid string falls back to an empty URI, or to null if even that cannot be built.
      System.err.println(new StringBuffer("Not a valid URI: ").append(newURI).toString());
      try {
        uri = new URI("");
      }
      catch (Exception ne) {
        uri = null;
      }
    }
    return uri;
  }

  public DOMDocument(String filename) {
    this(getURI(filename));
  }


  public DOMDocument(URI uri) {
    this.uri = uri;
    // One Tidy instance is shared by every DOMDocument and configured on first use.
    if (tidy == null) {
      tidy = new Tidy();
      tidy.setShowWarnings(false);
      tidy.setQuiet(true);
    }
    try {
      in = new BufferedInputStream(this.uri.toURL().openStream());
      // Any failure while opening or parsing leaves an empty document in place of an exception, so
      // construction still completes.
      parentDoc = tidy.parseDOM(in, null);
    }
    catch (Exception e) {
      parentDoc = Tidy.createEmptyDocument();
      e.printStackTrace();
    }
    finally {
      if (in != null) {
        try {
          in.close();
        }
        catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
    // The root is the whole DOM Document node, and DOMFilter then alters that tree in place before
    // anyone reads it.
    root = parentDoc;
    // filter the tree first
    DOMFilter.filter(root);
  }


  /**
   * Used for subdocuments: the text form is built at once, and the "doc" plus hash-code URI is
   * only provisional, since addSubDocument overwrites it.
   */
  public DOMDocument(Node node, Document parentDoc) {
    root = node;
    domstr = new DOMString(root);
    try {
      uri = new URI(new StringBuffer("doc").append(node.hashCode()).toString());
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    this.parentDoc = parentDoc;
  }


  public Node getRoot() {
    return root;
  }


  public DOMString getDOMString() {
    if (domstr == null)
      domstr = new DOMString(root);
    return domstr;
  }


  public Iterator getSubDocuments() {
    return subDocuments.iterator();
  }


  public DOMDocument getSubDocument(int index) {
    return (DOMDocument) subDocuments.get(index);
  }


  /** Takes a list of nodes and adds them all as subdocuments */
  public void addSubDocuments(ArrayList nodes) {
    Iterator i = nodes.iterator();
    while (i.hasNext())
      addSubDocument((Node) i.next());
  }


  public void addSubDocument(Node node) {
    DOMDocument sub = new DOMDocument(node, parentDoc);
    subDocuments.add(sub);
    sub.setURI(new StringBuffer(getURI().toString()).append("/").append(getSubDocumentCount() - 1).toString());
  }


  /**
   * The index must already exist, because ArrayList.set does not grow the list.
   */
  public void setSubDocument(int i, Node node) {
    DOMDocument sub = new DOMDocument(node, parentDoc);
    subDocuments.set(i, sub);
    sub.setURI(new StringBuffer(getURI().toString()).append("/").append(i).toString());
  }


  public URI getURI() {
    return uri;
  }


  public void setURI(URI newURI) {
    uri = newURI;
  }


  public void setURI(String newURI) {
    try {
      URI uri = new URI(newURI);
      this.uri = uri;
    }
    catch (Exception e) {
      System.err.println(new StringBuffer("Not a valid URI: ").append(newURI).toString());
    }
  }


  public Document getParentDocument() {
    return parentDoc;
  }


  public int getSubDocumentCount() {
    return subDocuments.size();
  }


  /**
   * A document with children prints each child between dashed rules and ends with "size: n"
   * instead of its own text.
   */
  public String toString() {
    if (subDocuments.size() == 0) {
      return getDOMString().toString();
    }
    else {
      StringBuffer str = new StringBuffer();
      str.append("------------\n");
      for (int i = 0; i < subDocuments.size(); i++) {
        str.append(subDocuments.get(i).toString());
        str.append("\n------------\n");
      }
      str.append(new StringBuffer("size: ").append(subDocuments.size()).toString());
      return str.toString();
    }
  }


  /**
   * The parse stream is already closed, so this opens a fresh one from the URI; documents built
   * from a node never set in, so they return null.
   */
  public InputStream getContentStream() {
    if (in == null)
      return null;
    try {
      return new BufferedInputStream(uri.toURL().openStream());
    }
    catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }


  public String getContentString() {
    return getDOMString().toString();
  }

  public void setConfidence(double confidence) {
    this.confidence = confidence;
  }


  public double getConfidence() {
    return confidence;
  }
}
