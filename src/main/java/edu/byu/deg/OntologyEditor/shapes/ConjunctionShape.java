package edu.byu.deg.OntologyEditor.shapes;

import edu.byu.deg.OntologyEditor.ObjBorder;
import edu.byu.deg.OntologyEditor.epsgraphics.EpsGraphics2D;
import edu.byu.deg.osmx.OSMXConjunctionConnectionType;
import edu.byu.deg.osmx.OSMXConjunctionType;
import edu.byu.deg.osmx.OSMXElement;
import edu.byu.deg.osmx.OSMXElementList;
import edu.byu.deg.osmx.OSMXOSMType;
import edu.byu.deg.osmx.OSMXObjectType;
import edu.byu.deg.osmx.OSMXPositionedText;
import edu.byu.deg.osmx.OSMXStateType;
import edu.byu.deg.osmx.OSMXTransitionType;
import edu.byu.deg.osmx.TextChangeListener;
import edu.byu.deg.osmx.binding.ConjunctionType;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.event.MouseEvent;
import java.awt.geom.Ellipse2D;
import java.util.Iterator;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/**
 * Connector view of an OSMXConjunctionType. Each conjunction connection in the model gets one
 * ConjunctionConnectionShape in connections. Hit-testing also accepts points that fall on the name
 * text.
 */
public class ConjunctionShape extends ConnectorShape implements TextChangeListener,
      OSMXElementList.ListObserver {

   public static final int MIN_DIAMOND_WIDTH = 15;
   public static final double HIGH_LEVEL_SCALE_FACTOR = 0.85;
   
   //The model element associated with this shape
   protected OSMXConjunctionType relSet = null;


   //Child views
   private TextShape relSetNameText;

   //Flag that suppresses document events
   protected boolean suppressDocEvents = false;

   //Components
   protected JTextArea nameText = null;

   //Ellipse defining the conjunction's center region
   protected Ellipse2D centerRegion;
   
   /**
    * Constructor
    * @param c The container within which the shape is drawn
    * @param elem The model element that this shape represents
    */
   public ConjunctionShape(Container c, OSMXElement elem) {
      super(c, elem);
      // The relSet field initializer runs after the superclass constructor returns. It resets any
      // value assigned during that constructor back to null, so relSet has to be assigned again
      // here.
      initRelSet();
      initName();
   }
   
   /**
    * Initialize the connections contained in this collection.
    */
   @SuppressWarnings({"unchecked","unused","unused"})
   protected void initConnections() {
      // This can run before relSet is set, so it is initialized here first. If element is null,
      // relSet stays null and no views are built.
      initRelSet();
      if (relSet == null)
         return;

      //Create a view for each model component
      List modelConnections = relSet.
                          getConjunctionConnection();
      ;
      Iterator<OSMXConjunctionConnectionType> i = modelConnections.iterator();
      while (i.hasNext()) {
         OSMXConjunctionConnectionType connection =
                               i.next();
         // conn already comes from the model list, so addConnection's contains check keeps it from
         // being added to the model a second time.
         addConnection(connection);
      }

   }
   
   /**
    * Add a sub-connection. This is called as the model inserts and
    * removes unit sub-components. It may also be called when the shape
    * is set up.
    * @param conn
    */
   @SuppressWarnings("unused")
   public void addConnection(OSMXConjunctionConnectionType conn) {
      OSMXTransitionType objSet1 = null;
      // The ID is looked up as a state first, then as a transition, and only then as an object.
      String objSetID = conn.getObjectSet();
      OSMXOSMType osm = (OSMXOSMType)parentCanvas.getOSM();
      OSMXStateType objSet = (OSMXStateType)osm.findState(objSetID);
      if (objSet == null)
         objSet1 = (OSMXTransitionType)osm.findTransition(objSetID);
      ConnectableShape connectedShape = null;
      // Falls back to an object lookup only when the ID matched neither a state nor a transition.
      if (objSet == null && objSet1 == null)
         connectedShape = (ConnectableShape)parentCanvas.findShapeForElement(
                 (OSMXObjectType)osm.findObject(objSetID));
      else if (objSet1 == null)
         connectedShape = (ConnectableShape)parentCanvas.findShapeForElement(objSet);
      else
         connectedShape = (ConnectableShape)parentCanvas.findShapeForElement(objSet1);

      
      // When no shape is found for the ID, the connection gets no view and is not added to the
      // model. Only a warning is printed.
      if (connectedShape != null) {
         //Add the incoming connection to the model
         if (!relSet.getConjunctionConnection().contains(conn))
            relSet.getConjunctionConnection().add(conn);
         
         //Add the view too
         ConnectionShape connShape = new ConjunctionConnectionShape(this,
                (ObjConnectableShape)connectedShape, this, conn);
         connections.add(connShape);
      
      }
      else {
         System.out.println("WARNING: null connection");
      }
   }


   /**
    * A handy method for enforcing that the OSMX element
    * associated with this shape is of a particular type
    */
   protected void initRelSet() {
      if (relSet == null) {
         // A non-conjunction element makes this cast throw ClassCastException. A null element
         // leaves relSet null, so initialization can be retried later.
         relSet = (OSMXConjunctionType)element;
      }
   }

   /**
    * Reposition the unit's name text
    */
   protected void repositionName() {
      OSMXPositionedText textElem = (OSMXPositionedText)relSet.getName();
      //Get the conjunction's center
      Point ctrPt = getCenterPoint();
      // Nothing is moved until the center point, the model name and the name view all exist.
      if (ctrPt == null || textElem == null || relSetNameText == null)
         return;
      if (!textElem.isSetPosition()) {
         // Without a stored position, the label is offset by its own preferred height. For
         // example, a 16-pixel-high label gets position (0, -16).
         relSetNameText.setPosition(0, -relSetNameText.getPreferredSize().height);
      }
      else {
         relSetNameText.setLocationFromPosition();
      }
   }

   /**
    * Called when the center-point of the shape moves.
    */
   protected void centerPointMoved() {
      super.centerPointMoved();
      // Keeps the name label following the shape whenever the center moves.
      repositionName();
   }


   /**
    * Initialize the component that displays the conjunction's name
    */
   protected void initName() {

      //Get the text element
      OSMXPositionedText textElem = (OSMXPositionedText)relSet.getName();
      // A missing name is replaced with "has" and written back to the model, so building the view
      // changes the model.
      if (textElem == null) {
         //Create a new text element with some default text
         textElem = new OSMXPositionedText();
         textElem.setContent("has");
         relSet.setName(textElem);
      }

      //Now create the view that displays the name text
      relSetNameText = new TextShape(this, textElem);
      relSetNameText.setSize(relSetNameText.getPreferredSize());
      // Index 0 puts the label first in the child order, and Swing paints that child on top of
      // later ones.
      add(relSetNameText, 0);

      // Must come after relSetNameText is created, since repositionName returns early while it is
      // null.
      repositionName();
      
   }

   /**
    * Get the origin point of this connectable object. This implies that
    * the shape calculates each connection point relative to the connectable
    * object's origin point (i.e. usually its center or a corner).
    * @return The origin point
    */
   public Point getOrigin() {
      // Connection points are measured from the center point. This is null when there is no
      // center.
      return getCenterPoint();
   }
   
   /**
    * Called when an element is added to the list being observed
    * @param elem The added element
    */
   public void elementAdded(OSMXElement elem) {
   }
   
   /**
    * Called when an element is removed from the list being observed
    * @param elem The removed element
    */
   public void elementRemoved(OSMXElement elem) {
   }

   
   /**
    * Called when the text displayed by a view changes. This occurs
    * when the user manually edits the text within the canvas.
    * @param newText The changed text
    */
   public void textChanged(String newText) {
      //Suppress document events
      suppressDocEvents = true;
      
      //Set the text in the simple text name
      if (nameText != null)
         nameText.setText(newText);
      
      //Leave doc events enabled again
      suppressDocEvents = false;
      
      //Reposition the name text
      repositionName();
   }
   
   /**
    * Update the aspects of the arrow that connects the direct super-unit
    * to this shape. This implementation does nothing, since these units
    * do not display arrows.
    */
   public void updateArrow() {
   }

   

   protected ConjunctionType getRelationshipSet() {
      if (relSet != null)
         return relSet;
      // Lazy cast, the same as initRelSet, so it works even if called before the constructor body
      // runs.
      relSet = (OSMXConjunctionType)element;
      return relSet;
   }
   
   @Override
   public boolean contains(int x, int y) {
      System.out.println("Stop here " + x + " " + y);
      Point pt = new Point(x, y);
      System.out.println("POINT: " + pt);
      // The Point overload holds the real hit test.
      return contains(pt);
   }
   
   @Override
   public boolean contains(Point point) {
      // Before relSet is assigned, the shape reports no hits.
      if (relSet == null)
         return false;
      if (super.contains(point))
         return true;
         
      //Otherwise the point counts only if the name text view covers it
      return masksConnectionsAt(point);
   }
   
   public Rectangle getBoundingBox() {
	  Rectangle bounds = super.getBoundingBox();
	  // add on the bounds of the name text
	  if (relSetNameText != null)
	     bounds = bounds.union(relSetNameText.getBoundingBox());
	  return bounds;
   }
      
   /**
    * Get the connection stroke line-style for this connection
    */
   public Stroke getStroke() {
      // Assumes the inherited stroke is a BasicStroke.
      BasicStroke stroke = (BasicStroke)super.getStroke();
      // Keeps the inherited cap, miter limit and dash pattern, but uses the current line width and
      // always uses mitered joins.
      BasicStroke result = new BasicStroke(getLineWidth(), stroke.getEndCap(),
                                       BasicStroke.JOIN_MITER, stroke.getMiterLimit(),
                                       stroke.getDashArray(), stroke.getDashPhase());
      return result;
   }
   
   public void paintComponent(Graphics g) {
      // In EPS output, a comment naming the conjunction is written before its drawing, so the
      // exported file marks where each conjunction starts.
      if (g instanceof EpsGraphics2D) {
         OSMXPositionedText textElem = (OSMXPositionedText)relSet.getName();
         // An empty name is used when the model has no name element.
         String name = "";
         if (textElem != null)
         	name = textElem.getContent();
         ((EpsGraphics2D)g).addComment("");
         ((EpsGraphics2D)g).addComment("ConjunctionSet<" + name + ">");
      }
      super.paintComponent(g);
   }
   
   
   /**
    * Get the shape used for frame around this conjunction's
    * center region. The inside of the ellipse is drawn with the
    * fillColor, and the outline of the ellipse is
    * drawn using the line color.
    * @return The center region, or null if there is no center point
    */
   protected Ellipse2D getCenterRegion() {
      // The same ellipse object is reused and updated on every call, so callers share one mutable
      // instance.
      if (centerRegion == null)
         centerRegion = new Ellipse2D.Float();
      Point ctrPt = getCenterPoint();
      if (ctrPt == null)
         return null;
      // The corner is 6 pixels from the center, which gives a 12x12 ellipse. For example, center
      // (50,50) gives a frame from (44,44) to (56,56).
      centerRegion.setFrameFromCenter(ctrPt, new Point(ctrPt.x + 6, ctrPt.y + 6));
      return centerRegion;
   }
   
   /**
    * Get the connection whose head ends within the scrollable region
    * of this unit.
    */
   public ConnectionShape getHeadConnection() {
      if (connections.size() == 0)
         return null;
      // The head is the first connection added, so it depends on the order addConnection was
      // called.
      return (ConnectionShape)connections.get(0);
   }
   
   /**
    * Get the connection whose tail ends within the scrollable region
    * of this unit.
    */
   public ConnectionShape getTailConnection() {
      // With fewer than two connections there is no tail.
      if (connections.size() < 2)
         return null;
      return (ConnectionShape)connections.get(1);
   }
   
   /**
    * Returns true if the name text view of this shape contains the point.
    * @param pt The point at which to test, relative to the top-left
    * of this shape.
    * @return Whether the name text view covers that point
    */
   public boolean masksConnectionsAt(Point pt) {
      boolean result = false;
      if (relSetNameText != null) {
         // The child's contains expects the child's own coordinates, so the point is converted
         // from this shape's coordinates first.
         Point childPoint = SwingUtilities.convertPoint(this, pt,
                   relSetNameText);
         result = result || relSetNameText.contains(childPoint);
      }

      return result;
   }
   

   
   /**
    * This class contains the diamond that prefixes the conjunction's
    * simple textual name
    */
   private static class DiamondPanel extends JPanel {
      private Polygon diamond;
      private int diamondWidth;

      final ConjunctionShape conjunctionShape;
      
      public DiamondPanel(ConjunctionShape shape) {
         super();
         conjunctionShape = shape;
         diamondWidth = MIN_DIAMOND_WIDTH;
         ObjBorder b = new ObjBorder();
         b.setRectDraw(false);
         b.setHandleWidth(5);
         b.setSelOptions(ObjBorder.BOTTOM_CENTER | ObjBorder.LEFT_CENTER |
                         ObjBorder.TOP_CENTER | ObjBorder.RIGHT_CENTER);
         setBorder(b);
         setOpaque(false);
         setLayout(null);
         setDiamondWidth(MIN_DIAMOND_WIDTH);
         initDiamond();
      }
      
      /**
       * Initialize the diamond component by adding four points to it,
       * leaving a margin of 3 pixels around it.
       */
      private void initDiamond() {
         diamond = new Polygon();
         //Add the bottom point
         diamond.addPoint(0, diamondWidth);
         //Add the right point
         diamond.addPoint(diamondWidth, 0);
         //Add the top point
         diamond.addPoint(0, -diamondWidth);
         //Add the left point
         diamond.addPoint( -diamondWidth, 0);
         //Translate all points so that the top-left corner of the bounds is at (3,3),
         //instead of (-diamondWidth, -diamondWidth)
         diamond.translate(diamondWidth + 3, diamondWidth + 3);
      }
      
      /**
       * Set the size of the diamond. The diamond is always a perfect square
       * @param width
       * @param height
       */
      public void setSize(int width, int height) {
         //Add 6 for a 3 pixel margin on each side, so
         //we have some additional width if the border is selected
         super.setSize(width + 6, width + 6);
         diamondWidth = width/2;
         invalidate();
      }
      
      /**
       * Set the width of the diamond (and the size of this panel)
       * in pixels.
       * @param width The width of each side of the diamond
       */
      public void setDiamondWidth(int width) {
         setSize(width * 2, width * 2);
      }
      
      /**
       * Paint the panel into <code>g</code>
       * */
      public void paintComponent(Graphics g) {
         //Create a Graphics2D context
         Graphics2D g2d = (Graphics2D)g.create();
         
         Color fillColor = conjunctionShape.getFillColor();
         g2d.setColor(fillColor);
         g2d.fillPolygon(diamond);
         //Draw the border
         g2d.setColor(conjunctionShape.getLineColor());
         g2d.setStroke(conjunctionShape.getStroke());
         g2d.drawPolygon(diamond);
         g2d.dispose();
      }

      /**
       * Test whether the point is contained in the diamond
       * @param x The point's X coordinate
       * @param y The point's Y coordinate
       * @return Whether the point is in the diamond
       */
      public boolean contains(int x, int y) {
         Point pt = new Point(x, y);
         return contains(pt);
      }

      /**
       * Test whether the point is contained in the diamond
       * @param point The point to test
       * @return Whether the point is in the diamond
       */
      public boolean contains(Point point) {
         return diamond.contains(point);
      }
      
      /**
       * Selection in the diamond should delegate to the conjunction shape
       */
      protected void processMouseEvent(MouseEvent evt) {
         evt = SwingUtilities.convertMouseEvent(this,
                    evt, conjunctionShape);
         super.processMouseEvent(evt);
      }
      
      protected void updateSelectionState(boolean selected) {
         ((ObjBorder)(getBorder())).setSelect(selected);
      }
   }
}
