package edu.byu.deg.osmx.binding;

import java.awt.Color;

/**
 * A line has a color and a width. The width is a primitive float, so isSetWidth tells an
 * absent width from zero.
 */
public interface LineType
{

    public abstract Color getColor();

    public abstract void setColor(Color color);

    public abstract boolean isSetColor();

    public abstract void unsetColor();

    public abstract float getWidth();

    public abstract void setWidth(float width);

    public abstract boolean isSetWidth();

    public abstract void unsetWidth();
}
