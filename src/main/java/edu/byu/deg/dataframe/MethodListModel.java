package edu.byu.deg.dataframe;

import edu.byu.deg.osmx.OSMXMethodType;
import edu.byu.deg.osmx.binding.DataFrameType;
import edu.byu.deg.osmx.binding.MethodType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Table list model for the methods of a data frame.  */
public class MethodListModel implements TableListModel
{
  /* Private member declarations */
  private List methodList;
  /**
   * Stays null when the model is built without a data frame; addItem then does nothing.
   */
  private DataFrameType dataFrame;

  /** Column names */
  public static final String[] columnNames = { "Method name", "Language", "Signature" };
  
  /* User callback lists. */  
  private List tableModelListeners = new ArrayList();

  
  /**
   * Constructor method.
   * @param df Parent data frame that owns method list.
   */
  public MethodListModel(DataFrameType df)
  {
    dataFrame = df;
    // With no data frame, methodList stays null and the other methods return early or yield null.
    if (df != null)
      methodList = df.getMethod();
  }
  

  /** Add a new item to list. */
  public void addItem()
  {
    if (dataFrame == null)
      return;
    
    OSMXMethodType newMethod = new OSMXMethodType();
    int currListSize = methodList.size();
    // Hints are numbered from one. With three methods already listed, the new one is "New method
    // 4".
    newMethod.setHint("New method " + (currListSize + 1));
    newMethod.setReturnType(null);
    methodList.add(newMethod);
    
    // Fire items changed.
    Iterator i = tableModelListeners.iterator();
    while (i.hasNext())
    {
      TableListModelListener tlml =
        (TableListModelListener)i.next();
      tlml.itemAdded(newMethod);
    }
  }
  
  
  /** Delete items indicated by specified selections. */
  public void deleteItems(int[] selections)
  {
    if (methodList == null || selections == null)
      return;
    
    // Deleting from the last selection backwards keeps the earlier indexes valid. This assumes
    // ascending selections: for [1, 3], item 3 goes first, so item 1 has not shifted.
    for (int i = selections.length - 1; i >= 0; i--)
    {
      // Fetched before removal so listeners receive the removed object. The cast requires every
      // list entry to be an OSMXMethodType.
      OSMXMethodType m = (OSMXMethodType)methodList.get(selections[i]);
      methodList.remove(selections[i]);

      Iterator iter = tableModelListeners.iterator();
      while (iter.hasNext())
      {
        TableListModelListener tlml =
          (TableListModelListener)iter.next();
        tlml.itemRemoved(m);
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
    if (methodList == null)
      return (null);
    
    MethodType method = (MethodType)item;
    // Column 0, and any negative index, shows the hint.
    if (columnIndex <= 0) // Hint
    {
      if (method != null)
        return (method.getHint());
    }
    else if (columnIndex == 1) // Language
    {
      String language = method.getLanguage();
      // A null or empty language shows an italic placeholder rather than a blank cell.
      if (language == null || language.length() == 0)
        language = "<html><i>Unspecified</i></html>";
      return (language);
    }
    else if (method != null) // Signature
    {
      // The signature column needs the OSMXMethodType subclass, so items must be of that type.
      return (((OSMXMethodType)method).getSignature());
    }
    
    // Nothing found...
    return (null);    
  }
  
  
  /** This method returns the list backing up this table model. */
  public List getList()
  {
    // Returns the live list. Edits made through it fire no listener notifications.
    return (methodList);
  }
  
  
  /** Move the specified item indexes down one position in the list.
   * @param selections Indexes or items to move down. Indexes are assumed to be
   *                   in ascending order.
   */
  public void moveItemsDown(int[] selections)
  {
    if (methodList == null || selections == null)
      return;
    
    // Is the last selected item already at the bottom?
    int listSize = methodList.size();
    // Only the last index is checked because selections are assumed ascending. If it is already at
    // the bottom, nothing moves.
    if (selections[selections.length - 1] >= listSize - 1)
      return;
    
    // Work backwards through list, moving items down as we go.
    for (int i = selections.length - 1; i >= 0; i--)
    {
      // Going backwards frees the slot below each item before the item above it moves. For [1, 2]:
      // 2 moves to 3, then 1 moves to 2, so their relative order is kept.
      Object item = methodList.remove(selections[i]);
      methodList.add(selections[i] + 1, item);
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
    if (methodList == null || selections == null)
      return;
    
    // Is the first selected item already at the top?
    if (selections[0] == 0)
      return;
    
    // Work forwards through list, moving items up as we go.
    for (int i = 0; i < selections.length; i++)
    {
      // Going forwards frees the slot above each item first. For [2, 3]: 2 moves to 1, then 3
      // moves to 2.
      Object item = methodList.remove(selections[i]);
      methodList.add(selections[i] - 1, item);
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
