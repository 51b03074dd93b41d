package edu.byu.deg.askOntos.extractor;

import edu.byu.deg.extractionmodule.MetaExtractor;
import edu.byu.deg.framework.DocumentRetriever;
import edu.byu.deg.framework.retriever.DOMRetriever;
import edu.byu.deg.osmx.OSMXDocument;
import edu.byu.deg.query.DataPrinter;
import edu.byu.deg.util.Timer;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SpringLayout;
import javax.swing.UIManager;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.AbstractDocument;

/**
 * This class provides executing a basic GUI for running the AskOntos extractor.
 */
public class OntosExtractorGUI extends JFrame implements ActionListener, HyperlinkListener {

    private static final long serialVersionUID = 1L;
    
    
	// constants 
	private final String ONTOLOGY = "Choose Ontology";
	private final String HTMLDIR  = "Choose HTML Dir";
	private final String OUTPUTDIR = "Choose Output Dir";
	
	private final String defaultDir = "C:\\AskOntosData";
	
	/** Width of main GUI frame. */
    private final int M_WIDTH = 1200;

    /** Height of main GUI frame. */
    private final int M_HEIGHT = 900;

	// GUI coordinates
    /** Width of text area in GUI frame. */
	private final int TEXTAREA_WIDTH = 1200;
	
	/** Height of text area in GUI frame. */
	private final int TEXTAREA_HEIGHT = 900;
	
	
	// properties
	private String ontologyFile;
	private String htmlDir;
	private String outputDir;
	private String[] htmlFiles;
	

	// gui components
	private ChooseFilePanel ontologyChooser;
	private ChooseFilePanel htmlChooser;
	private ChooseFilePanel outputChooser;
	private JButton b_run;
	private JEditorPane ep_output;
	private JScrollPane queryScrollPane;

	/**
	 * Constructor for GUI
	 */
	public OntosExtractorGUI() {

		super("Ontos Extractor");
		this.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		this.setResizable(true);

		// main panel
		JPanel mainPanel = new JPanel();
		mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.Y_AXIS));
		mainPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		mainPanel.setPreferredSize(new Dimension(M_WIDTH, M_HEIGHT));
		mainPanel.setAlignmentX(Component.LEFT_ALIGNMENT);

		// properties
		ontologyFile = "";
		htmlDir = defaultDir+"\\html";
		outputDir = defaultDir;
		htmlFiles = null;
		
       // fill in the panel with components
		ontologyChooser = new ChooseFilePanel(ONTOLOGY, ontologyFile, "Ontology File");
		htmlChooser = new ChooseFilePanel(HTMLDIR, htmlDir, "HTML Directory");
		outputChooser = new ChooseFilePanel(OUTPUTDIR, outputDir, "Output Directory");

        b_run = new JButton("RUN");
        b_run.setActionCommand("run");
        b_run.addActionListener(this); 
        
        // --- create the editor pane and text area ---
		ep_output = new JEditorPane();
		ep_output.setPreferredSize(new Dimension(TEXTAREA_WIDTH, TEXTAREA_HEIGHT));
		ep_output.setAlignmentX(Component.LEFT_ALIGNMENT);
		ep_output.setFont(new Font("Arial", Font.BOLD, 14));
		ep_output.setEditable(false);
		// add a follow URL hyperlink listener to the text pane.
		ep_output.addHyperlinkListener(this); 
		
		// create the scroll pane
		queryScrollPane = new JScrollPane(ep_output);
		queryScrollPane
				.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		queryScrollPane.setPreferredSize(new Dimension(TEXTAREA_WIDTH, TEXTAREA_HEIGHT));
		queryScrollPane.setAlignmentX(Component.LEFT_ALIGNMENT);
		queryScrollPane.setBorder(BorderFactory.createCompoundBorder(
				BorderFactory.createCompoundBorder(BorderFactory
						.createLineBorder(Color.BLACK), BorderFactory
						.createEmptyBorder(10, 10, 10, 10)), queryScrollPane
						.getBorder()));
        // -- done with text area ---

        
		// === Query Panel ===

		JPanel filterPanel = new JPanel();
		filterPanel.setLayout(new BoxLayout(filterPanel, BoxLayout.X_AXIS));
		filterPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		filterPanel.setPreferredSize(new Dimension(400, 40));
		filterPanel.setMinimumSize(new Dimension(M_WIDTH, 40));
		filterPanel.setAlignmentX(Component.LEFT_ALIGNMENT);

		// === end query panel ===
		
		// the run panel holds the run button
		JPanel runPanel = new JPanel();
		SpringLayout layout = new SpringLayout();
		layout.putConstraint(SpringLayout.EAST, b_run, -30, SpringLayout.EAST,
				runPanel);
		runPanel.setLayout(layout);
		runPanel.setMinimumSize(new Dimension(50, 80));
		runPanel.add(b_run);

		// Add finishing touches
		
		// add the scroll pane to the main panel
		mainPanel.add(ontologyChooser);
		mainPanel.add(htmlChooser);
		mainPanel.add(outputChooser);
		
		mainPanel.add(filterPanel);

		mainPanel.add(runPanel);
		mainPanel.add(queryScrollPane);

		// set us in
		this.getContentPane().add(mainPanel);

		this.pack();
	}

	/**
	 * override event handler so that we can get notified when the user chooses
	 * any of the buttons.
	 */
	public void actionPerformed(ActionEvent e) {

		if ("run".equals(e.getActionCommand())) {
			
        	// set busy cursor
        	setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            
            // aquire the data
            ontologyFile = ontologyChooser.getFileString();
            htmlDir = htmlChooser.getFileString();
            outputDir = outputChooser.getFileString();
            
            // try it
            try {
    			htmlFiles = getHTMLFiles(htmlDir);
    			// read ontology
            	Timer.timer.startTask("Extracting");            	
    			OSMXDocument ontology = new OSMXDocument();
    			Timer.timer.startTask("Loading ontology");            	
    			ontology = OSMXDocument.openDocument(ontologyFile);
            	Timer.timer.endTask("Loading ontology");
                
    			// start retriever with the new DOM tree
    			Timer.timer.startTask("Initiating Document Retriever");
    			DocumentRetriever retriever = new DOMRetriever();
    			for (int idx=0; idx<htmlFiles.length; idx++)
    				retriever.addDocumentLocation(htmlFiles[idx]);
    			Timer.timer.endTask("Initiating Document Retriever");
    			System.out.println("****" + htmlFiles.length + " HTML Files found ****");
    				
    			// create the extractor
    			MetaExtractor extractor = new MetaExtractor(ontology);
    			extractor.startExtraction(retriever, null);
                
            	Timer.timer.startTask("Saving ontology");
            	ontology.saveAsDocument("resultingOSMX.xml");
            	Timer.timer.endTask("Saving ontology");

            	Timer.timer.startTask("Saving result page");
            	DataPrinter printer = new DataPrinter();
            	printer.printToFile(outputDir+File.separator+"OntosResult.html", ontology);
            	Timer.timer.endTask("Saving result page");
            	
            	Timer.timer.endTask("Extracting");            		
            	
            	// reset cursor to the default 
        		setCursor(null);
        		
        		// clear the text area - we're going to write to it again
        		AbstractDocument doc = (AbstractDocument)ep_output.getDocument();
        		doc.putProperty( "stream", null );

        		// show the saved result page
        		ep_output.setPage(new File(outputDir+File.separator+"OntosResult.html").toURI().toURL());

			} 
            // catch all errors
            catch (Exception exc) {                
    			exc.printStackTrace();
    			setCursor(null);
    			JOptionPane.showMessageDialog(this, "Extraction failed: " + exc.toString(),
    					"Ontos Extractor", JOptionPane.ERROR_MESSAGE);
            }
            
		}

	}
	    
    /**
     * This method gets files names from the path passed in.
     * @param retPath
     * @return list of files
     */
    private String[] getHTMLFiles(String retPath) {
    	
    	File dir = new File(retPath);
    	
        FilenameFilter filter = new FilenameFilter() {
        	public boolean accept(File dir, String name) {
        		if (name.endsWith(".htm") || name.endsWith(".html")) {
        			return true;
        		} else {
        			return false;
        		}
        	}
        };

    	File[] files = dir.listFiles(filter);
        String[] fullPaths = new String[files.length];
        for (int idx=0; idx<files.length; idx++)
        	fullPaths[idx] = files[idx].getAbsolutePath();
        
        return fullPaths;
        
    }

	/** This method opens activated hyperlinks with the system's
	 * default URL handler.
	 * 
	 * @param e
	 */
	public void hyperlinkUpdate(HyperlinkEvent e) {

      	if(e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
    			 String url = e.getURL().toString();
    		         Runtime runtime = Runtime.getRuntime();
    		         try {
    					runtime.exec("rundll32 url.dll,FileProtocolHandler " + url);
    				} catch (IOException e1) {
    					e1.printStackTrace();
    				}

      	    }
		}

    	// ---------------- INTERNAL GUI FILE CHOOSER PANEL ---------------------

    /** Internal panel for choosing a file or directory in the GUI */
	class ChooseFilePanel extends JPanel implements ActionListener {
		private static final long serialVersionUID = -4865999267909511418L;
        
        /** Used for to determine size of GUI widget elements. */
        private final int W = 800;

        /** Used for to determine size of GUI widget elements. */
        private final int H = 200;

        /** Used for to determine length of text field *in characters*. 
         * This is not the same as pixel width.
         */
        private final int TEXT_FIELD_LEN = 60;
        
        // gui components
        JTextField tf_file;
        JButton b_fileChooser;
        JPanel configPanel;
        
        String btnName;
        String title;
        String fileString;
        
        /**
         * This constructor builds the panel from the superclass JPanel.
         * 
         */
        public ChooseFilePanel(String bName, String defaultFile, String title) {
            
            // buttons        
        	this.title = title;
        	fileString = defaultFile;
        	btnName = bName;
        	this.setSize(new Dimension(W, H));
        	b_fileChooser = new JButton(btnName);
            b_fileChooser.addActionListener(this);
            b_fileChooser.setActionCommand("browse");

            tf_file = new JTextField(fileString, TEXT_FIELD_LEN);

            // configure window display
        	this.setBorder(
                    BorderFactory.createCompoundBorder(
                            BorderFactory.createTitledBorder(title),
                            BorderFactory.createEmptyBorder(5, 5, 5, 5)));
        		
            // add to panel
        	this.add(tf_file);
        	this.add(b_fileChooser);
        
        }
        
        public void actionPerformed(ActionEvent e) {
        	if ("browse".equals(e.getActionCommand())) {
    			String file = launchFileChooser(btnName);
    			if (!file.equals("")) {
    				tf_file.setText(file);
    				fileString = file;
    			}
    		} 
        }
        
        public String getFileString() {
        	return tf_file.getText();
        }
    }
    

    /**
     * Opens a file chooser window and gets the file given by the user.
     * 
     * @return		String filename of the file concerning this window.
     */
    public String launchFileChooser(String title) {

    	// launch the file chooser
    	JFileChooser chooser = new JFileChooser(defaultDir);
    	chooser.setDialogTitle(title);
    	chooser.setApproveButtonText("OK");
    	
    	// if it is the html dir orthe output file, we only want to be able to choose
    	// directories
    	if (title.equals(HTMLDIR) || title.equals(OUTPUTDIR)) {
    		chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
    	}
        
        int returnVal = chooser.showOpenDialog(this);

        // grab and read in the file
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            File file = chooser.getSelectedFile();
            return file.getAbsolutePath();
        }
        else {
        	// we didn't get anything from the file chooser
        	return "";
        }
    }
 
	
	public static void main(String args[]) {

		try {
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch (Exception e) {
			System.out.println("Problem setting the look and feel:"
					+ e.toString());
		}
		OntosExtractorGUI gui = new OntosExtractorGUI();
		gui.pack();
		gui.setVisible(true);
	}
 
}
