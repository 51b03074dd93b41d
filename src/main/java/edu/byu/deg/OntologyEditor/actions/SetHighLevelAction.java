package edu.byu.deg.OntologyEditor.actions;

import edu.byu.deg.OntologyEditor.shapes.RelationshipSetShape;
import edu.byu.deg.osmx.binding.RelationshipSetType;

import java.awt.event.ActionEvent;

/**
 * A SetHighLevelAction is an OntologyAction that toggles the value of the
 * highLevel attribute of a RelationshipSet element.
 *
 * @see OntologyAction
 * @see RelationshipSetShape
 */
public class SetHighLevelAction extends ShapeAction {


	/**
	 * Executes the action by toggling the high-level attribute.
	 */
	public void actionPerformed(ActionEvent e) {
		RelationshipSetShape relSetShape = (RelationshipSetShape)this.getShape();
		// The element must be a RelationshipSetType, otherwise the cast fails.
		RelationshipSetType relSet = (RelationshipSetType)relSetShape.getElement();

		// Toggled first, then written, so the model gets the state the control now shows.
		this.setSelected(!this.isSelected());
		relSet.setHighLevel(this.isSelected());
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
	 * Gets whether the high level attribute is set to true.
	 */
	protected void updateSelected() {

		if (this.getShape() != null) {
			RelationshipSetShape relSetShape = (RelationshipSetShape)this.getShape();
			RelationshipSetType relSet = (RelationshipSetType)relSetShape.getElement();

			// An unset attribute counts as false, and a null element clears the selection.
			if (relSet != null && relSet.isSetHighLevel() && relSet.isHighLevel()){
				this.setSelected(true);
			}
			else {
				this.setSelected(false);
			}	
		} else {
			this.setSelected(false);
		}
	}  // End updateSelected
}
