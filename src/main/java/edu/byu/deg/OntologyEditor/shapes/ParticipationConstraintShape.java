package edu.byu.deg.OntologyEditor.shapes;

import edu.byu.deg.osmx.OSMXElement;

import java.awt.Container;
import java.awt.Point;

/**
 * A text shape displayed with a relationship set connection, showing its
 * participation constraint.
 */
public class ParticipationConstraintShape extends TextShape {

   /**
    * Chooses the reference point getPosition uses when the parent is a child relationship set
    * connection.
    */
   private boolean isConnectTriangle;

   /**
    * Construct a participation constraint shape.
    * 
    * @param c
    *           Enclosing container.
    * @param elem
    *           Text element in the ontology that this component draws.
    * @param connTriangle
    *           Whether the constraint belongs to the triangle side of a
    *           child relationship set connection.
    */
   public ParticipationConstraintShape(Container c, OSMXElement elem, boolean connTriangle) {
      super(c, elem);
      isConnectTriangle = connTriangle;
   }

   /**
    * Sets the location from the position given in the underlying element,
    * relative to the object-side point of the parent connection.
    * This method is invoked when the underlying element's position changes.
    */
   protected void setLocationFromPosition() {
      // Prevents setLocation below from writing the location back into the model.
      positionChanging = true;

      // Compute the position of the text relative to the text's origin.
      int x = posElem.getX();
      int y = posElem.getY();
      // Location equals the stored position minus the origin plus the connection point. For
      // example, stored (20,-10), origin (5,8) and connection point (100,50) give (115,32).
      Point pt = new Point(getOrigin());
      pt.x = -pt.x;
      pt.y = -pt.y;
      pt.translate(x, y);

      // Translate to the connection point of the parent connection shape.
      Point connectionPoint = null;
      if (getParent() instanceof RelSetConnectionShape)
         connectionPoint = ((RelSetConnectionShape) getParent()).getRealObjectCenterPointAccordingToAngle();
      else if (getParent() instanceof ChildRelSetConnectionShape) {
         if (!this.isConnectTriangle)
            connectionPoint = ((ChildRelSetConnectionShape) getParent()).getRealObjectCenterPointAccordingToAngle();
         else
            connectionPoint = ((ChildRelSetConnectionShape) getParent()).getRealObjectCenterPointAccordingToAngle();
      }

      // The parent must be a RelSetConnectionShape or a ChildRelSetConnectionShape so that
      // connectionPoint is set.
      pt.translate(connectionPoint.x, connectionPoint.y);

      // Set the location with the new position.
      setLocation(pt);
      positionChanging = false;
   }

   /**
    * Returns the position of this shape suitable for storage in the position
    * data of the ontology model, relative to the connection point of the
    * parent connection shape.
    * 
    * @return Position suitable for storage in the underlying model.
    */
   public Point getPosition() {
      // This is the inverse of setLocationFromPosition. Location (115,32), reference (100,50) and
      // origin (5,8) give the stored (20,-10).
      Point loc = getLocation();
      Point pt = null;
      if (getParent() instanceof RelSetConnectionShape)
         pt = ((RelSetConnectionShape) getParent()).getRealObjectCenterPointAccordingToAngle();
      else if (getParent() instanceof ChildRelSetConnectionShape) {
         if (!isConnectTriangle)
            pt = ((ChildRelSetConnectionShape) getParent()).getRealObjectCenterPointAccordingToAngle();
         else {
            // The triangle side uses the same reference as setLocationFromPosition.
            pt = ((ChildRelSetConnectionShape) getParent()).getRealObjectCenterPointAccordingToAngle();
         }
      }

      loc.translate(-pt.x, -pt.y);

      pt = getOrigin();
      loc.translate(pt.x, pt.y);
      return loc;
   }

}
