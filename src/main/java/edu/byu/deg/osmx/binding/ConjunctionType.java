/*
 * Declares a conjunction's style, name text, prior flag, position (x, y and order) and
 * connections; every property has get, set, isSet and unset except the connection list, which has
 * only get, isSet and unset.
 */
package edu.byu.deg.osmx.binding;

import java.util.List;

/**
 * A conjunction joins the threads of a state net; its connections are kept in an untyped list
 * with no setter.
 */
public interface ConjunctionType
    extends ModelElement
{

    public abstract StyleType getStyle();

    public abstract void setStyle(StyleType style);

    public abstract boolean isSetStyle();

    public abstract void unsetStyle();

    public abstract int getOrder();

    public abstract void setOrder(int order);

    public abstract boolean isSetOrder();

    public abstract void unsetOrder();

    /**
     * A primitive boolean has no null, so isSetPrior is the only way to tell false from absent.
     */
    public abstract boolean isPrior();

    public abstract void setPrior(boolean prior);

    public abstract boolean isSetPrior();

    public abstract void unsetPrior();

    public abstract int getY();

    public abstract void setY(int y);

    public abstract boolean isSetY();

    public abstract void unsetY();

    /**
     * The name is a PositionedText, so it carries its own x, y, order and style, apart from the
     * conjunction's own.
     */
    public abstract PositionedText getName();

    public abstract void setName(PositionedText name);

    public abstract boolean isSetName();

    public abstract void unsetName();

    public abstract List getConjunctionConnection();

    public abstract boolean isSetConjunctionConnection();

    public abstract void unsetConjunctionConnection();

    public abstract int getX();

    public abstract void setX(int x);

    public abstract boolean isSetX();

    public abstract void unsetX();
}
