package edu.byu.deg.osmx.binding;

/**
 * A type is either a data type or a reference to an object set. The interface does not stop
 * both being set.
 */
public interface TypeSpecification
{

    public abstract DataTypeType getDataType();

    public abstract void setDataType(DataTypeType dataType);

    public abstract boolean isSetDataType();

    public abstract void unsetDataType();

    public abstract ObjectSetReferenceType getObjectSetReference();

    public abstract void setObjectSetReference(ObjectSetReferenceType objectSetReference);

    public abstract boolean isSetObjectSetReference();

    public abstract void unsetObjectSetReference();
}
