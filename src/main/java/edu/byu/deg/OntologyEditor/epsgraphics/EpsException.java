package edu.byu.deg.OntologyEditor.epsgraphics;

/**
 * Exception thrown when an EPS Graphics error occurs.
 */
public class EpsException extends RuntimeException {
  /**
   * Creates an EpsException object.
   * @param message the detailed message.
   */
  public EpsException(String message) {
    // Unchecked, so methods that throw it need not declare it.
    super(message);
  }
}
