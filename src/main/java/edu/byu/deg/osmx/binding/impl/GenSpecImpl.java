/*
 * Maps the GenSpec element of the osmx-1.1 namespace to an object and back. Writing wraps the
 * URIs, attributes and content inherited from OSMXGenSpecType in this element's own start and end
 * tags. Reading runs through the inner Unmarshaller's states: state 0 expects the GenSpec start
 * tag, state 1 sends attributes and content to an Unmarshaller of GenSpecTypeImpl, state 2 waits
 * for the matching end tag, and state 3 hands every further event back to the parent handler. The
 * version marker Class, the primary interface Class and the validation grammar are each found once
 * and kept in static fields.
 */
package edu.byu.deg.osmx.binding.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.validator.SchemaDeserializer;

import edu.byu.deg.osmx.OSMXGenSpecType;
import edu.byu.deg.osmx.binding.GenSpec;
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
 * Element class that adds the element name and namespace on top of the inherited type content, and
 * supplies the unmarshaller, serializer hooks and validator its interfaces require.
 */
public class GenSpecImpl
    extends OSMXGenSpecType
    implements GenSpec, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Grammar shared by all instances; filled on the first createRawValidator call and reused
     * after that.
     */
    private static Grammar schemaFragment;
    /**
     * Assigned once by the static initializer; class initialization fails with
     * NoClassDefFoundError if the named class cannot be loaded.
     */
    final public static Class version;

    /**
     * Looks the interface up by name only while the cache field is null, then stores it so later
     * calls skip Class.forName; the logic is the same as in getPrimaryInterface.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        Class c = GenSpecImpl.primaryInterfaceClass;
        if (c == null) {
            try {
                c = Class.forName("edu.byu.deg.osmx.binding.GenSpec");
            } catch (ClassNotFoundException e) {
                // Turns the checked lookup failure into an Error, so callers need not declare or
                // catch ClassNotFoundException.
                throw new NoClassDefFoundError(e.getMessage());
            }
            GenSpecImpl.primaryInterfaceClass = c;
        }
        return c;
    }

    /**
     * Same namespace string that the unmarshaller compares against incoming element names.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "http://www.deg.byu.edu/xml/osmx-1.1.xsd";
    }

    public String ____jaxb_ri____getLocalName() {
        return "GenSpec";
    }

    /**
     * Each call makes a fresh handler whose owner is this instance, so one handler fills only one
     * object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new GenSpecImpl.Unmarshaller(context);
    }

    /**
     * Writes one whole element in the serializer's sequence: start tag, namespace declarations,
     * attributes, content, end tag.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("http://www.deg.byu.edu/xml/osmx-1.1.xsd", "GenSpec");
        // Calls the inherited versions directly, because this class's own serializeURIs and
        // serializeAttributes do nothing.
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Left empty, so a caller asking this object for attributes adds nothing to an enclosing
     * element; the inherited attributes are written only inside serializeBody, on this element's
     * own start tag.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {

    }

    /**
     * Empty for the same reason as serializeAttributes: namespace declarations belong to this
     * element's own tag.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {

    }

    static {
        // Runs once when the class is initialized; it reads the cache field first and does the
        // name lookup only while that field is null.
        Class c = GenSpecImpl.versionClass;
        if (c == null) {
            try {
                c = Class.forName("edu.byu.deg.osmx.binding.impl.JAXBVersion");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            GenSpecImpl.versionClass = c;
        }
        version = c;
    }

    /**
     * Declared after the static block and given no initializer, so the value stored by the block
     * stays; adding "= null" here would reset it once the block had run.
     */
    static Class versionClass;
    /**
     * Cache for the interface Class, read and written by both PRIMARY_INTERFACE_CLASS and
     * getPrimaryInterface.
     */
    static Class primaryInterfaceClass;

    /**
     * Lazy lookup with no locking: threads making the first calls at the same time may each run
     * Class.forName before one of them stores the result.
     */
    @Override
    public Class getPrimaryInterface() {
        Class c = GenSpecImpl.primaryInterfaceClass;
        if (c == null) {
            try {
                c = Class.forName("edu.byu.deg.osmx.binding.GenSpec");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            GenSpecImpl.primaryInterfaceClass = c;
        }
        return c;
    }

    /**
     * The grammar is deserialized only while schemaFragment is null and then kept, but each call
     * wraps it in a new REDocumentDeclaration, so every validator gets its own declaration object.
     */
    @Override
    public DocumentDeclaration createRawValidator() {
        if (GenSpecImpl.schemaFragment == null) {
            GenSpecImpl.schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(GenSpecImpl.schemaFragment);
    }

    /**
     * Event handler for one GenSpec element; the int state inherited from the base class chooses
     * how each SAX event is treated.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller start the handler at a given state, for example 2 to wait only for the
         * closing tag.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            // Assigned after this(context) returns, so it replaces whatever state the base
            // constructor set.
            state = startState;
        }

        /**
         * The object this handler fills in: the enclosing GenSpecImpl instance.
         */
        public Object owner() {
            return GenSpecImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            UnmarshallingEventHandler h;
            switch (state) {
                // State 3 means the element is already closed, so a new start tag belongs to the
                // surrounding content and goes back to the parent handler.
                case  3:
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;
                case  0:
                    // The == test compares references, so a match requires the name strings passed
                    // in to be the interned instances; string literals are interned by the
                    // language.
                    if ((("GenSpec" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri))) {
                        // Pushed here so the attribute checks in state 1 can find them; popped
                        // again when the end tag arrives in state 2.
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    break;
                case  1:
                    // While any of order, y, x, genSpecConstraint or id is still unconsumed, one
                    // is consumed and the same event is sent again to whatever handler the context
                    // now reports as current. The checks run in this fixed order, so with
                    // attributes id and x present, x is consumed on this pass and id on a later
                    // one.
                    attIdx = context.getAttribute("", "order");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        h = ((UnmarshallingEventHandler) context.getCurrentHandler());
                        h.enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    attIdx = context.getAttribute("", "y");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        h = ((UnmarshallingEventHandler) context.getCurrentHandler());
                        h.enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    attIdx = context.getAttribute("", "x");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        h = ((UnmarshallingEventHandler) context.getCurrentHandler());
                        h.enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    attIdx = context.getAttribute("", "genSpecConstraint");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        h = ((UnmarshallingEventHandler) context.getCurrentHandler());
                        h.enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    attIdx = context.getAttribute("", "id");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        h = ((UnmarshallingEventHandler) context.getCurrentHandler());
                        h.enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    // Once no known attribute is pending, a Style or GenConnection child, or any
                    // other element, spawns the same GenSpecTypeImpl handler with 2 as the next
                    // state.
                    if ((("Style" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri))) {
                        spawnHandlerFromEnterElement((((GenSpecTypeImpl) GenSpecImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if ((("Style" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri))) {
                        spawnHandlerFromEnterElement((((GenSpecTypeImpl) GenSpecImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if ((("GenConnection" == ___local)&&("" == ___uri))) {
                        spawnHandlerFromEnterElement((((GenSpecTypeImpl) GenSpecImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    spawnHandlerFromEnterElement((((GenSpecTypeImpl) GenSpecImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                    return ;
            }
            // Reached from states 0 and 2 when the start tag does not match, and from any other
            // state value.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            UnmarshallingEventHandler h;
            switch (state) {
                // After the element has closed, end tags are passed back to the parent handler.
                case  3:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
                case  1:
                    // The same attribute checks as in enterElement run here, so pending attributes
                    // are consumed before the closing event is sent on.
                    attIdx = context.getAttribute("", "order");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        h = ((UnmarshallingEventHandler) context.getCurrentHandler());
                        h.leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    attIdx = context.getAttribute("", "y");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        h = ((UnmarshallingEventHandler) context.getCurrentHandler());
                        h.leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    attIdx = context.getAttribute("", "x");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        h = ((UnmarshallingEventHandler) context.getCurrentHandler());
                        h.leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    attIdx = context.getAttribute("", "genSpecConstraint");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        h = ((UnmarshallingEventHandler) context.getCurrentHandler());
                        h.leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    attIdx = context.getAttribute("", "id");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        h = ((UnmarshallingEventHandler) context.getCurrentHandler());
                        h.leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    // With no pending attributes, an end tag in state 1 also spawns the type
                    // handler with next state 2.
                    spawnHandlerFromLeaveElement((((GenSpecTypeImpl) GenSpecImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                    return ;
                case  2:
                    // Matching end tag: the attributes pushed at the start tag are removed and the
                    // handler moves to state 3, after which each event goes to the parent.
                    if ((("GenSpec" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri))) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    // Any other end tag in state 2 goes to the base handler.
                    break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
                case  1:
                    // Every branch here, the final one included, spawns the same handler with next
                    // state 2, so any attribute event in state 1 leads there whatever its name.
                    if ((("order" == ___local)&&("" == ___uri))) {
                        spawnHandlerFromEnterAttribute((((GenSpecTypeImpl) GenSpecImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    }
                    if ((("y" == ___local)&&("" == ___uri))) {
                        spawnHandlerFromEnterAttribute((((GenSpecTypeImpl) GenSpecImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    }
                    if ((("x" == ___local)&&("" == ___uri))) {
                        spawnHandlerFromEnterAttribute((((GenSpecTypeImpl) GenSpecImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    }
                    if ((("genSpecConstraint" == ___local)&&("" == ___uri))) {
                        spawnHandlerFromEnterAttribute((((GenSpecTypeImpl) GenSpecImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    }
                    if ((("id" == ___local)&&("" == ___uri))) {
                        spawnHandlerFromEnterAttribute((((GenSpecTypeImpl) GenSpecImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    }
                    spawnHandlerFromEnterAttribute((((GenSpecTypeImpl) GenSpecImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                    return ;
            }
            // Attribute events in states 0 and 2 are left to the base handler.
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            UnmarshallingEventHandler h;
            switch (state) {
                case  3:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
                case  1:
                    // Pending known attributes are consumed first, in the same order as in
                    // enterElement, before the event is sent to the current handler.
                    attIdx = context.getAttribute("", "order");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        h = ((UnmarshallingEventHandler) context.getCurrentHandler());
                        h.leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    attIdx = context.getAttribute("", "y");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        h = ((UnmarshallingEventHandler) context.getCurrentHandler());
                        h.leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    attIdx = context.getAttribute("", "x");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        h = ((UnmarshallingEventHandler) context.getCurrentHandler());
                        h.leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    attIdx = context.getAttribute("", "genSpecConstraint");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        h = ((UnmarshallingEventHandler) context.getCurrentHandler());
                        h.leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    attIdx = context.getAttribute("", "id");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        h = ((UnmarshallingEventHandler) context.getCurrentHandler());
                        h.leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    // With nothing pending, the event spawns the type handler with next state 2.
                    spawnHandlerFromLeaveAttribute((((GenSpecTypeImpl) GenSpecImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            // Text in states 0 and 2 matches no case, and no call follows the switch, so such text
            // is dropped.
            try {
                int attIdx;
                UnmarshallingEventHandler h;
                switch (state) {
                    case  3:
                        revertToParentFromText(value);
                        return;
                    case  1:
                        // Same consume-and-redispatch loop as for elements, but it passes the text
                        // to the current handler's text method.
                        attIdx = context.getAttribute("", "order");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            h = ((UnmarshallingEventHandler) context.getCurrentHandler());
                            h.text(value);
                            return ;
                        }
                        attIdx = context.getAttribute("", "y");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            h = ((UnmarshallingEventHandler) context.getCurrentHandler());
                            h.text(value);
                            return ;
                        }
                        attIdx = context.getAttribute("", "x");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            h = ((UnmarshallingEventHandler) context.getCurrentHandler());
                            h.text(value);
                            return ;
                        }
                        attIdx = context.getAttribute("", "genSpecConstraint");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            h = ((UnmarshallingEventHandler) context.getCurrentHandler());
                            h.text(value);
                            return ;
                        }
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            h = ((UnmarshallingEventHandler) context.getCurrentHandler());
                            h.text(value);
                            return ;
                        }
                        // Text inside the element with no pending attributes starts the type
                        // handler, which takes the text as content.
                        spawnHandlerFromText((((GenSpecTypeImpl) GenSpecImpl.this).new Unmarshaller(context)), 2, value);
                        return ;
                }
            } catch (RuntimeException e) {
                // A RuntimeException thrown by any handler while taking text is passed on,
                // together with the text that caused it.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
