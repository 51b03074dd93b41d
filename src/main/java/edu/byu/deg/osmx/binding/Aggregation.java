package edu.byu.deg.osmx.binding;

/**
 * The global element "Aggregation", whose content is of type AggregationType.
 */
public interface Aggregation
    extends AggregationType, javax.xml.bind.Element
{
}
