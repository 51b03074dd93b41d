package edu.byu.deg.OntologyEditor.actions;

import edu.byu.deg.OntologyEditor.OntologyCanvas;

import java.awt.event.ActionEvent;

/**
 * This action arranges selected shapes at an equal distance across
 */
public class SpaceAcrossAction extends SelectionAction {

    /** action method */
    public void actionPerformed(ActionEvent evt) {
        OntologyCanvas cavas = getRootCanvas();
        // The root canvas is dereferenced directly, so this must only run while a root canvas
        // exists.
        cavas.spaceAcross();
    }
}
