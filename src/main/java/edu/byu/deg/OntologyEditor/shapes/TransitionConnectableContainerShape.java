/*
 * Shows a transition as a container with two editable text areas, the trigger placed at
 * "topCenter" and the action at "bottomCenter". Subclasses supply the element's text through
 * getTriggers/getActions and take edits back through setTransitionTrigger/setTransitionAction. Any
 * insert or remove in either area resizes the shape and writes both texts back. The
 * suppressDocEvents flag blocks that write-back while the constructor fills the areas. A "style"
 * property change rebuilds the fonts and colors of both areas. Most Canvas methods are empty or
 * return 0 or null, since a transition holds no selectable sub-objects.
 */
package edu.byu.deg.OntologyEditor.shapes;

import edu.byu.deg.OntologyEditor.Canvas;
import edu.byu.deg.OntologyEditor.EditableText;
import edu.byu.deg.OntologyEditor.ObjBorder;
import edu.byu.deg.osmx.OSMXElement;
import edu.byu.deg.osmx.OSMXFontType;
import edu.byu.deg.osmx.TextAlignableElement;
import edu.byu.deg.osmx.binding.OSMType;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Font;
import java.beans.PropertyChangeEvent;

import javax.swing.BorderFactory;
import javax.swing.JTextArea;
import javax.swing.border.Border;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
	Base class for components on the canvas that draw a transition with
 * editable trigger and action text.
 *
 */
public abstract class TransitionConnectableContainerShape extends ObjConnectableShape
   implements Canvas, DocumentListener
{
	/**Text areas holding the trigger and action of the transition */
	 protected JTextArea TriggerText = null;
	 /**
	  * Both areas stay null until the constructor creates them, and updateSelectionState,
	  * elementPropertyChange and the document callbacks dereference them without a check.
	  */
	 protected JTextArea ActionText = null;
	 
	 
	
	  
	 
	 /** This flag suppresses document notifications while the text is
		being set */
	protected boolean suppressDocEvents = false;

	
	/**
	 * Creates a new TransitionShape that is attached to the given c.
	 */
	public TransitionConnectableContainerShape( Container c, OSMXElement elem ) {
		super( c, elem );
		
		// The cast requires the superclass to have built shapeBorder as an ObjBorder.
		ObjBorder stateBorder = (ObjBorder)shapeBorder;
		stateBorder.setTransitionBorder();
		setBorder(shapeBorder);
		
		FlowLayout fl = new FlowLayout();
		ConnectableContainerLayout ccl= new ConnectableContainerLayout();
		fl.setHgap(40);
		fl.setVgap(10);
		// The position methods add the areas with the "topCenter" and "bottomCenter" constraint
		// names, which this layout receives.
		setLayout(ccl);
		setBackground(getFillColor());
		setForeground(getFontColor());
	
			  
		
		TriggerText=new EditableText();
		System.out.print("************** IN Transiton ****");
		// The flag stays true until the end of the constructor. insertUpdate reads both areas, so
		// a document event raised before ActionText exists would dereference null.
		suppressDocEvents = true;
		TriggerText.setText(getTriggers());
		// Sizing the area to its preferred size gives it dimensions before the layout runs.
		TriggerText.setSize(TriggerText.getPreferredSize());
		Border brd = BorderFactory.createMatteBorder( 
         -1, -1, 1,0, Color.black ); 
		TriggerText.setBorder(brd);
		TriggerText.addMouseListener(getRootCanvas());
		TriggerText.addMouseMotionListener(getRootCanvas());
		TriggerText.setForeground(getFontColor());
		TriggerText.setBackground(getFillColor());
		TriggerText.setFont(new Font(getFontFamily(),
								 OSMXFontType.styleToInt(getFontStyle()),
								 (int)getFontSize()));

		// The listener is attached after setText, so loading the initial trigger raises no event
		// to this shape.
		TriggerText.getDocument().addDocumentListener( this);
		
		
		positionTriggerText();
		
		 
	
		ActionText=new EditableText();
		ActionText.setText(getActions());
		ActionText.setSize(ActionText.getPreferredSize());
		ActionText.addMouseListener(getRootCanvas());
		ActionText.addMouseMotionListener(getRootCanvas());
		ActionText.setForeground(getFontColor());
		ActionText.setBackground(getFillColor());
		ActionText.setFont(new Font(getFontFamily(),
								 OSMXFontType.styleToInt(getFontStyle()),
								 (int)getFontSize()));

		// Because this shape listens to both documents, an edit in either one reaches the same
		// insertUpdate/removeUpdate handlers.
		ActionText.getDocument().addDocumentListener( this);
	
	

		positionActionText();
		
		suppressDocEvents = false;
		
		
	}
	

	

	protected void positionTriggerText(){
		
		// If the element is not a TextAlignableElement, the area is never added to the container.
		// Removing it first means a repeated call leaves exactly one copy of it in the container.
		if(element != null && element instanceof TextAlignableElement){
			System.out.println("NO IN CENTERD ***");
			TextAlignableElement tae = (TextAlignableElement)element;
			remove(TriggerText);
		
			
			if ( tae.isCentered() ) {
				System.out.println("IN CENTERED HELLO ***");
				this.add( "topCenter", TriggerText );
			} else {
				this.add( "topCenter", TriggerText );
			}
		}
	}
	
	
	protected void positionActionText(){
			if(element != null && element instanceof TextAlignableElement){
			System.out.println("NO IN CENTERD ***");
			TextAlignableElement tae = (TextAlignableElement)element;
			remove(ActionText);
		
			
			if ( tae.isCentered() ) {
				System.out.println("IN CENTERED HELLO ***");
				this.add( "bottomCenter", ActionText );
			} else {
				this.add( "bottomCenter", ActionText );
			}
		}
	}
	    
	    
	/**
	 * The method is called for attribute changes, not text edits, so nothing is written back to
	 * the element.
	 */
	public void changedUpdate(DocumentEvent e) {
	
	}

	  /**
    * Does nothing for transitions.
    */
    public void dragSelectedObjects(int x, int y){
	
    }
    
   
    
    /**
    * Gets the number of ShapeObjects that are currently selected.
	 * 
	 * @param bWithSubObjs True if Sub Objects should be counted, False 
	 * otherwise
	 * @return Always 0 for transitions
    */
    public int getNumberSelected(boolean bWithSubObjs){
    	return 0;
    }
    
    
    
	/**
	 * Subclasses bind these to their element. The setters receive the full current text of the
	 * matching area.
	 */
	public abstract OSMType getOSM();
	protected abstract void setTransitionAction(String Action);
	protected abstract void setTransitionTrigger(String Trigger);
	public abstract String getShapeName();
	
	
	/**
	* Returns the state of the object in the current application mode
	* 
	* @return The state of the object in the current application mode
	*/
	
	public int getState(){
		return 0;
	}
	
	
	/** Returns the trigger information of this transition. */
	public abstract String getTriggers();
	
	
	/** Returns the action information of this transition. */
	public abstract String getActions();
	
	/** Implementation of DocumentListener. */
	public void	insertUpdate( DocumentEvent e ) {
		System.out.println("TICHANGE");
		// Both setters run whichever area changed. For example, typing in the trigger area also
		// rewrites the action with its unchanged text.
		if ( ! suppressDocEvents ) {
			// Resizing to the preferred size lets the shape grow or shrink with the text.
			this.setSize( this.getPreferredSize() );	
			setTransitionTrigger( TriggerText.getText() );
			setTransitionAction( ActionText.getText() );
		}
	}

	/** Implementation of DocumentListener. */
	public void	removeUpdate( DocumentEvent e ) {
		  if ( ! suppressDocEvents ) {
			this.setSize( this.getPreferredSize() );
			setTransitionTrigger( TriggerText.getText() );
			setTransitionAction( ActionText.getText() );
		};
	}
    
    public void setState(int state){
    
    }
    
    
     public void toBack(Component comp){
    
    }
    
     public void toFront(Component comp){
    
    }	
    
    
     public void unselectAll(){
    
    }
     
     
    protected void updateSelectionState() {
    	super.updateSelectionState();
    	// Deselecting clears the selection highlight in both text areas.
    	if ( !selected ) {
			TriggerText.select( 0, 0 );
			ActionText.select( 0, 0 );
		}
	}
    
    
	public DrawShape findShapeForElement( OSMXElement elem ) {
		return null;
	} 
	
	public void elementPropertyChange( PropertyChangeEvent evt ) {
		super.elementPropertyChange( evt );
		
		// Fonts and colors are rebuilt in the same way as in the constructor.
		if ( "style".equals( evt.getPropertyName() ) ) {
			TriggerText.setFont(new Font(getFontFamily(),
								 OSMXFontType.styleToInt(getFontStyle()),
								 (int)getFontSize()));
			TriggerText.setForeground(getFontColor());
			TriggerText.setBackground(getFillColor());
			ActionText.setFont(new Font(getFontFamily(),
								 OSMXFontType.styleToInt(getFontStyle()),
								 (int)getFontSize()));
			ActionText.setForeground(getFontColor());
			ActionText.setBackground(getFillColor());
		
		}
	}
	
	
	
}
