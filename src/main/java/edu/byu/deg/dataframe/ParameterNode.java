package edu.byu.deg.dataframe;

import edu.byu.deg.osmx.OSMXParameterType;
import edu.byu.deg.osmx.binding.ParameterType;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;

/** TreeNode to display an OSMXParameterType object (a parameter in a method)
 */

public class ParameterNode extends AbstractDataFrameTreeNode {

	/*------------------------*
	 *   Constructor Method   *
	 *------------------------*/

	/**
	 * Constructs a new tree node, to represent a given parameter.
	 * The parameter's keyword phrases will be added as a child of this node.
	 * @param p  the parameter to be displayed in this tree node
	 * @param model  the tree model that this node belongs to
	 */
	public ParameterNode(ParameterType p, DefaultTreeModel model) {
		super(p, model);
		// Any non-null parameter passed in must be an OSMXParameterType, or the cast throws
		// ClassCastException.
		this.parameter = (OSMXParameterType) p;
		if (parameter != null) {
			// The keyword phrase list is the only child this node creates.
			add (new KeywordPhraseListNode(parameter.getKeywordPhrase(), this.treeModel));
		}

		// The field is already assigned here, so setUserObject first removes a listener that was
		// never added, then registers contentListener.
		setUserObject(p);
	}

	/*----------------------------------*
	 *   AbstractDataFrameTreeNode Methods    *
	 *----------------------------------*/
	/** Returns a string representing this element (for display as a tree node).
	 * @return the string
	 */
	public String toString() {
		// A null parameter is shown as an italic HTML label.
		String result = "";
		if (parameter == null)
			result = "<html><i>Null</i></html>";
		else
			result = parameter.toString();
		return result;
	}

	/** Returns the parameter stored in this tree node object.
	 * @return the parameter stored in this object
	 */
	public ParameterType getParameter() {
		return parameter;
	}

	/** Sets the object contained in this node. If the object is not an OSMXParameterType,
	 *  nothing is done.
	 * @param  o  the object to be set for this node; must be an OSMXParameterType (required)
	 */
	public void setUserObject(Object o)
	{
		// Detaches from the old parameter first, so its later changes no longer refresh this node.
		if (this.parameter != null)
			this.parameter.removePropertyChangeListener(contentListener);

		if (o instanceof OSMXParameterType)
		{
			super.setUserObject(o);
			this.parameter = (OSMXParameterType)o;

			if (parameter != null)
				this.parameter.addPropertyChangeListener(contentListener);
		}
	}





	/**
	 * Do nothing
	 */
	public void nodeAdded(TreeNode child) {
	}

	/**
	 * Do nothing
	 */
	public void nodeRemoved(TreeNode child) {
	}

	/**
	 * Inner class to listen for changes in property values in the OSMXParameterType.
	 */
		protected PropertyChangeListener contentListener = new PropertyChangeListener()
	{
		public void  propertyChange(PropertyChangeEvent evt)
		{
			String propName = evt.getPropertyName();
			Object source = evt.getSource();

			// Only a "name" or "decorator" change of the parameter repaints this node; nodeChanged
			// refreshes the label without rebuilding children.
			if ((source instanceof ParameterType) && ("name".equals(propName) || "decorator".equals(propName)) &&
					(treeModel != null))
			{
				treeModel.nodeChanged(ParameterNode.this);
			}
		}
	};

	/*------------------*
	 *  Private Fields  *
	 *------------------*/
	protected OSMXParameterType parameter;
}
