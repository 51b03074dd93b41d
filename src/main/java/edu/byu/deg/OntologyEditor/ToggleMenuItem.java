package edu.byu.deg.OntologyEditor;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JCheckBoxMenuItem;

/**
 * JCHeckBoxMenuItem that supports both toggle and mutually exclusive behaviors
 * for OSMX Editor Actions.
 */
@SuppressWarnings("serial")
public class ToggleMenuItem extends JCheckBoxMenuItem {


/**
 * When true, the item is selected only while the action's "toggleState" equals this item's action
 * command, ignoring case.
 */
protected boolean		mutex = false;
/**
 * Selects the item while the action has no "toggleState" value at all.
 */
protected boolean		defaultItem = false;

	/**
	 * Default constructor.
	 */
	public ToggleMenuItem() {
		super();
	}


	/**
	 * Constructor that supports mutually exclusive behavior if the
	 * specified Action is a mutually exclusive Action.
	 */
	public ToggleMenuItem(Action a) {
		super(a);
	}


	/**
	 * Constructs a menu item with the specified icon.
	 */
	public ToggleMenuItem(Icon icon) {
		super(icon);
	}


	/**
	 * Constructs a menu item with the specified text.
	 */
	public ToggleMenuItem(String text) {
		super(text);
	}


	/**
	 * Constructs a menu item with the specified text and selection state.
	 */
	public ToggleMenuItem(String text, boolean b) {
		super(text, b);
	}


	/**
	 * Constructs a menu item with the specified text and icon.
	 */
	public ToggleMenuItem(String text, Icon icon) {
		super(text, icon);
	}


	/**
	 * Constructs a menu item with the specified text, icon and selection
	 * state.
	 */
	public ToggleMenuItem(String text, Icon icon, boolean b) {
		super(text, icon, b);
	}


	/**
	 * Extends the base behavior to configure the toggle state for the
	 * Action.
	 */
	protected void configurePropertiesFromAction(Action a) {
		super.configurePropertiesFromAction(a);
		// Runs after the base configuration, so the selection state set here is the one that
		// stands.
		updateSelectionStateFromAction(a);
	}


	/**
	 * Updates the selection state based upon the toggle property of the
	 * Action.
	 */
	protected void updateSelectionStateFromAction(Action a) {
		String		toggleState = (String)a.getValue("toggleState");
		String		myState;

		if (isMutex()) {
			myState = getActionCommand();
	        }
	    else {
	    	// Regular toggle button, state is "on" or "off":
	    	myState = "on";
	        }

	    // Example: toggleState "Union" selects a mutex item whose command is "union"; a plain item
	    // is selected only by "on", so "off" or anything else clears it.
	    setSelected((toggleState == null && defaultItem) || myState.equalsIgnoreCase(toggleState));
	}


	/**
	 * Follows the superclass implementation with extensions to provide
	 * support for the new "toggleState" constraint property.
	 */
	protected PropertyChangeListener
	createActionPropertyChangeListener(Action a) {
		final PropertyChangeListener 	inner;
		PropertyChangeListener			outer;

		inner = super.createActionPropertyChangeListener(a);
		outer = new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent evt) {

				// "toggleState" changes are handled here and not passed to the standard listener;
				// every other property goes through it unchanged.
				if ("toggleState".equals(evt.getPropertyName()))
					updateSelectionStateFromAction((Action)evt.getSource());
				else
					inner.propertyChange(evt);
			}
		};

		return outer;
	}


	/**
	 * Sets the mutually exclusive flag.  If set to true toggle button
	 * is treated as a mutually exclusive button.
	 */
	public void setMutex(boolean value) {
		mutex = value;
	}


	/**
	 * Returns the mutually exclusive flag.
	 */
	public boolean	isMutex() {
		return mutex;
	}

	/**
	 * Sets the default flag.  If set to true toggle button is set
	 * to be the default.  Default items need to specify the mutual
	 * exclusion attribute.
	 */
	public void setDefault(boolean value) {
		defaultItem = value;
	}


	/**
	 * Returns the default flag.
	 */
	public boolean	isDefault() {
		return defaultItem;
	}
}
