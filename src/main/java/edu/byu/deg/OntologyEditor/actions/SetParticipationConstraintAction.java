package edu.byu.deg.OntologyEditor.actions;

import edu.byu.deg.OntologyEditor.shapes.RelSetConnectionShape;
import edu.byu.deg.osmx.OSMXParticipationConstraintType;
import edu.byu.deg.osmx.OSMXRelSetConnectionType;
import edu.byu.deg.osmx.binding.ParticipationConstraintType;
import edu.byu.deg.osmx.binding.RelSetConnectionType;

import java.awt.event.ActionEvent;

/**
 * Action to set the participation constraint of a relationship set
 * participant.  The action is tied to a relationship set participant shape
 * on the main canvas.  Only returns true for isApplicable() if the object 
 * on the properties canvas is a relationship set participant shape.
 */
public class SetParticipationConstraintAction extends ShapeAction {
    /**
     * Invoked when an action occurs.  This method sets the 
     * participationConstraint attribute.
     * @param e the action event
     */ 
    public void actionPerformed(ActionEvent e) {        
        RelSetConnectionShape connShape = 
            (RelSetConnectionShape)getShape();        
        
        // The element must be an OSMXRelSetConnectionType, since suppressParticipationConstraint
        // is called on it below.
        OSMXRelSetConnectionType conn = 
            (OSMXRelSetConnectionType)connShape.getElement();
            
        // Fetched before the toggle so that any constraint the getter still returns is reused.
        ParticipationConstraintType value = 
            conn.getParticipationConstraint();
        
        this.setSelected(!this.isSelected());
        // When the box becomes checked but a constraint is already set, nothing is written.
        if ((this.isSelected()) && (!conn.isSetParticipationConstraint())) {
            // A missing value gets a fresh default of "0:*".
            if (value == null) {
                value = new OSMXParticipationConstraintType();
                value.setContent("0:*");        
            }
        
            conn.setParticipationConstraint(value);
        }
        else if (!this.isSelected()) {
            // Unchecking suppresses the constraint rather than assigning a new value.
            conn.suppressParticipationConstraint();
        }
    }
    
    /**
     * Returns whether the action is currently applicable.
     * @return true if the properties page currently contains a relationship
     *              set participant shape
     */
    public boolean isApplicable() {
        boolean result = super.isApplicable();
        result = result && (getShape() instanceof RelSetConnectionShape);
        
        return result;        
    }
    
    /**
     * Updates the action's selection state to match the participant
     * shape's participationConstraint attribute.
     */
    protected void updateSelected() {
        if (getShape() != null) {
            RelSetConnectionShape connShape = 
                (RelSetConnectionShape)getShape();        
            
            RelSetConnectionType conn = 
                (RelSetConnectionType)connShape.getElement();            
            
            // The selected state depends only on whether a constraint is set; its text is ignored.
            if (conn.isSetParticipationConstraint()) {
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
