/*
 * Builds a small OSMX ontology in memory and saves it to the path given as the only argument. main
 * creates three object sets and adds them to the model root's element list. It then adds two
 * binary relationship sets that link Person to Name and Person to Phone. Each connection in a
 * relationship set refers to its object set through the id that set reports when the helper runs.
 */
package edu.byu.deg.geneTIQS;

import edu.byu.deg.osmx.OSMXDocument;
import edu.byu.deg.osmx.binding.ObjectFactory;
import edu.byu.deg.osmx.binding.ObjectSet;
import edu.byu.deg.osmx.binding.ParticipationConstraintType;
import edu.byu.deg.osmx.binding.PositionedText;
import edu.byu.deg.osmx.binding.RelSetConnection;
import edu.byu.deg.osmx.binding.RelationshipSet;

import java.util.List;

import javax.xml.bind.JAXBException;

/**
 * Writes a small test ontology: a primary Person with a Name and Phones.
 */
public class CreateTestOSMX {
	/**
	 * Only the name and the lexical flag are set here; the caller sets other properties, such as
	 * primary, afterwards.
	 */
	private static ObjectSet createObjectSet(String name, boolean lexical, ObjectFactory factory) throws JAXBException {
		ObjectSet os = factory.createObjectSet();
		os.setName(name);
		os.setLexical(lexical);
		return os;
	}
	/**
	 * par1 is os1's participation constraint, par2 is os2's, e.g. "1" or "0:*".
	 */
	private static RelationshipSet createBinaryRelationshipSet(ObjectSet os1, String par1, String name, ObjectSet os2, String par2, ObjectFactory factory) throws JAXBException {
		// The relationship set's name is stored as positioned text, not as a plain string.
		RelationshipSet relset = factory.createRelationshipSet();
		PositionedText text = factory.createPositionedText();
		text.setContent(name);
		relset.setName(text);
		ObjectSet[] sets = {os1, os2};
		String[] pars = {par1, par2};
		// sets[i] is paired with pars[i], so the first connection always belongs to os1 and
		// carries par1.
		for(int i = 0; i < sets.length; i++)
		{
			RelSetConnection con = factory.createRelSetConnection();
			con.setObjectSet(sets[i].getId());
			ParticipationConstraintType pc = factory.createParticipationConstraintType();
			pc.setContent(pars[i]);
			con.setParticipationConstraint(pc);
			relset.getRelSetConnection().add(con);
		}
		return relset;
	}
	public static void main(String[] args) {
		// Any argument count other than exactly one prints the usage line and exits without
		// writing a file.
		if(args.length != 1) {
			System.err.println("Usage: java CreateTestOSMX <outputfilename>");
			return;
		}
		try {
			OSMXDocument doc = OSMXDocument.newDocument();
			ObjectFactory factory = doc.getObjectFactory();
			// Elements are added straight to the list returned here; nothing else passes them to
			// doc before it is saved.
			List elements = doc.getModelRoot().getAllModelElements();
			ObjectSet person = createObjectSet("Person", false, factory);
			person.setPrimary(true);
			ObjectSet name = createObjectSet("Name", true, factory);
			ObjectSet phone = createObjectSet("Phone", true, factory);
			elements.add(person);
			elements.add(name);
			elements.add(phone);
			// Each Person takes part in exactly one "Person has Name" relationship, and each Name
			// takes part in one or more.
			elements.add(createBinaryRelationshipSet(person, "1", "Person has Name", name, "1:*", factory));
			// A Person may have any number of phones, including none.
			elements.add(createBinaryRelationshipSet(person, "0:*", "Person has Phone", phone, "1:*", factory));
			doc.saveAsDocument(args[0]);
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}
}
