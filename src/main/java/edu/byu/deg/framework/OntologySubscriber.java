package edu.byu.deg.framework;

/**
 * A component that works on an ontology, which the engine hands to it.
 */
public interface OntologySubscriber {

  public Ontology getOntology();

  public void setOntology(Ontology ontology);
}
