package edu.byu.deg.osmx;

import edu.byu.deg.osmx.binding.OSMType;
import edu.byu.deg.osmx.binding.PositionedText;
import edu.byu.deg.osmx.binding.StyleType;
import edu.byu.deg.osmx.binding.impl.RelationshipSetTypeImpl;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Relationship set with a position and style. It tracks the relationships that belong to it as its
 * working instance.
 */
public class OSMXRelationshipSetType extends
	RelationshipSetTypeImpl
	implements PositionedElement, StyledElement, ModelContainer {

	protected List positionListeners;
	protected PropertyChangeListener styleListener = null;
	/**
	 * Relationships whose relationshipSet equals this id. It is filled by initWorkingInstance and
	 * by OSMXRelationshipType.setRelationshipSet.
	 */
	protected Set workingInstance;

	public OSMXRelationshipSetType() {
		positionListeners = new ArrayList();
		workingInstance = new HashSet();
		OSMXElementList connectionList = getInnerList(
				this.getRelSetConnection());
		//A relationship set with fewer than two connections is removed.
		connectionList.addListObserver(new OSMXElementList.ListObserver() {
			public void elementAdded(OSMXElement elem) {}
			public void elementRemoved(OSMXElement elem) {
				// Deletes this set as soon as removing a connection leaves fewer than two.
				if(connectionList.size() < 2)
					delete();
			}
		});
	}

	public void addPositionListener(PositionListener pl) {
		positionListeners.add(pl);
	}

	public void removePositionListener(PositionListener pl) {
		positionListeners.remove(pl);
	}

	public void setX(int value) {
		super.setX(value);

		Iterator i = positionListeners.iterator();
		while(i.hasNext()) {
			PositionListener pl = (PositionListener)i.next();
			pl.updateX(this, value);
		}
	}

	public void setY(int value) {
		super.setY(value);

		Iterator i = positionListeners.iterator();
		while(i.hasNext()) {
			PositionListener pl = (PositionListener)i.next();
			pl.updateY(this, value);
		}
	}

	public void setOrder(int value) {
		super.setOrder(value);

		Iterator i = positionListeners.iterator();
		while(i.hasNext()) {
			PositionListener pl = (PositionListener)i.next();
			pl.updateOrder(this, value);
		}
	}

	public OSMXRelSetConnectionType getConnectionFor(OSMXObjectSetType os) {
		List connections = this.getRelSetConnection();
		// A null object set gives null. Otherwise the first connection whose objectSet equals the
		// object set's id is returned.
		if (os == null) {
			return null;
		}
		for (Iterator c_it = connections.iterator(); c_it.hasNext(); )
		{
			OSMXRelSetConnectionType c = (OSMXRelSetConnectionType) c_it.next();
			if (c.getObjectSet().compareTo(os.getId()) == 0)
				return c;
		}
		return null;
	}

	public boolean isSetPosition() {
		if(isSetX() && isSetY())
			return true;
		return false;
	}

	public String getPrimaryName() {
		String result = this.getId();
		PositionedText name = this.getName();
		// Falls back to the id only when no name element exists. A name element with null content
		// returns null.
		if (name == null) return result;
		return name.getContent();
	}

	public String toString() {
		return this.getPrimaryName();
	}

	/** Sets the parent of the element in the document
	 * hierarchy. Called internally to the OSMX library
	 * during parsing; YOU SHOULD NOT USE THIS METHOD!!!
	 */
	void setParent(OSMXElement elem) {
		parent = elem;
		addToParentDocument();

		setAsParentOf(getRelSetConnection());
		setAsParentOf(getCoOccurrenceConstraint());
		setAsParentOf((OSMXElement)getStyle());
		setAsParentOf((OSMXElement)getOSM());
		setAsParentOf((OSMXElement)getName());
		
		// Runs after registration and re-parenting, because the working instance is read from the
		// parent document.
		initWorkingInstance();
	}
	
	/**
	 * Resolved class, shared by all instances after the first lookup.
	 */
	static Class dataInstanceClass;
	protected void initWorkingInstance() {
		//If the data model has not been attached to a document,
		//there is no working instance to load...
		if (this.getParentDocument() == null) return;
		
		OSMXDocument parentDocument = this.getParentDocument();
		
		//Load the data instance class for use in searching the components
		//of the parent document.
		Class instanceClass = dataInstanceClass;
		if(instanceClass == null) {
			try {
				instanceClass = Class.forName("edu.byu.deg.osmx.OSMXDataInstanceType");
			} catch (ClassNotFoundException e) {
				//This should never occur; the class is part of this package.
				throw new NoClassDefFoundError(e.getMessage());
			}
			dataInstanceClass = instanceClass;
		}

		Iterator i = parentDocument.getElementsOfType(instanceClass).iterator();
		while(i.hasNext()) {
			OSMXDataInstanceType di = (OSMXDataInstanceType)i.next();
			if(di.getDataInstanceElements() == null) {
				continue;
			}
			loadMemberRelationships(di.getDataInstanceElements());
		}
	}

	/**
	 * Walks nested data instances recursively and collects this set's relationships at every
	 * level.
	 */
	protected void loadMemberRelationships(List dataInstanceElements) {
		Iterator i = dataInstanceElements.iterator();
		while(i.hasNext()) {
			Object o = i.next();
			if(o instanceof OSMXDataInstanceType) {
				OSMXDataInstanceType di = (OSMXDataInstanceType)o;
				if(di.getDataInstanceElements() == null) {
					continue;
				}
				loadMemberRelationships(di.getDataInstanceElements());
			}
			else if(o instanceof OSMXRelationshipType) {
				OSMXRelationshipType rel = (OSMXRelationshipType)o;
				if(Objects.equals(rel.getRelationshipSet(), this.getId()))
					workingInstance.add(rel);
				//For each relationship, ensure that all object bindings
				//are positioned on their appropriate relationship set
				//connections where applicable.
				Iterator j = rel.getObjectBinding().iterator();
				while(j.hasNext()) {
					OSMXObjectBindingType binding = (OSMXObjectBindingType)j.next();
					String connId = binding.getConnectionRef();
					OSMXElement elem = getParentDocument().getElement(connId);
					OSMXRelSetConnectionType conn = (OSMXRelSetConnectionType)elem;
					conn.addObjectBinding(binding);
				}
				
			}
		}
	}

	public void setStyle(StyleType value) {
		StyleType oldVal = getStyle();
		if(oldVal instanceof OSMXStyleType && styleListener != null)
			((OSMXStyleType)oldVal).removePropertyChangeListener(styleListener);
		replaceChild((OSMXElement)getStyle(), (OSMXElement)value);
		super.setStyle(value);

		//If we have a new style, we need to establish a listener
		//to notify interested parties when the style object
		//changes and not just when a new style child is set.
		if(value instanceof OSMXStyleType) {
			if(styleListener == null) {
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

	public void setOSM(OSMType value) {
		replaceChild((OSMXElement)getOSM(), (OSMXElement)value);
		super.setOSM(value);
	}

	public void setName(PositionedText value) {
		replaceChild((OSMXElement)getName(), (OSMXElement)value);
		super.setName(value);
	}

	/** Convenience method used to set the content in the 'name' element
	 * of the relationship set.  If that element does not already exist
	 * it is created and attached.
	 */
	public void setName(String name) {
		PositionedText nameElem = this.getName();
		if(nameElem == null) {
			nameElem = new OSMXPositionedText();
			// The new element is attached before its content is set, so it is parented in this
			// document.
			this.setName(nameElem);
		}
		nameElem.setContent(name);
	}

	public Set getWorkingInstance() {
		// Returns the live set. Changes made through it affect this relationship set.
		return this.workingInstance;
	}
	
	public int getArity() {
		// Arity equals the number of connections.
		return getRelSetConnection().size();
	}
}
