package edu.byu.deg.framework;

/**
 * Maps the values recognized in documents to objects and relationships of an ontology.
 */
public interface ValueMapper extends OntologySubscriber {

  public void generateValueMappings() throws ValueMapperConfigurationException;

  public void generateValueMappings(Document doc) throws ValueMapperConfigurationException;

  public void generateValueMappings(Ontology ontology, String docURI);
}
