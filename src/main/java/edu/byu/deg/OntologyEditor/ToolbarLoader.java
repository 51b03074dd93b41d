package edu.byu.deg.OntologyEditor;

import java.io.IOException;
import java.net.URL;
import java.util.Map;

import javax.swing.Action;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JMenuItem;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Toolbar loader.  This class acts as a utility class, loading the various
 * toolbars declared in a toolbar resource file.  Loaded toolbars are stored
 * in the toolbar map passed to the loader.
 */
public class ToolbarLoader {

private static final String NAME_ATTR_NAME = "name";


private static final String TOOLBAR_ELEM_NAME = "Toolbar";
private static final String BUTTON_GROUP_ELEM_NAME = "ButtonGroup";
private static final String BUTTON_ELEM_NAME = "Button";
private static final String DIVIDER_ELEM_NAME = "Divider";


private static final String ACTION_ATTR_NAME = "action";
private static final String MUTEX_ATTR_NAME = "mutex";


	/** Protected constructor. */
	protected ToolbarLoader() {
		/* No code required. */
	}


	/**
	 * Loads the different toolbars defined in the specified resource file
	 * and inserts them into the toolbar map.  Any toolbar loaded from the
	 * resource file that has the same name as an entry in the toolbar
	 * map replaces that entry (allows previous definitions to be redefined).
	 *
	 * @param	toolbarResourceFile		Toolbar definition file.
	 * @param	toolbarMap				Map where all toolbars are stored.
	 * @param	toolbarButtonGroups		Map where ButtonGroups are stored.
	 * @param	actions					Map of available actions.
	 */
	public static void loadToolbars(final URL toolbarResourceFile,
									final Map toolbarMap,
									final Map toolbarButtonGroups,
									final Map actions)
	throws IOException, SAXException
	{
		// A null resource file loads nothing and leaves all maps unchanged.
		if (toolbarResourceFile == null)
			return;


		// A ParserConfigurationException, including one from an unsupported feature below, ends
		// loading without reaching the caller.
		try {
			DocumentBuilderFactory dbf	=
				DocumentBuilderFactory.newInstance();

			// Do not resolve external entities:
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			// External entities are neither fetched nor expanded, so parsing reads only the given
			// file.
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			dbf.setExpandEntityReferences(false);

			DocumentBuilder db	= dbf.newDocumentBuilder();
			Document doc = db.parse(toolbarResourceFile.toString());

		    NodeList toolbarNodes =
		    	doc.getDocumentElement().getChildNodes();

	        // Only direct children of the root element named "Toolbar" are used; text, comments
	        // and other elements are skipped.
	        for (int i = 0; i < toolbarNodes.getLength(); i++) {
		        Node	n;

		        n = toolbarNodes.item(i);

		        // Check to see if this is an element:
		        if (n.getNodeType() == Node.ELEMENT_NODE) {

					// Found an element:
			        if (n.getNodeName().equals(TOOLBAR_ELEM_NAME)) {

				        try {
					        String 		toolbarName;
							JToolBar	newBar;

							// A Toolbar without a "name" attribute throws NullPointerException
							// here, and the catch below skips just that toolbar.
							toolbarName =
								((Attr)n.getAttributes().
									getNamedItem(NAME_ATTR_NAME)).
									getValue();

							newBar = createToolbar(n,
												   toolbarButtonGroups,
												   actions);

							if (newBar != null) {
								// A later toolbar with the same name replaces the earlier map
								// entry.
								toolbarMap.put(toolbarName, newBar);
								}
				        	}
				        catch (NullPointerException e) {
				        	// Skip this one and continue.
				        	}

			        	}

		        	}
        		}
			}
		catch (ParserConfigurationException e) {
        	}
	}


	/**
	 * Creates a single toolbar from the specified definition node.
	 *
	 * @param	n		Node defining the toolbar.
	 * @param	toolbarButtonGroups	Map where ButtonGroups are stored.
	 * @param	actions	Map of available actions.
	 */
	public static JToolBar
	createToolbar(final Node n,
				  final Map toolbarButtonGroups,
				  final Map actions)
	{
		NodeList 	childNodes;
		JToolBar	bar = new JToolBar();
		int 		i;
		int			buttonGroupCount = 0;


		childNodes = n.getChildNodes();

	    // Only ButtonGroup children are read; a separator goes before every group but the first,
	    // so three groups give two separators.
	    for (i = 0; i < childNodes.getLength(); i++) {
			Node			btnGroup;

			btnGroup = childNodes.item(i);
			// Check to see if this is an element:
			if (btnGroup.getNodeType() == Node.ELEMENT_NODE &&
			    btnGroup.getNodeName().equals(BUTTON_GROUP_ELEM_NAME))
			{
				buttonGroupCount++;
				if(buttonGroupCount > 1)
				    bar.addSeparator();
				createButtonGroup(btnGroup, bar, toolbarButtonGroups, actions);
				}
			}

		return bar;
	}


	/**
	 * Creates a button group definition for this toolbar.
	 *
	 * @param	n		Node defining the button group.
	 * @param	bar		Toolbar that this button group belongs to.
	 * @param	toolbarButtonGroups	Map where ButtonGroups are stored.
	 * @param	actions	Map of available actions.
	 */
	public static void
	createButtonGroup(final Node n,
					  final JToolBar bar,
					  final Map toolbarButtonGroups,
					  final Map actions)
	{
		NodeList 	buttons;
		int 		j;

		final boolean isMutex;
		final String btnGroupName;
		String actionRefStr, toggle, toggleState;
		Attr actionRef, mutex;
		Attr btnGroupNameAttr;
		ButtonGroup mutexGroup;
		JMenuItem   menuItem;
		Action		a;
		ImageIcon   actionIcon;


		// Determine if this is a mutually exclusive button group:
		mutex = (Attr)n.getAttributes().getNamedItem(MUTEX_ATTR_NAME);

		// Only the value "true", in any case, makes the group mutually exclusive; a missing
		// attribute means it is not.
		isMutex = (mutex != null &&
				   mutex.getValue().equalsIgnoreCase("true"));

		// Get the buttons group name if it exists:
		btnGroupNameAttr = (Attr)n.getAttributes().getNamedItem(NAME_ATTR_NAME);

		// Mutex ButtonGroups are keyed by this name in the shared map, so a later mutex group with
		// the same name joins the existing ButtonGroup instead of creating one.
		btnGroupName = (btnGroupNameAttr != null) ? btnGroupNameAttr.getValue() : null;

	    // If this button group is mutually-exclusive, create a
	    // ButtonGroup object to enforce that constraint:
	    if (isMutex &&
	    	btnGroupName != null &&
	    	toolbarButtonGroups.get(btnGroupName) == null )
	    {
			// Add the button group object to the button
			// groups list under the name and setting:
			toolbarButtonGroups.put(btnGroupName,
									new ButtonGroup());
		}


		// An unnamed mutex group uses its own ButtonGroup, shared by its buttons only:
		mutexGroup = (isMutex && btnGroupName == null) ? new ButtonGroup() : null;

		buttons = n.getChildNodes();

		for (j = 0; j < buttons.getLength(); j++) {
			Node		groupItem;

			groupItem = buttons.item(j);


			// Check to see if this is an element:
			if (groupItem.getNodeType() == Node.ELEMENT_NODE) {

				// A Divider adds a separator at its position within the group.
				if (groupItem.getNodeName().equals(DIVIDER_ELEM_NAME)) {
					bar.addSeparator();
					}
				else if (groupItem.getNodeName().equals(BUTTON_ELEM_NAME)) {
					// Found an element:

					actionRef = (Attr)groupItem.getAttributes().getNamedItem(ACTION_ATTR_NAME);

					// Buttons with no action attribute, or naming an action missing from the map,
					// are skipped.
					if (actionRef == null)
						continue;

					actionRefStr = actionRef.getValue();

					a =	(Action)actions.get(actionRefStr);
					if (a == null)
						continue;


					toggle = (String)a.getValue("toggle");

					boolean isToggle;

					isToggle = false;

					if (toggle != null)
						isToggle = toggle.equalsIgnoreCase("true");

					// Actions whose "toggle" value is not "true", in any case, become plain
					// toolbar buttons.
					if (!isToggle) {
						bar.add(a);
						continue;
						}


					// Toggle button:
			    	toggleState = (String)a.getValue("toggleState");
			    	actionIcon = (ImageIcon)a.getValue(Action.SMALL_ICON);

					JToggleButton tog;

			    	if (isMutex) {
						tog = new JToggleButton(actionIcon);

	    				// Sharing the menu item's model keeps the toolbar button and the menu item
	    				// selected together.
	    				menuItem = (JMenuItem) a.getValue("menuItem");

	    				if (menuItem != null)
	    					tog.setModel(menuItem.getModel());

						// Get the button button group so this can be added
					    // to it's group (after setModel, so the shared model joins it):
						if (btnGroupName != null)
							mutexGroup = (ButtonGroup)
				    			toolbarButtonGroups.get(btnGroupName);
	    				mutexGroup.add(tog);

	        			}
	        		else {
						tog = new JCheckBox(actionIcon);
		   	         	}

		   	        // Selected only when toggleState is exactly "on", case-sensitive; with a
		   	        // shared model this also sets the menu item.
		   	        tog.setSelected((toggleState != null &&
		   	        				 toggleState.equals("on")));

					tog.setAction(a);
					// setAction copies the action's name into the text, so clearing it afterwards
					// leaves the button showing only its icon.
					tog.setText(null);
					bar.add(tog);
					}
				}
			}
		}

}
