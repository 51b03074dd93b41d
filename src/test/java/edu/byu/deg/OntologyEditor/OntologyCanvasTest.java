/*
 * Drives a real editor the way a user would. Tools are chosen through the editor's registered
 * actions, and a Robot presses, drags and releases the mouse on screen points converted from
 * canvas points. openCanvas builds a fresh editor with one blank ontology window before each test,
 * and close disposes its frame afterwards. Each test then checks both the OSMX model elements of
 * the window's document and the shapes the canvas keeps for them. Every mouse helper waits for the
 * event queue to go idle, so the model and the shapes already hold a gesture's result when the
 * assertions read them.
 */
package edu.byu.deg.OntologyEditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import edu.byu.deg.OntologyEditor.shapes.AggregationShape;
import edu.byu.deg.OntologyEditor.shapes.ChildRelSetConnectionShape;
import edu.byu.deg.OntologyEditor.shapes.ConjunctionConnectionShape;
import edu.byu.deg.OntologyEditor.shapes.ConjunctionShape;
import edu.byu.deg.OntologyEditor.shapes.DrawShape;
import edu.byu.deg.OntologyEditor.shapes.GenConnectionShape;
import edu.byu.deg.OntologyEditor.shapes.GenSpecShape;
import edu.byu.deg.OntologyEditor.shapes.GeneralConstraintShape;
import edu.byu.deg.OntologyEditor.shapes.NoteShape;
import edu.byu.deg.OntologyEditor.shapes.ObjectSetShape;
import edu.byu.deg.OntologyEditor.shapes.ObjectShape;
import edu.byu.deg.OntologyEditor.shapes.ParentRelSetConnectionShape;
import edu.byu.deg.OntologyEditor.shapes.ParticipationConstraintShape;
import edu.byu.deg.OntologyEditor.shapes.RelSetConnectionShape;
import edu.byu.deg.OntologyEditor.shapes.RelationshipSetShape;
import edu.byu.deg.OntologyEditor.shapes.SpecConnectionShape;
import edu.byu.deg.OntologyEditor.shapes.StateShape;
import edu.byu.deg.OntologyEditor.shapes.TransitionShape;
import edu.byu.deg.osmx.OSMXAggregationType;
import edu.byu.deg.osmx.OSMXConjunctionType;
import edu.byu.deg.osmx.OSMXDocument;
import edu.byu.deg.osmx.OSMXElement;
import edu.byu.deg.osmx.OSMXGenSpecType;
import edu.byu.deg.osmx.OSMXModelElement;
import edu.byu.deg.osmx.OSMXObjectSetType;
import edu.byu.deg.osmx.OSMXObjectType;
import edu.byu.deg.osmx.OSMXParticipationConstraintType;
import edu.byu.deg.osmx.OSMXRelSetConnectionType;
import edu.byu.deg.osmx.OSMXRelationshipSetType;
import edu.byu.deg.osmx.OSMXStateType;
import edu.byu.deg.osmx.OSMXTransitionType;
import edu.byu.deg.osmx.binding.BasicConnection;
import edu.byu.deg.osmx.binding.GeneralConstraint;
import edu.byu.deg.osmx.binding.Note;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;
import javax.swing.Action;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Draws on an editor canvas with its tools, as a user does with the mouse, and exports it. */
public class OntologyCanvasTest {
	/**
	 * Set by openCanvas on the event thread before each test and read by every helper.
	 */
	private OntologyEditor editor;
	private OntologyCanvas canvas;
	private OSMXDocument doc;
	private Robot robot;

	@Before
	public void openCanvas() throws Exception {
		// Points the home directory at a new, empty temporary directory, so anything the editor
		// reads or writes under the user's home starts out empty for each test.
		System.setProperty("user.home", Files.createTempDirectory("canvas").toString());
		// invokeAndWait returns only after the editor, canvas and document fields are set, so the
		// Robot and the tests never see them unset.
		SwingUtilities.invokeAndWait(() -> {
			// The editor in its frame as main sets it up, placed where the smallest Xvfb screen shows it.
			OntologyEditor.isStandalone = true;
			editor = new OntologyEditor();
			JFrame frame = new JFrame();
			frame.getContentPane().add(editor);
			editor.init();
			frame.setBounds(0, 0, 640, 480);
			frame.setVisible(true);
			try {
				// newOntology opens a single canvas window on the desktop, which the next line
				// picks up as frame 0. Its checked exception is wrapped because the Runnable
				// cannot throw it.
				editor.newOntology();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
			JInternalFrame w = editor.desktop.getAllFrames()[0];
			// Stretching the window over the whole desktop keeps every point the tests click
			// inside the canvas.
			w.setBounds(0, 0, editor.desktop.getWidth(), editor.desktop.getHeight());
			w.validate();
			canvas = ((OntologyCanvasWindow)w).getCanvas();
			doc = ((OntologyCanvasWindow)w).getDocument();
		});
		robot = new Robot();
		// Puts 30 ms between Robot events. waitForIdle lets the frame finish showing before the
		// first pointer move.
		robot.setAutoDelay(30);
		robot.waitForIdle();
	}

	@After
	public void close() throws Exception {
		// Disposing the frame removes this test's editor, so the next test's editor is the only
		// one on screen.
		SwingUtilities.invokeAndWait(() -> SwingUtilities.getWindowAncestor(editor).dispose());
	}

	/**
	 * Puts four object sets at the corners of a 200 by 150 grid, places one element with each
	 * single-click tool, and draws each connector by dragging between element centres. It then
	 * checks the class of every shape and the ends of every connection.
	 */
	@Test
	public void drawsEveryKindOfElement() throws Exception {
		OSMXElement[] sets = objectSets(new Point(20, 20), new Point(220, 20), new Point(20, 170), new Point(220, 170));
		tool("ObjectAction");
		click(new Point(100, 270));
		tool("ConstraintAction");
		click(new Point(220, 270));
		tool("NoteAction");
		click(new Point(400, 270));
		tool("StateAction");
		click(new Point(400, 20));
		tool("TransitionAction");
		click(new Point(400, 170));
		// State and transition are looked up right away because the conjunction drag needs their
		// centres.
		OSMXElement state = only(OSMXStateType.class), transition = only(OSMXTransitionType.class);
		tool("RelationshipSetAction");
		// Relationship set from set 0 to set 1; specialization with set 0 as general and set 2 as
		// specialized; aggregation with set 1 as parent and set 3 as child.
		drag(center(sets[0]), center(sets[1]));
		tool("SpecializationAction");
		drag(center(sets[0]), center(sets[2]));
		tool("AggregationAction");
		drag(center(sets[1]), center(sets[3]));
		tool("ConjunctionAction");
		drag(center(state), center(transition));

		for (int i = 0; i < sets.length; i++)
			assertTrue(shape(sets[i]) instanceof ObjectSetShape);
		assertTrue(shape(only(OSMXObjectType.class)) instanceof ObjectShape);
		assertTrue(shape(only(GeneralConstraint.class)) instanceof GeneralConstraintShape);
		assertTrue(shape(only(Note.class)) instanceof NoteShape);
		assertTrue(shape(state) instanceof StateShape);
		assertTrue(shape(transition) instanceof TransitionShape);

		OSMXRelationshipSetType relSet = (OSMXRelationshipSetType)only(OSMXRelationshipSetType.class);
		assertEnds(relSet.getRelSetConnection(), sets[0], sets[1]);
		// The connector must hold exactly these connection shapes, in any order.
		assertConnections(shape(relSet), RelationshipSetShape.class, RelSetConnectionShape.class, RelSetConnectionShape.class);

		OSMXGenSpecType genSpec = (OSMXGenSpecType)only(OSMXGenSpecType.class);
		assertEnds(genSpec.getGenConnection(), sets[0]);
		assertEnds(genSpec.getSpecConnection(), sets[2]);
		assertConnections(shape(genSpec), GenSpecShape.class, GenConnectionShape.class, SpecConnectionShape.class);

		OSMXAggregationType aggregation = (OSMXAggregationType)only(OSMXAggregationType.class);
		// The parent connection is a single value, so its object set id is compared directly. The
		// child connections form a list.
		assertEquals(id(sets[1]), aggregation.getParentConnection().getObjectSet());
		assertEnds(aggregation.getChildConnection(), sets[3]);
		assertConnections(shape(aggregation), AggregationShape.class, ParentRelSetConnectionShape.class, ChildRelSetConnectionShape.class);

		OSMXConjunctionType conjunction = (OSMXConjunctionType)only(OSMXConjunctionType.class);
		assertEnds(conjunction.getConjunctionConnection(), state, transition);
		assertConnections(shape(conjunction), ConjunctionShape.class, ConjunctionConnectionShape.class, ConjunctionConnectionShape.class);
	}

	@Test
	public void movingAShapeMovesItsModelAndLines() throws Exception {
		OSMXElement[] sets = objectSets(new Point(20, 20), new Point(220, 20));
		tool("RelationshipSetAction");
		drag(center(sets[0]), center(sets[1]));
		// The connection to set B is picked by matching its object set id, because the
		// relationship set holds two connection shapes.
		RelationshipSetShape relSet = (RelationshipSetShape)shape(only(OSMXRelationshipSetType.class));
		RelSetConnectionShape toB = null;
		for (Component c : relSet.getComponents())
			if (c instanceof RelSetConnectionShape && ((BasicConnection)((DrawShape)c).getElement()).getObjectSet().equals(id(sets[1])))
				toB = (RelSetConnectionShape)c;
		Point oldCenter = relSet.getCenterPoint();
		OSMXObjectSetType b = (OSMXObjectSetType)sets[1];
		// The position is saved before the drag so the move can be checked as an offset.
		int x = b.getX(), y = b.getY();

		tool("SelectAction");
		// The press must land on the shape itself: a press on its name text would hand the drag to
		// the text.
		Point from = grip(b);
		drag(from, new Point(from.x + 60, from.y + 80));

		// The model coordinates and the shape's location must both shift by the drag distance of
		// (60, 80).
		assertEquals(x + 60, b.getX());
		assertEquals(y + 80, b.getY());
		Rectangle bounds = shape(b).getBounds();
		assertEquals(new Point(x + 60, y + 80), bounds.getLocation());
		// The line now ends on the moved shape's border, and the diamond between the ends moved.
		Point end = SwingUtilities.convertPoint(toB, toB.getObjectConnectionPointAccordingToAngle(), canvas);
		// Growing by 2 pixels on each side allows the end to sit just outside the border. For
		// bounds at x 80 with width 100, x values from 78 to 181 pass.
		bounds.grow(2, 2);
		assertTrue(end + " on " + bounds, bounds.contains(end));
		assertNotEquals(oldCenter, relSet.getCenterPoint());

		// Pressing on the line selects it and leaves it inside its relationship set.
		Point c = SwingUtilities.convertPoint(relSet, relSet.getCenterPoint(), canvas), p = c;
		// Steps from the diamond's centre toward the line's end in twentieths until the component
		// at the point is the line. If the line is never found, p stops 19/20 of the way along.
		for (int i = 1; i < 20 && canvas.findComponentAt(p) != toB; i++)
			p = new Point(c.x + (end.x - c.x) * i / 20, c.y + (end.y - c.y) * i / 20);
		click(p);
		assertTrue(canvas.getSelectedShapes().contains(toB));
		// Selecting the line must not move it out of its relationship set.
		assertSame(relSet, toB.getParent());
	}

	/**
	 * Replaces the constraint of one line in the model and expects the line to show a single,
	 * visible constraint shape for the new object.
	 */
	@Test
	public void aNewParticipationConstraintReplacesTheShownOne() throws Exception {
		OSMXElement[] sets = objectSets(new Point(20, 20), new Point(220, 20));
		tool("RelationshipSetAction");
		drag(center(sets[0]), center(sets[1]));
		RelationshipSetShape relSet = (RelationshipSetShape)shape(only(OSMXRelationshipSetType.class));
		// The assertions run in the same event-thread task, right after the setter, so they pass
		// only if the line updates its shapes during the setter call.
		SwingUtilities.invokeAndWait(() -> {
			RelSetConnectionShape line = null;
			// The last connection shape found is used; either of the two would do.
			for (Component c : relSet.getComponents())
				if (c instanceof RelSetConnectionShape)
					line = (RelSetConnectionShape)c;
			OSMXRelSetConnectionType conn = (OSMXRelSetConnectionType)line.getElement();
			OSMXParticipationConstraintType pc = new OSMXParticipationConstraintType();
			pc.setContent("1:*");
			conn.setParticipationConstraint(pc);
			List shown = new ArrayList();
			for (Component c : line.getComponents())
				if (c instanceof ParticipationConstraintShape)
					shown.add(c);
			assertEquals(1, shown.size());
			assertSame(pc, ((ParticipationConstraintShape)shown.get(0)).getElement());
			assertTrue(((Component)shown.get(0)).isVisible());
		});
	}

	/** A window stored off the origin opens on a desktop of just the minimum window size. */
	@Test(timeout = 20000)
	public void opensOnAMinimumSizeDesktop() throws Exception {
		// The model root's coordinates are the stored window location that the new window must
		// keep.
		doc.getModelRoot().setX(30);
		doc.getModelRoot().setY(20);
		editor.desktop.setSize(OntologyCanvasWindow.MIN_WIDTH, OntologyCanvasWindow.MIN_HEIGHT);
		// The timeout fails the test instead of waiting forever if building the window does not
		// return.
		assertEquals(new Point(30, 20), new OntologyCanvasWindow(doc, editor).getLocation());
	}

	/**
	 * Draws a relationship set and a conjunction, then exports them as EPS. It checks the header,
	 * the trailer, the bounding box and the marker comments for each element. Where Ghostscript
	 * can run, it also renders the file and checks that ink appears.
	 */
	@Test
	public void exportsEps() throws Exception {
		OSMXElement[] sets = objectSets(new Point(20, 20), new Point(220, 20));
		tool("RelationshipSetAction");
		drag(center(sets[0]), center(sets[1]));
		tool("StateAction");
		click(new Point(20, 170));
		tool("TransitionAction");
		click(new Point(220, 170));
		tool("ConjunctionAction");
		drag(center(only(OSMXStateType.class)), center(only(OSMXTransitionType.class)));
		// Asserts that the conjunction exists before exporting.
		only(OSMXConjunctionType.class);

		File eps = new File(Files.createTempDirectory("eps").toFile(), "d.eps");
		// A one-element array lets the lambda hand the union back to the test thread.
		Rectangle[] box = new Rectangle[1];
		SwingUtilities.invokeAndWait(() -> {
			try {
				assertTrue(canvas.exportDocument(eps, false));
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
			for (Iterator i = doc.getModelRoot().getAllModelElements().iterator(); i.hasNext(); ) {
				Rectangle r = shape((OSMXElement)i.next()).getBoundingBox();
				// The union covers every model element's shape. For boxes (20,20,100,60) and
				// (220,20,100,60) the union is 300 wide, so the file must give a width of 303.
				box[0] = box[0] == null ? r : box[0].union(r);
			}
		});

		String text = new String(Files.readAllBytes(eps.toPath()));
		assertTrue(text.startsWith("%!PS-Adobe-3.0 EPSF-3.0\n"));
		assertTrue(text.trim().endsWith("%%EOF"));
		// The bounding box starts at the origin, so only its width and height are read.
		Matcher m = Pattern.compile("%%BoundingBox: 0 0 (\\d+) (\\d+)\n").matcher(text);
		assertTrue(m.find());
		int w = Integer.parseInt(m.group(1)), h = Integer.parseInt(m.group(2));
		assertEquals(box[0].width + 3, w);
		assertEquals(box[0].height + 3, h);
		// Expects two object sets, one relationship set named "has", two relationship-set lines
		// and one conjunction.
		assertEquals(2, count(text, "\n% ObjectSet<"));
		assertEquals(1, count(text, "\n% RelationshipSet<has>\n"));
		assertEquals(2, count(text, "\n% RelSetConnection\n"));
		assertEquals(1, count(text, "\n% ConjunctionSet<"));

		File png = new File(eps.getParentFile(), "d.png");
		Process gs;
		try {
			// Uses EPSCrop at 72 dpi so that each point becomes one pixel and the image size
			// equals the bounding box.
			gs = new ProcessBuilder("gs", "-q", "-dBATCH", "-dNOPAUSE", "-dSAFER", "-sDEVICE=png16m", "-dEPSCrop", "-r72",
				"-sOutputFile=" + png, eps.getPath()).inheritIO().start();
		} catch (java.io.IOException noGhostscript) {
			// If gs cannot be started, the rendering checks are skipped and the test passes.
			return;
		}
		assertEquals(0, gs.waitFor());
		BufferedImage image = ImageIO.read(png);
		assertEquals(w, image.getWidth());
		assertEquals(h, image.getHeight());
		int dark = 0;
		for (int i = 0; i < w; i++)
			for (int j = 0; j < h; j++)
				if ((image.getRGB(i, j) & 0xff) < 128)
					dark++;
		assertTrue("dark pixels: " + dark, dark > 200);
	}

	/**
	 * Clicks each point with the object-set tool. Checking that the count equals the number of
	 * points makes sure each click created exactly one set. The sets are returned in the order the
	 * model lists them.
	 */
	private OSMXElement[] objectSets(Point... at) throws Exception {
		tool("ObjectSetAction");
		for (Point p : at)
			click(p);
		List sets = elements(OSMXObjectSetType.class);
		assertEquals(at.length, sets.size());
		return (OSMXElement[])sets.toArray(new OSMXElement[0]);
	}

	private void tool(String key) throws Exception {
		// Runs the action registered under key on the event thread, as choosing that tool does.
		SwingUtilities.invokeAndWait(() -> ((Action)editor.getActions().get(key)).actionPerformed(new ActionEvent(editor, 0, key)));
	}

	private void click(Point p) throws Exception {
		move(p);
		robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
		robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
		robot.delay(300); // keeps the next press from counting as a double click
		robot.waitForIdle();
	}

	/**
	 * Presses, moves in ten equal steps, then releases, so the components receive a series of drag
	 * events. From (0,0) to (100,50), step 3 is at (30,15).
	 */
	private void drag(Point from, Point to) throws Exception {
		move(from);
		robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
		for (int i = 1; i <= 10; i++)
			move(new Point(from.x + (to.x - from.x) * i / 10, from.y + (to.y - from.y) * i / 10));
		// A drag that leaves a name text reaches the canvas through the text's autoscroll timer,
		// which also keeps the event queue busy until the release.
		robot.delay(300);
		robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
		// The pause and the idle wait let the release finish before the caller reads the model.
		robot.delay(300);
		robot.waitForIdle();
	}

	/** Moves the pointer to a point of the canvas. */
	private void move(Point p) throws Exception {
		// Converts a copy, so the caller's point stays in canvas coordinates. The conversion runs
		// on the event thread because it reads component locations.
		Point s = new Point(p);
		SwingUtilities.invokeAndWait(() -> SwingUtilities.convertPointToScreen(s, canvas));
		robot.mouseMove(s.x, s.y);
	}

	private Point center(OSMXElement e) {
		DrawShape s = shape(e);
		// Shape bounds are relative to the shape's parent, which may be a connector shape, so they
		// are converted to canvas coordinates.
		Rectangle r = SwingUtilities.convertRectangle(s.getParent(), s.getBounds(), canvas);
		return new Point(r.x + r.width / 2, r.y + r.height / 2);
	}

	/** A point on the shape itself, off its name text (whose autoscroll would delay the drag). */
	private Point grip(OSMXElement e) {
		Point p = center(e);
		// Scans downward from the top of the shape at its centre x until the deepest component
		// there is the shape itself, skipping the name text.
		for (p.y = shape(e).getY(); canvas.findComponentAt(p) != shape(e); p.y++)
			;
		return p;
	}

	private DrawShape shape(OSMXElement e) {
		return canvas.findShapeForElement(e);
	}

	/**
	 * Filters all model elements by class, keeping the model's order.
	 */
	private List elements(Class type) {
		List result = new ArrayList();
		for (Iterator i = doc.getModelRoot().getAllModelElements().iterator(); i.hasNext(); ) {
			Object e = i.next();
			if (type.isInstance(e))
				result.add(e);
		}
		return result;
	}

	private OSMXElement only(Class type) {
		List found = elements(type);
		// Fails with the class name unless exactly one element matches.
		assertEquals(type.getName(), 1, found.size());
		return (OSMXElement)found.get(0);
	}

	/** The connections lead to the given elements, in order. */
	private static void assertEnds(List connections, OSMXElement... ends) {
		// Each connection's object set id must equal the id of the element at the same position.
		assertEquals(ends.length, connections.size());
		for (int i = 0; i < ends.length; i++)
			assertEquals(id(ends[i]), ((BasicConnection)connections.get(i)).getObjectSet());
	}

	/** The connector has the given shape class and connection shapes of the given classes. */
	private static void assertConnections(DrawShape connector, Class type, Class... connections) {
		assertTrue(type.isInstance(connector));
		List found = new ArrayList();
		for (Component c : connector.getComponents())
			if (c instanceof DrawShape && !(c instanceof edu.byu.deg.OntologyEditor.shapes.TextShape))
				found.add(c.getClass());
		List expected = new ArrayList(java.util.Arrays.asList(connections));
		found.sort((a, b) -> a.toString().compareTo(b.toString()));
		expected.sort((a, b) -> a.toString().compareTo(b.toString()));
		assertEquals(expected, found);
	}

	private static String id(OSMXElement e) {
		return ((OSMXModelElement)e).getId();
	}

	private static int count(String text, String part) {
		int n = 0;
		// Searching again from one past each match counts overlapping matches too: "aa" is found
		// twice in "aaa".
		for (int i = text.indexOf(part); i >= 0; i = text.indexOf(part, i + 1))
			n++;
		return n;
	}
}
