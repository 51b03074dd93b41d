/*
 * Extends the generated conjunction connection so that its style and condition become children of
 * this element. Style changes are forwarded as "style" property events through a single listener
 * that moves to each new OSMXStyleType.
 */
package edu.byu.deg.osmx;

import edu.byu.deg.osmx.binding.ConditionType;
import edu.byu.deg.osmx.binding.StyleType;
import edu.byu.deg.osmx.binding.impl.ConjunctionConnectionTypeImpl;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

public class OSMXConjunctionConnectionType extends ConjunctionConnectionTypeImpl implements StyledElement {

	public OSMXConjunctionConnectionType() {
		super();
		styleListener = null;
	}
	
	/**
	 * The element is attached to its parent and document before the style and condition are
	 * reparented to it.
	 */
	void setParent(OSMXElement parent) {
    this.parent = parent;
    addToParentDocument();
    setAsParentOf((OSMXElement)getStyle());
		setAsParentOf((OSMXElement)getCondition());
	}

  public void setStyle(StyleType value) {
  	StyleType oldVal = getStyle();
  	if (oldVal instanceof OSMXStyleType && styleListener != null) {
  		((OSMXStyleType)oldVal).removePropertyChangeListener(styleListener);
  	}
    replaceChild((OSMXElement)getStyle(), (OSMXElement)value);    
    super.setStyle(value);
    
    if (value instanceof OSMXStyleType) {
    	// The listener is created once and reused.
    	if (styleListener == null) {
        styleListener = new PropertyChangeListener() {

          /** Propagates the style property change event
            */
          public void propertyChange(PropertyChangeEvent evt) {
            firePropertyChange("style", evt.getOldValue(), evt.getNewValue());
          }
        
        };
    	}
    	((OSMXStyleType)value).addPropertyChangeListener(styleListener);
    }
    firePropertyChange("style", oldVal, value);
  }
  
  /**
   * The old condition is passed to replaceChild before super.setCondition overwrites it; no
   * property event is fired here.
   */
  public void setCondition(ConditionType value) {
    replaceChild((OSMXElement)getCondition(), (OSMXElement)value);    
    super.setCondition(value);
  }
  	
}
