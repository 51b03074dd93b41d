package edu.byu.deg.OntologyEditor;

import edu.byu.deg.osmx.binding.MacroType;

import java.awt.Component;
import java.awt.event.ActionListener;

import javax.swing.ComboBoxEditor;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Combo box editor that edits a MacroType label in place: every change to the text is written
 * straight back to the current item.
 */
public class PhraseEditorMacro  implements ComboBoxEditor, DocumentListener
{
    private JTextField m_textfield = new JTextField();
    private MacroType m_type;

    public PhraseEditorMacro()
    {
      m_textfield.getDocument().addDocumentListener(this);
    }


    /**
     * Adds an ActionListener to the editor's text field.
     */
    public void addActionListener( ActionListener l )
    {
      m_textfield.addActionListener(l);

    }

    /**
     * Return the component that should be added to the tree hierarchy for
     * this editor
     */
    public Component getEditorComponent()
    {
	   return m_textfield;
    }

    /**
     * Return the edited item
     */
    public Object getItem()
    {
	   return m_type;
    }

    /**
     * Removes an ActionListener
     */
    public void removeActionListener( ActionListener l )
    {
      m_textfield.removeActionListener(l);
    }

    /**
     * Ask the editor to start editing and to select everything
     */
    public void selectAll()
    {
	   m_textfield.selectAll();
    }

    /**
     * Set the item that should be edited.
     * @param anObject Object
     */
    public void setItem( Object anObject )
    {
	   // Anything other than a MacroType or null throws ClassCastException. Null clears the field
	   // and stops write-back.
	   m_type = (MacroType)anObject;

      // setText fires document events that call changedUpdate, so the label is rewritten from the
      // field's text.
      if( m_type != null )
	m_textfield.setText(m_type.getLabel());
      else
	m_textfield.setText("");
    }

  /**
   * m_type is kept, so through the listener its label is overwritten with st (or with "" for
   * null).
   */
  public void setItem(String st)
  {
    if( st != null )
      m_textfield.setText(st);
    else
      m_textfield.setText("");
  }

  // DOCUMENT LISTENER //////////////////////////////////////////////////////////////////////////////

  public void changedUpdate(DocumentEvent e)
  {
      // When no item is set, edits stay only in the text field.
      if( m_type != null )
	 m_type.setLabel(m_textfield.getText());
  }

  public void insertUpdate(DocumentEvent e)
  {
      changedUpdate( e );
  }

  public void removeUpdate(DocumentEvent e)
  {
      changedUpdate( e );
  }

}
