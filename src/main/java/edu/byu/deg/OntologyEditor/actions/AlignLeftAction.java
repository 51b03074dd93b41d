package edu.byu.deg.OntologyEditor.actions;

import edu.byu.deg.OntologyEditor.OntologyCanvas;

import java.awt.event.ActionEvent;

/**
 * This action aligns the left edge of selected shapes.
 */
@SuppressWarnings("serial")
public class AlignLeftAction extends SelectionAction {

	/**
	 * Performs a left alignment between top-level selected shapes.
	 */
	public void actionPerformed(ActionEvent evt) {
		OntologyCanvas				cavas;

		// Precondition: a canvas window must be active, since getRootCanvas returns null
		// otherwise.
		cavas = getRootCanvas();
		cavas.alignLeft();
	 }
}
