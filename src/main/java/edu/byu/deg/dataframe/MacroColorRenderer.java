package edu.byu.deg.dataframe;

import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.table.TableCellRenderer;

/**
 * Draws a macro's colour cell as a swatch filled with the colour. A null colour shows the table's
 * background.
 */
public class MacroColorRenderer extends JLabel implements TableCellRenderer {
    private Border unselectedBorder = null;
    private Border selectedBorder = null;
    private boolean isBordered = true;

    public MacroColorRenderer(boolean isBordered) {
        this.isBordered = isBordered;
        // The label paints its own background, which is the swatch.
        setOpaque(true);
    }

    public Component getTableCellRendererComponent(JTable table, Object color,
                                                   boolean isSelected, boolean hasFocus,
                                                   int row, int column) {
        Color newColor = (Color) color;
        setBackground(newColor != null ? newColor : table.getBackground());
        if (isBordered) {
            // A frame in the selection or table colour around the swatch shows the row state.
            if (isSelected) {
                if (selectedBorder == null)
                    selectedBorder = BorderFactory.createMatteBorder(2, 5, 2, 5, table.getSelectionBackground());
                setBorder(selectedBorder);
            }
            else {
                if (unselectedBorder == null)
                    unselectedBorder = BorderFactory.createMatteBorder(2, 5, 2, 5, table.getBackground());
                setBorder(unselectedBorder);
            }
        }
        if (newColor != null)
            setToolTipText("RGB value: " + newColor.getRed() + ", " + newColor.getGreen() + ", " + newColor.getBlue());
        else
            setToolTipText(null);
        return this;
    }
}
