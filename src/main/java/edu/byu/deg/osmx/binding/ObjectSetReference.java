package edu.byu.deg.osmx.binding;

/**
 * The global element "ObjectSetReference", whose content is of type ObjectSetReferenceType.
 */
public interface ObjectSetReference
    extends ObjectSetReferenceType, javax.xml.bind.Element
{
}
