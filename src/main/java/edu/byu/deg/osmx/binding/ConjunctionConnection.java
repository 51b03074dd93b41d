package edu.byu.deg.osmx.binding;

/**
 * The global element "ConjunctionConnection", whose content is of type ConjunctionConnectionType.
 */
public interface ConjunctionConnection
    extends ConjunctionConnectionType, javax.xml.bind.Element
{
}
