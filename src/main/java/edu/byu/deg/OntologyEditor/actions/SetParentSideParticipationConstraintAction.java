package edu.byu.deg.OntologyEditor.actions;

import edu.byu.deg.OntologyEditor.shapes.ChildRelSetConnectionShape;
import edu.byu.deg.osmx.OSMXChildRelSetConnection;
import edu.byu.deg.osmx.OSMXParticipationConstraintType;
import edu.byu.deg.osmx.binding.ChildRelSetConnection;
import edu.byu.deg.osmx.binding.ParticipationConstraintType;

import java.awt.event.ActionEvent;

/**
 * Action to set the parent-side participation constraint of a binary 
 * relationship set participant.  The action is tied to a relationship set
 * participant shape on the main canvas.  Only returns true for isApplicable()
 * if the object on the properties canvas is a relationship set participant 
 * shape.
 */
public class SetParentSideParticipationConstraintAction extends ShapeAction {
    /**
     * Invoked when an action occurs.  This method sets the 
     * parentSideParticipationConstraint attribute.
     * @param e the action event
     */ 
    public void actionPerformed(ActionEvent e) {        
        // The cast relies on isApplicable; the element must also be an OSMXChildRelSetConnection
        // for the suppress call below.
        ChildRelSetConnectionShape connShape = 
            (ChildRelSetConnectionShape)getShape();        
        
        OSMXChildRelSetConnection conn = 
            (OSMXChildRelSetConnection)connShape.getElement();
            
        // Read before toggling so an existing constraint can be reused when the box is checked
        // again.
        ParticipationConstraintType value = 
            conn.getParentSideParticipationConstraint();
        
        this.setSelected(!this.isSelected());
        // Checking while a constraint is already set writes nothing, leaving its content as it is.
        if ((this.isSelected()) && (!conn.isSetParentSideParticipationConstraint())) {
            // A new constraint is created only when none exists, and it defaults to "0:*".
            if (value == null) {
                value = new OSMXParticipationConstraintType();
                value.setContent("0:*");        
            }
        
            conn.setParentSideParticipationConstraint(value);
        }
        else if (!this.isSelected()) {
            // Unchecking suppresses the constraint instead of overwriting it with a value.
            conn.suppressParentSideParticipationConstraint();
        }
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
     * shape's parentSideParticipationConstraint attribute.
     */
    protected void updateSelected() {
        if (getShape() != null) {
            ChildRelSetConnectionShape connShape = 
                (ChildRelSetConnectionShape)getShape();        
            
            ChildRelSetConnection conn = 
                (ChildRelSetConnection)connShape.getElement();            
            
            // The checkbox reflects only whether the constraint is set, not its content.
            if (conn.isSetParentSideParticipationConstraint()) {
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
