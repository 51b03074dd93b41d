/*
 * Builds an ontology with a single object set, Price, and saves it. Shows the data frame, macro
 * and lexicon panels as three tabs of one frame, then edits them through the tree, buttons, text
 * fields and tables. Swing work runs on the event thread, and the helpers share the frame and tree
 * fields that the first block sets. A lexicon file chooser is opened with invokeLater and polled
 * for from the test thread, because it is modal. Finally the document is saved, reopened from
 * disk, and the edits are checked on the reopened copy.
 */
package edu.byu.deg.dataframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import edu.byu.deg.osmx.OSMXDocument;
import edu.byu.deg.osmx.OSMXObjectSetType;
import edu.byu.deg.osmx.binding.DataFrameExpression;
import edu.byu.deg.osmx.binding.DataFrameType;
import edu.byu.deg.osmx.binding.KeywordPhraseType;
import edu.byu.deg.osmx.binding.LexiconType;
import edu.byu.deg.osmx.binding.MacroType;
import edu.byu.deg.osmx.binding.MethodType;
import edu.byu.deg.osmx.binding.ParameterType;
import edu.byu.deg.osmx.binding.ValuePhraseType;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.io.FileWriter;
import java.util.Enumeration;
import java.util.Iterator;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Drives the data frame, macro and lexicon editor panels as a user would, then saves, reopens and
 * looks for what was added.
 */
public class DataFrameEditorTest {
  /**
   * Holds the ontology and the lexicon text files, so relative lexicon names resolve inside this
   * folder.
   */
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Set on the event thread in the first invokeAndWait block and read by the later blocks and the
   * helpers.
   */
  private JFrame frame;
  /**
   * The first showing JTree in the frame; select walks it.
   */
  private JTree tree;

  @Test
  public void editsSurviveSaveAndReopen() throws Exception {
    final File file = new File(tmp.getRoot(), "prices.osmx");
    FileWriter w = new FileWriter(new File(tmp.getRoot(), "fruits.txt"));
    w.write("apple\npear\n");
    w.close();
    // The space in this name makes it an illegal URI, which the lexicon step tests.
    w = new FileWriter(new File(tmp.getRoot(), "my fruits.txt"));
    w.write("banana\n");
    w.close();
    final OSMXDocument doc = OSMXDocument.newDocument();
    OSMXObjectSetType os = (OSMXObjectSetType) doc.getObjectFactory().createObjectSet();
    doc.getModelRoot().getAllModelElements().add(os);
    os.setName("Price");
    // Saving first ties the document to this file, which saveDocument later rewrites.
    doc.saveAsDocument(file);

    // invokeAndWait wraps any assertion failure thrown inside in an InvocationTargetException, so
    // the test still fails.
    SwingUtilities.invokeAndWait(new Runnable() { public void run() {
      // The three tabs of the data frame editor window
      JTabbedPane tabs = new JTabbedPane();
      tabs.addTab("New interface", new DataFrameEditorPanel(doc));
      tabs.addTab("Macro Editor", new MacroEditorPanel(doc));
      tabs.addTab("Lexicon Editor", new LexiconEditorPanel(doc));
      frame = new JFrame("Data Frame Editor");
      frame.getContentPane().add(tabs);
      frame.setSize(800, 600);
      frame.setVisible(true);
      // find skips components that are not showing, so the frame must be visible before any
      // lookup.
      tree = (JTree) find(frame, JTree.class, null);

      select("Price");
      // Turning on the data frame makes the Value Phrases and Methods child nodes available to the
      // select calls that follow.
      button("Object set has data frame").doClick();
      select("Price", "Value Phrases");
      button("Add").doClick();
      select("Price", "Value Phrases", "New phrase 1");
      // The hint field is the first text field inside the container that holds the "Hint:" label.
      field(find(frame, JLabel.class, "Hint:").getParent()).setText("Amount");
      // Expression panels are matched by their titled border or tool tip text, so each setText
      // reaches the field of one panel.
      field(find(frame, DataFrameExpressionPanel.class, "Value expression")).setText("\\d+");
      field(find(frame, DataFrameExpressionPanel.class, "Exception expression")).setText("\\d{5}");
      // A change made in the model while the panel shows it keeps the expression
      ValuePhraseType shown = (ValuePhraseType) os.getDataFrame().getValuePhrase().get(0);
      DataFrameExpression except = shown.getExceptionExpression();
      except.setExpressionText("\\d{4}");
      assertEquals("\\d{4}", except.getExpressionText());
      assertSame(except, shown.getExceptionExpression());
      // The phrase node is now labelled by its hint, so the path uses "Amount" in place of "New
      // phrase 1".
      select("Price", "Value Phrases", "Amount", "Keyword Phrases");
      button("Add").doClick();
      select("Price", "Value Phrases", "Amount", "Keyword Phrases", "New phrase 1");
      field(find(frame, DataFrameExpressionPanel.class, "Keyword phrase expression")).setText("price");
      select("Price", "Methods");
      button("Add").doClick();
      select("Price", "Methods", "New method 1");
      field(find(frame, JLabel.class, "Method name:").getParent()).setText("lessThan");
      select("Price", "Methods", "New method 1", "Parameters");
      // The added parameter receives its default name, which is checked as param0 after reopening.
      button("Add").doClick();

      // Selecting a tab makes only that panel showing, so the later find calls reach only its
      // table and buttons.
      tabs.setSelectedIndex(1);
      ((AbstractButton) find(frame, AbstractButton.class, "Add new Macro")).doClick();
      JTable macros = (JTable) find(frame, JTable.class, null);
      // Columns 0, 1 and 2 of the macro table are label, expression and colour, as the checks
      // after reopening confirm.
      macros.setValueAt("Digits", 0, 0);
      macros.setValueAt("\\d+", 0, 1);
      macros.setValueAt(Color.red, 0, 2);

      tabs.setSelectedIndex(2);
      ((AbstractButton) find(frame, AbstractButton.class, "Add new Lexicon")).doClick();
      JTable lexicons = (JTable) find(frame, JTable.class, null);
      lexicons.setValueAt("Fruits", 0, 0);
      // A file name that is no legal URI names a file beside the ontology too
      lexicons.setValueAt("my fruits.txt", 0, 1);
      // Naming a lexicon file loads its contents into the first showing text area.
      assertTrue(((JTextArea) find(frame, JTextArea.class, null)).getText().startsWith("banana"));
      // A file yet to be written starts empty
      lexicons.setValueAt("new words.txt", 0, 1);
      assertEquals("", ((JTextArea) find(frame, JTextArea.class, null)).getText());
    }});
    // A file chosen in another folder is the one opened
    File other = new File(tmp.newFolder("other"), "veg.txt");
    w = new FileWriter(other);
    w.write("carrot\n");
    w.close();
    // invokeLater is used because the click opens a modal chooser, and the click does not return
    // until the chooser closes. invokeAndWait here would block the test thread, leaving nothing to
    // close the chooser.
    SwingUtilities.invokeLater(new Runnable() { public void run() {
      JTable lexicons = (JTable) find(frame, JTable.class, null);
      lexicons.setRowSelectionInterval(0, 0);
      // Column 2's cell editor is a button that opens the chooser.
      lexicons.editCellAt(0, 2);
      ((AbstractButton) lexicons.getEditorComponent()).doClick();
    }});
    JFileChooser chooser = null;
    // Polls every 100 ms, up to 100 times, for a dialog holding a JFileChooser. If none appears,
    // chooser stays null and the next block throws.
    for (int i = 0; i < 100 && chooser == null; i++) {
      Thread.sleep(100);
      Window[] windows = Window.getWindows();
      for (int j = 0; j < windows.length; j++)
        if (windows[j] instanceof JDialog && find(windows[j], JFileChooser.class, null) != null)
          chooser = (JFileChooser) find(windows[j], JFileChooser.class, null);
    }
    final JFileChooser shown = chooser;
    SwingUtilities.invokeAndWait(new Runnable() { public void run() {
      shown.setSelectedFile(other);
      // Approving closes the modal dialog and lets the click handler load the chosen file.
      shown.approveSelection();
    }});
    SwingUtilities.invokeAndWait(new Runnable() { public void run() {
      assertTrue(((JTextArea) find(frame, JTextArea.class, null)).getText().startsWith("carrot"));
      JTable lexicons = (JTable) find(frame, JTable.class, null);
      // Switching back to a plain relative name shows the file beside the ontology, so the stored
      // lexicon URI ends as fruits.txt.
      lexicons.setValueAt("fruits.txt", 0, 1);
      // The dictionary editor shows the file beside the ontology
      assertTrue(((JTextArea) find(frame, JTextArea.class, null)).getText().startsWith("apple"));
    }});
    // Writes to prices.osmx, the file given to saveAsDocument earlier.
    doc.saveDocument();
    SwingUtilities.invokeAndWait(new Runnable() { public void run() { frame.dispose(); } });

    OSMXDocument back = OSMXDocument.openDocument(file);
    OSMXObjectSetType price = (OSMXObjectSetType) back.getObjectSets().get(0);
    DataFrameType df = price.getDataFrame();
    ValuePhraseType vp = (ValuePhraseType) df.getValuePhrase().get(0);
    assertEquals("Amount", vp.getHint());
    assertEquals("\\d+", vp.getValueExpression().getExpressionText());
    KeywordPhraseType kp = (KeywordPhraseType) vp.getKeywordPhrase().get(0);
    assertEquals("price", kp.getKeywordExpression().getExpressionText());
    MethodType m = (MethodType) df.getMethod().get(0);
    assertEquals("lessThan", m.getName());
    assertEquals("param0", ((ParameterType) m.getParameter().get(0)).getName());
    MacroType macro = null;
    LexiconType lexicon = null;
    // Macros and lexicons sit among the top-level model elements. The loop keeps the last of each
    // kind it sees.
    for (Iterator i = back.getModelRoot().getAllModelElements().iterator(); i.hasNext();) {
      Object o = i.next();
      if (o instanceof MacroType) macro = (MacroType) o;
      if (o instanceof LexiconType) lexicon = (LexiconType) o;
    }
    assertEquals("Digits", macro.getLabel());
    assertEquals("\\d+", macro.getValue());
    assertEquals(Color.red, macro.getColor());
    assertEquals("Fruits", lexicon.getLabel());
    // The stored URI is resolved against the ontology file's URI, so a relative fruits.txt
    // resolves to the file beside prices.osmx.
    assertEquals(new File(tmp.getRoot(), "fruits.txt"), new File(file.toURI().resolve(lexicon.getUri())));
  }

  /** Selects the tree node reached through the given labels */
  private void select(String... labels) {
    // The root is never named in labels. Each label picks a child by toString, and the last
    // sibling that matches wins.
    DefaultMutableTreeNode node = (DefaultMutableTreeNode) tree.getModel().getRoot();
    for (int l = 0; l < labels.length; l++) {
      DefaultMutableTreeNode next = null;
      for (Enumeration e = node.children(); e.hasMoreElements();) {
        DefaultMutableTreeNode child = (DefaultMutableTreeNode) e.nextElement();
        if (labels[l].equals(child.toString())) next = child;
      }
      assertTrue("no tree node " + labels[l], next != null);
      node = next;
    }
    tree.setSelectionPath(new TreePath(node.getPath()));
  }

  /**
   * Icon buttons are matched by tool tip rather than text; see textOf.
   */
  private AbstractButton button(String text) {
    return (AbstractButton) find(frame, AbstractButton.class, text);
  }

  /**
   * Returns the first showing text field at or under c, or throws on the cast if none exists.
   */
  private static JTextField field(Component c) {
    return (JTextField) find(c, JTextField.class, null);
  }

  /** The first showing component of the class with the text, tool tip or border title given */
  private static Component find(Component c, Class type, String text) {
    // Pre-order depth-first search. A component that is not showing hides its whole subtree, which
    // leaves out panels on unselected tabs.
    if (!c.isShowing()) return null;
    if (type.isInstance(c) && (text == null || text.equals(textOf(c)))) return c;
    if (c instanceof Container) {
      Component[] children = ((Container) c).getComponents();
      for (int i = 0; i < children.length; i++) {
        Component found = find(children[i], type, text);
        if (found != null) return found;
      }
    }
    return null;
  }

  private static String textOf(Component c) {
    // A button with an icon falls through to its titled border or its tool tip. Other components
    // are matched by label text, border title or tool tip, in that order.
    if (c instanceof AbstractButton && ((AbstractButton) c).getIcon() == null)
      return ((AbstractButton) c).getText();
    if (c instanceof JLabel) return ((JLabel) c).getText();
    if (c instanceof JComponent && ((JComponent) c).getBorder() instanceof TitledBorder)
      return ((TitledBorder) ((JComponent) c).getBorder()).getTitle();
    return c instanceof JComponent ? ((JComponent) c).getToolTipText() : null;
  }
}
