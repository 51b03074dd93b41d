/*
 * A text area that looks like a read-only label until a double-click turns on editing, and goes
 * back to that look when it loses focus. While not editing it is disabled, with its disabled-text
 * and selection colors set to match the foreground and background so it looks like normal,
 * unhighlighted text. editText switches between the two modes, and getPreferredSize leaves room
 * for the caret.
 */
package edu.byu.deg.OntologyEditor;

import edu.byu.deg.osmx.TextChangeListener;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.JTextArea;
import javax.swing.text.Caret;
import javax.swing.text.DefaultCaret;

public class EditableText extends JTextArea
		implements FocusListener, MouseListener, MouseMotionListener,
		TextChangeListener {

	/**
	 * True between a call to editText(true) and the next editText(false), which focusLost also
	 * makes.
	 */
	private boolean m_bEditing = false;
	private Color m_selectColor;
	private Color m_selectTextColor;
	private int m_caretWidth = 1;

	public EditableText() {
		initialize();
	}

	public EditableText( String text ) {
		super(text);
		initialize();
	}

	private void initialize() {
		addFocusListener( this );
		addMouseListener( this );
		addMouseMotionListener( this );
		setDisabledTextColor( getForeground() );
		// Saves the look-and-feel selection colors so editText(true) can restore them after they
		// are hidden below.
		m_selectColor = this.getSelectionColor();
		m_selectTextColor = this.getSelectedTextColor();
		setSelectionColor( getBackground() );
		setSelectedTextColor( getForeground() );
		setEnabled( false );
		setEditable( false );

		Caret caret = getCaret();
		if (caret instanceof DefaultCaret) {
			DefaultCaret dcaret = (DefaultCaret)caret;
			// Rectangle.getWidth returns a double, and adding 0.5 before the cast rounds it: a
			// 2.0-pixel caret gives 2, while widths of 1 or less keep the default of 1.
			if (dcaret.getWidth() > m_caretWidth)
				m_caretWidth = (int)(dcaret.getWidth() + 0.5);
		}
	}

	public boolean isEditingText() {
		return m_bEditing;
	}

	public void editText( boolean bEdit ) {
		m_bEditing = bEdit;
		setEnabled( m_bEditing );
		setEditable( m_bEditing );
		if ( m_bEditing ) {
			requestFocusInWindow();
			setSelectionColor( m_selectColor );
			setSelectedTextColor( m_selectTextColor );
			// Selects all the text, so the first keystroke replaces it.
			select( 0, getText().length());
		} else {
			setSelectionColor( getBackground() );
			setSelectedTextColor( getForeground() );
			// An empty selection at offset 0 clears any highlight.
			select( 0, 0 );
		}

	}

	public void focusGained( FocusEvent evt ) {
	}

	public void focusLost( FocusEvent evt ) {
		editText( false );
		// After editing ends, an empty result is replaced by a single space, so the text is never
		// left empty.
		if (getText().length() == 0)
			setText(" ");
	}

	public Dimension getPreferredSize() {
		Dimension textSize = super.getPreferredSize();
		// Widens the result by the caret width so the caret fits after the last character, e.g. 50
		// pixels of text plus a 1-pixel caret gives 51.
		textSize.setSize( textSize.getWidth()+m_caretWidth, textSize.getHeight());
		return textSize;
	}

	public void mouseClicked( MouseEvent evt ) {
		// Single clicks are ignored, and so are clicks made while already editing.
		if ( !m_bEditing && evt.getClickCount() > 1 ) {
			editText( true );
		}
	}

	public void mouseEntered( MouseEvent evt ) {
	}

	public void mouseExited( MouseEvent evt ) {
	}

	public void mousePressed( MouseEvent evt ) {
	}

	public void mouseReleased( MouseEvent evt ) {
	}

	public void mouseDragged( MouseEvent evt ) {
	}

	public void mouseMoved( MouseEvent evt ) {
	}


	public void setForeground( Color color ) {
		super.setForeground( color );
		// The text is disabled whenever it is not being edited, so the disabled color must follow
		// the foreground.
		setDisabledTextColor( color );
	}

	public void setBackground( Color color ) {
		super.setBackground( color );
		int red = color.getRed();
		int green = color.getGreen();
		int blue = color.getBlue();
		// Makes the component paint its background, so the new color shows.
		setOpaque( true );
	}

	public void textChanged(String newText) {
		System.out.println("TextChanged::: "+newText);
	}
}
