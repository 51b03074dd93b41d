package edu.byu.deg.OntologyEditor.shapes;

import edu.byu.deg.OntologyEditor.epsgraphics.EpsGraphics2D;
import edu.byu.deg.osmx.OSMXElement;
import edu.byu.deg.osmx.OSMXGeneralizationConnection;
import edu.byu.deg.osmx.OSMXOSMType;
import edu.byu.deg.osmx.OSMXObjectSetType;
import edu.byu.deg.osmx.OSMXObjectType;
import edu.byu.deg.osmx.OSMXSpecializationConnection;
import edu.byu.deg.osmx.OSMXStyleType;
import edu.byu.deg.osmx.binding.GenSpecType;

import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/** The GenSpecShape class contains the implementation for the Generalization
 * Specialization shape in OSMX diagrams.
 */
public class GenSpecShape extends ConnectorShape {

  // Triangle constants
  protected static final float TRIANGLE_WIDTH = 30f;
  /**
   * Padding for the triangle panel: 30 + 16 = 46 px wide, so the half-width is 23. That exceeds
   * the centre-to-vertex distance of 30/√3 ≈ 17.3, so a vertex rotated to any angle, plus its
   * stroke, stays inside the panel.
   */
  protected static final float MITER_BUFFER = 16f;

  // Shaped constraint style constants
  protected static final float PLUS_WIDTH = 6f;
  protected static final float U_WIDTH = 9f;

  protected GenSpecType genSpec; // The element this shape represents

  // List of GenConnectionShapes
  protected List genConnections;
  // List of SpecConnectionShapes
  protected List specConnections;

  protected TrianglePanel triangleShape; // Visual element to draw the triangle


  public GenSpecShape (Container c, OSMXElement elem) {
    super (c, elem);

    // Fill in gen/spec connection lists
    initGenSpec ();

    // Initialize the triangle shape
    triangleShape = new TrianglePanel (this);
    // Index 0 makes the triangle the first child of this container. Swing paints that child last,
    // so it draws above any other children.
    add (triangleShape, 0);

    // Reposition the triangle panel
    repositionTriangle ();
  }


  // Add a connection from a generalization object
  public void addGenConnection (OSMXGeneralizationConnection conn) {
    // The ID is looked up as an object set first, then as a plain object if no set matches. When
    // no shape is found, the connection is dropped silently and the model is left unchanged. Each
    // call appends a new shape, even when conn is already in the model list.
    OSMXObjectSetType objSet;
    ConnectableShape connectedShape;

    // Find object set shape for this connection
    String objSetID = conn.getObjectSet();
    OSMXOSMType osm = (OSMXOSMType) parentCanvas.getOSM ();
    objSet = (OSMXObjectSetType) osm.findObjectSet (objSetID);
    if (objSet == null) {
      connectedShape = (ConnectableShape)
          parentCanvas.findShapeForElement ((OSMXObjectType) osm.findObject (objSetID));
    }
    else {
      connectedShape = (ConnectableShape)
          parentCanvas.findShapeForElement  (objSet);
    }

    // Connect object to connection
    if (connectedShape != null) {
      // Update the interconnections in the data model
      if (!genSpec.getGenConnection ().contains (conn))
        genSpec.getGenConnection ().add (conn);

      // Create a connection shape
      ConnectionShape genConn =
          new GenConnectionShape (this, (ObjConnectableShape)connectedShape,
                                  this, conn);

      // Add the connection to the genConnections list
      genConnections.add (genConn);
    }
  }


  // Add a connection from a specialization object
  public void addSpecConnection (OSMXSpecializationConnection conn) {
    // Same lookup and rules as addGenConnection, for the specialization side.
    OSMXObjectSetType objSet;
    ConnectableShape connectedShape;

    // Find object set shape for this connection
    String objSetID = conn.getObjectSet();
    OSMXOSMType osm = (OSMXOSMType) parentCanvas.getOSM ();
    objSet = (OSMXObjectSetType) osm.findObjectSet (objSetID);
    if (objSet == null) {
      connectedShape = (ConnectableShape)
          parentCanvas.findShapeForElement ((OSMXObjectType) osm.findObject (objSetID));
    }
    else {
      connectedShape = (ConnectableShape)
          parentCanvas.findShapeForElement  (objSet);
    }

    // Connect object to connection
    if (connectedShape != null) {

      // Update the interconnections in the data model
      if (!genSpec.getSpecConnection ().contains (conn))
        genSpec.getSpecConnection ().add (conn);

      // Create a connection shape
      ConnectionShape specConn =
          new SpecConnectionShape (this, (ObjConnectableShape)connectedShape,
                                   this, conn);

      // Add the connection to the specConnections list
      specConnections.add (specConn);
    }
  }


  /**
   * Keeps the triangle panel centred on the shape's center point whenever that point moves.
   */
  protected void centerPointMoved () {
    super.centerPointMoved ();
    repositionTriangle ();
  }


  /** Determine if the point is contained in the currently visible
    * portion of this shape.  Coordinates are shape-local
    * coordinate frame. */
  public boolean contains (int x, int y) {
    return contains (new Point (x, y));
  }


  /** Determine if the point is contained in the currently visible
    * portion of this shape.  Point is given in the shape-local
    * coordinate frame. */
  public boolean contains (Point localPoint) {
    // Connections are tested before the triangle, and the method returns on the first connection
    // hit. Each connection gets the point converted into its own frame.
    boolean result = false;
    // Swing may ask while the superclass constructor adds this shape, before the lists exist.
    initGenSpec ();

    Iterator genIter = genConnections.iterator();
    while (genIter.hasNext()) {
      ConnectionShape conn = (ConnectionShape) genIter.next();
      if (conn.contains (SwingUtilities.convertPoint (this, localPoint,
                                                      conn))) {
        result = true;
        break;
      }
    }

    if (result)
      return result;

    Iterator specIter = specConnections.iterator ();
    while (specIter.hasNext()) {
      ConnectionShape conn = (ConnectionShape) specIter.next ();
      if (conn.contains (SwingUtilities.convertPoint (this, localPoint,
                                                      conn))) {
        result = true;
        break;
      }
    }

    if (result)
      return result;

    return masksConnectionsAt (localPoint);
  }


  /** Handles certain properties that are accessed from the OSMXElement
    * associated with this shape (if any). */
  public void elementPropertyChange (PropertyChangeEvent evt) {
    super.elementPropertyChange (evt);

    if ("genSpecConstraint".equals (evt.getPropertyName())) {
      repaint ();
    }
  }


  /**
   * Starts from the triangle panel bounds, so with no connections the result is just the
   * triangle's box.
   */
  public Rectangle getBoundingBox () {
    Rectangle bounds = triangleShape.getBounds ();

    Iterator it = genConnections.iterator ();
    while (it.hasNext ()) {
      ConnectionShape conn = (ConnectionShape)it.next ();
      if (bounds == null)
        bounds = conn.getBoundingBox ();
      else
        bounds = bounds.union (conn.getBoundingBox ());
    }

    Iterator it2 = specConnections.iterator ();
    while (it2.hasNext ()) {
      ConnectionShape conn = (ConnectionShape)it2.next ();
      if (bounds == null)
        bounds = conn.getBoundingBox ();
      else
        bounds = bounds.union (conn.getBoundingBox ());
    }

    return bounds;
  }


  /**
   * Return the point that the connection is anchored to.
   * This point may be outside of the shape boundary.
   *
   * Coordinates are in the shape-local coordinate frame.
   *
   * This method acts just like getSpecConnectionPoint.
   * It is needed, however, as an ObjConnectableShape is returned
   * by getObjectForConnector for determination of where to terminate
   * the connection with an object when the tail is attached to a GenSpecShape.
   *
   * @return   Point that the connection is anchored to.
   */
  public Point2D.Double getConnectionPoint () {
    return getSpecConnectionPoint ();
  }


  /**
   * Returns the point on the triangle that the gen connection is anchored to.
   * This point is always on the shape boundary. This point is the
   * left-most point on the triangle as seen from the perspective of
   * someone looking from the centerpoint to the head.
   *
   * Coordinates are in the shape-local coordinate frame.
   *
   * @return   Point that the connection is anchored to.
   */
  public Point2D.Double getGenConnectionPoint () {
    // TRIANGLE_WIDTH/√3 ≈ 17.32 is the centre-to-vertex distance. theta is the head direction plus
    // π, and subtracting flips it back, so the result is the vertex facing the head. Example: a
    // head straight to the right gives (cx + 17.32, cy).
    Point centerPt = getCenterPoint();
    // Until the spec side is added there is no center; like GenConnectionShape, use the origin.
    if (centerPt == null)
      return new Point2D.Double (0, 0);
    double theta = getShapeOrientation() + Math.PI/2;
    double dx = TRIANGLE_WIDTH * Math.cos (theta) / Math.sqrt (3);
    double dy = TRIANGLE_WIDTH * Math.sin (theta) / Math.sqrt (3);
    return new Point2D.Double (centerPt.x - dx, centerPt.y - dy);
  }


  // For use by GenConnectionShape to get the head connection
  // in case of multiple gen connections
  public ConnectionShape getHeadConnection () {
    // Only the first gen connection counts; orientation and the gen anchor ignore the rest.
    if (genConnections.size() < 1)
      return null;
    else
      return (ConnectionShape) genConnections.get(0);
  }


  // Private implementation function that determines the orientation of the GenSpec
  private double getShapeOrientation () {
    // The triangle path has its apex at -y, so π/2 is added to the atan2 angle. Example: a head
    // directly below gives atan2 = π/2 and orientation π, with the apex pointing down. With no
    // head or no tail the orientation is 0 and the apex points up.
    ConnectionShape head = getHeadConnection();
    ConnectionShape tail = getTailConnection();

    if ((head == null) || (tail == null))
      return 0;

    Point2D.Double ctrPt = PointUtilities.hiResPoint (getCenterPoint());
    if (ctrPt == null)
      return 0;

    // Determine head connection orientation
    Point2D.Double tmp = PointUtilities.convertPoint (this, ctrPt, head);
    Point2D.Double headPt = head.getObjectIntersectionPoint (tmp);
    double w = headPt.x - tmp.x;
    double h = headPt.y - tmp.y;

    return (Math.atan2 (h, w) + Math.PI/2);
  }


  /**
   * Returns the point on the triangle that the spec connection is anchored to.
   * This point lies just inside the triangle, offset from the centerpoint
   * away from the head as seen from the perspective of
   * someone looking from the centerpoint to the head.
   *
   * Coordinates are in the shape-local coordinate frame.
   *
   * @return   Point that the connection is anchored to.
   */
  public Point2D.Double getSpecConnectionPoint () {
    // theta points from the centre away from the head, toward the base. The base lies 30/(2√3) ≈
    // 8.66 px from the centre, so the 4 px offset stays inside the triangle. getCenterPoint must
    // not return null here.
    double theta = getShapeOrientation() + Math.PI/2;

    // Compute the point at a distance of four pixels in the direction
    // calculated above; this point is guaranteed to be within the rendered
    // triangle on screen
    Point2D.Double pt = PointUtilities.hiResPoint (getCenterPoint());
    pt.setLocation (pt.x + 4.0 * Math.cos (theta),
                    pt.y + 4.0 * Math.sin (theta));
    return pt;
  }


  // For use by GenConnectionShape to get the tail connection
  // in case of multiple spec connections
  public ConnectionShape getTailConnection () {
    // Only the first spec connection counts.
    if (specConnections.size() < 1)
      return null;
    else
      return (ConnectionShape) specConnections.get(0);
  }


  /**
   * Initialize this shape by creating a connection shape for each connection
   * in the underlying model.
   */
  protected void  initConnections () {
    // Get the long list of gen and spec connections
    initGenSpec ();
    if (genSpec == null)
      return;
    List genConnList = genSpec.getGenConnection ();
    List specConnList = genSpec.getSpecConnection ();

    // Create a shape for each genspec connection in the model
    Iterator genIter = genConnList.iterator (); 
    while (genIter.hasNext ()) {
      OSMXGeneralizationConnection connection =
          (OSMXGeneralizationConnection) genIter.next ();
      // conn is already in genConnList, so the contains check in addGenConnection skips the model
      // add. Otherwise this list would change while it is being iterated. Each run adds new shapes
      // without clearing the shape lists.
      addGenConnection (connection);
    }

    // Create a shape for each genspec connection in the model
    Iterator specIter = specConnList.iterator ();
    while (specIter.hasNext ()) {
      OSMXSpecializationConnection connection =
          (OSMXSpecializationConnection) specIter.next ();
      addSpecConnection (connection);
    }
  }


  /** Make sure all of the gen and spec lists are created. */
  protected void initGenSpec () {
    // Only fills fields that are still null, so repeated calls keep existing lists and their
    // shapes.
    if (genSpec == null) 
      genSpec = (GenSpecType) element;
    if (genConnections == null)
      genConnections = new ArrayList ();
    if (specConnections == null)
      specConnections = new ArrayList ();
  }


  /** Determine whether or not the triangle shape is blocking
    * any part of the gen/spec connections.  The triangle
    * shape only masks the connections if there is at least one
    * gen and one spec connection. */
  public boolean masksConnectionsAt (Point pt) {
    if (genConnections.size () >= 1 && specConnections.size () >= 1) {
      return triangleShape.contains (SwingUtilities.convertPoint (this, pt,
                                                                  triangleShape));
    }
    else {
      return false;
    }
  }


  protected void  repositionTriangle () {
    // Creates the panel if absent, so a call that comes before the constructor assigns
    // triangleShape does not fail.
    Point ctrPt = getCenterPoint ();
    if (triangleShape == null)
      triangleShape = new TrianglePanel (this);

    if (ctrPt != null) {
      // Adding 0.5 before the int cast rounds to nearest for non-negative values. Example: centre
      // x 100 and width 46 give 100 - 23 + 0.5 = 77.5, so x is 77.
      int x = (int)(ctrPt.x - triangleShape.getWidth() / 2. + 0.5);
      int y = (int)(ctrPt.y - triangleShape.getHeight() / 2. + 0.5);

      triangleShape.setLocation (x, y);
    }
  }


  protected void updateSelectionState () {
    super.updateSelectionState ();
    // Requires triangleShape to be set.
    triangleShape.updateSelectionState (selected);
  }

  // Subclass for the triangle portion of the GenSpecShape
  private static class TrianglePanel extends JPanel {
    /**
     * Draws the triangle and its constraint mark in panel coordinates, centred at (PANEL_WIDTH/2,
     * PANEL_WIDTH/2).
     */
    final GenSpecShape genSpecShape;

    private GeneralPath triangle, typeShape;
    private float triangleWidth;

    private boolean triangleSelected;

    private final float PANEL_WIDTH;
    private final AffineTransform TRANS_TO_CENTER;

    public TrianglePanel (GenSpecShape shape) {
      genSpecShape = shape;
      triangleWidth = TRIANGLE_WIDTH;
      triangleSelected = false;

      // 30 + 16 = 46, so TRANS_TO_CENTER moves the path origin to (23, 23).
      PANEL_WIDTH = triangleWidth + MITER_BUFFER;
      TRANS_TO_CENTER = AffineTransform.getTranslateInstance (PANEL_WIDTH/2.0f,
                                                              PANEL_WIDTH/2.0f);

      setOpaque (false);
      setLayout (null);
      setSize ((int)(PANEL_WIDTH + 0.5), (int)(PANEL_WIDTH + 0.5));

      initTriangle ();
    }

    private void initTriangle () {
      triangle = new GeneralPath ();
      typeShape = new GeneralPath ();

      // offset ≈ 17.32 is the centroid-to-vertex distance, and the base sits at offset/2 ≈ 8.66.
      // Keeping the centroid at the origin makes a rotation about the panel centre turn the
      // triangle in place.
      float offset = triangleWidth / (float) Math.sqrt(3);
      triangle.moveTo (0.0f, -offset);
      triangle.lineTo (triangleWidth / 2.0f, offset / 2.0f);
      triangle.lineTo (-triangleWidth / 2.0f, offset / 2.0f);
      triangle.closePath();
      triangle.transform (TRANS_TO_CENTER);
    }

    private void updateTypeShape() {
      // UNION draws a U, MUTEX a plus, PARTITION both, and INTERSECTION an upside-down U. Any
      // other value leaves typeShape empty. A null constraint throws here; paintTypeShape swallows
      // the exception, so no mark is drawn.
      String type = genSpecShape.genSpec.getGenSpecConstraint().toUpperCase();
      typeShape.reset();

      if (type.equals ("UNION") || type.equals ("PARTITION")) {
        typeShape.moveTo (-5.0f, -4.5f);
        typeShape.lineTo (-5.0f, 1.0f);
        typeShape.curveTo (-4.0f, 6.5f,
                           4.0f, 6.5f,
                           5.0f, 1.0f);
        typeShape.lineTo (5.0f, -4.5f);
      }

      if (type.equals ("PARTITION") || type.equals ("MUTEX")) {
        typeShape.moveTo (0,-PLUS_WIDTH/2);
        typeShape.lineTo (0, PLUS_WIDTH/2);
        typeShape.moveTo (-PLUS_WIDTH/2,0);
        typeShape.lineTo (PLUS_WIDTH/2, 0);
      }

      if (type.equals ("INTERSECTION")) {
        typeShape.moveTo (-5.0f, 4.5f);
        typeShape.lineTo (-5.0f, -1.0f);
        typeShape.curveTo (-4.0f, -6.5f, 
                           4.0f, -6.5f,
                           5.0f, -1.0f);
        typeShape.lineTo (5.0f, 4.5f);
      }

      typeShape.transform (TRANS_TO_CENTER);
    }


    /**
     * Returns the transform currently required to rotate the shape into
     * the proper position. The transform is computed so that the coordinates
     * are centered on the shape's enclosing panel.
     *
     * @return  AffineTransform to rotate the shape into position.
     */
    private AffineTransform getRotationTransform () {
      // Rotates about the panel centre, which is where TRANS_TO_CENTER put the centroid.
      return AffineTransform.getRotateInstance (genSpecShape.getShapeOrientation(),
                                                PANEL_WIDTH / 2,
                                                PANEL_WIDTH / 2);
    }

    private void paintTriangle (Graphics2D g) {
      try {
        // Compute the transform to rotate the triangle appropriately
        AffineTransform trans = getRotationTransform();
        // The path is rotated in place and must be rotated back afterwards. The inverse is
        // computed before the path is touched, so a failure here leaves the path unrotated.
        AffineTransform inverseTrans = trans.createInverse();

        // Rotate the triangle before proceeding
        triangle.transform (trans);

        // Draw the triangle fill and border
        g.setStroke (genSpecShape.getStroke());
        g.setColor (genSpecShape.getFillColor());
        g.fill (triangle);
        g.setColor (genSpecShape.getLineColor ());
        g.draw (triangle);

        // Paint selection control points if the triangle is currently selected
        if (triangleSelected) {
          g.setColor (Color.lightGray);
          // The identity transform yields the already rotated vertices. MOVETO and LINETO cover
          // all three corners, and the closing segment is skipped. Each handle is a 6 px square
          // centred on its vertex.
          PathIterator it = triangle.getPathIterator (new AffineTransform ());
          double[] coord = new double[6];
          double handleWidth = 6.0;
          while (!it.isDone ()) {
            int seg_type = it.currentSegment (coord);
            if ((seg_type == PathIterator.SEG_MOVETO) || 
                (seg_type == PathIterator.SEG_LINETO)) {
              g.fill (new Rectangle2D.Double (coord[0] - handleWidth/2, 
                                              coord[1] - handleWidth/2,
                                              handleWidth, handleWidth));
            }
            it.next ();
          }
        }

        // Restores the unrotated path that contains and the next paint expect.
        triangle.transform (inverseTrans);
      }
      catch (Exception e) {}
    }

    private void paintTypeShape (Graphics2D g) {
      try {
        // Compute the transform to rotate the triangle appropriately
        AffineTransform trans = getRotationTransform();
        AffineTransform inverseTrans = trans.createInverse();

        // Set up the current type shape before proceeding
        updateTypeShape();

        // Rotate the shape before proceeding
        typeShape.transform (trans);

        // Draw the shape border
        g.setStroke (genSpecShape.getStroke());
        g.setColor (((OSMXStyleType)genSpecShape.getStyle()).getLineColor ());

        g.draw (typeShape);

        // Restore original shape orientation
        typeShape.transform (inverseTrans);
      }
      catch (Exception e) {}
    }


    /**
     * The triangle is painted before the constraint mark, so the mark shows on top of the fill.
     */
    public void paintComponent (Graphics g) {
      // Add some eps info to the graphics
      if (g instanceof EpsGraphics2D) {
        ((EpsGraphics2D) g).addComment ("");
        ((EpsGraphics2D) g).addComment
            (new StringBuffer ("GenSpec<")
             .append (genSpecShape.genSpec.getGenSpecConstraint())
             .append (">")
             .toString());
      }
      // Render on a copy of the graphics
      Graphics2D g2d = (Graphics2D) g.create ();
      paintTriangle (g2d);
      paintTypeShape (g2d);
      g2d.dispose ();
    }


    public boolean contains (int x, int y) {
      Point pt = new Point (x,y);
      return contains (pt);
    }


    public boolean contains (Point point) {
      boolean result = false;

      try {
        // Calculate rotation and reverse rotation transforms as needed
        AffineTransform trans = getRotationTransform ();
        AffineTransform inverseTrans = trans.createInverse();

        // Rotate the triangle, check for "contains", rotate back
        triangle.transform (trans);
        // The point is in panel coordinates, the same frame the rotated path uses. Any exception
        // leaves the result false.
        result = triangle.contains (point);
        triangle.transform (inverseTrans);
      }
      catch (Exception e) { }

      return result;
    }


    public void processMouseEvent (MouseEvent evt) {
      // The triangle panel must re-package the event as having happened
      // in the GenSpecShape shape in order to perform standard shape-level
      // mouse event handling.
      evt = SwingUtilities.convertMouseEvent (this, evt, genSpecShape);

      super.processMouseEvent (evt);
    }

    protected void updateSelectionState (boolean selected) {
      // Only records the flag; the handles appear on the next paint.
      triangleSelected = selected;
    }
  }

}
