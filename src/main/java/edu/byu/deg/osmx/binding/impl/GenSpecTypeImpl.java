/*
 * Binds one generalization/specialization element: it holds the optional order, x, y and
 * genSpecConstraint attributes, an optional Style child and two ordered lists of connection
 * children, on top of the base model-element content it inherits. Reading goes through the inner
 * Unmarshaller, a numbered-state machine that drains this element's own attributes first, hands
 * the base content to the parent class's reader, then expects Style, one or more GenConnection and
 * one or more SpecConnection children in that order. Writing goes through serializeURIs,
 * serializeAttributes and serializeBody, which emit the same pieces in the same order. A has_ flag
 * or a null field records whether each value is set, and the getters for x, y and
 * genSpecConstraint substitute defaults when it is not.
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

import edu.byu.deg.osmx.OSMXElementList;
import edu.byu.deg.osmx.OSMXGeneralizationConnection;
import edu.byu.deg.osmx.OSMXModelElement;
import edu.byu.deg.osmx.OSMXSpecializationConnection;
import edu.byu.deg.osmx.OSMXStyleType;
import edu.byu.deg.osmx.binding.GenSpecType;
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
 * Implementation of the GenSpecType JAXB binding.
 * 
 */
public class GenSpecTypeImpl
    extends OSMXModelElement
    implements GenSpecType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Live list of generalization connection children, in document order; the unmarshaller appends
     * to it as each GenConnection is read, and serializeBody writes it back in index order. The
     * ListImpl wrapper keeps a modified flag, which is what isSetGenConnection reports.
     */
    protected ListImpl _GenConnection = new ListImpl(new OSMXElementList());
    /**
     * Optional Style child; null means absent, and every serializer method skips it then.
     */
    protected StyleType _Style;
    /**
     * Primitive int fields cannot be null, so has_Order, has_Y and has_X record whether the
     * matching value was set or parsed; serializeAttributes writes an attribute only when its flag
     * is true.
     */
    protected boolean has_Order;
    protected int _Order;
    protected boolean has_Y;
    protected int _Y;
    /**
     * Null means the genSpecConstraint attribute is unset; the getter then reports the default
     * NONE.
     */
    protected String _GenSpecConstraint;
    protected ListImpl _SpecConnection = new ListImpl(new OSMXElementList());
    protected boolean has_X;
    protected int _X;
    /**
     * Class object for the version marker class, resolved once when this class is initialized.
     */
    public final static Class version;
    /**
     * Grammar shared by every instance, deserialized on the first createRawValidator call and
     * reused on every later call.
     */
    private static Grammar schemaFragment;
    /**
     * Caches for Class.forName lookups; each starts null and is filled on first use by the
     * matching resolver method.
     */
    static Class versionClassCache;
    static Class primaryInterfaceClassCache;
    static Class styleClassCache;
    static Class genConnectionClassCache;
    static Class specConnectionClassCache;

    static {
        // Resolves the version class during class initialization, reusing the cache if it is
        // already filled.
        Class c = versionClassCache;
        if (c == null) {
            try {
                c = Class.forName("edu.byu.deg.osmx.binding.impl.JAXBVersion");
            } catch (ClassNotFoundException e) {
                // A missing class is rethrown as NoClassDefFoundError, an Error rather than a
                // checked exception, so no caller has to declare it and the failure surfaces on
                // first use of this class or method.
                throw new NoClassDefFoundError(e.getMessage());
            }
            versionClassCache = c;
        }
        version = c;
    }

    /**
     * Lazily resolves and caches the GenSpecType interface class; getPrimaryInterface repeats the
     * same lookup and shares the same cache field.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        Class c = primaryInterfaceClassCache;
        if (c == null) {
            try {
                c = Class.forName("edu.byu.deg.osmx.binding.GenSpecType");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            primaryInterfaceClassCache = c;
        }
        return c;
    }

    // Lazily resolves and caches the class spawned for Style children.
    static Class styleClass() {
        Class c = styleClassCache;
        if (c == null) {
            try {
                c = Class.forName("edu.byu.deg.osmx.OSMXStyleType");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            styleClassCache = c;
        }
        return c;
    }

    // Lazily resolves and caches the class spawned for GenConnection children.
    static Class genConnectionClass() {
        Class c = genConnectionClassCache;
        if (c == null) {
            try {
                c = Class.forName("edu.byu.deg.osmx.OSMXGeneralizationConnection");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            genConnectionClassCache = c;
        }
        return c;
    }

    // Lazily resolves and caches the class spawned for SpecConnection children.
    static Class specConnectionClass() {
        Class c = specConnectionClassCache;
        if (c == null) {
            try {
                c = Class.forName("edu.byu.deg.osmx.OSMXSpecializationConnection");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            specConnectionClassCache = c;
        }
        return c;
    }

    /**
     * Returns the live list itself, so callers add or remove connections directly, and those
     * changes are what serializeBody writes.
     */
    public List getGenConnection() {
        return _GenConnection;
    }

    /**
     * Set-ness follows the list's modified flag, not whether the list currently holds elements.
     */
    public boolean isSetGenConnection() {
        return (_GenConnection.isModified());
    }

    public void unsetGenConnection() {
        _GenConnection.clear();
        // Resetting the flag after clearing is what makes isSetGenConnection report false
        // afterwards.
        _GenConnection.setModified(false);
    }

    public StyleType getStyle() {
        return _Style;
    }

    public void setStyle(StyleType value) {
        _Style = value;
    }

    /**
     * True exactly when a Style object is held.
     */
    public boolean isSetStyle() {
        return (_Style!= null);
    }

    public void unsetStyle() {
        _Style = null;
    }

    /**
     * Returns the stored value whether or not has_Order is set; unlike x and y there is no default
     * substitution, so after unsetOrder the previous number is still returned.
     */
    public int getOrder() {
        return _Order;
    }

    public void setOrder(int value) {
        _Order = value;
        // Setting the flag is what makes serializeAttributes emit the order attribute.
        has_Order = true;
    }

    public boolean isSetOrder() {
        return has_Order;
    }

    public void unsetOrder() {
        // Only the flag is cleared; _Order keeps its previous number.
        has_Order = false;
    }

    public int getY() {
        if (has_Y) {
            return _Y;
        } else {
            // An unset y reads as 0, obtained by parsing the default literal; installHook is
            // applied to the literal before DatatypeConverter.parseInt so that the converter
            // installed by the JAXB runtime is in place for the parse.
            return DatatypeConverter.parseInt(DatatypeConverterImpl.installHook("0"));
        }
    }

    public void setY(int value) {
        _Y = value;
        has_Y = true;
    }

    public boolean isSetY() {
        return has_Y;
    }

    public void unsetY() {
        // Clearing the flag makes getY fall back to 0 and drops y from output, while _Y keeps its
        // last value.
        has_Y = false;
    }

    public String getGenSpecConstraint() {
        if (_GenSpecConstraint == null) {
            // Unset reads as NONE, yet isSetGenSpecConstraint still reports false and
            // serializeAttributes writes nothing for it.
            return "NONE";
        } else {
            return _GenSpecConstraint;
        }
    }

    public void setGenSpecConstraint(String value) {
        // Passing null has the same effect as unsetGenSpecConstraint.
        _GenSpecConstraint = value;
    }

    public boolean isSetGenSpecConstraint() {
        return (_GenSpecConstraint!= null);
    }

    public void unsetGenSpecConstraint() {
        _GenSpecConstraint = null;
    }

    public List getSpecConnection() {
        return _SpecConnection;
    }

    public boolean isSetSpecConnection() {
        // Same modified-flag rule as isSetGenConnection: set-ness does not depend on the list's
        // size.
        return (_SpecConnection.isModified());
    }

    public void unsetSpecConnection() {
        _SpecConnection.clear();
        // Resetting the flag after clearing makes isSetSpecConnection report false afterwards.
        _SpecConnection.setModified(false);
    }

    public int getX() {
        if (has_X) {
            return _X;
        } else {
            // Same default as getY: an unset x reads as 0.
            return DatatypeConverter.parseInt(DatatypeConverterImpl.installHook("0"));
        }
    }

    public void setX(int value) {
        _X = value;
        has_X = true;
    }

    public boolean isSetX() {
        return has_X;
    }

    public void unsetX() {
        // Only the flag changes; getX reverts to 0 and x is no longer written, while _X keeps its
        // old value.
        has_X = false;
    }

    /**
     * Each call returns a fresh state machine bound to this object, built through the one-argument
     * constructor.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new GenSpecTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes the element content: base content from the superclass, then Style, then every
     * GenConnection, then every SpecConnection, matching the child order the unmarshaller accepts.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // Cursors and sizes are taken once on entry, so the loops run over the sizes the lists had
        // when serialization started.
        int idx_1 = 0;
        int len_1 = _GenConnection.size();
        int idx_6 = 0;
        int len_6 = _SpecConnection.size();
        // Base model-element content comes first because the unmarshaller reads it in state 12,
        // before any own child.
        super.serializeBody(context);
        if (_Style != null) {
            // A Style that is also an Element writes its own start and end tags, so only its body
            // call is made here.
            if (_Style instanceof Element) {
                context.childAsBody(((JAXBObject) _Style), "Style");
            } else {
                // Otherwise this method writes the Style wrapper itself, in the fixed order the
                // serializer expects: start tag, namespace URIs, end of declarations, attributes,
                // end of attributes, body, end tag.
                context.startElement("http://www.deg.byu.edu/xml/osmx-1.1.xsd", "Style");
                context.childAsURIs(((JAXBObject) _Style), "Style");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _Style), "Style");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _Style), "Style");
                context.endElement();
            }
        }
        while (idx_1 !=len_1) {
            // Connection elements use the empty namespace, matching the empty URI the unmarshaller
            // compares against in states 14, 17 and 20.
            context.startElement("", "GenConnection");
            // idx_2 and idx_3 are throwaway copies, so the URI and attribute passes read the same
            // element as the body pass; only idx_1++ in the body call advances the loop. With two
            // connections idx_1 goes 0, 1, 2 and the loop stops at len_1 = 2.
            int idx_2 = idx_1;
            context.childAsURIs(((JAXBObject) _GenConnection.get(idx_2++)), "GenConnection");
            context.endNamespaceDecls();
            int idx_3 = idx_1;
            context.childAsAttributes(((JAXBObject) _GenConnection.get(idx_3++)), "GenConnection");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _GenConnection.get(idx_1++)), "GenConnection");
            context.endElement();
        }
        // Specialization connections follow all generalization connections, the same order the
        // unmarshaller requires, and use the same cursor-copy scheme with idx_7 and idx_8.
        while (idx_6 !=len_6) {
            context.startElement("", "SpecConnection");
            int idx_7 = idx_6;
            context.childAsURIs(((JAXBObject) _SpecConnection.get(idx_7++)), "SpecConnection");
            context.endNamespaceDecls();
            int idx_8 = idx_6;
            context.childAsAttributes(((JAXBObject) _SpecConnection.get(idx_8++)), "SpecConnection");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _SpecConnection.get(idx_6++)), "SpecConnection");
            context.endElement();
        }
    }

    /**
     * Writes this element's own attributes, each only when set, then the base-class attributes,
     * then attributes from a Style that is an Element.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx_1 = 0;
        int len_1 = _GenConnection.size();
        int idx_6 = 0;
        int len_6 = _SpecConnection.size();
        // An unset primitive is skipped entirely rather than written as 0.
        if (has_Order) {
            context.startAttribute("", "order");
            try {
                // printInt gives the int's lexical form; the second argument of text is a field
                // name, here Order, while y and x below pass an empty name.
                context.text(DatatypeConverter.printInt(_Order), "Order");
            } catch (Exception e) {
                // A conversion failure is handed to Util.handlePrintConversionException together
                // with this object and the serializer, and endAttribute still runs afterwards.
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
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
        // A null constraint is not written, so the NONE reported by the getter never appears in
        // output unless it was set explicitly.
        if (_GenSpecConstraint != null) {
            context.startAttribute("", "genSpecConstraint");
            try {
                context.text(_GenSpecConstraint, "GenSpecConstraint");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Own attributes are emitted before the superclass's attributes.
        super.serializeAttributes(context);
        if (_Style != null) {
            // For a Style that is an Element its attributes are requested here; a non-Element
            // Style has its attributes written inside its own wrapper in serializeBody.
            if (_Style instanceof Element) {
                context.childAsAttributes(((JAXBObject) _Style), "Style");
            }
        }
        while (idx_1 !=len_1) {
            idx_1 += 1;
        }
        while (idx_6 !=len_6) {
            idx_6 += 1;
        }
    }

    /**
     * Declares the namespace URIs needed by the base content and by an Element Style; each
     * connection child declares its own URIs inside serializeBody.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx_1 = 0;
        int len_1 = _GenConnection.size();
        int idx_6 = 0;
        int len_6 = _SpecConnection.size();
        super.serializeURIs(context);
        if (_Style != null) {
            if (_Style instanceof Element) {
                context.childAsURIs(((JAXBObject) _Style), "Style");
            }
        }
        while (idx_1 !=len_1) {
            idx_1 += 1;
        }
        while (idx_6 !=len_6) {
            idx_6 += 1;
        }
    }

    /**
     * Same lazy lookup as PRIMARY_INTERFACE_CLASS, sharing primaryInterfaceClassCache, so either
     * path fills the cache for the other.
     */
    public Class getPrimaryInterface() {
        Class c = primaryInterfaceClassCache;
        if (c == null) {
            try {
                c = Class.forName("edu.byu.deg.osmx.binding.GenSpecType");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            primaryInterfaceClassCache = c;
        }
        return c;
    }

    public DocumentDeclaration createRawValidator() {
        // Deserializes the grammar only while the static field is null; each call still returns a
        // new REDocumentDeclaration wrapping the shared grammar.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize(("" +""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Event-driven reader for one element. The state field drives it: 0, 3, 6 and 9 drain order,
     * y, x and genSpecConstraint; 1-2, 4-5, 7-8 and 10-11 handle those arriving as attribute
     * events; 12-13 delegate to the base-class reader; 14-17 read GenConnection children; 18-20
     * read SpecConnection children; 21-22 read a Style. Names are compared with ==, so a match
     * depends on the context passing the same String instances as these literals.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * The two-argument constructor delegates here and then overwrites state.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----------------------");
        }

        /**
         * Lets a caller resume reading at a given state number; the delegation runs first so the
         * overwrite is not undone by it.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The object being filled is the enclosing GenSpecTypeImpl, so every field assignment in
         * this class lands on that instance.
         */
        public Object owner() {
            return GenSpecTypeImpl.this;
        }

        /**
         * Handles a start tag according to state. Cases that only skip forward use continue to
         * re-run the switch on the same event; a case that cannot use the tag breaks out, and the
         * event then goes to the superclass.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            String v;
            while (true) {
                switch (state) {
                    // Attribute states look in the attributes pushed for this element; if order is
                    // present it is eaten and parsed, and either way the machine moves on to state
                    // 3, so every own attribute is optional.
                    case  0 : 
                        attIdx = context.getAttribute("", "order");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case  3 : 
                        attIdx = context.getAttribute("", "y");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    case  6 : 
                        attIdx = context.getAttribute("", "x");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    case  9 : 
                        attIdx = context.getAttribute("", "genSpecConstraint");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    // An id attribute is consumed, and the start tag is then replayed to whatever
                    // handler is current after that, since consuming it can pass control to the
                    // base-class reader through enterAttribute state 12.
                    case  12 : 
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        // Without id the base class's reader is spawned directly; the cast to
                        // ModelElementImpl selects that class's inner Unmarshaller, bound to this
                        // same object, and control comes back here in state 13.
                        spawnHandlerFromEnterElement((((ModelElementImpl) GenSpecTypeImpl.this).new Unmarshaller(context)), 13, ___uri, ___local, ___qname, __atts);
                        return;
                    case  13 : 
                        // An optional Style in the schema namespace is read by a StyleImpl child,
                        // which returns to state 14 when done.
                        if (("Style" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            // The child is stored in _Style as soon as it is created, before its
                            // content is read.
                            _Style = ((StyleImpl) spawnChildFromEnterElement((edu.byu.deg.osmx.binding.impl.StyleImpl.class), 14, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if (("Style" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 21;
                            return;
                        }
                        // No Style here, so skip straight to the connection children.
                        state = 14;
                        continue;
                    case  14 : 
                        // The first child after Style must be a GenConnection; its attributes are
                        // pushed so state 15 can look for those that start a connection object.
                        if (("GenConnection" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 15;
                            return;
                        }
                        // Any other tag here, including a SpecConnection, goes to the superclass
                        // handler.
                        break;
                    case  15 : 
                        attIdx = context.getAttribute("", "order");
                        if (attIdx >= 0) {
                            // Consuming order, angle or objectSet reaches enterAttribute state 15,
                            // which creates the connection child; the start tag is then replayed
                            // to that child.
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        attIdx = context.getAttribute("", "angle");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        attIdx = context.getAttribute("", "objectSet");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        // A GenConnection carrying none of those three attributes falls through to
                        // the superclass.
                        break;
                    case  17 : 
                        // After a GenConnection another GenConnection loops back to 15, while the
                        // first SpecConnection moves on to 18; no GenConnection is accepted once
                        // SpecConnections have started.
                        if (("GenConnection" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 15;
                            return;
                        }
                        if (("SpecConnection" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 18;
                            return;
                        }
                        break;
                    case  18 : 
                        // Same attribute scan as state 15, but here enterAttribute state 18
                        // creates a specialization connection child.
                        attIdx = context.getAttribute("", "order");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        attIdx = context.getAttribute("", "angle");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        attIdx = context.getAttribute("", "objectSet");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        break;
                    case  20 : 
                        // Further SpecConnections repeat; any other start tag belongs to the
                        // parent, so control reverts to it with the tag.
                        if (("SpecConnection" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 18;
                            return;
                        }
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    case  21 : 
                        // Style content: a fillColor attribute is consumed and the tag replayed; a
                        // Font or Line child, or any other tag, spawns a style child that returns
                        // to state 22.
                        attIdx = context.getAttribute("", "fillColor");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        if (("Font" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            _Style = ((OSMXStyleType) spawnChildFromEnterElement(styleClass(), 22, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if (("Font" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            _Style = ((OSMXStyleType) spawnChildFromEnterElement(styleClass(), 22, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if (("Line" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            _Style = ((OSMXStyleType) spawnChildFromEnterElement(styleClass(), 22, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if (("Line" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            _Style = ((OSMXStyleType) spawnChildFromEnterElement(styleClass(), 22, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        _Style = ((OSMXStyleType) spawnChildFromEnterElement(styleClass(), 22, ___uri, ___local, ___qname, __atts));
                        return;
                    default:
                        break;
                }
                // Reached only through break; the superclass decides what happens to a start tag
                // no case accepted.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
        }

        /**
         * Parses the order text. Whitespace is collapsed first, so " 42 " parses as 42; the flag
         * is set only after parseInt succeeds, so a failed parse leaves has_Order as it was.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _Order = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                has_Order = true;
            } catch (Exception ___e) {
                // Conversion errors are passed to the inherited handleParseConversionException.
                handleParseConversionException(___e);
            }
        }

        /**
         * Same parsing and flag rule as eatText1, for y.
         */
        private void eatText2(String value)
            throws SAXException
        {
            try {
                _Y = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                has_Y = true;
            } catch (Exception ___e) {
                handleParseConversionException(___e);
            }
        }

        /**
         * Stores the constraint text as received, without whitespace collapsing, so surrounding
         * spaces are kept.
         */
        private void eatText3(String value)
            throws SAXException
        {
            try {
                _GenSpecConstraint = value;
            } catch (Exception ___e) {
                handleParseConversionException(___e);
            }
        }

        /**
         * Same parsing and flag rule as eatText1, for x.
         */
        private void eatText4(String value)
            throws SAXException
        {
            try {
                _X = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                has_X = true;
            } catch (Exception ___e) {
                handleParseConversionException(___e);
            }
        }

        /**
         * Handles an end tag. The attribute-draining states repeat the enterElement logic, so an
         * element whose own attributes were not yet read still records them before moving on.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            String v;
            while (true) {
                switch (state) {
                    case  0 : 
                        attIdx = context.getAttribute("", "order");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case  3 : 
                        attIdx = context.getAttribute("", "y");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    case  6 : 
                        attIdx = context.getAttribute("", "x");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    case  9 : 
                        attIdx = context.getAttribute("", "genSpecConstraint");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    case  12 : 
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        spawnHandlerFromLeaveElement((((ModelElementImpl) GenSpecTypeImpl.this).new Unmarshaller(context)), 13, ___uri, ___local, ___qname);
                        return;
                    case  13 : 
                        // Base content finished; continue at 14, which has no end-tag case here,
                        // so an end tag in that state goes to the superclass.
                        state = 14;
                        continue;
                    case  15 : 
                        attIdx = context.getAttribute("", "order");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        attIdx = context.getAttribute("", "angle");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        attIdx = context.getAttribute("", "objectSet");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        break;
                    case  16 : 
                        // End of a GenConnection: the attributes pushed at its start are popped,
                        // keeping pushes and pops paired, and state 17 waits for the next child.
                        if (("GenConnection" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 17;
                            return;
                        }
                        break;
                    case  18 : 
                        attIdx = context.getAttribute("", "order");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        attIdx = context.getAttribute("", "angle");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        attIdx = context.getAttribute("", "objectSet");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        break;
                    case  19 : 
                        // End of a SpecConnection: its pushed attributes are popped and state 20
                        // waits for another SpecConnection or the end.
                        if (("SpecConnection" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 20;
                            return;
                        }
                        break;
                    case  20 : 
                        // Only state 20 hands an end tag back to the parent, so the element closes
                        // normally only after at least one SpecConnection.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    case  21 : 
                        attIdx = context.getAttribute("", "fillColor");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        _Style = ((OSMXStyleType) spawnChildFromLeaveElement(styleClass(), 22, ___uri, ___local, ___qname));
                        return;
                    case  22 : 
                        // End of the Style element pops its pushed attributes and resumes at 14
                        // for the connection children.
                        if (("Style" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            context.popAttributes();
                            state = 14;
                            return;
                        }
                        break;
                    default:
                        break;
                }
                // End tags no case accepted go to the superclass.
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Handles the start of an attribute. States 0, 3, 6 and 9 move to the text-reading state
         * when the attribute is their own and otherwise skip forward to the next attribute's
         * state.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0 : 
                        if (("order" == ___local)&&("" == ___uri)) {
                            // The value then arrives through handleText in state 1.
                            state = 1;
                            return;
                        }
                        state = 3;
                        continue;
                    case  3 : 
                        if (("y" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        state = 6;
                        continue;
                    case  6 : 
                        if (("x" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return;
                        }
                        state = 9;
                        continue;
                    case  9 : 
                        if (("genSpecConstraint" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return;
                        }
                        state = 12;
                        continue;
                    case  12 : 
                        if (("id" == ___local)&&("" == ___uri)) {
                            // Both branches spawn the base-class reader with return state 13, so
                            // the id attribute, or any other attribute reaching this state, is
                            // left to it.
                            spawnHandlerFromEnterAttribute((((ModelElementImpl) GenSpecTypeImpl.this).new Unmarshaller(context)), 13, ___uri, ___local, ___qname);
                            return;
                        }
                        spawnHandlerFromEnterAttribute((((ModelElementImpl) GenSpecTypeImpl.this).new Unmarshaller(context)), 13, ___uri, ___local, ___qname);
                        return;
                    case  13 : 
                        state = 14;
                        continue;
                    case  15 : 
                        if (("order" == ___local)&&("" == ___uri)) {
                            // Each start attribute of a connection creates a new
                            // OSMXGeneralizationConnection, appends it to the list and lets it
                            // take the attribute; it returns to state 16 when its element ends.
                            _GenConnection.add(((OSMXGeneralizationConnection) spawnChildFromEnterAttribute(genConnectionClass(), 16, ___uri, ___local, ___qname)));
                            return;
                        }
                        if (("angle" == ___local)&&("" == ___uri)) {
                            _GenConnection.add(((OSMXGeneralizationConnection) spawnChildFromEnterAttribute(genConnectionClass(), 16, ___uri, ___local, ___qname)));
                            return;
                        }
                        if (("objectSet" == ___local)&&("" == ___uri)) {
                            _GenConnection.add(((OSMXGeneralizationConnection) spawnChildFromEnterAttribute(genConnectionClass(), 16, ___uri, ___local, ___qname)));
                            return;
                        }
                        break;
                    case  18 : 
                        if (("order" == ___local)&&("" == ___uri)) {
                            // Same as state 15 but for specialization connections, which return to
                            // state 19.
                            _SpecConnection.add(((OSMXSpecializationConnection) spawnChildFromEnterAttribute(specConnectionClass(), 19, ___uri, ___local, ___qname)));
                            return;
                        }
                        if (("angle" == ___local)&&("" == ___uri)) {
                            _SpecConnection.add(((OSMXSpecializationConnection) spawnChildFromEnterAttribute(specConnectionClass(), 19, ___uri, ___local, ___qname)));
                            return;
                        }
                        if (("objectSet" == ___local)&&("" == ___uri)) {
                            _SpecConnection.add(((OSMXSpecializationConnection) spawnChildFromEnterAttribute(specConnectionClass(), 19, ___uri, ___local, ___qname)));
                            return;
                        }
                        break;
                    case  20 : 
                        // An attribute after the last SpecConnection is not this object's, so
                        // control reverts to the parent.
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    case  21 : 
                        if (("fillColor" == ___local)&&("" == ___uri)) {
                            // Inside Style any attribute spawns the style child, with return state
                            // 22.
                            _Style = ((OSMXStyleType) spawnChildFromEnterAttribute(styleClass(), 22, ___uri, ___local, ___qname));
                            return;
                        }
                        _Style = ((OSMXStyleType) spawnChildFromEnterAttribute(styleClass(), 22, ___uri, ___local, ___qname));
                        return;
                    default:
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Handles the end of an attribute. States 2, 5, 8 and 11 close an own attribute whose text
         * was read and advance to the next attribute's state.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            String v;
            while (true) {
                switch (state) {
                    case  0 : 
                        attIdx = context.getAttribute("", "order");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case  2 : 
                        // Closing order moves on to the y check in state 3.
                        if (("order" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return;
                        }
                        break;
                    case  3 : 
                        attIdx = context.getAttribute("", "y");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    case  5 : 
                        if (("y" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return;
                        }
                        break;
                    case  6 : 
                        attIdx = context.getAttribute("", "x");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    case  8 : 
                        if (("x" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return;
                        }
                        break;
                    case  9 : 
                        attIdx = context.getAttribute("", "genSpecConstraint");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    case  11 : 
                        if (("genSpecConstraint" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return;
                        }
                        break;
                    case  12 : 
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        // Reaching state 12 without an id still spawns the base-class reader,
                        // returning to state 13.
                        spawnHandlerFromLeaveAttribute((((ModelElementImpl) GenSpecTypeImpl.this).new Unmarshaller(context)), 13, ___uri, ___local, ___qname);
                        return;
                    case  13 : 
                        state = 14;
                        continue;
                    case  15 : 
                        attIdx = context.getAttribute("", "order");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        attIdx = context.getAttribute("", "angle");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        attIdx = context.getAttribute("", "objectSet");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        break;
                    case  18 : 
                        attIdx = context.getAttribute("", "order");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        attIdx = context.getAttribute("", "angle");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        attIdx = context.getAttribute("", "objectSet");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        break;
                    case  20 : 
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    case  21 : 
                        attIdx = context.getAttribute("", "fillColor");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        _Style = ((OSMXStyleType) spawnChildFromLeaveAttribute(styleClass(), 22, ___uri, ___local, ___qname));
                        return;
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Handles character data. States 1, 4, 7 and 10 parse the value of the own attribute being
         * read; a RuntimeException anywhere in the switch is caught below.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                String v;
                while (true) {
                    switch (state) {
                        case  0 : 
                            attIdx = context.getAttribute("", "order");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        case  1 :
                            // Text of the order attribute; state 2 then waits for its
                            // leaveAttribute.
                            eatText1(value);
                            state = 2;
                            return;
                        case  3 : 
                            attIdx = context.getAttribute("", "y");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 6;
                                continue;
                            }
                            state = 6;
                            continue;
                        case  4 :
                            eatText2(value);
                            state = 5;
                            return;
                        case  6 : 
                            attIdx = context.getAttribute("", "x");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText4(v);
                                state = 9;
                                continue;
                            }
                            state = 9;
                            continue;
                        case  7 :
                            eatText4(value);
                            state = 8;
                            return;
                        case  9 : 
                            attIdx = context.getAttribute("", "genSpecConstraint");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText3(v);
                                state = 12;
                                continue;
                            }
                            state = 12;
                            continue;
                        case  10 :
                            // Constraint text is stored unchanged by eatText3, and state 11 waits
                            // for the attribute to end.
                            eatText3(value);
                            state = 11;
                            return;
                        case  12 : 
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            // Text in state 12 also starts the base-class reader, which returns to
                            // state 13.
                            spawnHandlerFromText((((ModelElementImpl) GenSpecTypeImpl.this).new Unmarshaller(context)), 13, value);
                            return;
                        case  13 : 
                            state = 14;
                            continue;
                        case  15 : 
                            attIdx = context.getAttribute("", "order");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            attIdx = context.getAttribute("", "angle");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            attIdx = context.getAttribute("", "objectSet");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            // Text inside a GenConnection that has none of its start attributes is
                            // dropped, not passed on.
                            return;
                        case  18 : 
                            attIdx = context.getAttribute("", "order");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            attIdx = context.getAttribute("", "angle");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            attIdx = context.getAttribute("", "objectSet");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            // Same as state 15: text without a connection start attribute is
                            // dropped.
                            return;
                        case  20 : 
                            // Text after the last SpecConnection belongs to the parent.
                            revertToParentFromText(value);
                            return;
                        case  21 : 
                            attIdx = context.getAttribute("", "fillColor");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            // Text inside Style goes to a new style child, returning to state 22.
                            _Style = ((OSMXStyleType) spawnChildFromText(styleClass(), 22, value));
                            return;
                        default:
                            // In any other state text is dropped silently, whereas the other event
                            // methods pass unmatched events to the superclass.
                            return;
                    }
                }
            } catch (RuntimeException ___e) {
                // The failure is reported together with the text that caused it instead of
                // propagating unchanged.
                handleUnexpectedTextException(value, ___e);
            }
        }

    }

}
