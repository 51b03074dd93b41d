/*
 * Edits one OSMXValuePhraseType. setValuePhrase moves this panel's property listener to the new
 * phrase, fills the fields and enables them. Typing in the hint or confidence field writes
 * straight into the phrase. Property events from the phrase write back into the fields. Two flags,
 * loading and textChanging, stop those two paths from feeding each other. The exception,
 * left-context and right-context expression panels send "requestNewExpression" or
 * "requestRemoveExpression" actions, which create or detach the matching expression on the phrase.
 */
package edu.byu.deg.dataframe;

import edu.byu.deg.osmx.OSMXDataFrameExpression;
import edu.byu.deg.osmx.OSMXValuePhraseType;
import edu.byu.deg.osmx.binding.DataFrameExpression;
import edu.byu.deg.osmx.binding.ValuePhraseType;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Panel for editing a value phrase
 */

public class ValuePhrasePanel extends JPanel implements ActionListener, PropertyChangeListener {
   private DataFrameExpressionPanel pnlValExpr = new DataFrameExpressionPanel();
   private DataFrameExpressionPanel pnlExceptExpr = new DataFrameExpressionPanel();
   private DataFrameExpressionPanel pnlLeftContextExpr = new DataFrameExpressionPanel();
   private DataFrameExpressionPanel pnlRightContextExpr = new DataFrameExpressionPanel();
   private BoxLayout mainLayout = new BoxLayout(this, BoxLayout.Y_AXIS);
   private JPanel pnlHint = new JPanel();
   private BoxLayout hintLayout = new BoxLayout(pnlHint, BoxLayout.X_AXIS);
   private JPanel pnlConfidence = new JPanel();
   private BoxLayout confidenceLayout = new BoxLayout(pnlConfidence, BoxLayout.X_AXIS);
   private JCheckBox cbCaseSensitive = new JCheckBox();
   private JLabel lblHint = new JLabel();
   private JLabel lblConfidence = new JLabel();
   private JTextField txtHint = new JTextField();
   private JTextField txtConfidence = new JTextField();
   private JTextField txtCanonicalization = new JTextField();

   
   /**
    * Stays null until setValuePhrase gets a phrase; the checkbox and action handlers check for
    * this.
    */
   protected OSMXValuePhraseType valuePhrase = null;
   
   /** Set while txtHint or txtConfidence is writing its text into the value phrase,
    * so the resulting property change is not written back into the text field */
   private boolean textChanging = false;

   /** Set while setValuePhrase fills the fields, so their document events write nothing back */
   private boolean loading = false;

   
   /** Creates a new instance of ValuePhrasePanel */
   public ValuePhrasePanel() {
      super();
      // initGUI is declared to throw Exception; a failure is only printed, leaving the panel
      // partly built.
      try {
         initGUI();
      }
      catch (Exception e) {
         e.printStackTrace();
      }
   }
   
   
   public ValuePhrasePanel(ValuePhraseType vp) {
      this();
      setValuePhrase(vp);
   }

   
   /**
    * Sets the ValuePhrase that this panel can edit
    * @param vp the ValuePhrase to edit
    */
   public void setValuePhrase(ValuePhraseType vp) {
      // Detaches from the previous phrase so its later changes no longer update this panel.
      if (valuePhrase != null)
         valuePhrase.removePropertyChangeListener(this);
      
      // vp must be an OSMXValuePhraseType or null, or this cast throws ClassCastException.
      valuePhrase = (OSMXValuePhraseType)vp;
      boolean hasPhrase = (valuePhrase != null);
      if (hasPhrase) {
         valuePhrase.addPropertyChangeListener(this);
         // setText below fires the document listeners, which write nothing back into the phrase
         // while loading is set.
         pnlValExpr.setExpression(valuePhrase.getValueExpression());
         pnlExceptExpr.setExpression(valuePhrase.getExceptionExpression());
         pnlLeftContextExpr.setExpression(valuePhrase.getLeftContextExpression());
         pnlRightContextExpr.setExpression(valuePhrase.getRightContextExpression());
         // loading covers only the text fields and checkbox; the expression panels above are
         // loaded before it is set.
         loading = true;
         txtHint.setText(valuePhrase.getHint());
         txtConfidence.setText(valuePhrase.getConfidenceTag());
         // A programmatic setSelected does not fire the checkbox's ActionListener, so loading does
         // not write the flag back.
         cbCaseSensitive.setSelected(valuePhrase.isCaseSensitive());
         txtCanonicalization.setText(valuePhrase.getCanonicalizationMethod());
         loading = false;
      }
      
      // A null phrase disables every editor, so none of the listeners can write into a missing
      // phrase.
      pnlValExpr.setEnabled(hasPhrase);
      pnlExceptExpr.setEnabled(hasPhrase);
      pnlLeftContextExpr.setEnabled(hasPhrase);
      pnlRightContextExpr.setEnabled(hasPhrase);
      lblConfidence.setEnabled(hasPhrase);
      lblHint.setEnabled(hasPhrase);
      txtConfidence.setEnabled(hasPhrase);
      txtHint.setEnabled(hasPhrase);
      cbCaseSensitive.setEnabled(hasPhrase);
   }
   
   
   protected void initGUI() throws Exception {
      this.setLayout(mainLayout);
      
      pnlHint.setLayout(hintLayout);
      pnlHint.add(lblHint);
      pnlHint.add(Box.createRigidArea(new Dimension(4,1))); // 4px gap
      pnlHint.add(txtHint);
      lblHint.setEnabled(false);
      txtHint.setEnabled(false);
      lblHint.setText("Hint:");
      lblHint.setToolTipText("This gives your value phrase a name.");
      
      // The 4000-pixel maximum width lets the vertical BoxLayout stretch this row across the
      // panel, while its height is capped at 80.
      pnlHint.setMaximumSize(new Dimension(4000, 80));
      pnlHint.setAlignmentX(Component.LEFT_ALIGNMENT);
      txtHint.getDocument().addDocumentListener(new DocumentListener() {
         public void insertUpdate(DocumentEvent evt) {
            if (loading) return;
            // textChanging makes propertyChange skip setText for the event that setHint fires.
            // Changing a document from inside its own notification would also throw
            // IllegalStateException in Swing.
            textChanging = true;
            valuePhrase.setHint(txtHint.getText());
            textChanging = false;
         }
         // Deletions write the text too; changedUpdate reports only attribute changes, which a
         // plain text field does not produce.
         public void removeUpdate(DocumentEvent evt) { insertUpdate(evt); }
         public void changedUpdate(DocumentEvent evt) {}
      });
      this.add(pnlHint);
      
      cbCaseSensitive.setEnabled(false);
      cbCaseSensitive.setText("Case sensitive");
      cbCaseSensitive.setAlignmentX(Component.LEFT_ALIGNMENT);
      cbCaseSensitive.setHorizontalTextPosition(SwingConstants.LEADING);
      cbCaseSensitive.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent evt) {
            // Clicks before any phrase is set do nothing.
            if (valuePhrase == null) return;
            valuePhrase.setCaseSensitive(cbCaseSensitive.isSelected());
         }
      });
      this.add(cbCaseSensitive);
      
      pnlConfidence.setLayout(confidenceLayout);
      pnlConfidence.add(lblConfidence);
      pnlConfidence.add(Box.createRigidArea(new Dimension(4,1))); // 4px gap
      pnlConfidence.add(txtConfidence);
      // The glue and the 200-pixel maximum width keep the confidence row short and flush left.
      pnlConfidence.add(Box.createHorizontalGlue());
      lblConfidence.setEnabled(false);
      txtConfidence.setEnabled(false);
      txtConfidence.setMinimumSize(new Dimension(40, 8));
      lblConfidence.setText("Confidence tag:");
      lblConfidence.setToolTipText("This lets you assign a numeric confidence value to the expression.");
      
      pnlConfidence.setMaximumSize(new Dimension(200, 80));
      pnlConfidence.setAlignmentX(Component.LEFT_ALIGNMENT);
      // Works like the hint listener: each edit writes the whole field text into the phrase's
      // confidence tag, guarded by loading and textChanging.
      txtConfidence.getDocument().addDocumentListener(new DocumentListener() {
         public void insertUpdate(DocumentEvent evt) {
            if (loading) return;
            textChanging = true;
            valuePhrase.setConfidenceTag(txtConfidence.getText());
            textChanging = false;
         }
         public void removeUpdate(DocumentEvent evt) { insertUpdate(evt); }
         public void changedUpdate(DocumentEvent evt) {}
      });
      this.add(pnlConfidence);
      
      this.add(Box.createRigidArea(new Dimension(0,15))); // 15px gap
      
      addExpressionPanel(pnlValExpr, "Value expression");
      this.add(Box.createRigidArea(new Dimension(0,15))); // 15px gap
      addExpressionPanel(pnlExceptExpr, "Exception expression");
      // Only these three panels get this panel as their action listener; actions from pnlValExpr
      // are not handled here.
      pnlExceptExpr.addActionListener(this);
      addExpressionPanel(pnlLeftContextExpr, "Left context expression");
      pnlLeftContextExpr.addActionListener(this);
      addExpressionPanel(pnlRightContextExpr, "Right context expression");
      pnlRightContextExpr.addActionListener(this);
      
      // The glue takes up extra height, so the rows stay packed at the top.
      this.add(Box.createVerticalGlue()); // takes up any additional vertical space
   }
   
   
   /**
    * Each expression panel starts empty and disabled until setValuePhrase loads a phrase.
    */
   protected void addExpressionPanel(DataFrameExpressionPanel panel, String title) {
      if (panel == null) return;
      
      panel.setTitle(title);
      panel.setExpression(null);
      panel.setEnabled(false);
      panel.setMaximumSize(new Dimension(4000, 100));
      panel.setAlignmentX(Component.LEFT_ALIGNMENT);
      this.add(panel);
   }

   
   public void propertyChange(PropertyChangeEvent evt) {
      // Events from other sources, such as expressions, are ignored here.
      if (!(evt.getSource() instanceof ValuePhraseType)) return;
      
      String propertyName = evt.getPropertyName();
      // The earlier value is saved and put back at the end, so an event that arrives while
      // setValuePhrase is loading does not clear loading too early.
      boolean wasLoading = loading;
      // loading stops the setText calls below from writing the same text back into the phrase
      // through the document listeners.
      loading = true;
      
      if ("hint".equals(propertyName)) {
         if (!textChanging)
            txtHint.setText(valuePhrase.getHint());
      }
      else if ("confidenceTag".equals(propertyName)) {
         if (!textChanging)
            txtConfidence.setText(valuePhrase.getConfidenceTag());
      }
      else if ("caseSensitive".equals(propertyName)) {
         // The event's new value must be a Boolean; it is unboxed for setSelected.
         cbCaseSensitive.setSelected((Boolean)evt.getNewValue());
      }
      else if ("canonicalizationMethod".equals(propertyName)) {
         if (!textChanging)
            txtCanonicalization.setText(valuePhrase.getCanonicalizationMethod());
      }
      loading = wasLoading;
   }
   

   public void actionPerformed(ActionEvent e) {
      Object obj = e.getSource();
      if (!(obj instanceof DataFrameExpressionPanel)) return;
      if (obj == null) return;
      if (valuePhrase == null) return;
      
      DataFrameExpressionPanel panel = (DataFrameExpressionPanel)obj;
      // The new expression is shown in the panel first and then attached to the phrase field that
      // matches the panel, which is found by identity. For example, a request from
      // pnlLeftContextExpr ends in setLeftContextExpression.
      if ("requestNewExpression".equals(e.getActionCommand())) {
         DataFrameExpression exp = new OSMXDataFrameExpression();
         panel.setExpression(exp);
         if (panel == pnlExceptExpr) {
            valuePhrase.setExceptionExpression(exp);
         }
         else if (panel == pnlLeftContextExpr) {
            valuePhrase.setLeftContextExpression(exp);
         }
         else if (panel == pnlRightContextExpr) {
            valuePhrase.setRightContextExpression(exp);
         }
      }
      else if ("requestRemoveExpression".equals(e.getActionCommand())) {
         // Removing works the same way in reverse: the panel is cleared and the matching phrase
         // field is set to null.
         panel.setExpression(null);
         if (panel == pnlExceptExpr) {
            valuePhrase.setExceptionExpression(null);
         }
         else if (panel == pnlLeftContextExpr) {
            valuePhrase.setLeftContextExpression(null);
         }
         else if (panel == pnlRightContextExpr) {
            valuePhrase.setRightContextExpression(null);
         }
      }
   }
}
