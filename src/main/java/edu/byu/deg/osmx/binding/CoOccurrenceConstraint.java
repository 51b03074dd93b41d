package edu.byu.deg.osmx.binding;

/**
 * The global element "CoOccurrenceConstraint", whose content is of type CoOccurrenceConstraintType.
 */
public interface CoOccurrenceConstraint
    extends CoOccurrenceConstraintType, javax.xml.bind.Element
{
}
