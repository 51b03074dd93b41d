/*
 * Describes a constraint between a left set and a right set, both referenced by String, along with
 * an order value and a cardinality constraint. It does not extend ModelElement, so it has no id
 * accessors.
 */
package edu.byu.deg.osmx.binding;

import java.io.Serializable;

public interface CoOccurrenceConstraintType
{

    public abstract String getRightSet();

    public abstract void setRightSet(String rightSet);

    public abstract boolean isSetRightSet();

    public abstract void unsetRightSet();

    /**
     * getOrder returns a primitive int, so only isSetOrder can tell an unset order from a stored
     * zero.
     */
    public abstract int getOrder();

    public abstract void setOrder(int order);

    public abstract boolean isSetOrder();

    public abstract void unsetOrder();

    public abstract String getLeftSet();

    public abstract void setLeftSet(String leftSet);

    public abstract boolean isSetLeftSet();

    public abstract void unsetLeftSet();

    public abstract int getY();

    public abstract void setY(int y);

    public abstract boolean isSetY();

    public abstract void unsetY();

    /**
     * The cardinality constraint is typed only as Serializable, so callers must check its runtime
     * type before use. ObjectSetType holds its own cardinality constraint as a String.
     */
    public abstract Serializable getCardinalityConstraint();

    public abstract void setCardinalityConstraint(Serializable cardinalityConstraint);

    public abstract boolean isSetCardinalityConstraint();

    public abstract void unsetCardinalityConstraint();

    public abstract int getX();

    public abstract void setX(int x);

    public abstract boolean isSetX();

    public abstract void unsetX();
}
