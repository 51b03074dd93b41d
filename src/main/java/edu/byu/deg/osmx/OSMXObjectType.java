package edu.byu.deg.osmx;

import edu.byu.deg.osmx.binding.PositionedText;
import edu.byu.deg.osmx.binding.impl.ObjectTypeImpl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * A data-instance object. Its objectSet property holds an object set id, and setObjectSet keeps
 * that object set's working instance in step with it.
 */
public class OSMXObjectType extends ObjectTypeImpl implements PositionedElement {

  /**
   * This is a list of <b>PositionListener</b>s.  Each of these listeners will
   * be notified of any changes in the element's position coordinates (x and y).
   */
  protected List positionListeners;

  /**
   * This is a list of <b>OSMXRelSetConnectionTypes</b>s.  Each of these connections 
   * is associated with the <b>relationship sets</b> in which this <b>object 
   * instance</b> participates.
   */
  protected Set relSetConnections;

  /**
   * This is a list of <b>OSMXBasicConnection</b>s.  Each of these connections 
   * is associated with any <b>generalizations</b> with which this <b>object 
   * instance</b> participates.
   */
  protected Set genConnections;

  /**
   * This is a list of <b>OSMXSpecializationConnections</b>s.  Each of these connections 
   * is associated with the <b>generalizations</b> in which this <b>object 
   * instance</b> participates as a specialization.
   */
  protected Set specConnections;

  /**
   * This is a list of the data instances associated with this object set's DataInstance element
   * in the OSMXDocument's OSMDocument.
   */
  protected Set workingInstance;

  /**
   * Construct an OSMXObjectType with an empty position listeners list and
   * empty connection sets.
   */
  public OSMXObjectType() {
    positionListeners = new ArrayList();
    relSetConnections = new HashSet();
    genConnections = new HashSet();
    specConnections = new HashSet();
    workingInstance = new HashSet();
  }

  /**
   * Add a new connection that will relate this object set to another object set
   * element.  The connection will be listed if it is either an OSMXRelSetConnectionType
   * (indicating that this object set is related to another object set in a relationship
   * set), an OSMXGeneralizationConnection (indicating that this object set acts as a 
   * generalization in relation to specialization object sets), or an 
   * OSMXSpecializationConnection (indicating that this object set acts as a 
   * specialization in relation to generalization object sets).
   * @param conn the new basic connection
   */
  public void addConnection(OSMXBasicConnection conn) {
    if ( conn instanceof OSMXRelSetConnectionType ) {
      relSetConnections.add(conn);
    }
    else if ( conn instanceof OSMXGeneralizationConnection ) {
      genConnections.add(conn);
    }
    else if ( conn instanceof OSMXSpecializationConnection ) {
      specConnections.add(conn);
    }
  }

  /**
   * Remove a connection that will relate this object set to another object set
   * element.  The connection will be delisted if it is either an OSMXRelSetConnectionType
   * (indicating that this object set is no longer related to another object set in a 
   * relationship set), an OSMXGeneralizationConnection (indicating that this object set 
   * no longer acts as a generalization in relation to specialization object sets), or an 
   * OSMXSpecializationConnection (indicating that this object set no longer acts as a 
   * specialization in relation to generalization object sets).
   * @param conn the basic connection to remove
   */
  public void removeConnection(OSMXBasicConnection conn) {
    if ( conn instanceof OSMXRelSetConnectionType ) {
      relSetConnections.remove(conn);
    }
    else if ( conn instanceof OSMXGeneralizationConnection ) {
      genConnections.remove(conn);
    }
    else if ( conn instanceof OSMXSpecializationConnection ) {
      specConnections.remove(conn);
    }
  }

  /**
   * Add a PositionListener to this element's list of position listeners.  This
   * listener will be notified of any changes to the element's position
   * coordinates.
   * @param pl the property change listener to add to the list
   */
  public void addPositionListener(PositionListener pl) {
    positionListeners.add(pl);
  }

  /**
   * Remove a PositionListener from this element's list of position listeners.
   * Once removed, this listener will no longer be notified of changes to the
   * element's position coordinates.
   * @param pl the property change listener to remove from the change listener list
   */
  public void removePositionListener(PositionListener pl) {
    positionListeners.remove(pl);
  }

  /**
   * Set the x coordinate of this element's position.  Notify all
   * PositionListeners of the coordinate value change.
   * @param value the new x coordinate
   */
  public void setX(int value) {
    super.setX(value);
    // Listeners hear of the change after the stored value is set, in the order they were added.
    for (Iterator i = positionListeners.iterator(); i.hasNext(); ) {
      PositionListener pl = (PositionListener) i.next();
      pl.updateX(this,value);
    }
  }

  /**
   * Set the y coordinate of this element's position.  Notify all
   * PositionListeners of the coordinate value change.
   * @param value the new y coordinate
   */
  public void setY(int value) {
    super.setY(value);
    for (Iterator i = positionListeners.iterator(); i.hasNext(); ) {
      PositionListener pl = (PositionListener) i.next();
      pl.updateY(this,value);
    }
  }

  /**
   * Set the order of this element in its parent's list of elements.  Notify
   * all position listeners of the order value change.
   * @param value the new order
   */
  public void setOrder(int value) {
    super.setOrder(value);
    for (Iterator i = positionListeners.iterator(); i.hasNext(); ) {
      PositionListener pl = (PositionListener) i.next();
      pl.updateOrder(this,value);
    }
  }

  /**
   * Determine if this element's position coordinates have been
   * set.  To be considered set, both x and y must be set.
   * @return true if both x and y have been set; false
   * if either of them has been unset
   */
  public boolean isSetPosition() {
    // Order is not part of the position.
    if (isSetX() && isSetY()) return true;
    return false;
  }


  /**
   * Set this element's parent.  
   * @param elem this element's parent
   * @pre elem != this
   * @see edu.byu.deg.osmx.OSMXElement#setParent(edu.byu.deg.osmx.OSMXElement)
   */
  void setParent(OSMXElement elem) {
    // The parent is assigned before addToParentDocument, which reaches the document through it.
    // The name label is then pointed at this element.
    parent = elem;
    addToParentDocument();
    // make this element the parent of its name label
    setAsParentOf((OSMXElement) getName());
  }

  /**
   * Set the name label for this object instance element.  
   * @param value the new position text element to set as the name label
   * @pre value != null
   */
  public void setName(PositionedText value) {
    // The old label is detached and the new one adopted before the bound value changes.
    this.<OSMXElement>replaceChild((OSMXElement) this.getName(), (OSMXElement) value);
    super.setName(value);
  }

  /**
   * Append a data instance member object to the object list of the object set to
   * which this data instance object holds a reference.<p>
   * The method must also remove the object reference from the list of the previous
   * object set holding this object.
   * @param value the id of the object set this object is to reference
   * @post this object is referenced in the new object set's object list,
   *       and this object is not referenced in the old object set's object list
   */
  public void setObjectSet(String value) {
    // The old reference is read before super.setObjectSet replaces it.
    String oldVal = getObjectSet();
    super.setObjectSet(value);
    OSMXDocument parentDoc = getParentDocument();
    // Without a parent document, no working instance is updated.
    if ( parentDoc != null ) {
      // Removing and then re-adding leaves the working instance right even when the same id is set
      // again.
      if ((oldVal != null) && (oldVal != value)) {
	OSMXObjectSetType objSet = (OSMXObjectSetType)parentDoc.getElement(oldVal);
	if ( objSet != null ) {
	  objSet.getWorkingInstance().remove(this);
	}
      }
      // An id that resolves to no element adds the object nowhere.
      OSMXObjectSetType objSet = (OSMXObjectSetType)parentDoc.getElement(value);
      if ( objSet != null ) {
	objSet.getWorkingInstance().add(this);
      }
    }
  }

  /**
   * Determine if the two OSMXObjectTypes are equivalent.  Objects are considered 
   * "equal" if all of their "contents" (objectSet reference, value, id, and location 
   * string values) are equal.
   * @param o the other object
   * @return true if equivalent; false if not equivalent or if o is null
   */
  public boolean equals(Object o) {
    if ((o == null) || !(o instanceof OSMXObjectType)) {
      return false;
    }

    OSMXObjectType obj = (OSMXObjectType) o;
    boolean result = true;
    String objSet = getObjectSet();
    String val = getValue();
    String loc = getLocation();

    // Objects match when objectSet and location match and, if this object has a value, the values
    // match. Ids are compared only when both values are null. Example: same objectSet, value "x",
    // null locations and different ids are equal.
    result = result && (objSet == null ? obj.getObjectSet() == null :
				   objSet.equals(obj.getObjectSet()));
    if (val != null) {
      result = result && val.equals(obj.getValue());
    }
    else {
      String id = getId();
      result = result && (obj.getValue() == null) && (id == null ? obj.getId() == null :
				      id.equals(obj.getId()));
    }
    result = result && (loc == null ? obj.getLocation() == null :
				      loc.equals(obj.getLocation()));
    return result;
  }
}
