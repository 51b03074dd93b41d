/*
 * Models one end of a relationship set: it parses the participation constraint text into minimum
 * and maximum bounds, can hide that constraint and bring it back when the functional or optional
 * flags change, re-fires edits of its style as "style" events, and indexes object bindings by
 * object and connection id. The style and constraint setters replace the document child, store the
 * value and only then fire the property event, so listeners see the new state.
 */
package edu.byu.deg.osmx;

import edu.byu.deg.osmx.binding.ParticipationConstraintType;
import edu.byu.deg.osmx.binding.StyleType;
import edu.byu.deg.osmx.binding.impl.RelSetConnectionTypeImpl;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class OSMXRelSetConnectionType 
extends RelSetConnectionTypeImpl
implements StyledElement {

	/**
	 * Property names passed to firePropertyChange, so listeners can tell these events apart by
	 * name.
	 */
	public static final String FUNCTIONAL_PROPERTY = "functional";
	public static final String OPTIONAL_PROPERTY = "optional";
	public static final String PARTICIPATION_CONSTRAINT_PROPERTY = "participationConstraint";

	/**
	 * Holds the constraint taken away by suppressParticipationConstraint until
	 * restoreParticipationConstraint puts it back; null means nothing is held.
	 */
	private ParticipationConstraintType suppressedParticipationConstraint = null;
	/**
	 * Index filled by addObjectBinding, keyed by object reference, then by connection reference,
	 * down to a set of bindings.
	 */
	private Map objectBindings;
	
	public OSMXRelSetConnectionType() {
		styleListener = null;
		
		objectBindings = new HashMap();
	}

	/**
	 * A pair such as "1:*" splits into two fields; text with no colon, such as "1", gives one
	 * field, so min and max both read it.
	 */
	private static String[] getParticipationValues(String constraint) {
		String result[] = constraint.split(":");
		return result;
	}
	
	/**
	 * Takes the text before the first "->": for "1:* -> 1:1" this gives "1:*"; with no arrow, it
	 * and the refined form return the same text.
	 */
	public String getUnrefinedParticipationConstraint() {
		String constraints[] = splitParticipationRefinements();
		return constraints[0].trim();
	}
	
	/**
	 * Takes the text after the last "->": for "1:* -> 1:1" this gives "1:1".
	 */
	public String getRefinedParticipationConstraint() {
		String constraints[] = splitParticipationRefinements();
		return constraints[constraints.length - 1].trim();
	}
	
	private String[] splitParticipationRefinements() {
		ParticipationConstraintType pc = getParticipationConstraint();
		
		// A missing constraint or content becomes one empty segment, so callers can index the
		// first and last element without checking the length.
		if(pc == null) {
			return new String[] { "" };
		}
		
		String rawConstraint = pc.getContent();
		if(rawConstraint == null)
			return new String[] { "" };
		
		String constraints[] = rawConstraint.trim().split("->");
		return constraints;
	}
	
	public boolean isOneMax() {
		if(getMax() == 1)
			return true;
		else
			return false;
	}
	
	public boolean isRefinedOneMax() {
		if(getRefinedMax() == 1)
			return true;
		else 
			return false;
	}
	
	/**
	 * Reads the field after the last colon; one that is not an integer, such as the "*" in "0:*",
	 * or an empty constraint, makes parseInt throw and yields Integer.MAX_VALUE.
	 */
	public int getMax() {
		String[] pcVals = getParticipationValues(getUnrefinedParticipationConstraint());
		String maxString = pcVals[pcVals.length - 1];
		try {
			return Integer.parseInt(maxString);
		} catch (Exception e) {
			return Integer.MAX_VALUE;
		}
	}

	/**
	 * A failed parse here also yields Integer.MAX_VALUE, not zero, so with no constraint both
	 * getMin and getMax return Integer.MAX_VALUE.
	 */
	public int getMin() {
		String[] pcVals = getParticipationValues(getUnrefinedParticipationConstraint());
		String minString = pcVals[0];
		try {
			return Integer.parseInt(minString);
		} catch (Exception e) {
			return Integer.MAX_VALUE;
		}
	}
	
	/**
	 * Same parsing on the last refinement: for "1:* -> 1:1", getMax gives Integer.MAX_VALUE but
	 * getRefinedMax gives 1, so isOneMax is false while isRefinedOneMax is true.
	 */
	public int getRefinedMax() {
		String[] pcVals = getParticipationValues(getRefinedParticipationConstraint());
		String maxString = pcVals[pcVals.length - 1];
		try {
			return Integer.parseInt(maxString);
		} catch (Exception e) {
			return Integer.MAX_VALUE;
		}
	}
	
	public int getRefinedMin() {
		String[] pcVals = getParticipationValues(getRefinedParticipationConstraint());
		String minString = pcVals[0];
		try {
			return Integer.parseInt(minString);
		} catch (Exception e) {
			return Integer.MAX_VALUE;
		}
	}
	
	public boolean hasRefinedParticipationConstraint() {
		// True only when the content holds at least one "->".
		if(splitParticipationRefinements().length > 1) {
			return true;
		}
		else {
			return false;
		}
	}
	
	/** Sets the parent of the element in the document
	 * hierarchy. Called internally to the OSMX library
	 * during parsing; YOU SHOULD NOT USE THIS METHOD!!!
	 */
	void setParent(OSMXElement elem) {
		parent = elem;
		addToParentDocument();

		setAsParentOf((OSMXElement)getParticipationConstraint());
		setAsParentOf(getAnchor());
		setAsParentOf((OSMXElement)getStyle());
	}

	/**
	 * The old style loses the shared listener first, so later edits to a discarded style stop
	 * producing events from this connection.
	 */
	public void setStyle(StyleType value) {
		StyleType oldVal = getStyle();
		if(oldVal instanceof OSMXStyleType && styleListener != null) {
			((OSMXStyleType)oldVal).removePropertyChangeListener(styleListener);
		}
		replaceChild((OSMXElement)getStyle(), (OSMXElement)value);
		super.setStyle(value);

		//If we have a new style, we need to establish a listener
		//to notify interested parties when the style object
		//changes and not just when a new style child is set.
		if(value instanceof OSMXStyleType) {
			if(styleListener == null) {
				// Created once and reused for every later style; it re-fires the style's own
				// property changes as a "style" event from this connection.
				styleListener = new PropertyChangeListener() {
					public void propertyChange(PropertyChangeEvent evt) {
						firePropertyChange("style", evt.getOldValue(), evt.getNewValue());
					}
				};
			}
			((OSMXStyleType)value).addPropertyChangeListener(styleListener);
		}

		firePropertyChange("style", oldVal, value);
	}

	public void setParticipationConstraint(ParticipationConstraintType value) {
		Object oldVal = getParticipationConstraint();
		replaceChild((OSMXElement)oldVal, (OSMXElement)value);
		super.setParticipationConstraint(value);

		firePropertyChange(PARTICIPATION_CONSTRAINT_PROPERTY, oldVal, value);
	}

	public void unsetParticipationConstraint() {
		Object oldVal = getParticipationConstraint();
		super.unsetParticipationConstraint();

		firePropertyChange(PARTICIPATION_CONSTRAINT_PROPERTY, oldVal, null);
	}

	/**
	 * Clearing through setParticipationConstraint already fires one event; a second event then
	 * names the saved constraint. A second call without a restore saves null, after which restore
	 * does nothing.
	 */
	public void suppressParticipationConstraint() {
		suppressedParticipationConstraint = getParticipationConstraint();
		setParticipationConstraint(null);

		firePropertyChange(PARTICIPATION_CONSTRAINT_PROPERTY, suppressedParticipationConstraint, null);
	}

	public void restoreParticipationConstraint() {
		// Restores only when something is held and no constraint has been set since; a newly set
		// constraint wins and the held one stays held.
		if(suppressedParticipationConstraint != null && ! isSetParticipationConstraint()) {
			setParticipationConstraint(suppressedParticipationConstraint);
			suppressedParticipationConstraint = null;

			firePropertyChange(PARTICIPATION_CONSTRAINT_PROPERTY, null, getParticipationConstraint());
		}
	}

	/**
	 * Turning functional on always tries a restore; turning it off restores only when isOptional()
	 * is false.
	 */
	public void setFunctional(boolean value) {
		//Restore participation when functionality changes.
		if(value) {
			restoreParticipationConstraint();
		} else if( ! isOptional()) {
			//If we're setting functionality to false, we need to make
			//sure there's not an optional property set.  If there is,
			//we don't alter participation constraint.
			restoreParticipationConstraint();
		}

		// The old value counts as true only when the attribute is present and true, so an absent
		// attribute is reported as false.
		Boolean oldVal = (isSetFunctional() && isFunctional())? Boolean.TRUE : Boolean.FALSE;
		Boolean newVal = value? Boolean.TRUE : Boolean.FALSE;
		super.setFunctional(value);

		firePropertyChange(FUNCTIONAL_PROPERTY, oldVal, newVal);
	}

	public void unsetFunctional() {
		//Restore participation when functionality changes.
		restoreParticipationConstraint();

		Boolean oldVal = (isSetFunctional() && isFunctional())? Boolean.TRUE : Boolean.FALSE;
		super.unsetFunctional();

		// After unsetting, the new value is reported as false, as in unsetOptional.
		firePropertyChange(FUNCTIONAL_PROPERTY, oldVal, Boolean.FALSE);
	}

	/**
	 * Mirror of setFunctional: turning optional off restores only when isFunctional() is false.
	 */
	public void setOptional(boolean value) {
		//Restore participation when optionality changes.
		if(value) {
			restoreParticipationConstraint();
		} else if( ! isFunctional()) {
			//If we're setting optionality to false, we need to make
			//sure there's not an functional property set.  If there is,
			//we don't alter participation constraint.
			restoreParticipationConstraint();
		}

		Boolean oldVal = (isSetOptional() && isOptional())? Boolean.TRUE : Boolean.FALSE;
		Boolean newVal = value? Boolean.TRUE : Boolean.FALSE;
		super.setOptional(value);

		firePropertyChange(OPTIONAL_PROPERTY, oldVal, newVal);
	}

	public void unsetOptional() {
		//Restore participation when optionality changes.
		restoreParticipationConstraint();

		Boolean oldVal = (isSetOptional() && isOptional())? Boolean.TRUE : Boolean.FALSE;
		super.unsetOptional();

		firePropertyChange(OPTIONAL_PROPERTY, oldVal, Boolean.FALSE);
	}
	
	public OSMXRelationshipSetType getRelSet() {
		// Casts the parent, so a connection whose parent is not a relationship set throws
		// ClassCastException here.
		return (OSMXRelationshipSetType)getParent();
	}
	
	public Set getOppositeConnections() {
		// Copies the parent's connections into a new set and drops this one; for a binary set the
		// result holds the other end, and changing it leaves the parent's list alone.
		Set result = new HashSet(getRelSet().getRelSetConnection());
		result.remove(this);
		
		return result;
	}
	
	public void addObjectBinding(OSMXObjectBindingType binding) {
		// Bindings for another connection are ignored, so the inner maps only ever hold this
		// connection's id as key; adding an equal binding twice leaves one entry.
		if(! binding.getConnectionRef().equals(getId()))
			return;
		
		Map bindMap = (Map)objectBindings.get(binding.getObjectRef());
		if(bindMap == null)
			bindMap = new HashMap();
		
		Set bindSet = (Set)bindMap.get(binding.getConnectionRef());
		if(bindSet == null)
			bindSet = new HashSet();
		
		bindSet.add(binding);
		
		bindMap.put(binding.getConnectionRef(), bindSet);
		objectBindings.put(binding.getObjectRef(), bindMap);
	}
	
	public Set getObjectBindings(String objectRef) {
		// Returns null, not an empty set, when no binding for objectRef has been added.
		Map bindMap = (Map)objectBindings.get(objectRef);
		if(bindMap == null)
			return null;
		
		return (Set)bindMap.get(getId());
	}
}
