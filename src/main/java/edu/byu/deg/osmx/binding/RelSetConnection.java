package edu.byu.deg.osmx.binding;

/**
 * The global element "RelSetConnection", whose content is of type RelSetConnectionType.
 */
public interface RelSetConnection
    extends RelSetConnectionType, javax.xml.bind.Element
{
}
