package edu.byu.deg.osmx.binding;

/**
 * The connection of an aggregation to its parent object set. It adds nothing to
 * BasicConnection.
 */
public interface ParentRelSetConnection
    extends BasicConnection
{
}
