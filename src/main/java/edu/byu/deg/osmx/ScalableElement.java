package edu.byu.deg.osmx;

/**
 * Marks an element whose shape has its own width and height.
 */
public interface ScalableElement
{
}
