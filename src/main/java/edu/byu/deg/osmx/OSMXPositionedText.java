package edu.byu.deg.osmx;

import edu.byu.deg.osmx.binding.StyleType;
import edu.byu.deg.osmx.binding.impl.PositionedTextImpl;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Text element with a position and optional style. Newlines in its content are stored encoded, and
 * position and text listeners are told of each change after it is stored.
 */
public class OSMXPositionedText extends PositionedTextImpl
implements PositionedElement, StyledElement {

	protected List textChangeListeners = new ArrayList();
	protected List positionListeners = new ArrayList();
	protected PropertyChangeListener styleListener;

	private static final String NEWLINE = "\n";
	/**
	 * In source this is backslash, backslash, n. As a replacement it writes one backslash and an
	 * n; as a pattern it matches that same pair. So "a\nb" is stored as a, backslash, n, b, and
	 * getContent turns it back.
	 */
	private static final String ENCODED_NEWLINE = "\\\\n";

	/**
	 * Sets the internal text content of the element.
	 * Newlines are stored in encoded form and all registered
	 * text change listeners are notified of the stored value.
	 */
	public void setContent(String s) {
		// Null content is stored as is, and listeners are then called with null.
		if(s != null)
			s = s.replaceAll(NEWLINE, ENCODED_NEWLINE);
		super.setContent(s);

		// Listeners receive the encoded string, not the decoded form that getContent returns.
		Iterator i = textChangeListeners.iterator();
		while(i.hasNext()) {
			TextChangeListener tcl = (TextChangeListener)i.next();
			tcl.textChanged(s);
		}
	}

	public void addTextChangeListener(TextChangeListener tcl) {
		textChangeListeners.add(tcl);
	}

	public void removeTextChangeListener(TextChangeListener tcl) {
		textChangeListeners.remove(tcl);
	}

	public void addPositionListener(PositionListener pl) {
		positionListeners.add(pl);
	}

	public void removePositionListener(PositionListener pl) {
		positionListeners.remove(pl);
	}

	public void setX(int value) {
		super.setX(value);

		// Listeners run after the superclass stores the value, so they read the new X when they
		// call back.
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

	/**
	 * A position counts as set only when both X and Y are set. Order is not considered.
	 */
	public boolean isSetPosition() {
		if(isSetX() && isSetY())
			return true;
		return false;
	}

	/** Sets the parent of the element in the document
	 * hierarchy. Called internally to the OSMX library
	 * during parsing; YOU SHOULD NOT USE THIS METHOD!!!
	 */
	void setParent(OSMXElement elem) {
		parent = elem;
		// A null parent skips document registration, but the style child is still re-parented.
		if(parent != null)
			addToParentDocument();

		setAsParentOf((OSMXElement)getStyle());
	}

	public void setStyle(edu.byu.deg.osmx.binding.StyleType value) {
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
			// One listener is created lazily and reused for every style this element is given.
			if(styleListener == null) {
				styleListener = new PropertyChangeListener() {
					public void propertyChange(PropertyChangeEvent evt) {
						// A change inside the style object is re-fired as this element's "style"
						// property.
						firePropertyChange("style", evt.getOldValue(), evt.getNewValue());
					}
				};
			}
			((OSMXStyleType)value).addPropertyChangeListener(styleListener);
		}

		firePropertyChange("style", oldVal, value);
	}

	public void unsetStyle() {
		StyleType oldVal = getStyle();
		if(oldVal instanceof OSMXStyleType && styleListener != null) {
			((OSMXStyleType)oldVal).removePropertyChangeListener(styleListener);
		}
		replaceChild((OSMXElement)(oldVal), null);

		super.unsetStyle();
		firePropertyChange("style", oldVal, null);
	}

	public String getContent() {
		String retValue = super.getContent();
		if(retValue != null)
			retValue = retValue.replaceAll(ENCODED_NEWLINE, NEWLINE);
		return retValue;
	}
}
