package edu.byu.deg.OntologyEditor.actions;

import java.awt.event.ActionEvent;

/**
 * A PrintAction is a CanvasAction that prints the open window 
 */


public class PrintAction extends CanvasAction {



	/**
	 * Executes the action
	 */
	public void actionPerformed(ActionEvent evt) {

		// Printing is done entirely by the action's canvas window.
		getCanvasWindow().canvaswindowPrint();

	} // End actionPerformed()
}
