package edu.byu.deg.dataframe;

import edu.byu.deg.osmx.binding.ParameterType;

import java.util.Iterator;
import java.util.List;

import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * TreeNode to display a list of ParameterType objects in a DataFrame.
 * <p>
 * <b>Purpose</b> <br>
 * The purpose of this tree node is to act as a bridge between a list of ParameterType objects
 * and the user interface, which displays the DataFrame objects as a tree.
 * <p>
 * <b>Side Effects</b> <br>
 * Changing the contents of this list will directly change the underlying list of parameters.
 * <p>
 * <b>Thread Safety</b> <br>
 * Many of this classes methods can cause changes to GUI components, and so should
 * be called only from the AWT Event Dispatcher Thread (using {@code SwingUtilities.invokeLater()}).
 *
 */
public class ParameterListNode extends AbstractDataFrameTreeNode {

	/*------------------------*
	 *   Constructor Method   *
	 *------------------------*/

	/**
	 * Constructs a new tree node, to represent a given list of parameters.
	 * Parameters will be added as children of this node.
	 * @param pl  the list of parameters to be displayed in this tree node
	 * @param model  the tree model that this node belongs to
	 */
	public ParameterListNode(List pl, DefaultTreeModel model) {
		// The list itself becomes the user object, so later edits through this node change the
		// caller's list.
		super(pl, model);
		this.parameterList = pl;

		// A null list gives a node with no children.
		if (parameterList != null)
			for (Iterator i = parameterList.iterator(); i.hasNext();) {
				ParameterType param = (ParameterType) i.next();
				// Each parameter gets its own ParameterNode sharing this node's tree model; add()
				// accepts only ParameterNode children.
				this.add(new ParameterNode(param, treeModel));
			}
	}

	/*-------------------------------*
	 *   AbstractTreeNode Methods    *
	 *-------------------------------*/
	/** Returns a string representing this element (for display as a tree node).
	 *  @return the string: "Parameters"
	 */
	public String toString() {
		return "Parameters";
	}

	/** Returns the list of parameters stored in this tree node object.
	 * @return the list of parameters stored in this object
	 */
	public List getParameterList() {
		return parameterList;
	}

	/** Sets the object contained in this node. If the object is not a List,
	 *  nothing is done.
	 * @param  o  the object to be set for this node; must be a List (required)
	 */
	public void setUserObject(Object o)
	{
		// Any object that is not a List is ignored, so the user object and parameterList always
		// refer to the same list.
		if (o instanceof List)
		{
			super.setUserObject(o);
			parameterList = (List) o;
		}
	}

	/**
	 * Adds a child node to this node's list of parameters.
	 * @param newChild the child node to be added (must be a ParameterNode)
	 */
	public void add(MutableTreeNode newChild) {
		// Any other node type is dropped without notice, so every child of this node can be cast
		// to ParameterNode.
		if (!(newChild instanceof ParameterNode))
			return;
		super.add(newChild);
	}


	/**
	 * Adds a child node to this node's list of parameters.
	 * This node tells the tree model to insert the node.
	 * If the child's parameter is already included in this
	 * parameter list, it is not added to the list again.
	 * @param child the child node
	 */
	public void nodeAdded(TreeNode child) {
		isNodeSetChanging = true;

		ParameterNode newChild = (ParameterNode) child;
		// The contains check keeps a parameter from appearing twice in the list; a null child
		// leaves the list unchanged.
		if ((newChild != null) && (parameterList != null) && (!parameterList.contains(newChild.getParameter())))
		{
			parameterList.add(newChild.getParameter());
		}
		if (treeModel != null) {
			// getChildCount() - 1 is the last position once the child is already counted among
			// this node's children.
			treeModel.insertNodeInto(newChild, this, getChildCount() - 1);
		}

		isNodeSetChanging = false;
	}

	/**
	 * Removes a child node from this parameter list.
	 * The child should be included in this node's list.
	 * If the child is not included in this list, then
	 * the list is left unchanged.
	 * @param child the child node to be removed
	 */
	public void nodeRemoved(TreeNode child) {
		isNodeSetChanging = true;

		ParameterNode newChild = (ParameterNode) child;
		if (parameterList != null) {
			// List.remove(Object) drops only the first equal element; an absent parameter leaves
			// the list as it was.
			parameterList.remove(newChild.getParameter());
		}
		if (treeModel != null) {
			// Reload the whole parameter list.
			treeModel.nodeStructureChanged(this);
		}

		isNodeSetChanging = false;
	}
	/*------------------*
	 *  Private Fields  *
	 *------------------*/
	protected List parameterList;

}
