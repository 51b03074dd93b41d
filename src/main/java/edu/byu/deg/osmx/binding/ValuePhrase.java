package edu.byu.deg.osmx.binding;

/**
 * The global element "ValuePhrase", whose content is of type ValuePhraseType.
 */
public interface ValuePhrase
    extends ValuePhraseType, javax.xml.bind.Element
{
}
