package edu.byu.deg.OntologyEditor;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * File chooser filter showing folders and OSMX ontology files (*.xml).
 */
public class OSMFileFilter extends FileFilter {

	public boolean accept(File f) {
		return f.isDirectory() || f.getName().toLowerCase().endsWith(".xml");
	}

	public String getDescription() {
		return "OSMX ontology (*.xml)";
	}
}
