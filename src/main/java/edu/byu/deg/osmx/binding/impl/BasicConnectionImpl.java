/*
 * Holds a connection element's data (an objectSet string, optional order and angle integers, an
 * optional Style child and a list of Anchor children) and converts it between XML and objects
 * using the JAXB runtime. Each property tracks whether it is present in its own way: the two int
 * properties use has_ flags, Style and objectSet use null, and the anchor list uses its modified
 * flag. serializeURIs, serializeAttributes and serializeBody each write one part of the output
 * through an XMLSerializer, and each lets OSMXModelElement write its part as well. Reading goes
 * through the inner Unmarshaller, a state machine that takes order, angle and objectSet, hands the
 * inherited part to ModelElementImpl's unmarshaller on this same object, then reads one optional
 * Style and any number of Anchor elements before handing control back to its parent handler.
 */
package edu.byu.deg.osmx.binding.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.DatatypeConverterImpl;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import edu.byu.deg.osmx.OSMXAnchorType;
import edu.byu.deg.osmx.OSMXElementList;
import edu.byu.deg.osmx.OSMXModelElement;
import edu.byu.deg.osmx.OSMXStyleType;
import edu.byu.deg.osmx.binding.BasicConnection;
import edu.byu.deg.osmx.binding.StyleType;
import edu.byu.deg.osmx.binding.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import edu.byu.deg.osmx.binding.impl.runtime.UnmarshallableObject;
import edu.byu.deg.osmx.binding.impl.runtime.UnmarshallingContext;
import edu.byu.deg.osmx.binding.impl.runtime.UnmarshallingEventHandler;
import edu.byu.deg.osmx.binding.impl.runtime.Util;
import edu.byu.deg.osmx.binding.impl.runtime.ValidatableObject;
import edu.byu.deg.osmx.binding.impl.runtime.XMLSerializable;
import edu.byu.deg.osmx.binding.impl.runtime.XMLSerializer;

import java.util.List;

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Adds the BasicConnection properties to OSMXModelElement. The runtime interfaces let the JAXB
 * machinery create an unmarshaller for an instance, serialize it and build a validator for it.
 */
public class BasicConnectionImpl extends OSMXModelElement implements BasicConnection, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Null means no Style. Unmarshalling may store a StyleImpl or an OSMXStyleType here, so code
     * that reads it should only rely on the StyleType interface.
     */
    protected StyleType _Style;
    /**
     * Holds the objectSet attribute text exactly as read. Unlike order and angle, it is not
     * whitespace-collapsed.
     */
    protected String _ObjectSet;
    /**
     * Presence flag for _Order. Clearing it does not reset _Order, so the flag alone decides
     * whether order is serialized.
     */
    protected boolean has_Order;
    protected int _Order;
    /**
     * The same list object is returned by getAnchor, so callers that add or remove items change
     * what serializeBody writes. Its modified flag, not its size, answers isSetAnchor.
     */
    protected ListImpl _Anchor = new ListImpl(new OSMXElementList());
    /**
     * Presence flag for _Angle. While it is false, getAngle returns the default instead of the
     * stored field.
     */
    protected boolean has_Angle;
    protected int _Angle;

    public StyleType getStyle() {
        return _Style;
    }

    public void setStyle(StyleType value) {
        this._Style = value;
    }

    /**
     * Style counts as set exactly when the field is non-null. Setting it to null has the same
     * effect as unsetStyle.
     */
    public boolean isSetStyle() {
        if (this._Style != null) {
            return true;
        }
        return false;
    }

    public void unsetStyle() {
        this._Style = null;
    }

    public String getObjectSet() {
        return _ObjectSet;
    }

    public void setObjectSet(String value) {
        this._ObjectSet = value;
    }

    /**
     * objectSet counts as set exactly when it is non-null. An empty string still counts as set.
     */
    public boolean isSetObjectSet() {
        if (this._ObjectSet != null) {
            return true;
        }
        return false;
    }

    public void unsetObjectSet() {
        this._ObjectSet = null;
    }

    public int getOrder() {
        return _Order;
    }

    /**
     * The flag is raised together with the value, so any call, even setOrder(0), makes order
     * serialize as an attribute.
     */
    public void setOrder(int value) {
        this._Order = value;
        has_Order = true;
    }

    public boolean isSetOrder() {
        return has_Order;
    }

    /**
     * Only the flag is cleared. getOrder still returns the last stored value, and only isSetOrder
     * and serialization see the change.
     */
    public void unsetOrder() {
        this.has_Order = false;
    }

    /**
     * Returns the live list rather than a copy. Its items are expected to be JAXBObject instances,
     * because the serialize methods cast every item to that type.
     */
    public List getAnchor() {
        return _Anchor;
    }

    /**
     * Presence follows the list's modified flag rather than its size. The answer therefore depends
     * on whether the list has been changed since unsetAnchor last reset that flag.
     */
    public boolean isSetAnchor() {
        return _Anchor.isModified();
    }

    /**
     * Clears the items first and then resets the flag, so isSetAnchor reports false afterwards
     * whatever clear did to the flag.
     */
    public void unsetAnchor() {
        _Anchor.clear();
        _Anchor.setModified(false);
    }

    /**
     * When no angle is set, the schema default is produced by passing the literal "0" through
     * installHook and parsing it, which gives 0. So after unsetAngle this getter returns 0, even
     * though _Angle still holds the old value.
     */
    public int getAngle() {
        if (!has_Angle) {
            return DatatypeConverter.parseInt(DatatypeConverterImpl.installHook("0"));
        }
        return _Angle;
    }

    /**
     * Raising the flag here means a value equal to the default, such as setAngle(0), is still
     * written out as an angle attribute.
     */
    public void setAngle(int value) {
        this._Angle = value;
        has_Angle = true;
    }

    public boolean isSetAngle() {
        return has_Angle;
    }

    /**
     * Only the flag is cleared. getAngle falls back to the default 0 and serializeAttributes stops
     * writing angle.
     */
    public void unsetAngle() {
        this.has_Angle = false;
    }

    /**
     * Each call returns a fresh handler bound to this instance. It writes parsed values straight
     * into this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new BasicConnectionImpl.Unmarshaller(context);
    }

    /**
     * Writes the element content: first the inherited content, then Style, then each Anchor in
     * list order. len is read once, so the list must not change while this runs.
     */
    public void serializeBody(XMLSerializer context) throws SAXException {
        int i = 0;
        final int len = this._Anchor.size();
        super.serializeBody(context);
        if (this._Style != null) {
            // A child that implements javax.xml.bind.Element writes its own start and end tags, so
            // only its body is requested. Any other child gets a wrapper element with the osmx
            // namespace and the property name.
            if (this._Style instanceof Element) {
                context.childAsBody(((JAXBObject) this._Style), "Style");
            } else {
                // The wrapper follows the serializer's order of calls: start tag, namespace URIs,
                // end of namespace declarations, attributes, end of attributes, body, end tag.
                // Moving a call out of this order would put namespace declarations or attributes
                // after content has begun.
                context.startElement("http://www.deg.byu.edu/xml/osmx-1.1.xsd", "Style");
                context.childAsURIs(((JAXBObject) this._Style), "Style");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) this._Style), "Style");
                context.endAttributes();
                context.childAsBody(((JAXBObject) this._Style), "Style");
                context.endElement();
            }
        }
        // i is increased only in the last call that uses the current item, so all calls inside one
        // wrapper see the same anchor. For example, with an Element anchor followed by a plain
        // one, i goes from 0 to 1 in the first branch, then the second item is wrapped in an
        // Anchor tag and i reaches 2, which ends the loop.
        while (i != len) {
            if (this._Anchor.get(i) instanceof Element) {
                context.childAsBody(((JAXBObject) this._Anchor.get(i++)), "Anchor");
            } else {
                context.startElement("http://www.deg.byu.edu/xml/osmx-1.1.xsd", "Anchor");
                context.childAsURIs(((JAXBObject) this._Anchor.get(i)), "Anchor");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) this._Anchor.get(i)), "Anchor");
                context.endAttributes();
                context.childAsBody(((JAXBObject) this._Anchor.get(i++)), "Anchor");
                context.endElement();
            }
        }
    }

    /**
     * Writes this type's attributes before the inherited ones. It also writes the attributes of
     * Element-typed children, whose tags are not opened by a wrapper of their own.
     */
    public void serializeAttributes(XMLSerializer context) throws SAXException {
        int i = 0;
        final int len = this._Anchor.size();
        // order and angle appear only when their flags are set. Any exception from formatting or
        // writing is passed to Util.handlePrintConversionException instead of stopping the other
        // attributes.
        if (this.has_Order) {
            context.startAttribute("", "order");
            try {
                context.text(DatatypeConverter.printInt(this._Order), "Order");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (this.has_Angle) {
            context.startAttribute("", "angle");
            try {
                context.text(DatatypeConverter.printInt(this._Angle), "Angle");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // objectSet is written whatever _ObjectSet holds, with no presence check. A failure while
        // writing it goes to the same conversion handler.
        context.startAttribute("", "objectSet");
        try {
            context.text(this._ObjectSet, "ObjectSet");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        super.serializeAttributes(context);
        // Attributes of a non-Element child are written inside its own wrapper in serializeBody,
        // so only Element children contribute attributes here.
        if (this._Style != null) {
            if (this._Style instanceof Element) {
                context.childAsAttributes(((JAXBObject) this._Style), "Style");
            }
        }
        // The else branch still advances i. Without it, the first non-Element anchor would keep
        // the loop on the same index forever.
        while (i != len) {
            if (this._Anchor.get(i) instanceof Element) {
                context.childAsAttributes(((JAXBObject) this._Anchor.get(i++)), "Anchor");
            } else {
                i++;
            }
        }
    }

    /**
     * Collects namespace URIs in the same order as serializeBody visits content: inherited part
     * first, then Style, then the anchors. Non-Element children are skipped because serializeBody
     * collects their URIs inside their wrappers.
     */
    public void serializeURIs(XMLSerializer context) throws SAXException {
        int i = 0;
        final int len = this._Anchor.size();
        super.serializeURIs(context);
        if (this._Style != null) {
            if (this._Style instanceof Element) {
                context.childAsURIs(((JAXBObject) this._Style), "Style");
            }
        }
        while (i != len) {
            if (this._Anchor.get(i) instanceof Element) {
                context.childAsURIs(((JAXBObject) this._Anchor.get(i++)), "Anchor");
            } else {
                i++;
            }
        }
    }

    /**
     * Names the public interface this implementation stands for, which the runtime uses to match
     * an object to its schema type.
     */
    public Class getPrimaryInterface() {
        return BasicConnection.class;
    }

    /**
     * The grammar is deserialized on the first call and kept in the static schemaFragment field,
     * so later calls reuse it. Each call still returns a new REDocumentDeclaration over that
     * shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize(
                    "");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    static Class versionClass;
    /**
     * Loading JAXBVersion happens during class initialization. If that class is absent,
     * classForName throws NoClassDefFoundError and BasicConnectionImpl cannot be initialized at
     * all.
     */
    public static final Class version = (versionClass == null ? (versionClass = classForName("edu.byu.deg.osmx.binding.impl.JAXBVersion")) : versionClass);
    private static Grammar schemaFragment;

    /**
     * Turns the checked ClassNotFoundException into an Error. This lets the method be used in
     * field initializers and in unmarshaller branches that declare no such exception.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * State machine that reads the order, angle and objectSet attributes,
     * then the optional Style child and the Anchor children.
     */
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----------------");
        }

        /**
         * Runs the public constructor first and then overwrites state, so a handler can resume
         * partway through the element.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Reports the object being filled, which is the enclosing instance rather than a new one.
         */
        public Object owner() {
            return BasicConnectionImpl.this;
        }

        /**
         * Handles a child start tag according to the current state. States 0, 3 and 6 read the
         * order, angle and objectSet attributes from the context. State 9 hands over to the
         * inherited unmarshaller, 10 reads the optional Style, and 13 and 16 read Anchors. A case
         * that changes state and continues re-examines the same event in the new state.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException {
            int idx;
            String s;
            while (true) {
                switch (state) {
                    // An optional attribute: if order is pending in the context it is eaten and
                    // parsed, and either way the machine moves on to angle.
                    case 0:
                        idx = context.getAttribute("", "order");
                        if (idx >= 0) {
                            s = context.eatAttribute(idx);
                            eatText3(s);
                            state = 3;
                        } else {
                            state = 3;
                        }
                        continue;
                    case 3:
                        idx = context.getAttribute("", "angle");
                        if (idx >= 0) {
                            s = context.eatAttribute(idx);
                            eatText1(s);
                            state = 6;
                        } else {
                            state = 6;
                        }
                        continue;
                    // objectSet is the only attribute here without an else branch. When it is
                    // missing, the break sends the event to the base class's enterElement instead
                    // of moving on.
                    case 6:
                        idx = context.getAttribute("", "objectSet");
                        if (idx >= 0) {
                            s = context.eatAttribute(idx);
                            eatText2(s);
                            state = 9;
                            continue;
                        }
                        break;
                    // If an id attribute is still pending, it is consumed and the same start tag
                    // is re-dispatched to whatever handler the context now reports as current.
                    case 9:
                        idx = context.getAttribute("", "id");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        // The inherited part is read by ModelElementImpl's unmarshaller created on
                        // this same object, so the inherited fields land here. That handler
                        // returns control in state 10.
                        spawnHandlerFromEnterElement(((ModelElementImpl) BasicConnectionImpl.this).new Unmarshaller(context), 10, ___uri, ___local, ___qname, __atts);
                        return;
                    // Style is optional: a matching tag spawns a StyleImpl child that returns in
                    // state 13, and any other tag moves on to the anchors without consuming the
                    // event.
                    case 10:
                        // The names are compared with ==, which tests reference identity. A match
                        // needs the exact String instances of these literals, such as interned
                        // strings.
                        if (("Style" == ___local) && ("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            BasicConnectionImpl.this._Style = ((StyleImpl) spawnChildFromEnterElement(
                                    classForName("edu.byu.deg.osmx.binding.impl.StyleImpl"), 13,
                                    ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if (("Style" == ___local) && ("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 11;
                            return;
                        }
                        state = 13;
                        continue;
                    // Reached only after attributes were pushed for a Style tag. Every path
                    // creates an OSMXStyleType child that returns in state 12, where the closing
                    // Style tag pops those attributes. A pending fillColor is consumed first and
                    // the event re-dispatched.
                    case 11:
                        idx = context.getAttribute("", "fillColor");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        if (("Font" == ___local) && ("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            BasicConnectionImpl.this._Style = ((OSMXStyleType) spawnChildFromEnterElement(
                                    classForName("edu.byu.deg.osmx.OSMXStyleType"), 12,
                                    ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if (("Font" == ___local) && ("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            BasicConnectionImpl.this._Style = ((OSMXStyleType) spawnChildFromEnterElement(
                                    classForName("edu.byu.deg.osmx.OSMXStyleType"), 12,
                                    ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if (("Line" == ___local) && ("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            BasicConnectionImpl.this._Style = ((OSMXStyleType) spawnChildFromEnterElement(
                                    classForName("edu.byu.deg.osmx.OSMXStyleType"), 12,
                                    ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if (("Line" == ___local) && ("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            BasicConnectionImpl.this._Style = ((OSMXStyleType) spawnChildFromEnterElement(
                                    classForName("edu.byu.deg.osmx.OSMXStyleType"), 12,
                                    ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        BasicConnectionImpl.this._Style = ((OSMXStyleType) spawnChildFromEnterElement(
                                classForName("edu.byu.deg.osmx.OSMXStyleType"), 12,
                                ___uri, ___local, ___qname, __atts));
                        return;
                    // The first Anchor creates an AnchorImpl child that returns in state 16.
                    // Because state 16 accepts further Anchor tags the same way, any number of
                    // anchors are appended in document order.
                    case 13:
                        if (("Anchor" == ___local) && ("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            BasicConnectionImpl.this._Anchor.add(((AnchorImpl) spawnChildFromEnterElement(
                                    classForName("edu.byu.deg.osmx.binding.impl.AnchorImpl"), 16,
                                    ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (("Anchor" == ___local) && ("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 14;
                            return;
                        }
                        state = 16;
                        continue;
                    // Reached after attributes were pushed for an Anchor tag. A pending order, y
                    // or x attribute is consumed and the event re-dispatched. Otherwise an
                    // OSMXAnchorType child is appended and returns in state 15.
                    case 14:
                        idx = context.getAttribute("", "order");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        idx = context.getAttribute("", "y");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        idx = context.getAttribute("", "x");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        BasicConnectionImpl.this._Anchor.add(((OSMXAnchorType) spawnChildFromEnterElement(
                                classForName("edu.byu.deg.osmx.OSMXAnchorType"), 15,
                                ___uri, ___local, ___qname, __atts)));
                        return;
                    // Once anchors have started, a tag other than Anchor ends this element's
                    // content. revertToParentFromEnterElement hands that tag back to the parent
                    // handler.
                    case 16:
                        if (("Anchor" == ___local) && ("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            BasicConnectionImpl.this._Anchor.add(((AnchorImpl) spawnChildFromEnterElement(
                                    classForName("edu.byu.deg.osmx.binding.impl.AnchorImpl"), 16,
                                    ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (("Anchor" == ___local) && ("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 14;
                            return;
                        }
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    default:
                        break;
                }
                // Reached only through a break, from an unmatched state or a missing objectSet.
                // The base handler then deals with the event.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
        }

        /**
         * Parses angle text after collapsing whitespace, so " 45 " becomes "45" and then 45. The
         * flag is set only after a successful parse, so bad text leaves has_Angle as it was and
         * goes to handleParseConversionException.
         */
        private void eatText1(String value) throws SAXException {
            try {
                BasicConnectionImpl.this._Angle = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                BasicConnectionImpl.this.has_Angle = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores objectSet text unchanged. The try block matches the other attribute setters even
         * though a plain assignment here throws nothing itself.
         */
        private void eatText2(String value) throws SAXException {
            try {
                BasicConnectionImpl.this._ObjectSet = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Parses order text the same way as angle. Text such as "3" gives 3 and sets has_Order,
         * while non-numeric text leaves the flag unchanged.
         */
        private void eatText3(String value) throws SAXException {
            try {
                BasicConnectionImpl.this._Order = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                BasicConnectionImpl.this.has_Order = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Handles an end tag. If the element ends without child content, states 0 to 6 still drain
         * the order, angle and objectSet attributes here, so an element with attributes only is
         * fully read. States 12 and 15 close a Style or Anchor that was read through pushed
         * attributes.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int idx;
            String s;
            while (true) {
                switch (state) {
                    case 0:
                        idx = context.getAttribute("", "order");
                        if (idx >= 0) {
                            s = context.eatAttribute(idx);
                            eatText3(s);
                            state = 3;
                        } else {
                            state = 3;
                        }
                        continue;
                    case 3:
                        idx = context.getAttribute("", "angle");
                        if (idx >= 0) {
                            s = context.eatAttribute(idx);
                            eatText1(s);
                            state = 6;
                        } else {
                            state = 6;
                        }
                        continue;
                    case 6:
                        idx = context.getAttribute("", "objectSet");
                        if (idx >= 0) {
                            s = context.eatAttribute(idx);
                            eatText2(s);
                            state = 9;
                            continue;
                        }
                        break;
                    case 9:
                        idx = context.getAttribute("", "id");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        spawnHandlerFromLeaveElement(((ModelElementImpl) BasicConnectionImpl.this).new Unmarshaller(context), 10, ___uri, ___local, ___qname);
                        return;
                    // An end tag in state 10 means no Style was present, so the machine moves on
                    // to the anchors.
                    case 10:
                        state = 13;
                        continue;
                    case 11:
                        idx = context.getAttribute("", "fillColor");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        BasicConnectionImpl.this._Style = ((OSMXStyleType) spawnChildFromLeaveElement(
                                classForName("edu.byu.deg.osmx.OSMXStyleType"), 12,
                                ___uri, ___local, ___qname));
                        return;
                    // Matches the closing Style tag. popAttributes balances the pushAttributes
                    // from the Style branch in enterElement, then anchors may follow.
                    case 12:
                        if (("Style" == ___local) && ("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            context.popAttributes();
                            state = 13;
                            return;
                        }
                        break;
                    // With no Anchor seen, the machine moves straight to state 16, which ends the
                    // element.
                    case 13:
                        state = 16;
                        continue;
                    case 14:
                        idx = context.getAttribute("", "order");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        idx = context.getAttribute("", "y");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        idx = context.getAttribute("", "x");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        BasicConnectionImpl.this._Anchor.add(((OSMXAnchorType) spawnChildFromLeaveElement(
                                classForName("edu.byu.deg.osmx.OSMXAnchorType"), 15,
                                ___uri, ___local, ___qname)));
                        return;
                    // Closes an Anchor read through pushed attributes, popping them so the
                    // context's attribute stack stays balanced before further Anchors are read.
                    case 15:
                        if (("Anchor" == ___local) && ("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            context.popAttributes();
                            state = 16;
                            return;
                        }
                        break;
                    // The end tag belongs to this element, so it is handed back to the parent
                    // handler.
                    case 16:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Handles attributes that arrive as separate events rather than sitting in the context.
         * For each of order, angle and objectSet, a matching name moves to a state (1, 4 or 7)
         * where handleText parses the value. A name that does not match moves on to the next
         * attribute.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            while (true) {
                switch (state) {
                    case 0:
                        if (("order" == ___local) && ("" == ___uri)) {
                            state = 1;
                            return;
                        }
                        state = 3;
                        continue;
                    case 3:
                        if (("angle" == ___local) && ("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        state = 6;
                        continue;
                    case 6:
                        if (("objectSet" == ___local) && ("" == ___uri)) {
                            state = 7;
                            return;
                        }
                        // A missing objectSet falls through to the base enterAttribute, as in the
                        // element handlers.
                        break;
                    // Both branches do the same thing: any attribute here, id or not, starts the
                    // inherited unmarshaller, which returns in state 10.
                    case 9:
                        if (("id" == ___local) && ("" == ___uri)) {
                            spawnHandlerFromEnterAttribute(((ModelElementImpl) BasicConnectionImpl.this).new Unmarshaller(context), 10, ___uri, ___local, ___qname);
                            return;
                        }
                        spawnHandlerFromEnterAttribute(((ModelElementImpl) BasicConnectionImpl.this).new Unmarshaller(context), 10, ___uri, ___local, ___qname);
                        return;
                    // An attribute event means no Style child starts here. The machine moves on
                    // through 13 to 16, where the event goes back to the parent handler.
                    case 10:
                        state = 13;
                        continue;
                    case 11:
                        if (("fillColor" == ___local) && ("" == ___uri)) {
                            BasicConnectionImpl.this._Style = ((OSMXStyleType) spawnChildFromEnterAttribute(
                                    classForName("edu.byu.deg.osmx.OSMXStyleType"), 12,
                                    ___uri, ___local, ___qname));
                            return;
                        }
                        BasicConnectionImpl.this._Style = ((OSMXStyleType) spawnChildFromEnterAttribute(
                                classForName("edu.byu.deg.osmx.OSMXStyleType"), 12,
                                ___uri, ___local, ___qname));
                        return;
                    case 13:
                        state = 16;
                        continue;
                    // Any attribute on a pushed Anchor starts an OSMXAnchorType child that returns
                    // in state 15. The named cases do exactly what the final fallback does.
                    case 14:
                        if (("order" == ___local) && ("" == ___uri)) {
                            BasicConnectionImpl.this._Anchor.add(((OSMXAnchorType) spawnChildFromEnterAttribute(
                                    classForName("edu.byu.deg.osmx.OSMXAnchorType"), 15,
                                    ___uri, ___local, ___qname)));
                            return;
                        }
                        if (("y" == ___local) && ("" == ___uri)) {
                            BasicConnectionImpl.this._Anchor.add(((OSMXAnchorType) spawnChildFromEnterAttribute(
                                    classForName("edu.byu.deg.osmx.OSMXAnchorType"), 15,
                                    ___uri, ___local, ___qname)));
                            return;
                        }
                        if (("x" == ___local) && ("" == ___uri)) {
                            BasicConnectionImpl.this._Anchor.add(((OSMXAnchorType) spawnChildFromEnterAttribute(
                                    classForName("edu.byu.deg.osmx.OSMXAnchorType"), 15,
                                    ___uri, ___local, ___qname)));
                            return;
                        }
                        BasicConnectionImpl.this._Anchor.add(((OSMXAnchorType) spawnChildFromEnterAttribute(
                                classForName("edu.byu.deg.osmx.OSMXAnchorType"), 15,
                                ___uri, ___local, ___qname)));
                        return;
                    case 16:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Completes the attribute-event route. States 2, 5 and 8 are reached after handleText has
         * parsed a value, and the matching attribute end moves on to the next attribute's state.
         * States 0 to 6 also drain attributes held in the context, as in the element handlers.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int idx;
            String s;
            while (true) {
                switch (state) {
                    case 0:
                        idx = context.getAttribute("", "order");
                        if (idx >= 0) {
                            s = context.eatAttribute(idx);
                            eatText3(s);
                            state = 3;
                        } else {
                            state = 3;
                        }
                        continue;
                    // After order text was parsed in state 1, the end of the order attribute leads
                    // to the angle check. Any other end event goes to the base handler.
                    case 2:
                        if (("order" == ___local) && ("" == ___uri)) {
                            state = 3;
                            return;
                        }
                        break;
                    case 3:
                        idx = context.getAttribute("", "angle");
                        if (idx >= 0) {
                            s = context.eatAttribute(idx);
                            eatText1(s);
                            state = 6;
                        } else {
                            state = 6;
                        }
                        continue;
                    // After angle text was parsed in state 4, the end of the angle attribute leads
                    // to the objectSet check.
                    case 5:
                        if (("angle" == ___local) && ("" == ___uri)) {
                            state = 6;
                            return;
                        }
                        break;
                    case 6:
                        idx = context.getAttribute("", "objectSet");
                        if (idx >= 0) {
                            s = context.eatAttribute(idx);
                            eatText2(s);
                            state = 9;
                            continue;
                        }
                        break;
                    // After objectSet text was parsed in state 7, the end of the objectSet
                    // attribute leads to the inherited part in state 9.
                    case 8:
                        if (("objectSet" == ___local) && ("" == ___uri)) {
                            state = 9;
                            return;
                        }
                        break;
                    case 9:
                        idx = context.getAttribute("", "id");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        spawnHandlerFromLeaveAttribute(((ModelElementImpl) BasicConnectionImpl.this).new Unmarshaller(context), 10, ___uri, ___local, ___qname);
                        return;
                    case 10:
                        state = 13;
                        continue;
                    case 11:
                        idx = context.getAttribute("", "fillColor");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        BasicConnectionImpl.this._Style = ((OSMXStyleType) spawnChildFromLeaveAttribute(
                                classForName("edu.byu.deg.osmx.OSMXStyleType"), 12,
                                ___uri, ___local, ___qname));
                        return;
                    case 13:
                        state = 16;
                        continue;
                    case 14:
                        idx = context.getAttribute("", "order");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        idx = context.getAttribute("", "y");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        idx = context.getAttribute("", "x");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        BasicConnectionImpl.this._Anchor.add(((OSMXAnchorType) spawnChildFromLeaveAttribute(
                                classForName("edu.byu.deg.osmx.OSMXAnchorType"), 15,
                                ___uri, ___local, ___qname)));
                        return;
                    case 16:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Routes character data. States 1, 4 and 7 hold the value of an attribute opened by
         * enterAttribute. The other states drain context attributes or pass the text to a child or
         * the parent handler, as the element handlers do.
         */
        public void handleText(String value)
                throws SAXException {
            try {
                int idx;
                String s;
                while (true) {
                    switch (state) {
                        case 0:
                            idx = context.getAttribute("", "order");
                            if (idx >= 0) {
                                s = context.eatAttribute(idx);
                                eatText3(s);
                                state = 3;
                            } else {
                                state = 3;
                            }
                            continue;
                        // The text is the order value, parsed by eatText3. State 2 then waits for
                        // the attribute's end event.
                        case 1:
                            eatText3(value);
                            state = 2;
                            return;
                        case 3:
                            idx = context.getAttribute("", "angle");
                            if (idx >= 0) {
                                s = context.eatAttribute(idx);
                                eatText1(s);
                                state = 6;
                            } else {
                                state = 6;
                            }
                            continue;
                        // The text is the angle value. State 5 waits for leaveAttribute to confirm
                        // the angle attribute has closed.
                        case 4:
                            eatText1(value);
                            state = 5;
                            return;
                        case 6:
                            idx = context.getAttribute("", "objectSet");
                            if (idx >= 0) {
                                s = context.eatAttribute(idx);
                                eatText2(s);
                                state = 9;
                                continue;
                            }
                            // Without objectSet, text is dropped here instead of going to the base
                            // handler, unlike the other event methods.
                            return;
                        // The text becomes objectSet unchanged. State 8 waits for the end of that
                        // attribute.
                        case 7:
                            eatText2(value);
                            state = 8;
                            return;
                        // Text here starts the inherited part. A pending id is consumed first and
                        // the text passed to the now-current handler. Otherwise the inherited
                        // unmarshaller is created to return in state 10.
                        case 9:
                            idx = context.getAttribute("", "id");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().text(value);
                            } else {
                                spawnHandlerFromText(((ModelElementImpl) BasicConnectionImpl.this).new Unmarshaller(context), 10, value);
                            }
                            return;
                        case 10:
                            state = 13;
                            continue;
                        case 11:
                            idx = context.getAttribute("", "fillColor");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().text(value);
                            } else {
                                BasicConnectionImpl.this._Style = ((OSMXStyleType) spawnChildFromText(
                                        classForName("edu.byu.deg.osmx.OSMXStyleType"), 12, value));
                            }
                            return;
                        case 13:
                            state = 16;
                            continue;
                        // Text inside a pushed Anchor goes to the handler of a pending order, y or
                        // x attribute if one exists. Otherwise it starts a new OSMXAnchorType
                        // child that returns in state 15.
                        case 14:
                            idx = context.getAttribute("", "order");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().text(value);
                            } else {
                                idx = context.getAttribute("", "y");
                                if (idx >= 0) {
                                    context.consumeAttribute(idx);
                                    context.getCurrentHandler().text(value);
                                } else {
                                    idx = context.getAttribute("", "x");
                                    if (idx >= 0) {
                                        context.consumeAttribute(idx);
                                        context.getCurrentHandler().text(value);
                                    } else {
                                        BasicConnectionImpl.this._Anchor.add(((OSMXAnchorType) spawnChildFromText(
                                                classForName("edu.byu.deg.osmx.OSMXAnchorType"), 15, value)));
                                    }
                                }
                            }
                            return;
                        case 16:
                            revertToParentFromText(value);
                            return;
                        // Text arriving in any state not listed here, such as 2, 12 or 15, is
                        // ignored.
                        default:
                            return;
                    }
                }
            } catch (RuntimeException e) {
                // A RuntimeException thrown while routing the text is reported through
                // handleUnexpectedTextException together with the text that caused it.
                handleUnexpectedTextException(value, e);
            }
        }
    }
}
