/*
 * Checks that the string built for one table row appears at the same place in the string built for
 * the whole page. The page is loaded from a classpath resource and its script text is excluded
 * from the page string. For every row, the page-string offset of the row's first text node must
 * begin a slice equal to the row's own string.
 */
package edu.byu.deg.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

import edu.byu.deg.framework.document.DOMDocument;

public class DOMStringTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void subtreeOffsetsAgreeWithTheDocumentString() throws Exception {
    File page = new File(tmp.getRoot(), "people.html");
    // The resource is copied to a real file because DOMDocument is constructed from a path.
    Files.copy(getClass().getResourceAsStream("/edu/byu/deg/ontos/people.html"), page.toPath());
    DOMDocument doc = new DOMDocument(page.getPath());
    DOMString all = doc.getDOMString();
    String text = all.toString();
    assertTrue(text, text.indexOf("var x") < 0); // the script was filtered out

    NodeList rows = ((Document) doc.getRoot()).getElementsByTagName("tr");
    assertEquals(10, rows.getLength());
    for (int i = 0; i < rows.getLength(); i++) {
      DOMString row = new DOMString(rows.item(i));
      int start = all.getStartOf(row.getFirstText());
      assertEquals(row.toString(), text.substring(start, start + row.length()));
    }
    DOMString second = new DOMString(rows.item(1));
    // The offset lookup must agree with a plain substring search of the page text.
    assertEquals(text.indexOf("Name: Mary Jones"), all.getStartOf(second.getFirstText()));
    assertTrue(second.toString().startsWith("Name: Mary Jones"));
  }
}
