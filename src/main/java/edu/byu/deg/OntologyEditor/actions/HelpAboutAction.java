package edu.byu.deg.OntologyEditor.actions;

import java.awt.event.ActionEvent;

/**
 * This action shows the About dialog.
 */
@SuppressWarnings("serial")
public class HelpAboutAction extends GeneralAction {
	/**
	 * Displays the About XOntoEdit dialog. 
	 */
	public void actionPerformed(ActionEvent evt) {
		// Requires the "editor" value, which isApplicable checks.
		getEditor().showAbout();
	 }
}
