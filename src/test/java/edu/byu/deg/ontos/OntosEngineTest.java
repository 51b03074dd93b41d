/*
 * Runs OntosEngine.main end to end over a folder of pages, then checks the XML it writes and the
 * data instance it stores back into the ontology file. One page comes from resources and a second
 * is generated, while a text file in the same folder is left out by the \.html$ pattern. Each
 * sourceDocument in the output is found by its uri attribute, the page URI plus "/" plus the
 * record index, and checked by assertRecord. A second run against a fresh ontology copy must get
 * its own single data instance.
 */
package edu.byu.deg.ontos;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import edu.byu.deg.osmx.OSMXDocument;
import edu.byu.deg.osmx.binding.DataInstanceType;

public class OntosEngineTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Copies a classpath resource, resolved relative to the given class's package, into dir under
   * the same name. Files.copy throws if the target exists, so each name can be copied only once
   * per folder.
   */
  static File copy(Class c, String name, File dir) throws Exception {
    File f = new File(dir, name);
    Files.copy(c.getResourceAsStream(name), f.toPath());
    return f;
  }

  static final String[] NAMES = {"John Smith", "Mary Jones", "Dan Brown", "Ann Clark", "Tom Young",
      "Sue Adams", "Jim Baker", "Eve Hill", "Max Ford", "Kay Reed"};

  @Test
  public void planWritesTheObjectsAndRelationshipsOfEachRecord() throws Exception {
    File ontFile = copy(getClass(), "person.xml", tmp.getRoot());
    copy(getClass(), "firstnames.txt", tmp.getRoot());
    File docs = tmp.newFolder("docs");
    File page = copy(getClass(), "people.html", docs);
    copy(getClass(), "firstnames.txt", docs); // not accepted by the pattern
    // a second page laid out otherwise: its records are split by its own matches, whichever page
    // is read first
    File more = new File(docs, "Q&A.html"); // a name an XML attribute must escape
    StringBuffer html = new StringBuffer("<html><body><h1>More people</h1><p>Ask for them by day.</p><table>");
    for (int r = 0; r < NAMES.length; r++) {
      // Row r gets the name at index 9 - r and phone 555-100 followed by r, e.g. row 2 gets the
      // eighth name and 555-1002. The second assertion loop below expects exactly this pairing.
      html.append("<tr><td>Name: " + NAMES[9 - r] + "</td><td>Phone: 555-100" + r + "</td></tr>\n");
    }
    Files.write(more.toPath(), html.append("</table></body></html>").toString().getBytes());
    File out = new File(tmp.getRoot(), "out.xml");

    OntosEngine.main(new String[] {ontFile.getPath(), docs.getPath(), "\\.html$", out.getPath()});

    // each page is split into its records: one Person each, related to its Name (functional: the
    // leftmost) and to every Phone
    Document xml = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(out);
    NodeList sources = xml.getElementsByTagName("sourceDocument");
    // Ten records from each of the two pages give twenty sourceDocument elements.
    assertEquals(2 * NAMES.length, sources.getLength());
    Map byUri = new HashMap();
    for (int i = 0; i < sources.getLength(); i++) {
      byUri.put(((Element) sources.item(i)).getAttribute("uri"), sources.item(i));
    }
    for (int r = 0; r < NAMES.length; r++) {
      assertRecord((Element) byUri.get(page.toURI() + "/" + r),
          "[has phone Phone=555-000" + r + (r == 1 ? ", has phone Phone=555-1111" : "") + ", is named Name=" + NAMES[r] + "]");
    }
    for (int r = 0; r < NAMES.length; r++) {
      assertRecord((Element) byUri.get(more.toURI() + "/" + r),
          "[has phone Phone=555-100" + r + ", is named Name=" + NAMES[9 - r] + "]");
    }

    // the ontology file now holds the data instance
    OSMXDocument ont = OSMXDocument.openDocument(ontFile);
    assertEquals(1, ont.getDataInstances().size());

    // a second ontology run in the same JVM gets its own data instance for the pages
    File second = tmp.newFolder("second");
    File ontFile2 = copy(getClass(), "person.xml", second);
    copy(getClass(), "firstnames.txt", second);
    File out2 = new File(second, "out.xml");
    OntosEngine.main(new String[] {ontFile2.getPath(), docs.getPath(), "\\.html$", out2.getPath()});
    List instances = OSMXDocument.openDocument(ontFile2).getDataInstances();
    assertEquals(1, instances.size());
    // The one instance holds a source-document element for each record of both pages, twenty in
    // all.
    assertEquals(2 * NAMES.length, ((DataInstanceType) instances.get(0)).getDataInstanceElements().size());
  }

  /**
   * The first object under a source must be the Person, and every later one must sit in an li
   * whose grandparent is that Person object. The li's first text node is the relationship label,
   * so each entry reads label, object set, "=" and lexical value. Entries are sorted, so their
   * order in the output doesn't matter.
   */
  static void assertRecord(Element source, String expected) {
    NodeList objects = source.getElementsByTagName("object");
    Element person = (Element) objects.item(0);
    assertEquals("Person", person.getAttribute("memberOf"));
    List related = new ArrayList();
    for (int i = 1; i < objects.getLength(); i++) {
      Element o = (Element) objects.item(i);
      assertEquals("li", o.getParentNode().getNodeName());
      assertEquals(person, o.getParentNode().getParentNode().getParentNode());
      related.add(o.getParentNode().getFirstChild().getNodeValue() + o.getAttribute("memberOf") + "="
          + o.getAttribute("lexicalValue"));
    }
    Collections.sort(related);
    assertEquals(expected, related.toString());
  }
}
