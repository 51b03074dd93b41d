package edu.byu.deg.framework;

/**
 * Cleans the content of a document (markup, headers, footers, ...).
 */
public interface ContentFilter {

  /** Returns the filtered document; its sub-documents are filtered too. */
  public Document filterDocument(Document doc);
}
