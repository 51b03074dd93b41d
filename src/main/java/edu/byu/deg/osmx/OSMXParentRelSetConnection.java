/*
 * Adds no members, so all behavior comes from ParentRelSetConnectionImpl.
 */
package edu.byu.deg.osmx;

import edu.byu.deg.osmx.binding.impl.ParentRelSetConnectionImpl;

public class OSMXParentRelSetConnection extends ParentRelSetConnectionImpl {}
