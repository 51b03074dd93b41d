package edu.byu.deg.OntologyEditor.actions;

import edu.byu.deg.OntologyEditor.OntologyCanvas;

import java.awt.event.ActionEvent;

/**
 * This action moves selected shapes to the back.
 */
@SuppressWarnings("serial")
public class MoveBackAction extends SelectionAction {

	/**
	 * Moves all top-level selected shapes to the back of the draw order.
	 */
	public void actionPerformed(ActionEvent evt) {
		OntologyCanvas				cavas;

		cavas = getRootCanvas();
		// Precondition: a canvas window must be active, since getRootCanvas returns null
		// otherwise.
		cavas.toBack();
	 }
}
