package edu.byu.deg.OntologyEditor.shapes;

import edu.byu.deg.OntologyEditor.epsgraphics.EpsGraphics2D;
import edu.byu.deg.osmx.OSMXAggregationType;
import edu.byu.deg.osmx.OSMXChildRelSetConnection;
import edu.byu.deg.osmx.OSMXElement;
import edu.byu.deg.osmx.OSMXOSMType;
import edu.byu.deg.osmx.OSMXObjectSetType;
import edu.byu.deg.osmx.OSMXObjectType;
import edu.byu.deg.osmx.binding.BasicConnection;
import edu.byu.deg.osmx.binding.ParentRelSetConnection;

import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/** The AggregationShape class draws an aggregation (whole/part relationship) in OSMX
 * diagrams: a filled triangle whose apex points to the whole, a parent connection to the
 * whole and one child connection to each part. All lines start at the triangle's center and
 * the triangle is drawn over them.
 */
public class AggregationShape extends ConnectorShape {

  // Triangle constants, as for the gen/spec triangle
  protected static final float TRIANGLE_WIDTH = 30f;
  protected static final float MITER_BUFFER = 16f;

  protected OSMXAggregationType aggregation; // The element this shape represents

  // The ParentRelSetConnectionShape to the whole
  protected ConnectionShape parentConnection;
  // List of ChildRelSetConnectionShapes to the parts
  protected List childConnections;

  protected TrianglePanel triangleShape; // Visual element to draw the triangle


  public AggregationShape (Container c, OSMXElement elem) {
    super (c, elem);

    // Fill in the connection list
    initAggregation ();

    // Initialize the triangle shape; index 0 paints it over the lines
    triangleShape = new TrianglePanel (this);
    add (triangleShape, 0);

    repositionTriangle ();
  }


  /** Finds the shape of the object set, or else the object, a connection refers to. */
  protected ConnectableShape findConnectedShape (BasicConnection conn) {
    String objSetID = conn.getObjectSet();
    OSMXOSMType osm = (OSMXOSMType) parentCanvas.getOSM ();
    OSMXObjectSetType objSet = (OSMXObjectSetType) osm.findObjectSet (objSetID);
    if (objSet == null)
      return (ConnectableShape)
          parentCanvas.findShapeForElement ((OSMXObjectType) osm.findObject (objSetID));
    return (ConnectableShape) parentCanvas.findShapeForElement (objSet);
  }


  // Set the connection to the whole
  public void setParentConnection (ParentRelSetConnection conn) {
    ConnectableShape connectedShape = findConnectedShape (conn);
    // When no shape is found, the connection is dropped and the model is left unchanged.
    if (connectedShape != null) {
      if (aggregation.getParentConnection () != conn)
        aggregation.setParentConnection (conn);
      parentConnection =
          new ParentRelSetConnectionShape (this, connectedShape, this, conn);
      connections.add (0, parentConnection);
    }
  }


  // Add a connection to a part
  public void addChildConnection (OSMXChildRelSetConnection conn) {
    ConnectableShape connectedShape = findConnectedShape (conn);
    if (connectedShape != null) {
      // Update the interconnections in the data model
      if (!aggregation.getChildConnection ().contains (conn))
        aggregation.getChildConnection ().add (conn);

      ChildRelSetConnectionShape childConn =
          new ChildRelSetConnectionShape (this, (ObjConnectableShape)connectedShape,
                                          this, conn);
      childConnections.add (childConn);
      connections.add (childConn);
      // The first part makes the center point known.
      centerPointMoved ();
    }
  }


  /**
   * Keeps the triangle centred on the shape's center point whenever that point moves, and
   * places the parent side constraints that wait for it.
   */
  protected void centerPointMoved () {
    super.centerPointMoved ();
    repositionTriangle ();
    if (childConnections != null) {
      Iterator it = childConnections.iterator ();
      while (it.hasNext ())
        ((ChildRelSetConnectionShape) it.next ()).repositionParticipationConstraints ();
    }
  }


  /** A point is contained if it lies on a connection or on the triangle. Point is given
    * in the shape-local coordinate frame. */
  public boolean contains (Point localPoint) {
    // Before the element is set, the shape reports no hits.
    if (aggregation == null)
      return false;
    if (super.contains (localPoint))
      return true;
    return masksConnectionsAt (localPoint);
  }


  /** The triangle's box and the connections' boxes. */
  public Rectangle getBoundingBox () {
    Rectangle bounds = triangleShape.getBounds ();
    Iterator it = connections.iterator ();
    while (it.hasNext ())
      bounds = bounds.union (((ConnectionShape) it.next ()).getBoundingBox ());
    return bounds;
  }


  public ConnectionShape getHeadConnection () {
    return parentConnection;
  }


  public ConnectionShape getTailConnection () {
    // Only the first child connection counts.
    if (childConnections == null || childConnections.size() < 1)
      return null;
    else
      return (ConnectionShape) childConnections.get(0);
  }


  // Angle by which the triangle is turned so that its apex points to the whole
  private double getShapeOrientation () {
    ConnectionShape head = getHeadConnection();
    ConnectionShape tail = getTailConnection();

    if ((head == null) || (tail == null))
      return 0;

    Point2D.Double ctrPt = PointUtilities.hiResPoint (getCenterPoint());
    if (ctrPt == null)
      return 0;

    Point2D.Double tmp = PointUtilities.convertPoint (this, ctrPt, head);
    Point2D.Double headPt = head.getObjectIntersectionPoint (tmp);
    double w = headPt.x - tmp.x;
    double h = headPt.y - tmp.y;

    // The triangle path has its apex at -y.
    return (Math.atan2 (h, w) + Math.PI/2);
  }


  /**
   * Initialize this shape by creating a connection shape for each connection
   * in the underlying model.
   */
  protected void initConnections () {
    initAggregation ();
    if (aggregation == null)
      return;

    if (aggregation.getParentConnection () != null)
      setParentConnection (aggregation.getParentConnection ());

    // conn is already in the list, so addChildConnection does not add it again.
    Iterator it = new ArrayList (aggregation.getChildConnection ()).iterator ();
    while (it.hasNext ())
      addChildConnection ((OSMXChildRelSetConnection) it.next ());
  }


  /** Make sure the element and the connection list are set. */
  protected void initAggregation () {
    // Fields are set lazily: the superclass constructor calls initConnections before field
    // initializers of this class would run.
    if (aggregation == null)
      aggregation = (OSMXAggregationType) element;
    if (childConnections == null)
      childConnections = new ArrayList ();
  }


  /** The triangle hides the lines where they meet, once there is a whole and a part. */
  public boolean masksConnectionsAt (Point pt) {
    if (triangleShape != null && getTailConnection () != null) {
      return triangleShape.contains (SwingUtilities.convertPoint (this, pt, triangleShape));
    }
    return false;
  }


  protected void repositionTriangle () {
    Point ctrPt = getCenterPoint ();
    if (triangleShape == null)
      return;

    if (ctrPt != null) {
      int x = (int)(ctrPt.x - triangleShape.getWidth() / 2. + 0.5);
      int y = (int)(ctrPt.y - triangleShape.getHeight() / 2. + 0.5);
      triangleShape.setLocation (x, y);
    }
    triangleShape.setVisible (ctrPt != null);
  }


  protected void updateSelectionState () {
    super.updateSelectionState ();
    if (triangleShape != null)
      triangleShape.updateSelectionState (selected);
  }


  // Panel that draws the triangle
  private static class TrianglePanel extends JPanel {
    final AggregationShape aggregationShape;

    private GeneralPath triangle;
    private boolean triangleSelected;
    private final float PANEL_WIDTH;

    public TrianglePanel (AggregationShape shape) {
      aggregationShape = shape;
      triangleSelected = false;
      PANEL_WIDTH = TRIANGLE_WIDTH + MITER_BUFFER;

      setOpaque (false);
      setLayout (null);
      setSize ((int)(PANEL_WIDTH + 0.5), (int)(PANEL_WIDTH + 0.5));

      // Centroid at the panel center, so that turning about the center turns it in place.
      float offset = TRIANGLE_WIDTH / (float) Math.sqrt(3);
      triangle = new GeneralPath ();
      triangle.moveTo (0.0f, -offset);
      triangle.lineTo (TRIANGLE_WIDTH / 2.0f, offset / 2.0f);
      triangle.lineTo (-TRIANGLE_WIDTH / 2.0f, offset / 2.0f);
      triangle.closePath();
      triangle.transform (AffineTransform.getTranslateInstance (PANEL_WIDTH/2.0f, PANEL_WIDTH/2.0f));
    }

    // The triangle turned toward the whole, in panel coordinates
    private java.awt.Shape getRotatedTriangle () {
      AffineTransform trans = AffineTransform.getRotateInstance (
          aggregationShape.getShapeOrientation(), PANEL_WIDTH / 2, PANEL_WIDTH / 2);
      return trans.createTransformedShape (triangle);
    }

    public void paintComponent (Graphics g) {
      // Add some eps info to the graphics
      if (g instanceof EpsGraphics2D) {
        ((EpsGraphics2D) g).addComment ("");
        ParentRelSetConnection parent = aggregationShape.aggregation.getParentConnection ();
        ((EpsGraphics2D) g).addComment ("Aggregation<"
            + (parent == null ? "" : parent.getObjectSet ()) + ">");
      }
      Graphics2D g2d = (Graphics2D) g.create ();
      java.awt.Shape shape = getRotatedTriangle ();
      g2d.setStroke (aggregationShape.getStroke());
      g2d.setColor (aggregationShape.getLineColor ());
      g2d.fill (shape);
      g2d.draw (shape);
      if (triangleSelected) {
        // A light frame around the triangle shows the selection.
        g2d.setColor (Color.lightGray);
        g2d.draw (shape.getBounds ());
      }
      g2d.dispose ();
    }

    public boolean contains (int x, int y) {
      return getRotatedTriangle ().contains (x, y);
    }

    public boolean contains (Point point) {
      return contains (point.x, point.y);
    }

    public void processMouseEvent (MouseEvent evt) {
      // Re-package the event as happening in the AggregationShape for shape-level handling.
      evt = SwingUtilities.convertMouseEvent (this, evt, aggregationShape);
      super.processMouseEvent (evt);
    }

    protected void updateSelectionState (boolean selected) {
      triangleSelected = selected;
      repaint ();
    }
  }

}
