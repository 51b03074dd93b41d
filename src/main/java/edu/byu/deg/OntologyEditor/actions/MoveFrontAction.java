package edu.byu.deg.OntologyEditor.actions;

import edu.byu.deg.OntologyEditor.OntologyCanvas;

import java.awt.event.ActionEvent;

/**
 * A MoveFrontAction is an OntologyAction that moves the shapes in the
 * active internal frame to the top of the array list so that the Z-ordering
 * is correct.
 *
 * @see OntologyAction
 * @see OntologyCanvasWindow
 */
public class MoveFrontAction extends SelectionAction {


/**
 * Executes the action by updating the Z order of the shapes in the
 * selection so that they stay in the right order.
 */
public void actionPerformed(ActionEvent evt) {
	// Relies on isApplicable having found a non-empty selection. That also means getRootCanvas
	// returned a canvas, because this method does not check for null.
	OntologyCanvas canvas;

	canvas = this.getRootCanvas();
	canvas.toFront();
}  // End actionPerformed()

}
//*****************************************************************************
// END OF CLASS MoveFrontAction
//*****************************************************************************
