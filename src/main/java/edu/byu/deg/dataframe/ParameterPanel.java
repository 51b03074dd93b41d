/*
 * Edits one parameter's name and decorator through two text fields and shows its type in a nested
 * type-specification panel. setParameter moves this panel's property-change registration from the
 * old parameter to the new one, loads the fields and enables or disables them. Typing in a field
 * writes the text back into the parameter, while propertyChange copies model changes into the
 * fields. Two flags keep the two directions from feeding each other: loading stops document events
 * from writing back, and textChanging stops the panel from rewriting a field whose own edit raised
 * the event.
 */
package edu.byu.deg.dataframe;

import edu.byu.deg.osmx.OSMXParameterType;
import edu.byu.deg.osmx.binding.ParameterType;

import java.awt.Dimension;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class ParameterPanel extends JPanel implements PropertyChangeListener{
  private JPanel pnlName = new JPanel();
  private JPanel pnlDecorator = new JPanel();
  private JPanel pnlType = new TypeSpecificationPanel();
  private JLabel lblName = new JLabel();
  private JLabel lblDecorator = new JLabel();
  private JTextField txtName = new JTextField();
  private JTextField txtDecorator = new JTextField();
  private BoxLayout mainLayout = new BoxLayout(this, BoxLayout.Y_AXIS);
  private BoxLayout nameLayout = new BoxLayout(pnlName, BoxLayout.X_AXIS);
  private BoxLayout decoratorLayout = new BoxLayout(pnlDecorator, BoxLayout.X_AXIS);
  private TitledBorder typeBorder = new TitledBorder("");
  protected OSMXParameterType parameter;

  /** Used to keep from getting into an infinite loop with the panel listening to a property
   * change event that the panel generated
   * */
  protected boolean textChanging = false;

  /** Set while setParameter fills the fields, so their document events write nothing back */
  protected boolean loading = false;

  public ParameterPanel() {
    try {
      initGUI();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  public ParameterPanel(ParameterType param) {
     this();
    setParameter(param);
  }


  public void setParameter(ParameterType param) {
    if (parameter != null) {
      parameter.removePropertyChangeListener(this);
    }
    // The cast means any non-null argument must be an OSMXParameterType, or a ClassCastException
    // is thrown.
    parameter = (OSMXParameterType)param;
    boolean hasParam = (parameter != null);
    if (hasParam) {
      parameter.addPropertyChangeListener(this);
      ((TypeSpecificationPanel)pnlType).setTypeSpecification(parameter.getType());
      // setText fires the document listeners below, which write nothing back into the
      // parameter while loading is set.
      loading = true;
      txtName.setText(parameter.getName());
      txtDecorator.setText(parameter.getDecorator());
      loading = false;
    }

    else {
      ((TypeSpecificationPanel)pnlType).setTypeSpecification(null);
      // loading is not set here; the document listeners still fire but write nothing because
      // parameter is already null.
      txtName.setText("");
      txtDecorator.setText("");
    }
    lblName.setEnabled(hasParam);
    lblDecorator.setEnabled(hasParam);

    txtName.setEnabled(hasParam);
    txtDecorator.setEnabled(hasParam);

  }

  protected void initGUI()
      throws Exception {
    pnlName.setLayout(nameLayout);
    // A huge width with an 80-pixel height lets the vertical BoxLayout stretch this row sideways
    // but not downward.
    pnlName.setMaximumSize(new Dimension(4000, 80));
    pnlName.setAlignmentX(0);
    lblName.setText("Parameter name:");
    pnlName.add(lblName);
    pnlName.add(Box.createRigidArea(new Dimension(4, 0)));
    txtName.getDocument().addDocumentListener(new DocumentListener() {

      // Each edit copies the whole field text into the parameter; textChanging stays set during
      // setName so the resulting property-change event leaves this field alone.
      public void insertUpdate(DocumentEvent evt) {
        if (loading)
          return;
        textChanging = true;
          if (parameter != null) {
            parameter.setName(txtName.getText());
          }
          textChanging = false;
      }

      public void removeUpdate(DocumentEvent evt) {
        // Deletions are saved the same way as insertions.
        insertUpdate(evt);
      }

      // Attribute-only changes leave the text as it is, so nothing is written.
      public void changedUpdate(DocumentEvent evt) {
      }
    });
    pnlName.add(txtName);
    pnlDecorator.setLayout(decoratorLayout);
    pnlDecorator.setMaximumSize(new Dimension(4000, 80));
    pnlDecorator.setAlignmentX(0);
    lblDecorator.setText("Decorator name:");
    pnlDecorator.add(lblDecorator);
    pnlDecorator.add(Box.createRigidArea(new Dimension(4, 0)));
    txtDecorator.getDocument().addDocumentListener(new DocumentListener() {

      public void insertUpdate(DocumentEvent evt) {
        if (loading)
          return;
        textChanging = true;
          if (parameter != null) {
            parameter.setDecorator(txtDecorator.getText());
          }
          textChanging = false;
      }

      public void removeUpdate(DocumentEvent evt) {
        insertUpdate(evt); 
      }

      public void changedUpdate(DocumentEvent evt) {
      }
    });
    pnlDecorator.add(txtDecorator);
    typeBorder.setTitle("Parameter type");
    pnlType.setBorder(typeBorder);
    ((TypeSpecificationPanel)pnlType).setTypeSpecification(null);
    pnlType.setAlignmentX(0);
    setLayout(mainLayout);
    add(pnlName);
    add(pnlDecorator);
    add(Box.createRigidArea(new Dimension(0, 15)));
    add(pnlType);
    // The glue takes any spare height, keeping the rows packed at the top.
    add(Box.createVerticalGlue());

  }

  public void propertyChange(PropertyChangeEvent evt) {
    if (!(evt.getSource() instanceof ParameterType)) {return;}
    String propertyName = evt.getPropertyName();
    // loading is restored rather than cleared, so an event arriving during setParameter keeps that
    // load in force; while it is set, the setText calls below write nothing back.
    boolean wasLoading = loading;
    loading = true;
    if ("name".equals(propertyName)) {
      if (!textChanging)
        txtName.setText(parameter.getName());
    }
    else if ("decorator".equals(propertyName)) {
      if (!textChanging)
        txtDecorator.setText(parameter.getDecorator());
    }
    loading = wasLoading;
  }
}
