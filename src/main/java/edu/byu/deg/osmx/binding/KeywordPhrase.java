package edu.byu.deg.osmx.binding;

/**
 * The global element "KeywordPhrase", whose content is of type KeywordPhraseType.
 */
public interface KeywordPhrase
    extends KeywordPhraseType, javax.xml.bind.Element
{
}
