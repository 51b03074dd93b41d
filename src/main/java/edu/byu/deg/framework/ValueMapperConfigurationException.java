/*
 * Thrown by AbstractValueMapper when it is asked to map without an ontology.
 */
package edu.byu.deg.framework;

public class ValueMapperConfigurationException extends Exception {

  public ValueMapperConfigurationException(String message) {
    super(message);
  }
}
