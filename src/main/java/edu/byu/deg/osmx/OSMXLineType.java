package edu.byu.deg.osmx;

import edu.byu.deg.osmx.binding.impl.LineTypeImpl;

import java.awt.Color;

/**
 * This is an extension of edu.byu.deg.osmx.binding.impl.LineTypeImpl
 * which adds property change events. OSMXStyleType passes them on as
 * style changes.
 */
public class OSMXLineType extends LineTypeImpl
{
    public static final String COLOR_PROPERTY = "color";

    public static final String WIDTH_PROPERTY = "width";

    public void setColor(Color value)
    {
        Color oldVal = getColor();

        super.setColor(value);

        firePropertyChange(COLOR_PROPERTY, oldVal, value);
    }

    public void unsetColor()
    {
        Color oldVal = getColor();

        super.unsetColor();

        firePropertyChange(COLOR_PROPERTY, oldVal, null);
    }

    public void setWidth(float value)
    {
        // The width is boxed, so an unset width reports null as the old value.
        Float oldVal = isSetWidth() ? new Float(getWidth()) : null;

        super.setWidth(value);

        firePropertyChange(WIDTH_PROPERTY, oldVal, new Float(value));
    }

    public void unsetWidth()
    {
        Float oldVal = isSetWidth() ? new Float(getWidth()) : null;

        super.unsetWidth();

        firePropertyChange(WIDTH_PROPERTY, oldVal, null);
    }
}
