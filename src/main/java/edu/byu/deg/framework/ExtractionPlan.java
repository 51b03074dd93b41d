package edu.byu.deg.framework;

/**
 * The steps an engine runs; the plan reads its components from the engine's init parameters.
 */
public abstract class ExtractionPlan {

  protected DataExtractionEngine engine;

  public ExtractionPlan(DataExtractionEngine engine) {
    this.engine = engine;
  }

  public abstract void execute() throws PlanExecutionException;
}
