package edu.byu.deg.dataframe;

import edu.byu.deg.osmx.KeywordListOwner;
import edu.byu.deg.osmx.OSMXKeywordPhraseType;
import edu.byu.deg.osmx.binding.KeywordPhraseType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Table model over an owner's keyword phrases. With no owner the list is null, and adding,
 * deleting and moving do nothing.
 */
public class KeywordPhraseListModel implements TableListModel {
  private List keywordPhraseList;
  private KeywordListOwner owner;

  public static final String columnNames[] = { "Name", "Keyword expression" };
  private List tableModelListeners = new ArrayList();

  public KeywordPhraseListModel(KeywordListOwner klo)
  {
    owner = klo;
    if (owner != null)
      keywordPhraseList = owner.getKeywordPhrase();
  }

  public void addItem()
  {
    if (owner == null)
      return;

    // Create a new keyword phrase and add it to the list
    OSMXKeywordPhraseType newPhrase = new OSMXKeywordPhraseType();
    int currListSize = keywordPhraseList.size();
    // The default hint counts from one: with two phrases the new one is "New phrase 3". Hints can
    // repeat after deletions.
    newPhrase.setHint("New phrase " + (currListSize + 1));
    keywordPhraseList.add(newPhrase);

    // Then notify any listeners that the phrase has been added
    Iterator i = tableModelListeners.iterator();
    while (i.hasNext()) {
      TableListModelListener tlml = (TableListModelListener)i.next();
      tlml.itemAdded(newPhrase);
    }
  }

  public void deleteItems(int[] selections)
  {
    if (keywordPhraseList == null || selections == null)
      return;

    // Walk through the list of selected keyword phrases.
    // Start at the end of the list descending so that we don't
    // invalidate the rest of the selections as we remove items from
    // the list.
    List keywordPhrases = keywordPhraseList;
    // Selections must be in ascending order for the descending walk to keep the remaining indices
    // valid. Listeners hear of each removal, highest index first.
    for (int i = selections.length - 1; i >= 0; i--) {
      // Fetched before removal so listeners receive the removed phrase.
      OSMXKeywordPhraseType kp = (OSMXKeywordPhraseType)keywordPhrases.get(selections[i]);
      keywordPhrases.remove(selections[i]);
      Iterator iter = tableModelListeners.iterator();
      while (iter.hasNext()) {
        TableListModelListener tlml = (TableListModelListener)iter.next();
        tlml.itemRemoved(kp);
      }
    }
  }

  public String[] getColumnNames()
  {
    return KeywordPhraseListModel.columnNames;
  }

  public Object getColumnValue(Object item, int columnIndex)
  {
    if (keywordPhraseList == null)
      return null;
    KeywordPhraseType phrase = (KeywordPhraseType)item;
    // Column 0 or below is the hint. Any higher column is the expression text, or null when no
    // expression is set.
    if (columnIndex <= 0)
      return phrase.getHint();
    if (columnIndex >= 1) {
      if (!phrase.isSetKeywordExpression())
        return null;
      else
        return phrase.getKeywordExpression().getExpressionText();
    }
    return null;
  }

  public java.util.List getList()
  {
    return keywordPhraseList;
  }

  public void moveItemsDown(int[] selections)
  {
    if (keywordPhraseList == null || selections == null)
      return;

    // Walk through the list of selected keyword phrases.
    // Start at the end of the list so that each item moves into
    // a place that has already been vacated.
    List keywordPhrases = keywordPhraseList;
    int listSize = keywordPhrases.size();
    // If the last selected item is already at the bottom, nothing moves, so a selected block keeps
    // its spacing. Example: selections {1, 2} in five items move 2 to 3, then 1 to 2.
    if (selections[selections.length - 1] == listSize - 1)
      return;
    for (int i = selections.length - 1; i >= 0; i--) {
      Object o = keywordPhrases.remove(selections[i]);
      keywordPhrases.add(selections[i] + 1, o);
    }
    // One reorder event per call, not per item.
    notifyReordered();
  }

  public void moveItemsUp(int[] selections)
  {
    if (keywordPhraseList == null || selections == null)
      return;

    // Same rule at the top: if the first selected item is at index 0, nothing moves. Example: {2,
    // 3} moves 2 to 1, then 3 to 2.
    if (selections[0] == 0)
      return;

    // Walk through the list of selected keyword phrases.
    // Start at the start of the list so that each item moves into
    // a place that has already been vacated.
    List keywordPhrases = keywordPhraseList;
    for (int i = 0; i < selections.length; i++) {
      Object o = keywordPhrases.remove(selections[i]);
      keywordPhrases.add(selections[i] - 1, o);
    }
    notifyReordered();
  }

  protected void notifyReordered()
  {
    Iterator i = tableModelListeners.iterator();
    while (i.hasNext()) {
      TableListModelListener tlml = (TableListModelListener)i.next();
      tlml.itemsReordered();
    }
  }

  public void addTableListModelListener(TableListModelListener tlml)
  {
    // Duplicates are ignored so each listener gets one event per change.
    if (tableModelListeners.contains(tlml))
      return;
    tableModelListeners.add(tlml);
  }

  public void removeTableListModelListener(TableListModelListener tlml)
  {
    tableModelListeners.remove(tlml);
  }
}
