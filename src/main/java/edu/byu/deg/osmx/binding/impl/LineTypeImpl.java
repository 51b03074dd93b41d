/*
 * Holds a line's optional width and color and converts them to and from the XML attributes "width"
 * and "color" of an element that has no body. The setters and the unmarshaller write the same
 * fields. Width is a primitive float, so a separate flag records whether it is present; color
 * counts as absent when it is null. serializeAttributes writes each present value through a text
 * converter. The nested Unmarshaller, made per element by createUnmarshaller, runs a small state
 * machine that reads width, then color, then hands control back to its parent handler.
 */
package edu.byu.deg.osmx.binding.impl;

import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;

import edu.byu.deg.osmx.binding.LineType;
import edu.byu.deg.osmx.binding.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import edu.byu.deg.osmx.binding.impl.runtime.UnmarshallableObject;
import edu.byu.deg.osmx.binding.impl.runtime.UnmarshallingContext;
import edu.byu.deg.osmx.binding.impl.runtime.UnmarshallingEventHandler;
import edu.byu.deg.osmx.binding.impl.runtime.ValidatableObject;
import edu.byu.deg.osmx.binding.impl.runtime.XMLSerializable;
import edu.byu.deg.osmx.binding.impl.runtime.XMLSerializer;

import java.awt.Color;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class LineTypeImpl extends edu.byu.deg.osmx.OSMXElement implements LineType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
 {

    /**
     * Null means the color attribute is absent; serializeAttributes and isSetColor both test this.
     */
    protected Color _Color;
    /**
     * Needed because a float cannot be null: only this flag decides whether width is written out
     * or reported as set.
     */
    protected boolean has_Width;
    /**
     * Keeps its last value after unsetWidth, so getWidth can still return a number while
     * isSetWidth is false.
     */
    protected float _Width;
    public final static java.lang.Class version;
    private static com.sun.msv.grammar.Grammar schemaFragment;
    // Lazily resolved class lookups
    static java.lang.Class cachedVersionClass;
    static java.lang.Class cachedPrimaryInterfaceClass;

    static {
        // The cache field is still at its default null when this block runs, so the lookup below
        // takes place during class initialization.
        java.lang.Class c = cachedVersionClass;
        if (c == null) {
            try {
                c = java.lang.Class.forName("edu.byu.deg.osmx.binding.impl.JAXBVersion");
            } catch (java.lang.ClassNotFoundException e) {
                // Turning the checked exception into an Error makes initialization of this class
                // fail when the version class cannot be loaded.
                throw new java.lang.NoClassDefFoundError(e.getMessage());
            }
            cachedVersionClass = c;
        }
        version = c;
    }

    /**
     * Loads the interface by name on first use and stores it; two threads racing here may both
     * call forName, and either result is kept.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        java.lang.Class c = cachedPrimaryInterfaceClass;
        if (c == null) {
            try {
                c = java.lang.Class.forName("edu.byu.deg.osmx.binding.LineType");
            } catch (java.lang.ClassNotFoundException e) {
                throw new java.lang.NoClassDefFoundError(e.getMessage());
            }
            cachedPrimaryInterfaceClass = c;
        }
        return c;
    }

    public Color getColor() {
        return _Color;
    }

    public void setColor(Color value) {
        _Color = value;
    }

    public boolean isSetColor() {
        return (_Color!= null);
    }

    public void unsetColor() {
        _Color = null;
    }

    public float getWidth() {
        return _Width;
    }

    public void setWidth(float value) {
        _Width = value;
        // Setting the flag is what makes the value count as present; storing _Width alone would
        // leave it invisible to serialization.
        has_Width = true;
    }

    public boolean isSetWidth() {
        return has_Width;
    }

    public void unsetWidth() {
        // Only clears the flag; _Width is left untouched.
        has_Width = false;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        // Each call returns a fresh handler bound to this instance, so parsed values land in this
        // object's fields.
        return new LineTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Width is written before color. A value is skipped when its flag is false or its reference is
     * null, so an object with nothing set emits no attributes.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        if (has_Width) {
            context.startAttribute("", "width");
            try {
                // A conversion failure is passed to the shared handler instead of propagating, and
                // endAttribute below still runs so the attribute is always closed.
                context.text(((javax.xml.bind.DatatypeConverter.printFloat(_Width))), "Width");
            } catch (java.lang.Exception e) {
                edu.byu.deg.osmx.binding.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Color!= null) {
            context.startAttribute("", "color");
            try {
                context.text(((edu.byu.deg.osmx.OSMXDatatypeConverter.printColor(_Color))), "Color");
            } catch (java.lang.Exception e) {
                edu.byu.deg.osmx.binding.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        // Uses the same cache field as PRIMARY_INTERFACE_CLASS, so whichever runs first fills it
        // for the other.
        java.lang.Class c = cachedPrimaryInterfaceClass;
        if (c == null) {
            try {
                c = java.lang.Class.forName("edu.byu.deg.osmx.binding.LineType");
            } catch (java.lang.ClassNotFoundException e) {
                throw new java.lang.NoClassDefFoundError(e.getMessage());
            }
            cachedPrimaryInterfaceClass = c;
        }
        return c;
    }

    public DocumentDeclaration createRawValidator() {
        // The grammar is deserialized once and kept in a static field; every call then wraps that
        // shared grammar in a new declaration object.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 start, 1 inside width awaiting text, 2 width text read, 3 ready for color, 4
     * inside color awaiting text, 5 color text read, 6 done. Every path runs through width before
     * color, and state 6 always reverts to the parent handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            // Runs after the delegated constructor so the caller's start state overrides whatever
            // the base constructor set.
            state = startState;
        }

        public java.lang.Object owner() {
            // Returns the enclosing object, the one whose fields eatText1 and eatText2 fill.
            return LineTypeImpl.this;
        }

        /**
         * A child element means no attribute events will follow, so states 0 and 3 pull any
         * pending width or color straight from the context before reaching state 6. For example,
         * with only color present, state 0 finds no width and moves to 3, eats color, then moves
         * to 6.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "width");
                        if (attIdx >= 0) {
                            int idx = attIdx;
                            String v = context.eatAttribute(idx);
                            eatText1(v);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        attIdx = context.getAttribute("", "color");
                        if (attIdx >= 0) {
                            int idx = attIdx;
                            String v = context.eatAttribute(idx);
                            eatText2(v);
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    case  6 :
                        // Passes the same element event to the parent, which still has to process
                        // it.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    default:
                        super.enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
            }
        }

        /**
         * Whitespace is collapsed before parsing, so " 2.5 " becomes "2.5" and yields 2.5f.
         * has_Width is set only when parsing succeeds, because an exception skips that line.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _Width = javax.xml.bind.DatatypeConverter.parseFloat(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_Width = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(String value)
            throws SAXException
        {
            try {
                // On a parse failure the field keeps its previous value, since the assignment
                // never completes.
                _Color = edu.byu.deg.osmx.OSMXDatatypeConverter.parseColor(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Closing this element before any attribute event follows the same fallback as
         * enterElement: read pending attributes from the context, then revert at state 6.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "width");
                        if (attIdx >= 0) {
                            int idx = attIdx;
                            String v = context.eatAttribute(idx);
                            eatText1(v);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        attIdx = context.getAttribute("", "color");
                        if (attIdx >= 0) {
                            int idx = attIdx;
                            String v = context.eatAttribute(idx);
                            eatText2(v);
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    default:
                        super.leaveElement(___uri, ___local, ___qname);
                        return ;
                }
            }
        }

        /**
         * Matching names move to 1 or 4 and wait for text. A non-matching attribute skips ahead,
         * so an unknown attribute in state 0 passes over both width and color and reaches the
         * parent in state 6.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        if (("width" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        if (("color" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        state = 6;
                        continue;
                    case  6 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                }
            }
        }

        /**
         * States 2 and 5 close the attribute that was just read. A name mismatch there, or states
         * 1 and 4 (text never arrived), falls out of the switch into the base handler below.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "width");
                        if (attIdx >= 0) {
                            int idx = attIdx;
                            String v = context.eatAttribute(idx);
                            eatText1(v);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case  2 :
                        if (("width" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "color");
                        if (attIdx >= 0) {
                            int idx = attIdx;
                            String v = context.eatAttribute(idx);
                            eatText2(v);
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    case  5 :
                        if (("color" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Text counts as an attribute value only in states 1 and 4. In states 2 and 5 it falls to
         * the default branch and is silently dropped.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        case  0 :
                            // This variable is declared in case 0 but is still in scope for case
                            // 3, because all cases share the switch block.
                            int attIdx = context.getAttribute("", "width");
                            if (attIdx >= 0) {
                                int idx = attIdx;
                                String v = context.eatAttribute(idx);
                                eatText1(v);
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        case  3 :
                            attIdx = context.getAttribute("", "color");
                            if (attIdx >= 0) {
                                int idx = attIdx;
                                String v = context.eatAttribute(idx);
                                eatText2(v);
                                state = 6;
                                continue;
                            }
                            state = 6;
                            continue;
                        case  4 :
                            eatText2(value);
                            state = 5;
                            return ;
                        case  1 :
                            eatText1(value);
                            state = 2;
                            return ;
                        case  6 :
                            revertToParentFromText(value);
                            return ;
                        default:
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                // Runtime failures from the converters or state moves are reported with the
                // offending text rather than thrown on.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
