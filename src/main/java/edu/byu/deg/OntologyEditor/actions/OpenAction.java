package edu.byu.deg.OntologyEditor.actions;

import edu.byu.deg.OntologyEditor.ExtFileChooser;
import edu.byu.deg.OntologyEditor.OSMFileFilter;
import edu.byu.deg.OntologyEditor.OntologyCanvasWindow;
import edu.byu.deg.OntologyEditor.OntologyEditor;
import edu.byu.deg.OntologyEditor.ServerFileChooser;
import edu.byu.deg.osmx.OSMXDocument;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.xml.bind.JAXBException;

/**
 * An OpenAction is an OntologyEditor command that opens an existing file
 * and displays it in a new window
 */
public class OpenAction extends GeneralAction {

  private ServerFileChooser file_chooser;
  public static final String KEY = "OpenAction";
  
  public void actionPerformed(ActionEvent evt) {

    OntologyEditor editor = getEditor();
    
    //In an applet, unless a local open was requested, choose from the server's files
  	if ((editor.isApplet()) && (evt.getActionCommand().indexOf("_local") == -1)) {
      // In an applet, the server chooser is inserted into the editor at index 2 rather than shown
      // as a dialog. ready is set only after the chooser is placed and preselected.
      file_chooser = new ServerFileChooser(this, editor.osm_files);
      file_chooser.setSelectedIndex(editor.current_ont_index);
      editor.insert_component_at(file_chooser, 2);
      file_chooser.ready = true;
    } else {
		ExtFileChooser chooser = new ExtFileChooser();
		chooser.setFileFilter(new OSMFileFilter());
		int returnVal = chooser.showOpenDialog(editor);
		// Only an approved dialog opens a file; cancelling leaves the editor as it was.
		if (returnVal == JFileChooser.APPROVE_OPTION) {
			this.openDocument(chooser.getSelectedFile());
			// Runs even when openDocument caught an error and added no window.
			editor.enableActions();
		}
 	}
  }

  public void close_chooser() {
    return;
  }


	
	/**
	 * Opens an individual file and displays it in a window
	 * @param file the file to be opened
	 */
	public void openDocument(Object file) {
		OntologyEditor editor = getEditor();
		
		try {
			if (file instanceof File) {
				/* Open the OSM-Editor schema */
				OSMXDocument doc = OSMXDocument.openDocument((File)file);
				
				/* Create a frame to display the document */
				OntologyCanvasWindow window = new OntologyCanvasWindow(doc,editor);
				// The title must be set before updateTitle so that the window shows the file name.
				doc.setTitle(((File)file).getName());
				window.updateTitle();		
				
				/* Display the document in the frame */
				editor.addFrame(window);
				// Brought to front only after addFrame, once the window has a container to be
				// ordered in.
				window.toFront();
				window.setVisible(true);
				// Switches the editor back to the selection tool for the new document.
				editor.setCurrentShape("SelectAction");
			}
		} catch (JAXBException e) {
			/* Bind exception */
			e.printStackTrace();
			JOptionPane.showMessageDialog(editor, "Unable to read the ontology file:\n" + e.getMessage(),
					"Open", JOptionPane.ERROR_MESSAGE);
		} catch (IOException e) {
			/* File exception */
			e.printStackTrace();
			JOptionPane.showMessageDialog(editor, "Unable to open the file:\n" + e.getMessage(),
					"Open", JOptionPane.ERROR_MESSAGE);
		}
	} // End openDocument()

}
