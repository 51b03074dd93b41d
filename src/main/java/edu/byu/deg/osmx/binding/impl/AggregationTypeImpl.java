/*
 * Holds the content of an aggregation and moves it to and from XML. Each of the three integer
 * attributes pairs a value with a has_ flag, the style and parent connection use null for absence,
 * and the two connection lists are created once and handed out live. Serialization runs as three
 * passes, for namespace declarations, attributes and body, and each pass starts with the inherited
 * model-element part before covering this type's parts. Reading goes through the inner
 * Unmarshaller, a state machine that writes straight into these fields and, between x and Style,
 * hands the inherited model-element content to ModelElementImpl's handler on this same object.
 * Nested parts get handlers of their own classes, spawned through the class accessors below, and
 * each one returns control at a fixed state.
 */
package edu.byu.deg.osmx.binding.impl;

import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.DatatypeConverterImpl;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.util.ListImpl;

import edu.byu.deg.osmx.OSMXChildRelSetConnection;
import edu.byu.deg.osmx.OSMXElementList;
import edu.byu.deg.osmx.OSMXModelElement;
import edu.byu.deg.osmx.OSMXParentRelSetConnection;
import edu.byu.deg.osmx.binding.AggregationType;
import edu.byu.deg.osmx.binding.ParentRelSetConnection;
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
 * An aggregation: the attributes order, y and x, then an optional Style, the connection to the
 * parent object set in the local element "ParentConnection", the connections to the child object
 * sets in the local elements "ChildConnection", and any RelSetConnection elements.
 */
public class AggregationTypeImpl
    extends OSMXModelElement
    implements AggregationType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Each int attribute is paired with a has_ flag because an int cannot be null. The flag, not
     * the value, says whether the attribute is present, and serializeAttributes writes an
     * attribute only while its flag is true.
     */
    protected boolean has_Order;
    protected int _Order;
    protected boolean has_Y;
    protected int _Y;
    protected boolean has_X;
    protected int _X;
    /**
     * Null means no Style; isSetStyle and serializeBody both test for null, so setStyle(null) acts
     * like unsetStyle.
     */
    protected StyleType _Style;
    /**
     * Null means no ParentConnection. The reader leaves it null when that element is absent, and
     * serializeBody then writes none.
     */
    protected ParentRelSetConnection _ParentConnection;
    /**
     * Created once and never replaced, so the list from getChildConnection stays live. The items
     * that callers or the unmarshaller add, in document order, are the ones serializeBody writes,
     * and each is cast to JAXBObject when written.
     */
    protected ListImpl _ChildConnection = new ListImpl(new OSMXElementList());
    /**
     * Items may be Element objects, which serializeBody lets write their own tag, or other
     * JAXBObjects, around which it writes a RelSetConnection tag.
     */
    protected ListImpl _RelSetConnection = new ListImpl(new OSMXElementList());
    /**
     * The qualified forward reference to versionClass is legal and reads null at this point, so
     * the class is loaded here. versionClass has no initializer, so the value stored here is not
     * reset when its declaration is reached.
     */
    public final static Class version = (AggregationTypeImpl.versionClass == null ? (versionClass = class$("edu.byu.deg.osmx.binding.impl.JAXBVersion")) : AggregationTypeImpl.versionClass);
    static Class versionClass;
    /**
     * These caches start null and are filled on first use by PRIMARY_INTERFACE_CLASS and by the
     * static accessors of the same names below.
     */
    static Class aggregationTypeClass;
    static Class styleImplClass;
    static Class parentRelSetConnectionClass;
    static Class childRelSetConnectionClass;
    static Class relSetConnectionImplClass;

    /**
     * Loads the AggregationType interface on the first call; getPrimaryInterface returns the
     * cached value.
     */
    private final static Class PRIMARY_INTERFACE_CLASS()
    {
        return (aggregationTypeClass == null ? (aggregationTypeClass = class$("edu.byu.deg.osmx.binding.AggregationType")) : aggregationTypeClass);
    }

    /**
     * Returns the field whatever has_Order says. After setOrder(5) and unsetOrder(), isSetOrder()
     * is false but getOrder() still gives 5, and a new object gives 0.
     */
    public int getOrder()
    {
        return _Order;
    }

    public void setOrder(int value)
    {
        _Order = value;
        has_Order = true;
    }

    public boolean isSetOrder()
    {
        return has_Order;
    }

    /**
     * Clears only the flag; _Order keeps its value for getOrder, but serializeAttributes stops
     * writing order.
     */
    public void unsetOrder()
    {
        has_Order = false;
    }

    /**
     * Unlike getOrder, an absent y yields the schema default parsed from the text "0" instead of
     * the stored field. After setY(5) and unsetY(), getY() gives 0 and isSetY() is false.
     * installHook is applied to that text before DatatypeConverter.parseInt reads it.
     */
    public int getY()
    {
        if(!has_Y)
            return DatatypeConverter.parseInt(DatatypeConverterImpl.installHook("0"));
        else
            return _Y;
    }

    public void setY(int value)
    {
        _Y = value;
        has_Y = true;
    }

    public boolean isSetY()
    {
        return has_Y;
    }

    public void unsetY()
    {
        has_Y = false;
    }

    /**
     * Follows the same default rule as getY.
     */
    public int getX()
    {
        if(!has_X)
            return DatatypeConverter.parseInt(DatatypeConverterImpl.installHook("0"));
        else
            return _X;
    }

    public void setX(int value)
    {
        _X = value;
        has_X = true;
    }

    public boolean isSetX()
    {
        return has_X;
    }

    /**
     * Clears only the flag; getX then returns the default instead of _X.
     */
    public void unsetX()
    {
        has_X = false;
    }

    public StyleType getStyle()
    {
        return _Style;
    }

    public void setStyle(StyleType value)
    {
        _Style = value;
    }

    public boolean isSetStyle()
    {
        return (_Style != null);
    }

    public void unsetStyle()
    {
        _Style = null;
    }

    public ParentRelSetConnection getParentConnection()
    {
        return _ParentConnection;
    }

    public void setParentConnection(ParentRelSetConnection value)
    {
        _ParentConnection = value;
    }

    public boolean isSetParentConnection()
    {
        return (_ParentConnection != null);
    }

    public void unsetParentConnection()
    {
        _ParentConnection = null;
    }

    /**
     * Returns the live list itself, not a copy, so changes made through it are what serializeBody
     * later writes.
     */
    public List getChildConnection()
    {
        return _ChildConnection;
    }

    /**
     * Reports the list's modified mark rather than its size; unsetChildConnection is where this
     * class resets that mark.
     */
    public boolean isSetChildConnection()
    {
        return _ChildConnection.isModified();
    }

    /**
     * The mark is reset after the clear, so afterwards the list is empty and isSetChildConnection
     * returns false.
     */
    public void unsetChildConnection()
    {
        _ChildConnection.clear();
        _ChildConnection.setModified(false);
    }

    public List getRelSetConnection()
    {
        return _RelSetConnection;
    }

    /**
     * Same rules as the child connection list: the result is the list's modified mark, and
     * unsetRelSetConnection clears the list and then resets the mark.
     */
    public boolean isSetRelSetConnection()
    {
        return _RelSetConnection.isModified();
    }

    public void unsetRelSetConnection()
    {
        _RelSetConnection.clear();
        _RelSetConnection.setModified(false);
    }

    /**
     * Each call makes a new handler in state 0 that fills this object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
    {
        return new Unmarshaller(context);
    }

    /**
     * Writes this type's content after the inherited body in schema order: Style,
     * ParentConnection, each ChildConnection, then each RelSetConnection. Both list sizes are read
     * once at entry, so the lists must keep their size while this runs.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx_1 = 0;
        int len_1 = _ChildConnection.size();
        int idx_2 = 0;
        int len_2 = _RelSetConnection.size();
        super.serializeBody(context);
        if(_Style != null)
        {
            // A Style that is itself an Element writes its own start and end tags, so only its
            // body is asked for. Any other style gets an OSMX-namespace Style tag here, with its
            // namespace declarations, attributes and body written in that order inside.
            if(_Style instanceof Element)
                context.childAsBody((JAXBObject)_Style, "Style");
            else
            {
                context.startElement("http://www.deg.byu.edu/xml/osmx-1.1.xsd", "Style");
                context.childAsURIs((JAXBObject)_Style, "Style");
                context.endNamespaceDecls();
                context.childAsAttributes((JAXBObject)_Style, "Style");
                context.endAttributes();
                context.childAsBody((JAXBObject)_Style, "Style");
                context.endElement();
            }
        }
        if(_ParentConnection != null)
        {
            // ParentConnection and ChildConnection are written with an empty namespace, matching
            // the unmarshaller's test for an empty uri on these names, so output written here is
            // read back by states 11 and 14.
            context.startElement("", "ParentConnection");
            context.childAsURIs((JAXBObject)_ParentConnection, "ParentConnection");
            context.endNamespaceDecls();
            context.childAsAttributes((JAXBObject)_ParentConnection, "ParentConnection");
            context.endAttributes();
            context.childAsBody((JAXBObject)_ParentConnection, "ParentConnection");
            context.endElement();
        }
        // Only the childAsBody call advances idx_1; idx_1u is a scratch copy so that the URI and
        // attribute passes read the same item. With two items, item 0 gets all three passes and
        // idx_1 becomes 1, item 1 follows, and the loop stops at 2.
        while(idx_1 != len_1)
        {
            context.startElement("", "ChildConnection");
            int idx_1u = idx_1;
            context.childAsURIs((JAXBObject)_ChildConnection.get(idx_1u++), "ChildConnection");
            context.endNamespaceDecls();
            idx_1u = idx_1;
            context.childAsAttributes((JAXBObject)_ChildConnection.get(idx_1u++), "ChildConnection");
            context.endAttributes();
            context.childAsBody((JAXBObject)_ChildConnection.get(idx_1++), "ChildConnection");
            context.endElement();
        }
        while(idx_2 != len_2)
        {
            // An Element item writes its own tag and gets only childAsBody; other items get an
            // OSMX-namespace RelSetConnection tag here. Each branch advances idx_2 exactly once
            // per item.
            if(_RelSetConnection.get(idx_2) instanceof Element)
                context.childAsBody((JAXBObject)_RelSetConnection.get(idx_2++), "RelSetConnection");
            else
            {
                context.startElement("http://www.deg.byu.edu/xml/osmx-1.1.xsd", "RelSetConnection");
                int idx_2u = idx_2;
                context.childAsURIs((JAXBObject)_RelSetConnection.get(idx_2u++), "RelSetConnection");
                context.endNamespaceDecls();
                idx_2u = idx_2;
                context.childAsAttributes((JAXBObject)_RelSetConnection.get(idx_2u++), "RelSetConnection");
                context.endAttributes();
                context.childAsBody((JAXBObject)_RelSetConnection.get(idx_2++), "RelSetConnection");
                context.endElement();
            }
        }
    }

    /**
     * order, y and x are written only while their flags are set, so a y or x that getY or getX
     * reports as the default 0 is left out. If printing fails, the error goes to
     * Util.handlePrintConversionException and endAttribute still closes the attribute.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx_2 = 0;
        int len_2 = _RelSetConnection.size();
        if(has_Order)
        {
            context.startAttribute("", "order");
            try
            {
                context.text(DatatypeConverter.printInt(_Order), "Order");
            }
            catch(Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if(has_Y)
        {
            context.startAttribute("", "y");
            try
            {
                context.text(DatatypeConverter.printInt(_Y), "Y");
            }
            catch(Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if(has_X)
        {
            context.startAttribute("", "x");
            try
            {
                context.text(DatatypeConverter.printInt(_X), "X");
            }
            catch(Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // The inherited attributes follow this type's own. A Style or RelSetConnection item that
        // is an Element also gets this pass. For an element class whose serializeAttributes is
        // empty, as in AggregationImpl, that adds nothing, since such a class writes its
        // attributes on its own tag in serializeBody.
        super.serializeAttributes(context);
        if(_Style instanceof Element)
            context.childAsAttributes((JAXBObject)_Style, "Style");
        // The else branch must still advance idx_2; without it a non-Element item would keep the
        // loop from ever reaching len_2.
        while(idx_2 != len_2)
        {
            if(_RelSetConnection.get(idx_2) instanceof Element)
                context.childAsAttributes((JAXBObject)_RelSetConnection.get(idx_2++), "RelSetConnection");
            else
                idx_2++;
        }
    }

    /**
     * Mirrors serializeAttributes for namespace declarations: the inherited part first, then Style
     * and RelSetConnection items that are Elements. Parts that are not Elements get their
     * declarations from childAsURIs inside the tags serializeBody writes for them.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx_2 = 0;
        int len_2 = _RelSetConnection.size();
        super.serializeURIs(context);
        if(_Style instanceof Element)
            context.childAsURIs((JAXBObject)_Style, "Style");
        // As in serializeAttributes, both branches advance idx_2.
        while(idx_2 != len_2)
        {
            if(_RelSetConnection.get(idx_2) instanceof Element)
                context.childAsURIs((JAXBObject)_RelSetConnection.get(idx_2++), "RelSetConnection");
            else
                idx_2++;
        }
    }

    public Class getPrimaryInterface()
    {
        return PRIMARY_INTERFACE_CLASS();
    }

    // Validation is never used, so no schema fragment is kept.
    public DocumentDeclaration createRawValidator()
    {
        throw new UnsupportedOperationException("validation of AggregationType is not supported");
    }

    // Loads a class by name, rethrowing a missing class as NoClassDefFoundError.
    static Class class$(String x0)
    {
        try
        {
            return Class.forName(x0);
        }
        catch(ClassNotFoundException x1)
        {
            throw new NoClassDefFoundError(x1.getMessage());
        }
    }

    /**
     * Each of these four accessors loads its class on the first call and caches it in the static
     * field of the same name. The unmarshaller casts each object spawned from the returned class
     * to that class and stores it.
     */
    static Class styleImplClass()
    {
        return (styleImplClass == null ? (styleImplClass = class$("edu.byu.deg.osmx.binding.impl.StyleImpl")) : styleImplClass);
    }

    static Class parentRelSetConnectionClass()
    {
        // The spawned parent connection is cast to OSMXParentRelSetConnection and stored in
        // _ParentConnection, so that class is a ParentRelSetConnection.
        return (parentRelSetConnectionClass == null ? (parentRelSetConnectionClass = class$("edu.byu.deg.osmx.OSMXParentRelSetConnection")) : parentRelSetConnectionClass);
    }

    static Class childRelSetConnectionClass()
    {
        // Objects spawned from this class are cast to OSMXChildRelSetConnection and added to
        // _ChildConnection.
        return (childRelSetConnectionClass == null ? (childRelSetConnectionClass = class$("edu.byu.deg.osmx.OSMXChildRelSetConnection")) : childRelSetConnectionClass);
    }

    static Class relSetConnectionImplClass()
    {
        // RelSetConnectionImpl objects spawned in state 17 are added to _RelSetConnection.
        return (relSetConnectionImplClass == null ? (relSetConnectionImplClass = class$("edu.byu.deg.osmx.binding.impl.RelSetConnectionImpl")) : relSetConnectionImplClass);
    }

    /**
     * States: 0, 3 and 6 look for order, y and x; 1, 4 and 7 wait for that attribute's text; 2, 5
     * and 8 wait for its leave event. State 9 hands over to the model-element handler and 10 looks
     * for Style. States 11 to 13 cover ParentConnection (find the tag, inside it, wait for its
     * end), 14 to 16 do the same for ChildConnection, and 17 takes RelSetConnection or exits to
     * the parent. Branches that set state and continue let one event pass through several states
     * before it is handled.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context)
        {
            super(context, "------------------");
        }

        /**
         * Starts the machine partway, for example at 10 to begin with Style; the one-argument
         * constructor runs first and the state is set after it.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState)
        {
            this(context);
            state = startState;
        }

        public Object owner()
        {
            return AggregationTypeImpl.this;
        }

        /**
         * Whitespace is collapsed before parsing, so " 12 " becomes 12. The field and has_Order
         * change only after parseInt succeeds. For a value such as "abc" the exception goes to
         * handleParseConversionException and both keep their previous values.
         */
        private void eatOrder(String value)
            throws SAXException
        {
            try
            {
                _Order = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                has_Order = true;
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        /**
         * Same as eatOrder for y. If y was not read before, a failed parse leaves has_Y false, so
         * getY keeps returning the default.
         */
        private void eatY(String value)
            throws SAXException
        {
            try
            {
                _Y = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                has_Y = true;
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        /**
         * Same as eatOrder for x.
         */
        private void eatX(String value)
            throws SAXException
        {
            try
            {
                _X = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                has_X = true;
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // When an element start arrives in states 0, 3 or 6, an order, y or x still among the
            // pushed attributes is read directly with eatAttribute. With order="2" and x="7",
            // state 0 stores 2, state 3 finds no y, state 6 stores 7, and the loop reaches state 9
            // within this one call.
            while (true) {
                switch (state) {
                    case  0 : {
                        attIdx = context.getAttribute("", "order");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatOrder(v);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    }
                    case  3 : {
                        attIdx = context.getAttribute("", "y");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatY(v);
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    }
                    case  6 : {
                        attIdx = context.getAttribute("", "x");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatX(v);
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    }
                    case  9 : {
                        // A pending id is consumed and the same event is resent to whichever
                        // handler is then current. Otherwise ModelElementImpl's handler is spawned
                        // on this same object, which the cast requires to be a ModelElementImpl,
                        // to read the inherited content, and this handler resumes in state 10.
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        spawnHandlerFromEnterElement((((ModelElementImpl) AggregationTypeImpl.this).new Unmarshaller(context)), 10, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    case  10 : {
                        // Style is optional and taken at most once. A matching tag spawns a
                        // StyleImpl handler that resumes in 11, and any other tag moves to 11 to
                        // be tested again there.
                        if (("Style" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            _Style = ((StyleImpl) spawnChildFromEnterElement(styleImplClass(), 11, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 11;
                        continue;
                    }
                    case  11 : {
                        // ParentConnection is optional too: its attributes are pushed and 12 waits
                        // for the next event inside it. Any other tag skips to the child
                        // connections at 14.
                        if (("ParentConnection" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 12;
                            return ;
                        }
                        state = 14;
                        continue;
                    }
                    case  12 : {
                        // Inside ParentConnection, order, angle, objectSet and id are checked in
                        // turn, and a pending one is consumed and the event resent. Only when none
                        // is left is the connection's handler spawned, storing its object in
                        // _ParentConnection and resuming in 13, where the end tag is expected.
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
                        _ParentConnection = ((OSMXParentRelSetConnection) spawnChildFromEnterElement(parentRelSetConnectionClass(), 13, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    case  14 : {
                        // Each ChildConnection comes back to 14 after its end tag, so any number
                        // are read in a row; the first other tag moves on to 17.
                        if (("ChildConnection" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 15;
                            return ;
                        }
                        state = 17;
                        continue;
                    }
                    case  15 : {
                        // Same consume-and-resend rule as state 12, with the five attributes from
                        // childSideOptional to parentSideOptional checked before order, angle,
                        // objectSet and id. The spawned object is added to _ChildConnection at
                        // once, so the list keeps document order.
                        attIdx = context.getAttribute("", "childSideOptional");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "parentSideFunctional");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "isDomainSide");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "childSideFunctional");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "parentSideOptional");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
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
                        _ChildConnection.add(((OSMXChildRelSetConnection) spawnChildFromEnterElement(childRelSetConnectionClass(), 16, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    case  17 : {
                        // RelSetConnection resumes in 17, so any number can repeat. Any other tag
                        // ends this content and is passed to the parent handler.
                        if (("RelSetConnection" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            _RelSetConnection.add(((RelSetConnectionImpl) spawnChildFromEnterElement(relSetConnectionImplClass(), 17, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    default: {
                        break;
                    }
                }
                // Any state without a case for this event, such as 13 or 16, reaches the base
                // handler's enterElement.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    // An end tag can arrive before any child element, as in an aggregation with no
                    // content. The chain from 0 still reads order, y and x from the pushed
                    // attributes and runs the model-element handler. Once back in 10 it walks
                    // through 10, 11, 14 and 17, since absent optional parts need no events,
                    // before reverting to the parent.
                    case  0 : {
                        attIdx = context.getAttribute("", "order");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatOrder(v);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    }
                    case  3 : {
                        attIdx = context.getAttribute("", "y");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatY(v);
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    }
                    case  6 : {
                        attIdx = context.getAttribute("", "x");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatX(v);
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    }
                    case  9 : {
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        spawnHandlerFromLeaveElement((((ModelElementImpl) AggregationTypeImpl.this).new Unmarshaller(context)), 10, ___uri, ___local, ___qname);
                        return ;
                    }
                    case  10 : {
                        state = 11;
                        continue;
                    }
                    case  11 : {
                        state = 14;
                        continue;
                    }
                    // An empty ParentConnection still gets its handler. After any pending
                    // attribute is consumed, the end tag spawns it, so an object is stored in
                    // _ParentConnection even with no content, and 13 is where the end tag is
                    // expected next.
                    case  12 : {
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
                        _ParentConnection = ((OSMXParentRelSetConnection) spawnChildFromLeaveElement(parentRelSetConnectionClass(), 13, ___uri, ___local, ___qname));
                        return ;
                    }
                    case  13 : {
                        // End of ParentConnection: popping balances the push made in state 11
                        // before moving to the child connections. Any other end tag here goes to
                        // the base handler.
                        if (("ParentConnection" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 14;
                            return ;
                        }
                        break;
                    }
                    case  14 : {
                        state = 17;
                        continue;
                    }
                    case  15 : {
                        attIdx = context.getAttribute("", "childSideOptional");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "parentSideFunctional");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "isDomainSide");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "childSideFunctional");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "parentSideOptional");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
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
                        _ChildConnection.add(((OSMXChildRelSetConnection) spawnChildFromLeaveElement(childRelSetConnectionClass(), 16, ___uri, ___local, ___qname)));
                        return ;
                    }
                    case  16 : {
                        // End of a ChildConnection: pop the push from state 14 and return to 14 to
                        // look for another.
                        if (("ChildConnection" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 14;
                            return ;
                        }
                        break;
                    }
                    case  17 : {
                        // The aggregation's own end tag is not consumed here; reverting passes it
                        // to the parent, which under AggregationImpl pops its attributes in state
                        // 2.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    default: {
                        break;
                    }
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0 : {
                        // Attributes may also arrive as separate enter, text and leave events. In
                        // 0, 3 and 6 a matching name moves to 1, 4 or 7 to wait for its text; any
                        // other name skips to the next attribute's state.
                        if (("order" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue;
                    }
                    case  3 : {
                        if (("y" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        state = 6;
                        continue;
                    }
                    case  6 : {
                        if (("x" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        state = 9;
                        continue;
                    }
                    case  9 : {
                        // An attribute that reaches 9 is not order, y or x, so the model-element
                        // handler is spawned to take it, resuming in 10.
                        spawnHandlerFromEnterAttribute((((ModelElementImpl) AggregationTypeImpl.this).new Unmarshaller(context)), 10, ___uri, ___local, ___qname);
                        return ;
                    }
                    // Attribute events pass through 10, 11 and 14 untouched, as only elements are
                    // looked for there.
                    case  10 : {
                        state = 11;
                        continue;
                    }
                    case  11 : {
                        state = 14;
                        continue;
                    }
                    case  12 : {
                        // Inside ParentConnection or ChildConnection any attribute belongs to the
                        // connection, so its handler is spawned at once.
                        _ParentConnection = ((OSMXParentRelSetConnection) spawnChildFromEnterAttribute(parentRelSetConnectionClass(), 13, ___uri, ___local, ___qname));
                        return ;
                    }
                    case  14 : {
                        state = 17;
                        continue;
                    }
                    case  15 : {
                        _ChildConnection.add(((OSMXChildRelSetConnection) spawnChildFromEnterAttribute(childRelSetConnectionClass(), 16, ___uri, ___local, ___qname)));
                        return ;
                    }
                    case  17 : {
                        // An attribute reaching 17 is not part of this content and goes to the
                        // parent.
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    default: {
                        break;
                    }
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    // A leave event seen in 0, 3 or 6 first reads any pending order, y or x from
                    // the pushed attributes, so these values are stored whichever kind of event
                    // arrives first.
                    case  0 : {
                        attIdx = context.getAttribute("", "order");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatOrder(v);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    }
                    // States 2, 5 and 8 follow a parsed attribute value; only the leave event for
                    // that same name finishes it and moves on. A different name breaks out to the
                    // base handler.
                    case  2 : {
                        if (("order" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    }
                    case  3 : {
                        attIdx = context.getAttribute("", "y");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatY(v);
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    }
                    case  5 : {
                        if (("y" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    }
                    case  6 : {
                        attIdx = context.getAttribute("", "x");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatX(v);
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    }
                    case  8 : {
                        if (("x" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        break;
                    }
                    // On this path state 9 still checks id first, then spawns the model-element
                    // handler resuming in 10, as for element starts.
                    case  9 : {
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        spawnHandlerFromLeaveAttribute((((ModelElementImpl) AggregationTypeImpl.this).new Unmarshaller(context)), 10, ___uri, ___local, ___qname);
                        return ;
                    }
                    case  10 : {
                        state = 11;
                        continue;
                    }
                    case  11 : {
                        state = 14;
                        continue;
                    }
                    case  12 : {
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
                        // Spawning on a leave-attribute event still stores the new object in
                        // _ParentConnection and resumes in 13.
                        _ParentConnection = ((OSMXParentRelSetConnection) spawnChildFromLeaveAttribute(parentRelSetConnectionClass(), 13, ___uri, ___local, ___qname));
                        return ;
                    }
                    case  14 : {
                        state = 17;
                        continue;
                    }
                    case  15 : {
                        attIdx = context.getAttribute("", "childSideOptional");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "parentSideFunctional");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "isDomainSide");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "childSideFunctional");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "parentSideOptional");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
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
                        _ChildConnection.add(((OSMXChildRelSetConnection) spawnChildFromLeaveAttribute(childRelSetConnectionClass(), 16, ___uri, ___local, ___qname)));
                        return ;
                    }
                    case  17 : {
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    default: {
                        break;
                    }
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  0 : {
                            attIdx = context.getAttribute("", "order");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatOrder(v);
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        }
                        // Text in 1, 4 or 7 is the value of an order, y or x attribute event. For
                        // example, enterAttribute "y" in state 3 moves to 4, text " 40 " is stored
                        // as 40 and moves to 5, and leaveAttribute "y" then moves on to 6.
                        case  1 : {
                            eatOrder(value);
                            state = 2;
                            return ;
                        }
                        case  3 : {
                            attIdx = context.getAttribute("", "y");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatY(v);
                                state = 6;
                                continue;
                            }
                            state = 6;
                            continue;
                        }
                        case  4 : {
                            eatY(value);
                            state = 5;
                            return ;
                        }
                        case  6 : {
                            attIdx = context.getAttribute("", "x");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatX(v);
                                state = 9;
                                continue;
                            }
                            state = 9;
                            continue;
                        }
                        case  7 : {
                            eatX(value);
                            state = 8;
                            return ;
                        }
                        case  9 : {
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            spawnHandlerFromText((((ModelElementImpl) AggregationTypeImpl.this).new Unmarshaller(context)), 10, value);
                            return ;
                        }
                        // Text passes through 10, 11 and 14 untouched, since only elements are
                        // looked for there, and reaches 17, which hands it to the parent.
                        case  10 : {
                            state = 11;
                            continue;
                        }
                        case  11 : {
                            state = 14;
                            continue;
                        }
                        case  12 : {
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
                            // With no attribute pending, text inside ParentConnection spawns the
                            // connection's handler with that text, and its object is stored as in
                            // the element case.
                            _ParentConnection = ((OSMXParentRelSetConnection) spawnChildFromText(parentRelSetConnectionClass(), 13, value));
                            return ;
                        }
                        case  14 : {
                            state = 17;
                            continue;
                        }
                        case  15 : {
                            attIdx = context.getAttribute("", "childSideOptional");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "parentSideFunctional");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "isDomainSide");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "childSideFunctional");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "parentSideOptional");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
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
                            // Same for ChildConnection: the spawned object is appended and this
                            // handler resumes in 16.
                            _ChildConnection.add(((OSMXChildRelSetConnection) spawnChildFromText(childRelSetConnectionClass(), 16, value)));
                            return ;
                        }
                        case  17 : {
                            revertToParentFromText(value);
                            return ;
                        }
                        // Text in states 2, 5, 8, 13 and 16 has no case and is dropped without
                        // error.
                        default: {
                            return ;
                        }
                    }
                }
            } catch (RuntimeException e) {
                // Runtime errors thrown anywhere while handling the text, including those from
                // handlers called from here, go to handleUnexpectedTextException.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
