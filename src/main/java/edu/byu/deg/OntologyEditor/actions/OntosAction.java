package edu.byu.deg.OntologyEditor.actions;

import edu.byu.deg.OntologyEditor.OntologyEditor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractAction;
import javax.swing.JInternalFrame;

/**
 * This class is a wrapper class for the various actions
 * defined for the OntologyEditor
 * It is an AbstractAction
 *
 * @see OntologyEditor
 */
public class OntosAction extends AbstractAction {

    public OntosAction() {
        super();
    }

    /**
     * Buttons built from this action take ACTION_COMMAND_KEY as their action command, so this sets
     * what they report.
     */
    public void setCmd(String cmd) {
        putValue(ACTION_COMMAND_KEY, cmd);
    }
    
    public String getCmd() {
        String cmd = (String)getValue(ACTION_COMMAND_KEY);
        return cmd;
    }
    
	/**
	 * Forwards the event only when the active internal frame itself implements ActionListener;
	 * otherwise the event is dropped.
	 */
	public void actionPerformed(ActionEvent evt) {
		OntologyEditor editor;
		JInternalFrame frame;

		editor = this.getEditor();
		frame = editor.getActiveFrame();
		if (frame instanceof ActionListener)
			((ActionListener)frame).actionPerformed(evt);
	}

	/**
	 * Returns null unless an OntologyEditor was stored under the "editor" key.
	 */
	public OntologyEditor getEditor() {
		return (OntologyEditor)this.getValue("editor");
	}

}
