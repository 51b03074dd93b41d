/*
 * Builds Swing menus and popup menus from an XML resource and stores them by key in a map the
 * caller supplies. loadMenus parses the resource, walks the root element's direct children, and
 * passes each Menu or PopupMenu element to createMenuItem. createMenuItem picks createMenu,
 * createPopupMenu or createLeafMenuItem by element name, and the two container builders call it
 * again for their children, so menus nest to any depth. Leaf items look up their Action by name in
 * the actions map. Items naming the same mutex group share one ButtonGroup, kept in menuItemGroups
 * across the whole load.
 */
package edu.byu.deg.OntologyEditor;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;
import java.util.Map;

import javax.swing.Action;
import javax.swing.ButtonGroup;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.MenuElement;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class MenuLoader {
	private static final String MENU_ITEM_ELEM_NAME = "MenuItem";
	private static final String SEPARATOR_ELEM_NAME = "Separator";
	private static final String MENU_ELEM_NAME = "Menu";
	private static final String POPUP_MENU_ELEM_NAME = "PopupMenu";
	
	private static final String NAME_ATTR_NAME = "name";
	private static final String MENU_MNEMONIC_ATTR_NAME = "mnemonic";
	private static final String ACTION_ATTR_NAME = "action";
	private static final String MUTEX_GROUP_ATTR_NAME = "mutexGroup";
	private static final String TOGGLE_ATTR_NAME = "toggle";
	private static final String KEY_ATTR_NAME = "key";
	private static final String DEFAULT_ATTR_NAME = "default";
	private static final String COMMAND_ATTR_NAME = "command";
	private static final String TOOLTIP_ATTR_NAME = "tooltip";
	
	/**
	 * Key looked up in the actions map when a MenuItem element has no action attribute.
	 */
	private static final String DEFAULT_ACTION_NAME = "OntosAction";
	
	/**
	 * <code>MenuLoader</code> is not meant to be instantiated directly.
	 */
	protected MenuLoader() {
	}
	

	/**
	 * Loads menu resources contained in the <code>menuResourceFile</code>.
	 * The loaded menus are stored in the <code>menuMap</code>.
	 *
	 */
    public static void loadMenus(URL menuResourceFile, Map menuMap, 
                                  Map menuItemGroups, Map actions) 
    	throws IOException, SAXException {
    	// A null URL is reported as a missing file before any parsing is attempted.
    	if (menuResourceFile == null) {
    	    throw new FileNotFoundException("Menu resource file not found");
    	}
    	try {
    		NodeList menuNodes = getNodesFromResource(menuResourceFile);
    		String menuKey;
    		MenuElement menuElem; 

    		// Only the root's direct children are examined, so top-level MenuItem or Separator
    		// elements and whitespace text nodes are ignored here.
    		for (int i = 0; i < menuNodes.getLength(); ++i) {
    			Node n = menuNodes.item(i);
    			
    			if (n.getNodeType() == Node.ELEMENT_NODE && 
    				(n.getNodeName().equals(MENU_ELEM_NAME) ||
    				 n.getNodeName().equals(POPUP_MENU_ELEM_NAME)))
    			{
				NamedNodeMap attrs = n.getAttributes();
				
				// The key attribute takes precedence over name. For example, a Menu with only
				// name="File" is stored under "File". A later element with the same key replaces
				// the earlier entry.
				menuKey = getAttrValue(attrs, KEY_ATTR_NAME);
				if (menuKey == null) {
				    menuKey = getAttrValue(attrs, NAME_ATTR_NAME);
				}
				if (menuKey == null) {
				    System.err.println("WARNING: No key found for node " +
					    		n.getNodeName());
				} else {
				    menuElem = createMenuItem(n, menuItemGroups, actions);
				    if (menuElem != null)
				    	menuMap.put(menuKey, menuElem);
				}
    			}
    		}
    	} catch (ParserConfigurationException pce) {
    	    // A parser configuration failure is printed and swallowed, so the caller gets no
    	    // exception and menuMap is left as it was.
    	    pce.printStackTrace();
    	}
    }
	

	/**
	 * Returns null only when the attribute is absent; an attribute present but empty yields the
	 * empty string, which callers treat as a real value.
	 */
	private static String getAttrValue(NamedNodeMap attrs, String attrName) {
		Attr attr = (Attr) attrs.getNamedItem(attrName);
		if (attr == null) return null;
		else return attr.getValue();
	}

	private static NodeList getNodesFromResource(URL resource) 
		throws ParserConfigurationException, SAXException, IOException 
	{
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		// do not resolve external entities
		dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
		dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		DocumentBuilder db = dbf.newDocumentBuilder();
		// The document is parsed from the URL's string form, which also serves as its system ID.
		Document doc = db.parse(resource.toString());

		// The returned list includes text and comment nodes, so every caller filters by node type
		// or name.
		return doc.getDocumentElement().getChildNodes();
	}

	private static MenuElement createMenu(NamedNodeMap attrs, NodeList childNodes, 
		Map menuItemGroups, Map actions) 
	{
		JMenu result = new JMenu();
		String mnemonicValue = getAttrValue(attrs, MENU_MNEMONIC_ATTR_NAME);

		// Only the first character is used, so mnemonic="File" gives 'F'; an empty attribute is
		// ignored.
		if (mnemonicValue != null && mnemonicValue.length() > 0) {
			result.setMnemonic(mnemonicValue.charAt(0));
		}
		
		String menuName = getAttrValue(attrs, NAME_ATTR_NAME);
		if (menuName != null) {
		    result.setText(menuName);
		}
		for (int i = 0; i < childNodes.getLength(); ++i) {
			Node n = childNodes.item(i);
			if (n.getNodeType() == Node.ELEMENT_NODE) {
				if (n.getNodeName().equals(SEPARATOR_ELEM_NAME)) {
					result.addSeparator();
				} else if (!n.getNodeName().equals(POPUP_MENU_ELEM_NAME)) {
					JMenuItem newItem = (JMenuItem) 
						createMenuItem(n, menuItemGroups, actions);
					if (newItem != null)
						result.add(newItem);
				}
			}
		}

		return result;
	}

	private static MenuElement createPopupMenu(NodeList childNodes, 
		Map menuItemGroups, Map actions) 
	{
		JPopupMenu result = new JPopupMenu();
		for (int i = 0; i < childNodes.getLength(); ++i) {
			Node n = childNodes.item(i);
			// There is no element-type check here. Text nodes still fall through to
			// createMenuItem, whose name dispatch returns null for them, so they are skipped.
			if (n.getNodeName().equals(SEPARATOR_ELEM_NAME)) {
				result.addSeparator();
			} else if (!n.getNodeName().equals(POPUP_MENU_ELEM_NAME)) {
				JMenuItem newItem = (JMenuItem) 
					createMenuItem(n, menuItemGroups, actions);
				if (newItem != null)
					result.add(newItem);
			}
		}

		return result;
	}

    private static MenuElement createLeafMenuItem(NamedNodeMap attrs, 
                                                   Map menuItemGroups, Map actions) 
    {
		JMenuItem result = null;

		String actionClassName = getAttrValue(attrs, ACTION_ATTR_NAME);
		if (actionClassName == null) {
		    actionClassName = DEFAULT_ACTION_NAME;
		}
		Action action = (Action) actions.get(actionClassName);
		// An item whose action is not registered is dropped with a warning rather than failing the
		// whole load.
		if (action == null) {
		    System.err.println("WARNING: Could not find action " + 
		    		actionClassName);
		    return null;
		}
		
		String actionKey = getAttrValue(attrs, KEY_ATTR_NAME);
		if (actionKey == null) {
		    actionKey = (String)action.getValue(Action.ACTION_COMMAND_KEY);
		}
		// Applied only to toggle items.
		String command = getAttrValue(attrs, COMMAND_ATTR_NAME);
		
		String itemName = getAttrValue(attrs, NAME_ATTR_NAME);
		// The attribute overrides the action's own NAME; if neither exists the item is dropped.
		if (itemName == null) {
		    itemName = (String)action.getValue(Action.NAME);
		}
		if (itemName == null) {
		    System.err.println("WARNING: No action name for " + actionClassName);
		    return null;
		}
		
		String tooltip = getAttrValue(attrs, TOOLTIP_ATTR_NAME);
		if (tooltip == null) {
		    tooltip = (String)action.getValue(Action.SHORT_DESCRIPTION);
		}

		String mutexGroup = getAttrValue(attrs, MUTEX_GROUP_ATTR_NAME);
		boolean isMutex = (mutexGroup != null);

		// a mutex group implicitly implies a toggle
		boolean isToggle = isMutex;
		
		// Toggle is decided in order: membership in a mutex group, then a toggle attribute equal
		// to "true" in any case, then the action's own "toggle" value. For example, toggle="TRUE"
		// makes a toggle item even if the action says otherwise.
		String toggle = getAttrValue(attrs, TOGGLE_ATTR_NAME);
		isToggle = (isToggle || 
			    		(toggle != null && "true".equalsIgnoreCase(toggle)));
		if (!isToggle) {
		    toggle = (String)action.getValue("toggle");
		    isToggle = (toggle != null && 
		    				"true".equalsIgnoreCase(toggle));
		}

		if (isToggle)
		    result = new ToggleMenuItem(action);
		else
		    result = new JMenuItem(action);
		    
		// Same first-character rule as for menus, but falling back to the action's "mnemonic"
		// value.
		String mnemonic = getAttrValue(attrs, MENU_MNEMONIC_ATTR_NAME);
		if (mnemonic == null) {
		    mnemonic = (String)action.getValue("mnemonic");
		}
		if (mnemonic != null && mnemonic.length() > 0) {
		    result.setMnemonic(mnemonic.charAt(0));
		}
		
		// Set after construction so the XML or fallback name replaces the text the Action
		// supplied.
		result.setText(itemName);
            result.setToolTipText(tooltip);
		
		if (isToggle) {
		    // May set a null command when the element has no command attribute.
		    result.setActionCommand(command);
		    if (isMutex) {
			((ToggleMenuItem)result).setMutex(true);
			// Groups are created on first use and keyed by group name, so items in different menus
			// with the same mutexGroup exclude each other.
			ButtonGroup itemGroup = (ButtonGroup) 
			menuItemGroups.get(mutexGroup);
			if (itemGroup == null) {
			    itemGroup = new ButtonGroup();
			    menuItemGroups.put(mutexGroup, itemGroup);
			}
			itemGroup.add(result);
			// The default attribute is read only for mutex items.
			String defaultItem = getAttrValue(attrs, DEFAULT_ATTR_NAME);
			if (defaultItem != null && "true".equalsIgnoreCase(defaultItem)) {
			    ((ToggleMenuItem)result).setDefault(true);
			}
			// The constructor set the state before the item knew it was mutex.
			((ToggleMenuItem)result).updateSelectionStateFromAction(action);
		    }
		}

		// Lets a toolbar toggle button share this item's model.
		action.putValue(ActionLoader.MENU_ITEM_KEY_NAME, result);
		return result;
    }
    
	/**
	 * Any element other than Menu, PopupMenu or MenuItem, including Separator, produces null,
	 * which callers skip.
	 */
	private static MenuElement createMenuItem(Node n, Map menuItemGroups, 
		Map actions) 
	{
		MenuElement result;
		String jmiName = n.getNodeName();
		NodeList childNodes = n.getChildNodes();
		NamedNodeMap attrs = n.getAttributes();

		if (jmiName.equals(MENU_ELEM_NAME)) {
			result = createMenu(attrs, childNodes, menuItemGroups, actions);
		} else if (jmiName.equals(POPUP_MENU_ELEM_NAME)) {
			result = createPopupMenu(childNodes, menuItemGroups, actions);
		} else if (jmiName.equals(MENU_ITEM_ELEM_NAME)) {
			result = createLeafMenuItem(attrs, menuItemGroups, actions);
		} else {
			result = null;
		}
		  
		return result;
	}
}
