package edu.byu.deg.geneTIQS;

import edu.byu.deg.osmx.binding.ObjectFactory;
import edu.byu.deg.osmx.binding.ObjectSet;
import edu.byu.deg.osmx.binding.RelationshipSet;

import javax.xml.bind.JAXBException;

/**
 * Every method here, main included, throws UnsupportedOperationException on any call.
 */
public class CreateTestOSMX {
	private static ObjectSet createObjectSet(String name, boolean lexical, ObjectFactory factory) throws JAXBException {
		throw new UnsupportedOperationException();
	}
	private static RelationshipSet createBinaryRelationshipSet(ObjectSet os1, String par1, String name, ObjectSet os2, String par2, ObjectFactory factory) throws JAXBException {
		throw new UnsupportedOperationException();
	}
	public static void main(String[] args) {
		throw new UnsupportedOperationException();
	}
}
