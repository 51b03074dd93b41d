/*
 * Keeps relationship-set connections' object binding sets in step with this binding's
 * connectionRef when the binding belongs to a document.
 */
package edu.byu.deg.osmx;

import edu.byu.deg.osmx.binding.impl.ObjectBindingTypeImpl;

import java.util.Set;

public class OSMXObjectBindingType extends ObjectBindingTypeImpl {

	@Override
	public void setConnectionRef(String value) {
		String oldVal = this.getConnectionRef();
		super.setConnectionRef(value);
		
		OSMXDocument parentDoc = this.getParentDocument();
		if(parentDoc != null) {
			// Removes this binding from the old connection's set for its object ref, then
			// registers it with the connection the new ref names.
			if(oldVal != null && oldVal != value) {
				OSMXRelSetConnectionType conn = 
					(OSMXRelSetConnectionType) parentDoc.getElement(oldVal);
				if(conn != null) {
					Set objBindings = conn.getObjectBindings(this.getObjectRef());
					if(objBindings != null) {
						objBindings.remove(this);
					}
				}
			}
			OSMXRelSetConnectionType conn = 
				(OSMXRelSetConnectionType) parentDoc.getElement(value);
			if(conn != null) {
				conn.addObjectBinding(this);
			}
		}
	}
	
	
	public void setObjectRef(String value) {
		super.setObjectRef(value);
		
	}
	
}
