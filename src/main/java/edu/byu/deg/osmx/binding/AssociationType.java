/*
 * Declares an association's position (x, y and order) and its relationship set connections, with
 * get, set, isSet and unset methods for each, the same way the other positioned binding types do.
 */
package edu.byu.deg.osmx.binding;

import java.util.List;

/**
 * An association groups relationship set connections at one position.
 */
public interface AssociationType
    extends ModelElement
{

    public abstract int getOrder();

    public abstract void setOrder(int order);

    public abstract boolean isSetOrder();

    public abstract void unsetOrder();

    public abstract int getY();

    public abstract void setY(int y);

    public abstract boolean isSetY();

    public abstract void unsetY();

    /**
     * The list is raw, so callers must cast each entry, and the interface gives it no setter.
     */
    public abstract List getRelSetConnection();

    public abstract boolean isSetRelSetConnection();

    public abstract void unsetRelSetConnection();

    public abstract int getX();

    public abstract void setX(int x);

    public abstract boolean isSetX();

    public abstract void unsetX();
}
