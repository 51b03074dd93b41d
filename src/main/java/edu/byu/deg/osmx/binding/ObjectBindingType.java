package edu.byu.deg.osmx.binding;

/**
 * Binds an object, by id, to a connection of a relationship set, by id.
 */
public interface ObjectBindingType
{

    public abstract String getConnectionRef();

    public abstract void setConnectionRef(String connectionRef);

    public abstract boolean isSetConnectionRef();

    public abstract void unsetConnectionRef();

    public abstract String getObjectRef();

    public abstract void setObjectRef(String objectRef);

    public abstract boolean isSetObjectRef();

    public abstract void unsetObjectRef();
}
