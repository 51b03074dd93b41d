package edu.byu.deg.OntologyEditor.actions;

import edu.byu.deg.OntologyEditor.OntologyCanvasWindow;

import java.awt.event.ActionEvent;

/**
 * A SaveOSMLAction is an OntologyAction that saves an ontology as an OSML file.
 *
 * @see OntologyAction
 * @see OSMXFrame
 */
public class SaveOSMLAction extends InternalFrameAction {

	/**
	 * Executes the action by saving the ontology file.
	 */
	public void actionPerformed(ActionEvent evt) {
		OntologyCanvasWindow frame;

		// getActiveFrame must return a frame; only the ontology frame it holds is checked.
		frame = this.getActiveFrame().getOntologyFrame();

		boolean save_local = false;

		// save locally unless running inside an applet without a local
		// save being requested
		if ((!getEditor().isApplet()) || (evt.getActionCommand().indexOf("_local") != -1))
			save_local = true;

		// Without an ontology frame, nothing is written.
		if (frame != null)
			frame.saveOSML(save_local);


	}  // End actionPerformed()




}
