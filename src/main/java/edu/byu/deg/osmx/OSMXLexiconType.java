package edu.byu.deg.osmx;

import edu.byu.deg.osmx.binding.impl.LexiconTypeImpl;

import java.net.URI;

public class OSMXLexiconType extends LexiconTypeImpl {
	/**
	 * Returns the lexicon label attribute value as a String
	 */
	@Override
	public String toString() {
		return this.getLabel();
	}

	/** Sets the absolute or relative URI pointing to the lexicon file. A relative URI is
	 *  resolved using the document URI of the parent document. An exception to 
	 *  resolving the URI occurs if the URI is already set to an absolute (i.e. not relative) URI.
	 *  
	 * @param value A String containing the URI pointing to the lexicon file
	 * 			relative to the URI of its parent document
	 */
	public void setUri(String value) {
		OSMXDocument doc = this.getParentDocument();
		URI docURI = null;
		String uriString = value;
		
		if(doc != null) {
			docURI = doc.getURI();
		}
		
		// With no parent document or document URI, the value is stored as given. If resolution
		// throws IllegalArgumentException, the value is also stored unchanged.
		if(docURI != null) {
			try {
				URI lexURI = docURI.resolve(uriString);
				// A target under the document URI's path is stored relative to it; any other
				// target is stored as resolved.
				uriString = docURI.relativize(lexURI).toString();
			} catch (IllegalArgumentException iae) {
				iae.printStackTrace();
			}
		}
		
		super.setUri(uriString);
	}
}
