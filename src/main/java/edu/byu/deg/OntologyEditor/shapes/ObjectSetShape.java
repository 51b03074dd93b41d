/*
 * Draws an object set as a container shape whose border shows the lexical and read-only flags,
 * with a top-right panel that holds a cardinality-constraint text and a primary marker. The
 * constructor loads the element into objSet, builds the panel, creates both widgets and then lays
 * them out; the init methods read objSet directly, so it must be loaded first. Later element
 * property changes update the border, the widgets and the layout, and textChanged copies name
 * changes from the model into nameText.
 */
package edu.byu.deg.OntologyEditor.shapes;

import edu.byu.deg.OntologyEditor.EditableText;
import edu.byu.deg.OntologyEditor.ObjBorder;
import edu.byu.deg.OntologyEditor.PrimaryMarker;
import edu.byu.deg.OntologyEditor.epsgraphics.EpsGraphics2D;
import edu.byu.deg.osmx.OSMXElement;
import edu.byu.deg.osmx.OSMXFontType;
import edu.byu.deg.osmx.OSMXObjectSetType;
import edu.byu.deg.osmx.TextChangeListener;
import edu.byu.deg.osmx.binding.OSMType;
import edu.byu.deg.osmx.binding.ObjectSetType;

import java.awt.Container;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.beans.PropertyChangeEvent;

import javax.swing.JPanel;

/** This class contains the shape for ObjectSet. The shape extends from the ConnectableContainerShape class
 * and must be given an OSMXObjectSetType.
 */
public class ObjectSetShape extends ConnectableContainerShape
                     implements TextChangeListener {

  /**
   * Created once by initCardinalityConstraint; it stays hidden while the model has no cardinality
   * constraint.
   */
  protected EditableText cardinalityConstraint = null;

  protected PrimaryMarker primaryMarker = null;
  /**
   * Cached name: getShapeName fills it from the primary name on first use, and setShapeName
   * overwrites it and writes it to the model.
   */
  protected String objSetName = null;
  protected OSMXObjectSetType objSet = null;
  protected JPanel constraintPanel = null;
  protected GridBagLayout gridbag = null;


  protected static final int PRIMARY_WIDTH = 20;
  protected static final int PRIMARY_HEIGHT = 5;

  public ObjectSetShape (Container c, OSMXElement elem) {
    super (c, elem);
    // Assigns objSet from element as a side effect, so every objSet use below depends on this call
    // coming first.
    getObjectSet(); // Make sure the ObjectSet is loaded
    objSet.addPositionListener (this); // Listen for position changes

    // Set the object border to show lexical objects
    ((ObjBorder)shapeBorder).setLexical (objSet.isLexical ());
    // Set the object border to show readOnly objects
    ((ObjBorder)shapeBorder).setReadOnly (objSet.isReadOnly ());
    
    // Set up panel to hold CardinalityConstraint and PrimaryMarker
    gridbag = new GridBagLayout();
    constraintPanel = new JPanel (gridbag);
    constraintPanel.setOpaque (false);
    // The panel is placed under the "topRight" key of this container's layout.
    add ("topRight", constraintPanel);

    // Create cardinality constraint based on associated ObjectSet.
    initCardinalityConstraint();

    // Create PrimaryMarker based on associated ObjectSet
    initPrimaryMarker();
    
    // Runs after both init calls because updateConstraints hands both widgets to the gridbag.
    updateConstraints();
  }


  /**
   * Rebuilds the panel from scratch on every call: removeAll, then re-adds only the items the
   * model currently has. The cardinality goes in column 0, anchored southwest and stretched
   * horizontally; the marker goes in column 1, anchored northeast. Both have weightx 1.0, so extra
   * width is split evenly between them. If neither is set, the panel ends up empty.
   */
  private void updateConstraints() {
    GridBagConstraints c = new GridBagConstraints();
    c.weightx = 1.0;
    c.weighty = 0.0;
    c.gridheight = 1;
    c.gridwidth = 1;
    c.gridy = 0;
    
    constraintPanel.removeAll ();
    
    if (objSet.isSetCardinalityConstraint ()) {
      c.fill = GridBagConstraints.HORIZONTAL;
      c.gridx = 0;
      c.anchor = GridBagConstraints.SOUTHWEST;
      gridbag.setConstraints (cardinalityConstraint, c);
      constraintPanel.add (cardinalityConstraint);
    }

    if (objSet.isPrimary ()) {
      c.fill = GridBagConstraints.BOTH;
      c.gridx = 1;
      c.anchor = GridBagConstraints.NORTHEAST;
      gridbag.setConstraints (primaryMarker, c);
      constraintPanel.add (primaryMarker);
    }
    
    // Re-lays out the panel after its children change.
    constraintPanel.validate ();
  }


  /**
   * Lazily casts element; if element is null, objSet stays null and null is returned.
   */
  public ObjectSetType getObjectSet () {
    if (objSet != null) {
      return (ObjectSetType) objSet;
    }
    else {
      objSet = (OSMXObjectSetType) element;
      return (ObjectSetType) objSet;
    }
  }


  public OSMType getOSM () {
    return getObjectSet().getOSM();
  }


  public String getShapeName () {
    // After the first non-null result, only setShapeName changes the returned value.
    if ((objSetName == null) && (getObjectSet() != null))
      objSetName = objSet.getPrimaryName();

    return objSetName;
  }


  public void textChanged (String newText) {
    // The flag must be reset afterwards so that user edits to the name are handled again.
    suppressDocEvents = true; // Prevent event loops.
    nameText.setText (newText);
    suppressDocEvents = false;
  }


  protected void setShapeName (String name) {
    objSetName = name;
    // The model is written only once objSet is loaded; otherwise just the cached name changes.
    if (objSet != null)
      objSet.setName (objSetName);
  }

  
  protected void initPrimaryMarker() {
    // Guarded so that repeated calls keep the first marker.
    if (primaryMarker == null) {
      primaryMarker = new PrimaryMarker();
      primaryMarker.setColor (getLineColor ());
      primaryMarker.setVisible( objSet.isPrimary() ); // Initially on or off
    }
  }

  
  protected void initCardinalityConstraint() {
    if (cardinalityConstraint == null) {
      cardinalityConstraint = new EditableText();
      // An unset constraint gets the placeholder text "0:*", which is hidden by the setVisible
      // call below.
      if (objSet.isSetCardinalityConstraint())
          cardinalityConstraint.setText( objSet.getCardinalityConstraint() );
      else 
          cardinalityConstraint.setText ("0:*");
        
      updateCardinalityConstraintStyle ();

      cardinalityConstraint.setVisible( objSet.isSetCardinalityConstraint() ); // Initially on or off
    }
  }

  
  protected void updateCardinalityConstraintStyle() {
    // The font is two points smaller than the shape font after truncation; for example, 12.7
    // becomes 12 and then 10.
    cardinalityConstraint.setFont(new Font(getFontFamily(),
                 OSMXFontType.styleToInt(getFontStyle()), (int)getFontSize() - 2));
    cardinalityConstraint.setForeground(getFontColor());
    cardinalityConstraint.setBackground(getFillColor());
  }


  public void elementPropertyChange (PropertyChangeEvent evt) {
    super.elementPropertyChange (evt);

    if ("lexical".equals (evt.getPropertyName ())) {
      // Update the object border to show lexical objects
      ((ObjBorder)shapeBorder).setLexical (objSet.isLexical ());
      repaint ();
    }
    else if ("readOnly".equals (evt.getPropertyName ())) {
      // Update the object border to show readOnly objects
      ((ObjBorder)shapeBorder).setReadOnly (objSet.isReadOnly ());
      repaint ();
    }
    else if ("cardinalityConstraint".equals( evt.getPropertyName () )) {
      // When the constraint is unset, the previous text is kept but hidden.
      if (objSet.isSetCardinalityConstraint())
          cardinalityConstraint.setText( objSet.getCardinalityConstraint() );
      cardinalityConstraint.setVisible( objSet.isSetCardinalityConstraint() ); 
      
      updateConstraints();
      // The panel contents changed, so the shape is resized to its new preferred size.
      setSize( getPreferredSize() );
      validate();
    }
    else if ("primaryObjectSet".equals( evt.getPropertyName () )) {
      primaryMarker.setVisible( objSet.isPrimary() );
      updateConstraints();
      setSize( getPreferredSize() );
      validate();
    }
    else if ("style".equals( evt.getPropertyName() )) {  // Update the style
      // Copies this shape's colors, border and font onto the marker so it matches the new style.
      primaryMarker.setColor (getLineColor ());
      primaryMarker.setBackground( getBackground() );
      primaryMarker.setBorder( getBorder() );
      primaryMarker.setFont( getFont() );
      primaryMarker.setForeground( getForeground() );
      updateCardinalityConstraintStyle();
    }
    else if (evt.getPropertyName ().equalsIgnoreCase ("Sequence")) {
      ((ObjBorder)shapeBorder).setLexical (objSet.isLexical ());
      // A "Sequence" change (matched case-insensitively) recomputes the lexical border flag.
      repaint ();
    }
  }

  /**
   * For EPS output, a blank comment and a "ObjectSet<name>" comment are written before the shape
   * paints.
   */
  public void paintComponent( Graphics g ) {
    // Add some eps info to the graphics
    if (g instanceof EpsGraphics2D) {
      ((EpsGraphics2D) g).addComment ("");
      ((EpsGraphics2D) g).addComment (new StringBuffer ("ObjectSet<")
          .append (nameText.getText())
          .append (">")
          .toString());
    }
    super.paintComponent (g);
  }
}
