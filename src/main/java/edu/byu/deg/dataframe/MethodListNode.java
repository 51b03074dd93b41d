package edu.byu.deg.dataframe;

import edu.byu.deg.osmx.binding.MethodType;

import java.util.Iterator;
import java.util.List;

import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;

/** Tree node that represents a list of methods. */
public class MethodListNode extends AbstractDataFrameTreeNode
{
  /* Private member declarations */
  protected List methodList;
  
  
  /** Constructor method.
   * @param ml List of methods for this method list node.
   */
  public MethodListNode(List ml, DefaultTreeModel model)
  {
    // The method list itself is passed up as this node's user object.
    super(ml, model);
    methodList = ml;
    
    // Add a node for each method.
    if (methodList == null || methodList == null)
      return;
    
    // One MethodNode child per method, in list order. Entries must be MethodType instances.
    for (Iterator i = methodList.iterator(); i.hasNext(); )
    {
      MethodType mthd = (MethodType)i.next();
      add(new MethodNode(mthd, treeModel));
    }
  }
  
  
  public String toString()
  {
    return ("Methods");
  }
  
  
  /** Get method list for this node. */
  public List getMethodList()
  {
    return (methodList);
  }
  
  
  /**
   * Values that are not a List are ignored, and methodList keeps its current value.
   */
  public void setUserObject(Object userObject)
  {
    if (userObject instanceof List)
    {
      super.setUserObject(userObject);
      methodList = (List)userObject;
    }
  }
  
  
  /** Notification that a node had been added. 
   * @param child New tree node added. 
   */
  public void nodeAdded(TreeNode child)
  {
     // Enable change node setting.
     isNodeSetChanging = true;

     // Add the new method to the end of the list
     MethodNode newChild = (MethodNode)child;
     // The contains check keeps a method from being listed twice when the child already wraps an
     // existing entry.
     if (newChild != null && methodList != null && !methodList.contains(newChild.getMethod()))
     {
       // The child is expected to be attached already: the tree model is told it sits at the last
       // child index.
       methodList.add(newChild.getMethod());
     }

     // Need to notify the tree model that something got added.
     if (treeModel != null)
       treeModel.insertNodeInto(newChild, this, getChildCount() - 1);
  
     isNodeSetChanging = false;
  }
    
  
  /** notification that a node had been removed. */
  public void nodeRemoved(TreeNode child)
  {
     // Enable node set changes.
     isNodeSetChanging = true;
    
     // Remove the method from the list
     MethodNode newChild = (MethodNode)child;
     // Removal is by object equality on the wrapped method. The whole subtree is then reported as
     // changed.
     if (methodList != null)
      methodList.remove(newChild.getMethod());

     // Need to notify the tree model that something got removed.
     if (treeModel != null)
      treeModel.nodeStructureChanged(this);
     
     isNodeSetChanging = false;
  }


}
