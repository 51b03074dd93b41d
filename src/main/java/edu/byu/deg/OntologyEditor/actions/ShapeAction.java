package edu.byu.deg.OntologyEditor.actions;

import edu.byu.deg.OntologyEditor.OntologyCanvas;
import edu.byu.deg.OntologyEditor.shapes.DrawShape;

/**
 * Base class for actions that apply to the active shape of the canvas
 */
public abstract class ShapeAction extends CanvasAction {
        
    protected DrawShape shape;

    /**
     * Returns the current shape the actions will be applied to.
     * @return the active shape
     */   
    public DrawShape getShape() {
        // getShape reads the canvas's active shape on every call rather than the shape field.
        OntologyCanvas canvas = getRootCanvas();   
        // No root canvas means no shape, which makes isApplicable false.
        if (canvas == null) {
            return null;
        }
        else {
            return canvas.getActiveShape();
        }
    }
    
    /**
     * Returns whether the action is currently applicable.
     * @return true if the action's getShape() method returns a value other 
     *              than null
     */
    public boolean isApplicable() {        
        boolean result = super.isApplicable();
        result = result && (getShape() != null);
        
        return result;
    }
}
