/*
 * Maps a child relationship-set connection to and from XML. The object holds two
 * participation-constraint child objects, four boolean attributes that each carry a separate
 * presence flag, and one optional string attribute, on top of the inherited basic-connection data.
 * Writing goes through serializeAttributes and serializeBody: this class's attributes are written
 * before the inherited ones, and the inherited body is written before the parent-side and then the
 * child-side constraint elements. Reading goes through the inner Unmarshaller, a state machine
 * that follows the same order: its own attributes, then the inherited attributes (delegated to the
 * base-class unmarshaller), then the two optional elements, and finally it hands control back to
 * its parent. Both paths read and write the same instance fields, so the has_ flags decide which
 * booleans reach the output.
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
import edu.byu.deg.osmx.binding.ChildRelSetConnection;
import edu.byu.deg.osmx.binding.ParticipationConstraintType;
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

/**
 * Interface implementation
 */
public class ChildRelSetConnectionImpl extends OSMXBasicConnection implements ChildRelSetConnection, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    // Field declarations
    protected ParticipationConstraintType _ChildSideParticipationConstraint;
    /**
     * Presence flag for _ChildSideFunctional. The setter and the unmarshaller set it, the unset
     * method clears it, and serializeAttributes reads it. It lets an explicit false be told apart
     * from the primitive's default false that was never set.
     */
    protected boolean has_ChildSideFunctional;
    /**
     * Value of the childSideFunctional attribute. Unsetting clears only the flag above, so this
     * field keeps its last value and the getter still returns it.
     */
    protected boolean _ChildSideFunctional;
    /**
     * Raw isDomainSide attribute text, stored without whitespace processing. Null means the
     * attribute is absent and keeps it out of the output; there is no separate flag.
     */
    protected String _IsDomainSide;
    /**
     * Presence flag for _ParentSideFunctional, checked by serializeAttributes before the attribute
     * is written.
     */
    protected boolean has_ParentSideFunctional;
    /**
     * Value of the parentSideFunctional attribute; it is meaningful only while its has_ flag is
     * true.
     */
    protected boolean _ParentSideFunctional;
    /**
     * Presence flag for _ChildSideOptional, set only after a value has been stored through the
     * setter or a successful parse.
     */
    protected boolean has_ChildSideOptional;
    protected boolean _ChildSideOptional;
    /**
     * Content of the parentSideParticipationConstraint element. Null means absent, and
     * serializeBody then writes no element for it.
     */
    protected ParticipationConstraintType _ParentSideParticipationConstraint;
    /**
     * Presence flag for _ParentSideOptional; when false, the attribute is left out of the output
     * whatever the value field holds.
     */
    protected boolean has_ParentSideOptional;
    protected boolean _ParentSideOptional;
    /**
     * Holds the version class that the static initializer below loads by name. If that class
     * cannot be loaded, initialization of this class fails.
     */
    public final static Class version;
    /**
     * Grammar used for validation. createRawValidator builds it lazily and keeps it in this static
     * field, so it is held across instances.
     */
    private static Grammar schemaFragment;

    /**
     * Return the version info for the binding
     */
    static
    {
        Class c;
        try
        {
            // Loading by name means a missing version class shows up only when this class is
            // initialized. The checked ClassNotFoundException is rethrown below as
            // NoClassDefFoundError, which stops this class from loading.
            c = Class.forName("edu.byu.deg.osmx.binding.impl.JAXBVersion");
        } catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
        version = c;
    }

    /**
     * Static helper that returns the same interface as getPrimaryInterface.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return (ChildRelSetConnection.class);
    }

    /**
     * Get the &quot;ChildSideParticipationConstraint&quot; element/attribute value.
     * 
     * @return
     *     returns {@link edu.byu.deg.osmx.binding.ParticipationConstraintType}
     */
    public ParticipationConstraintType getChildSideParticipationConstraint()
    {
        return _ChildSideParticipationConstraint;
    }

    /**
     * Set the &quot;ChildSideParticipationConstraint&quot; element/attribute value.
     * 
     * @param value
     *     Allowed object is
     *     {@link ParticipationConstraintType}
     */
    public void setChildSideParticipationConstraint(ParticipationConstraintType value)
    {
        _ChildSideParticipationConstraint = value;
    }

    /**
     * Test whether the &quot;ChildSideParticipationConstraint&quot; element/attribute value is set.
     * 
     * @return
     *     <CODE>true</CODE> if the property has already been set.
     */
    public boolean isSetChildSideParticipationConstraint()
    {
        // For object-valued properties, presence is simply a non-null reference; only the boolean
        // properties need separate has_ flags.
        if (_ChildSideParticipationConstraint!= null)
            return true;
        else
            return false;
    }

    /**
     * Unset the &quot;ChildSideParticipationConstraint&quot; element/attribute value.
     * 
     */
    public void unsetChildSideParticipationConstraint()
    {
        // Setting the field to null is what removes the child-side element from serializeBody's
        // output.
        _ChildSideParticipationConstraint= null;
    }

    /**
     * Get the &quot;ChildSideFunctional&quot; element/attribute value.
     * 
     * @return
     *     returns boolean
     */
    public boolean isChildSideFunctional()
    {
        return _ChildSideFunctional;
    }

    /**
     * Set the &quot;ChildSideFunctional&quot; element/attribute value.
     * 
     * @param value
     *     Allowed object is
     *     boolean
     */
    public void setChildSideFunctional(boolean value)
    {
        _ChildSideFunctional = value;
        // The flag has to be set together with the value, because serializeAttributes writes
        // childSideFunctional only while the flag is true.
        has_ChildSideFunctional = true;
    }

    /**
     * Test whether the &quot;ChildSideFunctional&quot; element/attribute value is set.
     * 
     * @return
     *     <CODE>true</CODE> if the property has already been set.
     */
    public boolean isSetChildSideFunctional()
    {
        return has_ChildSideFunctional;
    }

    /**
     * Unset the &quot;ChildSideFunctional&quot; element/attribute value.
     * 
     */
    public void unsetChildSideFunctional()
    {
        // Only the flag is cleared. For example, after setChildSideFunctional(true) followed by
        // this call, isChildSideFunctional() still returns true, but isSetChildSideFunctional() is
        // false and the attribute is no longer written.
        has_ChildSideFunctional= false;
    }

    /**
     * Get the &quot;IsDomainSide&quot; element/attribute value.
     * 
     * @return
     *     returns java.lang.String
     */
    public String getIsDomainSide()
    {
        // An absent value comes back as an empty string instead of null, so this getter cannot
        // tell unset from set-to-empty. Use isSetIsDomainSide for that.
        if (_IsDomainSide == null)
        {
            return "";
        } else
        {
            return _IsDomainSide;
        }
    }

    /**
     * Set the &quot;IsDomainSide&quot; element/attribute value.
     * 
     * @param value
     *     Allowed object is
     *     java.lang.String
     */
    public void setIsDomainSide(String value)
    {
        // Passing null here has the same effect as unsetIsDomainSide, because presence is judged
        // only by the reference being non-null.
        _IsDomainSide = value;
    }

    /**
     * Test whether the &quot;IsDomainSide&quot; element/attribute value is set.
     * 
     * @return
     *     <CODE>true</CODE> if the property has already been set.
     */
    public boolean isSetIsDomainSide()
    {
        if (_IsDomainSide!= null)
            return true;
        else
            return false;
    }

    /**
     * Unset the &quot;IsDomainSide&quot; element/attribute value.
     * 
     */
    public void unsetIsDomainSide()
    {
        // After this call the getter returns an empty string and serializeAttributes skips
        // isDomainSide.
        _IsDomainSide= null;
    }

    /**
     * Get the &quot;ParentSideFunctional&quot; element/attribute value.
     * 
     * @return
     *     returns boolean
     */
    public boolean isParentSideFunctional()
    {
        return _ParentSideFunctional;
    }

    /**
     * Set the &quot;ParentSideFunctional&quot; element/attribute value.
     * 
     * @param value
     *     Allowed object is
     *     boolean
     */
    public void setParentSideFunctional(boolean value)
    {
        _ParentSideFunctional = value;
        // Marks the value as present so that serializeAttributes writes parentSideFunctional, even
        // when the value is false.
        has_ParentSideFunctional = true;
    }

    /**
     * Test whether the &quot;ParentSideFunctional&quot; element/attribute value is set.
     * 
     * @return
     *     <CODE>true</CODE> if the property has already been set.
     */
    public boolean isSetParentSideFunctional()
    {
        return has_ParentSideFunctional;
    }

    /**
     * Unset the &quot;ParentSideFunctional&quot; element/attribute value.
     * 
     */
    public void unsetParentSideFunctional()
    {
        // Clears only the flag and leaves _ParentSideFunctional unchanged, so the getter keeps
        // returning the old value while the attribute is no longer written.
        has_ParentSideFunctional= false;
    }

    /**
     * Get the &quot;ChildSideOptional&quot; element/attribute value.
     * 
     * @return
     *     returns boolean
     */
    public boolean isChildSideOptional()
    {
        return _ChildSideOptional;
    }

    /**
     * Set the &quot;ChildSideOptional&quot; element/attribute value.
     * 
     * @param value
     *     Allowed object is
     *     boolean
     */
    public void setChildSideOptional(boolean value)
    {
        _ChildSideOptional = value;
        // Without this flag, a false passed here could not be told apart from never having been
        // set, and the attribute would be skipped on output.
        has_ChildSideOptional = true;
    }

    /**
     * Test whether the &quot;ChildSideOptional&quot; element/attribute value is set.
     * 
     * @return
     *     <CODE>true</CODE> if the property has already been set.
     */
    public boolean isSetChildSideOptional()
    {
        return has_ChildSideOptional;
    }

    /**
     * Unset the &quot;ChildSideOptional&quot; element/attribute value.
     * 
     */
    public void unsetChildSideOptional()
    {
        // The stored boolean survives this call; only its inclusion in the output is turned off.
        has_ChildSideOptional= false;
    }

    /**
     * Get the &quot;ParentSideParticipationConstraint&quot; element/attribute value.
     * 
     * @return
     *     returns {@link edu.byu.deg.osmx.binding.ParticipationConstraintType}
     */
    public ParticipationConstraintType getParentSideParticipationConstraint()
    {
        return _ParentSideParticipationConstraint;
    }

    /**
     * Set the &quot;ParentSideParticipationConstraint&quot; element/attribute value.
     * 
     * @param value
     *     Allowed object is
     *     {@link ParticipationConstraintType}
     */
    public void setParentSideParticipationConstraint(ParticipationConstraintType value)
    {
        // Any value assigned here must also implement JAXBObject, because serializeBody casts it
        // to that interface before writing.
        _ParentSideParticipationConstraint = value;
    }

    /**
     * Test whether the &quot;ParentSideParticipationConstraint&quot; element/attribute value is set.
     * 
     * @return
     *     <CODE>true</CODE> if the property has already been set.
     */
    public boolean isSetParentSideParticipationConstraint()
    {
        if (_ParentSideParticipationConstraint!= null)
            return true;
        else
            return false;
    }

    /**
     * Unset the &quot;ParentSideParticipationConstraint&quot; element/attribute value.
     * 
     */
    public void unsetParentSideParticipationConstraint()
    {
        // Clearing to null removes the parentSideParticipationConstraint element from the output.
        _ParentSideParticipationConstraint= null;
    }

    /**
     * Get the &quot;ParentSideOptional&quot; element/attribute value.
     * 
     * @return
     *     returns boolean
     */
    public boolean isParentSideOptional()
    {
        return _ParentSideOptional;
    }

    /**
     * Set the &quot;ParentSideOptional&quot; element/attribute value.
     * 
     * @param value
     *     Allowed object is
     *     boolean
     */
    public void setParentSideOptional(boolean value)
    {
        _ParentSideOptional = value;
        // Setting the flag here is what makes serializeAttributes emit parentSideOptional.
        has_ParentSideOptional = true;
    }

    /**
     * Test whether the &quot;ParentSideOptional&quot; element/attribute value is set.
     * 
     * @return
     *     <CODE>true</CODE> if the property has already been set.
     */
    public boolean isSetParentSideOptional()
    {
        return has_ParentSideOptional;
    }

    /**
     * Unset the &quot;ParentSideOptional&quot; element/attribute value.
     * 
     */
    public void unsetParentSideOptional()
    {
        // As with the other booleans, only presence is cleared; isParentSideOptional still returns
        // the last value stored.
        has_ParentSideOptional= false;
    }

    /**
     * Create a new instance of Unmarshaller.
     * 
     * @param context
     * The context to create the new unmarshaller in.
     * @return
     * The new unmarshaller.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
    {
        // Each call returns a new state machine bound to this instance. It writes parsed values
        // directly into this object's fields instead of building a separate object.
        return new ChildRelSetConnectionImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {

        // The inherited body is written first, then the parent-side element, then the child-side
        // element. The unmarshaller expects them in that order (states 16 and then 19), so
        // reordering these writes would produce XML this class cannot read back.
        super.serializeBody(context);
        if (_ParentSideParticipationConstraint!= null)
        {
            // Each element goes through a fixed sequence: start, the child's namespace URIs, end
            // of namespace declarations, the child's attributes, end of attributes, the child's
            // body, and end. The element name is unqualified (empty namespace), and the child
            // object supplies its own attributes and content.
            context.startElement("", "parentSideParticipationConstraint");
            // The cast requires the stored constraint to be a JAXBObject; any other
            // ParticipationConstraintType would fail here with a ClassCastException.
            context.childAsURIs(((JAXBObject) _ParentSideParticipationConstraint), "ParentSideParticipationConstraint");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _ParentSideParticipationConstraint), "ParentSideParticipationConstraint");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _ParentSideParticipationConstraint), "ParentSideParticipationConstraint");
            context.endElement();
        }
        if (_ChildSideParticipationConstraint!= null)
        {
            // The child-side constraint uses the same element sequence as the parent side and is
            // written after it, matching the unmarshaller's state 19.
            context.startElement("", "childSideParticipationConstraint");
            context.childAsURIs(((JAXBObject) _ChildSideParticipationConstraint), "ChildSideParticipationConstraint");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _ChildSideParticipationConstraint), "ChildSideParticipationConstraint");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _ChildSideParticipationConstraint), "ChildSideParticipationConstraint");
            context.endElement();
        }

    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {

        // Each boolean attribute is written only when its has_ flag is set. An unset false is
        // omitted rather than printed as false.
        if (has_ChildSideOptional)
        {
            context.startAttribute("", "childSideOptional");
            try {
                // printBoolean turns the primitive into its lexical text. Any exception from that
                // conversion or from writing the text goes to Util.handlePrintConversionException
                // with this object as the source, and the attribute is still closed afterwards.
                context.text(DatatypeConverter.printBoolean(_ChildSideOptional), "ChildSideOptional");
            } catch (Exception e) {
                Util.handlePrintConversionException(this,e,context);
            }
            context.endAttribute();
        }
        if (has_ParentSideFunctional)
        {
            context.startAttribute("", "parentSideFunctional");
            try {
                context.text(DatatypeConverter.printBoolean(_ParentSideFunctional), "ParentSideFunctional");
            } catch (Exception e) {
                Util.handlePrintConversionException(this,e,context);
            }
            context.endAttribute();
        }
        // isDomainSide is gated on a non-null value instead of a flag, and it is written as
        // stored, with no conversion.
        if (_IsDomainSide!= null)
        {
            context.startAttribute("", "isDomainSide");
            try {
                context.text(_IsDomainSide, "IsDomainSide");
            } catch (Exception e) {
                Util.handlePrintConversionException(this,e,context);
            }
            context.endAttribute();
        }
        if (has_ChildSideFunctional)
        {
            context.startAttribute("", "childSideFunctional");
            try {
                context.text(DatatypeConverter.printBoolean(_ChildSideFunctional), "ChildSideFunctional");
            } catch (Exception e) {
                Util.handlePrintConversionException(this,e,context);
            }
            context.endAttribute();
        }
        if (has_ParentSideOptional)
        {
            context.startAttribute("", "parentSideOptional");
            try {
                context.text(DatatypeConverter.printBoolean(_ParentSideOptional), "ParentSideOptional");
            } catch (Exception e) {
                Util.handlePrintConversionException(this,e,context);
            }
            context.endAttribute();
        }
        // The inherited attributes come after this class's own. This matches the unmarshaller,
        // which reads its own attributes in states 0 to 12 and only then turns to the inherited
        // ones in state 15.
        super.serializeAttributes(context);

    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {

        // This class declares no namespace URIs of its own, so only the base class contributes
        // declarations.
        super.serializeURIs(context);

    }

    /**
     * Returns the generated interface type, the same one PRIMARY_INTERFACE_CLASS gives.
     */
    public Class getPrimaryInterface() {
        return (ChildRelSetConnection.class);
    }

    public DocumentDeclaration createRawValidator()
    {
        // The grammar is deserialized once and shared by all instances
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        // Each call wraps the shared grammar in a new document declaration.
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * State-machine unmarshaller that fills in the fields of the enclosing
     * object from the SAX events of a child relationship-set connection.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            // The string passed to the base constructor is forwarded as it stands.
            super(context, "-----------------------");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            // Chains to the public constructor first and then overwrites the state, so a caller
            // can start the machine part way through its chain.
            this(context);
            state = startState;
        }

        public Object owner() {
            // The enclosing instance is the object this handler fills, so it is what owner
            // reports.
            return (ChildRelSetConnectionImpl.this);
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // The states form a chain. States 0, 3, 6, 9 and 12 each look for one of this class's
            // attributes. State 15 passes the inherited attributes to the base-class handler.
            // States 16 to 21 read the two optional constraint elements. State 22 returns control
            // to the parent. After every state change the loop redispatches with continue, so one
            // event can pass through several states before a case returns.
            while (true) {
                switch (state) {
                    case  0 :
                        {
                            int index;
                            // Attributes that come with the start tag are taken from the context
                            // and parsed here directly, not through attribute events. For example,
                            // a start tag carrying only isDomainSide="yes" goes from 0 to 3 with
                            // nothing found, then to 6, where eatText3 stores "yes", and on
                            // through 9 and 12 to 15.
                            if (((index = context.getAttribute("", "childSideOptional"))>= 0)) {
                                String v = context.eatAttribute(index);
                                eatText1(v);
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        }
                    case  3 :
                        {
                            int index;
                            // This state tries parentSideFunctional the same way; whether it is
                            // found or not, the machine advances to 6.
                            if (((index = context.getAttribute("", "parentSideFunctional"))>= 0)) {
                                String v = context.eatAttribute(index);
                                eatText4(v);
                                state = 6;
                                continue;
                            }
                            state = 6;
                            continue;
                        }
                    case  6 :
                        {
                            int index;
                            // This state reads isDomainSide and stores its text unchanged through
                            // eatText3.
                            if (((index = context.getAttribute("", "isDomainSide"))>= 0)) {
                                String v = context.eatAttribute(index);
                                eatText3(v);
                                state = 9;
                                continue;
                            }
                            state = 9;
                            continue;
                        }
                    case  9 :
                        {
                            int index;
                            // This state reads childSideFunctional, and eatText2 sets both the
                            // value and its flag.
                            if (((index = context.getAttribute("", "childSideFunctional"))>= 0)) {
                                String v = context.eatAttribute(index);
                                eatText2(v);
                                state = 12;
                                continue;
                            }
                            state = 12;
                            continue;
                        }
                    case  12 :
                        {
                            int index;
                            // This is the last of this class's own attributes; after it, state 15
                            // deals with the inherited ones.
                            if (((index = context.getAttribute("", "parentSideOptional"))>= 0)) {
                                String v = context.eatAttribute(index);
                                eatText5(v);
                                state = 15;
                                continue;
                            }
                            state = 15;
                            continue;
                        }
                    case  15 :
                        {
                            int index;
                            // The inherited attributes order, angle and objectSet are consumed
                            // from the context, and the same start tag is then sent again to
                            // whatever handler the context now reports as current. If none of them
                            // remains, the switch breaks and the event goes to the superclass
                            // handler.
                            if (((index = context.getAttribute("", "order"))>= 0)) {
                                context.consumeAttribute(index);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            }
                            if (((index = context.getAttribute("", "angle"))>= 0)) {
                                context.consumeAttribute(index);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            }
                            if (((index = context.getAttribute("", "objectSet"))>= 0)) {
                                context.consumeAttribute(index);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            }
                            break;
                        }
                    case  16 :
                        // Names are compared with ==, so the incoming local name and URI must be
                        // the very String instances of these literals, as interned names are. If
                        // the parent-side element is present, its attributes are pushed for the
                        // nested read and the machine waits in 17. Because the element is
                        // optional, when it is absent the same event is tried again at state 19.
                        if (("parentSideParticipationConstraint" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 17;
                            return ;
                        }
                        state = 19;
                        continue;
                    case  17 :
                        {
                            int index;
                            // Inside the parent-side element, the constraint's attributes (order,
                            // y, x and content) are consumed and the start tag is sent on to the
                            // current handler. Otherwise a constraint child object is created from
                            // this start tag, stored in the field, and set to return to state 18.
                            if (((index = context.getAttribute("", "order"))>= 0)) {
                                context.consumeAttribute(index);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            }
                            if (((index = context.getAttribute("", "y"))>= 0)) {
                                context.consumeAttribute(index);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            }
                            if (((index = context.getAttribute("", "x"))>= 0)) {
                                context.consumeAttribute(index);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            }
                            if (((index = context.getAttribute("", "content"))>= 0)) {
                                context.consumeAttribute(index);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            }
                            if (("Style" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                                ChildRelSetConnectionImpl.this._ParentSideParticipationConstraint = ((OSMXParticipationConstraintType) spawnChildFromEnterElement(OSMXParticipationConstraintType.class, 18, ___uri, ___local, ___qname, __atts));
                                return ;
                            }
                            if (("Style" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                                ChildRelSetConnectionImpl.this._ParentSideParticipationConstraint = ((OSMXParticipationConstraintType) spawnChildFromEnterElement(OSMXParticipationConstraintType.class, 18, ___uri, ___local, ___qname, __atts));
                                return ;
                            }
                            // Any other nested start tag also creates the constraint object, which
                            // then decides what content it accepts.
                            ChildRelSetConnectionImpl.this._ParentSideParticipationConstraint = ((OSMXParticipationConstraintType) spawnChildFromEnterElement(OSMXParticipationConstraintType.class, 18, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                    case  19 :
                        // The child-side element is optional too. If it is absent, the machine
                        // moves to 22, which hands this start tag back to the parent.
                        if (("childSideParticipationConstraint" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 20;
                            return ;
                        }
                        state = 22;
                        continue;
                    case  20 :
                        {
                            int index;
                            // This mirrors state 17 for the child-side element, except that the
                            // created constraint is stored in _ChildSideParticipationConstraint
                            // and returns to state 21.
                            if (((index = context.getAttribute("", "order"))>= 0)) {
                                context.consumeAttribute(index);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            }
                            if (((index = context.getAttribute("", "y"))>= 0)) {
                                context.consumeAttribute(index);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            }
                            if (((index = context.getAttribute("", "x"))>= 0)) {
                                context.consumeAttribute(index);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            }
                            if (((index = context.getAttribute("", "content"))>= 0)) {
                                context.consumeAttribute(index);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            }
                            if (("Style" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                                ChildRelSetConnectionImpl.this._ChildSideParticipationConstraint = ((OSMXParticipationConstraintType) spawnChildFromEnterElement(OSMXParticipationConstraintType.class, 21, ___uri, ___local, ___qname, __atts));
                                return ;
                            }
                            if (("Style" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                                ChildRelSetConnectionImpl.this._ChildSideParticipationConstraint = ((OSMXParticipationConstraintType) spawnChildFromEnterElement(OSMXParticipationConstraintType.class, 21, ___uri, ___local, ___qname, __atts));
                                return ;
                            }
                            ChildRelSetConnectionImpl.this._ChildSideParticipationConstraint = ((OSMXParticipationConstraintType) spawnChildFromEnterElement(OSMXParticipationConstraintType.class, 21, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                    case  22 :
                        // Reaching state 22 means this connection is complete, so the start tag
                        // belongs to a later sibling and is passed back to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    default :
                        break;
                }
                // Any state not handled above, or a case that breaks, falls through to the
                // superclass handler.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        private void eatText1(String value)
            throws SAXException
        {
            try {
                // Whitespace is collapsed before parsing, so a value such as "  true " is read as
                // "true". The flag line runs only after parsing succeeds, so a failed conversion
                // leaves has_ChildSideOptional unchanged and the exception goes to
                // handleParseConversionException.
                ChildRelSetConnectionImpl.this._ChildSideOptional = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                ChildRelSetConnectionImpl.this.has_ChildSideOptional = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(String value)
            throws SAXException
        {
            try {
                // This parses childSideFunctional the same way. Value and flag change together, or
                // neither changes if the conversion throws.
                ChildRelSetConnectionImpl.this._ChildSideFunctional = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                ChildRelSetConnectionImpl.this.has_ChildSideFunctional = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText3(String value)
            throws SAXException
        {
            try {
                // isDomainSide is stored exactly as received, with no whitespace collapsing or
                // conversion, so leading and trailing spaces are kept.
                ChildRelSetConnectionImpl.this._IsDomainSide = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText4(String value)
            throws SAXException
        {
            try {
                // This parses parentSideFunctional; the flag is set only if parseBoolean returns
                // normally.
                ChildRelSetConnectionImpl.this._ParentSideFunctional = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                ChildRelSetConnectionImpl.this.has_ParentSideFunctional = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText5(String value)
            throws SAXException
        {
            try {
                // This parses parentSideOptional; conversion errors are reported through
                // handleParseConversionException instead of being thrown.
                ChildRelSetConnectionImpl.this._ParentSideOptional = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                ChildRelSetConnectionImpl.this.has_ParentSideOptional = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // An end tag that arrives in states 0 to 12 means the element had no child elements.
            // The attributes still waiting in the context are read here in the same chain as
            // enterElement before the end tag itself is handled.
            while (true) {
                switch (state) {
                    case  0 :
                        {
                            int index;
                            if (((index = context.getAttribute("", "childSideOptional"))>= 0)) {
                                String v = context.eatAttribute(index);
                                eatText1(v);
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        }
                    case  3 :
                        {
                            int index;
                            if (((index = context.getAttribute("", "parentSideFunctional"))>= 0)) {
                                String v = context.eatAttribute(index);
                                eatText4(v);
                                state = 6;
                                continue;
                            }
                            state = 6;
                            continue;
                        }
                    case  6 :
                        {
                            int index;
                            if (((index = context.getAttribute("", "isDomainSide"))>= 0)) {
                                String v = context.eatAttribute(index);
                                eatText3(v);
                                state = 9;
                                continue;
                            }
                            state = 9;
                            continue;
                        }
                    case  9 :
                        {
                            int index;
                            if (((index = context.getAttribute("", "childSideFunctional"))>= 0)) {
                                String v = context.eatAttribute(index);
                                eatText2(v);
                                state = 12;
                                continue;
                            }
                            state = 12;
                            continue;
                        }
                    case  12 :
                        {
                            int index;
                            if (((index = context.getAttribute("", "parentSideOptional"))>= 0)) {
                                String v = context.eatAttribute(index);
                                eatText5(v);
                                state = 15;
                                continue;
                            }
                            state = 15;
                            continue;
                        }
                    case  15 :
                        {
                            int index;
                            if (((index = context.getAttribute("", "order"))>= 0)) {
                                context.consumeAttribute(index);
                                // As in enterElement, a remaining inherited attribute is consumed
                                // and the end tag is then sent to the handler the context reports
                                // as current.
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return ;
                            }
                            if (((index = context.getAttribute("", "angle"))>= 0)) {
                                context.consumeAttribute(index);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return ;
                            }
                            if (((index = context.getAttribute("", "objectSet"))>= 0)) {
                                context.consumeAttribute(index);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return ;
                            }
                            break;
                        }
                    case  16 :
                        // An end tag here means the parent-side element was absent, so the machine
                        // moves on to the child-side check.
                        state = 19;
                        continue;
                    case  17 :
                        {
                            int index;
                            if (((index = context.getAttribute("", "order"))>= 0)) {
                                context.consumeAttribute(index);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return ;
                            }
                            if (((index = context.getAttribute("", "y"))>= 0)) {
                                context.consumeAttribute(index);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return ;
                            }
                            if (((index = context.getAttribute("", "x"))>= 0)) {
                                context.consumeAttribute(index);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return ;
                            }
                            if (((index = context.getAttribute("", "content"))>= 0)) {
                                context.consumeAttribute(index);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return ;
                            }
                            // An end tag inside the parent-side element, with no attribute left to
                            // consume, still creates the constraint object and assigns it,
                            // returning to state 18.
                            ChildRelSetConnectionImpl.this._ParentSideParticipationConstraint = ((OSMXParticipationConstraintType) spawnChildFromLeaveElement(OSMXParticipationConstraintType.class, 18, ___uri, ___local, ___qname));
                            return ;
                        }
                    case  18 :
                        // When the constraint object hands control back at its own end tag, the
                        // attributes pushed in state 16 are popped so the context's stack stays
                        // balanced, and reading moves on to the child side.
                        if (("parentSideParticipationConstraint" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 19;
                            return ;
                        }
                        break;
                    case  19 :
                        // An end tag here means the child-side element was absent, so it goes to
                        // state 22 and is passed on to the parent.
                        state = 22;
                        continue;
                    case  20 :
                        {
                            int index;
                            if (((index = context.getAttribute("", "order"))>= 0)) {
                                context.consumeAttribute(index);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return ;
                            }
                            if (((index = context.getAttribute("", "y"))>= 0)) {
                                context.consumeAttribute(index);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return ;
                            }
                            if (((index = context.getAttribute("", "x"))>= 0)) {
                                context.consumeAttribute(index);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return ;
                            }
                            if (((index = context.getAttribute("", "content"))>= 0)) {
                                context.consumeAttribute(index);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return ;
                            }
                            ChildRelSetConnectionImpl.this._ChildSideParticipationConstraint = ((OSMXParticipationConstraintType) spawnChildFromLeaveElement(OSMXParticipationConstraintType.class, 21, ___uri, ___local, ___qname));
                            return ;
                        }
                    case  21 :
                        // This closes the child-side element: its pushed attributes are popped and
                        // the connection is now complete.
                        if (("childSideParticipationConstraint" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 22;
                            return ;
                        }
                        break;
                    case  22 :
                        // The end tag belongs to the enclosing connection element, so it is handed
                        // back to the parent.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    default :
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // This handles attributes that arrive as separate events. In states 0 to 12, each
            // state either matches its attribute and moves to that attribute's value state (1, 4,
            // 7, 10 or 13), or skips three states ahead to test the next one. For example,
            // parentSideOptional arriving in state 0 passes through 3, 6 and 9 and stops at 13.
            while (true) {
                switch (state) {
                    case  0 :
                        if (("childSideOptional" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        if (("parentSideFunctional" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        state = 6;
                        continue;
                    case  6 :
                        if (("isDomainSide" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        state = 9;
                        continue;
                    case  9 :
                        if (("childSideFunctional" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        }
                        state = 12;
                        continue;
                    case  12 :
                        if (("parentSideOptional" == ___local)&&("" == ___uri)) {
                            state = 13;
                            return ;
                        }
                        state = 15;
                        continue;
                    case  15 :
                        if (("order" == ___local)&&("" == ___uri)) {
                            // The inherited attributes start a nested base-class Unmarshaller on
                            // this same instance. The cast picks BasicConnectionImpl's inner
                            // class, and the nested handler returns control at state 16.
                            spawnHandlerFromEnterAttribute(((BasicConnectionImpl) ChildRelSetConnectionImpl.this).new Unmarshaller(context), 16, ___uri, ___local, ___qname);
                            return ;
                        }
                        if (("angle" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterAttribute(((BasicConnectionImpl) ChildRelSetConnectionImpl.this).new Unmarshaller(context), 16, ___uri, ___local, ___qname);
                            return ;
                        }
                        if (("objectSet" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterAttribute(((BasicConnectionImpl) ChildRelSetConnectionImpl.this).new Unmarshaller(context), 16, ___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  16 :
                        // An attribute event in this state means the optional parent-side element
                        // was absent, so the event is retried at state 19.
                        state = 19;
                        continue;
                    case  17 :
                        if (("order" == ___local)&&("" == ___uri)) {
                            // Inside the parent-side element, every attribute, whether named or
                            // not, creates the constraint object, which takes the attribute itself
                            // and returns to state 18.
                            ChildRelSetConnectionImpl.this._ParentSideParticipationConstraint = ((OSMXParticipationConstraintType) spawnChildFromEnterAttribute(OSMXParticipationConstraintType.class, 18, ___uri, ___local, ___qname));
                            return ;
                        }
                        if (("y" == ___local)&&("" == ___uri)) {
                            ChildRelSetConnectionImpl.this._ParentSideParticipationConstraint = ((OSMXParticipationConstraintType) spawnChildFromEnterAttribute(OSMXParticipationConstraintType.class, 18, ___uri, ___local, ___qname));
                            return ;
                        }
                        if (("x" == ___local)&&("" == ___uri)) {
                            ChildRelSetConnectionImpl.this._ParentSideParticipationConstraint = ((OSMXParticipationConstraintType) spawnChildFromEnterAttribute(OSMXParticipationConstraintType.class, 18, ___uri, ___local, ___qname));
                            return ;
                        }
                        if (("content" == ___local)&&("" == ___uri)) {
                            ChildRelSetConnectionImpl.this._ParentSideParticipationConstraint = ((OSMXParticipationConstraintType) spawnChildFromEnterAttribute(OSMXParticipationConstraintType.class, 18, ___uri, ___local, ___qname));
                            return ;
                        }
                        ChildRelSetConnectionImpl.this._ParentSideParticipationConstraint = ((OSMXParticipationConstraintType) spawnChildFromEnterAttribute(OSMXParticipationConstraintType.class, 18, ___uri, ___local, ___qname));
                        return ;
                    case  19 :
                        // An attribute event here skips the absent child-side element and goes to
                        // state 22, which passes it to the parent.
                        state = 22;
                        continue;
                    case  20 :
                        if (("order" == ___local)&&("" == ___uri)) {
                            // This mirrors state 17: attributes inside the child-side element
                            // create the child-side constraint object, which returns to state 21.
                            ChildRelSetConnectionImpl.this._ChildSideParticipationConstraint = ((OSMXParticipationConstraintType) spawnChildFromEnterAttribute(OSMXParticipationConstraintType.class, 21, ___uri, ___local, ___qname));
                            return ;
                        }
                        if (("y" == ___local)&&("" == ___uri)) {
                            ChildRelSetConnectionImpl.this._ChildSideParticipationConstraint = ((OSMXParticipationConstraintType) spawnChildFromEnterAttribute(OSMXParticipationConstraintType.class, 21, ___uri, ___local, ___qname));
                            return ;
                        }
                        if (("x" == ___local)&&("" == ___uri)) {
                            ChildRelSetConnectionImpl.this._ChildSideParticipationConstraint = ((OSMXParticipationConstraintType) spawnChildFromEnterAttribute(OSMXParticipationConstraintType.class, 21, ___uri, ___local, ___qname));
                            return ;
                        }
                        if (("content" == ___local)&&("" == ___uri)) {
                            ChildRelSetConnectionImpl.this._ChildSideParticipationConstraint = ((OSMXParticipationConstraintType) spawnChildFromEnterAttribute(OSMXParticipationConstraintType.class, 21, ___uri, ___local, ___qname));
                            return ;
                        }
                        ChildRelSetConnectionImpl.this._ChildSideParticipationConstraint = ((OSMXParticipationConstraintType) spawnChildFromEnterAttribute(OSMXParticipationConstraintType.class, 21, ___uri, ___local, ___qname));
                        return ;
                    case  22 :
                        // A completed connection passes the attribute event back to its parent
                        // handler.
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default :
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int index;
            while (true) {
                switch (state) {
                    case  0 :
                        {
                            // As in enterElement, states 0, 3, 6, 9 and 12 first draw any pending
                            // attribute from the context. States 2, 5, 8, 11 and 14 are reached
                            // after an attribute's value text has been read, and the matching end
                            // event advances to the next attribute's state.
                            if (((index = context.getAttribute("", "childSideOptional"))>= 0)) {
                                String v = context.eatAttribute(index);
                                eatText1(v);
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        }
                    case  2 :
                        // This is the end of childSideOptional, whose value was parsed in state 1.
                        // Any other name breaks out to the superclass handler.
                        if (("childSideOptional" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        {
                            if (((index = context.getAttribute("", "parentSideFunctional"))>= 0)) {
                                String v = context.eatAttribute(index);
                                eatText4(v);
                                state = 6;
                                continue;
                            }
                            state = 6;
                            continue;
                        }
                    case  5 :
                        // This is the end of parentSideFunctional, which completes the chain from
                        // state 3 through 4 and 5 to 6.
                        if (("parentSideFunctional" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        {
                            if (((index = context.getAttribute("", "isDomainSide"))>= 0)) {
                                String v = context.eatAttribute(index);
                                eatText3(v);
                                state = 9;
                                continue;
                            }
                            state = 9;
                            continue;
                        }
                    case  8 :
                        // This is the end of isDomainSide, whose text was stored raw in state 7.
                        if (("isDomainSide" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        break;
                    case  9 :
                        {
                            if (((index = context.getAttribute("", "childSideFunctional"))>= 0)) {
                                String v = context.eatAttribute(index);
                                eatText2(v);
                                state = 12;
                                continue;
                            }
                            state = 12;
                            continue;
                        }
                    case  11 :
                        // This is the end of childSideFunctional, after which the chain moves on
                        // to parentSideOptional.
                        if (("childSideFunctional" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return ;
                        }
                        break;
                    case  12 :
                        {
                            if (((index = context.getAttribute("", "parentSideOptional"))>= 0)) {
                                String v = context.eatAttribute(index);
                                eatText5(v);
                                state = 15;
                                continue;
                            }
                            state = 15;
                            continue;
                        }
                    case  14 :
                        // This is the end of parentSideOptional, after which the inherited
                        // attributes are handled in state 15.
                        if (("parentSideOptional" == ___local)&&("" == ___uri)) {
                            state = 15;
                            return ;
                        }
                        break;
                    case  15 :
                        // A remaining inherited attribute is consumed, and the end event is then
                        // sent to the handler the context reports as current.
                        if (((index = context.getAttribute("", "order"))>= 0)) {
                            context.consumeAttribute(index);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        if (((index = context.getAttribute("", "angle"))>= 0)) {
                            context.consumeAttribute(index);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        if (((index = context.getAttribute("", "objectSet"))>= 0)) {
                            context.consumeAttribute(index);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  16 :
                        state = 19;
                        continue;
                    case  17 :
                        if (((index = context.getAttribute("", "order"))>= 0)) {
                            context.consumeAttribute(index);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        if (((index = context.getAttribute("", "y"))>= 0)) {
                            context.consumeAttribute(index);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        if (((index = context.getAttribute("", "x"))>= 0)) {
                            context.consumeAttribute(index);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        if (((index = context.getAttribute("", "content"))>= 0)) {
                            context.consumeAttribute(index);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        // An attribute end inside the parent-side element also creates the
                        // constraint object if none of the listed attributes is pending.
                        ChildRelSetConnectionImpl.this._ParentSideParticipationConstraint = ((OSMXParticipationConstraintType) spawnChildFromLeaveAttribute(OSMXParticipationConstraintType.class, 18, ___uri, ___local, ___qname));
                        return ;
                    case  19 :
                        state = 22;
                        continue;
                    case  20 :
                        if (((index = context.getAttribute("", "order"))>= 0)) {
                            context.consumeAttribute(index);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        if (((index = context.getAttribute("", "y"))>= 0)) {
                            context.consumeAttribute(index);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        if (((index = context.getAttribute("", "x"))>= 0)) {
                            context.consumeAttribute(index);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        if (((index = context.getAttribute("", "content"))>= 0)) {
                            context.consumeAttribute(index);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        // This is the child-side counterpart: the created object is stored in
                        // _ChildSideParticipationConstraint and returns to state 21.
                        ChildRelSetConnectionImpl.this._ChildSideParticipationConstraint = ((OSMXParticipationConstraintType) spawnChildFromLeaveAttribute(OSMXParticipationConstraintType.class, 21, ___uri, ___local, ___qname));
                        return ;
                    case  22 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default :
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            // A runtime exception from any state is caught and passed, together with the text, to
            // handleUnexpectedTextException instead of escaping from the handler.
            try {
                int index;
                while (true) {
                    switch (state) {
                        case  0 :
                            {
                                if (((index = context.getAttribute("", "childSideOptional"))>= 0)) {
                                    String v = context.eatAttribute(index);
                                    eatText1(v);
                                    state = 3;
                                    continue;
                                }
                                state = 3;
                                continue;
                            }
                        case  1 :
                            // State 1 means enterAttribute matched childSideOptional, so this text
                            // is its value. It is parsed, and the machine waits in state 2 for the
                            // attribute's end.
                            eatText1(value);
                            state = 2;
                            return ;
                        case  3 :
                            {
                                if (((index = context.getAttribute("", "parentSideFunctional"))>= 0)) {
                                    String v = context.eatAttribute(index);
                                    eatText4(v);
                                    state = 6;
                                    continue;
                                }
                                state = 6;
                                continue;
                            }
                        case  4 :
                            // This text is the value of parentSideFunctional; the end of the
                            // attribute is then expected in state 5.
                            eatText4(value);
                            state = 5;
                            return ;
                        case  6 :
                            {
                                if (((index = context.getAttribute("", "isDomainSide"))>= 0)) {
                                    String v = context.eatAttribute(index);
                                    eatText3(v);
                                    state = 9;
                                    continue;
                                }
                                state = 9;
                                continue;
                            }
                        case  7 :
                            // This text is the value of isDomainSide, stored as it stands; its end
                            // is expected in state 8.
                            eatText3(value);
                            state = 8;
                            return ;
                        case  9 :
                            {
                                if (((index = context.getAttribute("", "childSideFunctional"))>= 0)) {
                                    String v = context.eatAttribute(index);
                                    eatText2(v);
                                    state = 12;
                                    continue;
                                }
                                state = 12;
                                continue;
                            }
                        case  10 :
                            // This text is the value of childSideFunctional; state 11 waits for
                            // its end.
                            eatText2(value);
                            state = 11;
                            return ;
                        case  12 :
                            {
                                if (((index = context.getAttribute("", "parentSideOptional"))>= 0)) {
                                    String v = context.eatAttribute(index);
                                    eatText5(v);
                                    state = 15;
                                    continue;
                                }
                                state = 15;
                                continue;
                            }
                        case  13 :
                            // This text is the value of parentSideOptional; state 14 waits for its
                            // end.
                            eatText5(value);
                            state = 14;
                            return ;
                        case  15 :
                            if (((index = context.getAttribute("", "order"))>= 0)) {
                                context.consumeAttribute(index);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            if (((index = context.getAttribute("", "angle"))>= 0)) {
                                context.consumeAttribute(index);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            if (((index = context.getAttribute("", "objectSet"))>= 0)) {
                                context.consumeAttribute(index);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            // Text in state 15 with no inherited attribute pending is dropped
                            // without an error.
                            return ;
                        case  16 :
                            state = 19;
                            continue;
                        case  17 :
                            if (((index = context.getAttribute("", "order"))>= 0)) {
                                context.consumeAttribute(index);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            if (((index = context.getAttribute("", "y"))>= 0)) {
                                context.consumeAttribute(index);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            if (((index = context.getAttribute("", "x"))>= 0)) {
                                context.consumeAttribute(index);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            if (((index = context.getAttribute("", "content"))>= 0)) {
                                context.consumeAttribute(index);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            // Text inside the parent-side element with no attribute pending is
                            // handed to a new constraint object, which returns to state 18.
                            ChildRelSetConnectionImpl.this._ParentSideParticipationConstraint = ((OSMXParticipationConstraintType) spawnChildFromText(OSMXParticipationConstraintType.class, 18, value));
                            return ;
                        case  19 :
                            state = 22;
                            continue;
                        case  20 :
                            if (((index = context.getAttribute("", "order"))>= 0)) {
                                context.consumeAttribute(index);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            if (((index = context.getAttribute("", "y"))>= 0)) {
                                context.consumeAttribute(index);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            if (((index = context.getAttribute("", "x"))>= 0)) {
                                context.consumeAttribute(index);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            if (((index = context.getAttribute("", "content"))>= 0)) {
                                context.consumeAttribute(index);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            // Text inside the child-side element likewise creates the child-side
                            // constraint object, which returns to state 21.
                            ChildRelSetConnectionImpl.this._ChildSideParticipationConstraint = ((OSMXParticipationConstraintType) spawnChildFromText(OSMXParticipationConstraintType.class, 21, value));
                            return ;
                        case  22 :
                            // Text after the connection is complete belongs to the parent, so it
                            // is handed back.
                            revertToParentFromText(value);
                            return ;
                        default :
                            // Unlike the element and attribute handlers, text in any other state
                            // is ignored here instead of being passed to the superclass.
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }
    }

}
