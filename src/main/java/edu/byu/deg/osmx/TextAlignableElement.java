package edu.byu.deg.osmx;

/**
 * An element whose name text is drawn either centered or at the top of its shape.
 */
public interface TextAlignableElement
{
    public abstract boolean isCentered();
}
