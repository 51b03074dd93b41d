/*
 * Shows the macros of an ontology document in an editable table of label, expression and colour,
 * and writes table edits back into the document's model elements. tableLoadData fills the column
 * and row vectors before the table model is built over them. Each row keeps its MacroType in a
 * hidden fourth column, through which myTableModelListener finds the element an edit belongs to.
 * The add and delete buttons set newmacro or delmacro before changing the table, because the
 * listener reads those fields when the insert or delete event arrives.
 */
package edu.byu.deg.dataframe;

import edu.byu.deg.osmx.OSMXDocument;
import edu.byu.deg.osmx.binding.MacroType;
import edu.byu.deg.osmx.binding.OSMType;
import edu.byu.deg.osmx.binding.impl.MacroImpl;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;

public class MacroEditorPanel extends JPanel implements ActionListener {
    
    private JButton btnAdd = new JButton();
    private JButton btnDelete = new JButton();
    private JTable macroTable;
    private JScrollPane scrollpane;
    
    private OSMXDocument ontologyDoc;
    private OSMType m_rootType;
    private defaultTableModel macroTableModel;
    private Vector columnNames = new Vector();
    private Vector macrodata = new Vector();
    /**
     * Macro of the row being deleted. It is set before removeRow so that the DELETE event handler
     * knows which element to remove.
     */
    private MacroType delmacro;
    /**
     * Macro of the row being added. The INSERT event handler appends it to the document's model
     * elements.
     */
    private MacroImpl newmacro;
    private BorderLayout mainLayout = new BorderLayout();
    
    public MacroEditorPanel() {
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
    public MacroEditorPanel(OSMXDocument mydoc) {
        ontologyDoc = mydoc;
        try {
            jbInit();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    void jbInit() throws Exception {
        //create the table to put macro information
        this.setLayout(mainLayout);
        tableLoadData(ontologyDoc);
        // The model starts with one row per MacroType found by tableLoadData. The listener is
        // added afterwards, so loading sends no events back into the document.
        macroTableModel = new defaultTableModel(this, macrodata, columnNames);
        macroTable = new JTable(macroTableModel);
        macroTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        macroTableModel.addTableModelListener(new myTableModelListener());
        //set the column 3 width to 0 (invisible)
        macroTable.getColumnModel().getColumn(3).setMaxWidth(0);
        // Column 3 keeps each row's MacroType. A width of zero hides it while leaving it in the
        // model for the listener.
        macroTable.getColumnModel().getColumn(3).setMinWidth(0);
        macroTable.getColumnModel().getColumn(3).setPreferredWidth(0);
        //set the column 2 width to 40 (fixed width)
        macroTable.getColumnModel().getColumn(2).setMaxWidth(40);
        macroTable.getColumnModel().getColumn(2).setMinWidth(40);
        macroTable.getColumnModel().getColumn(2).setPreferredWidth(40);
        
        
        scrollpane = new JScrollPane(macroTable);
        // The Color renderer and editor apply to column 2 because getColumnClass returns Color
        // for it.
        macroTable.setDefaultRenderer(Color.class,
                new MacroColorRenderer(true));
        macroTable.setDefaultEditor(Color.class, new MacroColorEditor());
        this.add(scrollpane, java.awt.BorderLayout.CENTER);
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
        btnAdd.setToolTipText("Add new Macro");
        btnDelete.setToolTipText("Delete selected Macro");
        btnAdd.setActionCommand("Add Macro");
        btnAdd.addActionListener(this);
        btnDelete.setActionCommand("Delete Macro");
        btnDelete.addActionListener(this);
        JPanel btnPanel = new JPanel();
        btnPanel.add(btnAdd, null);
        btnPanel.add(btnDelete, null);
        this.add(btnPanel, java.awt.BorderLayout.SOUTH);
    }
    
    public void actionPerformed(ActionEvent e) {
        String cmd = e.getActionCommand();
        // A new row shows an empty label and expression on white, matching the new MacroImpl.
        // addRow fires INSERT at once, so newmacro must be set before it.
        if (cmd == "Add Macro") {
            newmacro = new MacroImpl();
            newmacro.setLabel("");
            newmacro.setValue("");
            newmacro.setColor(Color.white);
            
            Vector v = new Vector();
            v.addElement("");
            v.addElement("");
            v.addElement(Color.white);
            v.addElement(newmacro);
            macroTableModel.addRow(v);
            
        }
        if (cmd == "Delete Macro") {
            // With no row selected nothing is removed. The macro is read from the hidden cell
            // before removeRow, whose DELETE event makes the listener remove delmacro from the
            // document.
            if (macroTable.getSelectedRow() < 0) {
                return;
            }
            delmacro = (MacroType) macroTableModel.getValueAt(macroTable.getSelectedRow(), 3);
            macroTableModel.removeRow(macroTable.getSelectedRow());
        }
    }
    
    /**
     * Each call appends four more column names and another copy of every macro row, so a second
     * call would duplicate both. Only MacroType elements become rows, in list order.
     */
    public void tableLoadData(OSMXDocument doc) {
        columnNames.addElement("Label");
        columnNames.addElement("Expression");
        columnNames.addElement("Color");
        //add a hidden column to store OSMXDocment Macro data
        columnNames.addElement("invisibleMacro");
        OSMXDocument m_doc = doc;
        m_rootType = m_doc.getModelRoot();
        List l = m_rootType.getAllModelElements();
        Iterator it = l.iterator();
        
        Object node = it.hasNext() ? it.next() : null;
        while (node != null) {
            if (node instanceof MacroType) {
                loadvalue(node);
            }
            if (it.hasNext()) {
                node = it.next();
            } else {
                node = null;
            }
        }
    }
    
    /**
     * Builds a four-cell row in column order: the label, the value as the expression, the colour
     * as the macro returns it, and the macro itself for the hidden column.
     */
    public void loadvalue(Object value) {
        MacroType m_macro = (MacroType) value;
        String label = m_macro.getLabel();
        String expr = m_macro.getValue();
        Color color = Color.white;
        color = m_macro.getColor();
        
        Vector row = new Vector();
        row.addElement(label);
        row.addElement(expr);
        row.addElement(color);
        row.addElement(m_macro);
        
        macrodata.addElement(row);
    }
    
    public static class defaultTableModel extends DefaultTableModel {
        final MacroEditorPanel owner;
        
        /**
         * Creates a model holding the given rows under the given column names.
         *
         * @param data the data for the model
         * @param columnNames the column names
         */
        public defaultTableModel(MacroEditorPanel panel, Vector data, Vector columnNames) {
            super();
            owner = panel;
            setDataVector(data, columnNames);
        }
        
        /**
         * The column types: label, expression, color, hidden macro. (Row 0's values may be null.)
         */
        public Class getColumnClass(int c) {
            // Color.class for column 2 is what sends that column to the MacroColorRenderer and
            // MacroColorEditor. An index above 3 throws ArrayIndexOutOfBoundsException.
            return new Class[] { String.class, String.class, Color.class, Object.class }[c];
        }
    }
    
    /**
     * listener that writes table changes back to the ontology model
     */
    public class myTableModelListener implements TableModelListener {
        
        public void tableChanged(TableModelEvent e) {
            int row = e.getFirstRow();
            int column = e.getColumn();
            // Events on the hidden column are dropped, including the one raised by the setValueAt
            // below, so that call does not re-enter this handler. Insert and delete events report
            // column -1 and so pass this check.
            if (column == 3) return;
            if (e.getType() == TableModelEvent.UPDATE) {
                DefaultTableModel model = (DefaultTableModel) e.getSource();
                MacroType mt = (MacroType) model.getValueAt(row, 3); //this is the hidden macro
                //represents the relationship with the Ontology tree
                int i = ontologyDoc.getModelRoot().getAllModelElements().indexOf(mt);
                if (column == 0) {
                    mt.setLabel((String) model.getValueAt(row, column));
                } else {
                    if (column == 1) {
                        mt.setValue((String) model.getValueAt(row, column));
                    } else {
                        if (column == 2) {
                            Color c = (Color) model.getValueAt(row, column);
                            mt.setColor(c);
                        }
                    }
                }
                // The macro is written back at its own index, and the row's hidden cell is set
                // again with it.
                ontologyDoc.getModelRoot().getAllModelElements().set(i, mt);
                macroTableModel.setValueAt(mt, row, 3);
            }
            
            if (e.getType() == TableModelEvent.DELETE) {
                // The deleted row's data is gone by now, so delmacro, set in actionPerformed,
                // names the element to remove.
                ontologyDoc.getModelRoot().getAllModelElements().remove(delmacro);
                System.out.println("delete the row");
            }
            if (e.getType() == TableModelEvent.INSERT) {
                ontologyDoc.getModelRoot().getAllModelElements().add(newmacro);
            }
        }
    }
}
