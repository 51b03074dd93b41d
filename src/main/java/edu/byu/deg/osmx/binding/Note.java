package edu.byu.deg.osmx.binding;

/**
 * The global element "Note", whose content is of type PositionedText.
 */
public interface Note
    extends PositionedText, javax.xml.bind.Element
{
}
