/*
 * Declares a macro's label, value and color, each with get, set, isSet and unset methods.
 */
package edu.byu.deg.osmx.binding;

import java.awt.Color;

/**
 * A macro is a named expression: its label stands for its value.
 */
public interface MacroType
{

    public abstract String getValue();

    public abstract void setValue(String value);

    public abstract boolean isSetValue();

    public abstract void unsetValue();

    /**
     * The color is a java.awt.Color, the same type DataFrameExpression uses for its color.
     */
    public abstract Color getColor();

    public abstract void setColor(Color color);

    public abstract boolean isSetColor();

    public abstract void unsetColor();

    public abstract String getLabel();

    public abstract void setLabel(String label);

    public abstract boolean isSetLabel();

    public abstract void unsetLabel();
}
