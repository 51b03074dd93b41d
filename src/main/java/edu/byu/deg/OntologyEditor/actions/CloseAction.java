package edu.byu.deg.OntologyEditor.actions;

import java.awt.event.ActionEvent;
import java.beans.PropertyVetoException;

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
		try {
			// A vetoed close leaves the frame open and skips the enablement refresh.
			frame.setClosed(true);
			
			// Re-evaluates every action against the frame that is active after the close.
			getEditor().enableActions();
			
		 	}
		catch (PropertyVetoException e) {

		 	}
	 }
}
