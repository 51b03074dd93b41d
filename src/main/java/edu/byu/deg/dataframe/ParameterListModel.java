package edu.byu.deg.dataframe;

import edu.byu.deg.osmx.OSMXParameterType;
import edu.byu.deg.osmx.binding.MethodType;
import edu.byu.deg.osmx.binding.ParameterType;
import edu.byu.deg.osmx.binding.TypeSpecification;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Parameter list model for table list panes */
public class ParameterListModel implements TableListModel
{
  /* Private member declarations */
  private List parameterList;
  /**
   * Stays null when built without a method; addItem then does nothing.
   */
  private MethodType method;

  /** Column names */
  public static final String[] columnNames = { "Decorator", "Name", "Type" };
  
  /* User callback lists. */  
  private List tableModelListeners = new ArrayList();

  
  /**
   * Constructor method.
   * @param m Method that holds this parameter list.
   */
  public ParameterListModel(MethodType m)
  {
    method = m;
    // With no method, parameterList stays null and the other methods return early or yield null.
    if (m != null)
      parameterList = m.getParameter();
  }
  

  /** Add a new item to list. */
  public void addItem()
  {
    if (method == null)
      return;
    
    OSMXParameterType newParam = new OSMXParameterType();
    int currListSize = parameterList.size();
    // Default names count from zero. With two parameters already listed, the new one is "param2".
    newParam.setName("param" + currListSize);
    parameterList.add(newParam);
    
    // Fire items changed.
    Iterator i = tableModelListeners.iterator();
    while (i.hasNext())
    {
      TableListModelListener tlml =
        (TableListModelListener)i.next();
      tlml.itemAdded(newParam);
    }
  }
  
  
  /** Delete items indicated by specified selections. */
  public void deleteItems(int[] selections)
  {
    if (parameterList == null || selections == null)
      return;
    
    // Deleting from the last selection backwards keeps earlier indexes valid. For ascending [0,
    // 2], item 2 goes first.
    for (int i = selections.length - 1; i >= 0; i--)
    {
      // Fetched before removal so listeners receive the removed object. Entries must be
      // OSMXParameterType instances.
      OSMXParameterType p = (OSMXParameterType)parameterList.get(selections[i]);
      parameterList.remove(selections[i]);

      Iterator iter = tableModelListeners.iterator();
      while (iter.hasNext())
      {
        TableListModelListener tlml =
          (TableListModelListener)iter.next();
        tlml.itemRemoved(p);
      }
    }
  }

  
  /** Get column names for this table model */
  public String[] getColumnNames()
  {
    return (columnNames);
  }


  /** Get value for specified table column coordinate.
   *  @param item Item object to get data from.  Item will be an instance
   *              of the object that comprises the table list data.
   *  @param columnIndex Index of table column containing requested value.
   *  @return Column value for given item. */
  public Object getColumnValue(Object item, int columnIndex)
  {
    if (parameterList == null)
      return (null);
    
    ParameterType param = (ParameterType)item;
    // Column 0, and any negative index, shows the decorator as stored, possibly null.
    if (columnIndex <= 0) //Decorator
      return (param.getDecorator());
    if (columnIndex == 1) // Name
    {
      String name = param.getName();
      // A null or empty name shows an italic placeholder.
      if (name == null || name.length() == 0)
        name = "<html><i>Unspecified</i></html>";
      return (name);
    }
    // Every index from 2 up shows the type.
    if (columnIndex >= 2) // Type
    {
      TypeSpecification ts = param.getType();
      if (ts == null)
        return ("<html><i>Unspecified</i></html>");
      // The type is shown through its toString.
      return (ts.toString());
    }
    
    // Nothing found...
    return (null);    
  }
  
  
  /** This method returns the list backing up this table model. */
  public List getList()
  {
    // Returns the live list. Edits made through it fire no listener notifications.
    return (parameterList);
  }
  
  
  /** Move the specified item indexes down one position in the list.
   * @param selections Indexes or items to move down. Indexes are assumed to be
   *                   in ascending order.
   */
  public void moveItemsDown(int[] selections)
  {
    if (parameterList == null || selections == null)
      return;
    
    // Is the last selected item already at the bottom?
    int listSize = parameterList.size();
    // Only the last index is checked because selections are assumed ascending. If it is already at
    // the bottom, nothing moves.
    if (selections[selections.length - 1] >= listSize - 1)
      return;
    
    // Work backwards through list, moving items down as we go.
    for (int i = selections.length - 1; i >= 0; i--)
    {
      // Going backwards frees the slot below each item first. For [0, 1]: 1 moves to 2, then 0
      // moves to 1.
      Object item = parameterList.remove(selections[i]);
      parameterList.add(selections[i] + 1, item);
    }

    // Notify listeners that items have been reordered.
    notifyReordered();
  }


  /** Move the specified item indexes up one position in the list.
   * @param selections Indexes or items to move up. Indexes are assumed to be
   *                   in ascending order.
   */
  public void moveItemsUp(int[] selections)
  {
    if (parameterList == null || selections == null)
      return;
    
    // Is the first selected item already at the top?
    if (selections[0] == 0)
      return;
    
    // Work forwards through list, moving items up as we go.
    for (int i = 0; i < selections.length; i++)
    {
      // Going forwards frees the slot above each item first. For [1, 2]: 1 moves to 0, then 2
      // moves to 1.
      Object item = parameterList.remove(selections[i]);
      parameterList.add(selections[i] - 1, item);
    }

    // Notify listeners that items have been reordered.
    notifyReordered();
  }

  
  /** Send a reordered message to all listeners. */
  protected void notifyReordered()
  {
    Iterator i = tableModelListeners.iterator();
    while (i.hasNext())
    {
      TableListModelListener tlml =
        (TableListModelListener)i.next();
      tlml.itemsReordered();
    }
  }


  /** Add a new table list model listener to list of interested parties */
  public void addTableListModelListener(TableListModelListener tlml)
  {
    // Make sure listener is registered only once.  Otherwise,
    // we will be called multiple times by a single change message
    if (tableModelListeners.contains(tlml))
      return;
    
    // Add the new listener
    tableModelListeners.add(tlml);
  }
  
  
  /** Defines interface for removing interested table list model listeners */
  public void removeTableListModelListener(TableListModelListener tlml)
  {
    tableModelListeners.remove(tlml);
  }
}
