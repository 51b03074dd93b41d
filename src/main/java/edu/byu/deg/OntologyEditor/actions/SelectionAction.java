package edu.byu.deg.OntologyEditor.actions;

import edu.byu.deg.OntologyEditor.OntologyCanvas;

import java.util.Set;

/**
 * A SelectionAction is an OntologyAction that makes changes in the selected
 * shapes in the context of the current window.
 *
 * @see OntologyAction
 */
public abstract class SelectionAction extends CanvasAction {

	/**
	 * Gets the shapes currently selected in the context of the window from which
	 * the action was initiated.
	 */
	public Set getSelectedShapes() {
		// Returns null when there is no root canvas, so callers must check for null before using
		// the set.
		OntologyCanvas canvas = getRootCanvas();
		if (canvas == null)
			return null;
		return canvas.getSelectedShapes();
	}  // End getSelectedShapes()

	/**
	 * Gets whether the action is applicable to the current context.
	 */
	public boolean isApplicable() {
		boolean result;

		result = super.isApplicable();

		// Both a null set and an empty set make the action inapplicable. getSelectedShapes is
		// called twice, and each call reads the canvas again.
		result = result && this.getSelectedShapes() != null
				&& this.getSelectedShapes().size() > 0;

		return result;
	}  // End isApplicable()
}
//*****************************************************************************
// END OF CLASS SelectionAction
//*****************************************************************************
