/*
 * Declares a generalization/specialization node: its style, its position (x, y and order), a
 * constraint held as a plain string, and the two connection lists that link it to generalizing and
 * specializing object sets.
 */
package edu.byu.deg.osmx.binding;

import java.util.List;

/**
 * A generalization/specialization joins one or more generalization connections to one or
 * more specialization connections. Both lists are untyped and have no setter.
 */
public interface GenSpecType
    extends ModelElement
{

    /**
     * The list is raw and has no setter, so callers cast each entry they read.
     */
    public abstract List getGenConnection();

    public abstract boolean isSetGenConnection();

    public abstract void unsetGenConnection();

    public abstract StyleType getStyle();

    public abstract void setStyle(StyleType style);

    public abstract boolean isSetStyle();

    public abstract void unsetStyle();

    public abstract int getOrder();

    public abstract void setOrder(int order);

    public abstract boolean isSetOrder();

    public abstract void unsetOrder();

    public abstract int getY();

    public abstract void setY(int y);

    public abstract boolean isSetY();

    public abstract void unsetY();

    /**
     * The constraint is a String, not an enumerated type, so this interface places no limit on its
     * values.
     */
    public abstract String getGenSpecConstraint();

    public abstract void setGenSpecConstraint(String genSpecConstraint);

    public abstract boolean isSetGenSpecConstraint();

    public abstract void unsetGenSpecConstraint();

    /**
     * Like the generalization list, this list is raw and has no setter.
     */
    public abstract List getSpecConnection();

    public abstract boolean isSetSpecConnection();

    public abstract void unsetSpecConnection();

    public abstract int getX();

    public abstract void setX(int x);

    public abstract boolean isSetX();

    public abstract void unsetX();
}
