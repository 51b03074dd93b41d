package edu.byu.deg.OntologyEditor.actions;

import edu.byu.deg.OntologyEditor.OntologyCanvas;

import java.awt.event.ActionEvent;

/**
 * This action aligns the right edge of selected shapes.
 */
@SuppressWarnings("serial")
public class AlignRightAction extends SelectionAction {

	/**
	 * Performs a right alignment between top-level selected shapes.
	 */
	public void actionPerformed(ActionEvent evt) {
		OntologyCanvas				cavas;

		// Precondition: a canvas window must be active, since getRootCanvas returns null
		// otherwise.
		cavas = getRootCanvas();
		cavas.alignRight();
	 }
}
