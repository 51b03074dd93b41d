/*
 * Extends the association binding so that taking a parent also reparents its relationship-set
 * connection.
 */
package edu.byu.deg.osmx;

import edu.byu.deg.osmx.binding.impl.AssociationTypeImpl;

public class OSMXAssociationType extends AssociationTypeImpl {
	
	@Override
	void setParent(OSMXElement parent) {
    this.parent = parent;
    addToParentDocument();
    setAsParentOf(getRelSetConnection());
	}
	
}
