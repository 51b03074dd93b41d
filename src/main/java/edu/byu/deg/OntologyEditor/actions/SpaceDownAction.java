package edu.byu.deg.OntologyEditor.actions;

import edu.byu.deg.OntologyEditor.OntologyCanvas;

import java.awt.event.ActionEvent;

/**
 * This action arranges selected shapes at an equal distance down
 */
public class SpaceDownAction extends SelectionAction {

    /** action method */
    public void actionPerformed(ActionEvent evt) {
        OntologyCanvas cavas = getRootCanvas();
        // The same precondition applies: a root canvas must exist, or this throws
        // NullPointerException.
        cavas.spaceDown();
    }
}
