package edu.byu.deg.dataframe;

import edu.byu.deg.osmx.OSMXDocument;
import edu.byu.deg.osmx.OSMXOSMType;
import edu.byu.deg.osmx.OSMXTypeSpecification;
import edu.byu.deg.osmx.binding.DataTypeType;
import edu.byu.deg.osmx.binding.ObjectSetReferenceType;
import edu.byu.deg.osmx.binding.ObjectSetType;
import edu.byu.deg.osmx.binding.TypeSpecification;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Iterator;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Panel for displaying and editing a TypeSpecification object.
 */
public class TypeSpecificationPanel extends JPanel implements PropertyChangeListener {

  private BorderLayout outerBorder = new BorderLayout();
  private JPanel pnlInner = new JPanel();
  private GridBagLayout gblMain = new GridBagLayout();
  private JRadioButton rdoObjectSetRef = new JRadioButton();
  private JPanel pnlObjectSetName = new JPanel();
  private JLabel jLabel1 = new JLabel();
  private JComboBox cboObjectSetRef = new JComboBox();
  private JRadioButton rdoDataType = new JRadioButton();
  private JPanel pnlDataType = new JPanel();
  private GridBagLayout gblDataType = new GridBagLayout();
  private JLabel jLabel3 = new JLabel();
  private JTextField txtTypeName = new JTextField();
  private JLabel jLabel4 = new JLabel();
  private JTextField txtUnitOfMeasure = new JTextField();
  private GridBagLayout gridBagLayout1 = new GridBagLayout();
  protected OSMXTypeSpecification typeSpec;

  /** True if a UI event by the user is being processed (as opposed
   *  to updating the UI to reflect the current state of the object). */
  private boolean processingUIEvent = false;

  /** False while the object set list is being refilled from the model,
   *  so that selection events are not written back to the type specification. */
  private boolean listenForSelectionEvents = true;

  /**
   * Constructs a default panel, not initialized with an OSMX type specification.
   */
  public TypeSpecificationPanel() {
    try {
      initGUI();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Constructs a default panel, initialized with the given OSMX type specification.
   * @param ts the OSMX type specification to be used by the panel.
   */
  public TypeSpecificationPanel(TypeSpecification ts) {
    this();
    setTypeSpecification(ts);
  }


  /**
   * Sets the type specification object that is displayed and edited
   * by this panel.
   * Registers as a listener for property changes in the type
   * specification and its components.
   * @param ts the OSMX type specification that is displayed and edited
   *           by this panel; param can be null.
   */
  public void setTypeSpecification(TypeSpecification ts) {
    // Returning on the same object, including null to null, avoids registering twice and refilling
    // the combo box.
    if (typeSpec == ts) { return; } // if no change, do nothing

    if (typeSpec != null)   // unregister as listener before replacing object
      typeSpec.removePropertyChangeListener(this);

    // Any non-null argument must be an OSMXTypeSpecification, or the cast throws.
    typeSpec = (OSMXTypeSpecification)ts;

    if (typeSpec != null)  // register as listener for new type spec object
      typeSpec.addPropertyChangeListener(this);


    // refresh all controls to reflect the new type specification
    updateFromModel();
  }


  private void initGUI() throws Exception {

    setLayout(outerBorder);
    pnlInner.setLayout(gblMain);
    rdoObjectSetRef.setText("Object set");
    pnlObjectSetName.setLayout(gridBagLayout1);
    jLabel1.setText("Object set name:");
    rdoDataType.setText("Data type");
    pnlDataType.setLayout(gblDataType);
    jLabel3.setText("Type name:");
    jLabel4.setText("Unit of measure:");
    // The combo box holds ObjectSetType items, which this renderer draws.
    cboObjectSetRef.setRenderer(new ObjectSetListCellRenderer());
    pnlInner.add(rdoObjectSetRef, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            , GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
    // The left inset of 20 indents the object set row under its radio button; the data type panel
    // uses the same indent.
    pnlInner.add(pnlObjectSetName, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0
            , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 20, 0, 4), 0, 0));
    pnlInner.add(rdoDataType, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
            , GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
    pnlDataType.add(jLabel3, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            , GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
    pnlDataType.add(txtTypeName, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
            , GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 4, 0, 4), 0, 0));
    pnlDataType.add(jLabel4, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
            , GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
    pnlDataType.add(txtUnitOfMeasure, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
            , GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 4, 0, 4), 0, 0));
    pnlInner.add(pnlDataType, new GridBagConstraints(0, 3, 2, 1, 1.0, 0.0
            , GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 20, 0, 0), 0, 0));
    pnlObjectSetName.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 2, 0), 0, 0));
    // The negative ipadx of -1000 shrinks the combo box's requested width so long object set names
    // do not widen the panel. weightx 1.0 lets it grow back into the free space.
    pnlObjectSetName.add(cboObjectSetRef, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
            , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 4, 0, 0), -1000, 0));
    this.add(pnlInner, BorderLayout.NORTH);
    cboObjectSetRef.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        // While true, propertyChange skips the event this write fires, so the selection is not
        // reset while it is being handled.
        processingUIEvent = true;
        
        ObjectSetType objSet = (ObjectSetType)cboObjectSetRef.getSelectedItem();
        // Adding items to an empty combo box selects the first one and fires an action event. The
        // flag keeps that refill from overwriting the spec's object set reference.
        if ((objSet != null) && listenForSelectionEvents)
          typeSpec.setObjectSetRefId(objSet.getId());
          
        processingUIEvent = false;
      }
    });
    txtTypeName.getDocument().addDocumentListener(new DocumentListener() {

      public void insertUpdate(DocumentEvent evt) {
        // This flag marks the write as coming from the UI, so propertyChange does not set the
        // field's text again during the document notification.
        processingUIEvent = true;
        if (typeSpec != null)
          typeSpec.setDataTypeName(txtTypeName.getText());
        processingUIEvent = false;
      }

      public void removeUpdate(DocumentEvent evt) {
        // Deletions are written back like insertions.
        insertUpdate(evt);
      }

      public void changedUpdate(DocumentEvent evt) {
      }
    });
    txtUnitOfMeasure.getDocument().addDocumentListener(new DocumentListener() {

      public void insertUpdate(DocumentEvent evt) {
        processingUIEvent = true;
        if (typeSpec != null)
          typeSpec.setDataTypeUnits(txtUnitOfMeasure.getText());
        processingUIEvent = false;
      }

      public void removeUpdate(DocumentEvent evt) {
      	insertUpdate(evt);
      }

      public void changedUpdate(DocumentEvent evt) {
      }
    });
    // The ButtonGroup makes the two radio buttons mutually exclusive.
    ButtonGroup radioGroup = new ButtonGroup();
    radioGroup.add(rdoDataType);
    radioGroup.add(rdoObjectSetRef);
    // With no type specification yet, this leaves every editor disabled.
    updateTextFieldsEnabled();

    rdoDataType.addActionListener(new ActionListener() {
    	public void actionPerformed(ActionEvent e) {
    		if (rdoDataType.isSelected()) {
    		  if (typeSpec != null)
            typeSpec.switchType(0); // data type

    			updateTextFieldsEnabled();
    		}
    	}
    });

    rdoObjectSetRef.addActionListener(new ActionListener() {
    	public void actionPerformed(ActionEvent e) {
    		if (rdoObjectSetRef.isSelected()) {
          if (typeSpec != null)
    		    typeSpec.switchType(1); // object set reference

    			updateTextFieldsEnabled();
    		}
    	}
    });


  }

  /**
   * The radio buttons follow the enabled state, and the editors are re-evaluated because they also
   * depend on the spec's kind.
   */
  public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    rdoDataType.setEnabled(enabled);
    rdoObjectSetRef.setEnabled(enabled);
    updateTextFieldsEnabled();
  }

  /**
   * Everything is disabled first, then only the editors for the kind the spec reports are enabled.
   * The radio buttons are not touched here.
   */
  public void updateTextFieldsEnabled() {

    // disable all components
    cboObjectSetRef.setEnabled(false);

    txtTypeName.setEnabled(false);
    txtTypeName.setEditable(false);
    txtUnitOfMeasure.setEnabled(false);
    txtUnitOfMeasure.setEditable(false);
    jLabel1.setEnabled(false);
    jLabel3.setEnabled(false);
    jLabel4.setEnabled(false);

    // (re-)enable the correct components
    if ((typeSpec!= null) && (this.isEnabled()))
      {
        if (typeSpec.isSetDataType()) {
          txtTypeName.setEnabled(true);
          txtTypeName.setEditable(true);
          txtUnitOfMeasure.setEnabled(true);
          txtUnitOfMeasure.setEditable(true);
          jLabel3.setEnabled(true);
          jLabel4.setEnabled(true);
        }
        if (typeSpec.isSetObjectSetReference()) {
          cboObjectSetRef.setEnabled(true);
          jLabel1.setEnabled(true);
        }
      }
  }

  /**
   * Updates the entire panel UI to accurately reflect the state of the OSMX type
   * specification model object.
   */
  public void updateFromModel() {
    // clear the object set list
    cboObjectSetRef.removeAllItems();

    if (typeSpec != null) {
      // get the object set list from the type specification
      OSMXDocument parentDoc = typeSpec.getParentDocument();
      
      // The document's model root must be an OSMXOSMType.
      OSMXOSMType osm = (OSMXOSMType)parentDoc.getModelRoot();
      List objSets = osm.getObjectSets();

      // Refresh combo box to contain entire list of object sets
      listenForSelectionEvents = false;
      // Selection events are suppressed only while items are added; the later setSelectedItem
      // still writes the same id back.
      for (Iterator i = objSets.iterator(); i.hasNext();)
        {
          cboObjectSetRef.addItem(i.next());
        }
      listenForSelectionEvents = true;

      // switch through both types to read each one's values, then restore the original type
      boolean wasDataType = typeSpec.isSetDataType();
      // Each kind's values can only be read after switching to it. A spec that was not a data type
      // is left as an object set reference.
      typeSpec.switchType(0);
      if (typeSpec.isSetDataType()) {
        // setText fires the document listeners, which write the same values back into the spec
        // while it is switched to the data type.
        txtTypeName.setText(typeSpec.getDataType().getTypeName());
        txtUnitOfMeasure.setText(typeSpec.getDataType().getUnitOfMeasure());
      }
      typeSpec.switchType(1);
      if (typeSpec.isSetObjectSetReference()) {
        Object objSet = osm.findObjectSet(typeSpec.getObjectSetReference().getIdref());
        cboObjectSetRef.setSelectedItem(objSet);
      }
      // Restores the data type kind that the second switch replaced.
      if (wasDataType) typeSpec.switchType(0);
    }
    else { // no type specification
      // The combo box was already emptied above; with no spec, the document listeners write
      // nothing.
      txtTypeName.setText(null);
      txtUnitOfMeasure.setText(null);
    }

    // Enabling depends on the kind restored above, so this must run last.
    updateTextFieldsEnabled();
  }

  /**
   * Updates the panel controls to reflect property changes in the OSMX type specification.
   */
  public void  propertyChange(PropertyChangeEvent evt) {
    String propertyName = evt.getPropertyName();
    Object source = evt.getSource();

    // Events arrive from the spec's child objects as well as the spec itself. processingUIEvent
    // skips echoes of the panel's own writes.
    if (source instanceof ObjectSetReferenceType) {
      if ("objectSetRef".equals(propertyName) && !processingUIEvent)
      {
        OSMXOSMType osm = (OSMXOSMType)typeSpec.getParentDocument().getModelRoot();
        // The combo box is selected by looking up the spec's current reference id in the model.
        cboObjectSetRef.setSelectedItem(osm.findObjectSet(typeSpec.getObjectSetRefId()));
      }
    }
    else if (source instanceof DataTypeType) {
      if ("typeName".equals(propertyName)) {
        if (!processingUIEvent) {
          txtTypeName.setText(typeSpec.getDataTypeName());
        }
      }
      else if ("unitOfMeasure".equals(propertyName) && !processingUIEvent) {
        txtUnitOfMeasure.setText(typeSpec.getDataTypeUnits());
      }
    }
    else if (source instanceof TypeSpecification) {
      // If it is a type change of the main object, update the UI to show
      // the type that the spec changed to. Otherwise (if it is a child type),
      // do nothing to the UI.
      if ((source == typeSpec) && ("typeChanged".equals(propertyName)))
        if (typeSpec.isSetDataType())
          rdoDataType.setSelected(true);
        else if (typeSpec.isSetObjectSetReference())
          rdoObjectSetRef.setSelected(true);
    }
  }
}
