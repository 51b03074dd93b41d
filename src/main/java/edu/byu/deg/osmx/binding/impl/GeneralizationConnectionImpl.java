/*
 * Represents a generalization connection whose reading and writing are delegated entirely to the
 * BasicConnectionImpl code it builds on. The three serialize methods only forward to the
 * superclass. Unlike an element class it has no tag of its own to match, so its inner Unmarshaller
 * has just two states. In state 0 it consumes any pending order, angle, objectSet or id attribute
 * and replays the event, or spawns the BasicConnectionImpl handler; in state 1 it sends every
 * event back to its parent. The version class and the primary interface class are cached in static
 * fields shared by all instances.
 */
package edu.byu.deg.osmx.binding.impl;

import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;

import edu.byu.deg.osmx.OSMXBasicConnection;
import edu.byu.deg.osmx.binding.GeneralizationConnection;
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
 * The connection of a gen/spec to a generalization object set. It adds nothing to BasicConnection,
 * whose unmarshaller reads its content.
 */
public class GeneralizationConnectionImpl
    extends OSMXBasicConnection
    implements GeneralizationConnection, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Set once by the static block below to the JAXBVersion class of this package.
     */
    public final static Class version;
    /**
     * Holds the version class once it is loaded, so the static block reuses it instead of calling
     * Class.forName again.
     */
    static Class versionClass;
    /**
     * Stays null until PRIMARY_INTERFACE_CLASS first runs.
     */
    static Class primaryInterfaceClass;

    static {
        // A missing JAXBVersion class turns into NoClassDefFoundError during class initialization,
        // which leaves this class unusable.
        Class c = GeneralizationConnectionImpl.versionClass;
        if (c == null) {
            try {
                c = Class.forName("edu.byu.deg.osmx.binding.impl.JAXBVersion");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            GeneralizationConnectionImpl.versionClass = c;
        }
        version = c;
    }

    /**
     * Loads the GeneralizationConnection interface by name on the first call and returns the
     * cached Class afterwards. Concurrent first calls may each load it, and both receive the same
     * Class object.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        Class c = GeneralizationConnectionImpl.primaryInterfaceClass;
        if (c == null) {
            try {
                c = Class.forName("edu.byu.deg.osmx.binding.GeneralizationConnection");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            GeneralizationConnectionImpl.primaryInterfaceClass = c;
        }
        return c;
    }

    /**
     * The new handler starts in state 0, bound to this instance. It pushes no attributes itself,
     * so its getAttribute calls see whatever set the enclosing handler has pushed.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new GeneralizationConnectionImpl.Unmarshaller(context);
    }

    /**
     * Each serialize method only forwards to the superclass, so the output is exactly that of the
     * connection type this class extends.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        super.serializeBody(context);
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        super.serializeAttributes(context);
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        super.serializeURIs(context);
    }

    public Class getPrimaryInterface() {
        return PRIMARY_INTERFACE_CLASS();
    }

    // Validation is never used, so no schema fragment is kept.
    public DocumentDeclaration createRawValidator() {
        throw new UnsupportedOperationException("validation of GeneralizationConnection is not supported");
    }

    /**
     * State 0 lasts until the BasicConnectionImpl handler has been spawned and has reverted; state
     * 1 then sends every event back to the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--");
        }

        /**
         * The given state is assigned after the public constructor, so it overrides the
         * constructor's initial state.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return GeneralizationConnectionImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            switch (state) {
                case  1 :
                    // Once the superclass handler has finished, any further event belongs to the
                    // enclosing element and goes back to the parent.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                case  0 :
                    // The checks run in the order order, angle, objectSet, id. The first one still
                    // pending in the context is consumed, and this start event is replayed to the
                    // context's current handler. With only id and angle pending, angle is the one
                    // consumed here.
                    attIdx = context.getAttribute("", "order");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    attIdx = context.getAttribute("", "angle");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    attIdx = context.getAttribute("", "objectSet");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    attIdx = context.getAttribute("", "id");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    // With none of the four pending, BasicConnectionImpl's handler, bound to this
                    // same object, takes over. The argument 1 is the state this handler resumes in
                    // when that handler reverts.
                    spawnHandlerFromEnterElement((((BasicConnectionImpl) GeneralizationConnectionImpl.this).new Unmarshaller(context)), 1, ___uri, ___local, ___qname, __atts);
                    return ;
            }
            // Only states other than 0 and 1 reach the base class, since both listed cases return.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            switch (state) {
                case  1 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                case  0 :
                    // The same sweep runs on an end tag, so pending attributes are still consumed
                    // when the enclosing element closes with no child content for this connection.
                    attIdx = context.getAttribute("", "order");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    attIdx = context.getAttribute("", "angle");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    attIdx = context.getAttribute("", "objectSet");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    attIdx = context.getAttribute("", "id");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    // The superclass handler is spawned on the end tag too, so it sees the close
                    // event before control returns here in state 1.
                    spawnHandlerFromLeaveElement((((BasicConnectionImpl) GeneralizationConnectionImpl.this).new Unmarshaller(context)), 1, ___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  1 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                case  0 :
                    // An attribute event skips the sweep and spawns the superclass handler
                    // directly, so that handler receives the attribute event itself.
                    spawnHandlerFromEnterAttribute((((BasicConnectionImpl) GeneralizationConnectionImpl.this).new Unmarshaller(context)), 1, ___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            switch (state) {
                case  1 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                case  0 :
                    // Same sweep as in enterElement, replaying the leave-attribute event after the
                    // first pending attribute is consumed.
                    attIdx = context.getAttribute("", "order");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    attIdx = context.getAttribute("", "angle");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    attIdx = context.getAttribute("", "objectSet");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    attIdx = context.getAttribute("", "id");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    spawnHandlerFromLeaveAttribute((((BasicConnectionImpl) GeneralizationConnectionImpl.this).new Unmarshaller(context)), 1, ___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            // Runtime failures during text handling, including those from the replayed or spawned
            // handler, go to handleUnexpectedTextException together with the text.
            try {
                int attIdx;
                // Only states 0 and 1 are handled here. Text in any other state is ignored,
                // because this method has no fallback to the base class.
                switch (state) {
                    case  1 :
                        revertToParentFromText(value);
                        return ;
                    case  0 :
                        attIdx = context.getAttribute("", "order");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        attIdx = context.getAttribute("", "angle");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        attIdx = context.getAttribute("", "objectSet");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        spawnHandlerFromText((((BasicConnectionImpl) GeneralizationConnectionImpl.this).new Unmarshaller(context)), 1, value);
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
