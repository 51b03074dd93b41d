package edu.byu.deg.osmx;

import edu.byu.deg.osmx.binding.DataFrameType;
import edu.byu.deg.osmx.binding.OSMType;
import edu.byu.deg.osmx.binding.StyleType;
import edu.byu.deg.osmx.binding.impl.ObjectSetTypeImpl;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Object set element of a model diagram. Besides its bound properties, it keeps the connections
 * that touch it, sorted by kind. It also keeps its working instance: the data-instance objects
 * whose objectSet reference equals this element's id.
 */
public class OSMXObjectSetType extends ObjectSetTypeImpl 
                               implements PositionedElement, ScalableElement, StyledElement, 
                                          TextAlignableElement, ModelContainer {

  public static final String DATA_FRAME_PROPERTY = "dataFrame";
  public static final String LEXICAL_PROPERTY = "lexical";
  public static final String CENTER_NAME_PROPERTY = "centerName";
  public static final String READ_ONLY_PROPERTY = "readOnly";
  public static final String PRIMARY_OBJECT_SET_PROPERTY = "primaryObjectSet";
  public static final String CARDINALITY_CONSTRAINT_PROPERTY = "cardinalityConstraint";
  /**
   * This is a list of <b>PositionListener</b>s.  Each of these listeners will
   * be notified of any changes in the element's position coordinates (x and y).
   */
  protected List positionListeners;

  /**
   * A PropertyChangeListener that transmits style PropertyChangeEvents to
   * this element's PropertyChangeListeners.  Note that an OSMXStyleType can
   * only have one parent, allowing the style listener to be shared by all of
   * its parent's bean properties.
   */
  protected PropertyChangeListener styleListener;

    /**
   * A placeholder for this object set type's dataFrame.  Saved so that it can
   * be reloaded and properly recovered if its element gets changed.
   */
  private DataFrameType suppressedDataFrame;

  /**
   * This is a list of <b>OSMXBasicConnection</b>s.  Each of these connections 
   * is associated with the <b>relationship sets</b> in which this <b>object 
   * set</b> participates.
   */
  protected Set relSetConnections;

  /**
   * This is a list of <b>OSMXBasicConnection</b>s.  Each of these connections 
   * is associated with any <b>generalizations</b> with which this <b>object 
   * set</b> participates.
   */
  protected Set genConnections;

  /**
   * This is a list of <b>OSMXSpecializationConnections</b>s.  Each of these connections 
   * is associated with the <b>generalizations</b> in which this <b>object 
   * set</b> participates as a specialization.
   */
  protected Set specConnections;

  /**
   * This is a list of the data instances associated with this object set's DataInstance element
   * in the OSMXDocument's OSMDocument.
   */
  protected Set workingInstance;

  private static final String NEWLINE = "\n";
  /**
   * Java string of backslash, backslash, n. As a regex it matches a stored backslash followed by
   * n, and as a replacement it writes that backslash-n pair.
   */
  private static final String ENCODED_NEWLINE = "\\\\n";

  /**
   * Construct an OSMXObjectSetType with an empty position listeners list, 
   * empty connection sets and no style listener yet.
   */
  public OSMXObjectSetType() {
    positionListeners = new ArrayList();
    relSetConnections = new HashSet();
    genConnections = new HashSet();
    specConnections = new HashSet();
    workingInstance = new HashSet();
    styleListener = null;
    suppressedDataFrame = null;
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
   * Set the width of this object set type element.
   * @param w the new width value
   */
  public void setWidth(int w) {
    super.setWidth(w);
  }

  /**
   * Set the height of this object set type element.
   * @param h the new height value
   */
  public void setHeight(int h) {
    super.setHeight(h);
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
   * Create a list of this object set's functionally dependent object set elements.  The result
   * is disjoint from the list of elements returned by <b>getNonFDObjectSets()</b>.<p>
   * A functionally dependent object set is an object set related to this object set
   * in such a way that each member of this object set must map to at most one "oneMax"
   * object set member in each functionally dependent object set.
   * @param osm the OSMType owning the list of "oneMax" object sets
   * @return a list of "oneMax" object set elements to which this object set is related
   * @pre osm != null
   */
  public List getFDObjectSets(OSMType osm) {
    // Every relationship set whose connection for this object set is oneMax contributes the object
    // sets of all its other connections. Example: connections A (oneMax, this set), B and C give
    // [B's set, C's set]. An object set reached through several relationship sets appears once per
    // relationship set.
    ArrayList oss = new ArrayList();
    List l = osm.getAllModelElements();
    for (Iterator i = l.iterator(); i.hasNext(); ) {
      Object o = i.next();
      if ( o instanceof OSMXRelationshipSetType ) {
	OSMXRelationshipSetType relset = (OSMXRelationshipSetType) o;
	OSMXRelSetConnectionType c = relset.getConnectionFor(this);
	if ( (c != null) && c.isOneMax() ) {
	  for (Iterator j = relset.getRelSetConnection().iterator(); j.hasNext(); ) {
	    o = j.next();
	    // The identity test skips this object set's own connection.
	    if ( c != o ) {
	      if ( o instanceof OSMXRelSetConnectionType ) {
		OSMXRelSetConnectionType con = (OSMXRelSetConnectionType) o;
		oss.add(con.getObjectSet());
	      }
	    }
	  }  // end iterating over relationshipset connections
	}
      }
    }  // end iterating over elements in this object's document
    return oss;
  }

  /**
   * Create a list of this object set's non-functionally dependent object set elements.  The
   * result is the complement of the set returned by <b>getFDObjectSets()</b>.<p>
   * A non-functionally dependent object set is an object set related to this object
   * set in such a way that each member of this object set may map to more than one
   * member in the non-functionally dependent object set.
   * @param osm the OSMType owning the list of object sets
   * @return a list of object set elements to which this object set is related that are
   *         not "oneMax" object sets
   * @pre osm != null
   */
  public List getNonFDObjectSets(OSMType osm) {
    ArrayList oss = new ArrayList();
    List l = osm.getAllModelElements();
    for (Iterator i = l.iterator(); i.hasNext(); ) {
      Object o = i.next();
      if ( o instanceof OSMXRelationshipSetType ) {
	OSMXRelationshipSetType relset = (OSMXRelationshipSetType) o;
	OSMXRelSetConnectionType c = relset.getConnectionFor(this);
	// Same walk as getFDObjectSets with the oneMax test inverted, so each relationship set feeds
	// exactly one of the two lists.
	if ( (c != null) && !(c.isOneMax()) ) {
	  for (Iterator j = relset.getRelSetConnection().iterator(); j.hasNext(); ) {
	    o = j.next();
	    if ( c != o ) {
	      if ( o instanceof OSMXRelSetConnectionType ) {
		OSMXRelSetConnectionType con = (OSMXRelSetConnectionType) o;
		oss.add(con.getObjectSet());
	      }
	    }
	  }  // end iterating over relationshipset connections
	}
      }
    }  // end iterating over elements in this object's document
    return oss;
  }

  /**
   * Provide a String identification for this object set.  If the object set has no name,
   * set its name value equal to its id and return a copy.
   * @return the object sets name (or id) String
   */
  public String getPrimaryName() {
    String result = getId();
    String name = getName();
    // A null or empty name is replaced by the id, so calling this, or toString, can change the
    // stored name.
    if ( (name == null) || (name.length() == 0) ) {
      setName(result);
    }
    else {
      result = name;
    }
    return result;
  }

  /**
   * Suppress this object set's dataFrame.  Store its value so that it can be properly 
   * restored later.
   */
  public void suppressDataFrame() {
    // Only the first call saves. A second call while suppressed would otherwise overwrite the
    // saved frame with null.
    if (suppressedDataFrame == null) {
      suppressedDataFrame = getDataFrame();
      setDataFrame(null);
    }
  }

  /**
   * Restore this object set's dataFrame if its previous value was saved.  Otherwise,
   * do absolutely nothing.
   */
  public void restoreDataFrame() {
    // If a new data frame was set while suppressed, the saved one is held and not restored.
    if (suppressedDataFrame != null && !isSetDataFrame()) {
      setDataFrame(suppressedDataFrame);
      suppressedDataFrame = null;
    }
  }

  /**
   * Set the dataFrame property for this object set.  Replace the old data frame
   * child with the new one and notify all property change listeners.
   * @param value the new data frame
   */
  public void setDataFrame(DataFrameType value) {
    // The old value is read before super.setDataFrame overwrites it. replaceChild runs first, so
    // the old frame is detached and the new one adopted before listeners hear of the change.
    DataFrameType oldVal = getDataFrame();
    replaceChild((OSMXElement) oldVal, (OSMXElement) value);
    super.setDataFrame(value);
    firePropertyChange(DATA_FRAME_PROPERTY, oldVal, value);
  }

  /**
   * Get a String representation of this element (which is its primary name).
   * @return the object set's primary name
   */
  public String toString() {
    return getPrimaryName();
  }

  /**
   * Set the lexical value for this model element.  Notify all property change listeners.
   * @param value the new lexical value
   */
  public void setLexical(boolean value) {
    // An unset flag is reported as false, so the event's old value is never null.
    Boolean oldVal = new Boolean(isSetLexical() && isLexical());
    Boolean newVal = new Boolean(value);
    super.setLexical(value);
    firePropertyChange(LEXICAL_PROPERTY, oldVal, newVal);
  }

  /**
   * Unset the lexical flag for this element.  Its value becomes BOTH UNSET AND FALSE.  Notify any 
   * property change listeners about this property's value change.
   * @see #setLexical(boolean) 
   */
  public void unsetLexical() {
    Boolean oldVal = new Boolean(isSetLexical() && isLexical());
    super.unsetLexical();
    // Unsetting makes the value false, so an event fires only when it was true before.
    if (oldVal.booleanValue()) {
      firePropertyChange(LEXICAL_PROPERTY, oldVal, Boolean.FALSE);
    }
  }

  /**
   * Set the center name value for this object set type.  Notify all property change listeners
   * of the property value change.
   * @param value the new center name value
   */
  public void setCentered(boolean value) {
    Boolean oldVal = new Boolean(isSetCentered() && isCentered());
    Boolean newVal = new Boolean(value);
    super.setCentered(value);
    firePropertyChange(CENTER_NAME_PROPERTY, oldVal, newVal);
  }

  /**
   * Unset the center name flag for this model element.  Its value becomes
   * BOTH UNSET AND FALSE.<p> Notify any property change listeners about 
   * this property's value change.
   * @see #setCentered(boolean) 
   */
  public void unsetCentered(boolean value) {
    Boolean oldVal = new Boolean(isSetCentered() && isCentered());
    super.unsetCentered();
    // As in unsetLexical, only a true-to-false change fires.
    if (oldVal.booleanValue()) {
      firePropertyChange(CENTER_NAME_PROPERTY, oldVal, Boolean.FALSE);
    }
  }

  /**
   * Unset the center name flag for this model element.
   * @see #unsetCentered(boolean)
   */
  public void unsetCentered() {
    unsetCentered(false);
  }

  /**
   * Set the read only value for this model element.  Notify all property change listeners.
   * @param value the new read only value
   */
  public void setReadOnly(boolean value) {
    Boolean oldVal = new Boolean(isSetReadOnly() && isReadOnly());
    Boolean newVal = new Boolean(value);
    super.setReadOnly(value);
    firePropertyChange(READ_ONLY_PROPERTY, oldVal, newVal);
  }

  /**
   * Unset the read only flag for this element.  Its value becomes
   * BOTH UNSET AND FALSE.<p>
   * Notify any property change listeners about that property's value change.
   * @see #setReadOnly(boolean) 
   */
  public void unsetReadOnly() {
    Boolean oldVal = new Boolean(isSetReadOnly() && isReadOnly());
    super.unsetReadOnly();
    // As in unsetLexical, only a true-to-false change fires.
    if (oldVal.booleanValue()) {
      firePropertyChange(READ_ONLY_PROPERTY, oldVal, Boolean.FALSE);
    }
  }

  /**
   * Set the cardinality constraint property for this model element.  Notify all property 
   * change listeners.
   * @param value the new cardinality constraint value
   */
  public void setCardinalityConstraint(String value) {
    // value must not be null, since toString is called on it. Use unsetCardinalityConstraint to
    // clear the constraint.
    Comparable oldVal = getCardinalityConstraint();
    super.setCardinalityConstraint(value.toString());
    firePropertyChange(CARDINALITY_CONSTRAINT_PROPERTY, oldVal, value);
  }

  /**
   * Unset the cardinality constraint for this element.  Its value will become
   * null. 
   * Notify any property change listeners about this property's value change.
   * @see #setCardinalityConstraint(String) 
   */
  public void unsetCardinalityConstraint() {
    Comparable oldVal = getCardinalityConstraint();
    super.unsetCardinalityConstraint();
    firePropertyChange(CARDINALITY_CONSTRAINT_PROPERTY, oldVal, null);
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
   * Set this element's parent.  Override the parent class's 
   * implementation so that this element's data frame, OSM and style
   * also know about (and set their parent to) this element.
   * @param elem this element's parent
   * @pre elem != this
   * @see edu.byu.deg.osmx.OSMXElement#setParent(edu.byu.deg.osmx.OSMXElement)
   */
  void setParent(OSMXElement elem) {
    // The parent is assigned first because addToParentDocument and initWorkingInstance both reach
    // the document through it.
    parent = elem;
    if (parent != null) {
      addToParentDocument();
    }
    // make this element the parent of its data frame
    setAsParentOf((OSMXElement) getDataFrame());
    // OSM and style children are pointed at this element as well, each time the parent changes.
    setAsParentOf((OSMXElement) getOSM());
    setAsParentOf((OSMXElement) getStyle());
    // Runs last, after this element is registered with the document. workingInstance is not
    // cleared here, so members found earlier stay.
    initWorkingInstance();
  }

  /** 
   * Set the OSMXStyleType applied to this element.
   * @param value the style to set
   * @pre value != null
   */
  public void setStyle(StyleType value) {
    StyleType oldVal = getStyle();
    if (styleListener != null && oldVal instanceof OSMXStyleType) {
      ((OSMXStyleType) oldVal).removePropertyChangeListener(styleListener);
    }
    this.<OSMXElement>replaceChild((OSMXElement) this.getStyle(), (OSMXElement) value);
    super.setStyle(value);
    if (value instanceof OSMXStyleType) {
      // One listener is built on first use and reused for every style assigned later.
      if (styleListener == null) {
        styleListener = new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
              // Style changes are forwarded under the single "style" property name, carrying the
              // style's own old and new values.
              firePropertyChange("style", evt.getOldValue(), evt.getNewValue());
            }
          };
          
      }
      ((OSMXStyleType) value).addPropertyChangeListener(styleListener);
    }
    // Fired after the child swap and listener registration, so listeners see the new style in
    // place.
    firePropertyChange("style", oldVal, value);
  }

  /**
   * Initialize the <b>DataInstance</b> member list for this object set.
   * The list is composed of all of the data instance objects that are
   * associated with this object set element in the DataInstance element
   * of the underlying document's OSMDocument.
   */
  protected void initWorkingInstance() {
    OSMXDocument parentDocument = getParentDocument();
    // Without a parent document there is nothing to scan, and the working instance stays as it is.
    if ( parentDocument == null ) {
      return;
    }
    // The class is looked up by name and cached in a static field shared by all instances. A
    // missing class becomes a NoClassDefFoundError rather than a checked exception.
    Class dataInstanceClass = cachedDataInstanceClass;
    if (dataInstanceClass == null) {
      try {
        dataInstanceClass   = Class.forName("edu.byu.deg.osmx.OSMXDataInstanceType");
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
      cachedDataInstanceClass = dataInstanceClass;
    }
    List dataInstances = parentDocument.getElementsOfType(dataInstanceClass);
    for (Iterator i=dataInstances.iterator(); i.hasNext(); ) {
      OSMXDataInstanceType di = (OSMXDataInstanceType) i.next();
      // Data instances with no element list are skipped.
      if ( di.getDataInstanceElements() == null ) {
        continue;
      }
      loadMemberObjects( di.getDataInstanceElements() );
    }  // end iterating over all data instances
  }


  /**
   * Recursively add the objects in the given data instance elements that
   * belong to this object set to the working instance.
   * @param dataInstanceElements the data instance elements to search
   */
  protected void loadMemberObjects(List dataInstanceElements) {
    for (Iterator i=dataInstanceElements.iterator(); i.hasNext(); ) {
      Object o = i.next();
      // Nested data instances are searched recursively, so members at any depth are found.
      if ( o instanceof OSMXDataInstanceType ) {
        OSMXDataInstanceType di = (OSMXDataInstanceType) o;
        if ( di.getDataInstanceElements() == null ) {
          continue;
        }
        loadMemberObjects( di.getDataInstanceElements() );
      }
      else if ( o instanceof OSMXObjectType ) {
        OSMXObjectType obj = (OSMXObjectType) o;
        // Objects.equals lets a null objectSet reference match only when this id is also null.
        if ( Objects.equals(obj.getObjectSet(), this.getId()) ) {
          workingInstance.add(obj);
        }
      }
    }
  }

  /**
   * Set the OSMType for this element.<p>
   * @param value the OSMType for this element
   * @pre value != null
   */
  public void setOSM (OSMType value) {
    this.<OSMXElement>replaceChild((OSMXElement) this.getOSM(), (OSMXElement) value);
    super.setOSM(value);
  }

  /**
   * Set the primary object set status for this model element.  Notify all 
   * property change listeners.
   * @param value the new primary object set status
   */
  public void setPrimary(boolean value) {
    Boolean oldVal = new Boolean(isSetPrimary() && isPrimary());
    Boolean newVal = new Boolean(value);
    super.setPrimary(value);
    firePropertyChange(PRIMARY_OBJECT_SET_PROPERTY, oldVal, newVal);
  }

  /**
   * Unset the primary object set flag for this element.  Its value becomes
   * BOTH UNSET AND FALSE.<p>
   * Notify any property change listeners about that property's value change.
   * @see #setPrimary(boolean) 
   */
  public void unsetPrimary() {
    Boolean oldVal = new Boolean(isSetPrimary() && isPrimary());
    super.unsetPrimary();
    if (oldVal.booleanValue()) {
      firePropertyChange(PRIMARY_OBJECT_SET_PROPERTY, oldVal, Boolean.FALSE);
    }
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
    // Connections of any other kind are ignored; removeConnection mirrors this.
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
   * Retrieve a set of all data instance objects associated with this object set.
   * The set will be empty if no data is connected to this object via a data instance 
   * element of the OSM.
   * @return a set of connected object elements
   */
  public Set getWorkingInstance() {
    // The live set is returned, not a copy. OSMXObjectType.setObjectSet adds and removes members
    // through it.
    return workingInstance;
  }

  public boolean isCardinalityConstraintSatisfied() {
    String cardinalityStr = getCardinalityConstraint();
    // No constraint, or "*", means no upper bound.
    if (cardinalityStr == null) {
      return true;
    }
    else if (cardinalityStr.equals("*")) {
      return true;
    }
    try {
      // A numeric constraint is an upper bound on getCardinality. Example: "3" with 4 members,
      // specializations included, is not satisfied, while "3" with 3 members is. Text that is not
      // an integer counts as satisfied.
      int cardinality = Integer.parseInt(cardinalityStr);
      if (getCardinality() > cardinality) {
        return false;
      }
    } catch (NumberFormatException e) {
      return true;
    }
    return true;
  }

  public int getCardinality() {
    // Counts the members of this set and of all its specializations, each distinct member once.
    return getAllMemberObjects().size();
  }

  public Set getAllMemberObjects() {
    // make a set of all of this object set's objects
    Set result = new HashSet();
    // Members are copied into a new set, so the returned unmodifiable set does not follow later
    // changes.
    result.addAll(getWorkingInstance());

    // collect and add all descendant objects
    Iterator i = getSpecializations().iterator();
    while(i.hasNext()) {
      OSMXObjectSetType child = (OSMXObjectSetType) i.next();
      result.addAll(child.getAllMemberObjects());
    }

    return Collections.unmodifiableSet(result);
  }

  /**
   * Collect a list of all of the relationshipsets to which this object set or
   * any of its generalizations is related.
   * @return a set of related relationshipset elements
   */
  public Set getInheritedRelSets() {
    Set result = new HashSet();
    Iterator i = relSetConnections.iterator();
    while (i.hasNext()) {
      OSMXRelSetConnectionType conn = (OSMXRelSetConnectionType) i.next();
      // A connection's parent is taken as its relationship set.
      result.add(conn.getParent());
    }
    Iterator generalizations = getGeneralizations().iterator();
    while(generalizations.hasNext()) {
      OSMXObjectSetType ancestor = (OSMXObjectSetType) generalizations.next();
      // Recurses up the hierarchy, so ancestors' relationship sets count as inherited. The
      // hierarchy must be acyclic.
      result.addAll(ancestor.getInheritedRelSets());
    }
    return Collections.unmodifiableSet(result);
  }

  /**
   * Retrieve a set of all relationship set connections associated with this object set.
   * The set will be empty if no relationship sets refer to this object set in their
   * connections.
   * @return a set of connected relationship set elements
   */
  public Set getRelSetConnections() {
    // A read-only view of the live set, so it reflects later addConnection and removeConnection
    // calls.
    return Collections.unmodifiableSet(relSetConnections);
  }

  /**
   * Get the set of object sets that are more generic than the current object set. These
   * object sets will be empty if this object set is not a specific object set in a
   * generalization-specialization hierarchy.
   * @return a set of object set elements in the current element's GenSpecType
   */
  public Set getGeneralizations() {
    Set result = new HashSet();

    // collect the direct generalizations of this object set
    for (Iterator i = specConnections.iterator(); i.hasNext(); ) {
      OSMXSpecializationConnection specConn = (OSMXSpecializationConnection) i.next();
      OSMXGenSpecType genSpec = (OSMXGenSpecType)specConn.getParent();
      List genConns = genSpec.getGenConnection();
      if (genConns == null) continue;
      for (Iterator j = genConns.iterator(); j.hasNext();) {
        OSMXGeneralizationConnection genConn = (OSMXGeneralizationConnection) j.next();
        String objSetRef = genConn.getObjectSet();
        if (objSetRef == null) continue;
        // A parent document is needed once any such connection exists. Null or unresolved
        // references are skipped.
        OSMXObjectSetType child = (OSMXObjectSetType) getParentDocument().getElement(objSetRef);
        if (child == null) continue;
        result.add(child);
      }
    }
    return Collections.unmodifiableSet(result);
  }

  /**
   * Get the set of object sets that are more specific than the current object set.<p>
   * These object sets will be empty if this object set is not a generic object set in a
   * generalization-specialization hierarchy.
   * @return a set of object set elements in the current element's GenSpecType
   */
  public Set getSpecializations() {
    Set result = new HashSet();

    // collect the direct specializations of this object set
    for (Iterator i = genConnections.iterator(); i.hasNext(); ) {
      OSMXGeneralizationConnection genConn = (OSMXGeneralizationConnection) i.next();
      OSMXGenSpecType genSpec = (OSMXGenSpecType)genConn.getParent();
      List specConns = genSpec.getSpecConnection();
      if (specConns == null) continue;
      for (Iterator j = specConns.iterator(); j.hasNext();) {
        OSMXSpecializationConnection specConn = (OSMXSpecializationConnection) j.next();
        String objSetRef = specConn.getObjectSet();
        if (objSetRef == null) continue;
        OSMXObjectSetType child = (OSMXObjectSetType) getParentDocument().getElement(objSetRef);
        if (child == null) continue;
        result.add(child);
      }
    }
    return Collections.unmodifiableSet(result);
  }

  /**
   * Retrieve the name of this element.  This method overrides the
   * ObjectSetTypeImpl getName method to replace the encoded newlines
   * with actual '\n' newline characters.
   * @return the name of this element
   */
  public String getName() {
    String retValue = super.getName();
    if ( retValue != null) {
      // Example: a stored name of A, backslash, n, B reads back as A, newline, B. Any stored
      // backslash-n pair is decoded this way.
      retValue = retValue.replaceAll(ENCODED_NEWLINE, NEWLINE);
    }
    return retValue;
  }

  
  /**
   * Set the name for this element.  This method overrides the ObjectSetTypeImpl
   * setName method and replaces any new line entries ('\n') in the given
   * value with encoded new lines (ENCODED_NEWLINE).
   * @param value the new name for this model element
   */
  public void setName(String value) {
    if ( value != null ) {
      // Example: A, newline, B is stored as A, backslash, n, B, four characters instead of three.
      // getName reverses this.
      value = value.replaceAll(NEWLINE, ENCODED_NEWLINE);
    }
    super.setName(value);
  }

  /**
   * Filled on first use by initWorkingInstance.
   */
  static Class cachedDataInstanceClass = null;
}
