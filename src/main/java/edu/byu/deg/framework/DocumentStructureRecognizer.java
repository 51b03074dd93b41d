package edu.byu.deg.framework;

/**
 * Chooses the structure parser for a document.
 */
public interface DocumentStructureRecognizer {

  /** Returns the parser for the document, or null when it needs none. */
  public DocumentStructureParser getDocumentParser(Document doc);
}
