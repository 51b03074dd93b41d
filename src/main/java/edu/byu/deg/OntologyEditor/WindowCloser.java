package edu.byu.deg.OntologyEditor;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JInternalFrame;

/**
 *  This class closes all internal frames currently open 
 *  when the main (master) window is closing.
 */
class WindowCloser extends WindowAdapter {
   private OntologyEditor editor;
 
   /* Constructor */
   public WindowCloser(OntologyEditor e) 
   { 
      editor = e; 
   }
       
   /**
    * Closes all JInternalFrame objects and exits once none remain open.
    */
    public void windowClosing(WindowEvent e) 
    {
    	  // Without a desktop there is nothing to close and the editor does not exit here.
    	  if(editor.desktop == null) return;

          JInternalFrame[] frames = editor.desktop.getAllFrames();
          for(int i=0; i<frames.length; i++) 
        	  frames[i].doDefaultCloseAction();
          // Exits only when the open-window count is zero after every frame was asked to close.
          if(editor.numOpenWindows == 0) 
        	   editor.exit();
    }
}
