package edu.byu.deg.OntologyEditor.actions;

import edu.byu.deg.OntologyEditor.OntologyCanvasWindow;

import java.awt.event.ActionEvent;

/**
 * A SaveAction is an OntologyAction that saves an ontology to a remote drive
 * or a local disk
 *
 * @see OntologyAction
 * @see OSMXFrame
 */
public class SaveAction extends InternalFrameAction {

	/**
	 * Executes the action by saving the ontology file.
	 */
	public void actionPerformed(ActionEvent evt) {
		OntologyCanvasWindow frame;

		// getActiveFrame must return a frame; only the ontology frame it holds is checked for
		// null.
		frame = this.getActiveFrame().getOntologyFrame();

		boolean save_local = false;

		// save locally unless running inside an applet without a local
		// save being requested
		if ((!getEditor().isApplet())|| (evt.getActionCommand().indexOf("_local") != -1))
			save_local = true;

		// Without an ontology frame, nothing is saved and no message is shown.
		if (frame != null)
			frame.saveDocument(save_local);


	}  // End actionPerformed()




}
