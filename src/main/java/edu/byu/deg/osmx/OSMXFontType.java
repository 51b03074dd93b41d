/*
 * Font style element whose setters and unsetters each fire a named property change with the old
 * and new value, where null means unset. The static helpers convert between AWT style bit values
 * and the strings bold, italic and bold-italic.
 */
package edu.byu.deg.osmx;

import edu.byu.deg.osmx.binding.impl.FontTypeImpl;

import java.awt.Color;
import java.awt.Font;

public class OSMXFontType extends FontTypeImpl
{
    public static final String FAMILY_PROPERTY = "family";

    public static final String STYLE_PROPERTY = "style";

    public static final String SIZE_PROPERTY = "size";

    public static final String COLOR_PROPERTY = "color";

    public static final String BOLD_STYLE = "bold";

    public static final String ITALIC_STYLE = "italic";

    public static final String BOLD_ITALIC_STYLE = "bold-italic";


    public static String intToStyle(int value)
    {
        // Font.BOLD is 1 and Font.ITALIC is 2, so their sum 3 is bold italic; any other value,
        // including Font.PLAIN (0), gives null.
        if (value == Font.BOLD + Font.ITALIC)
        {
            return BOLD_ITALIC_STYLE;
        }
        else if (value == Font.BOLD)
        {
            return BOLD_STYLE;
        }
        else if (value == Font.ITALIC)
        {
            return ITALIC_STYLE;
        }
        else
        {
            // Value == Font.PLAIN, or some other value
            return null;
        }
    }

    /**
     * Matching ignores case, and null or any unknown string maps to Font.PLAIN; for example "BOLD"
     * gives 1.
     */
    public static int styleToInt(String style)
    {
        if (BOLD_ITALIC_STYLE.equalsIgnoreCase(style))
        {
            return Font.BOLD + Font.ITALIC;
        }
        else if (BOLD_STYLE.equalsIgnoreCase(style))
        {
            return Font.BOLD;
        }
        else if (ITALIC_STYLE.equalsIgnoreCase(style))
        {
            return Font.ITALIC;
        }
        else
        {
            return Font.PLAIN;
        }
    }


    public OSMXFontType()
    {
        super();
    }

    public void setFamily(String value)
    {
        String oldVal = getFamily();

        super.setFamily(value);

        // There is no equality check here, so every call reaches firePropertyChange.
        firePropertyChange(FAMILY_PROPERTY, oldVal, value);
    }

    public void unsetFamily()
    {
        String oldVal = getFamily();

	super.unsetFamily();

        // Listeners receive null as the new value to signal that the family was unset.
        firePropertyChange(FAMILY_PROPERTY, oldVal, null);
    }

    public void setTextStyle(String value)
    {
        String oldVal = getTextStyle();

        super.setTextStyle(value);

        firePropertyChange(STYLE_PROPERTY, oldVal, value);
    }

    public void unsetTextStyle()
    {
        String oldVal = getTextStyle();

	super.unsetTextStyle();

        firePropertyChange(STYLE_PROPERTY, oldVal, null);
    }

    public void setSize(float value)
    {
        // Boxed so that an unset size can be reported as a null old value.
        Float oldVal = isSetSize() ? new Float(getSize()) : null;

        super.setSize(value);

        // The new size is boxed the same way; setting 12 twice gives equal Floats, so the second
        // call sends no event to listeners.
        firePropertyChange(SIZE_PROPERTY, oldVal, new Float(value));
    }

    public void unsetSize()
    {
        Float oldVal = isSetSize() ? new Float(getSize()) : null;

	super.unsetSize();

        firePropertyChange(SIZE_PROPERTY, oldVal, null);
    }

    public void setColor(Color value)
    {
        Color oldVal = getColor();

        super.setColor(value);

        firePropertyChange(COLOR_PROPERTY, oldVal, value);
    }

    public void unsetColor()
    {
        Color oldVal = getColor();

	super.unsetColor();

        firePropertyChange(COLOR_PROPERTY, oldVal, null);
    }
}
