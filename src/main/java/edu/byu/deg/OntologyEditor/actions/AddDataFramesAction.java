package edu.byu.deg.OntologyEditor.actions;

import edu.byu.deg.OntologyEditor.OntologyCanvasWindow;

import java.awt.event.ActionEvent;

/**
 * This action is the same as DataFrameAction 
 * except that is starts the data frame in the mode to add data frame candidates
 * to an item.
 */
@SuppressWarnings("serial")
public class AddDataFramesAction extends CanvasAction {
	 /**
	  * Shows the data frame matcher of the active canvas window.
	  */
	  public void actionPerformed(ActionEvent evt) { 
		   OntologyCanvasWindow ocw = getCanvasWindow();
		   // Does nothing when the active frame is not a canvas window.
		   if(ocw != null) ocw.showDataFrameMatcher();
      }
}
