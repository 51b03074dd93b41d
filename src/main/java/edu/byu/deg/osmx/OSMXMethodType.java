/*
 * Extends the bound method element with a display signature, a way to hide and bring back the
 * return type, and hint, name and language setters that fire property change events only when the
 * value changes. setParent makes the return type, parameters and keyword phrases children of this
 * element. restoreReturnType does nothing unless suppressReturnType ran first.
 */
package edu.byu.deg.osmx;

import edu.byu.deg.osmx.binding.TypeSpecification;
import edu.byu.deg.osmx.binding.impl.MethodTypeImpl;

import java.util.Iterator;

public class OSMXMethodType extends MethodTypeImpl implements KeywordListOwner {

	
	public static final String HINT_PROPERTY = "hint";
	public static final String NAME_PROPERTY = "name";
	public static final String LANGUAGE_PROPERTY = "language";
	
	private TypeSpecification suppressedReturnType = null;
	
	
	/**
	 * Builds name(params): returnType and leaves out the colon part when there is no return type;
	 * unnamed parameters are given the placeholder names param0, param1 and so on by position.
	 */
	@Override
	public String getSignature() {
		String retType     = this.isSetReturnType() ? this.getReturnType().toString() : "";
		String dispName    = this.getName();
		String params      = "";
		
		if (this.isSetParameter()) {
			OSMXParameterType param;
			String paramSig;
			Iterator i = this.getParameter().iterator();
			int j = 0;
			
			while (i.hasNext()) {
				param = (OSMXParameterType) i.next();
				if (param.isSetName())
					paramSig = param.toString();
				else
					paramSig = param.toString("param" + j);
				// j counts every parameter, named or not, so placeholders follow position; a comma
				// goes before each parameter after the first.
				++j;
				
				if (j > 1)
					params += ", ";
				params += paramSig; 
			}
		}
		
		String result = dispName + "(" + params + ")";
		if ((retType != null) && (retType.length() > 0)) {
			result += ": " + retType;
		}
		return result;
	}

	@Override
	public void suppressReturnType() {
		// Stashes the return type only once, so a second call cannot overwrite the stash with
		// null.
		if (this.suppressedReturnType == null) {
			this.suppressedReturnType = this.getReturnType();
			this.setReturnType(null);
		}
	}

	@Override
	public void restoreReturnType() {
		// Restores only if a type was stashed and none was set meanwhile; otherwise the stash is
		// kept.
		if ((this.suppressedReturnType != null) && (!this.isSetReturnType())) {
			this.setReturnType(this.suppressedReturnType);
			this.suppressedReturnType = null;
		}
		
	}
	
	
	public void setHint(String value) {
		String oldVal = this.getHint();
		String newVal = new String(value);
		
		if(!newVal.equals(oldVal)) {
			super.setHint(value);
			firePropertyChange(HINT_PROPERTY, oldVal, value);
		}
	}
	
	public void setName(String value) {
		String oldVal = this.getName();
		String newVal = new String(value);
		
		if(!newVal.equals(oldVal)) {
			super.setName(value);
			firePropertyChange(NAME_PROPERTY, oldVal, value);
		}
	}
	
	public void setLanguage(String value) {
		String oldVal = this.getLanguage();
		String newVal = new String(value);
		
		if(!newVal.equals(oldVal)) {
			super.setLanguage(value);
			firePropertyChange(LANGUAGE_PROPERTY, oldVal, value);
		}
	}
		
	@Override
	void setParent(OSMXElement elem) {
		this.parent = elem;
		this.addToParentDocument();
		this.setAsParentOf((OSMXElement)this.getReturnType());
		this.setAsParentOf(this.getInnerList(this.getParameter()));
		this.setAsParentOf(this.getInnerList(this.getKeywordPhrase()));
	}


	@Override
	public void setReturnType(TypeSpecification value) {
		this.replaceChild((OSMXElement)getReturnType(), (OSMXElement)value);
		super.setReturnType(value);
	}
}
