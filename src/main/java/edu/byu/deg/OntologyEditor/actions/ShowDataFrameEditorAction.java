package edu.byu.deg.OntologyEditor.actions;

import java.awt.event.ActionEvent;

/** 
 * This action shows the data frame editor of the canvas window
 */
public class ShowDataFrameEditorAction extends CanvasAction {
    
    /** action method */
    public void actionPerformed(ActionEvent e) {
        getCanvasWindow().showDataFrame();
    }
    
    
    /** indicates whether action should be enabled */
    public boolean isApplicable() {
        // Adds no condition of its own; applicability is exactly that of CanvasAction.
        boolean result = super.isApplicable();
        
        return result;
    }    
}
