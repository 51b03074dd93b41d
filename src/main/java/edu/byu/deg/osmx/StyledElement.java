package edu.byu.deg.osmx;

import edu.byu.deg.osmx.binding.StyleType;

/**
 * An element that carries a style (fill color, font and line).
 */
public interface StyledElement
{
    public abstract StyleType getStyle();

    public abstract void setStyle(StyleType value);
}
