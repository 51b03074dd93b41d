/*
 * Extends the generated child relationship-set connection with parsing of participation
 * constraints, events on property changes and a suppress/restore cycle for each side. A
 * constraint's content has the form "min:max", optionally followed by "->" and a refined
 * "min:max". Both the refined and unrefined accessors split that string, and the min and max
 * getters parse the pieces. The setters for functional and optional may restore a suppressed
 * constraint before they store their value, and every setter fires a named property change that
 * listeners can follow.
 */
package edu.byu.deg.osmx;

import edu.byu.deg.osmx.binding.ParticipationConstraintType;
import edu.byu.deg.osmx.binding.StyleType;
import edu.byu.deg.osmx.binding.impl.ChildRelSetConnectionImpl;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

public class OSMXChildRelSetConnection extends ChildRelSetConnectionImpl implements StyledElement {

  public static final String PARENT_SIDE_FUNCTIONAL_PROPERTY = "parentSideFunctional";
  public static final String CHILD_SIDE_FUNCTIONAL_PROPERTY = "childSideFunctional";
  public static final String PARENT_SIDE_OPTIONAL_PROPERTY = "parentSideOptional";
  public static final String CHILD_SIDE_OPTIONAL_PROPERTY = "childSideOptional";
  public static final String PARENT_SIDE_PARTICIPATION_CONSTRAINT_PROPERTY = "parentSideParticipationConstraint";
  public static final String CHILD_SIDE_PARTICIPATION_CONSTRAINT_PROPERTY = "childSideParticipationConstraint";

  /**
   * Each field holds the constraint saved by the matching suppress call until a restore puts it
   * back; null means nothing is saved.
   */
  private ParticipationConstraintType parentSideSuppressedParticipationConstraint = null;
  private ParticipationConstraintType childSideSuppressedParticipationConstraint = null;

  public OSMXChildRelSetConnection() {
    super();
    styleListener = null;
  }
  
  /**** Participation Constraint Support ****/

  private static String[] getParticipationValues(String constraint) {
    // Splits on every colon, so "1:*" gives ["1", "*"], "1" gives ["1"], and "" gives [""].
    String[] result = constraint.split(":");
    return result;
  }

  /**
   * Takes the part before the first "->", so "1:* -> 1:3" yields "1:*"; a missing constraint
   * yields "".
   */
  public String getParentSideUnrefinedParticipationConstraint() {
    String[] constraints = splitParentSideParticipationRefinements();
    return constraints[0].trim();
  }

  public String getChildSideUnrefinedParticipationConstraint() {
    String[] constraints = splitChildSideParticipationRefinements();
    return constraints[0].trim();
  }

  /**
   * Always returns at least one element, so the callers' [0] and [length - 1] indexes stay in
   * range.
   */
  private String[] splitParentSideParticipationRefinements() {
    ParticipationConstraintType pc = getParentSideParticipationConstraint();
    // A missing constraint or missing content both become [""], which later parses to
    // Integer.MAX_VALUE for min and max alike.
    if (pc == null) {
      return new String[] { "" };
    }
    String rawConstraint = pc.getContent();
    if (rawConstraint == null) {
      return new String[] { "" };
    }
    // The content is trimmed before the split, but the pieces are not, which is why the callers
    // trim each part.
    String[] constraints = rawConstraint.trim().split("->");
    return constraints;
  }

  private String[] splitChildSideParticipationRefinements() {
    ParticipationConstraintType pc = getChildSideParticipationConstraint();
    if (pc == null) {
      return new String[] { "" };
    }
    String rawConstraint = pc.getContent();
    if (rawConstraint == null) {
      return new String[] { "" };
    }
    String[] constraints = rawConstraint.trim().split("->");
    return constraints;
  }

  /**
   * True only when the parsed max is exactly 1, so "*" and missing constraints give false, because
   * they parse to Integer.MAX_VALUE.
   */
  public boolean isParentSideOneMax() {
    if (getParentSideMax() == 1) {
      return true;
    } else {
      return false;
    }
  }

  public boolean isChildSideOneMax() {
    if (getChildSideMax() == 1) {
      return true;
    } else {
      return false;
    }
  }

  // Refined constraints

  public String getParentSideRefinedParticipationConstraint() {
    // The last piece after splitting on "->" is taken, so without a refinement this equals the
    // unrefined constraint: "0:1" gives "0:1", and "1:* -> 1:3" gives "1:3".
    String[] constraints = splitParentSideParticipationRefinements();
    return constraints[constraints.length - 1].trim();
  }

  public String getChildSideRefinedParticipationConstraint() {
    String[] constraints = splitChildSideParticipationRefinements();
    return constraints[constraints.length - 1].trim();
  }

  public boolean isParentSideRefinedOneMax() {
    if (getParentSideRefinedMax() == 1) {
      return true;
    } else {
      return false;
    }
  }

  public boolean isChildSideRefinedOneMax() {
    if (getChildSideRefinedMax() == 1) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * The max is the last colon-separated piece: "0:5" gives 5, and a single value "3" gives 3 for
   * both min and max.
   */
  public int getParentSideMax() {
    String[] pcVals = getParticipationValues(getParentSideUnrefinedParticipationConstraint());
    String maxString = pcVals[pcVals.length - 1];
    try {
      return Integer.parseInt(maxString);
    } catch (Exception e) {
      // Any text that does not parse, such as "*" or "", is read as unbounded.
      return Integer.MAX_VALUE;
    }
  }

  public int getChildSideMax() {
    String[] pcVals = getParticipationValues(getChildSideUnrefinedParticipationConstraint());
    String maxString = pcVals[pcVals.length - 1];
    try {
      return Integer.parseInt(maxString);
    } catch (Exception e) {
      return Integer.MAX_VALUE;
    }
  }

  /**
   * The min is the first piece, so "2:*" gives 2.
   */
  public int getParentSideMin() {
    String[] pcVals = getParticipationValues(getParentSideUnrefinedParticipationConstraint());
    String minString = pcVals[0];
    try {
      return Integer.parseInt(minString);
    } catch (Exception e) {
      // A min that does not parse also returns Integer.MAX_VALUE, the same value the max getter
      // uses for unbounded, so callers cannot use it to tell an empty constraint from a large
      // minimum.
      return Integer.MAX_VALUE;
    }
  }

  public int getChildSideMin() {
    String[] pcVals = getParticipationValues(getChildSideUnrefinedParticipationConstraint());
    String minString = pcVals[0];
    try {
      return Integer.parseInt(minString);
    } catch (Exception e) {
      return Integer.MAX_VALUE;
    }
  }

  /**
   * For "1:* -> 1:3" this reads 3 from the refined part, while getParentSideMax reads "*" and
   * returns Integer.MAX_VALUE.
   */
  public int getParentSideRefinedMax() {
    String[] pcVals = getParticipationValues(getParentSideRefinedParticipationConstraint());
    String maxString = pcVals[pcVals.length - 1];
    try {
      return Integer.parseInt(maxString);
    } catch (Exception e) {
      return Integer.MAX_VALUE;
    }
  }

  public int getChildSideRefinedMax() {
    String[] pcVals = getParticipationValues(getChildSideRefinedParticipationConstraint());
    String maxString = pcVals[pcVals.length - 1];
    try {
      return Integer.parseInt(maxString);
    } catch (Exception e) {
      return Integer.MAX_VALUE;
    }
  }

  public int getParentSideRefinedMin() {
    String[] pcVals = getParticipationValues(getParentSideRefinedParticipationConstraint());
    String minString = pcVals[0];
    try {
      return Integer.parseInt(minString);
    } catch (Exception e) {
      return Integer.MAX_VALUE;
    }
  }

  public int getChildSideRefinedMin() {
    String[] pcVals = getParticipationValues(getChildSideRefinedParticipationConstraint());
    String minString = pcVals[0];
    try {
      return Integer.parseInt(minString);
    } catch (Exception e) {
      return Integer.MAX_VALUE;
    }
  }

  /**
   * True only when the content holds at least one "->", giving two or more pieces; a missing
   * constraint gives one piece and so false.
   */
  public boolean hasParentSideRefinedParticipationConstraint() {
    if (splitParentSideParticipationRefinements().length > 1) {
      return true;
    } else {
      return false;
    }
  }

  public boolean hasChildSideRefinedParticipationConstraint() {
    if (splitChildSideParticipationRefinements().length > 1) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * The parent is set and the document registered first, then both participation constraints, the
   * anchors and the style are reparented to this connection.
   */
  void setParent(OSMXElement parent) {
    this.parent = parent;
    addToParentDocument();
    setAsParentOf((OSMXElement) getParentSideParticipationConstraint());
    setAsParentOf((OSMXElement) getChildSideParticipationConstraint());
    setAsParentOf(getAnchor());
    setAsParentOf((OSMXElement) getStyle());
  }

  /**
   * Moves the shared style listener from the old style to the new one, so changes inside the
   * current style are forwarded as "style" events on this connection.
   */
  public void setStyle(StyleType value) {
    StyleType oldVal = getStyle();
    // The listener is detached before the replacement, so changes to an old style no longer fire
    // events here.
    if (oldVal instanceof OSMXStyleType && styleListener != null) {
      ((OSMXStyleType) oldVal).removePropertyChangeListener(styleListener);
    }
    // replaceChild takes the current style before super.setStyle overwrites it.
    replaceChild((OSMXElement) getStyle(), (OSMXElement) value);
    super.setStyle(value);

    if (value instanceof OSMXStyleType) {
      // One listener is made lazily and reused for every later style; a null value or one that is
      // not an OSMXStyleType gets no listener.
      if (styleListener == null) {
        styleListener = new PropertyChangeListener() {

          /**
           * Propagates the style property change event
           */
          public void propertyChange(PropertyChangeEvent evt) {
            firePropertyChange("style", evt.getOldValue(), evt.getNewValue());
          }

        };
      }
      ((OSMXStyleType) value).addPropertyChangeListener(styleListener);
    }
    // The outer event is fired last, after the new style is stored and listened to.
    firePropertyChange("style", oldVal, value);
  }

  /**
   * The old constraint is read before replaceChild and super, so the event carries the true
   * previous value.
   */
  public void setParentSideParticipationConstraint(ParticipationConstraintType value) {
    Object oldVal = getParentSideParticipationConstraint();
    replaceChild((OSMXElement) oldVal, (OSMXElement) value);
    super.setParentSideParticipationConstraint(value);
    firePropertyChange(PARENT_SIDE_PARTICIPATION_CONSTRAINT_PROPERTY, oldVal, value);
  }

  public void setChildSideParticipationConstraint(ParticipationConstraintType value) {
    Object oldVal = getChildSideParticipationConstraint();
    replaceChild((OSMXElement) oldVal, (OSMXElement) value);
    super.setChildSideParticipationConstraint(value);
    firePropertyChange(CHILD_SIDE_PARTICIPATION_CONSTRAINT_PROPERTY, oldVal, value);
  }

  /**
   * Unlike the setter, this does not call replaceChild, and the event's new value is null.
   */
  public void unsetParentSideParticipationConstraint() {
    Object oldVal = getParentSideParticipationConstraint();
    super.unsetParentSideParticipationConstraint();
    firePropertyChange(PARENT_SIDE_PARTICIPATION_CONSTRAINT_PROPERTY, oldVal, null);
  }

  public void unsetChildSideParticipationConstraint() {
    Object oldVal = getChildSideParticipationConstraint();
    super.unsetChildSideParticipationConstraint();
    firePropertyChange(CHILD_SIDE_PARTICIPATION_CONSTRAINT_PROPERTY, oldVal, null);
  }

  /**
   * Saves the current constraint and then clears it through the setter, which fires its own event
   * from the old value to null before this method fires a second one.
   */
  public void suppressParentSideParticipationConstraint() {
    parentSideSuppressedParticipationConstraint = getParentSideParticipationConstraint();
    setParentSideParticipationConstraint(null);
    firePropertyChange(PARENT_SIDE_PARTICIPATION_CONSTRAINT_PROPERTY,
        parentSideSuppressedParticipationConstraint, null);
  }

  /**
   * Mirrors the parent-side suppress: the saved copy is taken before the setter clears it.
   */
  public void suppressChildSideParticipationConstraint() {
    childSideSuppressedParticipationConstraint = getChildSideParticipationConstraint();
    setChildSideParticipationConstraint(null);
    firePropertyChange(CHILD_SIDE_PARTICIPATION_CONSTRAINT_PROPERTY,
        childSideSuppressedParticipationConstraint, null);
  }

  public void restoreParentSideParticipationConstraint() {
    // Restores only when something was saved and no constraint has been set since, so a constraint
    // set after suppression is kept.
    if (parentSideSuppressedParticipationConstraint != null && !isSetParentSideParticipationConstraint()) {
      setParentSideParticipationConstraint(parentSideSuppressedParticipationConstraint);
      // Clearing the saved copy makes a second restore do nothing.
      parentSideSuppressedParticipationConstraint = null;
      firePropertyChange(PARENT_SIDE_PARTICIPATION_CONSTRAINT_PROPERTY, null,
          getParentSideParticipationConstraint());
    }
  }

  public void restoreChildSideParticipationConstraint() {
    if (childSideSuppressedParticipationConstraint != null && !isSetChildSideParticipationConstraint()) {
      setChildSideParticipationConstraint(childSideSuppressedParticipationConstraint);
      childSideSuppressedParticipationConstraint = null;
      firePropertyChange(CHILD_SIDE_PARTICIPATION_CONSTRAINT_PROPERTY, null,
          getChildSideParticipationConstraint());
    }
  }

  /**
   * Restoring is skipped only when the side is being made non-functional while optional; in every
   * other case any suppressed constraint comes back first.
   */
  public void setParentSideFunctional(boolean value) {
    if (value == true) {
      restoreParentSideParticipationConstraint();
    } else {
      if (!isParentSideOptional()) {
        restoreParentSideParticipationConstraint();
      }
    }
    // The old value counts as false when the attribute is unset, whatever default the getter
    // reports.
    Boolean oldVal = new Boolean(isSetParentSideFunctional() && isParentSideFunctional());
    Boolean newVal = new Boolean(value);
    super.setParentSideFunctional(value);
    firePropertyChange(PARENT_SIDE_FUNCTIONAL_PROPERTY, oldVal, newVal);
  }

  public void setChildSideFunctional(boolean value) {
    if (value == true) {
      restoreChildSideParticipationConstraint();
    } else {
      if (!isChildSideOptional()) {
        restoreChildSideParticipationConstraint();
      }
    }
    Boolean oldVal = new Boolean(isSetChildSideFunctional() && isChildSideFunctional());
    Boolean newVal = new Boolean(value);
    super.setChildSideFunctional(value);
    firePropertyChange(CHILD_SIDE_FUNCTIONAL_PROPERTY, oldVal, newVal);
  }

  /**
   * Unsetting always tries a restore first, then reports the change as going from the old value to
   * false.
   */
  public void unsetParentSideFunctional() {
    restoreParentSideParticipationConstraint();
    Boolean oldVal = new Boolean(isSetParentSideFunctional() && isParentSideFunctional());
    super.unsetParentSideFunctional();
    // After unsetting, the new value is reported as false, as in the optional unset methods.
    firePropertyChange(PARENT_SIDE_FUNCTIONAL_PROPERTY, oldVal, Boolean.FALSE);
  }

  public void unsetChildSideFunctional() {
    restoreChildSideParticipationConstraint();
    Boolean oldVal = new Boolean(isSetChildSideFunctional() && isChildSideFunctional());
    super.unsetChildSideFunctional();
    firePropertyChange(CHILD_SIDE_FUNCTIONAL_PROPERTY, oldVal, Boolean.FALSE);
  }

  /**
   * The rule here mirrors the functional setter: restoring is skipped only when optional is set
   * false while the side is not functional.
   */
  public void setParentSideOptional(boolean value) {
    if (value == true) {
      restoreParentSideParticipationConstraint();
    } else {
      if (!isParentSideFunctional()) {
        restoreParentSideParticipationConstraint();
      }
    }
    Boolean oldVal = new Boolean(isSetParentSideOptional() && isParentSideOptional());
    Boolean newVal = new Boolean(value);
    super.setParentSideOptional(value);
    firePropertyChange(PARENT_SIDE_OPTIONAL_PROPERTY, oldVal, newVal);
  }

  public void setChildSideOptional(boolean value) {
    if (value == true) {
      restoreChildSideParticipationConstraint();
    } else {
      if (!isChildSideFunctional()) {
        restoreChildSideParticipationConstraint();
      }
    }
    Boolean oldVal = new Boolean(isSetChildSideOptional() && isChildSideOptional());
    Boolean newVal = new Boolean(value);
    super.setChildSideOptional(value);
    firePropertyChange(CHILD_SIDE_OPTIONAL_PROPERTY, oldVal, newVal);
  }

  /**
   * As with unsetting functional, any saved constraint is restored before the attribute is
   * cleared.
   */
  public void unsetParentSideOptional() {
    restoreParentSideParticipationConstraint();
    Boolean oldVal = new Boolean(isSetParentSideOptional() && isParentSideOptional());
    super.unsetParentSideOptional();
    firePropertyChange(PARENT_SIDE_OPTIONAL_PROPERTY, oldVal, Boolean.FALSE);
  }

  public void unsetChildSideOptional() {
    restoreChildSideParticipationConstraint();
    Boolean oldVal = new Boolean(isSetChildSideOptional() && isChildSideOptional());
    super.unsetChildSideOptional();
    firePropertyChange(CHILD_SIDE_OPTIONAL_PROPERTY, oldVal, Boolean.FALSE);
  }

  /**
   * The parent must be an OSMXAggregationType or the cast throws ClassCastException; with no
   * parent the result is null.
   */
  public OSMXAggregationType getRelSet() {
    return (OSMXAggregationType) getParent();
  }

}
