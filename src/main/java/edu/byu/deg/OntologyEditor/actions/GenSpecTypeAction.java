package edu.byu.deg.OntologyEditor.actions;

import edu.byu.deg.OntologyEditor.shapes.GenSpecShape;
import edu.byu.deg.osmx.binding.GenSpecType;

import java.awt.event.ActionEvent;

/**
 * This action represents a toggle button, mutually exclusive
 * selector for genSpec type.  A genSpec shape changes genSpec type
 * based upon the action command value of this action.
 */
@SuppressWarnings("serial")
public class GenSpecTypeAction extends ShapeAction {


	/**
	 * Constructs an Action with a default toggle state of "none"
	 */
	public GenSpecTypeAction() {
		super();
		// "none" is neither "on" nor "off", so GeneralAction never treats this action as an on/off
		// toggle; menu items match this value against their action command.
		putValue("toggleState", "none");
		}


	/**
	 * Returns true if the action is valid for the current parameterization.
	 */
	public boolean isApplicable() {
		boolean result;
		result = super.isApplicable();
		result = result && (getShape() instanceof GenSpecShape);
		return result;
	}


	/**
	 * Sets the action command as the toggle state and as the genSpec
	 * constraint of the current genSpec shape if the command is one of
	 * "none", "mutex", "partition", "union", or "intersection".
	 */
	public void actionPerformed(ActionEvent e) {
		String		command;
		GenSpecType	gs;
		boolean     isValidCommand;
		command = e.getActionCommand();

		isValidCommand = false;
		// Matching ignores case, so "Union" is accepted and stored exactly as given.
		isValidCommand = isValidCommand || command.equalsIgnoreCase("none");
		isValidCommand = isValidCommand || command.equalsIgnoreCase("mutex");
		isValidCommand = isValidCommand || command.equalsIgnoreCase("partition");
		isValidCommand = isValidCommand || command.equalsIgnoreCase("union");
		isValidCommand = isValidCommand || command.equalsIgnoreCase("intersection");

		// Runs before the check, so the current shape must be a GenSpecShape even for an
		// unrecognized command.
		gs = (GenSpecType)((GenSpecShape)getShape()).getElement();

		// An unrecognized command leaves both the toggle state and the constraint unchanged.
		if(isValidCommand) {
			// putValue fires a "toggleState" change, which ToggleMenuItem uses to reselect its
			// mutex items.
			putValue("toggleState", command);
			gs.setGenSpecConstraint(command);
			}
	 }
}
