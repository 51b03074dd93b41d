/*
 * Reads and writes the RTC element of the OSMX 1.1 namespace around the real-time constraint
 * content that the superclass side holds. Serialization opens the RTC element and then has the
 * superclass write namespace declarations, attributes and body inside it before closing the
 * element. Unmarshalling runs a four-state handler. It matches the RTC start tag, hands everything
 * inside to a RealTimeConstraintTypeImpl unmarshaller bound to this same object, waits for the
 * matching end tag, and then returns control to the parent handler. The attribute set of RTC stays
 * pushed on the context from the start tag until the end tag pops it.
 */
package edu.byu.deg.osmx.binding.impl;

import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

import edu.byu.deg.osmx.OSMXRealTimeConstraintType;
import edu.byu.deg.osmx.binding.RealTimeConstraint;
import edu.byu.deg.osmx.binding.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import edu.byu.deg.osmx.binding.impl.runtime.UnmarshallableObject;
import edu.byu.deg.osmx.binding.impl.runtime.UnmarshallingContext;
import edu.byu.deg.osmx.binding.impl.runtime.UnmarshallingEventHandler;
import edu.byu.deg.osmx.binding.impl.runtime.ValidatableObject;
import edu.byu.deg.osmx.binding.impl.runtime.XMLSerializable;
import edu.byu.deg.osmx.binding.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * The global element "RTC", whose content is read and written by RealTimeConstraintTypeImpl.
 */
public class RealTimeConstraintImpl
    extends OSMXRealTimeConstraintType
    implements RealTimeConstraint, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Set once, during class initialization, to the JAXBVersion class.
     */
    public final static Class version;
    static Class versionClass;
    static Class primaryInterfaceClass;

    static {
        // Static fields start as null, so on first class initialization the lookup below runs and
        // its result is cached in versionClass as well.
        Class c = RealTimeConstraintImpl.versionClass;
        if (c == null) {
            try {
                c = Class.forName("edu.byu.deg.osmx.binding.impl.JAXBVersion");
            } catch (ClassNotFoundException e) {
                // A missing class becomes an Error, so initialization of RealTimeConstraintImpl
                // fails instead of leaving version null.
                throw new NoClassDefFoundError(e.getMessage());
            }
            RealTimeConstraintImpl.versionClass = c;
        }
        version = c;
    }

    /**
     * Resolves the RealTimeConstraint interface on first call and caches it in
     * primaryInterfaceClass; getPrimaryInterface returns this value.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        Class c = RealTimeConstraintImpl.primaryInterfaceClass;
        if (c == null) {
            try {
                c = Class.forName("edu.byu.deg.osmx.binding.RealTimeConstraint");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            RealTimeConstraintImpl.primaryInterfaceClass = c;
        }
        return c;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "http://www.deg.byu.edu/xml/osmx-1.1.xsd";
    }

    public String ____jaxb_ri____getLocalName() {
        return "RTC";
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new RealTimeConstraintImpl.Unmarshaller(context);
    }

    /**
     * Writes the whole RTC element. The inherited serializeURIs, serializeAttributes and
     * serializeBody are reached through super because this class overrides the first two with
     * empty methods. The order must stay as shown: namespace declarations end before attributes,
     * and attributes end before content.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("http://www.deg.byu.edu/xml/osmx-1.1.xsd", "RTC");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Empty because serializeBody already writes this object's attributes inside its own RTC tag,
     * so asking for attributes alone yields none.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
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
        throw new UnsupportedOperationException("validation of RTC is not supported");
    }

    /**
     * States: 0 expects the RTC start tag, 1 is just inside it, 2 is after the type content
     * handler has finished, and 3 is done and forwards every event to the parent handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets parsing resume at a given state instead of state 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return RealTimeConstraintImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            switch (state) {
                case  3 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                case  0 :
                    // == compares references, so a match needs the context to pass interned
                    // strings equal to these literals.
                    if (("RTC" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                        // The RTC attributes stay on the context so the type unmarshaller can find
                        // the type attribute there; they are popped when the RTC end tag is seen
                        // in state 2.
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    break;
                case  1 :
                    // If the type attribute is still pending, it is consumed and the same start
                    // tag is then passed on to whichever handler is current at that point.
                    attIdx = context.getAttribute("", "type");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    // Without a pending type attribute, a RealTimeConstraintTypeImpl unmarshaller
                    // for this same object is spawned for the event, and control comes back here
                    // in state 2 when it finishes.
                    spawnHandlerFromEnterElement((((RealTimeConstraintTypeImpl) RealTimeConstraintImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            switch (state) {
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                case  1 :
                    attIdx = context.getAttribute("", "type");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    spawnHandlerFromLeaveElement((((RealTimeConstraintTypeImpl) RealTimeConstraintImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                    return ;
                case  2 :
                    // Only the matching RTC end tag completes the element; any other end tag in
                    // state 2 falls through to the superclass handling.
                    if (("RTC" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                case  1 :
                    // Unlike the other events, an attribute start in state 1 spawns the type
                    // unmarshaller at once, without checking for a pending type attribute.
                    spawnHandlerFromEnterAttribute((((RealTimeConstraintTypeImpl) RealTimeConstraintImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                case  1 :
                    attIdx = context.getAttribute("", "type");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    spawnHandlerFromLeaveAttribute((((RealTimeConstraintTypeImpl) RealTimeConstraintImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                // Text in states 0 or 2 matches no case and is dropped without error. A
                // RuntimeException raised while handling text is passed to
                // handleUnexpectedTextException.
                switch (state) {
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                    case  1 :
                        attIdx = context.getAttribute("", "type");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        spawnHandlerFromText((((RealTimeConstraintTypeImpl) RealTimeConstraintImpl.this).new Unmarshaller(context)), 2, value);
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
