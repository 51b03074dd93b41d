package edu.byu.deg.osmx.binding;

/**
 * The global element "Method", whose content is of type MethodType.
 */
public interface Method
    extends MethodType, javax.xml.bind.Element
{
}
