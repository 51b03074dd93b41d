package edu.byu.deg.osmx.binding;

/**
 * The global element "GeneralConstraint", whose content is of type PositionedText.
 */
public interface GeneralConstraint
    extends PositionedText, javax.xml.bind.Element
{
}
