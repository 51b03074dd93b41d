package edu.byu.deg.dataframe;

import edu.byu.deg.osmx.OSMXObjectSetType;
import edu.byu.deg.osmx.binding.DataFrameType;
import edu.byu.deg.osmx.binding.ObjectSetType;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;

/** TreeNode class for representing objects sets in a tree. */
public class ObjectSetNode extends AbstractDataFrameTreeNode
  implements PropertyChangeListener
{
  /* Private member declarations */
  protected OSMXObjectSetType objectSet;
  /**
   * These three child nodes stay null until the object set has a data frame.
   */
  protected ValuePhraseListNode valuePhrasesNode = null;
  protected KeywordPhraseListNode keywordPhrasesNode = null;
  protected MethodListNode methodsNode = null;
  
  
  /** Constructor method. */
  public ObjectSetNode(ObjectSetType objSet,
                       DefaultTreeModel model)
  {
    super(objSet, model);
    // This registers the property listener and builds the data frame child nodes.
    setUserObject(objSet);
  }
  
  
  /** Display text for node */
  public String toString()
  {
    if (objectSet == null)
      return ("<html><i>Null object set</i></html>");
    String result = objectSet.getPrimaryName();
    return (result);
  }
  
  
  /** Get object set associated with this tree node. */
  public ObjectSetType getObjectSet()
  {
    return (objectSet);
  }
  
  
  /** Set user object for this tree node. */
  public void setUserObject(Object userObject)
  {
    // If we already have an object-set, remove our
    // listener.
    if (objectSet != null)
    {
      // Detach first so the old object set stops notifying this node.
      objectSet.removePropertyChangeListener(this);
    }
    
    // The previous object set has already been detached, even when the new value is rejected here.
    if (userObject instanceof OSMXObjectSetType)
    {
      super.setUserObject(userObject);
      objectSet = (OSMXObjectSetType)userObject;
      if (objectSet != null)
      {
        objectSet.addPropertyChangeListener(this);
        
        // Create value phrase, keyword phrase and method list nodes.
        // If a data frame exists for the object set, then
        // add the nodes.
        if (objectSet.isSetDataFrame())
        {
          DataFrameType dataFrame = objectSet.getDataFrame();
          // Children are added in a fixed order: value phrases, keyword phrases, then methods.
          valuePhrasesNode = new ValuePhraseListNode(
            dataFrame.getValuePhrase(), getModel());
          keywordPhrasesNode = new KeywordPhraseListNode(
            dataFrame.getKeywordPhrase(), getModel());
          methodsNode = new MethodListNode(
            dataFrame.getMethod(), getModel());
          add(valuePhrasesNode);
          add(keywordPhrasesNode);
          add(methodsNode);
          // Tells the tree model the subtree was rebuilt, so views refresh it.
          getModel().nodeStructureChanged(this);
        }
      }  // if (objectSet != null)    
    }    // if (userObject instanceof OSMXObjectSetType)
  }      // setUserObject();

  
  /** This method is called when a new node is added. */
  public void nodeAdded(TreeNode child)
  {
  }
  
  
  /** This method is called when a node is removed. */
  public void nodeRemoved(TreeNode child)
  {
    
  }
  
  
  /** Handler for property change events from object set 
   *  document. */
  public void propertyChange(PropertyChangeEvent evt)
  {
    // Extract the source event.  If it was an object set, we'll
    // rebuild the data frame child nodes when its data frame changes.
    Object source = evt.getSource();
    // Only object-set events are handled. Other sources are ignored.
    if (!(source instanceof OSMXObjectSetType))
      return;
    
    OSMXObjectSetType objSet = (OSMXObjectSetType)source;
    // Only a change to the data frame rebuilds or clears the child nodes.
    if ("dataFrame".equals(evt.getPropertyName()))
    {
      if (objSet.isSetDataFrame())
      {
        if (valuePhrasesNode != null)
        {
          remove(valuePhrasesNode);
          remove(keywordPhrasesNode);
          remove(methodsNode);
        }
        DataFrameType dataFrame = objSet.getDataFrame();
        valuePhrasesNode = new ValuePhraseListNode(
          dataFrame.getValuePhrase(), getModel());
        keywordPhrasesNode = new KeywordPhraseListNode(
          dataFrame.getKeywordPhrase(), getModel());
        methodsNode = new MethodListNode(
          dataFrame.getMethod(), getModel());
        add(valuePhrasesNode);
        add(keywordPhrasesNode);
        add(methodsNode);
      }
      else
      {
        // When the data frame is unset, the three child nodes are dropped and their fields
        // cleared.
        remove(valuePhrasesNode);
        remove(keywordPhrasesNode);
        remove(methodsNode);
        valuePhrasesNode = null;
        keywordPhrasesNode = null;
        methodsNode = null;
      }
      // Reported as a structure change in both branches.
      getModel().nodeStructureChanged(this);
    }
  }
  
}
