package edu.byu.deg.ontos;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import edu.byu.deg.osmx.OSMXDocument;

public class OntosEngineTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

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
    File out = new File(tmp.getRoot(), "out.xml");

    OntosEngine.main(new String[] {ontFile.getPath(), docs.getPath(), "\\.html$", out.getPath()});

    // the page is split into its records: one Person each, related to its Name (functional: the
    // leftmost) and to every Phone
    Document xml = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(out);
    NodeList sources = xml.getElementsByTagName("sourceDocument");
    assertEquals(NAMES.length, sources.getLength());
    for (int r = 0; r < NAMES.length; r++) {
      Element source = (Element) sources.item(r);
      assertEquals(page.toURI() + "/" + r, source.getAttribute("uri"));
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
      assertEquals("[has phone Phone=555-000" + r + (r == 1 ? ", has phone Phone=555-1111" : "")
          + ", is named Name=" + NAMES[r] + "]", related.toString());
    }

    // the ontology file now holds the data instance
    OSMXDocument ont = OSMXDocument.openDocument(ontFile);
    assertEquals(1, ont.getDataInstances().size());
  }
}
