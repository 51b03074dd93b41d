package edu.byu.deg.osmx.binding;

/**
 * An anchor is a bend point of a connection: an order and an x, y position.
 */
public interface AnchorType
{

    public abstract int getOrder();

    public abstract void setOrder(int order);

    public abstract boolean isSetOrder();

    public abstract void unsetOrder();

    public abstract int getY();

    public abstract void setY(int y);

    public abstract boolean isSetY();

    public abstract void unsetY();

    public abstract int getX();

    public abstract void setX(int x);

    public abstract boolean isSetX();

    public abstract void unsetX();
}
