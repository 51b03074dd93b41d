/*
 * Starts the whole application through main and drives New, Save As, the macro editor, Close with
 * discard, Open, and Close with save through real menu items and dialogs. Menu items are clicked
 * later on the event thread, so a modal dialog they open does not block the test. The test then
 * polls on the event thread with waitFor until a dialog or a state appears. Dialogs are answered
 * by finding their JFileChooser or JOptionPane among the showing JDialogs. Document changes are
 * made directly on the model, on the event thread.
 */
package edu.byu.deg.OntologyEditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import edu.byu.deg.OntologyEditor.actions.GeneralAction;
import edu.byu.deg.osmx.OSMXDocument;
import edu.byu.deg.osmx.binding.ObjectSet;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;

import org.junit.Test;

/** Starts the editor as main does and runs New, Save As, Close and Open through its menus. */
public class OntologyEditorTest {
	private OntologyEditor editor;

	@Test
	public void newSaveAsCloseOpen() throws Exception {
		// Using a temporary home directory lets the test check that the last directory recorded is
		// this one.
		File dir = Files.createTempDirectory("editor").toFile();
		System.setProperty("user.home", dir.getPath());
		OntologyEditor.main(new String[0]);
		// main leaves the editor as the first component of a JFrame's content pane, so every frame
		// is scanned for it.
		for (Frame f : Frame.getFrames())
			if (f instanceof JFrame && ((JFrame)f).getContentPane().getComponent(0) instanceof OntologyEditor)
				editor = (OntologyEditor)((JFrame)f).getContentPane().getComponent(0);
		assertNotNull(editor);
		checkEveryActionReachable();

		click("File", "New");
		OntologyCanvasWindow win = activeWindow();
		final OSMXDocument doc = win.getDocument();
		onEdt(() -> addObjectSet(doc, 40));
		assertTrue(doc.isModified());

		click("File", "Save As...");
		// The name is given without an extension; the asserts that follow expect the file to be
		// saved as t1.xml.
		answerFileChooser(new File(dir, "t1"));
		// The save can finish after the click, so the test polls for the modified flag to clear.
		waitFor(() -> !doc.isModified());
		assertTrue(new File(dir, "t1.xml").isFile());
		assertEquals("t1.xml", win.getTitle());
		assertEquals("t1.xml", win.getMenuItem().getText());
		assertEquals(dir.getPath(), OntologyEditor.props.getProperty("OntologyEditor.lastDir"));

		macroWindowViewShowsTheSource(dir);

		// Adds a second set and then discards it. The reopened file must still hold only the set
		// at x 40.
		onEdt(() -> addObjectSet(doc, 200));
		click("File", "Close");
		pressOptionButton("Discard changes");
		waitFor(() -> editor.numOpenWindows == 0);
		assertFalse(menuTexts("Window").contains("t1.xml"));

		click("File", "Open...");
		answerFileChooser(new File(dir, "t1.xml"));
		waitFor(() -> editor.numOpenWindows == 1);
		// Frame 0 is the only window open at this point.
		OntologyCanvasWindow reopened = (OntologyCanvasWindow)editor.desktop.getAllFrames()[0];
		assertEquals("t1.xml", reopened.getTitle());
		assertEquals(1, reopened.getDocument().getObjectSets().size());
		assertEquals(40, ((ObjectSet)reopened.getDocument().getObjectSets().get(0)).getX());
		assertTrue(menuTexts("Window").contains("t1.xml"));

		// Saving changes on close writes to the file the document came from.
		onEdt(() -> addObjectSet(reopened.getDocument(), 200));
		click("File", "Close");
		pressOptionButton("Save changes");
		waitFor(() -> editor.numOpenWindows == 0);
		assertEquals(2, OSMXDocument.openDocument(new File(dir, "t1.xml")).getObjectSets().size());
		onEdt(() -> SwingUtilities.getWindowAncestor(editor).dispose());
	}

	/** Tools › Macro Editor, Change Source, then View shows the source file read. */
	private void macroWindowViewShowsTheSource(File dir) throws Exception {
		// A source file with known text lets the test compare what the View pane shows.
		File source = new File(dir, "source.txt");
		Files.write(source.toPath(), "Car for sale: 1998 Ford".getBytes("UTF-8"));
		click("Tools", "Macro Editor");
		waitFor(() -> editor.getActiveFrame() instanceof MacroLexiconEditorWindow);
		final MacroLexiconEditorWindow frame = (MacroLexiconEditorWindow)editor.getActiveFrame();
		final Container macroWindow = frame.getContentPane();
		// invokeLater because Change Source opens a modal file chooser.
		SwingUtilities.invokeLater(() -> button(macroWindow, "Change Source").doClick());
		answerFileChooser(source);
		onEdt(() -> button(macroWindow, "View").doClick());
		waitFor(() -> find(JTextPane.class, macroWindow) != null);
		javax.swing.text.Document shown = ((JTextPane)find(JTextPane.class, macroWindow)).getDocument();
		// trim allows for whitespace the pane adds around the text.
		assertEquals("Car for sale: 1998 Ford", shown.getText(0, shown.getLength()).trim());
		onEdt(() -> frame.doDefaultCloseAction());
		// Waits until a canvas window is active again after the macro window closes.
		activeWindow();
	}

	/** Every loaded action is a real class, sits in a menu, popup or toolbar, and every action class of actions/ is loaded. */
	private void checkEveryActionReachable() throws Exception {
		// Gathers the action of every button in the menus and in the content pane. Every
		// registered action must be among them, and its class must not be ActionLoader or a class
		// whose name starts with it.
		Set placed = new HashSet();
		for (Iterator i = editor.getMenus().values().iterator(); i.hasNext(); )
			collect((Component)i.next(), placed);
		collect(editor.getContentPane(), placed);
		Set classes = new HashSet();
		for (Iterator i = editor.getActions().entrySet().iterator(); i.hasNext(); ) {
			java.util.Map.Entry e = (java.util.Map.Entry)i.next();
			assertTrue("not placed: " + e.getKey(), placed.contains(e.getValue()));
			assertFalse("not loaded: " + e.getKey(), e.getValue().getClass().getName().startsWith(ActionLoader.class.getName()));
			classes.add(e.getValue().getClass());
		}
		// Turning the package URL into a File works only when the action classes sit in a
		// directory. Nested classes, whose names contain '$', are skipped, and every non-abstract
		// class must have a loaded instance.
		for (String f : new File(GeneralAction.class.getResource(".").toURI()).list()) {
			if (f.contains("$"))
				continue;
			Class c = Class.forName(GeneralAction.class.getPackage().getName() + "." + f.replace(".class", ""));
			if (!Modifier.isAbstract(c.getModifiers()))
				assertTrue("no action for " + c, classes.contains(c));
		}
		// Every drawing tool key must have a registered action.
		String[] tools = { OntologyCanvas.SELECTION_SHAPE_KEY, OntologyCanvas.OBJECT_SET_SHAPE_KEY, OntologyCanvas.OBJECT_SHAPE_KEY,
			OntologyCanvas.RELATIONSHIP_SET_SHAPE_KEY, OntologyCanvas.GEN_SPEC_SHAPE_KEY, "AggregationAction", OntologyCanvas.STATE_SHAPE_KEY,
			OntologyCanvas.TRANSITION_SHAPE_KEY, OntologyCanvas.STATE_CONNECTION_KEY, OntologyCanvas.GENERAL_CONSTRAINT_SHAPE_KEY, OntologyCanvas.NOTE_SHAPE_KEY };
		for (String t : tools)
			assertTrue(t, editor.getActions().containsKey(t));
		String[] popups = { "ObjectSet", "RelationshipSet", "RelSetConnection", "GenSpecConnection", "GenSpec", "Aggregation",
			"ParentRelSetConnection", "ChildRelSetConnection" };
		for (String p : popups)
			assertNotNull(p, editor.getMenus().get(p));
	}

	private static void collect(Component c, Set placed) {
		if (c instanceof AbstractButton && ((AbstractButton)c).getAction() != null)
			placed.add(((AbstractButton)c).getAction());
		// A JMenu keeps its items in its popup, so getMenuComponents is used instead of
		// getComponents.
		Component[] children = c instanceof JMenu ? ((JMenu)c).getMenuComponents() : ((Container)c).getComponents();
		for (int i = 0; i < children.length; i++)
			collect(children[i], placed);
	}

	private Set menuTexts(String menu) throws Exception {
		Set texts = new HashSet();
		JMenu m = (JMenu)editor.getMenus().get(menu);
		for (int i = 0; i < m.getItemCount(); i++)
			if (m.getItem(i) != null)
				texts.add(m.getItem(i).getText());
		return texts;
	}

	/** Clicks a menu item later on the event thread, so a modal dialog it opens does not block the test. */
	private void click(String menu, String item) throws Exception {
		JMenu m = (JMenu)editor.getMenus().get(menu);
		for (int i = 0; i < m.getItemCount(); i++) {
			final JMenuItem mi = m.getItem(i);
			if (mi != null && item.equals(mi.getText())) {
				// Waits until the item is enabled, since a click on a disabled item would do
				// nothing.
				waitFor(() -> mi.isEnabled());
				SwingUtilities.invokeLater(() -> mi.doClick());
				return;
			}
		}
		throw new AssertionError("no menu item " + item);
	}

	private OntologyCanvasWindow activeWindow() throws Exception {
		waitFor(() -> editor.getActiveFrame() instanceof OntologyCanvasWindow);
		return (OntologyCanvasWindow)editor.getActiveFrame();
	}

	/**
	 * Adds a lexical object set at (x, 50) to the model root's element list.
	 */
	private static void addObjectSet(OSMXDocument doc, int x) {
		try {
			ObjectSet os = doc.getObjectFactory().createObjectSet();
			doc.getModelRoot().getAllModelElements().add(os);
			os.setX(x);
			os.setY(50);
			os.setLexical(true);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	private static void answerFileChooser(final File file) throws Exception {
		// Waits for a chooser dialog, then selects the file and approves it on the event thread.
		final JFileChooser chooser = (JFileChooser)find(JFileChooser.class);
		onEdt(() -> { chooser.setSelectedFile(file); chooser.approveSelection(); });
	}

	private static void pressOptionButton(final String text) throws Exception {
		final JOptionPane pane = (JOptionPane)find(JOptionPane.class);
		onEdt(() -> button(pane, text).doClick());
	}

	/**
	 * Depth-first search returning the first button with the given text, or null.
	 */
	private static AbstractButton button(Container c, String text) {
		for (Component child : c.getComponents()) {
			if (child instanceof AbstractButton && text.equals(((AbstractButton)child).getText()))
				return (AbstractButton)child;
			if (child instanceof Container && button((Container)child, text) != null)
				return button((Container)child, text);
		}
		return null;
	}

	/** Waits for a visible dialog holding a component of the given type. */
	private static Component find(final Class type) throws Exception {
		// Searches every showing JDialog. When several hold a match, the last one searched wins.
		final AtomicReference found = new AtomicReference();
		waitFor(() -> {
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing())
					found.set(find(type, w));
			return found.get() != null;
		});
		return (Component)found.get();
	}

	/**
	 * Depth-first search returning the first component of the type, starting with c itself, or
	 * null.
	 */
	private static Component find(Class type, Container c) {
		if (type.isInstance(c))
			return c;
		for (Component child : c.getComponents())
			if (child instanceof Container && find(type, (Container)child) != null)
				return find(type, (Container)child);
		return null;
	}

	private static void waitFor(Callable condition) throws Exception {
		// Tries up to 200 times, 50 ms apart, which is about 10 seconds. The condition runs on the
		// event thread so that it reads Swing state consistently.
		for (int i = 0; i < 200; i++) {
			final AtomicReference ok = new AtomicReference();
			SwingUtilities.invokeAndWait(() -> { try { ok.set(condition.call()); } catch (Exception e) { throw new RuntimeException(e); } });
			// The raw Callable returns Object, so only Boolean.TRUE counts as success.
			if (Boolean.TRUE.equals(ok.get()))
				return;
			Thread.sleep(50);
		}
		throw new AssertionError("timed out");
	}

	private static void onEdt(Runnable r) throws Exception {
		SwingUtilities.invokeAndWait(r);
	}
}
