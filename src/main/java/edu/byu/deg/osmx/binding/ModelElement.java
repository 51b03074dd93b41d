/*
 * Supplies the id accessors that BasicConnection, ObjectSetType, ObjectType, StateType and
 * TransitionType inherit.
 */
package edu.byu.deg.osmx.binding;

public interface ModelElement
{

    public abstract String getId();

    public abstract void setId(String id);

    public abstract boolean isSetId();

    public abstract void unsetId();
}
