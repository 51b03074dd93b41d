/*
 * Builds a two-pane editor: a single-selection navigation tree of an ontology's object sets on the
 * left, and a DataFrameDetailPanel on the right that is handed the same tree. The document
 * constructor walks the model root through two mutually recursive populateNavTreeNode overloads.
 * The OSM overload visits its child object sets in collator order by primary name. The object-set
 * overload adds one ObjectSetNode and descends into a nested OSM when the set is high level. Nodes
 * are attached directly rather than through the model, so the model is reloaded once after the
 * walk.
 */
package edu.byu.deg.dataframe;

import edu.byu.deg.osmx.OSMXDocument;
import edu.byu.deg.osmx.OSMXOSMType;
import edu.byu.deg.osmx.OSMXObjectSetType;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.text.Collator;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.ScrollPaneConstants;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeSelectionModel;

public class DataFrameEditorPanel extends JPanel {
  private OSMXDocument ontologyDoc;
  private JTree navTree;
  private DefaultTreeModel navTreeModel;

  public DataFrameEditorPanel()
  {
    // Basic initialization of the component
    setLayout(new BorderLayout());
    JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, true);
    add(split, BorderLayout.CENTER);

    // Set up the navigation tree on the left side of the panel
    JScrollPane treeScroller = new JScrollPane();
    treeScroller.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
    treeScroller.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    DefaultMutableTreeNode dmtNode = new DefaultMutableTreeNode("Data Frames");
    navTreeModel = new DefaultTreeModel(dmtNode);
    navTree = new JTree(navTreeModel);
    navTree.setBackground(Color.WHITE);
    // The "Data Frames" root is hidden, and root handles keep its children expandable as top-level
    // entries.
    navTree.setRootVisible(false);
    navTree.setShowsRootHandles(true);
    // Icons are cleared so the tree shows labels only; the cast relies on JTree's default renderer
    // being a DefaultTreeCellRenderer.
    DefaultTreeCellRenderer r = (DefaultTreeCellRenderer)navTree.getCellRenderer();
    r.setClosedIcon(null);
    r.setIcon(null);
    r.setOpenIcon(null);
    r.setLeafIcon(null);
    navTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);

    // Set up the data frame detail panel on the right side of the panel
    DataFrameDetailPanel rightPanel = new DataFrameDetailPanel();
    rightPanel.setNavTree(navTree);
    rightPanel.setObjectSet(null);

    // Add the components to the split pane and show the data on the left side of the panel
    treeScroller.setMinimumSize(new Dimension(80, 300));
    treeScroller.setPreferredSize(new Dimension(120, 400));
    treeScroller.setViewportView(navTree);
    split.setLeftComponent(treeScroller);
    split.setRightComponent(rightPanel);
    // Places the divider at 20 percent of the split pane's width.
    split.setDividerLocation(0.2d);
  }

  public DataFrameEditorPanel(OSMXDocument doc)
  {
    this();
    // Populate the navigation tree
    ontologyDoc = doc;
    // A null model root leaves the tree empty, and only the document is stored.
    OSMXOSMType osm = (OSMXOSMType)doc.getModelRoot();
    if (osm != null) {
      populateNavTreeNode((DefaultMutableTreeNode)navTreeModel.getRoot(), osm);
      navTreeModel.reload();
    }
  }

  private void populateNavTreeNode(DefaultMutableTreeNode node, OSMXObjectSetType objSet)
  {
    // The node is created empty, attached and filled with its children before the object set
    // becomes its user object.
    ObjectSetNode toAdd = new ObjectSetNode(null, navTreeModel);
    node.add(toAdd);
    // Only high-level sets that carry a nested OSM get children, so the tree nests as deeply as
    // the model does.
    if (objSet.isHighLevel() && objSet.isSetOSM())
      populateNavTreeNode(toAdd, (OSMXOSMType)objSet.getOSM());
    toAdd.setUserObject(objSet);
  }

  private void populateNavTreeNode(DefaultMutableTreeNode node, OSMXOSMType osm)
  {
    Collator coll = Collator.getInstance();
    // Primary strength compares base letters only, so names that differ only by case or accents,
    // such as "Name" and "name", compare equal.
    coll.setStrength(Collator.PRIMARY);
    List childObjSets = osm.getObjectSets(new Comparator() {
      public int compare(Object o1, Object o2)
      {
        OSMXObjectSetType objSet1 = (OSMXObjectSetType)o1;
        OSMXObjectSetType objSet2 = (OSMXObjectSetType)o2;
        return coll.compare(objSet1.getPrimaryName(), objSet2.getPrimaryName());
      }
      public boolean equals(Object obj) { return false; }
    });
    Iterator i = childObjSets.iterator();
    while (i.hasNext()) {
      OSMXObjectSetType objSet = (OSMXObjectSetType)i.next();
      populateNavTreeNode(node, objSet);
    }
  }

  public OSMXDocument getOntologyDocument()
  {
    return ontologyDoc;
  }
}
