package edu.byu.deg.OntologyEditor;

import java.awt.Component;
import java.net.URL;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * Shows each URL of the server file chooser by its file name.
 */
public class URLRenderer extends DefaultListCellRenderer {

	public Component getListCellRendererComponent(JList list, Object value, int index,
			boolean isSelected, boolean cellHasFocus) {
		super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
		if (value instanceof URL) {
			String file = ((URL)value).getFile();
			setText(file.substring(file.lastIndexOf('/') + 1));
		}
		return this;
	}
}
