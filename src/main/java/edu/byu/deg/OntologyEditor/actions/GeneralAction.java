package edu.byu.deg.OntologyEditor.actions;

import edu.byu.deg.OntologyEditor.OntologyEditor;

import javax.swing.AbstractAction;

/**
 * Abstract base class for all OSMX Editor actions.  The OSMXEditorActions
 * is responsible for various different types of action behavior, including
 * mutually exclusive and stateful Actions.  A GeneralAction support
 * behaviors, notably the conditional enablement.  Actions that extend
 * this class may override the isApplicable implementation, which
 * indicates whether the action applies in the current context.
 */
@SuppressWarnings("serial")
public abstract class GeneralAction extends AbstractAction {

protected OntologyEditor editor = null;

	/**
	 * Returns the global OntologyEditor.
	 */
	public OntologyEditor getEditor() {
		// Read from the action's "editor" value; null until that value is set.
		return (OntologyEditor)getValue("editor");
	}


	/**
	 * Returns whether this action should be enabled.  The action is
	 * enabled only if input isEnabled is true and the Action is
	 * isApplicable.
	 */
	public boolean isEnabled() {
		boolean				result;

		result = super.isEnabled();
		// Both the stored flag and current applicability must hold, so the result can change
		// without setEnabled being called.
		result = result && isApplicable();

		return result;
	}


	/**
	 * Returns whether this action is applicable at this time.
	 * This method is not dependent on whether the action is enabled.
	 */
	public boolean isApplicable() {
		if (getEditor() != null)
			return true;

		return false;

	}


	/**
	 * Sets the enablement state of the action.  Users calling this
	 * should pass in true to indicate that the action is enabled at
	 * the time of the call.  The enabled state will be a logical AND
	 * between the passed in boolean and the isApplicable state.
	 */
	public void setEnabled(boolean b) {
		boolean bVal;

		// Example: setEnabled(true) while isApplicable is false stores false.
		bVal = b && isApplicable();

		super.setEnabled(bVal);
	}


	/**
	 * Updates the selected and enabled state based upon the current
	 * applicability.
	 */
	public void updateState() {
		// Recomputes enablement from applicability alone; a toggle action that ends up disabled is
		// also deselected.
		setEnabled(true);

		if (isToggleAction()) {
			if (!isEnabled())
				setSelected(false);
			else
				updateSelected();
			}
	}


	/**
	 * Returns true if the Action is a toggle type Action.  Actually
	 * responds true if it is a toggle-style Action that is stateful (i.e.
	 * "on"/"off" states).  Extensions of GeneralAction that are toggle
	 * types do not need to override this method.
	 */
	protected boolean isToggleAction() {
		Object					toggleState;
		boolean					result;

		// First, determine if this is a toggle action:
		toggleState = getValue("toggleState");

		result = toggleState != null;
		// Only "on" and "off" count; other states, such as genSpec constraint names, are not
		// toggle actions here.
		result = result && ("on".equals(toggleState) ||
						    "off".equals(toggleState));

		return result;
	}


	/**
	 * Determines if toggle button is selected.
	 */
	public boolean isSelected() {
		Object								state;

		if (!isToggleAction())
			return false;


		state = getValue("toggleState");

		// Selected if enabled and state is "on", not selected otherwise:
		if (isEnabled() && "on".equals(state))
			return true;

		return false;
	}


	/**
	 * Sets the toggle button to selected or de-selected.
	 */
	public void setSelected(boolean state) {
		Object				oldStateVal;
		Object				stateVal;

		// Non-toggle actions ignore the call, so states like "none" are never overwritten with
		// "on" or "off".
		if (!isToggleAction())
			return;

		// Captured before putValue so the change event reports the previous state.
		oldStateVal = getValue("toggleState");
		if (state)
			stateVal = "on";
		else
			stateVal = "off";

		// Fire the property change manually (to catch "on"/"off" changes)
		putValue("toggleState", stateVal);
		firePropertyChange("toggleState",
						   oldStateVal,
						   stateVal);
	}


	/**
	 * Updates the selected state for toggle-style actions.
	 */
	protected void updateSelected() {

	}
}
