/*
 * An internal frame for editing the macro and lexicon elements of an OSMX document's model root,
 * with an optional side pane that shows a source file as HTML. The constructor builds two panels
 * and the View and Change Source buttons, and setRootModelnew then supplies the document: it fills
 * one combo box with MacroType elements and one with LexiconType elements. Choosing a combo item
 * copies that element's values into the fields through macroPhraseChanged or lexiconPhraseChanged.
 * When a field loses focus, focusLost writes its text back into the selected element, and the new
 * and delete actions keep each combo box in step with the model's element list. The FrameInfo
 * holds the shown-text flag, the two window sizes, the maximized states and the source text, so
 * these survive each toggle of the side pane.
 */
package edu.byu.deg.OntologyEditor;

import edu.byu.deg.common.ColorButton;
import edu.byu.deg.osmx.OSMXDocument;
import edu.byu.deg.osmx.binding.LexiconType;
import edu.byu.deg.osmx.binding.MacroType;
import edu.byu.deg.osmx.binding.OSMType;
import edu.byu.deg.osmx.binding.impl.LexiconImpl;
import edu.byu.deg.osmx.binding.impl.MacroImpl;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyVetoException;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.SoftBevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;

/**
 * The window is its own listener for buttons, focus, combo selection and frame events, and it
 * sorts events by source or by action command.
 */
class MacroLexiconEditorWindow extends AbstractInternalFrame
	implements ActionListener,FocusListener,ItemListener,InternalFrameListener
{
	/**
	 * An empty, weighted filler in column 0 that takes the spare width, so the button in column 1
	 * sits at the right edge.
	 */
	static class Spacer extends JComponent {
	}

	/**
	 * Stays null until setRootModelnew runs, and focusLost does nothing while it is null.
	 */
	private OSMType				m_rootType;
	private JComboBox			m_macroLabelCombo;
	private JComboBox			m_lexiconLabelCombo;
	private JTextField			m_macroExpr;
	private JTextField			m_lexiconFilename;
	private JTextField			m_lexiconSeparators;
	private JCheckBox			m_lexiconCaseSensitivity;
	private JButton				m_newMacroBtn;
	private JButton				m_delMacroBtn;
	private JButton				m_newLexiconBtn;
	private JButton				m_delLexiconBtn;
	private JButton 			m_lexiconFileSelectBtn;
	private ColorButton			m_macroExprColorBtn;

	/**
	 * The document whose model root gets the elements that the new and delete actions add or
	 * remove.
	 */
	private OSMXDocument    	m_doc;
	/**
	 * Shared per-window state that toggleView reads and writes: the text flag, sizes, maximized
	 * flags and source text.
	 */
	private FrameInfo			m_info;
	
	/**
	 * Added to the content pane only while the text is shown, and removed again when it is hidden.
	 */
	private JScrollPane 		m_scrollPane;
	private JTextPane 			m_textPane;

	MacroLexiconEditorWindow(FrameInfo info,
							 OntologyCanvasWindow frame,OntologyEditor editor)
	{
		// The title is the fixed prefix followed by the owning canvas frame's title.
		super(new StringBuffer
			("Macro & Lexicon Editor - ").append(frame.getTitle()).toString(),
			editor,frame);

		m_info = info;

		m_textPane = new JTextPane();
		m_textPane.setEditable(false);
		m_textPane.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
		m_scrollPane = new JScrollPane(m_textPane);

		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		Insets insets = new Insets(5, 5, 5, 5);

		getContentPane().setLayout(gbl);

		// Row 0: the spacer has weightx 1 and the button has 0, so all extra width goes to the
		// spacer.
		Spacer spacer = new Spacer();
		InsertItem(getContentPane(), gbl, gbc, spacer, 0, 0, 1, 1, 1, 0,
							   GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, insets);
		JButton buttonTest = new JButton("View");
		buttonTest.setActionCommand("toggleView");
		buttonTest.addActionListener(this);
		InsertItem(getContentPane(), gbl, gbc, buttonTest, 1, 0, 1, 1, 0, 0,
							   GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, insets);

		// Gives the content pane the button's background colour, so the gaps between panels match
		// the controls.
		getContentPane().setBackground(buttonTest.getBackground());
	
		spacer = new Spacer();
		InsertItem(getContentPane(), gbl, gbc, spacer, 0, 1, 1, 1, 1, 0,
							   GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, insets);
		JButton changeSrcBtn = new JButton("Change Source");
		changeSrcBtn.setActionCommand("changeSource");
		changeSrcBtn.addActionListener(this);								
		InsertItem(getContentPane(), gbl, gbc, changeSrcBtn ,1, 1, 1, 1, 0, 0,
							   GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, insets);
																										
		GridBagLayout pgbl = new GridBagLayout();
		JPanel panel = new JPanel(pgbl);
		setUpMacroPanel(panel, pgbl);
		// Each panel spans both columns, under the two button rows.
		InsertItem(getContentPane(), gbl, gbc, panel, 0, 2, 2, 1,
								 0, 0, GridBagConstraints.HORIZONTAL,
								 GridBagConstraints.CENTER, insets);

		pgbl = new GridBagLayout();
		panel = new JPanel(pgbl);
		setUpLexiconPanel(panel, pgbl);
		InsertItem(getContentPane(), gbl, gbc, panel, 0, 3, 2, 1,
								 0, 0, GridBagConstraints.HORIZONTAL,
								 GridBagConstraints.CENTER, insets);

		addInternalFrameListener(this);
		pack();
	
		// toggleView negates the flag before it acts, so the flag is cleared first; the toggle
		// then sets it back to true and adds the text pane. Without the reset, a window that
		// should open with text would hide it instead.
		if (m_info.m_bShowText) {
			m_info.m_bShowText = false;
			toggleView();
		}
	}
	
	/**	Loads the macros and lexicons of the given document into the editor
	 */
	
	public void setRootModelnew(OSMXDocument doc) {
		m_doc = doc;
		m_rootType = m_doc.getModelRoot();

		// Every model element is visited, but only macros and lexicons go into the combo boxes;
		// other element types are ignored.
		List l = m_rootType.getAllModelElements();

		// The loop fetches the next element only while one remains and uses null to mark the end.
		Iterator it = l.iterator();
		Object node = it.hasNext() ? it.next() : null;
		while (node != null) {
			if (node instanceof MacroType) 
				m_macroLabelCombo.addItem((MacroType)node);
			else if (node instanceof LexiconType)
				m_lexiconLabelCombo.addItem((LexiconType)node);

			if (it.hasNext())
				node = it.next();
			else
				node = null;
		}
					
		// The new buttons are turned on here because the new actions add to m_doc, which is set
		// just above.
		m_newMacroBtn.setEnabled(true);
		m_newLexiconBtn.setEnabled(true);
		
		// An item event may already have selected this item. Setting index 0 fixes the starting
		// selection either way.
		if (m_macroLabelCombo.getItemCount() > 0) // set the first item in the combo box
	{ m_macroLabelCombo.setSelectedIndex(0); }
		if (m_lexiconLabelCombo.getItemCount() > 0) // set the first item in the combo box
	{ m_lexiconLabelCombo.setSelectedIndex(0); }
						
		// Called directly because no item event fires when a combo box is empty. In that case the
		// fields are cleared and their controls disabled.
		macroPhraseChanged();
		lexiconPhraseChanged();
	}

	//
	// Private functions
	//

	// Helper function to make adding items to the grid bag layout easier
	private void InsertItem(Container container,
							GridBagLayout gbl,GridBagConstraints gbc,
							Component c,int x, int y,
							int width, int height, int weightx, int weighty,
							int fill, int anchor, Insets insets		   )
	{
		// The same constraints object is reused across calls. Every field is set here so no value
		// from an earlier component carries over. GridBagLayout.setConstraints stores a copy, so
		// later changes do not move components already added.
		gbc.gridx = x;
		gbc.gridy = y;
		gbc.gridwidth = width;
		gbc.gridheight = height;
		gbc.weightx = weightx;
		gbc.weighty = weighty;
		gbc.fill = fill;
		gbc.anchor = anchor;
		gbc.insets = insets;
		gbl.setConstraints(c,gbc);
		container.add(c);
	}

	private void setUpMacroPanel(JPanel panel, GridBagLayout pgbl) {
		final GridBagConstraints gbc = new GridBagConstraints();
		final Insets insets = new Insets(0, 5, 5, 5);
	
		// Put a title border around the panel
		TitledBorder border = new TitledBorder("Macro Phrase");
		border.setTitlePosition(TitledBorder.CENTER);
		border.setTitleJustification(TitledBorder.LEFT);
		panel.setBorder(border);
				
		JLabel label = new JLabel("Macro Label:");
		InsertItem(panel,pgbl,gbc, label,0,0, 1,1, 0,0,
							   GridBagConstraints.NONE,GridBagConstraints.WEST,insets);
		// The custom editor is installed before editing is turned on, so the label the user types
		// goes through PhraseEditorMacro.
		m_macroLabelCombo = new JComboBox();
		m_macroLabelCombo.setEditor(new PhraseEditorMacro());
		m_macroLabelCombo.setEditable(true);
		m_macroLabelCombo.setBorder(new BevelBorder(BevelBorder.LOWERED));
		m_macroLabelCombo.addItemListener(this);
		// A weightx of 100, against 0 for the label and buttons, gives the combo box the panel's
		// extra width.
		InsertItem(panel,pgbl,gbc, m_macroLabelCombo,1,0, 1,1, 100,0,
							   GridBagConstraints.HORIZONTAL,GridBagConstraints.CENTER,insets);
		m_newMacroBtn = new JButton
			(new ImageIcon(getClass().getResource("images/newframe.gif")));
		m_newMacroBtn.setMargin(new Insets(1,1,1,1));
		m_newMacroBtn.setActionCommand("newMacro");
		m_newMacroBtn.addActionListener(this);
		InsertItem(panel,pgbl,gbc, m_newMacroBtn,2,0, 1,1, 0,0,
							   GridBagConstraints.NONE,GridBagConstraints.CENTER,insets);
		m_delMacroBtn = new JButton
			(new ImageIcon(getClass().getResource("images/delete.gif")));
		m_delMacroBtn.setMargin(new Insets(1,1,1,1));
		m_delMacroBtn.setActionCommand("delMacro");
		m_delMacroBtn.addActionListener(this);
		InsertItem(panel,pgbl,gbc, m_delMacroBtn,3,0, 1,1, 0,0,
							   GridBagConstraints.NONE,GridBagConstraints.CENTER,insets);
	
		// Expression
		label = new JLabel("Value Expression:");
		InsertItem(panel,pgbl,gbc, label,0,1, 1,1, 0,0,
							   GridBagConstraints.NONE,GridBagConstraints.WEST,insets);
		// The expression is saved only in focusLost, not on each keystroke.
		m_macroExpr = new JTextField();
		m_macroExpr.addFocusListener(this);
		InsertItem(panel,pgbl,gbc, m_macroExpr,1,1, 1,1, 100,0,
							   GridBagConstraints.HORIZONTAL,GridBagConstraints.CENTER,insets);
		// actionPerformed recognises this button because its source is a ColorButton, and the
		// command ColorMacroExpr tells it to set the macro's colour.
		m_macroExprColorBtn = new ColorButton();
		m_macroExprColorBtn.setMargin(new Insets(1,1,1,1));
		m_macroExprColorBtn.setActionCommand("ColorMacroExpr");
		m_macroExprColorBtn.addActionListener(this);
		InsertItem(panel,pgbl,gbc, m_macroExprColorBtn,2,1, 1,1, 0,0,
							   GridBagConstraints.NONE,GridBagConstraints.CENTER,insets);
	}

	private void setUpLexiconPanel(JPanel panel,GridBagLayout pgbl) {
		final GridBagConstraints gbc = new GridBagConstraints();
		final Insets insets = new Insets(0, 5, 5, 5);
	
		// Put a title border around the panel
		TitledBorder border = new TitledBorder("Lexicon Phrase");
		border.setTitlePosition(TitledBorder.CENTER);
		border.setTitleJustification(TitledBorder.LEFT);
		panel.setBorder(border);
		
		JLabel label = new JLabel("Lexicon Label:");
		InsertItem(panel,pgbl,gbc, label,0,0, 1,1, 0,0,
							   GridBagConstraints.NONE,GridBagConstraints.WEST,insets);
		m_lexiconLabelCombo = new JComboBox();
		// Mirrors the macro combo box: a PhraseEditorLexicon editor, editable labels, and item
		// events that refresh the lexicon fields.
		m_lexiconLabelCombo.setEditor(new PhraseEditorLexicon());
		m_lexiconLabelCombo.setEditable(true);
		m_lexiconLabelCombo.setBorder(new BevelBorder(BevelBorder.LOWERED));
		m_lexiconLabelCombo.addItemListener(this);
		InsertItem(panel,pgbl,gbc, m_lexiconLabelCombo,1,0, 1,1, 100,0,
							   GridBagConstraints.HORIZONTAL,GridBagConstraints.CENTER,insets);
		m_newLexiconBtn = new JButton
			(new ImageIcon(getClass().getResource("images/newframe.gif")));
		m_newLexiconBtn.setMargin(new Insets(1,1,1,1));
		m_newLexiconBtn.setActionCommand("newLexicon");
		m_newLexiconBtn.addActionListener(this);
		InsertItem(panel,pgbl,gbc, m_newLexiconBtn,2,0, 1,1, 0,0,
							   GridBagConstraints.NONE,GridBagConstraints.CENTER,insets);
		m_delLexiconBtn = new JButton
			(new ImageIcon(getClass().getResource("images/delete.gif")));
		m_delLexiconBtn.setMargin(new Insets(1,1,1,1));
		m_delLexiconBtn.setActionCommand("delLexicon");
		m_delLexiconBtn.addActionListener(this);
		InsertItem(panel,pgbl,gbc, m_delLexiconBtn,3,0, 1,1, 0,0,
							   GridBagConstraints.NONE,GridBagConstraints.CENTER,insets);
	
		// Filename
		label = new JLabel("Filename:");
		InsertItem(panel,pgbl,gbc, label,0,1, 1,1, 0,0,
							   GridBagConstraints.NONE,GridBagConstraints.WEST,insets);
		m_lexiconFilename = new JTextField();
		// Like the macro expression, the filename is written to the model only when the field
		// loses focus.
		m_lexiconFilename.addFocusListener(this);
		InsertItem(panel,pgbl,gbc, m_lexiconFilename,1,1, 1,1, 100,0,
							   GridBagConstraints.HORIZONTAL,GridBagConstraints.CENTER,insets);
		m_lexiconFileSelectBtn = new JButton
			(new ImageIcon(getClass().getResource("images/open.gif")));
		m_lexiconFileSelectBtn.setMargin(new Insets(1,1,1,1));
		m_lexiconFileSelectBtn.setActionCommand("lexiconFileSelect");
		m_lexiconFileSelectBtn.addActionListener(this);
		InsertItem(panel,pgbl,gbc, m_lexiconFileSelectBtn,2,1, 1,1, 0,0,
							   GridBagConstraints.NONE,GridBagConstraints.CENTER,insets);
	
		// Case sensitivity
		label = new JLabel("Case Sensitive:");
		// Rows jump from 1 to 3. GridBagLayout gives the empty row 2 no height, so nothing shows
		// there.
		InsertItem(panel,pgbl,gbc, label,0,3, 1,1, 0,0,
							   GridBagConstraints.NONE,GridBagConstraints.WEST,insets);
		m_lexiconCaseSensitivity = new JCheckBox();
		// The case setting reaches the model only when the check box loses focus, not when it is
		// clicked.
		m_lexiconCaseSensitivity.addFocusListener(this);
		InsertItem(panel,pgbl,gbc, m_lexiconCaseSensitivity,1,3, 1,1, 100,0,
							   GridBagConstraints.HORIZONTAL,GridBagConstraints.CENTER,insets);
	
		// Separator characters or string
		label = new JLabel("Separators:");
		InsertItem(panel,pgbl,gbc, label,0,4, 1,1, 0,0,
							   GridBagConstraints.NONE,GridBagConstraints.WEST,insets);
		m_lexiconSeparators = new JTextField();
		m_lexiconSeparators.addFocusListener(this);
		InsertItem(panel,pgbl,gbc, m_lexiconSeparators,1,4, 1,1, 100,0,
							   GridBagConstraints.HORIZONTAL,GridBagConstraints.CENTER,insets);
	}

	protected void macroPhraseChanged() {
		// Update the macro phrase info
		boolean bEnabled = false;
		// getSelectedItem returns null when the combo box is empty, and that null chooses the
		// clearing branch.
		MacroType type = (MacroType)m_macroLabelCombo.getSelectedItem();
		if (type != null) {
			bEnabled = true;
			// Update the field to match the current selected item
			m_macroExpr.setText(type.getValue());
			Color color = Color.white;
			color = type.getColor();
			m_macroExprColorBtn.setColor(color);	
		} else {
			// Clear the field
			m_macroExpr.setText("");
			m_macroExprColorBtn.setColor(Color.white);	
		}
		// Enable and disable controls
		m_macroLabelCombo.setEnabled(bEnabled);
		m_delMacroBtn.setEnabled(bEnabled);
		m_macroExpr.setEnabled(bEnabled);
		m_macroExprColorBtn.setEnabled(bEnabled);
	}

	protected void lexiconPhraseChanged() {
		// Update the lexicon phrase info
		boolean bEnabled = false;
		// A null selection, meaning no lexicons, clears the fields and unchecks case sensitivity.
		LexiconType type = (LexiconType)m_lexiconLabelCombo.getSelectedItem();
		if (type != null) {
			bEnabled = true;
			// Update the fields to match the current selected item
			m_lexiconFilename.setText(type.getUri());
			m_lexiconCaseSensitivity.setSelected(type.isCaseSensitive());
			m_lexiconSeparators.setText(type.getDelimiters());
		} else {
			// Clear the fields
			m_lexiconFilename.setText("");
			m_lexiconSeparators.setText("");
			m_lexiconCaseSensitivity.setSelected(false);
		}
		// Enable and disable controls
		m_lexiconLabelCombo.setEnabled(bEnabled);
		m_delLexiconBtn.setEnabled(bEnabled);
		m_lexiconFilename.setEnabled(bEnabled);
		m_lexiconSeparators.setEnabled(bEnabled);
		m_lexiconCaseSensitivity.setEnabled(bEnabled);
		// The file chooser button follows the same rule, so a chosen file always has a selected
		// lexicon to point at.
		m_lexiconFileSelectBtn.setEnabled(bEnabled);
	}
	
	/**	ItemStateChanged is the function called when an item is selected
	 *    on a JComboBox
	 */
	
	public void itemStateChanged(ItemEvent e) {
		// Swing fires one event for the deselected item and one for the selected item. Each
		// refresh reads the current selection, so running it twice leaves the same result.
		final Object combo = e.getSource();
		if (combo == m_macroLabelCombo) {
			macroPhraseChanged();
	} else if (combo == m_lexiconLabelCombo) {
			lexiconPhraseChanged();
	}
	}
	
	/**	FocusListener implementation. classes interested in
	 * 	 processing a focus event implement this interface
	 */
	
	public void focusGained(FocusEvent e) {}
	
	/**	This focus adapter gives the fields a focus adapter for when a
	 *    field loses focus
	 */
	
	public void focusLost(FocusEvent e) {
		// Before a document is loaded there are no elements to write to.
		if (m_rootType == null) return;
			
		final MacroType macroType = (MacroType)m_macroLabelCombo.getSelectedItem();
			final LexiconType lexiconType =
			(LexiconType)m_lexiconLabelCombo.getSelectedItem();
			// Only the control that lost focus is copied, and only into the element selected in
			// its own combo box.
			final Object control = e.getSource();
			
		if (control == m_macroExpr) {
			if (macroType != null) {
				macroType.setValue(m_macroExpr.getText());
			}
		} else if (control == m_lexiconFilename) {
			if (lexiconType != null) {
				lexiconType.setUri(m_lexiconFilename.getText());
			}
		} else if (control == m_lexiconSeparators) {
			if (lexiconType != null) {
				lexiconType.setDelimiters(m_lexiconSeparators.getText());
			}
		} else if (control == m_lexiconCaseSensitivity) {
			if (lexiconType != null) {
				lexiconType.setCaseSensitive(m_lexiconCaseSensitivity.isSelected());
			}
		}
	}

	public void actionPerformed(ActionEvent e) 
	{
		final String cmd = e.getActionCommand();
		// Each command either changes the combo box and model together or opens a dialog. Unknown
		// commands fall through to the print at the end.
		if (cmd.equals("newMacro")) {
		    final MacroType type = new MacroImpl();
			m_macroLabelCombo.addItem(type);
			// The item event refreshes the fields, and the direct call below refreshes them even
			// if no event fires.
			m_macroLabelCombo.setSelectedItem(type); // triggers action
			macroPhraseChanged(); // to ensure the frame displays right anyway
			// The new element is added to the list that getAllModelElements returns, after it has
			// been added to the combo box.
			m_doc.getModelRoot().getAllModelElements().add(type);
		} else if (cmd.equals("delMacro")) {
			final MacroType type = (MacroType)m_macroLabelCombo.getSelectedItem();
			if (type != null) {
				// Removes the element from both the combo box and the model list. Index 0 is then
				// chosen if anything is left, and macroPhraseChanged clears and disables the
				// fields if nothing is.
				m_macroLabelCombo.removeItem(type);
				m_doc.getModelRoot().getAllModelElements().remove(type);
			}
			if (m_macroLabelCombo.getItemCount() > 0) // set the first item in the combo box
		{ m_macroLabelCombo.setSelectedIndex(0); }
			macroPhraseChanged();
	} else if (cmd.equals("newLexicon")) {
		    final LexiconType type = new LexiconImpl();
			// New lexicons start case-insensitive, so the unchecked box shown by
			// lexiconPhraseChanged matches the element.
			type.setCaseSensitive(false);
			m_lexiconLabelCombo.addItem(type);
			m_lexiconLabelCombo.setSelectedItem(type);  // triggers action
			lexiconPhraseChanged(); // to be sure the frame displays right anyway
			m_doc.getModelRoot().getAllModelElements().add(type);
	} else if (cmd.equals("delLexicon")) {
			final LexiconType type = (LexiconType)m_lexiconLabelCombo.getSelectedItem();
			if (type != null) {
				m_lexiconLabelCombo.removeItem(type);
				m_doc.getModelRoot().getAllModelElements().remove(type);
			}
			if (m_lexiconLabelCombo.getItemCount() > 0) // set the first item in the combo box
		{ m_lexiconLabelCombo.setSelectedIndex(0); }
			lexiconPhraseChanged();
	} else if (cmd.equals("lexiconFileSelect")) {
		// The chooser opens at the path currently in the filename field.
		ExtFileChooser chooser = new ExtFileChooser(m_lexiconFilename.getText());
			chooser.setFileFilter(chooser.getAcceptAllFileFilter());
			int returnVal = chooser.showOpenDialog(this);
			if(returnVal == JFileChooser.APPROVE_OPTION) {
				File file = chooser.getSelectedFile();
			// The field shows the full path, but the element keeps only the last name part. For
			// example, choosing /data/lex/cities.txt displays that whole path and stores
			// cities.txt as the URI.
			m_lexiconFilename.setText(file.getPath());
			final LexiconType lexiconType
					= (LexiconType)m_lexiconLabelCombo.getSelectedItem();
			if (lexiconType != null)
		{ lexiconType.setUri(file.getName()); }	// Store relative name for the URI
			}
	} else if (cmd.equals("changeSource")) {
		ExtFileChooser chooser = new ExtFileChooser();
			chooser.setFileFilter(chooser.getAcceptAllFileFilter());
			int returnVal = chooser.showOpenDialog(this);
			if(returnVal == JFileChooser.APPROVE_OPTION) {
				try {
					// The file is read in chunks of at most 2000 bytes until its end, so the whole
					// source is loaded.
					byte[] input_string = new byte[2000];
					ByteArrayOutputStream buffer = new ByteArrayOutputStream();
					FileInputStream input = new FileInputStream(chooser.getSelectedFile());
					int read_size;
					// read returns -1 at the end of the file
					while ((read_size = input.read(input_string)) != -1) {
						buffer.write(input_string, 0, read_size);
					}
					// The collected bytes are decoded with the platform's default charset.
					m_info.m_sourcestring = new String(buffer.toByteArray());
					input.close();
				} catch (FileNotFoundException ex) {
					// On a missing file or a read error, the message is printed and shown in a
					// dialog. The return skips the view update, so the earlier source text stays.
					System.out.println(ex);
					JOptionPane.showMessageDialog(this, ex.getMessage(), "Change Source",
						JOptionPane.ERROR_MESSAGE);
					return;
				} catch (IOException ex) {
					System.out.println(ex);
					JOptionPane.showMessageDialog(this, ex.getMessage(), "Change Source",
						JOptionPane.ERROR_MESSAGE);
					return;
				}
			
				// updating the view                                        
				updateMatchView();
			}
	} else if (e.getSource() instanceof ColorButton) { 
		// sets the button and the phrase or object color
		final ColorButton btn = (ColorButton)e.getSource();
			Color color = JColorChooser.showDialog
				(this,"Select Color",btn.getColor());
			// JColorChooser.showDialog returns null on cancel, which leaves the button and model
			// unchanged.
			if (color != null) {
			btn.setColor(color);
			if (cmd.equals("ColorMacroExpr")) {
				final MacroType type = (MacroType)m_macroLabelCombo.getSelectedItem();
				// This relies on macroPhraseChanged disabling the colour button when no macro is
				// selected.
				type.setColor(color);
			}
	}
	} else if (cmd.equals("toggleView")) {
		toggleView();
	} else {
		System.out.println(new StringBuffer("Unhandled cmd: ").append(cmd).toString());
	}
	}

	/** Toggles between viewing and hiding the text panel 
	 */

	private void toggleView() {
		Container	container = getContentPane();
		GridBagLayout gbl = (GridBagLayout)container.getLayout();
		// The flag is flipped first, so each branch below runs for the new state.
		m_info.m_bShowText = ! m_info.m_bShowText;
		if (m_info.m_bShowText) {
			// Now showing the text
			m_info.m_bMaximizedNoText = isMaximum();
			if (m_info.m_bMaximizedNoText == true) {
				try {
					setMaximum(false);
				} catch (PropertyVetoException ex) { }
			}
			m_info.m_sizeNoText = getSize();
			// The first time text is shown, the window keeps its height and takes the parent's
			// full width. For example, 300x400 inside a 1000-wide desktop becomes 1000x400.
			if (m_info.m_sizeWithText == null) {
				m_info.m_sizeWithText = new Dimension(m_info.m_sizeNoText);
				m_info.m_sizeWithText.width = getParent().getSize().width;
			}
			setSize(m_info.m_sizeWithText);
	try {
				setMaximum(m_info.m_bMaximizedWithText);
	} catch (PropertyVetoException ex) { }
			GridBagConstraints gbc = new GridBagConstraints();
			Insets insets = new Insets(5, 5, 5, 5);
			// The text pane goes in column 2, spans 18 rows, and has weights 95 and 100, so it
			// takes most of the spare width and all the spare height.
			InsertItem(container,gbl,gbc, m_scrollPane,2,0,1,18,95,100,
						GridBagConstraints.BOTH, GridBagConstraints.CENTER,insets);
			updateMatchView();
    } else {
			// Show only the window info
			m_info.m_bMaximizedWithText = isMaximum();
			if (m_info.m_bMaximizedWithText == true) {
				try {
					setMaximum(false);
				} catch (PropertyVetoException ex) { }
			}
			m_info.m_sizeWithText = getSize();
			// Restore the without size
			setSize(m_info.m_sizeNoText);
			try {
				setMaximum(m_info.m_bMaximizedNoText);
			} catch (PropertyVetoException ex) { }
			// Open area left behind by scroll pane
			container.remove(m_scrollPane);
    }
		// validate re-runs the layout after the pane is added or removed, and repaint clears what
		// was drawn before.
		container.validate();
		container.repaint();
	}

	private void updateMatchView()  {
		  // The content type is set before the text, so the source is parsed and shown as HTML.
		  m_textPane.setContentType( "text/html" );
		  m_textPane.setText( m_info.m_sourcestring );
	}
	
	public void internalFrameClosing(InternalFrameEvent e) {
			// Tells the owning canvas frame that this window is closing and passes the window to
			// the editor's removeFrame.
			m_frame.macroFrameClosed();
			m_editor.removeFrame(this);
	}
}
