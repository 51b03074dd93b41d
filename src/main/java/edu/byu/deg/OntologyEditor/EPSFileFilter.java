package edu.byu.deg.OntologyEditor;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * File chooser filter showing folders and Encapsulated PostScript files (*.eps, *.ps).
 */
public class EPSFileFilter extends FileFilter {

	public boolean accept(File f) {
		String name = f.getName().toLowerCase();
		return f.isDirectory() || name.endsWith(".eps") || name.endsWith(".ps");
	}

	public String getDescription() {
		return "Encapsulated PostScript (*.eps, *.ps)";
	}
}
