package edu.byu.deg.OntologyEditor.actions;

import edu.byu.deg.OntologyEditor.shapes.ChildRelSetConnectionShape;
import edu.byu.deg.osmx.OSMXChildRelSetConnection;
import edu.byu.deg.osmx.OSMXParticipationConstraintType;
import edu.byu.deg.osmx.binding.ChildRelSetConnection;
import edu.byu.deg.osmx.binding.ParticipationConstraintType;

import java.awt.event.ActionEvent;

/**
 * A SetChildSideParticipationConstraintAction is an OntologyAction that
 * toggles the participation constraint element on the child side of a
 * child RelSetConnection.
 *
 * @see OntologyAction
 * @see ChildRelSetConnectionShape
 */
public class SetChildSideParticipationConstraintAction extends ShapeAction {



/**
 * Executes the action by toggling the participation constraint element on
 * the child side of the ChildRelSetConnection.
 */
public void actionPerformed(ActionEvent e) {
	ChildRelSetConnectionShape connShape;
	ParticipationConstraintType value;
	OSMXChildRelSetConnection conn;

	connShape = (ChildRelSetConnectionShape)this.getShape();
	// Cast to OSMXChildRelSetConnection, which provides suppressChildSideParticipationConstraint;
	// updateSelected only needs the binding type.
	conn = (OSMXChildRelSetConnection)connShape.getElement();
	
	// Read before the toggle. If a value is still returned while the constraint is not set, that
	// value is restored rather than replaced.
	value = conn.getChildSideParticipationConstraint();


	this.setSelected(!this.isSelected());
	if (this.isSelected() && !conn.isSetChildSideParticipationConstraint()) {
		// With no earlier value, the default content is "0:*".
		if (value == null) {
			value = new OSMXParticipationConstraintType();
			value.setContent("0:*");
		}
		conn.setChildSideParticipationConstraint(value);
	} else if (!this.isSelected()) {
		// Turning off suppresses the constraint instead of building a new one, so a later toggle
		// can bring back the same value.
		conn.suppressChildSideParticipationConstraint();
	}

}  // End actionPerformed()





/**
 * Gets whether the action is applicable to the current context.
 */
public boolean isApplicable() {
	boolean result;

	result = super.isApplicable();

	result = result && this.getShape() instanceof ChildRelSetConnectionShape;

	return result;
}  // End isApplicable()


/**
 * Gets whether the child-side participation constraint is set.
 */
protected void updateSelected() {
	ChildRelSetConnectionShape connShape;
	ChildRelSetConnection conn;

	if (this.getShape() != null) {
		connShape = (ChildRelSetConnectionShape)this.getShape();
		conn = (ChildRelSetConnection)connShape.getElement();

		// Only the set flag decides the state, and conn is used without a null check.
		if (conn.isSetChildSideParticipationConstraint())
			this.setSelected(true);
		else
			this.setSelected(false);
	} else {
		this.setSelected(false);
	}
}  // End updateSelected
}
