/*
 * Binds an XML element that carries a single uri attribute and an ordered list of Object,
 * Relationship and SourceDocument child elements to a Java object. Callers read and write the uri
 * string and the live element list through the accessors. The serialize methods write those values
 * back out through an XMLSerializer. The inner Unmarshaller rebuilds them from SAX-style events by
 * walking a small numbered state machine: it reads the uri first, then one or more children, and
 * then hands control back to the parent handler.
 */
package edu.byu.deg.osmx.binding.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import edu.byu.deg.osmx.OSMXElement;
import edu.byu.deg.osmx.OSMXElementList;
import edu.byu.deg.osmx.binding.SourceDocumentType;
import edu.byu.deg.osmx.binding.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import edu.byu.deg.osmx.binding.impl.runtime.UnmarshallableObject;
import edu.byu.deg.osmx.binding.impl.runtime.UnmarshallingContext;
import edu.byu.deg.osmx.binding.impl.runtime.UnmarshallingEventHandler;
import edu.byu.deg.osmx.binding.impl.runtime.Util;
import edu.byu.deg.osmx.binding.impl.runtime.ValidatableObject;
import edu.byu.deg.osmx.binding.impl.runtime.XMLSerializable;
import edu.byu.deg.osmx.binding.impl.runtime.XMLSerializer;

import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class SourceDocumentTypeImpl extends OSMXElement implements SourceDocumentType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Holds each unmarshalled or user-added child in document order, and getDataInstanceElements
     * returns this same list rather than a copy. The serialize methods cast every item to
     * JAXBObject, so only such objects may be stored here.
     */
    protected ListImpl _DataInstanceElements = new ListImpl(new OSMXElementList());
    protected java.lang.String _Uri;

    public List getDataInstanceElements() {
        return _DataInstanceElements;
    }

    public boolean isSetDataInstanceElements() {
        // Reports the list's modified flag rather than whether it has elements, so an empty list
        // can still count as set.
        return(_DataInstanceElements.isModified());
    }

    public void unsetDataInstanceElements() {
        // Clears the list and then resets the flag, so isSetDataInstanceElements returns false
        // afterwards.
        _DataInstanceElements .clear();
        _DataInstanceElements.setModified(false);
    }

    /**
     * Gets the value of the uri property.
     * 
     * @return
     *     possible object is
     *     {@link java.lang.String}
     */
    public java.lang.String getUri() {
        return _Uri;
    }

    /**
     * Sets the value of the uri property.
     * 
     * @param value
     *     allowed object is
     *     {@link java.lang.String}
     */
    public void setUri(java.lang.String value) {
        _Uri = value;
    }

    public boolean isSetUri() {
        // A null uri means unset, so unsetUri and setUri(null) have the same effect.
        return((_Uri)!= null);
    }

    public void unsetUri() {
        _Uri = null;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // Writes each child's element content in list order; an empty list writes nothing.
        int idx_0 = 0;
        int len_0 = _DataInstanceElements.size();
        for (; idx_0 != len_0; idx_0 += 1) {
            context.childAsBody(((JAXBObject) _DataInstanceElements.get(idx_0)), "DataInstanceElements");
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx_0 = 0;
        int len_0 = _DataInstanceElements.size();
        // Emits the uri attribute before the children's attributes. A conversion failure while
        // printing the value goes to Util.handlePrintConversionException instead of escaping, and
        // the attribute is still closed afterwards.
        context.startAttribute("", "uri");
        try {
            context.text(_Uri, "Uri");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        for (; idx_0 != len_0; idx_0 += 1) {
            context.childAsAttributes(((JAXBObject) _DataInstanceElements.get(idx_0)), "DataInstanceElements");
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx_0 = 0;
        int len_0 = _DataInstanceElements.size();
        for (; idx_0 != len_0; idx_0 += 1) {
            context.childAsURIs(((JAXBObject) _DataInstanceElements.get(idx_0)), "DataInstanceElements");
        }
    }

    public Class getPrimaryInterface() {
        return(SourceDocumentType.class);
    }

    public DocumentDeclaration createRawValidator() {
        // Builds the grammar once and caches it in a static field, so every instance and every
        // later call reuses the same Grammar.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }
    public static final Class version;

    static {
        try {
            // Loading this class fails with NoClassDefFoundError if the named version class cannot
            // be found.
            version = Class.forName("edu.byu.deg.osmx.binding.impl.JAXBVersion");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    private static Grammar schemaFragment;

    /**
     * Consumes parse events for one element and fills the enclosing instance. State 0 waits for
     * the uri attribute. States 1 and 2 read its value when it arrives as attribute events. State
     * 3 requires a first child, and state 4 accepts further children or returns control to the
     * parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----");
        }

        /**
         * Sets the state only after the public constructor has run, so unmarshalling can resume at
         * a chosen state instead of state 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return(SourceDocumentTypeImpl.this);
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            String v;
            // All element-name and namespace tests in these handlers use ==, so they match only
            // when the context supplies the same String instances as the literals, such as
            // interned strings.
            switch (state) {
                case  0 :
                    // If the uri is already in the context's pending attributes, it is consumed
                    // and parsed, the state jumps to 3, and the same event is dispatched again so
                    // that state 3 handles it.
                    attIdx = context.getAttribute("", "uri");
                    if (attIdx >= 0) {
                        v = context.eatAttribute(attIdx);
                        eatText1(v);
                        state = 3;
                        enterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }
                    break;
                case  3 :
                    // Each matching child is built by a new handler of the named class and added
                    // to the list. The handler returns here in state 4, so a second or later child
                    // also lands in state 4.
                    if (("Object" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                        _DataInstanceElements.add(((OSMObjectImpl) spawnChildFromEnterElement((((objectImplClass == null)?(objectImplClass = class$("edu.byu.deg.osmx.binding.impl.OSMObjectImpl")):objectImplClass)), 4, ___uri, ___local, ___qname, __atts)));
                        return;
                    }
                    if (("Relationship" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                        _DataInstanceElements.add(((RelationshipImpl) spawnChildFromEnterElement((((relationshipImplClass == null)?(relationshipImplClass = class$("edu.byu.deg.osmx.binding.impl.RelationshipImpl")):relationshipImplClass)), 4, ___uri, ___local, ___qname, __atts)));
                        return;
                    }
                    if (("SourceDocument" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                        _DataInstanceElements.add(((SourceDocumentImpl) spawnChildFromEnterElement((((sourceDocumentImplClass == null)?(sourceDocumentImplClass = class$("edu.byu.deg.osmx.binding.impl.SourceDocumentImpl")):sourceDocumentImplClass)), 4, ___uri, ___local, ___qname, __atts)));
                        return;
                    }
                    break;
                case  4 :
                    if (("Object" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                        _DataInstanceElements.add(((OSMObjectImpl) spawnChildFromEnterElement((((objectImplClass == null)?(objectImplClass = class$("edu.byu.deg.osmx.binding.impl.OSMObjectImpl")):objectImplClass)), 4, ___uri, ___local, ___qname, __atts)));
                        return;
                    }
                    if (("Relationship" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                        _DataInstanceElements.add(((RelationshipImpl) spawnChildFromEnterElement((((relationshipImplClass == null)?(relationshipImplClass = class$("edu.byu.deg.osmx.binding.impl.RelationshipImpl")):relationshipImplClass)), 4, ___uri, ___local, ___qname, __atts)));
                        return;
                    }
                    if (("SourceDocument" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                        _DataInstanceElements.add(((SourceDocumentImpl) spawnChildFromEnterElement((((sourceDocumentImplClass == null)?(sourceDocumentImplClass = class$("edu.byu.deg.osmx.binding.impl.SourceDocumentImpl")):sourceDocumentImplClass)), 4, ___uri, ___local, ___qname, __atts)));
                        return;
                    }
                    // Any other element ends this element's content, so the event goes to the
                    // parent handler to process.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;
            }
            // Events that no case accepts go to the base handler, including a missing uri in state
            // 0 or a non-child element in state 3.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        private void eatText1(final String value)
            throws SAXException
        {
            try {
                // Collapses whitespace before storing, so "  a   b " becomes "a b". Any failure
                // goes to handleParseConversionException instead of being thrown.
                _Uri = ((java.lang.String) WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            String v;
            switch (state) {
                case  0 :
                    // Same pending-attribute check as in enterElement. It lets the uri be read
                    // even when the first event after the start tag is an end tag.
                    attIdx = context.getAttribute("", "uri");
                    if (attIdx >= 0) {
                        v = context.eatAttribute(attIdx);
                        eatText1(v);
                        state = 3;
                        leaveElement(___uri, ___local, ___qname);
                        return;
                    }
                    break;
                case  4 :
                    // In state 4 the end tag belongs to this element, so the parent handler takes
                    // over and this handler's work is done.
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  0 :
                    // An explicit uri attribute event moves to state 1, where the next text event
                    // supplies its value.
                    if (("uri" == ___local)&&("" == ___uri)) {
                        state = 1;
                        return;
                    }
                    break;
                case  4 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            String v;
            switch (state) {
                case  0 :
                    attIdx = context.getAttribute("", "uri");
                    if (attIdx >= 0) {
                        v = context.eatAttribute(attIdx);
                        eatText1(v);
                        state = 3;
                        leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }
                    break;
                case  2 :
                    // Closing the uri attribute after its text has been read in state 1 moves to
                    // state 3, which waits for the first child.
                    if (("uri" == ___local)&&("" == ___uri)) {
                        state = 3;
                        return;
                    }
                    break;
                case  4 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(final String value)
            throws SAXException
        {
            try {
                int attIdx;
                String v;
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "uri");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            handleText(value);
                            return;
                        }
                        break;
                    case  1 :
                        // The text is the uri attribute's value. Moving to state 2 then lets
                        // leaveAttribute close it.
                        eatText1(value);
                        state = 2;
                        return;
                    case  4 :
                        revertToParentFromText(value);
                        return;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Loads a child class by name, and a missing class becomes NoClassDefFoundError. Callers
         * store the result in the static fields below, so each class is looked up only once.
         */
        static Class class$(String className) {
            Class clazz = null;
            try {
                clazz = Class.forName(className);
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            return clazz;
        }
        static Class objectImplClass;
        static Class relationshipImplClass;
        static Class sourceDocumentImplClass;

    }

}
