/*
 * Thrown by retrieveDocuments; MetaExtractor.startExtraction passes it on to its caller.
 */
package edu.byu.deg.framework;

public class RetrieverConfigurationException extends Exception {

  public RetrieverConfigurationException(String message) {
    super(message);
  }
}
