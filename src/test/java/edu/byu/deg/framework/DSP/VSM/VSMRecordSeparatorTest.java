/*
 * Splits a generated ten-obituary page with VSMRecordSeparator, using the obituary.xml ontology.
 * The first parse runs before any matching and checks that the separator leaves no value matches
 * behind. The second parse runs after DataFrameMatcher and checks that the existing matches are
 * used and kept. matches sums the matched text over all value phrases of the ontology.
 */
package edu.byu.deg.framework.DSP.VSM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Iterator;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import edu.byu.deg.framework.document.DOMDocument;
import edu.byu.deg.ontos.DataFrameMatcher;
import edu.byu.deg.osmx.OSMXDocument;
import edu.byu.deg.osmx.OSMXObjectSetType;
import edu.byu.deg.osmx.binding.ValuePhraseType;

public class VSMRecordSeparatorTest {

  static final String[] NAMES = {"John Smith", "Mary Jones", "Bob Brown", "Ann Clark", "Tom Young",
      "Sue Adams", "Jim Baker", "Eve Hill", "Max Ford", "Kay Reed"};

  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Obituary i names NAMES[i], is aged 60 + i and died June i + 1, and each record is followed by
   * an <hr>.
   */
  private DOMDocument page() throws Exception {
    StringBuffer html = new StringBuffer("<html><head><title>Obituaries</title></head><body>\n<h1>Obituaries</h1>\n<hr>\n");
    for (int i = 0; i < NAMES.length; i++)
      html.append("<b>" + NAMES[i] + "</b>, " + (60 + i) + ", died June " + (i + 1)
          + ", 2004.<br>Funeral Monday at 10 a.m.<br>\n<hr>\n");
    html.append("</body></html>\n");
    File file = File.createTempFile("obits", ".html", tmp.getRoot());
    Files.write(file.toPath(), html.toString().getBytes("UTF-8"));
    return new DOMDocument(file.toURI());
  }

  private static int matches(OSMXDocument ontology) {
    int n = 0;
    for (Iterator i = ontology.getModelRoot().getAllModelElements().iterator(); i.hasNext();) {
      Object o = i.next();
      if (o instanceof OSMXObjectSetType && ((OSMXObjectSetType) o).getDataFrame() != null)
        for (Iterator v = ((OSMXObjectSetType) o).getDataFrame().getValuePhrase().iterator(); v.hasNext();)
          n += ((ValuePhraseType) v.next()).getValueExpression().getMatchedText().size();
    }
    return n;
  }

  /**
   * Each sub-document must hold its own name, age and date and not the next name. The modulo wraps
   * the last record round to the first name.
   */
  private static void assertOneObituaryEach(DOMDocument doc) {
    assertEquals(NAMES.length, doc.getSubDocumentCount());
    for (int i = 0; i < NAMES.length; i++) {
      String text = doc.getSubDocument(i).getDOMString().toString();
      assertTrue(text, text.contains(NAMES[i]) && text.contains((60 + i) + ", died June " + (i + 1)));
      assertFalse(text, text.contains(NAMES[(i + 1) % NAMES.length]));
    }
  }

  @Test
  public void parseSplitsAPageIntoItsObituaries() throws Exception {
    // obituary.xml also holds a loop of non-lexical object sets: Obituary, Funeral, Burial
    OSMXDocument ontology = OSMXDocument.openDocument(getClass().getResource("obituary.xml"));
    VSMRecordSeparator separator = new VSMRecordSeparator(ontology);

    // before the values are recognized: the separator matches them itself and leaves none behind
    assertOneObituaryEach((DOMDocument) separator.parse(page()));
    assertEquals(0, matches(ontology));

    // after the values are recognized: their matches are used and kept
    DOMDocument doc = page();
    new DataFrameMatcher(ontology).doMatches(doc);
    // The matcher leaves two matches per obituary, and the count must be unchanged after parsing.
    assertEquals(2 * NAMES.length, matches(ontology));
    assertOneObituaryEach((DOMDocument) separator.parse(doc));
    assertEquals(2 * NAMES.length, matches(ontology));
  }
}
