/*
 * Describes a data type by name, with a unit of measure, a nillable flag, and fixed and default
 * values. All of these are Strings except the flag, and the interface itself sets no relation
 * between the fixed value, the default value and the type name.
 */
package edu.byu.deg.osmx.binding;

public interface DataTypeType
{

    public abstract String getUnitOfMeasure();

    public abstract void setUnitOfMeasure(String unitOfMeasure);

    public abstract boolean isSetUnitOfMeasure();

    public abstract void unsetUnitOfMeasure();

    /**
     * isNillable returns a primitive boolean, so use isSetNillable to tell an explicit false from
     * no stored value.
     */
    public abstract boolean isNillable();

    public abstract void setNillable(boolean nillable);

    public abstract boolean isSetNillable();

    public abstract void unsetNillable();

    public abstract String getTypeName();

    public abstract void setTypeName(String typeName);

    public abstract boolean isSetTypeName();

    public abstract void unsetTypeName();

    public abstract String getFixedValue();

    public abstract void setFixedValue(String fixedValue);

    public abstract boolean isSetFixedValue();

    public abstract void unsetFixedValue();

    public abstract String getDefaultValue();

    public abstract void setDefaultValue(String defaultValue);

    public abstract boolean isSetDefaultValue();

    public abstract void unsetDefaultValue();
}
