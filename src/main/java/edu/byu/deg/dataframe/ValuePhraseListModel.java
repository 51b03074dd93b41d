package edu.byu.deg.dataframe;

import edu.byu.deg.osmx.OSMXValuePhraseType;
import edu.byu.deg.osmx.binding.DataFrameType;
import edu.byu.deg.osmx.binding.ValuePhraseType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Model for a list of Value Phrases
 * @see edu.byu.deg.dataframe.TableListModel
 */
public class ValuePhraseListModel implements TableListModel {
   /**
    * Holds the list returned by getValuePhrase; null when built without a data frame, and then
    * each method does nothing or returns null.
    */
   private List valuePhraseList;
   private DataFrameType dataFrame;
   /**
    * The order matches the indexes getColumnValue accepts: 0 is the hint, 1 the value expression
    * text.
    */
   public static final String[] columnNames = new String[] { "Name", "Value expression" };
   
	/** Classes that are listening for changes in this list model */
	private List tableModelListeners = new ArrayList();

   
   /**
    * Creates a new TableListModel for a list of Value Phrases
    * @param df the DataFrameType being displayed in this model
    */
   public ValuePhraseListModel(DataFrameType df) {
      dataFrame = df;
      if (df != null)
         valuePhraseList = df.getValuePhrase();
   }

   /**
    * The hint is numbered from the list size before the add, so with 2 phrases the new one is "New
    * phrase 3". Listeners are told only once it is in the list.
    */
   public void addItem() {
      if (dataFrame == null) return;
		OSMXValuePhraseType newPhrase = new OSMXValuePhraseType();
      int currListSize = valuePhraseList.size();
		newPhrase.setHint(new StringBuffer("New phrase ").append(currListSize+1).toString());
      valuePhraseList.add(newPhrase);
		Iterator i = tableModelListeners.iterator();
		while (i.hasNext()) {
			TableListModelListener tlml = (TableListModelListener)i.next();
			tlml.itemAdded(newPhrase);
		}
   }

		
   public void deleteItems(int[] selections) {		
      if (valuePhraseList == null || selections == null)
         return;
      // Goes from the last selection back, so removing a higher index never shifts a lower one
      // still to be removed. Selections must be sorted ascending.
      for (int i = selections.length-1; i >= 0; i--) { // For each selected index...
         // Fetched before removal so listeners receive the removed object.
         OSMXValuePhraseType vp = (OSMXValuePhraseType)valuePhraseList.get(selections[i]);
         valuePhraseList.remove(selections[i]);
         Iterator iter = tableModelListeners.iterator();
			while (iter.hasNext()) { // Alert each listener of the removed item...
				TableListModelListener tlml = (TableListModelListener)iter.next();
				tlml.itemRemoved(vp);
			}
      }
   }

  
   public String[] getColumnNames() {
	  return columnNames;
   }

  
   public Object getColumnValue(Object item, int columnIndex) {
      if (valuePhraseList == null)
         return null;
      
      ValuePhraseType phrase = (ValuePhraseType)item;
		// Any index of 0 or less reads as the name column, and any of 1 or more as the value
		// expression.
		if (columnIndex <= 0) // Name
			return phrase.getHint();
		if (columnIndex >= 1) { // Value expression text
			// A phrase without a value expression gives an empty cell.
			if (!phrase.isSetValueExpression())
				return null;
			return phrase.getValueExpression().getExpressionText();
		}
		return null;
   }

  
   public List getList() {
      if (valuePhraseList == null)
         return null;
      return valuePhraseList;
   }

  
   public void moveItemsDown(int[] selections) {
      if (valuePhraseList == null || selections == null) return;
      int listSize = valuePhraseList.size();
      // If the last selection is already at the end, nothing moves, so the selected block keeps
      // its shape. Selections must be non-empty and ascending.
      if (selections[selections.length-1] == listSize-1) // Moving last item?
         return;
      // Bottom-up order lets each item step into a slot its lower neighbour has already left:
      // [1,2] first moves 2 to 3, then 1 to 2.
      for (int i = selections.length-1; i >= 0; i--) { // For each selected index...
         Object o = valuePhraseList.remove(selections[i]); // Remove the item
         valuePhraseList.add(selections[i]+1, o); // Re-insert in the desired position
      }
		notifyReordered();
   }


   public void moveItemsUp(int[] selections) {
      if (valuePhraseList == null || selections == null) return;
      // Same rule at the top: a block that touches index 0 stays where it is.
      if (selections[0] == 0) // Moving first item up?
         return;
      // Top-down order, the mirror of moveItemsDown: [1,2] first moves 1 to 0, then 2 to 1.
      for (int i = 0; i < selections.length; i++) { // For each selected index
         Object o = valuePhraseList.remove(selections[i]); // Remove the item
         valuePhraseList.add(selections[i]-1, o); // Re-insert in the desired position
      }
		notifyReordered();
   }


	/** Alerts all table model listeners that the table items have been reordered */
	protected void notifyReordered() {
		Iterator i = tableModelListeners.iterator();
		while (i.hasNext()) {
			TableListModelListener tlml = (TableListModelListener)i.next();
			tlml.itemsReordered();
		}
	}


	/** Adds a new listener to the set of table model listeners */
	public void addTableListModelListener(TableListModelListener tlml) {
		// Each listener is kept once, so it is never notified twice of one change.
		if (tableModelListeners.contains(tlml)) return;
		tableModelListeners.add(tlml);
	}

	/** Removes an existing listener from the set of table model listeners */
	public void removeTableListModelListener(TableListModelListener tlml) {
		tableModelListeners.remove(tlml);
	}

}
