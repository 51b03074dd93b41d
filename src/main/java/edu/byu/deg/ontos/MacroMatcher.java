package edu.byu.deg.ontos;

import edu.byu.deg.osmx.binding.Macro;
import edu.byu.deg.osmx.binding.OSM;

import java.util.HashMap;
import java.util.Iterator;

/**
 * OntoS
 * MacroMatcher facilitatates expansion of macros within Recognizer expressions.
 */
public class MacroMatcher {

	/**
	 * A later macro with the same label replaces an earlier one.
	 */
	HashMap patterns = new HashMap(); //Map of macro name -> code of a macro

	public MacroMatcher(OSM ontology) {
		Iterator i = ontology.getAllModelElements().iterator();
		while (i.hasNext()) {
			Object o = i.next();
			// Model elements that are not macros are ignored.
			if (o instanceof Macro) {
				Macro macro = (Macro) o;
				patterns.put(macro.getLabel(), macro.getValue());
			}
		}
	}

	/**
	 * returns the pattern for the macro label passed
	 * 
	 * @param macroLabel label of the macro
	 * @return the macro's pattern, or null if no macro has that label
	 */
	public String getPattern(String macroLabel) {
		return (String) patterns.get(macroLabel);
	}
}
