package edu.byu.deg.framework;

/**
 * Divides a document into its records, added as sub-documents.
 */
public interface DocumentStructureParser {

  public Document parse(Document doc) throws UnrecognizedFormatException;
}
