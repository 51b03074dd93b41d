package edu.byu.deg.osmx.binding;

/**
 * The global element "Font", whose content is of type FontType.
 */
public interface Font
    extends FontType, javax.xml.bind.Element
{
}
