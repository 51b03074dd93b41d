package edu.byu.deg.query;

import java.io.PrintWriter;
import java.util.ResourceBundle;

/**
 * The constructor always throws Error, and every other member is an instance member that throws as
 * well, so nothing in this class can complete normally.
 */
public class SourceSelector {

  private ResourceBundle resources;

  public SourceSelector() {
    throw new Error("Unresolved compilation problems: \n\tThe import javax.servlet cannot be resolved\n\tThe import javax.servlet cannot be resolved\n\tHttpServlet cannot be resolved to a type\n\tServletConfig cannot be resolved to a type\n\tServletException cannot be resolved to a type\n\tHttpServletRequest cannot be resolved to a type\n\tHttpServletResponse cannot be resolved to a type\n\tServletException cannot be resolved to a type\n\tHttpServletRequest cannot be resolved to a type\n\tHttpServletResponse cannot be resolved to a type\n\tServletException cannot be resolved to a type\n\tHttpServletRequest cannot be resolved to a type\n\tHttpServletResponse cannot be resolved to a type\n\tServletException cannot be resolved to a type\n\tHttpServletRequest cannot be resolved to a type\n");
  }

  public void destroy() {
    throw new Error("Unresolved compilation problem: \n");
  }

  public String getServletInfo() {
    throw new Error("Unresolved compilation problem: \n");
  }

  /**
   * Both print helpers take the writer to print into, but each throws Error before writing
   * anything.
   */
  private void printFileSelectionForm(PrintWriter out) {
    throw new Error("Unresolved compilation problem: \n");
  }

  private void printURLEntryForm(PrintWriter out) {
    throw new Error("Unresolved compilation problem: \n");
  }
}
