package edu.byu.deg.OntologyEditor.actions;

import java.awt.event.ActionEvent;

/**
 * Brings up the Macro Editor dialog for a selected item(s).
 */
@SuppressWarnings("serial")
public class MacroEditorAction extends CanvasAction {
		  public void actionPerformed(ActionEvent evt) {
		    // Precondition: an active canvas window; getCanvasWindow returns null otherwise.
		    getCanvasWindow().showMacroEditor();
		  }
}
