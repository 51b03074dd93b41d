package edu.byu.deg.osmx;

import edu.byu.deg.osmx.binding.OSMType;

/**
 * An element that can hold a nested model.
 */
public interface ModelContainer
{
    public abstract OSMType getOSM();
}
