/*
 * Data frame expression that fires colour and expression-text property changes through
 * OSMXElement's support, and starts each new instance with empty text rather than null.
 */
package edu.byu.deg.osmx;

import edu.byu.deg.osmx.binding.impl.DataFrameExpressionImpl;

import java.awt.Color;

public class OSMXDataFrameExpression extends DataFrameExpressionImpl
{
    public static final String COLOR_PROPERTY = "color";

    public static final String EXPRESSION_TEXT_PROPERTY = "expressionText";

    public static final String ACCEPTED_MATCH = "accepted";

    public static final String PROPOSED_MATCH = "proposed";

    public static final String REJECTED_MATCH = "rejected";


    public OSMXDataFrameExpression()
    {
        super();

        if (this.getExpressionText() == null)
        {
            this.setExpressionText("");
        }
    }

    public void setColor(Color value)
    {
        Color oldVal = getColor();

        Color newVal = value;
        // A null colour always goes through and fires, even when the old colour was also null; a
        // non-null colour fires only if it differs from the old one.
        if (newVal == null ||
            !newVal.equals(oldVal))
        {
            super.setColor(value);

            firePropertyChange(COLOR_PROPERTY, oldVal, value);
        }
    }

    public void setExpressionText(String value)
    {
        String oldVal = getExpressionText();

        // Copying the value throws NullPointerException for null, so the text must be non-null;
        // text equal to the old value stores nothing and fires nothing.
        String newVal = new String(value);
        if (!newVal.equals(oldVal))
        {
            super.setExpressionText(value);

            firePropertyChange(EXPRESSION_TEXT_PROPERTY, oldVal, value);
        }
    }
}
