package edu.byu.deg.OntologyEditor.actions;

import java.awt.event.ActionEvent;

/**
 * This action simplifies the OSM model into the Hypergraph representation.
 */
@SuppressWarnings("serial")
public class HypergraphAction extends CanvasAction {
	
	/**
	 * Converts the model of the active canvas window to its Hypergraph representation.
	 */
	  public void actionPerformed(ActionEvent evt) {
		// Precondition: an active canvas window; getCanvasWindow returns null otherwise.
		getCanvasWindow().toHypergraph();
	}
}
