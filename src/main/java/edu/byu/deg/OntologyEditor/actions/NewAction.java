package edu.byu.deg.OntologyEditor.actions;

import java.awt.event.ActionEvent;

import javax.xml.bind.JAXBException;

/**
 * A NewAction is an OntologyEditor command that creates a new file
 */
public class NewAction extends GeneralAction {

	public void actionPerformed(ActionEvent evt) {
		// A JAXBException from newOntology is dropped, so the user sees no error.
		try {
			this.getEditor().newOntology();
		} catch (JAXBException e1) {
			/* Ignored */
		}
	}

}
