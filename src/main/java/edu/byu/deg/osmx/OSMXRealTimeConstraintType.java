package edu.byu.deg.osmx;

import edu.byu.deg.osmx.binding.PositionedText;
import edu.byu.deg.osmx.binding.impl.RealTimeConstraintTypeImpl;

public class OSMXRealTimeConstraintType extends
	RealTimeConstraintTypeImpl {

	/** Sets the parent of the element in the document
	 * hierarchy. Called internally to the OSMX library
	 * during parsing; YOU SHOULD NOT USE THIS METHOD!!!
	 */
	void setParent(OSMXElement elem) {
		parent = elem;
		addToParentDocument();

		// The text child is re-parented so that it joins the same document.
		setAsParentOf((OSMXElement)getText());
	}

	public void setText(PositionedText value) {
		// The old child must be replaced before super stores the new one, because getText still
		// returns the old one here.
		replaceChild((OSMXElement)getText(), (OSMXElement)value);
		super.setText(value);
	}

}
