/*
 * Shows an ontology document's model elements as Swing DrawShape components on a white, absolutely
 * laid-out panel, and turns mouse and key input into edits of that document. The canvas listens to
 * the document: each element-inserted event builds a shape in the right container, records it in
 * shapesByElement and selects it, while rebuildFromDocument recreates every shape from the model
 * root. The mouse handlers read the editor's current tool key. A press records the start point and
 * source shape, a drag moves or resizes the selection or redraws the DragPanel overlay, and a
 * release adds a new element at the pointer or links the source and destination shapes. The
 * selection lives in selectedShapes, which item events from the shapes keep in step, and the
 * align, spacing, print and EPS export commands work from it and from shapesByElement.
 */
package edu.byu.deg.OntologyEditor;

import edu.byu.deg.OntologyEditor.epsgraphics.EpsGraphics2D;
import edu.byu.deg.OntologyEditor.shapes.AggregationShape;
import edu.byu.deg.OntologyEditor.shapes.ChildRelSetConnectionShape;
import edu.byu.deg.OntologyEditor.shapes.ConjunctionShape;
import edu.byu.deg.OntologyEditor.shapes.ConnectionShape;
import edu.byu.deg.OntologyEditor.shapes.ConnectorShape;
import edu.byu.deg.OntologyEditor.shapes.DrawShape;
import edu.byu.deg.OntologyEditor.shapes.GenConnectionShape;
import edu.byu.deg.OntologyEditor.shapes.GenSpecShape;
import edu.byu.deg.OntologyEditor.shapes.GeneralConstraintShape;
import edu.byu.deg.OntologyEditor.shapes.NoteShape;
import edu.byu.deg.OntologyEditor.shapes.ObjConnectableShape;
import edu.byu.deg.OntologyEditor.shapes.ObjectSetShape;
import edu.byu.deg.OntologyEditor.shapes.ObjectShape;
import edu.byu.deg.OntologyEditor.shapes.ParentRelSetConnectionShape;
import edu.byu.deg.OntologyEditor.shapes.ParticipationConstraintShape;
import edu.byu.deg.OntologyEditor.shapes.PointUtilities;
import edu.byu.deg.OntologyEditor.shapes.RelSetConnectionShape;
import edu.byu.deg.OntologyEditor.shapes.RelationshipSetShape;
import edu.byu.deg.OntologyEditor.shapes.SpecConnectionShape;
import edu.byu.deg.OntologyEditor.shapes.StateConnectableContainerShape;
import edu.byu.deg.OntologyEditor.shapes.StateShape;
import edu.byu.deg.OntologyEditor.shapes.TransitionShape;
import edu.byu.deg.osmx.DocumentChangeEvent;
import edu.byu.deg.osmx.DocumentChangeListener;
import edu.byu.deg.osmx.OSMXAggregationType;
import edu.byu.deg.osmx.OSMXAssociationType;
import edu.byu.deg.osmx.OSMXChildRelSetConnection;
import edu.byu.deg.osmx.OSMXConjunctionType;
import edu.byu.deg.osmx.OSMXDocument;
import edu.byu.deg.osmx.OSMXElement;
import edu.byu.deg.osmx.OSMXGenSpecType;
import edu.byu.deg.osmx.OSMXGeneralizationConnection;
import edu.byu.deg.osmx.OSMXOSMType;
import edu.byu.deg.osmx.OSMXObjectSetType;
import edu.byu.deg.osmx.OSMXObjectType;
import edu.byu.deg.osmx.OSMXRelSetConnectionType;
import edu.byu.deg.osmx.OSMXRelationshipSetType;
import edu.byu.deg.osmx.OSMXSpecializationConnection;
import edu.byu.deg.osmx.OSMXStateType;
import edu.byu.deg.osmx.OSMXTransitionType;
import edu.byu.deg.osmx.binding.AggregationType;
import edu.byu.deg.osmx.binding.AnchorType;
import edu.byu.deg.osmx.binding.BasicConnection;
import edu.byu.deg.osmx.binding.ChildRelSetConnection;
import edu.byu.deg.osmx.binding.ConjunctionConnection;
import edu.byu.deg.osmx.binding.ConjunctionType;
import edu.byu.deg.osmx.binding.GenSpecType;
import edu.byu.deg.osmx.binding.GeneralConstraint;
import edu.byu.deg.osmx.binding.GeneralizationConnection;
import edu.byu.deg.osmx.binding.Note;
import edu.byu.deg.osmx.binding.OSMObject;
import edu.byu.deg.osmx.binding.OSMType;
import edu.byu.deg.osmx.binding.ObjectSet;
import edu.byu.deg.osmx.binding.ObjectSetType;
import edu.byu.deg.osmx.binding.ObjectType;
import edu.byu.deg.osmx.binding.ParentRelSetConnection;
import edu.byu.deg.osmx.binding.ParticipationConstraintType;
import edu.byu.deg.osmx.binding.RelSetConnection;
import edu.byu.deg.osmx.binding.RelationshipSetType;
import edu.byu.deg.osmx.binding.SpecializationConnection;
import edu.byu.deg.osmx.binding.State;
import edu.byu.deg.osmx.binding.StateType;
import edu.byu.deg.osmx.binding.Transition;
import edu.byu.deg.osmx.binding.TransitionType;
import edu.byu.deg.osmx.binding.impl.AggregationImpl;
import edu.byu.deg.osmx.binding.impl.ConjunctionImpl;
import edu.byu.deg.osmx.binding.impl.GenSpecImpl;
import edu.byu.deg.osmx.binding.impl.RelationshipSetImpl;
import edu.byu.deg.osmx.binding.impl.TransitionImpl;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;

public class OntologyCanvas extends JPanel implements Canvas, KeyListener, MouseListener, MouseMotionListener, DocumentChangeListener, ItemListener
{
	/**
	 * The document this canvas draws. The constructor registers the canvas as its change listener,
	 * and every element the mouse tools create goes into its model tree.
	 */
	private OSMXDocument m_doc;
	
	//Objects for showing the dragging box.
	private boolean m_bDragging = false;
	/**
	 * Set only when a selection-tool press lands on empty canvas. It means the drag is drawing a
	 * rubber-band box rather than moving shapes. m_bDragging is set on every drag event for every
	 * tool, so on release the two flags together tell a box selection from a click.
	 */
	private boolean m_bSelecting = false;
	/**
	 * Set on press when the pressed shape reports isResizing. While it is set, selection-tool
	 * drags resize the selected object sets instead of moving the selection. Every release that is
	 * not a popup trigger clears it, and every press resets it.
	 */
	private boolean m_bResizing = false;
	/**
	 * Press location in canvas coordinates. It is the fixed corner of the selection box and the
	 * start point of the connector guide for the whole drag.
	 */
	private Point m_initialPoint;
	/**
	 * Last pointer position in canvas coordinates. Each drag moves or resizes by the difference
	 * from this point and then stores the new point, so movement is applied in small increments
	 * rather than from the press point.
	 */
	private Point m_oldPoint;
	/**
	 * An already-selected shape that was pressed with the selection tool. On release it leaves the
	 * selection only if Ctrl or Shift is held and no drag happened in between, because
	 * mouseDragged clears this field.
	 */
	private DrawShape m_deselectionCandidate;
	private OntologyEditor m_editor;
	private OntologyCanvasWindow m_parentWindow;
	
	/**
	 * Transparent overlay inserted at index 0, the top of the z-order, during drags. It paints
	 * either the selection box or the connector guide, and each release path removes it again.
	 */
	private DragPanel dragPanel;
	private JPanel selectionDragger;
	
	/**
	 * Besides the canvas's own add and remove calls, itemStateChanged also updates this set when a
	 * shape's selected state changes.
	 */
	private Set selectedShapes; //Set of selected DrawShapes
	/**
	 * Filled by createShapeFromElement, including shapes nested inside other containers, and
	 * emptied by rebuildFromDocument. It serves parent-container lookups and supplies the shapes
	 * measured for printing and export.
	 */
	private Map shapesByElement; //The DrawShape for each element indexed by the element.
	
	//Conjunction add stuff
	private DrawShape srcShape = null;
	/**
	 * Shape under the pointer during a connector drag, found again on every drag event. Together
	 * with srcShape, which is set on press, it goes through the tool's compatibility checks.
	 * Either one becomes null when illegal, which switches the guide to its red, dotted look.
	 */
	private DrawShape destShape = null;
	/**
	 * Shape and mouse event of the last popup trigger, stored by doPopup so that menu actions can
	 * read them through the getters.
	 */
	private DrawShape activeShape = null;
	private MouseEvent activeMouseEvent = null;
	
    //create scale factor in this class
	private final int DPI = 96;
	/**
	 * Page geometry for the preferred size: 6.5 × 96 × 6 = 3744 and 9 × 96 × 4 = 3456, the width
	 * and height that getPreferredSize returns.
	 */
	private final double PAGEWIDTH = 6.5d;
	private final double PAGEHEIGHT = 9d;
	private final int PAGESACROSS=6;
	private final int PAGESDOWN=4;
	/**
	 * Scale factors that are only stored and returned through their accessors in this class.
	 */
	private double x_scale = 1;
	private double y_scale = 1; 

	/**
	 * Passed as the second argument to each shape's setSelected(Rectangle, boolean) during box
	 * selection.
	 */
	private static final boolean SELECT_INCLUSIVE = true;

	/**
	 * Tool keys compared with the editor's getCurrentShape(). mouseReleased compares several of
	 * them as literal strings, such as "StateAction" and "NoteAction", so changing a constant's
	 * value also means changing the matching literal there.
	 */
	public static final String STATE_SHAPE_KEY = "StateAction";
	public static final String STATE_CONNECTION_KEY = "ConjunctionAction";
	public static final String TRANSITION_SHAPE_KEY = "TransitionAction";
	public static final String SELECTION_SHAPE_KEY = "SelectAction";
	public static final String GENERAL_CONSTRAINT_SHAPE_KEY = "ConstraintAction";
	public static final String NOTE_SHAPE_KEY = "NoteAction";
	public static final String OBJECT_SET_SHAPE_KEY = "ObjectSetAction";
	public static final String OBJECT_SHAPE_KEY = "ObjectAction";
	public static final String RELATIONSHIP_SET_SHAPE_KEY = "RelationshipSetAction";
	public static final String GEN_SPEC_SHAPE_KEY = "SpecializationAction";
	/**
	 * Keys into the editor's getMenus() map, used by doPopup to choose the context menu for the
	 * kind of shape under the pointer.
	 */
	private static final String OBJECT_SET_POPUP_KEY = "ObjectSet";
	private static final String REL_SET_CONN_POPUP_KEY = "RelSetConnection";
	private static final String GEN_SPEC_CONN_POPUP_KEY = "GenSpecConnection";
	private static final String GEN_SPEC_POPUP_KEY = "GenSpec";
	private static final String RELATIONSHIP_SET_POPUP_KEY = "RelationshipSet";
	private static final String AGGREGATION_SHAPE_KEY = "AggregationAction";
	private static final String AGGREGATION_POPUP_KEY = "Aggregation";
	private static final String CHILD_REL_SET_CONN_POPUP_KEY = "ChildRelSetConnection";
	private static final String PARENT_REL_SET_CONN_POPUP_KEY = "ParentRelSetConnection";

	/**
	 * Wires the overlay, a second transparent panel and the canvas itself to this object's own
	 * mouse handlers, so that events from any of them reach the same press, drag and release
	 * logic. It then joins the parent window's document as a change listener and takes the editor
	 * from the window, which supplies the current tool key.
	 */
	OntologyCanvas(OntologyCanvasWindow parentWindow)
	{
	    dragPanel = new DragPanel(this);
	    // Box mode is only the starting mode. mouseDragged sets the mode again on every drag to
	    // match the active tool.
	    dragPanel.setDragMode(DragPanel.SELECT_BOX_MODE);
	    dragPanel.setOpaque(false);
	    dragPanel.addMouseListener(this);
	    dragPanel.addMouseMotionListener(this);
	    selectionDragger = new JPanel();
	    selectionDragger.setOpaque(false);
	    selectionDragger.addMouseListener(this);
	    selectionDragger.addMouseMotionListener(this);
	    
	    m_parentWindow = parentWindow;
		m_doc = m_parentWindow.getDocument();
		m_doc.addDocumentChangeListener(this);
		
		selectedShapes = new HashSet();
		shapesByElement = new HashMap();
		
		// With no layout manager, each child keeps the bounds it sets itself. Removing a child and
		// adding it again changes only its place in the z-order, which toFront and toBack rely on.
		this.setLayout(null); //ABSOLUTE LAYOUT!
		this.setBorder(null);
		this.setBackground(Color.white);
		this.setForeground(Color.white);
		this.addMouseListener(this);
		this.addMouseMotionListener(this);
		// Key events reach the canvas only while it has focus. mousePressed requests focus on
		// empty-canvas presses so that Delete works afterwards.
		this.addKeyListener(this);
		
		m_editor = parentWindow.getEditor();
		
		float dash[] = new float[2];
		dash[0] = 3;
		dash[1] = 3;
	}

	/**
	 * Returns the live set rather than a copy, so a caller that changes it changes the canvas
	 * selection.
	 */
	public Set getSelectedShapes()
	{
	    return this.selectedShapes;
	}

	public DrawShape getActiveShape() {
		return activeShape;
	}
	
	public MouseEvent getActiveMouseEvent() {
		return activeMouseEvent;
	}
	
	/**
	 * Asks each selected shape to delete itself, then empties the selection and repaints. Nested
	 * shapes in the selection are handled the same way as top-level ones.
	 */
	public void deleteSelected()
	{
	    Set selShapes = getSelectedShapes();
	    Iterator i = selShapes.iterator();
	    
	    while(i.hasNext())
	    {
	        DrawShape shape = (DrawShape)i.next();
	        shape.delete();
	    }
	    clearSelection();
	    invalidate();
		repaint();
	}

	public void toFront(Component comp)
	{
	    // Index 0 is painted last and hit first in Swing, so this raises the component to the top.
	    // A shape nested in another shape stays in its container.
	    if(comp.getParent() != this) return;
	    super.remove(comp);
	    add(comp,0);
	}
	
	/**
	 * Raises every selected top-level shape to index 0, one at a time. Because a HashSet has no
	 * defined order, the stacking order among the raised shapes is arbitrary. Shapes nested inside
	 * another shape are skipped.
	 */
	public void toFront()
	{
	    Set selShapes = getSelectedShapes();
	    Iterator i = selShapes.iterator();
	    
	    while(i.hasNext())
	    {
	        DrawShape shape = (DrawShape)i.next();
	        if(shape.getParent() != this) continue;
	        super.remove(shape);
	        super.add(shape,0);
	    }
	    super.repaint();
	}
	
	/**
	 * Re-adding without an index appends at the end, which is painted first and so sits at the
	 * bottom. Unlike toFront(Component), this does not check the parent, and Container.add moves
	 * the component here from any other parent.
	 */
	public void toBack(Component comp)
	{
	    super.remove(comp);
	    this.add(comp);
	}
	
	/**
	 * Same walk as toFront(), but each selected top-level shape is appended, which sends it under
	 * all the others. Nested shapes are skipped.
	 */
	public void toBack()
	{
	    Set selShapes = getSelectedShapes();
	    Iterator i = selShapes.iterator();
	    
	    while(i.hasNext())
	    {
	        DrawShape shape = (DrawShape)i.next();
	        if(shape.getParent() != this) continue;
	        super.remove(shape);
	        super.add(shape);
	    }
	    super.repaint();
	}
	
	/**
	 * Fixed size of six pages across by four down at 96 dots per inch, as worked out at the page
	 * constants, so scroll panes always offer the full area.
	 */
	public Dimension getPreferredSize()
	{
	    return new Dimension(3744,3456);
	}
	
	public OSMXDocument getMacroRootDoc()
	{
		return m_doc;
	}

	//Used only inside the MousedDragged method for moving objects over the screen
	public void dragSelectedObjects(int x, int y)
	{
	    // x and y are deltas from the previous drag point, not absolute positions. Every selected
	    // shape receives drag(x, y), connectors and connections included.
	    Iterator i = this.selectedShapes.iterator();
	    
	    while(i.hasNext())
	    {
	        DrawShape ds = (DrawShape)i.next();
	        ds.drag(x,y);
	    }
	    this.repaint();
	}
	
	/**
	 * Passes the same deltas to resizeBorder, but only on selected ObjectSetShapes. Other selected
	 * kinds stay unchanged during a resize drag.
	 */
	public void resizeSelectObjectSetShape(int x, int y)
	{
	    Iterator i = this.selectedShapes.iterator();
	    
	    while(i.hasNext())
	    {
	        DrawShape ds = (DrawShape)i.next();
	        if(ds instanceof ObjectSetShape)
	        {
	            ds.resizeBorder(x,y);
	        }
	    }
	    this.repaint();
	}
	 
	public String getResizeDragPoint()
	{
	    String dragPoint = "";
	    return dragPoint;
	}
	
    /**
     * The canvas places its shapes at their model positions.
     */
    public Point getOrigin() {
        return new Point(0, 0);
    }

    /**
     * This is the outermost canvas, so there is no parent canvas to return.
     */
    public Canvas getParentCanvas() {
        return null;
    }
		
	/**
	 * Membership is decided again for every direct child on each drag event, so shrinking the box
	 * deselects shapes it has left. Each shape decides from the rectangle itself. Shapes nested
	 * inside other shapes are not visited here.
	 */
	protected void selectAllWithinRect(Rectangle bounds)
	{
	    Component[] components = this.getComponents();
	    for(int i = 0; i < components.length; i++)
	    {
	        if(components[i] instanceof DrawShape)
	        {
	            DrawShape shape = (DrawShape)components[i];
	    		shape.setSelected(bounds, SELECT_INCLUSIVE);
	            if(shape.isSelected())
	            {
	                selectedShapes.add(shape);
	            }
	            else
	            {
	                selectedShapes.remove(shape);
	            }
	        }
	    }
	}
	
	/**
	 * Two passes over the selection, both skipping connectors and connections. The first finds the
	 * smallest left-point x, and the second moves each shape to that x while keeping its y.
	 * Example: left points at 40 and 100 move both shapes to x = 40. An empty selection leaves the
	 * sentinel unused and moves nothing.
	 */
	public void alignLeft()
	{
	    int leftposition = Integer.MAX_VALUE;
	    Set selShapes = getSelectedShapes();
	    
	    Iterator i = selShapes.iterator();
	    
	    while(i.hasNext())
	    {
	        DrawShape shape = (DrawShape)i.next();
	        if(!(shape instanceof ConnectorShape) && !(shape instanceof ConnectionShape))
	        {
	            Point p = shape.getLeftPoint();
	            if (p.x < leftposition)
	                leftposition = p.x;
	        }
	    }
	    Iterator i1 = selShapes.iterator();
	    while(i1.hasNext())
	    {
	        DrawShape shape = (DrawShape)i1.next();
	        if(!(shape instanceof ConnectorShape) && !(shape instanceof ConnectionShape))
	        {
	            Point p = shape.getPosition();
	            shape.setLocation(leftposition,p.y);
	        }
	    }
	}
	
	/**
	 * Lines up right edges: the first pass takes the largest right-point x, and each shape is then
	 * placed at that x minus its own width. Example: right points at 200 and 260 with widths 50
	 * and 80 put the shapes at x = 210 and x = 180.
	 */
	public void alignRight()
	{
	    Set selShapes = getSelectedShapes();
	    int rightposition = Integer.MIN_VALUE;
	    
	    Iterator i = selShapes.iterator();
	    
	    while(i.hasNext())
	    {
	        DrawShape shape = (DrawShape)i.next();
	        if(!(shape instanceof ConnectorShape) && !(shape instanceof ConnectionShape))
	        {
	            Point p = shape.getRightPoint();
	            if (p.x > rightposition)
	                rightposition = p.x;
	        }
	    }
	    Iterator i1 = selShapes.iterator();
	    while(i1.hasNext())
	    {
	        DrawShape shape = (DrawShape)i1.next();
	        if(!(shape instanceof ConnectorShape) && !(shape instanceof ConnectionShape))
	        {
	            Point p = shape.getPosition();
	            shape.setLocation(rightposition - shape.getWidth(),p.y);
	        }
	    }
	}
	
	/**
	 * Same two passes as alignLeft, applied to the top-point y. Each shape keeps its x and moves
	 * to the smallest top found.
	 */
	public void alignTop()
	{
	    Set selShapes = getSelectedShapes();
	    int topposition = Integer.MAX_VALUE;
	    
	    Iterator i = selShapes.iterator();
	    
	    while(i.hasNext())
	    {
	        DrawShape shape = (DrawShape)i.next();
	        if(!(shape instanceof ConnectorShape) && !(shape instanceof ConnectionShape))
	        {
	            Point p = shape.getTopPoint();
	            if (p.y < topposition)
	                topposition = p.y;
	        }
	    }
	    
	    Iterator i1 = selShapes.iterator();
	    while(i1.hasNext())
	    {
	        DrawShape shape = (DrawShape)i1.next();
	        
	        if(!(shape instanceof ConnectorShape) && !(shape instanceof ConnectionShape))
	        {
	            Point p = shape.getPosition();
	            shape.setLocation(p.x,topposition);
	        }
	    }
	}
	
	/**
	 * Lines up bottom edges at the largest bottom-point y found, placing each shape at that y
	 * minus its own height. Connectors and connections are skipped in both passes.
	 */
	public void alignBottom()
	{
	    int bottomposition = Integer.MIN_VALUE;
	    Set selShapes = getSelectedShapes();
	    
	    Iterator i = selShapes.iterator();
	    
	    while(i.hasNext())
	    {
	        DrawShape shape = (DrawShape)i.next();
	        if(!(shape instanceof ConnectorShape) && !(shape instanceof ConnectionShape))
	        {
	            Point p = shape.getBottomPoint();
	            if (p.y > bottomposition)
	                bottomposition = p.y;
	        }
	    }
	    Iterator i1 = selShapes.iterator();
	    while(i1.hasNext())
	    {
	        DrawShape shape = (DrawShape)i1.next();
	        if(!(shape instanceof ConnectorShape) && !(shape instanceof ConnectionShape))
	        {
	            Point p = shape.getPosition();
	            shape.setLocation(p.x,bottomposition - shape.getHeight());
	        }
	    }
	}
	
	 /**
	  * Spreads the selected non-connector shapes so the gaps between them are equal and the
	  * leftmost and rightmost extents stay where they are. The first pass adds up the widths,
	  * tracks both extremes, and insertion-sorts the shapes by left x into shapeSets. A shape
	  * whose left x ties an existing one goes after it.
	  */
	 public void spaceAcross()
	 {
//	   Find the left most object and the right most object
	   int leftposition = Integer.MAX_VALUE;
	   int rightposition = Integer.MIN_VALUE;
	   int numObject = 0;
	   int objectswidth = 0;
	   
		Set selShapes = getSelectedShapes();
		Vector shapeSets = new Vector();
		Iterator i = selShapes.iterator();
		while(i.hasNext())
		{
			DrawShape shape = (DrawShape)i.next();
			if(!(shape instanceof ConnectorShape) && !(shape instanceof ConnectionShape))
		{
			Point pLeft = shape.getLeftPoint();
			Point pRight = shape.getRightPoint();
			objectswidth+=shape.getWidth();
			if (pLeft.x < leftposition)
				leftposition = pLeft.x;
			if (pRight.x > rightposition)
				rightposition = pRight.x;
			  numObject++;
			  int shapeSetindex = shapeSets.size();
			  for (int j=0;j<shapeSets.size();j++)
			  {
			  	DrawShape tempshape = (DrawShape)shapeSets.get(j);
			  	if (shape.getLeftPoint().x < tempshape.getLeftPoint().x)
			  	{
					shapeSetindex = j;
	        			break;
	      		}
			}
			shapeSets.add(shapeSetindex,shape);
			}
		}
  
		// The free space is shared among n - 1 gaps. Example: an extent of 120 (right - left + 1)
		// and three shapes of width 20 leave 60, so each gap is 30 and the shapes land at 0, 50
		// and 100 from the leftmost edge.
		double space = ((double)(rightposition - leftposition +1 - objectswidth) / (double)(numObject - 1));
		int nextX = leftposition;
		objectswidth = 0;
		// The gap total is kept as a double and truncated only when a position is computed, so
		// fractional gaps never drift. A gap of 10.5 gives offsets of 10, 21, 31 and so on. The
		// ±0.001 nudge stops an exact value such as 21.0, stored as 20.9999…, from truncating one
		// pixel short.
		double totalSpace = 0;
		for(int j=0;j<shapeSets.size();j++)
		{
			DrawShape tempshape = (DrawShape)shapeSets.get(j);
			Point p= tempshape.getPosition();
			tempshape.setLocation(nextX,p.y);
			objectswidth+=tempshape.getWidth();  
			totalSpace += space;
			nextX = leftposition + objectswidth + (int)(totalSpace<0?totalSpace-0.001:totalSpace+0.001);
		}
	}
	 
	 /**
	  * Vertical twin of spaceAcross. Shapes are sorted by top y, the free height is shared among
	  * the gaps, and each shape keeps its x while its y is set from the running total of heights
	  * plus the accumulated gap.
	  */
	 public void spaceDown()
	 {
//	   Find the top most object and the bottom most object
	   int topposition = Integer.MAX_VALUE;
	   int bottomposition = Integer.MIN_VALUE;
	   int numObject = 0;
	   int objectsheight = 0;
	   
		Set selShapes = getSelectedShapes();
		Vector shapeSets = new Vector();
		Iterator i = selShapes.iterator();
		while(i.hasNext())
		{
			DrawShape shape = (DrawShape)i.next();
			if(!(shape instanceof ConnectorShape) && !(shape instanceof ConnectionShape))
		{
			Point pTop = shape.getTopPoint();
			Point pBottom = shape.getBottomPoint();
			objectsheight+=shape.getHeight();  
			if (pTop.y < topposition)
				topposition = pTop.y;
			if (pBottom.y > bottomposition)
				bottomposition = pBottom.y;
			numObject++;
			int shapeSetindex = shapeSets.size();
			for (int j=0;j<shapeSets.size();j++)
			{
			  DrawShape tempshape = (DrawShape)shapeSets.get(j);
			  if (shape.getTopPoint().y < tempshape.getTopPoint().y)
			  {
				shapeSetindex = j;
				break;
			  }
			}
			shapeSets.add(shapeSetindex,shape);
			}
		}
		double space = ((double)(bottomposition - topposition +1 - objectsheight) / (double)(numObject - 1));
		int nextY = topposition;
		objectsheight = 0;
		double totalSpace = 0;
		for(int j=0;j<shapeSets.size();j++)
		{
			DrawShape tempshape = (DrawShape)shapeSets.get(j);
			Point p= tempshape.getPosition();
			tempshape.setLocation(p.x,nextY);
			objectsheight+=tempshape.getHeight();  
			totalSpace += space;
			nextY = topposition + objectsheight + (int)(totalSpace<0?totalSpace-0.001:totalSpace+0.001);
		}

	}
	 /**
	  * Finds the leftmost and rightmost absolute center x among the non-connector shapes and
	  * centers every shape on their midpoint. The + 1 rounds half up: centers at 100 and 201 give
	  * (100 + 201 + 1) / 2 = 151. A shape 40 wide is then placed at x = 151 - 20 = 131.
	  */
	 public void alignVertCenter()
	 {
		Set selShapes = getSelectedShapes();
		int farleftposition = Integer.MAX_VALUE;
		int farrightposition = Integer.MIN_VALUE;
              
	   Iterator i = selShapes.iterator();
	   while( i.hasNext() )
	   { 
		DrawShape shape = (DrawShape)i.next();
		if(!(shape instanceof ConnectorShape) && !(shape instanceof ConnectionShape))
		{
		   Point p = shape.getAbsoluteCenterPoint();
		   if (p.x < farleftposition )
		       farleftposition = p.x;
		   if (p.x > farrightposition )
		       farrightposition = p.x;
		}  
	   }
	   int center = (farleftposition + farrightposition + 1)/2;
	   
	   Iterator i1 = selShapes.iterator();
	   while(i1.hasNext()) 
	   {
	   	DrawShape shape = (DrawShape)i1.next();
		if(!(shape instanceof ConnectorShape) && !(shape instanceof ConnectionShape))
		{
		   Point p = shape.getPosition();
		   shape.setLocation(center-shape.getWidth()/2,p.y);
		}  
	   }
	  }
	  	  
	  /**
	   * Vertical counterpart of alignVertCenter. It uses the midpoint of the highest and lowest
	   * absolute center y, rounded half up, and places each shape at that y minus half its height,
	   * using integer division.
	   */
	  public void alignHorCenter()
	  {		
	   Set selShapes = getSelectedShapes();
		int fartopposition = Integer.MAX_VALUE;
		int farbottomposition = Integer.MIN_VALUE;
              
	   Iterator i = selShapes.iterator();
	   while( i.hasNext() )
	   { 
		DrawShape shape = (DrawShape)i.next();
		if(!(shape instanceof ConnectorShape) && !(shape instanceof ConnectionShape))
		{
		   Point p = shape.getAbsoluteCenterPoint();
		   if (p.y < fartopposition )
		       fartopposition = p.y;
		   if (p.y > farbottomposition )
		       farbottomposition = p.y;
		}  
	   }
	   int center = (fartopposition + farbottomposition + 1 )/ 2;
	     
	   Iterator i1 = selShapes.iterator();
	   while(i1.hasNext()) 
	   {
	   	DrawShape shape = (DrawShape)i1.next();
		if(!(shape instanceof ConnectorShape) && !(shape instanceof ConnectionShape))
		{
		   Point p = shape.getPosition();
		   shape.setLocation(p.x,center-shape.getHeight() / 2);
		}  
	   }
	  }
    
    /**
     * Print the portion of the screen occupied by shapes.
     */
    public void canvasPrint() {
        // Stays null when there are no shapes, and that null is what PrintUtilities then receives.
        Rectangle bounds = null;
        Rectangle shapeBounds = null;
        Object value = null;
        // Goes through every shape made by createShapeFromElement, nested ones included. This
        // differs from getBoundingBox, which looks only at direct children and leaves out
        // connectors.
        Iterator it = shapesByElement.keySet().iterator();
        // shapesByElement maps each element to its DrawShape
        // First compute the bounding box for the objects to be printed.
        while (it.hasNext()) {
            value = shapesByElement.get(it.next());
            if (value == null) continue;
            if (value instanceof DrawShape) {
                shapeBounds = ((DrawShape)value).getBoundingBox();
                if (bounds == null) bounds = shapeBounds;
                else bounds = bounds.union(shapeBounds);
            }
        }
        PrintUtilities.printComponent(this, bounds);
    }

    public void setXScale(double x) {
        x_scale = x;
    }

    public double getXScale() {
        return x_scale;
    }

    public void setYScale(double y) {
        y_scale = y;
    }

    public double getYScale() {
        return y_scale;
    }
    
    /**
     * Writes the canvas as EPS text to file, replacing any existing file. The region is the union
     * of every mapped shape's bounding box, found the same way as in canvasPrint. It returns true
     * whenever no IOException escapes, and the isPS flag is not consulted.
     */
    public boolean exportDocument(File file,boolean isPS) throws IOException
	{
		file.delete();
		FileOutputStream output = new FileOutputStream(file);
		Rectangle bounds = null;
		Rectangle shapeBounds = null;
		Object value = null;
        Iterator it = shapesByElement.keySet().iterator();
        // shapesByElement maps each element to its DrawShape
        // First compute the bounding box for the objects to be exported.
        while (it.hasNext()) {
            value = shapesByElement.get(it.next());
            if (value == null) continue;
            if (value instanceof DrawShape) {
            shapeBounds = ((DrawShape)value).getBoundingBox();
                if (bounds == null) bounds = shapeBounds;
                else bounds = bounds.union(shapeBounds);
            }  
        } 
		Graphics2D exporter;
		// With no shapes, the exporter gets no bounding region. Otherwise the region is the union
		// widened by one pixel on the left and top and ending two pixels past the right and bottom
		// edges. Example: union (10, 20, 100, 50) gives 9, 19, 112, 72.
		if (bounds == null)
			exporter = new EpsGraphics2D(file.getName());
		else
			exporter = new EpsGraphics2D(file.getName(),file,bounds.x-1,bounds.y-1,(bounds.x+bounds.width+2),(bounds.y+bounds.height+2));
		((EpsGraphics2D)exporter).setAccurateTextMode(false);
		((EpsGraphics2D)exporter).setUsesClip(false);
		
		// Paints the canvas and all its children into the EPS graphics. The text that toString
		// then returns is written through an OutputStreamWriter, which uses the platform's default
		// charset.
		print(exporter);
		
		OutputStreamWriter writer = new OutputStreamWriter(output);
		writer.write(exporter.toString());
		writer.close();
		
		return true;
	}
	
    /**
     * Returns null when nothing is selected, and also when every selected shape is a connector or
     * a connection. Each location is converted from the shape's own parent into canvas
     * coordinates, so nested shapes count where they appear on screen.
     */
    public Rectangle getSelectionBoundingBox()
    {
	    if(selectedShapes.size() == 0) return null;
	    
	    Rectangle result = null;
	    Iterator i = selectedShapes.iterator();
	    while(i.hasNext())
	    {
	        DrawShape shape = (DrawShape)i.next();
			if(!(shape instanceof ConnectorShape) && !(shape instanceof ConnectionShape))
			{
				// A copy is taken because Rectangle.add grows result in place, and result starts
				// as the first of these rectangles.
				Rectangle bnds = new Rectangle(shape.getBounds());
				Point loc = shape.getLocation();
				Point canvasLoc = SwingUtilities.convertPoint(shape.getParent(), loc, this);
				bnds.setLocation(canvasLoc);
				if(result == null)
				{
					result = bnds;
				}
				else
				{
					result.add(bnds);
				}
			}
	    }
	    return result;
	}
    
    /**
     * Union of the direct, non-connector children's bounding boxes, computed with inclusive edges:
     * right is x + width - 1, and width is rebuilt as right - left + 1. It starts from the canvas
     * size for top and left and from 0 for bottom and right, so those values act as sentinels.
     */
    public Rectangle getBoundingBox()
	{
    	int top = this.getHeight();
    	int left = this.getWidth();
    	int bottom = 0;
    	int right = 0;

    	Component comps[] = this.getComponents();
    	for(int i = 0; i < comps.length; i++)
		{
			if(comps[i] instanceof DrawShape)
            {
                if(!(comps[i] instanceof ConnectorShape) && !(comps[i] instanceof ConnectionShape))
				{
					Rectangle rect = ((DrawShape)comps[i]).getBoundingBox();
					if(rect.x < left) 
					{ 
						left = rect.x; 
					}
					if(rect.y < top)
					{
						top = rect.y;
					}
					if((rect.x + rect.width - 1) > right)
					{
						right = rect.x + rect.width - 1;
					}
					if((rect.y + rect.height - 1) > bottom)
					{
						bottom = rect.y + rect.height - 1;
					}
                }
			}
       }
       // No shape pushed the far edges past 0, so the near edges are reset too. An empty canvas
       // therefore yields (0, 0, 1, 1) rather than a rectangle built from the panel size.
       if(bottom == 0)
       {
           top = 0;
       }
       if(right == 0)
       {
           left = 0;
       }
       Rectangle rect = new Rectangle(left, top, (right-left+1), (bottom-top+1));
       return rect;
    }
    
    public boolean toHypergraph()
    {
        return true;
    }
    
    /**
     * True only for the six listed shape kinds. A null shape matches none of the instanceof tests,
     * so a drag that started or ends on empty canvas is judged illegal here.
     */
    private boolean rsCompatible(DrawShape ds)
    {
        if(!(ds instanceof ObjectSetShape)               //this needs to be updated when class added 
		   && !(ds instanceof ObjectShape)               //this needs to be updated when class added
		   && !(ds instanceof RelSetConnectionShape)     //this needs to be updated when class added
		   && !(ds instanceof RelationshipSetShape)      //this needs to be updated when class added
		   && !(ds instanceof StateShape) &&
		      !(ds instanceof TransitionShape)
		)
        	return false;
        else
        	return true;
    }
    
    /**
     * Legal ends for the generalization/specialization and aggregation tools: object sets,
     * objects, the gen-spec and aggregation shapes, and their connection shapes. Null is never
     * legal.
     */
    private boolean gsCompatible(DrawShape ds)
    {
        if(!(ds instanceof ObjectSetShape)             //this needs to be updated when class added 
		   && !(ds instanceof ObjectShape)            //this needs to be updated when class added 
		   && !(ds instanceof GenSpecShape)              //this needs to be updated when class added
		   && !(ds instanceof GenConnectionShape)       //this needs to be updated when class added
		   && !(ds instanceof SpecConnectionShape)		//this needs to be updated when class added	
		   && !(ds instanceof AggregationShape)         //this needs to be updated when class added
		   && !(ds instanceof ParentRelSetConnectionShape)       //this needs to be updated when class added
		   && !(ds instanceof ChildRelSetConnectionShape)       //this needs to be updated when class added	
		)
        	return false;
        else
        	return true;
    }
    
    
    /**
     * On an unselected target, or on empty canvas, the selection is replaced unless Ctrl or Shift
     * is held, in which case it is extended. Null is never in the set, so an empty-canvas press
     * also takes this branch and starts a rubber-band box. A press on a shape that is already
     * selected only marks it as a deselection candidate.
     */
    protected void setupSelection(MouseEvent evt, DrawShape targetShape)
    {
        if(!selectedShapes.contains(targetShape))
        {
            if(!evt.isControlDown() && !evt.isShiftDown())
            {
                clearSelection(); //We didn't have modifiers pressed, so reset the selection
            }
            if(targetShape != null)
            {
            	if( targetShape instanceof ObjectSetShape )
            	{
            		toFront(targetShape); //Primitive z-ordering.
            	}
                addToSelection(targetShape);
            }
            else
            {
                requestFocus();
                m_bSelecting = true;           
				m_bDragging = true;
            }
        }
        else
        {
            //We need to check for deselection if we pressed a mouse button now,
            //but wait to see if we're going to be dragging this shape before we
            //deselect it.
            m_deselectionCandidate = targetShape;
        }
    }
	
	public boolean outputScheme()
	{
		return true;
	}
	
	//Start - Handlers for various events
	public void keyPressed(KeyEvent e)
	{
	}
        
	/**
	 * Delete removes every selected shape. The key is handled on release, not on press.
	 */
	public void keyReleased(KeyEvent e)
	{
	    if(e.getKeyCode() == KeyEvent.VK_DELETE)
	    {
	        deleteSelected();
	    }
	}
	
	public void keyTyped(KeyEvent e)
	{
	}
	
	public void mouseClicked(MouseEvent e)
	{
	    
	}
	
	/**
	 * Every drag is converted into canvas coordinates first, because events arrive from shapes,
	 * from text editors inside shapes and from the overlay. Any drag cancels a pending
	 * deselection. The branch taken depends on the tool. The flag and point set at the end apply
	 * to every tool, and that flag later makes a release skip the click-to-place tools.
	 */
	public void mouseDragged(MouseEvent evt)
	{
	    Component evtSource = (Component)evt.getSource();
		Point pt = SwingUtilities.convertPoint(evtSource, evt.getPoint(), this);
	    // Found again on each event by a hit test under the pointer. The overlay is never hit
	    // because its contains always returns false.
	    destShape = getTargetShape(pt);
	    m_deselectionCandidate = null;
	    String shapeKey = m_editor.getCurrentShape();
	    if(evtSource instanceof EditableText && 
	            ((EditableText)evtSource).isEditingText())
	    {
	        //The editable text is in edit mode, so we won't allow drawing.
	        return;
	    }
	    
	    if(shapeKey.equals(SELECTION_SHAPE_KEY))
	    {
	        if(m_bSelecting)
	        {
	        	if (!isAncestorOf(dragPanel)) {
                    add(dragPanel, 0);
                }
	        	// The box is normalized so that dragging up or left works. It is then widened to
	        	// cover the selected shapes' bounds, so the overlay, and the area it repaints,
	        	// also covers shapes that only partly overlap the box.
	        	Rectangle selRect = DrawShape.normalizeRect(m_initialPoint, pt);
		        selectAllWithinRect(selRect);
		        Rectangle selBounds = getSelectionBoundingBox();
		        if (selBounds == null) selBounds = selRect;
		        selRect.add(selBounds);
		        dragPanel.setDragMode( DragPanel.SELECT_BOX_MODE);
		        dragPanel.setBounds(selRect);
		        // The overlay paints relative to its own origin, so both ends of the box are
		        // converted from canvas coordinates into overlay coordinates.
		        dragPanel.setDragSource(SwingUtilities.convertPoint(this, m_initialPoint, dragPanel));
		        dragPanel.setDragDest(SwingUtilities.convertPoint(this, pt, dragPanel)); 
		        dragPanel.repaint();
	        }
	        else
	        {
	            if(m_bResizing)
	            {
	                // Deltas since the last event. Moving from (100, 100) to (104, 98) resizes or
	                // moves by (4, -2), and m_oldPoint then becomes (104, 98).
	                resizeSelectObjectSetShape((pt.x - m_oldPoint.x), (pt.y - m_oldPoint.y));
	            }
	            else
	            {
	                dragSelectedObjects((pt.x - m_oldPoint.x), (pt.y - m_oldPoint.y));
	            }
	        }
	    }
	    else if(shapeKey.equals(STATE_CONNECTION_KEY))
		{
			// srcShape is set only on press, so once it is nulled for being incompatible it stays
			// null for the rest of the drag. destShape is nulled when it is incompatible or when
			// neither end is an ObjConnectableShape.
			boolean isSrcLegal = rsCompatible(srcShape);
			boolean isDestLegal = rsCompatible(destShape);
			
			isDestLegal = isDestLegal && (srcShape instanceof ObjConnectableShape || 
					destShape instanceof ObjConnectableShape);
			if (! isSrcLegal) srcShape = null;
			if (! isDestLegal) destShape = null;
	    	if (!isAncestorOf(dragPanel)) {
                add(dragPanel, 0);
            }
	    	dragPanel.setDragMode( DragPanel.CONNECTOR_MODE );
	    	Rectangle selRect = DrawShape.normalizeRect(m_initialPoint, pt);
            // A 24-pixel square around the pointer makes sure the 20-pixel invalid-target circle
            // that paintConnectorGuide draws there lies inside the overlay.
            selRect.add( new Rectangle(pt.x-12, pt.y-12, 24, 24) );
            if ( srcShape != null ) selRect.add(srcShape.getBounds());
            if ( destShape != null ) selRect.add(destShape.getBounds());
            // For a link from a shape to itself, the guide loops out past the shape's right and
            // bottom edges. Doubling the overlay's size leaves room for that loop.
            if ( srcShape != null && srcShape == destShape ) 
            {
                selRect.setBounds( selRect.x, (selRect.y), (selRect.width*2), (selRect.height*2) );
            }
		    dragPanel.setBounds(selRect);
		    dragPanel.setDragSource(SwingUtilities.convertPoint(this, m_initialPoint, dragPanel));
		    dragPanel.setDragDest(SwingUtilities.convertPoint(this, pt, dragPanel));
		    dragPanel.repaint();
		}
	    else if(shapeKey.equals(RELATIONSHIP_SET_SHAPE_KEY))
	    {
	    	// Same end checks and guide layout as the conjunction tool. Self-links are allowed, so
	    	// the doubled loop area can apply here.
	    	boolean isSrcLegal = rsCompatible(srcShape);
			boolean isDestLegal = rsCompatible(destShape);
			
			isDestLegal = isDestLegal && (srcShape instanceof ObjConnectableShape || 
					destShape instanceof ObjConnectableShape);
			if (! isSrcLegal) srcShape = null;
			if (! isDestLegal) destShape = null;
	    	if (!isAncestorOf(dragPanel)) {
                add(dragPanel, 0);
            }
	    	dragPanel.setDragMode( DragPanel.CONNECTOR_MODE );
	    	Rectangle selRect = DrawShape.normalizeRect(m_initialPoint, pt);
            selRect.add( new Rectangle(pt.x-12, pt.y-12, 24, 24) );
            if ( srcShape != null ) selRect.add(srcShape.getBounds());
            if ( destShape != null ) selRect.add(destShape.getBounds());
            if ( srcShape != null && srcShape == destShape ) 
            {
                selRect.setBounds( selRect.x, (selRect.y), (selRect.width*2), (selRect.height*2) );
            }
		    dragPanel.setBounds(selRect);
		    dragPanel.setDragSource(SwingUtilities.convertPoint(this, m_initialPoint, dragPanel));
		    dragPanel.setDragDest(SwingUtilities.convertPoint(this, pt, dragPanel));
		    dragPanel.repaint();
	    }
	    else if(shapeKey.equals(GEN_SPEC_SHAPE_KEY))
	    {
	    	// Besides gsCompatible, the same shape may not be both ends. Pointing back at the
	    	// source nulls destShape, so the guide shows the invalid marker.
	    	boolean isSrcLegal = gsCompatible(srcShape);
			boolean isDestLegal = gsCompatible(destShape);
			
			isDestLegal = isDestLegal && (srcShape instanceof ObjConnectableShape || 
					destShape instanceof ObjConnectableShape);
			isDestLegal = isDestLegal && srcShape != destShape;
			if (! isSrcLegal) srcShape = null;
			if (! isDestLegal) destShape = null;
	    	if (!isAncestorOf(dragPanel)) {
                add(dragPanel, 0);
            }
	    	dragPanel.setDragMode( DragPanel.CONNECTOR_MODE );
	    	Rectangle selRect = DrawShape.normalizeRect(m_initialPoint, pt);
            selRect.add( new Rectangle(pt.x-12, pt.y-12, 24, 24) );
            if ( srcShape != null ) selRect.add(srcShape.getBounds());
            if ( destShape != null ) selRect.add(destShape.getBounds());
            if ( srcShape != null && srcShape == destShape ) 
            {
                selRect.setBounds( selRect.x, (selRect.y), (selRect.width*2), (selRect.height*2) );
            }
		    dragPanel.setBounds(selRect);
		    dragPanel.setDragSource(SwingUtilities.convertPoint(this, m_initialPoint, dragPanel));
		    dragPanel.setDragDest(SwingUtilities.convertPoint(this, pt, dragPanel));
		    dragPanel.repaint();
	    }
	    else if(shapeKey.equals(AGGREGATION_SHAPE_KEY))
	    {
	    	// Same rules as the generalization/specialization tool: gsCompatible ends, at least
	    	// one ObjConnectableShape, and no self-link.
	    	boolean isSrcLegal = this.gsCompatible(srcShape);
			boolean isDestLegal = gsCompatible(destShape);
			
			isDestLegal = isDestLegal && (srcShape instanceof ObjConnectableShape || destShape instanceof ObjConnectableShape);
			isDestLegal = isDestLegal && srcShape != destShape;
			if (! isSrcLegal) srcShape = null;
			if (! isDestLegal) destShape = null;
	    	if (!isAncestorOf(dragPanel)) {
                add(dragPanel, 0);
            }
	    	dragPanel.setDragMode( DragPanel.CONNECTOR_MODE );
	    	Rectangle selRect = DrawShape.normalizeRect(m_initialPoint, pt);
            selRect.add( new Rectangle(pt.x-12, pt.y-12, 24, 24) );
            if ( srcShape != null ) selRect.add(srcShape.getBounds());
            if ( destShape != null ) selRect.add(destShape.getBounds());
            if ( srcShape != null && srcShape == destShape ) 
            {
                selRect.setBounds( selRect.x, (selRect.y), (selRect.width*2), (selRect.height*2) );
            }
		    dragPanel.setBounds(selRect);
		    dragPanel.setDragSource(SwingUtilities.convertPoint(this, m_initialPoint, dragPanel));
		    dragPanel.setDragDest(SwingUtilities.convertPoint(this, pt, dragPanel));
		    dragPanel.repaint();
	    }
	    
	    // Set for every tool, including the placement tools. mouseReleased reads it to tell a
	    // click from a drag.
	    m_bDragging = true;
		m_oldPoint = pt;
	}
	
	public void mouseEntered(MouseEvent e)
	{
	    
	}
	
	public void mouseExited(MouseEvent e)
	{
	    
	}
	
	public void mouseMoved(MouseEvent e)
	{
	    
	}
	
	/**
	 * Resets the per-gesture flags, records the press point in canvas coordinates, focuses the
	 * pressed shape or the canvas and raises the shape. A popup trigger is handled before any tool
	 * logic. For the four linking tools, the source and destination both start as the pressed
	 * shape, which is null on empty canvas.
	 */
	public void mousePressed(MouseEvent evt)
	{
	    DrawShape targetShape = null;
	    
	    Component evtSource = (Component)evt.getSource();
	    m_deselectionCandidate = null;
		m_bDragging = false;
		m_bSelecting = false;
		m_bResizing = false;
		m_initialPoint = SwingUtilities.convertPoint( evtSource, evt.getPoint(), this );
		String shapeKey = m_editor.getCurrentShape();
		targetShape = this.getTargetShape(evt);
		if(targetShape == null)
		{
		    requestFocus();
		}
		else
		{
		    targetShape.requestFocus();			//Not all objects can have focus
		    if( !(targetShape instanceof ParticipationConstraintShape) )  // participation constraints keep their z-order
		    {
		    	// Only direct children of the canvas are raised. toFront ignores shapes nested in
		    	// other shapes.
		    	toFront(targetShape);
		    }			//Primitive z-ordering.
		}

		m_oldPoint = m_initialPoint;

		m_editor.enableActions();
	    // Checked on both press and release because Swing platforms differ in which of the two
	    // events is the popup trigger.
	    if(evt.isPopupTrigger())
	    {
	        doPopup(targetShape, evt);
	        return;
	    }
	    
	    if(evtSource instanceof EditableText && 
	            ((EditableText)evtSource).isEditingText())
	    {
	        //The editable text is in edit mode, so we won't allow drawing.
	        return;
	    }
	    if(shapeKey.equals(SELECTION_SHAPE_KEY)) 
	    { 
	    	setupSelection(evt, targetShape);
	    } 
	    else if(shapeKey.equals(RELATIONSHIP_SET_SHAPE_KEY))
	    {
    		srcShape = targetShape;
    		destShape = targetShape;
	    }
	    else if(shapeKey.equals(GEN_SPEC_SHAPE_KEY))
	    {
    		srcShape = targetShape;
    		destShape = targetShape;
	    }
	    else if(shapeKey.equals(STATE_CONNECTION_KEY))
	    {
    		srcShape = targetShape;
    		destShape = targetShape;
	    }
	    else if(shapeKey.equals(AGGREGATION_SHAPE_KEY))
	    {
    		srcShape = targetShape;
    		destShape = targetShape;
	    }
	    
	    // Resizing affects only selection-tool drags. Other tools ignore the flag.
	    if(targetShape != null && targetShape.isResizing())
	    {
	        m_bResizing = true;
	    }
        
    }

	/**
	 * Handles the release in this order: popup; state and transition creation, which happens
	 * whether or not the mouse moved; conjunction linking; the selection tool's deselection and
	 * box cleanup; click-only placement of constraints, notes, object sets and objects; and
	 * drag-only linking for relationship sets, aggregations and generalization/specialization. It
	 * ends by clearing the resize flag.
	 */
	public void mouseReleased(MouseEvent evt)
	{
		DrawShape targetShape = null;
		Component evtSource = (Component)evt.getSource();
		String shapeKey = m_editor.getCurrentShape();
		targetShape = this.getTargetShape(evt);
		Point pt = SwingUtilities.convertPoint( evtSource, evt.getPoint(), this );

		m_editor.enableActions();  
		
		if(evt.isPopupTrigger())
	    {
	        doPopup(targetShape, evt);
	        return;
	    }

		// The literal equals STATE_SHAPE_KEY. TransitionAction and ConjunctionAction below
		// likewise match their constants.
		if( shapeKey.equals( "StateAction" ))
		{
			try
			{
				State state = m_doc.getObjectFactory().createState();
				OSMType targetModel;
				// On empty canvas the element goes into the document's root model. Otherwise it
				// goes into the model of the canvas that holds the pointed shape, so an element
				// can be dropped into a nested model.
				if(targetShape == null)
				{
				    targetModel = m_doc.getModelRoot();
				}
				else
				{
				    targetModel = targetShape.getParentCanvas().getOSM();
				}
				targetModel.getAllModelElements().add(state);
				state.setX(pt.x);
				state.setY(pt.y);
			}
			catch(Exception e)
			{
			    e.printStackTrace();
			}
		}
		else if( shapeKey.equals( "TransitionAction" ))
		{
			try
			{
				// Built directly as a TransitionImpl instead of through the object factory, and
				// given the default action text "Action" and trigger text "Triggers".
				Transition transition = new TransitionImpl();
				transition.setAction("Action");
				transition.setTrigger("Triggers");
				OSMType targetModel;
				if(targetShape == null)
				{
				    targetModel = m_doc.getModelRoot();
				}
				else
				{
				    targetModel = targetShape.getParentCanvas().getOSM();
				}
				targetModel.getAllModelElements().add(transition);
				transition.setX(pt.x);
				transition.setY(pt.y);
			}
			catch(Exception e)
			{
			    e.printStackTrace();
			}
		}
		else if( shapeKey.equals( "ConjunctionAction" ))
		{
			// Checked again on release. Here the destination may also be a
			// StateConnectableContainerShape, which the drag-time check does not accept.
			boolean isSrcLegal = rsCompatible(srcShape);
			boolean isDestLegal = rsCompatible(destShape);
			
			isDestLegal = isDestLegal && (destShape instanceof StateConnectableContainerShape  ||
					destShape instanceof ObjConnectableShape || srcShape instanceof ObjConnectableShape);
			
			if (isSrcLegal && isDestLegal )
			{
				// With both ends connectable, a new conjunction is built with one connection per
				// end. A source or destination that is not a StateShape is treated as a
				// transition.
				if (srcShape instanceof ObjConnectableShape && destShape instanceof ObjConnectableShape)
				{
					try
					{
						ConjunctionConnection conn1 = m_doc.getObjectFactory().createConjunctionConnection();
						if(srcShape instanceof StateShape)
						{
						        conn1.setObjectSet(((StateType)srcShape.getElement()).getId());
						}
						else
						{
						        conn1.setObjectSet(((TransitionType)srcShape.getElement()).getId());
						}

						ConjunctionConnection conn2 = m_doc.getObjectFactory().createConjunctionConnection();
						if(destShape instanceof StateShape)
						{
						        conn2.setObjectSet(((StateType)destShape.getElement()).getId());
						}
						else
						{
						        conn2.setObjectSet(((TransitionType)destShape.getElement()).getId());
						}

						// create a conjunction with both connections and add it to the data model
						// call add element on doc
						OSMXConjunctionType statetype = new ConjunctionImpl();
						statetype.getConjunctionConnection().add(conn1);
						statetype.getConjunctionConnection().add(conn2);

						// The conjunction always goes into the root model, whatever canvas the
						// ends belong to.
						OSMType targetModel = m_doc.getModelRoot();
						targetModel.getAllModelElements().add(statetype);
						
						// Self-link anchors route a loop around the lower right of the shape. For
						// a shape at (100, 50) of size 40 × 20, the shared point a1_1 = a2_1 =
						// (160, 80); conn1 then runs to (160, 60) and conn2 to (120, 80), the
						// middle of the right side and of the bottom.
						if( srcShape == destShape )
						{
						    AnchorType a1_1 = m_doc.getObjectFactory().createAnchor();
						    AnchorType a1_2 = m_doc.getObjectFactory().createAnchor();
						    AnchorType a2_1 = m_doc.getObjectFactory().createAnchor();
						    AnchorType a2_2 = m_doc.getObjectFactory().createAnchor();
						    a1_1.setX(srcShape.getX() + (3 * srcShape.getWidth() / 2)); 
						    a1_1.setY(srcShape.getY() + (3 * srcShape.getHeight() / 2)); 
						    a1_2.setX(srcShape.getX() + (3 * srcShape.getWidth() / 2)); 
						    a1_2.setY(srcShape.getY() + srcShape.getHeight() / 2); 
						    a2_1.setX(a1_1.getX()); 
						    a2_1.setY(a1_1.getY()); 
						    a2_2.setX(srcShape.getX() + srcShape.getWidth() / 2); 
						    a2_2.setY(srcShape.getY() + (3 * srcShape.getHeight() / 2)); 
						    conn1.getAnchor().add(a1_1);
						    conn1.getAnchor().add(a1_2);
						    conn2.getAnchor().add(a2_1);
						    conn2.getAnchor().add(a2_2);
						}
						
						m_doc.addElement(statetype);
					}
					catch(Exception e)
					{
					    e.printStackTrace();
					}
				}
				else
				{
					try
					{
						// One end is an object-like shape and the other a relationship set or one
						// of its connections. The connection's parent is taken as the relationship
						// set to extend. Any other kind of end throws, the exception is printed,
						// and nothing is added.
						ObjConnectableShape objSetShape = (ObjConnectableShape)((srcShape instanceof ObjConnectableShape)? srcShape : destShape);
						DrawShape connectorProxy = (objSetShape == srcShape)? destShape : srcShape;
						RelationshipSetShape relSetShape;

						if(connectorProxy instanceof RelSetConnectionShape)
						{
							relSetShape = (RelationshipSetShape)connectorProxy.getParent();
						}
						else if(connectorProxy instanceof RelationshipSetShape)
						{
							relSetShape = (RelationshipSetShape)connectorProxy;
						}
						else
						{
							throw new Exception("Illegal connector proxy");
						}
						RelSetConnection conn = m_doc.getObjectFactory().createRelSetConnection();
						if(objSetShape instanceof ObjectSetShape)
						{
						    conn.setObjectSet(((OSMXObjectSetType)objSetShape.getElement()).getId());
						}
						else
						{
						    conn.setObjectSet(((OSMXObjectType)objSetShape.getElement()).getId());
						}
						
						relSetShape.addConnection((OSMXRelSetConnectionType)conn);
					}
					catch(Exception e)
					{
					    e.printStackTrace();
					}
				}
			}
			
			// Removes the overlay and repaints only the area it covered, then drops both ends so
			// that the next gesture starts clean.
			Rectangle dragPanelBounds = dragPanel.getBounds();
			this.remove(dragPanel);
			this.repaint(dragPanelBounds);
			srcShape = null;
			destShape = null;
			
			m_bDragging = false;
		}
		
		if( shapeKey.equals(SELECTION_SHAPE_KEY))
		{
			
			
			// Example: a Ctrl-click on a selected shape without moving removes it from the
			// selection, while a Ctrl-drag of the same shape keeps it selected, because any drag
			// clears the candidate.
			if( (evt.isControlDown() || evt.isShiftDown()) && m_deselectionCandidate == targetShape)
			{
				removeFromSelection(targetShape);
			}
			m_deselectionCandidate = null;
			// Only a real box drag added the overlay, so it is removed and its area repainted only
			// in that case.
			if(m_bSelecting && m_bDragging)
			{
			    Point boxLoc = dragPanel.getLocation();
			    Dimension boxDim = dragPanel.getSize();
			    this.remove(dragPanel);
			    this.repaint(boxLoc.x, boxLoc.y, boxDim.width, boxDim.height);
			}
			
			m_bDragging = false;
			m_bSelecting = false;
		}
		else 
		if( !m_bDragging ) 
		{
			// Click-to-place tools create an element only when no drag happened since the press,
			// at the release point and in the model of the pointed shape's canvas, or in the root
			// model when there is none.
			if( shapeKey.equals( "ConstraintAction" )) 
			{
				try
				{
					GeneralConstraint gc = m_doc.getObjectFactory().createGeneralConstraint();
					OSMType targetModel;
					if(targetShape == null)
					{
					    targetModel = m_doc.getModelRoot();
					}
					else
					{
					    targetModel = targetShape.getParentCanvas().getOSM();
					}
					targetModel.getAllModelElements().add(gc);
					gc.setX(pt.x);
					gc.setY(pt.y);
				}
				catch(Exception e)
				{
				    e.printStackTrace();
				}
			}
			else if( shapeKey.equals( "NoteAction" ) ) 
			{
				try
				{
				    Note note = m_doc.getObjectFactory().createNote();
					OSMType targetModel;
					if(targetShape == null)
					{
					    targetModel = m_doc.getModelRoot();
					}
					else
					{
					    targetModel = targetShape.getParentCanvas().getOSM();
					}
					targetModel.getAllModelElements().add(note);
					note.setX(pt.x);
					note.setY(pt.y);
					
				}
				catch(Exception e)
				{
				    e.printStackTrace();
				}
			}
			else if( shapeKey.equals( OBJECT_SET_SHAPE_KEY ) ) 
			{
				try
				{
				    ObjectSet objSet = m_doc.getObjectFactory().createObjectSet();
					OSMType targetModel;
					if(targetShape == null)
					{
					    targetModel = m_doc.getModelRoot();
					}
					else
					{
					    targetModel = targetShape.getParentCanvas().getOSM();
					}
					targetModel.getAllModelElements().add(objSet);
					objSet.setX(pt.x);
					objSet.setY(pt.y);
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
			}
			else if( shapeKey.equals( OBJECT_SHAPE_KEY ) ) 
			{
				try
				{
				    OSMObject obj = m_doc.getObjectFactory().createOSMObject();
					OSMType targetModel;
					if(targetShape == null)
					{
					    targetModel = m_doc.getModelRoot();
					}
					else
					{
					    targetModel = targetShape.getParentCanvas().getOSM();
					}
					targetModel.getAllModelElements().add(obj);
					obj.setX(pt.x);
					obj.setY(pt.y);
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		else
		{
		    // Reached only after a drag, so the linking tools need a press on one shape and a
		    // release over another, or over the same shape for self-links.
		    if( shapeKey.equals(RELATIONSHIP_SET_SHAPE_KEY) ) 
			{
				boolean isSrcLegal = rsCompatible(srcShape);
				boolean isDestLegal = rsCompatible(destShape);

				// Unlike the drag-time check, destShape is not nulled here, so this repeats the
				// ObjConnectableShape requirement on the final pair.
				isDestLegal = isDestLegal && (destShape instanceof ObjConnectableShape ||
						srcShape instanceof ObjConnectableShape);

				if (isSrcLegal && isDestLegal )
				{
					if (srcShape instanceof ObjConnectableShape && destShape instanceof ObjConnectableShape)
					{
						try
						{
							// A new binary relationship set gets a "0:*" participation constraint
							// on each side, the default name "has" and a right arrow. It goes into
							// the root model.
							RelSetConnection conn1 = m_doc.getObjectFactory().createRelSetConnection();
							ParticipationConstraintType pc1 = m_doc.getObjectFactory().createParticipationConstraintType();
							pc1.setContent("0:*");
							conn1.setParticipationConstraint(pc1);
							if(srcShape instanceof ObjectSetShape)
							{
							        conn1.setObjectSet(((ObjectSetType)srcShape.getElement()).getId());
							}
							else
							{
							        conn1.setObjectSet(((ObjectType)srcShape.getElement()).getId());
							}

							RelSetConnection conn2 = m_doc.getObjectFactory().createRelSetConnection();
							ParticipationConstraintType pc2 = m_doc.getObjectFactory().createParticipationConstraintType();
							pc2.setContent("0:*");
							conn2.setParticipationConstraint(pc2);
							if(destShape instanceof ObjectSetShape)
							{
							        conn2.setObjectSet(((ObjectSetType)destShape.getElement()).getId());
							}
							else
							{
							        conn2.setObjectSet(((ObjectType)destShape.getElement()).getId());
							}

							// create a relationship set object and a relationship set connection, add both of them to the data model
							// call add element on doc
							OSMXRelationshipSetType relSet = new RelationshipSetImpl();
							relSet.getRelSetConnection().add(conn1);
							relSet.getRelSetConnection().add(conn2);
							relSet.setName("has");
							relSet.setRightArrow(true);

							OSMType targetModel = m_doc.getModelRoot();
							targetModel.getAllModelElements().add(relSet);
							
							// Same loop anchors as a self-conjunction. They are attached to the
							// connections before the set is handed to addElement.
							if( srcShape == destShape )
							{
							    AnchorType a1_1 = m_doc.getObjectFactory().createAnchor();
							    AnchorType a1_2 = m_doc.getObjectFactory().createAnchor();
							    AnchorType a2_1 = m_doc.getObjectFactory().createAnchor();
							    AnchorType a2_2 = m_doc.getObjectFactory().createAnchor();
							    a1_1.setX(srcShape.getX() + (3 * srcShape.getWidth() / 2)); 
							    a1_1.setY(srcShape.getY() + (3 * srcShape.getHeight() / 2)); 
							    a1_2.setX(srcShape.getX() + (3 * srcShape.getWidth() / 2)); 
							    a1_2.setY(srcShape.getY() + srcShape.getHeight() / 2); 
							    a2_1.setX(a1_1.getX()); 
							    a2_1.setY(a1_1.getY()); 
							    a2_2.setX(srcShape.getX() + srcShape.getWidth() / 2); 
							    a2_2.setY(srcShape.getY() + (3 * srcShape.getHeight() / 2)); 
							    conn1.getAnchor().add(a1_1);
							    conn1.getAnchor().add(a1_2);
							    conn2.getAnchor().add(a2_1);
							    conn2.getAnchor().add(a2_2);
							}
							
							m_doc.addElement(relSet);
						}
						catch(Exception e)
						{
						    e.printStackTrace();
						}
					}
					else
					{
						// Extending an existing relationship set adds a single connection to the
						// object-like end. No participation constraint is set on it here, unlike
						// the two connections of a new set.
						try
						{
							ObjConnectableShape objSetShape = (ObjConnectableShape)((srcShape instanceof ObjConnectableShape)? srcShape : destShape);
							DrawShape connectorProxy = (objSetShape == srcShape)? destShape : srcShape;
							RelationshipSetShape relSetShape;

							if(connectorProxy instanceof RelSetConnectionShape)
							{
								relSetShape = (RelationshipSetShape)connectorProxy.getParent();
							}
							else if(connectorProxy instanceof RelationshipSetShape)
							{
								relSetShape = (RelationshipSetShape)connectorProxy;
							}
							else
							{
								throw new Exception("Illegal connector proxy");
							}
							RelSetConnection conn = m_doc.getObjectFactory().createRelSetConnection();

							if(objSetShape instanceof ObjectSetShape)
							{
							        conn.setObjectSet(((OSMXObjectSetType)objSetShape.getElement()).getId());
							}
							else
							{
							        conn.setObjectSet(((OSMXObjectType)objSetShape.getElement()).getId());
							}
							relSetShape.addConnection((OSMXRelSetConnectionType)conn);
						}
						catch(Exception e)
						{
						    e.printStackTrace();
						}
					}
				}
				
				Rectangle dragPanelBounds = dragPanel.getBounds();
				this.remove(dragPanel);
				this.repaint(dragPanelBounds);
				srcShape = null;
				destShape = null;
				
				m_bDragging = false;
			}
			else if(shapeKey.equals(AGGREGATION_SHAPE_KEY) ) 
			{
				boolean isSrcLegal = gsCompatible(srcShape);
				boolean isDestLegal = gsCompatible(destShape);

				isDestLegal = isDestLegal && (destShape instanceof ObjConnectableShape ||
						srcShape instanceof ObjConnectableShape) &&
						srcShape != destShape;

				// The source becomes the aggregation's parent and the destination its first child.
				// The child connection gets "0:*" constraints on both its parent side and its
				// child side.
				if (isSrcLegal && isDestLegal )
				{
					if (srcShape instanceof ObjConnectableShape && destShape instanceof ObjConnectableShape)
					{
						try
						{
							ParentRelSetConnection parentConn = m_doc.getObjectFactory().createParentRelSetConnection();

							if(srcShape instanceof ObjectSetShape)
							{
								parentConn.setObjectSet(((ObjectSetType)srcShape.getElement()).getId());
							}
							else
							{
								parentConn.setObjectSet(((ObjectType)srcShape.getElement()).getId());
							}

							ChildRelSetConnection childConn = m_doc.getObjectFactory().createChildRelSetConnection();
							ParticipationConstraintType pc1 = m_doc.getObjectFactory().createParticipationConstraintType();
							pc1.setContent("0:*");
							childConn.setParentSideParticipationConstraint(pc1);
							ParticipationConstraintType pc2 = m_doc.getObjectFactory().createParticipationConstraintType();
							pc2.setContent("0:*");
							childConn.setChildSideParticipationConstraint(pc2);

							if(destShape instanceof ObjectSetShape)
							{
							        childConn.setObjectSet(((ObjectSetType)destShape.getElement()).getId());
							}
							else
							{
							        childConn.setObjectSet(((ObjectType)destShape.getElement()).getId());
							}

							OSMXAggregationType aggregation = new AggregationImpl();
							aggregation.setParentConnection(parentConn);
							aggregation.getChildConnection().add(childConn);
							OSMType targetModel = m_doc.getModelRoot();
							targetModel.getAllModelElements().add(aggregation);
							
							m_doc.addElement(aggregation);
						}
						catch(Exception e)
						{
						    e.printStackTrace();
						}
					}
					else
					{
						try
						{
							// Dragging between an object-like shape and an existing aggregation,
							// or either of its connection shapes, always adds a child connection
							// with "0:*" on both sides, even when the drag started from the parent
							// connection.
							ObjConnectableShape objSetShape = (ObjConnectableShape)((srcShape instanceof ObjConnectableShape)? srcShape : destShape);
							DrawShape connectorProxy = (objSetShape == srcShape)? destShape : srcShape;
							AggregationShape aggregationShape;

							if(connectorProxy instanceof ParentRelSetConnectionShape || 
									connectorProxy instanceof ChildRelSetConnectionShape)
							{
								aggregationShape = (AggregationShape)connectorProxy.getParent();
							}
							else if(connectorProxy instanceof AggregationShape)
							{
								aggregationShape = (AggregationShape)connectorProxy;
							}
							else
							{
								throw new Exception("Illegal connector proxy");
							}
							ChildRelSetConnection conn = m_doc.getObjectFactory().createChildRelSetConnection();
							
							ParticipationConstraintType pc1 = m_doc.getObjectFactory().createParticipationConstraintType();
							pc1.setContent("0:*");
							conn.setParentSideParticipationConstraint(pc1);
							
							ParticipationConstraintType pc2 = m_doc.getObjectFactory().createParticipationConstraintType();
							pc2.setContent("0:*");
							conn.setChildSideParticipationConstraint(pc2);

							if(objSetShape instanceof ObjectSetShape)
							{
							        conn.setObjectSet(((OSMXObjectSetType)objSetShape.getElement()).getId());
							}
							else
							{
							        conn.setObjectSet(((OSMXObjectType)objSetShape.getElement()).getId());
							}
							
							aggregationShape.addChildConnection((OSMXChildRelSetConnection)conn);
						}
						catch(Exception e)
						{
						    e.printStackTrace();
						}
					}
				}
				
				Rectangle dragPanelBounds = dragPanel.getBounds();
				this.remove(dragPanel);
				this.repaint(dragPanelBounds);
				srcShape = null;
				destShape = null;
				
				m_bDragging = false;
			} 
		    else if( shapeKey.equals(GEN_SPEC_SHAPE_KEY) ) 
			{
				boolean isSrcLegal = gsCompatible(srcShape);
				boolean isDestLegal = gsCompatible(destShape);

				isDestLegal = isDestLegal && (destShape instanceof ObjConnectableShape ||
						srcShape instanceof ObjConnectableShape) &&
						srcShape != destShape;

				if (isSrcLegal && isDestLegal )
				{
					// Direction matters: the drag source becomes the generalization end and the
					// destination the specialization end, so the user drags from the general set
					// to the specific one.
					if (srcShape instanceof ObjConnectableShape && destShape instanceof ObjConnectableShape)
					{
						try
						{
							SpecializationConnection conn1 = m_doc.getObjectFactory().createSpecializationConnection();
							if(destShape instanceof ObjectSetShape)
							{
							        conn1.setObjectSet(((ObjectSetType)destShape.getElement()).getId());
							}
							else
							{
							        conn1.setObjectSet(((ObjectType)destShape.getElement()).getId());
							}

							GeneralizationConnection conn2 = m_doc.getObjectFactory().createGeneralizationConnection();
							if(srcShape instanceof ObjectSetShape)
							{
							        conn2.setObjectSet(((ObjectSetType)srcShape.getElement()).getId());
							}
							else
							{
							        conn2.setObjectSet(((ObjectType)srcShape.getElement()).getId());
							}

							// create a generalization/specialization with both connections and add it to the data model
							// call add element on doc
							OSMXGenSpecType genSpec = new GenSpecImpl();
							genSpec.getSpecConnection().add(conn1);
							genSpec.getGenConnection().add(conn2);

							OSMType targetModel = m_doc.getModelRoot();
							targetModel.getAllModelElements().add(genSpec);
							
							m_doc.addElement(genSpec);
						}
						catch(Exception e)
						{
						    e.printStackTrace();
						}
					}
					else
					{
						try
						{
							ObjConnectableShape objSetShape = (ObjConnectableShape)((srcShape instanceof ObjConnectableShape)? srcShape : destShape);
							DrawShape connectorProxy = (objSetShape == srcShape)? destShape : srcShape;
							GenSpecShape genSpecShape;

							if(connectorProxy instanceof GenConnectionShape || 
									connectorProxy instanceof SpecConnectionShape)
							{
								genSpecShape = (GenSpecShape)connectorProxy.getParent();
							}
							else if(connectorProxy instanceof GenSpecShape)
							{
								genSpecShape = (GenSpecShape)connectorProxy;
							}
							else
							{
								throw new Exception("Illegal connector proxy");
							}
							BasicConnection conn;
							// A GenConnectionShape proxy adds another generalization end. A
							// SpecConnectionShape, or the gen-spec shape itself, adds another
							// specialization end.
							if(!(connectorProxy instanceof SpecConnectionShape) &&
									!(connectorProxy instanceof GenSpecShape))
							{
								conn = m_doc.getObjectFactory().createGeneralizationConnection();
								if(objSetShape instanceof ObjectSetShape)
								{
								    conn.setObjectSet(((OSMXObjectSetType)objSetShape.getElement()).getId());
								}
								else
								{
								    conn.setObjectSet(((OSMXObjectType)objSetShape.getElement()).getId());
								}
								
								genSpecShape.addGenConnection((OSMXGeneralizationConnection)conn);
							}
							else
							{
								conn = m_doc.getObjectFactory().createSpecializationConnection();
								if(objSetShape instanceof ObjectSetShape)
								{
								    conn.setObjectSet(((ObjectSetType)objSetShape.getElement()).getId());
								}
								else
								{
								    conn.setObjectSet(((ObjectType)objSetShape.getElement()).getId());
								}
								
								genSpecShape.addSpecConnection((OSMXSpecializationConnection)conn);
							}
						}
						catch(Exception e)
						{
						    e.printStackTrace();
						}
					}
				}
				
				Rectangle dragPanelBounds = dragPanel.getBounds();
				this.remove(dragPanel);
				this.repaint(dragPanelBounds);
				srcShape = null;
				destShape = null;
				
				m_bDragging = false;
			} 
		    
		}
		
		// Popup releases return before this point, but the next press resets the flag anyway.
		m_bResizing = false;
	}
        
    /**
     * Only element-inserted events (type 1) are handled. Every other change type leaves the canvas
     * as it is.
     */
    public void stateChanged(ChangeEvent e)
    {
        if(e instanceof DocumentChangeEvent)
        {
            DocumentChangeEvent evt = (DocumentChangeEvent)e;
            switch(evt.getType())
            {
            	case 1: // element inserted
            	    doElementCreated(evt);
            	    break;
            }
        }
    }

    /**
     * Builds the shape inside the container that should own it. When the element has a shape kind,
     * the new shape becomes the only selection so it can be dragged into place at once. Elements
     * without a shape kind leave the selection unchanged.
     */
    protected void doElementCreated(DocumentChangeEvent evt)
    {
        OSMXElement elem = evt.getElement();
        DrawShape ds = null;
        Container container = getElementParentContainer(elem);
        ds = createShapeFromElement(container, elem); //Could be null?
        if(ds != null) //Make sure the newly created shapes are selected so they can be moved into position.
        {
            clearSelection();
            addToSelection(ds);
        }
    }
    
    /**
     * Looks first for the shape of the element's direct parent. Failing that, it looks through the
     * parent model to the element that owns that model, and keeps that element's shape only if it
     * is a Canvas. In every other case the element is placed on this canvas.
     */
    protected Container getElementParentContainer(OSMXElement elem)
    {
        Container container = findShapeForElement(elem.getParent());
        if(container == null)
        {
            //Look through one level of panelling if we didn't find the parent
            OSMXOSMType osm = elem.getParentOSM();
            if(osm != null)
            {
                OSMXElement osmParent = osm.getParent();
                if(osmParent != null)
                {
                    container = findShapeForElement(osmParent);
                    // The Canvas check applies only to this second lookup. A shape found for the
                    // direct parent is returned whatever its kind.
                    if(container == null || !(container instanceof Canvas))
                    {
                        container = this;
                    }
                }
            }
        }
        if(container == null)
        {
            container = this;
        }
        return container;
    }
    
    /**
     * Dispatches on element type in a fixed order, and the first matching test wins. For example,
     * objects are tested before object sets, so an element that passes both tests becomes an
     * ObjectShape. Unlisted kinds return null and are neither registered nor listened to. A second
     * call for the same element replaces its map entry.
     */
    protected DrawShape createShapeFromElement(Container c, OSMXElement elem)
    {
        if(elem == null)
        {
            return null;
        }
        DrawShape ds = null;
        
            if(elem instanceof GeneralConstraint)
        {
            ds = new GeneralConstraintShape(c, elem);
        }

            else if(elem instanceof Note)
        {
            ds = new NoteShape(c, elem);
        }
            else if(elem instanceof OSMXObjectType)
        {
            ds = new ObjectShape(c, elem);
        } 
            else if(elem instanceof OSMXObjectSetType)
        {
            ds = new ObjectSetShape(c, elem);
        }
            else if(elem instanceof RelationshipSetType)
        {
            ds = new RelationshipSetShape(c, elem);
        }
            else if(elem instanceof GenSpecType)
        {
            ds = new GenSpecShape(c, elem);
        } 
            else if(elem instanceof OSMXStateType)
        {
            ds = new StateShape(c, elem);
        } 
            else if(elem instanceof OSMXTransitionType)
        {
            ds = new TransitionShape(c, elem);
        } 
            else if(elem instanceof ConjunctionType)
        {
            ds = new ConjunctionShape(c, elem);
        } 
            else if(elem instanceof AggregationType)
        {
            ds = new AggregationShape(c, elem);
        } 
        
        if(ds != null)
        {
            // Selection changes made by the shape itself come back through itemStateChanged.
            ds.addItemListener(this); //For selection listening.
            shapesByElement.put(elem, ds);
        }
        return ds;
    }
    
    /**
     * Each shape is removed through the iterator before setSelected(false). If that call raises a
     * DESELECTED item event, itemStateChanged then finds the shape already gone and leaves the set
     * alone, instead of changing the HashSet while it is being iterated.
     */
    protected void clearSelection()
    {
        DrawShape ds = null;
        Iterator i = selectedShapes.iterator();
        while(i.hasNext())
        {
            ds = (DrawShape)i.next();
            i.remove();
            ds.setSelected(false);
        }
    }
    
    /**
     * A null argument does nothing, and because the selection is a set, adding a shape twice keeps
     * one entry.
     */
    protected void addToSelection(DrawShape ds)
    {
        if(ds != null)
        {
            ds.setSelected(true);
            selectedShapes.add(ds);
        }
    }
    
    protected void removeFromSelection(DrawShape ds)
    {
        if(ds != null)
        {
            ds.setSelected(false);
            selectedShapes.remove(ds);
        }
    }

    /**
     * getComponentAt looks only at direct children. When nothing is there, this canvas is the
     * target. A child that is itself a Canvas is returned as is, and any other child is treated as
     * a DrawShape whose parent canvas is the target.
     */
    protected Canvas getTargetCanvas(Point pt)
	{
	    Component obj = this.getComponentAt(pt);
		Canvas canvas;
	    if(obj == null)
		{
		    canvas = (Canvas)this;
		}
		else if(obj instanceof Canvas)
		{
			canvas = (Canvas)obj;
		}
		else
		{
		    canvas = ((DrawShape)obj).getParentCanvas();
		}
		return canvas;
	}
	
	/**
	 * findComponentAt goes down to the deepest component at the point, skipping the overlay. A
	 * text editor maps to its parent, and anything else climbs to its nearest DrawShape ancestor.
	 * The result is null when no DrawShape contains the hit component.
	 */
	protected DrawShape getTargetShape(Point pt)
	{
	    Component comp = this.findComponentAt(pt);
		if(comp instanceof EditableText)
		{
		    comp = comp.getParent();
		}
	    if(!(comp instanceof DrawShape))
	    {
	        comp = SwingUtilities.getAncestorOfClass(DrawShape.class, comp);
	    }
		return (DrawShape)comp;
	}
	
	/**
	 * Uses the event's source component rather than the pointer position. A text editor that is
	 * editing yields null, so presses and releases on it start no drawing.
	 */
	protected DrawShape getTargetShape(MouseEvent evt)
	{
		Component eventSource = (Component)evt.getSource();
		DrawShape result = null;

		if(eventSource instanceof DrawShape)
		{
		    result = (DrawShape)evt.getSource();
		}
		else
		{
		    if(eventSource instanceof EditableText)
		    {
		        EditableText text = (EditableText)evt.getSource();
		        if(text.isEditingText())
		        {
		            return null; //Can't draw on the shape if it's in edit mode.
		        }
		    }
		    result = (DrawShape)SwingUtilities.getAncestorOfClass(DrawShape.class, eventSource);
		}
		return result;
	}
	
	/**
	 * The canvas's model is the document's root model, where elements created on empty canvas go.
	 */
	public OSMType getOSM()
	{
	    return m_doc.getModelRoot();
	}
        
    /**
     * Stores the shape and event for the menu actions and refreshes the editor's actions before
     * choosing a menu by shape kind. A null shape, or any kind not listed, shows no menu. The menu
     * is placed at the event's coordinates, which are relative to the event's source component.
     */
    protected void doPopup(DrawShape ds, MouseEvent evt)
    {
        JPopupMenu pop = null;
                
        activeShape = ds;
        activeMouseEvent = evt;
        
        m_editor.enableActions();
        
        if(ds instanceof ObjectSetShape)
        {
            pop = (JPopupMenu) m_editor.getMenus().get(OBJECT_SET_POPUP_KEY);
        } 
        else if(ds instanceof RelationshipSetShape)
        {
            pop = (JPopupMenu) m_editor.getMenus().get(RELATIONSHIP_SET_POPUP_KEY);
        }
        else if(ds instanceof RelSetConnectionShape)
        {
        	pop = (JPopupMenu) m_editor.getMenus().get(REL_SET_CONN_POPUP_KEY);
        }
		else if((ds instanceof GenConnectionShape) ||
				(ds instanceof SpecConnectionShape))
		{
			pop = (JPopupMenu) m_editor.getMenus().get(GEN_SPEC_CONN_POPUP_KEY);
		}
		else if(ds instanceof GenSpecShape)
		{
			pop = (JPopupMenu) m_editor.getMenus().get(GEN_SPEC_POPUP_KEY);
		}
		else if(ds instanceof AggregationShape)
		{
			pop = (JPopupMenu) m_editor.getMenus().get(AGGREGATION_POPUP_KEY);
		}
		else if(ds instanceof ParentRelSetConnectionShape)
		{
			pop = (JPopupMenu) m_editor.getMenus().get(PARENT_REL_SET_CONN_POPUP_KEY);
		}
		else if(ds instanceof ChildRelSetConnectionShape)
		{
			pop = (JPopupMenu) m_editor.getMenus().get(CHILD_REL_SET_CONN_POPUP_KEY);
		}
        if(pop != null)
        {
            pop.show((Component)evt.getSource(), evt.getX(), evt.getY());
        }
    }
    
    //Implementation of the ItemListener interface
    //for shape selection changes.
    public void itemStateChanged(ItemEvent e)
    {
        // Keeps selectedShapes in line with selection changes that shapes make themselves, such as
        // those from setSelected during box selection.
        DrawShape ds = (DrawShape)e.getItem();
        if( e.getStateChange() == ItemEvent.SELECTED &&
            !selectedShapes.contains(ds) )
        {
            selectedShapes.add(ds);
        }
        else if(e.getStateChange() == ItemEvent.DESELECTED &&
            selectedShapes.contains(ds) )
        {
            selectedShapes.remove(ds);
        }
    }
    
    /**
     * Clears the selection while the old shapes still exist so each one is told it is deselected.
     * The map is emptied so stale entries cannot serve as parent containers, and then everything
     * is rebuilt from the root model.
     */
    protected void rebuildFromDocument()
    {
    	clearSelection();
    	this.removeAll();
    	this.shapesByElement.clear();
		rebuildOSM((OSMXOSMType)m_doc.getModelRoot());
		this.repaint();
    }
    
    /**
     * Builds one model level in two passes. The first pass creates notes, constraints, objects,
     * object sets (recursively), states and transitions, and sets aside the linking kinds. The
     * second pass creates relationship sets, then generalization/specializations, conjunctions and
     * aggregations.
     */
    protected void rebuildOSM(OSMXOSMType osm)
    {
        List relSets = new LinkedList();
        List genSpecs = new LinkedList();
        List assocs = new LinkedList();
        List aggregs = new LinkedList();
        List states = new LinkedList();
        List conjunctions = new LinkedList();
        
        DrawShape ds = null;
        // The container for this level comes from the model element itself. For a nested model it
        // is the owner's shape if one is registered, and otherwise this canvas.
        Container parentContainer = getElementParentContainer((OSMXElement)osm);
        
        Iterator i = osm.getAllModelElements().iterator();
        while(i.hasNext())
        {
            OSMXElement e = (OSMXElement) i.next();
            if(e instanceof OSMXRelationshipSetType)
            {
            	// Relationship sets that have a model of their own go to the front of the list, so
            	// they are built before the other relationship sets.
            	if(((RelationshipSetType)e).isSetOSM())
				{
					((LinkedList)relSets).addFirst(e);
				}
				else
				{
					relSets.add(e);	
				}
            }
            else if(e instanceof OSMXGenSpecType)
            {
                genSpecs.add(e);
            }
            else if(e instanceof OSMXAssociationType)
            {
                assocs.add(e);
            }
            else if(e instanceof OSMXAggregationType)
            {
                aggregs.add(e);
            }
            else if(e instanceof Note)
            {
                ds = createShapeFromElement(parentContainer, e);
            }
            else if( e instanceof GeneralConstraint) 
            {
                ds = createShapeFromElement(parentContainer, e);
            }
            else if( e instanceof OSMXObjectType ) 
            {
                ds = createShapeFromElement(parentContainer, e);
            }
            else if( e instanceof OSMXObjectSetType ) 
            {
				ds = rebuildObjectSet((OSMXObjectSetType)e, parentContainer);
            } 
            else if( e instanceof OSMXStateType ) {
                ds = createShapeFromElement(parentContainer, e);
            }
            else if( e instanceof OSMXTransitionType ) {
                ds = createShapeFromElement(parentContainer, e);
            }
            else if( e instanceof OSMXConjunctionType ) {
            	conjunctions.add(e);
            }
		
            if(ds != null)
            {
                ds.addItemListener(this);
            }
        }
        //Connecting shapes are created after the shapes they connect
        Iterator i1 = relSets.iterator();
        while(i1.hasNext())
        {
            ds = createShapeFromElement(parentContainer, (OSMXElement) i1.next());
        }
	Iterator i2 = genSpecs.iterator();
	while(i2.hasNext())
        {
	    ds = createShapeFromElement(parentContainer, (OSMXElement) i2.next());
        }
        Iterator i3 = conjunctions.iterator();
        while(i3.hasNext())
        {
        	ds = createShapeFromElement(parentContainer, (OSMXElement) i3.next());
        }
        Iterator i4 = aggregs.iterator();
        while(i4.hasNext())
        {
            ds = createShapeFromElement(parentContainer, (OSMXElement) i4.next());
        }

    }
    
    //Have to recursively handle OSMs inside object sets.
    protected ObjectSetShape rebuildObjectSet(OSMXObjectSetType elem, Container parentContainer)
    {
         // The object set's shape is created and registered before the recursion, so lookups
         // during the nested rebuild can find it in shapesByElement. Only high-level sets that
         // have a model are drilled into.
         ObjectSetShape oss = (ObjectSetShape) createShapeFromElement(parentContainer, elem);
         if(elem.isHighLevel() && elem.isSetOSM()) //Drill down into the child objects
         {
         	rebuildOSM((OSMXOSMType)elem.getOSM());
         }
	    return oss;
    }
	
	/**
	 * Returns null for elements that have no shape, such as kinds createShapeFromElement does not
	 * draw.
	 */
	public DrawShape findShapeForElement(OSMXElement elem)
    {
        DrawShape shape = (DrawShape)shapesByElement.get(elem);
        return shape;
    }
	
	//Drag Panel inner class
	private static class DragPanel extends JPanel
	{
	    /**
	     * Selects what paintComponent draws: the dashed selection box, the connector guide, or, in
	     * resize mode, nothing.
	     */
	    public static final int SELECT_BOX_MODE = 0;
	    public static final int CONNECTOR_MODE = 1;
	    public static final int RESIZE_MODE = 2;
	    
	    /**
	     * Both points are in the overlay's own coordinates. mouseDragged sets them after
	     * converting them from canvas coordinates.
	     */
	    private Point dragSource;
	    private Point dragDest;
	    private int dragMode;
	    /**
	     * Read while painting the connector guide, to get the owner's current srcShape and
	     * destShape.
	     */
	    final OntologyCanvas ownerCanvas;
	    
	    DragPanel(OntologyCanvas canvas)
	    {
	        super();
	        ownerCanvas = canvas;
	        dragMode = SELECT_BOX_MODE;
	    }
	    
	    public int getDragMode()
	    {
	        return dragMode;
	    }
	    
	    public void setDragMode(int mode)
	    {
	        dragMode = mode;
	    }
	    
	    public Point getDragSource()
	    {
	        return dragSource;
	    }
	    
	    public void setDragSource(Point pt)
	    {
	        dragSource = pt;
	    }
	    
	    public Point getDragDest()
	    {
	        return dragDest;
	    }
	    
	    public void setDragDest(Point pt)
	    {
	        dragDest = pt;
	    }
	    
	    /**
	     * Returning false for every point means hit testing and mouse dispatch pass through the
	     * overlay, so the shapes under it can still be found while it is showing.
	     */
	    public boolean contains(int x, int y)
	    {
	        return false;
	    }
	    
	    public boolean contains(Point pt)
	    {
	        return false;
	    }
	    
	    public void paintComponent(Graphics g)
	    {
	        super.paintComponent(g);
	        if(dragMode == SELECT_BOX_MODE)
	        {
	            paintSelectionBox(g);
	        }
	        else if(dragMode == CONNECTOR_MODE)
	        {
	            paintConnectorGuide(g);
	        }
	        else if(dragMode == RESIZE_MODE)
	        {
	            paintResizeGuide(g);
	        }
	    }
	    
	    /**
	     * Draws nothing until both points are set. The box is outlined in XOR mode against white
	     * with a 2-on, 2-off dash. Width and height are reduced by one because drawRect covers one
	     * pixel more than the size given.
	     */
	    private void paintSelectionBox(Graphics g)
	    {
	        Graphics2D g2d;
	        BasicStroke selectionStroke;
	        Rectangle selBox;
	        
	        if(getDragSource() == null || getDragDest() == null) return;
	        g2d = (Graphics2D)g.create();
	    	selectionStroke = new BasicStroke(1.0f, BasicStroke.CAP_SQUARE, BasicStroke.JOIN_MITER, 10.0f, new float[]{2.0f}, 0.0f);
		    g2d.setStroke(selectionStroke);
	        selBox = DrawShape.normalizeRect(dragSource, dragDest);
	        g2d.setXORMode(Color.white);
		    g2d.drawRect(selBox.x, selBox.y, (selBox.width-1), (selBox.height-1));
		    g2d.dispose();
	    }
	    
	    /**
	     * A valid pair (both ends set) is drawn as a black, solid line with green ends. Otherwise
	     * the line is gray and dotted, the ends are red, and a circle with a slash marks the
	     * pointer. The end snaps to the destination's connection point, converted into overlay
	     * coordinates.
	     */
	    private void paintConnectorGuide(Graphics g)
	    {
	        Graphics2D g2d;
	        Point dest;
	        Point srcCtr;
	        Color endColor;
	        Color guideColor;
	        BasicStroke dotStroke;
	        BasicStroke solidStroke;
	        BasicStroke guideStroke;
	        int dx;
	        int dy;
	        GeneralPath arrowHead;
	        
	        if(getDragSource() == null || getDragDest() == null) return;
	        g2d = (Graphics2D)g.create();
	    	endColor = (ownerCanvas.srcShape == null || ownerCanvas.destShape == null) ? Color.red : new Color(0,160,0);
	    	guideColor = (ownerCanvas.srcShape == null || ownerCanvas.destShape == null) ? Color.gray : Color.black;
	    	dotStroke = new BasicStroke(1.0f, BasicStroke.CAP_SQUARE, BasicStroke.JOIN_MITER, 10.0f, new float[]{1.0f,3.0f}, 0.0f);
	    	solidStroke = new BasicStroke(1.0f);
	    	guideStroke = (ownerCanvas.srcShape == null || ownerCanvas.destShape == null) ? dotStroke : solidStroke;
	    	arrowHead = new GeneralPath();
	        dest = (ownerCanvas.destShape == null) ? dragDest :
				   PointUtilities.lowResPoint(ownerCanvas.destShape.getConnectionPoint());
			if(ownerCanvas.destShape != null)
			{
				dest = SwingUtilities.convertPoint(ownerCanvas.destShape, dest, this);
			}
	    	g2d.setColor(endColor);
	    	
	        // With no source shape, no line or arrow is drawn at all, only the invalid marker at
	        // the pointer.
	        if(ownerCanvas.srcShape != null) //If the source shape is not null
	    	{
	            srcCtr = PointUtilities.lowResPoint(ownerCanvas.srcShape.getConnectionPoint());
	            srcCtr = SwingUtilities.convertPoint(ownerCanvas.srcShape, srcCtr, this);
	
	            if(ownerCanvas.destShape != null) //The destShape is not null
				{
	                AffineTransform af2 = new AffineTransform(); //controls the flange at the end of the line
	                // The arrowhead is built pointing along +x with its tip at the origin, then
	                // rotated by atan2(dy, dx) and moved to the destination. A destination
	                // straight below the source gives an angle of π/2, so the arrow points down.
	                if(ownerCanvas.srcShape != ownerCanvas.destShape) //The source and destination are different shapes
	                {
	                    dy = dest.y - srcCtr.y;
	                    dx = dest.x - srcCtr.x;
	                    af2.translate(dest.x, dest.y);
	                    af2.rotate(Math.atan2(dy,dx));			//rotate flange towards end point
	                }
	                else
	                {
	                    // For a self-link, the tip sits half a height below the source's
	                    // connection point and points up. That matches the last segment of the
	                    // loop, which rises toward that spot.
	                    af2.translate(srcCtr.x, srcCtr.y + ownerCanvas.srcShape.getHeight() / 2);
	                    af2.rotate(-Math.PI/2);			//rotate flange to point up
	                }
			
	                arrowHead.moveTo(0,0);
	                arrowHead.lineTo(-8,-4);
	                arrowHead.lineTo(-8,4);
	                arrowHead.lineTo(0,0);
	                arrowHead.transform(af2);
	            }
	            
	            g2d.setColor(guideColor);
	            g2d.setStroke(guideStroke);
	            if(ownerCanvas.srcShape != ownerCanvas.destShape )
	            {
			    g2d.drawLine(srcCtr.x, srcCtr.y, dest.x, dest.y );
	            }
	            else
	            {
			    g2d.drawLine(srcCtr.x, srcCtr.y, srcCtr.x + ownerCanvas.srcShape.getWidth(), srcCtr.y);
			    g2d.drawLine(srcCtr.x + ownerCanvas.srcShape.getWidth(), srcCtr.y, srcCtr.x + ownerCanvas.srcShape.getWidth(), srcCtr.y + ownerCanvas.srcShape.getHeight());
			    g2d.drawLine(srcCtr.x + ownerCanvas.srcShape.getWidth(), srcCtr.y + ownerCanvas.srcShape.getHeight(), srcCtr.x, srcCtr.y + ownerCanvas.srcShape.getHeight());
			    g2d.drawLine(srcCtr.x, srcCtr.y + ownerCanvas.srcShape.getHeight(), srcCtr.x, srcCtr.y + ownerCanvas.srcShape.getHeight() / 2);
	            }
	            // The head is filled white before it is outlined, so the guide line does not show
	            // through it. A small dot then marks the source's connection point.
	            g2d.setColor(Color.white);
	            g2d.fill(arrowHead);
	            g2d.setColor(endColor);
			    g2d.setStroke(new BasicStroke(2.0f));
			    g2d.draw(arrowHead);
			    g2d.fillOval(srcCtr.x - 4, srcCtr.y - 4, 8, 8);
			    g2d.setStroke(guideStroke);
			}
	        
	        // The marker is drawn at the raw pointer position even when the source is set, showing
	        // the user that releasing here would create nothing.
	        if(ownerCanvas.srcShape == null || ownerCanvas.destShape == null) //If the source shape or the destination shape is null
	        {
	            g2d.setStroke(new BasicStroke(2.0f));
	            g2d.drawOval( dragDest.x - 10, dragDest.y - 10, 20, 20 );
	            g2d.setStroke(new BasicStroke(3.0f));
	            g2d.drawLine(dragDest.x - 6, dragDest.y - 6, dragDest.x + 6, dragDest.y + 6);
	        }
	        g2d.dispose();
	    }
	    
	    private void paintResizeGuide(Graphics g)
	    {
	        
	    }
	}
}
