package edu.byu.deg.osmx;

import edu.byu.deg.osmx.binding.StyleType;
import edu.byu.deg.osmx.binding.impl.BasicConnectionImpl;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Connection whose path events follow its anchors' positions and whose style events pass on
 * changes made inside the style.
 */
public class OSMXBasicConnection extends BasicConnectionImpl implements StyledElement {
	
	public static final String CONNECTION_PATH_PROPERTY = "connectionPath";
	
	protected PositionListener posListener;
	protected PropertyChangeListener styleListener;
	
	/** Has the object set been registered? Set on the first call to getObjectSet()*/
	boolean knownObjectSet = false;

	public OSMXBasicConnection() {
		super();
		styleListener = null;
		
		// Create a new PositionListener that fires a property change event when
		// the position has changed.		
		posListener = new PositionListener() {

      /** Fires a property change event in response to a 
        * x position update event
        * @param src The OSMXElement whose x position was changed
        * @param value The new x position
        */
      public void updateX(OSMXElement src, int value) {
        firePropertyChange(CONNECTION_PATH_PROPERTY, src, src);
      }

      /** Fires a property change event in response to a 
        * y position update event
        * @param src The OSMXElement whose y position was changed
        * @param value The new y position
        */
      public void updateY(OSMXElement src, int value) {
        firePropertyChange(CONNECTION_PATH_PROPERTY, src, src);
      }
      
      /** Fires a property change event in response to an order update event
        *
        * @param src The OSMXElement whose order was changed
        * @param value The order value of the element
        */
      public void updateOrder(OSMXElement src, int value) {
        firePropertyChange(CONNECTION_PATH_PROPERTY, src, src);
      }
		};
		
		// Setup position change listeners in the anchor elements
		OSMXElementList anchorList = getInnerList(getAnchor());		
		// Every element in the anchor list must implement PositionedElement, or the casts below
		// throw ClassCastException. Adding an anchor hooks its deletion and position events;
		// removing it unhooks them. Both fire connectionPath.
		anchorList.addListObserver(new OSMXElementList.ListObserver() {

      public void elementAdded(OSMXElement elem) {
        // Add the positionListener to elem
        elem.addElementDeletionListener(deleteListener);
        ((PositionedElement)elem).addPositionListener(posListener);
        firePropertyChange(CONNECTION_PATH_PROPERTY, null, elem);
      }

      public void elementRemoved(OSMXElement elem) {
        // Remove the PositionListener from elem
        elem.removeElementDeletionListener(deleteListener);
        ((PositionedElement)elem).removePositionListener(posListener);
        firePropertyChange(CONNECTION_PATH_PROPERTY, elem, null);
      }
			
		});

	}

	void setParent(OSMXElement parent) {
    this.parent = parent;
    addToParentDocument();
    setAsParentOf((OSMXElement)getStyle());
    setAsParentOf(getAnchor());
	}
	
  public void setStyle(StyleType value) {
  	StyleType oldVal = getStyle();
  	if (oldVal instanceof OSMXStyleType && styleListener != null) {
  		((OSMXStyleType)oldVal).removePropertyChangeListener(styleListener);
  	}
    // The old style child is swapped out before the field is stored, so the new style is parented
    // by this connection.
    replaceChild((OSMXElement)getStyle(), (OSMXElement)value);    
    super.setStyle(value);
    
    if (value instanceof OSMXStyleType) {
    	// One listener is created lazily and reused for every style set after that.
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
	
  public String getObjectSet() {
  	String result = super.getObjectSet();
  	// The first read registers the loaded value through setObjectSet, hooking the object set's
  	// connections and deletion events. The flag is set before that call because setObjectSet reads
  	// getObjectSet again.
  	if (!knownObjectSet) {
  		knownObjectSet = true;
  		setObjectSet(result);
  	}
  	return result;
  }

  /** Moves this connection from the previously referenced object set to the
    * new one, listening for the deletion of the new one
    *
    * @param value The ID of the object set being connected
    */
  public void setObjectSet(String value) {
  	// Without a parent document nothing can be looked up. The flag is cleared so that the next
  	// getObjectSet retries the registration.
  	OSMXDocument parentDoc = getParentDocument();
  	if (parentDoc != null) {
    // Detaches from the previous object set or object before attaching to the new one, so the
    // connection is held by only one target. An ID that resolves to null, or to another element
    // type, is skipped.
    OSMXElement oldObjSet = parentDoc.getElement(getObjectSet());
    if (oldObjSet != null) {
      if (oldObjSet instanceof OSMXObjectSetType) {
        ((OSMXObjectSetType)oldObjSet).removeConnection(this);
        ((OSMXObjectSetType)oldObjSet).removeElementDeletionListener(deleteListener);
      } else if (oldObjSet instanceof OSMXObjectType) {
        ((OSMXObjectType)oldObjSet).removeConnection(this);
        ((OSMXObjectType)oldObjSet).removeElementDeletionListener(deleteListener);
      }
    }
    OSMXElement objSet = getParentDocument().getElement(value);
    if (objSet != null) {
      if (objSet instanceof OSMXObjectSetType) {
      	((OSMXObjectSetType)objSet).addElementDeletionListener(deleteListener);
        ((OSMXObjectSetType)objSet).addConnection(this);
      } else if (objSet instanceof OSMXObjectType) {
      	((OSMXObjectType)objSet).addElementDeletionListener(deleteListener);
        ((OSMXObjectType)objSet).addConnection(this);
      }
    }
  	} else {
  		knownObjectSet = false;
  	}
    super.setObjectSet(value);
  }
  
  /** Removes deleted anchors; when the connected object set is deleted,
    * deletes this connection
    */
  protected void handleDeletionEvent(OSMXElement deletedElement) {
  	// Removing an anchor from the list triggers the list observer, which detaches this
  	// connection's listeners from that anchor. This connection deletes itself only when the
  	// deleted element is an OSMXObjectSetType whose ID matches its object set.
  	super.handleDeletionEvent(deletedElement);
  	if (deletedElement instanceof OSMXAnchorType) {
  		getAnchor().remove(deletedElement);
  	} else if (deletedElement instanceof OSMXObjectSetType &&
  	           deletedElement.getInternalID().equals(getObjectSet())) {
  		delete();
  	}
  }
}
