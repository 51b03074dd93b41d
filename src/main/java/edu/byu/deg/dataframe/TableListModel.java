package edu.byu.deg.dataframe;

/**
 * A list of OSMX elements shown as the rows of a table (see BasicListPanel). Selections are row
 * indexes in ascending order.
 */
public interface TableListModel {
   /** Appends a new item to the list */
   public void addItem();

   /** Deletes the items at the selected rows */
   public void deleteItems(int[] selections);

   public String[] getColumnNames();

   /** Gets the value shown for item in the given column */
   public Object getColumnValue(Object item, int columnIndex);

   /** Gets the list behind the rows, or null if there is none */
   public java.util.List getList();

   /** Moves the selected items one row up; nothing moves if the first one is at the top */
   public void moveItemsUp(int[] selections);

   /** Moves the selected items one row down; nothing moves if the last one is at the bottom */
   public void moveItemsDown(int[] selections);

   public void addTableListModelListener(TableListModelListener l);

   public void removeTableListModelListener(TableListModelListener l);
}
