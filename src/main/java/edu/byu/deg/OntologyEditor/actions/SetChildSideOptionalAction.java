package edu.byu.deg.OntologyEditor.actions;

import edu.byu.deg.OntologyEditor.shapes.ChildRelSetConnectionShape;
import edu.byu.deg.osmx.binding.ChildRelSetConnection;

import java.awt.event.ActionEvent;

/**
 * A SetChildSideOptionalAction is an OntologyAction that toggles the 
 * value of the child-side-optional attribute of a RelSetConnection element.
 *
 * @see OntologyAction
 * @see ChildRelSetConnectionShape
 */
public class SetChildSideOptionalAction extends ShapeAction {


	/**
	 * Executes the action by toggling the child-side-optional attribute.
	 */
	public void actionPerformed(ActionEvent e) {
		ChildRelSetConnectionShape connShape = (ChildRelSetConnectionShape)this.getShape();
		// The element must be a ChildRelSetConnection, otherwise the cast fails.
		ChildRelSetConnection conn = (ChildRelSetConnection)connShape.getElement();

		// Toggled first, then written, so the model gets the state the control now shows.
		this.setSelected(!this.isSelected());
		conn.setChildSideOptional(this.isSelected());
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
	 * Gets whether the child-side-optional attribute is set to true.
	 */
	protected void updateSelected() {

		if (this.getShape() != null) {
			ChildRelSetConnectionShape connShape = (ChildRelSetConnectionShape)this.getShape();
			ChildRelSetConnection conn = (ChildRelSetConnection)connShape.getElement();

			// An unset attribute counts as false, and a null element clears the selection.
			if (conn != null && conn.isSetChildSideOptional() 
						&& conn.isChildSideOptional())
				this.setSelected(true);
			else
				this.setSelected(false);
		} else {
			this.setSelected(false);
		}
	}  // End updateSelected()
}
//*****************************************************************************
// END OF CLASS SetChildSideOptionalAction
//*****************************************************************************
