/*
 * Data type binding whose type-name and unit setters fire a named property change only when the
 * text actually changes.
 */
package edu.byu.deg.osmx;

import edu.byu.deg.osmx.binding.impl.DataTypeTypeImpl;

public class OSMXDataTypeType extends DataTypeTypeImpl
{
    public static final String NAME_PROPERTY = "typeName";

    public static final String UNIT_PROPERTY = "unitOfMeasure";


    public OSMXDataTypeType()
    {
        super();
    }


    public void setTypeName(String value)
    {
        String oldVal = getTypeName();

        // Null input throws NullPointerException from the copy; when the old value is null, any
        // new text counts as a change and fires.
        String newVal = new String(value);
        if (!newVal.equals(oldVal))
        {
            super.setTypeName(value);

            firePropertyChange(NAME_PROPERTY, oldVal, value);
        }
    }

    public void setUnitOfMeasure(String value)
    {
        String oldVal = getUnitOfMeasure();

        String newVal = new String(value);
        if (!newVal.equals(oldVal))
        {
            super.setUnitOfMeasure(value);

            firePropertyChange(UNIT_PROPERTY, oldVal, value);
        }
    }
}
