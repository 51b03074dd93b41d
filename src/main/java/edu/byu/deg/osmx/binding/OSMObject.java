package edu.byu.deg.osmx.binding;

/**
 * The global element "Object", whose content is of type ObjectType.
 */
public interface OSMObject
    extends ObjectType, javax.xml.bind.Element
{
}
