package edu.byu.deg.osmx.binding;

/**
 * The connection of a generalization/specialization to a generalizing object set. It adds
 * nothing to BasicConnection.
 */
public interface GeneralizationConnection
    extends BasicConnection
{
}
