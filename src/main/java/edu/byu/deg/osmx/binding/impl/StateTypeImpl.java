/*
 * Binds one State element in the osmx-1.1 XML namespace to a Java object: nine attributes
 * (highLevel, collapsed, order, y, x, height, width, centered, name) and the optional child
 * elements Style, RTC and OSM. Each primitive attribute pairs a value field with a has_ flag, so
 * an absent attribute can be told apart from one set to its default. Object-valued properties use
 * null for absent. Output is written by serializeURIs, serializeAttributes and serializeBody,
 * which emit attributes and children in the same order the parser checks them. Input is read by
 * the inner Unmarshaller, a state machine that walks the attributes one by one, passes the id
 * attribute to ModelElementImpl's unmarshaller, accepts Style, RTC and OSM in that order, and then
 * hands control back to the parent handler.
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
import edu.byu.deg.osmx.OSMXOSMType;
import edu.byu.deg.osmx.OSMXRealTimeConstraintType;
import edu.byu.deg.osmx.OSMXStyleType;
import edu.byu.deg.osmx.binding.OSMType;
import edu.byu.deg.osmx.binding.RealTimeConstraintType;
import edu.byu.deg.osmx.binding.StateType;
import edu.byu.deg.osmx.binding.StyleType;
import edu.byu.deg.osmx.binding.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import edu.byu.deg.osmx.binding.impl.runtime.UnmarshallableObject;
import edu.byu.deg.osmx.binding.impl.runtime.UnmarshallingContext;
import edu.byu.deg.osmx.binding.impl.runtime.UnmarshallingEventHandler;
import edu.byu.deg.osmx.binding.impl.runtime.Util;
import edu.byu.deg.osmx.binding.impl.runtime.ValidatableObject;
import edu.byu.deg.osmx.binding.impl.runtime.XMLSerializable;
import edu.byu.deg.osmx.binding.impl.runtime.XMLSerializer;

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Two conventions run through every property pair. A primitive property uses a has_ flag that its
 * setter and the parser set and its unset method clears. An object property uses null for absent.
 * The isSet methods, the serializer and the getters with defaults all read these markers rather
 * than the raw values.
 */
public class StateTypeImpl extends OSMXModelElement implements StateType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject    {

    /**
     * True once highLevel has been set or parsed, false after unsetHighLevel. While it is false,
     * isHighLevel reports the default false and serializeAttributes omits the attribute, whatever
     * _HighLevel holds.
     */
    protected boolean has_HighLevel;
    /**
     * Stored highLevel value. It only counts while has_HighLevel is true, because unsetHighLevel
     * clears the flag but leaves this field unchanged.
     */
    protected boolean _HighLevel;
    /**
     * _Style, _OSM and _RTC treat null as absent. Their isSet methods test for null, their unset
     * methods assign null, and each serialize method skips a null child entirely. The parser fills
     * them from spawned child unmarshallers, either the Impl class or the OSMX type, depending on
     * which branch was taken.
     */
    protected StyleType _Style;
    protected OSMType _OSM;
    protected RealTimeConstraintType _RTC;
    /**
     * has_Width, has_Height, has_Y and has_X each gate two things: whether the getter returns the
     * stored value or the default 0, and whether serializeAttributes writes the attribute.
     */
    protected boolean has_Width;
    protected int _Width;
    /**
     * has_Order affects only isSetOrder and serialization. getOrder reads _Order directly, so the
     * flag has no effect on what it returns.
     */
    protected boolean has_Order;
    protected int _Order;
    protected boolean has_Height;
    protected int _Height;
    protected boolean has_Y;
    protected int _Y;
    /**
     * The name has no separate flag; null marks it unset. The parser treats name as required in
     * state 24, and serializeAttributes writes it on every call.
     */
    protected String _Name;
    /**
     * has_Centered controls isSetCentered and whether centered is serialized. isCentered ignores
     * it and returns _Centered.
     */
    protected boolean has_Centered;
    protected boolean _Centered;
    protected boolean has_X;
    protected int _X;
    /**
     * Same flag-and-value scheme as highLevel, with the same default of false when unset.
     */
    protected boolean has_Collapsed;
    protected boolean _Collapsed;
    /**
     * Holds the JAXBVersion class, assigned exactly once by the static initializer when
     * StateTypeImpl is initialized.
     */
    public final static Class version;
    /**
     * Schema grammar that createRawValidator builds on its first call. It is static, so every
     * instance reuses it after that.
     */
    private static Grammar schemaFragment;
    /**
     * Cache for the JAXBVersion class lookup made in the static initializer.
     */
    static Class versionClass;
    /**
     * Cache for the StateType interface class. PRIMARY_INTERFACE_CLASS and getPrimaryInterface
     * share it, and whichever runs first fills it.
     */
    static Class primaryInterfaceClass;

    /**
     * Loads the StateType interface by name on first use and caches it in primaryInterfaceClass,
     * so later calls skip Class.forName. A missing class is rethrown as NoClassDefFoundError, an
     * Error, so callers need no checked-exception handling.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        Class c = primaryInterfaceClass;
        if (c == null) {
            try {
                c = Class.forName("edu.byu.deg.osmx.binding.StateType");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            primaryInterfaceClass = c;
        }
        return c;
    }

    /**
     * If highLevel was never set, or was unset, this returns the default. The literal false is
     * passed through installHook and then parsed by the static DatatypeConverter, which gives
     * false. Calling installHook first puts the converter implementation in place before the
     * static parse uses it.
     */
    public boolean isHighLevel() {
        if (!has_HighLevel) {
            return DatatypeConverter.parseBoolean(DatatypeConverterImpl.installHook("false"));
        } else {
            return _HighLevel;
        }
    }

    /**
     * Any value, including false, marks the attribute present. It will then be written out by
     * serializeAttributes even when it equals the default.
     */
    public void setHighLevel(boolean value) {
        _HighLevel = value;
        has_HighLevel = true;
    }

    public boolean isSetHighLevel() {
        return has_HighLevel;
    }

    /**
     * Clears only the flag. The old _HighLevel stays in the field, but isHighLevel reports false
     * again and the attribute is no longer serialized.
     */
    public void unsetHighLevel() {
        has_HighLevel = false;
    }

    /**
     * Returns whatever was last assigned, by setStyle or by the unmarshaller in states 28 or 29,
     * or null when Style is absent.
     */
    public StyleType getStyle() {
        return _Style;
    }

    /**
     * Passing null has the same effect as unsetStyle: isSetStyle then reports false and
     * serializeBody writes no Style element.
     */
    public void setStyle(StyleType value) {
        _Style = value;
    }

    /**
     * Presence is judged by nullness alone, because object-valued properties have no has_ flag.
     */
    public boolean isSetStyle() {
        if (_Style!= null) {
            return true;
        } else {
            return false;
        }
    }

    public void unsetStyle() {
        _Style = null;
    }

    /**
     * Returns the OSM child last assigned by setOSM or by the unmarshaller in states 32 or 34, or
     * null when absent.
     */
    public OSMType getOSM() {
        return _OSM;
    }

    /**
     * A null argument removes the OSM child for isSetOSM and for all three serialize methods.
     */
    public void setOSM(OSMType value) {
        _OSM = value;
    }

    /**
     * Same nullness test as isSetStyle, applied to the OSM child.
     */
    public boolean isSetOSM() {
        if (_OSM!= null) {
            return true;
        } else {
            return false;
        }
    }

    public void unsetOSM() {
        _OSM = null;
    }

    /**
     * Returns the RTC child last assigned by setRTC or by the unmarshaller in states 31 or 36, or
     * null when absent.
     */
    public RealTimeConstraintType getRTC() {
        return _RTC;
    }

    /**
     * A null argument makes RTC absent: isSetRTC reports false and serialization skips it.
     */
    public void setRTC(RealTimeConstraintType value) {
        _RTC = value;
    }

    /**
     * Same nullness test as isSetStyle, applied to the RTC child.
     */
    public boolean isSetRTC() {
        if (_RTC!= null) {
            return true;
        } else {
            return false;
        }
    }

    public void unsetRTC() {
        _RTC = null;
    }

    /**
     * An unset width reads as 0: the literal is passed through installHook and then parseInt. Once
     * set, _Width is returned as stored. A stored 0 and an absent width therefore look the same
     * here, and only isSetWidth tells them apart.
     */
    public int getWidth() {
        if (!has_Width) {
            return DatatypeConverter.parseInt(DatatypeConverterImpl.installHook("0"));
        } else {
            return _Width;
        }
    }

    /**
     * Setting marks width present, so it is written even when the value is 0.
     */
    public void setWidth(int value) {
        _Width = value;
        has_Width = true;
    }

    public boolean isSetWidth() {
        return has_Width;
    }

    /**
     * Drops the flag only. getWidth falls back to 0 and the attribute is no longer written, while
     * _Width keeps its old number.
     */
    public void unsetWidth() {
        has_Width = false;
    }

    /**
     * Returns the field whatever has_Order says: 0 if order was never set or parsed, and the last
     * stored value after unsetOrder.
     */
    public int getOrder() {
        return _Order;
    }

    /**
     * Marks order present, so serializeAttributes writes it.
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
     * Same default rule as getWidth: unset reads as 0, and set returns _Height as stored.
     */
    public int getHeight() {
        if (!has_Height) {
            return DatatypeConverter.parseInt(DatatypeConverterImpl.installHook("0"));
        } else {
            return _Height;
        }
    }

    /**
     * Marks height present for isSetHeight and serialization.
     */
    public void setHeight(int value) {
        _Height = value;
        has_Height = true;
    }

    public boolean isSetHeight() {
        return has_Height;
    }

    public void unsetHeight() {
        has_Height = false;
    }

    /**
     * Same default rule as getWidth, applied to y: 0 when unset.
     */
    public int getY() {
        if (!has_Y) {
            return DatatypeConverter.parseInt(DatatypeConverterImpl.installHook("0"));
        } else {
            return _Y;
        }
    }

    /**
     * Marks y present, so it is serialized.
     */
    public void setY(int value) {
        _Y = value;
        has_Y = true;
    }

    public boolean isSetY() {
        return has_Y;
    }

    public void unsetY() {
        has_Y = false;
    }

    /**
     * Returns the stored name, or null if it was never set, was unset, or no name was parsed.
     */
    public String getName() {
        return _Name;
    }

    /**
     * Null is allowed and counts as unset for isSetName.
     */
    public void setName(String value) {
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

    /**
     * Returns _Centered directly: false if centered was never set or parsed, and the last stored
     * value after unsetCentered.
     */
    public boolean isCentered() {
        return _Centered;
    }

    /**
     * Marks centered present, so it is serialized.
     */
    public void setCentered(boolean value) {
        _Centered = value;
        has_Centered = true;
    }

    public boolean isSetCentered() {
        return has_Centered;
    }

    public void unsetCentered() {
        has_Centered = false;
    }

    /**
     * Same default rule as getWidth, applied to x: 0 when unset.
     */
    public int getX() {
        if (!has_X) {
            return DatatypeConverter.parseInt(DatatypeConverterImpl.installHook("0"));
        } else {
            return _X;
        }
    }

    /**
     * Marks x present, so it is serialized.
     */
    public void setX(int value) {
        _X = value;
        has_X = true;
    }

    public boolean isSetX() {
        return has_X;
    }

    public void unsetX() {
        has_X = false;
    }

    /**
     * Same default rule as isHighLevel: false when collapsed is unset.
     */
    public boolean isCollapsed() {
        if (!has_Collapsed) {
            return DatatypeConverter.parseBoolean(DatatypeConverterImpl.installHook("false"));
        } else {
            return _Collapsed;
        }
    }

    /**
     * Marks collapsed present, so it is serialized even when false.
     */
    public void setCollapsed(boolean value) {
        _Collapsed = value;
        has_Collapsed = true;
    }

    public boolean isSetCollapsed() {
        return has_Collapsed;
    }

    /**
     * Clears only the flag. isCollapsed then reports false and the attribute is omitted.
     */
    public void unsetCollapsed() {
        has_Collapsed = false;
    }

    /**
     * Returns a new Unmarshaller bound to this instance, built with the constructor that takes no
     * start state. Parsed values are written straight into this object's fields as events arrive.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new StateTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes the content that follows this element's start tag. The superclass content comes
     * first, then Style, RTC and OSM, the same order in which the Unmarshaller accepts them in
     * states 28, 31 and 32. A null child produces nothing.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        super.serializeBody(context);
        if (_Style!= null) {
            // A child that is itself an Element produces its own tag, so only its body is
            // requested here. Any other child is a bare type, and the enclosing Style tag in the
            // osmx-1.1 namespace has to be written around it in the else branch.
            if (_Style instanceof Element) {
                context.childAsBody(((JAXBObject)_Style), "Style");
            } else {
                // The calls follow the order the serializer needs for one start tag: open the
                // element, declare the child's namespace URIs, end the declarations, write the
                // child's attributes, end the attributes, then write the body and close the
                // element.
                context.startElement("http://www.deg.byu.edu/xml/osmx-1.1.xsd", "Style");
                context.childAsURIs(((JAXBObject)_Style), "Style");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject)_Style), "Style");
                context.endAttributes();
                context.childAsBody(((JAXBObject)_Style), "Style");
                context.endElement();
            }
        }
        // RTC follows the same two cases as Style: an Element child writes itself, and any other
        // child is wrapped in an RTC tag in the osmx-1.1 namespace.
        if (_RTC!= null) {
            if (_RTC instanceof Element) {
                context.childAsBody(((JAXBObject)_RTC), "");
            } else {
                context.startElement("http://www.deg.byu.edu/xml/osmx-1.1.xsd", "RTC");
                context.childAsURIs(((JAXBObject)_RTC), "");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject)_RTC), "");
                context.endAttributes();
                context.childAsBody(((JAXBObject)_RTC), "");
                context.endElement();
            }
        }
        // OSM follows the same two cases, with the wrapper tag named OSM.
        if (_OSM!= null) {
            if (_OSM instanceof Element) {
                context.childAsBody(((JAXBObject)_OSM), "");
            } else {
                context.startElement("http://www.deg.byu.edu/xml/osmx-1.1.xsd", "OSM");
                context.childAsURIs(((JAXBObject)_OSM), "");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject)_OSM), "");
                context.endAttributes();
                context.childAsBody(((JAXBObject)_OSM), "");
                context.endElement();
            }
        }
    }

    /**
     * Writes the start-tag attributes. Each optional attribute is written only when its has_ flag
     * is set, in the order highLevel, collapsed, order, y, x, height, width, centered, which is
     * also the order the Unmarshaller's states check them. For example, with only width and x set,
     * the output carries x then width, followed by name and then the superclass attributes.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        if (has_HighLevel) {
            context.startAttribute("", "highLevel");
            // A conversion failure goes to Util.handlePrintConversionException instead of
            // propagating from here. If that handler returns normally, endAttribute still runs and
            // closes the attribute opened just above. The same pattern guards every attribute
            // below.
            try {
                context.text(DatatypeConverter.printBoolean(_HighLevel), "HighLevel");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // collapsed is written only when its flag is set, using the XML Schema boolean form from
        // printBoolean.
        if (has_Collapsed) {
            context.startAttribute("", "collapsed");
            try {
                context.text(DatatypeConverter.printBoolean(_Collapsed), "Collapsed");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // order is written only when has_Order is set. Unlike getOrder, this check does look at
        // the flag.
        if (has_Order) {
            context.startAttribute("", "order");
            try {
                context.text(DatatypeConverter.printInt(_Order), "Order");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // y and x are written in that order, y before x, each only when its flag is set.
        if (has_Y) {
            context.startAttribute("", "y");
            try {
                context.text(DatatypeConverter.printInt(_Y), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_X) {
            context.startAttribute("", "x");
            try {
                context.text(DatatypeConverter.printInt(_X), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // height and then width, each controlled by its own flag.
        if (has_Height) {
            context.startAttribute("", "height");
            try {
                context.text(DatatypeConverter.printInt(_Height), "Height");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_Width) {
            context.startAttribute("", "width");
            try {
                context.text(DatatypeConverter.printInt(_Width), "Width");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // centered is written only when has_Centered is set, even though isCentered ignores that
        // flag.
        if (has_Centered) {
            context.startAttribute("", "centered");
            try {
                context.text(DatatypeConverter.printBoolean(_Centered), "Centered");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // name has no presence check and is written on every call. Whatever _Name holds, including
        // null, is handed to context.text.
        context.startAttribute("", "name");
        try {
            context.text(_Name, "Name");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // The superclass attributes follow this type's own, so they appear after name in the
        // output.
        super.serializeAttributes(context);
        // Only Element children add attributes at this stage, through childAsAttributes.
        // Non-Element children write theirs inside their own wrapper tag in serializeBody, so
        // handling them here would put their attributes on the State tag.
        if (_Style!= null) {
            if (_Style instanceof Element) {
                context.childAsAttributes(((JAXBObject)_Style), "Style");
            }
        }
        if (_RTC!= null) {
            if (_RTC instanceof Element) {
                context.childAsAttributes(((JAXBObject)_RTC), "");
            }
        }
        if (_OSM!= null) {
            if (_OSM instanceof Element) {
                context.childAsAttributes(((JAXBObject)_OSM), "");
            }
        }
    }

    /**
     * Collects the namespace URIs for the State start tag: the superclass's first, then those of
     * Element children only. Non-Element children declare theirs inside their wrapper tag in
     * serializeBody.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        super.serializeURIs(context);
        if (_Style!= null) {
            if (_Style instanceof Element) {
                context.childAsURIs(((JAXBObject)_Style), "Style");
            }
        }
        if (_RTC!= null) {
            if (_RTC instanceof Element) {
                context.childAsURIs(((JAXBObject)_RTC), "");
            }
        }
        if (_OSM!= null) {
            if (_OSM instanceof Element) {
                context.childAsURIs(((JAXBObject)_OSM), "");
            }
        }
    }

    /**
     * Same lookup and cache as PRIMARY_INTERFACE_CLASS, exposed as the public accessor. Both
     * methods fill and read primaryInterfaceClass.
     */
    public Class getPrimaryInterface() {
        Class c = primaryInterfaceClass;
        if (c == null) {
            try {
                c = Class.forName("edu.byu.deg.osmx.binding.StateType");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            primaryInterfaceClass = c;
        }
        return c;
    }

    /**
     * Builds the grammar on the first call and keeps it in the static schemaFragment. Each call
     * then wraps that shared grammar in a new REDocumentDeclaration, so every caller gets its own
     * validator while the grammar is deserialized once.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    static {
        // Runs once when the class is initialized. It loads JAXBVersion by name and publishes it
        // as version. If the class is missing, the NoClassDefFoundError stops initialization, so
        // StateTypeImpl cannot be used at all.
        Class c;
        if (versionClass == null) {
            try {
                versionClass = Class.forName("edu.byu.deg.osmx.binding.impl.JAXBVersion");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        c = versionClass;
        version = c;
    }

    /**
     * Event-driven parser for one State element, writing into the enclosing instance. For each
     * attribute, state N checks for it, N+1 waits for its text, N+2 waits for its end, and N+3 is
     * the next attribute's check: 0 highLevel, 3 collapsed, 6 order, 9 y, 12 x, 15 height, 18
     * width, 21 centered, 24 name. State 27 hands off the id attribute. States 28, 31 and 32 await
     * Style, RTC and OSM, and 33 returns control to the parent. States 29-30, 36-37 and 34-35 are
     * the alternate Style, RTC and OSM paths.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        /**
         * Class caches filled lazily through classForName the first time a branch needs that child
         * type. They are static, so one lookup serves every Unmarshaller instance.
         */
        static Class osmClass;
        static Class osmImplClass;
        static Class rtcImplClass;
        static Class styleClass;
        static Class styleImplClass;
        static Class rtcClass;

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------------------------------------");
        }

        /**
         * Starts the machine at a given state instead of the initial one set by the base
         * constructor, so parsing can resume part-way through the sequence above.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Wraps Class.forName so that the checked ClassNotFoundException surfaces as
         * NoClassDefFoundError. The callers store the result in the static caches above.
         */
        private Class classForName(String className) {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }

        /**
         * The object being filled is the enclosing StateTypeImpl, and every eatText method and
         * child assignment writes to its fields.
         */
        public Object owner() {
            return StateTypeImpl.this;
        }

        /**
         * Handles a child start tag. Each loop pass runs one case. A case either returns, or sets
         * a new state and continues so the same event is tried again, or breaks so the event falls
         * to super.enterElement. Before any child can be taken, the attribute-check states pull
         * each still-pending attribute of the State element from the context by name. An element
         * that arrives before those attributes are consumed therefore drives the whole attribute
         * chain first.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    // Optional collapsed. If it is still pending, eatAttribute removes it from the
                    // context and returns its text, which eatText1 parses. Either way the machine
                    // moves on to the order check in state 6. States 0, 6, 9, 12, 15, 18 and 21
                    // repeat this consume-or-skip pattern for their own attributes.
                    case  3:
                        attIdx = context.getAttribute("", "collapsed");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    // Optional y: consumed and parsed by eatText5 if pending, then on to the x
                    // check in state 12.
                    case  9:
                        attIdx = context.getAttribute("", "y");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText5(v);
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    // name is the one attribute with no skip branch. If it is not pending, the
                    // switch breaks and the element event goes to super.enterElement instead of
                    // moving on to children.
                    case  24:
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText9(v);
                            state = 27;
                            continue;
                        }
                        break;
                    // The id attribute is not parsed in this class. If it is still pending,
                    // consumeAttribute passes it on, and the element event is re-sent to whichever
                    // handler the context now reports as current. Otherwise ModelElementImpl's own
                    // Unmarshaller is spawned for this same object with 28 as the state to resume
                    // in, and it receives this element event.
                    case  27:
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        spawnHandlerFromEnterElement(((ModelElementImpl) StateTypeImpl.this).new Unmarshaller(context), 28, ___uri, ___local, ___qname, __atts);
                        return ;
                    // First check of the chain. An absent highLevel leaves has_HighLevel false, so
                    // isHighLevel keeps reporting the default false.
                    case  0:
                        attIdx = context.getAttribute("", "highLevel");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    // Optional x: parsed by eatText4 if pending, then on to height in state 15.
                    case  12:
                        attIdx = context.getAttribute("", "x");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 15;
                            continue;
                        }
                        state = 15;
                        continue;
                    // A Style element in the osmx-1.1 namespace is parsed by a spawned StyleImpl
                    // child, stored in _Style, with 31 as the resume state. Any other element
                    // means Style is absent, so the state moves to 31 and the same event is tried
                    // against RTC. These == tests compare references, so they match only when the
                    // parser delivers interned strings that are identical to the literals.
                    case  28:
                        if (("Style" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            StateTypeImpl.this._Style = ((StyleImpl) spawnChildFromEnterElement(((styleImplClass == null)?(styleImplClass = classForName("edu.byu.deg.osmx.binding.impl.StyleImpl")):styleImplClass), 31, ___uri, ___local, ___qname, __atts));
                            return ;
                        } else {
                            if (("Style" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                                context.pushAttributes(__atts, false);
                                state = 29;
                                return ;
                            } else {
                                state = 31;
                                continue;
                            }
                        }
                    // Optional order: parsed by eatText7 if pending, then on to y in state 9.
                    case  6:
                        attIdx = context.getAttribute("", "order");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText7(v);
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    // All content of this State element has been handled, so any further start tag
                    // belongs to the parent. revertToParentFromEnterElement passes the event back
                    // up.
                    case  33:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    // Optional width: parsed by eatText2 if pending, then on to centered in state
                    // 21.
                    case  18:
                        attIdx = context.getAttribute("", "width");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 21;
                            continue;
                        }
                        state = 21;
                        continue;
                    // Optional centered: parsed by eatText6 if pending, then on to the required
                    // name in state 24.
                    case  21:
                        attIdx = context.getAttribute("", "centered");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText6(v);
                            state = 24;
                            continue;
                        }
                        state = 24;
                        continue;
                    // Optional height: parsed by eatText8 if pending, then on to width in state
                    // 18.
                    case  15:
                        attIdx = context.getAttribute("", "height");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText8(v);
                            state = 18;
                            continue;
                        }
                        state = 18;
                        continue;
                    // An OSM element is parsed by a spawned OSMImpl child, stored in _OSM,
                    // resuming at 33. Any other element moves to state 33, which hands the event
                    // to the parent, because nothing may follow OSM.
                    case  32:
                        if (("OSM" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            StateTypeImpl.this._OSM = ((OSMImpl) spawnChildFromEnterElement(((osmImplClass == null)?(osmImplClass = classForName("edu.byu.deg.osmx.binding.impl.OSMImpl")):osmImplClass), 33, ___uri, ___local, ___qname, __atts));
                            return ;
                        } else {
                            if (("OSM" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                                context.pushAttributes(__atts, false);
                                state = 34;
                                return ;
                            } else {
                                state = 33;
                                continue;
                            }
                        }
                    // Alternate RTC path, reached after state 31 pushes the RTC element's
                    // attributes. A pending type attribute is consumed and the event is re-sent to
                    // the current handler. Otherwise an OSMXRealTimeConstraintType child is
                    // spawned with resume state 37; both inner branches spawn the same child, so
                    // the element name does not change the outcome.
                    case  36:
                        attIdx = context.getAttribute("", "type");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        } else {
                            if (("Text" == ___local)&&("" == ___uri)) {
                                StateTypeImpl.this._RTC = ((OSMXRealTimeConstraintType) spawnChildFromEnterElement(((rtcClass == null)?(rtcClass = classForName("edu.byu.deg.osmx.OSMXRealTimeConstraintType")):rtcClass), 37, ___uri, ___local, ___qname, __atts));
                                return ;
                            } else {
                                StateTypeImpl.this._RTC = ((OSMXRealTimeConstraintType) spawnChildFromEnterElement(((rtcClass == null)?(rtcClass = classForName("edu.byu.deg.osmx.OSMXRealTimeConstraintType")):rtcClass), 37, ___uri, ___local, ___qname, __atts));
                                return ;
                            }
                        }
                    // Alternate OSM path. The attributes id, order, y, x, height, width, version
                    // and ontologyName are checked in that order, and the first one still pending
                    // is consumed before the event is re-sent to the current handler. With none
                    // pending, an OSMXOSMType child is spawned with resume state 35. Every
                    // element-name branch below, and the final fallback, performs that same spawn.
                    case  34:
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        } else {
                            attIdx = context.getAttribute("", "order");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            } else {
                                attIdx = context.getAttribute("", "y");
                                if (attIdx >= 0) {
                                    context.consumeAttribute(attIdx);
                                    context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                    return ;
                                } else {
                                    attIdx = context.getAttribute("", "x");
                                    if (attIdx >= 0) {
                                        context.consumeAttribute(attIdx);
                                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                        return ;
                                    } else {
                                        attIdx = context.getAttribute("", "height");
                                        if (attIdx >= 0) {
                                            context.consumeAttribute(attIdx);
                                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                            return ;
                                        } else {
                                            attIdx = context.getAttribute("", "width");
                                            if (attIdx >= 0) {
                                                context.consumeAttribute(attIdx);
                                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                                return ;
                                            } else {
                                                attIdx = context.getAttribute("", "version");
                                                if (attIdx >= 0) {
                                                    context.consumeAttribute(attIdx);
                                                    context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                                    return ;
                                                } else {
                                                    attIdx = context.getAttribute("", "ontologyName");
                                                    if (attIdx >= 0) {
                                                        context.consumeAttribute(attIdx);
                                                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                                        return ;
                                                    } else {
                                                        if (("Style" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                                                            StateTypeImpl.this._OSM = ((OSMXOSMType) spawnChildFromEnterElement(((osmClass == null)?(osmClass = classForName("edu.byu.deg.osmx.OSMXOSMType")):osmClass), 35, ___uri, ___local, ___qname, __atts));
                                                            return ;
                                                        } else {
                                                            if (("Style" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                                                                StateTypeImpl.this._OSM = ((OSMXOSMType) spawnChildFromEnterElement(((osmClass == null)?(osmClass = classForName("edu.byu.deg.osmx.OSMXOSMType")):osmClass), 35, ___uri, ___local, ___qname, __atts));
                                                                return ;
                                                            } else {
                                                                if (("ObjectSet" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                                                                    StateTypeImpl.this._OSM = ((OSMXOSMType) spawnChildFromEnterElement(((osmClass == null)?(osmClass = classForName("edu.byu.deg.osmx.OSMXOSMType")):osmClass), 35, ___uri, ___local, ___qname, __atts));
                                                                    return ;
                                                                } else {
                                                                    if (("Object" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                                                                        StateTypeImpl.this._OSM = ((OSMXOSMType) spawnChildFromEnterElement(((osmClass == null)?(osmClass = classForName("edu.byu.deg.osmx.OSMXOSMType")):osmClass), 35, ___uri, ___local, ___qname, __atts));
                                                                        return ;
                                                                    } else {
                                                                        if (("GeneralConstraint" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                                                                            StateTypeImpl.this._OSM = ((OSMXOSMType) spawnChildFromEnterElement(((osmClass == null)?(osmClass = classForName("edu.byu.deg.osmx.OSMXOSMType")):osmClass), 35, ___uri, ___local, ___qname, __atts));
                                                                            return ;
                                                                        } else {
                                                                            if (("Note" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                                                                                StateTypeImpl.this._OSM = ((OSMXOSMType) spawnChildFromEnterElement(((osmClass == null)?(osmClass = classForName("edu.byu.deg.osmx.OSMXOSMType")):osmClass), 35, ___uri, ___local, ___qname, __atts));
                                                                                return ;
                                                                            } else {
                                                                                if (("RelationshipSet" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                                                                                    StateTypeImpl.this._OSM = ((OSMXOSMType) spawnChildFromEnterElement(((osmClass == null)?(osmClass = classForName("edu.byu.deg.osmx.OSMXOSMType")):osmClass), 35, ___uri, ___local, ___qname, __atts));
                                                                                    return ;
                                                                                } else {
                                                                                    if (("GenSpec" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                                                                                        StateTypeImpl.this._OSM = ((OSMXOSMType) spawnChildFromEnterElement(((osmClass == null)?(osmClass = classForName("edu.byu.deg.osmx.OSMXOSMType")):osmClass), 35, ___uri, ___local, ___qname, __atts));
                                                                                        return ;
                                                                                    } else {
                                                                                        if (("Association" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                                                                                            StateTypeImpl.this._OSM = ((OSMXOSMType) spawnChildFromEnterElement(((osmClass == null)?(osmClass = classForName("edu.byu.deg.osmx.OSMXOSMType")):osmClass), 35, ___uri, ___local, ___qname, __atts));
                                                                                            return ;
                                                                                        } else {
                                                                                            if (("Aggregation" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                                                                                                StateTypeImpl.this._OSM = ((OSMXOSMType) spawnChildFromEnterElement(((osmClass == null)?(osmClass = classForName("edu.byu.deg.osmx.OSMXOSMType")):osmClass), 35, ___uri, ___local, ___qname, __atts));
                                                                                                return ;
                                                                                            } else {
                                                                                                if (("State" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                                                                                                    StateTypeImpl.this._OSM = ((OSMXOSMType) spawnChildFromEnterElement(((osmClass == null)?(osmClass = classForName("edu.byu.deg.osmx.OSMXOSMType")):osmClass), 35, ___uri, ___local, ___qname, __atts));
                                                                                                    return ;
                                                                                                } else {
                                                                                                    if (("Transition" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                                                                                                        StateTypeImpl.this._OSM = ((OSMXOSMType) spawnChildFromEnterElement(((osmClass == null)?(osmClass = classForName("edu.byu.deg.osmx.OSMXOSMType")):osmClass), 35, ___uri, ___local, ___qname, __atts));
                                                                                                        return ;
                                                                                                    } else {
                                                                                                        if (("Conjunction" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                                                                                                            StateTypeImpl.this._OSM = ((OSMXOSMType) spawnChildFromEnterElement(((osmClass == null)?(osmClass = classForName("edu.byu.deg.osmx.OSMXOSMType")):osmClass), 35, ___uri, ___local, ___qname, __atts));
                                                                                                            return ;
                                                                                                        } else {
                                                                                                            if (("Lexicon" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                                                                                                                StateTypeImpl.this._OSM = ((OSMXOSMType) spawnChildFromEnterElement(((osmClass == null)?(osmClass = classForName("edu.byu.deg.osmx.OSMXOSMType")):osmClass), 35, ___uri, ___local, ___qname, __atts));
                                                                                                                return ;
                                                                                                            } else {
                                                                                                                if (("Macro" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                                                                                                                    StateTypeImpl.this._OSM = ((OSMXOSMType) spawnChildFromEnterElement(((osmClass == null)?(osmClass = classForName("edu.byu.deg.osmx.OSMXOSMType")):osmClass), 35, ___uri, ___local, ___qname, __atts));
                                                                                                                    return ;
                                                                                                                } else {
                                                                                                                    if (("DataInstance" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                                                                                                                        StateTypeImpl.this._OSM = ((OSMXOSMType) spawnChildFromEnterElement(((osmClass == null)?(osmClass = classForName("edu.byu.deg.osmx.OSMXOSMType")):osmClass), 35, ___uri, ___local, ___qname, __atts));
                                                                                                                        return ;
                                                                                                                    } else {
                                                                                                                        StateTypeImpl.this._OSM = ((OSMXOSMType) spawnChildFromEnterElement(((osmClass == null)?(osmClass = classForName("edu.byu.deg.osmx.OSMXOSMType")):osmClass), 35, ___uri, ___local, ___qname, __atts));
                                                                                                                        return ;
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    // An RTC element is parsed by a spawned RealTimeConstraintImpl child, stored
                    // in _RTC, resuming at 32. Any other element means RTC is absent, and the
                    // unchanged event is tried against OSM in state 32.
                    case  31:
                        if (("RTC" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            StateTypeImpl.this._RTC = ((RealTimeConstraintImpl) spawnChildFromEnterElement(((rtcImplClass == null)?(rtcImplClass = classForName("edu.byu.deg.osmx.binding.impl.RealTimeConstraintImpl")):rtcImplClass), 32, ___uri, ___local, ___qname, __atts));
                            return ;
                        } else {
                            if (("RTC" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                                context.pushAttributes(__atts, false);
                                state = 36;
                                return ;
                            } else {
                                state = 32;
                                continue;
                            }
                        }
                    // Alternate Style path, reached after state 28 pushes the Style element's
                    // attributes. A pending fillColor is consumed and the event is re-sent to the
                    // current handler. Otherwise an OSMXStyleType child is spawned with resume
                    // state 30; the Font, Line and fallback branches all perform this same spawn.
                    case  29:
                        attIdx = context.getAttribute("", "fillColor");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        } else {
                            if (("Font" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                                StateTypeImpl.this._Style = ((OSMXStyleType) spawnChildFromEnterElement(((styleClass == null)?(styleClass = classForName("edu.byu.deg.osmx.OSMXStyleType")):styleClass), 30, ___uri, ___local, ___qname, __atts));
                                return ;
                            } else {
                                if (("Font" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                                    StateTypeImpl.this._Style = ((OSMXStyleType) spawnChildFromEnterElement(((styleClass == null)?(styleClass = classForName("edu.byu.deg.osmx.OSMXStyleType")):styleClass), 30, ___uri, ___local, ___qname, __atts));
                                    return ;
                                } else {
                                    if (("Line" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                                        StateTypeImpl.this._Style = ((OSMXStyleType) spawnChildFromEnterElement(((styleClass == null)?(styleClass = classForName("edu.byu.deg.osmx.OSMXStyleType")):styleClass), 30, ___uri, ___local, ___qname, __atts));
                                        return ;
                                    } else {
                                        if (("Line" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                                            StateTypeImpl.this._Style = ((OSMXStyleType) spawnChildFromEnterElement(((styleClass == null)?(styleClass = classForName("edu.byu.deg.osmx.OSMXStyleType")):styleClass), 30, ___uri, ___local, ___qname, __atts));
                                            return ;
                                        } else {
                                            StateTypeImpl.this._Style = ((OSMXStyleType) spawnChildFromEnterElement(((styleClass == null)?(styleClass = classForName("edu.byu.deg.osmx.OSMXStyleType")):styleClass), 30, ___uri, ___local, ___qname, __atts));
                                            return ;
                                        }
                                    }
                                }
                            }
                        }
                    // States with no case here include those waiting for attribute text or an
                    // attribute end (1, 2, 4, 5 and so on) and the states 30, 35 and 37 that wait
                    // for a child's end tag. A start tag in any of them goes to
                    // super.enterElement.
                    default:
                        break;
                }
                // Reached only through a break. Every other case either returns or continues the
                // loop.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Parses collapsed after whitespace collapsing. The flag is set only after parseBoolean
         * succeeds, so if conversion throws, has_Collapsed keeps its earlier value and the
         * exception goes to handleParseConversionException.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                StateTypeImpl.this._Collapsed = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                StateTypeImpl.this.has_Collapsed = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Example: the text " 42 " collapses to "42", parseInt gives 42, _Width becomes 42 and
         * has_Width becomes true. For "4x2", parseInt throws before either field changes.
         */
        private void eatText2(String value)
            throws SAXException
        {
            try {
                StateTypeImpl.this._Width = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                StateTypeImpl.this.has_Width = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Parses highLevel the same way as collapsed. The flag is raised only when parsing
         * succeeds.
         */
        private void eatText3(String value)
            throws SAXException
        {
            try {
                StateTypeImpl.this._HighLevel = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                StateTypeImpl.this.has_HighLevel = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Parses x after whitespace collapsing. A failed parseInt leaves both _X and has_X as they
         * were.
         */
        private void eatText4(String value)
            throws SAXException
        {
            try {
                StateTypeImpl.this._X = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                StateTypeImpl.this.has_X = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Parses y in the same way as x.
         */
        private void eatText5(String value)
            throws SAXException
        {
            try {
                StateTypeImpl.this._Y = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                StateTypeImpl.this.has_Y = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Parses centered in the same way as collapsed. This sets has_Centered, which
         * serializeAttributes checks.
         */
        private void eatText6(String value)
            throws SAXException
        {
            try {
                StateTypeImpl.this._Centered = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                StateTypeImpl.this.has_Centered = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Parses order. This is the only place besides setOrder that raises has_Order.
         */
        private void eatText7(String value)
            throws SAXException
        {
            try {
                StateTypeImpl.this._Order = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                StateTypeImpl.this.has_Order = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Parses height in the same way as width.
         */
        private void eatText8(String value)
            throws SAXException
        {
            try {
                StateTypeImpl.this._Height = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                StateTypeImpl.this.has_Height = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the name text exactly as received, with no whitespace collapsing, unlike every
         * other eatText method. There is no flag to set, because a non-null _Name is itself the
         * presence marker.
         */
        private void eatText9(String value)
            throws SAXException
        {
            try {
                StateTypeImpl.this._Name = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Handles an end tag. The attribute-check states repeat the enterElement chain, so any
         * pending attributes are absorbed even when the element has no children. Example: for an
         * empty State element the chain runs from 0 to 27, and 27 delegates to ModelElementImpl's
         * handler. When the event comes back in state 28, it passes through 31 and 32 to 33, and
         * revertToParentFromLeaveElement hands the end tag to the parent.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    // End tag while on the alternate RTC path. A pending type attribute is
                    // consumed and the event is re-sent. Otherwise an OSMXRealTimeConstraintType
                    // child is spawned from this end tag with resume state 37.
                    case  36:
                        attIdx = context.getAttribute("", "type");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        } else {
                            StateTypeImpl.this._RTC = ((OSMXRealTimeConstraintType) spawnChildFromLeaveElement(((rtcClass == null)?(rtcClass = classForName("edu.byu.deg.osmx.OSMXRealTimeConstraintType")):rtcClass), 37, ___uri, ___local, ___qname));
                            return ;
                        }
                    // End of the Style element on the alternate path. The attributes pushed in
                    // state 28 are popped, keeping pushes and pops balanced, and parsing continues
                    // with RTC in state 31. An end tag with any other name breaks to
                    // super.leaveElement.
                    case  30:
                        if (("Style" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            context.popAttributes();
                            state = 31;
                            return ;
                        } else {
                            break;
                        }
                    // The State element is complete, so its end tag is returned to the parent
                    // handler.
                    case  33:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  12:
                        attIdx = context.getAttribute("", "x");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 15;
                            continue;
                        }
                        state = 15;
                        continue;
                    // End of the OSM element on the alternate path. The attributes pushed in state
                    // 32 are popped and the machine moves to 33, where nothing more is accepted.
                    case  35:
                        if (("OSM" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            context.popAttributes();
                            state = 33;
                            return ;
                        } else {
                            break;
                        }
                    case  0:
                        attIdx = context.getAttribute("", "highLevel");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case  18:
                        attIdx = context.getAttribute("", "width");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 21;
                            continue;
                        }
                        state = 21;
                        continue;
                    // name is required here as well. Without it the switch breaks and the end tag
                    // goes to super.leaveElement instead of finishing the element.
                    case  24:
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText9(v);
                            state = 27;
                            continue;
                        }
                        break;
                    // An end tag while waiting for RTC means RTC is absent, so the loop moves on
                    // to the OSM check.
                    case  31:
                        state = 32;
                        continue;
                    case  9:
                        attIdx = context.getAttribute("", "y");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText5(v);
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    // End tag on the alternate Style path. A pending fillColor is consumed and the
                    // event is re-sent. Otherwise an OSMXStyleType child is spawned from this end
                    // tag with resume state 30.
                    case  29:
                        attIdx = context.getAttribute("", "fillColor");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        } else {
                            StateTypeImpl.this._Style = ((OSMXStyleType) spawnChildFromLeaveElement(((styleClass == null)?(styleClass = classForName("edu.byu.deg.osmx.OSMXStyleType")):styleClass), 30, ___uri, ___local, ___qname));
                            return ;
                        }
                    case  6:
                        attIdx = context.getAttribute("", "order");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText7(v);
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    case  3:
                        attIdx = context.getAttribute("", "collapsed");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    // An end tag while waiting for OSM means OSM is absent, so the loop moves to
                    // 33 and the end tag reverts to the parent.
                    case  32:
                        state = 33;
                        continue;
                    // Same id handoff as in enterElement. The pending id is consumed and the end
                    // tag re-sent, or ModelElementImpl's Unmarshaller is spawned with resume state
                    // 28.
                    case  27:
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        } else {
                            spawnHandlerFromLeaveElement(((ModelElementImpl) StateTypeImpl.this).new Unmarshaller(context), 28, ___uri, ___local, ___qname);
                            return ;
                        }
                    // An end tag before any Style means all three children are absent, so the loop
                    // falls through 31 and 32 to 33.
                    case  28:
                        state = 31;
                        continue;
                    // End of the RTC element on the alternate path. The attributes pushed in state
                    // 31 are popped and the machine moves on to OSM in state 32.
                    case  37:
                        if (("RTC" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            context.popAttributes();
                            state = 32;
                            return ;
                        } else {
                            break;
                        }
                    case  15:
                        attIdx = context.getAttribute("", "height");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText8(v);
                            state = 18;
                            continue;
                        }
                        state = 18;
                        continue;
                    case  21:
                        attIdx = context.getAttribute("", "centered");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText6(v);
                            state = 24;
                            continue;
                        }
                        state = 24;
                        continue;
                    // Alternate OSM path at an end tag. The same eight attribute names as in
                    // enterElement are checked in order. With none pending, an OSMXOSMType child
                    // is spawned from this end tag with resume state 35.
                    case  34:
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        } else {
                            attIdx = context.getAttribute("", "order");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return ;
                            } else {
                                attIdx = context.getAttribute("", "y");
                                if (attIdx >= 0) {
                                    context.consumeAttribute(attIdx);
                                    context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                    return ;
                                } else {
                                    attIdx = context.getAttribute("", "x");
                                    if (attIdx >= 0) {
                                        context.consumeAttribute(attIdx);
                                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                        return ;
                                    } else {
                                        attIdx = context.getAttribute("", "height");
                                        if (attIdx >= 0) {
                                            context.consumeAttribute(attIdx);
                                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                            return ;
                                        } else {
                                            attIdx = context.getAttribute("", "width");
                                            if (attIdx >= 0) {
                                                context.consumeAttribute(attIdx);
                                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                                return ;
                                            } else {
                                                attIdx = context.getAttribute("", "version");
                                                if (attIdx >= 0) {
                                                    context.consumeAttribute(attIdx);
                                                    context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                                    return ;
                                                } else {
                                                    attIdx = context.getAttribute("", "ontologyName");
                                                    if (attIdx >= 0) {
                                                        context.consumeAttribute(attIdx);
                                                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                                        return ;
                                                    } else {
                                                        StateTypeImpl.this._OSM = ((OSMXOSMType) spawnChildFromLeaveElement(((osmClass == null)?(osmClass = classForName("edu.byu.deg.osmx.OSMXOSMType")):osmClass), 35, ___uri, ___local, ___qname));
                                                        return ;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Handles an attribute delivered as an event instead of read from the context. A check
         * state N whose attribute name matches moves to N+1 to wait for the text. A non-matching
         * name skips to the next check state and loops. Example: in state 0 an attribute named x
         * passes through 0, 3, 6 and 9, skipping highLevel, collapsed, order and y, and stops at
         * 12, which matches and sets state 13.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    // collapsed is optional, so any other attribute name skips ahead to the order
                    // check in state 6 rather than being rejected.
                    case  3:
                        if (("collapsed" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        } else {
                            state = 6;
                            continue;
                        }
                    case  9:
                        if (("y" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        } else {
                            state = 12;
                            continue;
                        }
                    // name may not be skipped. An attribute with any other name breaks to
                    // super.enterAttribute.
                    case  24:
                        if (("name" == ___local)&&("" == ___uri)) {
                            state = 25;
                            return ;
                        }
                        break;
                    case  12:
                        if (("x" == ___local)&&("" == ___uri)) {
                            state = 13;
                            return ;
                        } else {
                            state = 15;
                            continue;
                        }
                    // Style, RTC and OSM are elements, so an attribute event in state 28, 31 or 32
                    // just advances past them. The loop ends at 33, which passes the attribute to
                    // the parent.
                    case  28:
                        state = 31;
                        continue;
                    case  6:
                        if (("order" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        } else {
                            state = 9;
                            continue;
                        }
                    // Any attribute after the State content is complete belongs to the parent, so
                    // revertToParentFromEnterAttribute passes it back up.
                    case  33:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  18:
                        if (("width" == ___local)&&("" == ___uri)) {
                            state = 19;
                            return ;
                        } else {
                            state = 21;
                            continue;
                        }
                    case  15:
                        if (("height" == ___local)&&("" == ___uri)) {
                            state = 16;
                            return ;
                        } else {
                            state = 18;
                            continue;
                        }
                    case  0:
                        if (("highLevel" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        } else {
                            state = 3;
                            continue;
                        }
                    // Alternate RTC path. Whether or not the attribute is named type, an
                    // OSMXRealTimeConstraintType child is spawned with resume state 37 and
                    // receives this attribute event.
                    case  36:
                        if (("type" == ___local)&&("" == ___uri)) {
                            StateTypeImpl.this._RTC = ((OSMXRealTimeConstraintType) spawnChildFromEnterAttribute(((rtcClass == null)?(rtcClass = classForName("edu.byu.deg.osmx.OSMXRealTimeConstraintType")):rtcClass), 37, ___uri, ___local, ___qname));
                            return ;
                        } else {
                            StateTypeImpl.this._RTC = ((OSMXRealTimeConstraintType) spawnChildFromEnterAttribute(((rtcClass == null)?(rtcClass = classForName("edu.byu.deg.osmx.OSMXRealTimeConstraintType")):rtcClass), 37, ___uri, ___local, ___qname));
                            return ;
                        }
                    case  31:
                        state = 32;
                        continue;
                    // Alternate OSM path. Each attribute-name branch, and the final fallback,
                    // spawns the same OSMXOSMType child with resume state 35 and passes it this
                    // attribute event.
                    case  34:
                        if (("id" == ___local)&&("" == ___uri)) {
                            StateTypeImpl.this._OSM = ((OSMXOSMType) spawnChildFromEnterAttribute(((osmClass == null)?(osmClass = classForName("edu.byu.deg.osmx.OSMXOSMType")):osmClass), 35, ___uri, ___local, ___qname));
                            return ;
                        } else {
                            if (("order" == ___local)&&("" == ___uri)) {
                                StateTypeImpl.this._OSM = ((OSMXOSMType) spawnChildFromEnterAttribute(((osmClass == null)?(osmClass = classForName("edu.byu.deg.osmx.OSMXOSMType")):osmClass), 35, ___uri, ___local, ___qname));
                                return ;
                            } else {
                                if (("y" == ___local)&&("" == ___uri)) {
                                    StateTypeImpl.this._OSM = ((OSMXOSMType) spawnChildFromEnterAttribute(((osmClass == null)?(osmClass = classForName("edu.byu.deg.osmx.OSMXOSMType")):osmClass), 35, ___uri, ___local, ___qname));
                                    return ;
                                } else {
                                    if (("x" == ___local)&&("" == ___uri)) {
                                        StateTypeImpl.this._OSM = ((OSMXOSMType) spawnChildFromEnterAttribute(((osmClass == null)?(osmClass = classForName("edu.byu.deg.osmx.OSMXOSMType")):osmClass), 35, ___uri, ___local, ___qname));
                                        return ;
                                    } else {
                                        if (("height" == ___local)&&("" == ___uri)) {
                                            StateTypeImpl.this._OSM = ((OSMXOSMType) spawnChildFromEnterAttribute(((osmClass == null)?(osmClass = classForName("edu.byu.deg.osmx.OSMXOSMType")):osmClass), 35, ___uri, ___local, ___qname));
                                            return ;
                                        } else {
                                            if (("width" == ___local)&&("" == ___uri)) {
                                                StateTypeImpl.this._OSM = ((OSMXOSMType) spawnChildFromEnterAttribute(((osmClass == null)?(osmClass = classForName("edu.byu.deg.osmx.OSMXOSMType")):osmClass), 35, ___uri, ___local, ___qname));
                                                return ;
                                            } else {
                                                if (("version" == ___local)&&("" == ___uri)) {
                                                    StateTypeImpl.this._OSM = ((OSMXOSMType) spawnChildFromEnterAttribute(((osmClass == null)?(osmClass = classForName("edu.byu.deg.osmx.OSMXOSMType")):osmClass), 35, ___uri, ___local, ___qname));
                                                    return ;
                                                } else {
                                                    if (("ontologyName" == ___local)&&("" == ___uri)) {
                                                        StateTypeImpl.this._OSM = ((OSMXOSMType) spawnChildFromEnterAttribute(((osmClass == null)?(osmClass = classForName("edu.byu.deg.osmx.OSMXOSMType")):osmClass), 35, ___uri, ___local, ___qname));
                                                        return ;
                                                    } else {
                                                        StateTypeImpl.this._OSM = ((OSMXOSMType) spawnChildFromEnterAttribute(((osmClass == null)?(osmClass = classForName("edu.byu.deg.osmx.OSMXOSMType")):osmClass), 35, ___uri, ___local, ___qname));
                                                        return ;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    case  32:
                        state = 33;
                        continue;
                    // Both branches spawn ModelElementImpl's Unmarshaller with resume state 28 and
                    // give it this attribute, whether or not it is id. Any attribute reaching this
                    // point is treated as belonging to that handler.
                    case  27:
                        if (("id" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterAttribute(((ModelElementImpl) StateTypeImpl.this).new Unmarshaller(context), 28, ___uri, ___local, ___qname);
                            return ;
                        } else {
                            spawnHandlerFromEnterAttribute(((ModelElementImpl) StateTypeImpl.this).new Unmarshaller(context), 28, ___uri, ___local, ___qname);
                            return ;
                        }
                    // centered is optional. Another name skips to state 24, where name is
                    // required.
                    case  21:
                        if (("centered" == ___local)&&("" == ___uri)) {
                            state = 22;
                            return ;
                        } else {
                            state = 24;
                            continue;
                        }
                    // Alternate Style path. An OSMXStyleType child is spawned with resume state 30
                    // for fillColor and for any other attribute name alike.
                    case  29:
                        if (("fillColor" == ___local)&&("" == ___uri)) {
                            StateTypeImpl.this._Style = ((OSMXStyleType) spawnChildFromEnterAttribute(((styleClass == null)?(styleClass = classForName("edu.byu.deg.osmx.OSMXStyleType")):styleClass), 30, ___uri, ___local, ___qname));
                            return ;
                        } else {
                            StateTypeImpl.this._Style = ((OSMXStyleType) spawnChildFromEnterAttribute(((styleClass == null)?(styleClass = classForName("edu.byu.deg.osmx.OSMXStyleType")):styleClass), 30, ___uri, ___local, ___qname));
                            return ;
                        }
                    // States not listed, such as those waiting for text or an end tag, send the
                    // attribute to super.enterAttribute.
                    default:
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Handles the end of an attribute event. States 2, 5, 8, 11, 14, 17, 20, 23 and 26 close
         * the attribute that enterAttribute opened and move to the next check state, but only if
         * the name matches; a mismatch breaks to super.leaveAttribute. The check states first run
         * the same context-reading chain as the other handlers.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  6:
                        attIdx = context.getAttribute("", "order");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText7(v);
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    // Closes order, which enterAttribute opened by moving to 7 and handleText
                    // advanced to 8. The next check is y in state 9.
                    case  8:
                        if (("order" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        } else {
                            break;
                        }
                    case  12:
                        attIdx = context.getAttribute("", "x");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 15;
                            continue;
                        }
                        state = 15;
                        continue;
                    case  0:
                        attIdx = context.getAttribute("", "highLevel");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case  18:
                        attIdx = context.getAttribute("", "width");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 21;
                            continue;
                        }
                        state = 21;
                        continue;
                    // name is required here too. Without a pending name the switch breaks to
                    // super.leaveAttribute.
                    case  24:
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText9(v);
                            state = 27;
                            continue;
                        }
                        break;
                    // Attribute events cannot carry elements, so states 28, 31 and 32 advance
                    // until 33 hands the event to the parent.
                    case  31:
                        state = 32;
                        continue;
                    case  9:
                        attIdx = context.getAttribute("", "y");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText5(v);
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    // Alternate Style path. A pending fillColor is consumed and the event re-sent;
                    // otherwise an OSMXStyleType child is spawned with resume state 30.
                    case  29:
                        attIdx = context.getAttribute("", "fillColor");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        } else {
                            StateTypeImpl.this._Style = ((OSMXStyleType) spawnChildFromLeaveAttribute(((styleClass == null)?(styleClass = classForName("edu.byu.deg.osmx.OSMXStyleType")):styleClass), 30, ___uri, ___local, ___qname));
                            return ;
                        }
                    // Alternate RTC path. A pending type is consumed and the event re-sent;
                    // otherwise an OSMXRealTimeConstraintType child is spawned with resume state
                    // 37.
                    case  36:
                        attIdx = context.getAttribute("", "type");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        } else {
                            StateTypeImpl.this._RTC = ((OSMXRealTimeConstraintType) spawnChildFromLeaveAttribute(((rtcClass == null)?(rtcClass = classForName("edu.byu.deg.osmx.OSMXRealTimeConstraintType")):rtcClass), 37, ___uri, ___local, ___qname));
                            return ;
                        }
                    case  32:
                        state = 33;
                        continue;
                    case  3:
                        attIdx = context.getAttribute("", "collapsed");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    // Alternate OSM path. The same eight attribute names are checked in order, and
                    // with none pending an OSMXOSMType child is spawned with resume state 35.
                    case  34:
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        } else {
                            attIdx = context.getAttribute("", "order");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return ;
                            } else {
                                attIdx = context.getAttribute("", "y");
                                if (attIdx >= 0) {
                                    context.consumeAttribute(attIdx);
                                    context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                    return ;
                                } else {
                                    attIdx = context.getAttribute("", "x");
                                    if (attIdx >= 0) {
                                        context.consumeAttribute(attIdx);
                                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                        return ;
                                    } else {
                                        attIdx = context.getAttribute("", "height");
                                        if (attIdx >= 0) {
                                            context.consumeAttribute(attIdx);
                                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                            return ;
                                        } else {
                                            attIdx = context.getAttribute("", "width");
                                            if (attIdx >= 0) {
                                                context.consumeAttribute(attIdx);
                                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                                return ;
                                            } else {
                                                attIdx = context.getAttribute("", "version");
                                                if (attIdx >= 0) {
                                                    context.consumeAttribute(attIdx);
                                                    context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                                    return ;
                                                } else {
                                                    attIdx = context.getAttribute("", "ontologyName");
                                                    if (attIdx >= 0) {
                                                        context.consumeAttribute(attIdx);
                                                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                                        return ;
                                                    } else {
                                                        StateTypeImpl.this._OSM = ((OSMXOSMType) spawnChildFromLeaveAttribute(((osmClass == null)?(osmClass = classForName("edu.byu.deg.osmx.OSMXOSMType")):osmClass), 35, ___uri, ___local, ___qname));
                                                        return ;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    case  21:
                        attIdx = context.getAttribute("", "centered");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText6(v);
                            state = 24;
                            continue;
                        }
                        state = 24;
                        continue;
                    case  33:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    // A pending id is consumed and the event re-sent. Otherwise ModelElementImpl's
                    // Unmarshaller is spawned with resume state 28.
                    case  27:
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        } else {
                            spawnHandlerFromLeaveAttribute(((ModelElementImpl) StateTypeImpl.this).new Unmarshaller(context), 28, ___uri, ___local, ___qname);
                            return ;
                        }
                    // Closes collapsed and moves to the order check. A mismatched name breaks to
                    // the superclass instead of advancing.
                    case  5:
                        if (("collapsed" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        } else {
                            break;
                        }
                    case  15:
                        attIdx = context.getAttribute("", "height");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText8(v);
                            state = 18;
                            continue;
                        }
                        state = 18;
                        continue;
                    // Closes highLevel, completing the sequence 0, 1, 2 started in enterAttribute,
                    // and moves to the collapsed check in state 3.
                    case  2:
                        if (("highLevel" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        } else {
                            break;
                        }
                    // Closes height and moves to the width check in state 18.
                    case  17:
                        if (("height" == ___local)&&("" == ___uri)) {
                            state = 18;
                            return ;
                        } else {
                            break;
                        }
                    // Closes the required name and moves to 27, where the id handoff takes place.
                    case  26:
                        if (("name" == ___local)&&("" == ___uri)) {
                            state = 27;
                            return ;
                        } else {
                            break;
                        }
                    // Closes y and moves to the x check in state 12.
                    case  11:
                        if (("y" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return ;
                        } else {
                            break;
                        }
                    // Closes width and moves to the centered check in state 21.
                    case  20:
                        if (("width" == ___local)&&("" == ___uri)) {
                            state = 21;
                            return ;
                        } else {
                            break;
                        }
                    // Closes centered and moves to the required name check in state 24.
                    case  23:
                        if (("centered" == ___local)&&("" == ___uri)) {
                            state = 24;
                            return ;
                        } else {
                            break;
                        }
                    case  28:
                        state = 31;
                        continue;
                    // Closes x and moves to the height check in state 15.
                    case  14:
                        if (("x" == ___local)&&("" == ___uri)) {
                            state = 15;
                            return ;
                        } else {
                            break;
                        }
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Handles character data. In states 1, 4, 7, 10, 13, 16, 19, 22 and 25 the text is the
         * value of the attribute just opened, so it goes to the matching eatText method and the
         * state moves on by one to wait for leaveAttribute. States with no case return and drop
         * the text. Any RuntimeException raised inside the loop is handed to
         * handleUnexpectedTextException.
         */
        public void handleText(String value)
            throws SAXException
        {
            int attIdx;
            try {
                while (true) {
                    switch (state) {
                        // Text of the name attribute. It is stored unchanged by eatText9, and
                        // state 26 then waits for the name attribute to close.
                        case  25:
                            eatText9(value);
                            state = 26;
                            return ;
                        // If name is not pending, this returns without changing state and the text
                        // is left unhandled. Unlike the element and attribute handlers, it does
                        // not fall back to the superclass.
                        case  24:
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText9(v);
                                state = 27;
                                continue;
                            }
                            return ;
                        case  12:
                            attIdx = context.getAttribute("", "x");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText4(v);
                                state = 15;
                                continue;
                            }
                            state = 15;
                            continue;
                        // Text of the x attribute, parsed by eatText4. The state then moves to 14
                        // to wait for the attribute's end.
                        case  13:
                            eatText4(value);
                            state = 14;
                            return ;
                        // Text cannot hold the Style, RTC or OSM children, so states 28, 31 and 32
                        // advance until 33 passes the text to the parent.
                        case  28:
                            state = 31;
                            continue;
                        case  3:
                            attIdx = context.getAttribute("", "collapsed");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 6;
                                continue;
                            }
                            state = 6;
                            continue;
                        case  6:
                            attIdx = context.getAttribute("", "order");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText7(v);
                                state = 9;
                                continue;
                            }
                            state = 9;
                            continue;
                        // Text after the State content is complete belongs to the parent, so
                        // revertToParentFromText passes it back up.
                        case  33:
                            revertToParentFromText(value);
                            return ;
                        case  18:
                            attIdx = context.getAttribute("", "width");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 21;
                                continue;
                            }
                            state = 21;
                            continue;
                        case  9:
                            attIdx = context.getAttribute("", "y");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText5(v);
                                state = 12;
                                continue;
                            }
                            state = 12;
                            continue;
                        case  15:
                            attIdx = context.getAttribute("", "height");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText8(v);
                                state = 18;
                                continue;
                            }
                            state = 18;
                            continue;
                        case  32:
                            state = 33;
                            continue;
                        // A pending id is consumed and the text re-sent to the current handler.
                        // Otherwise ModelElementImpl's Unmarshaller is spawned with resume state
                        // 28 and receives the text.
                        case  27:
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            } else {
                                spawnHandlerFromText(((ModelElementImpl) StateTypeImpl.this).new Unmarshaller(context), 28, value);
                                return ;
                            }
                        // Alternate RTC path. A pending type is consumed and the text re-sent;
                        // otherwise an OSMXRealTimeConstraintType child is spawned from the text
                        // with resume state 37.
                        case  36:
                            attIdx = context.getAttribute("", "type");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            } else {
                                StateTypeImpl.this._RTC = ((OSMXRealTimeConstraintType) spawnChildFromText(((rtcClass == null)?(rtcClass = classForName("edu.byu.deg.osmx.OSMXRealTimeConstraintType")):rtcClass), 37, value));
                                return ;
                            }
                        case  21:
                            attIdx = context.getAttribute("", "centered");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText6(v);
                                state = 24;
                                continue;
                            }
                            state = 24;
                            continue;
                        // Alternate OSM path. The same eight attribute names are checked in order,
                        // and with none pending an OSMXOSMType child is spawned from the text with
                        // resume state 35.
                        case  34:
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            } else {
                                attIdx = context.getAttribute("", "order");
                                if (attIdx >= 0) {
                                    context.consumeAttribute(attIdx);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                } else {
                                    attIdx = context.getAttribute("", "y");
                                    if (attIdx >= 0) {
                                        context.consumeAttribute(attIdx);
                                        context.getCurrentHandler().text(value);
                                        return ;
                                    } else {
                                        attIdx = context.getAttribute("", "x");
                                        if (attIdx >= 0) {
                                            context.consumeAttribute(attIdx);
                                            context.getCurrentHandler().text(value);
                                            return ;
                                        } else {
                                            attIdx = context.getAttribute("", "height");
                                            if (attIdx >= 0) {
                                                context.consumeAttribute(attIdx);
                                                context.getCurrentHandler().text(value);
                                                return ;
                                            } else {
                                                attIdx = context.getAttribute("", "width");
                                                if (attIdx >= 0) {
                                                    context.consumeAttribute(attIdx);
                                                    context.getCurrentHandler().text(value);
                                                    return ;
                                                } else {
                                                    attIdx = context.getAttribute("", "version");
                                                    if (attIdx >= 0) {
                                                        context.consumeAttribute(attIdx);
                                                        context.getCurrentHandler().text(value);
                                                        return ;
                                                    } else {
                                                        attIdx = context.getAttribute("", "ontologyName");
                                                        if (attIdx >= 0) {
                                                            context.consumeAttribute(attIdx);
                                                            context.getCurrentHandler().text(value);
                                                            return ;
                                                        } else {
                                                            StateTypeImpl.this._OSM = ((OSMXOSMType) spawnChildFromText(((osmClass == null)?(osmClass = classForName("edu.byu.deg.osmx.OSMXOSMType")):osmClass), 35, value));
                                                            return ;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        // Text of the width attribute, parsed by eatText2. State 20 then waits for
                        // the attribute's end.
                        case  19:
                            eatText2(value);
                            state = 20;
                            return ;
                        case  0:
                            attIdx = context.getAttribute("", "highLevel");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText3(v);
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        // Text of the order attribute, parsed by eatText7. State 8 then waits for
                        // the attribute's end.
                        case  7:
                            eatText7(value);
                            state = 8;
                            return ;
                        // Text of the centered attribute, parsed by eatText6, then state 23.
                        case  22:
                            eatText6(value);
                            state = 23;
                            return ;
                        case  31:
                            state = 32;
                            continue;
                        // Text of the y attribute, parsed by eatText5, then state 11.
                        case  10:
                            eatText5(value);
                            state = 11;
                            return ;
                        // Alternate Style path. A pending fillColor is consumed and the text
                        // re-sent; otherwise an OSMXStyleType child is spawned from the text with
                        // resume state 30.
                        case  29:
                            attIdx = context.getAttribute("", "fillColor");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            } else {
                                StateTypeImpl.this._Style = ((OSMXStyleType) spawnChildFromText(((styleClass == null)?(styleClass = classForName("edu.byu.deg.osmx.OSMXStyleType")):styleClass), 30, value));
                                return ;
                            }
                        // Text of the collapsed attribute, parsed by eatText1, then state 5.
                        case  4:
                            eatText1(value);
                            state = 5;
                            return ;
                        // Text of the height attribute, parsed by eatText8, then state 17.
                        case  16:
                            eatText8(value);
                            state = 17;
                            return ;
                        // Text of the highLevel attribute, parsed by eatText3, then state 2.
                        case  1:
                            eatText3(value);
                            state = 2;
                            return ;
                        // Text in any state with no case, such as one waiting for an attribute's
                        // end or a child's end tag, is dropped without error.
                        default:
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                // A RuntimeException from any case above, including one from a spawned child, is
                // reported along with the text that caused it, instead of escaping this handler
                // unwrapped.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
