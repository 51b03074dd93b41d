package edu.byu.deg.osmx.binding;

/**
 * The global element "DataFrame", whose content is of type DataFrameType.
 */
public interface DataFrame
    extends DataFrameType, javax.xml.bind.Element
{
}
