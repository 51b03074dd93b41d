package edu.byu.deg.osmx.binding;

/**
 * The global element "GenSpec", whose content is of type GenSpecType.
 */
public interface GenSpec
    extends GenSpecType, javax.xml.bind.Element
{
}
