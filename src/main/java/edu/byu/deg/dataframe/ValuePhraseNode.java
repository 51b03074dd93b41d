package edu.byu.deg.dataframe;

import edu.byu.deg.osmx.OSMXDataFrameExpression;
import edu.byu.deg.osmx.OSMXValuePhraseType;
import edu.byu.deg.osmx.binding.DataFrameExpression;
import edu.byu.deg.osmx.binding.ValuePhraseType;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;

/**
 * A tree node for a single value phrase
 *
 */
public class ValuePhraseNode extends AbstractDataFrameTreeNode {
   protected OSMXValuePhraseType valuePhrase;
   
   /**
    * Redraws this node when the hint or the value expression text changes, since those are what
    * toString shows.
    */
   protected PropertyChangeListener contentListener = new PropertyChangeListener() {
      public void propertyChange(PropertyChangeEvent evt) {
         String propName = evt.getPropertyName();
         Object source = evt.getSource();
      
         // Content change notifications
         if (source instanceof DataFrameExpression) {
            if ("expressionText".equals(propName) && treeModel != null)
               treeModel.nodeChanged(ValuePhraseNode.this);
         }
         else if (source instanceof ValuePhraseType) {
            if ("hint".equals(propName) && treeModel != null)
               treeModel.nodeChanged(ValuePhraseNode.this);
         }
      }
   };

   
   /**
    * Creates a new tree node for the given value phrase
    * @param vp the ValuePhrase represented by the new tree node
    * @param model the DefaultTreeModel where this node will reside
    */
   public ValuePhraseNode(ValuePhraseType vp, DefaultTreeModel model) {
      super(vp, model);
      valuePhrase = (OSMXValuePhraseType)vp;
      
      // A value phrase node has one child, the keyword phrase list of its phrase.
      if (valuePhrase != null)
         add(new KeywordPhraseListNode(valuePhrase.getKeywordPhrase(), treeModel));
      // Registers contentListener on the phrase and on its current value expression.
      setUserObject(vp);
   }

   
   public String toString() {
      // The label falls back from the hint to the value expression text, and to an italic Null
      // when both are unset or empty.
      String result = "<html><i>Null</i></html>";
      if (valuePhrase.isSetHint() && valuePhrase.getHint().length() > 0) {
         result = valuePhrase.getHint();
      }
      else if (valuePhrase.isSetValueExpression()) {
         DataFrameExpression expr = valuePhrase.getValueExpression();
         if (expr.getExpressionText() != null && expr.getExpressionText().length() != 0)
            result = expr.getExpressionText();
      }
      
      return result;
   }
   
   
   /** Gets the ValuePhrase represented by this node */
   public ValuePhraseType getValuePhrase() {
      return valuePhrase;
   }
   
   
   public void setUserObject(Object userObject) {
      // Remove listener
      if (valuePhrase != null) {
         // Detach from the old phrase first, so it stops redrawing this node after the switch.
         valuePhrase.removePropertyChangeListener(contentListener);
         // Listeners follow the expression the phrase holds at the time of this call.
         OSMXDataFrameExpression expr = (OSMXDataFrameExpression)valuePhrase.getValueExpression();
         if (expr != null)
            expr.removePropertyChangeListener(contentListener);
      }
      
      // Only an OSMXValuePhraseType is taken as the user object.
      if (userObject instanceof OSMXValuePhraseType) {
         super.setUserObject(userObject);
         valuePhrase = (OSMXValuePhraseType)userObject;
         
         // Add listener
         if (valuePhrase != null) {
            valuePhrase.addPropertyChangeListener(contentListener);
            OSMXDataFrameExpression expr = (OSMXDataFrameExpression)valuePhrase.getValueExpression();
            if (expr != null)
               expr.addPropertyChangeListener(contentListener);
         }
      }
   }

   
   public void nodeAdded(TreeNode child) {
      // At the moment the only possible child for a ValuePhrase node is a Keyword Phrase list node
   }

   public void nodeRemoved(TreeNode child) {
      // At the moment the only possible child for a ValuePhrase node is a Keyword Phrase list node
   }

}
