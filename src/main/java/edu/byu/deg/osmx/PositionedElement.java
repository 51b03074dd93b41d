package edu.byu.deg.osmx;

/**
 * An element with an X, Y position that tells its PositionListeners of every change.
 */
public interface PositionedElement
{
    public abstract void addPositionListener(PositionListener pl);

    public abstract void removePositionListener(PositionListener pl);

    /**
     * True only when both X and Y are set.
     */
    public abstract boolean isSetPosition();

    public abstract int getX();

    public abstract void setX(int value);

    public abstract void unsetX();

    public abstract int getY();

    public abstract void setY(int value);

    public abstract void unsetY();
}
