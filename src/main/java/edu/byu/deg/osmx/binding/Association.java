package edu.byu.deg.osmx.binding;

/**
 * The global element "Association", whose content is of type AssociationType.
 */
public interface Association
    extends AssociationType, javax.xml.bind.Element
{
}
