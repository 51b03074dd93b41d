/*
 * Shows the lexicons of an ontology document in an editable table beside a dictionary text editor,
 * and writes table edits back into the document's model elements. tableLoadData fills the column
 * and row vectors before the table model is built over them. Each row keeps its LexiconType in a
 * hidden sixth column, which myTableModelListener uses to find the element an edit belongs to. The
 * add and delete buttons set newlexicon or dellexicon before changing the table, because the
 * listener reads those fields when the insert or delete event arrives. Selecting a row, or
 * choosing a file for it, loads that file into the LexiconDictEditor.
 */
package edu.byu.deg.dataframe;

import edu.byu.deg.osmx.OSMXDocument;
import edu.byu.deg.osmx.binding.LexiconType;
import edu.byu.deg.osmx.binding.OSMType;
import edu.byu.deg.osmx.binding.impl.LexiconImpl;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.io.File;
import java.net.URI;
import java.net.URL;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

public class LexiconEditorPanel extends JPanel implements ActionListener, FocusListener {
    private JButton btnAdd = new JButton();
    private JButton btnDelete = new JButton();
    /**
     * One button shared by every row: the renderer and the editor of column 2 both return it, and
     * the ButtonEditor is registered as its action listener.
     */
    private JButton btnLexiconFileSelect;
    private JTable lexiconTable;
    private JScrollPane scrollpane;

    private OSMXDocument ontologyDoc;
    private OSMType m_rootType;
    private defaultTableModel lexiconTableModel;
    /**
     * Filled by tableLoadData and then handed to the table model as its column names and row data.
     */
    private Vector columnNames = new Vector();
    private Vector lexicondata = new Vector();
    private BorderLayout mainLayout = new BorderLayout();
    /**
     * Lexicon of the row being deleted. It is set just before removeRow so that the DELETE event
     * handler knows which model element to remove.
     */
    private LexiconType dellexicon;
    /**
     * Lexicon of the row being added. The INSERT event handler appends it to the document's model
     * elements.
     */
    private LexiconImpl newlexicon;
    private LexiconDictEditor lde;
    private JSplitPane splitPane;
    private JPanel panela = new JPanel();
    private JPanel panelb = new JPanel();

    public LexiconEditorPanel() {
        try {
            jbInit();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The document is stored before jbInit runs, because the table rows are loaded from it.
     */
    public LexiconEditorPanel(OSMXDocument mydoc) {
        ontologyDoc = mydoc;

        try {
            jbInit();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The file-select button is created first because the ButtonEditor built inside
     * setupLexiconTablePanel registers itself on it. Panel a (the table) and panel b (the
     * dictionary editor) must both be filled before the split pane joins them.
     */
    void jbInit() throws Exception {
        btnLexiconFileSelect = new JButton(new ImageIcon(getClass().getResource("images/open.gif")));
        btnLexiconFileSelect.setMargin(new Insets(1, 1, 1, 1));
        //create the table to put Lexicon information
        this.setLayout(mainLayout);
        setupLexiconTablePanel();
        setupOpenFilePanel();
        splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, panela, panelb);
        splitPane.setOneTouchExpandable(true);
        this.add(splitPane, BorderLayout.CENTER);
    }

    private void setupLexiconTablePanel() {
        TitledBorder border;
        border = new TitledBorder("Lexicon Phrase");
        border.setTitlePosition(TitledBorder.TOP);
        border.setTitleJustification(TitledBorder.LEFT);
        panela.setBorder(border);
      //set up the table
        tableLoadData(ontologyDoc);
        // tableLoadData has just filled columnNames and lexicondata, so the model starts with one
        // row per lexicon in the document.
        lexiconTableModel = new defaultTableModel(this, lexicondata, columnNames);
        lexiconTable = new JTable(lexiconTableModel);
        lexiconTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // The listener is added only after the rows are loaded, so loading raises no events that
        // would write back into the document.
        lexiconTableModel.addTableModelListener(new myTableModelListener());
        //set the column 5 width to 0 (invisible)
        lexiconTable.getColumnModel().getColumn(5).setMaxWidth(0);
        // Column 5 still holds each row's LexiconType. Hiding it by width leaves it in the model,
        // where the listener reads it.
        lexiconTable.getColumnModel().getColumn(5).setMinWidth(0);
        lexiconTable.getColumnModel().getColumn(5).setPreferredWidth(0);
        //set the column 2 width to 20 (fixed width)
        lexiconTable.getColumnModel().getColumn(2).setMaxWidth(20);
        lexiconTable.getColumnModel().getColumn(2).setMinWidth(20);
        lexiconTable.getColumnModel().getColumn(2).setPreferredWidth(20);


        scrollpane = new JScrollPane(lexiconTable);
        // The JButton class is chosen for column 2 because getColumnClass reports it for that
        // column.
        lexiconTable.setDefaultRenderer(JButton.class, new ButtonRenderer(this));
        // Both apply to every column whose class is JButton, which here is only column 2. The
        // editor is what lets a click on that cell reach the file chooser.
        lexiconTable.setDefaultEditor(JButton.class, new ButtonEditor(this));

        //set button
        Class thisClass = getClass();
        URL addIconURL = thisClass.getResource("images/add.gif");
        URL removeIconURL = thisClass.getResource("images/remove.gif");

        // set the empty text, the icon a tooltip and the action for the button
        btnAdd.setText(null);
        btnDelete.setText(null);
        btnAdd.setIcon(new ImageIcon(addIconURL));
        btnDelete.setIcon(new ImageIcon(removeIconURL));
        Dimension minButtonSize = new Dimension(20, 20);
        Dimension maxButtonSize = new Dimension(24, 24);
        btnAdd.setMinimumSize(minButtonSize);
        btnDelete.setMinimumSize(minButtonSize);
        btnAdd.setMaximumSize(maxButtonSize);
        btnDelete.setMaximumSize(maxButtonSize);
        btnAdd.setToolTipText("Add new Lexicon");
        btnDelete.setToolTipText("Delete selected Lexicon");
        btnAdd.setActionCommand("Add Lexicon");
        btnAdd.addActionListener(this);
        btnDelete.setActionCommand("Delete Lexicon");
        btnDelete.addActionListener(this);

        JPanel panelaSouth = new JPanel();
        panelaSouth.setPreferredSize(new Dimension(90, 30));
        panelaSouth.add(btnAdd);
        panelaSouth.add(btnDelete);

        BorderLayout bpanela = new BorderLayout();
        panela.setLayout(bpanela);

        panela.add(scrollpane, BorderLayout.CENTER);
        panela.add(panelaSouth, BorderLayout.SOUTH);

        lexiconTable.addFocusListener(this);
        ListSelectionModel rowSM = lexiconTable.getSelectionModel();
        rowSM.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                //Ignore extra messages.
                if (e.getValueIsAdjusting()) return;

                ListSelectionModel lsm = (ListSelectionModel) e.getSource();
                if (!lsm.isSelectionEmpty()) {
                    // Selection mode is single, so the minimum index is the selected row. That
                    // row's dictionary file then replaces the editor contents.
                    int selectedRow = lsm.getMinSelectionIndex();
                    autocheckdicfile(selectedRow);

                }
            }
        });

    }

    private void setupOpenFilePanel() {
        TitledBorder border;
        border = new TitledBorder("Dictionary File");
        border.setTitlePosition(TitledBorder.TOP);
        border.setTitleJustification(TitledBorder.LEFT);
        panelb.setBorder(border);
        panelb.setPreferredSize(new Dimension(300, 37));
        BorderLayout bpanelb = new BorderLayout();
        panelb.setLayout(bpanelb);
        // Kept in lde so that row selection, the add button and the table listener can load files
        // into it and switch its editing on or off.
        lde = new LexiconDictEditor();
        panelb.add(lde, BorderLayout.CENTER);

    }

    /**
     * Commands are matched against the literal strings set with setActionCommand in
     * setupLexiconTablePanel.
     */
    public void actionPerformed(ActionEvent e) {
        String cmd = e.getActionCommand();
        // Adds a row of empty values together with a new LexiconImpl. addRow fires an INSERT event
        // at once, on which the listener appends newlexicon to the model elements, so the field
        // must be set before addRow.
        if (cmd == "Add Lexicon") {
            newlexicon = new LexiconImpl();
            newlexicon.setLabel("");
            newlexicon.setUri("");
            newlexicon.setCaseSensitive(false);
            newlexicon.setDelimiters("");

            Vector v = new Vector();
            v.addElement("");
            v.addElement("");
            v.addElement(btnLexiconFileSelect);
            v.addElement(new Boolean(false));
            v.addElement("");
            v.addElement(newlexicon);
            lexiconTableModel.addRow(v);
            // The dictionary editor is cleared for the new lexicon, so that its Save cannot write
            // the new words over the file shown before.
            lde.okToAbandon();
            lde.jTextArea1.setText("");
            lde.tfFilename.setText("");
            lde.currFileName = null;
            lde.dirty = false;
            // The text area stays editable and jButton2 enabled even though no file is named yet.
            lde.jButton2.setEnabled(true);
            lde.jTextArea1.setEditable(true);

        }
        if (cmd == "Delete Lexicon") {
            // Without a selection nothing happens. The hidden lexicon is read before removeRow
            // because removeRow fires the DELETE event at once, and the listener removes whatever
            // dellexicon then holds.
            if (lexiconTable.getSelectedRow() >= 0) {
                dellexicon = (LexiconType) lexiconTableModel.getValueAt(lexiconTable.getSelectedRow(), 5);
                lexiconTableModel.removeRow(lexiconTable.getSelectedRow());
            }

        }
    }

    /**
     * Each call appends six more column names and another copy of every lexicon row, so a second
     * call would duplicate both.
     */
    public void tableLoadData(OSMXDocument doc) {
        columnNames.addElement("Lexicon Label");
        columnNames.addElement("Filename");
        columnNames.addElement("...");
        columnNames.addElement("Case Sensitive");
        columnNames.addElement("Separators");
        //add a hidden column to store OSMXDocument Lexicon data
        columnNames.addElement("invisibleLexicon");


        OSMXDocument m_doc = doc;
        m_rootType = m_doc.getModelRoot();
        List l = m_rootType.getAllModelElements();
        Iterator it = l.iterator();

        // The walk visits all model elements in list order and turns only the LexiconType ones
        // into rows.
        Object node = it.hasNext() ? it.next() : null;
        while (node != null) {
            if (node instanceof LexiconType) {
                loadvalue(node);

            }
            if (it.hasNext()) {
                node = it.next();
            }
            else {
                node = null;
            }
        }
    }

    /**
     * Builds one six-cell row in column order: the label, the URI as the file name, the shared
     * button, the case flag, the delimiters (null becomes empty) and the lexicon itself for the
     * hidden column.
     */
    public void loadvalue(Object value) {
        LexiconType m_lexicon = (LexiconType) value;
        String label = m_lexicon.getLabel();
        String filename = m_lexicon.getUri();
        boolean casesen = m_lexicon.isCaseSensitive();
        String separators = m_lexicon.getDelimiters();
        if (separators == null) {
            separators = "";
        }

        Vector row = new Vector();
        row.addElement(label);
        row.addElement(filename);
        row.addElement(btnLexiconFileSelect);
        if (casesen == true) {
            row.addElement(new Boolean(true));
        }
        else {
            row.addElement(new Boolean(false));
        }
        row.addElement(separators);
        row.addElement(m_lexicon);

        lexicondata.addElement(row);
    }

    public void focusGained(FocusEvent e) {


    }

    public void focusLost(FocusEvent e) {

    }

    /**
     * Loads the dictionary file of the selected row into the dictionary editor.
     *
     * @param selectedrow the selected table row
     */
    private void autocheckdicfile(int selectedrow) {
        // okToAbandon is called only while a file name is shown, and always before the text area
        // is cleared.
        if (!lde.tfFilename.getText().equals("")) {
            lde.okToAbandon();
        }
        lde.jTextArea1.setText("");
        // A null or empty file name leaves the editor empty and read-only, with jButton2 disabled.
        // A non-empty name is resolved against the ontology's location and opened, and then
        // editing is switched on.
        if (((String) lexiconTableModel.getValueAt(selectedrow, 1) == null)) {
            lde.jTextArea1.setEditable(false);
            lde.jButton2.setEnabled(false);
            lde.tfFilename.setText("");


        }
        else {
            String filename = (String) lexiconTableModel.getValueAt(selectedrow, 1);
            if (!(filename.equals(""))) {
                String filepath = lexiconFilePath((String) (lexiconTable.getValueAt(selectedrow, 1)));
                lde.openFile(filepath);
                lde.jTextArea1.setEditable(true);
                lde.jButton2.setEnabled(true);
                lde.tfFilename.setText(filename);
            }
            else {
                lde.jTextArea1.setEditable(false);
                lde.jButton2.setEnabled(false);
                lde.tfFilename.setText("");
            }
        }

    }

    /**
     * The path of the lexicon file a Filename cell names. As for LexiconMatcher, a relative name is
     * found beside the ontology file; while the ontology has never been saved it is used as it is.
     */
    private String lexiconFilePath(String uri) {
        // Example: with the ontology at file:/data/onto.xml, the name words.txt resolves to
        // file:/data/words.txt and gives /data/words.txt, while an absolute file: URI resolves to
        // itself. new File(URI) also throws IllegalArgumentException for a result that is not an
        // absolute file URI, which lands in the same catch.
        URI docURI = ontologyDoc.getURI();
        if (docURI == null)
            return uri;
        try {
            return new File(docURI.resolve(uri)).getPath();
        }
        catch (IllegalArgumentException e) {
            // a name that is no legal URI, such as one with a space, is a plain file name
            return new File(new File(docURI).getParentFile(), uri).getPath();
        }
    }

    /**
     * Keeps everything up to and including the last backslash, so C:\lex\words.txt gives C:\lex\.
     * With no backslash, lastIndexOf gives -1 and the result is empty.
     */
    public String removeFileNameFromPath(String path) {

        int idx = 0;
        idx = path.lastIndexOf("\\");
        return path.substring(0, idx + 1);


    }

    public static class defaultTableModel extends DefaultTableModel {
        final LexiconEditorPanel owner;

        /**
         * Creates a model holding the given rows under the given column names.
         *
         * @param data the data for the model
         * @param columnNames the column names
         */
        public defaultTableModel(LexiconEditorPanel panel, Vector data, Vector columnNames) {
            super();
            owner = panel;
            setDataVector(data, columnNames);
        }

        /**
         * The column types: label, filename, select button, case flag, separators, hidden lexicon.
         * (Row 0's values may be null.)
         */
        public Class getColumnClass(int c) {
            // Column 2 reporting JButton.class is what routes it to the button renderer and
            // editor, and Boolean.class makes column 3 a check box. An index above 5 throws
            // ArrayIndexOutOfBoundsException.
            return new Class[] { String.class, String.class, JButton.class, Boolean.class, String.class, Object.class }[c];
        }
    }

    /**
     * listener that writes table changes back to the ontology model
     */
    public class myTableModelListener implements TableModelListener {
        public void tableChanged(TableModelEvent e) {
            int row = e.getFirstRow();
            int column = e.getColumn();
            // Events on column 5 are dropped, including the one raised by the setValueAt below, so
            // that call does not re-enter this handler. Insert and delete events report column -1
            // and so pass this check.
            if (column == 5) return;
            if (e.getType() == TableModelEvent.UPDATE) {
                DefaultTableModel model = (DefaultTableModel) e.getSource();
                LexiconType lt = (LexiconType) model.getValueAt(row, 5); //this is the hidden lexicon
                int i = ontologyDoc.getModelRoot().getAllModelElements().indexOf(lt);
                if (column == 0) {
                    lt.setLabel((String) model.getValueAt(row, column));
                }
                else {
                    if (column == 1) {
                        // A new file name is stored as the lexicon URI. When it is not empty, it
                        // is also resolved and loaded into the dictionary editor; an empty name
                        // only sets the URI to empty.
                        lt.setUri((String) model.getValueAt(row, column));
                        String filename = (String) lexiconTableModel.getValueAt(row, 1);
                        if (!(filename.equals(""))) {
                            String filepath = lexiconFilePath((String) (lexiconTable.getValueAt(row, 1)));
                            lde.openFile(filepath);
                            lde.jTextArea1.setEditable(true);
                            lde.jButton2.setEnabled(true);
                            lde.tfFilename.setText(filename);
                        }
                    }
                    else {
                        if (column == 2) {
                            // Column 2 only holds the shared button, so an edit there changes
                            // nothing in the lexicon.
                            ;
                        }
                        else {
                            if (column == 3) {
                                Boolean b = (Boolean) (model.getValueAt(row, column));
                                lt.setCaseSensitive(b);
                            }
                            else {
                                if (column == 4) {
                                    lt.setDelimiters((String) model.getValueAt(row, column));
                                }
                            }
                        }
                    }
                }
                // The element is written back at its own index and the row's hidden cell is set
                // again. That second call fires a column-5 UPDATE, which the check above drops.
                ontologyDoc.getModelRoot().getAllModelElements().set(i, lt);
                lexiconTableModel.setValueAt(lt, row, 5);
            }

            if (e.getType() == TableModelEvent.DELETE) {
                // By now the removed row's data is gone, so the element to remove comes from
                // dellexicon, set in actionPerformed before removeRow.
                ontologyDoc.getModelRoot().getAllModelElements().remove(dellexicon);
            }
            if (e.getType() == TableModelEvent.INSERT) {
                ontologyDoc.getModelRoot().getAllModelElements().add(newlexicon);
            }
        }
    }

    /**
     * Draws every cell of column 2 with the same shared button, whatever value the cell holds.
     */
    public static class ButtonRenderer extends JButton implements TableCellRenderer {
        boolean isBordered;
        final LexiconEditorPanel owner;

        public ButtonRenderer(LexiconEditorPanel panel) {
            owner = panel;
            isBordered = true;
            setOpaque(false);
        }

        public Component getTableCellRendererComponent(JTable table,
                                                       Object button,
                                                       boolean isSelected,
                                                       boolean hasFocus,
                                                       int row,
                                                       int column) {
            return owner.btnLexiconFileSelect;
        }
    }

    public static class ButtonEditor extends AbstractCellEditor implements TableCellEditor, ActionListener {
        final LexiconEditorPanel owner;

        /**
         * Registers on the shared button, so a click on it runs actionPerformed below.
         * btnLexiconFileSelect must therefore exist before this constructor runs.
         */
        public ButtonEditor(LexiconEditorPanel panel) {

            owner = panel;
            panel.btnLexiconFileSelect.setActionCommand("select a file");
            panel.btnLexiconFileSelect.addActionListener(this);
        }

        public void actionPerformed(ActionEvent e) {

            if (e.getActionCommand() == "select a file") {
                JFileChooser chooser = new JFileChooser();
                chooser.setFileFilter(chooser.getAcceptAllFileFilter());
                int returnVal = chooser.showOpenDialog(owner.lexiconTable);
                if (returnVal == JFileChooser.APPROVE_OPTION) {
                    File file = chooser.getSelectedFile();
                    // A file beside the ontology is written into column 1 of the selected row by its
                    // name, any other by its file: URI (its path while the ontology is unsaved); that
                    // raises an UPDATE that sets the lexicon URI and opens the file.
                    URI docURI = owner.ontologyDoc.getURI();
                    String name = file.getName();
                    if (docURI == null)
                        name = file.getPath();
                    else if (!file.getParentFile().equals(new File(docURI).getParentFile()))
                        name = file.toURI().toString();
                    owner.lexiconTable.setValueAt(name, owner.lexiconTable.getSelectedRow(), 1);
                }

            }
        }

        /**
         * The cell value stays the shared button, so finishing an edit of column 2 stores the
         * button back; the listener ignores that column.
         */
        public Object getCellEditorValue() {
            return owner.btnLexiconFileSelect;
        }

        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row,
                                                     int column) {
            return owner.btnLexiconFileSelect;
        }
    }
}
