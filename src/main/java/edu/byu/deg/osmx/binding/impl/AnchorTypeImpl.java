/*
 * Binds an XML element with three optional integer attributes, order, y and x, to a Java object
 * and back. Each value sits in an int field paired with a has_ flag. Setters raise the flag, unset
 * methods clear only the flag, and the getters for y and x fall back to 0 while the flag is down.
 * serializeAttributes writes each flagged value as an attribute. The inner Unmarshaller is a state
 * machine that pulls the same three attributes from the unmarshalling context in the fixed order
 * order, y, x, and then hands control back to the parent handler.
 */
package edu.byu.deg.osmx.binding.impl;

import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.DatatypeConverterImpl;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;

import edu.byu.deg.osmx.OSMXElement;
import edu.byu.deg.osmx.binding.AnchorType;
import edu.byu.deg.osmx.binding.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import edu.byu.deg.osmx.binding.impl.runtime.UnmarshallableObject;
import edu.byu.deg.osmx.binding.impl.runtime.UnmarshallingContext;
import edu.byu.deg.osmx.binding.impl.runtime.UnmarshallingEventHandler;
import edu.byu.deg.osmx.binding.impl.runtime.Util;
import edu.byu.deg.osmx.binding.impl.runtime.ValidatableObject;
import edu.byu.deg.osmx.binding.impl.runtime.XMLSerializable;
import edu.byu.deg.osmx.binding.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class AnchorTypeImpl extends OSMXElement implements AnchorType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * An int cannot be null, so each has_ flag records whether its attribute is present;
     * serialization and the isSet methods read the flag, not the int value.
     */
    protected boolean has_Order;
    protected int _Order;
    protected boolean has_Y;
    protected int _Y;
    protected boolean has_X;
    protected int _X;
    public final static java.lang.Class version;
    private static com.sun.msv.grammar.Grammar schemaFragment;
    static java.lang.Class versionClassCache;
    static java.lang.Class primaryInterfaceClassCache;

    // Classes are looked up by name and cached on first use
    static {
        // Loading the version class by name turns a missing class into a NoClassDefFoundError, so
        // initialising this class fails outright instead of leaving version null.
        java.lang.Class c = versionClassCache;
        if (c == null) {
            try {
                c = java.lang.Class.forName("edu.byu.deg.osmx.binding.impl.JAXBVersion");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            versionClassCache = c;
        }
        version = c;
    }

    /**
     * Resolves the AnchorType interface lazily and stores it in primaryInterfaceClassCache, the
     * same cache getPrimaryInterface reads and fills.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        java.lang.Class c = primaryInterfaceClassCache;
        if (c == null) {
            try {
                c = java.lang.Class.forName("edu.byu.deg.osmx.binding.AnchorType");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            primaryInterfaceClassCache = c;
        }
        return c;
    }

    public int getOrder() {
        return _Order;
    }

    /**
     * Setting a value always marks it present, so setOrder(0) is serialized even though 0 is also
     * the int default.
     */
    public void setOrder(int value) {
        _Order = value;
        has_Order = true;
    }

    public boolean isSetOrder() {
        return has_Order;
    }

    /**
     * Only the flag is cleared; _Order keeps its old value, but getOrder still returns it because,
     * unlike getY and getX, it has no fallback.
     */
    public void unsetOrder() {
        has_Order = false;
    }

    public int getY() {
        // While y is unset this parses the literal "0" instead of reading _Y. After setY(7) and
        // then unsetY(), getY returns 0 even though _Y still holds 7.
        if (!has_Y) {
            return javax.xml.bind.DatatypeConverter.parseInt(DatatypeConverterImpl.installHook("0"));
        } else {
            return _Y;
        }
    }

    public void setY(int value) {
        _Y = value;
        has_Y = true;
    }

    public boolean isSetY() {
        return has_Y;
    }

    public void unsetY() {
        has_Y = false;
    }

    /**
     * Same fallback as getY: returns 0 while has_X is false, whatever _X holds.
     */
    public int getX() {
        if (!has_X) {
            return javax.xml.bind.DatatypeConverter.parseInt(DatatypeConverterImpl.installHook("0"));
        } else {
            return _X;
        }
    }

    public void setX(int value) {
        _X = value;
        has_X = true;
    }

    public boolean isSetX() {
        return has_X;
    }

    public void unsetX() {
        has_X = false;
    }

    /**
     * Each call builds a fresh state-machine handler bound to this instance; the handler writes
     * parsed values straight into this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new AnchorTypeImpl.Unmarshaller(context);
    }

    /**
     * Left empty because this element's content is carried entirely in attributes.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Attributes are emitted in the order order, y, x, and only when their flag is set, so an
     * unset y or x is omitted rather than written as its 0 default.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        if (has_Order) {
            context.startAttribute("", "order");
            // A failed int-to-text conversion goes to the runtime's error handler, and
            // endAttribute still runs afterwards, so the serializer's attribute start and end
            // calls stay paired.
            try {
                context.text(javax.xml.bind.DatatypeConverter.printInt(_Order), "Order");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_Y) {
            context.startAttribute("", "y");
            try {
                context.text(javax.xml.bind.DatatypeConverter.printInt(_Y), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_X) {
            context.startAttribute("", "x");
            try {
                context.text(javax.xml.bind.DatatypeConverter.printInt(_X), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Same lazy lookup and shared cache as PRIMARY_INTERFACE_CLASS.
     */
    public Class getPrimaryInterface() {
        java.lang.Class c = primaryInterfaceClassCache;
        if (c == null) {
            try {
                c = java.lang.Class.forName("edu.byu.deg.osmx.binding.AnchorType");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            primaryInterfaceClassCache = c;
        }
        return c;
    }

    public DocumentDeclaration createRawValidator() {
        // The grammar is deserialized once and kept in the static field; every later call wraps
        // that same grammar in a new REDocumentDeclaration.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * The state encodes how far attribute matching has got. States 0, 3 and 6 look for order, y
     * and x. States 1, 4 and 7 wait for the attribute's text, and 2, 5 and 8 wait for its end.
     * State 9 means all three are done.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------");
        }

        /**
         * Lets a caller resume the machine part-way through by overriding the state that the main
         * constructor set.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return AnchorTypeImpl.this;
        }

        /**
         * Each check state eats its attribute from the context if it is present and moves on
         * either way, so control always reaches state 9 and returns to the parent. For example,
         * with only y="5", state 0 finds no order and moves to 3, state 3 sets _Y to 5 and moves
         * to 6, and state 6 finds no x and moves to 9.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "order");
                        if (attIdx >= 0) {
                            // eatAttribute removes the attribute from the context, so a later pass
                            // over the same states will not parse it a second time.
                            String v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 3;
                        } else {
                            state = 3;
                        }
                        continue;
                    case  3 :
                        attIdx = context.getAttribute("", "y");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 6;
                        } else {
                            state = 6;
                        }
                        continue;
                    case  6 :
                        attIdx = context.getAttribute("", "x");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 9;
                        } else {
                            state = 9;
                        }
                        continue;
                    case  9 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
                // Reached only for states this method has no case for; the superclass then handles
                // the event.
                break;
            } while (true);
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Whitespace is collapsed before parsing, so " 12 " becomes "12" and then 12. If parsing
         * throws, has_X stays unchanged because the flag is set only after a successful parse.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _X = javax.xml.bind.DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                has_X = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(String value)
            throws SAXException
        {
            try {
                _Y = javax.xml.bind.DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                has_Y = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText3(String value)
            throws SAXException
        {
            try {
                _Order = javax.xml.bind.DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                has_Order = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Uses the same order, y, x sweep as enterElement, so attributes that were not consumed
         * yet are still read when the element closes before any child element arrives.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "order");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 3;
                        } else {
                            state = 3;
                        }
                        continue;
                    case  3 :
                        attIdx = context.getAttribute("", "y");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 6;
                        } else {
                            state = 6;
                        }
                        continue;
                    case  6 :
                        attIdx = context.getAttribute("", "x");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 9;
                        } else {
                            state = 9;
                        }
                        continue;
                    case  9 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                break;
            } while (true);
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Matching the expected attribute name moves to its text-waiting state (1, 4 or 7). A name
         * that does not match skips to the next check state, so attributes may be absent but are
         * matched only in the order order, y, x.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do {
                switch (state) {
                    case  0 :
                        if (("order" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        if (("y" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        state = 6;
                        continue;
                    case  6 :
                        if (("x" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return;
                        }
                        state = 9;
                        continue;
                    case  9 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                }
                break;
            } while (true);
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "order");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 3;
                        } else {
                            state = 3;
                        }
                        continue;
                    // States 2, 5 and 8 accept only the end of the attribute just read; any other
                    // name breaks out to the superclass.
                    case  2 :
                        if (("order" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "y");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 6;
                        } else {
                            state = 6;
                        }
                        continue;
                    case  5 :
                        if (("y" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "x");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 9;
                        } else {
                            state = 9;
                        }
                        continue;
                    case  8 :
                        if (("x" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return;
                        }
                        break;
                    case  9 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                break;
            } while (true);
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * States 1, 4 and 7 parse the attribute text delivered by the parser directly. The check
         * states instead pull any remaining attributes from the context before reaching state 9.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                do {
                    switch (state) {
                        case  0 :
                            int attIdx = context.getAttribute("", "order");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText3(v);
                                state = 3;
                            } else {
                                state = 3;
                            }
                            continue;
                        // The value was read inside an order attribute opened in enterAttribute;
                        // after it, the machine waits in state 2 for that attribute to close.
                        case  1 :
                            eatText3(value);
                            state = 2;
                            return;
                        case  3 :
                            attIdx = context.getAttribute("", "y");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 6;
                            } else {
                                state = 6;
                            }
                            continue;
                        case  4 :
                            eatText2(value);
                            state = 5;
                            return;
                        case  6 :
                            attIdx = context.getAttribute("", "x");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 9;
                            } else {
                                state = 9;
                            }
                            continue;
                        case  7 :
                            eatText1(value);
                            state = 8;
                            return;
                        case  9 :
                            revertToParentFromText(value);
                            return;
                    }
                    break;
                } while (true);
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
