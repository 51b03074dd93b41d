package edu.byu.deg.framework;

/**
 * An ontology that the extraction framework works with.
 */
public interface Ontology
{
}
