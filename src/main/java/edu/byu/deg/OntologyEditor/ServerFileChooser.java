/*
 * Shows a panel holding a combo box of URLs and a Cancel button. Picking a URL asks the owning
 * OpenAction to open that document, close the chooser and record the selected index on the editor.
 * The public ready flag gates every event, and both constructors leave it false, so the caller has
 * to set it true before any selection has an effect.
 */
package edu.byu.deg.OntologyEditor;

import edu.byu.deg.OntologyEditor.actions.OpenAction;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;

public class ServerFileChooser extends JPanel implements ActionListener
{
  public boolean ready = false;
  JButton open_btn = new JButton();
  JButton cancel_btn = new JButton();
  JComboBox file_list = new JComboBox();
  private AbstractAction parent_action;

  public ServerFileChooser(AbstractAction parent_action, URL[] urls)
    {
    ready = false;
      this.parent_action = parent_action;
    jbInit();
    // urls must be non-null; each entry appears through URLRenderer in insertion order.
    for(int i=0; i<urls.length; i++)
      file_list.addItem(urls[i]);
    }

  public ServerFileChooser()
    {
    ready = false;
    try
    {
      jbInit();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
    }

  private void jbInit()
    {
    // A null layout makes the setBounds calls below place the combo box and button at fixed pixel
    // positions.
    setLayout(null);
    setMaximumSize(new Dimension(226, 23));
    setMinimumSize(new Dimension(225, 23));
    setPreferredSize(new Dimension(226, 23));
    setSize(new Dimension(193, 26));
    file_list.setRenderer(new URLRenderer());
    file_list.addActionListener(this);
    cancel_btn.addActionListener(this);
    cancel_btn.setText("Cancel");
    cancel_btn.setMargin(new Insets(2, 2, 2, 2));
    cancel_btn.setBounds(new Rectangle(142, 1, 82, 21));
    file_list.setBounds(new Rectangle(2, 1, 140, 21));
    add(cancel_btn, null);
    add(file_list, null);
  }

  public void setSelectedIndex(int index)
    {
    file_list.setSelectedIndex(index);
    }

  public void actionPerformed(ActionEvent e)
    {
    // Events that arrive while ready is false are dropped, including any the combo box fires while
    // it is being filled or reset.
    if(!ready) return;
    if((e.getSource() == open_btn) || (e.getSource() == file_list))
    {
      if(parent_action instanceof OpenAction)
      {
	  ((OpenAction)parent_action).openDocument(file_list.getSelectedItem());
        ((OpenAction)parent_action).close_chooser();
	  ((OpenAction)parent_action).getEditor().current_ont_index = file_list.getSelectedIndex();
      }

    }
    else if(e.getSource() == cancel_btn)
    {
    // Clears ready around setSelectedIndex(-1) so that the combo's resulting action event is
    // ignored and does not try to open a null selection. ready is then turned back on.
    ready = false;
    file_list.setSelectedIndex(-1);
    ready = true;
    if(parent_action instanceof OpenAction)
    ((OpenAction)parent_action).close_chooser();
    }
  }


}
