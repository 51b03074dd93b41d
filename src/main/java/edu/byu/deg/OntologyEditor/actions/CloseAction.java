package edu.byu.deg.OntologyEditor.actions;

import java.awt.event.ActionEvent;

import javax.swing.JInternalFrame;

/**
 * Closes the currently active window.
 */
@SuppressWarnings("serial")
public class CloseAction extends InternalFrameAction {

	/**
	 * Closes the active internal frame.
	 */
	public void actionPerformed(ActionEvent evt) {
		JInternalFrame		frame;

		frame = getActiveFrame();
		// Closes as the frame's close button does, so a canvas window can ask to save and
		// Cancel keeps it open.
		frame.doDefaultCloseAction();

		// Re-evaluates every action against the frame that is active after the close.
		getEditor().enableActions();
	 }
}
