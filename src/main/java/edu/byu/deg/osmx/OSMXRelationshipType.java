package edu.byu.deg.osmx;

import edu.byu.deg.osmx.binding.impl.RelationshipTypeImpl;

public class OSMXRelationshipType extends
	RelationshipTypeImpl {

	/** Sets the parent of the element in the document
	 * hierarchy. Called internally to the OSMX library
	 * during parsing; YOU SHOULD NOT USE THIS METHOD!!!
	 */
	void setParent(OSMXElement elem) {
		parent = elem;
		addToParentDocument();

		setAsParentOf(getObjectBinding());
	}
	
	public void setRelationshipSet(String value) {
		String oldVal = this.getRelationshipSet();
		super.setRelationshipSet(value);
		// Only an attached relationship updates working instances here. Unattached ones are picked
		// up when a relationship set loads its working instance.
		OSMXDocument parentDoc = this.getParentDocument();
		if(parentDoc != null) {
			OSMXRelationshipSetType relSet;
			// Compared by reference. An equal but distinct string removes this relationship and
			// then adds it back, so the result is unchanged.
			if(oldVal != null && oldVal != value) {
				relSet = (OSMXRelationshipSetType)
					parentDoc.getElement(oldVal);
				if(relSet != null)
					relSet.getWorkingInstance().remove(this);
			}
			relSet = (OSMXRelationshipSetType)
				parentDoc.getElement(value);
			if(relSet != null)
				relSet.getWorkingInstance().add(this);
		}
	}
}
