/*
 * GET and POST both go to processRequest, which stops the thread stored under the session's
 * "thread" attribute.
 */
package edu.byu.deg.query;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * The Stop button of the results page: stops the session's extraction thread, then shows the
 * results found so far.
 */
public class StopProcess extends HttpServlet {

   public StopProcess() {
      super();
   }

   public void destroy() {
      super.destroy();
   }

   protected void processRequest(HttpServletRequest request, HttpServletResponse response)
   throws ServletException, IOException {
      HttpSession session = request.getSession(true);
      Thread thread = (Thread)session.getAttribute("thread");
      // No thread exists until a query has been posted in this session. In either case the browser
      // is redirected to the results page.
      if(thread != null)
         thread.stop();
      response.sendRedirect("edu.byu.deg.query.ResultPresenter");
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
      return "Stops the session's extraction";
   }
}
