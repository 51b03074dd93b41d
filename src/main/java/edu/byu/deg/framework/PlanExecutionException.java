/*
 * Wraps the underlying failure as the cause when an extraction plan's execute fails.
 */
package edu.byu.deg.framework;

public class PlanExecutionException extends Exception {

  public PlanExecutionException(Throwable cause) {
    super(cause);
  }
}
