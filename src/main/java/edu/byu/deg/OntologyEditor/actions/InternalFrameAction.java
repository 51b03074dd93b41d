package edu.byu.deg.OntologyEditor.actions;

import edu.byu.deg.OntologyEditor.AbstractInternalFrame;
import edu.byu.deg.OntologyEditor.OntologyEditor;

import javax.swing.JInternalFrame;

/**
 * Abstract base class for actions which depend on the existence of an active
 * document object, and support for multiple concurrent documents.  An
 * InternalFrameAction must have an active internal frame or the Action
 * is disabled.
 */
@SuppressWarnings("serial")
public abstract class InternalFrameAction extends GeneralAction {

	/**
	 * Returns the currently active frame that supports tracking, if any.
	 */
	public AbstractInternalFrame getActiveFrame() {
		OntologyEditor				ed;
		JInternalFrame				frame;

		ed = getEditor();
		if (ed == null)
			return null;

		frame = ed.getActiveFrame();
		// A frame that is not an AbstractInternalFrame counts as no active frame, which disables
		// these actions.
		if (frame != null && frame instanceof AbstractInternalFrame)
			return (AbstractInternalFrame)frame;


		return null;
	}


	/**
	 * Returns whether this action should be enabled.
	 */
	public boolean isApplicable() {
		boolean					result;


		result = super.isApplicable();
		// Adds the active-frame requirement on top of the editor check.
		result = result && getActiveFrame() != null;

		return result;
	}
}
