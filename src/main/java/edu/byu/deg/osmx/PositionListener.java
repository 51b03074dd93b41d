package edu.byu.deg.osmx;

/**
 * Told by a PositionedElement after its X, Y or order value has been stored.
 */
public interface PositionListener
{
    public abstract void updateX(OSMXElement src, int value);

    public abstract void updateY(OSMXElement src, int value);

    public abstract void updateOrder(OSMXElement src, int value);
}
