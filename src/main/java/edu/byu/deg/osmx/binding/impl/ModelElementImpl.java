/*
 * Binds an element that carries one optional, unqualified "id" attribute and no child content.
 * Serialization writes only that attribute, and only when it is set. Parsing runs through the
 * inner Unmarshaller state machine, which writes into the enclosing object's _Id and then hands
 * control back to the parent handler. createRawValidator builds validators over one schema grammar
 * that all instances share and that is loaded once.
 */
package edu.byu.deg.osmx.binding.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.validator.SchemaDeserializer;

import edu.byu.deg.osmx.OSMXElement;
import edu.byu.deg.osmx.binding.ModelElement;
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

public class ModelElementImpl extends OSMXElement implements ModelElement,JAXBObject,UnmarshallableObject,XMLSerializable,ValidatableObject {

    /**
     * Holds the id attribute value; null means unset, and both isSetId and serializeAttributes
     * treat null as absent.
     */
    protected String _Id;
    /**
     * Set once during class initialization; if the named class cannot be loaded, the static block
     * throws NoClassDefFoundError and this class fails to initialize.
     */
    public final static Class version;
    static Class versionClass;
    /**
     * Starts null and is filled by the first call to PRIMARY_INTERFACE_CLASS, so later calls skip
     * the name lookup.
     */
    static Class primaryInterfaceClass;

    static {
        Class c = versionClass;
        if (c == null) {
            try {
                c = Class.forName("edu.byu.deg.osmx.binding.impl.JAXBVersion");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            versionClass = c;
        }
        version = c;
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    /**
     * True exactly when _Id is non-null, so an empty string still counts as set.
     */
    public boolean isSetId() {
        if (_Id!= null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * After this, serializeAttributes writes no id attribute.
     */
    public void unsetId() {
        _Id = null;
    }

    /**
     * Declares no namespace URIs, since the only attribute written uses the empty namespace.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * With _Id "m1" this writes id="m1"; with _Id null it writes nothing at all.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        if (_Id!= null) {
            context.startAttribute("", "id");
            try {
                context.text(_Id, "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    /**
     * Writes no child content for this type.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return PRIMARY_INTERFACE_CLASS();
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        // The handler is an inner instance, so any id it parses lands in this object's _Id.
        return new ModelElementImpl .Unmarshaller(context);
    }

    public DocumentDeclaration createRawValidator() {
        // the schema grammar is deserialized on first use only
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        // Each call returns a new declaration, but all of them wrap the same cached grammar.
        return new REDocumentDeclaration(schemaFragment);
    }

    private final static Class PRIMARY_INTERFACE_CLASS() {
        Class c = primaryInterfaceClass;
        if (c == null) {
            try {
                c = Class.forName("edu.byu.deg.osmx.binding.ModelElement");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            primaryInterfaceClass = c;
        }
        return c;
    }

    /**
     * Parses the id attribute with states 0 to 3: 0 is the start, 1 means the id attribute has
     * been entered, 2 means its text has been stored, and 3 means done, where each event is handed
     * back to the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller resume parsing from a given state instead of state 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return ModelElementImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // The labelled loop re-dispatches the same event after a state change; for example,
            // state 0 moves to 3 and loops, so that 3 then reverts to the parent.
            outer: do {
                switch (state) {
                case  3 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                case  0 :
                    // In state 0 the id is read from the element's already-collected attributes,
                    // consumed so that it is not handled twice, and then stored.
                    attIdx = context.getAttribute("", "id");
                    if (attIdx >= 0) {
                        String v = context.eatAttribute(attIdx);
                        eatText1(v);
                        state = 3;
                        continue outer;
                    } else {
                        state = 3;
                        continue outer;
                    }
                }
                break;
            } while(true);
            // States 1 and 2 do not expect a new element here, so the event goes to the base
            // handler.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Stores the raw attribute string unchanged; no type conversion is applied.
         */
        private void eatText1(final String value)
            throws SAXException
        {
            try {
                _Id = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer: do {
                switch (state) {
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                case  0 :
                    attIdx = context.getAttribute("", "id");
                    if (attIdx >= 0) {
                        String v = context.eatAttribute(attIdx);
                        eatText1(v);
                        state = 3;
                        continue outer;
                    } else {
                        state = 3;
                        continue outer;
                    }
                }
                break;
            } while(true);
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer: do {
                switch (state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                case  0 :
                    // Example: entering id in state 0 moves to state 1, so that the next text
                    // event is taken as the id value; any other attribute moves to 3 and is passed
                    // to the parent.
                    if (("id" == ___local)&&("" == ___uri)) {
                        state = 1;
                        return ;
                    } else {
                        state = 3;
                        continue outer;
                    }
                }
                break;
            } while(true);
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer: do {
                switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                // Only the closing of the id attribute completes the sequence 0→1→2→3; any other
                // name breaks out to the base handler.
                case  2 :
                    if (("id" == ___local)&&("" == ___uri)) {
                        state = 3;
                        return ;
                    } else {
                        break outer;
                    }
                case  0 :
                    attIdx = context.getAttribute("", "id");
                    if (attIdx >= 0) {
                        String v = context.eatAttribute(attIdx);
                        eatText1(v);
                        state = 3;
                        continue outer;
                    } else {
                        state = 3;
                        continue outer;
                    }
                }
                break;
            } while(true);
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(final String value)
            throws SAXException
        {
            int attIdx;
            try {
                outer: do {
                    switch (state) {
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                    // The text inside the id attribute is stored, and state 2 then waits for the
                    // attribute to close.
                    case  1 :
                        eatText1(value);
                        state = 2;
                        return ;
                    case  0 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue outer;
                        } else {
                            state = 3;
                            continue outer;
                        }
                    }
                    break;
                } while(true);
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

    /**
     * Shared across all instances and null until createRawValidator first fills it.
     */
    private static Grammar schemaFragment;

}
