package edu.byu.deg.OntologyEditor.actions;

import edu.byu.deg.OntologyEditor.OntologyCanvasWindow;

import java.awt.event.ActionEvent;

/**
 * A SaveAsAction is an OntologyAction that saves an ontology under a new
 * file name.
 *
 * @see OntologyAction
 * @see OSMXFrame
 */
public class SaveAsAction extends InternalFrameAction  {

	/**
	 * Executes the action by opening a "Save As..." dialog and saving the
	 * ontology.
	 */
	public void actionPerformed(ActionEvent evt) {
		OntologyCanvasWindow frame;

		// Only the ontology frame is checked for null; the dialog and the save are left to the
		// canvas window.
		frame = this.getActiveFrame().getOntologyFrame();
		if (frame != null)
			frame.saveAsDocument();
	}  // End actionPerformed()





}
