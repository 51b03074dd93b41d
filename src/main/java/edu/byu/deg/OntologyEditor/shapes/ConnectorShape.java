package edu.byu.deg.OntologyEditor.shapes;

import edu.byu.deg.osmx.OSMXElement;
import edu.byu.deg.osmx.PositionedElement;

import java.awt.Container;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.SwingUtilities;

/**
 * The ConnectorShape abstract base class provides basic functionality for 
 * shapes made up of connections between other shapes.
 */
public abstract class ConnectorShape extends PlanarShape {
	protected List connections = new ArrayList();
	protected Point centerPoint = null;
	protected Point oldCenterPoint = null;
	protected boolean floatingCenter = true;
	private ComponentAdapter canvasSizeListener;

	public ConnectorShape(Container c, OSMXElement elem) {
		super(c, elem);

		// ConnectorShapes are always non-opaque and always use a null (free-form) layout
		setOpaque(false);
		setLayout(null);


		// The size is set before the center point and connections are set up, so the shape already
		// covers the canvas when subclasses build their connections.
		initSize();

		initCenterPoint();
		initConnections();
		// Must come after initCenterPoint; with no stored position the initial location stays
		// unset.
		storeInitialLocation();

	}

	/**
	 * Stores the shape's current center point in its positioned element, so that
	 * the center point no longer floats.
	 */
	public void anchorCenterPoint() {
		// Store the shape's current center point
		if (element instanceof PositionedElement && centerPoint != null) {
			// Does nothing when the center point has not been computed yet, so a null point is
			// never written to the element.
			PositionedElement pe = (PositionedElement) element;
			pe.setX(centerPoint.x);
			pe.setY(centerPoint.y);
			floatingCenter = false;
		}
	}

	public void unanchorCenterPoint() {
		if (element instanceof PositionedElement) {
			PositionedElement pe = (PositionedElement) element;
			pe.unsetX();
			pe.unsetY();
			floatingCenter = true;
			// Clearing the center point first makes getCenterPoint compute a fresh one from the
			// connections instead of returning the old anchored point.
			centerPoint = null;
			getCenterPoint();
			// Subclasses are told about the recomputed center point only after it exists.
			centerPointMoved();
			invalidate();
		}
	}

	protected void updateSelectionState() {
		// Do nothing; we don't want to display any selection markings for ConnectorShapes
	}

	protected void initLocation() {
		// Set the location to (0, 0) so the component stretches its entire parent Canvas
		setLocation(0, 0);
	}

	protected void initBorder() {
		// Does nothing - ConnectorShapes do not have any "selected" highlight border
	}


	/**
	 * Initializes the size of the ConnectorShape
	 * So that it matches the size of its parent Canvas component, and arranges to have its size
	 * updated if the parent Canvas is resized.
	 */
	protected void initSize() {
		// Arrange to have the ConnectorShape's size updated if its parent canvas is resized
		canvasSizeListener = new ComponentAdapter() {
			public void componentResized(ComponentEvent evt) {
				// Keeps the shape the same size as the canvas after every resize.
				ConnectorShape.this.setSize(((Container) getParentCanvas()).getSize());
			}

			public void componentMoved(ComponentEvent evt) {
				// Pulls the shape back to the canvas origin whenever it is moved.
				ConnectorShape.this.setLocation(0, 0);
			}
		};
		((Container) getParentCanvas()).addComponentListener(canvasSizeListener);

		// Start off with the ConnectorShape the same size as its parent canvas.
		setSize(((Container) getParentCanvas()).getSize());
	}

	/**
	 * A null element or an element without a stored position leaves the center floating, so it is
	 * later derived from the connections.
	 */
	protected void initCenterPoint() {
		if (element == null)
			return;
		PositionedElement posElem = (PositionedElement) element;
		if (!posElem.isSetPosition())
			return;

		centerPoint = new Point(posElem.getX(), posElem.getY());
		oldCenterPoint = new Point(centerPoint);
		floatingCenter = false;
	}

	/**
	 * Since this ConnectorShape is set to always stretch its entire parent Canvas,
	 * always ignore any setLocation() method calls that try to move it anywhere but (0, 0)
	 */
	@Override
	public void setLocation(int x, int y) {
		// Always keep this ConnectorShape at (0,0), whatever position is requested
		super.setLocation(0, 0);
	}

	@Override
	public void setLocation(Point pt) {
		setLocation(0, 0);
	}

	protected void setLocationFromPosition() {
		// Do nothing
	}

	@Override
	public Point getPosition() {
		return getCenterPoint();
	}

	@Override
	protected void locationChanged(Point newLoc) {
		// Do nothing
	}

	@Override
	protected void locationChanged(int x, int y) {
		// Do nothing
	}

	public void storeInitialLocation() {
		if (centerPoint != null)
			initialLocation = new Point(centerPoint);
	}

	protected abstract void initConnections();

	protected void centerPointMoved() {
		// Does nothing.  Exists purely for subclasses to override.
	}

	protected void recalculateCenterPoint() {
		ConnectionShape conn1 = getHeadConnection();
		ConnectionShape conn2 = getTailConnection();
		// Without both connections the center point is left as it was, which may still be null.
		if (conn1 == null || conn2 == null)
			return;

		// Convert points on each shape's closest connection point over to the other connection shape, THEN convert
		// the result over to the ConnectorShape's coordinate system
		Point2D.Double pt1 =
				PointUtilities.convertPoint(
						conn2,
						PointUtilities.hiResPoint(conn2.getObjectConnectionPointAccordingToAngle()), conn1);
		Point2D.Double pt2 =
				PointUtilities.convertPoint(
						conn1,
						PointUtilities.hiResPoint(conn1.getObjectConnectionPointAccordingToAngle()), conn2);
		// Each point is first expressed in the other connection's space and then moved into this
		// shape's coordinates, so that both are averaged in one coordinate system.
		pt1 = PointUtilities.convertPoint(conn1, pt1, this);
		pt2 = PointUtilities.convertPoint(conn2, pt2, this);

		// Take the average of those two calculated points in the ConnectorShape's coordinate system to get the
		// center point.
		centerPoint = new Point();
		// Rounded midpoint of the two points, for example (10, 20) and (15, 25) give (12.5, 22.5),
		// which rounds to (13, 23).
		centerPoint.x = (int) Math.round((pt1.x + pt2.x) / 2.0);
		centerPoint.y = (int) Math.round((pt1.y + pt2.y) / 2.0);
	}

	/**
	 * A floating center is recomputed on every call and may be null when a head or tail connection
	 * is missing.
	 */
	public Point getCenterPoint() {
		// If the shape has an explicitly defined center point and it isn't floating,
		// return that point exactly
		if (floatingCenter == false && centerPoint != null) {
			return centerPoint;

		}

		// Otherwise, calculate one from the ConnectorShape's current state.
		recalculateCenterPoint();
		return centerPoint;
	}

	public abstract ConnectionShape getHeadConnection();

	public abstract ConnectionShape getTailConnection();

	@Override
	public void delete() {
		// Clean up the canvas size listener
		getParent().removeComponentListener(canvasSizeListener);
		super.delete();
	}

	@Override
	protected void setPosition(int x, int y) {
		super.setPosition(x, y);
		// Lets subclasses react after the stored position has been updated.
		centerPointMoved();
	}

	@Override
	protected void setPosition(Point pt) {
		super.setPosition(pt);
		centerPointMoved();
	}

	/**
	 * Since ConnectorShapes always stretch over the whole surface area of the
	 * canvas, a ConnectorShape is selected only if ALL of its bounds are
	 * contained within the rectangular selection area.
	 *
	 * @param r         rectangular selection bounds
	 * @param inclusive ignored; the shape's bounds must always be fully contained
	 *                  within the selection area
	 */
	@Override
	public void setSelected(Rectangle r, boolean inclusive) {
		Rectangle bounds = getBounds();
		// The inclusive flag is ignored; since the shape covers the canvas, the rectangle must
		// contain all of it.
		boolean select = r.contains(bounds);

		setSelected(select);
	}

	/**
	 * Inclusion by point override for ConnectorShape.
	 *
	 * @param x x coordinate of query point
	 * @param y y coordinate of query point
	 * @return true if the given point lies within one of this shape's connections, else false.
	 */
	public boolean contains(int x, int y) {
		return contains(new Point(x, y));
	}

	public boolean contains(Point pt) {
		boolean result = false;
		for (Iterator i = connections.iterator(); i.hasNext(); ) {
			ConnectionShape conn = (ConnectionShape) i.next();
			// The point is given in this shape's coordinates and converted into each connection's
			// own space; an empty connection list gives false.
			if (conn.contains(SwingUtilities.convertPoint(this, pt, conn))) {
				result = true;
				break;
			}
		}

		return result;
	}

	public abstract boolean masksConnectionsAt(Point canvasPoint);

	public Rectangle getBoundingBox() {
		Rectangle bounds = null;
		for (Iterator i = connections.iterator(); i.hasNext(); ) {
			ConnectionShape conn = (ConnectionShape) i.next();
			if (bounds == null)
				bounds = conn.getBoundingBox();
			else
				bounds = bounds.union(conn.getBoundingBox());
		}
		// With no connections, an empty rectangle (negative size), which a union ignores.
		if (bounds == null)
			bounds = new Rectangle(0, 0, -1, -1);
		return bounds;
	}
}
