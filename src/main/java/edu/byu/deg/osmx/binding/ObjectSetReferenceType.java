package edu.byu.deg.osmx.binding;

/**
 * Refers to an object set by its id.
 */
public interface ObjectSetReferenceType
{

    public abstract String getIdref();

    public abstract void setIdref(String idref);

    public abstract boolean isSetIdref();

    public abstract void unsetIdref();
}
