/*
 * A file chooser that opens in the folder last approved in any instance. The folder is kept in a
 * static field, first read from the "OntologyEditor.lastDir" entry of OntologyEditor.props. An
 * approved open or save dialog stores the chosen file's parent folder in both the field and the
 * property.
 */
package edu.byu.deg.OntologyEditor;

import java.awt.Component;

import javax.swing.JFileChooser;

public class ExtFileChooser extends JFileChooser {
	public static String m_lastDirectory = OntologyEditor.props.getProperty("OntologyEditor.lastDir");

	public ExtFileChooser() {
		this( m_lastDirectory );
	}

	public ExtFileChooser( String dir ) {
		// A null or empty dir falls back to the remembered folder.
		super( (dir == null || dir.length() == 0) ? m_lastDirectory : dir );
	}

	public int showOpenDialog(Component parent) {
        int ret = super.showOpenDialog( parent );
		if ( ret == APPROVE_OPTION ) {
			// Stores the chosen file's folder in memory and in the properties for the next
			// chooser.
			m_lastDirectory = getSelectedFile().getParent();
			OntologyEditor.props.setProperty( "OntologyEditor.lastDir", m_lastDirectory );
		}
		return ret;
	}

	public int showSaveDialog(Component parent) {
        int ret = super.showSaveDialog( parent );
		if ( ret == APPROVE_OPTION ) {
			// Same update as for the open dialog, so a save location also becomes the start
			// folder.
			m_lastDirectory = getSelectedFile().getParent();
			OntologyEditor.props.setProperty( "OntologyEditor.lastDir", m_lastDirectory );
		}
		return ret;
	}
}
