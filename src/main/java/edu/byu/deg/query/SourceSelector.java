package edu.byu.deg.query;

import edu.byu.deg.framework.DocumentRetriever;
import edu.byu.deg.framework.retriever.DOMRetriever;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.URISyntaxException;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Chooses the source documents QueryProcessor extracts from: a file on the server listing their
 * URLs or paths one a line, or URLs typed in. The choice is kept in the session as its
 * "retriever"; a later query form posted in that session runs over these documents.
 */
public class SourceSelector extends HttpServlet {

  private ResourceBundle resources;

  public SourceSelector() {
    super();
  }

  public void init(ServletConfig config) throws ServletException {
    super.init(config);
    resources = ResourceBundle.getBundle("edu.byu.deg.query.resources");
  }

  public void destroy() {
    super.destroy();
  }

  /**
   * A GET shows the two forms; each form posts back here, and the documents it names replace the
   * session's choice. The file name is looked up in the web application's folder, and a file
   * outside that folder is not read.
   */
  protected void processRequest(HttpServletRequest request, HttpServletResponse response)
  throws ServletException, IOException {
    response.setContentType("text/html");
    PrintWriter out = response.getWriter();
    out.println("<html>");
    out.println("  <head><title>" + resources.getString("Title") + "</title></head>");
    out.println("  <body>");
    out.println("    <h1>" + resources.getString("Title") + "</h1>");
    String file = request.getParameter("file");
    String urls = request.getParameter("urls");
    if(file != null || urls != null) {
      DocumentRetriever retriever;
      if(file != null) {
        File root = new File(getServletContext().getRealPath("/")).getCanonicalFile();
        File listing = root.toPath().resolve(file).toFile().getCanonicalFile();
        if(listing.toPath().startsWith(root.toPath()))
          retriever = new DOMRetriever(listing.getPath());
        else {
          out.println("    " + resources.getString("BadLocation") + " " + DataPrinter.escapeHtml(file) + "<br>");
          retriever = new DOMRetriever();
        }
      }
      else {
        retriever = new DOMRetriever();
        StringTokenizer lines = new StringTokenizer(urls, "\r\n");
        while(lines.hasMoreTokens()) {
          try {
            retriever.addDocumentLocation(lines.nextToken().trim());
          } catch(URISyntaxException e) {
            out.println("    " + resources.getString("BadLocation") + " " + DataPrinter.escapeHtml(e.getInput()) + "<br>");
          }
        }
      }
      request.getSession(true).setAttribute("retriever", retriever);
      out.println("    <p>" + resources.getString("Chosen") + "</p>");
      out.println("    <ul>");
      for(Iterator i = retriever.getDocumentLocations(); i.hasNext(); )
        out.println("      <li>" + DataPrinter.escapeHtml(i.next()) + "</li>");
      out.println("    </ul>");
      out.println("    <p>" + resources.getString("Next") + "</p>");
      out.println("    <hr>");
    }
    printFileSelectionForm(out);
    out.println("    <hr>");
    printURLEntryForm(out);
    out.println("  </body>");
    out.println("</html>");
    out.close();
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
    return "Chooses the source documents for the query forms";
  }

  /**
   * Both print helpers take the writer to print into; each form posts back to this servlet.
   */
  private void printFileSelectionForm(PrintWriter out) {
    out.println("    <form action=\"edu.byu.deg.query.SourceSelector\" method=post>");
    out.println("      <h2>" + resources.getString("FileTitle") + "</h2>");
    out.println("      " + resources.getString("FileLabel") + " <input type=text name=file size=60>");
    out.println("      <input type=submit class=button value=\"" + resources.getString("Choose") + "\">");
    out.println("    </form>");
  }

  private void printURLEntryForm(PrintWriter out) {
    out.println("    <form action=\"edu.byu.deg.query.SourceSelector\" method=post>");
    out.println("      <h2>" + resources.getString("URLTitle") + "</h2>");
    out.println("      " + resources.getString("URLLabel") + "<br>");
    out.println("      <textarea name=urls rows=6 cols=60></textarea><br>");
    out.println("      <input type=submit class=button value=\"" + resources.getString("Choose") + "\">");
    out.println("    </form>");
  }
}
