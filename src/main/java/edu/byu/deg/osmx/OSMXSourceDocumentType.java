package edu.byu.deg.osmx;

import edu.byu.deg.osmx.binding.impl.SourceDocumentTypeImpl;

public class OSMXSourceDocumentType extends
	SourceDocumentTypeImpl {

	/** Sets the parent of the element in the document
	 * hierarchy. Called internally to the OSMX library
	 * during parsing; YOU SHOULD NOT USE THIS METHOD!!!
	 */
	void setParent(OSMXElement elem) {
		parent = elem;
		addToParentDocument();

		// The nested data instance elements are re-parented to this source document.
		setAsParentOf(getDataInstanceElements());
	}

	/** Produces the source document that directly contains the
	 * element on which this method is called.  If this source
	 * document does not itself have a parent source document
	 * (i.e. is the top-level source document) then the method
	 * returns null.
	 * @return the parent source document
	 */
	public OSMXSourceDocumentType getParentSourceDocument() {
		OSMXElement parDoc = getParent();
		// A parent of any other kind, such as the document root, gives null.
		if(parDoc instanceof OSMXSourceDocumentType)
			return (OSMXSourceDocumentType)parDoc;
		return null;
	}
}
