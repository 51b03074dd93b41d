package edu.byu.deg.osmx.binding;

/**
 * The global element "Line", whose content is of type LineType.
 */
public interface Line
    extends LineType, javax.xml.bind.Element
{
}
