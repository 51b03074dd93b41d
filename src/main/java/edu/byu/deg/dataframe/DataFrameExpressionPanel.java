/*
 * Binds a text field and a color button to one data-frame expression and keeps them in step both
 * ways: property events from the expression update the field and color, and edits in the field are
 * written back. Two flags stop the loop between these paths. The loading flag mutes document
 * events while the panel itself sets the text. The textChanging flag stops expression events from
 * resetting a field the user is editing. Typing with no expression bound, and emptying the field,
 * raise request actions to registered listeners, which own creating and removing expressions.
 */
package edu.byu.deg.dataframe;

import edu.byu.deg.common.ColorButton;
import edu.byu.deg.common.ColorListener;
import edu.byu.deg.osmx.OSMXDataFrameExpression;
import edu.byu.deg.osmx.binding.DataFrameExpression;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class DataFrameExpressionPanel extends JPanel {
  /**
   * Action commands sent to listeners when the panel needs an expression created or the current
   * one removed.
   */
  public static final String REQUEST_NEW_EXPRESSION_ACTION = "requestNewExpression";
  public static final String REQUEST_REMOVE_EXPRESSION_ACTION = "requestRemoveExpression";

  private GridBagLayout gridBagLayout1 = new GridBagLayout();
  private JTextField txtExpressionText = new JTextField();
  private JButton btnChooseColor = new ColorButton();
  private TitledBorder border = new TitledBorder("Data frame expression");

  private OSMXDataFrameExpression expression;
  private PropertyChangeListener expressionListener;
  private List actionListeners = new ArrayList();
  /**
   * True while a document event handler writes typed text to the expression; expression events and
   * setExpression then leave the field alone.
   */
  private boolean textChanging = false;
  /**
   * True while setExpression shows an expression's text; the document events this causes are not
   * written to any expression.
   */
  private boolean loading = false;

  public DataFrameExpressionPanel()
  {
    expressionListener = new PropertyChangeListener() {
      public void propertyChange(PropertyChangeEvent evt)
      {
        Object obj = evt.getSource();
        if (obj instanceof DataFrameExpression) {
          if ("color".equals(evt.getPropertyName())) {
            Color newColorVal = (Color)evt.getNewValue();
            setColor(newColorVal);
          } else if ("expressionText".equals(evt.getPropertyName())) {
            // A text field may not be changed from inside its own document notification, so the
            // field is not reset while the echo of a typed edit arrives.
            if (!textChanging) {
              loading = true;
              txtExpressionText.setText((String)evt.getNewValue());
              loading = false;
            }
          }
        }
      }
    };

    // A failure while building the layout is only printed; the panel is still created.
    try {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public DataFrameExpressionPanel(String title, DataFrameExpression expr)
  {
    this();
    setTitle(title);
    setExpression(expr);
  }

  public void setTitle(String title)
  {
    border.setTitle(title);
  }

  protected void setColor(Color c)
  {
    ((ColorButton)btnChooseColor).setColor(c);
    txtExpressionText.setBackground(c);
  }

  public void setExpression(DataFrameExpression expr)
  {
    // Unhooks the old expression first so it stops driving this panel.
    if (expression != null)
      expression.removePropertyChangeListener(expressionListener);
    expression = (OSMXDataFrameExpression)expr;
    if (expression != null) {
      expression.addPropertyChangeListener(expressionListener);
      // An expression without a color adopts the button's current color, so both sides show the
      // same value.
      if (expression.isSetColor())
        setColor(expression.getColor());
      else
        expression.setColor(((ColorButton)btnChooseColor).getColor());

      // If a listener binds an expression while handling a request from the document handler, the
      // field already holds the typed text and is not touched.
      if (!textChanging) {
        loading = true;
        txtExpressionText.setText(expression.getExpressionText());
        loading = false;
      }
    }
    else
      if (!textChanging) {
        loading = true;
        txtExpressionText.setText(null);
        loading = false;
      }
  }

  public void addActionListener(ActionListener listener)
  {
    // Duplicate registrations are ignored, so each listener hears an action once.
    if (actionListeners.contains(listener))
      return;
    actionListeners.add(listener);
  }

  public void removeActionListener(ActionListener listener)
  {
    actionListeners.remove(listener);
  }

  public void notifyActionListeners(ActionEvent evt)
  {
    Iterator i = actionListeners.iterator();
    while (i.hasNext()) {
      ActionListener l = (ActionListener)i.next();
      l.actionPerformed(evt);
    }
  }

  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    btnChooseColor.setEnabled(enabled);
    txtExpressionText.setEnabled(enabled);
  }

  private void jbInit() throws Exception {
    this.setBorder(border);
    this.setLayout(gridBagLayout1);
    btnChooseColor.setToolTipText("Expression highlight color");
    txtExpressionText.setToolTipText("Expression text");
    // Gives the button and field a white starting color before any expression is bound.
    setColor(Color.WHITE);

    ((ColorButton)btnChooseColor).addColorListener(new ColorListener() {
      public void colorChanged(Color newColor)
      {
        // With nothing bound, or a null color chosen, the choice is not stored.
        if (expression == null)
          return;
        if (newColor != null)
          expression.setColor(newColor);
      }
    });

    txtExpressionText.getDocument().addDocumentListener(new DocumentListener() {
      public void insertUpdate(DocumentEvent evt)
      {
        if (loading)
          return;
        textChanging = true;
        // With no expression, listeners are asked for one; if a listener binds one during this
        // call, the check below writes the typed text into it.
        if (expression == null) {
          notifyActionListeners(new ActionEvent(DataFrameExpressionPanel.this,
              ActionEvent.ACTION_PERFORMED, REQUEST_NEW_EXPRESSION_ACTION));
        }
        if (expression != null)
          expression.setExpressionText(txtExpressionText.getText());

        textChanging = false;
      }

      public void removeUpdate(DocumentEvent evt)
      {
        if (loading)
          return;
        textChanging = true;
        String exprText = null;
        if (expression != null) {
          expression.setExpressionText(txtExpressionText.getText());
          exprText = expression.getExpressionText();
        }
        // A deletion that leaves the text empty asks listeners to remove the expression; for
        // example, deleting the only character of "x" gives "" and fires the request. With nothing
        // bound, every deletion fires it.
        if (exprText == null || exprText.length() == 0) {
          notifyActionListeners(new ActionEvent(DataFrameExpressionPanel.this,
              ActionEvent.ACTION_PERFORMED, REQUEST_REMOVE_EXPRESSION_ACTION));
        }
        textChanging = false;
      }

      // Attribute changes do not alter plain text, so nothing is written.
      public void changedUpdate(DocumentEvent evt)
      {
      }
    });

    // The field takes all spare width, while the button keeps its own size at the east end.
    this.add(txtExpressionText,     new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
    this.add(btnChooseColor,    new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
  }
}
