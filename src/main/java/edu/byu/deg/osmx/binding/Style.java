package edu.byu.deg.osmx.binding;

/**
 * The global element "Style", whose content is of type StyleType.
 */
public interface Style
    extends StyleType, javax.xml.bind.Element
{
}
