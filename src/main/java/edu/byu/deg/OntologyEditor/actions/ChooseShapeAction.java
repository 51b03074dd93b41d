package edu.byu.deg.OntologyEditor.actions;

import java.awt.event.ActionEvent;

/**
 * This action selects the current drawing shape.  The editor has its current
 * drawing shape set to the shape corresponding to the <code>key</code>
 * parameter of the action.
 */
@SuppressWarnings("serial")
public class ChooseShapeAction extends GeneralAction {

	/**
	 * Sets the editor to process draw events using the specified shape.
	 */
	public void actionPerformed(ActionEvent evt) {
		// The shape comes from the action's "key" value, so one class serves every shape button,
		// each with its own key.
		getEditor().setCurrentShape((String)getValue("key"));
	 }
}
