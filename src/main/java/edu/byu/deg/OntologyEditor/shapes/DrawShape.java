/*
 * Base Swing panel for diagram shapes, each optionally tied to an OSMX element whose style drives
 * its border, colours and font. The constructor adds the panel to its container and finds the
 * nearest Canvas and OntologyCanvas ancestors. It then builds an ObjBorder from the style and
 * hooks the shape to the element's property and deletion events and the root canvas's input
 * events. Style getters fall back value by value to a shared default style. Selection changes are
 * broadcast as ItemEvents, and mouse handlers use the border's handles to drive resizeBorder.
 * Positions are read and written in the parent's custom coordinate plane.
 */
package edu.byu.deg.OntologyEditor.shapes;

import edu.byu.deg.OntologyEditor.Canvas;
import edu.byu.deg.OntologyEditor.CustomCoordinatePlane;
import edu.byu.deg.OntologyEditor.ObjBorder;
import edu.byu.deg.OntologyEditor.OntologyCanvas;
import edu.byu.deg.osmx.OSMXElement;
import edu.byu.deg.osmx.OSMXFontType;
import edu.byu.deg.osmx.OSMXStyleType;
import edu.byu.deg.osmx.StyledElement;
import edu.byu.deg.osmx.binding.StyleType;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

/**
 * The base class for all draw shapes
 */
public abstract class DrawShape extends javax.swing.JPanel implements java.awt.ItemSelectable,
        CustomCoordinatePlane, OSMXElement.OSMXElementDeletionListener, java.awt.event.MouseListener,
        java.awt.event.MouseMotionListener {

    /**
     * The parent canvas for this shape.
     */
    protected OntologyCanvas rootCanvas;

    /**
     * The direct parent canvas for this shape. Usually should be the same as
     * rootCanvas
     */
    protected Canvas parentCanvas;

    /**
     * The OSMX element represented by this shape
     */
    protected OSMXElement element;

    /**
     * Is the shape currently selected?
     */
    protected boolean selected = false;

    /**
     * The list of ItemListeners to notify when the selection state changes
     */
    private ArrayList itemListeners;

    /**
     * Set once by initLocation at the end of the constructor from the component's location at that
     * moment; nothing in this class reassigns it afterwards.
     */
    protected java.awt.Point initialLocation = null; // position when dragging starts

    /**
     * Always an ObjBorder here; the mouse handlers and style sync cast it back, so assigning any
     * other Border type would make those casts throw.
     */
    protected javax.swing.border.Border shapeBorder;

    /**
     * Applied through super.setFont in the constructor, before any style-driven font update.
     */
    protected static final java.awt.Font DEFAULT_FONT = new java.awt.Font("SansSerif", java.awt.Font.PLAIN, 12);

    /**
     * Default width for a new shape.
     */
    protected static final int DEFAULT_WIDTH = 0;

    /**
     * Default height for a new shape.
     */
    protected static final int DEFAULT_HEIGHT = 0;

    /**
     * Fixed one-pixel stroke with miter limit 1; getStroke does not use it and instead builds a
     * fresh stroke from the current line width.
     */
    protected static final java.awt.BasicStroke DEFAULT_STROKE = new java.awt.BasicStroke(1, java.awt.BasicStroke.CAP_SQUARE,
            java.awt.BasicStroke.JOIN_MITER, 1f, null, 0f);

    /**
     * The listener for changes to the underlying element's properties
     */
    protected java.beans.PropertyChangeListener elementListener;

    /**
     * Default applications style.
     */
    protected static final OSMXStyleType DEFAULT_STYLE = new OSMXStyleType();

    // Set up defaults
    static {
        // Runs once at class load; every style getter and createStyle falls back to these values
        // when the element's style leaves a field unset.
        DEFAULT_STYLE.setFillColor(Color.WHITE);
        DEFAULT_STYLE.setLineWidth(1.0F);
        DEFAULT_STYLE.setLineColor(Color.BLACK);
        DEFAULT_STYLE.setFontFamily("SansSerif");
        DEFAULT_STYLE.setFontSize(12.0F);
        DEFAULT_STYLE.setFontColor(Color.BLACK);
        DEFAULT_STYLE.setFontStyle(OSMXFontType.intToStyle(Font.PLAIN));
    }

    /**
     * Holds the handle name returned by ObjBorder.mousePressed; resizeBorder acts only on its
     * eight handle names, so "NONE" or any other value makes a resize a no-op.
     */
    protected String resizeDragPoint;

    /**
     * True while the pointer rests over a resize handle of a selected shape, as set by mouseMoved;
     * cleared on mouse release or when the default cursor returns.
     */
    protected boolean isResize;

    /**
     * Creates a new instance of DrawShape, initializes the shape, and adds it to the specified container.
     *
     * @param theElement The OSMX element linked with this shape. This may be <code>null</code>
     * @param theParent  Parent container to add the shape to
     */
    public DrawShape(java.awt.Container theParent, OSMXElement theElement) {
        // The shape listens to its own events so mousePressed and mouseMoved can track resize
        // handles.
        this.addMouseListener(this);
        this.addMouseMotionListener(this);

        // Must precede initParentCanvas and initRootCanvas, which walk getParent(); before this
        // the shape has no parent, so both canvas fields would stay null.
        theParent.add(this);

        element = theElement;
        if (element != null) {
            // Forwards only events whose source is this shape's current element; once
            // elementDeleted clears the field, later events are dropped.
            elementListener = new java.beans.PropertyChangeListener() {
                public void propertyChange(java.beans.PropertyChangeEvent theEvent) {
                    // Check if the event matches our element
                    if (DrawShape.this.element != null && theEvent.getSource() == DrawShape.this.element) {
                        elementPropertyChange(theEvent);
                    }
                }
            };
            // When theElement is null no listener is made, and elementListener stays null.
            element.addPropertyChangeListener(elementListener);
        }

        // Order matters: initRootCanvas starts from the parent canvas, and initElement runs before
        // the border reads the style, so a subclass can prepare its element first.
        initParentCanvas();
        initRootCanvas();
        initElement();
        // Border colours and width come from the current style with defaults for unset values; the
        // width is truncated to int, so 1.5 becomes 1.
        shapeBorder = new ObjBorder();
        ((ObjBorder)shapeBorder).setRectColor(getLineColor());
        ((ObjBorder)shapeBorder).setFillColor(getFillColor());
        ((ObjBorder)shapeBorder).setRectWidth((int)getLineWidth());
        // The root canvas receives the same mouse and key events as the shape; if no
        // OntologyCanvas ancestor was found, rootCanvas is null at this point.
        this.addMouseListener(rootCanvas);
        this.addMouseMotionListener(rootCanvas);
        this.addKeyListener(rootCanvas);
        // Calling super.setFont bypasses any subclass override of setFont during construction.
        super.setFont(DEFAULT_FONT);

        if (element != null) {
            // Lets elementDeleted detach this shape from its parent when the element goes away.
            element.addElementDeletionListener(this);
        }
        // Created only here, after initElement has run, so code reached from initElement must not
        // register item listeners or change the selection state while the list is still null.
        itemListeners = new ArrayList();
        initLocation();
        isResize = false;
        // Starts with no handle chosen, so resizeBorder does nothing until a selected shape is
        // pressed on a handle.
        resizeDragPoint = "NONE";
    }

    /**
     * Retrieves the OSMX element associated with this shape.
     *
     * @return The OSMX element for this shape.
     * @see OSMXElement
     */
    public OSMXElement getElement() {
        return element;
    }

    /**
     * Only the "style" property is handled: border, background and foreground are re-derived from
     * the style with defaults, the current font is reapplied, and the shape is repainted.
     */
    protected void elementPropertyChange(java.beans.PropertyChangeEvent theEvent) {
        // See if we should care about the event

        if ("style".equals(theEvent.getPropertyName())) {
            ((ObjBorder)shapeBorder).setRectColor(getLineColor());
            ((ObjBorder)shapeBorder).setFillColor(getFillColor());
            ((ObjBorder)shapeBorder).setRectWidth((int)getLineWidth());
            this.setBackground(getFillColor());
            this.setForeground(getLineColor());
            this.setFont(getFont());
            repaint();
        }
    }

    /**
     * Initializes the element associated with this shape. This is called automatically by the constructor.
     * By default, this method does nothing.
     */
    protected void initElement() {
    }

    protected void initLocation() {
        initialLocation = getLocation();
    }

    /**
     * Called by setSelected after the flag has changed and before item listeners are told, so
     * implementations can read isSelected() for the new state.
     */
    protected abstract void updateSelectionState();

    /**
     * Retries the ancestor lookup lazily, because at construction the shape may not yet sit under
     * an OntologyCanvas.
     */
    public OntologyCanvas getRootCanvas() {
        // If there is no root canvas, then set it
        if (rootCanvas != null) {
            return rootCanvas;
        }
        initRootCanvas();
        return rootCanvas;
    }

    private void initRootCanvas() {
        // Find the parent canvas of this object
        java.awt.Container canvas;
        // Empty-bodied loop that climbs from the parent canvas (itself included) to the first
        // OntologyCanvas, ending at null if there is none.
        for (canvas = (java.awt.Container) getParentCanvas(); canvas != null && !(canvas instanceof OntologyCanvas);
             canvas = canvas.getParent()) {
        }
        // On failure rootCanvas keeps its previous value, null unless an earlier lookup succeeded.
        if (canvas == null || !(canvas instanceof OntologyCanvas)) {
            return;
        }
        rootCanvas = (OntologyCanvas) canvas;
    }

    public Canvas getParentCanvas() {
        // If there is no parent canvas, then set it
        if (parentCanvas != null) {
            return parentCanvas;
        }
        initParentCanvas();
        return parentCanvas;
    }

    private void initParentCanvas() {
        Container canvas;
        // Climbs from the direct parent to the nearest Canvas ancestor; with no such ancestor
        // parentCanvas is left as it was.
        for (canvas = getParent(); (canvas != null) && (!(canvas instanceof Canvas));
             canvas = canvas.getParent()) {
        }
        if ((canvas == null) || (!(canvas instanceof Canvas))) {
            return;
        }
        parentCanvas = (Canvas) canvas;
    }

    /**
     * Setting the state it already has is a no-op, so repeated calls send no events and cause no
     * repaint.
     */
    public void setSelected(boolean theState) {
        if (selected == theState) {
            return;
        }
        selected = theState;

        updateSelectionState();

        int state = selected ? java.awt.event.ItemEvent.SELECTED : java.awt.event.ItemEvent.DESELECTED;
        // The shape is both the event source and the item, matching getSelectedObjects.
        java.awt.event.ItemEvent evt = new java.awt.event.ItemEvent(this, java.awt.event.ItemEvent.ITEM_STATE_CHANGED, this,
                state);

        java.util.Iterator i = itemListeners.iterator();
        while (i.hasNext()) {
            java.awt.event.ItemListener l = (java.awt.event.ItemListener) i.next();
            l.itemStateChanged(evt);
        }
        repaint();
    }

    /**
     * Inclusive mode selects any shape the rectangle touches, otherwise only shapes fully inside
     * it; e.g. rect (0,0,100,100) and bounds (90,90,20,20) select inclusively but deselect
     * otherwise. theRect must be in the parent's pixel coordinates, like getBounds.
     */
    public void setSelected(java.awt.Rectangle theRect, boolean theInclusive) {
        java.awt.Rectangle bounds = getBounds();

        boolean select = ((theInclusive && theRect.intersects(bounds)) || theRect.contains(bounds));

        setSelected(select);
    }

    public boolean isSelected() {
        return selected;
    }

    public void addItemListener(java.awt.event.ItemListener thelistener) {
        itemListeners.add(thelistener);
    }

    /**
     * Per ItemSelectable, returns null rather than an empty array when not selected.
     */
    public Object[] getSelectedObjects() {
        return isSelected() ? new Object[]{this} : null;
    }

    public void removeItemListener(java.awt.event.ItemListener thelistener) {
        itemListeners.remove(thelistener);
    }

    /**
     * Moves within the parent's coordinate plane by going through getPosition and setPosition
     * rather than the raw component location.
     */
    public void drag(int dx, int dy) {
        java.awt.Point pos = getPosition();
        pos.translate(dx, dy);
        setPosition(pos);
    }

    public boolean isResizing() {
        return isResize;
    }

    /**
     * Grows or shrinks the shape by the drag delta for the remembered handle, moving the position
     * so the opposite edges stay put; e.g. TOP_LEFT with dx=10, dy=5 on a 100x80 shape at (20,30)
     * yields 90x75 at (30,35), keeping the bottom-right at (120,110).
     */
    public void resizeBorder(int dx, int dy) {
        int oldWidth = getWidth(), oldHeight = getHeight();
        int l_dx = 0, l_dy = 0;//Final width/height increase/decrease

        java.awt.Point pos = this.getPosition(); // position of old shape
        if (resizeDragPoint.equals("TOP_LEFT")) {
            l_dx = -dx;
            l_dy = -dy;
            pos.translate(dx, dy); // Move old shape's top-left point
        } else if (resizeDragPoint.equals("TOP_RIGHT")) {
            l_dx = dx;
            l_dy = -dy;
            pos.translate(0, dy); // Move old shape to be aligned with new top-right point
        } else if (resizeDragPoint.equals("TOP_CENTER")) {
            l_dy = -dy;
            pos.translate(0, dy); // Move old shape to be aligned with top-center point
        } else if (resizeDragPoint.equals("LEFT_CENTER")) {
            l_dx = -dx;
            pos.translate(dx, 0); // Move old shape to be aligned with left-center point
        } else if (resizeDragPoint.equals("RIGHT_CENTER")) {
            l_dx = dx;
        } else if (resizeDragPoint.equals("BOTTOM_LEFT")) {
            l_dx = -dx;
            l_dy = dy;
            pos.translate(dx, 0);// adjust the postion of the new shape
        } else if (resizeDragPoint.equals("BOTTOM_RIGHT")) {
            l_dx = dx;
            l_dy = dy;
        } else if (resizeDragPoint.equals("BOTTOM_CENTER")) {
            l_dy = dy;
        } else
            return;
        // The size check returns false for any shape that is not a ConnectableShape, so the casts
        // below are reached only by ConnectableShape instances.
        Dimension dms = new Dimension(oldWidth + l_dx, oldHeight + l_dy);
        // A size smaller than the preferred size in either dimension rejects the whole step rather
        // than clamping; with preferred 60x40, 55x75 is refused and neither size nor position
        // changes.
        if (isBiggerThanMinSize(dms)) {
            ((PlanarShape) this).setBorderSize(dms);
            // Applied after the new size, with the shift computed above for top and left handles.
            this.setPosition(pos);
            ((ConnectableContainerShape) this).updateNameTextPosition();
            repaint();
        }
    }

    /**
     * Equal to the preferred size counts as large enough.
     */
    private boolean isBiggerThanMinSize(Dimension theSize) {
        if (this instanceof ConnectableShape) {
            java.awt.Dimension preferDms = ((ConnectableShape) this).getPreferredSize();
            if (preferDms.width <= theSize.width && preferDms.height <= theSize.height)
                return true;
            else
                return false;
        } else
            return false;
    }

    /**
     * This shape is registered as the element's deletion listener, so its own removal from the
     * parent happens in elementDeleted when that notice arrives; with no element nothing happens.
     */
    public void delete() {
        if (element != null) {
            element.delete();
        }
    }

    /**
     * Position in the parent's plane plus half the size, with integer division; position (10,20)
     * and size 101x50 give (60,45).
     */
    public Point getAbsoluteCenterPoint() {
        java.awt.Rectangle rect = new java.awt.Rectangle(0, 0, getWidth(), getHeight());
        java.awt.Point loc = getPosition();

        rect.translate(loc.x, loc.y);

        java.awt.Point pt = new java.awt.Point(rect.x + rect.width / 2, rect.y + rect.height / 2);
        return pt;
    }

    /**
     * Same point as getLeftPoint: the top-left corner in the parent's plane.
     */
    public Point getTopPoint() {
        java.awt.Point pt = getPosition();

        return pt;
    }

    /**
     * Bottom-left corner: position plus the height.
     */
    public Point getBottomPoint() {
        java.awt.Rectangle rect = new java.awt.Rectangle(0, 0, getWidth(), getHeight());
        java.awt.Point loc = getPosition();

        rect.translate(loc.x, loc.y);

        java.awt.Point pt = new java.awt.Point(rect.x, rect.y + rect.height);
        return pt;
    }

    public Point getLeftPoint() {
        java.awt.Point pt = getPosition();

        return pt;
    }

    /**
     * Top-right corner: position plus the width.
     */
    public Point getRightPoint() {
        java.awt.Rectangle rect = new java.awt.Rectangle(0, 0, getWidth(), getHeight());
        java.awt.Point loc = getPosition();

        rect.translate(loc.x, loc.y);

        java.awt.Point pt = new java.awt.Point(rect.x + rect.width, rect.y);
        return pt;
    }

    /**
     * Converts the pixel location into the parent's plane by subtracting the parent's origin, then
     * adds this shape's own origin; with parent origin (50,50) and location (70,80) the result is
     * (20,30). A non-null parent that is not a CustomCoordinatePlane makes the cast throw.
     */
    public Point getPosition() {
        java.awt.Point loc = getLocation();

        CustomCoordinatePlane parent = (CustomCoordinatePlane) getParent();

        if (parent == null) {
            return loc; // if no parent, then location is absolute
        }

        java.awt.Point pt = parent.getOrigin();
        loc.translate(-pt.x, -pt.y);

        pt = getOrigin();
        loc.translate(pt.x, pt.y);

        return loc;
    }

    /**
     * Receives positions in the parent's plane from drag, resizeBorder and, through
     * locationChanged, from setLocation.
     */
    protected abstract void setPosition(java.awt.Point thePoint);

    protected abstract void setPosition(int theX, int theY);

    protected void locationChanged(java.awt.Point thePoint) {
        setPosition(thePoint);
    }

    protected void locationChanged(int theX, int theY) {
        setPosition(theX, theY);
    }

    /**
     * The superclass moves the component first, then the same point goes to setPosition, so a
     * setPosition that calls these setLocation overloads would call itself without end.
     */
    public void setLocation(java.awt.Point thePoint) {
        super.setLocation(thePoint);

        locationChanged(thePoint);
    }

    public void setLocation(int theX, int theY) {
        super.setLocation(theX, theY);

        locationChanged(theX, theY);
    }

    /**
     * Used by getPosition; subclasses with an inner offset can return a different origin.
     */
    public java.awt.Point getOrigin() {
        return new java.awt.Point(0, 0); // The inside of this shape is the origin.
    }

    public java.awt.geom.Point2D.Double getConnectionPoint() {
        return PointUtilities.hiResPoint(getCenterPoint());
    }

    /**
     * Local coordinates with integer halving; a 101x50 shape gives (50,25).
     */
    public java.awt.Point getCenterPoint() {
        int x = getWidth();
        int y = getHeight();
        java.awt.Point pt = new java.awt.Point(x / 2, y / 2);
        return pt;
    }

    /**
     * Maps an angle in degrees, counted counter-clockwise from the right, to a border point in
     * local coordinates. diagonal_angle is atan(h/w) rounded, which splits the border into right,
     * top, left and bottom sectors. For 100x50 it is 27; 45 degrees gives (75,0) and 10 degrees
     * gives (100,16).
     */
    public java.awt.Point getConnectionPointAccordingToAngle(int angle) {
        java.awt.Point pt = null;
        double DEG_2_RAD = Math.PI / 180.0;
        double radAngle = angle * DEG_2_RAD;
        int diagonal_angle;
        int x = getWidth();
        int y = getHeight();
        diagonal_angle = (int) (Math.atan((double) y / x) / DEG_2_RAD + 0.5);
        if (angle <= diagonal_angle) {
            y = (int) (y / 2.0 - x / 2.0 * Math.tan(radAngle) + 0.5);
            pt = new java.awt.Point(x, y);
        } else if (angle > diagonal_angle && angle <= 180 - diagonal_angle) {
            // The exact axis angles 90, 180, 270 and 360 are set directly, so the tangent formula
            // is never used where tan is zero or undefined.
            if (angle == 90)
                pt = new java.awt.Point((int) (x / 2.0 + 0.5), 0);
            else {
                x = (int) (x / 2.0 + y / 2.0 / Math.tan(radAngle) + 0.5);
                pt = new java.awt.Point(x, 0);
            }
        } else if (angle > 180 - diagonal_angle && angle <= 180 + diagonal_angle) {
            if (angle == 180)
                pt = new java.awt.Point(0, (int) (y / 2.0 + 0.5));
            else {
                y = (int) (y / 2.0 + x / 2.0 * Math.tan(radAngle) + 0.5);
                pt = new java.awt.Point(0, y);
            }
        } else if (angle <= 360 - diagonal_angle && angle > 180 + diagonal_angle) {
            if (angle == 270)
                pt = new java.awt.Point((int) (x / 2.0 + 0.5), y);
            else {
                x = (int) (x / 2.0 - y / 2.0 / Math.tan(radAngle) + 0.5);
                pt = new java.awt.Point(x, y);
            }
        } else if (angle > 360 - diagonal_angle && angle <= 360) {
            if (angle == 360)
                pt = new java.awt.Point(x, (int) (y / 2.0 + 0.5));
            else {
                y = (int) (y / 2.0 - x / 2.0 * Math.tan(radAngle) + 0.5);
                pt = new java.awt.Point(x, y);
            }
        }
        return pt;
    }

    /**
     * Inverse of getConnectionPointAccordingToAngle: converts thePt into local coordinates and
     * picks the edge it lies on by exact equality. Corners take the first matching edge, and a
     * point on no edge returns 0. With width 103 and height 50, (75,0) gives 45, (0,25) gives 180
     * and (25,50) gives 225.
     */
    public int getAngleAccordingToHandle(Component theParent, java.awt.geom.Point2D.Double thePt) {
        double DEG_2_RAD = Math.PI / 180.0;
        // The right edge is taken as 3 pixels inside getWidth(), and points are matched against
        // that value.
        double width = getWidth() - 3;
        double height = getHeight();
        java.awt.geom.Point2D.Double conPt;
        double x, y;
        int angle = 0;

        conPt = PointUtilities.convertPoint(theParent, thePt, this);
        x = conPt.x;
        y = conPt.y;

        if (x == width) {
            angle = (int) (Math.atan((height / 2.0 - y) / (width / 2.0)) / DEG_2_RAD);
            if (angle < 0)
                angle += 360;
        } else if (y == 0) {
            angle = (int) (Math.atan((height / 2.0) / (x - width / 2.0)) / DEG_2_RAD);
            if (angle < 0)
                angle += 180;
        } else if (x == 0) {
            angle = (int) (Math.atan((height / 2.0 - y) / (width / 2.0)) / DEG_2_RAD);
            angle = 180 - angle;

        } else if (y == height) {
            angle = (int) (Math.atan((height / 2.0) / (width / 2.0 - x)) / DEG_2_RAD);
            if (angle >= 0)
                angle += 180;
            else if (angle < 0)
                angle += 360;
        }
        return angle;
    }

    /// Utility to normalize drag rectangle
    ///
    /// @param p1 First point
    /// @param p2 Second point
    /// @return Normalized rectangle
    /// @see java.awt.Rectangle
    public static java.awt.Rectangle normalizeRect(java.awt.Point p1, java.awt.Point p2) {
        // Orders the corners so width and height are never negative; (10,40) and (30,20) give
        // x=10, y=20, w=20, h=20.
        int w = Math.abs(p1.x - p2.x);
        int h = Math.abs(p1.y - p2.y);
        int x = Math.min(p1.x, p2.x);
        int y = Math.min(p1.y, p2.y);
        return new java.awt.Rectangle(x, y, w, h);
    }

    /**
     * Reacts only to this shape's own element: it clears the field so the property listener
     * ignores later events, then detaches the shape from its container.
     */
    public void elementDeleted(OSMXElement theElement) {
        if (theElement == null) {
            return;
        }
        if (element == theElement) {
            element = null;
            java.awt.Container parent = getParent();
            if (parent != null) {
                parent.remove(this);
            }
        }
    }

    /**
     * Makes sure the element holds a style built by its document's object factory and returns it.
     * A missing style is created from the defaults; an existing one is replaced by a fresh copy
     * with unset fields filled from the defaults. The new style also gets elementListener
     * attached.
     */
    public StyleType createStyle() {
        if (element == null) {
            return null;
        }
        OSMXStyleType style = (OSMXStyleType) element.getStyle();
        //if the style is not exist then create a new style.
        if (style == null) {
            try {
                // A non-StyledElement with no style yields null; with a style, the else branch
                // returns that style unchanged.
                if (element instanceof StyledElement) {
                    OSMXStyleType st = (OSMXStyleType) element.getParentDocument().getObjectFactory()
                            .createStyleType();
                    ((StyledElement) element).setStyle(st);
                    st.addPropertyChangeListener(elementListener);

                    st.setFillColor(DEFAULT_STYLE.getFillColor());
                    st.setLineWidth(DEFAULT_STYLE.getLineWidth());
                    st.setLineColor(DEFAULT_STYLE.getLineColor());
                    st.setFontFamily(DEFAULT_STYLE.getFontFamily());
                    st.setFontSize(DEFAULT_STYLE.getFontSize());
                    st.setFontColor(DEFAULT_STYLE.getFontColor());
                    st.setFontStyle(DEFAULT_STYLE.getFontStyle());
                    style = st;
                } else return null;
            } catch (Exception e) {
                // Any failure while creating or attaching the style yields null, leaving whatever
                // step already ran in place.
                return null;
            }
        } else {
            try {
                if (element instanceof StyledElement) {
                    OSMXStyleType st = (OSMXStyleType) element.getParentDocument().getObjectFactory()
                            .createStyleType();
                    if (style.getFillColor() != null) st.setFillColor(style.getFillColor());
                    else st.setFillColor(DEFAULT_STYLE.getFillColor());
                    if (style.getFontColor() != null) st.setFontColor(style.getFontColor());
                    else st.setFontColor(DEFAULT_STYLE.getFontColor());
                    if (style.getFontFamily() != null) st.setFontFamily(style.getFontFamily());
                    else st.setFontFamily(DEFAULT_STYLE.getFontFamily());
                    Float fontsize = new Float(style.getFontSize());
                    // Truncation treats any size below 1, such as 0.5, as unset and substitutes
                    // the default 12.
                    if (fontsize.intValue() != 0) st.setFontSize(style.getFontSize());
                    else st.setFontSize(DEFAULT_STYLE.getFontSize());
                    if (style.getFontStyle() != null) st.setFontStyle(style.getFontStyle());
                    else st.setFontStyle(DEFAULT_STYLE.getFontStyle());
                    if (style.getLineColor() != null) st.setLineColor(style.getLineColor());
                    else st.setLineColor(DEFAULT_STYLE.getLineColor());
                    Float linewidth = new Float(style.getLineWidth());
                    // As with font size, a line width that truncates to 0 is replaced by the
                    // default 1.0.
                    if (linewidth.intValue() != 0) st.setLineWidth(style.getLineWidth());
                    else st.setLineWidth(DEFAULT_STYLE.getLineWidth());
                    ((StyledElement) element).setStyle(st);
                    st.addPropertyChangeListener(elementListener);
                    style = st;
                }
            } catch (Exception e) {
                return null;
            }
        }
        return style;
    }

    /**
     * Never returns null unless getDefaultStyle is overridden to do so; an element without its own
     * style falls back to the shared defaults.
     */
    public StyleType getStyle() {
        if (element == null) {
            return getDefaultStyle();
        } else {
            StyleType style = element.getStyle();
            if (style == null) {
                return getDefaultStyle();
            } else {
                return style;
            }
        }
    }

    /**
     * Built anew on each call so it always reflects the current line width.
     */
    protected java.awt.Stroke getStroke() {
        return new java.awt.BasicStroke(getLineWidth(), java.awt.BasicStroke.CAP_SQUARE,
                java.awt.BasicStroke.JOIN_MITER, 10.0f, null, 0);
    }

    protected StyleType getDefaultStyle() {
        return DEFAULT_STYLE;
    }

    /**
     * Falls back field by field, so a style with only a line colour still gets the default white
     * fill.
     */
    protected Color getFillColor() {
        Color result = ((OSMXStyleType)getStyle()).getFillColor();
        return result == null ? DEFAULT_STYLE.getFillColor() : result;
    }
    protected Color getLineColor() {
        Color result = ((OSMXStyleType)getStyle()).getLineColor();
        return result == null ? DEFAULT_STYLE.getLineColor() : result;
    }
    /**
     * Width is a primitive value, so whether it is set is checked through the isSet flags instead
     * of a null test.
     */
    protected float getLineWidth() {
        OSMXStyleType style = (OSMXStyleType)getStyle();
        if (!style.isSetLine() || !style.getLine().isSetWidth())
            return DEFAULT_STYLE.getLineWidth();
        return style.getLineWidth();
    }
    protected Color getFontColor() {
        Color result = ((OSMXStyleType)getStyle()).getFontColor();
        return result == null ? DEFAULT_STYLE.getFontColor() : result;
    }

    /**
     * Same isSet-based fallback as getLineWidth, giving 12 when no font size is recorded.
     */
    protected float getFontSize() {
        OSMXStyleType style = (OSMXStyleType)getStyle();
        if (!style.isSetFont() || !style.getFont().isSetSize())
            return DEFAULT_STYLE.getFontSize();
        return style.getFontSize();
    }

    protected String getFontFamily() {
        String result = ((OSMXStyleType)getStyle()).getFontFamily();
        return result == null ? DEFAULT_STYLE.getFontFamily() : result;
    }

    protected String getFontStyle() {
        String result = ((OSMXStyleType)getStyle()).getFontStyle();
        return result == null ? DEFAULT_STYLE.getFontStyle() : result;
    }

    /**
     * Returns the boundary of shape as a {@link Rectangle}
     *
     * @return the shape boundary as rectangle
     */
    public java.awt.Rectangle getBoundingBox() {
        return getBounds();
    }

    public void mouseClicked(MouseEvent theEvent) {
    }


    /**
     * Only a selected shape records the pressed handle; the value persists until the next press on
     * a selected shape.
     */
    public void mousePressed(MouseEvent theEvent) {
        if (!isSelected())
            return;
        int tempX = theEvent.getX(), tempY = theEvent.getY();
        resizeDragPoint = ((ObjBorder)shapeBorder).mousePressed(tempX, tempY);
    }

    /**
     * Only the resize flag is cleared here; resizeDragPoint keeps its last handle.
     */
    public void mouseReleased(MouseEvent theEvent) {
        isResize = false;
    }

    public void mouseEntered(MouseEvent theEvent) {
    }

    public void mouseExited(MouseEvent theEvent) {
    }

    public void mouseDragged(MouseEvent theEvent) {
    }

    /**
     * General-constraint and note shapes never show resize cursors or set isResize; for others any
     * non-default cursor from the border marks the pointer as over a handle.
     */
    public void mouseMoved(MouseEvent theEvent) {
        if (!selected || this instanceof GeneralConstraintShape || this instanceof NoteShape)
            return;
        int tempX = theEvent.getX(), tempY = theEvent.getY();
        int cursorType = ((ObjBorder)shapeBorder).updateCursor(tempX, tempY);
        if (cursorType == Cursor.DEFAULT_CURSOR) {
            isResize = false;
        } else {
            isResize = true;
        }
        Cursor cursor = new Cursor(cursorType);
        setCursor(cursor);
    }
}
