package edu.byu.deg.OntologyEditor.actions;

import edu.byu.deg.OntologyEditor.OntologyCanvas;

import java.awt.event.ActionEvent;

/**
 *	This action aligns the horizontal centers of all selected shapes.
 */
@SuppressWarnings("serial")
public class AlignHorCenterAction extends SelectionAction {

	/**
	 * Performs an alignment based on horizontal center.
	 */
	public void actionPerformed(ActionEvent evt) {
		OntologyCanvas				cavas;

		// Precondition: a canvas window must be active, since getRootCanvas returns null
		// otherwise.
		cavas = getRootCanvas();
		cavas.alignHorCenter();
	 }
}
