package edu.byu.deg.OntologyEditor;

import java.awt.event.ActionEvent;
import java.io.IOException;
import java.net.URL;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.KeyStroke;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/** XML Document reader and action loader.
 * Utility class used to read Ontology Editor's XML definition document.
 * The purpose of this class is to manage an XML-based Action file with the goal of making
 * action-related properties easier to manage and easier to change.
 * <br><br>
 * Supported XML Tags:
 * <ul>
 * 	<li>Action
 * 	<li>ActionGroup
 * 	<li>ActionRef<br>
 * 	<br>
 * 	<li>key
 *	<li>name
 *	<li>mnemonic
 *	<li>accelerator
 *	<li>class
 *	<li>short-description
 *	<li>small-icon
 *	<li>toggle
 *	<li>action<br>
 * </ul>
 *
 * @see     OntologyEditor
 * @see     Action
 * @see     ActionGroup
 */
public class ActionLoader {
    /** XML Tag identifying Action. */
    public static final String ACTION_ELEMENT_NAME = "Action";
    /** XML Tag identifying ActionGroup. */
    public static final String ACTION_GROUP_ELEMENT_NAME = "ActionGroup";
    /** XML Tag identifying ActionRef. */
    public static final String ACTION_REF_ELEMENT_NAME = "ActionRef";
    /** XML Attribute identifying Action key. */
    public static final String ACTION_KEY_ATTR_NAME = "key";
    /** XML Attribute identifying Action name. */
    public static final String NAME_ATTR_NAME = "name";
    /** XML Attribute identifying Action mnemonic. */
    public static final String ACTION_MNEMONIC_ATTR_NAME = "mnemonic";
    /** XML Attribute identifying Action accelerator. */
    public static final String ACTION_ACCELERATOR_ATTR_NAME = "accelerator";
    /** XML Attribute identifying Action class. */
    public static final String ACTION_CLASS_ATTR_NAME = "class";
    /** XML Attribute identifying Action short description. */
    public static final String ACTION_SHORT_DESC_ATTR_NAME = "short-description";
    /** XML Attribute identifying Action small icon. */
    public static final String ACTION_ICON_ATTR_NAME = "small-icon";
    /** XML Attribute identifying whether or not given Action is Toggle. */
    public static final String ACTION_TOGGLE_ATTR_NAME = "toggle";
    /** Accelerator modifier delimiter. */
    public static final String ACCELERATOR_MODIFIER_DELIMITER = "-";
    /** Control modifier. */
    public static final String CTRL_MODIFIER = "Ctrl";
    /** Alternate modifier. */
    public static final String ALT_MODIFIER = "Alt";
    /** Shift modifier. */
    public static final String SHIFT_MODIFIER = "Shift";
    /** Property name of property to store on/off state or Toggle Action. */
    public static final String ACTION_TOGGLE_STATE_KEY = "toggleState";
    /** Value of property defining on state of Toggle Action. */
    public static final String ACTION_TOGGLE_STATE_ON = "on";
    /** Value of property defining off state of Toggle Action. */
    public static final String ACTION_TOGGLE_STATE_OFF = "off";

    /**
     * Property key under which loadActions stores the owning editor in every loaded Action.
     */
    public static final String EDITOR_KEY_NAME = "editor";
    public static final String MENU_ITEM_KEY_NAME = "menuItem";

    /**
     * Attribute of each ActionRef child that names the key of the Action it refers to.
     */
    private static final String ACTION_ATTR_NAME = "action";

    /** Default constructor. */
    protected ActionLoader() {
    }

    /**
     * Loads <code>Action</code>'s from XML action file.
     * @param list List of <code>Action</code> XML elements.
     * @param actionMap <code>java.util.Map</code> in which to store loaded <code>Action</code>'s.
     */
    private static void loadActions(OntologyEditor editor, NodeList list, Map actionMap) {
          /** <xml-element name="Action"> */
          for (int i=0; i< list.getLength(); i++) {
              Node n = list.item(i);
              /** Attributes of <code>Action</code> document element. */
              NamedNodeMap attrs = n.getAttributes();
              /** Action class attribute */
              Attr className = (Attr)attrs.getNamedItem(ACTION_CLASS_ATTR_NAME);
              /** Action key attribute */
              Attr key = (Attr)attrs.getNamedItem(ACTION_KEY_ATTR_NAME);
              /** Action name attribute */
              Attr name = (Attr)attrs.getNamedItem(NAME_ATTR_NAME);
              /** Action mnemonic attribute */
              Attr mnemonic = (Attr)attrs.getNamedItem(ACTION_MNEMONIC_ATTR_NAME);
              /** Action short description attribute */
              Attr shortDescription = (Attr)attrs.getNamedItem(ACTION_SHORT_DESC_ATTR_NAME);
              /** Action small icon attribute */
              Attr icon = (Attr)attrs.getNamedItem(ACTION_ICON_ATTR_NAME);
              /** Action accelerator attribute */
              Attr accelerator = (Attr)attrs.getNamedItem(ACTION_ACCELERATOR_ATTR_NAME);
              /** Action toggle attribute */
              Attr toggle = (Attr)attrs.getNamedItem(ACTION_TOGGLE_ATTR_NAME);

              // An Action element without a key attribute is skipped entirely and never reaches
              // actionMap.
              if (key != null) {
                  Class actionClass;
                  Action action;
                  // The class must implement Action and have an accessible no-argument
                  // constructor; otherwise a disabled placeholder takes its place below.
                  if (className != null) {
                      try {
                          actionClass = Class.forName(className.getValue());
                          action = (Action)actionClass.newInstance();
                      } catch (ClassNotFoundException cnfe) {
                          // Unlike the other placeholders, this one overrides isEnabled to always
                          // return false, so ActionGroup.enableAll cannot turn it on.
                          action = new AbstractAction() {
                              public void actionPerformed(ActionEvent evt) {}

                              public boolean isEnabled() { return false; }
                          };
                          // Placeholders resolve their icon relative to ActionLoader's package,
                          // because getResource below is called on actionClass.
                          actionClass = new ActionLoader().getClass();
                          action.setEnabled(false);
                      } catch (IllegalAccessException iae) {
                          action = new AbstractAction() {
                              public void actionPerformed(ActionEvent evt) {}
                          };
                          actionClass = new ActionLoader().getClass();
                          action.setEnabled(false);
                      } catch (InstantiationException ie) {
                          action = new AbstractAction() {
                              public void actionPerformed(ActionEvent evt) {}
                          };
                          actionClass = new ActionLoader().getClass();
                          action.setEnabled(false);
                      }
                  } else {
                      action = new AbstractAction() {
                          public void actionPerformed(ActionEvent evt) {}
                      };
                      actionClass = new ActionLoader().getClass();
                      action.setEnabled(false);
                  }
								  // Every action, placeholder or not, gets the editor stored under
								  // "editor".
								  action.putValue(EDITOR_KEY_NAME, editor);
                  // The key is stored twice: as the Swing action command and under "key".
                  action.putValue(Action.ACTION_COMMAND_KEY, key.getValue());
                  action.putValue(ACTION_KEY_ATTR_NAME, key.getValue());
                  if (name != null) {
                      action.putValue(Action.NAME, name.getValue());
                  }
                  if (shortDescription != null) {
                      action.putValue(Action.SHORT_DESCRIPTION, shortDescription.getValue());
                  }
                  if (icon != null) {
                      // Class.getResource resolves a relative path against actionClass's package
                      // and a leading "/" from the classpath root. When nothing is found, no icon
                      // is set.
                      URL imageURL = actionClass.getResource(icon.getValue());
                      ImageIcon actionIcon = null;
                      if( imageURL != null ) {
                          actionIcon = new ImageIcon(actionClass.getResource(icon.getValue()));
                      }
                      if (actionIcon != null) {
                          action.putValue(Action.SMALL_ICON, actionIcon);
                      }
                  }
                  // Only the first character is used ("Save" gives 'S', key code 83). An empty
                  // mnemonic value throws StringIndexOutOfBoundsException.
                  if (mnemonic != null) {
                      // key code of the mnemonic character (letters and digits map directly to VK codes)
                      KeyStroke ks = KeyStroke.getKeyStroke(Character.toUpperCase(mnemonic.getValue().charAt(0)), 0);
                      action.putValue(Action.MNEMONIC_KEY, new Integer(ks.getKeyCode()));
                  }
                  // Kept as raw text under "accelerator". No KeyStroke is built here, so
                  // Action.ACCELERATOR_KEY stays unset.
                  if (accelerator != null) {
			              action.putValue(ACTION_ACCELERATOR_ATTR_NAME, accelerator.getValue());
			          }
                  if (toggle != null) {
			              action.putValue(ACTION_TOGGLE_ATTR_NAME, toggle.getValue());
			              /** All actions are off at load time. */
			              action.putValue(ACTION_TOGGLE_STATE_KEY, ACTION_TOGGLE_STATE_OFF);
			          }
                  // Duplicate keys overwrite, so the last Action element with a given key wins.
                  // Groups see only that one, since they are resolved after all actions.
                  actionMap.put(key.getValue(), action);
              }
          }
    }

    /**
     * Loads <code>ActionGroup</code>'s from XML action file.
     * @param list List of <code>ActionGroup</code> XML elements.
     * @param actionMap <code>java.util.Map</code> in which loaded <code>Action</code>'s are stored.
     * @param actionGroupMap <code>java.util.Map</code> in which to store loaded <code>ActionGroup</code>'s.
     */
    private static void loadActionGroups(NodeList list, Map actionMap, Map actionGroupMap) {
        /** <xml-element name="ActionGroup"> */
        for (int i=0; i < list.getLength(); i++) {
            Node n = list.item(i);
            /** Attributes of <code>ActionGroup</code> document element. */
            NamedNodeMap attrs = n.getAttributes();
            /** List of individual <code>Action</code> references. */
            NodeList refList = n.getChildNodes();
            // Whitespace text counts as a child node, so only a fully empty element such as
            // <ActionGroup name="x"/> is left out of the map.
            if (refList.getLength() > 0) {
	            /** Type of <code>ActionGroup</code> to store. */
	            String actionGroupType = ((Attr)attrs.getNamedItem("name")).getValue();
	            /** <code>ActionGroup</code> to be stored. */
	            ActionGroup actionGroup = new ActionGroup();
              // The group is registered before it is filled; the map holds this same object.
              actionGroupMap.put(actionGroupType, actionGroup);
	            for (int j = 0; j < refList.getLength(); j++) {
	                // Besides text and comment nodes, a child element lacking the action attribute
	                // also lands in the NullPointerException handler and is skipped.
	                try {
	                	/** Individual <code>Action</code> reference. */
	                    Node nn = refList.item(j);
	                    /** Action key name. */
	                    String actionName = ((Attr)nn.getAttributes().getNamedItem(ACTION_ATTR_NAME)).getValue();
	                    // References to keys missing from actionMap are dropped silently. Group
	                    // order follows document order.
	                    if (actionMap.containsKey(actionName)) {
				                actionGroup.add(actionMap.get(actionName));
	                    }
	                } catch (NullPointerException npe) {
	                	// child nodes without attributes (e.g. text) are skipped
		            }
	            }
            }
        }
    }

    /**
     * Load <code>Action</code>'s and <code>ActionGroup</code>'s from XML action file.
     * @param resourceFile URL of XML file containing list of <code>Action</code>'s and <code>ActionGroup</code>'s.
     * @param actionMap <code>java.util.Map</code> in which to store loaded <code>Action</code>'s.
     * @param actionGroupMap <code>java.util.Map</code> in which to store loaded <code>ActionGroup</code>'s.
     */
    public static void load(OntologyEditor editor, URL resourceFile, Map actionMap, Map actionGroupMap) throws IOException, SAXException {
        // A null URL leaves both maps unchanged.
        if (resourceFile == null) {
            return;
        }

        // A ParserConfigurationException from newDocumentBuilder is swallowed and nothing is
        // loaded. IOException and SAXException from parsing propagate to the caller.
        try {
            /** Configured JAXP <code>DocumentBuilderFactory</code>. */
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            // Stops the parser from resolving external entities referenced in the action file,
            // where the parser supports these features.
            try {
                dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
                dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (ParserConfigurationException unsupported) {
                // parser does not support these features
            }
            /** JAXP Document Builder that converts XML action file into DOM model. */
            DocumentBuilder db = dbf.newDocumentBuilder();
            /** DOM reference to Action XML document. */
            Document doc = db.parse(resourceFile.toString());

            /** List of <code>Action</code> XML elements. */
            NodeList actionList = doc.getElementsByTagName(ACTION_ELEMENT_NAME);
            /** List of <code>ActionGroup</code> XML elements. */
            NodeList actionGroupList = doc.getElementsByTagName(ACTION_GROUP_ELEMENT_NAME);

            // Order matters: groups look up their references in actionMap, so actions must be
            // loaded first.
            loadActions(editor, actionList, actionMap);
            loadActionGroups(actionGroupList, actionMap, actionGroupMap);
        } catch (ParserConfigurationException pce) {
        }
    }
}
