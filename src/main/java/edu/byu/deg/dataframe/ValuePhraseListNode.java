/*
 * Shows a list of value phrases as a tree node: each phrase gets a ValuePhraseNode child, and node
 * additions and removals are copied back into that same list. nodeAdded and nodeRemoved hold
 * isNodeSetChanging true while they change the list and tell treeModel, so the list and the tree
 * stay matched.
 */
package edu.byu.deg.dataframe;

import edu.byu.deg.osmx.binding.ValuePhraseType;

import java.util.Iterator;
import java.util.List;

import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * Tree node for a list of Value Phrases
 */
public class ValuePhraseListNode extends AbstractDataFrameTreeNode {
   protected List valuePhraseList;

   
   /**
    * Creates a new tree node for the given list of Value Phrases
    * @param vpl the Value Phrase list
    * @param model the DefaultTreeModel where this node will reside
    */
   public ValuePhraseListNode(List vpl, DefaultTreeModel model) {
      // valuePhraseList is assigned before the loop because the children built below are wrapped
      // from the same list.
      super(vpl, model);
      valuePhraseList = vpl;
      
      if (vpl != null) {
         Iterator i = vpl.iterator();
         while (i.hasNext()) {
            ValuePhraseType phrase = (ValuePhraseType)i.next();
            // Goes through the overridden add below, which takes only ValuePhraseNode children.
            add(new ValuePhraseNode(phrase, treeModel));
         }
      }
   }

   
   public String toString() {
      return "Value Phrases";
   }
   
   
   /** Gets the Value Phrase list */
   public List getValuePhraseList() {
      return valuePhraseList;
   }

   public void setUserObject(Object userObject) {
      // Anything other than a List is ignored, so the user object and valuePhraseList always refer
      // to the same list.
      if (userObject instanceof List) {
         super.setUserObject(userObject);
         valuePhraseList = (List)userObject;
      }
   }

   public void add(MutableTreeNode newChild) {
       // Any other kind of child is dropped without an error.
       if (!(newChild instanceof ValuePhraseNode)) return;
       super.add(newChild);
   }
   
   public void nodeAdded(TreeNode child) {
      isNodeSetChanging = true;
      ValuePhraseNode newChild = (ValuePhraseNode)child;
      // The contains check keeps a phrase that is already in the list from being added twice.
      if (newChild != null && valuePhraseList != null && !valuePhraseList.contains(newChild.getValuePhrase())) 
      	valuePhraseList.add(newChild.getValuePhrase());
      if (treeModel != null) 
         treeModel.insertNodeInto(newChild, this, getChildCount()-1);
      isNodeSetChanging = false;
   }
   
   public void nodeRemoved(TreeNode child) {
      isNodeSetChanging = true;
      ValuePhraseNode newChild = (ValuePhraseNode)child;
      if (valuePhraseList != null) valuePhraseList.remove(newChild.getValuePhrase());
      // Reports a structure change for the whole node instead of a removal at one index.
      if (treeModel != null) treeModel.nodeStructureChanged(this);
      isNodeSetChanging = false;
   }
   
}
