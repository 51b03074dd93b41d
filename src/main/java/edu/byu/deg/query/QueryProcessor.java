package edu.byu.deg.query;

import edu.byu.deg.extractionmodule.MetaExtractor;
import edu.byu.deg.framework.DocumentRetriever;
import edu.byu.deg.framework.RetrieverConfigurationException;
import edu.byu.deg.osmx.OSMXDocument;
import edu.byu.deg.osmx.OSMXElement;
import edu.byu.deg.osmx.OSMXObjectSetType;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.xml.bind.JAXBException;

/**
 * Takes a query form written by FormGenerator: opens the ontology named by its field "ontology",
 * builds an OSMQuery from the fields named by object set id, runs MetaExtractor with it over the
 * source documents chosen with SourceSelector, and sends the browser on to ResultPresenter.
 */
public class QueryProcessor extends HttpServlet {
   /**
    * Cp1252 is Java's name for the windows-1252 charset.
    */
   private static final String DEFAULT_ENCODING = "Cp1252";

   public static final String WAIT = "Wait for it!";

   public QueryProcessor() {
      super();
   }

   public void destroy() {
      super.destroy();
   }

   /**
    * The fields are read from the raw form in their order on the page: each object set's fields
    * follow the field of the object set whose fieldset holds them, so each field becomes a
    * subquery of the nearest field before it that can have it as one. Empty fields constrain
    * nothing and are dropped.
    */
   protected void processRequest(HttpServletRequest request, HttpServletResponse response)
   throws ServletException, IOException {
      HttpSession session = request.getSession(true);
      if(session.getAttribute("retriever") == null) {
         response.sendRedirect("edu.byu.deg.query.SourceSelector");
         return;
      }
      String form = request.getQueryString();
      if("POST".equals(request.getMethod())) {
         InputStream in = request.getInputStream();
         ByteArrayOutputStream bytes = new ByteArrayOutputStream();
         for(int c = in.read(); c != -1; c = in.read())
            bytes.write(c);
         form = bytes.toString("ISO-8859-1");
      }
      ArrayList names = new ArrayList();
      ArrayList values = new ArrayList();
      String ontologyName = null;
      StringTokenizer fields = new StringTokenizer(form == null ? "" : form, "&");
      while(fields.hasMoreTokens()) {
         String field = fields.nextToken();
         int eq = field.indexOf('=');
         String name = decode(eq < 0 ? field : field.substring(0, eq), DEFAULT_ENCODING);
         String value = eq < 0 ? "" : decode(field.substring(eq + 1), DEFAULT_ENCODING).trim();
         if(name.equals("ontology"))
            ontologyName = value;
         else {
            names.add(name);
            values.add(value);
         }
      }

      OSMXDocument ontology;
      try {
         ontology = OSMXDocument.openDocument(getFileName(ontologyName));
      } catch(JAXBException e) {
         throw new ServletException(e);
      }

      OSMQuery query = null;
      ArrayList path = new ArrayList();
      for(int i = 0; i < names.size(); i++) {
         OSMXElement element = ontology.getElement((String)names.get(i));
         if(!(element instanceof OSMXObjectSetType))
            continue;
         OSMQuery q = new OSMQuery(ontology, (OSMXObjectSetType)element);
         if(((String)values.get(i)).length() > 0)
            q.setValue((String)values.get(i));
         if(query == null)
            query = q;
         else {
            while(path.size() > 1 && !((OSMQuery)path.get(path.size() - 1)).canHaveSubquery(q))
               closeSubquery(path);
            ((OSMQuery)path.get(path.size() - 1)).addSubquery(q);
         }
         path.add(q);
      }
      while(path.size() > 1)
         closeSubquery(path);

      session.setAttribute("query", query);
      InitThread thread = new InitThread();
      thread.ontology = ontology;
      thread.session = session;
      session.setAttribute("ontology", ontology);
      session.setAttribute("thread", thread);
      thread.start();

      response.setContentType("text/html");
      PrintWriter out = response.getWriter();
      out.println("<html>");
      out.println("  <head>");
      out.println("    <meta http-equiv=\"refresh\" content=\"0; URL=edu.byu.deg.query.ResultPresenter\">");
      out.println("    <title>" + WAIT + "</title>");
      out.println("  </head>");
      out.println("  <body><a href=\"edu.byu.deg.query.ResultPresenter\">" + WAIT + "</a></body>");
      out.println("</html>");
      out.close();
   }

   /**
    * Ends the last query node on the path; an empty one is taken out of its parent.
    */
   private void closeSubquery(ArrayList path) {
      OSMQuery q = (OSMQuery)path.remove(path.size() - 1);
      if(q.isEmpty())
         ((OSMQuery)path.get(path.size() - 1)).removeSubquery(q);
   }

   protected void doGet(HttpServletRequest request, HttpServletResponse response)
   throws ServletException, IOException {
      processRequest(request, response);
   }

   protected void doPost(HttpServletRequest request, HttpServletResponse response)
   throws ServletException, IOException {
      processRequest(request, response);
   }

   public String getServletInfo() {
      return "Runs a query form's query over the chosen source documents";
   }

   private String decode(String str, String encoding) throws UnsupportedEncodingException {
      return URLDecoder.decode(str, encoding);
   }

   /**
    * A URL or an absolute path is taken as it is; a name relative to the form is looked up in the
    * web application's folder, where the form is served from.
    */
   private String getFileName(String str) {
      if(str.indexOf(':') >= 0 || new File(str).isAbsolute())
         return str;
      return getServletContext().getRealPath("/" + str.replace('\\', '/'));
   }

   /**
    * Runs the extraction of the session's query over the session's source documents into ontology.
    */
   public class InitThread extends Thread {
      OSMXDocument ontology;
      HttpSession session;
      public void run() {
         DocumentRetriever retriever = (DocumentRetriever)session.getAttribute("retriever");
         try {
            new MetaExtractor(ontology).startExtraction(retriever, (OSMQuery)session.getAttribute("query"));
         } catch(RetrieverConfigurationException e) {
            e.printStackTrace();
         }
      }
   }
}
