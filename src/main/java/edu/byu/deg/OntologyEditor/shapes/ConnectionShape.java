package edu.byu.deg.OntologyEditor.shapes;

import edu.byu.deg.osmx.OSMXAnchorType;
import edu.byu.deg.osmx.OSMXBasicConnection;
import edu.byu.deg.osmx.OSMXElement;
import edu.byu.deg.osmx.PositionListener;
import edu.byu.deg.osmx.PositionedElement;
import edu.byu.deg.osmx.binding.AnchorType;
import edu.byu.deg.osmx.binding.BasicConnection;

import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.SwingUtilities;

/**
 * Base class representing connections to other (ConnectableShape) shapes
 * via middle drawing shapes such as MiddleSquareShape and ArrowRightTopShape.
 */
public class ConnectionShape extends DrawShape
{
    /** The shape to which this connector is connected. */
    protected ConnectableShape connectedShape = null;
    /** The middle shape that connects these two shapes. */
    protected ConnectorShape connectorShape = null;
    /** The OSMXElement object representing this connection. */
    protected BasicConnection connection = null;
    /** List of anchors for this connection. */
    protected List anchors = new ArrayList();
    /** Listen for component changes on the parent container. */
    private ComponentAdapter parentComponentListener;

    /** Distance threshold for a point to be considered "inside" this connection. */
    public static final int CLICKRANGE = 4;

    protected static final int DEFAULT_WIDTH = 5;

    protected static final int GAP_RADIUS = 12;

    public ConnectionShape(Container c, ConnectableShape connectable, ConnectorShape connector, BasicConnection conn)
    {
        // The superclass constructor runs first, and initSize below needs getParent() to return a
        // container by then.
        super(c, (OSMXElement)conn);
        setLayout(null);  // use absolute positioning
        setOpaque(false);

        // Order matters: connectorShape must be assigned before initAnchors, because addAnchor
        // notifies it. Anchors are loaded from the model before initHandles, which inspects the
        // last anchor.
        connectedShape = connectable;
        initConnectedShapePositionListener();

        connectorShape = connector;
        connection = conn;
        initConnectionPathListener();
        // Sizing to the parent and pinning at (0,0) make this component's coordinates match the
        // parent's. All points below are converted into this frame.
        initSize();
        initAnchors();
        setLocation(0, 0);
        initHandles();
    }

    public int getAngle()
    {   return connection.getAngle();
    }
    
    public void setAngle(int angle)
    {   connection.setAngle(angle);
    }

    protected void initConnectedShapePositionListener()
    {
        connectedShape.addComponentListener(new ComponentAdapter()
        {
            public void componentMoved(ComponentEvent evt)
            {
                notifyConnectorShape(connectedShape.getElement());
            }

            public void componentResized(ComponentEvent evt)
            {   notifyConnectorShape(connectedShape.getElement());
            }
        });
        PositionedElement pe = (PositionedElement)connectedShape.getElement();
        pe.addPositionListener(new PositionListener()
        {
            public void updateX(OSMXElement src, int x)
            {   notifyConnectorShape(src);
            }
            public void updateY(OSMXElement src, int y)
            {   notifyConnectorShape(src);
            }
            public void updateOrder(OSMXElement src, int order)
            {   notifyConnectorShape(src);
            }
        });
    }
    
    /**
     * Always repaints. The connector shape recomputes its center only when the moved element is
     * the tail point, meaning the first anchor or, with no anchors, the connected shape.
     */
    protected void notifyConnectorShape(OSMXElement elem)
    {   if ( isTailConnectionPoint(elem) )
            connectorShape.centerPointMoved();
        repaint();
    }

    protected void initConnectionPathListener()
    {
        if ( connection != null )
        {
            ((OSMXBasicConnection)connection).addPropertyChangeListener(new PropertyChangeListener()
            {
                public void propertyChange(PropertyChangeEvent evt)
                {
                    // The old value carries the moved element. A null new value always makes the
                    // connector recompute, whichever element was involved.
                    if ( evt.getSource() == connection &&
                        "connectionPath".equals(evt.getPropertyName()) )
                    {   OSMXElement movedElement = (OSMXElement)evt.getOldValue();
                        if ( evt.getNewValue() == null || isTailConnectionPoint(movedElement) )
                            connectorShape.centerPointMoved();
                        repaint();
                    }
                }
            });
        }
    }
    
    /**
     * For an anchor, only the first anchor in the model list counts. Any other element counts only
     * if it is the connected shape's element, so that element is both tail and head.
     */
    protected boolean isTailConnectionPoint(OSMXElement elem)
    {   if ( elem instanceof AnchorType )
        {   if ( connection.getAnchor().size() > 0 && connection.getAnchor().get(0) == elem )
                return true;
            else
                return false;
        }
        else
        {   if ( elem == connectedShape.getElement() )
                return true;
            else
                return false;
        }
    }
    
    /**
     * For an anchor, only the last anchor in the model list counts. The connected shape's element
     * also counts as head.
     */
    protected boolean isHeadConnectionPoint(OSMXElement elem)
    {   if ( elem instanceof AnchorType )
        {   int numAnchors = connection.getAnchor().size();
            if ( numAnchors > 0 && connection.getAnchor().get(numAnchors - 1) == elem )
                return true;
            else
                return false;
        }
        else
        {   if ( elem == connectedShape.getElement() )
                return true;
            else
                return false;
        }
    }

    protected void initSize()
    {
        // listen for changes on parent container to keep sizes the same
        parentComponentListener = new ComponentAdapter()
            {
                // Keeps this overlay covering the whole parent, so line segments anywhere in the
                // parent can be painted and hit-tested.
                public void componentResized(ComponentEvent evt)
                {   setSize(getParent().getSize());
                }

                // Undoes any move so the overlay stays at the parent's origin.
                public void componentMoved(ComponentEvent evt)
                {   setLocation(0, 0);
                }
            };
        getParent().addComponentListener(parentComponentListener);
        setSize(getParent().getSize());
    }

    /**
     * Puts a handle anchor at the connected shape's connection point for the current angle, in
     * this component's coordinates. With no anchors, one is always added. Whatever anchor ends up
     * last is always marked as the handle. paintComponent relies on that last anchor existing.
     */
    protected void initHandles()
    {   int threshold = 2; //Threshold that specifies if a Handler should be placed
        if ( connection == null )
            return;

        // Check the connected Shape for preexisting handler (represented by AnchorShape)
        Point2D.Double dest = PointUtilities.hiResPoint(connectedShape.getConnectionPointAccordingToAngle(getAngle()));
        dest = PointUtilities.convertPoint(connectedShape, dest, this);
        OSMXAnchorType handleType = new OSMXAnchorType();
        handleType.setX((int)dest.getX());
        handleType.setY((int)dest.getY());
        if(anchors.size() > 0) {
            AnchorShape anchorShape = (AnchorShape) anchors.get(anchors.size() - 1);
            Point anchorPt = new Point();
            anchorPt.x = anchorShape.getX();
            anchorPt.y = anchorShape.getY();
            // The existing last anchor is compared with the candidate point shifted by 3 in each
            // axis, using the 2-pixel threshold.
            if (anchorPt.x - (handleType.getX() - 3) < threshold && anchorPt.x - (handleType.getX() - 3) > -threshold &&
                anchorPt.y - (handleType.getY() - 3) < threshold && anchorPt.y - (handleType.getY() - 3) < -threshold)
                addAnchor(anchors.size(), handleType);
        } else
            addAnchor(anchors.size(), handleType);
        ((AnchorShape)anchors.get(anchors.size() - 1)).isHandle(true);
    }

    protected void initAnchors()
    {
        if ( connection == null )
            return;

        List anchorElems = connection.getAnchor();
        Iterator i = anchorElems.iterator();
        while ( i.hasNext() )
        {   OSMXAnchorType anchorElem = (OSMXAnchorType)i.next();
            addAnchor(anchorElem);
        }
    }

    public void addAnchor(AnchorType anchor)
    {   addAnchor(anchors.size(), anchor);
    }

    /**
     * The shape list and the model's anchor list share indices. The model insert is skipped when
     * the anchor is already there, as in initAnchors. Adding it again would duplicate it and would
     * also change the list initAnchors is iterating.
     */
    public void addAnchor(int index, AnchorType anchor)
    {   // create the anchor shape and add it to the container
        final AnchorShape anchorShape = new AnchorShape(this, (OSMXElement)anchor);
        // A new anchor is visible only while the connection is selected, matching setSelected.
        anchorShape.setVisible(isSelected());
        anchors.add(index, anchorShape);
        // add it to the OSMX model
        if ( !connection.getAnchor().contains(anchor) )
            connection.getAnchor().add(index, anchor);
        if ( connectorShape != null )
        {   connectorShape.centerPointMoved();
            connectorShape.invalidate();
        }
        // listen for changes on the anchor
        anchorShape.addComponentListener(new ComponentAdapter()
        {
            // Dragging an anchor goes through notifyConnectorShape, so only the first anchor moves
            // the connector's center.
            public void componentMoved(ComponentEvent evt)
            {   notifyConnectorShape(anchorShape.getElement());
            }
        });
    }

    /**
     * Find the anchor (if any) that is closest to pt.
     */
    public AnchorShape getNearestAnchor(Point pt)
    {
        // Returns null with no anchors. Distances use the model element's coordinates, not the
        // shape's location. On a tie the earlier anchor wins.
        if ( anchors.size() == 0 )
            return null;

        double minDist = Double.MAX_VALUE;
        AnchorShape nearest = null;
        Iterator i = anchors.iterator();
        while ( i.hasNext() )
        {   AnchorShape a = (AnchorShape)i.next();
            AnchorType at = (AnchorType)a.getElement();
            int x = at.getX();
            int y = at.getY();
            double dist = Point.distance(pt.x, pt.y, x, y);
            if ( dist < minDist )
            {   minDist = dist;
                nearest = a;
            }
        }
        return nearest;
    }

    /**
     * Get the number of anchors attached to this shape.
     */
    public int getAnchorCount()
    {   return anchors.size();
    }

    /**
     * Find the index location where a new anchor at pt should be inserted
     * in the list of anchors.
     */
    public int getAnchorInsertionIndex(Point pt)
    {   int index = 0;
        int minIndex = 0;
        double minDistance = Double.MAX_VALUE;
        
        Point2D.Double origin = getConnectionPoint();

        List anchorElems = connection.getAnchor();
        Iterator i = anchorElems.iterator();
        while ( i.hasNext() )
        {   AnchorType anchor = (AnchorType)i.next();
            Point2D.Double dest = new Point2D.Double(anchor.getX(), anchor.getY());
            double dist = Line2D.ptSegDist(origin.x, origin.y, dest.x, dest.y, pt.x, pt.y);
            if ( dist < minDistance )
            {   minIndex = index;
                minDistance = dist;
            }
            origin = dest;
            ++index;
        }
        
        Point2D.Double dest = PointUtilities.hiResPoint(connectedShape.getConnectionPointAccordingToAngle(getAngle()));
        dest = PointUtilities.convertPoint(connectedShape, dest, this);
        // A null converted point falls back to the origin.
        if ( dest == null )
            dest = new Point2D.Double(0,0);
        double dist = Line2D.ptSegDist(origin.x, origin.y, dest.x, dest.y, pt.x, pt.y);
        if ( dist < minDistance )
        {   minIndex = index;
            minDistance = dist;
        }
        return minIndex;
    }

    // over-ridden to not display handles on focus
    protected void updateSelectionState()
    {}

    /**
     * Return the center point represented by the Middle Shape
     */
    public Point getCenterPoint()
    {   if (connectorShape != null)
            return SwingUtilities.convertPoint(connectorShape,  connectorShape.getCenterPoint(), this);
        else
            return super.getCenterPoint();
    }

    public void setLocation(Point pt)
    {   super.setLocation(pt);
    }

    public void setLocation(int x, int y)
    {   super.setLocation(x, y);
    }

    /**
     * Find the distance between 2 points.
     */
    private double distance(double x1, double y1, double x2, double y2)
    {   return Math.sqrt( (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2) );
    }

    /**
     * Compute and return the point on the line from (x1, y1) to (x2, y2) that
     * is distance gap from (x2, y2).
     * If the line is shorter than this gap, return (x1, y1).
     * 
     * @param x1 The x location for the start point of the line.
     * @param y1 The y location for the start point of the line.
     * @param x2 The x location for the end point of the line.
     * @param y2 The y location for the end point of the line.
     * @param gap The distance of the point to be returned from the end point of the line.
     */
    private Point2D.Double computeShortPoint(double x1, double y1, double x2, double y2, double gap)
    {
        // Example: from (0,0) to (30,40) the length is 50. With gap 12 the result is (30 - 12*0.6,
        // 40 - 12*0.8) = (22.8, 30.4).
        if ( distance(x1, y1, x2, y2) <= gap )
            return new Point2D.Double(x1, y1);

        double theta = Math.atan2(y2 - y1, x2 - x1);
        return new Point2D.Double(x2 - gap * Math.cos(theta), y2 - gap * Math.sin(theta));
    }

    /**
     * Render the connection as a path of straight line segments.
     * Segment: [point1]-[point2]-[point3]...
     */
    public void paintComponent(Graphics g)
    {
        super.paintComponent(g);

        if ( connectorShape == null || connectedShape == null || connection == null )
            return;

        Graphics2D g2d = (Graphics2D) g;

        Color originalColor = g2d.getColor();
        Stroke originalStroke = g2d.getStroke();

        // Create a list of vertices for the connection
        int numVertices = connection.getAnchor().size() + 2;
        double[] xPts = new double[ numVertices ];
        double[] yPts = new double[ numVertices ];

        int i, indx = 0;

        // tail
        Point2D.Double origin = getConnectionPoint();
        xPts[ indx ] = origin.x;
        yPts[ indx ] = origin.y;
        ++indx;

        // anchors
        List anchorElems = connection.getAnchor();
        // The last model anchor is skipped here because the head slot reads the last AnchorShape's
        // location instead.
        for ( i = 0; i < anchorElems.size()-1; ++i )
        {   AnchorType anchor = (AnchorType)anchorElems.get(i);
            origin = new Point2D.Double(anchor.getX(), anchor.getY());
            xPts[ indx ] = origin.x;
            yPts[ indx ] = origin.y;
            ++indx;
        }

        // head
        xPts[ indx ] = (double)((AnchorShape)anchors.get(anchors.size()-1)).getX();
        yPts[ indx ] = (double)((AnchorShape)anchors.get(anchors.size()-1)).getY();
        
        // When the head point differs from its border-snapped position, painting itself moves the
        // handle anchor and rewrites the connection angle. The tail is then re-read so the drawn
        // path starts at the current connection point.
        Point2D.Double revisedPt = onBorderCheck(xPts[indx],yPts[indx]);
        if(xPts[indx] != revisedPt.x || yPts[indx] != revisedPt.y) {
            xPts[indx] = revisedPt.x;
            yPts[indx] = revisedPt.y;
            ((AnchorShape)anchors.get(anchors.size()-1)).setPosition((int)xPts[indx], (int)yPts[indx]);
            Point _tempPt = new Point();
            _tempPt.x = (int)xPts[indx];
            _tempPt.y = (int)yPts[indx];
            ((AnchorShape)anchors.get(anchors.size()-1)).setPoint(_tempPt);
            updateAngle(revisedPt);
            origin = getConnectionPoint();
            xPts[0]= origin.x;
            yPts[0] = origin.y;
        }
        
        // Draw the connection
        GeneralPath connLine = new GeneralPath();
        connLine.moveTo((float)xPts[0], (float)yPts[0]);

        // Draws vertices 1 through numVertices-2, ending at the head slot.
        for ( i = 1; i < numVertices - 1; ++i )
            connLine.lineTo((float)xPts[i], (float)yPts[i]);
        
        g2d.setColor(getLineColor());
        g2d.setStroke(getStroke());
        g2d.draw(connLine);

        // Restores the caller's color and stroke, since the Graphics object is shared with later
        // painting.
        g2d.setColor(originalColor);
        g2d.setStroke(originalStroke);

    }

    protected void updateAngle(Point2D.Double pt) {
         int angle = connectedShape.getAngleAccordingToHandle(this, pt);
         setAngle(angle);
    }

    /**
     * This function return a new point if given point is not on the Borders of
     * drawn Shape
     */
    protected Point2D.Double onBorderCheck(double xPt, double yPt) {
        // Corners come from the connected shape's (0,0) and (width,height), converted into this
        // component's coordinates. The input is shifted by 3 in x and y before comparing, and the
        // result stays in that shifted frame. Strict comparisons send a point lying exactly on an
        // edge line to the later cases.
        Point2D.Double revisedPt = new Point2D.Double();
        
        double objLineWidth = connectedShape.getStyle().getLine().getWidth();
        int width = connectedShape.getWidth();
        int height = connectedShape.getHeight();
        
        double x,y;
        double minDist = 0.0;
        x = (xPt+3); y = (yPt+3);

        Point _tempPt = new Point();
        _tempPt.x = 0; _tempPt.y = 0;
        Point2D.Double topLeft = PointUtilities.hiResPoint(_tempPt);
        topLeft = PointUtilities.convertPoint(connectedShape, topLeft, this);
        _tempPt.x = width;
        Point2D.Double topRight = PointUtilities.hiResPoint(_tempPt);
        topRight = PointUtilities.convertPoint(connectedShape, topRight, this);
        _tempPt.x = 0; _tempPt.y = height;
        Point2D.Double bottomLeft = PointUtilities.hiResPoint(_tempPt);
        bottomLeft = PointUtilities.convertPoint(connectedShape, bottomLeft, this);
        _tempPt.x = width; _tempPt.y = height;
        Point2D.Double bottomRight = PointUtilities.hiResPoint(_tempPt);
        bottomRight = PointUtilities.convertPoint(connectedShape, bottomRight, this);
        //Minimum Distance from Shape
        minDist = Double.MAX_VALUE;

        //Case 1: if the Point is Inside the shape
        if(x > topLeft.x && x < topRight.x && y > topLeft.y && y < bottomLeft.y) {
            if(Point.distance(x, y, x, topLeft.y) < minDist) {
                minDist = Point.distance(x, y, x, topLeft.y);
                revisedPt.x = x;
                revisedPt.y = topLeft.y;
            }
            if(Point.distance(x, y, x, bottomLeft.y) < minDist) {
                minDist = Point.distance(x, y, x, bottomLeft.y);
                revisedPt.x = x;
                revisedPt.y = bottomLeft.y;
            }
            if(Point.distance(x, y, topLeft.x, y) < minDist) {
                minDist = Point.distance(x, y, topLeft.x, y);
                revisedPt.x = topLeft.x;
                revisedPt.y = y;
            }
            if(Point.distance(x, y, bottomRight.x, y) < minDist) {
                minDist = Point.distance(x, y, bottomRight.x, y);
                revisedPt.x = bottomRight.x;
                revisedPt.y = y;
            }

        } else if(x > topLeft.x && x < topRight.x) { //if x is in between topLeftX and topRightX
            revisedPt.x = x;
            if(Point.distanceSq(x, y, x, topLeft.y) < Point.distanceSq(x, y, x, bottomLeft.y))
                revisedPt.y = topLeft.y;
            else
                revisedPt.y = bottomLeft.y;
        } else if(y > topLeft.y && y < bottomLeft.y) {
            revisedPt.y = y;
            if(Point.distanceSq(x, y, topLeft.x, y) < Point.distanceSq(x, y, topRight.x, y))
                revisedPt.x = topLeft.x;
            else
                revisedPt.x = topRight.x;
        } else {
            minDist = Point.distanceSq(x, y, topLeft.x, topLeft.y);
            revisedPt.x = topLeft.x;
            revisedPt.y = topLeft.y;
            if(Point.distanceSq(x, y, topRight.x, topRight.y) < minDist) {
                minDist = Point.distanceSq(x, y, topRight.x, topRight.y);
                revisedPt.x = topRight.x;
                revisedPt.y = topRight.y;
            }
            if(Point.distanceSq(x, y, bottomLeft.x, bottomLeft.y) < minDist) {
                minDist = Point.distanceSq(x, y, bottomLeft.x, bottomLeft.y);
                revisedPt.x = bottomLeft.x;
                revisedPt.y = bottomLeft.y;
            }
            if(Point.distanceSq(x, y, bottomRight.x, bottomRight.y) < minDist) {
                revisedPt.x = bottomRight.x;
                revisedPt.y = bottomRight.y;
            }
        }

        return revisedPt;
    }

    /**
     * Return the default line width for this ConnectionShape.
     */
    protected int getDefaultWidth()
    {   return DEFAULT_WIDTH;
    }


    /**
     * Return the point closest to pt on the outline of the shape which is
     * connected to the other end of this connection.
     */
    protected Point2D.Double getRealObjectIntersectionPoint(Point2D.Double pt)
    {
        if ( connectedShape == null )
            return null;
        Point2D.Double tailPt = PointUtilities.convertPoint(this, pt, connectedShape);
        Point2D.Double intersection = connectedShape.getIntersectionPoint(tailPt);
        return PointUtilities.convertPoint(connectedShape, intersection, this);
    }

    /**
     * Return the location of the first anchor if there is one; otherwise,
     * return the intersection between the connected shape and the line to pt.
     */
    public Point2D.Double getObjectIntersectionPoint(Point2D.Double pt)
    {   if ( connection != null && connection.getAnchor().size() != 0 )
        {   AnchorType firstAnchor = (AnchorType)connection.getAnchor().get(0);
            return new Point2D.Double(firstAnchor.getX(), firstAnchor.getY());
        }
        else
        {   return getRealObjectIntersectionPoint(pt);
        }
    }

    /**
     * Return the actual physical center point of this this connected shape.
     */
    public Point getRealObjectCenterPoint()
    {
        if ( connectedShape == null )
            return null;

        return SwingUtilities.convertPoint(connectedShape, connectedShape.getCenterPoint(), this);
    }

    /**
     * Return the actual physical location of the connection point on this connected shape.
     */
    public Point getRealObjectCenterPointAccordingToAngle()
    {
        if ( connectedShape == null )
            return null;
        return SwingUtilities.convertPoint(connectedShape, connectedShape.getConnectionPointAccordingToAngle(getAngle()), this);
    }
    
    /**
     * Return the actual physical location of the connection point on this connected shape.
     */
    private Point getRealObjectConnectionPointAccordingToAngle()
    {
        if ( connectedShape == null )
            return null;
        return SwingUtilities.convertPoint(connectedShape, connectedShape.getConnectionPointAccordingToAngle(getAngle()), this);
    }        
    
    /**
     * Return the center point of this connected shape, as it relates to this connection
     * (this may be different from the physical center point if the connection
     * contains anchors).
     */
    public Point getObjectCenterPoint()
    {   if ( anchors.size() == 0 )
        {   return getRealObjectCenterPoint();
        }
        else
        {   AnchorShape lastAnchor = (AnchorShape)anchors.get(anchors.size()-1);
            // Returns a copy so callers cannot move the anchor through the returned point.
            return new Point(lastAnchor.getPoint());
        }
    }
    
    /**
     * Return the connection point of this connected shape, as it relates to this connection
     * (this may be different from the physical connection point if the connection
     * contains anchors).
     */
    public Point getObjectConnectionPointAccordingToAngle()
    {   if ( anchors.size() == 0 )
        {   return getRealObjectConnectionPointAccordingToAngle();
        }
        else
        {   AnchorShape lastAnchor = (AnchorShape)anchors.get(anchors.size()-1);
            return new Point(lastAnchor.getPoint());
        }
    }

    public boolean contains(int x, int y)
    {   return contains(new Point(x, y));
    }
    
    public boolean contains(Point pt)
    {
        // check anchors first
        Iterator i = anchors.iterator();
        while ( i.hasNext() )
        {   AnchorShape anchor = (AnchorShape)i.next();
            Point anchorPt = SwingUtilities.convertPoint(this, pt, anchor);
            if ( anchor.contains(anchorPt) )
                return true;
        }

        // then check to see if this point is masked by the border for the Middle Shape
        Point connectorShapePt = SwingUtilities.convertPoint(this, pt, connectorShape);
        if ( connectorShape.masksConnectionsAt(connectorShapePt) )
            return false;

        // then check each segment of line
        boolean result = false;
        int i1;
        List anchorElems = connection.getAnchor();
        // There is one segment per anchor plus one. The last segment ends at the connected shape's
        // center, not at the angle-based connection point used when painting. A hit is within
        // CLICKRANGE (4) pixels, inclusive.
        for ( i1 = 0; i1 < anchorElems.size()+1; ++i1 )
        {
            Point2D.Double segStart;
            if ( i1 == 0 )
            {   segStart = getConnectionPoint();
            }
            else
            {   AnchorType anchor = (AnchorType)anchorElems.get(i1-1);
                segStart = new Point2D.Double(anchor.getX(), anchor.getY());
            }
            Point2D.Double segEnd;
            if ( i1 == anchorElems.size() )
            {   segEnd = PointUtilities.hiResPoint(connectedShape.getCenterPoint());
                segEnd = PointUtilities.convertPoint(connectedShape, segEnd, this);
            }
            else
            {   AnchorType anchor = (AnchorType)anchorElems.get(i1);
                segEnd = new Point2D.Double(anchor.getX(), anchor.getY());
            }
            if ( Line2D.ptSegDist(segStart.x, segStart.y, segEnd.x, segEnd.y, pt.x, pt.y) <= CLICKRANGE )
            {   result = true;
                break;
            }
        }

        return result;
    }
    
    /**
     * Rectangle selection never selects a connection.
     */
    public void setSelected(java.awt.Rectangle r, boolean inclusive)
    {
    }
    
    /**
     * Select this ConnectionShape including its anchors if on is true, otherwise deselect. 
     */
    public void setSelected(boolean selectedState)
    {
        // set visibility of anchors
        Iterator i = anchors.iterator();
        while ( i.hasNext() )
        {   AnchorShape anchor = (AnchorShape)i.next();
            anchor.setVisible(selectedState);
        }
    }
    
    /**
     * Position stays pinned at the parent origin by initSize, so requests to reposition are
     * ignored.
     */
    protected void setPosition(Point pt)
    {   // no op
    }
    
    protected void setPosition(int x, int y)
    {   // no op
    }

    /**
     * Convenience method for returning the location of the start point of this
     * connection.
     */
    public Point2D.Double getConnectionPoint()
    {   Point2D.Double pt = connectorShape.getConnectionPoint();
        // Without a connector point the origin is used, so callers never receive null.
        if ( pt == null )
            return new Point2D.Double(0, 0);
        pt = PointUtilities.convertPoint(connectorShape, pt, this);
        return pt;
    }

    /**
     * Returns the bounding rectangle for this connection.
     */
    public Rectangle getBoundingBox()
    {
        Point2D.Double origin = getConnectionPoint();
        double min_x, max_x, min_y, max_y;
        min_x = max_x = origin.x;
        min_y = max_y = origin.y;

        List anchorElems = connection.getAnchor();
        Iterator it = anchorElems.iterator();
        while ( it.hasNext() )
        {   AnchorType a = (AnchorType)it.next();
            min_x = Math.min(min_x, a.getX());
            max_x = Math.max(max_x, a.getX());
            min_y = Math.min(min_y, a.getY());
            max_y = Math.max(max_y, a.getY());
        }

        Point pt = SwingUtilities.convertPoint(connectedShape, connectedShape.getCenterPoint(), this);
        min_x = Math.min(min_x, pt.x);
        max_x = Math.max(max_x, pt.x);
        min_y = Math.min(min_y, pt.y);
        max_y = Math.max(max_y, pt.y);

        // The minimum is truncated and the span rounded. Example: x from 10.2 to 30.9 gives x 10
        // and width 21. The connected shape's center, not its connection point, bounds the far
        // end.
        return new Rectangle((int)min_x, (int)min_y, (int)(max_x - min_x + 0.5), (int)(max_y - min_y + 0.5));
    }

    public void removeAnchor(AnchorShape anchor)
    {
        if ( anchor != null )
        {   anchor.delete();
            anchors.remove(anchor);
            updateConfiguration();
        }
    }

    /**
     * Notifies the middle shape that the connection path changed, so that
     * the connection is redrawn.
     */
    public void updateConfiguration()
    {
        connectorShape.centerPointMoved();
        connectorShape.invalidate();
    }

}
