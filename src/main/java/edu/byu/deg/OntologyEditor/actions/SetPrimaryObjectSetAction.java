package edu.byu.deg.OntologyEditor.actions;

import edu.byu.deg.OntologyEditor.shapes.ObjectSetShape;
import edu.byu.deg.osmx.binding.ObjectSetType;

import java.awt.event.ActionEvent;

/**
 * Action to set the primary attribute of an object set binding.  The action 
 * is tied to an object set binding shape on the main canvas.  Only returns 
 * true for isApplicable() if the object on the properties canvas is an object
 * set binding shape.
 */
public class SetPrimaryObjectSetAction extends ShapeAction {
    /**
     * Returns whether the action is currently applicable.
     * @return true if the properties page currently contains an object
     *              set shape
     */
    public boolean isApplicable() {
        boolean result = super.isApplicable();
        // Any active shape that is not an ObjectSetShape disables the action, which also guards
        // the cast in actionPerformed.
        result = result && (getShape() instanceof ObjectSetShape);
        
        return result;        
    }

    /**
     * Invoked when an action occurs.  This method sets the 
     * primary attribute.
     * @param e the action event
     */ 
    public void actionPerformed(ActionEvent e) {        
        ObjectSetShape objSetShape = 
            (ObjectSetShape)getShape();        
        
        ObjectSetType objSet = objSetShape.getObjectSet();
        
        // Toggle first; the model then receives the new checkbox state, so the order matters.
        this.setSelected(!this.isSelected());
        objSet.setPrimary(this.isSelected());
    }        
    
    /**
     * Updates the action's selection state to match the object set
     * shape's primary attribute.
     */
    protected void updateSelected() {
        if (getShape() != null) {
            ObjectSetShape objSetShape = 
                (ObjectSetShape)getShape();        
            
            ObjectSetType objSet = objSetShape.getObjectSet();            
            
            // An unset primary attribute reads as false, leaving the box unchecked.
            if ((objSet.isSetPrimary()) && (objSet.isPrimary())) {
                this.setSelected(true);
            }
            else {
                this.setSelected(false);
            }
        }
        else {
            // With no active shape, the box is cleared.
            this.setSelected(false);
        }
    }    

}
