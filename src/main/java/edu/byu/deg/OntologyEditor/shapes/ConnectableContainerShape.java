package edu.byu.deg.OntologyEditor.shapes;

import edu.byu.deg.OntologyEditor.Canvas;
import edu.byu.deg.OntologyEditor.EditableText;
import edu.byu.deg.OntologyEditor.ObjBorder;
import edu.byu.deg.osmx.OSMXElement;
import edu.byu.deg.osmx.OSMXFontType;
import edu.byu.deg.osmx.TextAlignableElement;
import edu.byu.deg.osmx.binding.OSMType;
import edu.byu.deg.osmx.binding.impl.ObjectSetImpl;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.beans.PropertyChangeEvent;

import javax.swing.JTextArea;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

//The ConnectableContainerShape is the superclass for shapes that display an editable name and have connections drawn to them.
//It is an abstract class in itself and requires derived classes to complete its definition. 
public abstract class ConnectableContainerShape extends
		ObjConnectableShape implements Canvas, DocumentListener {

	// High-level versions of these classes draw themselves with this
	// background color
	protected static final Color HIGHLEVEL_COLOR = new Color(230, 230, 230, 255);
		
	// Components
	protected JTextArea nameText = null;
	
	/**
	 * While true, insertUpdate and removeUpdate neither resize the shape nor write the text back
	 * to the model.
	 */
	protected boolean suppressDocEvents = false;
	
	protected ConnectableContainerLayout ccl;
	
	// Constructor calls parent constructor with container and element, sets up
	// the selection border, the layout and the name text, and sizes the shape
	public ConnectableContainerShape(Container c, OSMXElement elem) {
		super(c, elem);				
		
		// Assumes the inherited border is an ObjBorder.
		ObjBorder objBorder = (ObjBorder)shapeBorder;
		objBorder.setRectDraw(true);
		setBorder(objBorder);	
				
		FlowLayout fl = new FlowLayout();
		ccl = new ConnectableContainerLayout();
		fl.setHgap(0);
		fl.setVgap(0);
		// ccl must be the active layout so that add(name, comp) in positionNameText reaches its
		// addLayoutComponent.
		setLayout(ccl);
				
		// Setup name text
		setBackground(getFillColor());
		setForeground(getFontColor());
			
		nameText = new EditableText();
		nameText.addMouseListener(getRootCanvas());
		nameText.addMouseMotionListener(getRootCanvas());
		nameText.setForeground(getFontColor());
		nameText.setBackground(getFillColor());
		nameText.setFont(new Font(getFontFamily(),
								  OSMXFontType.styleToInt(
								  getFontStyle()), 
								  (int)getFontSize()));
		positionNameText();
		
		//Listen for changes to the text content, so we can change the underlying
		//model value
		nameText.getDocument().addDocumentListener(this);		

		// setText fires document events. Suppressing them stops the initial name from being
		// written back to the model and stops a resize before the size below is set.
		suppressDocEvents = true;
		
		//Set the text of the Textarea to that of the shape
		String shapeName = getShapeName();					
		nameText.setText(shapeName );
		
		// Size itself
		int preferHeight = getPreferredSize().height;
		int preferWidth = getPreferredSize().width;
		// A stored model size is used when it exceeds the preferred size. Elements that are not
		// ObjectSetImpl report 0, so the preferred size wins.
		int height = getContainerHeight();
		int width = getContainerWidth();			
		if (height < preferHeight)
			height = preferHeight;
		if (width < preferWidth)
			width = preferWidth;
		// Set Size
		Dimension size = new Dimension(width, height);		
		setSize(size);		
		
		suppressDocEvents = false;		
	}
		
	public void positionNameText(){
		//add to the right place in container
		if (element != null && element instanceof TextAlignableElement){
			TextAlignableElement tae = (TextAlignableElement)element;
			// Removing first clears the text's old layout slot before it is re-added under the new
			// one. Elements that are not TextAlignableElement never get nameText added at all.
			remove(nameText);
			if (tae.isCentered())			
				add(ccl.CENTER, nameText);
			else
				add(ccl.TOP_LEFT, nameText);
		}
	}
	
	public void updateNameTextPosition(){
		// Runs the layout directly, so positions update at once rather than on a later validation
		// pass.
		ccl.layoutContainer(this);	
	}
	
	public void changedUpdate(DocumentEvent e) {
	}
	
	public void dragSelectedObjects(int x, int y) {		
	}
	
	public int getNumberSelected(boolean bWithSubObjs) {
		return 0;
	}
	
	// Returns the height of the containing shape
	public int getContainerHeight(){
		if (element instanceof ObjectSetImpl){
			return ((ObjectSetImpl)element).getHeight();
		}	
		else
			return 0;
	}
	
	// Returns the width of the containing shape
	public int getContainerWidth(){
		if (element instanceof ObjectSetImpl){
			return ((ObjectSetImpl)element).getWidth();
		}	
		else
			return 0;
	}
	
	public abstract OSMType getOSM();
	
	public abstract String getShapeName();
	
	protected abstract void setShapeName(String name);
			
	public int getState() {
		return 0;
	}
	
	//Returns the larger of the preferred and the current size
	//in each dimension
	private Dimension getChoosedSize(){
		// The shape grows as the text grows but never shrinks below its current size.
		Dimension preferSize = getPreferredSize();
		Dimension currentSize = getSize();
		
		int w;
		if (preferSize.width > currentSize.width)
			w = preferSize.width;
		else
			w = currentSize.width;
		
		int h;
		if (preferSize.height > currentSize.height)
			h = preferSize.height;
		else
			h = currentSize.height;
			
		Dimension size = new Dimension(w, h);
		
		return size;
	}

	// When the document changes, resize the shape and update the model name
	public void insertUpdate(DocumentEvent e) {
		//If we just updated the name text display, don't do it again
		if (!suppressDocEvents) {									
			// The shape is resized before the new name reaches the model.
			setSize(getChoosedSize());
			//Set the text in the model
			setShapeName(nameText.getText());
		}
	}
	
	public void removeUpdate(DocumentEvent e) {
		//If we just updated the name text display, don't do it again
		if (!suppressDocEvents) {									
			setSize(getChoosedSize());
			//Set the text in the model
			setShapeName(nameText.getText());
		}
	}

	public void setState(int state) {		
	}

	//Does nothing
	public void toBack(Component comp) {
	
	}
	
	//Does nothing
	public void toFront(Component comp) {
		
	}

	public void unselectAll() {
	}
	
	//Clear the text selection when the shape is no longer selected
	protected void updateSelectionState(){
		super.updateSelectionState();

		if (!selected){
			// Collapses the text selection to a caret at the start once the shape is deselected.
			nameText.select(0, 0); 
		}
				
	}
	
	public DrawShape findShapeForElement(OSMXElement elem){
		// Every shape is registered with the root canvas, nested ones included.
		return getRootCanvas().findShapeForElement(elem);
	}
	
	/**
	  * React when an element's property changes
	  */
	public void elementPropertyChange(PropertyChangeEvent evt) {
		super.elementPropertyChange(evt);		
		// "style" refreshes the text's font and colors. "centerName" moves the text between the
		// CENTER and TOP_LEFT slots and lays it out again.
		if ("style".equals(evt.getPropertyName())){
			nameText.setFont(new Font(getFontFamily(),
				OSMXFontType.styleToInt(getFontStyle()), 
				(int)getFontSize()));
			nameText.setForeground(getFontColor());
			nameText.setBackground(getFillColor());		
		}	
		else if ("centerName".equals(evt.getPropertyName())){
			positionNameText();
			updateNameTextPosition();
			repaint();
			
		}	

	}

}
