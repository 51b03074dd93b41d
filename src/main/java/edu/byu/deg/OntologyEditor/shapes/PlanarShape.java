package edu.byu.deg.OntologyEditor.shapes;

import edu.byu.deg.OntologyEditor.CustomCoordinatePlane;
import edu.byu.deg.OntologyEditor.ObjBorder;
import edu.byu.deg.osmx.OSMXElement;
import edu.byu.deg.osmx.OSMXObjectSetType;
import edu.byu.deg.osmx.PositionListener;
import edu.byu.deg.osmx.PositionedElement;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;

/**
 * This is an abstract class for shapes whose location is stored as a
 * position in the underlying model element. It keeps the on-screen
 * location and the model position synchronized.
 */
public abstract class PlanarShape 
   extends DrawShape 
   implements PositionListener
{
   
   //==========================================================================
   //						FIELDS
   //==========================================================================
   	protected boolean positionChanging = false;
   	/** The ontology model data structure containing positioned element. */
    protected PositionedElement posElem;
    
    //==========================================================================
    //						METHODS
    //==========================================================================
    public PlanarShape(Container c, OSMXElement elem) {
       // The border options are set right after the base construction.
       super(c, elem);
       initBorder();
    }
    
    /** Initialize the element for this type. */
    protected void initElement() {
       // element must be a PositionedElement. This shape then hears every X and Y change.
       posElem = (PositionedElement) element;
       posElem.addPositionListener(this);
    }

    /** Initialize the border. This method should be overridden
    to change resizing options. */
    protected void initBorder() {
       // Allows resizing from all eight handles.
       ObjBorder bord = (ObjBorder) shapeBorder;
      int selOptions = 0;
       selOptions |= ObjBorder.BOTTOM_CENTER 
	 | ObjBorder.BOTTOM_LEFT  | ObjBorder.BOTTOM_RIGHT;
       selOptions |= ObjBorder.LEFT_CENTER  | ObjBorder.RIGHT_CENTER;
       selOptions |= ObjBorder.TOP_CENTER  
	 | ObjBorder.TOP_LEFT  | ObjBorder.TOP_RIGHT;
	 bord.setSelOptions(selOptions);
    }

    /** Set the initial location from the position in the model. */
    protected void initLocation() {
       setLocationFromPosition();
    }
    
    /** Set the location to the current absolute position, converted
	to the coordinates of the parent coordinate plane.
    */
    protected void setLocationFromPosition() {
       // Suppresses locationChanged while the location is set from the model.
       positionChanging = true;
  
       // Convert document coords to canvas coordinates.
       int x = posElem.getX(); 
       int y = posElem.getY(); 
       // Location equals stored minus origin plus the plane origin. For example, stored (100,40),
       // origin (10,10) and plane (5,5) give (95,35).
       Point pt = new Point( getOrigin() );
       pt.x = -pt.x;
       pt.y = -pt.y;
       pt.translate(x, y);
       
       // Add the parent coordinate plane origin.
       Point parentOrigin = ((CustomCoordinatePlane) getParent()).getOrigin();
       // The parent must be a CustomCoordinatePlane. A null plane origin adds no offset.
       if (parentOrigin != null)
           pt.translate(parentOrigin.x, parentOrigin.y);

       setLocation(pt);
       positionChanging = false;
    }

    /** Update the position of this component. Store the position
    in the model data structure. */
    protected void updatePosition() {
       // With positionChanging set, the setPosition calls here never write to the model.
       positionChanging = true;
      
       if (! posElem.isSetPosition()) {
          setPosition((Point) null);
       }
       else {
          // Get or determine the position.
       int x = posElem.getX(); 
       int y = posElem.getY(); 
       setPosition(x, y);
       }
       positionChanging = false;
    }
    
    /** 
     * Override to catch changes to the location automatically and update the 
	* underlying model.
	*/
    protected void locationChanged() {
       // Only user-driven moves reach the model.
       if (positionChanging) // Set location calls this method.
	return;
       Point pt = new Point( getOrigin() );
	pt.translate( getX(), getY() );
       Point parentOrigin = ((CustomCoordinatePlane) getParent()).getOrigin();
       if (parentOrigin != null)
           pt.translate(-parentOrigin.x, -parentOrigin.y);
       setPosition(pt);
   }

   /**   Store the position on the model data structure, or unset it
	if the point is null.
	@param pt position in document drawing area coordinates;
	   <bold>must</bold> include any center point offset.
	*/
   protected void setPosition(Point pt) {
       // A null point unsets both coordinates.
       if (pt != null) 
	setPosition(pt.x, pt.y);
       else if ((! positionChanging) && 
		(element instanceof PositionedElement)) {
	   PositionedElement pe = (PositionedElement) element;
	   pe.unsetX();
	   pe.unsetY();
       }
   }

      /** Store the position on the model data structure. Any relative
	  offset must be made to x and y prior to calling this
	  method.
     */
    protected void setPosition(int x, int y) {
       // The model is written only outside code-driven moves and only for positioned elements.
       if ( (! positionChanging) && 
	 (element instanceof PositionedElement) ) {
	 PositionedElement pe = (PositionedElement) element;
	 pe.setX(x);
	 pe.setY(y);
       }
    }

   /**** PositionListener implementation *******/
   
   /** Order changes are ignored.
    @see edu.byu.deg.osmx.PositionListener */
   public void updateOrder(OSMXElement src, int newOrder) {
   }
   
   /** Move the shape when the X position changes.
    @see edu.byu.deg.osmx.PositionListener */
   public void updateX(OSMXElement src, int newX) {
	  // Each coordinate change re-places the shape from the model.
	  setLocationFromPosition();
      updatePosition();
	  repaint();
   }

   /** Move the shape when the Y position changes.
    @see edu.byu.deg.osmx.PositionListener */
   public void updateY(OSMXElement src, int newY) {
           setLocationFromPosition();
        updatePosition();
	   repaint();
   }
   
   /** Resize the shape and store the new size in the model. */
    public void setBorderSize(Dimension d) {
	// element must be an OSMXObjectSetType, or the cast fails after the component has already been
	// resized.
	setSize(d);
       OSMXObjectSetType obst = (OSMXObjectSetType)element;
       obst.setWidth(d.width);
       obst.setHeight(d.height);
    }

}
