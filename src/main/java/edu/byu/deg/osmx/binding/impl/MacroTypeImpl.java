/*
 * Binds an XML element that has an optional color attribute, a label attribute and a text body to
 * three nullable fields, and writes them back out. Parsing goes through the inner Unmarshaller, a
 * state machine driven by SAX-style callbacks. It fills _Color, then _Label, then _Value on the
 * enclosing instance, and then hands later events back to the parent handler. Serialization runs
 * the other way: serializeAttributes writes color and label, and serializeBody writes the value
 * text. Any value conversion failure is passed to the runtime's handler instead of being thrown
 * from here.
 */
package edu.byu.deg.osmx.binding.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.validator.SchemaDeserializer;

import edu.byu.deg.osmx.OSMXDatatypeConverter;
import edu.byu.deg.osmx.OSMXElement;
import edu.byu.deg.osmx.binding.MacroType;
import edu.byu.deg.osmx.binding.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import edu.byu.deg.osmx.binding.impl.runtime.UnmarshallableObject;
import edu.byu.deg.osmx.binding.impl.runtime.UnmarshallingContext;
import edu.byu.deg.osmx.binding.impl.runtime.UnmarshallingEventHandler;
import edu.byu.deg.osmx.binding.impl.runtime.Util;
import edu.byu.deg.osmx.binding.impl.runtime.ValidatableObject;
import edu.byu.deg.osmx.binding.impl.runtime.XMLSerializable;
import edu.byu.deg.osmx.binding.impl.runtime.XMLSerializer;

import java.awt.Color;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Each property has get, set, isSet and unset methods. isSet only tests for null, so setting a
 * property to null has the same effect as unsetting it.
 */
public class MacroTypeImpl extends OSMXElement implements MacroType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Holds the element's body text, stored by eatText3 when the unmarshaller is in state 6.
     */
    protected String _Value;
    /**
     * Parsed from the collapsed color attribute by OSMXDatatypeConverter.parseColor. It stays null
     * when the attribute is absent.
     */
    protected Color _Color;
    /**
     * Stored exactly as it appears in the attribute. Unlike color, no whitespace collapsing is
     * applied.
     */
    protected String _Label;
    /**
     * Assigned once in the static initializer. If the JAXBVersion class cannot be found, loading
     * this class fails with NoClassDefFoundError.
     */
    public final static Class version;
    /**
     * Built on the first createRawValidator call and then shared by all instances.
     */
    private static Grammar schemaFragment;
    // Classes resolved by name on first use and cached afterwards
    static Class cachedVersionClass;
    static Class cachedPrimaryInterfaceClass;

    static {
        Class c = cachedVersionClass;
        if (c == null) {
            try {
                c = Class.forName("edu.byu.deg.osmx.binding.impl.JAXBVersion");
            } catch (ClassNotFoundException e) {
                // A checked exception cannot leave a static initializer, so the lookup failure is
                // rethrown as an Error.
                throw new NoClassDefFoundError(e.getMessage());
            }
            cachedVersionClass = c;
        }
        version = c;
    }

    private final static Class PRIMARY_INTERFACE_CLASS() {
        Class c = cachedPrimaryInterfaceClass;
        if (c == null) {
            try {
                c = Class.forName("edu.byu.deg.osmx.binding.MacroType");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            cachedPrimaryInterfaceClass = c;
        }
        return c;
    }
    
    public String getValue() {
        return _Value;
    }
    
    public void setValue(String value) {
        _Value = value;
    }
    
    public boolean isSetValue() {
        return((_Value) != null);
    }
    
    public void unsetValue() {
        _Value = null;
    }
    
    public Color getColor() {
        return _Color;
    }
    
    public void setColor(Color value) {
        _Color = value;
    }
    
    public boolean isSetColor() {
        return((_Color) != null);
    }
    
    public void unsetColor() {
        _Color = null;
    }
    
    public String getLabel() {
        return _Label;
    }
    
    public void setLabel(String value) {
        _Label = value;
    }
    
    public boolean isSetLabel() {
        return((_Label) != null);
    }
    
    public void unsetLabel() {
        _Label = null;
    }
    
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new MacroTypeImpl.Unmarshaller(context);
    }
    
    /**
     * Writes _Value as the element's text content. Conversion failures go to
     * Util.handlePrintConversionException.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        try {
            context.text(_Value, "Value");
        } catch (java.lang.Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
    }
    
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // When color is null, the color attribute is left out of the output entirely.
        if (_Color != null) {
            context.startAttribute("", "color");
            try {
                context.text(OSMXDatatypeConverter.printColor(_Color), "Color");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // The label attribute is always written. When _Label is null, the text call receives null.
        context.startAttribute("", "label");
        try {
            context.text(_Label, "Label");
        } catch (java.lang.Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }
    
    /**
     * Declares no namespace URIs, because both attributes are written with the empty namespace.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }
    
    public Class getPrimaryInterface() {
        Class c = cachedPrimaryInterfaceClass;
        if (c == null) {
            try {
                c = Class.forName("edu.byu.deg.osmx.binding.MacroType");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            cachedPrimaryInterfaceClass = c;
        }
        return c;
    }
    
    /**
     * The schema grammar is deserialized once and cached in schemaFragment. Every call then wraps
     * that cached grammar in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }
    
    /**
     * States: 0 is before color, 1 is inside the color attribute, 2 is after the color text, 3 is
     * before label, 4 is inside label, 5 is after the label text, 6 waits for body text, and 7
     * means done. Example: if color and label are already in the context at enterElement, state 0
     * eats color and goes to 3, state 3 eats label and goes to 6, body text moves to 7, and
     * leaveElement then reverts to the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {
        
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------");
        }
        
        /**
         * Lets a handler start in a given state instead of the initial state 0 that the
         * one-argument constructor sets.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            this.state = startState;
        }
        
        public Object owner() {
            return MacroTypeImpl.this;
        }
        
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            while (true) {
                switch (this.state) {
                    // Color is optional. If it is found, it is consumed and parsed. Either way the
                    // machine moves to state 3 and loops again to look for label.
                    case  0 :
                        {
                            int attIdx = context.getAttribute("", "color");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                this.eatText1(v);
                                this.state = 3;
                                continue;
                            }
                            this.state = 3;
                            continue;
                        }
                    case  3 :
                        {
                            int attIdx = context.getAttribute("", "label");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                this.eatText2(v);
                                this.state = 6;
                                continue;
                            }
                            // A missing label leaves the state at 3 and falls through to the base
                            // class's enterElement.
                            break;
                        }
                    case  7 :
                        // In state 7 this element is finished, so the event belongs to the parent
                        // handler.
                        this.revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    default:
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }
        
        private void eatText1(String value)
            throws SAXException
        {
            try {
                // Whitespace is collapsed before parsing, so leading and trailing spaces are
                // dropped and inner runs of spaces become one. Parse exceptions go to
                // handleParseConversionException.
                MacroTypeImpl.this._Color = OSMXDatatypeConverter.parseColor(WhiteSpaceProcessor.collapse(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        
        private void eatText2(String value)
            throws SAXException
        {
            try {
                MacroTypeImpl.this._Label = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        
        /**
         * Repeats the attribute pickup from states 0 and 3. This means an element that closes
         * without body text still has its color and label consumed before the base class sees the
         * event.
         */
        public void leaveElement(String __uri, String __local, String __qname)
            throws SAXException
        {
            while (true) {
                switch (this.state) {
                    case  0 :
                        {
                            int attIdx = context.getAttribute("", "color");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                this.eatText1(v);
                                this.state = 3;
                                continue;
                            }
                            this.state = 3;
                            continue;
                        }
                    case  3 :
                        {
                            int attIdx = context.getAttribute("", "label");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                this.eatText2(v);
                                this.state = 6;
                                continue;
                            }
                            break;
                        }
                    case  7 :
                        this.revertToParentFromLeaveElement(__uri, __local, __qname);
                        return ;
                    default:
                        break;
                }
                super.leaveElement(__uri, __local, __qname);
                return ;
            }
        }
        
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (this.state) {
                    case  0 :
                        // The names are compared with == by reference. A match therefore requires
                        // the caller to pass the same String instances as these literals, such as
                        // interned strings.
                        if (("color" == ___local)&&("" == ___uri)) {
                            this.state = 1;
                            return ;
                        }
                        // Any attribute other than color in state 0 means color is absent. The
                        // machine moves to 3 and checks the same attribute again as a possible
                        // label.
                        this.state = 3;
                        continue;
                    case  3 :
                        if (("label" == ___local)&&("" == ___uri)) {
                            this.state = 4;
                            return ;
                        }
                        break;
                    case  7 :
                        this.revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }
        
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // States 2 and 5 close the color and label attributes, moving to 3 and to 6. A name
            // that does not match falls through to the base class.
            while (true) {
                switch (this.state) {
                    case  0 :
                        {
                            int attIdx = context.getAttribute("", "color");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                this.eatText1(v);
                                this.state = 3;
                                continue;
                            }
                            this.state = 3;
                            continue;
                        }
                    case  2 :
                        if (("color" == ___local)&&("" == ___uri)) {
                            this.state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        {
                            int attIdx = context.getAttribute("", "label");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                this.eatText2(v);
                                this.state = 6;
                                continue;
                            }
                            break;
                        }
                    case  5 :
                        if (("label" == ___local)&&("" == ___uri)) {
                            this.state = 6;
                            return ;
                        }
                        break;
                    case  7 :
                        this.revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }
        
        public void handleText(String value)
            throws SAXException
        {
            try {
                // The text's meaning depends on the state. In state 1 it is the color value, in
                // state 4 it is the label value, and in state 6 it is the element body.
                while (true) {
                    switch (this.state) {
                        case  0 :
                            {
                                int attIdx = context.getAttribute("", "color");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    this.eatText1(v);
                                    this.state = 3;
                                    continue;
                                }
                                this.state = 3;
                                continue;
                            }
                        case  1 :
                            this.eatText1(value);
                            this.state = 2;
                            return ;
                        case  3 :
                            {
                                int attIdx = context.getAttribute("", "label");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    this.eatText2(v);
                                    this.state = 6;
                                    continue;
                                }
                                // With no label in the context, the text is returned without being
                                // stored and the state stays at 3.
                                return ;
                            }
                        case  4 :
                            this.eatText2(value);
                            this.state = 5;
                            return ;
                        case  6 :
                            // After the body is stored, the state moves to 7 so that any later
                            // text reaches the parent.
                            this.eatText3(value);
                            this.state = 7;
                            return ;
                        case  7 :
                            this.revertToParentFromText(value);
                            return ;
                        default:
                            // Text that arrives in states 2 and 5, after an attribute's value and
                            // before its end, is ignored.
                            return ;
                    }
                }
            } catch (java.lang.RuntimeException e) {
                // A RuntimeException thrown while the states are being stepped through is reported
                // together with the text that caused it.
                handleUnexpectedTextException(value, e);
            }
        }
        
        private void eatText3(String value)
            throws SAXException
        {
            try {
                // The body text is stored as given, with no whitespace processing.
                MacroTypeImpl.this._Value = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        
    }
    
}
