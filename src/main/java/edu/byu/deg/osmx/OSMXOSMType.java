/*
 * Gives an OSM element typed views over its model elements, lookups by id, document membership,
 * and a style whose changes are passed on as "style" property events. The get methods filter
 * getAllModelElements into new lists of states, transitions, object sets or objects. The find
 * methods scan those lists, and for states, transitions and object sets they also search any OSM
 * nested in each item. setParentDocument and setParent push document membership down to all model
 * elements and the style.
 */
package edu.byu.deg.osmx;

import edu.byu.deg.osmx.binding.ObjectSetType;
import edu.byu.deg.osmx.binding.ObjectType;
import edu.byu.deg.osmx.binding.StateType;
import edu.byu.deg.osmx.binding.StyleType;
import edu.byu.deg.osmx.binding.TransitionType;
import edu.byu.deg.osmx.binding.impl.OSMTypeImpl;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class OSMXOSMType extends OSMTypeImpl implements StyledElement {
		
	/**
	 * Returns a new list on each call, empty when there are no model elements, so callers may
	 * change it freely.
	 */
	public List getStates()
	{
		List result = new LinkedList();
		List elements = getAllModelElements();

		if (elements == null)	// no model elements
			return result;
  
		Iterator i = elements.iterator();
		while (i.hasNext()) {
			Object o = i.next();
			if (o instanceof StateType) {
				result.add((StateType) o);
			}
		}
		return result;
	}

	
	public StateType findState(String id)
	{
		if (id == null)
			return null;
  
		Iterator i = this.getStates().iterator();
		OSMXStateType objSet;
		while (i.hasNext()) {
			objSet = (OSMXStateType)i.next();
			if (id.equals(objSet.getId()))
				return objSet;
			
			// Search is depth-first: a match in a nested OSM is returned before later states at
			// this level are checked.
			if (objSet.getOSM() != null) {
				StateType result = ((OSMXOSMType)objSet.getOSM()).findState(id);
				if (result != null)
					return result;
			}
			
		}
		return null;
	}

	public List getTransition()
	{
		List result = new LinkedList();
		List elements = getAllModelElements();

		if (elements == null)	// no model elements
			return result;
  
		Iterator i = elements.iterator();
		while (i.hasNext()) {
			Object o = i.next();
			if (o instanceof TransitionType) {
				result.add((TransitionType) o);
			}
		}
		return result;
	}

	
	public TransitionType findTransition(String id)
	{
		if (id == null)
			return null;
  
		Iterator i = this.getTransition().iterator();
		OSMXTransitionType objSet;
		while (i.hasNext()) {
			objSet = (OSMXTransitionType)i.next();
			if (id.equals(objSet.getId()))
				return objSet;
			
			if (objSet.getOSM() != null) {
				TransitionType result = ((OSMXOSMType)objSet.getOSM()).findTransition(id);
				if (result != null)
					return result;
			}
			
		}
		return null;
	}

	
	
	public List getObjectSets()
	{
		List result = new LinkedList();
		List elements = getAllModelElements();

		if (elements == null)	// no model elements
			return result;
  
		Iterator i = elements.iterator();
		while (i.hasNext()) {
			Object o = i.next();
			if (o instanceof ObjectSetType) {
				result.add((ObjectSetType) o);
			}
		}
		return result;
	}


	
	/**
	 * Sorts the fresh list from getObjectSets, leaving the order of the underlying model elements
	 * untouched.
	 */
	public List getObjectSets(Comparator c) {
		List result = this.getObjectSets();
		Collections.sort(result, c);
		return result;
	}
	
	public ObjectSetType findObjectSet(String id)
	{
		if (id == null)
			return null;
  
		Iterator i = this.getObjectSets().iterator();
		OSMXObjectSetType objSet;
		while (i.hasNext()) {
			objSet = (OSMXObjectSetType)i.next();
			if (id.equals(objSet.getId()))
				return objSet;

			
			if (objSet.getOSM() != null) {
				ObjectSetType result = ((OSMXOSMType)objSet.getOSM()).findObjectSet(id);
				if (result != null)
					return result;
			}
			
		}
		return null;
	}

	
	public List getObjects()
	{
		List result = new LinkedList();
		List elements = getAllModelElements();

		if (elements == null)	// no model elements
			return result;
  
		Iterator i = elements.iterator();
		while (i.hasNext()) {
			Object o = i.next();
			// Only OSMXObjectType instances are collected, so other ObjectType implementations are
			// skipped.
			if (o instanceof OSMXObjectType) {
				result.add((OSMXObjectType) o);
			}
		}
		return result;
	}


	
	public List getObjects(Comparator c) {
		List result = this.getObjects();
		Collections.sort(result, c);
		return result;
	}
	
	public ObjectType findObject(String id)
	{
		// Unlike the other finders, this one does not look into nested OSMs.
		if (id == null)
			return null;
  
		Iterator i = this.getObjects().iterator();
		OSMXObjectType obj;
		while (i.hasNext()) {
			obj = (OSMXObjectType)i.next();
			if (id.equals(obj.getId()))
				return obj;
		}
		return null;
	}
	
	public OSMXDocument getParentDocument() {
		// Walks up the parent chain; only the top OSM reads its own parentDoc.
		if (this.getParent() == null) {
			return this.parentDoc;
		}
		return this.getParent().getParentDocument();
	}
	
	
	/*
	 * Sets the parentDoc link to a new OSMXDocument.
	 * 
	 * @see edu.byu.deg.osmx.OSMXElement#setParentDocument(edu.byu.deg.osmx.OSMXDocument)
	 */
	public void setParentDocument(OSMXDocument doc) {
		this.parentDoc = doc;
		// Clearing the parent makes getParentDocument use parentDoc, and setParent re-registers
		// this OSM and its children with the new document.
		this.setParent(null);
	}
	
	/* Adds this OSMXOSMElement to its parent document (if any).  It also calls this method on any
	 * ModelElements on any OSM elements contained by this OSM element.
	 */
	void setParent(OSMXElement elem) {
		this.parent = elem;
		this.addToParentDocument();
		this.setAsParentOf(this.getAllModelElements());
		this.setAsParentOf((OSMXElement)this.getStyle());
	}

	
	/**
	 * One listener per OSM, created on first use, that re-fires a style's own changes as "style"
	 * events from this OSM.
	 */
	protected PropertyChangeListener styleListener = null;
	
	@Override
	public void setStyle(StyleType value) {
		StyleType oldVal = getStyle();
		// Detaches from the old style first so its later changes no longer reach this OSM.
		if (oldVal instanceof OSMXStyleType && styleListener != null) {
			((OSMXStyleType)oldVal).removePropertyChangeListener(styleListener);
		}
		// replaceChild runs before super sets the value, while getStyle still returns the old
		// style.
		this.replaceChild((OSMXElement)getStyle(), (OSMXElement)value);
		super.setStyle(value);
		
		if (value instanceof OSMXStyleType) {
			if (styleListener == null) {
				styleListener = new PropertyChangeListener() {
					public void propertyChange(PropertyChangeEvent evt) {
						firePropertyChange("style", evt.getOldValue(), evt.getNewValue());
					}};
			}
			((OSMXStyleType)value).addPropertyChangeListener(styleListener);
		}
		
		// Fires for the swap itself as well as for later edits inside the style.
		this.firePropertyChange("style", oldVal, value);
	}
	
}
