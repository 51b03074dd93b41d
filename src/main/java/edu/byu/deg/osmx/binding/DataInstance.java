package edu.byu.deg.osmx.binding;

/**
 * The global element "DataInstance", whose content is of type DataInstanceType.
 */
public interface DataInstance
    extends DataInstanceType, javax.xml.bind.Element
{
}
