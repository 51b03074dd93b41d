package edu.byu.deg.osmx.binding;

/**
 * The global element "DataType", whose content is of type DataTypeType.
 */
public interface DataType
    extends DataTypeType, javax.xml.bind.Element
{
}
