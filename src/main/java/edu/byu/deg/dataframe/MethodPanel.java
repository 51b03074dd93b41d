package edu.byu.deg.dataframe;

import edu.byu.deg.osmx.OSMXMethodType;
import edu.byu.deg.osmx.OSMXTypeSpecification;
import edu.byu.deg.osmx.binding.MethodType;
import edu.byu.deg.osmx.binding.TypeSpecification;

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
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/** <p>Panel to display and edit an OSMX method type.  You
 *  can use this panel to view existing methods or edit them in a
 *  more user-friendly form.</p>
 * 
 *  <p>The following properties are monitored by this panel:</p>
 *  <p>"hint" - New method hint.
 *  <p>"name" - new method name.
 *  <p>"language" - New method language.
 */
public class MethodPanel extends JPanel
  implements PropertyChangeListener
{
  private JPanel pnlHint = new JPanel();
  private JPanel pnlName = new JPanel();
  private JPanel pnlLanguage = new JPanel();
  private JPanel pnlHasReturnType = new JPanel();
  /**
   * Declared as a JPanel but always a TypeSpecificationPanel. The casts below rely on this.
   */
  private JPanel pnlReturnType = new TypeSpecificationPanel();
  private JLabel lblHint = new JLabel();
  private JLabel lblName = new JLabel();
  private JLabel lblLanguage = new JLabel();
  private JTextField txtHint = new JTextField();
  private JTextField txtName = new JTextField();
  private JTextField txtLanguage = new JTextField();
  private JCheckBox cbReturnType = new JCheckBox();

  /**
   * Each BoxLayout is bound to the container it is created with, so each one serves only that
   * panel.
   */
  private BoxLayout mainLayout = new BoxLayout(this, BoxLayout.Y_AXIS);
  private BoxLayout hintLayout = new BoxLayout(pnlHint, BoxLayout.X_AXIS);
  private BoxLayout nameLayout = new BoxLayout(pnlName, BoxLayout.X_AXIS);
  private BoxLayout langLayout = new BoxLayout(pnlLanguage, BoxLayout.X_AXIS);
  private BoxLayout hasReturnTypeLayout = 
        new BoxLayout(pnlHasReturnType, BoxLayout.Y_AXIS);
  private TitledBorder hasReturnTypeBorder = new TitledBorder("");

  /* Private member declarations */
  protected OSMXMethodType method = null;
  /**
   * Set while a text field is pushing its value into the method. propertyChange then skips writing
   * back into that same field, since Swing rejects changes to a document from inside its own
   * notification.
   */
  protected boolean textChanging = false;
  /** Set while setMethod fills the fields, so their document events write nothing back. */
  protected boolean loading = false;
  
  /** Constructor method.  Leaves method panel blank. */
  public MethodPanel()
  {
    // Failures during layout are only printed, which can leave the panel partly built.
    try
    {
      initGUI();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  
  /**
   * Method constructor that allows client to set the method to
   * display immediately.  But for flexibility if user tries to change
   * the selected method before saving the current one, the current
   * method will be overwritten.  No checks are made to force user to
   * save the current method.  User should do this at a higher
   * level if desired.
   */
  public MethodPanel(MethodType mt)
  {
    this();
    setMethod(mt);
  }
 
    
  /** Set method for this method panel.  Forcibly sets method, since no
   *  checks are made to see if user is over-writing
   *  an unsaved method.
   */
  public void setMethod(MethodType mt)
  {
    // Detach from the old method so its changes no longer update these fields.
    if (method != null)
      method.removePropertyChangeListener(this);
    
    // The cast requires an OSMXMethodType, or null.
    method = (OSMXMethodType)mt;
    boolean hasMethod = (method != null ? true: false);
    if (hasMethod)
    {
      method.addPropertyChangeListener(this);
      
      ((TypeSpecificationPanel)pnlReturnType).setTypeSpecification(
        method.getReturnType());
      // These setText calls fire the document listeners below, which write nothing back into
      // the method while loading is set.
      loading = true;
      txtHint.setText(method.getHint());
      txtName.setText(method.getName());
      txtLanguage.setText(method.getLanguage());
      loading = false;
      cbReturnType.setSelected(method.isSetReturnType());
    }
    else
    {
      ((TypeSpecificationPanel)pnlReturnType).setTypeSpecification(null);
      cbReturnType.setSelected(false);
    }
    
    // With no method, the fields are disabled but keep whatever text they last showed.
    lblName.setEnabled(hasMethod);
    lblHint.setEnabled(hasMethod);
    lblLanguage.setEnabled(hasMethod);
    txtName.setEnabled(hasMethod);
    txtHint.setEnabled(hasMethod);
    txtLanguage.setEnabled(hasMethod);
    cbReturnType.setEnabled(hasMethod);
  }
  

  /** Initialize the panel. */
  protected void initGUI() throws Exception
  {
    pnlHint.setLayout(hintLayout);
    // The 80-pixel cap stops the row from stretching vertically in the main Y-axis layout. The
    // 4000 width leaves horizontal stretch open.
    pnlHint.setMaximumSize(new Dimension(4000, 80));
    pnlHint.setAlignmentX(LEFT_ALIGNMENT);

      lblHint.setText("Hint:");
      pnlHint.add(lblHint);
      pnlHint.add(Box.createRigidArea(new Dimension(4, 0)));
        
      // Every insert or removal writes the whole field text into the method's hint.
      txtHint.getDocument().addDocumentListener(new DocumentListener()
        { public void insertUpdate(DocumentEvent evt)
          {
            if (loading)
              return;
            textChanging = true;
            if (method != null)
              method.setHint(txtHint.getText());
            textChanging = false;
          }
          public void removeUpdate(DocumentEvent evt)
          {
            // Removals are handled exactly like inserts.
            insertUpdate(evt);
          }
          // Attribute-only changes do not alter the text, so they are ignored.
          public void changedUpdate(DocumentEvent evt)
          {
           
          }
        } );
      pnlHint.add(txtHint);

    pnlName.setLayout(nameLayout);
    pnlName.setMaximumSize(new Dimension(4000, 80));
    pnlName.setAlignmentX(LEFT_ALIGNMENT);

      lblName.setText("Method name:");
      pnlName.add(lblName);
      pnlName.add(Box.createRigidArea(new Dimension(4, 0)));
        
      // Same write-through pattern as the hint field, targeting the method name.
      txtName.getDocument().addDocumentListener(new DocumentListener()
        { public void insertUpdate(DocumentEvent evt)
          {
            if (loading)
              return;
            textChanging = true;
            if (method != null)
              method.setName(txtName.getText());
            textChanging = false;
          }
          public void removeUpdate(DocumentEvent evt)
          {
            insertUpdate(evt);
          }
          public void changedUpdate(DocumentEvent evt) {}
        } );
      pnlName.add(txtName);
      
    pnlLanguage.setLayout(langLayout);
    pnlLanguage.setMaximumSize(new Dimension(4000, 80));
    pnlLanguage.setAlignmentX(LEFT_ALIGNMENT);
      lblLanguage.setText("Language:");
      pnlLanguage.add(lblLanguage);
      pnlLanguage.add(Box.createRigidArea(new Dimension(4,0)));
        
      // Same write-through pattern, targeting the method language.
      txtLanguage.getDocument().addDocumentListener(new DocumentListener()
        { public void insertUpdate(DocumentEvent evt)
          {
            if (loading)
              return;
            textChanging = true;
            if (method != null)
              method.setLanguage(txtLanguage.getText());
            textChanging = false;
          }
          public void removeUpdate(DocumentEvent evt)
          {
            insertUpdate(evt);
          }
          public void changedUpdate(DocumentEvent evt) {}
        } );
      pnlLanguage.add(txtLanguage);
        
    pnlHasReturnType.setLayout(hasReturnTypeLayout);
    pnlHasReturnType.setAlignmentX(LEFT_ALIGNMENT);
      cbReturnType.setText("Method has return type");
      cbReturnType.setSelected(false);
      cbReturnType.setAlignmentX(LEFT_ALIGNMENT);
      // LEADING places the label text before the check box.
      cbReturnType.setHorizontalTextPosition(SwingConstants.LEADING);
      cbReturnType.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent evt)
        {
          // Toggling has no effect while no method is loaded.
          if (method == null)
            return;
          
          if (cbReturnType.isSelected())
          {
            // Unsuppress the return type.
            method.restoreReturnType();
          
            // Now, make sure the return type is set. (Otherwise,
            // we can't display it).
            if (! method.isSetReturnType())
            {
              // A fresh, empty type specification is created when none exists, so the return type
              // panel has something to display.
              TypeSpecification ts = new OSMXTypeSpecification();
              method.setReturnType(ts);
              ((TypeSpecificationPanel)pnlReturnType).
                setTypeSpecification(ts);
            }
          }
          else
          {
            // Suppress the return specification.
            method.suppressReturnType();
          }
        }
      } );
      pnlHasReturnType.add(cbReturnType);
      
      hasReturnTypeBorder.setTitle("Return type");
      pnlReturnType.setBorder(hasReturnTypeBorder);
      ((TypeSpecificationPanel)pnlReturnType).setTypeSpecification(null);
      pnlReturnType.setAlignmentX(LEFT_ALIGNMENT);
      pnlHasReturnType.add(pnlReturnType);      

    this.setLayout(mainLayout);    
      add(pnlHint);
      add(pnlName);
      add(pnlLanguage);
      // A fixed 15-pixel gap separates the text rows from the return type section.
      add(Box.createRigidArea(new Dimension(0, 15)));
      add(pnlHasReturnType);
      // The glue absorbs leftover height, keeping the rows packed at the top.
      add(Box.createVerticalGlue());      
      add(Box.createRigidArea(new Dimension(1,1)));
  }
    
  
  /** Handler for property change events from the method. */
  public void propertyChange(PropertyChangeEvent evt)
  {
    // Only method changes are handled.  Update the edit boxes
    // if they are not the source of the change.
    if (!(evt.getSource() instanceof MethodType))
      return;
    
    // Only hint, name and language are mirrored; any other property is ignored.
    String propertyName = evt.getPropertyName();
    boolean wasLoading = loading;
    loading = true;
    if ("hint".equals(propertyName))
    {
      // Skipped when this field caused the change, so its document is not modified during its own
      // notification.
      if (! textChanging)
        txtHint.setText(method.getHint());
    }
    else if ("name".equals(propertyName))
    {
      if (! textChanging)
        txtName.setText(method.getName());
    }
    else if ("language".equals(propertyName))
    {
      if (! textChanging)
        txtLanguage.setText(method.getLanguage());
    }
    loading = wasLoading;
  }
}
