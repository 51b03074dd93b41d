package edu.byu.deg.osmx.binding;

/**
 * The global element "RTC", whose content is of type RealTimeConstraintType.
 */
public interface RealTimeConstraint
    extends RealTimeConstraintType, javax.xml.bind.Element
{
}
