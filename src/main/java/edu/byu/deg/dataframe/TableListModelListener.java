package edu.byu.deg.dataframe;

import edu.byu.deg.osmx.OSMXElement;

/**
 * Hears of the changes a TableListModel makes to its list.
 */
public interface TableListModelListener {
   /** item has been appended to the list */
   public void itemAdded(OSMXElement item);

   /** item has been removed from the list */
   public void itemRemoved(OSMXElement item);

   /** The order of the items in the list has changed */
   public void itemsReordered();
}
