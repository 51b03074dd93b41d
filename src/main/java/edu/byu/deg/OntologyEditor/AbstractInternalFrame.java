package edu.byu.deg.OntologyEditor;

import javax.swing.JInternalFrame;
import javax.swing.JMenuItem;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;

public class AbstractInternalFrame extends JInternalFrame implements InternalFrameListener {
    protected OntologyCanvasWindow m_frame;
    protected JMenuItem m_menuItem;
    protected OntologyEditor m_editor;

    /**
     * One counter for every instance of every subclass. It is raised on open and lowered once
     * the frame is closed, with no synchronization.
     */
    private static int numOpenFrames = 0;

    public AbstractInternalFrame() {
        super();
    }

    public AbstractInternalFrame(String title, OntologyEditor editor, OntologyCanvasWindow frame) {
        super(title, true, true, true, true);

        this.setDefaultCloseOperation(JInternalFrame.DISPOSE_ON_CLOSE);

        m_editor = editor;

        if (frame != null ) {
            m_frame = frame;
        }
        else {
            // A null frame is only valid when the subclass is itself an OntologyCanvasWindow; any
            // other subclass fails this cast with a ClassCastException.
            m_frame = (OntologyCanvasWindow)this;
        }

        // Self-registration is what drives the shared open-frame counter through
        // internalFrameOpened and internalFrameClosed.
        addInternalFrameListener(this);
    }

    // accessor methods
    public void setMenuItem(JMenuItem item) { m_menuItem = item; }

    public JMenuItem getMenuItem() { return m_menuItem; }

    public OntologyCanvasWindow getOntologyFrame() { return m_frame; }

    public void showDataFrame() { m_frame.showDataFrame(); }

    public void showDataFrameMatcher() { m_frame.showDataFrameMatcher(); }

    public void showMacroEditor() { m_frame.showMacroEditor(); }

    // InternalFrameListener methods
    public void internalFrameActivated(InternalFrameEvent e) {  }

    public void internalFrameClosed(InternalFrameEvent e) { numOpenFrames--; }

    public void internalFrameClosing(InternalFrameEvent e) {  }

    public void internalFrameDeactivated(InternalFrameEvent e) {  }

    public void internalFrameDeiconified(InternalFrameEvent e) {  }

    public void internalFrameIconified(InternalFrameEvent e) {  }

    public void internalFrameOpened(InternalFrameEvent e) { numOpenFrames++; }

    /**
    * Returns number of open frames, shared by all instances.
    * @return number of open frames
    */
    public static int getNumOpenFrames() { return numOpenFrames; }
}
