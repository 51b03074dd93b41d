package edu.byu.deg.osmx.binding;

/**
 * A real-time constraint of a state or transition, held as positioned text.
 */
public interface RealTimeConstraintType
{

    public abstract PositionedText getText();

    public abstract void setText(PositionedText text);

    public abstract boolean isSetText();

    public abstract void unsetText();
}
