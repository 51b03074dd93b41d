package edu.byu.deg.dataframe;

import edu.byu.deg.osmx.binding.ObjectSetType;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

/** 
 * <p>Cell renderer to display a list of object-set names on a JList.
 */
public class ObjectSetListCellRenderer extends JLabel implements ListCellRenderer 
{
  // This is the only method defined by ListCellRenderer.
  // We just reconfigure the Jlabel each time we're called.
  public Component getListCellRendererComponent(
    JList list,
    Object value,            // value to display
    int index,               // cell index
    boolean isSelected,      // is the cell selected
    boolean cellHasFocus)    // the list and the cell have the focus
      {
      
  
	    // Colors are reset on every call because this single label is reused to paint every cell.
	    Color defaultBackground = list.getBackground();
      Color defaultForeground = list.getForeground();
        
      // Configure cell colors.
      this.setOpaque(true);
      if (isSelected) 
      {
        // Determine selection colors, which default to the background.
        Color selBackground = list.getSelectionBackground();
        // Selection colors fall back to the list's normal colors when the list leaves them null.
        if (selBackground == null)
          selBackground = defaultBackground;

        Color selForeground = list.getSelectionForeground();
        if (selForeground == null)
          selForeground = defaultForeground;

        // Set to selected colors.
        this.setBackground(selBackground);
        this.setForeground(selForeground);
      } 
      else 
      {
      	// Set to default colors.
        this.setBackground(defaultBackground);
        this.setForeground(defaultForeground);
      }
      
      // if object is null, clear the label text and exit.
      if (value == null)
      {
        this.setText("");
        return (this);
      }
      
      // Extract the object-set from generic object.
      ObjectSetType objSet = (ObjectSetType)value;
      
      // Extract name and ID of object set.  Convert to form:
      //  name [id]
      String name = objSet.getName();
      // An object set named "Person" with id "os1" shows as "Person [os1]". With no name, it shows
      // just "[os1]".
      String id = "[" + objSet.getId() + "]";
       
      // If no name is specified for object-set, don't concatenate it.
      if (name == null || name.length() == 0)
      {
        name = id;
      }
      else
      {
        name = name + " " + id;
      }
      this.setText(name);
      return(this);
	}
}
