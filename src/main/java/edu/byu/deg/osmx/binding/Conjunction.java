package edu.byu.deg.osmx.binding;

/**
 * The global element "Conjunction", whose content is of type ConjunctionType.
 */
public interface Conjunction
    extends ConjunctionType, javax.xml.bind.Element
{
}
