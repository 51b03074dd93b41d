package edu.byu.deg.osmx;

import edu.byu.deg.osmx.binding.impl.MacroTypeImpl;

public class OSMXMacroType extends MacroTypeImpl {
	/** Returns the macro label attribute value as a String
	 * 
	 */
	@Override
	public String toString() {
		// Display code that calls toString shows the label rather than object identity.
		return this.getLabel();
	}
}
