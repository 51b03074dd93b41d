package edu.byu.deg.OntologyEditor.shapes;

import edu.byu.deg.OntologyEditor.Arrow;
import edu.byu.deg.OntologyEditor.ObjBorder;
import edu.byu.deg.OntologyEditor.epsgraphics.EpsGraphics2D;
import edu.byu.deg.osmx.OSMXElement;
import edu.byu.deg.osmx.OSMXElementList;
import edu.byu.deg.osmx.OSMXOSMType;
import edu.byu.deg.osmx.OSMXObjectSetType;
import edu.byu.deg.osmx.OSMXObjectType;
import edu.byu.deg.osmx.OSMXPositionedText;
import edu.byu.deg.osmx.OSMXRelSetConnectionType;
import edu.byu.deg.osmx.OSMXRelationshipSetType;
import edu.byu.deg.osmx.TextChangeListener;
import edu.byu.deg.osmx.binding.RelationshipSetType;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.event.MouseEvent;
import java.awt.geom.Ellipse2D;
import java.util.Iterator;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/**
 * A RelationshipSetShape represents a OSM RelationshipSet.  It is drawn as
 * a diamond with a name at the top or bottom (and optionally a left-point or right-point
 * arrow beside the name).
 */
public class RelationshipSetShape extends ConnectorShape implements TextChangeListener, OSMXElementList.ListObserver  {
 
 /**
  * Lower bound for the diamond's half-width. initDiamond raises smaller model widths to it, and
  * each new DiamondPanel starts at it.
  */
 public static final int MIN_DIAMOND_WIDTH = 15;
 /**
  * Each RGB channel of a high-level fill is multiplied by this, e.g. 200 becomes 170.
  */
 public static final double HIGH_LEVEL_SCALE_FACTOR = 0.85;

    protected OSMXRelationshipSetType relSet = null;

    private Arrow nameArrow;
    private TextShape relSetNameText;
    protected boolean suppressDocEvents = false;
    protected JTextArea nameText = null;
    protected DiamondPanel diamondPanel;
    protected Ellipse2D centerRegion;

    // This constructor puts a relationship set on a canvas.
  public RelationshipSetShape(Container c, OSMXElement elem) {
   super(c, elem);

   // relSet must be set first, because initDiamond, initNameArrow and initName all read it.
   initRelSet();
   initDiamond();
   initNameArrow();
   initName();
  }

  
  /**
   * This method is overridden to read in relationship set connections.
   */ 
  protected void initConnections() {

      // initRelSet only assigns while relSet is still null, so running it both here and in the
      // constructor is harmless in either order.
      initRelSet();

      if (relSet == null) {
        return;
     }
    
    // Automatically load anything already in the relationship set.  This may have been loaded
    // from a file for example.  i.e. The relSet object in the OSM already exists. 
      List modelConnections = relSet.getRelSetConnection();
      
      // Each call to addConnection adds a connection shape to the connection list.
      Iterator i = modelConnections.iterator();
      // Connections are appended in model order; the first becomes the head connection and the
      // second the tail.
      while (i.hasNext()) {
       OSMXRelSetConnectionType connection = (OSMXRelSetConnectionType) i.next();
       addConnection(connection);          
      }   
  }      

    /**
     * Add a connection to this RelationshipShape
     *
     */
    public void addConnection(OSMXRelSetConnectionType conn){
        //connection exists in osm file
        String objSetID = conn.getObjectSet();

        OSMXOSMType osm = (OSMXOSMType) parentCanvas.getOSM();

        //find the object set based on the objSetID
        OSMXObjectSetType objSet = (OSMXObjectSetType) osm.findObjectSet(objSetID);
        // The ID may name an object set or a single object; object sets are looked up first.
        ConnectableShape connectedShape = null;
        if(objSet == null){
            //If connecting to an object
            connectedShape = (ConnectableShape) parentCanvas.findShapeForElement((OSMXObjectType) osm.findObject(objSetID));
        } else {
            //If connecting to an object set
           connectedShape = (ConnectableShape) parentCanvas.findShapeForElement(objSet);
        }

        if(connectedShape != null){
            // Skip re-adding a connection that the model already holds, as happens when loading it
            // in initConnections.
            if(!relSet.getRelSetConnection().contains(conn)){
                relSet.getRelSetConnection().add(conn);    
            }
         // The found shape must be an ObjConnectableShape, or this cast throws.
         RelSetConnectionShape connShape = new RelSetConnectionShape(this, (ObjConnectableShape) connectedShape, this, conn);
         connections.add(connShape);
        } else {
            // An ID that resolves to no shape leaves the connection out of both the model and the
            // connection list.
            System.out.println("WARNING: null connection");
        }
    }


  /**
   * Initialize state specific to relationship sets.
   */
  protected void initRelSet() {
    if (relSet == null) {
      relSet = (OSMXRelationshipSetType) element;
    }
  }
  
  /**
   * Initialize the shape of the diamond for this relationship set.
   */
  protected void initDiamond() {
    diamondPanel = new DiamondPanel(this);
    
    if (relSet == null) {
      return;
    }
    // Model widths below the minimum are raised, e.g. 0 becomes 15.
    int diamondWidth = relSet.getWidth();
    if (diamondWidth < MIN_DIAMOND_WIDTH)
      diamondWidth = MIN_DIAMOND_WIDTH;
    // A width w makes a square panel of 2w+6 pixels, e.g. 15 gives 36x36.
    diamondPanel.setDiamondWidth(diamondWidth);
    
    // Index 0 puts the diamond in front of the other children.
    add(diamondPanel, 0);
    repositionDiamond();
  }
  
  protected void repositionDiamond() {
    Point ctrPt = getCenterPoint();
    if ((ctrPt == null) || (diamondPanel == null)) {
      return;
    }

    // Centers the panel on the center point, e.g. a 36-pixel panel at center x=100 starts at x=82.
    int x = ctrPt.x - (diamondPanel.getWidth() / 2);
    int y = ctrPt.y - (diamondPanel.getHeight() / 2);
    diamondPanel.setLocation(x, y);
  }

  protected void repositionName() {
      OSMXPositionedText textElem =  (OSMXPositionedText) relSet.getName();

    Point ctrPt = getCenterPoint();
    if ((ctrPt == null) || (textElem == null) || (relSetNameText == null)) {
      return;
    }

    // The model has no position for the name yet, so one is made up here.
    if (!textElem.isSetPosition()) {
      // if there's no position object, place the name just above the center
      relSetNameText.setPosition(0, -relSetNameText.getPreferredSize().height);
    } else {
      relSetNameText.setLocationFromPosition();
    }
  }

  protected void centerPointMoved() {
    // The diamond and the name must follow the center whenever it moves.
    super.centerPointMoved();
    repositionDiamond();
    repositionName();
  }

  /**
   * Initialize state specific to the (name) arrow for a relationship set.
   */
  protected void initNameArrow() {
    if (relSet == null) {
      return;
    }
    
    nameArrow = new Arrow();
    // An arrow shows only when its model flag is both set and true; an unset flag hides it.
    boolean showLeftArrow = relSet.isSetLeftArrow() && relSet.isLeftArrow();
    boolean showRightArrow = relSet.isSetRightArrow() && relSet.isRightArrow();
    
    nameArrow.setLeftArrowVisible(showLeftArrow);
    nameArrow.setRightArrowVisible(showRightArrow);
    // Shape data is rebuilt after the visibility flags change.
    nameArrow.recompute();
  }
  
  /**
   * Initialize the name component for this relationship set.
   */
  protected void initName() {
    OSMXPositionedText textElem =  (OSMXPositionedText)relSet.getName();
    if (textElem == null) {
      textElem = new OSMXPositionedText();
      // A missing name is given the default "has" and stored in the model, so the name text always
      // has an element.
      textElem.setContent("has");
      relSet.setName(textElem);
    }

    relSetNameText = new TextShape(this, textElem);
    relSetNameText.setSize(relSetNameText.getPreferredSize());
    add(relSetNameText, 0);
    repositionName();
  }
  
 /**
   * Returns the center point of this relationship set.
   */
  public Point getOrigin(){
    return getCenterPoint();
  }

 /**
   * ListObserver Implementation: Not used here. 
   */
  
  public void elementAdded(OSMXElement elem){   
  }
    
  public void elementRemoved(OSMXElement elem){ 
  }    

    /**
   * The TextChangeListener interface notifies this object that the name text
   * of the relationship set has been changed.
   */
  public void textChanged(String newText) {
    // Raised while model text is copied into the field, so document listeners can tell it apart
    // from a user edit.
    suppressDocEvents = true;
    if (nameText != null)
      nameText.setText(newText);
    suppressDocEvents = false;
    repositionName();
  }
 
    /**
   * Call this method after updating the arrows on the model element.
   */
   public void updateArrow() {
     // Builds a new Arrow from the current model flags.
     initNameArrow();
   }  
   

  /**
   * Return the RelationshipSet represented by this RelationshipSetShape
   * casted to the RelationshipSetType data model object.
   *
   * @return the RelationshipSetType data model object.
   */
  protected RelationshipSetType getRelationshipSet() {
    if (relSet != null)
      return relSet;
    relSet = (OSMXRelationshipSetType)element;
    return relSet;
  }
   

  public boolean contains(int x, int y){
    Point pt = new Point(x, y);
    return contains(pt);
  }

  /**
   * @see edu.byu.deg.OntologyEditor.shapes.BasicShape#contains(java.awt.Point)
   */
  public boolean contains(Point point) {
    if (relSet == null)
      return false;
    if (super.contains(point)) {
      return true;
    }  

    // Outside the base shape, a hit on the diamond, the center dot or the name still counts.
    return masksConnectionsAt(point);
  }
  
  public Rectangle getBoundingBox() {
      Rectangle bounds = super.getBoundingBox();

    // add on the bounds of the name text
    if (relSetNameText != null) {
        Rectangle rsnt = relSetNameText.getBoundingBox();
      bounds = bounds.union(rsnt);
    }
    
    // add on the bounds of the diamond shape
    if (diamondPanel != null) {
        Rectangle dp = diamondPanel.getBounds();
      bounds = bounds.union(dp);
    }
    
    return bounds;
  }
  
  public Stroke getStroke() {
    // The superclass stroke must be a BasicStroke. Only the width and the join change, and a miter
    // join keeps the diamond's corners sharp.
    BasicStroke stroke = (BasicStroke)super.getStroke();
    BasicStroke result =  new BasicStroke(getLineWidth(),
                                          stroke.getEndCap(),
                                          BasicStroke.JOIN_MITER,
                                          stroke.getMiterLimit(),
                                          stroke.getDashArray(),
                                          stroke.getDashPhase());
    return result;
  }

  /**
   * @see edu.byu.deg.OntologyEditor.shapes.BasicShape#paintComponent(java.awt.Graphics)
   */
  public void paintComponent(Graphics g) {
     //Write to file for exit/save
     if(g instanceof EpsGraphics2D){
      // EPS output marks each relationship set with its name, or an empty one if it has none.
      OSMXPositionedText textElem = (OSMXPositionedText) relSet.getName();
      String name = "";
      if (textElem != null) {
          name = textElem.getContent();
      }
      ((EpsGraphics2D) g).addComment("");
      ((EpsGraphics2D) g).addComment("RelationshipSet<" + name + ">");
     }

    Graphics2D g2d = (Graphics2D)g.create();

    // TODO: fill the center of the relationship node with a "fillColor"
    g2d.setStroke(DEFAULT_STROKE);

    // Visibility is recomputed on every paint from the model's show-diamond flag.
    diamondPanel.setVisible(showDiamond());
        
    // if we're in no diamond mode, and this shape is selected, then draw a little dark
    // circle to help indicate that this point is the "center" where you can again re-add
    // the diamond
    if (!showDiamond() && isSelected()) {
      Ellipse2D ctrRegion = getCenterRegion();
      g2d.setColor(Color.gray);
      if (ctrRegion != null) {
        g2d.fill(ctrRegion);
      }
    }
    g2d.dispose();
    
    paintArrow(g);
  }

  protected Ellipse2D getCenterRegion() {
    if (centerRegion == null) {
      // The ellipse is reused; its frame is reset on every call so it follows the center.
      centerRegion = new Ellipse2D.Float();
    }

    Point ctrPt = getCenterPoint();
    if (ctrPt == null) {
      return null;
    }
    
    // A corner 6 pixels from the center gives a 12-pixel circle around the center point.
    centerRegion.setFrameFromCenter(ctrPt, new Point(ctrPt.x + 6, ctrPt.y + 6));
    return centerRegion;
  }
  
  protected void paintArrow(Graphics g) {
    // If the arrow cannot be painted yet, get out
    if ((relSet != null) && (relSet.getRelSetConnection().size() != 2))
      return;

    int offset;
    // pick the offset based on whether the diamond is shown or not
    if (relSet.isShowDiamond()) {
      offset = 23;
    } else {
      offset = 8;
    }
        
    ConnectionShape tailConn = getTailConnection();
    if (tailConn == null)
      return;
    // The object's center is given in the tail connection's coordinates, so it is converted below.
    Point targetPoint = getTailConnection().getObjectCenterPoint();

    //convert it into this coordinate system
    targetPoint = SwingUtilities.convertPoint(tailConn, targetPoint, this);

    // should draw the arrow between the ctrPt and the tail connection,
    Point ctrPt = getCenterPoint();

    // Angle of the ray from the center toward the tail object. The rotation below lines the arrow
    // up with it.
    double theta = Math.atan2(targetPoint.y - ctrPt.y, targetPoint.x - ctrPt.x);
    
    boolean negate = false;
    // The arrow's side of the ray flips so that it lands on the side where the name text is.
    int dY = targetPoint.y - ctrPt.y;
    boolean yNeg = dY < 0;
    
    Point textPoint = relSetNameText.getCenterPoint();

    textPoint = SwingUtilities.convertPoint(relSetNameText, textPoint, this);
    if (ctrPt.x == targetPoint.x) {
      // the ray ends directly above or below the center
      negate = (textPoint.x > ctrPt.x) && !yNeg || (textPoint.x < ctrPt.x) && yNeg;
    } else if (ctrPt.y == targetPoint.y) {
      // the ray ends directly to the left or right of the center
      yNeg = (targetPoint.x - ctrPt.x) > 0;
      negate = (textPoint.y > ctrPt.y) && !yNeg || (textPoint.y < ctrPt.y) && yNeg;
    } else {
      // standard case
      double slope = (double)dY / (targetPoint.x - ctrPt.x);
      // y is the ray's height at the name's x; comparing it with the name's y tells which side the
      // name is on.
      int y = (int)(slope * (textPoint.x - ctrPt.x) + ctrPt.y);
      
      negate = (y >= textPoint.y) && !yNeg || (y < textPoint.y) && yNeg;
      // A negative slope reverses which side counts as positive after rotation.
      if (slope < 0) {
        negate = !negate;
      }
    }
    
    Graphics2D g2d = (Graphics2D) g.create();
    Color originalColor = g2d.getColor();

    // Set the line color, translate so the center node is at the origin, rotate the
    // coordinate space toward the tail connection, then shift the arrow to the side
    // of the line where the name is.

    g2d.setColor(getLineColor());
    
    // The offset comes after the rotation, so it moves the arrow across the ray, not along it.
    g2d.translate(ctrPt.x, ctrPt.y);
    g2d.rotate(theta);
    if (negate) {
      g2d.translate(0, -offset);
    } else {
      g2d.translate(0, offset);
    }
    
    g2d.draw(nameArrow);
    g2d.fill(nameArrow);
    g2d.setColor(originalColor);
    g2d.dispose();
  }
  
  protected boolean showDiamond() {
    if (relSet == null)
      return false;
    
    // Until a center point exists there is nowhere to draw a diamond.
    Point ctrPt = getCenterPoint();
    if (ctrPt == null) {
      // hnm, nothing set yet
      return false;
    }

    return relSet.isShowDiamond();
  }

  public ConnectionShape getHeadConnection() {
    if (connections.size() == 0) {
      return null;
    }
    
    // The head is the first connection added; null when there are none.
    return (ConnectionShape)connections.get(0);
  }
  
  public ConnectionShape getTailConnection() {
    if (connections.size() < 2) {
      return null;
    }
    
    // The tail is the second connection; null until there are two.
    return (ConnectionShape)connections.get(1);
  }
  
  /**
   * Return true if the point specifed is within some boundary of this shape such
   * that it it hits this, it shouldn't go through to hit other shapes in the
   * same location.
   *
   * @param pt The point to test for being within the bounds for the given shape.
   *
   * @return True if this shape is obscuring the position, false otherwise.
   */
  public boolean masksConnectionsAt(Point pt){
    boolean result = false;

    // if the diamond is shown, check if we're hitting the diamond
    if ((diamondPanel != null) && showDiamond()) {
      // The panel tests points in its own coordinates.
      Point childPoint = SwingUtilities.convertPoint(this, pt, diamondPanel);
      result = result || diamondPanel.contains(childPoint);
    } else {
      // otherwise no diamond, so we check if we're hitting center region
      Ellipse2D ctrRegion = getCenterRegion();
      if (ctrRegion != null) {
        result = result || ctrRegion.contains(pt.x, pt.y);
      }
    }
    
    if (relSetNameText != null) {
      Point childPoint = SwingUtilities.convertPoint(this, pt, relSetNameText);
      result = result || relSetNameText.contains(childPoint);
    }
    
    return result;
  }

  protected void updateSelectionState() {
    super.updateSelectionState();
    // The diamond's border shows the selection handles, so it needs the selection state too.
    diamondPanel.updateSelectionState(selected);
  }

  /**
   * This panel is used to display the diamond shape of the relationship.
   */
  private static class DiamondPanel extends JPanel {
    private Polygon diamond;
    private int diamondWidth;
    
    final RelationshipSetShape relSetShape;
    
    public DiamondPanel(RelationshipSetShape shape) {
      super();
      
      relSetShape = shape;
      // diamondWidth is the half-diagonal of the diamond, not the panel width.
      diamondWidth = RelationshipSetShape.MIN_DIAMOND_WIDTH;

      ObjBorder b = new ObjBorder();
      b.setRectDraw(false);
      b.setHandleWidth(5);
      // Handles sit only at the four side centers, where the diamond's tips are.
      b.setSelOptions(ObjBorder.BOTTOM_CENTER | ObjBorder.LEFT_CENTER | ObjBorder.TOP_CENTER | ObjBorder.RIGHT_CENTER);
      setBorder(b);

      // Transparent, so only the diamond is drawn and the panel corners show what is behind it.
      setOpaque(false);
      setLayout(null);
      setDiamondWidth(RelationshipSetShape.MIN_DIAMOND_WIDTH);
      
      initDiamond();
    }
    
    private void initDiamond() {
      diamond = new Polygon();

      // a square diamond, offset to leave room for the selection handles
      diamond.addPoint(0, diamondWidth);
      diamond.addPoint(diamondWidth, 0);
      diamond.addPoint(0, -diamondWidth);
      diamond.addPoint(-diamondWidth, 0);
      // The shift by w+3 leaves a 3-pixel margin for the handles, e.g. w=15 spans 3..33 in a
      // 36-pixel panel.
      diamond.translate(diamondWidth+3, diamondWidth+3);
    }

    /**
     * Overridden version to account for extra width provided for selection boxes.
     */
    public void setSize(int width, int height) {
      // The height argument is ignored, so the panel is always square and 6 pixels larger than the
      // width. The half-diagonal is width/2, e.g. 31 gives a 37-pixel panel and 15.
      super.setSize(width + 6, width + 6);
      diamondWidth = width / 2;
      initDiamond();
      invalidate();
    }
  
    public void setDiamondWidth(int width) {
      setSize(width * 2, width * 2);
    }
  
    public void paintComponent(Graphics g) {
      Graphics2D g2d = (Graphics2D)g.create();
      Color fillColor =  relSetShape.getFillColor();
          
      if (relSetShape.relSet.isHighLevel()) {
        // if this is high-level, then set the fill color to something darker than normal
        fillColor = new Color((int)(fillColor.getRed() * RelationshipSetShape.HIGH_LEVEL_SCALE_FACTOR),
                              (int)(fillColor.getGreen() * RelationshipSetShape.HIGH_LEVEL_SCALE_FACTOR),
                              (int)(fillColor.getBlue() * RelationshipSetShape.HIGH_LEVEL_SCALE_FACTOR));
      }

      g2d.setColor(fillColor);
      // The fill goes first, so the outline is drawn over its edge.
      g2d.fillPolygon(diamond);
      g2d.setColor(relSetShape.getLineColor());

       g2d.setStroke(relSetShape.getStroke());

       g2d.drawPolygon(diamond);
       g2d.dispose();
    }
    
    public boolean contains(int x, int y){
      Point pt = new Point(x, y);
      return contains(pt);
    }

        public boolean contains(Point point) {
      // Only points inside the diamond itself count, not the panel's corners.
      return diamond.contains(point);
    }
    
    protected void processMouseEvent(MouseEvent evt) {
      // Coordinates are made relative to the owning relationship set shape.
      evt = SwingUtilities.convertMouseEvent(this, evt, relSetShape);
      
      // tell the "real" shape about this event
      super.processMouseEvent(evt);
    }

    protected void updateSelectionState(boolean selected) {
      ObjBorder b = (ObjBorder)getBorder();
      b.setSelect(selected);
    }
  }
  
}
