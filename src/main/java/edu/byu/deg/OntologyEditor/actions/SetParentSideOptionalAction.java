package edu.byu.deg.OntologyEditor.actions;

import edu.byu.deg.OntologyEditor.shapes.ChildRelSetConnectionShape;
import edu.byu.deg.osmx.binding.ChildRelSetConnection;

import java.awt.event.ActionEvent;

/**
 * Action to set the parent-side optional attribute of a binary relationship set
 * participant.  The action is tied to a relationship set participant shape on the
 * main canvas.  Only returns true for isApplicable() if the object on the
 * properties canvas is a relationship set participant shape.
 */
public class SetParentSideOptionalAction extends ShapeAction {
    /**
     * Invoked when an action occurs.  This method sets the parentSideOptional
     * attribute.
     * @param e the action event
     */ 
    public void actionPerformed(ActionEvent e) {        
        // The casts assume isApplicable held, so the active shape is a ChildRelSetConnectionShape;
        // any other shape type would throw ClassCastException.
        ChildRelSetConnectionShape connShape = 
            (ChildRelSetConnectionShape)getShape();        
        
        ChildRelSetConnection conn = 
            (ChildRelSetConnection)connShape.getElement();
        
        // Flip the checkbox state first, then write that new state to the model; swapping these
        // lines would store the old value.
        this.setSelected(!this.isSelected());
        conn.setParentSideOptional(this.isSelected());
    }
    
    /**
     * Returns whether the action is currently applicable.
     * @return true if the properties page currently contains a relationship
     *              set participant shape
     */
    public boolean isApplicable() {
        boolean result = super.isApplicable();
        result = result && (getShape() instanceof ChildRelSetConnectionShape);
        
        return result;        
    }
    
    /**
     * Updates the action's selection state to match the participant
     * shape's parentSideOptional attribute.
     */
    protected void updateSelected() {
        if (getShape() != null) {
            ChildRelSetConnectionShape connShape = 
                (ChildRelSetConnectionShape)getShape();        
            
            ChildRelSetConnection conn = 
                (ChildRelSetConnection)connShape.getElement();            
            
            // An unset attribute counts as not optional, so the box shows unchecked unless the
            // attribute is both present and true.
            if ((conn != null) && (conn.isSetParentSideOptional()) && 
                (conn.isParentSideOptional()))
            {
                setSelected(true);
            }
            else {
                setSelected(false);
            }
        }
        else {
            setSelected(false);
        }
    }       
    
}
