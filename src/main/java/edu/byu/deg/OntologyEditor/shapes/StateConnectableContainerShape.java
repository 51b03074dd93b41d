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

import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * A StateConnectableContainerShape is a rounded shape
 * that can be linked together with other shapes and shows
 * an editable name.
 */
public abstract class StateConnectableContainerShape extends ObjConnectableShape implements Canvas, DocumentListener {

  protected static final Color HIGHLEVEL_COLOR = new Color(230, 230, 230, 255);

  protected JTextArea nameText = null;

   JTextField jtf;

  protected boolean suppressDocEvents = false;

  public StateConnectableContainerShape(Container c, OSMXElement elem) {
    super(c, elem);
    
    // The inherited border must be an ObjBorder for this cast to work.
    ObjBorder stateBorder = (ObjBorder)shapeBorder;
    stateBorder.setRectDraw(false);
    stateBorder.setRoundRec(true);
    setBorder(shapeBorder);
    
    setBorder(stateBorder);
    FlowLayout fl = new FlowLayout();
    ConnectableContainerLayout ccl = new ConnectableContainerLayout();
    
    fl.setHgap(0);
    fl.setVgap(0);
    
    setLayout(ccl);
    
    setBackground(getFillColor());
    setForeground(getFontColor());
      jtf = new JTextField();

    //This text is for printing the names beside the states
    nameText = new EditableText();
    // Mouse input on the name is also reported to the root canvas's listeners.
    nameText.addMouseListener(getRootCanvas());
    nameText.addMouseMotionListener(getRootCanvas());
    nameText.setForeground(getFontColor());
    nameText.setBackground(getFillColor());
    nameText.setFont(new Font(getFontFamily(),
                                    OSMXFontType.styleToInt(getFontStyle()),
                                    (int)getFontSize()));
    
    positionNameText();
    
    nameText.getDocument().addDocumentListener(this);

    // The initial name comes from the model, so the document listener must not resize the shape or
    // write the name back while it is set.
    suppressDocEvents = true;
    String shapeName = getShapeName();
    nameText.setText(shapeName);
    // Sized after the text is set, so the preferred size accounts for the name.
    setSize(getPreferredSize());
    nameText.setSize(nameText.getPreferredSize());
    suppressDocEvents = false;
  }

  protected void positionNameText() {
    // the text is added to the center whether or not the model element is centered
    
    if (element != null && element instanceof TextAlignableElement) {
      TextAlignableElement tae = (TextAlignableElement)element;
      
      // Removing first keeps repeated calls from adding the field twice. Removing a component that
      // was never added does nothing.
      remove(nameText);
      if (tae.isCentered()) {
        add("center", nameText);
      } else {
        add("center", nameText);
      }
    }
  }

    //This class isn't interested in changedUpdate events.
    public void changedUpdate(DocumentEvent e) {
    }

    /**
     * Not used by state shapes.
     * 
     * @param dx The horizontal movement
     * @param dy The vertical movement
     */
    public void dragSelectedObjects(int dx, int dy) {
    }

    public int getNumberSelected(boolean bWithSubObjs) {
        // Always 0, since state shapes track no selected sub-objects.
        return 0;
    }

    public abstract OSMType getOSM();

    public abstract String getShapeName();

  // Stores the new name of the shape.
  protected abstract void setShapeName(String osName);


  public int getState(){
    return 0;
  } //End getState     
  

    //Give notification that there was an insert into the document.  The
  
  //range given by the DocumentEvent event will be the range of the inserted
  
  //text.
  
  public void insertUpdate(DocumentEvent e){
    // Only user edits resize the shape and store the text as the new name.
    if (!suppressDocEvents) {
      setSize(getPreferredSize());
      setShapeName(nameText.getText());
    }
  } //end insertUpdate(DocumentEvent e)
  

    //Give notification that a portion of the document has been removed.  The
  
  //range is given in terms of what the view last saw.
  
  public void removeUpdate(DocumentEvent e){
      System.out.println("RUH");
    if (!suppressDocEvents) {
      setSize(getPreferredSize());
      setShapeName(nameText.getText());
    }
  } //end removeUpdate(DocumentEvent e)

    /**
     * Not used by state shapes.
     * 
     * @param state The state to set it.
     */
    public void setState(int state) {
}

    /**
     * Not used by state shapes.
     *
     */
    public void toBack(Component comp) {
}

    /**
     * Not used by state shapes.
     */
    public void toFront(Component comp) {
}

    /**
     * Not used by state shapes.
     */      
  public void unselectAll(){
  } //End unselectAll()

  protected void updateSelectionState() {
    super.updateSelectionState();
    if (!selected) {
      // explicitly deselect text, because otherwise it uses its active highlight color
      nameText.select(0, 0);
    }
  }

  public DrawShape findShapeForElement(OSMXElement elem) {
      return null;
  }

    /**
     * @see edu.byu.deg.OntologyEditor.shapes.ObjConnectableShape#elementPropertyChange(java.beans.PropertyChangeEvent)
     */
    public void elementPropertyChange(PropertyChangeEvent evt) {
      super.elementPropertyChange(evt);
      
      // Only a style change refreshes the name's font and colors.
      if ("style".equals(evt.getPropertyName())) {
        nameText.setFont(new Font(getFontFamily(),
                                  OSMXFontType.styleToInt(getFontStyle()),
                                  (int)getFontSize()));
        nameText.setForeground(getFontColor());
        nameText.setBackground(getFillColor());
      }
    }
}
