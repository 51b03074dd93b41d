package edu.byu.deg.osmx.binding;

/**
 * The global element "Lexicon", whose content is of type LexiconType.
 */
public interface Lexicon
    extends LexiconType, javax.xml.bind.Element
{
}
