package edu.byu.deg.OntologyEditor.shapes;

import edu.byu.deg.OntologyEditor.epsgraphics.EpsGraphics2D;
import edu.byu.deg.osmx.OSMXElement;
import edu.byu.deg.osmx.OSMXStateType;
import edu.byu.deg.osmx.TextChangeListener;
import edu.byu.deg.osmx.binding.OSMType;

import java.awt.Container;
import java.awt.Graphics;
import java.awt.GridBagLayout;
import java.awt.event.ComponentAdapter;
import java.awt.geom.RoundRectangle2D;

import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;

/**
 * A StateShape is a drawing object used to represent a state in
 * a state diagram.  The shape will behave following the way states
 * are drawn.
 */

public class StateShape extends StateConnectableContainerShape implements TextChangeListener {

    protected String stateName = null;
    protected OSMXStateType state = null;    
    protected JPanel constraintPanel = null;
    protected GridBagLayout gridbag = null;
    protected static final int PRIMARY_WIDTH = 20;
    protected static final int PRIMARY_HEIGHT = 5;
    private RoundRectangle2D.Double shapeBorder;
    protected ComponentAdapter canvasSizeListener;

    public StateShape(Container c, OSMXElement elem) {

    super(c, elem);

   // Caches the element as OSMXStateType; registering the listener below dereferences it.
   getState1(); //Basically this just makes the raw data type be known.
   //The reference to state is now not null.  You can call functions on it now.

    //The following listens to state, yet in here since the same object can be on
    //a different canvas and will still listen.
   state.addPositionListener(this);

  } //End StateShape(Container, OSMXElement)

  /**
   * The cast happens once; later calls return the cached reference.
   */
  public OSMXStateType getState1() {
    if(state != null) {
      return state;
    }


    state = (OSMXStateType) element;
    return state;
  } //End getState


    /**
     * Returns the OSM file associated with this shape.
     */
    public OSMType getOSM(){
       return getState1().getOSM();

    } //End getOSM()
    
    /**
     * Returns the name shown for this state.
     */

    public String getShapeName() {
      if((stateName == null) && (getState1() != null)){
	return state.getPrimaryName();
      } else {
	return (stateName != null) ? stateName : "state";
      }
    } //End getShapeName()

  
    protected void setShapeName(String name) {
      System.out.print("*@# " + name);
      // Kept locally and also pushed to the model whenever a state element is present.
      stateName = name;
	if(state != null){
	  state.setName(stateName);
	}
    } //End setShapeName(String name)

  public void delete() {
    getParent().removeComponentListener(canvasSizeListener);
    super.delete();
  } //End delete()

  public void paintComponent(Graphics g){

    //If it's being printed to file
    if(g instanceof EpsGraphics2D){
      ((EpsGraphics2D) g).addComment("");
      ((EpsGraphics2D) g).addComment("State<" + stateName + ">");
      System.out.println("in If Out");
     
    }
    super.paintComponent(g);
    System.out.println("Out");

   } //End paintComponent(Graphics g) 

  /** The TextChangeListener interface notifies this object that the text
   * of the state has been changed.
   */
  
  public void textChanged(String newText) {
    System.out.println("***>>> " + newText);
    // Stops insertUpdate and removeUpdate from writing the model's own text straight back into it.
    suppressDocEvents = true;
    nameText.setText(newText);
    suppressDocEvents = false;
  } //end textChanged
  
  /**
   * Give notification that there was a modification for attributes or
   * elements.
   */
  public void changedUpdate(DocumentEvent e) {
      System.out.println("CU");
  }

  public void insertUpdate(DocumentEvent e){
    // As in the superclass, only user edits resize the shape and rename the state.
    if (!suppressDocEvents) {
      setSize(getPreferredSize());
      setShapeName(nameText.getText());
    }
  } //end insertUpdate(DocumentEvent e)

  public void removeUpdate(DocumentEvent e){
      System.out.println("RU");
    if (!suppressDocEvents) {
      setSize(getPreferredSize());
      setShapeName(nameText.getText());
    }
  } //end removeUpdate(DocumentEvent e)

}
