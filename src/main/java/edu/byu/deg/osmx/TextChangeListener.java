package edu.byu.deg.osmx;

/**
 * Told by an OSMXPositionedText after its content has been stored.
 */
public interface TextChangeListener
{
    public abstract void textChanged(String newText);
}
