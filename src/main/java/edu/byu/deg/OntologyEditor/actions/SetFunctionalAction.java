package edu.byu.deg.OntologyEditor.actions;

import edu.byu.deg.OntologyEditor.shapes.RelSetConnectionShape;
import edu.byu.deg.osmx.binding.RelSetConnectionType;

import java.awt.event.ActionEvent;

/**
 * A SetFunctionalAction is an OntologyAction that toggles the value of the
 * functional attribute of a RelSetConnection element.
 *
 * @see OntologyAction
 * @see RelSetConnectionShape
 */
public class SetFunctionalAction extends ShapeAction {


	/**
	 * Executes the action by toggling the functional attribute.
	 */
	public void actionPerformed(ActionEvent e) {
		RelSetConnectionShape connShape = (RelSetConnectionShape)this.getShape();
		// The element must be a RelSetConnectionType, otherwise the cast fails.
		RelSetConnectionType conn = (RelSetConnectionType)connShape.getElement();

		// Toggled first, then written, so the model gets the state the control now shows.
		this.setSelected(!this.isSelected());
		conn.setFunctional(this.isSelected());
	}  // End actionPerformed()


	/**
	 * Gets whether the action is applicable to the current context.
	 */
	public boolean isApplicable() {
		boolean result;

		result = super.isApplicable();

		result = result && this.getShape() instanceof RelSetConnectionShape;

		return result;
	}  // End isApplicable()


	/**
	 * Gets whether the functional attribute is set to true.
	 */
	protected void updateSelected() {

		if (this.getShape() != null) {
			RelSetConnectionShape connShape = (RelSetConnectionShape)this.getShape();
			RelSetConnectionType conn = (RelSetConnectionType)connShape.getElement();

			// An unset attribute counts as false, and a null element clears the selection.
			if(conn != null && 
					conn.isSetFunctional() && 
					conn.isFunctional()) {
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
