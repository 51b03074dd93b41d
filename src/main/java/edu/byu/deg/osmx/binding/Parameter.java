package edu.byu.deg.osmx.binding;

/**
 * The global element "Parameter", whose content is of type ParameterType.
 */
public interface Parameter
    extends ParameterType, javax.xml.bind.Element
{
}
