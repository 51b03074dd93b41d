package edu.byu.deg.osmx.binding;

/**
 * The global element "ObjectSet", whose content is of type ObjectSetType.
 */
public interface ObjectSet
    extends ObjectSetType, javax.xml.bind.Element
{
}
