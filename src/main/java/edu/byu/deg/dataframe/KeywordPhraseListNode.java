/*
 * Represents a keyword-phrase list in the data-frame tree, with one KeywordPhraseNode child per
 * phrase built at construction. Only KeywordPhraseNode children are accepted. The nodeAdded and
 * nodeRemoved hooks mirror child changes into the backing list and notify the tree model, raising
 * isNodeSetChanging for the duration.
 */
package edu.byu.deg.dataframe;

import edu.byu.deg.osmx.binding.KeywordPhraseType;

import java.util.Iterator;
import java.util.List;

import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

public class KeywordPhraseListNode extends AbstractDataFrameTreeNode {
  protected List keywordPhraseList;

  public KeywordPhraseListNode(List kpl, DefaultTreeModel model)
  {
    super(kpl, model);
    keywordPhraseList = kpl;
    // A null list leaves the node without children.
    if (keywordPhraseList == null || keywordPhraseList == null)
      return;
    Iterator i = keywordPhraseList.iterator();
    while (i.hasNext()) {
      KeywordPhraseType phrase = (KeywordPhraseType)i.next();
      add(new KeywordPhraseNode(phrase, treeModel));
    }
  }

  public String toString()
  {
    return "Keyword Phrases";
  }

  public List getKeywordPhraseList()
  {
    return keywordPhraseList;
  }

  /**
   * Values that are not lists are ignored, leaving the current list in place.
   */
  public void setUserObject(Object userObj)
  {
    // Check for valid object type before allowing it to be set
    if (userObj instanceof List) {
      super.setUserObject(userObj);
      keywordPhraseList = (List)userObj;
    }
  }

  public void add(MutableTreeNode newChild)
  {
    // Refuse to add anything to the keyword phrase list except for
    // KeywordPhraseNodes
    if (!(newChild instanceof KeywordPhraseNode))
      return;
    super.add(newChild);
  }

  public void nodeAdded(TreeNode child)
  {
    isNodeSetChanging = true;
    KeywordPhraseNode newChild = (KeywordPhraseNode)child;
    // The contains check stops a phrase that is already in the list, such as one whose node was
    // built from it, from being added twice.
    if (newChild != null && keywordPhraseList != null
        && !keywordPhraseList.contains(newChild.getKeywordPhrase()))
      keywordPhraseList.add(newChild.getKeywordPhrase());
    if (treeModel != null)
      treeModel.insertNodeInto(newChild, this, getChildCount() - 1);
    isNodeSetChanging = false;
  }

  public void nodeRemoved(TreeNode child)
  {
    isNodeSetChanging = true;
    KeywordPhraseNode newChild = (KeywordPhraseNode)child;
    if (keywordPhraseList != null)
      keywordPhraseList.remove(newChild.getKeywordPhrase());
    // The whole subtree is reported changed instead of a single removal index.
    if (treeModel != null)
      treeModel.nodeStructureChanged(this);
    isNodeSetChanging = false;
  }
}
