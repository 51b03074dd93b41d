package edu.byu.deg.OntologyEditor.shapes;

import edu.byu.deg.OntologyEditor.epsgraphics.EpsGraphics2D;
import edu.byu.deg.osmx.OSMXChildRelSetConnection;
import edu.byu.deg.osmx.OSMXElement;
import edu.byu.deg.osmx.OSMXPositionedText;
import edu.byu.deg.osmx.binding.AnchorType;
import edu.byu.deg.osmx.binding.ChildRelSetConnection;
import edu.byu.deg.osmx.binding.ParticipationConstraintType;

import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;
import java.beans.PropertyChangeEvent;
import java.util.List;

import javax.swing.SwingUtilities;

/**
 * Renders the line between an aggregation and one of its parts (the child side). Like a
 * relationship set connection it carries participation constraints and functional and optional
 * marks, but for both of its ends: the parent side next to the aggregation triangle and the child
 * side at the part.
 */
public class ChildRelSetConnectionShape extends ConnectionShape {

	/** The child relationship set connection modelled by this shape. */
	protected ChildRelSetConnection childRelSetConn;

	/** The connector shape in this case is an aggregation shape. */
	protected AggregationShape aggregationShape;

	/** The participation constraint of the parent side, shown near the triangle. */
	protected ParticipationConstraintShape parentSideConst;

	/** The participation constraint of the child side, shown near the part. */
	protected ParticipationConstraintShape childSideConst;

	/** Length of the arrow head in pixels. */
	protected static final int ARROWHEAD_LENGTH = 10;

	/** Radius in pixels of the circle that indicates an optional side. */
	protected static final int OPTIONAL_RADIUS = 3;

	/** Distance from the aggregation's center at which the parent side marks end, outside the triangle. */
	protected static final int TRIANGLE_GAP = 18;

	/** Distance from the line to the center of the parent side's participation constraint. */
	protected static final int TEXT_GAP = 14;

	/**
	 * Constructs a child relationship set connection and connects it to the indicated part.
	 *
	 * @param c
	 *            The canvas on which this object should appear.
	 * @param part
	 *            The connection point side of this connection, the part.
	 * @param connector
	 *            The aggregation shape to which this connection is assigned.
	 * @param conn
	 *            The child relationship set connection.
	 */
	public ChildRelSetConnectionShape(Container c, ObjConnectableShape part, AggregationShape connector,
			ChildRelSetConnection conn) {
		// childRelSetConn must be set before the participation constraints are read.
		super(c, part, connector, conn);
		aggregationShape = connector;
		childRelSetConn = conn;
		initParticipationConstraints();
	}

	/** Instantiate the participation constraints specified in the underlying object. */
	protected void initParticipationConstraints() {
		ParticipationConstraintType pc = childRelSetConn.getParentSideParticipationConstraint();
		if (pc != null) {
			parentSideConst = createParticipationConstraint(pc, true);
			if (childRelSetConn.isParentSideFunctional() || childRelSetConn.isParentSideOptional())
				parentSideConst.setVisible(false);
		}
		pc = childRelSetConn.getChildSideParticipationConstraint();
		if (pc != null) {
			childSideConst = createParticipationConstraint(pc, false);
			if (childRelSetConn.isChildSideFunctional() || childRelSetConn.isChildSideOptional())
				childSideConst.setVisible(false);
		}
	}

	/** Creates the text shape of one side's participation constraint and places it. */
	protected ParticipationConstraintShape createParticipationConstraint(ParticipationConstraintType pc,
			boolean parentSide) {
		ParticipationConstraintShape pcs = new ParticipationConstraintShape(this, (OSMXElement) pc, parentSide);
		pcs.setSize(pcs.getPreferredSize());
		// Index 0 puts the constraint text in front.
		add(pcs, 0);
		repositionParticipationConstraint(pcs, parentSide);
		return pcs;
	}

	/**
	 * Moves the participation constraints to their stored positions or default positions. The
	 * aggregation calls this when its center point moves, as the parent side's default position
	 * needs that point.
	 */
	public void repositionParticipationConstraints() {
		if (parentSideConst != null)
			repositionParticipationConstraint(parentSideConst, true);
		if (childSideConst != null)
			repositionParticipationConstraint(childSideConst, false);
	}

	/**
	 * Moves a participation constraint to its stored position, or to a default position: the
	 * child side beside the part, the parent side beside the aggregation triangle once its center
	 * is known. Positions are relative to the part's connection point.
	 */
	protected void repositionParticipationConstraint(ParticipationConstraintShape pcs, boolean parentSide) {
		OSMXPositionedText pc = (OSMXPositionedText) pcs.getElement();
		Point objPt = getRealObjectCenterPointAccordingToAngle();
		if (objPt == null)
			return;

		if (pc.isSetPosition()) {
			pcs.setLocationFromPosition();
		}
		else if (!parentSide) {
			pcs.setPosition(-connectedShape.getWidth(), -connectedShape.getHeight());
		}
		else if (aggregationShape.getCenterPoint() != null) {
			// Centered beside the line, above it, past the parent side marks.
			Point ctrPt = SwingUtilities.convertPoint(aggregationShape, aggregationShape.getCenterPoint(), this);
			double d = Math.max(1, ctrPt.distance(objPt));
			double dx = (objPt.x - ctrPt.x) / d, dy = (objPt.y - ctrPt.y) / d;
			double nx = dy, ny = -dx;
			if (ny > 0) {
				nx = -nx;
				ny = -ny;
			}
			double along = TRIANGLE_GAP + ARROWHEAD_LENGTH + 4;
			int x = (int) Math.round(ctrPt.x + along * dx + TEXT_GAP * nx) - pcs.getWidth() / 2;
			int y = (int) Math.round(ctrPt.y + along * dy + TEXT_GAP * ny) - pcs.getHeight() / 2;
			pcs.setPosition(x - objPt.x, y - objPt.y);
		}
	}

	/**
	 * Return true if this point lies on the line or on a visible participation constraint.
	 */
	public boolean contains(Point pt) {
		if (super.contains(pt))
			return true;
		return constraintContains(parentSideConst, pt) || constraintContains(childSideConst, pt);
	}

	private boolean constraintContains(ParticipationConstraintShape pcs, Point pt) {
		if (pcs == null || !pcs.isVisible())
			return false;
		return pcs.contains(SwingUtilities.convertPoint(this, pt, pcs));
	}

	/** Update the participation constraints and marks when a model property has changed. */
	public void elementPropertyChange(PropertyChangeEvent evt) {
		super.elementPropertyChange(evt);
		String name = evt.getPropertyName();
		if (OSMXChildRelSetConnection.PARENT_SIDE_PARTICIPATION_CONSTRAINT_PROPERTY.equals(name)) {
			parentSideConst = updateParticipationConstraint(parentSideConst, evt, true);
		}
		else if (OSMXChildRelSetConnection.CHILD_SIDE_PARTICIPATION_CONSTRAINT_PROPERTY.equals(name)) {
			childSideConst = updateParticipationConstraint(childSideConst, evt, false);
		}
		else if (OSMXChildRelSetConnection.PARENT_SIDE_FUNCTIONAL_PROPERTY.equals(name)
				|| OSMXChildRelSetConnection.PARENT_SIDE_OPTIONAL_PROPERTY.equals(name)
				|| OSMXChildRelSetConnection.CHILD_SIDE_FUNCTIONAL_PROPERTY.equals(name)
				|| OSMXChildRelSetConnection.CHILD_SIDE_OPTIONAL_PROPERTY.equals(name)) {
			if (parentSideConst != null)
				parentSideConst.setVisible(childRelSetConn.getParentSideParticipationConstraint() != null
						&& !childRelSetConn.isParentSideFunctional() && !childRelSetConn.isParentSideOptional());
			if (childSideConst != null)
				childSideConst.setVisible(childRelSetConn.getChildSideParticipationConstraint() != null
						&& !childRelSetConn.isChildSideFunctional() && !childRelSetConn.isChildSideOptional());
			repaint();
		}
	}

	/**
	 * Shows a new participation constraint, or hides the shape when the constraint was removed.
	 */
	private ParticipationConstraintShape updateParticipationConstraint(ParticipationConstraintShape pcs,
			PropertyChangeEvent evt, boolean parentSide) {
		ParticipationConstraintType pct = (ParticipationConstraintType) evt.getNewValue();
		if (pct != null && (pcs == null || pcs.getElement() != pct)) {
			if (pcs != null)
				remove(pcs);
			pcs = createParticipationConstraint(pct, parentSide);
		}
		if (pcs != null)
			pcs.setVisible(pct != null);
		repaint();
		return pcs;
	}

	/**
	 * The constraints are placed relative to the part's end, so they move with it.
	 */
	protected void notifyConnectorShape(OSMXElement elem) {
		if (isHeadConnectionPoint(elem)) {
			if (parentSideConst != null)
				parentSideConst.setLocationFromPosition();
			if (childSideConst != null)
				childSideConst.setLocationFromPosition();
		}
		super.notifyConnectorShape(elem);
	}

	/**
	 * Draws the line, then the marks of each side: an arrowhead when the side is functional and a
	 * circle when it is optional.
	 */
	public void paintComponent(Graphics g) {
		if (g instanceof EpsGraphics2D) {
			((EpsGraphics2D) g).addComment("");
			((EpsGraphics2D) g).addComment("ChildRelSetConnection");
		}
		super.paintComponent(g);

		if (childRelSetConn == null)
			return;
		Point connCtr = connectorShape.getCenterPoint();
		Point end = getObjectConnectionPointAccordingToAngle();
		if (connCtr == null || end == null)
			return;
		Point2D.Double start = PointUtilities.convertPoint(connectorShape, PointUtilities.hiResPoint(connCtr), this);

		// The vertices next to each end: the inner anchors, if any; the last anchor is the end
		// handle on the part.
		List anchorList = childRelSetConn.getAnchor();
		Point2D.Double afterStart = PointUtilities.hiResPoint(end);
		Point2D.Double beforeEnd = start;
		if (anchorList.size() > 1) {
			AnchorType first = (AnchorType) anchorList.get(0);
			AnchorType last = (AnchorType) anchorList.get(anchorList.size() - 2);
			afterStart = new Point2D.Double(first.getX(), first.getY());
			beforeEnd = new Point2D.Double(last.getX(), last.getY());
		}

		Graphics2D g2d = (Graphics2D) g.create();
		g2d.setStroke(getStroke());

		// Child side: where the line reaches the part, pointing toward it.
		Point2D.Double tip = getEntryPoint(beforeEnd, end);
		double theta = Math.atan2(end.y - beforeEnd.y, end.x - beforeEnd.x);
		paintMarks(g2d, tip.x, tip.y, theta, childRelSetConn.isChildSideFunctional(),
				childRelSetConn.isChildSideOptional());

		// Parent side: just outside the triangle, pointing toward it.
		theta = Math.atan2(start.y - afterStart.y, start.x - afterStart.x);
		double x = start.x - TRIANGLE_GAP * Math.cos(theta);
		double y = start.y - TRIANGLE_GAP * Math.sin(theta);
		paintMarks(g2d, x, y, theta, childRelSetConn.isParentSideFunctional(),
				childRelSetConn.isParentSideOptional());
		g2d.dispose();
	}

	/**
	 * Returns the first point of the line from p to the end handle that lies on the part. The
	 * handle may lie on the part's far side, with the rest of the line hidden under the part.
	 */
	protected Point2D.Double getEntryPoint(Point2D.Double p, Point end) {
		double length = p.distance(end);
		for (int i = 0; i < length; i++) {
			Point q = new Point((int) Math.round(p.x + (end.x - p.x) * i / length),
					(int) Math.round(p.y + (end.y - p.y) * i / length));
			if (connectedShape.contains(SwingUtilities.convertPoint(this, q, connectedShape)))
				return PointUtilities.hiResPoint(q);
		}
		return PointUtilities.hiResPoint(end);
	}

	/**
	 * Draws the arrowhead with its tip at (x,y) pointing in direction theta, and the optional
	 * circle behind it.
	 */
	protected void paintMarks(Graphics2D g2d, double x, double y, double theta, boolean functional,
			boolean optional) {
		double line_width = getLineWidth();
		double radius = OPTIONAL_RADIUS + line_width / 2.0 - 1;
		double length = ARROWHEAD_LENGTH + line_width - 1;

		if (functional) {
			double xoff = -radius * Math.sin(theta);
			double yoff = radius * Math.cos(theta);
			double deltax = x - length * Math.cos(theta);
			double deltay = y - length * Math.sin(theta);
			GeneralPath tri = new GeneralPath();
			tri.moveTo((float) x, (float) y);
			tri.lineTo((float) (deltax - xoff), (float) (deltay - yoff));
			tri.lineTo((float) (deltax + xoff), (float) (deltay + yoff));
			tri.closePath();
			g2d.setColor(getLineColor());
			g2d.fill(tri);
			g2d.draw(tri);
		}

		if (optional) {
			// Behind the arrowhead when the side is also functional.
			double offset = radius;
			if (functional)
				offset += length;
			Ellipse2D.Double circle = new Ellipse2D.Double(x - offset * Math.cos(theta) - radius,
					y - offset * Math.sin(theta) - radius, 2 * radius, 2 * radius);
			g2d.setColor(Color.white);
			g2d.fill(circle);
			g2d.setColor(getLineColor());
			g2d.draw(circle);
		}
	}

	/**
	 * Return the bounding rectangle of the line and its visible participation constraints.
	 */
	public Rectangle getBoundingBox() {
		Rectangle bounds = super.getBoundingBox();
		if (parentSideConst != null && parentSideConst.isVisible())
			bounds = bounds.union(parentSideConst.getBoundingBox());
		if (childSideConst != null && childSideConst.isVisible())
			bounds = bounds.union(childSideConst.getBoundingBox());
		return bounds;
	}

}
