package edu.byu.deg.OntologyEditor.actions;

import edu.byu.deg.OntologyEditor.OntologyCanvas;

import java.awt.event.ActionEvent;

/**
 *	This action aligns the vertical centers of all selected shapes.
 */
@SuppressWarnings("serial")
public class AlignVertCenterAction extends SelectionAction {

	/**
	 * Performs an alignment based on vertical center.
	 */
	public void actionPerformed(ActionEvent evt) {
		OntologyCanvas				cavas;

		// Precondition: a canvas window must be active, since getRootCanvas returns null
		// otherwise.
		cavas = getRootCanvas();
		cavas.alignVertCenter();
	 }
}
