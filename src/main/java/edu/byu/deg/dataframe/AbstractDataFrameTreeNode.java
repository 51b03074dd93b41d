package edu.byu.deg.dataframe;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * Base of the nodes in the data frame tree. Adding or removing a child tells the subclass through
 * nodeAdded and nodeRemoved, so a list node can keep its OSMX list and the tree model in step.
 */
public abstract class AbstractDataFrameTreeNode extends DefaultMutableTreeNode {
   /** The tree model this node lives in; may be null. */
   protected DefaultTreeModel treeModel;

   /**
    * Set by a subclass while it changes its own children (for instance through the tree model in
    * nodeAdded), so that add and remove do not report those changes back to it.
    */
   protected boolean isNodeSetChanging = false;


   /**
    * The user object is stored without calling setUserObject, since the subclasses' fields are not
    * set up yet at this point.
    */
   public AbstractDataFrameTreeNode(Object userObject, DefaultTreeModel model) {
      super(userObject);
      treeModel = model;
   }


   /** Gets the tree model this node lives in */
   public DefaultTreeModel getModel() {
      return treeModel;
   }


   public void add(MutableTreeNode newChild) {
      super.add(newChild);
      if (!isNodeSetChanging)
         nodeAdded(newChild);
   }


   public void remove(MutableTreeNode aChild) {
      super.remove(aChild);
      if (!isNodeSetChanging)
         nodeRemoved(aChild);
   }


   /**
    * Called after child has been attached to this node by add.
    */
   public abstract void nodeAdded(TreeNode child);

   /**
    * Called after child has been detached from this node by remove.
    */
   public abstract void nodeRemoved(TreeNode child);
}
