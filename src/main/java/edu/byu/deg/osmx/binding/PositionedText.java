package edu.byu.deg.osmx.binding;

/**
 * A piece of text placed at x and y, with an optional style. It has no id of its own.
 */
public interface PositionedText
{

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

    public abstract String getContent();

    public abstract void setContent(String content);

    public abstract boolean isSetContent();

    public abstract void unsetContent();

    public abstract int getX();

    public abstract void setX(int x);

    public abstract boolean isSetX();

    public abstract void unsetX();
}
