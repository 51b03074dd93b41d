/*
 * Holds the attribute values and the optional Name child of one XML element, and moves them to and
 * from XML. serializeAttributes and serializeBody write the fields out, and the inner Unmarshaller
 * fills them back in as SAX-style events arrive. Each optional int field is paired with a has_
 * flag, so an absent attribute differs from a zero value, while the string fields and Name use
 * null for absent. The Unmarshaller is a state machine over one int state. It walks the optional
 * attributes in the fixed order order, y, x, objectSet, value, confidenceTag, location, then runs
 * a ModelElementImpl unmarshaller on the same object, then reads an optional Name child before
 * handing control back to its parent handler.
 */
package edu.byu.deg.osmx.binding.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.DatatypeConverterImpl;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.validator.SchemaDeserializer;

import edu.byu.deg.osmx.OSMXModelElement;
import edu.byu.deg.osmx.OSMXPositionedText;
import edu.byu.deg.osmx.binding.ObjectType;
import edu.byu.deg.osmx.binding.PositionedText;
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
 * Keeps each optional int property as a value plus a has_ flag, and each reference property as a
 * field that may be null. The accessors, the serializer methods and the Unmarshaller all read and
 * write these same fields, so a change to how one field is stored must be made in all three
 * places.
 */
public class ObjectTypeImpl extends OSMXModelElement implements ObjectType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{
    /**
     * Set once by the static initializer to the Class loaded by name; if that class cannot be
     * found, initializing this class fails with NoClassDefFoundError.
     */
    public static final Class version;
    /**
     * Null means the value attribute is absent: serializeAttributes skips null string fields, and
     * the Unmarshaller leaves them null when the attribute is missing.
     */
    protected String _Value;

    protected String _ObjectSet;

    /**
     * Tells an absent order attribute apart from one set to 0. setOrder and eatText4 set it,
     * unsetOrder clears it, and serializeAttributes writes order only while it is true.
     */
    protected boolean has_Order;
    protected int _Order;

    /**
     * has_Y and has_X follow the same rule as has_Order, but their getters also fall back to 0
     * when the flag is false.
     */
    protected boolean has_Y;
    protected int _Y;

    /**
     * Filled by the Unmarshaller with an OSMXPositionedText when a Name child element is read;
     * null means no Name child, and serializeBody then writes none.
     */
    protected PositionedText _Name;

    protected String _ConfidenceTag;

    protected String _Location;

    protected boolean has_X;
    protected int _X;

    public String getValue() {
        return _Value;
    }

    public void setValue(String value) {
        _Value = value;
    }

    /**
     * Each isSet method for a reference field is only a null check, so setValue(null) has the same
     * effect as unsetValue.
     */
    public boolean isSetValue() {
        if (_Value!= null) {
            return true;
        }
        return false;
    }

    public void unsetValue() {
        _Value = null;
    }

    public String getObjectSet() {
        return _ObjectSet;
    }

    public void setObjectSet(String value) {
        _ObjectSet = value;
    }

    public boolean isSetObjectSet() {
        if (_ObjectSet!= null) {
            return true;
        }
        return false;
    }

    public void unsetObjectSet() {
        _ObjectSet = null;
    }

    /**
     * Returns the stored number whatever has_Order says, so after setOrder(4) and then
     * unsetOrder() this still returns 4 while isSetOrder() is false.
     */
    public int getOrder() {
        return _Order;
    }

    /**
     * Setting always raises the flag, even for 0, so setOrder(0) leads serializeAttributes to
     * write order="0".
     */
    public void setOrder(int value) {
        _Order = value;
        has_Order = true;
    }

    public boolean isSetOrder() {
        return has_Order;
    }

    public void unsetOrder() {
        has_Order = false;
    }

    /**
     * Unlike getOrder, this checks the flag: after setY(5) and then unsetY(), _Y still holds 5 but
     * the getter returns 0.
     */
    public int getY() {
        if (!has_Y) {
            // Parses the literal "0" with the library's datatype converter; installHook is called
            // first so that DatatypeConverter has a converter installed before parseInt runs.
            return DatatypeConverter.parseInt(DatatypeConverterImpl.installHook("0"));
        } else {
            return _Y;
        }
    }

    public void setY(int value) {
        _Y = value;
        has_Y = true;
    }

    public boolean isSetY() {
        return has_Y;
    }

    /**
     * Only clears the flag. _Y keeps its old value, which getY hides and serializeAttributes skips
     * until setY raises the flag again.
     */
    public void unsetY() {
        has_Y = false;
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
        }
        return false;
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
        }
        return false;
    }

    public void unsetConfidenceTag() {
        _ConfidenceTag = null;
    }

    public String getLocation() {
        return _Location;
    }

    public void setLocation(String value) {
        _Location = value;
    }

    public boolean isSetLocation() {
        if (_Location!= null) {
            return true;
        }
        return false;
    }

    public void unsetLocation() {
        _Location = null;
    }

    /**
     * Same default rule as getY: the result is 0 whenever has_X is false, whatever _X holds.
     */
    public int getX() {
        if (!has_X) {
            return DatatypeConverter.parseInt(DatatypeConverterImpl.installHook("0"));
        } else {
            return _X;
        }
    }

    public void setX(int value) {
        _X = value;
        has_X = true;
    }

    public boolean isSetX() {
        return has_X;
    }

    /**
     * As with unsetY, _X is left as it was; only has_X changes.
     */
    public void unsetX() {
        has_X = false;
    }

    /**
     * Each call builds a new handler tied to this object as its enclosing instance, so the events
     * it receives fill this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ObjectTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes the superclass body first and then the optional Name child as an element with the
     * empty namespace, so Name always follows whatever the superclass emits.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        super.serializeBody(context);
        if (_Name!= null) {
            // The Name element's phases are emitted in sequence: namespace URIs, end of namespace
            // declarations, attributes, end of attributes, body, end of element. Each child call
            // casts _Name to JAXBObject, which throws ClassCastException if the stored object is
            // not one.
            context.startElement("" , "Name");
            context.childAsURIs(((JAXBObject) _Name), "Name");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _Name), "Name");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _Name), "Name");
            context.endElement();
        }
    }

    /**
     * Writes each set attribute in the fixed order order, y, x, objectSet, value, confidenceTag,
     * location, then the superclass's attributes last. An int field is skipped when its has_ flag
     * is false, and a string field when it is null.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // With has_Order true and _Order 12, printInt gives "12" and order="12" is written. A
        // conversion failure goes to Util.handlePrintConversionException instead of propagating,
        // and if that call returns, endAttribute still closes the attribute.
        if (has_Order) {
            context.startAttribute("" , "order");
            try {
                context.text(DatatypeConverter.printInt(_Order), "Order");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_Y) {
            context.startAttribute("" , "y");
            try {
                // The y and x attributes pass an empty second argument to text, where order and
                // the string attributes pass their property name.
                context.text(DatatypeConverter.printInt(_Y), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_X) {
            context.startAttribute("" , "x");
            try {
                context.text(DatatypeConverter.printInt(_X), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // String attributes are written as stored, with no conversion, so null is the only case
        // that omits them; an empty string still produces the attribute.
        if (_ObjectSet!= null) {
            context.startAttribute("" , "objectSet");
            try {
                context.text(_ObjectSet, "ObjectSet");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Value!= null) {
            context.startAttribute("" , "value");
            try {
                context.text(_Value, "Value");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_ConfidenceTag!= null) {
            context.startAttribute("" , "confidenceTag");
            try {
                context.text(_ConfidenceTag, "ConfidenceTag");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Location!= null) {
            context.startAttribute("" , "location");
            try {
                context.text(_Location, "Location");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Superclass attributes come after this class's attributes, the reverse of serializeBody,
        // where the superclass part goes first.
        super.serializeAttributes(context);
    }

    /**
     * Adds no namespace URIs of its own; every attribute and the Name element that this class
     * writes use the empty namespace.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        super.serializeURIs(context);
    }

    /**
     * Returns the Class of the ObjectType interface, which is loaded by name on the first call and
     * cached in primaryInterfaceClass.
     */
    public Class getPrimaryInterface() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Deserializes the schema grammar only on the first call and keeps it in the static
     * schemaFragment. Each call still wraps that shared grammar in a fresh REDocumentDeclaration,
     * so a validator object is never shared between calls.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Shared by all instances; it stays null until createRawValidator first runs.
     */
    private static Grammar schemaFragment;

    /**
     * The first call loads the class by name and stores it; later calls return the cached Class.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        Class c = primaryInterfaceClass;
        if (c == null) {
            try {
                c = Class.forName("edu.byu.deg.osmx.binding.ObjectType");
            } catch (ClassNotFoundException e) {
                // A missing class surfaces as NoClassDefFoundError, an Error rather than a checked
                // exception, so callers need no throws clause.
                throw new NoClassDefFoundError(e.getMessage());
            }
            primaryInterfaceClass = c;
        }
        return c;
    }

    // Class spawned for the Name child element, loaded lazily.
    private final static Class NAME_CLASS() {
        Class c = nameClass;
        if (c == null) {
            try {
                c = Class.forName("edu.byu.deg.osmx.OSMXPositionedText");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            nameClass = c;
        }
        return c;
    }

    /**
     * Cache read by the static initializer below; because it is null when the class loads, the
     * initializer always loads the class by name.
     */
    static Class versionClass;

    static {
        // Runs once when this class is initialized, so a missing version class stops
        // ObjectTypeImpl itself from initializing.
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

    /**
     * primaryInterfaceClass and nameClass are the caches behind PRIMARY_INTERFACE_CLASS and
     * NAME_CLASS; each is null until the first call of its method.
     */
    static Class primaryInterfaceClass;

    static Class nameClass;

    /**
     * Non-static, so each handler belongs to one ObjectTypeImpl and its eatText methods write that
     * object's fields. The int state drives every callback: a case that ends in continue moves to
     * another state and looks at the same event again, and a case that ends in return has finished
     * with the event.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------------------------");
        }

        /**
         * Calls the public constructor first and then overwrites state, so a handler can start
         * partway through the sequence, for example at 22 to read only the Name child.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing instance, the object whose fields this handler fills.
         */
        public Object owner() {
            return ObjectTypeImpl.this;
        }

        /**
         * On a start tag, the attribute states from 0 to 18 each look up their attribute, parse it
         * if it is present and move on either way, so all seven attributes are optional. Example:
         * with order="3" and objectSet="s", state 0 sets _Order to 3 and goes to 3; states 3 and 6
         * find nothing and move on to 9; state 9 stores "s" and goes to 12; states 12, 15 and 18
         * find nothing and end at 21.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // The loop lets one event pass through several states: continue runs the switch again
            // with the new state, and return ends the handling.
            while (true) {
                switch (state) {
                    // State 22 is reached after the superclass handler returns. A Name start tag
                    // in the empty namespace opens the optional Name child; any other tag means
                    // there is no Name, and the handler moves to 25 to give the tag back to its
                    // parent.
                    case  22 :
                        // Names are compared with ==, so this match holds only when the context
                        // passes the same String instances as these literals (interned strings);
                        // an equal but distinct string would not match.
                        if (("Name" == ___local)&&("" == ___uri)) {
                            // The Name element's attributes are pushed here and popped in
                            // leaveElement when its end tag is seen in state 24, which keeps the
                            // attribute stack balanced.
                            context.pushAttributes(__atts, false);
                            state = 23;
                            return ;
                        }
                        // Leaving out Name is allowed: the handler skips straight to the final
                        // state.
                        state = 25;
                        continue;
                    // Inside Name, before any child handler exists, a leftover order, y, x or
                    // content attribute is consumed. The same start-tag event is then sent again
                    // to whatever handler is current after consuming, so the event still reaches a
                    // handler if the current one has changed.
                    case  23 :
                        attIdx = context.getAttribute("" , "order");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("" , "y");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("" , "x");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("" , "content");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        // _Name receives the OSMXPositionedText created from this start tag. The
                        // 24 is the state this handler is in when control comes back, where
                        // leaveElement waits for the closing Name tag.
                        if (("Style" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            _Name = ((OSMXPositionedText) spawnChildFromEnterElement(NAME_CLASS(), 24, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("Style" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            _Name = ((OSMXPositionedText) spawnChildFromEnterElement(NAME_CLASS(), 24, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        // A start tag inside Name that matches none of the checks above also
                        // creates the Name child, from this tag and its attributes.
                        _Name = ((OSMXPositionedText) spawnChildFromEnterElement(NAME_CLASS(), 24, ___uri, ___local, ___qname, __atts));
                        return ;
                    // State 6 reads the optional x attribute through eatText6, then moves to 9
                    // whether or not x was present.
                    case  6 :
                        attIdx = context.getAttribute("" , "x");
                        if (attIdx>= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText6(v);
                            state = 9;
                        } else {
                            state = 9;
                        }
                        continue;
                    // State 0 is the first step of the attribute sequence; order is parsed by
                    // eatText4 when it is present.
                    case  0 :
                        attIdx = context.getAttribute("" , "order");
                        if (attIdx>= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 3;
                        } else {
                            state = 3;
                        }
                        continue;
                    case  12 :
                        attIdx = context.getAttribute("" , "value");
                        if (attIdx>= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 15;
                        } else {
                            state = 15;
                        }
                        continue;
                    case  18 :
                        attIdx = context.getAttribute("" , "location");
                        if (attIdx>= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText5(v);
                            state = 21;
                        } else {
                            state = 21;
                        }
                        continue;
                    // State 21 ends this class's attributes. A leftover id attribute is consumed
                    // and the event is sent again. Otherwise a ModelElementImpl unmarshaller is
                    // started for this same object with return state 22, so the superclass's part
                    // of the element is read before Name.
                    case  21 :
                        attIdx = context.getAttribute("" , "id");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        spawnHandlerFromEnterElement((((ModelElementImpl) ObjectTypeImpl.this).new Unmarshaller(context)), 22, ___uri, ___local, ___qname, __atts);
                        return ;
                    case  9 :
                        attIdx = context.getAttribute("" , "objectSet");
                        if (attIdx>= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText7(v);
                            state = 12;
                        } else {
                            state = 12;
                        }
                        continue;
                    case  15 :
                        attIdx = context.getAttribute("" , "confidenceTag");
                        if (attIdx>= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 18;
                        } else {
                            state = 18;
                        }
                        continue;
                    // State 25 means this element's content is finished: the start tag belongs to
                    // an enclosing element and is handed back to the parent handler.
                    case  25 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  3 :
                        attIdx = context.getAttribute("" , "y");
                        if (attIdx>= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 6;
                        } else {
                            state = 6;
                        }
                        continue;
                    // Any other state, such as one waiting for attribute text, does not accept a
                    // start tag and leaves it to the superclass handling.
                    default :
                        super.enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
            }
        }

        /**
         * Each eatText method converts one attribute's text and stores it in the enclosing object.
         * The int versions collapse whitespace before parsing, so " 7 " becomes "7" and sets _Y to
         * 7 and has_Y to true.
         */
        private void eatText1(final String $value)
            throws SAXException
        {
            try {
                // The flag is set only after parseInt succeeds, so an unparsable value such as
                // "abc" leaves has_Y and _Y unchanged and goes to handleParseConversionException.
                _Y = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse($value));
                has_Y = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(final String $value)
            throws SAXException
        {
            try {
                // String fields are stored exactly as received, without collapsing whitespace, so
                // " a " keeps its spaces.
                _ConfidenceTag = $value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText3(final String $value)
            throws SAXException
        {
            try {
                _Value = $value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText4(final String $value)
            throws SAXException
        {
            try {
                // Order takes the same collapse-then-parse path as y and x; for example, "0012"
                // parses to 12.
                _Order = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse($value));
                has_Order = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText5(final String $value)
            throws SAXException
        {
            try {
                _Location = $value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText6(final String $value)
            throws SAXException
        {
            try {
                _X = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse($value));
                has_X = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText7(final String $value)
            throws SAXException
        {
            try {
                _ObjectSet = $value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * An end tag still moves the attribute states through the remaining optional attributes,
         * so an element with nothing after its attributes reaches 21 and hands off to the
         * superclass handler before the end tag is acted on.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  18 :
                        attIdx = context.getAttribute("" , "location");
                        if (attIdx>= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText5(v);
                            state = 21;
                        } else {
                            state = 21;
                        }
                        continue;
                    case  0 :
                        attIdx = context.getAttribute("" , "order");
                        if (attIdx>= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 3;
                        } else {
                            state = 3;
                        }
                        continue;
                    case  25 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    // An end tag inside Name before any child exists: leftover Name attributes are
                    // consumed first; with none left, an empty Name still gets an
                    // OSMXPositionedText child, created from this end tag.
                    case  23 :
                        attIdx = context.getAttribute("" , "order");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("" , "y");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("" , "x");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("" , "content");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        _Name = ((OSMXPositionedText) spawnChildFromLeaveElement(NAME_CLASS(), 24, ___uri, ___local, ___qname));
                        return ;
                    case  3 :
                        attIdx = context.getAttribute("" , "y");
                        if (attIdx>= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 6;
                        } else {
                            state = 6;
                        }
                        continue;
                    case  9 :
                        attIdx = context.getAttribute("" , "objectSet");
                        if (attIdx>= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText7(v);
                            state = 12;
                        } else {
                            state = 12;
                        }
                        continue;
                    // No Name child was present, so the end tag moves on to state 25 and from
                    // there to the parent.
                    case  22 :
                        state = 25;
                        continue;
                    case  6 :
                        attIdx = context.getAttribute("" , "x");
                        if (attIdx>= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText6(v);
                            state = 9;
                        } else {
                            state = 9;
                        }
                        continue;
                    // Only the closing Name tag leaves state 24: its attributes are popped and the
                    // handler moves to 25. An end tag with any other name goes to the superclass
                    // handling without a change of state.
                    case  24 :
                        if (("Name" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 25;
                        } else {
                            super.leaveElement(___uri, ___local, ___qname);
                        }
                        return ;
                    case  12 :
                        attIdx = context.getAttribute("" , "value");
                        if (attIdx>= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 15;
                        } else {
                            state = 15;
                        }
                        continue;
                    case  21 :
                        attIdx = context.getAttribute("" , "id");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        spawnHandlerFromLeaveElement((((ModelElementImpl) ObjectTypeImpl.this).new Unmarshaller(context)), 22, ___uri, ___local, ___qname);
                        return ;
                    case  15 :
                        attIdx = context.getAttribute("" , "confidenceTag");
                        if (attIdx>= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 18;
                        } else {
                            state = 18;
                        }
                        continue;
                }
                // Reached only from states that have no case above, the states in the middle of
                // reading an attribute.
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * A matching attribute name at state 0, 3, 6, 9, 12, 15 or 18 moves to the next number (1,
         * 4, 7, 10, 13, 16, 19), where handleText reads the value. A name that does not match
         * skips that attribute's state and is checked again at the next one.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  22 :
                        state = 25;
                        continue;
                    // Every attribute seen inside Name, whether order, y, x, content or any other,
                    // creates the Name child with the same return state 24.
                    case  23 :
                        if (("order" == ___local)&&("" == ___uri)) {
                            _Name = ((OSMXPositionedText) spawnChildFromEnterAttribute(NAME_CLASS(), 24, ___uri, ___local, ___qname));
                        } else {
                            if (("y" == ___local)&&("" == ___uri)) {
                                _Name = ((OSMXPositionedText) spawnChildFromEnterAttribute(NAME_CLASS(), 24, ___uri, ___local, ___qname));
                            } else {
                                if (("x" == ___local)&&("" == ___uri)) {
                                    _Name = ((OSMXPositionedText) spawnChildFromEnterAttribute(NAME_CLASS(), 24, ___uri, ___local, ___qname));
                                } else {
                                    if (("content" == ___local)&&("" == ___uri)) {
                                        _Name = ((OSMXPositionedText) spawnChildFromEnterAttribute(NAME_CLASS(), 24, ___uri, ___local, ___qname));
                                    } else {
                                        _Name = ((OSMXPositionedText) spawnChildFromEnterAttribute(NAME_CLASS(), 24, ___uri, ___local, ___qname));
                                    }
                                }
                            }
                        }
                        return ;
                    case  6 :
                        if (("x" == ___local)&&("" == ___uri)) {
                            state = 7;
                        } else {
                            state = 9;
                            continue;
                        }
                        return ;
                    case  3 :
                        if (("y" == ___local)&&("" == ___uri)) {
                            state = 4;
                        } else {
                            state = 6;
                            continue;
                        }
                        return ;
                    // Both branches start the ModelElementImpl unmarshaller with return state 22,
                    // whatever the attribute's name.
                    case  21 :
                        if (("id" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterAttribute((((ModelElementImpl) ObjectTypeImpl.this).new Unmarshaller(context)), 22, ___uri, ___local, ___qname);
                        } else {
                            spawnHandlerFromEnterAttribute((((ModelElementImpl) ObjectTypeImpl.this).new Unmarshaller(context)), 22, ___uri, ___local, ___qname);
                        }
                        return ;
                    case  0 :
                        if (("order" == ___local)&&("" == ___uri)) {
                            state = 1;
                        } else {
                            state = 3;
                            continue;
                        }
                        return ;
                    case  15 :
                        if (("confidenceTag" == ___local)&&("" == ___uri)) {
                            state = 16;
                        } else {
                            state = 18;
                            continue;
                        }
                        return ;
                    // Attributes seen after this element's content is finished belong to the
                    // parent and are handed back.
                    case  25 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  18 :
                        if (("location" == ___local)&&("" == ___uri)) {
                            state = 19;
                        } else {
                            state = 21;
                            continue;
                        }
                        return ;
                    case  9 :
                        if (("objectSet" == ___local)&&("" == ___uri)) {
                            state = 10;
                        } else {
                            state = 12;
                            continue;
                        }
                        return ;
                    case  12 :
                        if (("value" == ___local)&&("" == ___uri)) {
                            state = 13;
                        } else {
                            state = 15;
                            continue;
                        }
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Closes the attribute opened in enterAttribute. Each text-done state (2, 5, 8, 11, 14,
         * 17, 20) accepts only the end of its own attribute and moves to the next attribute's
         * state. For order="3", enterAttribute moves 0 to 1, handleText("3") stores 3 and moves 1
         * to 2, and this method moves 2 to 3.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  11 :
                        if (("objectSet" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return ;
                        }
                        // break leaves the switch but not the loop body, so a name that does not
                        // match reaches the superclass call after the switch.
                        break;
                    case  6 :
                        attIdx = context.getAttribute("" , "x");
                        if (attIdx>= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText6(v);
                            state = 9;
                        } else {
                            state = 9;
                        }
                        continue;
                    case  3 :
                        attIdx = context.getAttribute("" , "y");
                        if (attIdx>= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 6;
                        } else {
                            state = 6;
                        }
                        continue;
                    case  18 :
                        attIdx = context.getAttribute("" , "location");
                        if (attIdx>= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText5(v);
                            state = 21;
                        } else {
                            state = 21;
                        }
                        continue;
                    case  21 :
                        attIdx = context.getAttribute("" , "id");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        spawnHandlerFromLeaveAttribute((((ModelElementImpl) ObjectTypeImpl.this).new Unmarshaller(context)), 22, ___uri, ___local, ___qname);
                        return ;
                    case  0 :
                        attIdx = context.getAttribute("" , "order");
                        if (attIdx>= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 3;
                        } else {
                            state = 3;
                        }
                        continue;
                    case  15 :
                        attIdx = context.getAttribute("" , "confidenceTag");
                        if (attIdx>= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 18;
                        } else {
                            state = 18;
                        }
                        continue;
                    case  8 :
                        if (("x" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        break;
                    case  12 :
                        attIdx = context.getAttribute("" , "value");
                        if (attIdx>= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 15;
                        } else {
                            state = 15;
                        }
                        continue;
                    case  25 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  9 :
                        attIdx = context.getAttribute("" , "objectSet");
                        if (attIdx>= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText7(v);
                            state = 12;
                        } else {
                            state = 12;
                        }
                        continue;
                    case  14 :
                        if (("value" == ___local)&&("" == ___uri)) {
                            state = 15;
                            return ;
                        }
                        break;
                    case  5 :
                        if (("y" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  20 :
                        if (("location" == ___local)&&("" == ___uri)) {
                            state = 21;
                            return ;
                        }
                        break;
                    // Same leftover-attribute rule as in enterElement, except that the
                    // redispatched event is this end of an attribute.
                    case  23 :
                        attIdx = context.getAttribute("" , "order");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("" , "y");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("" , "x");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("" , "content");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        _Name = ((OSMXPositionedText) spawnChildFromLeaveAttribute(NAME_CLASS(), 24, ___uri, ___local, ___qname));
                        return ;
                    case  2 :
                        if (("order" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  17 :
                        if (("confidenceTag" == ___local)&&("" == ___uri)) {
                            state = 18;
                            return ;
                        }
                        break;
                    // As in the other callbacks, state 22 only moves to 25 and then looks at the
                    // event again.
                    case  22 :
                        state = 25;
                        continue;
                }
                // Reached from the break cases and from states with no case here, including 24
                // while the Name child is open.
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Character data either finishes an attribute or first moves past attributes. In states 1,
         * 4, 7, 10, 13, 16 and 19, the matching eatText stores the text and the state moves one
         * step on. In the attribute-sequence states, the handler steps forward until it reaches a
         * state that takes the text.
         */
        public void handleText(final String value)
            throws SAXException
        {
            int attIdx;
            // A RuntimeException anywhere in this handling, including from the spawn calls, is
            // passed to handleUnexpectedTextException together with the text.
            try {
                while (true) {
                    switch (state) {
                        case  13 :
                            eatText3(value);
                            state = 14;
                            return ;
                        case  10 :
                            eatText7(value);
                            state = 11;
                            return ;
                        case  22 :
                            state = 25;
                            continue;
                        case  0 :
                            attIdx = context.getAttribute("" , "order");
                            if (attIdx>= 0) {
                                final String v = context.eatAttribute(attIdx);
                                eatText4(v);
                                state = 3;
                            } else {
                                state = 3;
                            }
                            continue;
                        case  16 :
                            eatText2(value);
                            state = 17;
                            return ;
                        case  7 :
                            eatText6(value);
                            state = 8;
                            return ;
                        case  19 :
                            eatText5(value);
                            state = 20;
                            return ;
                        // Inside Name, a leftover attribute is consumed and the text is sent to
                        // the handler that is current after that. With no attribute left, the Name
                        // child is created from this text.
                        case  23 :
                            attIdx = context.getAttribute("" , "order");
                            if (attIdx>= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("" , "y");
                            if (attIdx>= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("" , "x");
                            if (attIdx>= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("" , "content");
                            if (attIdx>= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            _Name = ((OSMXPositionedText) spawnChildFromText(NAME_CLASS(), 24, value));
                            return ;
                        case  18 :
                            attIdx = context.getAttribute("" , "location");
                            if (attIdx>= 0) {
                                final String v = context.eatAttribute(attIdx);
                                eatText5(v);
                                state = 21;
                            } else {
                                state = 21;
                            }
                            continue;
                        // Text after this element's content is finished belongs to the parent
                        // handler.
                        case  25 :
                            revertToParentFromText(value);
                            return ;
                        case  4 :
                            eatText1(value);
                            state = 5;
                            return ;
                        case  21 :
                            attIdx = context.getAttribute("" , "id");
                            if (attIdx>= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            spawnHandlerFromText((((ModelElementImpl) ObjectTypeImpl.this).new Unmarshaller(context)), 22, value);
                            return ;
                        case  1 :
                            eatText4(value);
                            state = 2;
                            return ;
                        case  9 :
                            attIdx = context.getAttribute("" , "objectSet");
                            if (attIdx>= 0) {
                                final String v = context.eatAttribute(attIdx);
                                eatText7(v);
                                state = 12;
                            } else {
                                state = 12;
                            }
                            continue;
                        case  3 :
                            attIdx = context.getAttribute("" , "y");
                            if (attIdx>= 0) {
                                final String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 6;
                            } else {
                                state = 6;
                            }
                            continue;
                        case  12 :
                            attIdx = context.getAttribute("" , "value");
                            if (attIdx>= 0) {
                                final String v = context.eatAttribute(attIdx);
                                eatText3(v);
                                state = 15;
                            } else {
                                state = 15;
                            }
                            continue;
                        case  15 :
                            attIdx = context.getAttribute("" , "confidenceTag");
                            if (attIdx>= 0) {
                                final String v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 18;
                            } else {
                                state = 18;
                            }
                            continue;
                        case  6 :
                            attIdx = context.getAttribute("" , "x");
                            if (attIdx>= 0) {
                                final String v = context.eatAttribute(attIdx);
                                eatText6(v);
                                state = 9;
                            } else {
                                state = 9;
                            }
                            continue;
                        // Text in any other state, such as 2 or 24, is dropped without an error.
                        default :
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
