package edu.byu.deg.osmx;

import edu.byu.deg.osmx.binding.impl.SpecializationConnectionImpl;

/**
 * Adds no members; all behavior comes from SpecializationConnectionImpl.
 */
public class OSMXSpecializationConnection extends SpecializationConnectionImpl {}
