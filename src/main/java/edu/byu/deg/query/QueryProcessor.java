package edu.byu.deg.query;

import edu.byu.deg.osmx.OSMXDocument;

import java.io.UnsupportedEncodingException;

/**
 * Every constructor and method here throws Error, so no instance can be created and no member can
 * complete.
 */
public class QueryProcessor {
   /**
    * Cp1252 is Java's name for the windows-1252 charset.
    */
   private static final String DEFAULT_ENCODING = "Cp1252";

   public static final String WAIT = "Wait for it!";

   public QueryProcessor() {
      throw new Error("Unresolved compilation problems: \n\tThe import javax.servlet cannot be resolved\n\tThe import javax.servlet cannot be resolved\n\tHttpServlet cannot be resolved to a type\n\tServletConfig cannot be resolved to a type\n\tServletException cannot be resolved to a type\n\tHttpServletRequest cannot be resolved to a type\n\tHttpServletResponse cannot be resolved to a type\n\tServletException cannot be resolved to a type\n\tHttpServletRequest cannot be resolved to a type\n\tHttpServletResponse cannot be resolved to a type\n\tServletException cannot be resolved to a type\n\tHttpServletRequest cannot be resolved to a type\n\tHttpServletResponse cannot be resolved to a type\n\tServletException cannot be resolved to a type\n\tHttpSession cannot be resolved to a type\n\tHttpSession cannot be resolved to a type\n\tHttpSession cannot be resolved to a type\n\tsession cannot be resolved\n\tsession cannot be resolved\n\tsession cannot be resolved\n");
   }

   public void destroy() {
      throw new Error("Unresolved compilation problem: \n");
   }

   public String getServletInfo() {
      throw new Error("Unresolved compilation problem: \n");
   }

   private String decode(String str, String encoding) throws UnsupportedEncodingException {
      throw new Error("Unresolved compilation problem: \n");
   }

   private String getFileName(String str) {
      throw new Error("Unresolved compilation problem: \n");
   }

   /**
    * An inner, non-static class: creating one needs an enclosing QueryProcessor, and the throwing
    * constructor never yields one.
    */
   public class InitThread extends Thread {
      OSMXDocument ontology;
      public void run() {
         throw new Error("Unresolved compilation problems: \n\tsession cannot be resolved\n\tsession cannot be resolved\n");
      }
   }
}
