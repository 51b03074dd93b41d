package edu.byu.deg.OntologyEditor.actions;

import java.awt.event.ActionEvent;

/**
 * Brings up the data frame dialog for a selected item(s).
 */
@SuppressWarnings("serial")
public class DataFrameAction extends CanvasAction {
	 /**
	  * Shows the data frame dialog of the active canvas window.
	  */
	  public void actionPerformed(ActionEvent evt) {
		  // Precondition: an active canvas window; getCanvasWindow returns null otherwise.
		  getCanvasWindow().showDataFrame();
	  }
}
