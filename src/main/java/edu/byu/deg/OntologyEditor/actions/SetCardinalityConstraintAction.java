package edu.byu.deg.OntologyEditor.actions;

import edu.byu.deg.OntologyEditor.shapes.ObjectSetShape;
import edu.byu.deg.osmx.binding.ObjectSetType;

import java.awt.event.ActionEvent;

/**
 * A SetCardinalityConstraintAction is an OntologyAction that toggles the
 * display of the cardinality constraint on an object set.
 *
 * @see OntologyAction
 */
public class SetCardinalityConstraintAction extends ShapeAction {
  
  public SetCardinalityConstraintAction() {
    super();
  }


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
 * Gets whether the cardinality constraint is displayed on the shape.
 */
protected void updateSelected() {
	// The object set returned by getObjectSet is used without a null check.
	if (this.getShape() != null) {
		ObjectSetShape objSetShape = (ObjectSetShape)this.getShape();
		ObjectSetType objSet = objSetShape.getObjectSet();
		
		// Only whether a constraint is present matters here, not its value.
		if (objSet.isSetCardinalityConstraint())
			this.setSelected(true);
		else
			this.setSelected(false);
	} else {
		this.setSelected(false);
	}
}  // End updateSelected


/**
 * Executes the action.
 */
public void actionPerformed(ActionEvent e) {
	ObjectSetShape objSetShape = (ObjectSetShape)this.getShape();
	ObjectSetType objSet = objSetShape.getObjectSet();
  
   // The state is toggled first, and the branches below read the new state.
   this.setSelected(!this.isSelected());

  // Turning on writes "1" only when no constraint exists, so an existing value is kept. Turning
  // off removes the constraint.
  if (this.isSelected() && !objSet.isSetCardinalityConstraint())
    objSet.setCardinalityConstraint("1");
  else if (!this.isSelected())
    objSet.unsetCardinalityConstraint();
}  // End actionPerformed


}
//*****************************************************************************
// END OF CLASS SetCardinalityConstraintAction
//*****************************************************************************
