/*
 * Binds a relationship-set connection to XML by adding three optional attributes (functional,
 * optional, isDomainSide) and an optional participationConstraint child element to what
 * OSMXBasicConnection already carries. Presence is tracked per field: object fields count as
 * absent when null, and the two booleans use separate has_ flags because a primitive cannot be
 * null. Serialization writes this type's attributes before the inherited ones and the inherited
 * body before the child element. Unmarshalling runs through the inner Unmarshaller, an integer
 * state machine fed events by UnmarshallingContext. States 0 to 8 read the three attributes, 9
 * hands base-connection attributes to an inherited handler, 10 to 12 read the child element, and
 * 13 returns control to the parent.
 */
package edu.byu.deg.osmx.binding.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.validator.SchemaDeserializer;

import edu.byu.deg.osmx.OSMXBasicConnection;
import edu.byu.deg.osmx.OSMXParticipationConstraintType;
import edu.byu.deg.osmx.binding.ParticipationConstraintType;
import edu.byu.deg.osmx.binding.RelSetConnectionType;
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

public class RelSetConnectionTypeImpl extends OSMXBasicConnection implements RelSetConnectionType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Raw isDomainSide attribute text. Null means the attribute is absent, so serializeAttributes
     * skips it.
     */
    protected String _IsDomainSide;
    /**
     * Child object for the participationConstraint element. Null means no such element, and
     * serializeBody writes nothing for it.
     */
    protected ParticipationConstraintType _ParticipationConstraint;
    /**
     * Presence flag for _Functional. Only this flag decides whether the functional attribute is
     * written, so a stored false still reaches the output once set.
     */
    protected boolean has_Functional;
    protected boolean _Functional;
    /**
     * Presence flag for _Optional, with the same role as has_Functional.
     */
    protected boolean has_Optional;
    protected boolean _Optional;
    /**
     * JAXB version class, resolved by name when the class is initialized. If it cannot be found,
     * class$ raises NoClassDefFoundError and RelSetConnectionTypeImpl fails to initialize.
     */
    public final static java.lang.Class version;
    /**
     * Validation grammar shared by all instances. It is built on the first createRawValidator call
     * and reused after that.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    static java.lang.Class versionClassCache;
    /**
     * Cached Class object for the primary interface, filled on the first PRIMARY_INTERFACE_CLASS
     * call.
     */
    static java.lang.Class class$edu$byu$deg$osmx$binding$RelSetConnectionType;

    static {
        // Resolves the version class through the cache field, so the lookup by name runs only
        // while the cache is still null.
        java.lang.Class versionClass;
        if (RelSetConnectionTypeImpl.versionClassCache == null) {
            versionClass = RelSetConnectionTypeImpl.class$("edu.byu.deg.osmx.binding.impl.JAXBVersion");
            RelSetConnectionTypeImpl.versionClassCache = versionClass;
        } else {
            versionClass = RelSetConnectionTypeImpl.versionClassCache;
        }
        version = versionClass;
    }

    /**
     * Resolves the RelSetConnectionType interface by name on first use and stores it in the static
     * field, so later calls skip Class.forName. getPrimaryInterface reports this class to the
     * binding runtime.
     */
    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        java.lang.Class theClass$edu$byu$deg$osmx$binding$RelSetConnectionType;
        if (RelSetConnectionTypeImpl.class$edu$byu$deg$osmx$binding$RelSetConnectionType == null) {
            theClass$edu$byu$deg$osmx$binding$RelSetConnectionType = RelSetConnectionTypeImpl.class$("edu.byu.deg.osmx.binding.RelSetConnectionType");
            RelSetConnectionTypeImpl.class$edu$byu$deg$osmx$binding$RelSetConnectionType = theClass$edu$byu$deg$osmx$binding$RelSetConnectionType;
        } else {
            theClass$edu$byu$deg$osmx$binding$RelSetConnectionType = RelSetConnectionTypeImpl.class$edu$byu$deg$osmx$binding$RelSetConnectionType;
        }
        return theClass$edu$byu$deg$osmx$binding$RelSetConnectionType;
    }

    /**
     * Wraps Class.forName and turns the checked ClassNotFoundException into an unchecked
     * NoClassDefFoundError that keeps the message. This lets the lookup run inside static
     * initializers and conditional expressions without a throws clause.
     */
    static java.lang.Class class$(java.lang.String x0) {
        try {
            return Class.forName(x0);
        } catch (ClassNotFoundException x1) {
            throw new NoClassDefFoundError(x1.getMessage());
        }
    }

    /**
     * Never returns null: an unset attribute reads as an empty string. Callers that must tell an
     * absent attribute from an empty one have to use isSetIsDomainSide.
     */
    public java.lang.String getIsDomainSide() {
        if (_IsDomainSide == null) {
            return "";
        } else {
            return _IsDomainSide;
        }
    }

    /**
     * Passing null here has the same effect as unsetIsDomainSide.
     */
    public void setIsDomainSide(java.lang.String value) {
        _IsDomainSide = value;
    }

    public boolean isSetIsDomainSide() {
        return (_IsDomainSide!= null);
    }

    public void unsetIsDomainSide() {
        _IsDomainSide = null;
    }

    /**
     * Returns null when no participationConstraint element was read or set.
     */
    public edu.byu.deg.osmx.binding.ParticipationConstraintType getParticipationConstraint() {
        return _ParticipationConstraint;
    }

    public void setParticipationConstraint(edu.byu.deg.osmx.binding.ParticipationConstraintType value) {
        _ParticipationConstraint = value;
    }

    public boolean isSetParticipationConstraint() {
        return (_ParticipationConstraint!= null);
    }

    public void unsetParticipationConstraint() {
        _ParticipationConstraint = null;
    }

    /**
     * Returns the stored value whether or not has_Functional is set. A field never assigned reads
     * as false, and after unsetFunctional the last value remains.
     */
    public boolean isFunctional() {
        return _Functional;
    }

    /**
     * Setting the flag together with the value makes serializeAttributes emit the attribute, even
     * for false.
     */
    public void setFunctional(boolean value) {
        _Functional = value;
        has_Functional = true;
    }

    public boolean isSetFunctional() {
        return has_Functional;
    }

    /**
     * Clears only the presence flag. _Functional keeps its value, so isFunctional still returns
     * it.
     */
    public void unsetFunctional() {
        has_Functional = false;
    }

    public boolean isOptional() {
        return _Optional;
    }

    /**
     * Sets has_Optional together with the value so the attribute is written on the next
     * serialization.
     */
    public void setOptional(boolean value) {
        _Optional = value;
        has_Optional = true;
    }

    public boolean isSetOptional() {
        return has_Optional;
    }

    /**
     * Clears only has_Optional, leaving _Optional unchanged.
     */
    public void unsetOptional() {
        has_Optional = false;
    }

    /**
     * The returned handler is an inner instance, so every value it parses is written straight into
     * this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new RelSetConnectionTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes the inherited body first, so the inherited content comes before
     * participationConstraint. The child then goes through the serializer's fixed sequence: start
     * element, namespace declarations, end of declarations, attributes, end of attributes, body,
     * end element. For example, with a constraint set, the output is the base body followed by a
     * participationConstraint element in the empty namespace holding whatever the child
     * serializes.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        super.serializeBody(context);
        if (_ParticipationConstraint!= null) {
            context.startElement("", "participationConstraint");
            // The casts require the stored constraint to also implement JAXBObject. Any other
            // ParticipationConstraintType passed to the setter would raise a ClassCastException
            // here.
            context.childAsURIs(((JAXBObject) _ParticipationConstraint), "ParticipationConstraint");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _ParticipationConstraint), "ParticipationConstraint");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _ParticipationConstraint), "ParticipationConstraint");
            context.endElement();
        }
    }

    /**
     * Writes functional, then optional, then isDomainSide, each only if present, and then the
     * inherited attributes. For example, after only setFunctional(false), this writes
     * functional="false" followed by whatever the base class writes.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        if (has_Functional) {
            context.startAttribute("", "functional");
            try {
                // printBoolean renders the flag as its lexical boolean form. Any exception is
                // passed to Util.handlePrintConversionException together with this object and the
                // context, instead of stopping the method here.
                context.text(DatatypeConverter.printBoolean(_Functional), "Functional");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_Optional) {
            context.startAttribute("", "optional");
            try {
                context.text(DatatypeConverter.printBoolean(_Optional), "Optional");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_IsDomainSide!= null) {
            context.startAttribute("", "isDomainSide");
            try {
                // The stored string is written as it is, with no conversion or whitespace
                // handling.
                context.text(_IsDomainSide, "IsDomainSide");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        super.serializeAttributes(context);
    }

    /**
     * Adds no namespace declarations of its own, so the inherited ones are the full set.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        super.serializeURIs(context);
    }

    public java.lang.Class getPrimaryInterface() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Deserializes the grammar with SchemaDeserializer once and caches it in schemaFragment. Each
     * call still wraps the cached grammar in a new REDocumentDeclaration.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Event handler that fills the enclosing RelSetConnectionTypeImpl. The inherited state field
     * selects what each event means, and a branch that changes state without consuming the event
     * uses continue to send the same event through the switch again.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {
        /**
         * Lazily cached Class for OSMXParticipationConstraintType, the type spawned for the
         * participationConstraint child.
         */
        static java.lang.Class class$edu$byu$deg$osmx$OSMXParticipationConstraintType;

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------------");
        }

        /**
         * Lets a handler start at a given state instead of the default one. The state is set after
         * the delegated constructor runs, so it overrides whatever that constructor set.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Gives the context the object being filled, which is the enclosing instance and not this
         * handler.
         */
        public java.lang.Object owner() {
            return RelSetConnectionTypeImpl.this;
        }

        /**
         * The attribute steps in states 0, 3 and 6 look attributes up by name among those the
         * context holds for the current element. Because of this, the three attributes are read in
         * the fixed order functional, optional, isDomainSide whatever their order in the document.
         * The literal names are compared with == on the passed strings, so a match depends on the
         * context supplying the same interned String instances.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws SAXException
        {
            int action0_idx;
            java.lang.String action0_v;
            int action1_idx;
            java.lang.String action1_v;
            int action2_idx;
            while (true) {
                switch (state) {
                    case  0 :
                        // A negative index means the attribute is absent. In that case the code
                        // moves on to state 3 without touching has_Functional.
                        action0_idx = context.getAttribute("", "functional");
                        if (action0_idx >= 0) {
                            // eatAttribute returns the value and marks the attribute as used, so
                            // it is not handled again later.
                            action0_v = context.eatAttribute(action0_idx);
                            eatText3(action0_v);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    // These three attributes belong to the base connection. Consuming one sends
                    // its attribute events through enterAttribute, which in this state spawns the
                    // base handler, and the element event is then re-sent to whichever handler is
                    // now current.
                    case  9 :
                        action2_idx = context.getAttribute("", "order");
                        if (action2_idx >= 0) {
                            context.consumeAttribute(action2_idx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        action2_idx = context.getAttribute("", "angle");
                        if (action2_idx >= 0) {
                            context.consumeAttribute(action2_idx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        action2_idx = context.getAttribute("", "objectSet");
                        if (action2_idx >= 0) {
                            context.consumeAttribute(action2_idx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        // With no base attribute pending, the event falls through to
                        // super.enterElement as unexpected. State 10 is reached only when the base
                        // handler spawned in enterAttribute returns control.
                        break;
                    case  3 :
                        action1_idx = context.getAttribute("", "optional");
                        if (action1_idx >= 0) {
                            action1_v = context.eatAttribute(action1_idx);
                            eatText1(action1_v);
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    case  10 :
                        // Only participationConstraint in the empty namespace is taken as the
                        // child. Its attributes are pushed so the lookups in state 11 see that
                        // element's attributes rather than the outer ones.
                        if (("participationConstraint" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 11;
                            return ;
                        }
                        // Any other element is not part of this type, so state 13 hands the event
                        // back to the parent handler.
                        state = 13;
                        continue;
                    case  6 :
                        action0_idx = context.getAttribute("", "isDomainSide");
                        if (action0_idx >= 0) {
                            action0_v = context.eatAttribute(action0_idx);
                            eatText2(action0_v);
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    // State 11 is inside participationConstraint. Pending attributes of that
                    // element are consumed and the event is forwarded to the handler that
                    // consuming them made current.
                    case  11 :
                        action2_idx = context.getAttribute("", "order");
                        if (action2_idx >= 0) {
                            context.consumeAttribute(action2_idx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        action2_idx = context.getAttribute("", "y");
                        if (action2_idx >= 0) {
                            context.consumeAttribute(action2_idx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        action2_idx = context.getAttribute("", "x");
                        if (action2_idx >= 0) {
                            context.consumeAttribute(action2_idx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        action2_idx = context.getAttribute("", "content");
                        if (action2_idx >= 0) {
                            context.consumeAttribute(action2_idx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        // Any element at this point, a Style element in the schema namespace or
                        // anything else, spawns an OSMXParticipationConstraintType child. The
                        // child receives this event and, once finished, returns control in state
                        // 12, and its result is stored in _ParticipationConstraint.
                        if (("Style" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            _ParticipationConstraint = ((OSMXParticipationConstraintType) spawnChildFromEnterElement((class$edu$byu$deg$osmx$OSMXParticipationConstraintType == null?(class$edu$byu$deg$osmx$OSMXParticipationConstraintType = class$("edu.byu.deg.osmx.OSMXParticipationConstraintType")):class$edu$byu$deg$osmx$OSMXParticipationConstraintType), 12, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("Style" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            _ParticipationConstraint = ((OSMXParticipationConstraintType) spawnChildFromEnterElement((class$edu$byu$deg$osmx$OSMXParticipationConstraintType == null?(class$edu$byu$deg$osmx$OSMXParticipationConstraintType = class$("edu.byu.deg.osmx.OSMXParticipationConstraintType")):class$edu$byu$deg$osmx$OSMXParticipationConstraintType), 12, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        _ParticipationConstraint = ((OSMXParticipationConstraintType) spawnChildFromEnterElement((class$edu$byu$deg$osmx$OSMXParticipationConstraintType == null?(class$edu$byu$deg$osmx$OSMXParticipationConstraintType = class$("edu.byu.deg.osmx.OSMXParticipationConstraintType")):class$edu$byu$deg$osmx$OSMXParticipationConstraintType), 12, ___uri, ___local, ___qname, __atts));
                        return ;
                    case  13 :
                        // Terminal state: this type has nothing more to read, so the parent
                        // handler receives the event.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                // Reached only when the current state has no match for this event. The inherited
                // handler deals with it as unexpected.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Parses the optional value. Whitespace is collapsed first, so " true " parses as true.
         * has_Optional is set only after the parse returns, and any exception goes to
         * handleParseConversionException.
         */
        private void eatText1(java.lang.String value)
            throws SAXException
        {
            try {
                _Optional = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                has_Optional = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the isDomainSide text unchanged, without collapsing whitespace. A later value
         * replaces an earlier one.
         */
        private void eatText2(java.lang.String value)
            throws SAXException
        {
            try {
                _IsDomainSide = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Parses functional the same way eatText1 parses optional. For example, "false" stores
         * false and sets has_Functional, while a parse exception leaves the flag as it was.
         */
        private void eatText3(java.lang.String value)
            throws SAXException
        {
            try {
                _Functional = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                has_Functional = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Uses the same attribute steps as enterElement, so an element that ends without children
         * still has its attributes read before control returns.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            int action0_idx;
            java.lang.String action0_v;
            int action1_idx;
            java.lang.String action1_v;
            int action2_idx;
            while (true) {
                switch (state) {
                    case  0 :
                        action0_idx = context.getAttribute("", "functional");
                        if (action0_idx >= 0) {
                            action0_v = context.eatAttribute(action0_idx);
                            eatText3(action0_v);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case  9 :
                        action2_idx = context.getAttribute("", "order");
                        if (action2_idx >= 0) {
                            context.consumeAttribute(action2_idx);
                            // After the pending base attribute is consumed, the end event goes to
                            // the base handler that consuming it installed.
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        action2_idx = context.getAttribute("", "angle");
                        if (action2_idx >= 0) {
                            context.consumeAttribute(action2_idx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        action2_idx = context.getAttribute("", "objectSet");
                        if (action2_idx >= 0) {
                            context.consumeAttribute(action2_idx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  3 :
                        action1_idx = context.getAttribute("", "optional");
                        if (action1_idx >= 0) {
                            action1_v = context.eatAttribute(action1_idx);
                            eatText1(action1_v);
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    // The owner element is ending without a participationConstraint child, so
                    // state 13 returns the event to the parent.
                    case  10 :
                        state = 13;
                        continue;
                    case  6 :
                        action0_idx = context.getAttribute("", "isDomainSide");
                        if (action0_idx >= 0) {
                            action0_v = context.eatAttribute(action0_idx);
                            eatText2(action0_v);
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    case  12 :
                        // The closing tag of participationConstraint pops the attribute frame
                        // pushed in state 10, which keeps pushes and pops paired. It then moves to
                        // 13, so only one constraint child is read.
                        if (("participationConstraint" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 13;
                            return ;
                        }
                        break;
                    case  11 :
                        action2_idx = context.getAttribute("", "order");
                        if (action2_idx >= 0) {
                            context.consumeAttribute(action2_idx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        action2_idx = context.getAttribute("", "y");
                        if (action2_idx >= 0) {
                            context.consumeAttribute(action2_idx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        action2_idx = context.getAttribute("", "x");
                        if (action2_idx >= 0) {
                            context.consumeAttribute(action2_idx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        action2_idx = context.getAttribute("", "content");
                        if (action2_idx >= 0) {
                            context.consumeAttribute(action2_idx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        // An empty participationConstraint element still produces a child object.
                        // For <participationConstraint/>, state 10 pushes, 11 spawns here with the
                        // end event, and the child returns in 12, which pops.
                        _ParticipationConstraint = ((OSMXParticipationConstraintType) spawnChildFromLeaveElement((class$edu$byu$deg$osmx$OSMXParticipationConstraintType == null?(class$edu$byu$deg$osmx$OSMXParticipationConstraintType = class$("edu.byu.deg.osmx.OSMXParticipationConstraintType")):class$edu$byu$deg$osmx$OSMXParticipationConstraintType), 12, ___uri, ___local, ___qname));
                        return ;
                    case  13 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Attribute start events come here either from the document or from consumeAttribute. A
         * matching name moves to the value state (1, 4 or 7) and waits for handleText. A
         * non-matching name skips to the next attribute group and re-dispatches.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        if (("functional" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue;
                    case  9 :
                        if (("order" == ___local)&&("" == ___uri)) {
                            // Base-connection attributes are read by the inherited
                            // BasicConnectionImpl handler, created on this same object, which
                            // returns control in state 10. The cast requires this object to be a
                            // BasicConnectionImpl at runtime.
                            spawnHandlerFromEnterAttribute((((BasicConnectionImpl) RelSetConnectionTypeImpl.this).new Unmarshaller(context)), 10, ___uri, ___local, ___qname);
                            return ;
                        }
                        if (("angle" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterAttribute((((BasicConnectionImpl) RelSetConnectionTypeImpl.this).new Unmarshaller(context)), 10, ___uri, ___local, ___qname);
                            return ;
                        }
                        if (("objectSet" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterAttribute((((BasicConnectionImpl) RelSetConnectionTypeImpl.this).new Unmarshaller(context)), 10, ___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  3 :
                        if (("optional" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        state = 6;
                        continue;
                    // Attributes of participationConstraint are not read here. Each one spawns the
                    // constraint child, which reads them itself and returns in state 12.
                    case  11 :
                        if (("order" == ___local)&&("" == ___uri)) {
                            _ParticipationConstraint = ((OSMXParticipationConstraintType) spawnChildFromEnterAttribute((class$edu$byu$deg$osmx$OSMXParticipationConstraintType == null?(class$edu$byu$deg$osmx$OSMXParticipationConstraintType = class$("edu.byu.deg.osmx.OSMXParticipationConstraintType")):class$edu$byu$deg$osmx$OSMXParticipationConstraintType), 12, ___uri, ___local, ___qname));
                            return ;
                        }
                        if (("y" == ___local)&&("" == ___uri)) {
                            _ParticipationConstraint = ((OSMXParticipationConstraintType) spawnChildFromEnterAttribute((class$edu$byu$deg$osmx$OSMXParticipationConstraintType == null?(class$edu$byu$deg$osmx$OSMXParticipationConstraintType = class$("edu.byu.deg.osmx.OSMXParticipationConstraintType")):class$edu$byu$deg$osmx$OSMXParticipationConstraintType), 12, ___uri, ___local, ___qname));
                            return ;
                        }
                        if (("x" == ___local)&&("" == ___uri)) {
                            _ParticipationConstraint = ((OSMXParticipationConstraintType) spawnChildFromEnterAttribute((class$edu$byu$deg$osmx$OSMXParticipationConstraintType == null?(class$edu$byu$deg$osmx$OSMXParticipationConstraintType = class$("edu.byu.deg.osmx.OSMXParticipationConstraintType")):class$edu$byu$deg$osmx$OSMXParticipationConstraintType), 12, ___uri, ___local, ___qname));
                            return ;
                        }
                        if (("content" == ___local)&&("" == ___uri)) {
                            _ParticipationConstraint = ((OSMXParticipationConstraintType) spawnChildFromEnterAttribute((class$edu$byu$deg$osmx$OSMXParticipationConstraintType == null?(class$edu$byu$deg$osmx$OSMXParticipationConstraintType = class$("edu.byu.deg.osmx.OSMXParticipationConstraintType")):class$edu$byu$deg$osmx$OSMXParticipationConstraintType), 12, ___uri, ___local, ___qname));
                            return ;
                        }
                        _ParticipationConstraint = ((OSMXParticipationConstraintType) spawnChildFromEnterAttribute((class$edu$byu$deg$osmx$OSMXParticipationConstraintType == null?(class$edu$byu$deg$osmx$OSMXParticipationConstraintType = class$("edu.byu.deg.osmx.OSMXParticipationConstraintType")):class$edu$byu$deg$osmx$OSMXParticipationConstraintType), 12, ___uri, ___local, ___qname));
                        return ;
                    // After the base handler returns, an attribute event has no field left to
                    // fill, so control moves toward the parent.
                    case  10 :
                        state = 13;
                        continue;
                    case  6 :
                        if (("isDomainSide" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        state = 9;
                        continue;
                    case  13 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * States 2, 5 and 8 close the value just read and advance to the next group: 2 to 3, 5 to
         * 6, and 8 to 9. The other states drain pending attributes as in the other events.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            int action0_idx;
            java.lang.String action0_v;
            int action1_idx;
            java.lang.String action1_v;
            int action2_idx;
            while (true) {
                switch (state) {
                    case  0 :
                        action0_idx = context.getAttribute("", "functional");
                        if (action0_idx >= 0) {
                            action0_v = context.eatAttribute(action0_idx);
                            eatText3(action0_v);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case  9 :
                        action2_idx = context.getAttribute("", "order");
                        if (action2_idx >= 0) {
                            context.consumeAttribute(action2_idx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        action2_idx = context.getAttribute("", "angle");
                        if (action2_idx >= 0) {
                            context.consumeAttribute(action2_idx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        action2_idx = context.getAttribute("", "objectSet");
                        if (action2_idx >= 0) {
                            context.consumeAttribute(action2_idx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  2 :
                        // Closes the functional value read in states 1 and 2. A different
                        // attribute name here falls through to super.leaveAttribute as unexpected.
                        if (("functional" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        action1_idx = context.getAttribute("", "optional");
                        if (action1_idx >= 0) {
                            action1_v = context.eatAttribute(action1_idx);
                            eatText1(action1_v);
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    case  10 :
                        state = 13;
                        continue;
                    case  6 :
                        action0_idx = context.getAttribute("", "isDomainSide");
                        if (action0_idx >= 0) {
                            action0_v = context.eatAttribute(action0_idx);
                            eatText2(action0_v);
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    case  5 :
                        if (("optional" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  8 :
                        if (("isDomainSide" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        break;
                    case  11 :
                        action2_idx = context.getAttribute("", "order");
                        if (action2_idx >= 0) {
                            context.consumeAttribute(action2_idx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        action2_idx = context.getAttribute("", "y");
                        if (action2_idx >= 0) {
                            context.consumeAttribute(action2_idx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        action2_idx = context.getAttribute("", "x");
                        if (action2_idx >= 0) {
                            context.consumeAttribute(action2_idx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        action2_idx = context.getAttribute("", "content");
                        if (action2_idx >= 0) {
                            context.consumeAttribute(action2_idx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        // With no constraint attribute pending, the end event spawns the
                        // constraint child, which returns in state 12 like the other spawns.
                        _ParticipationConstraint = ((OSMXParticipationConstraintType) spawnChildFromLeaveAttribute((class$edu$byu$deg$osmx$OSMXParticipationConstraintType == null?(class$edu$byu$deg$osmx$OSMXParticipationConstraintType = class$("edu.byu.deg.osmx.OSMXParticipationConstraintType")):class$edu$byu$deg$osmx$OSMXParticipationConstraintType), 12, ___uri, ___local, ___qname));
                        return ;
                    case  13 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Text serves two roles. In states 1, 4 and 7 it is the value of the attribute just
         * entered. In states 9 and 11 it is forwarded to or spawns the handler of a nested part. A
         * RuntimeException anywhere is passed with the text to handleUnexpectedTextException.
         */
        public void handleText(java.lang.String value)
            throws SAXException
        {
            try {
                int action0_idx;
                java.lang.String action0_v;
                int action1_idx;
                java.lang.String action1_v;
                int action2_idx;
                while (true) {
                    switch (state) {
                        case  0 :
                            action0_idx = context.getAttribute("", "functional");
                            if (action0_idx >= 0) {
                                action0_v = context.eatAttribute(action0_idx);
                                eatText3(action0_v);
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        // Value of the functional attribute. After parsing, state 2 waits for the
                        // attribute end.
                        case  1 :
                            eatText3(value);
                            state = 2;
                            return ;
                        case  9 :
                            action2_idx = context.getAttribute("", "order");
                            if (action2_idx >= 0) {
                                context.consumeAttribute(action2_idx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            action2_idx = context.getAttribute("", "angle");
                            if (action2_idx >= 0) {
                                context.consumeAttribute(action2_idx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            action2_idx = context.getAttribute("", "objectSet");
                            if (action2_idx >= 0) {
                                context.consumeAttribute(action2_idx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            // In state 9 with no base attribute pending, the text is dropped
                            // without changing state.
                            return ;
                        case  3 :
                            action1_idx = context.getAttribute("", "optional");
                            if (action1_idx >= 0) {
                                action1_v = context.eatAttribute(action1_idx);
                                eatText1(action1_v);
                                state = 6;
                                continue;
                            }
                            state = 6;
                            continue;
                        // Value of the optional attribute. After parsing, state 5 waits for the
                        // attribute end.
                        case  4 :
                            eatText1(value);
                            state = 5;
                            return ;
                        case  10 :
                            state = 13;
                            continue;
                        case  6 :
                            action0_idx = context.getAttribute("", "isDomainSide");
                            if (action0_idx >= 0) {
                                action0_v = context.eatAttribute(action0_idx);
                                eatText2(action0_v);
                                state = 9;
                                continue;
                            }
                            state = 9;
                            continue;
                        // Value of isDomainSide, stored unchanged. State 8 then waits for the
                        // attribute end.
                        case  7 :
                            eatText2(value);
                            state = 8;
                            return ;
                        case  11 :
                            action2_idx = context.getAttribute("", "order");
                            if (action2_idx >= 0) {
                                context.consumeAttribute(action2_idx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            action2_idx = context.getAttribute("", "y");
                            if (action2_idx >= 0) {
                                context.consumeAttribute(action2_idx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            action2_idx = context.getAttribute("", "x");
                            if (action2_idx >= 0) {
                                context.consumeAttribute(action2_idx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            action2_idx = context.getAttribute("", "content");
                            if (action2_idx >= 0) {
                                context.consumeAttribute(action2_idx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            // Text inside participationConstraint with no pending attributes
                            // spawns the constraint child from the text, and the child returns in
                            // state 12.
                            _ParticipationConstraint = ((OSMXParticipationConstraintType) spawnChildFromText((class$edu$byu$deg$osmx$OSMXParticipationConstraintType == null?(class$edu$byu$deg$osmx$OSMXParticipationConstraintType = class$("edu.byu.deg.osmx.OSMXParticipationConstraintType")):class$edu$byu$deg$osmx$OSMXParticipationConstraintType), 12, value));
                            return ;
                        case  13 :
                            revertToParentFromText(value);
                            return ;
                        // Text in the value-closing states or in state 12 is dropped without a
                        // state change.
                        default :
                            return ;
                    }
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
