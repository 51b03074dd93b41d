package edu.byu.deg.OntologyEditor.shapes;

import java.awt.Component;
import java.awt.Point;
import java.awt.geom.Point2D;

import javax.swing.SwingUtilities;

/**
 * Conversions between integer points and high resolution (double) points, and between the
 * coordinate systems of two components, keeping the fractions that SwingUtilities drops.
 * A null point gives a null result.
 */
public final class PointUtilities {

    private PointUtilities() {
    }

    /**
     * Returns the point as a high resolution point.
     *
     * @param pt the point, may be null
     * @return the same point with double coordinates, or null
     */
    public static Point2D.Double hiResPoint(Point pt) {
        if (pt == null)
            return null;
        return new Point2D.Double(pt.x, pt.y);
    }

    /**
     * Returns the high resolution point rounded to the nearest integer point.
     *
     * @param pt the point, may be null
     * @return the rounded point, or null
     */
    public static Point lowResPoint(Point2D.Double pt) {
        if (pt == null)
            return null;
        return new Point((int) Math.round(pt.x), (int) Math.round(pt.y));
    }

    /**
     * Converts a point in the coordinates of one component to those of another, as
     * SwingUtilities.convertPoint does, keeping the fractions.
     *
     * @param from the component whose coordinates the point is in
     * @param pt   the point, may be null
     * @param to   the component to convert the point to
     * @return the converted point, or null
     */
    public static Point2D.Double convertPoint(Component from, Point2D.Double pt, Component to) {
        if (pt == null)
            return null;
        // The offset between the two components is integral, so only it goes through Swing.
        Point offset = SwingUtilities.convertPoint(from, 0, 0, to);
        return new Point2D.Double(pt.x + offset.x, pt.y + offset.y);
    }
}
