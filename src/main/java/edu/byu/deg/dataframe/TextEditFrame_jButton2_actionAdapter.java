/*
 * Forwards every action event it receives to jButton2_actionPerformed on the LexiconDictEditor
 * given at construction.
 */
package edu.byu.deg.dataframe;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TextEditFrame_jButton2_actionAdapter implements ActionListener {
  LexiconDictEditor adaptee;

  TextEditFrame_jButton2_actionAdapter(LexiconDictEditor adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButton2_actionPerformed(e);
  }
}
