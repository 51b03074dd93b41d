package edu.byu.deg.framework;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Holds the components and settings of an extraction, by name, for the plan it runs.
 */
public abstract class DataExtractionEngine {

  private static Logger logger = Logger.getLogger("edu.byu.deg.framework");

  protected Map initParameters = new HashMap();

  public static Logger getLogger() {
    return logger;
  }

  public Object getInitParameter(String name) {
    return initParameters.get(name);
  }

  public void setInitParameter(String name, Object value) {
    initParameters.put(name, value);
  }
}
