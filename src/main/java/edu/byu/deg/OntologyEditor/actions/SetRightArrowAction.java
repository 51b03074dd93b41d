package edu.byu.deg.OntologyEditor.actions;

import edu.byu.deg.OntologyEditor.shapes.RelationshipSetShape;
import edu.byu.deg.osmx.binding.RelationshipSetType;

import java.awt.event.ActionEvent;

/**
 * Action to set the rightArrow attribute of a relationship set.  
 * The action is tied to a relatonship set shape on the main canvas.  
 * Only returns true for isApplicable() if the object on the properties
 * canvas is a relationship set shape.
 */
public class SetRightArrowAction extends ShapeAction {
   /**
      * Invoked when an action occurs.  This method sets the 
      * rightArrow attribute.
      * @param e the action event
    */ 
    public void actionPerformed(ActionEvent e) {        
        // The cast relies on isApplicable having required a RelationshipSetShape; other shapes
        // would throw ClassCastException.
        RelationshipSetShape relSetShape = 
            (RelationshipSetShape)getShape();        
        
        RelationshipSetType relSet = 
            (RelationshipSetType)relSetShape.getElement();
        
        // Flip before writing, so the attribute receives the new checkbox state.
        this.setSelected(!this.isSelected());
        relSet.setRightArrow(this.isSelected());
        // Runs after the attribute is written so the shape redraws its arrow from the new value.
        relSetShape.updateArrow();
    }
    
    /**
     * Returns whether the action is currently applicable.
     * @return true if the properties page currently contains a relationship
     *              set shape
     */
    public boolean isApplicable() {
        boolean result = super.isApplicable();
        result = result && (getShape() instanceof RelationshipSetShape);
        
        return result;        
    }
    
    /**
     * Updates the action's selection state to match the relationshipset
     * shape's rightArrow attribute.
     */
    protected void updateSelected() {
        if (getShape() != null) {
            RelationshipSetShape relSetShape = 
                (RelationshipSetShape)getShape();        
            
            RelationshipSetType relSet = 
                (RelationshipSetType)relSetShape.getElement();            
            
            // A null element or an unset attribute both leave the box unchecked.
            if ((relSet != null) && (relSet.isSetRightArrow()) && 
                (relSet.isRightArrow()))
            {
                this.setSelected(true);
            }
            else {
                this.setSelected(false);
            }
        }
        else {
            // No active shape clears the checkbox.
            this.setSelected(false);
        }        
    }

}
