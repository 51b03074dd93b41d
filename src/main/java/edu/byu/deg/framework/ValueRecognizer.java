package edu.byu.deg.framework;

import java.net.URI;

/**
 * Finds the values of an ontology in documents and records the matches in the ontology.
 */
public interface ValueRecognizer extends OntologySubscriber {

  public void findValues(Document doc);

  public void findValues(Ontology ontology, Document doc);

  public void findValues(String contents);

  public void findValues(String contents, URI sourceURI);

  public void findValues(Ontology ontology, String contents, URI sourceURI);
}
