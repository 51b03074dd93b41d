/*
 * Represents one keyword phrase in the data-frame tree and labels it with the phrase's hint,
 * falling back to its keyword expression's text and then to an italic Null. A shared listener
 * watches the phrase for hint changes and its keyword expression for text changes, and calls
 * nodeChanged so the tree redraws the label. setUserObject moves that listener from the old phrase
 * and expression to the new ones.
 */
package edu.byu.deg.dataframe;

import edu.byu.deg.osmx.OSMXDataFrameExpression;
import edu.byu.deg.osmx.OSMXKeywordPhraseType;
import edu.byu.deg.osmx.binding.DataFrameExpression;
import edu.byu.deg.osmx.binding.KeywordPhraseType;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;

public class KeywordPhraseNode extends AbstractDataFrameTreeNode {
  protected OSMXKeywordPhraseType keywordPhrase;
  protected PropertyChangeListener contentListener = new PropertyChangeListener() {
    public void propertyChange(PropertyChangeEvent evt)
    {
      String propName = evt.getPropertyName();
      Object source = evt.getSource();
      if (source instanceof DataFrameExpression) {
        if ("expressionText".equals(propName)) {
          if (treeModel != null)
            treeModel.nodeChanged(KeywordPhraseNode.this);
        }
      } else if (source instanceof KeywordPhraseType) {
        if ("hint".equals(propName)) {
          if (treeModel != null)
            treeModel.nodeChanged(KeywordPhraseNode.this);
        }
      }
    }
  };

  public KeywordPhraseNode(KeywordPhraseType kp, DefaultTreeModel model)
  {
    super(kp, model);
    // Called again here so keywordPhrase is set and the listener is registered.
    setUserObject(kp);
  }

  public String toString()
  {
    // HTML label that Swing renders in italics when both the hint and the expression text are
    // empty or absent.
    String result = "<html><i>Null</i></html>";
    // If the hint element is there, then use it
    if (keywordPhrase.isSetHint() && keywordPhrase.getHint().length() > 0) {
      result = keywordPhrase.getHint();
    }
    // Otherwise dig down into the keyword expression and use its value
    else if (!keywordPhrase.isSetKeywordExpression())
      return result;
    else {
      DataFrameExpression expr = keywordPhrase.getKeywordExpression();
      if (expr.getExpressionText() == null || expr.getExpressionText().length() == 0)
        return result;
      result = expr.getExpressionText();
    }
    return result;
  }

  public KeywordPhraseType getKeywordPhrase()
  {
    return keywordPhrase;
  }

  public void setUserObject(Object userObj)
  {
    // Listeners come off the old phrase and its expression before anything new is bound.
    if (keywordPhrase != null) {
      keywordPhrase.removePropertyChangeListener(contentListener);
      OSMXDataFrameExpression expr = (OSMXDataFrameExpression)keywordPhrase.getKeywordExpression();
      if (expr != null)
        expr.removePropertyChangeListener(contentListener);
    }

    // Check for valid object type before allowing it to be set
    if (userObj instanceof OSMXKeywordPhraseType) {
      super.setUserObject(userObj);
      keywordPhrase = (OSMXKeywordPhraseType)userObj;

      if (keywordPhrase != null) {
        keywordPhrase.addPropertyChangeListener(contentListener);
        OSMXDataFrameExpression expr = (OSMXDataFrameExpression)keywordPhrase.getKeywordExpression();
        if (expr != null)
          expr.addPropertyChangeListener(contentListener);
      }
    }
  }

  /**
   * A phrase node has no children, so these hooks do nothing.
   */
  public void nodeAdded(TreeNode child)
  {
  }

  public void nodeRemoved(TreeNode child)
  {
  }
}
