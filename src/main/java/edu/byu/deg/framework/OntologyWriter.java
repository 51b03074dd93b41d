/*
 * Holds the ontology that a concrete writer reads from. OntosEngine.run sets it through
 * setOntology, as it does for every subscriber, before the plan executes.
 */
package edu.byu.deg.framework;

import java.io.IOException;
import java.io.Writer;

/**
 * Writes the instances held by an ontology.
 */
public abstract class OntologyWriter implements OntologySubscriber {

  protected Ontology ontology;

  public OntologyWriter() {
  }

  public OntologyWriter(Ontology ontology) {
    setOntology(ontology);
  }

  public Ontology getOntology() {
    return ontology;
  }

  public void setOntology(Ontology ontology) {
    this.ontology = ontology;
  }

  public abstract void writeModelInstance(Writer w) throws IOException;

  public abstract void writeDataInstance(Writer w) throws IOException;
}
