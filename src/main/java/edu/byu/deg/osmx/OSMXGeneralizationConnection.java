package edu.byu.deg.osmx;

import edu.byu.deg.osmx.binding.impl.GeneralizationConnectionImpl;

/**
 * Adds no members; all behavior comes from GeneralizationConnectionImpl.
 */
public class OSMXGeneralizationConnection extends GeneralizationConnectionImpl {}
