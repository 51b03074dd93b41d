package edu.byu.deg.dataframe;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractCellEditor;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

/**
 * Edits a macro's colour cell: clicking the cell opens a colour chooser at the current colour. OK
 * ends the edit with the chosen colour, Cancel leaves the colour as it was.
 */
public class MacroColorEditor extends AbstractCellEditor implements TableCellEditor, ActionListener {
    protected static final String EDIT = "edit";

    private Color currentColor;
    private JButton button = new JButton();
    private JColorChooser colorChooser = new JColorChooser();
    private JDialog dialog;
    private boolean chosen;

    public MacroColorEditor() {
        button.setActionCommand(EDIT);
        button.addActionListener(this);
        button.setBorderPainted(false);
    }

    public void actionPerformed(ActionEvent e) {
        if (EDIT.equals(e.getActionCommand())) {
            // The dialog is built on first use, when the button sits in the table.
            if (dialog == null)
                dialog = JColorChooser.createDialog(button, "Pick a Color", true, colorChooser, this, null);
            button.setBackground(currentColor);
            colorChooser.setColor(currentColor);
            chosen = false;
            dialog.setVisible(true);
            // The modal dialog has closed: OK has set chosen.
            if (chosen)
                fireEditingStopped();
            else
                fireEditingCanceled();
        }
        else {
            // OK in the colour chooser dialog
            currentColor = colorChooser.getColor();
            chosen = true;
        }
    }

    public Object getCellEditorValue() {
        return currentColor;
    }

    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected,
                                                 int row, int column) {
        currentColor = (value != null) ? (Color) value : Color.white;
        button.setBackground(currentColor);
        return button;
    }
}
