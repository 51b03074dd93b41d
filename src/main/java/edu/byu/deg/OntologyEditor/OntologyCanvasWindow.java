/*
 * Shows one OSMX ontology document as a canvas inside an internal frame, and manages that window's
 * size, saving, export and closing. The constructor sizes and places the frame from the geometry
 * stored in the model root, clamped to the editor's desktop. It then wraps an OntologyCanvas in a
 * scroll pane and rebuilds the canvas from the document. A data frame editor and a macro lexicon
 * editor are created only when first shown, and their references are cleared by the matching
 * *Closed callbacks. Closing is intercepted so that unsaved changes can be saved, discarded or the
 * close cancelled, and companion windows close along with this one.
 */
package edu.byu.deg.OntologyEditor;

import edu.byu.deg.osmx.OSMXDocument;
import edu.byu.deg.osmx.binding.OSM;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyVetoException;
import java.io.File;
import java.io.IOException;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;
import javax.xml.bind.JAXBException;

public class OntologyCanvasWindow extends AbstractInternalFrame implements ActionListener {
    OntologyCanvas              m_canvas;
    private DataFrameEditorWindow  m_dataFrame;
    private MacroLexiconEditorWindow m_macroEditor;
    private FrameInfo           m_macroEditorInfo = new FrameInfo();
    OSMXDocument ontologyDoc; 
    
    public static final int     CASCADE_OFFSET = 22;
    public static final int     DEFAULT_HEIGHT = 450;
    public static final int     DEFAULT_WIDTH = 550;
    public static final int     MIN_HEIGHT = 300;
    public static final int     MIN_WIDTH = 400;
    
    /**
     * Unit increments, in pixels, for one arrow-click scroll step on the canvas scroll bars.
     */
    private static final int HOR_SCROLL_RATE = 50;
    private static final int VERT_SCROLL_RATE = 30;


    public OntologyCanvasWindow( OSMXDocument doc, OntologyEditor editor ) {
            super( doc.getTitle(), editor, null );
            ontologyDoc = doc;
    
        m_editor = editor;
        m_dataFrame = null;
        m_macroEditor = null;

        // Setup the size and location of the window
            Dimension dim;
            Point loc;
            OSM modelRoot = ontologyDoc.getModelRoot();
            // A document without a model root gets the default size at the desktop origin; stored
            // sizes below the minimum are raised to it.
            if( modelRoot != null ) {
                    int modelWidth = modelRoot.getWidth();
                    if (modelWidth < MIN_WIDTH) modelWidth = MIN_WIDTH;
                    int modelHeight = modelRoot.getHeight();
                    if (modelHeight < MIN_HEIGHT) modelHeight = MIN_HEIGHT;
                int modelX = modelRoot.getX();
                int modelY= modelRoot.getY();
                loc = new Point( modelX, modelY);
                dim = new Dimension( modelWidth, modelHeight );
            }
            else {
                    loc = new Point();
                    dim = new Dimension( DEFAULT_WIDTH, DEFAULT_HEIGHT );
            }
            
            // Refit the window so that it'll fit in the canvas.
            int newH = (int) dim.getHeight();
            int newW = (int) dim.getWidth();
            int newX = (int) loc.getX();
            int newY = (int) loc.getY();
            int deskH = editor.desktop.getHeight();
            int deskW = editor.desktop.getWidth();            
            while( deskW > MIN_WIDTH && ( newX + MIN_WIDTH ) > deskW ) newX = newX + MIN_WIDTH - deskW;
            while( deskH > MIN_HEIGHT && ( newY + MIN_HEIGHT ) > deskH ) newY = newY + MIN_HEIGHT - deskH;
            // The earlier loops leave newY + MIN_HEIGHT <= deskH, so trimming never takes the size
            // below the minimum, e.g. deskH 600, y 100, height 550 → 500.
            if( deskH > MIN_HEIGHT && newH + newY > deskH ) newH = deskH - newY;
            if( deskW > MIN_WIDTH && newW + newX > deskW ) newW = deskW - newX;
                        
            // setup the location and size of the frame
            dim.setSize( newW, newH );
            loc.setLocation( newX, newY );
            
            setLocation( loc );
            setSize( dim );
            
            // Setup the interior
            
            m_canvas = new OntologyCanvas( this );
        JScrollPane pane = new JScrollPane( m_canvas );
            pane.getHorizontalScrollBar().setUnitIncrement( HOR_SCROLL_RATE );
            pane.getVerticalScrollBar().setUnitIncrement( VERT_SCROLL_RATE );
            getContentPane().add( pane, BorderLayout.CENTER );
            
        // The constructor relies on the canvas being inside its scroll pane before autoscroll is
        // enabled and the document is drawn.
        m_canvas.setAutoscrolls( true );                // The canvas will automatically autoscroll while drawing.
            
            m_canvas.rebuildFromDocument();
            
            // The close button does nothing by itself, so the listener below decides whether the
            // window actually closes.
            setDefaultCloseOperation( DO_NOTHING_ON_CLOSE );
            addInternalFrameListener( new InternalFrameAdapter() {
                public void internalFrameClosing( InternalFrameEvent e ) {
                    if( ontologyDoc.isModified() ) {
                        Object[] options = { "Save changes", "Discard changes", "Cancel" };
                        int dialogResult = JOptionPane.showOptionDialog( 
                            m_editor, "Document is modified. Save changes?", "Document Is Modified", 
                            JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE, 
                            null, options, options[2] );
                        // Option 0 ("Save changes") maps to YES_OPTION and option 1 ("Discard
                        // changes") to NO_OPTION. Cancel, or dismissing the dialog, falls through
                        // the default case and returns, keeping the window open. A failed or
                        // cancelled save also keeps it open.
                        switch( dialogResult ) {
                        case JOptionPane.YES_OPTION:
                            if( saveDocument( false ) == false )
                                return;
                            break;
                        case JOptionPane.NO_OPTION:
                            break;
                        default:    
                        case JOptionPane.CANCEL_OPTION:
                            return;
                        }
                    }
                    // Change events are switched off before the document reference is dropped. The
                    // companion editors are closed before this frame is disposed, while their
                    // getters still return them.
                    ontologyDoc.setGeneratesDocumentChangeEvents( false );
                    ontologyDoc = null;
                    m_canvas = null;
                    if( getDataFrame() != null )
                        getDataFrame().doDefaultCloseAction();
                    if( getMacroFrame() != null )
                        getMacroFrame().doDefaultCloseAction();
                    dispose();
                }
            } );
    }
    
    public OntologyEditor getEditor( ) { return m_editor; }
    public OSMXDocument getDocument( ) { return ontologyDoc; }
    public OntologyCanvas getCanvas( ) { return m_canvas; }
        
    public void setDataFrame( DataFrameEditorWindow dataFrame ) { m_dataFrame = dataFrame; }
    public void dataFrameClosed() { m_dataFrame = null; }
    public void dataFrameOpened( ) { m_dataFrame = new DataFrameEditorWindow( this, m_editor ); }
    
    public DataFrameEditorWindow getDataFrame( ) { return m_dataFrame; }
    
    /**
     * Creates the editor on first use and adds it hidden, then restores it from an icon, raises it
     * and selects it. Veto exceptions from setIcon or setSelected are ignored, so the editor may
     * just stay iconified or unselected.
     */
    public void showDataFrame( ) {
        try {
            if( m_dataFrame == null ) {
                dataFrameOpened();
                m_dataFrame.setVisible( false );
                m_editor.addFrame( m_dataFrame );
            }
            if (m_dataFrame.isIcon())
                m_dataFrame.setIcon( false );
            m_dataFrame.toFront();
            m_dataFrame.setVisible( true );
            m_dataFrame.setSelected( true );
        }
        catch( PropertyVetoException e ) { }
    }
    
    /**
     * Adding data frames is done in the data frame editor.
     */
    public void showDataFrameMatcher( ) { showDataFrame(); }
    
    /**
     * Saves to the document's existing output. If the document has no output yet, it writes this
     * frame's current location and size into the model root and falls back to Save As. Returns
     * true only when the document was written; I/O and JAXB errors are reported in a dialog and
     * give false.
     */
    public boolean saveDocument( boolean save_local ) {
        try {
            ontologyDoc.saveDocument( );
            setTitle( ontologyDoc.getTitle() );
            return true;
        }
        catch( OSMXDocument.UnspecifiedOutputException e ) {
            
            // Update the model with information that wasn't changed
            ontologyDoc.getModelRoot().setX( (int) getLocation().getX() );
            ontologyDoc.getModelRoot().setY( (int) getLocation().getY() );
            ontologyDoc.getModelRoot().setWidth( (int) getSize().getWidth() );
            ontologyDoc.getModelRoot().setHeight( (int) getSize().getHeight() );
            
            return saveAsDocument();
        }
        catch( IOException e ) {
            JOptionPane.showMessageDialog( this, e, "Error Saving File", JOptionPane.ERROR_MESSAGE );
            return false;
        }
        catch( JAXBException e ) {
            JOptionPane.showMessageDialog( this, e, "Configuration Error", JOptionPane.ERROR_MESSAGE );
            return false;
        }
    }
        
    /**
     * The window geometry is copied into the model root before the dialog, so a saved file reopens
     * at this frame's position and size.
     */
    public boolean saveAsDocument( ) {
        // Update the model with information that wasn't changed
        ontologyDoc.getModelRoot().setX( (int) getLocation().getX() );
        ontologyDoc.getModelRoot().setY( (int) getLocation().getY() );
        ontologyDoc.getModelRoot().setWidth( (int) getSize().getWidth() );
        ontologyDoc.getModelRoot().setHeight( (int) getSize().getHeight() );
        
        File file = null;
        ExtFileChooser chooser = new ExtFileChooser();
        chooser.setFileFilter (new OSMFileFilter( ) );
        
        // Proposes the last directory plus the document title as the file name, unless the title
        // contains "Untitled".
        String filename = new StringBuffer(String.valueOf( ExtFileChooser.m_lastDirectory ) ).append(File.separator).append(ontologyDoc.getTitle()).toString();
        if (filename.indexOf("Untitled") == -1)      // If it doesn't have untitled in it.
            file = new File( filename );
        if( file != null )
            chooser.setSelectedFile( file );
                
        int returnVal = chooser.showSaveDialog( this );
        if( returnVal == JFileChooser.APPROVE_OPTION ) {
            try {
                String name = chooser.getSelectedFile().toString();
                // The case-insensitive suffix test keeps "Foo.XML" as it is and turns "onto" into
                // "onto.xml". For names shorter than four characters the offset is negative,
                // regionMatches returns false, and ".xml" is appended.
                if( !name.regionMatches( true, name.length() - 4, ".xml", 0, 4 ) ) {
                    name = name.concat( ".xml" );
                }
                file = new File( name );
                ontologyDoc.saveAsDocument( file );
                // The window-menu entry and the frame title both follow the new title the document
                // takes after save-as.
                m_menuItem.setText( ontologyDoc.getTitle() );
                setTitle( ontologyDoc.getTitle() );
                this.invalidate();
                this.repaint();
                return true;
            }
            catch (IOException e) {
                JOptionPane.showMessageDialog( this, e, "Error Saving File", JOptionPane.ERROR_MESSAGE );
            } 
            catch( JAXBException e ) {
                JOptionPane.showMessageDialog( this, e, "Configuration Error", JOptionPane.ERROR_MESSAGE );
            }
        }
        return false;
    }
    
    /**
     * Besides disposing the frame, clears the references it holds. The closing listener has
     * already set ontologyDoc to null before calling this, so the null check matters on that path.
     */
    public void dispose() {
        super.dispose( );
        m_frame = null;
        m_dataFrame = null;
        m_canvas = null;
        m_editor = null;
        if( ontologyDoc != null )
            ontologyDoc.setGeneratesDocumentChangeEvents( false );
        ontologyDoc = null;
    }
    public boolean saveOSML( boolean save_local ) { return false; }
    
    public void canvaswindowPrint()
    {
        m_editor.repaint();
        m_canvas.canvasPrint();
    }    

    /**
     * Repaints the editor, then asks the canvas to write the file. A ".ps" name is exported with
     * the PS flag set and ".eps" is kept as given; any other name gets ".eps" appended. A false
     * result from the canvas is turned into an IOException so it shows in the same error dialog.
     */
    public boolean exportDocument( ) { 
        // Redraw the canvas
        m_editor.repaint();
        
        // Do the export
        ExtFileChooser chooser = new ExtFileChooser();
        chooser.setFileFilter( new EPSFileFilter( ) );
        
        int returnVal = chooser.showSaveDialog( this );
        if( returnVal == JFileChooser.APPROVE_OPTION ) {
            try {
                String name = chooser.getSelectedFile().toString();
                boolean isPS = name.regionMatches( true, name.length() - 3, ".ps", 0, 3 ) ;
                if( !name.regionMatches( true, name.length() - 4, ".eps", 0, 4 ) && !isPS ) {
                    name = name.concat( ".eps" );
                }
                File file = new File( name );
                
                if( m_canvas.exportDocument( file, isPS ) )
                    return true;
                else
                    throw new IOException( "blah" );
            }
            catch (IOException e) {
                JOptionPane.showMessageDialog( this, e, "Error", JOptionPane.ERROR_MESSAGE );
            } 
        }
        return false;
    }
    
    public boolean toHypergraph( ) {
        String title= "Confirmation",               // title of the dialog
               msg= "This operation is permanent.  Are you sure you " +
                "wish to convert to a hypergraph?";  // query to user
        int returnVal;                  // user's response
        
        returnVal = JOptionPane.showConfirmDialog( this, msg, title,
                                                           JOptionPane.YES_NO_OPTION );
                                                           
        if( returnVal == JOptionPane.NO_OPTION )    // if user declines...
            return false;
        
        return false;
    }
    
    public boolean outputScheme( ) {
        return m_canvas.outputScheme( );
    }
    
    /**
     * Only the "editDataFrame" command is handled; any other command is ignored.
     */
    public void actionPerformed( ActionEvent evt ) {
        String cmd = evt.getActionCommand();
        
        if ( cmd.equals( "editDataFrame"))
        {
            showDataFrame();
        }
    }
    
    public void setMacroFrame( MacroLexiconEditorWindow macroFrame ) { m_macroEditor = macroFrame; }
    public MacroLexiconEditorWindow getMacroFrame( ) { return m_macroEditor; }
    public void macroFrameClosed() { m_macroEditor = null; }
    /**
     * The new macro editor is built from the shared FrameInfo field, then loaded with the canvas's
     * macro root document.
     */
    public void macroFrameOpened( ) { 
        m_macroEditor = new MacroLexiconEditorWindow( m_macroEditorInfo, m_frame, m_editor ); 
        m_macroEditor.setRootModelnew( m_canvas.getMacroRootDoc() );
    }
    
    /**
     * Follows the same lazy create, restore and raise steps as showDataFrame, and likewise ignores
     * veto exceptions.
     */
    public void showMacroEditor( ) {
        try {
            if( m_macroEditor == null ) {
                macroFrameOpened();
                m_macroEditor.setVisible( false );
                m_editor.addFrame( m_macroEditor );
            }
            if (m_macroEditor.isIcon())
                m_macroEditor.setIcon( false );
            m_macroEditor.toFront();
            m_macroEditor.setVisible( true );
            m_macroEditor.setSelected( true );
        }
        catch( PropertyVetoException e ) { }
    }
    
    public void updateTitle( ) { setTitle( ontologyDoc.getTitle() ); }
        
}
