/*
 * A JTable shows the TableListModel's list through an inner AbstractTableModel that reads rows on
 * demand, so every change only has to fire a table event. The model reports changes back through
 * the TableListModelListener callbacks, each of which refreshes the table and then updateButtons.
 * The buttons pass the table's selected row indices straight to the model as list indices, which
 * holds because each row is read at that same index of the list. Move actions record the selected
 * items first and reselect them afterwards.
 */
package edu.byu.deg.dataframe;

import edu.byu.deg.osmx.OSMXElement;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;

/**
 * The list card of the data frame editor: a titled table showing the items of a TableListModel,
 * one row per item, with buttons to add, delete and move the selected items.
 */
public class BasicListPanel extends JPanel implements TableListModelListener {
   private TitledBorder border = new TitledBorder("");
   private BorderLayout mainLayout = new BorderLayout();
   private JTable table = new JTable();
   private JScrollPane scrollPane = new JScrollPane();
   private JPanel pnlButtons = new JPanel();
   private JButton btnAdd = new JButton();
   private JButton btnDelete = new JButton();
   private JButton btnMoveUp = new JButton();
   private JButton btnMoveDown = new JButton();

   /**
    * Starts empty, so the table has no columns until setColumnNames; the column count and headers
    * are both read from this array.
    */
   private String[] columnNames = new String[0];
   /**
    * While null, getList returns null, the table has zero rows and updateButtons disables all four
    * buttons.
    */
   protected TableListModel listModel = null;

   /** Shows the model's list as table rows; cells are read only. */
   private AbstractTableModel tableModel = new AbstractTableModel() {
      public int getRowCount() {
         List l = getList();
         return (l == null) ? 0 : l.size();
      }
      public int getColumnCount() {
         return columnNames.length;
      }
      public String getColumnName(int column) {
         return columnNames[column];
      }
      public Object getValueAt(int row, int column) {
         // Only called for rows below getRowCount, so the list is non-null here; the model decides
         // what each column shows for an item.
         return listModel.getColumnValue(getList().get(row), column);
      }
   };


   public BasicListPanel() {
      try {
         jbInit();
      }
      catch (Exception e) {
         // A failure is only printed, leaving the panel partly built.
         e.printStackTrace();
      }
   }


   public void setTitle(String title) {
      border.setTitle(title);
      repaint();
   }


   public void setColumnNames(String[] names) {
      columnNames = names;
      // A structure change makes the JTable rebuild its columns from getColumnCount and
      // getColumnName; a data change alone would keep the old headers.
      tableModel.fireTableStructureChanged();
   }


   /**
    * Shows the given model; this panel stops listening to the previous one.
    */
   public void setListModel(TableListModel model) {
      if (listModel != null)
         listModel.removeTableListModelListener(this);
      listModel = model;
      if (listModel != null)
         listModel.addTableListModelListener(this);
      // Refresh even when the new model is null, so rows of the old list disappear.
      tableModel.fireTableDataChanged();
      updateButtons();
   }


   protected List getList() {
      return (listModel == null) ? null : listModel.getList();
   }


   public void itemAdded(OSMXElement item) {
      tableModel.fireTableDataChanged();
      // The new item is the last row.
      int last = tableModel.getRowCount() - 1;
      if (last >= 0)
         table.setRowSelectionInterval(last, last);
      updateButtons();
   }


   public void itemRemoved(OSMXElement item) {
      tableModel.fireTableDataChanged();
      updateButtons();
   }


   public void itemsReordered() {
      tableModel.fireTableDataChanged();
      updateButtons();
   }


   /**
    * Selects the rows of the given items, so a selection follows its items when they move.
    */
   protected void selectItems(Object[] items) {
      List l = getList();
      table.clearSelection();
      for (int i = 0; i < items.length; i++) {
         // indexOf matches by equals and returns the first match; items no longer in the list give
         // -1 and are skipped.
         int row = l.indexOf(items[i]);
         if (row >= 0)
            table.addRowSelectionInterval(row, row);
      }
   }


   protected Object[] getSelectedItems() {
      int[] rows = table.getSelectedRows();
      // getSelectedRows returns rows in ascending order, so the items come in list order.
      Object[] items = new Object[rows.length];
      for (int i = 0; i < rows.length; i++)
         items[i] = getList().get(rows[i]);
      return items;
   }


   /**
    * Add needs a list; Delete and the moves also need a selection.
    */
   protected void updateButtons() {
      boolean hasList = (getList() != null);
      // The selection is only consulted when a list exists.
      boolean hasSelection = hasList && table.getSelectedRowCount() > 0;
      btnAdd.setEnabled(hasList);
      btnDelete.setEnabled(hasSelection);
      btnMoveUp.setEnabled(hasSelection);
      btnMoveDown.setEnabled(hasSelection);
   }


   private void jbInit() throws Exception {
      this.setLayout(mainLayout);
      this.setBorder(border);
      table.setModel(tableModel);
      table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
      // Any selection change re-runs updateButtons, keeping Delete and the moves enabled only
      // while rows are selected.
      table.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
         public void valueChanged(ListSelectionEvent e) {
            updateButtons();
         }
      });
      scrollPane.getViewport().add(table, null);

      btnAdd.setText("Add");
      btnAdd.setToolTipText("Add a new item");
      btnAdd.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent e) {
            listModel.addItem();
         }
      });
      btnDelete.setText("Delete");
      btnDelete.setToolTipText("Delete the selected items");
      btnDelete.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent e) {
            listModel.deleteItems(table.getSelectedRows());
         }
      });
      btnMoveUp.setText("Move up");
      btnMoveUp.setToolTipText("Move the selected items up");
      btnMoveUp.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent e) {
            // Items are captured before the move because the move changes the rows they sit in;
            // for example, if rows 2 and 3 are selected and the model moves both up one,
            // selectItems finds them at rows 1 and 2.
            Object[] items = getSelectedItems();
            listModel.moveItemsUp(table.getSelectedRows());
            selectItems(items);
         }
      });
      btnMoveDown.setText("Move down");
      btnMoveDown.setToolTipText("Move the selected items down");
      btnMoveDown.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent e) {
            Object[] items = getSelectedItems();
            listModel.moveItemsDown(table.getSelectedRows());
            selectItems(items);
         }
      });
      pnlButtons.add(btnAdd, null);
      pnlButtons.add(btnDelete, null);
      pnlButtons.add(btnMoveUp, null);
      pnlButtons.add(btnMoveDown, null);

      this.add(scrollPane, BorderLayout.CENTER);
      this.add(pnlButtons, BorderLayout.SOUTH);
      // At construction there is no list model yet, so this disables all four buttons.
      updateButtons();
   }
}
