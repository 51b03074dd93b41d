package edu.byu.deg.OntologyEditor;

import edu.byu.deg.OntologyEditor.shapes.DrawShape;
import edu.byu.deg.common.ColorButton;
import edu.byu.deg.osmx.OSMXFontType;
import edu.byu.deg.osmx.OSMXStyleType;
import edu.byu.deg.osmx.binding.StyleType;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * FontDialog to change font-, color-, and line-attributes of a style.
 */
public class FontDialog extends JDialog {
  /**
   * Used with dialog window to indicate a 'cancel' choice.
   */
  public static final int CANCEL = 0;

  /**
   * Used with dialog window to indicate a 'OK' choice.
   */
  public static final int OK = 1;

  /**
   * Used with dialog window to indicate a 'default' choice.
   */
  public static final int DEFAULT = 2;

  /**
   * Order matters: setFont selects the combo entry by index in this array, and DEFAULT_FONT
   * indexes into it, so index 0 ("Monospaced") is the default.
   */
  private static final String[] FontList =
  {"Monospaced", "SansSerif", "Serif"};
  private static final int DEFAULT_FONT = 0;
  /**
   * Change flags: getStyle writes back only the attributes whose flag is set. addNotify clears
   * them all after filling the combos, because filling and selecting fire item events that set
   * them.
   */
  private boolean m_fontChanged = false;
  private boolean m_fontColorChanged = false;
  private boolean m_fillColorChanged = false;
  private boolean m_lineColorChanged = false;
  private boolean m_lineWidthChanged = false;

  private Font m_initFont;
  private Color m_initFontColor;
  private Color m_initFillColor;
  private Color m_initLineColor;
  /**
   * Selected in the width combo by addNotify. Stays 1 unless Initialize supplies a width.
   */
  private int m_initLineWidth = 1;

  private Font m_font;
  private int m_size = 10;
  /**
   * Closing the window with the close box does not touch this, so it keeps CANCEL or the value
   * from the previous showing.
   */
  private int m_buttonPressed = CANCEL;
  private OSMXStyleType m_style = new OSMXStyleType();

  
  /**
   * Constructs the style dialog window. This shows the default values.
   */
  public FontDialog(Point loc, Dimension size, Frame parent) {
    super(parent);
    setModal(true);
    // Initialise the dialog.
    setTitle("Style Options");
    // 396 x 264 is the content size. The centering below uses the same numbers, and addNotify
    // later enlarges the window by the frame insets.
    setSize(396, 264);
    
    // find the center of the parent component and move the dialog to that point.
    if(loc != null && size != null)
        setLocation(loc.x + ((size.width  - 396) / 2),
                    loc.y + ((size.height - 264) / 2));
    // Goes through the override below; with false it only hides and does not move the dialog.
    setVisible(false);

    GridBagLayout gbl = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    // spacing between widgets.
    Insets insets = new Insets(5,5,2,2);
    getContentPane().setLayout(gbl);

    // fontCombo
    JLabel1.setText("Font:");
    JLabel1.setForeground(Color.black);
    JLabel1.setFont(new Font("Dialog", Font.PLAIN, 12));
    InsertItem(getContentPane(), gbl, gbc, JLabel1, 0, 0, 1, 1, 2, 0
                    , GridBagConstraints.NONE, GridBagConstraints.WEST, insets);

    // Font Color Button
    insets.left = 10;
    JLabel4.setText("Font color:");
    JLabel4.setForeground(Color.black);
    JLabel4.setFont(new Font("Dialog", Font.PLAIN, 12));
    InsertItem(getContentPane(), gbl, gbc, JLabel4, 5, 0, 1, 1, 1, 0
                  , GridBagConstraints.NONE, GridBagConstraints.WEST, insets);

    // Fill Color Button
    JLabel6.setText("Fill color:");
    JLabel6.setForeground(Color.black);
    JLabel6.setFont(new Font("Dialog", Font.PLAIN, 12));
    InsertItem(getContentPane(), gbl, gbc, JLabel6, 5, 1, 1, 1, 1, 0
                  , GridBagConstraints.NONE, GridBagConstraints.WEST, insets);

    // Line Color Button
    JLabel7.setText("Line color:");
    JLabel7.setForeground(Color.black);
    JLabel7.setFont(new Font("Dialog", Font.PLAIN, 12));
    InsertItem(getContentPane(), gbl, gbc, JLabel7, 5, 2, 1, 1, 1, 0
                  , GridBagConstraints.NONE, GridBagConstraints.WEST, insets);

    insets.left = 2;
    InsertItem(getContentPane(), gbl, gbc, m_fontCombo, 1, 0, 3, 1, 1, 0
                         , GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, insets);

    // Buttons' Dimension
    Dimension dim = new Dimension(24,24);
    m_fontColorBtn.setPreferredSize(dim);
    m_fillColorBtn.setPreferredSize(dim);
    m_lineColorBtn.setPreferredSize(dim);

    InsertItem(getContentPane(), gbl, gbc, m_fontColorBtn, 6, 0, 1, 1, 1, 0
                         , GridBagConstraints.NONE, GridBagConstraints.CENTER, insets);
    InsertItem(getContentPane(), gbl, gbc, m_fillColorBtn, 6, 1, 1, 1, 1, 0
                         , GridBagConstraints.NONE, GridBagConstraints.CENTER, insets);
    InsertItem(getContentPane(), gbl, gbc, m_lineColorBtn, 6, 2, 1, 1, 1, 0
                         , GridBagConstraints.NONE, GridBagConstraints.CENTER, insets);
    insets.right = 5;
    // Empty panel in column 7 spanning rows 0-2; it keeps a right margin beside the color buttons.
    InsertItem(getContentPane(), gbl, gbc, new JPanel(), 7, 0, 1, 3, 0, 0
                         , GridBagConstraints.NONE, GridBagConstraints.CENTER, insets);
    insets.right = 2;
    insets.top = 1;

     // Font Size ComboBox with label.
    JLabel2.setText("Size:");
    JLabel2.setForeground(Color.black);
    JLabel2.setFont(new Font("Dialog", Font.PLAIN, 12));
    InsertItem(getContentPane(), gbl, gbc, JLabel2, 2, 1, 1, 1, 3, 0
                    , GridBagConstraints.NONE, GridBagConstraints.WEST, insets);
    // dummy component to separate the label from the combobox.
    InsertItem(getContentPane(), gbl, gbc, new JPanel(), 2, 1, 1, 1, 4, 0
                , GridBagConstraints.BOTH, GridBagConstraints.CENTER, insets);
    // Editable, so typed sizes are accepted. "10" is selected before any items exist; the list is
    // filled in addNotify.
    m_sizeCombo.setEditable(true);
    m_sizeCombo.setSelectedItem("10");
    InsertItem(getContentPane(), gbl, gbc, m_sizeCombo, 3, 1, 1, 1, 0, 0
                , GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, insets);

    // Line Width ComboBox with label
    JLabel5.setText("Line width:");
    JLabel5.setForeground(Color.black);
    JLabel5.setFont(new Font("Dialog", Font.PLAIN, 12));
    InsertItem(getContentPane(), gbl, gbc, JLabel5, 2, 2, 1, 1, 3, 0
                    , GridBagConstraints.NONE, GridBagConstraints.WEST, insets);
    m_widthCombo.setEditable(true);
    m_widthCombo.setSelectedItem("1");
    InsertItem(getContentPane(), gbl, gbc, m_widthCombo, 3, 2, 1, 1, 0, 0
                    , GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, insets);

    // CheckBoxes
    insets.left = 5;
    m_boldCheckBox.setText("Bold");
    m_boldCheckBox.setActionCommand("Bold");
    m_boldCheckBox.setFont(new Font("Dialog", Font.PLAIN, 12));
    InsertItem(getContentPane(), gbl, gbc, m_boldCheckBox, 0, 1, 2, 1, 2, 0
                    , GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, insets);
    m_italicCheckBox.setText("Italic");
    m_italicCheckBox.setActionCommand("Italic");
    m_italicCheckBox.setFont(new Font("Dialog", Font.PLAIN, 12));
    InsertItem(getContentPane(), gbl, gbc, m_italicCheckBox, 0, 2, 2, 1, 2, 0
                    , GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, insets);

    // preview
    JLabel3.setText("Preview:");
    JLabel3.setForeground(Color.black);
    JLabel3.setFont(new Font("Dialog", Font.PLAIN, 12));
    InsertItem(getContentPane(), gbl, gbc, JLabel3, 0, 3, 2, 1, 0, 0
                , GridBagConstraints.NONE, GridBagConstraints.WEST, insets);
    insets.right = 5;
    m_sample.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.LOWERED));
    m_sample.setBackground(java.awt.Color.white);
    // Weight y 2 is the only vertical weight, so the preview takes all extra height when the
    // dialog is resized.
    InsertItem(getContentPane(), gbl, gbc, m_sample, 0, 4, 8, 2, 4, 2
                , GridBagConstraints.BOTH, GridBagConstraints.CENTER, insets);

    JPanel panel = new JPanel();
    GridBagLayout gbl2 = new GridBagLayout();
    GridBagConstraints gbc2 = new GridBagConstraints();
    panel.setLayout(gbl2);

    // Buttons
    m_okBtn.setText("OK");
    m_cancelBtn.setText("Cancel");
    m_defaultBtn.setText("Make default");
    InsertItem(panel, gbl2, gbc2, m_defaultBtn, 0, 0, 1, 1, 0, 0
                , GridBagConstraints.NONE, GridBagConstraints.WEST, insets);
    InsertItem(panel, gbl2, gbc2, new JPanel(), 1, 0, 3, 1, 1, 0
                , GridBagConstraints.BOTH, GridBagConstraints.CENTER, insets);
    InsertItem(panel, gbl2, gbc2, m_okBtn, 4, 0, 1, 1, 0, 0
                , GridBagConstraints.NONE, GridBagConstraints.EAST, insets);
    InsertItem(panel, gbl2, gbc2, m_cancelBtn, 5, 0, 1, 1, 0, 0
                , GridBagConstraints.NONE, GridBagConstraints.EAST, insets);
    InsertItem(getContentPane(), gbl, gbc, panel, 0, 6, 8, 1, 0, 0
                , GridBagConstraints.BOTH, GridBagConstraints.CENTER, insets);

     // Add item listeners.
    SymItem lSymItem = new SymItem();
    m_fontCombo.addItemListener(lSymItem);

    // Add button listeners.
    SymAction lSymAction = new SymAction();
    m_fontColorBtn.addActionListener(lSymAction);
    m_fillColorBtn.addActionListener(lSymAction);
    m_lineColorBtn.addActionListener(lSymAction);

    // Add combo box listeners.
    m_sizeCombo.addItemListener(lSymItem);
    m_widthCombo.addItemListener(lSymItem);

    // Add the checkbox listeners
    m_boldCheckBox.addActionListener(lSymAction);
    m_italicCheckBox.addActionListener(lSymAction);

    // Add the button listeners
    m_okBtn.addActionListener(lSymAction);
    m_cancelBtn.addActionListener(lSymAction);
    m_defaultBtn.addActionListener(lSymAction);
    // Sets both the button color and the preview foreground; addNotify replaces it if a font color
    // was supplied by Initialize.
    setFontColor(Color.black);

    // no initial font or font color yet.
    m_initFont = null;
    m_initFontColor = null;
    addWindowListener(new ThisDialogAdapter(this));
    // Typed sizes are parsed on every key release, not only when an item is chosen.
    m_sizeCombo.getEditor().getEditorComponent().addKeyListener(new SymKey(this));
    // allow to change the size of the dialog.
    setResizable(true);
}

  /**
   * Constructs the style dialog window. This resets location to align
   * it in the center of the parent component.
   * @param p location of the parent component.
   * @param d size of the parent component.
   */
  public FontDialog(Point p, Dimension d) {
    this(p, d, null);
  }

  /**
   * Constructs the style dialog window. This is mainly used to edit a style.
   * @param sTitle title to be displayed on the window.
   */
  public FontDialog(String sTitle) {
    this();
    setTitle(sTitle);
  }

  /**
   * Default dialog constructor. This shows the default values.
   */
  public FontDialog() {
    this(null, null);
  }
/**
   * Initializes the dialog with the given style.
   * @param style Style being edited.
   */
  public void Initialize(DrawShape shape, StyleType style) {
      // style must be an OSMXStyleType, otherwise the casts below throw ClassCastException. Call
      // this before the dialog is first shown: addNotify applies these initial values to the
      // widgets only once.
      m_fillColorBtn.setEnabled(true);
      m_fontColorBtn.setEnabled(true);
      m_lineColorBtn.setEnabled(true);
      m_style = (OSMXStyleType)style;
      // The font size is truncated to int, so 10.5 becomes 10.
      m_initFont = new Font(((OSMXStyleType)style).getFontFamily(), 
                            OSMXFontType.styleToInt(((OSMXStyleType)style).getFontStyle()),
                            (int)((OSMXStyleType)style).getFontSize());
      m_initFontColor = ((OSMXStyleType)style).getFontColor();
      m_initFillColor = ((OSMXStyleType)style).getFillColor();
      m_initLineColor = ((OSMXStyleType)style).getLineColor();
      // Fractional widths are dropped, so 2.7 becomes 2.
      Float f =  new Float(((OSMXStyleType)style).getLineWidth());
      m_initLineWidth = f.intValue();
  }
   /**
    * Mutates and returns the same style object given to Initialize, changing only flagged
    * attributes. The others keep their original values.
    */
   public StyleType getStyle(){
      String fontstyle = null;
      // get font attributes, this attibute is: size+familiy+style
      if(m_fontChanged){
          m_style.setFontFamily((String) m_fontCombo.getSelectedItem());
          // Reads the combo text, falling back to 12 when it is not a number. The 2..144 range
          // checked in mSizeCombo_itemStateChanged is not applied here.
          m_style.setFontSize(getFontsize());
          if (m_boldCheckBox.isSelected() && m_italicCheckBox.isSelected())
            fontstyle = "bold-italic";
          else if (m_boldCheckBox.isSelected())
            fontstyle = "bold";
          else if (m_italicCheckBox.isSelected())
            fontstyle = "italic";
          // fontstyle stays null when neither box is checked.
          m_style.setFontStyle(fontstyle);
      }
      // Set Font Color:
      if(m_fontColorChanged){
          m_style.setFontColor((m_fontColorBtn.getColor()));
      }
      // Set Fill Color:
      if(m_fillColorChanged){
        m_style.setFillColor((m_fillColorBtn.getColor()));
      }

      // Set Line Color:
      if(m_lineColorChanged){
          m_style.setLineColor((m_lineColorBtn.getColor()));
      }
      // Set Line Width:
      if(m_lineWidthChanged){
          m_style.setLineWidth(getLineWidth());
      }
      return m_style;
  }
  /**
   * Return the current font.
   * @return Font last set, or null if the dialog window was closed.
   */
  public Font getFont() {
    return m_font;
  }
    
  /**
   * Sets the font.
   * @param propValue Font to be set.
   */
  public void setFont(Font propValue) {
    // propValue must not be null. A name not in FontList leaves the combo selection unchanged.
    m_font = propValue;
    m_size = m_font.getSize();
    boolean isBold = m_font.isBold();
    boolean isItalic = m_font.isItalic();

    // validate the font name.
    for (int i=0; i<FontList.length; i++) {
      if (m_font.getName().equalsIgnoreCase(FontList[i])) {
        m_fontCombo.setSelectedIndex(i);
        break;
      }
    }
    m_boldCheckBox.setSelected(isBold);
    m_italicCheckBox.setSelected(isItalic);

    // Selecting the size fires mSizeCombo_itemStateChanged, which sets m_fontChanged. After
    // addNotify has run, calling setFont therefore marks the font as changed.
    m_sizeCombo.setSelectedItem(Integer.toString(m_size));
    m_font = propValue;
    m_sample.setFont(m_font);
  }

  /**
   * Sets the font color.
   * @param propValue Font color to be set.
   */
  private void setFontColor(Color propValue) {
    m_fontColorBtn.setColor(propValue);
    m_sample.setForeground(propValue);
  }

  /**
   * Sets the fill color.
   * @param propValue Fill color to be set.
   */
  private void setFillColor(Color propValue) {
    m_fillColorBtn.setColor(propValue);
  }

  /**
   * Return integer representing the Line Width selected.
   * @return default line width to be used for drawing.
   */
  private int getLineWidth() {
    int width = 1;
    try {
      width = Integer.parseInt((String) m_widthCombo.getSelectedItem());
    } catch (NumberFormatException ex) { }
    return width;
  }
  private int getFontsize() {
    int size = 12;
    try {
      size = Integer.parseInt((String) m_sizeCombo.getSelectedItem());
    } catch (NumberFormatException ex) { }
    return size;
  }
  
  /**
   * Sets the line color.
   * @param propValue Line color to be set.
   */
  private void setLineColor(Color propValue) {
    m_lineColorBtn.setColor(propValue);
  }

  /**
   * Shows or hides the dialog box.
   * @param b if true, displays the dialog box at location (50, 50).
   * If <code>b</code> is false, hides the dialog box.
   */
  public void setVisible(boolean b) {
		// Every showing moves the dialog to (50, 50), replacing any position set in the
		// constructor. Because the dialog is modal, setVisible(true) blocks until one of the
		// buttons or the close box hides it.
		if(b)
		 	setLocation(50,50);
		super.setVisible(b);
  }
  /*****************
   * Used to test the class.
   * @param args
   ****************/
  public static void main(String[] args) {
	new FontDialog().setVisible(true);
  }
   
  boolean frameSizeAdjusted = false;
  /**
   * The size is read before super.addNotify because the frame insets are known only once the peer
   * exists. Example: insets of 30 top, 4 left, 4 right and 4 bottom give a 404 x 298 window.
   */
  public void addNotify() {
    // Record the size of the window prior to calling parents addNotify.
    Dimension size = getSize();
    super.addNotify();
    // addNotify can run more than once (each time the peer is created), so combos are filled and
    // initial values applied only the first time.
    if (frameSizeAdjusted)
      return;
    frameSizeAdjusted = true;
    // Adjust size of frame according to the insets
    Insets insets = getInsets();
    setSize(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height);
    int i;

    // Fill in the list of fonts.
    for (i=0; i<FontList.length; i++) m_fontCombo.addItem(FontList[i]);

    if(m_initFontColor!=null)
      setFontColor(m_initFontColor);
    if(m_initFillColor !=null)
      setFillColor(m_initFillColor);
    if(m_initLineColor != null)
      setLineColor(m_initLineColor);
    
    // Reset to current font.
    if (m_initFont!=null)
      setFont(m_initFont);
    // add default font.
    else{
      m_fontCombo.setSelectedItem(FontList[DEFAULT_FONT]);
    }
    // Fill in the list of sizes
    for(i=6; i<=12; i++) m_sizeCombo.addItem(Integer.toString(i));
    for(i=14; i<=28; i+=2) m_sizeCombo.addItem(Integer.toString(i));
    m_sizeCombo.addItem(Integer.toString(36));
    m_sizeCombo.addItem(Integer.toString(48));
    m_sizeCombo.addItem(Integer.toString(72));
    m_sizeCombo.addItem(Integer.toString(144));

    // Fill in the list of line width
    for(i = 1; i <= 5; i++) m_widthCombo.addItem(Integer.toString(i));
    // The combo is editable, so a width outside 1-5 is still shown as the selection.
    m_widthCombo.setSelectedItem(Integer.toString(m_initLineWidth));
    
    // Must come last: every addItem, setSelectedItem and setFont call above may already have set
    // these flags.
    m_fontChanged = false;
    m_fontColorChanged = false;
    m_fillColorChanged = false;
    m_lineColorChanged = false;
    m_lineWidthChanged = false;
  }

  /*****************
   * Dialog components.
   */
  JComboBox m_fontCombo = new JComboBox();
  JLabel JLabel1 = new JLabel();
  JLabel JLabel2 = new JLabel();
  JComboBox m_sizeCombo = new JComboBox();
  JComboBox m_widthCombo = new JComboBox();
  JCheckBox m_boldCheckBox = new JCheckBox();
  JCheckBox m_italicCheckBox = new JCheckBox();
  JLabel JLabel3 = new JLabel();
  JPanel m_sample = new JPanel();
  JLabel JLabel4 = new JLabel();
  JLabel JLabel5 = new JLabel();
  JLabel JLabel6 = new JLabel();
  JLabel JLabel7 = new JLabel();
  ColorButton m_fontColorBtn = new ColorButton();
  ColorButton m_fillColorBtn = new ColorButton();
  ColorButton m_lineColorBtn = new ColorButton();
  JButton m_defaultBtn = new JButton();
  JButton m_okBtn = new JButton();
  JButton m_cancelBtn = new JButton();

  /**
   * Method to insert one component in a container.
   */
  private void InsertItem(Container container, GridBagLayout gbl, GridBagConstraints gbc, Component c,
                int x, int y, int w, int h, int wx, int wy, int f, int a, Insets insets) {
    gbc.gridx = x;
    gbc.gridy = y;
    gbc.gridwidth = w;
    gbc.gridheight = h;
    gbc.weightx = wx;
    gbc.weighty = wy;
    gbc.fill = f;
    gbc.anchor = a;
    gbc.insets = insets;
    gbl.setConstraints(c, gbc);
    container.add(c);
  }

  // Item Listener class
  class SymItem implements java.awt.event.ItemListener {
    /**
     * Item events arrive for both deselection and selection, so a handler may run twice per
     * change. The handlers only set flags or reparse the combo, so a repeat is harmless.
     */
    public void itemStateChanged(java.awt.event.ItemEvent event) {
      Object object = event.getSource();
      if (object == m_fontCombo)
        mFontCombo_itemStateChanged(event);
      else if (object == m_sizeCombo)
        mSizeCombo_itemStateChanged(event);
      else if(object == m_widthCombo)
        mWidthCombo_itemStateChanged(event);
    }
  }

  /**
   * Responds to change in font list.
   */
  void mFontCombo_itemStateChanged(java.awt.event.ItemEvent event) {
    m_fontCombo_itemStateChanged_Interaction1(event);
  }
    
  /**
   * Marks the font as changed.
   */
  void m_fontCombo_itemStateChanged_Interaction1(java.awt.event.ItemEvent event) {
      m_fontChanged = true;
  }

  class SymAction implements java.awt.event.ActionListener {
    public void actionPerformed(java.awt.event.ActionEvent event) {
      Object object = event.getSource();
      // Any ColorButton goes to the color handler, which then tells the three buttons apart by
      // identity.
      if (object instanceof ColorButton)
        mColorBtn_actionPerformed(event);
      else if (object == m_boldCheckBox)
        mBoldCheckBox_actionPerformed(event);
      else if (object == m_italicCheckBox)
        mItalicCheckBox_actionPerformed(event);
      else if (object == m_okBtn)
        mOkBtn_actionPerformed(event);
      else if (object == m_cancelBtn)
        mCancelBtn_actionPerformed(event);
      else if (object == m_defaultBtn)
        mDefaultBtn_actionPerformed(event);
    }
  }

  /**
   * Selects color on mouse click on a color-button.
   */
  void mColorBtn_actionPerformed(java.awt.event.ActionEvent event) {
    Object object = event.getSource();
    Color color = null;
    if (object instanceof ColorButton) {
      color = JColorChooser.showDialog(this, "Select Color", ((ColorButton) object).getColor());
      // showDialog returns null when the chooser is cancelled; nothing changes and no flag is set.
      if (color != null) {
        ((ColorButton) object).setColor(color);
        if(object == m_fontColorBtn){
            // Only the font color is reflected in the preview. Fill and line colors are only
            // flagged for getStyle.
            m_sample.setForeground(color);
            m_fontColorChanged = true;
        }
        else if(object == m_fillColorBtn)
            m_fillColorChanged = true;
        else if(object == m_lineColorBtn){
            m_lineColorChanged = true;
        }
      }
    }
  }

  /**
   * For event from keyboard.
   */
  static class SymKey extends java.awt.event.KeyAdapter {
    final FontDialog dialog;
    SymKey(FontDialog dialog){
        this.dialog = dialog;
    }
    public void keyReleased(java.awt.event.KeyEvent event) {
      Object object = event.getSource();
      if (object == dialog.m_sizeCombo.getEditor().getEditorComponent())
      dialog.mSizeCombo_itemStateChanged(event);
    }
  }
  
  /**
   * On close event.
   */
  static class ThisDialogAdapter extends java.awt.event.WindowAdapter {
    final FontDialog dialog;
    ThisDialogAdapter(FontDialog dialog){
        this.dialog = dialog;
    }
    public void windowClosing(java.awt.event.WindowEvent e) {
      // Makes getFont return null after a close-box exit. m_buttonPressed is left as it was.
      dialog.m_font = null;
    }
  }

  /**
   * Responds to change in the font sizes combo box.
   */
  void mSizeCombo_itemStateChanged(java.awt.AWTEvent event) {
    int guess = 0;
    m_fontChanged = true;
    try {
      guess = Integer.parseInt((String) m_sizeCombo.getSelectedItem());
      // Only sizes from 2 to 144 update m_size. Out-of-range text stays in the combo, and
      // m_fontChanged is still set.
      if(guess >= 2 && guess <= 144) m_size = guess;
    }
     catch (NumberFormatException ex) {
      // Non-numeric text is replaced by the last accepted size. A null selection is ignored by the
      // next catch.
      m_sizeCombo.setSelectedItem(""+m_size);
    }
    catch(NullPointerException e) { }
  }

  /**
   * Responds to change in the font line width combo box.
   */
  void mWidthCombo_itemStateChanged(java.awt.AWTEvent event) {
    m_lineWidthChanged = true;
  }

  /**
   * Responds to toggle events for bold checkbox.
   */
  void mBoldCheckBox_actionPerformed(java.awt.event.ActionEvent event) {
    m_fontChanged = true;
  }

  /**
   * Responds to toggle events for italics checkbox.
   */
  void mItalicCheckBox_actionPerformed(java.awt.event.ActionEvent event) {
    m_fontChanged = true;
  }

  /**
   * <code>OK</code> button was pressed.
   */
  void mOkBtn_actionPerformed(java.awt.event.ActionEvent event) {
    // The flag is set after hiding, but still inside this event handler, before the modal caller
    // resumes.
    setVisible(false);
    m_buttonPressed = OK;
  }
  
  /**
   * <code>CANCEL</code> button was pressed.
   */
  void mCancelBtn_actionPerformed(java.awt.event.ActionEvent event) {
    setVisible(false);
    m_buttonPressed = CANCEL;
  }

  /**
   * <code>DEFAULT</code> button was pressed.
   */
  void mDefaultBtn_actionPerformed(java.awt.event.ActionEvent event) {
    setVisible(false);
    m_buttonPressed = DEFAULT;
  }

  /**
   * Returns which button closed the dialog:
   * <code>CANCEL</code>, <code>OK</code> or <code>DEFAULT</code>.
   */
  public int getButtonPressed() {
    return m_buttonPressed;
  }
}
