package edu.byu.deg.osmx.binding;

/**
 * The global element "OSM", whose content is of type OSMType.
 */
public interface OSM
    extends OSMType, javax.xml.bind.Element
{
}
