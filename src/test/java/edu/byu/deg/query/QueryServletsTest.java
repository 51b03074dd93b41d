/*
 * Drives SourceSelector, QueryProcessor, ResultPresenter and StopProcess through dynamic-proxy
 * doubles of the servlet API, with a TemporaryFolder as the web app root. Session attributes live
 * in the test's attributes map, shared by every call in one test. A page chosen or a thread
 * started by one servlet is therefore seen by the next. The first test walks from choosing a page
 * to stopping the extraction thread. The second checks which listing-file paths SourceSelector
 * accepts.
 */
package edu.byu.deg.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The query flow through the servlets, with small request, response and session doubles. */
public class QueryServletsTest {

  static final String[] NAMES = {"John Smith", "Mary Jones", "Bob Brown", "Ann Clark", "Tom Young", "Sue Adams"};

  @Rule public TemporaryFolder webapp = new TemporaryFolder();

  /**
   * Backs every session that call creates. JUnit makes a new test instance for each test method,
   * so each test starts with an empty map.
   */
  private final Map attributes = new HashMap();

  private static Object proxy(Class type, InvocationHandler handler) {
    return Proxy.newProxyInstance(QueryServletsTest.class.getClassLoader(), new Class[] {type}, handler);
  }

  /** Runs one request through a fresh servlet of this web app and returns what it wrote. */
  private String call(HttpServlet servlet, String method, Map params, String body) throws Exception {
    ServletContext context = (ServletContext) proxy(ServletContext.class, (p, m, a) ->
        m.getName().equals("getRealPath") ? new File(webapp.getRoot(), (String) a[0]).getPath() : null);
    servlet.init((ServletConfig) proxy(ServletConfig.class, (p, m, a) ->
        m.getName().equals("getServletContext") ? context : null));
    HttpSession session = (HttpSession) proxy(HttpSession.class, (p, m, a) -> {
      // Setting an attribute to null removes it, as HttpSession defines, and the put's result is
      // discarded by the void caller.
      if (m.getName().equals("setAttribute") && a[1] != null) return attributes.put(a[0], a[1]);
      if (m.getName().equals("setAttribute")) return attributes.remove(a[0]);
      return m.getName().equals("getAttribute") ? attributes.get(a[0]) : null;
    });
    // Each getInputStream call wraps this same byte stream, so the body can be read through only
    // once per request.
    ByteArrayInputStream in = new ByteArrayInputStream(body.getBytes("ISO-8859-1"));
    HttpServletRequest request = (HttpServletRequest) proxy(HttpServletRequest.class, (p, m, a) -> {
      switch (m.getName()) {
        case "getMethod": return method;
        case "getSession": return session;
        case "getParameter": return params.get(a[0]);
        case "getInputStream": return new ServletInputStream() { public int read() { return in.read(); } };
        // getDateHeader returns a primitive long, so the proxy must give a value, since a null
        // would throw. -1 is the servlet API's value for an absent header.
        case "getDateHeader": return -1L;
        default: return null;
      }
    });
    StringWriter text = new StringWriter();
    PrintWriter out = new PrintWriter(text);
    servlet.service(request, (HttpServletResponse) proxy(HttpServletResponse.class, (p, m, a) -> {
      if (m.getName().equals("getWriter")) return out;
      // A redirect writes its target into the same buffer, so the caller gets "redirect " followed
      // by the location.
      if (m.getName().equals("sendRedirect")) text.write("redirect " + a[0]);
      return null;
    }));
    out.flush();
    return text.toString();
  }

  @Test
  public void aQueryFormRunsOverTheChosenPageAndItsResultsAreShown() throws Exception {
    StringBuffer html = new StringBuffer("<html><head><title>Obituaries</title></head><body>\n<h1>Obituaries</h1>\n<hr>\n");
    for (int i = 0; i < NAMES.length; i++)
      html.append("<b>" + NAMES[i] + "</b>, " + (60 + i) + ", died June " + (i + 1)
          + ", 2004.<br>Funeral Monday at 10 a.m.<br>\n<hr>\n");
    html.append("</body></html>\n");
    File page = webapp.newFile("obits.html");
    Files.write(page.toPath(), html.toString().getBytes("UTF-8"));
    Files.copy(getClass().getResourceAsStream("obituary.xml"), new File(webapp.getRoot(), "obituary.xml").toPath(),
        StandardCopyOption.REPLACE_EXISTING);

    Map params = new HashMap();
    params.put("urls", page.getPath() + "\r\n");
    assertTrue(call(new SourceSelector(), "POST", params, "").contains("<li>file://" + page.getPath() + "</li>"));

    // the form as FormGenerator writes it: hidden ontology and primary fields, then Name and Age
    String form = "ontology=obituary.xml&os1=&os2=Mary+Jones&os3=";
    // QueryProcessor answers with its WAIT page at once, while the query runs on in the thread
    // kept in the session, which StopProcess ends later.
    assertTrue(call(new QueryProcessor(), "POST", new HashMap(), form).contains(QueryProcessor.WAIT));

    String results = call(new ResultPresenter(), "GET", new HashMap(), "");
    // Only the record with index 1, aged 60 + 1 = 61, matches the name given for os2 in the form.
    assertTrue(results, results.contains("<tr><td>Mary Jones</td><td>61</td>"));
    assertFalse(results, results.contains("John Smith"));
    assertTrue(results.contains("<form action=\"edu.byu.deg.query.StopProcess\""));

    assertEquals("redirect edu.byu.deg.query.ResultPresenter", call(new StopProcess(), "POST", new HashMap(), ""));
    // After the redirect, the thread kept in the session must have ended.
    assertFalse(((Thread) attributes.get("thread")).isAlive());
  }

  @Test
  public void aListingFileIsReadOnlyFromTheWebAppFolder() throws Exception {
    Files.write(webapp.newFile("pages.txt").toPath(), "/data/inside.html\n".getBytes("UTF-8"));
    File outside = File.createTempFile("pages", ".txt");
    outside.deleteOnExit();
    Files.write(outside.toPath(), "/data/outside.html\n".getBytes("UTF-8"));
    Map params = new HashMap();
    params.put("file", "pages.txt");
    assertTrue(call(new SourceSelector(), "POST", params, "").contains("<li>file:///data/inside.html</li>"));
    // An absolute path and a ../ path both reach a file outside the web app folder. Each must be
    // refused with the error text, and none of that file's entries may be listed.
    String[] names = {outside.getPath(), "../" + outside.getName()};
    for (int i = 0; i < names.length; i++) {
      params.put("file", names[i]);
      String page = call(new SourceSelector(), "POST", params, "");
      assertFalse(page, page.contains("outside.html"));
      assertTrue(page, page.contains("Not a valid location: "));
    }
  }
}
