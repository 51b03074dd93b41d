/*
 * Binds one relationship-type XML element to a Java object: a list of object bindings, the
 * optional relationshipSet and confidenceTag attribute strings, and an optional Name
 * positioned-text child. Writing goes through XMLSerializer in three passes, URIs, then
 * attributes, then body, and each pass also calls the matching OSMXModelElement method. Reading
 * goes through the inner Unmarshaller, a numbered state machine that the UnmarshallingContext
 * feeds with element, attribute and text events. It walks the states in a fixed order:
 * relationshipSet (0 to 2), confidenceTag (3 to 5), a handler for the inherited part (6 to 7),
 * ObjectBinding elements (8 to 10), the optional Name (11 to 12), and finally state 13, which
 * hands control back to the parent. The unmarshaller writes straight into the outer object's
 * fields, so the getters show whatever has been parsed so far.
 */
package edu.byu.deg.osmx.binding.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import edu.byu.deg.osmx.OSMXElementList;
import edu.byu.deg.osmx.OSMXModelElement;
import edu.byu.deg.osmx.OSMXObjectBindingType;
import edu.byu.deg.osmx.OSMXPositionedText;
import edu.byu.deg.osmx.binding.PositionedText;
import edu.byu.deg.osmx.binding.RelationshipType;
import edu.byu.deg.osmx.binding.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import edu.byu.deg.osmx.binding.impl.runtime.UnmarshallableObject;
import edu.byu.deg.osmx.binding.impl.runtime.UnmarshallingContext;
import edu.byu.deg.osmx.binding.impl.runtime.UnmarshallingEventHandler;
import edu.byu.deg.osmx.binding.impl.runtime.Util;
import edu.byu.deg.osmx.binding.impl.runtime.ValidatableObject;
import edu.byu.deg.osmx.binding.impl.runtime.XMLSerializable;
import edu.byu.deg.osmx.binding.impl.runtime.XMLSerializer;

import java.util.List;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Fields with a null value count as unset; the object-binding list instead tracks whether it has
 * been set through its own modified flag.
 */
public class RelationshipTypeImpl extends OSMXModelElement implements RelationshipType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Holds both javax.xml.bind.Element entries and plain binding objects; serializeBody writes
     * the two kinds differently.
     */
    protected ListImpl _ObjectBinding = new ListImpl(new OSMXElementList());
    protected String _RelationshipSet;
    protected PositionedText _Name;
    protected String _ConfidenceTag;
    /**
     * Filled by the static block below, which loads JAXBVersion by name, so a missing version
     * class makes loading this class fail with NoClassDefFoundError.
     */
    public final static Class version;

    static {
        Class c;

        try {
            c = Class.forName("edu.byu.deg.osmx.binding.impl.JAXBVersion");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        version = c;
    }

    /**
     * Returns the live list, not a copy, so callers add or remove bindings on it directly and
     * change the list's modified flag that way.
     */
    public List getObjectBinding() {
        return _ObjectBinding;
    }

    /**
     * Reports the list's modified flag, not whether it holds elements, so a list that was changed
     * and then emptied still counts as set until unsetObjectBinding runs.
     */
    public boolean isSetObjectBinding() {
        return _ObjectBinding.isModified();
    }

    /**
     * Clearing the list would itself mark it modified, so the flag is reset after clear for
     * isSetObjectBinding to report false.
     */
    public void unsetObjectBinding() {
        _ObjectBinding.clear();
        _ObjectBinding.setModified(false);
    }

    public String getRelationshipSet() {
        return _RelationshipSet;
    }

    public void setRelationshipSet(String value) {
        _RelationshipSet = value;
    }

    public boolean isSetRelationshipSet() {
        if (_RelationshipSet!= null) {
            return true;
        } else {
            return false;
        }
    }

    public void unsetRelationshipSet() {
        _RelationshipSet = null;
    }

    public PositionedText getName() {
        return _Name;
    }

    public void setName(PositionedText value) {
        _Name = value;
    }

    public boolean isSetName() {
        if (_Name!= null) {
            return true;
        } else {
            return false;
        }
    }

    public void unsetName() {
        _Name = null;
    }

    public String getConfidenceTag() {
        return _ConfidenceTag;
    }

    public void setConfidenceTag(String value) {
        _ConfidenceTag = value;
    }

    public boolean isSetConfidenceTag() {
        if (_ConfidenceTag!= null) {
            return true;
        } else {
            return false;
        }
    }

    public void unsetConfidenceTag() {
        _ConfidenceTag = null;
    }

    /**
     * The returned handler fills this very instance, since Unmarshaller is an inner class bound to
     * it.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new RelationshipTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes the superclass body first, then every object binding in list order, then Name last,
     * which is the child order the Unmarshaller expects when reading.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // idx advances only inside the loop body and the loop stops when it equals len, so the
        // list must keep its size during serialization.
        int idx = 0;
        int len = _ObjectBinding.size();

        super.serializeBody(context);
        while (idx != len) {
            // An entry that is an Element carries its own tag, so only its body is written; any
            // other entry needs an ObjectBinding wrapper written around it.
            if (_ObjectBinding.get(idx) instanceof Element) {
                context.childAsBody(((JAXBObject) _ObjectBinding.get(idx++)), "ObjectBinding");
            } else {
                // Example: with two plain entries, the first pass writes an ObjectBinding element
                // for entry 0 and leaves idx at 1, the second writes entry 1 and leaves idx at 2,
                // and the loop ends when idx equals len.
                context.startElement("http://www.deg.byu.edu/xml/osmx-1.1.xsd", "ObjectBinding");
                {
                    // Copies idx so the URI pass and the attribute pass read the same entry
                    // without advancing the loop counter.
                    int idx_ = idx;

                    context.childAsURIs(((JAXBObject) _ObjectBinding.get(idx_++)), "ObjectBinding");
                }
                context.endNamespaceDecls();
                {
                    int idx_ = idx;

                    context.childAsAttributes(((JAXBObject) _ObjectBinding.get(idx_++)), "ObjectBinding");
                }
                context.endAttributes();
                {
                    // Only this body call advances idx, after the URIs and attributes of the same
                    // entry are out; the serializer needs namespace declarations, then attributes,
                    // then content, in that order.
                    context.childAsBody(((JAXBObject) _ObjectBinding.get(idx++)), "ObjectBinding");
                }
                context.endElement();
            }
        }
        // Name is written in the empty namespace and only when set, so a null Name produces no
        // element at all.
        if (_Name!= null) {
            context.startElement("", "Name");
            context.childAsURIs(((JAXBObject) _Name), "Name");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _Name), "Name");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _Name), "Name");
            context.endElement();
        }
    }

    /**
     * Writes relationshipSet and then confidenceTag, each only when non-null, and afterwards the
     * superclass attributes.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _ObjectBinding.size();

        if (_RelationshipSet!= null) {
            context.startAttribute("", "relationshipSet");
            try {
                context.text(_RelationshipSet, "RelationshipSet");
            } catch (Exception e) {
                // A failed text conversion goes to Util.handlePrintConversionException instead of
                // leaving this method, and endAttribute still runs after it.
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_ConfidenceTag!= null) {
            context.startAttribute("", "confidenceTag");
            try {
                context.text(_ConfidenceTag, "ConfidenceTag");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // The superclass attributes follow this class's own, so they come out last on the element.
        super.serializeAttributes(context);
    }

    /**
     * Declares no namespace URIs of its own; only the superclass's are written.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _ObjectBinding.size();

        super.serializeURIs(context);
    }

    /**
     * Returns the interface class directly through a class literal, not through the cached lookup
     * below.
     */
    public Class getPrimaryInterface() {
        return (edu.byu.deg.osmx.binding.RelationshipType.class);
    }

    static Class primaryInterfaceClass;

    /**
     * The first call loads the interface by name and stores it in primaryInterfaceClass; later
     * calls return the stored class without loading it again.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        Class c;

        c = primaryInterfaceClass;
        if (c == null) {
            try {
                c = Class.forName("edu.byu.deg.osmx.binding.RelationshipType");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            primaryInterfaceClass = c;
        }
        return c;
    }

    /**
     * Shared by all instances; it is filled on the first createRawValidator call.
     */
    private static Grammar schemaFragment;

    /**
     * Deserializes the schema grammar only on the first call, then wraps the cached grammar in a
     * new REDocumentDeclaration on every call, so each caller gets its own validator state.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    // State machine that rebuilds this object from SAX events.
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
    {

        /**
         * Starts in the initial state set by the superclass constructor; each parse of one element
         * needs its own handler instance.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------------");
        }

        /**
         * Runs the public constructor first and then overrides state, so a caller can resume
         * parsing partway through the sequence.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The object being filled is the enclosing RelationshipTypeImpl, which is also where the
         * parsed fields land.
         */
        public Object owner() {
            return (RelationshipTypeImpl.this);
        }

        /**
         * Each case either consumes the event and returns, or changes state and loops again with
         * continue, so one event can pass through several states before something handles it.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;

            while (true) {
                switch (state) {
                    // When an element starts while attributes are still pending, relationshipSet
                    // is taken from the pending attribute set; eatAttribute removes it there, so
                    // the same value is never read twice.
                    case  0:
                        attIdx = context.getAttribute("", "relationshipSet");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);

                            eatText0(v);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    default:
                        // Any state without its own case here goes to the superclass handler.
                        super.enterElement(___uri, ___local, ___qname, __atts);
                        return;
                    case  3:
                        attIdx = context.getAttribute("", "confidenceTag");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);

                            eatText1(v);
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    // An id attribute still pending is consumed first; the event is then sent
                    // again to whichever handler is current after that consumption, not handled
                    // here.
                    case  6:
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        // With no id pending, a handler of the ModelElementImpl inner class, bound
                        // to this same object, takes over with 7 as the state to resume in once it
                        // finishes.
                        spawnHandlerFromEnterElement((((ModelElementImpl) RelationshipTypeImpl.this).new Unmarshaller(context)), 7, ___uri, ___local, ___qname, __atts);
                        return;
                    case  7:
                        // Names are compared with ==, by reference, so the context must pass
                        // interned strings; an equal but non-interned string would not match.
                        if (("ObjectBinding" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 8;
                            return;
                        }
                        break;
                    // Inside an ObjectBinding element; a pending objectRef attribute is consumed
                    // and the event is sent again to the handler that is current after that.
                    case  8:
                        attIdx = context.getAttribute("", "objectRef");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        break;
                    // After one binding has closed, another ObjectBinding loops back to state 8, a
                    // Name moves to state 11, and anything else ends this element through state
                    // 13.
                    case  10:
                        if (("ObjectBinding" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 8;
                            return;
                        }
                        // Name is matched in the empty namespace, not in the namespace used for
                        // ObjectBinding, the same way serializeBody writes it.
                        if (("Name" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 11;
                            return;
                        }
                        // Any other element means this element's content is over; the loop
                        // continues so that state 13 can hand the event to the parent.
                        state = 13;
                        continue;
                    // Inside Name, the attributes order, y, x and content are checked in that
                    // order, and the first one found is consumed and the event is sent to the
                    // current handler.
                    case  11:
                        attIdx = context.getAttribute("", "order");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        attIdx = context.getAttribute("", "y");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        attIdx = context.getAttribute("", "x");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        attIdx = context.getAttribute("", "content");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        // A Style child, or any other content, starts a positioned-text child
                        // handler; its result goes into _Name and parsing resumes in state 12 when
                        // it returns.
                        if (("Style" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            Class c;

                            try {
                                c = Class.forName("edu.byu.deg.osmx.OSMXPositionedText");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            _Name = ((OSMXPositionedText) spawnChildFromEnterElement(c, 12, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        Class c;

                        try {
                            c = Class.forName("edu.byu.deg.osmx.OSMXPositionedText");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                        _Name = ((OSMXPositionedText) spawnChildFromEnterElement(c, 12, ___uri, ___local, ___qname, __atts));
                        return;
                    // This element is complete, so the event goes back to the parent handler,
                    // which decides what the next element means.
                    case  13:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
        }

        /**
         * Stores the raw attribute string without conversion; any exception goes to
         * handleParseConversionException instead of escaping.
         */
        private void eatText0(String value)
            throws SAXException
        {
            try {
                _RelationshipSet = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same as eatText0, but for confidenceTag.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _ConfidenceTag = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * States 0, 3 and 6 drain pending attributes the same way enterElement does, so an element
         * that closes with no children still gets its attribute values.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;

            while (true) {
                switch (state) {
                    case  0:
                        attIdx = context.getAttribute("", "relationshipSet");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);

                            eatText0(v);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    default:
                        super.leaveElement(___uri, ___local, ___qname);
                        return;
                    case  3:
                        attIdx = context.getAttribute("", "confidenceTag");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);

                            eatText1(v);
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    // The inherited part is handed to a ModelElementImpl handler here too, when
                    // the element ends before any child has appeared.
                    case  6:
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        spawnHandlerFromLeaveElement((((ModelElementImpl) RelationshipTypeImpl.this).new Unmarshaller(context)), 7, ___uri, ___local, ___qname);
                        return;
                    case  8:
                        attIdx = context.getAttribute("", "objectRef");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        break;
                    // State 9 is where an objectRef child handler returns; the closing
                    // ObjectBinding tag pops the attributes pushed in enterElement and moves to
                    // state 10.
                    case  9:
                        if (("ObjectBinding" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            context.popAttributes();
                            state = 10;
                            return;
                        }
                        break;
                    // In state 10 a closing tag belongs to this element itself, so the loop goes
                    // on to state 13 and hands control back to the parent.
                    case  10:
                        state = 13;
                        continue;
                    // If Name closes with none of its attributes pending, a positioned-text child
                    // is still created from the end event, so _Name is set even for an empty Name
                    // element.
                    case  11:
                        attIdx = context.getAttribute("", "order");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        attIdx = context.getAttribute("", "y");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        attIdx = context.getAttribute("", "x");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        attIdx = context.getAttribute("", "content");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        // As in enterElement, the child handler resumes this machine in state 12.
                        Class c;

                        try {
                            c = Class.forName("edu.byu.deg.osmx.OSMXPositionedText");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                        _Name = ((OSMXPositionedText) spawnChildFromLeaveElement(c, 12, ___uri, ___local, ___qname));
                        return;
                    // Closing Name pops the attributes pushed when it opened; after that, nothing
                    // more is accepted and state 13 follows.
                    case  12:
                        if (("Name" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 13;
                            return;
                        }
                        break;
                    // A closing tag in state 13 is the parent's, so it goes back to the parent
                    // handler.
                    case  13:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Attribute events arrive in a fixed order: relationshipSet is tried first, then
         * confidenceTag, then anything else, which belongs to the inherited part.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    // Example: for relationshipSet="R", this moves 0 to 1, handleText stores "R"
                    // and moves to 2, and leaveAttribute moves to 3; an attribute with another
                    // name here skips straight to state 3 and is tested again there.
                    case  0:
                        if (("relationshipSet" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return;
                        }
                        state = 3;
                        continue;
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return;
                    case  3:
                        if (("confidenceTag" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        state = 6;
                        continue;
                    // Both an id attribute and any other attribute spawn the ModelElementImpl
                    // handler, which resumes this machine in state 7.
                    case  6:
                        if (("id" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterAttribute((((ModelElementImpl) RelationshipTypeImpl.this).new Unmarshaller(context)), 7, ___uri, ___local, ___qname);
                            return;
                        }
                        spawnHandlerFromEnterAttribute((((ModelElementImpl) RelationshipTypeImpl.this).new Unmarshaller(context)), 7, ___uri, ___local, ___qname);
                        return;
                    // The objectRef attribute starts an OSMXObjectBindingType child handler; the
                    // new binding is added to the list right away, and parsing resumes in state 9
                    // once it returns.
                    case  8:
                        if (("objectRef" == ___local)&&("" == ___uri)) {
                            Class c;

                            try {
                                c = Class.forName("edu.byu.deg.osmx.OSMXObjectBindingType");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            _ObjectBinding.add(((OSMXObjectBindingType) spawnChildFromEnterAttribute(c, 9, ___uri, ___local, ___qname)));
                            return;
                        }
                        break;
                    // An attribute in state 10 cannot be this element's own, so the loop moves on
                    // to state 13 and hands it to the parent.
                    case  10:
                        state = 13;
                        continue;
                    // Each of order, y, x, content, or any other attribute on Name starts a
                    // positioned-text child stored in _Name, which resumes this machine in state
                    // 12.
                    case  11:
                        if (("order" == ___local)&&("" == ___uri)) {
                            Class c;

                            try {
                                c = Class.forName("edu.byu.deg.osmx.OSMXPositionedText");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            _Name = ((OSMXPositionedText) spawnChildFromEnterAttribute(c, 12, ___uri, ___local, ___qname));
                            return;
                        }
                        if (("y" == ___local)&&("" == ___uri)) {
                            Class c;

                            try {
                                c = Class.forName("edu.byu.deg.osmx.OSMXPositionedText");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            _Name = ((OSMXPositionedText) spawnChildFromEnterAttribute(c, 12, ___uri, ___local, ___qname));
                            return;
                        }
                        if (("x" == ___local)&&("" == ___uri)) {
                            Class c;

                            try {
                                c = Class.forName("edu.byu.deg.osmx.OSMXPositionedText");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            _Name = ((OSMXPositionedText) spawnChildFromEnterAttribute(c, 12, ___uri, ___local, ___qname));
                            return;
                        }
                        if (("content" == ___local)&&("" == ___uri)) {
                            Class c;

                            try {
                                c = Class.forName("edu.byu.deg.osmx.OSMXPositionedText");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            _Name = ((OSMXPositionedText) spawnChildFromEnterAttribute(c, 12, ___uri, ___local, ___qname));
                            return;
                        }
                        Class c;

                        try {
                            c = Class.forName("edu.byu.deg.osmx.OSMXPositionedText");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                        _Name = ((OSMXPositionedText) spawnChildFromEnterAttribute(c, 12, ___uri, ___local, ___qname));
                        return;
                    case  13:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * States 2 and 5 close the relationshipSet and confidenceTag attributes opened in
         * enterAttribute; the other states drain pending attributes as in enterElement.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;

            while (true) {
                switch (state) {
                    case  0:
                        attIdx = context.getAttribute("", "relationshipSet");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);

                            eatText0(v);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    // Closing relationshipSet moves on to the confidenceTag check in state 3.
                    case  2:
                        if (("relationshipSet" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return;
                        }
                        break;
                    default:
                        super.leaveAttribute(___uri, ___local, ___qname);
                        return;
                    case  3:
                        attIdx = context.getAttribute("", "confidenceTag");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);

                            eatText1(v);
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    // Closing confidenceTag moves on to the inherited-part check in state 6.
                    case  5:
                        if (("confidenceTag" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return;
                        }
                        break;
                    case  6:
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        // If no id is pending when an attribute ends, the ModelElementImpl handler
                        // takes over here as well.
                        spawnHandlerFromLeaveAttribute((((ModelElementImpl) RelationshipTypeImpl.this).new Unmarshaller(context)), 7, ___uri, ___local, ___qname);
                        return;
                    case  8:
                        attIdx = context.getAttribute("", "objectRef");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        break;
                    case  10:
                        state = 13;
                        continue;
                    case  11:
                        attIdx = context.getAttribute("", "order");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        attIdx = context.getAttribute("", "y");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        attIdx = context.getAttribute("", "x");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        attIdx = context.getAttribute("", "content");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        Class c;

                        try {
                            c = Class.forName("edu.byu.deg.osmx.OSMXPositionedText");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                        // A Name holding no pending attributes still gets a positioned-text child
                        // created from this event.
                        _Name = ((OSMXPositionedText) spawnChildFromLeaveAttribute(c, 12, ___uri, ___local, ___qname));
                        return;
                    case  13:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Text is only stored in states 1 and 4, as an attribute value; in the other states it
         * either triggers the usual attribute draining or handoff, or is dropped without effect.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;

                while (true) {
                    switch (state) {
                        case  0:
                            attIdx = context.getAttribute("", "relationshipSet");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);

                                eatText0(v);
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        // The text is the value of relationshipSet; state 2 then waits for that
                        // attribute to end.
                        case  1:
                            eatText0(value);
                            state = 2;
                            return;
                        // Text in any state without its own case, such as 2, 5, 7, 9 or 12, is
                        // dropped without effect.
                        default:
                            return;
                        case  3:
                            attIdx = context.getAttribute("", "confidenceTag");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);

                                eatText1(v);
                                state = 6;
                                continue;
                            }
                            state = 6;
                            continue;
                        // The text is the value of confidenceTag; state 5 then waits for that
                        // attribute to end.
                        case  4:
                            eatText1(value);
                            state = 5;
                            return;
                        case  6:
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            spawnHandlerFromText((((ModelElementImpl) RelationshipTypeImpl.this).new Unmarshaller(context)), 7, value);
                            return;
                        // Inside ObjectBinding, a pending objectRef is consumed and the text goes
                        // to the current handler; with none pending, the text is dropped.
                        case  8:
                            attIdx = context.getAttribute("", "objectRef");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            return;
                        case  10:
                            state = 13;
                            continue;
                        case  11:
                            attIdx = context.getAttribute("", "order");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            attIdx = context.getAttribute("", "y");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            attIdx = context.getAttribute("", "x");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            attIdx = context.getAttribute("", "content");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            Class c;

                            try {
                                c = Class.forName("edu.byu.deg.osmx.OSMXPositionedText");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            // Text directly inside Name creates the positioned-text child from
                            // that text, which resumes this machine in state 12.
                            _Name = ((OSMXPositionedText) spawnChildFromText(c, 12, value));
                            return;
                        case  13:
                            revertToParentFromText(value);
                            return;
                    }
                }
            } catch (RuntimeException e) {
                // A runtime error raised while handling text, including one raised by a spawned
                // handler, is turned into an unexpected-text report for this value instead of
                // being thrown out.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
