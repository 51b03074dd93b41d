package edu.byu.deg.OntologyEditor.actions;

import java.awt.event.ActionEvent;

/**
 * Exports the document of the active canvas window.  
 */
@SuppressWarnings("serial")
public class ExportAction extends CanvasAction {
	  public void actionPerformed(ActionEvent evt) {
		 // Precondition: an active canvas window; getCanvasWindow returns null otherwise.
		 getCanvasWindow().exportDocument(); 
	  }
}
