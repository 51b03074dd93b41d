package edu.byu.deg.OntologyEditor;

import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/** Shape drawing a line with optional arrow heads at either end. */
public class Arrow implements Shape {

    /** Flag set true if right arrow's head is visible */
    protected boolean m_bRightArrowVisible = true;
    /** Flag set true if left arrow's head is visible */
    protected boolean m_bLeftArrowVisible = false;

    /** Length of an arrow head; the line spans twice this length on each side. */
    public static final int ARROW_SEGMENT = 10;
    /** Implementation of an Arrow. */
    private GeneralPath m_arrow = new GeneralPath();


    /** Constructor. */
    public Arrow() {
        // Builds the outline from the defaults, right head shown and left hidden. The setters do
        // not rebuild it.
        recompute();
    }

    /**
     * Recomputes Arrow and regenerates its outline.
     */
    public void recompute() {
        // Clears the previous outline so that repeated calls do not pile up segments.
        m_arrow.reset();
        // With neither head visible the path stays empty: zero bounds, and contains and intersects
        // are always false.
        if (isRightArrowVisible() || isLeftArrowVisible()) {
        // The shaft runs along the x axis from -20 to 20 (2 × ARROW_SEGMENT), centered on the
        // origin. Callers position it through the transform passed to getPathIterator.
        m_arrow.moveTo(-2f * ARROW_SEGMENT, 0f);
        m_arrow.lineTo(2f * ARROW_SEGMENT, 0f);
        }

        if (isRightArrowVisible()) {
            /** Right arrow head */
            float arrowWidth = 2.4f;
            // Triangle with its tip at x=20 and base at x=10, spanning y -2.4 to 2.4. Bounds with
            // one head are therefore x -20..20, y -2.4..2.4.
            m_arrow.moveTo(2f * ARROW_SEGMENT, 0f);
            m_arrow.lineTo(ARROW_SEGMENT, -arrowWidth);
            m_arrow.lineTo(ARROW_SEGMENT, arrowWidth);
            m_arrow.closePath();
        }

        if (isLeftArrowVisible()) {
            /** Left arrow head */
            float leftArrowWidth = 2.4f;
            m_arrow.moveTo(-2f * ARROW_SEGMENT, 0f);
            m_arrow.lineTo(-ARROW_SEGMENT, -leftArrowWidth);
            m_arrow.lineTo(-ARROW_SEGMENT, leftArrowWidth);
            m_arrow.closePath();
        }
    }

    /**
     * Determines inclusion of specified region (x, y, w, h) inside Arrow.
     * @param x X-coordinate of specified region.
     * @param y Y-coordinate of specified region.
     * @param w Width of specified region.
     * @param h Height of specified region.
     * @return <code>true</code> if region contained inside Arrow, <code>false</code> otherwise.
     */
    public boolean contains(double x, double y, double w, double h) {
        // GeneralPath tests enclosed area, and the shaft has none, so only points inside a head
        // triangle count as contained. The same applies to intersects.
        return m_arrow.contains(x, y, w, h);
    }

    /**
     * Determines inclusion of specified region (r) inside Arrow.
     * @param r The specified region.
     * @return <code>true</code> if region contained inside Arrow, <code>false</code> otherwise.
     */
    public boolean contains(Rectangle2D r) {
        return m_arrow.contains(r);
    }

    /**
     * Determines inclusion of specified point (p) inside Arrow.
     * @param p The specified point.
     * @return <code>true</code> if point contained inside Arrow, <code>false</code> otherwise.
     */
    public boolean contains(Point2D p) {
        return m_arrow.contains(p);
    }

    /**
     * Determines inclusion of specified point (x, y) inside Arrow.
     * @param x X-coordinate of specified point.
     * @param y Y-coordinate of specified point.
     * @return <code>true</code> if point contained inside Arrow, <code>false</code> otherwise.
     */
    public boolean contains(double x, double y) {
        return m_arrow.contains(x, y);
    }

    /**
     * @return Bounds of Arrow.
     */
    public Rectangle getBounds() {
        return m_arrow.getBounds();
    }

    /**
     * @return Bounds of Arrow.
     */
    public Rectangle2D getBounds2D() {
        return m_arrow.getBounds2D();
    }

    /**
     * Convenience implementation of Shape method.
     * @param at Transformation to be applied to the Shape's geometry.
     * @param flatness Maximum distance that the line segments used to approximate the curved segments are allowed to deviate from any point on the original curve.
     * @return A new PathIterator object which iterates along the boundary of this Shape.
     */
    public PathIterator getPathIterator(AffineTransform at, double flatness) {
        return m_arrow.getPathIterator(at, flatness);
    }

    /**
     * Convenience implementation of Shape method.
     * @param at Transformation to be applied to the Shape's geometry.
     * @return A new PathIterator object which iterates along the boundary of this Shape.
     */
    public PathIterator getPathIterator(AffineTransform at) {
        return m_arrow.getPathIterator(at);
    }

    /**
     * Determines if specified region (x, y, w, h) intersects with Arrow.
     * @param x X-coordinate of specified region.
     * @param y Y-coordinate of specified region.
     * @param w Width of specified region.
     * @param h Height of specified region.
     * @return <code>true</code> if region does intersect Arrow, <code>false</code> if it does not.
     */
    public boolean intersects(double x, double y, double w, double h) {
        return m_arrow.intersects(x, y, w, h);
    }

    /**
     * Determines if specified region (r) intersects with Arrow.
     * @param r Region to be tested.
     * @return <code>true</code> if region does intersect Arrow, <code>false</code> if it does not.
     */
    public boolean intersects(Rectangle2D r) {
        return m_arrow.intersects(r);
    }

    /**
     * Queries visibility of right Arrow's head.
     * @return <code>true</code> if right Arrow's head is visible, <code>false</code> otherwise.
     */
    public boolean isRightArrowVisible() {
        return m_bRightArrowVisible;
    }

    /**
     * Sets visibility property of right Arrow's head.
     * @param propValue Visibility property to be applied to right Arrow's head.
     *        Set <code>true</code> to set right Arrow's head to be visible,
     *        or <code>false</code> to set visibility off.
     */
    public void setRightArrowVisible(boolean propValue) {
        // Only stores the flag; recompute must be called afterwards for the outline to change.
        m_bRightArrowVisible = propValue;
    }

    /**
     * Queries visibility of left Arrow's head.
     * @return <code>true</code> if left Arrow's head is visible, <code>false</code> otherwise.
     */
    public boolean isLeftArrowVisible() {
        return m_bLeftArrowVisible;
    }

    /**
     * Sets visibility property of left Arrow's head.
     * @param propValue Visibility property to be applied to left Arrow's head.
     *        Set <code>true</code> to set left Arrow's head to be visible,
     *        or <code>false</code> to set visibility off.
     */
    public void setLeftArrowVisible(boolean propValue) {
        // Only stores the flag; recompute must be called afterwards for the outline to change.
        m_bLeftArrowVisible = propValue;
    }
}
