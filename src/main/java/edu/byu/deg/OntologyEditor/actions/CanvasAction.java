package edu.byu.deg.OntologyEditor.actions;

import edu.byu.deg.OntologyEditor.AbstractInternalFrame;
import edu.byu.deg.OntologyEditor.OntologyCanvas;
import edu.byu.deg.OntologyEditor.OntologyCanvasWindow;

import java.awt.event.MouseEvent;

/**
 * Abstract base class for actions that operate on canvas-based internal
 * frame documents.  A CanvasAction provides a retrieval method for
 * getting the currently active canvas window.
 */
@SuppressWarnings("serial")
public abstract class CanvasAction extends InternalFrameAction {


	/**
	 * Returns the currently active canvas window, if there is one.
	 */
	public OntologyCanvasWindow getCanvasWindow() {
		AbstractInternalFrame 			frame;

		frame = getActiveFrame();

		// Any other kind of active frame yields null, which in turn disables canvas actions
		// through isApplicable.
		if (frame != null && frame instanceof OntologyCanvasWindow)
			return (OntologyCanvasWindow)frame;

		return null;
	 }


	/**
	 * Returns the currently active canvas object for the currently active
	 * canvas window, if there is one.
	 */
	public OntologyCanvas getRootCanvas() {
		OntologyCanvasWindow ocw;

		ocw = getCanvasWindow();
		if (ocw == null)
			return null;

		return ocw.getCanvas();
	 }


	 /**
	  * Returns the mouse event of the current canvas, if any.
	  */
	 public MouseEvent getMouseEvent() {
		 OntologyCanvas		canvas;

		 canvas = getRootCanvas();
		 if (canvas == null)
			 return null;

		 // Null without a canvas; otherwise the canvas's active mouse event, which may itself be
		 // null.
		 return canvas.getActiveMouseEvent();
	  }


	/**
	 * Returns whether this action should be enabled.
	 */
	public boolean isApplicable() {
		boolean					result;


		result = super.isApplicable();
		// Needs both an active canvas window and its canvas; short-circuiting skips getRootCanvas
		// when the window is missing.
		result = result && getCanvasWindow() != null && getRootCanvas() != null;

		return result;
	}
}
