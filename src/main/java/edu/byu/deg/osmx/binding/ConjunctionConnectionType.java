/*
 * Adds four boolean flags (head, exception, merge thread and new thread) and a condition to
 * BasicConnection, each read and written through its own group of accessor methods.
 */
package edu.byu.deg.osmx.binding;

/**
 * A connection of a conjunction. Each boolean flag has its own isSet, and the condition is
 * optional text.
 */
public interface ConjunctionConnectionType
    extends BasicConnection
{

    /**
     * isHead returns a primitive, which cannot be null, so an unset flag can't be told from false
     * without isSetHead; the same holds for the other three flags.
     */
    public abstract boolean isHead();

    public abstract void setHead(boolean head);

    public abstract boolean isSetHead();

    public abstract void unsetHead();

    public abstract boolean isException();

    public abstract void setException(boolean exception);

    public abstract boolean isSetException();

    public abstract void unsetException();

    public abstract boolean isMergeThread();

    public abstract void setMergeThread(boolean mergeThread);

    public abstract boolean isSetMergeThread();

    public abstract void unsetMergeThread();

    public abstract boolean isNewThread();

    public abstract void setNewThread(boolean newThread);

    public abstract boolean isSetNewThread();

    public abstract void unsetNewThread();

    public abstract PositionedText getCondition();

    public abstract void setCondition(PositionedText condition);

    public abstract boolean isSetCondition();

    public abstract void unsetCondition();
}
