package edu.byu.deg.osmx.binding;

/**
 * The global element "ParticipationConstraint", whose content is of type ParticipationConstraintType.
 */
public interface ParticipationConstraint
    extends ParticipationConstraintType, javax.xml.bind.Element
{
}
