package edu.byu.deg.OntologyEditor.actions;

import edu.byu.deg.OntologyEditor.shapes.ObjectSetShape;
import edu.byu.deg.osmx.binding.ObjectSetType;

import java.awt.event.ActionEvent;

/**
 * A SetCenterNameAction is an OntologyAction that toggles the
 * centering of the name of an object set.
 *
 * @see OntologyAction
 */
public class SetCenterNameAction extends ShapeAction {

	/**
	 * Executes the action by toggling whether the name is centered.
	 */
	public void actionPerformed(ActionEvent e) {
		ObjectSetShape objSetShape = (ObjectSetShape)this.getShape();
		ObjectSetType objSet = objSetShape.getObjectSet();
      
      // Toggled first, then written, so the model always receives the value the control now shows.
      this.setSelected(!this.isSelected());
	  // Both states are written explicitly, so after any toggle the attribute is present.
	  objSet.setCentered(this.isSelected());
	}  // End actionPerformed()


	/**
	 * Gets whether the action is applicable to the current context.
	 */
	public boolean isApplicable() {
		boolean result;

		result = super.isApplicable();

		result = result && this.getShape() instanceof ObjectSetShape;

		return result;
	}  // End isApplicable()


	/**
	 * Gets whether the name of the object set is centered.
	 */
	protected void updateSelected() {

		if (this.getShape() != null) {
			ObjectSetShape objSetShape = (ObjectSetShape)this.getShape();
			ObjectSetType objSet = objSetShape.getObjectSet();
			
			// Selected only if centered is both present and true; an absent attribute reads as not
			// centered.
			if (objSet.isCentered() && objSet.isSetCentered())
				this.setSelected(true);
			else
				this.setSelected(false);
		} else {
			this.setSelected(false);
		}
	}  // End updateSelected
}
