package edu.byu.deg.osmx.binding;

/**
 * The global element "Anchor", whose content is of type AnchorType.
 */
public interface Anchor
    extends AnchorType, javax.xml.bind.Element
{
}
