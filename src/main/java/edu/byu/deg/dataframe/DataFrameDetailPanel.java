/*
 * Shows an editing panel for the data frame of an object set, switching among cards according to
 * the node selected in a navigation JTree. A tree selection sets currentPath, picks the nearest
 * object set on the path, and calls showCard. showCard chooses a card and, for list nodes, binds a
 * fresh table list model whose listener mirrors additions, removals and reorders back into the
 * tree. updateFromModel then refreshes the general card's checkbox, type specification and
 * canonicalization text from objectSet. objectSet and currentPath are shared by every listener,
 * which reads them when an event fires rather than when it was registered.
 */
package edu.byu.deg.dataframe;

import edu.byu.deg.osmx.KeywordListOwner;
import edu.byu.deg.osmx.OSMXDataFrameType;
import edu.byu.deg.osmx.OSMXElement;
import edu.byu.deg.osmx.OSMXObjectSetType;
import edu.byu.deg.osmx.binding.DataFrameType;
import edu.byu.deg.osmx.binding.KeywordPhraseType;
import edu.byu.deg.osmx.binding.MethodType;
import edu.byu.deg.osmx.binding.ObjectSetType;
import edu.byu.deg.osmx.binding.ParameterType;
import edu.byu.deg.osmx.binding.TypeSpecification;
import edu.byu.deg.osmx.binding.ValuePhraseType;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

public class DataFrameDetailPanel extends JPanel
{
    /**
     * The object set being edited; null when the selection is the root or empty, and then the
     * general card's checkbox and type panel are disabled.
     */
    private OSMXObjectSetType objectSet;
    private JCheckBox cbHasDataFrame = new JCheckBox();
    /**
     * Holds one card per node kind; the string names given to pnlCards in jbInit must match the
     * names showCard passes to cardLayout.show.
     */
    private JPanel pnlCards = new JPanel();
    private BorderLayout mainBorderLayout = new BorderLayout();
    private CardLayout cardLayout = new CardLayout();

    private JPanel pnlGeneral = new JPanel();
    private BoxLayout generalLayout = new BoxLayout(pnlGeneral,BoxLayout.Y_AXIS);
    private JPanel pnlInternalRep = new JPanel();
    private JPanel pnlCanonicalization = new JPanel();

    /**
     * List cards are created as BasicListPanel and later cast back to it to receive titles, column
     * names and list models.
     */
    private JPanel pnlValuePhrases = new BasicListPanel();
    private JPanel pnlMethods = new BasicListPanel();
    private JPanel pnlCanonMethodName = new JPanel();
    private JPanel pnlKeywordPhrases = new BasicListPanel();

    private JPanel pnlKeywordPhrase = new KeywordPhrasePanel();
    private JPanel pnlValuePhrase = new ValuePhrasePanel();
    private JPanel pnlOperationPhrases = new BasicListPanel();


    private JPanel pnlParameter = new ParameterPanel();
    private JPanel pnlMethod = new MethodPanel();

    private JPanel pnlBlank = new JPanel();

	private JPanel pnlDataFrameType = new TypeSpecificationPanel();
    private JPanel pnlParameters = new BasicListPanel();
    private BorderLayout canonBorderLayout = new BorderLayout();
    private BorderLayout internalRepBorderLayout = new BorderLayout();
    private BoxLayout canonMethodNameBoxLayout = new BoxLayout(pnlCanonMethodName,BoxLayout.X_AXIS);
    private JTextField txtCanonMethodName = new JTextField();
    private JLabel lblCanonMethodName = new JLabel();
    /**
     * Nodes of the last selected tree path, from root to leaf. The list-model listeners read its
     * last element when an event fires, so they follow the current selection rather than the one
     * at the time they were registered.
     */
    protected Object[] currentPath = null;
    /** Set while updateFromModel fills txtCanonMethodName, so its document events write nothing back */
    private boolean loading = false;
    protected JTree navTree;
    
    /**
     * Any exception from jbInit is only printed, leaving the panel partly built.
     */
    public DataFrameDetailPanel()
    {
        try {
            jbInit();
        } // try
        catch (Exception e) {
            e.printStackTrace();
        } // catch
    } // DataFrameDetailPanel()
  
    /**
     * The tree is attached before the object set is assigned, so the selection listener exists
     * before the first refresh runs.
     */
    public DataFrameDetailPanel(OSMXObjectSetType initialObjSet, JTree controllerTree)
    {
    	this();
    	setNavTree(controllerTree);
    	setObjectSet(initialObjSet);
    } // DataFrameDetailPanel()

    /**
     * Casts to OSMXObjectSetType, so another ObjectSetType implementation fails here with
     * ClassCastException; null passes the cast and makes updateFromModel disable the controls and
     * show the blank card.
     */
    public void setObjectSet(ObjectSetType objSet)
    {
        objectSet = (OSMXObjectSetType) objSet;
        updateFromModel();
    } // setObjectSet()

    /**
     * A null tree attaches nothing. Each call adds a fresh listener and removes none, so attaching
     * the same tree twice makes each selection handled twice.
     */
    public void setNavTree(JTree controllerTree)
    {
        navTree  = controllerTree;
        if(navTree == null) return;
        navTree.addTreeSelectionListener
        (  
        	new TreeSelectionListener()
        	{
            	public void valueChanged(TreeSelectionEvent e)
            	{
            		setCurrentPath(e.getPath());
            	} // valueChanged()
           	} // TreeSelectionListener()
        ); // addTreeSelectionListener()
    } // setNavTree()

    public OSMXObjectSetType getObjectSet()
    {
        return objectSet;
    } // getObjectSet()

    protected DefaultTreeModel getTreeModel()
    {
        // Returns null when no tree is attached.
        if(navTree == null) return null;
        return (DefaultTreeModel) navTree.getModel();
    } // getTreeModel()

    public void setCurrentPath(TreePath path)
    {
        // A null path, or one holding only the root, clears the object set, which shows the blank
        // card through updateFromModel.
        if((path == null) || (path.getPathCount() <= 1))
        {
            setObjectSet(null);
            return;
        }

        Object[] pathNodes = path.getPath();
        currentPath = pathNodes;
        // Scans from the leaf toward the root for the nearest ObjectSetNode. For [root,
        // objectSetNode, valuePhraseListNode] i goes 2 then 1 and stops there; the i > 0 test
        // never takes the root itself, and when nothing is found i ends at -1 and the previous
        // objectSet is kept.
        int i = pathNodes.length - 1;
        while((i >= 0) && (!(pathNodes[i] instanceof ObjectSetNode))) i--;
        ObjectSetNode node = (i > 0) ? (ObjectSetNode) path.getPathComponent(i) : null;
        if(node != null)
        {
            setObjectSet(node.getObjectSet());
        }
        // showCard reads objectSet for any non-null node, so it runs after the object set is
        // chosen; updateFromModel follows to refresh the general controls.
        showCard((DefaultMutableTreeNode) pathNodes[pathNodes.length-1]);
        updateFromModel();
    } // setCurrentPath()
    
    /**
     * Cases are tested in order: a null node gives the blank card, and an object set without a
     * data frame gives the general card whatever node is selected, before any node type is
     * checked.
     */
    protected void showCard(DefaultMutableTreeNode node)
    {
        if(node == null)
        {
            cardLayout.show(pnlCards, "pnlBlank");
        } // if
        else if(! objectSet.isSetDataFrame())
        {
            cardLayout.show(pnlCards, "pnlGeneral");
        } // else if
        else if(node instanceof ObjectSetNode)
        {
            cardLayout.show(pnlCards,"pnlGeneral");
        }
        else if(node instanceof KeywordPhraseListNode)
        {
            cardLayout.show(pnlCards, "pnlKeywordPhrases");
            KeywordListOwner klo = null;
            // The owner is sought among the leaf's user objects, nearest first; at each level a
            // KeywordListOwner is taken before an ObjectSetType, whose data frame is used instead.
            // If that data frame is null, klo stays null and no model is bound.
            DefaultMutableTreeNode currentNode = (DefaultMutableTreeNode) currentPath[currentPath.length-1];
            Object[] pathObjects = currentNode.getUserObjectPath();

            for(int i=pathObjects.length-1;i>=0;i--) {
                if(pathObjects[i] instanceof KeywordListOwner) {
                    klo = (KeywordListOwner) pathObjects[i];
                    break;
                } // if

                if(pathObjects[i] instanceof ObjectSetType && pathObjects[i] != null) {
                    DataFrameType df = ((ObjectSetType) pathObjects[i]).getDataFrame();
                    klo = (OSMXDataFrameType) df;
                    break;
                } // if
            } // for

            if(klo != null) {
                // A new model and listener are made on every visit to this node; setListModel
                // replaces the panel's earlier model with this one.
                TableListModel mod = new KeywordPhraseListModel(klo);
                mod.addTableListModelListener(new TableListModelListener()
                {
                    public void itemAdded(OSMXElement elem)
                    {
                        // Each handler acts only if the selection is still a keyword phrase list
                        // node, since currentPath may have moved since the model was bound.
                        if(currentPath[currentPath.length-1] instanceof KeywordPhraseListNode) {
                            KeywordPhraseListNode kpln = (KeywordPhraseListNode) currentPath[currentPath.length-1];
                            // Wraps the added element in a new tree node and appends it as the
                            // last child of the selected list node.
                            KeywordPhraseNode kpn = new KeywordPhraseNode((KeywordPhraseType) elem, getTreeModel());
                            addNodeChild(kpln, kpn);
                        } // if
                    } // itemAdded()

                    public void itemRemoved(OSMXElement elem)
                    {
                        if(currentPath[currentPath.length-1] instanceof KeywordPhraseListNode) {
                            KeywordPhraseListNode kpln = (KeywordPhraseListNode) currentPath[currentPath.length-1];
                            removeNodeChild(kpln, elem);
                        } // if
                    } // itemRemoved ()

                    public void itemsReordered()
                    {
                        if(currentPath[currentPath.length-1] instanceof KeywordPhraseListNode) {
                            KeywordPhraseListNode kpln = (KeywordPhraseListNode) currentPath[currentPath.length-1];

                            if(kpln == null) return;
                            // Rebuilds the tree children in the order of the node's own phrase
                            // list.
                            List phraseList = kpln.getKeywordPhraseList();
                            if(phraseList == null) return;
                            reorderNodeChildren(kpln, phraseList);
                        } // if
                    } // itemsReordered()
                });

                ((BasicListPanel) pnlKeywordPhrases).setListModel(mod);
            } // if
        }
        else if(node instanceof ValuePhraseListNode)
        {
            cardLayout.show(pnlCards, "pnlValuePhrases");
            // Value phrases and methods are bound to the selected object set's data frame
            // directly, with no search along the path.
            DataFrameType dft = objectSet.getDataFrame();
            if(dft != null) {
                // Same pattern as keyword phrases: the listener mirrors list changes into the
                // selected value phrase list node.
                TableListModel mod = new ValuePhraseListModel(dft);
                mod.addTableListModelListener(new TableListModelListener()
                {
                    public void itemAdded(OSMXElement elem)
                    {
                        if(currentPath[currentPath.length-1] instanceof ValuePhraseListNode) {
                            ValuePhraseListNode vpln = (ValuePhraseListNode) currentPath[currentPath.length-1];
                            ValuePhraseNode vpn = new ValuePhraseNode((ValuePhraseType) elem, getTreeModel());
                            addNodeChild(vpln, vpn);
                        } // if
                    } // itemAdded()

                    public void itemRemoved(OSMXElement elem)
                    {
                        if(currentPath[currentPath.length-1] instanceof ValuePhraseListNode) {
                            ValuePhraseListNode vpln = (ValuePhraseListNode) currentPath[currentPath.length-1];
                            removeNodeChild(vpln, elem);
                        } // if
                    } // itemRemoved ()

                    public void itemsReordered()
                    {
                        if(currentPath[currentPath.length-1] instanceof ValuePhraseListNode) {
                            ValuePhraseListNode vpln = (ValuePhraseListNode) currentPath[currentPath.length-1];

                            if(vpln == null) return;
                            List phraseList = vpln.getValuePhraseList();
                            if(phraseList == null) return;
                            reorderNodeChildren(vpln, phraseList);
                        } // if
                    } // itemsReordered()
                });
                ((BasicListPanel) pnlValuePhrases).setListModel(mod);
            } // if
        } // else if
        else if(node instanceof MethodListNode)
        {
            cardLayout.show(pnlCards, "pnlMethods");
            DataFrameType dft = objectSet.getDataFrame();
            if(dft != null) {
                // The method list listener mirrors additions, removals and reorders into the
                // selected MethodListNode.
                TableListModel mod = new MethodListModel(dft);
                mod.addTableListModelListener(new TableListModelListener()
                {
                    public void itemAdded(OSMXElement elem)
                    {
                        if(currentPath[currentPath.length-1] instanceof MethodListNode) {
                            MethodListNode mln = (MethodListNode) currentPath[currentPath.length-1];
                            MethodNode mn = new MethodNode((MethodType) elem, getTreeModel());
                            addNodeChild(mln, mn);
                        } // if
                    } // itemAdded()

                    public void itemRemoved(OSMXElement elem)
                    {
                        if(currentPath[currentPath.length-1] instanceof MethodListNode) {
                            MethodListNode mln = (MethodListNode) currentPath[currentPath.length-1];
                            removeNodeChild(mln, elem);
                        } // if
                    } // itemRemoved()

                    public void itemsReordered()
                    {
                        if(currentPath[currentPath.length-1] instanceof MethodListNode) {
                            MethodListNode mln = (MethodListNode) currentPath[currentPath.length-1];

                            if(mln == null) return;
                            List methodList = mln.getMethodList();
                            if(methodList == null) return;
                            reorderNodeChildren(mln, methodList);
                        } // if
                    } // itemsReordered()
                });
                ((BasicListPanel) pnlMethods).setListModel(mod);
            } // if
        } // else if
        else if(node instanceof KeywordPhraseNode)
        {
            // The card is shown first; a node with no phrase returns early, so the panel keeps
            // whatever phrase it showed before.
            cardLayout.show(pnlCards, "pnlKeywordPhrase");
            KeywordPhraseNode phraseNode = (KeywordPhraseNode) node;
            KeywordPhraseType phrase = phraseNode.getKeywordPhrase();
            if(phrase == null) return;
            ((KeywordPhrasePanel) pnlKeywordPhrase).setKeywordPhrase(phrase);
        } // else if
        else if(node instanceof ValuePhraseNode)
        {
            // As with keyword phrases, a null value phrase leaves the previous one in the panel.
            cardLayout.show(pnlCards, "pnlValuePhrase");
            ValuePhraseNode phraseNode = (ValuePhraseNode) node;
            ValuePhraseType phrase = phraseNode.getValuePhrase();
            if(phrase == null) return;
            ((ValuePhrasePanel) pnlValuePhrase).setValuePhrase(phrase);
           } // else if
        else if(node instanceof MethodNode)
        {
            // A null method leaves the method panel showing its previous method.
            cardLayout.show(pnlCards, "pnlMethod");
            MethodNode methodNode = (MethodNode) node;
            MethodType method = methodNode.getMethod();
            if(method == null) return;
            ((MethodPanel) pnlMethod).setMethod(method);
        } // else if
        else if(node instanceof ParameterListNode)
        {
            cardLayout.show(pnlCards, "pnlParameters");
            MethodType mt = null;
            // Unlike the keyword search, this scans from the root toward the leaf, so the
            // outermost MethodType on the path supplies the parameters.
            DefaultMutableTreeNode currentNode = (DefaultMutableTreeNode) currentPath[currentPath.length-1];
            Object[] pathObjects = currentNode.getUserObjectPath();

            for(int i=0;i<pathObjects.length;i++) {
                if(pathObjects[i] instanceof MethodType) {
                    mt = (MethodType) pathObjects[i];
                    break;
                } // if
            } // for

            if(mt != null) {
                // The parameter list listener mirrors changes into the selected ParameterListNode;
                // with no method on the path no model is bound.
                TableListModel mod = new ParameterListModel(mt);
                mod.addTableListModelListener(new TableListModelListener()
                {
                    public void itemAdded(OSMXElement elem)
                    {
                        if(currentPath[currentPath.length-1] instanceof ParameterListNode) {
                            ParameterListNode pln = (ParameterListNode) currentPath[currentPath.length-1];
                            ParameterNode pn = new ParameterNode((ParameterType) elem, getTreeModel());
                            addNodeChild(pln, pn);
                        } // if
                    } // itemAdded()

                    public void itemRemoved(OSMXElement elem)
                    {
                        if(currentPath[currentPath.length-1] instanceof ParameterListNode) {
                            ParameterListNode pln = (ParameterListNode) currentPath[currentPath.length-1];
                            removeNodeChild(pln, elem);
                        } // if
                    } // itemRemoved()

                    public void itemsReordered()
                    {
                        if(currentPath[currentPath.length-1] instanceof ParameterListNode) {
                            ParameterListNode pln = (ParameterListNode) currentPath[currentPath.length-1];

                            if(pln == null) return;
                            List paramList = pln.getParameterList();
                            if(paramList == null) return;
                            reorderNodeChildren(pln, paramList);
                        } // if
                    } // itemsReordered()
                });
                ((BasicListPanel) pnlParameters).setListModel(mod);
            } // if
        } // else if
        else if(node instanceof ParameterNode)
        {
            // A null parameter leaves the parameter panel showing its previous parameter.
            cardLayout.show(pnlCards, "pnlParameter");
            ParameterNode paramNode = (ParameterNode) node;
            ParameterType param = paramNode.getParameter();
            if(param == null) return;
            ((ParameterPanel) pnlParameter).setParameter(param);
        } // else if
        else
        {
            // Any other node kind falls back to the general card.
            cardLayout.show(pnlCards, "pnlGeneral");
        } // else
    } // showCard()

    /**
     * Reorders the existing child nodes to match userObjects by keying each child on its user
     * object in a HashMap, so matching uses equals and hashCode. Children A, B, C with list [C, A,
     * B] are re-added as C, A, B; list items with no node and nodes whose object is absent from
     * the list are dropped, and equal user objects keep only the last child mapped.
     */
    protected void reorderNodeChildren(DefaultMutableTreeNode node, List userObjects) {
        Enumeration en = node.children();
        Map objectsToNodes = new HashMap();
        Object[] nodeItems = null;

        if(userObjects != null) {
            nodeItems = userObjects.toArray();
        } // if

        while(en.hasMoreElements()) {
            DefaultMutableTreeNode childNode = (DefaultMutableTreeNode) en.nextElement();
            objectsToNodes.put(childNode.getUserObject(), childNode);
        } // while

        // All children are detached first so that nodes whose objects are not in the list do not
        // stay behind.
        node.removeAllChildren();

        if(nodeItems != null) {
            for(int i = 0; i < nodeItems.length; ++i) {
                DefaultMutableTreeNode childNode = (DefaultMutableTreeNode) objectsToNodes.get(nodeItems[i]);
                if(childNode != null) node.add(childNode);
            } // for
        } // if

        DefaultTreeModel treeModel = getTreeModel();
        // The children were changed on the node itself, which fires no model events, so
        // nodeStructureChanged tells the tree to reload this subtree.
        treeModel.nodeStructureChanged(node);
        TreePath newPath;

        // Scrolls to the first child, or to the node itself when no children remain.
        if(node.getChildCount() == 0) {
			newPath = new TreePath(node.getPath());
        } // if
        else {
            newPath = new TreePath(((DefaultMutableTreeNode)node.getChildAt(0)).getPath());
        } // else

        navTree.scrollPathToVisible(newPath);
    } // reorderNodeChildren

    /**
     * Finds the child whose user object is the same instance as elem (==, not equals) and removes
     * only the first such child; if none matches, the tree is unchanged but still scrolled to
     * node.
     */
    protected void removeNodeChild(DefaultMutableTreeNode node, OSMXElement elem) {
        Enumeration en = node.children();
        DefaultMutableTreeNode toRemove = null;

        while(en.hasMoreElements()) {
            DefaultMutableTreeNode childNode = (DefaultMutableTreeNode) en.nextElement();

            if(childNode.getUserObject() == elem) {
                toRemove = childNode;
                break;
            } // if
        } // while

        if(toRemove != null) {
            node.remove(toRemove);
        } // if

        TreePath newPath = new TreePath(node.getPath());
        navTree.scrollPathToVisible(newPath);
    } // removeNodeChild()

    /**
     * Appends child as the last child of parent and scrolls the new node into view.
     */
    protected void addNodeChild(DefaultMutableTreeNode parent, DefaultMutableTreeNode child)
    {
        parent.add(child);
        TreePath newPath = new TreePath(child.getPath());
        navTree.scrollPathToVisible(newPath);
    } // addNodeChild()

    protected void updateFromModel()
    {
        // With no object set, the checkbox and type panel are disabled, the type specification is
        // cleared and the blank card is shown.
        if(objectSet == null)
        {
            cbHasDataFrame.setEnabled(false);
            pnlDataFrameType.setEnabled(false);
        	((TypeSpecificationPanel)pnlDataFrameType).setTypeSpecification(null);
        	showCard(null);
        }
        else
        {
            cbHasDataFrame.setEnabled(true);
            cbHasDataFrame.setSelected(objectSet.isSetDataFrame());
            pnlDataFrameType.setEnabled(objectSet.isSetDataFrame());
            txtCanonMethodName.setEnabled(objectSet.isSetDataFrame());
            // setText replaces the text as a removal then an insertion, both of which reach the
            // document listener; a null text, used when there is no data frame, clears the field.
            loading = true;
            txtCanonMethodName.setText(objectSet.isSetDataFrame() ?
                objectSet.getDataFrame().getDefaultCanonicalizationMethod() : null);
            loading = false;
            // The type panel shows the data frame's internal representation, or nothing when the
            // object set has no data frame.
            if(objectSet.isSetDataFrame())
            {
                TypeSpecification ts = objectSet.getDataFrame().getInternalRepresentation();
                ((TypeSpecificationPanel) pnlDataFrameType).setTypeSpecification(ts);
            } // if
            else
            {
                ((TypeSpecificationPanel) pnlDataFrameType).setTypeSpecification(null);
            } // else
        } // else
        repaint();
    } // updateFromModel()

    /**
     * Builds the component tree once: the general card stacks the checkbox, the internal
     * representation panel and the canonicalization panel vertically, and each detail panel is
     * registered in pnlCards under the name showCard uses.
     */
    private void jbInit() throws Exception
    {
        this.setLayout(mainBorderLayout);
        this.setSize(new Dimension(645, 532));
        cbHasDataFrame.setText("Object set has data frame");
        pnlCards.setLayout(cardLayout);
        pnlGeneral.setLayout(generalLayout);
        pnlInternalRep.setBorder(new TitledBorder("Internal representation"));
        pnlInternalRep.setLayout(internalRepBorderLayout);
        pnlCanonicalization.setBorder(new TitledBorder("Default canonicalization method"));
        pnlCanonicalization.setLayout(canonBorderLayout);
        pnlValuePhrase.setBorder(new TitledBorder("Value Phrase") );
        pnlKeywordPhrase.setBorder(new TitledBorder("Keyword Phrase") );
        pnlMethod.setBorder(new TitledBorder("Method") );
        pnlParameter.setBorder(new TitledBorder("Parameter") );

        ((BasicListPanel) pnlKeywordPhrases).setTitle("Keyword Phrases");
        ((BasicListPanel) pnlKeywordPhrases).setColumnNames(KeywordPhraseListModel.columnNames);
        ((BasicListPanel) pnlOperationPhrases).setTitle("Operation Phrases");

        ((BasicListPanel) pnlValuePhrases).setTitle("Value Phrases");
        ((BasicListPanel) pnlValuePhrases).setColumnNames(ValuePhraseListModel.columnNames);
        ((BasicListPanel) pnlMethods).setTitle("Methods");
        ((BasicListPanel) pnlMethods).setColumnNames(MethodListModel.columnNames);
        ((BasicListPanel) pnlParameters).setTitle("Parameters");
        ((BasicListPanel) pnlParameters).setColumnNames(ParameterListModel.columnNames);

        pnlCanonMethodName.setLayout(canonMethodNameBoxLayout);
        // BoxLayout aligns children by alignmentX, so giving each child of the vertical general
        // card 0.0 keeps them lined up on the left edge.
        cbHasDataFrame.setAlignmentX(0.0F);
        pnlInternalRep.setAlignmentX(0.0F);
        pnlCanonicalization.setAlignmentX(0.0F);

        pnlGeneral.add(cbHasDataFrame, null);
        pnlGeneral.add(pnlInternalRep, null);
        pnlGeneral.add(pnlCanonicalization, null);
        // Vertical glue takes the spare height so the controls stay at the top of the general
        // card.
        pnlGeneral.add(Box.createVerticalGlue());
        pnlInternalRep.add(pnlDataFrameType, BorderLayout.CENTER);
        lblCanonMethodName.setText("Canonicalization method name:");
        pnlCanonMethodName.add(lblCanonMethodName, null);
        pnlCanonMethodName.add(Box.createRigidArea(new Dimension(4, 1)));
        pnlCanonMethodName.add(txtCanonMethodName, null);
        // Each edit is written into the object set's data frame as its default canonicalization
        // method.
        txtCanonMethodName.getDocument().addDocumentListener(new DocumentListener()
        {
            public void insertUpdate(DocumentEvent e)
            {
                if(loading || objectSet == null || !objectSet.isSetDataFrame()) return;
                objectSet.getDataFrame().setDefaultCanonicalizationMethod(txtCanonMethodName.getText());
            } // insertUpdate()
            // Deletions go through the same write as insertions, so each edit stores the whole
            // current text; changedUpdate reports only attribute changes and is ignored.
            public void removeUpdate(DocumentEvent e) { insertUpdate(e); }
            public void changedUpdate(DocumentEvent e) {}
        });
        pnlCanonicalization.add(pnlCanonMethodName, BorderLayout.NORTH);

        pnlCards.add(pnlGeneral, "pnlGeneral");
        pnlCards.add(pnlValuePhrases, "pnlValuePhrases");
        pnlCards.add(pnlKeywordPhrases, "pnlKeywordPhrases");
        pnlCards.add(pnlOperationPhrases, "pnlOperationPhrases");
        pnlCards.add(pnlMethods, "pnlMethods");
        pnlCards.add(pnlValuePhrase, "pnlValuePhrase");
        pnlCards.add(pnlKeywordPhrase, "pnlKeywordPhrase");
        pnlCards.add(pnlMethod, "pnlMethod");
        pnlCards.add(pnlParameters, "pnlParameters");
        pnlCards.add(pnlParameter, "pnlParameter");
        pnlCards.add(pnlBlank, "pnlBlank");

        this.add(pnlCards, BorderLayout.CENTER);

        cbHasDataFrame.addActionListener(new ActionListener()
        {
            // Action listener for data frame checkbox.  Restores or suppresses the object set's data frame,
            // refreshes the card for the current node and scrolls the tree to that node.
            public void actionPerformed(ActionEvent e)
            {                
                if(objectSet != null)
				{
                    DefaultMutableTreeNode n = null;				                    
                    // The selected leaf node, or null when nothing has been selected yet; it
                    // decides which card is shown again after the change.
                    if(currentPath != null && currentPath.length > 0) {
                        n = (DefaultMutableTreeNode) currentPath[currentPath.length-1];
                    } // if

                    if(cbHasDataFrame.isSelected())
                    {
				        // restoreDataFrame is tried first; a new empty OSMXDataFrameType is set
				        // only if the object set still has no data frame afterwards. showCard runs
				        // before that new frame exists, and updateFromModel at the end refreshes
				        // the controls from whichever frame is present.
				        objectSet.restoreDataFrame();                        
                        showCard(n);
                        if(! objectSet.isSetDataFrame()) {
                            OSMXDataFrameType dft  = new	OSMXDataFrameType();
                            objectSet.setDataFrame(dft);
				        } // if
                        if(n != null) navTree.expandPath(new TreePath(n.getPath()));
				    } // if
                    else
                    {
                        // After suppressing, showCard picks the card from the object set's new
                        // state.
                        objectSet.suppressDataFrame();
                        showCard(n);
                    } // else
                    if(n != null) navTree.scrollPathToVisible(new TreePath(n.getPath()));
				} // if
                // Runs even when objectSet is null, which keeps the controls disabled.
                updateFromModel();
			} // actionPerformed
        });
    } // jbInit()
} // DataFrameDetailPanel
