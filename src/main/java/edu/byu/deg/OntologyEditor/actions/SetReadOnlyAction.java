package edu.byu.deg.OntologyEditor.actions;

import edu.byu.deg.OntologyEditor.shapes.ObjectSetShape;
import edu.byu.deg.osmx.binding.ObjectSetType;

import java.awt.event.ActionEvent;

/**
 * Action to set the readOnly attribute of an object set binding.  The action 
 * is tied to an object set binding shape on the main canvas.  Only returns 
 * true for isApplicable() if the object on the properties canvas is an object
 * set binding shape.
 */
public class SetReadOnlyAction extends ShapeAction {

    /**
     * Invoked when an action occurs.  This method sets the 
     * readOnly attribute.
     * @param e the action event
     */ 
    public void actionPerformed(ActionEvent e) {        
        // The cast relies on isApplicable having required an ObjectSetShape; other shapes would
        // throw ClassCastException.
        ObjectSetShape objSetShape = 
            (ObjectSetShape)getShape();        
        
        ObjectSetType objSet = objSetShape.getObjectSet();
        
        // The state after the flip, not before, is what gets stored as readOnly.
        this.setSelected(!this.isSelected());
        objSet.setReadOnly(this.isSelected());
    }
    
    /**
     * Returns whether the action is currently applicable.
     * @return true if the properties page currently contains an object
     *              set shape
     */
    public boolean isApplicable() {
        boolean result = super.isApplicable();
        // Active shapes of any other type keep this action disabled.
        result = result && (getShape() instanceof ObjectSetShape);
        
        return result;        
    }
    
    /**
     * Updates the action's selection state to match the object set
     * shape's readOnly attribute.
     */
    protected void updateSelected() {
        if (getShape() != null) {
            ObjectSetShape objSetShape = 
                (ObjectSetShape)getShape();        
            
            ObjectSetType objSet = objSetShape.getObjectSet();            
            
            // Both isSet and a true value are required; an absent readOnly attribute shows
            // unchecked.
            if ((objSet.isSetReadOnly()) && (objSet.isReadOnly())) {
                this.setSelected(true);
            }
            else {
                this.setSelected(false);
            }
        }
        else {
            // No active shape means unchecked.
            this.setSelected(false);
        }        
    }

}
