/*
 * Declares the accessors for a connection element, with the id accessors inherited from
 * ModelElement. Each property comes as a group of get, set, isSet and unset, so callers can tell a
 * stored value from an absent one.
 */
package edu.byu.deg.osmx.binding;

import java.util.List;

public interface BasicConnection
    extends ModelElement
{

    public abstract StyleType getStyle();

    public abstract void setStyle(StyleType style);

    public abstract boolean isSetStyle();

    public abstract void unsetStyle();

    public abstract String getObjectSet();

    public abstract void setObjectSet(String objectSet);

    public abstract boolean isSetObjectSet();

    public abstract void unsetObjectSet();

    public abstract int getOrder();

    public abstract void setOrder(int order);

    public abstract boolean isSetOrder();

    public abstract void unsetOrder();

    /**
     * No setter is declared for the anchor list, so this interface offers no way to replace the
     * whole list. The List is raw, so its elements carry no compile-time type.
     */
    public abstract List getAnchor();

    public abstract boolean isSetAnchor();

    public abstract void unsetAnchor();

    public abstract int getAngle();

    public abstract void setAngle(int angle);

    public abstract boolean isSetAngle();

    public abstract void unsetAngle();
}
