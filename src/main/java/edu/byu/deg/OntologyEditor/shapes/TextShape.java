package edu.byu.deg.OntologyEditor.shapes;

import edu.byu.deg.OntologyEditor.EditableText;
import edu.byu.deg.OntologyEditor.ObjBorder;
import edu.byu.deg.osmx.OSMXElement;
import edu.byu.deg.osmx.OSMXFontType;
import edu.byu.deg.osmx.OSMXPositionedText;
import edu.byu.deg.osmx.TextChangeListener;

import java.awt.Color;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.beans.PropertyChangeEvent;

import javax.swing.JTextArea;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The Shape for an Text Element.
 * Contains a TextArea, whose content is kept is sync with the element.
 * 
 * @see PlanarShape
 */
public class TextShape extends PlanarShape
	implements DocumentListener, TextChangeListener {
		
	/**The TextArea that holds the text */
	protected JTextArea text;
	
	/**Background color for the component */
	protected static final Color BACKGROUND_COLOR = Color.WHITE;
	
	/**The element that is drawn on this shape */
	protected OSMXPositionedText textElement;
	
	/**A flag to supress document Events */
	protected boolean suppressDocEvents = false;
	
	
	
	/**
	 * Creates a new TextShape that is attached to the given canvas and
	 * has the given element.
	 */
	public TextShape( Container c, OSMXElement elem ) {
		// The constructor below reads this.textElement, which is assigned only in initElement, so
		// it depends on this call having run that hook.
		super( c, elem );
		
		String s;
		
		s = this.textElement.getContent();
		textElement.addTextChangeListener(this);
		
		text = new EditableText( s );
		text.getDocument().addDocumentListener( this );
		text.addMouseListener(getRootCanvas());
		text.addMouseMotionListener(getRootCanvas());
		
		setBackground( BACKGROUND_COLOR );
				
		FlowLayout fl = new FlowLayout(  );
		fl.setHgap(0);
		fl.setVgap(0);
		setLayout( fl );
		
		text.setFont( getFont() );
		text.setForeground( Color.BLACK );
		text.setBackground( Color.WHITE );
		refreshFromStyle();
		add( text );
		text.getDocument().addDocumentListener( this );
	}




	protected void initElement() {
		super.initElement();
		this.textElement = (OSMXPositionedText)this.element;
	}
	
	protected void updateSelectionState() {
		((ObjBorder)shapeBorder).setSelect( selected );
		// Deselecting also clears any highlighted range in the text area.
		if ( !selected )
			text.select( 0, 0 );
	}
	
	
	/**
	 * Sets the background color for this TextShape.
	 */
	public void setBackground( Color c ) {
		//This can be called before text is initialized
		if ( text != null )
			text.setBackground( c );
	}
	
	
	/** Implementation of DocumentListener. */
	public void	changedUpdate( DocumentEvent e ) {
		// Every kind of document change takes the same path: resize, then copy the whole text to
		// the element.
		insertUpdate( e );
	}
	
		
	/** Implementation of DocumentListener. */
	public void	insertUpdate( DocumentEvent e ) {
		// While set, textChanged ignores incoming text, so any notification raised by setContent
		// below is not written back into the area that is being edited.
		suppressDocEvents = true;
		this.setSize( this.getPreferredSize() );	//hack to get background to resize correctly
		this.invalidate(); //hack to get background to fit text string
		textElement.setContent( text.getText() );
		suppressDocEvents = false;
	}
	
	/** Implementation of DocumentListener. */
	public void	removeUpdate( DocumentEvent e ) {
		insertUpdate( e );
	}
	
	/** Implementation of TextChangeListener. */
	public void textChanged( String newText ) {
		if ( !suppressDocEvents ) {
			text.setText( newText );
		}
	}
	
	
	protected void elementPropertyChange( PropertyChangeEvent evt ) {
		super.elementPropertyChange( evt );
		if ( "style".equals( evt.getPropertyName() ) ) {
			refreshFromStyle();
		}
	}
	
	protected void refreshFromStyle() {
		// The fill colour goes to the text area through setBackground, which ignores it until text
		// exists.
		setBackground( getFillColor() );
		
		if ( text != null ) {
			text.setForeground( getFontColor() );
			Font font = new Font( getFontFamily(), 
						OSMXFontType.styleToInt( getFontStyle() ), 
						(int)getFontSize() );
			text.setFont( font );
		}
	}
	
	
	//Paints only if there is some text
	protected void paintComponent( Graphics g ) {
		// Text that is empty or only whitespace paints nothing, so a blank label leaves no box on
		// the canvas.
		if ( text.getText().trim().length() > 0 )
			super.paintComponent(g);
	}
	
	//Paints only if there is some text
	public void paint( Graphics g ) {
		if ( text.getText().trim().length() > 0 )
			super.paint(g);
	}
	
}
