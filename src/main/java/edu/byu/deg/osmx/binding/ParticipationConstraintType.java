package edu.byu.deg.osmx.binding;

/**
 * A participation constraint is positioned text, such as "1" or "0:*", placed beside its
 * connection. It adds nothing to PositionedText.
 */
public interface ParticipationConstraintType
    extends PositionedText
{
}
