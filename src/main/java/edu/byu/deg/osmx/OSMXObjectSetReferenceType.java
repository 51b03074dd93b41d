package edu.byu.deg.osmx;

import edu.byu.deg.osmx.binding.impl.ObjectSetReferenceTypeImpl;

/**
 * Extends the JAXB binding class for <code>objectSetReferenceType</code>
 * and fires a property change when the referenced object set changes.
 */
public class OSMXObjectSetReferenceType extends ObjectSetReferenceTypeImpl {

	public static final String REF_PROPERTY = "objectSetRef";
	
	@Override
	public void setIdref(String value) {
		String oldVal = this.getIdref();
		// A null value throws NullPointerException. An event fires only when the reference
		// actually changes.
		String newVal = new String(value);
		
		if(!newVal.equals(oldVal)) {
			super.setIdref(value);
			firePropertyChange(REF_PROPERTY, oldVal, value);
		}
		
	}
	
}
