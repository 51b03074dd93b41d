package edu.byu.deg.osmx.binding;

/**
 * The global element "ObjectBinding", whose content is of type ObjectBindingType.
 */
public interface ObjectBinding
    extends ObjectBindingType, javax.xml.bind.Element
{
}
