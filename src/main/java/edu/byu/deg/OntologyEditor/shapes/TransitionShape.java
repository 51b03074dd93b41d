package edu.byu.deg.OntologyEditor.shapes;

import edu.byu.deg.OntologyEditor.epsgraphics.EpsGraphics2D;
import edu.byu.deg.osmx.OSMXElement;
import edu.byu.deg.osmx.OSMXTransitionType;
import edu.byu.deg.osmx.TextChangeListener;
import edu.byu.deg.osmx.binding.OSMType;
import edu.byu.deg.osmx.binding.TransitionType;

import java.awt.Container;
import java.awt.Graphics;
import java.awt.GridBagLayout;
import java.awt.event.ComponentAdapter;
import java.awt.geom.RoundRectangle2D;

import javax.swing.JPanel;
import javax.swing.event.DocumentListener;

/**
	TransitionShape class represents a component on the canvas that draws a
 * transition with its trigger and action.
 *
 */
public class TransitionShape extends TransitionConnectableContainerShape
   implements  TextChangeListener,
               DocumentListener{
	
	

	protected String triggers = null;

	protected String actions;
	
	/**The element that is drawn on this shape */	  
	protected OSMXTransitionType transition = null;
	
	protected JPanel constraintPanel = null;
		
	protected GridBagLayout gridbag = null;
	
   /** Width of the (first) cell in the primary constatint set. */
	protected static final int PRIMARY_WIDTH = 40;
	
	/** Height of the (first) cell in the primary constraint set.*/
	protected static final int PRIMARY_HEIGHT = 20;
   
	private RoundRectangle2D.Double shapeBorder;
	
	/**A listener object for resizing the component */
	protected ComponentAdapter canvasSizeListener;
	 
	
	/**
	 * Creates a new TransitionShape that is attached to the given c.
	 */
	public TransitionShape( Container c, OSMXElement elem ) {
		super( c, elem );
		System.out.println("In Constractor "+elem);
		
		
		// transition is null until this call, and the listener registration below dereferences it.
		getTransition1(); 
		transition.addPositionListener(this); 
			
	
		
	}
	
	
	public TransitionType getTransition1(){
		
		
		
		 if (transition != null) {
			 return transition;
		 }
		 
		 // The element is cast once and cached. It must be an OSMXTransitionType, or this throws
		 // ClassCastException.
		 transition=(OSMXTransitionType)element;
		
	
		 return transition;
	}
	
	

	public OSMType getOSM() {
		return getTransition1().getOSM();
	}
	
	
	  public String getTriggers(){
    	
		// triggers stays null until setTransitionTrigger runs. Until then, the element's trigger
		// is returned.
		if (triggers==null && getTransition1()!= null){			
			return transition.getTrigger();
		}
    	
    	return triggers != null ? triggers : "Trigger1";
    }
    	
    	
    public String getActions(){
    	
		// Same rule as getTriggers, using actions and the element's action.
		if (actions==null && getTransition1()!= null){			
			return transition.getAction();
		}
    	
    	return actions != null ? actions : "Action1";
    }
    

	
	
	protected void setTransitionAction(String s ){
		// The local copy and the element are updated together. transition must already be set,
		// which the superclass ensures by suppressing events during construction.
		actions=s;
	    transition.setAction(s);
	}
	
	protected void setTransitionTrigger(String s){
		triggers=s;
		transition.setTrigger(s);
	}
    
    
    
	/**
	 * Remove this TransitionShape form it's parent and then
	 * notify all listeners that this object, and ALL sub objects, are
	 * no longer valid.
	 */
	public void delete() {
		// The shape must still have a parent here.
		getParent().removeComponentListener(canvasSizeListener);
		super.delete();
	}
	
	
	public String getShapeName(){
		return null;
	
	}
	
	/**
	 * Draws the component on a graphics area, obtained from canvas
	 *
	 */
	public void paintComponent( Graphics g ) {
		// For EPS output, a marker comment carrying the current triggers is written before
		// painting.
		if ( g instanceof EpsGraphics2D ) {
			((EpsGraphics2D)g).addComment("");
			((EpsGraphics2D)g).addComment("State<"+triggers+">");

			System.out.println("in If Out");
		}
	
		super.paintComponent( g );
		System.out.println("[Tran-Out/]");
	}
	
 /** Implementation of TextChangedListener. */
	public void textChanged( String newText ) {

	}
	
	
	
	
  
	
	
}
