package edu.byu.deg.osmx.binding;

import java.awt.Color;

/**
 * The text style is a plain string such as "bold" or "bold-italic"; the size has its own
 * isSet flag, so zero and absent are distinct.
 */
public interface FontType
{

    public abstract String getFamily();

    public abstract void setFamily(String family);

    public abstract boolean isSetFamily();

    public abstract void unsetFamily();

    public abstract Color getColor();

    public abstract void setColor(Color color);

    public abstract boolean isSetColor();

    public abstract void unsetColor();

    public abstract float getSize();

    public abstract void setSize(float size);

    public abstract boolean isSetSize();

    public abstract void unsetSize();

    public abstract String getTextStyle();

    public abstract void setTextStyle(String textStyle);

    public abstract boolean isSetTextStyle();

    public abstract void unsetTextStyle();
}
