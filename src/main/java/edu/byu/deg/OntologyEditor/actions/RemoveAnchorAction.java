package edu.byu.deg.OntologyEditor.actions;

import edu.byu.deg.OntologyEditor.shapes.AnchorShape;
import edu.byu.deg.OntologyEditor.shapes.ConnectionShape;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

/**
 * A RemoveAnchorAction is an OntologyAction that removes the nearest anchor
 * point to the mouse pointer.
 *
 * @see OntologyAction
 * @see SetAnchorAction
 */
public class RemoveAnchorAction extends ShapeAction {



/**
 * Executes the action by removing the selected anchor to the ConnectorShape.
 */
public void actionPerformed(ActionEvent e) {
	AnchorShape anchor;
	ConnectionShape conn;
	Component c;
	MouseEvent evt;
	Point pt;

	evt = this.getMouseEvent();
	// The event source must be a Component, because its point is converted below.
	c = (Component)evt.getSource();

	conn = (ConnectionShape)this.getShape();

	// Converts the click into the connection's own coordinates so that the nearest anchor is
	// measured in one space.
	pt = SwingUtilities.convertPoint(c, evt.getPoint(), conn);
	anchor = conn.getNearestAnchor(pt);

	conn.removeAnchor(anchor);

}  // End actionPerformed()





/**
 * Gets whether the action is applicable to the current context.
 */
public boolean isApplicable() {
	// Requires a connection shape with at least one anchor and a recorded mouse event.
	// actionPerformed relies on all three for its casts and for getNearestAnchor.
	boolean result;

	result = super.isApplicable();

	result = result && this.getShape() instanceof ConnectionShape;
	result = result && ((ConnectionShape)this.getShape()).getAnchorCount() > 0;
	result = result && this.getMouseEvent() != null;

	return result;
}  // End isApplicable()
}
