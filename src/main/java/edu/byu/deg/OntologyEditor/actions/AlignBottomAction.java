package edu.byu.deg.OntologyEditor.actions;

import edu.byu.deg.OntologyEditor.OntologyCanvas;

import java.awt.event.ActionEvent;

/**
 * This action aligns the bottom edge of selected shapes.
 */
@SuppressWarnings("serial")
public class AlignBottomAction extends SelectionAction {

	/**
	 * Performs a bottom alignment between top-level selected shapes.
	 */
	public void actionPerformed(ActionEvent evt) {
		OntologyCanvas				cavas;

		// Precondition: a canvas window must be active, since getRootCanvas returns null
		// otherwise.
		cavas = getRootCanvas();
		cavas.alignBottom();
	 }
}
