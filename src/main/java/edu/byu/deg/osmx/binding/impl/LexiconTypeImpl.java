/*
 * Binds a lexicon XML element that carries only attributes (label, uri, optional delimiters,
 * optional caseSensitive) to a Java object, and converts it back to XML. Unmarshalling is done by
 * the inner Unmarshaller, a state machine fed by SAX-style callbacks that writes straight into the
 * outer object's fields and then hands control back to the parent handler. Serialization goes
 * through serializeAttributes, which writes label and uri every time and writes the two optional
 * attributes only when they are set. The class objects for the primary interface and the version
 * marker are looked up by name and cached in static fields.
 */
package edu.byu.deg.osmx.binding.impl;

import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;

import edu.byu.deg.osmx.OSMXElement;
import edu.byu.deg.osmx.binding.LexiconType;
import edu.byu.deg.osmx.binding.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import edu.byu.deg.osmx.binding.impl.runtime.UnmarshallableObject;
import edu.byu.deg.osmx.binding.impl.runtime.UnmarshallingContext;
import edu.byu.deg.osmx.binding.impl.runtime.UnmarshallingEventHandler;
import edu.byu.deg.osmx.binding.impl.runtime.Util;
import edu.byu.deg.osmx.binding.impl.runtime.ValidatableObject;
import edu.byu.deg.osmx.binding.impl.runtime.XMLSerializable;
import edu.byu.deg.osmx.binding.impl.runtime.XMLSerializer;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class LexiconTypeImpl extends OSMXElement implements LexiconType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Records whether caseSensitive was explicitly given, because the primitive _CaseSensitive
     * cannot be null and its default false would otherwise be indistinguishable from an explicit
     * false.
     */
    protected boolean has_CaseSensitive;
    /**
     * Meaningful only while has_CaseSensitive is true; serializeAttributes ignores it otherwise.
     */
    protected boolean _CaseSensitive;
    /**
     * Null means the delimiters attribute is absent; isSetDelimiters and serializeAttributes both
     * test for null.
     */
    protected String _Delimiters;
    protected String _Label;
    protected String _Uri;
    /**
     * Assigned once in the static initializer to the class resolved for the JAXBVersion name.
     */
    public final static Class version;
    /**
     * Lazily filled by createRawValidator on first call and reused afterwards.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Turns the checked ClassNotFoundException into the unchecked NoClassDefFoundError, so static
     * initializers and getters can call it without a throws clause.
     */
    static Class classForName(String typeName)
    {
        Class theClass;
        try
        {
            theClass = Class.forName(typeName);
        }
        catch(ClassNotFoundException cnfe)
        {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
        return theClass;
    }

    /**
     * Resolves the LexiconType interface by name on the first call, stores it in
     * primaryInterfaceClass, and returns the cached value on later calls.
     */
    private static final Class PRIMARY_INTERFACE_CLASS()
    {
        Class theClass;
        if(primaryInterfaceClass == null)
            theClass = classForName("edu.byu.deg.osmx.binding.LexiconType");
        else
            theClass = primaryInterfaceClass;
        return primaryInterfaceClass = theClass;
    }

    public boolean isCaseSensitive()
    {
        return _CaseSensitive;
    }

    /**
     * Also raises has_CaseSensitive, so after this call the value is serialized even when it is
     * false.
     */
    public void setCaseSensitive(boolean value)
    {
        _CaseSensitive = value;
        has_CaseSensitive = true;
    }

    public boolean isSetCaseSensitive()
    {
        return has_CaseSensitive;
    }

    /**
     * Clears only the flag; _CaseSensitive keeps its last value, so isCaseSensitive may still
     * return true after unsetting.
     */
    public void unsetCaseSensitive()
    {
        has_CaseSensitive = false;
    }

    public String getDelimiters()
    {
        return _Delimiters;
    }

    /**
     * Passing null here has the same effect as unsetDelimiters.
     */
    public void setDelimiters(String value)
    {
        _Delimiters = value;
    }

    public boolean isSetDelimiters()
    {
        return _Delimiters != null;
    }

    public void unsetDelimiters()
    {
        _Delimiters = null;
    }

    public String getLabel()
    {
        return _Label;
    }

    public void setLabel(String value)
    {
        _Label = value;
    }

    public boolean isSetLabel()
    {
        return _Label != null;
    }

    public void unsetLabel()
    {
        _Label = null;
    }

    public String getUri()
    {
        return _Uri;
    }

    public void setUri(String value)
    {
        _Uri = value;
    }

    public boolean isSetUri()
    {
        return _Uri != null;
    }

    public void unsetUri()
    {
        _Uri = null;
    }

    /**
     * Each call returns a new handler bound to this instance, so the parsed attributes land in
     * this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
    {
        return new Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Writes attributes in a fixed order: label and uri unconditionally, then delimiters and
     * caseSensitive only when present. A conversion failure on any one attribute goes to
     * Util.handlePrintConversionException, and endAttribute still runs afterwards.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // Label and uri are written with no null check, so they are treated as required; a null
        // here reaches context.text, and any exception it raises goes to the handler below.
        context.startAttribute("", "label");
        try
        {
            context.text(_Label, "Label");
        }
        catch(Exception e)
        {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "uri");
        try
        {
            context.text(_Uri, "Uri");
        }
        catch(Exception e)
        {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // Optional attribute, emitted only when non-null, matching the null test in
        // isSetDelimiters.
        if(_Delimiters != null)
        {
            context.startAttribute("", "delimiters");
            try
            {
                context.text(_Delimiters, "Delimiters");
            }
            catch(Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Uses the explicit-set flag rather than the value, so an explicitly set false still
        // produces caseSensitive="false".
        if(has_CaseSensitive)
        {
            context.startAttribute("", "caseSensitive");
            try
            {
                // printBoolean renders the boolean as its lexical XML Schema form, for example
                // false becomes "false".
                context.text(DatatypeConverter.printBoolean(_CaseSensitive), "CaseSensitive");
            }
            catch(Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    /**
     * No namespace URIs need declaring, because every attribute is written in the empty namespace.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface()
    {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Deserializes the schema grammar only on the first call and wraps the cached grammar in a new
     * REDocumentDeclaration on every call.
     */
    public DocumentDeclaration createRawValidator()
    {
        if(schemaFragment == null)
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        return new REDocumentDeclaration(schemaFragment);
    }
    static Class versionClass;
    static Class primaryInterfaceClass;

    /**
     * Runs once at class load; if the JAXBVersion class cannot be found, classForName throws
     * NoClassDefFoundError and the class fails to initialize.
     */
    static 
    {
        Class theClass;
        if(versionClass == null)
            theClass = classForName("edu.byu.deg.osmx.binding.impl.JAXBVersion");
        else
            theClass = versionClass;
        version = (versionClass = theClass);
    }


    // States: 0/3/6/9 expect label, uri, delimiters, caseSensitive in turn; 12 hands control back to the parent.
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {
        public Unmarshaller(UnmarshallingContext context)
        {
        	super(context, "-------------");
        }

        /**
         * Lets a caller start the machine in a later state, for example 0x6 to skip the required
         * label and uri steps.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState)
        {
        	this(context);
        	state = startState;
        }

        /**
         * Reports the outer object as the one being filled, since the eatText methods assign its
         * fields directly.
         */
        public Object owner()
        {
            return LexiconTypeImpl.this;
        }

        /**
         * When a child element starts, any attributes not yet consumed are pulled from the context
         * in order. Example: label="L" uri="u" with nothing else goes 0 to 3 to 6, then 6 to 9 and
         * 9 to 12 because the optional attributes are absent, and at 12 control reverts to the
         * parent.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            do {
                switch (state)
                {
                    // States 0 and 3 are required steps: if the attribute is missing, the loop
                    // breaks out to the base class handler instead of advancing.
                    case 0x0:
                        int attIdx = context.getAttribute("", "label");
                        if (attIdx >= 0)
                        {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 0x3;
                            continue;
                        }
                        break;

                    case 0x3:
                        attIdx = context.getAttribute("", "uri");
                        if (attIdx >= 0)
                        {
                            String v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 0x6;
                            continue;
                        }
                        break;

                    // Optional step: present or not, the state moves to 0x9 and the loop re-runs,
                    // so the absence of delimiters never stops the machine.
                    case 0x6:
                        attIdx = context.getAttribute("", "delimiters");
                        if (attIdx >= 0)
                        {
                            String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 0x9;
                        } else
                        {
                            state = 0x9;
                            continue;
                        }
                        continue;

                    case 0x9:
                        attIdx = context.getAttribute("", "caseSensitive");
                        if (attIdx >= 0)
                        {
                            String v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 0xc;
                        } else
                        {
                            state = 0xc;
                            continue;
                        }
                        continue;

                    // All attributes are handled, so the event belongs to the enclosing element's
                    // handler and is passed back to it.
                    case 0xc:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;

                    default:
                        break;
                }
                // Reached only on a break, that is, when a required attribute is missing or the
                // state is unknown.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            } while (true);
        }

        /**
         * Label is stored verbatim, with no whitespace collapsing.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try
            {
                _Label = value;
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        /**
         * Delimiters are stored verbatim, so any spaces or tabs in the value are kept as given.
         */
        private void eatText2(String value)
            throws SAXException
        {
            try
            {
                _Delimiters = value;
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        /**
         * Collapses whitespace first, so a uri of "  a  b " is stored as "a b".
         */
        private void eatText3(String value)
            throws SAXException
        {
            try
            {
                _Uri = WhiteSpaceProcessor.collapse(value);
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        /**
         * Sets has_CaseSensitive only after parseBoolean returns; if parsing throws, the flag
         * stays as it was and the exception goes to handleParseConversionException.
         */
        private void eatText4(String value)
            throws SAXException
        {
            try
            {
                _CaseSensitive = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                has_CaseSensitive = true;
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        /**
         * Repeats the attribute-draining logic of enterElement, so an element closing with
         * attributes still pending is completed before control returns to the parent.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do {
                switch (state)
                {
                    case 0x0:
                        int attIdx = context.getAttribute("", "label");
                        if (attIdx >= 0)
                        {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 0x3;
                            continue;
                        }
                        break;

                    case 0x3:
                        attIdx = context.getAttribute("", "uri");
                        if (attIdx >= 0)
                        {
                            String v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 0x6;
                            continue;
                        }
                        break;

                    case 0x6:
                        attIdx = context.getAttribute("", "delimiters");
                        if (attIdx >= 0)
                        {
                            String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 0x9;
                        } else
                        {
                            state = 0x9;
                            continue;
                        }
                        continue;

                    case 0x9:
                        attIdx = context.getAttribute("", "caseSensitive");
                        if (attIdx >= 0)
                        {
                            String v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 0xc;
                        } else
                        {
                            state = 0xc;
                            continue;
                        }
                        continue;

                    case 0xc:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;

                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            } while (true);
        }

        /**
         * Moves from a waiting state (0, 3, 6, 9) to the matching inside-attribute state (1, 4, 7,
         * 10), which handleText then consumes.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do {
                switch (state)
                {
                    case 0x0:
                        // An attribute other than label in state 0 is not skipped; it falls
                        // through to the base class handler.
                        if ("label" == ___local && "" == ___uri)
                        {
                            state = 0x1;
                            return;
                        }
                        break;

                    case 0x3:
                        if ("uri" == ___local && "" == ___uri)
                        {
                            state = 0x4;
                            return;
                        }
                        break;

                    // A non-matching name here means delimiters was omitted, so the machine
                    // advances to 0x9 and retries the same attribute against caseSensitive.
                    case 0x6:
                        if ("delimiters" == ___local && "" == ___uri)
                        {
                            state = 0x7;
                            return;
                        } else
                        {
                            state = 0x9;
                            continue;
                        }

                    // If this name also fails to match, the machine advances to 0xc, and that
                    // state hands the attribute to the parent.
                    case 0x9:
                        if ("caseSensitive" == ___local && "" == ___uri)
                        {
                            state = 0xa;
                            return;
                        } else
                        {
                            state = 0xc;
                            continue;
                        }

                    case 0xc:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;

                    default:
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return;
            } while (true);
        }

        /**
         * Closes an attribute after its text: states 2, 5, 8 and 11 advance to the next waiting
         * state only when the name matches the attribute being closed.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do {
                switch (state)
                {
                    case 0x0:
                        int attIdx = context.getAttribute("", "label");
                        if (attIdx >= 0)
                        {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 0x3;
                            continue;
                        }
                        break;

                    // 0x2 is reached after handleText consumed the label value in state 0x1;
                    // leaving label here moves on to uri.
                    case 0x2:
                        if ("label" == ___local && "" == ___uri)
                        {
                            state = 0x3;
                            return;
                        }
                        break;

                    case 0x3:
                        attIdx = context.getAttribute("", "uri");
                        if (attIdx >= 0)
                        {
                            String v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 0x6;
                            continue;
                        }
                        break;

                    case 0x5:
                        if ("uri" == ___local && "" == ___uri)
                        {
                            state = 0x6;
                            return;
                        }
                        break;

                    case 0x6:
                        attIdx = context.getAttribute("", "delimiters");
                        if (attIdx >= 0)
                        {
                            String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 0x9;
                        } else
                        {
                            state = 0x9;
                            continue;
                        }
                        continue;

                    case 0x8:
                        if ("delimiters" == ___local && "" == ___uri)
                        {
                            state = 0x9;
                            return;
                        }
                        break;

                    case 0x9:
                        attIdx = context.getAttribute("", "caseSensitive");
                        if (attIdx >= 0)
                        {
                            String v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 0xc;
                        } else
                        {
                            state = 0xc;
                            continue;
                        }
                        continue;

                    case 0xb:
                        if ("caseSensitive" == ___local && "" == ___uri)
                        {
                            state = 0xc;
                            return;
                        }
                        break;

                    case 0xc:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;

                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            } while (true);
        }

        /**
         * Text is either an attribute value (states 1, 4, 7, 10, each consuming it and moving to
         * the matching closing state) or text outside attributes. In the latter case the machine
         * drains pending attributes from the context, then returns control to the parent.
         */
        public void handleText(String value)
            throws SAXException
        {
            try
            {
                do {
                    switch (state)
                    {
                        // Example: enterAttribute("", "label", ...) set state 1; the text "Cities"
                        // is stored in _Label and the state becomes 2, where leaveAttribute
                        // expects label.
                        case 0x1:
                            eatText1(value);
                            state = 0x2;
                            return;

                        // If uri is not available in the context, the text is dropped and the
                        // state stays at 3.
                        case 0x3:
                            int attIdx = context.getAttribute("", "uri");
                            if (attIdx >= 0)
                            {
                                String v = context.eatAttribute(attIdx);
                                eatText3(v);
                                state = 0x6;
                                continue;
                            }
                            // Returns rather than breaking, so unmatched text in a required state
                            // is ignored without reaching any base class handler.
                            return;

                        case 0x4:
                            eatText3(value);
                            state = 0x5;
                            return;

                        case 0x6:
                            attIdx = context.getAttribute("", "delimiters");
                            if (attIdx >= 0)
                            {
                                String v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 0x9;
                            } else
                            {
                                state = 0x9;
                                continue;
                            }
                            continue;

                        case 0x7:
                            eatText2(value);
                            state = 0x8;
                            return;

                        case 0x9:
                            attIdx = context.getAttribute("", "caseSensitive");
                            if (attIdx >= 0)
                            {
                                String v = context.eatAttribute(attIdx);
                                eatText4(v);
                                state = 0xc;
                            } else
                            {
                                state = 0xc;
                                continue;
                            }
                            continue;

                        case 0xa:
                            eatText4(value);
                            state = 0xb;
                            return;

                        case 0xc:
                            revertToParentFromText(value);
                            return;

                        // Placed after the other cases, but it behaves like 0x3: it consumes label
                        // from the context if present and otherwise drops the text.
                        case 0x0:
                            attIdx = context.getAttribute("", "label");
                            if (attIdx >= 0)
                            {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 0x3;
                                continue;
                            }
                            return;

                        // Text in any closing state (2, 5, 8, 11) or in an unknown state is
                        // discarded.
                        default:
                            return;
                    }
                } while (true);
            }
            catch(RuntimeException e)
            {
                // Any runtime failure during text handling, including from the eatText methods or
                // the context, is reported together with the offending text value.
                handleUnexpectedTextException(value, e);
            }
        }
    }

}
