/*
 * Registered as a Swing DocumentListener, it passes each insert, remove and attribute-change event
 * unchanged to the one LexiconDictEditor given at construction.
 */
package edu.byu.deg.dataframe;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Forwards document events to LexiconDictEditor.document1_insertUpdate, _removeUpdate and
 * _changedUpdate.
 */
class TextEditFrame_document1_documentAdapter implements DocumentListener {
  /**
   * Set by the constructor; the adapter keeps no other state.
   */
  LexiconDictEditor adaptee;

  TextEditFrame_document1_documentAdapter(LexiconDictEditor adaptee) {
    this.adaptee = adaptee;
  }
  public void insertUpdate(DocumentEvent e) {
    adaptee.document1_insertUpdate(e);
  }
  public void removeUpdate(DocumentEvent e) {
    adaptee.document1_removeUpdate(e);
  }
  public void changedUpdate(DocumentEvent e) {
    adaptee.document1_changedUpdate(e);
  }
}
