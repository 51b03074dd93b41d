package edu.byu.deg.osmx.binding;

/**
 * The global element "Relationship", whose content is of type RelationshipType.
 */
public interface Relationship
    extends RelationshipType, javax.xml.bind.Element
{
}
