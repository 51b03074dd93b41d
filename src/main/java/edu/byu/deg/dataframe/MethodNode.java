package edu.byu.deg.dataframe;

import edu.byu.deg.osmx.OSMXMethodType;
import edu.byu.deg.osmx.binding.MethodType;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;

/** Tree node for an OSMX method type. */
public class MethodNode extends AbstractDataFrameTreeNode
{
  /* Private member declarations */
  protected OSMXMethodType method;
  
  /* Property change listener for content changes. */
  protected PropertyChangeListener contentListener = new PropertyChangeListener()
  { public void propertyChange(PropertyChangeEvent evt)
    {
      // Both hint and name changes refresh the node, because toString shows the hint or falls back
      // to the signature.
      String propName = evt.getPropertyName();
      Object source = evt.getSource();
      if (source instanceof MethodType)
      { if ("hint".equals(propName))
        {
          if (treeModel != null)
            treeModel.nodeChanged(MethodNode.this);
        }
        else if ("name".equals(propName))
        {
          if (treeModel != null)
            treeModel.nodeChanged(MethodNode.this);
        }
      }
    }
  };
  
  
  /**
   * Tree node for an OSMX method type.  
   * @param m Method type for this node. Null methods are permitted.
   */
  public MethodNode(MethodType m, DefaultTreeModel model)
  {
    super(m, model);
    // The cast requires an OSMXMethodType, or null.
    method = (OSMXMethodType)m;
    
    // Add parameter and keyword phrase list nodes.
    if (method != null)
    {
      // Child nodes are created only for a non-null method: parameters first, then keyword
      // phrases.
      add(new ParameterListNode(method.getParameter(), treeModel));
      add(new KeywordPhraseListNode(method.getKeywordPhrase(), treeModel));
    }
    setUserObject(m);
  }
  
  
  public String toString()
  {
    // Italic placeholder shown when the node has no method.
    String result = "<html><i>Null</i></html>";
    if (method == null)
      return (result);
    
    // A null or empty hint falls back to the method signature.
    if (method.getHint() != null && method.getHint().length() > 0)
      result = method.getHint();
    else
      result = method.getSignature();
    return (result);
  }
  
  
  /** Get method for this node. */
  public MethodType getMethod()
  {
    return (method);
  }
  
  
  public void setUserObject(Object o)
  {
    // Detach from the previous method so its later changes stop refreshing this node.
    if (method != null)
      method.removePropertyChangeListener(contentListener);
    
    if (o instanceof OSMXMethodType)
    {
      super.setUserObject(o);
      method = (OSMXMethodType)o;
      if (method != null)
        method.addPropertyChangeListener(contentListener);
    }
    
  }
  
    
  /** Notification that a node had been added. 
   * @param child New tree node added. 
   */
  public void nodeAdded(TreeNode child)
  {
   
  }
    
  
  /** notification that a node had been removed. */
  public void nodeRemoved(TreeNode child)
  {
    
  }


}
