package edu.byu.deg.OntologyEditor.actions;

import edu.byu.deg.OntologyEditor.shapes.ConnectionShape;
import edu.byu.deg.osmx.OSMXAnchorType;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

/**
 * This action adds an anchor to a ConnectionShape.  It is only enabled when the
 * current shape is a ConnectionShape and there is an active mouse event.
 */
@SuppressWarnings("serial")
public class AddAnchorAction extends ShapeAction {

	/**
	 * Adds the anchor.
	 */
	public void actionPerformed(ActionEvent e) {
		ConnectionShape			connShape;
		MouseEvent				evt;
		OSMXAnchorType 			anchor;
		Point					pt;

		// Relies on isApplicable having ensured a ConnectionShape and a non-null mouse event.
		connShape = (ConnectionShape)getShape();
		evt = getMouseEvent();

		anchor = new OSMXAnchorType();

		// Translate to the connection shape's coords:
		pt = SwingUtilities.convertPoint((Component)evt.getSource(),
										 evt.getPoint(),
										 connShape);

		// Coordinates are in the connection shape's space: a source at (10,20) and the shape at
		// (40,30) in one parent turn click (50,50) into (20,40).
		anchor.setX(pt.x);
		anchor.setY(pt.y);
        // Ensure anchor is inserted in the correct index.
        connShape.addAnchor(connShape.getAnchorInsertionIndex(pt), anchor);

        // Selecting and repainting shows the new anchor at once.
        connShape.setSelected(true);
        connShape.repaint();
	}


	/**
	 * Returns true if the current shape is a ConnectionShape and there is
	 * an active mouse event.
	 */
	public boolean isApplicable() {
		boolean					result;


		result = super.isApplicable();
		result = result && (getShape() instanceof ConnectionShape);
		result = result && (getMouseEvent() != null);

		return result;
	}
}
