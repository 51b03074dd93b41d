package edu.byu.deg.OntologyEditor.actions;

import edu.byu.deg.OntologyEditor.shapes.ConnectorShape;
import edu.byu.deg.osmx.OSMXElement;
import edu.byu.deg.osmx.PositionedElement;

import java.awt.event.ActionEvent;

/**
 * A SetAnchorAction is an OntologyAction that sets the center point anchor on
 * a ConnectorShape.
 *
 * @see OntologyAction
 * @see RemoveAnchorAction
 */
public class SetAnchorAction extends ShapeAction {


/**
 * Executes the action by setting the anchor on the ConnectorShape.
 */
public void actionPerformed(ActionEvent e) {
	ConnectorShape connShape;

	if (this.getShape() instanceof ConnectorShape) {
		connShape = (ConnectorShape) this.getShape();
		// The selected state means the center is anchored. The anchor is changed according to the
		// state before the toggle, and then the state is flipped to match.
		if (this.isSelected())
			connShape.unanchorCenterPoint();
		else
			connShape.anchorCenterPoint();
		this.setSelected(!this.isSelected());
	}
}  // End actionPerformed()





/**
 * Only ConnectorShapes qualify; updateSelected casts to ConnectorShape on that assumption.
 */
public boolean isApplicable() {
	boolean result;

	result = super.isApplicable();

	result = result && this.getShape() instanceof ConnectorShape;

	return result;
}  // End isApplicable()

/**
 * Gets whether the anchor point has been set at the center point.
 */
protected void updateSelected() {

	if (this.getShape() != null) {
		ConnectorShape connShape = (ConnectorShape) this.getShape();
		OSMXElement element = connShape.getElement();
			// TODO Fix so doesn't get if anchored somewhere else on connector

		if (connShape != null && element != null
				&& element instanceof PositionedElement
				&& ((PositionedElement)element).isSetPosition()) {
			this.setSelected(true);
		}
		else
			this.setSelected(false);
	} else {
		this.setSelected(false);
	}
}  // End updateSelected
}
