package edu.byu.deg.framework;

/**
 * Base of value mappers: holds the ontology and maps a document by its URI.
 */
public abstract class AbstractValueMapper implements ValueMapper {

  protected Ontology ontology;

  public AbstractValueMapper() {
  }

  public Ontology getOntology() {
    return ontology;
  }

  public void setOntology(Ontology ontology) {
    this.ontology = ontology;
  }

  public void generateValueMappings(Document doc) throws ValueMapperConfigurationException {
    if (ontology == null) throw new ValueMapperConfigurationException("Ontology must be specified");
    generateValueMappings(ontology, doc.getURI().toString());
  }

  public abstract void generateValueMappings(Ontology ontology, String docURI);
}
