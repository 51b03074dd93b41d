package edu.byu.deg.osmx.binding;

/**
 * The global element "MatchedText", whose content is of type MatchedTextType.
 */
public interface MatchedText
    extends MatchedTextType, javax.xml.bind.Element
{
}
