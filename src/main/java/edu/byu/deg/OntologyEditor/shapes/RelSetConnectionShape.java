package edu.byu.deg.OntologyEditor.shapes;

import edu.byu.deg.OntologyEditor.epsgraphics.EpsGraphics2D;
import edu.byu.deg.osmx.OSMXElement;
import edu.byu.deg.osmx.OSMXPositionedText;
import edu.byu.deg.osmx.OSMXRelSetConnectionType;
import edu.byu.deg.osmx.OSMXStyleType;
import edu.byu.deg.osmx.binding.AnchorType;
import edu.byu.deg.osmx.binding.ParticipationConstraintType;
import edu.byu.deg.osmx.binding.RelSetConnectionType;

import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;
import java.beans.PropertyChangeEvent;
import java.util.List;

import javax.swing.SwingUtilities;

/** 
 * Renders the schematic diagram for a relationship set connection instance. It
 * connects a relationship set and an object, providing a graphical contour to
 * follow along the sequence of points modeled for the connection. This class
 * manages the shape itself, the drawing area, and the participation constraint.
 * It draws the functional arrowhead and the optional circle at the object end.
 */
public class RelSetConnectionShape 
extends ConnectionShape
{
   //=========================================================================
   //						PROTECTED FIELDS
   //=========================================================================
   
   /** The relationship set connection in the ontology model that is modeled by
   this instance of this shape. */
   protected RelSetConnectionType relSetConn;
   
   /** The text shape for the participation constraint. */
   protected ParticipationConstraintShape partConst;
   
   /** Length of the arrow head in pixels. */
   protected static final int ARROWHEAD_LENGTH = 10;
	
	/** Radius in pixels of the circle that indicates an optional connection. */
	protected static final int OPTIONAL_RADIUS = 3;
	
   /**
    * Constructs a relationship set connection and connects it to the indicated
    * connectable shape.
    * 
    * @param c
    *           The canvas on which this object should appear.
    * @param connectable
    *           The connection point side of this connection.
    * @param connector
    *           The relationship set shape to which this connection is assigned.
    * @param conn
    *           The relationship set connection information modeled by this
    *           connection.
    */
   public RelSetConnectionShape(Container c, ObjConnectableShape connectable, 
   		RelationshipSetShape connector, RelSetConnectionType conn) {
   	
   	// relSetConn must be set before initParticipationConstraint reads it.
   	super(c, connectable, connector, conn);
   	relSetConn = conn;
   	initParticipationConstraint();
   }
   
   /**
    * Return true if this point represents a location that this shape consumes
    * (not just intersects). Test the sub shapes first.
    * 
    * @return <i>true</i> if this shape contains this point exclusively.
    */
   public boolean contains(Point pt) {
      // Test for inclusion in the connection itself.
      boolean result = super.contains(pt);
      // The line itself is tested first. The constraint text counts only when it is visible, and
      // the point is converted into its coordinates.
      if (result) return result;
      // Test for inclusion in the child participation constraint.
      if (partConst == null) return result;

      Point pcPt = SwingUtilities.convertPoint(this, pt, partConst);
      
      if ( partConst.isVisible() && 
            partConst.contains(pcPt) ) return true;
   
      return false;
   }
   
   /** Instantiate the participation constraint, if one is specified in the underlying
	object. */
   protected void initParticipationConstraint() {
		// Save the optional/functional properties so they can be restored afterwards.
		boolean functional = relSetConn.isFunctional(); 
		boolean optional = relSetConn.isOptional(); 

		// The existing constraint gets a shape only when the model has one.
		ParticipationConstraintType pc = relSetConn.getParticipationConstraint();
		if (pc != null) {
      	partConst = new ParticipationConstraintShape(this, (OSMXElement) pc, false);
      	partConst.setSize(partConst.getPreferredSize());
   		// Index 0 puts the constraint text in front.
   		add(partConst, 0);
			// The text is hidden whenever paintComponent draws the arrowhead or the circle, since
			// both depend on the same flags.
			if (relSetConn.isFunctional() || relSetConn.isOptional())
				partConst.setVisible(false);
      	repositionParticipationConstraint();
		}
		
		// Set the optional/functional properties.
		relSetConn.setFunctional(functional);
		relSetConn.setOptional(optional);

	}
   
 	/**
 	 * Moves the participation constraint to its stored position, or to a
 	 * default position based on the size of the connected shape.
 	 */
 	public void repositionParticipationConstraint() {
      // This assumes a participation constraint exists and partConst is set.
      OSMXPositionedText pc = (OSMXPositionedText) relSetConn.getParticipationConstraint();
      
		// Check that the center point is set. If not, no shape is drawn.
      Point ctrPt = getRealObjectCenterPoint();
      if (ctrPt == null) return;
      
      // Check to see if the position is available; if not, set a reasonable default position.
      if (! pc.isSetPosition())  {
         // The default is the negated connected shape size. For example, a 14x14 dot gives
         // (-14,-14).
         partConst.setPosition(- connectedShape.getWidth(), - connectedShape.getHeight());
      }
      else 
         partConst.setLocationFromPosition();
   }
 	
 	/** Set or reset the shape for this participation constraint. */
 	public void setParticipationConstraint(ParticipationConstraintShape pcs) {
 	 	// Adds the new shape in front. An earlier shape is not removed.
 	 	partConst = pcs;
	   add(pcs, 0);
 	}
 		
	/** Remove the reference to the participation constraint shape. */
	public void removeParticipationconstraint() {
		// This clears only the reference. A component already added stays a child.
		partConst = null;
	}
 	
	/** Update the graphical representation of the line when the value of a model property has changed. */
	public void elementPropertyChange(PropertyChangeEvent evt) {
      super.elementPropertyChange(evt);
      // A null new value leaves the current shape but hides it.
      if ("participationConstraint".equals(evt.getPropertyName())) {
         // Update the participation constraint shape.
         ParticipationConstraintType pct = (ParticipationConstraintType) evt.getNewValue();
         if (pct != null) {
	 		 	// Replace the participation constraint shape with new information.
         	if (partConst != null)
         		remove(partConst);
         	partConst = new ParticipationConstraintShape(this, (OSMXElement) pct, false);
         	partConst.setSize(partConst.getPreferredSize());
         	repositionParticipationConstraint();
         }
			if (partConst != null) {
				partConst.setVisible( evt.getNewValue() != null );
			}
      }
      else if (OSMXRelSetConnectionType.FUNCTIONAL_PROPERTY.equals(evt.getPropertyName())
            || OSMXRelSetConnectionType.OPTIONAL_PROPERTY.equals(evt.getPropertyName())) {
         if (partConst != null)
            partConst.setVisible(relSetConn.getParticipationConstraint() != null
                  && !relSetConn.isFunctional() && !relSetConn.isOptional());
         repaint();
      }
    	
	}
	
   // This method is called when a connector has moved and signals
   // listeners about the move.
   protected void notifyConnectorShape(OSMXElement elem) {
      // Check for object-defined movement.
      if (isHeadConnectionPoint(elem)) {
         // The constraint is placed relative to the object end, so it moves with that end.
         if (partConst != null) {
            partConst.setLocationFromPosition();
            partConst.repaint();
         }
      }
      super.notifyConnectorShape(elem);
   }
   
   /**
    * Overrides the paintComponent() method in order to place messages in the
    * EPS code.
    * 
    * @param g
    */
   public void paintComponent(Graphics g) {
      if (g instanceof EpsGraphics2D) {
         ((EpsGraphics2D) g).addComment("");
         ((EpsGraphics2D) g).addComment("RelSetConnection");
      }
      super.paintComponent(g);
   
      if (relSetConn == null) return;
   
      // Get the style attributes and fill or draw the shape
      // with a Graphics2D object.
      OSMXStyleType style = (OSMXStyleType) getStyle();
      Graphics2D g2d = (Graphics2D) g.create();
   
      // Set the stroke and color. Save the original values.
      Stroke originalStroke = g2d.getStroke();
      Color originalColor = g2d.getColor();
      g2d.setStroke(getStroke());
   
      // Get the value of the center point in high resolution.
      Point2D.Double connCtr = PointUtilities.hiResPoint(connectorShape.getCenterPoint());
      // Without a connector center, no arrowhead or circle is drawn.
      if (connCtr == null) { g2d.dispose(); return; }

      // If the relationship set has anchors, then start from the last anchor point. Otherwise
      //  start at the relationship set center point.

      Point2D.Double center;
		List anchorList = this.relSetConn.getAnchor();
      // With anchors, the final segment runs from the last anchor to the object.
      if (anchorList.size() > 0) {
			AnchorType anchor = (AnchorType) anchorList.get(anchorList.size()-1);
      	center = new Point2D.Double(anchor.getX(), anchor.getY());
      }
      else center = PointUtilities.convertPoint(connectorShape, connCtr, this);
      
      // Compute the endpoint, the intersection with the target
      // entity, in relative coordinates.
      Point2D.Double end = getRealObjectIntersectionPoint(center);

      // Compute the angle (also the angle of the connector shape).
      double theta = Math.atan2(end.y-center.y, end.x-center.x);
      double line_width = getLineWidth();
      // Both sizes grow with line width. For example, width 2 gives radius 3 and length 11.
      double radius = OPTIONAL_RADIUS + line_width/2.0 - 1;
      double length = ARROWHEAD_LENGTH + line_width - 1;
      
      // The intersection point relative to the end point of the connector.
      double x = end.x - getX(); 
      // The end point is made relative to this component's location.
      double y = end.y - getY(); 
      
      // Check for a functional relationship.
      if (relSetConn.isFunctional()) {
         double xoff, yoff; 	// Displacement perpendicular to the connector.
         double deltax, deltay;	// Displacement along the direction of connector.
         // The tip is at the end point, and the base is length back along the line with half-width
         // radius. For theta 0 and width 2, the base corners are (x-11,y-3) and (x-11,y+3).
         xoff = -radius * Math.sin(theta);
         deltax = x - length * Math.cos(theta);
         yoff = radius * Math.cos(theta);
         deltay = y - length * Math.sin(theta);
         
         // Draw the arrowhead as a filled triangle.
         GeneralPath tri = new GeneralPath();
         tri.moveTo((float) x, (float) y);
         tri.lineTo((float) (deltax - xoff), (float) (deltay - yoff));
         tri.lineTo((float) (deltax + xoff), (float) (deltay + yoff));
         tri.closePath();            
         g2d.setColor(style.getLineColor());
         g2d.fill(tri);
         g2d.draw(tri);
      }
      
      if (relSetConn.isOptional()) {
         // Determine the location of the circle.
         // The offset from the end point depends on whether or not
         // the connection is also functional.
         double offset = radius;
         // When functional, the circle sits behind the arrowhead. For width 2 its center is 14
         // back, so it spans x-17 to x-11 and touches the base.
         if (relSetConn.isFunctional()) 
            offset += length;
            
         // Fill the circle with white.
         double deltax = x - offset * Math.cos(theta) - radius;
         double deltay = y - offset * Math.sin(theta) - radius;
         Ellipse2D.Double circle = new Ellipse2D.Double(deltax, deltay, 2 * radius, 2 * radius);
         g2d.setColor(Color.white);
         // The white fill hides the line passing under the circle.
         g2d.fill(circle);

         // Draw the circle outline.
         g2d.setColor(style.getLineColor());
         g2d.draw(circle);
      }
      
      // Restore original stroke and color.
      g2d.setStroke(originalStroke);
      g2d.setColor(originalColor);
      g2d.dispose();
   }

   /**
	 * Return the bounding rectangle that completely contains the shape.
	 * @return
	 *	bounding rectangle
	 */
	public Rectangle getBoundingBox() {
		Rectangle bounds = super.getBoundingBox();
		
		// Add all the sub-components.
		if (partConst != null && partConst.isVisible() ) {
			bounds = bounds.union( partConst.getBoundingBox() );
		}
	
		return bounds;
	}
		
}
