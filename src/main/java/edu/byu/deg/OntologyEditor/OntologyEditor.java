/*
 * An applet, which can also run on its own in a frame, that hosts a desktop of internal ontology
 * windows. The constructor reads action, menu and toolbar definitions from resource files named in
 * a resource bundle. It then places the menu bar and toolbars around a scrolling desktop pane and
 * loads a per-user properties file that remembers the last directory. The menu and toolbar loaders
 * are handed the same actions map, so actions must be loaded before them. Windows added through
 * addFrame get a Window menu entry, and the tile and cascade methods lay out the visible canvas
 * windows, sizing them from numOpenWindows.
 */
package edu.byu.deg.OntologyEditor;

import edu.byu.deg.OntologyEditor.actions.GeneralAction;
import edu.byu.deg.OntologyEditor.actions.OpenAction;
import edu.byu.deg.osmx.OSMXDocument;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.beans.PropertyVetoException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.Reader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JComponent;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;
import javax.swing.UIManager;
import javax.xml.bind.JAXBException;

public class OntologyEditor extends JApplet     
{
		/**
		 * Set in init from getCodeBase, so it stays null when running standalone or when the
		 * applet codebase is a file URL.
		 */
		public static URL baseURL = null;
		/**
		 * main sets this to true before building the editor, which makes getCodeBase return null
		 * and keeps init from reading applet parameters.
		 */
		public static boolean isStandalone = false;
		/**
		 * Loaded once by the static block below; every key lookup in getResourceString and
		 * getResource goes through it.
		 */
		private static ResourceBundle resources;    // where to find resources

    		public String objectState = "";   
    		private String currentShape = "";
		private static final String MAIN_TOOLBAR_NAME = "Main";
      		private static final String DRAW_TOOLBAR_NAME = "Draw";

		/**
		 * Bundle keys whose values are class-relative paths of the action, menu and toolbar
		 * definition files.
		 */
		private static final String ACTIONS_RESOURCE_KEY = "ActionsResourceFile";
		private static final String MENUS_RESOURCE_KEY = "MenusResourceFile";
		private static final String TOOLBARS_RESOURCE_KEY = "ToolbarsResourceFile";
    		/**
    		 * Key of the menu that addFrame adds per-window items to and removeFrame removes them
    		 * from.
    		 */
    		private static final String WINDOW_MENU_NAME = "Window";

    	
		private static final String SMALL_PROGRAM_ICON = "smallProgIcon"; 
		private static final String SMALL_DOCUMENT_ICON = "smallDocIcon"; 

		private static final String CLEAR_ICON = "clearIcon";
    	
		public JDesktopPane desktop;

		/**
		 * Replaced by each loadProperties call and written back to the user's home directory by
		 * exit.
		 */
		public static Properties props = null;   //Properties to save last directory used across sessions

		/**
		 * Set when any constructor step throws; init then disables every action group and returns
		 * early.
		 */
		private boolean initErrorOccurred = false; 
		/**
		 * numOpenWindows is reset to zero in initializeEditorGUI, divides the desktop in the tile
		 * methods and gates the Window actions; numWindowsInList is counted up by addFrame.
		 */
		public int numOpenWindows, numWindowsInList;

		/**
		 * Filled by init from the daml_files and osm_files applet parameters.
		 */
		public URL[] daml_files, osm_files;
		/**
		 * Index into osm_files of the document init opens; stays 0 when no file matches the
		 * current_ontology parameter.
		 */
		public int current_ont_index = 0;

		public JProgressBar progressBar;

		/**
		 * Actions keyed by name, for example "OpenAction"; actionGroups maps a group name to an
		 * ActionGroup whose elements are Actions.
		 */
		private Map actions;
		private Map actionGroups;
		private Map menus;
		private Map toolbars;
		private Map menuItemGroups;
		private Map toolbarButtonGroups;
		private JMenuBar mainMenu;

   // Construct the application
   public OntologyEditor() 
	{
	   // Order matters: menus and toolbars are built from the actions map, and initializeEditorGUI
	   // reads the menus and toolbars maps. Any exception, such as a MissingResourceException for
	   // an absent resource key, skips the remaining steps.
	   try 
	   {
		setLookAndFeel();
		loadActions();
		loadMenus();
		loadToolbars();
		initializeEditorGUI();
		loadProperties();
	   }
	   catch (Exception e)   {
		initErrorOccurred = true;
		e.printStackTrace();
	   }
   }

	public boolean isInitError() {
		return initErrorOccurred;
	} 

	static 
	{
		try 
		{
			resources = ResourceBundle.getBundle(
		  	"edu.byu.deg.OntologyEditor.OntologyEditor"
			);
		}
		catch(MissingResourceException mre) 
		{
			mre.printStackTrace(System.err);
			System.err.println("OntologyEditor.properties not found");
		}
	}

   public static void main(String[] args) 
	{
		// The default "44.0" is used when the property is missing and is below 48.0, so the
		// warning prints in that case.
		String BEFORE_OLDEST_JVM_CLASS_VERSION = "44.0";
		String SUPPORTED_JVM_CLASS_VERSION = "48.0";
		String SUPPORTED_JVM = "1.4";
		try 
		{
			String vers = System.getProperty( "java.class.version", BEFORE_OLDEST_JVM_CLASS_VERSION );
			// Compared as floats, so "49.0" passes silently and "46.0" prints the warning.
			if ( Float.parseFloat( vers ) < Float.parseFloat( SUPPORTED_JVM_CLASS_VERSION ) ) 
			{
				System.err.println( "!!!WARNING: This application is supported only for a 1.4 or higher version JVM!!!" );
			}

			isStandalone = true;
			OntologyEditor editor = new OntologyEditor();
      		JFrame frame = new JFrame();
      		String title = editor.getResourceString("Title");
      
      		// Falls back to a fixed title when the bundle has no Title key.
      		if (title == null)
			title = "Ontology Editor";

      		frame.setTitle(title);	//Make sure the frame has
									//the application's name.
		
      		URL frameIcon = editor.getResource(SMALL_PROGRAM_ICON);
              if (frameIcon != null)
                  frame.setIconImage(new ImageIcon(frameIcon).getImage());
		
      		// Closing is left to WindowCloser, which receives the editor so it can run its own
      		// shutdown.
      		frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
      		frame.setBackground(Color.lightGray);
      		frame.addWindowListener(new WindowCloser(editor));
      		frame.getContentPane().add(editor, BorderLayout.CENTER);
      		// With no browser to drive the applet lifecycle, init and start are called by hand
      		// after the editor is placed in the frame.
      		editor.init();
      		editor.start();
      		frame.setSize(800, 600); // Initial size of the frame
      		Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
      		// Centers the frame; on a 1280x1024 screen the 800x600 frame is placed at (240, 212).
      		frame.setLocation((d.width - frame.getSize().width) / 2, (d.height - frame.getSize().height) / 2);
      		frame.setVisible(true);
			
		}
		catch(Throwable t) 
		{
	  	System.err.println("Uncaught exception: " + t);
	  	t.printStackTrace(System.err);
		}
   }


	public boolean isApplet()               
	{
		return !isStandalone;
	}

   //Set the program look and feel to match whatever
   //platform this is running on.
   private void setLookAndFeel() {
      try {
	 UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
      }
      catch(Exception exc) {
	 System.err.println("Error loading look and feel: " +  exc);
      }
   }

   /**
    *Load the action info from a file.
    */
   private void loadActions() {
      // getResource maps the bundle key to a class-relative URL; a null result throws and aborts
      // the rest of the constructor.
      URL actionResourceURL = getResource(ACTIONS_RESOURCE_KEY);

      if (actionResourceURL == null) {
	 throw new MissingResourceException("Cannot load actions", "Actions.xml",
					    ACTIONS_RESOURCE_KEY);
      }

      // Clearing in place keeps the same map objects, so any holder of them from getActions or
      // getActionGroups sees the reload.
      if (actions == null) {
	 actions = new HashMap();
      } else {
	 actions.clear();
      }

      if (actionGroups == null) {
	 actionGroups = new HashMap();
      } else {
	 actionGroups.clear();
      }

      try {
	 // Load errors are only printed, so the maps may be partly filled and construction continues.
	 ActionLoader.load(this, actionResourceURL, actions, actionGroups);
      }
      catch(Exception e) {
	 e.printStackTrace();
      }

      // Runs after loading so each action's enabled state reflects the editor as it now stands.
      enableActions();
   }

   /**
    *Load the menu info from a file.
    */
   private void loadMenus() {
      URL menuResourceURL = getResource(MENUS_RESOURCE_KEY);

      if (menuResourceURL == null) {
	 throw new MissingResourceException("Cannot load menus", "Menus.xml",
					    MENUS_RESOURCE_KEY);
      }

      if (menus == null) {
	 menus = new HashMap();
      } else {
	 menus.clear();
      }

      if (menuItemGroups == null) {
	 menuItemGroups = new HashMap();
      } else {
	 menuItemGroups.clear();
      }

      try {
	 // Receives the actions map filled by loadActions, which is why loadActions runs first.
	 MenuLoader.loadMenus(menuResourceURL, menus, menuItemGroups, actions);
      }
      catch(Exception e) {
	  e.printStackTrace();
      }
   }

   /**
    *Load the toolbar info from a file.
    */
   private void loadToolbars() {
      URL toolbarResourceURL = getResource(TOOLBARS_RESOURCE_KEY);

      if (toolbarResourceURL == null) {
	 throw new MissingResourceException("Cannot load toolbars", 
					    "Toolbars.xml", 
					    TOOLBARS_RESOURCE_KEY);
      }

      if (toolbars == null) {
	 toolbars = new HashMap();
      } else {
	 toolbars.clear();
      }

      if (toolbarButtonGroups == null) {
	 toolbarButtonGroups = new HashMap();
      } else {
	 toolbarButtonGroups.clear();
      }

      try {
	 ToolbarLoader.loadToolbars(toolbarResourceURL, toolbars, 
				    toolbarButtonGroups, actions);
      }
      catch(Exception e) {
	  e.printStackTrace();
      }
   }

	/**
	 * Initialize the content panes of the application window.  Create the
	 * menubar and toolbar.
	 */
	private void initializeEditorGUI() 
	{
		// Indexes the main menu bar array
		String[] mainMenuNames = {"File", "Edit", "Shape", "Format", "Tools", "Window", "Help"};
		JPanel panel;
		
		desktop = new JDesktopPane();

		if (mainMenu != null) { //Get rid of the old menu bar
			mainMenu = null;
		}

		mainMenu = new JMenuBar();
		// Menus appear in the order of mainMenuNames; a name with no entry in the menus map is
		// skipped.
		for (int i = 0; i < mainMenuNames.length; i++) {
			JMenu menu = (JMenu)menus.get(mainMenuNames[i]);
			if (menu != null) {
				mainMenu.add(menu);
			}
		}

		setJMenuBar(mainMenu);

		// Add the main toolbar to the top of the content pane
		JToolBar mainToolbar = (JToolBar)toolbars.get(MAIN_TOOLBAR_NAME);

		if (mainToolbar != null) {
			// The main toolbar is the only toolbar placed directly in the content pane, which
			// getMainToolbar relies on to find it.
			getContentPane().add(BorderLayout.NORTH, mainToolbar);
		}
		
		panel = new JPanel();
		panel.setLayout (new BorderLayout());
		
		JToolBar drawToolbar = (JToolBar)toolbars.get(DRAW_TOOLBAR_NAME);

		if (drawToolbar != null) {
			// The draw toolbar sits inside the nested panel, where getObjectToolbar looks for it.
			panel.add(BorderLayout.NORTH, drawToolbar);
		}	

		JScrollPane desktopScroller = new JScrollPane(desktop, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

		panel.add(BorderLayout.CENTER, desktopScroller);
		getContentPane().add(BorderLayout.CENTER, panel);

    	numOpenWindows = 0;
		numWindowsInList = 0;

		/*
		Enable the always-enabled actions and disable
    	the multiple-window and editor-only actions
		*/
		setActionGroupEnabled("AlwaysEnabledActions",     true);
		setActionGroupEnabled("MultipleWindowOnlyActions", false);
		setActionGroupEnabled("EditorOnlyActions",        false);
	} // end of initializeEditorGUI() //

   private void loadProperties()
   {
   	 try 
   	 {
		props = new Properties();
		String filename = System.getProperty("user.home") + "/OntologyEditor.properties";
		File prop_file = new File(filename);
		// On first run, creates the file with lastDir set to the home directory; later runs just
		// read it.
		if (!prop_file.exists())
		{
			prop_file.createNewFile();
			props.setProperty("OntologyEditor.lastDir", System.getProperty("user.home"));
			FileOutputStream out = new FileOutputStream(filename);
			props.store(out, "Last directory used to open or save a document");
			out.close();
		}
		else
		{
			FileInputStream in = new FileInputStream(filename);
			try {
				props.load(in);
			} finally {
				in.close();
			}
		}
   	 }
   	 catch (Exception e) {
		e.printStackTrace();
	 }
   }

   /**
    *Enable or disable a set of actions
    */
   public void setActionGroupEnabled(String groupName, boolean enable) {
      ActionGroup group = (ActionGroup)actionGroups.get(groupName);

      // An unknown group name is silently ignored.
      if (group == null) {
	 return;
     }

      for (Iterator i = group.iterator(); i.hasNext(); ) {
	 //assume every element is an instance of Action
    	 Action action = (Action)i.next();
    	 action.setEnabled(enable);
			
		}
     
   }

   /**
    *Enable or disable all the actions
    */
   public void setAllActionGroupsEnabled(boolean enable) {
      for (Iterator i = actionGroups.keySet().iterator(); i.hasNext(); ) {
    	  setActionGroupEnabled((String)i.next(), enable);
      }
   }


  	/**
  	 * Splits files_str on '^' and builds one URL per token from the given protocol and host, with
  	 * the token as the file part. For example, "a.osm^b.osm" gives a two-element array. A null
  	 * string gives null, an empty string gives an empty array, and one malformed token makes the
  	 * whole result null.
  	 */
  	private URL[] makeURLArray(String files_str, String prot, String host)
  	{
		try
		{
	  		int cnt = 0;
	  		if (files_str == null) return null;
	  		StringTokenizer strtok = new StringTokenizer(files_str, "^");
	  		URL[] urls = new URL[ strtok.countTokens() ];
	  		while (strtok.hasMoreTokens())
	  		{
	    			String file = strtok.nextToken();
	    			urls[cnt++] = new URL(prot, host, file); 
	  		}
	  		return urls;
		}
		catch (MalformedURLException e)
		{
			e.printStackTrace();
			return null;
 		}
  	}

   public Map getMenus() {
        return menus;
    }

   public Map getActions() {
       return actions;
   }

   public Map getActionGroups() {
       return actionGroups;
   }

   public Map getMenuItemGroups() {
       return menuItemGroups;
   }

	//Construct the applet
	public void init()
	{
		// actionGroups can be null here when loadActions threw before creating its maps.
		if (initErrorOccurred) {
			if (actionGroups != null)
				setAllActionGroupsEnabled(false);
			return;
  		}
  
		baseURL = getCodeBase();
		// Parameters are read only when running as an applet served from a non-file codebase.
		if (!isStandalone && baseURL != null)
		{
			daml_files = makeURLArray(getParameter("daml_files"), baseURL.getProtocol(), baseURL.getHost());
			osm_files  = makeURLArray(getParameter("osm_files"), baseURL.getProtocol(), baseURL.getHost());
			String current_ont = getParameter("current_ontology");
			if (osm_files == null || osm_files.length == 0)
				return;
			// The first file whose path contains the current_ontology text wins; with no match,
			// index 0 is opened.
			for (int i = 0; i < osm_files.length; i++)
			{
				if (current_ont != null && osm_files[i].getFile().indexOf(current_ont) != -1)
				{
					current_ont_index = i;
					break;
				}
			}
			// Relies on the actions map holding an OpenAction under the key "OpenAction".
			OpenAction opener = (OpenAction)actions.get("OpenAction");
			opener.openDocument(osm_files[current_ont_index]);
		}
	}

	//Start the applet
	public void start() {	}

  	/**
  	 * Creates an empty document, wraps it in a canvas window, and registers it on the desktop and
  	 * in the Window menu through addFrame. It then brings the window forward and selects it; a
  	 * vetoed selection is ignored.
  	 */
  	public void newOntology() throws JAXBException
  	{
    	OSMXDocument doc = OSMXDocument.newDocument();
    	OntologyCanvasWindow frame = new OntologyCanvasWindow(doc, this);
    	frame.setDefaultCloseOperation( JFrame.DO_NOTHING_ON_CLOSE );
    	addFrame(frame);
    	frame.toFront();
		frame.setVisible(true);
    	try {
    		frame.setSelected(true);
		}
		catch (PropertyVetoException e) {  }
		
  	}

	//Stop the applet
	public void stop() {		}

	//Destroy the applet
	public void destroy() {		}

	//Get Applet information
	public String getAppletInfo() 		{
		return "Applet Information";
	}

	//Get parameter info
	public String[][] getParameterInfo() {
		String[][] pinfo =
		{
			{ "param_1",	"String",	"My first param" },
			{ "param_2",	"int",		"My second param" },
		};
		return pinfo;
	}

    //Get applet codebase
    public URL getCodeBase() 
    {
		// Returning null for standalone runs and file: codebases is what makes init skip applet
		// parameters.
		if (isStandalone) 			return null;
		else 
		{
	  		URL codebase = super.getCodeBase();
	  		if (codebase.toString().startsWith("file")) return null;
	  		else				    return codebase;
		}
    }
    
    /**
     * Inserts comp at insert_index in the main toolbar. Components from the end down to
     * insert_index are removed and pushed, comp is pushed last, and popping re-adds them in order.
     * For [A,B,C] with insert_index 1, the stack becomes [C,B,X] and the toolbar ends as
     * [A,X,B,C].
     */
    public void insert_component_at(JComponent comp, int insert_index)
    {
    	JToolBar toolbar = getMainToolbar();
    	
    	java.util.Stack stack = new java.util.Stack();
    	for (int i = toolbar.getComponentCount() - 1; i >= insert_index; i--)
    	{
    		JComponent tmp = (JComponent)toolbar.getComponent(i);
    		stack.push(tmp);
    		toolbar.remove(tmp);	
    	}	
    		
    	stack.add(comp);
    			
    	while ( !stack.empty() )
    	{
    		JComponent tmp = (JComponent)stack.pop();
    		toolbar.add(tmp);	
    	}
    	
    	// Refreshes the toolbar so the re-added components are redrawn.
    	toolbar.updateUI();
    	
    } 
    
    public Dimension getPreferredSize()
    {
    	Dimension size = super.getPreferredSize();
    	// Reports five times the default preferred height; the width is unchanged.
    	size.height = 5*size.height;
    	return (size);
    }

     /**
      * Returns the first toolbar placed directly in the content pane, which is the main toolbar
      * added in initializeEditorGUI, or null if none.
      */
     protected JToolBar getMainToolbar() {
        Component[] comps = getContentPane().getComponents();

		for (int i = 0; i < comps.length; i++) {
		    if (comps[i] instanceof JToolBar) {
	    		return (JToolBar)comps[i];
			}
		}
      	return null;
     }

     /**
      * Looks one level into each panel of the content pane and returns the first toolbar found,
      * which is where the draw toolbar is placed.
      */
     protected JToolBar getObjectToolbar() {
        Component[] comps = getContentPane().getComponents();
		Component[] comps2;

		for (int i = 0; i < comps.length; i++) 
		{
			if (comps[i] instanceof JPanel) 
			{
				comps2 = ((JPanel)comps[i]).getComponents();
				for (int j = 0; j < comps2.length; j++) 
				{
					if (comps2[j] instanceof JToolBar)
						return (JToolBar)comps2[j];
				}
			}
		}
      	return null;
     }

 	 /**Retrieve the string associated with the specified key from the property file.*/
    public String getResourceString(String name) {
        String value;

        try {
            // A missing key is turned into null instead of an exception.
            value = OntologyEditor.resources.getString(name);
        }
        catch(MissingResourceException mre) {
            value = null;
        }

        return value;
    }

	 /**Retrieve a locator for the specified resource.*/
    protected URL getResource(String key) {
	// The bundle value is resolved relative to this class; the result is null when the key or the
	// resource is absent.
	String name = getResourceString(key);

	if (name != null) {
	    URL url = this.getClass().getResource(name);
	    return url;
	}

	return null;
    }

 	 /**
    	Create an array of strings containing the individual tokens 
    	from the supplied input string.  
    	The input string is tokenized using the StringTokenizer 
    	class using the default tokenizing delimeter.
	 */
    	protected String[] tokenize(String input) 
    	{
		if (input == null) return null;
		
		// Splits on the default whitespace delimiters, so " a  b\tc" becomes ["a","b","c"].
		StringTokenizer token = new StringTokenizer(input);
		String[] cmd = new String[token.countTokens()];

		for (int i = 0; token.hasMoreTokens(); i++) {
		    cmd[i] = token.nextToken();
		}
		return cmd;
    	}

    	public void exit() 
    	{
    		// Hides the editor, writes props to the same file loadProperties reads, then ends the
    		// JVM. A failed write is only printed and does not stop the exit.
    		setVisible(false);
    		try
    		{
				String filename = System.getProperty("user.home") + "/OntologyEditor.properties";
				FileOutputStream out = new FileOutputStream(filename);
				props.store(out, "Last directory used to open or save a document");
				out.close();
    		}
    		catch (Exception e) {
				e.printStackTrace();
	 		}
	    	destroy();
	    	System.exit(0);
    	}
    
    	public void setCurrentShape(String shapeActionKey) { currentShape = shapeActionKey; }
    	public String getCurrentShape() { return currentShape; }
    
	/**
	 * Retrieves the active internal frame or <code>null</code> if no internal
	 * frame is active.
	 *
	 * @return the active internal frame or <code>null</code> if no internal
	 *         frame is active.
	 */
	public JInternalFrame getActiveFrame() {
	    if (desktop == null) return null;

	    // Only direct children of the desktop are checked, and the first selected internal frame
	    // is returned.
	    Component[] objects = desktop.getComponents();

	    for (int i = 0; i < objects.length; i++) 
	    {
			if (objects[i] instanceof JInternalFrame) 
			{
		    	JInternalFrame frame = (JInternalFrame)objects[i];
		    	if (frame.isSelected()) 
				{
					return frame;
		    	}
			}
		}

	    return null;
	} 


    private AboutDialog         m_aboutDlg;

    public void showAbout() 
    {
        // The dialog is created on first use and reused afterwards.
        if (m_aboutDlg == null) {
            m_aboutDlg = new AboutDialog();
		}
        m_aboutDlg.setVisible(true);
	}

	public void enableActions() 
	{
	    Action action;
	    for (Iterator i = actions.values().iterator(); i.hasNext(); ) 
	    {
			action = (Action)i.next();
			// A GeneralAction decides its own enabled state through updateState; any other action
			// is simply enabled.
			if (action instanceof GeneralAction) 
			{
				((GeneralAction)action).updateState();
			}
			else {
			action.setEnabled(true);
			}
	    }
	}

	/**
	 * Add a frame to the application by initializing it, adding it to the
	 * desktop and adding an entry to the Window menu.  Also adds a frame
	 * listener to ontology canvas windows.
	 *
	 * @param frame the frame to add.
	 */
	public void addFrame(AbstractInternalFrame frame) {
	    // The frame icon is set only when the icon resource resolves.
	    URL frameIcon = getResource(SMALL_DOCUMENT_ICON);	    
	    
	    if (frameIcon != null) {
			frame.setFrameIcon(new ImageIcon(frameIcon));
	    }

	    desktop.add(frame);
	    JMenu menu = (JMenu)menus.get(WINDOW_MENU_NAME);

		// Counts every entry added to the Window menu.
		numWindowsInList++; // Increment the number of windows in the list

	    WindowFrameAction action = new WindowFrameAction(this, frame);
	    String actionName = "A frame";
	    // Only canvas windows get a frame listener and a menu entry named after their document
	    // title; other frames are listed as "A frame".
	    if(frame instanceof OntologyCanvasWindow){
	    	frame.addInternalFrameListener(new FrameWindowListener(this, (OntologyCanvasWindow)frame ));
	    	actionName = ((OntologyCanvasWindow)frame).getDocument().getTitle();
	    }
	    action.putValue(Action.NAME, actionName);
	    URL clearIconURL = getResource(CLEAR_ICON);
	    action.putValue(Action.SMALL_ICON, new ImageIcon(clearIconURL)
			);

	    JMenuItem menuItem = new JMenuItem(action);
	    
	    action.setEnabled(true);

	    menu.add(menuItem);
   	    // The frame keeps its menu item so removeFrame can take it out of the Window menu later.
   	    frame.setMenuItem(menuItem);
	}

	
	public void openDocument(Reader r) {}

	/**
	 * A vetoed selection is ignored, so the frame may end up in front but unselected.
	 */
	public void activateFrame(JInternalFrame frame) {
	    try  
	    {
			frame.moveToFront();
			frame.setSelected(true);
	    }
	    catch(PropertyVetoException e) {}
	}

	/**
	 * Remove a frame from the document list and remove it's entry from
	 * the Window menu.
	 *
	 * @param frame the frame to remove.
	 */
	public void removeFrame(AbstractInternalFrame frame)
	{
	    JMenu menu = (JMenu)menus.get(WINDOW_MENU_NAME);
	    menu.remove(frame.getMenuItem());
	}

	/**
	 * Delegates to the editor's exit, which saves properties and ends the JVM.
	 */
	static class ExitAction extends GeneralAction 
	{
	    public void actionPerformed(ActionEvent evt) 
	    {
			getEditor().exit();
	    }
	}

	/**
	 * Tile all the document frames so that they do not overlap and each 
	 * document gets some portion of the application desktop.
	 */
	public void tileFramesVertically() 
	{
		JInternalFrame[] frames;
		// Saved because the loop below selects each frame in turn; it is restored afterwards if
		// the selection moved.
		JInternalFrame activeFrame = getActiveFrame();
	    int desktopHeight = desktop.getHeight();
	    int desktopWidth = desktop.getWidth();
	    int windowHeight, windowWidth; 
	    int currWindowX = 0; 
		int currWindowY = 0;
		int minHeight = 300; 
		int minWidth = 400;
	    
	    windowHeight = desktopHeight;
	    // Each window takes the full desktop height and an equal share of the width. For example,
	    // a 1600-pixel desktop with 3 windows gives 533 each and tiles, while 5 windows gives 320,
	    // which is below 400 and shows the error.
	    windowWidth = desktopWidth / numOpenWindows;
	    
		if ((windowHeight < minHeight) || (windowWidth < minWidth)) {
			JOptionPane.showMessageDialog(null, "There are too many open windows to tile.", "Error", JOptionPane.ERROR_MESSAGE);
			return;
		}
		
	    frames = desktop.getAllFrames();
	    for (int i = 0; i < frames.length; i++) 
	    {
	    	// Only visible canvas windows are placed, side by side from the left edge.
	    	if (frames[i].isVisible() && ( (frames[i] instanceof OntologyCanvasWindow) ))
	    	{
	    		try {
	    	 		// Un-maximizing first lets the new bounds take effect.
	    	 		frames[i].setMaximum(false);
	    	 		
	    	   	 	frames[i].reshape(currWindowX, currWindowY, windowWidth, windowHeight);
	    	   	 	frames[i].toFront();
	    	   	 	frames[i].setSelected(true);
	    		}
	    		catch (PropertyVetoException e) {   }

	    		currWindowX += windowWidth;
	    	}
	    }
	    if(activeFrame != this.getActiveFrame()){
	    	activateFrame(activeFrame);
	    }
	    return;
	}

	/**
	 * Tile all the document frames so that they do not overlap and each 
	 * document gets some portion of the application desktop.
	 */
	public void tileFramesHorizontally() 
	{
		JInternalFrame[] frames;
	    int desktopHeight = desktop.getHeight();
	    int desktopWidth = desktop.getWidth();
	    int windowHeight, windowWidth; 
	    int currWindowX = 0; 
		int currWindowY = 0;
		int minHeight = 300; 
		int minWidth = 400;
	    
	    // Windows are stacked in full-width rows. A 900-pixel-high desktop with 3 windows gives
	    // 300 each and tiles, while 4 windows gives 225 and shows the error.
	    windowHeight = desktopHeight / numOpenWindows;
	    windowWidth = desktopWidth;

		if ((windowHeight < minHeight) || (windowWidth < minWidth)) {
			JOptionPane.showMessageDialog(null, "There are too many open windows to tile.", "Error", JOptionPane.ERROR_MESSAGE);
			return;
		} 
	    
	    frames = desktop.getAllFrames();
	    for (int i = 0; i < frames.length; i++) 
	    {
			if (frames[i].isVisible() && ( (frames[i] instanceof OntologyCanvasWindow) ))
			{
		    	 try { 
		   	 		frames[i].setMaximum(false);
		   	 		
		   	 		frames[i].reshape(currWindowX, currWindowY, windowWidth, windowHeight);
		   	 		frames[i].toFront();
		   	 		frames[i].setSelected(true);
		    	} 
		    	catch (PropertyVetoException e) {    }
		    
		    	// Unlike vertical tiling, the last frame placed is left selected.
		    	currWindowY += windowHeight;
			}
	    }
	    return;
	}

	/**
	 *  Cascade all the document frames in the application desktop.
	 */
	public void cascadeFrames() 
	{
		JInternalFrame[] frames;
		int nmWindows = numOpenWindows;
	    int desktopHeight = desktop.getHeight();
	    int desktopWidth = desktop.getWidth();
	    // totalHeight and totalWidth are the extent of a 450x550 window cascaded with a 22-pixel
	    // step per window. With 5 windows on a 500-pixel-high desktop, totalHeight is 538, so
	    // windowHeight becomes 500-88=412. With 15 windows it would be 192, so the fallback gives
	    // 500-22*((200/22)+1)=280.
	    int totalHeight = 450 + (22 * (nmWindows-1));
	    int totalWidth = 550 + (22 * (nmWindows-1));
	    int windowHeight = 450, windowWidth = 550; 
	    int currWindowX = 0; 
		int currWindowY = 0;
	    
	    if (totalHeight > desktopHeight) 		
	    {  windowHeight = desktopHeight - (22 * (nmWindows-1));
	       if (windowHeight < 300) {
	    		windowHeight = desktopHeight - (22 * (((desktopHeight-300)/22)+1));
	    	}
	    }
	    if (totalWidth > desktopWidth) 
	    {  windowWidth = desktopWidth - (22 * (nmWindows-1));
	    	if (windowWidth < 400) {
	    		windowWidth = desktopWidth - (22 * (((desktopWidth-400)/22)+1));
	    	}
	       
	    }


	    
 		frames = desktop.getAllFrames();
	    for (int i = 0; i < frames.length; i++) 
	    {
			if (frames[i].isVisible() && ( (frames[i] instanceof OntologyCanvasWindow) ))
			{
		    	 try { 
		   	 		frames[i].setMaximum(false);
		   	 		
		   	 		frames[i].reshape(currWindowX, currWindowY, windowWidth, windowHeight);
		   	 		frames[i].toFront();
		   	 		frames[i].setSelected(true);
		    	} 
		    	catch (PropertyVetoException e) {  }
	
		    	// Each window is offset 22 pixels right and down, and an offset wraps back to 0
		    	// when the next window would pass the desktop edge.
		    	currWindowX += 22;
		    	currWindowY += 22;
				if ( (currWindowX + windowWidth) > desktopWidth)
					currWindowX = 0;
				if ( (currWindowY + windowHeight) > desktopHeight)
					currWindowY = 0;
			}
	    }
	}

	/**
	 * Action behind each Window menu entry; it activates the frame it was created for.
	 */
	static class WindowFrameAction extends AbstractAction 
	{
	    private AbstractInternalFrame m_frame;
	    final OntologyEditor editor;

	    public WindowFrameAction(OntologyEditor editor, AbstractInternalFrame frame) 
	    { 
	        this.editor = editor;
	    	m_frame = frame;
	    }

	    public void actionPerformed(ActionEvent evt) 
	    { 
		editor.activateFrame(m_frame); 
	    }
	}


	/**
	 * The Window layout actions are applicable only when numOpenWindows exceeds one and
	 * GeneralAction's own check also passes.
	 */
	static class WindowTileVertAction extends GeneralAction 
	{
	    public boolean isApplicable() 
	    {
		return super.isApplicable() && getEditor().numOpenWindows > 1;
	    }

	    public void actionPerformed(ActionEvent evt) 
	    {
		getEditor().tileFramesVertically();
	    }
	}

	static class WindowTileHorAction extends GeneralAction 
	{
	    public boolean isApplicable() 
	    {
		return super.isApplicable() && getEditor().numOpenWindows > 1;
	    }

	    public void actionPerformed(ActionEvent evt) 
	    {
		getEditor().tileFramesHorizontally();
	    }
	}

	static class WindowCascadeAction extends GeneralAction 
	{
	    public boolean isApplicable() 
	    {
		return super.isApplicable() && getEditor().numOpenWindows > 1;
	    }

	    public void actionPerformed(ActionEvent evt) 
	    {
		getEditor().cascadeFrames();
	    }
	}


		
}
