/*
 * Holds a real-time constraint as an optional type string and an optional positioned text, and
 * converts it to and from XML. Serialization runs in separate passes. The type is written as an
 * unqualified type attribute, and the text as a child element Text with no namespace, each only
 * when non-null. Unmarshalling is a state machine with several steps. It first takes the type
 * attribute, either from the attribute set pushed by the enclosing element or from separate
 * attribute events. It then accepts at most one Text element, whose content a spawned
 * OSMXPositionedText child parses, and finally hands control back to the parent.
 */
package edu.byu.deg.osmx.binding.impl;

import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;

import edu.byu.deg.osmx.OSMXElement;
import edu.byu.deg.osmx.OSMXPositionedText;
import edu.byu.deg.osmx.binding.PositionedText;
import edu.byu.deg.osmx.binding.RealTimeConstraintType;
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

/**
 * A real-time constraint of a state or transition: an optional "type" attribute and the
 * constraint's positioned text in the local element "Text".
 */
public class RealTimeConstraintTypeImpl
    extends OSMXElement
    implements RealTimeConstraintType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Null means the type attribute is absent; the value is stored and written as raw text, with
     * no conversion either way.
     */
    protected String _Type;
    /**
     * Null means there is no Text element; the unmarshaller sets it to the object returned by the
     * spawned positioned-text child.
     */
    protected PositionedText _Text;
    /**
     * Loaded during class initialization; a missing JAXBVersion class makes that initialization
     * fail with NoClassDefFoundError.
     */
    public final static Class version = loadClass("edu.byu.deg.osmx.binding.impl.JAXBVersion");
    private static Class primaryInterfaceClass;
    private static Class positionedTextClass;

    // Resolves a class by name, rethrowing a missing class as NoClassDefFoundError.
    private static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Resolves the RealTimeConstraintType interface on first call and caches it for
     * getPrimaryInterface.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        if (primaryInterfaceClass == null) {
            primaryInterfaceClass = loadClass("edu.byu.deg.osmx.binding.RealTimeConstraintType");
        }
        return primaryInterfaceClass;
    }

    public String getType() {
        return _Type;
    }

    public void setType(String value) {
        _Type = value;
    }

    /**
     * Presence is tracked only through null, so setType(null) and unsetType have the same effect.
     */
    public boolean isSetType() {
        return (_Type!= null);
    }

    public void unsetType() {
        _Type = null;
    }

    public PositionedText getText() {
        return _Text;
    }

    public void setText(PositionedText value) {
        _Text = value;
    }

    /**
     * As with the type, setText(null) and unsetText have the same effect.
     */
    public boolean isSetText() {
        return (_Text!= null);
    }

    public void unsetText() {
        _Text = null;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new RealTimeConstraintTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes only the Text child; serializeAttributes writes the type attribute separately, so a
     * caller emits attributes before calling this. The child's namespace declarations, attributes
     * and content are written in that order, and each phase is closed before the next begins.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        if (_Text!= null) {
            context.startElement("", "Text");
            context.childAsURIs(((JAXBObject) _Text), "Text");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _Text), "Text");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _Text), "Text");
            context.endElement();
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        if (_Type!= null) {
            context.startAttribute("", "type");
            try {
                // A conversion failure goes to Util.handlePrintConversionException instead of
                // propagating, and endAttribute still runs afterwards, so the attribute is always
                // closed.
                context.text(((String) _Type), "Type");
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

    public Class getPrimaryInterface() {
        return PRIMARY_INTERFACE_CLASS();
    }

    // Validation is never used, so no schema fragment is kept.
    public DocumentDeclaration createRawValidator() {
        throw new UnsupportedOperationException("validation of RealTimeConstraintType is not supported");
    }

    /**
     * Resolves OSMXPositionedText on first use and caches it; the unmarshaller passes it to the
     * spawnChild calls that build the Text object.
     */
    private static Class positionedTextClass() {
        if (positionedTextClass == null) {
            positionedTextClass = loadClass("edu.byu.deg.osmx.OSMXPositionedText");
        }
        return positionedTextClass;
    }

    /**
     * States: 0 is the start; 1 is inside a type attribute event; 2 is after its value; 3 is
     * before the optional Text element; 4 is inside Text before its content is delegated; 5 is
     * after the Text child returns; 6 is done and forwards events to the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return RealTimeConstraintTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // A case that uses continue changes state and re-examines the same event, so optional
            // parts are skipped without consuming it. A break hands the event to the superclass,
            // and a return ends processing.
            while (true) {
                switch (state) {
                    // Example: for a Text start tag with no pending type, the loop runs 0 → 3,
                    // matches Text, pushes its attributes and stops in state 4. For any other tag
                    // it runs 0 → 3 → 6 and forwards that tag to the parent.
                    case  0 :
                        // A type attribute pushed by the enclosing start tag is read here with
                        // eatAttribute and stored through eatText1. With or without it, processing
                        // moves to state 3 and the same event is tried again.
                        attIdx = context.getAttribute("", "type");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        // Text must have an empty namespace URI. Any other start tag means Text is
                        // absent, so state 6 hands this event back to the parent.
                        if (("Text" == ___local)&&("" == ___uri)) {
                            // The Text attributes are pushed so the positioned-text child can read
                            // order, y, x and content from them; they are popped in state 5.
                            context.pushAttributes(__atts, false);
                            state = 4;
                            return ;
                        }
                        state = 6;
                        continue;
                    case  4 :
                        // The four attributes are checked in this order. The first one still
                        // pending is consumed, and the start tag goes on to whichever handler is
                        // current after that.
                        attIdx = context.getAttribute("", "order");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "y");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "x");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "content");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        // With none of those attributes pending, a positioned-text child handler
                        // is spawned for this event. The returned object becomes _Text, and
                        // parsing resumes here in state 5.
                        _Text = ((OSMXPositionedText) spawnChildFromEnterElement(positionedTextClass(), 5, ___uri, ___local, ___qname, __atts));
                        return ;
                    case  6 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Stores the raw value as the type without parsing; both the pushed-attribute path and the
         * attribute-event path use it.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _Type = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "type");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        // An end tag in state 3 means the enclosing element closed without a Text
                        // child, so _Text is left unchanged and control moves on toward the
                        // parent.
                        state = 6;
                        continue;
                    case  4 :
                        attIdx = context.getAttribute("", "order");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "y");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "x");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "content");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        _Text = ((OSMXPositionedText) spawnChildFromLeaveElement(positionedTextClass(), 5, ___uri, ___local, ___qname));
                        return ;
                    case  5 :
                        // Only the end tag of Text closes it. Its pushed attributes are popped,
                        // and the handler moves to the done state.
                        if (("Text" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        // A type attribute delivered as its own event leads to state 1, where its
                        // text is read; any other attribute skips past the type to state 3.
                        if (("type" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        state = 6;
                        continue;
                    case  4 :
                        // An attribute event inside Text goes straight to a new positioned-text
                        // child, without the pending-attribute checks used by the other events.
                        _Text = ((OSMXPositionedText) spawnChildFromEnterAttribute(positionedTextClass(), 5, ___uri, ___local, ___qname));
                        return ;
                    case  6 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "type");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case  2 :
                        // Closing the type attribute rejoins the main path at state 3; any other
                        // attribute end in state 2 is left to the superclass.
                        if (("type" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        state = 6;
                        continue;
                    case  4 :
                        attIdx = context.getAttribute("", "order");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "y");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "x");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "content");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        _Text = ((OSMXPositionedText) spawnChildFromLeaveAttribute(positionedTextClass(), 5, ___uri, ___local, ___qname));
                        return ;
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "type");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        case  1 :
                            // This is the text of a type attribute event. It is stored, and state
                            // 2 then waits for that attribute to end.
                            eatText1(value);
                            state = 2;
                            return ;
                        case  3 :
                            state = 6;
                            continue;
                        case  4 :
                            attIdx = context.getAttribute("", "order");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "y");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "x");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "content");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            _Text = ((OSMXPositionedText) spawnChildFromText(positionedTextClass(), 5, value));
                            return ;
                        case  6 :
                            revertToParentFromText(value);
                            return ;
                        // Text in states 2 and 5, or in any unlisted state, is ignored without
                        // error.
                        default:
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
