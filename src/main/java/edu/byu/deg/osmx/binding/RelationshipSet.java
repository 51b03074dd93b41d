package edu.byu.deg.osmx.binding;

/**
 * The global element "RelationshipSet", whose content is of type RelationshipSetType.
 */
public interface RelationshipSet
    extends RelationshipSetType, javax.xml.bind.Element
{
}
