package edu.byu.deg.OntologyEditor.actions;

import java.awt.event.ActionEvent;

/**
 * An OutputSchemeAction is an OntologyEditor command that 
 * converts an opened OSML document to a database scheme
 * 
 * @see OntologyAction
 */
public class OutputSchemeAction extends CanvasAction {

	/**
	 * Executes the action
	 */
	public void actionPerformed(ActionEvent evt) {

		// getCanvasWindow must return a window; the conversion itself is done there.
		getCanvasWindow().outputScheme();

	} // End actionPerformed()

} // End OutputSchemeAction
