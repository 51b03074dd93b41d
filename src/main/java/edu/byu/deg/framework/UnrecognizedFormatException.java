/*
 * Thrown by a structure parser; MetaExtractor prints it and moves on to the next document.
 */
package edu.byu.deg.framework;

public class UnrecognizedFormatException extends Exception {

  public UnrecognizedFormatException(String message) {
    super(message);
  }
}
