package edu.byu.deg.OntologyEditor.actions;

import edu.byu.deg.OntologyEditor.shapes.ObjectSetShape;
import edu.byu.deg.osmx.binding.ObjectSetType;

import java.awt.event.ActionEvent;

/**
 * A SetLexicalAction is an OntologyAction that toggles the value of the
 * lexical attribute of a ObjectSet element.
 *
 * @see OntologyAction
 * @see ObjectSetShape
 */
public class SetLexicalAction extends ShapeAction {


	/**
	 * Executes the action by toggling the lexical attribute.
	 */
	public void actionPerformed(ActionEvent e) {
		ObjectSetShape objSetShape = (ObjectSetShape)this.getShape();
		// The object set returned by getObjectSet is used without a null check.
		ObjectSetType objSet = objSetShape.getObjectSet();

		// Toggled first, then written, so the model gets the state the control now shows.
		this.setSelected(!this.isSelected());
		objSet.setLexical(this.isSelected());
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
	 * Gets whether the lexical attribute is set to true.
	 */
	protected void updateSelected() {

		if (this.getShape() != null) {
			ObjectSetShape objSetShape = (ObjectSetShape)this.getShape();
			ObjectSetType objSet = objSetShape.getObjectSet();

			// An unset attribute counts as false, and a null object set clears the selection.
			if (objSet != null && objSet.isSetLexical() && objSet.isLexical())
				this.setSelected(true);
			else
				this.setSelected(false);
		} else {
			this.setSelected(false);
		}
	}  // End updateSelected
}
