package edu.byu.deg.OntologyEditor.actions;

import edu.byu.deg.OntologyEditor.shapes.RelationshipSetShape;
import edu.byu.deg.osmx.binding.RelationshipSetType;

import java.awt.event.ActionEvent;

/**
 * A SetLeftArrowAction is an OntologyAction that toggles the value of the
 * leftArrow attribute of a RelationshipSet element.
 *
 * @see OntologyAction
 * @see RelationshipSetShape
 */
public class SetLeftArrowAction extends ShapeAction {


	/**
	 * Executes the action by toggling the left-arrow attribute.
	 */
	public void actionPerformed(ActionEvent e) {
		RelationshipSetShape relSetShape = (RelationshipSetShape)this.getShape();
		RelationshipSetType relSet = (RelationshipSetType)relSetShape.getElement();

		// Toggled first, then written, so the model gets the state the control now shows.
		this.setSelected(!this.isSelected());
		relSet.setLeftArrow(this.isSelected());
		// The arrow is redrawn only after the attribute is written, so it reflects the new value.
		relSetShape.updateArrow();

	}  // End actionPerformed()


	/**
	 * Gets whether the action is applicable to the current context.
	 */
	public boolean isApplicable() {
		boolean result;

		result = super.isApplicable();

		result = result && this.getShape() instanceof RelationshipSetShape;

		return result;
	}  // End isApplicable()


	/**
	 * Gets whether the left-arrow attribute is set to true.
	 */
	protected void updateSelected() {

		if (this.getShape() != null) {
			RelationshipSetShape relSetShape = (RelationshipSetShape)this.getShape();
			RelationshipSetType relSet = (RelationshipSetType)relSetShape.getElement();

			// An unset attribute counts as false, and a null element clears the selection.
			if (relSet != null && relSet.isSetLeftArrow() && relSet.isLeftArrow())
				this.setSelected(true);
			else
				this.setSelected(false);
		} else {
			this.setSelected(false);
		}
	}  // End updateSelected
}
