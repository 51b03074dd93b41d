/*
 * GET and POST both go to processRequest. It hands the session's ontology and extraction thread,
 * both stored when a query is posted, to DataPrinter together with the response writer.
 */
package edu.byu.deg.query;

import edu.byu.deg.osmx.OSMXDocument;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Prints the results of the session's query with DataPrinter; while the session's extraction
 * thread runs, the page grows with each document it finishes.
 */
public class ResultPresenter extends HttpServlet {

    public ResultPresenter() {
        super();
    }

    public void destroy() {
        super.destroy();
    }

    protected void processRequest(HttpServletRequest request, HttpServletResponse response)
    throws ServletException, IOException {
        HttpSession session = request.getSession(true);
        OSMXDocument ontology = (OSMXDocument)session.getAttribute("ontology");
        // Without an ontology in the session, no query has been posted in it, so the user is sent
        // to choose source documents first.
        if(ontology == null) {
            response.sendRedirect("edu.byu.deg.query.SourceSelector");
            return;
        }
        response.setContentType("text/html");
        // The thread is passed as it is stored in the session, and DataPrinter gets the response
        // writer directly.
        new DataPrinter().printData(ontology, response.getWriter(), (Thread)session.getAttribute("thread"));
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
        return "Prints the results of the session's query";
    }
}
