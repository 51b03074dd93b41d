package edu.byu.deg.OntologyEditor.actions;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;
import javax.xml.bind.JAXBException;

/**
 * A NewAction is an OntologyEditor command that creates a new file
 */
public class NewAction extends GeneralAction {

	public void actionPerformed(ActionEvent evt) {
		// A JAXBException from newOntology is reported to the user.
		try {
			this.getEditor().newOntology();
		} catch (JAXBException e1) {
			JOptionPane.showMessageDialog(null,
					"Could not create a new ontology: " + e1.getMessage(),
					"Error", JOptionPane.ERROR_MESSAGE);
		}
	}

}
