package edu.byu.deg.OntologyEditor.shapes;

import edu.byu.deg.OntologyEditor.CustomCoordinatePlane;
import edu.byu.deg.OntologyEditor.ObjBorder;
import edu.byu.deg.OntologyEditor.epsgraphics.EpsGraphics2D;
import edu.byu.deg.osmx.OSMXElement;
import edu.byu.deg.osmx.OSMXObjectType;
import edu.byu.deg.osmx.OSMXPositionedText;
import edu.byu.deg.osmx.PositionedElement;
import edu.byu.deg.osmx.binding.ObjectType;

import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Point2D;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * This class encapsulates functionality of the schematic shape for 
 * objects. It is responsible for managing the shape itself, the drawing 
 * area, and the model element. This class contributes functionality to 
 * capture input from setting of the object's geometry in the drawing area 
 * (an ellipse), setting of the object's name, and updating of the object's drawing area shape. 
 * Further it is responsible for updating aspects of the ellipse when changes 
 * to the model property occurs.
 * <p>
 * NOTE: This class makes extensive use of the centerPoint object 
 * since all connections are defined using the geometric center of the 
 * object in the ontology model.
 */
public class ObjectShape 
   extends ObjConnectableShape 
   implements DocumentListener 
{
   //=========================================================================
   //						PROTECTED FIELDS
   //=========================================================================

   /** Text for the name of the object. */
    protected String objName = null;
    
    /** The object in the ontology model that is modeled by this
       instance of this object shape. */
    protected OSMXObjectType obj = null;
    
    /** Temporarily suppress document events. */
    protected boolean suppressDocEvents = false;
    
    /** Shape for the name of the object. */
    protected TextShape objNameText;
    
    /** Keep track of the component listener to clean up. */
    protected ComponentAdapter canvasSizeListener;
    
    /** Default sized region centered on the center point. */
    protected Ellipse2D centerRegion = null;
    
    /** The sub-panel that handles events and draws the shape for the object shape. */
    protected ObjectPanel objectPanel = null;
    
    /**
       This object tracks the location of a single point at the center of
       this component. It is derived from the position stored in the model
       and stays null while the model has no position. */
    protected Point centerPoint = null;

    /** Default selection color for object shapes. */
    protected static Color m_selColor = Color.lightGray;

    /** Radius in pixels of the object shape. */
    protected static final int OBJECT_RADIUS = 7;

   //=========================================================================
   //						PUBLIC METHODS
   //=========================================================================

   /**
    * Creates a new object shape and binds its graphical representation to 
    * the element given by the argument.
    * @param c
    * 		Canvas on which the shape is to appear.
    * @param elem
    * 		Model element that will be bound to this object shape
    */
   public ObjectShape(Container c, OSMXElement elem) {
      // The steps run in a fixed order. initSize makes the shape fill the canvas. getObject must
      // set obj before addPositionListener dereferences it. The center point must exist before
      // initObject and initName place the dot and the name.
      super(c, elem);
      setOpaque(false);
      setLayout(null);
      setForeground( getFontColor() );
      // After this the shape covers the whole canvas at (0,0), so its coordinates equal canvas
      // coordinates.
      initSize();
      getObject();
      obj.addPositionListener(this);
      // If the model has no position yet, centerPoint stays null and the dot and name are left
      // unplaced.
      initCenterPoint();
      initObject();
      initName();
   }

   /** Called when the center point is changed for this object shape. */
   protected void centerPointMoved() {
      // Both the name and the dot are placed relative to the center point, so both must follow it.
      repositionName();
      repositionObject();
   }

   /**
    * Return true if this point represents a location that this shape consumes
    * (not just intersects). Test the sub shapes first.
    * @return
    *    <i>true</i> if this shape contains this point exclusively.
    */
   public boolean contains(int x, int y) {
      Point pt = new Point(x, y);
      return contains(pt);
   }

   /**
    * Return true if this point represents a location that this shape consumes
    * (not just intersects). Test the sub shapes first.
    * @return
    *    <i>true</i> if this shape contains this point exclusively.
    */
   public boolean contains(Point point) {
      // The shape spans the whole canvas, so only the dot region and the name count as hits. An
      // unbound shape never claims a point.
      if (obj == null) return false;
      return masksConnectionsAt(point);
   }
      
   /**
    * Override delete to remove the canvas size listener from the parent.
    */
   public void delete() {
      // Detaches the resize listener so a deleted shape stops resizing with the canvas.
      getParent().removeComponentListener(canvasSizeListener);
      super.delete();
   }
   
   /**
    * Return the bounding rectangle that completely contains the shape.
    * @return
    *    bounding rectangle
    */
   public Rectangle getBoundingBox() {
      // objectPanel is created by initObject even when obj is null, so it is non-null after
      // construction.
      Rectangle bounds = objectPanel.getBounds();
      
      // Add all the sub-components.
      if (objNameText != null) {
         Rectangle objnt = objNameText.getBoundingBox();
         bounds = bounds.union(objnt);
      }
      
      return bounds;
   }
   
   /**
    * Returns the point within the panel that is at the center of the shape.
    * The point is modeled in the ontology model and may not exist
    * if the position has not yet been assigned by the model. 
    * @return
    * 		Point at the object shape's center.
    */
   public Point getCenterPoint() {
      return centerPoint;
   }
   
   /**
    * Returns a default sized region centered on the center point where a
    * connection may be initiated.
    * If there is no center point defined, null is returned.
    * @return
    *    Ellipse region around the center point, or null if no center point has been defined.
    */
   protected Ellipse2D getCenterRegion() {
      // A single ellipse is allocated once and reshaped on each call, so the returned region
      // changes under callers that keep it.
      if (centerRegion == null) 
         centerRegion = new Ellipse2D.Float();

      Point ctrPt = getCenterPoint();
      if (ctrPt == null) return null;
      
      // The circle has diameter 2*OBJECT_RADIUS. For example, center (50,50) gives the frame
      // (43,43)-(57,57).
      centerRegion.setFrameFromCenter(ctrPt, new Point(ctrPt.x + OBJECT_RADIUS, ctrPt.y + OBJECT_RADIUS));
      return centerRegion;
   }
   
   /**
    * Compute the point on the circumference of the object shape that intersects 
    * the line drawn from the center to the endpoint given as an argument.
    * @param pt
    * 		Endpoint of the line from the center of this object.
    * @return
    * 		Point on the perimeter of this object ellipse that is crossed by the 
    * 		line defined by the endpoint and the center of this object ellipse.
    * @pre
    * 		pt != null
    */
   public Point2D.Double getIntersectionPoint(Point2D.Double pt) {
 	   // This expects the center point to be set. The result lies OBJECT_RADIUS from the center
 	   // along the line toward pt.
 	   Point2D.Double centerPt = PointUtilities.hiResPoint(getCenterPoint());
 	   
       // Compute the angle of the connector line.
       double theta = Math.atan2(pt.y-centerPt.y, pt.x-centerPt.x);
       
       // Calculate the intersection point.
       double x = centerPt.x + OBJECT_RADIUS * Math.cos(theta);
       // With screen y pointing down, center (50,50) and pt (50,80) give theta = pi/2 and the
       // result (50,57).
       double y = centerPt.y + OBJECT_RADIUS * Math.sin(theta);
       
       return new Point2D.Double(x,y);
    }
      
   /**
    * Return the location of the object panel within this shape.
    * @return
    * 		X-Y pixel location of the object panel
    */
    public Point getPosition() {
       // This is the panel's top-left corner, which is the center minus OBJECT_RADIUS on each
       // axis, not the center itself.
       return objectPanel.getLocation();
    }
   
   /**
   * Returns the object bound to this shape.
   * If the shape is not yet
   * bound to an object, the object returned will be <i>null</i>
   * @return
   *    The object bound to this object shape; may be <i>null</i> if
   *    the shape is not yet bound to an object.
   */
   public ObjectType getObject() {
      // The object is cached, so after the first call it is not re-read from element.
      if (obj != null) return obj;
      // Throws ClassCastException if element is not an OSMXObjectType.
      obj = (OSMXObjectType) element;
      return obj;         
   }

   /**
    * Return the point to which other elements are to be aligned.
    * Base point is the center point of the object, or the superclass
    * origin if no center point is set.
    * @return
    * 		point modeled at the object's center
    */
   public Point getOrigin() {
      Point center = getCenterPoint();
      if (center == null)
         center = super.getOrigin();
      return center;
   }
   
   /**
    * Returns the name displayed for this object in the drawing area.
    * @return
    * 		Text for the object name
    */
   public String getShapeName() {
      // The name is cached on the first call. Later changes to the model name show here only
      // through setShapeName.
      if (objName == null)
         if (getObject() != null) objName = obj.getName().getContent();
      return objName;
   }

   //=========================================================================
   //						PROTECTED METHODS
   //=========================================================================

   /** Initialize the center point from the position in the underlying model.
      Nothing changes if the model has no position. */
   protected void initCenterPoint() {
      // The model stores the dot's top-left corner, so the center is offset by the radius: stored
      // (100,40) gives center (107,47). If the position is unset, any earlier center point is
      // kept.
      if (element == null) return;
      PositionedElement posElem = (PositionedElement) element;
      if (! posElem.isSetPosition()) return;
      
      centerPoint = new Point(posElem.getX() + OBJECT_RADIUS, posElem.getY() + OBJECT_RADIUS);
   }
   
   /**
    * Initialize the object name for the drawing area.
    */
   protected void initName() {
      // If the model has no name, a default "Object" name is created and stored in the model. This
      // guarantees obj.getName() is non-null afterwards.
      OSMXPositionedText textElem = (OSMXPositionedText) obj.getName();
      
      // Create a new object name if one doesn't exist.
      if (textElem == null) {
         textElem = new OSMXPositionedText();
         textElem.setContent("Object");
         obj.setName(textElem);
      }
      objNameText = new TextShape(this, textElem);
      objNameText.setSize(objNameText.getPreferredSize());
      // Index 0 is the front of the z-order. Adding the name after the panel puts it above the
      // dot.
      add(objNameText, 0);
      repositionName();
   }
   
   /**
    * Initialize the object panel in the drawing area and position it at the
    * center point.
    */
   protected void initObject() {
      // The panel is always created but is added and placed only when an object is bound.
      objectPanel = new ObjectPanel(this);
      if (obj == null) return;
      add(objectPanel, 0);
      repositionObject();
   }
   
   /**
    * Initialize the size for the shape object.
    */
   protected void initSize() {
      // Force position calculation.
      positionChanging = true;
      // positionChanging blocks locationChanged from writing this (0,0) into the model.
      setLocation(0,0);
      
      // Create a listener to fill the canvas when it is resized.
      canvasSizeListener = new ComponentAdapter() {
         public void componentResized(ComponentEvent evt) {
            // Keeps the shape the same size as the canvas so hit tests cover the whole drawing
            // area.
            setSize( ((Container)getParentCanvas()).getSize() );
         }
         
         public void componentMoved(ComponentEvent evt) {
            // Snaps the shape back to the canvas origin without recording a model position.
            positionChanging = true;
            setLocation(0,0);
            positionChanging = false;
         }
      };
      
      ((Container)getParentCanvas()).addComponentListener(canvasSizeListener);
      setSize( ((Container)getParentCanvas()).getSize() );
      positionChanging = false;
   }

   /**
    * Return true if this component masks or exclusively consumes the point
    * given, that is if the point lies in the center region or in the name text.
    * @param pt
    *    Point in the shape's coordinates (same as <code>this</code>).
    * @pre
    *    pt != null
    * @return
    *    <i>true</i> if this component masks the point
    */
   public boolean masksConnectionsAt(Point pt) {
      // Test each of the sub-shapes in order. If any test true, then return true.
      boolean result = false;
      
      // Test the center region.
      Ellipse2D ctrRegion= getCenterRegion();
      if (ctrRegion != null) {
         result = result || ctrRegion.contains(pt.x, pt.y);
      }
      
      // Test the text component.
      if (objNameText != null) {
         // TextShape.contains expects the name's own coordinates, so the point is converted first.
         Point childPoint = SwingUtilities.convertPoint(this, pt, objNameText);
         result = result || objNameText.contains(childPoint);
      }

      return result;
   }
   
   /**
    * Overrides the paintComponent() method in order to place
    * messages in the EPS code.
    * @param g
    */
   public void paintComponent(Graphics g) {
      // The label uses the cached objName, which stays null until getShapeName or setShapeName has
      // run.
      if (g instanceof EpsGraphics2D) {
         ((EpsGraphics2D) g).addComment("");
         ((EpsGraphics2D) g).addComment( new StringBuffer("Object<").append(objName).append(">").toString() );
      }
      super.paintComponent(g);
   }
            
   /**
    * Moves the object name to its stored position, or to a default position
    * next to the center point if no position is stored.
    */
   protected void repositionName() {
      if (obj == null) return;
      
      OSMXPositionedText textElem = (OSMXPositionedText) obj.getName();
      
      // Check that the center point is set. If not, no shape is drawn.
      Point ctrPt = getCenterPoint();
      // Without a center point the name is left where it is.
      if (ctrPt == null) return;
                  
      // Check to see if the position is available; if not, set a reasonable default position.
      if (! textElem.isSetPosition()) {
         // The default offset is (OBJECT_RADIUS, OBJECT_RADIUS - text height). For example, a text
         // height of 16 gives (7,-9).
         objNameText.setPosition(OBJECT_RADIUS, -objNameText.getPreferredSize().height + OBJECT_RADIUS);
      }
      else objNameText.setLocationFromPosition();
   }
   
   /**
    * Positions the object panel in the location appropriate to its center point.
    */
   protected void repositionObject() {
      // Check that the center point is set. If not, no shape is drawn.
      Point ctrPt = getCenterPoint();
      if (ctrPt == null) return;
      
      // Center (107,47) puts the 14x14 panel at (100,40), which is the stored model position.
      int x = ctrPt.x - OBJECT_RADIUS;
      int y = ctrPt.y - OBJECT_RADIUS;
      objectPanel.setLocation(x, y);
   }   
             
   /** Update the center point from the current absolute position and 
      reposition the sub components. */
   protected void setLocationFromPosition() {
      // Guards against model writes from location changes made below.
      positionChanging = true;

      // Skipped until initObject has created the panel. The shape itself stays at (0,0), and only
      // the center point and the sub-shapes follow the model.
      if (objectPanel != null) {
         // Convert document coords to canvas coordinates.
         int x = posElem.getX(); 
         int y = posElem.getY(); 
         Point pt = new Point( getOrigin() );
         pt.x = -pt.x;
         pt.y = -pt.y;
         pt.translate(x, y);
         
         // Add the parent coordinate plane origin.
         Point parentOrigin = ((CustomCoordinatePlane) getParent()).getOrigin();
         if (parentOrigin != null)
            pt.translate(parentOrigin.x, parentOrigin.y);
         
         // Set the center point and reposition the sub components.
         initCenterPoint();
         repositionObject();
         repositionName();
      }
      positionChanging = false;
   }
      
   /** Update the position of this component. Store the position
      in the model data structure, or unset it if the point is null.
	@param pt position in document drawing area coordinates
	*/
   protected void setPosition(Point pt) {
      // A null point unsets both X and Y. Nothing is written while positionChanging is set.
      if (pt != null) 
         setPosition(pt.x, pt.y);
      else if ((! positionChanging) && (element instanceof PositionedElement)) {
         PositionedElement pe = (PositionedElement) element;
         pe.unsetX();
         pe.unsetY();
      }
   }
   
   /** Set the position of this object in the model data structure. */
   protected void setPosition(int x, int y) {
      // After the model is written, the center point is recomputed from it so the name follows.
      if ( (! positionChanging) && (element instanceof PositionedElement) ) {
         PositionedElement pe = (PositionedElement) element;
         pe.setX(x);
         pe.setY(y);
         
         // Change the center point's position and sub components.
         initCenterPoint();
         
         repositionName();
      }
   }
   
   /** Set the name of the object. */
   protected void setShapeName(String s) {
      objName = s;
      // initName guarantees a name element, so getName() is non-null once the shape is
      // constructed.
      if (obj != null) 
         obj.getName().setContent(objName);
   }

   /** Update the shape based on changes to the underlying model properties. */
   protected void updatePosition() {
      // With positionChanging set, neither setPosition call writes to the model. The remaining
      // effect is recomputing the center point.
      positionChanging = true;
      
      if (! posElem.isSetPosition()) { // Unset position.
         setPosition((Point) null);
      } else {
         // Get the model value for the absolute point.
         int x = posElem.getX(); 
         int y = posElem.getY(); 
         
         // Change the center point to reflect the change, if necessary.
         initCenterPoint();
         setPosition(x, y);
      }
      positionChanging = false;
   }

   /** Update the visual representation of the selection state. */
   protected void updateSelectionState() {
      super.updateSelectionState();
      // Selection is shown by the dot panel's border handles.
      objectPanel.updateSelectionState(selected);
   }
   
   /** Called when the shape is moved; stores the new position
    * unless the position is already being changed. */
   protected void locationChanged() {
      // Moves made by code set positionChanging and are not stored back.
      if (positionChanging) { // Set location calls this method.
         return;
      }
      Point pt = new Point( getOrigin() );
      pt.translate( posElem.getX(), posElem.getY() );
      setPosition(pt);
   }
   
   //-------------------------------------------------------------------------
   //			Document Listener Implementation Methods
   //-------------------------------------------------------------------------
   
   /** Reposition the text. */
   public void changedUpdate(DocumentEvent e) {
      // Editing the name changes its size, so it is re-placed.
      repositionName();
   }
   
   /** Reposition the text. */
   public void insertUpdate(DocumentEvent e) {
      repositionName();
   }
   
   /** Reposition the text. */
   public void removeUpdate(DocumentEvent e) {
      repositionName();
   }

   
   //=========================================================================
   //							PRIVATE CLASSES
   //=========================================================================

   /**
      Object Panel class. This panel is for instantiation as a panel within the parent
      object shape. Mouse events are converted before passing them off
      to the parent object shape.
   */
   private static class ObjectPanel extends JPanel {
      
      //====================================================================
      //							FIELDS
      //====================================================================
      
      /** Ellipse drawn for the object. */
      private Ellipse2D dot;

      /** Instance of the enclosing object shape. */
      final ObjectShape objectShape;
      
      
      //====================================================================
      //							METHODS
      //====================================================================
      
      /** Stores the parent object. */
      public ObjectPanel(ObjectShape shape) {
         super();
         
         // Store the parent object shape and define its visual characteristics.
         objectShape = shape; 
         // Handles appear only at the four side centers, and no rectangle is drawn.
         ObjBorder b = new ObjBorder();
         b.setRectDraw(false);
         b.setHandleWidth(2);
         b.setSelOptions(ObjBorder.TOP_CENTER  | ObjBorder.RIGHT_CENTER |
            ObjBorder.BOTTOM_CENTER  | ObjBorder.LEFT_CENTER);
         setBorder(b);
         setOpaque(false);
         setLayout(null);
         // The panel is exactly the dot's 14x14 bounding square.
         setSize(2*OBJECT_RADIUS, 2*OBJECT_RADIUS);
         
         // Instantiate an ellipse sized appropriately based on the parent.
         double lineWidth = shape.getLineWidth();
         // The dot is inset by half the line width so the centered stroke stays inside the panel.
         // For example, line width 2 gives the ellipse (1,1,12,12).
         dot = new Ellipse2D.Double(lineWidth/2.0, lineWidth/2.0, 
            2*OBJECT_RADIUS - lineWidth, 2*OBJECT_RADIUS - lineWidth);
      }
  
      /** Fill the ellipse with the line color from the parent shape. Also 
          draw this ellipse with the parent's stroke. */
      public void paintComponent(Graphics g) {
         // Works on a copy so stroke and color changes do not leak into the caller's graphics.
         Graphics2D g2d = (Graphics2D) g.create();
 	 
         // Fill the ellipse.
         g2d.setColor(objectShape.getLineColor());
         g2d.fill(dot);

         // Draw the border.
         g2d.setStroke(objectShape.getStroke());
         // The outline is drawn after the fill so it is not covered.
         g2d.draw(dot);
         g2d.dispose();
      }
      
      /**
       * Return true if this point represents a location that this shape consumes
       * (not just intersects).
       * @return
       *    <i>true</i> if this shape contains this point exclusively.
       */
      public boolean contains(int x, int y) {
         Point pt = new Point(x, y);
         return contains(pt);
      }
   
      /**
       * Return true if this point represents a location that this shape consumes
       * (not just intersects).
       * @return
       *    <i>true</i> if this shape contains this point exclusively.
       */
      public boolean contains(Point point) {
         // Only points inside the ellipse hit, not the corners of the square panel.
         return dot.contains(point);
      }
      
      /** Transform into a mouse event for the parent object shape. */
      protected void processMouseEvent(MouseEvent evt) {
         // Listeners then receive an event whose source and coordinates are those of the enclosing
         // shape.
         evt = SwingUtilities.convertMouseEvent(this, evt, objectShape);
         super.processMouseEvent(evt);
      }
      
      /** Update the visual representation of the selection state. */
      protected void updateSelectionState(boolean selected) {
         ((ObjBorder) this.getBorder()).setSelect(selected);
      }

   } // end class ObjectPanel   
   
} // end class ObjectShape
