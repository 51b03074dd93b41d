package edu.byu.deg.OntologyEditor.shapes;

import edu.byu.deg.osmx.OSMXElement;

import java.awt.Container;
import java.awt.Rectangle;
import java.awt.geom.Point2D;

/**
 * Base for shapes that connection lines attach to at their bounding rectangle.
 */
public abstract class ConnectableShape extends PlanarShape {
   
   public ConnectableShape(Container c, OSMXElement elem) {
      super(c, elem);
   }
   
   /**
    * Get the point where the line segment joining <code>pt</code> to the
    * center point of the shape intersects the bounding rectangle.
    * @param pt Point to be joined to the shape's center point via a
    * line segment. This line segment is intersected by the bounding rectangle.
    * @return The point of intersection.
    */
   public Point2D.Double getIntersectionPoint(Point2D.Double pt) {
      
      // Only the width and height are used, so the result is relative to the shape's own top-left
      // corner. The center uses integer division, so a width of 51 gives 25.
      Rectangle rect = getBounds();
      
      //Get the center point of the shape
      Point2D.Double centerPt = new Point2D.Double(rect.width / 2, rect.height / 2);
      
      //Check for various special cases
      if (Math.round(pt.x) == Math.round(centerPt.x)) {
         //Line is vertical, so intersection must be with top or bottom rect edge
         return new Point2D.Double(centerPt.x, pt.y < centerPt.y ? 0 : rect.height);
      }
      
      //Find the slope joining the center point and/to the outside point
      double m = (pt.y - centerPt.y) / (pt.x - centerPt.x);
      // Points whose x rounds to the center's x are handled first as vertical. This keeps the
      // slope below from dividing by zero.
      double y, x;
      // Near-zero slopes are treated as horizontal, which avoids huge values when dividing by m.
      if (Math.abs(m) < 1E-7) {
      	
      	//Line is horizontal, so intersection must be with left or right rect edge
      	y = centerPt.y;
      	x = pt.x < centerPt.x ? 0 : rect.width;
         
      }
      else {
      	
      	//Line is neither horizontal nor vertical -- find intersection with one of the sides
      	//We know the outside point lies to the left, right, top, or bottom of the shape, so we
      	//can skip some logic based on that
      	if (pt.x < centerPt.x) {
      		
      		if (pt.y < centerPt.y) {
            
      			//The intersection must be somewhere along the top-left edge
      			double x1 = 0;
      			double y1 = 0;
      			// x is where the line meets the top edge and y is where it meets the left edge.
      			// The clamps keep whichever edge is hit first. Example: a 100x50 rect (center
      			// 50,25) with pt (0,-75) gives m = 2, x = 37.5, y = -75, which is clamped to
      			// (37.5, 0).
      			x = (y1 - pt.y) / m + pt.x;
      			y = m * (x1 - pt.x) + pt.y;
      			
      			//Check for skewed results and correct them
      			if (x < x1)
      				x = x1;
      			if (y < y1)
      				y = y1;
      			
      		}
      		else {
            
      			//The intersection point must be somewhere along the bottom-left edge
            double x1 = 0;
            double y1 = rect.height;
            // Same method for the bottom and left edges, clamping to x >= 0 and y <= height.
            x = (y1 - pt.y) / m + pt.x;
            y = m * (x1 - pt.x) + pt.y;
            
      			//Check for skewed results and correct them
      			if (x < x1)
      				x = x1;
      			if (y > y1)
      				y = y1;
      			
      		}
         
      	}
      	else {

      		//Outside point lies to the right of the center
      		if (pt.y < centerPt.y) {
            
      			//The intersection point must be along the top-right edge
               double x1 = rect.width;
               double y1 = 0;
               // Same method for the top and right edges, clamping to x <= width and y >= 0.
               x = (y1 - pt.y) / m + pt.x;
               y = m * (x1 - pt.x) + pt.y;
            
      			//Check for skewed results and correct them
      			if (x > x1)
      				x = x1;
      			if (y < y1)
      				y = y1;
      			
      		}
      		else {

      			//The point lies somewhere along the bottom-right edge
               double x1 = rect.width;
               double y1 = rect.height;
               // Same method for the bottom and right edges, clamping to x <= width and y <=
               // height.
               x = (y1 - pt.y) / m + pt.x;
               y = m * (x1 - pt.x) + pt.y;
            
      			//Check for skewed results and correct them
      			if (x > x1)
      				x = x1;
      			if (y > y1)
      				y = y1;
      			
      		}
         	
      	}
        
      }
   
      return new Point2D.Double(x, y);

   }

}
