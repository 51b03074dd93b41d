package edu.byu.deg.OntologyEditor.shapes;

import edu.byu.deg.OntologyEditor.ObjBorder;
import edu.byu.deg.osmx.OSMXElement;

import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Point;

/**
 * A vertex handle on a connection line. It shows the position of an anchor element
 * (OSMXAnchorType) in the coordinates of its connection and follows the model's x and y; dragging
 * it moves the anchor. The last anchor of a connection is the end handle that lies on the
 * connected shape's border.
 */
public class AnchorShape extends PlanarShape {

    /** Width and height of the handle square. */
    protected static final int SIZE = 7;

    /** The connection this anchor is a vertex of. */
    protected Container parentConnection;

    /** True for the end handle, the last anchor, on the connected shape. */
    protected boolean handle = false;

    /**
     * Creates the handle for an anchor and adds it to its connection.
     *
     * @param parentConnection the connection shape the anchor belongs to
     * @param anchor           the anchor element, a positioned element
     */
    public AnchorShape(Container parentConnection, OSMXElement anchor) {
        super(parentConnection, anchor);
        this.parentConnection = parentConnection;
        // Opaque, so a repaint of the handle does not repaint the connection beneath it.
        setOpaque(true);
        setBackground(Color.white);
        setSize(SIZE, SIZE);
    }

    /**
     * Marks this anchor as the end handle on the connected shape, or not.
     *
     * @param isHandle true for the end handle
     */
    public void isHandle(boolean isHandle) {
        handle = isHandle;
        repaint();
    }

    /**
     * The anchor's point is the center of the square.
     */
    public Point getOrigin() {
        return new Point(SIZE / 2, SIZE / 2);
    }

    /**
     * Returns the anchor point in the coordinates of the connection.
     *
     * @return the model position of the anchor
     */
    public Point getPoint() {
        return new Point(posElem.getX(), posElem.getY());
    }

    /**
     * Moves the anchor to the point, given in the coordinates of the connection.
     *
     * @param pt the new anchor point
     */
    public void setPoint(Point pt) {
        setPosition(pt.x, pt.y);
    }

    /**
     * A handle has no resize handles.
     */
    protected void initBorder() {
        ((ObjBorder) shapeBorder).setSelOptions(0);
    }

    /**
     * The handle looks the same whether it is selected or not.
     */
    protected void updateSelectionState() {
    }

    /**
     * Draws a filled square for an inner vertex and an open square for the end handle.
     */
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        g.setColor(getLineColor());
        if (handle)
            g.drawRect(0, 0, SIZE - 1, SIZE - 1);
        else
            g.fillRect(0, 0, SIZE, SIZE);
    }
}
