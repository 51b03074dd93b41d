/*
 * Models a state that can be drawn and positioned. Its position setters store the value and then
 * notify each registered PositionListener, and its style setter keeps one reused listener that
 * re-fires edits of the current style as "style" events. Names are stored with line breaks
 * encoded. Only conjunction connections are kept in relSetConnections; addConnection and
 * removeConnection pass over other kinds.
 */
package edu.byu.deg.osmx;

import edu.byu.deg.osmx.binding.DataFrameType;
import edu.byu.deg.osmx.binding.OSMType;
import edu.byu.deg.osmx.binding.RealTimeConstraintType;
import edu.byu.deg.osmx.binding.StyleType;
import edu.byu.deg.osmx.binding.impl.StateTypeImpl;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class OSMXStateType extends
	StateTypeImpl
	implements StyledElement, TextAlignableElement, ModelContainer,
	PositionedElement, ScalableElement {

	/**
	 * Called in registration order by setX, setY and setOrder after the new value is stored.
	 */
	protected List positionListeners = new ArrayList();
	protected PropertyChangeListener styleListener;
	private DataFrameType suppressedDataFrame;
	protected Set relSetConnections = new HashSet();
	protected Set genConnections = new HashSet();
	protected Set specConnections = new HashSet();
	protected Set workingInstance = new HashSet();

	private static final String NEWLINE = "\n";
	/**
	 * In Java source this literal is two backslashes and n, which replaceAll turns into one
	 * backslash followed by n, so a name "a", line break, "b" is stored as the four characters a,
	 * backslash, n, b.
	 */
	private static final String ENCODED_NEWLINE = "\\\\n";

	/** Sets the parent of the element in the document
	 * hierarchy. Called internally to the OSMX library
	 * during parsing; YOU SHOULD NOT USE THIS METHOD!!!
	 */
	void setParent(OSMXElement elem) {
		parent = elem;
		// Joins the parent's document before claiming the style, real-time constraint and OSM
		// children.
		addToParentDocument();

		setAsParentOf((OSMXElement)getStyle());
		setAsParentOf((OSMXElement)getRTC());
		setAsParentOf((OSMXElement)getOSM());
	}

	public void setStyle(StyleType value) {
		StyleType oldVal = getStyle();
		// The old style loses the shared listener before it is replaced, so edits to it no longer
		// fire events from this state.
		if(oldVal instanceof OSMXStyleType && styleListener != null)
			((OSMXStyleType)oldVal).removePropertyChangeListener(styleListener);
		replaceChild((OSMXElement)getStyle(), (OSMXElement)value);
		super.setStyle(value);

		//If we have a new style, we need to establish a listener
		//to notify interested parties when the style object
		//changes and not just when a new style child is set.
		if(value instanceof OSMXStyleType) {
			if(styleListener == null) {
				// Created once and reused across style changes; it forwards the style's property
				// changes as a "style" event from this state.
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

	public void setRTC(RealTimeConstraintType value) {
		// Replaces the document child before storing, so the old constraint leaves the hierarchy
		// and the new one joins it.
		replaceChild((OSMXElement)getRTC(), (OSMXElement)value);
		super.setRTC(value);
	}

	public void setOSM(OSMType value) {
		replaceChild((OSMXElement)getOSM(), (OSMXElement)value);
		super.setOSM(value);
	}

	public void addPositionListener(PositionListener pl) {
		positionListeners.add(pl);
	}

	public boolean isSetPosition() {
		if(isSetX() && isSetY())
			return true;
		return false;
	}

	public void removePositionListener(PositionListener pl) {
		positionListeners.remove(pl);
	}

    public String getPrimaryName() {
		String result = this.getId();
		String name = this.getName();
    	// A missing or empty name is filled with the id through setName, a lasting side effect: a
    	// state with id "s1" and no name has the name "s1" after the first call.
    	if (name == null || name.length() == 0) {
        	this.setName(result);
        	return result;
    	}
    	return name;
    }

	public String toString() {
    	return this.getPrimaryName();
    }

	public void setName(String value) {
		// A null name is stored as null with no encoding.
		if(value != null)
			value = value.replaceAll(NEWLINE, ENCODED_NEWLINE);
		super.setName(value);
	}

	public void addConnection(OSMXBasicConnection conn) {
		if(conn instanceof OSMXConjunctionConnectionType)
			this.relSetConnections.add(conn);
	}

	public void removeConnection(OSMXBasicConnection conn) {
		if(conn instanceof OSMXConjunctionConnectionType)
			this.relSetConnections.remove(conn);
	}

	public void setOrder(int value) {
		super.setOrder(value);

		Iterator i = positionListeners.iterator();
		while(i.hasNext()) {
			PositionListener pl = (PositionListener)i.next();
			pl.updateOrder(this, value);
		}
	}

	public void setX(int value) {
		// The value is stored before listeners are told, so a listener that reads the position
		// back sees the new value.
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
}
