package edu.byu.deg.OntologyEditor.actions;

import edu.byu.deg.OntologyEditor.shapes.RelationshipSetShape;
import edu.byu.deg.osmx.binding.RelationshipSetType;

import java.awt.event.ActionEvent;

/**
 * Action to set the showDiamond attribute of a relationship set.  
 * The action is tied to a relatonship set shape on the main canvas.  
 * Only returns true for isApplicable() if the object on the properties
 * canvas is a relationship set shape.
 */
public class SetShowDiamondAction extends ShapeAction {
    /**
      * Invoked when an action occurs.  This method sets the 
      * showDiamond attribute.
      * @param e the action event
    */ 
    public void actionPerformed(ActionEvent e) {        
        // The cast relies on isApplicable having required a RelationshipSetShape; other shapes
        // would throw ClassCastException.
        RelationshipSetShape relSetShape = 
            (RelationshipSetShape)getShape();        
        
        RelationshipSetType relSet = 
            (RelationshipSetType)relSetShape.getElement();
        
        // Flip first, then store the flipped state; reversing these two lines would write the
        // previous value.
        this.setSelected(!this.isSelected());
        relSet.setShowDiamond(this.isSelected());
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
     * shape's showDiamond attribute.
     */
    protected void updateSelected() {
        if (getShape() != null) {
            RelationshipSetShape relSetShape = 
                (RelationshipSetShape)getShape();        
            
            RelationshipSetType relSet = 
                (RelationshipSetType)relSetShape.getElement();            
            
            // The element may be null; that, or an unset attribute, leaves the box unchecked.
            if ((relSet != null) && (relSet.isSetShowDiamond()) && 
                (relSet.isShowDiamond()))
            {
                this.setSelected(true);
            }
            else {
                this.setSelected(false);
            }
        }
        else {
            // Without an active shape the checkbox is cleared.
            this.setSelected(false);
        }        
    }

}
