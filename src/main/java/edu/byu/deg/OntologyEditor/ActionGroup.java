package edu.byu.deg.OntologyEditor;

import java.util.Iterator;
import java.util.LinkedList;

import javax.swing.Action;

/** Class representing a group of related javax.swing.Action objects. <br><br>
  * <strong>Actions</strong> map a label, an icon, and a call-back method (implemented in actionPerformed()) to some graphical component such as a button
  * or a menu item.
  * <br><br>
  * Groups are loaded from an XML action file by ActionLoader and allow all contained
  * actions to be enabled or disabled together.
  * @see Action
  * @see ActionLoader
  * @see OntologyEditor
  */
public class ActionGroup extends LinkedList {
    /** XML Tag identifying Actions that are always enabled. */
    public static final String ALWAYS_ENABLED_ACTIONS = "AlwaysEnabledActions";
    /** XML Tag identifying Actions that are enabled only when multiple elements are selected. */
    public static final String MULTIPLE_SELECTION_ACTIONS = "MultipleSelectionOnlyActions";
    /** XML Tag identifying Actions that are enabled only when multiple Ontology windows open. */
    public static final String MULTIPLE_WINDOW_ACTIONS = "MultipleWindowOnlyActions";
    /** XML Tag identifying Actions that are enabled only when the Ontology Editor is active. */
    public static final String EDITOR_ACTIONS = "EditorOnlyActions";

    /** Default constructor. */
    public ActionGroup() {
        super();
    }

    /**
     * Enable all <code>Action</code>'s in this <code>ActionGroup</code>.
     */
    public void enableAll() {
	    // The same Action object can sit in several groups, so enabling through one group also
	    // enables it wherever else it is referenced.
	    setAllEnabled(true);
    }

    /**
     * Disable all <code>Action</code>'s in this <code>ActionGroup</code>.
     */
    public void disableAll() {
	    setAllEnabled(false);
    }

    /**
     * Enable or disable all <code>Action</code>'s in this <code>ActionGroup</code>.
     * @param bEnabled Enable or disable flag. Set <code>true</code> to enable or
     * <code>false</code> to disable the <code>Action</code>.
     */
    public void setAllEnabled(boolean bEnabled) {
	    Action a;
	    // An empty group is a no-op. Every element must be an Action, or the cast below throws
	    // ClassCastException partway through, leaving earlier actions already changed.
	    for (Iterator i = iterator(); i.hasNext();) {
	        a = (Action)i.next();
	        a.setEnabled(bEnabled);
	    }
    }
}
