package edu.byu.deg.osmx.binding;

/**
 * The global element "Condition", whose content is of type PositionedText.
 */
public interface ConditionType
    extends PositionedText, javax.xml.bind.Element
{
}
