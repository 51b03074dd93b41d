package edu.byu.deg.osmx;

import java.awt.Color;
import java.math.BigInteger;

import javax.xml.bind.DatatypeConverter;

public class OSMXDatatypeConverter
{
    /**
     * Accepts "true" and "y" in any case, and exactly "1". Anything else gives false, including
     * "false", "n" and "0".
     */
    public static boolean parseExtendedBoolean(String s)
    {
        return (s.equalsIgnoreCase("true") ||
                s.equalsIgnoreCase("y") ||
                s.equals("1"));
    }

    /**
     * Always writes "true" or "false", and both parse back to the same value.
     */
    public static String printExtendedBoolean(boolean b)
    {
        return b ? "true" : "false";
    }

    public static int parseIntegerToInt(String value)
    {
        /* Parse the string as an xsd:integer with the JAXB
           DatatypeConverter, then narrow the resulting BigInteger
           to an int with BigInteger.intValue. */
        BigInteger result = javax.xml.bind.DatatypeConverter.parseInteger(value);
        // intValue keeps only the low 32 bits, so 2147483648 becomes -2147483648.
        return result.intValue();
    }

    public static String printIntToInteger(int value)
    {
        /* This code uses the BigInteger.valueOf static method to make a new
           BigInteger object from the given integer, then uses the JAXB
           runtime's DatatypeConverter to serialize it as an xsd:integer */
        BigInteger result = BigInteger.valueOf(value);
        return javax.xml.bind.DatatypeConverter.printInteger(result);
    }

    /**
     * Pads to two digits, so 10 gives "0a" and each colour channel takes two characters.
     */
    private static String toHexString(int value)
    {
        String hex = Integer.toHexString(value);
        if (hex.length() < 2)
        {
            hex = new StringBuffer("0").append(hex)
                .toString();
        }
        return hex;
    }
    
    /**
     * Color(255, 10, 0) prints as "ff0a00". Alpha is not written.
     */
    public static String printColor(Color value)
    {
        StringBuffer result = new StringBuffer();
        result.append(toHexString(value.getRed()));
        result.append(toHexString(value.getGreen()));
        result.append(toHexString(value.getBlue()));
        
        return result.toString();
    }
    
    public static Color parseColor(String value)
    {
        try
        {
            // The "#" prefix makes decode read the text as hex, so "ff0a00" gives (255, 10, 0).
            // Unparseable text returns null instead of throwing.
            return Color.decode(new StringBuffer("#").append(value).toString());
        }
        catch (NumberFormatException e)
        {
            return null;
        }
    }
}
