/*
 * Builds a person ontology file and a people page in a temporary folder, types their paths and an
 * output folder into the first three text fields of the extractor window, and clicks its RUN
 * button on the event thread. The checks run only after invokeAndWait returns, so they rely on the
 * extraction having finished inside the click handler. The saved ontology is read back from
 * resultingOSMX.xml, a name relative to the working directory. The finally block deletes that file
 * whatever the outcome and disposes the window on the event thread.
 */
package edu.byu.deg.askOntos.extractor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import edu.byu.deg.extractionmodule.MetaExtractorTest;
import edu.byu.deg.osmx.OSMXDocument;

/** Needs a display (run under xvfb-run). */
public class OntosExtractorGUITest {

  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Walks the component tree depth first and appends matches in child order. That order decides
   * which text field receives which typed path.
   */
  private static void collect(Container c, Class type, List found) {
    for (int i = 0; i < c.getComponentCount(); i++) {
      Component child = c.getComponent(i);
      if (type.isInstance(child)) found.add(child);
      if (child instanceof Container) collect((Container) child, type, found);
    }
  }

  @Test
  public void runWithTypedPathsWritesTheResultOntologyAndPage() throws Exception {
    File ontFile = new File(tmp.getRoot(), "person.xml");
    MetaExtractorTest.personOntology().saveAsDocument(ontFile);
    final File html = tmp.newFolder("html");
    MetaExtractorTest.peoplePage(html);
    final File outDir = tmp.newFolder("out");
    final String[] typed = {ontFile.getPath(), html.getPath(), outDir.getPath()};
    final OntosExtractorGUI gui = new OntosExtractorGUI();
    final List fields = new ArrayList(), buttons = new ArrayList(), panes = new ArrayList();
    // Relative, so the file lands in the process's working directory rather than in the temporary
    // folder.
    File result = new File("resultingOSMX.xml");
    try {
      SwingUtilities.invokeAndWait(new Runnable() {
        public void run() {
          gui.setVisible(true);
          collect(gui.getContentPane(), JTextField.class, fields);
          collect(gui.getContentPane(), JButton.class, buttons);
          collect(gui.getContentPane(), JEditorPane.class, panes);
          // The first three text fields in tree order receive the ontology file, the page folder
          // and the output folder, in that order. Fewer than three fields makes the get call
          // throw.
          for (int i = 0; i < 3; i++)
            ((JTextField) fields.get(i)).setText(typed[i]);
          // Every button whose text is exactly RUN is clicked, which here means one run per
          // matching button.
          for (int i = 0; i < buttons.size(); i++)
            if ("RUN".equals(((JButton) buttons.get(i)).getText())) ((JButton) buttons.get(i)).doClick();
        }
      });

      OSMXDocument saved = OSMXDocument.openDocument(result);
      assertEquals(1, saved.getDataInstances().size());
      File page = new File(outDir, "OntosResult.html");
      String s = new String(Files.readAllBytes(page.toPath()), "UTF-8");
      for (int i = 0; i < MetaExtractorTest.NAMES.length; i++)
        assertTrue(s, s.contains("<tr><td>" + MetaExtractorTest.NAMES[i] + "</td>"));
      // The first editor pane found must be showing the written result page, compared as URL
      // strings.
      assertEquals(page.toURI().toURL().toString(), ((JEditorPane) panes.get(0)).getPage().toString());
    } finally {
      result.delete();
      SwingUtilities.invokeAndWait(new Runnable() {
        public void run() {
          gui.dispose();
        }
      });
    }
  }
}
