package edu.byu.deg.osmx.binding;

import java.awt.Color;

/**
 * A style holds a fill color, a font and a line. Each part is optional and tested with its
 * isSet method.
 */
public interface StyleType
{

    public abstract FontType getFont();

    public abstract void setFont(FontType font);

    public abstract boolean isSetFont();

    public abstract void unsetFont();

    public abstract LineType getLine();

    public abstract void setLine(LineType line);

    public abstract boolean isSetLine();

    public abstract void unsetLine();

    public abstract Color getFillColor();

    public abstract void setFillColor(Color fillColor);

    public abstract boolean isSetFillColor();

    public abstract void unsetFillColor();
}
