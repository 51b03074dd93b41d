package edu.byu.deg.osmx.binding;

/**
 * The connection of a generalization/specialization to a specializing object set. It adds
 * nothing to BasicConnection.
 */
public interface SpecializationConnection
    extends BasicConnection
{
}
