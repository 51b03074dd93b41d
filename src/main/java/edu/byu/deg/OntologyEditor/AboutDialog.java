/*
 * Builds a modal box of three centred labels above one OK button, which is the dialog's only
 * action source and also its default button.
 */
package edu.byu.deg.OntologyEditor;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The Help &gt; About box. OK hides it; the editor keeps it for the next time.
 */
public class AboutDialog extends JDialog implements ActionListener {

	public AboutDialog() {
		setTitle("About Ontology Editor");
		setModal(true);

		// Zero rows with one column stacks the labels vertically, one per row, however many are
		// added.
		JPanel text = new JPanel(new GridLayout(0, 1));
		text.setBorder(BorderFactory.createEmptyBorder(10, 20, 10, 20));
		text.add(new JLabel("Ontology Editor", JLabel.CENTER));
		text.add(new JLabel("OSM ontologies in OSMX 1.1", JLabel.CENTER));
		text.add(new JLabel("Data Extraction Group, BYU", JLabel.CENTER));

		JButton okBtn = new JButton("OK");
		okBtn.addActionListener(this);
		JPanel buttons = new JPanel();
		buttons.add(okBtn);

		getContentPane().add(text, BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		// Pressing Enter triggers OK, which ends in actionPerformed.
		getRootPane().setDefaultButton(okBtn);
		// Packing first sizes the dialog to its labels, so the centring that follows uses the
		// final size; null centres it on the screen.
		pack();
		setLocationRelativeTo(null);
	}

	public void actionPerformed(ActionEvent e) {
		setVisible(false);
	}
}
