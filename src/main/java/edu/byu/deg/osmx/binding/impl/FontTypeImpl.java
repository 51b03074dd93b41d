/*
 * Holds one font description as four optional values (family, color, size and text style), writes
 * them out as XML attributes and reads them back from XML events. serializeAttributes writes each
 * value that is present in a fixed order: textStyle, color, size, family. The inner Unmarshaller
 * looks for the attributes in that same order and stores the parsed values straight into the
 * enclosing object's fields. Family, color and text style count as absent when null, while size
 * has its own presence flag. The serialize methods and the event handlers share those fields and
 * flags.
 */
package edu.byu.deg.osmx.binding.impl;

import edu.byu.deg.osmx.OSMXElement;
import edu.byu.deg.osmx.binding.impl.runtime.AbstractUnmarshallingEventHandlerImpl;

public class FontTypeImpl extends OSMXElement implements edu.byu.deg.osmx.binding.FontType, com.sun.xml.bind.JAXBObject, edu.byu.deg.osmx.binding.impl.runtime.UnmarshallableObject, edu.byu.deg.osmx.binding.impl.runtime.XMLSerializable, edu.byu.deg.osmx.binding.impl.runtime.ValidatableObject
{

    /**
     * Stored exactly as read from the attribute, with no whitespace processing; null means the
     * attribute is absent, which is what isSetFamily and unsetFamily test and set.
     */
    protected String _Family;
    protected java.awt.Color _Color;
    /**
     * A primitive float cannot be null, so this flag alone records whether a size is present;
     * serializeAttributes and isSetSize both read it instead of _Size.
     */
    protected boolean has_Size;
    protected float _Size;
    protected String _TextStyle;
    /**
     * Resolved during class initialization through classForName, so if that class cannot be found,
     * loading this class fails with NoClassDefFoundError.
     */
    public final static java.lang.Class version = classForName("edu.byu.deg.osmx.binding.impl.JAXBVersion");
    /**
     * Filled lazily by PRIMARY_INTERFACE_CLASS on first use and reused afterwards.
     */
    private static java.lang.Class primaryInterfaceClass;

    public String getFamily() {
        return _Family;
    }

    public void setFamily(String value) {
        _Family = value;
    }

    public boolean isSetFamily() {
        return (_Family!= null);
    }

    public void unsetFamily() {
        _Family = null;
    }

    public java.awt.Color getColor() {
        return _Color;
    }

    public void setColor(java.awt.Color value) {
        _Color = value;
    }

    public boolean isSetColor() {
        return (_Color!= null);
    }

    public void unsetColor() {
        _Color = null;
    }

    public float getSize() {
        return _Size;
    }

    /**
     * Setting a value also marks the size present, so setSize(0f) gives a size that is written out
     * as zero rather than one treated as absent.
     */
    public void setSize(float value) {
        _Size = value;
        has_Size = true;
    }

    public boolean isSetSize() {
        return has_Size;
    }

    /**
     * Only the flag is cleared: serializeAttributes then skips size, but getSize still returns the
     * last stored number.
     */
    public void unsetSize() {
        has_Size = false;
    }

    public String getTextStyle() {
        return _TextStyle;
    }

    public void setTextStyle(String value) {
        _TextStyle = value;
    }

    public boolean isSetTextStyle() {
        return (_TextStyle!= null);
    }

    public void unsetTextStyle() {
        _TextStyle = null;
    }

    /**
     * Each call gets a new handler bound to this instance, so attributes it consumes land in this
     * object's fields.
     */
    public edu.byu.deg.osmx.binding.impl.runtime.UnmarshallingEventHandler createUnmarshaller(edu.byu.deg.osmx.binding.impl.runtime.UnmarshallingContext context) {
        return new FontTypeImpl.Unmarshaller(context);
    }

    /**
     * A font carries only attributes, so nothing is written between its start and end tags.
     */
    public void serializeBody(edu.byu.deg.osmx.binding.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {

    }

    /**
     * Each present value is bracketed by startAttribute and endAttribute. If converting the value
     * to text throws, the exception goes to Util.handlePrintConversionException and endAttribute
     * is still called. The order here matches the unmarshaller's state order.
     */
    public void serializeAttributes(edu.byu.deg.osmx.binding.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        if (_TextStyle!= null) {
            context.startAttribute("", "textStyle");
            try {
                context.text(_TextStyle, "TextStyle");
            } catch (Exception e) {
                edu.byu.deg.osmx.binding.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Color!= null) {
            context.startAttribute("", "color");
            try {
                // Color is turned into its attribute text by OSMXDatatypeConverter.printColor, the
                // counterpart of the parseColor used when reading.
                context.text(edu.byu.deg.osmx.OSMXDatatypeConverter.printColor(_Color), "Color");
            } catch (Exception e) {
                edu.byu.deg.osmx.binding.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Tested through the flag rather than the value, so a size of 0 is still written whenever
        // setSize was called and unsetSize was not.
        if (has_Size) {
            context.startAttribute("", "size");
            try {
                context.text(javax.xml.bind.DatatypeConverter.printFloat(_Size), "Size");
            } catch (Exception e) {
                edu.byu.deg.osmx.binding.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Family!= null) {
            context.startAttribute("", "family");
            try {
                context.text(_Family, "Family");
            } catch (Exception e) {
                edu.byu.deg.osmx.binding.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    /**
     * All four attributes use the empty namespace URI, so there are no namespace URIs to declare.
     */
    public void serializeURIs(edu.byu.deg.osmx.binding.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {

    }

    /**
     * Reports the FontType interface that this class implements, looked up by name once and then
     * cached.
     */
    public java.lang.Class getPrimaryInterface() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * The grammar is deserialized only on the first call and kept in the static schemaFragment;
     * every call, including the first, wraps it in a fresh REDocumentDeclaration.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
            return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
        } else {
            return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
        }
    }

    /**
     * Looks the interface up on first use and caches it in primaryInterfaceClass, so later calls
     * skip Class.forName.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        if (primaryInterfaceClass == null) {
            primaryInterfaceClass = classForName("edu.byu.deg.osmx.binding.FontType");
        }
        return primaryInterfaceClass;
    }

    // Loads a class by name, reporting a missing class as a linkage error.
    private static java.lang.Class classForName(String name) {
        try {
            return java.lang.Class.forName(name);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Static, so a single cached grammar serves every FontTypeImpl instance once
     * createRawValidator has built it.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * A state machine over the attribute sequence. States 0, 3, 6 and 9 look for textStyle, color,
     * size and family in turn. States 1, 4, 7 and 10 wait for that attribute's text, and 2, 5, 8
     * and 11 wait for its end. State 12 means all four were handled, and the next event is handed
     * back to the parent handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(edu.byu.deg.osmx.binding.impl.runtime.UnmarshallingContext context) {
            super(context, "-------------");
        }

        /**
         * Lets a handler begin partway through the sequence; for example, start state 9 only looks
         * for family before reaching 12.
         */
        protected Unmarshaller(edu.byu.deg.osmx.binding.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The object being filled is the enclosing FontTypeImpl, not the handler itself.
         */
        public Object owner() {
            return edu.byu.deg.osmx.binding.impl.FontTypeImpl.this;
        }

        /**
         * A child element arriving means no more attribute events will come, so any attributes
         * still pending in the context are drained in order. Trace for an element with only size:
         * state 0 finds no textStyle and moves to 3, which finds no color and moves to 6, which
         * eats size through eatText4 and moves to 9, which finds no family; state 12 then passes
         * the element to the parent.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                // Each continue re-enters the switch with the new state, so one call can walk
                // through several states; only state 12 and any state not listed here end the
                // loop.
                switch (state) {
                    case 0:
                        attIdx = context.getAttribute("", "textStyle");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case 3:
                        attIdx = context.getAttribute("", "color");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    case 6:
                        attIdx = context.getAttribute("", "size");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    case 9:
                        attIdx = context.getAttribute("", "family");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    case 12:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Stores the family text unchanged, keeping any surrounding whitespace.
         */
        private void eatText1(String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Family = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Whitespace is collapsed before parseColor sees the text. On a parse failure the error
         * goes to handleParseConversionException and _Color keeps its earlier value.
         */
        private void eatText2(String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Color = edu.byu.deg.osmx.OSMXDatatypeConverter.parseColor(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText3(String value)
            throws org.xml.sax.SAXException
        {
            try {
                _TextStyle = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * has_Size is set only after parseFloat succeeds, so unparsable text such as "abc" leaves
         * both _Size and the flag as they were before the call.
         */
        private void eatText4(String value)
            throws org.xml.sax.SAXException
        {
            try {
                // Surrounding whitespace is collapsed first, so " 12 " parses as 12.0f.
                _Size = javax.xml.bind.DatatypeConverter.parseFloat(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_Size = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same draining walk as enterElement: when the element ends, any unread attributes are
         * consumed in order, and at state 12 the end event goes to the parent.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case 0:
                        attIdx = context.getAttribute("", "textStyle");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case 3:
                        attIdx = context.getAttribute("", "color");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    case 6:
                        attIdx = context.getAttribute("", "size");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    case 9:
                        attIdx = context.getAttribute("", "family");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    case 12:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * An attribute start is matched against the current group; a match moves to that group's
         * waiting-for-text state and returns. A mismatch skips the group, so a color arriving in
         * state 0 passes textStyle and moves from 3 to 4. Once a later attribute has been read, an
         * earlier one that arrives afterwards walks on to 12 and is passed to the parent.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    case 0:
                        if (("textStyle" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue;
                    case 3:
                        if (("color" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        state = 6;
                        continue;
                    case 6:
                        if (("size" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        state = 9;
                        continue;
                    case 9:
                        if (("family" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        }
                        state = 12;
                        continue;
                    case 12:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * States 2, 5, 8 and 11 close the attribute whose text was just stored and advance to the
         * next group's lookup state. In those states an end event with a different name leaves the
         * switch and falls through to super.leaveAttribute.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case 0:
                        attIdx = context.getAttribute("", "textStyle");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    // Reached only after handleText stored the textStyle value in state 1, so this
                    // end event completes that attribute.
                    case 2:
                        if (("textStyle" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case 3:
                        attIdx = context.getAttribute("", "color");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    case 5:
                        if (("color" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case 6:
                        attIdx = context.getAttribute("", "size");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    case 8:
                        if (("size" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        break;
                    case 9:
                        attIdx = context.getAttribute("", "family");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    case 11:
                        if (("family" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return ;
                        }
                        break;
                    case 12:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * In states 1, 4, 7 and 10 the text is the value of the attribute just entered; it is
         * stored and the state moves to that attribute's closing state. Lookup states first drain
         * pending attributes the same way as the other handlers, and state 12 hands the text to
         * the parent.
         */
        public void handleText(String value)
            throws org.xml.sax.SAXException
        {
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                        case 1:
                            eatText3(value);
                            state = 2;
                            return ;
                        case 0:
                            attIdx = context.getAttribute("", "textStyle");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText3(v);
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        case 4:
                            eatText2(value);
                            state = 5;
                            return ;
                        case 3:
                            attIdx = context.getAttribute("", "color");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 6;
                                continue;
                            }
                            state = 6;
                            continue;
                        case 7:
                            eatText4(value);
                            state = 8;
                            return ;
                        case 6:
                            attIdx = context.getAttribute("", "size");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText4(v);
                                state = 9;
                                continue;
                            }
                            state = 9;
                            continue;
                        case 10:
                            eatText1(value);
                            state = 11;
                            return ;
                        case 9:
                            attIdx = context.getAttribute("", "family");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 12;
                                continue;
                            }
                            state = 12;
                            continue;
                        // Text arriving after an attribute's value but before its end event is
                        // ignored, and the state is left unchanged.
                        case 5:
                        case 2:
                        case 8:
                        case 11:
                            return ;
                        case 12:
                            revertToParentFromText(value);
                            return ;
                    }
                    // Unlike the other handlers, an unlisted state here returns quietly instead of
                    // delegating to the superclass.
                    return ;
                }
            } catch (RuntimeException e) {
                // Any runtime failure while handling the text, including one thrown by the parent
                // after revertToParentFromText, is reported together with the offending text.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
