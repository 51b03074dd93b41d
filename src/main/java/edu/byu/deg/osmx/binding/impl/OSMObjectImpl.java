/*
 * Maps the osmx-1.1 Object element onto a Java object whose content comes from OSMXObjectType.
 * Reading runs through the inner Unmarshaller, a state machine: state 0 takes the Object start tag
 * and pushes its attributes, state 1 hands attributes and body to ObjectTypeImpl's handler, which
 * returns control in state 2, state 2 waits for the matching end tag, and state 3 passes every
 * later event back to the parent handler. Writing runs through serializeBody, which wraps the
 * inherited namespaces, attributes and body in an Object element. Static fields lazily cache the
 * primary interface class, the version class and the validation grammar.
 */
package edu.byu.deg.osmx.binding.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.validator.SchemaDeserializer;

import edu.byu.deg.osmx.OSMXObjectType;
import edu.byu.deg.osmx.binding.OSMObject;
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
 * Carries its own element name (Object in the osmx-1.1 namespace) through the RIElement methods,
 * so it can be read and written as a whole element rather than only as type content.
 */
public class OSMObjectImpl extends OSMXObjectType
    implements OSMObject, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{
    /**
     * A non-static inner class, so each handler is tied to one OSMObjectImpl; owner() returns that
     * instance, and the handlers it spawns fill that same object.
     */
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
    {

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            switch (state)
            {
            case 0:
                // Strings are compared by reference, so this matches only when the parser passes
                // the very same String instances as these literals, as with interned names; an
                // equal but distinct string falls through to the base handler.
                if ("Object" == ___local && "http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)
                {
                    // The pushed attributes stay visible to the getAttribute lookups of state 1
                    // until state 2 pops them at the end tag, so push and pop must stay paired.
                    context.pushAttributes(__atts, false);
                    state = 1;
                    return;
                }
                break;

            case 1:
                // In state 1 the element's own attributes are taken before any child content. The
                // names are tried in a fixed order (order, y, x, objectSet, value, confidenceTag,
                // location, id), and only the first one still present is consumed. The same event
                // is then re-sent to whatever handler is current after that consumption, instead
                // of being handled here.
                int idx = context.getAttribute("", "order");
                if (idx >= 0)
                {
                    context.consumeAttribute(idx);
                    context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                    return;
                }
                idx = context.getAttribute("", "y");
                if (idx >= 0)
                {
                    context.consumeAttribute(idx);
                    context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                    return;
                }
                idx = context.getAttribute("", "x");
                if (idx >= 0)
                {
                    context.consumeAttribute(idx);
                    context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                    return;
                }
                idx = context.getAttribute("", "objectSet");
                if (idx >= 0)
                {
                    context.consumeAttribute(idx);
                    context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                    return;
                }
                idx = context.getAttribute("", "value");
                if (idx >= 0)
                {
                    context.consumeAttribute(idx);
                    context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                    return;
                }
                idx = context.getAttribute("", "confidenceTag");
                if (idx >= 0)
                {
                    context.consumeAttribute(idx);
                    context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                    return;
                }
                idx = context.getAttribute("", "location");
                if (idx >= 0)
                {
                    context.consumeAttribute(idx);
                    context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                    return;
                }
                idx = context.getAttribute("", "id");
                if (idx >= 0)
                {
                    context.consumeAttribute(idx);
                    context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                    return;
                }
                // A Name child and any other child element take the same path: the ObjectTypeImpl
                // handler is spawned with 2 as the state this handler resumes in once that handler
                // finishes.
                if ("Name" == ___local && "" == ___uri)
                {
                    spawnHandlerFromEnterElement(((ObjectTypeImpl) OSMObjectImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname, __atts);
                    return;
                }
                spawnHandlerFromEnterElement(((ObjectTypeImpl) OSMObjectImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname, __atts);
                return;

            // State 3 means the Object element is complete, so the event belongs to the enclosing
            // element and control goes back to the parent.
            case 3:
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return;
            }
            // Reached in state 0 when the tag is not Object, and in state 2 for any start tag; the
            // base class decides what an unexpected element means.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // The state 1 branch covers an Object element with no child content. For example, with
            // id="7" and no body, the end tag arrives in state 1: the id lookup finds it, consumes
            // it, and re-sends the end event to the current handler.
            switch (state)
            {
            case 1:
                int idx = context.getAttribute("", "order");
                if (idx >= 0)
                {
                    context.consumeAttribute(idx);
                    context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                    return;
                }
                idx = context.getAttribute("", "y");
                if (idx >= 0)
                {
                    context.consumeAttribute(idx);
                    context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                    return;
                }
                idx = context.getAttribute("", "x");
                if (idx >= 0)
                {
                    context.consumeAttribute(idx);
                    context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                    return;
                }
                idx = context.getAttribute("", "objectSet");
                if (idx >= 0)
                {
                    context.consumeAttribute(idx);
                    context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                    return;
                }
                idx = context.getAttribute("", "value");
                if (idx >= 0)
                {
                    context.consumeAttribute(idx);
                    context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                    return;
                }
                idx = context.getAttribute("", "confidenceTag");
                if (idx >= 0)
                {
                    context.consumeAttribute(idx);
                    context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                    return;
                }
                idx = context.getAttribute("", "location");
                if (idx >= 0)
                {
                    context.consumeAttribute(idx);
                    context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                    return;
                }
                idx = context.getAttribute("", "id");
                if (idx >= 0)
                {
                    context.consumeAttribute(idx);
                    context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                    return;
                }
                // With no listed attribute left, the ObjectTypeImpl handler is spawned for the end
                // event too, so it can finish its own content before this handler resumes in state
                // 2.
                spawnHandlerFromLeaveElement(((ObjectTypeImpl) OSMObjectImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname);
                return;

            case 2:
                // Only the end tag of the Object element itself closes it here; any other end tag
                // in state 2 goes to the base class.
                if ("Object" == ___local && "http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)
                {
                    // Pops the attributes pushed in state 0, so the enclosing element sees its own
                    // attribute set again.
                    context.popAttributes();
                    state = 3;
                    return;
                }
                break;

            case 3:
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // Attribute events arrive while the attributes pushed in state 0 are being consumed.
            switch (state)
            {
            case 1:
                if ("order" == ___local && "" == ___uri)
                {
                    // Each listed attribute name, and through the final spawn any other name as
                    // well, starts the ObjectTypeImpl handler, which reads the attribute into the
                    // inherited fields and hands control back in state 2.
                    spawnHandlerFromEnterAttribute(((ObjectTypeImpl) OSMObjectImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname);
                    return;
                }
                if ("y" == ___local && "" == ___uri)
                {
                    spawnHandlerFromEnterAttribute(((ObjectTypeImpl) OSMObjectImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname);
                    return;
                }
                if ("x" == ___local && "" == ___uri)
                {
                    spawnHandlerFromEnterAttribute(((ObjectTypeImpl) OSMObjectImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname);
                    return;
                }
                if ("objectSet" == ___local && "" == ___uri)
                {
                    spawnHandlerFromEnterAttribute(((ObjectTypeImpl) OSMObjectImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname);
                    return;
                }
                if ("value" == ___local && "" == ___uri)
                {
                    spawnHandlerFromEnterAttribute(((ObjectTypeImpl) OSMObjectImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname);
                    return;
                }
                if ("confidenceTag" == ___local && "" == ___uri)
                {
                    spawnHandlerFromEnterAttribute(((ObjectTypeImpl) OSMObjectImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname);
                    return;
                }
                if ("location" == ___local && "" == ___uri)
                {
                    spawnHandlerFromEnterAttribute(((ObjectTypeImpl) OSMObjectImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname);
                    return;
                }
                if ("id" == ___local && "" == ___uri)
                {
                    spawnHandlerFromEnterAttribute(((ObjectTypeImpl) OSMObjectImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname);
                    return;
                }
                spawnHandlerFromEnterAttribute(((ObjectTypeImpl) OSMObjectImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname);
                return;

            case 3:
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // Mirrors the enterAttribute and leaveElement branches: a listed attribute still
            // pending is consumed first, and otherwise the ObjectTypeImpl handler is spawned with
            // return state 2.
            switch (state)
            {
            case 1:
                int idx = context.getAttribute("", "order");
                if (idx >= 0)
                {
                    context.consumeAttribute(idx);
                    context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                    return;
                }
                idx = context.getAttribute("", "y");
                if (idx >= 0)
                {
                    context.consumeAttribute(idx);
                    context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                    return;
                }
                idx = context.getAttribute("", "x");
                if (idx >= 0)
                {
                    context.consumeAttribute(idx);
                    context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                    return;
                }
                idx = context.getAttribute("", "objectSet");
                if (idx >= 0)
                {
                    context.consumeAttribute(idx);
                    context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                    return;
                }
                idx = context.getAttribute("", "value");
                if (idx >= 0)
                {
                    context.consumeAttribute(idx);
                    context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                    return;
                }
                idx = context.getAttribute("", "confidenceTag");
                if (idx >= 0)
                {
                    context.consumeAttribute(idx);
                    context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                    return;
                }
                idx = context.getAttribute("", "location");
                if (idx >= 0)
                {
                    context.consumeAttribute(idx);
                    context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                    return;
                }
                idx = context.getAttribute("", "id");
                if (idx >= 0)
                {
                    context.consumeAttribute(idx);
                    context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                    return;
                }
                spawnHandlerFromLeaveAttribute(((ObjectTypeImpl) OSMObjectImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname);
                return;

            case 3:
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            try
            {
                // Text in state 0 or 2 matches no case and is dropped without a call to the base
                // class, so whitespace around the child content causes no error.
                switch (state)
                {
                case 1:
                    int idx = context.getAttribute("", "order");
                    if (idx >= 0)
                    {
                        context.consumeAttribute(idx);
                        context.getCurrentHandler().text(value);
                        return;
                    }
                    idx = context.getAttribute("", "y");
                    if (idx >= 0)
                    {
                        context.consumeAttribute(idx);
                        context.getCurrentHandler().text(value);
                        return;
                    }
                    idx = context.getAttribute("", "x");
                    if (idx >= 0)
                    {
                        context.consumeAttribute(idx);
                        context.getCurrentHandler().text(value);
                        return;
                    }
                    idx = context.getAttribute("", "objectSet");
                    if (idx >= 0)
                    {
                        context.consumeAttribute(idx);
                        context.getCurrentHandler().text(value);
                        return;
                    }
                    idx = context.getAttribute("", "value");
                    if (idx >= 0)
                    {
                        context.consumeAttribute(idx);
                        context.getCurrentHandler().text(value);
                        return;
                    }
                    idx = context.getAttribute("", "confidenceTag");
                    if (idx >= 0)
                    {
                        context.consumeAttribute(idx);
                        context.getCurrentHandler().text(value);
                        return;
                    }
                    idx = context.getAttribute("", "location");
                    if (idx >= 0)
                    {
                        context.consumeAttribute(idx);
                        context.getCurrentHandler().text(value);
                        return;
                    }
                    idx = context.getAttribute("", "id");
                    if (idx >= 0)
                    {
                        context.consumeAttribute(idx);
                        context.getCurrentHandler().text(value);
                        return;
                    }
                    // Text with no listed attribute pending is body content of the inherited type,
                    // so it also goes to a spawned ObjectTypeImpl handler with return state 2.
                    spawnHandlerFromText(((ObjectTypeImpl) OSMObjectImpl.this).new Unmarshaller(context), 2, value);
                    return;

                case 3:
                    revertToParentFromText(value);
                    return;
                }
            }
            catch (RuntimeException e)
            {
                // A RuntimeException raised while converting or routing the text is passed to the
                // base class with the offending value rather than thrown to the parser.
                handleUnexpectedTextException(value, e);
            }
        }

        public Object owner()
        {
            return OSMObjectImpl.this;
        }

        /**
         * Lets a caller start the handler partway through the element by choosing the first state
         * instead of the initial one.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState)
        {
            this(context);
            state = startState;
        }

        public Unmarshaller(UnmarshallingContext context)
        {
            super(context, "----");
        }
    }


    /**
     * Loads the OSMObject interface by name on first use and keeps it in primaryInterfaceClass, so
     * later calls skip the lookup.
     */
    private static final Class PRIMARY_INTERFACE_CLASS()
    {
        Class cached = primaryInterfaceClass;
        if (cached == null)
        {
            try
            {
                cached = Class.forName("edu.byu.deg.osmx.binding.OSMObject");
            }
            catch (ClassNotFoundException e)
            {
                // The interface is expected on the class path, so its absence is raised as an
                // Error instead of a checked exception callers would have to handle.
                throw new NoClassDefFoundError(e.getMessage());
            }
            primaryInterfaceClass = cached;
        }
        return cached;
    }

    /**
     * The namespace and local name returned here are the same pair the Unmarshaller matches in
     * state 0 and serializeBody writes, so reading and writing agree on the element name.
     */
    public String ____jaxb_ri____getNamespaceURI()
    {
        return "http://www.deg.byu.edu/xml/osmx-1.1.xsd";
    }

    public String ____jaxb_ri____getLocalName()
    {
        return "Object";
    }

    /**
     * Each call builds a new handler for this instance, so the unmarshalled content goes into this
     * object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext ___context)
    {
        return new Unmarshaller(___context);
    }

    /**
     * Writes the complete element. XMLSerializer takes the steps in a fixed order: start tag,
     * namespace declarations, end of declarations, attributes, end of attributes, content, end
     * tag. Swapping the inherited calls would put namespaces or attributes after content.
     */
    public void serializeBody(XMLSerializer target)
        throws SAXException
    {
        target.startElement("http://www.deg.byu.edu/xml/osmx-1.1.xsd", "Object");
        // The inherited serializeURIs and serializeAttributes are called through super because
        // this class overrides both with empty bodies.
        super.serializeURIs(target);
        target.endNamespaceDecls();
        super.serializeAttributes(target);
        target.endAttributes();
        super.serializeBody(target);
        target.endElement();
    }

    /**
     * Empty because serializeBody already writes this element's attributes inside its own start
     * tag. A parent that calls this method while writing its own tag adds nothing, so the Object
     * attributes never land on the parent element.
     */
    public void serializeAttributes(XMLSerializer target)
        throws SAXException
    {
    }

    /**
     * Empty for the same reason as serializeAttributes: the namespace declarations are written
     * inside serializeBody, after this element's start tag.
     */
    public void serializeURIs(XMLSerializer target)
        throws SAXException
    {
    }

    /**
     * Same lookup as PRIMARY_INTERFACE_CLASS, but it writes the cache on every call. If two
     * threads both see null, both load the class; for the same class loader Class.forName returns
     * the same Class object, so either write leaves the same value.
     */
    public Class getPrimaryInterface()
    {
        Class cached = primaryInterfaceClass;
        Class result;
        if (cached == null)
        {
            try
            {
                result = Class.forName("edu.byu.deg.osmx.binding.OSMObject");
            }
            catch (ClassNotFoundException e)
            {
                throw new NoClassDefFoundError(e.getMessage());
            }
        } else
        {
            result = cached;
        }
        primaryInterfaceClass = result;
        return result;
    }

    /**
     * The grammar is deserialized only once and kept in the static schemaFragment, while each call
     * wraps it in a new REDocumentDeclaration, so every validator gets its own state over a shared
     * grammar.
     */
    public DocumentDeclaration createRawValidator()
    {
        if (schemaFragment == null)
            schemaFragment = SchemaDeserializer.deserialize("");
        return new REDocumentDeclaration(schemaFragment);
    }

    public OSMObjectImpl()
    {
    }

    /**
     * Holds the version class, loaded in the static block below when this class is initialized.
     */
    public static final Class version;
    /**
     * Built on the first createRawValidator call and shared by every instance afterwards.
     */
    private static Grammar schemaFragment;
    /**
     * A cache for the version class, read by the static block.
     */
    static Class versionClass;
    /**
     * The cache for the OSMObject interface, shared by PRIMARY_INTERFACE_CLASS and
     * getPrimaryInterface.
     */
    static Class primaryInterfaceClass;

    /**
     * Runs at class initialization: if the version class cannot be loaded, the
     * NoClassDefFoundError thrown here makes initializing OSMObjectImpl fail, so no instance can
     * be created.
     */
    static
    {
        Class cached = versionClass;
        if (cached == null)
        {
            try
            {
                cached = Class.forName("edu.byu.deg.osmx.binding.impl.JAXBVersion");
            }
            catch (ClassNotFoundException e)
            {
                throw new NoClassDefFoundError(e.getMessage());
            }
            versionClass = cached;
        }
        // Assigned once on every path that gets here, which a final static field requires.
        version = cached;
    }

}
