/*
 * Binds one conjunction element of an OSMX model to and from XML. The object holds an optional
 * style, an optional positioned name, a list of conjunction connections, and optional order, x, y
 * and prior attributes. Each primitive attribute is paired with a has_ flag that records whether
 * it is present. Writing is split into a URI pass, an attribute pass and a body pass, and each
 * pass also runs the superclass's pass for the base model-element data. Reading runs through the
 * inner Unmarshaller, a state machine fed by element, attribute and text events: it takes order,
 * y, x and prior, lets a ModelElementImpl handler read the base part, then accepts Style, Name and
 * any number of ConjunctionConnection children in that order before handing control back to the
 * parent handler.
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

import edu.byu.deg.osmx.OSMXConjunctionConnectionType;
import edu.byu.deg.osmx.OSMXElementList;
import edu.byu.deg.osmx.OSMXModelElement;
import edu.byu.deg.osmx.OSMXPositionedText;
import edu.byu.deg.osmx.OSMXStyleType;
import edu.byu.deg.osmx.binding.ConjunctionType;
import edu.byu.deg.osmx.binding.PositionedText;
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
 * Extends OSMXModelElement, so the base element's data lives in this same object. The unmarshaller
 * casts ConjunctionTypeImpl.this to ModelElementImpl to build the handler for that base part,
 * which relies on this ancestry.
 */
public class ConjunctionTypeImpl
    extends OSMXModelElement
    implements ConjunctionType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * A null value means the style is absent: isSetStyle tests for null, unsetStyle stores null,
     * and every serialize pass skips the style when it is null.
     */
    protected StyleType _Style;
    /**
     * An int cannot be null, so this flag records whether order is present. setOrder raises it and
     * unsetOrder only lowers it. serializeAttributes writes the order attribute only while the
     * flag is true, and eatText2 raises it after a successful parse.
     */
    protected boolean has_Order;
    /**
     * Holds the last order value stored, even after unsetOrder. Before any set it is the Java
     * default of 0.
     */
    protected int _Order;
    /**
     * Presence flag for prior, managed like has_Order: set by setPrior and by a successful
     * eatText1, cleared only by unsetPrior.
     */
    protected boolean has_Prior;
    protected boolean _Prior;
    /**
     * Presence flag for y. Unlike has_Order, it also changes what the getter returns: getY ignores
     * _Y while this is false.
     */
    protected boolean has_Y;
    protected int _Y;
    /**
     * A null value means no Name child. When present it is written as a Name element in the empty
     * namespace, which is the same namespace the unmarshaller checks before reading Name.
     */
    protected PositionedText _Name;
    /**
     * The list keeps insertion order, and that order is the order in which ConjunctionConnection
     * children are written. ListImpl also tracks a modified flag, which isSetConjunctionConnection
     * reports.
     */
    protected ListImpl _ConjunctionConnection = new ListImpl(new OSMXElementList());
    /**
     * Presence flag for x. getX returns 0 instead of _X while this is false.
     */
    protected boolean has_X;
    protected int _X;
    /**
     * Resolved when the class is initialized. If the named class cannot be loaded, classForName
     * throws NoClassDefFoundError, and ConjunctionTypeImpl itself fails to initialize.
     */
    public final static Class version = classForName("edu.byu.deg.osmx.binding.impl.JAXBVersion");
    /**
     * Shared by all instances. It stays null until the first createRawValidator call fills it, and
     * later calls reuse the same grammar.
     */
    private static Grammar schemaFragment;

    // Loads a class by name, turning a missing class into a linkage error.
    private static Class classForName(String name) {
        // ClassNotFoundException is checked, so wrapping it in an Error lets the static version
        // initializer and the many spawn calls in the unmarshaller use this method without throws
        // clauses or try blocks.
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Returns the same interface class as getPrimaryInterface.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return ConjunctionType.class;
    }

    public StyleType getStyle() {
        return _Style;
    }

    /**
     * Passing null has the same effect as unsetStyle, because presence is judged only by null.
     */
    public void setStyle(StyleType value) {
        _Style = value;
    }

    public boolean isSetStyle() {
        return (_Style!= null);
    }

    public void unsetStyle() {
        _Style = null;
    }

    /**
     * Returns _Order whether or not has_Order is set. Callers that need to tell "absent" from "0"
     * must check isSetOrder first.
     */
    public int getOrder() {
        return _Order;
    }

    /**
     * Storing a value always marks it present, so setOrder(0) gives isSetOrder() true and causes
     * order="0" to be written.
     */
    public void setOrder(int value) {
        _Order = value;
        has_Order = true;
    }

    public boolean isSetOrder() {
        return has_Order;
    }

    /**
     * Clears only the flag. For example, after setOrder(7) then unsetOrder(), getOrder() still
     * returns 7, but serializeAttributes no longer writes the attribute.
     */
    public void unsetOrder() {
        has_Order = false;
    }

    /**
     * Returns _Prior even when has_Prior is false, which means false if no value was ever stored.
     */
    public boolean isPrior() {
        return _Prior;
    }

    /**
     * Marks prior present even when the value is false, so the attribute is still written as
     * prior="false".
     */
    public void setPrior(boolean value) {
        _Prior = value;
        has_Prior = true;
    }

    public boolean isSetPrior() {
        return has_Prior;
    }

    /**
     * Like unsetOrder, this lowers only the flag and leaves the stored boolean in place.
     */
    public void unsetPrior() {
        has_Prior = false;
    }

    /**
     * When y is unset, the result comes from parsing the string "0" through DatatypeConverter
     * after passing it through installHook. For example, setY(5) then unsetY() makes getY() return
     * 0, while the 5 stays in _Y.
     */
    public int getY() {
        if (has_Y == false) {
            return DatatypeConverter.parseInt(DatatypeConverterImpl.installHook("0"));
        }
        return _Y;
    }

    /**
     * Raising has_Y here is what lets getY return the stored value instead of the 0 fallback.
     */
    public void setY(int value) {
        _Y = value;
        has_Y = true;
    }

    public boolean isSetY() {
        return has_Y;
    }

    /**
     * After this call getY falls back to 0 again, and the y attribute is no longer serialized.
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
        return (_Name!= null);
    }

    public void unsetName() {
        _Name = null;
    }

    /**
     * Returns the live list field, not a copy. Elements the caller adds or removes go straight
     * into the next serialization, and each element must be castable to JAXBObject there.
     */
    public List getConjunctionConnection() {
        return _ConjunctionConnection;
    }

    /**
     * Reports the ListImpl modified flag rather than checking whether the list has elements.
     */
    public boolean isSetConjunctionConnection() {
        return _ConjunctionConnection.isModified();
    }

    /**
     * The flag is reset after clearing, so isSetConjunctionConnection returns false once this
     * returns.
     */
    public void unsetConjunctionConnection() {
        _ConjunctionConnection.clear();
        _ConjunctionConnection.setModified(false);
    }

    /**
     * Same fallback rule as getY: returns the integer parsed from "0" while has_X is false,
     * otherwise _X.
     */
    public int getX() {
        if (has_X == false) {
            return DatatypeConverter.parseInt(DatatypeConverterImpl.installHook("0"));
        }
        return _X;
    }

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
     * Each call returns a fresh handler bound to this object. Values it parses are written
     * directly into this instance's fields and list.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ConjunctionTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes child content in a fixed order: the superclass body first, then Style, then Name,
     * then every connection in list order. This matches the order in which the unmarshaller
     * expects these children.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // len is read once before the loop. The loop stops when idx equals len, so it assumes the
        // list is not changed while serialization runs.
        int idx = 0;
        int len = _ConjunctionConnection.size();
        // Base-element content goes first so that it precedes this type's children in the output.
        super.serializeBody(context);
        if (_Style!= null) {
            // A style that is itself an Element writes its own tag through childAsBody. Any other
            // style needs the Style wrapper written by the else branch.
            if (_Style instanceof Element) {
                context.childAsBody(((JAXBObject) _Style), "Style");
            } else {
                // The wrapper follows the sequence the serializer needs: start tag, namespace
                // declarations, end of declarations, attributes, end of attributes, body, end tag.
                // Moving a step would emit declarations or attributes after content has started.
                context.startElement("http://www.deg.byu.edu/xml/osmx-1.1.xsd", "Style");
                context.childAsURIs(((JAXBObject) _Style), "Style");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _Style), "Style");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _Style), "Style");
                context.endElement();
            }
        }
        if (_Name!= null) {
            // Name uses the empty namespace URI, unlike Style and ConjunctionConnection, and it is
            // always wrapped here because the code does no Element check for it.
            context.startElement("", "Name");
            context.childAsURIs(((JAXBObject) _Name), "Name");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _Name), "Name");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _Name), "Name");
            context.endElement();
        }
        while (idx!= len) {
            // Element-typed entries write their own tag. Other entries get a ConjunctionConnection
            // wrapper in the OSMX namespace, as the style does.
            if (_ConjunctionConnection.get(idx) instanceof Element) {
                context.childAsBody(((JAXBObject) _ConjunctionConnection.get(idx++)), "ConjunctionConnection");
            } else {
                context.startElement("http://www.deg.byu.edu/xml/osmx-1.1.xsd", "ConjunctionConnection");
                // idx_0 and idx_1 are throwaway copies. childAsURIs and childAsAttributes read the
                // same entry without moving idx, and only the childAsBody call advances the real
                // index. For example, with two plain entries, the first pass writes entry 0 three
                // times over and leaves idx at 1, the second pass leaves it at 2, and the loop
                // ends.
                int idx_0 = idx;
                context.childAsURIs(((JAXBObject) _ConjunctionConnection.get(idx_0++)), "ConjunctionConnection");
                context.endNamespaceDecls();
                int idx_1 = idx;
                context.childAsAttributes(((JAXBObject) _ConjunctionConnection.get(idx_1++)), "ConjunctionConnection");
                context.endAttributes();
                // This post-increment is the only step that moves idx forward in the wrapped
                // branch. Without it the loop would never reach len.
                context.childAsBody(((JAXBObject) _ConjunctionConnection.get(idx++)), "ConjunctionConnection");
                context.endElement();
            }
        }
    }

    /**
     * Writes order, y, x and prior, in that order, only where the matching has_ flag is set, then
     * the superclass attributes. This is the same order in which the unmarshaller reads them.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // The loop at the end needs idx and len. They are captured before any attribute is
        // written, so the list size is fixed for the whole pass.
        int idx = 0;
        int len = _ConjunctionConnection.size();
        if (has_Order) {
            context.startAttribute("", "order");
            try {
                // printInt turns the stored int into its lexical form. For example, _Order 12 is
                // written as order="12".
                context.text(DatatypeConverter.printInt(_Order), "Order");
            } catch (Exception e) {
                // A conversion failure is passed to Util.handlePrintConversionException with this
                // object and the serializer, and endAttribute still runs afterward.
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_Y) {
            context.startAttribute("", "y");
            try {
                // The field name passed with the text is empty here, while order and prior pass
                // "Order" and "Prior".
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
        if (has_Prior) {
            context.startAttribute("", "prior");
            try {
                // printBoolean writes the lexical boolean, so a stored false still appears as
                // prior="false" when has_Prior is true.
                context.text(DatatypeConverter.printBoolean(_Prior), "Prior");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // The superclass attributes come after this type's own four, matching the unmarshaller,
        // which reads order, y, x and prior before it hands off to the ModelElementImpl handler.
        super.serializeAttributes(context);
        if (_Style!= null) {
            // Only an Element-typed style contributes attributes during this element's attribute
            // pass. A non-Element style's attributes are written inside its Style wrapper during
            // the body pass.
            if (_Style instanceof Element) {
                context.childAsAttributes(((JAXBObject) _Style), "Style");
            }
        }
        while (idx!= len) {
            // Element-typed entries add their attributes in this pass. Non-Element entries are
            // skipped with idx += 1, which still moves the loop toward len.
            if (_ConjunctionConnection.get(idx) instanceof Element) {
                context.childAsAttributes(((JAXBObject) _ConjunctionConnection.get(idx++)), "ConjunctionConnection");
            } else {
                idx += 1;
            }
        }
    }

    /**
     * Declares namespace URIs before attributes and body are written. The superclass comes first,
     * then an Element-typed style, then Element-typed list entries.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _ConjunctionConnection.size();
        super.serializeURIs(context);
        if (_Style!= null) {
            if (_Style instanceof Element) {
                context.childAsURIs(((JAXBObject) _Style), "Style");
            }
        }
        while (idx!= len) {
            if (_ConjunctionConnection.get(idx) instanceof Element) {
                context.childAsURIs(((JAXBObject) _ConjunctionConnection.get(idx++)), "ConjunctionConnection");
            } else {
                // Plain entries declare their URIs later, inside their own wrapper in
                // serializeBody, so here they only advance the index.
                idx += 1;
            }
        }
    }

    public Class getPrimaryInterface() {
        // Reports the binding interface this implementation stands for, not the implementation
        // class itself.
        return (ConjunctionType.class);
    }

    public DocumentDeclaration createRawValidator() {
        // The grammar is deserialized only on the first call and then cached in the static field
        // for every later call and every instance.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        // Each call wraps the shared grammar in a new REDocumentDeclaration, so each caller gets
        // its own validator over the same grammar.
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * An event-driven state machine that fills the enclosing ConjunctionTypeImpl. States 0 to 11
     * read the order, y, x and prior attributes. State 12 hands the base part to a
     * ModelElementImpl handler. States 13 to 18 read the optional Style and Name. States 19 to 22
     * read connections, and from state 22 any other event is returned to the parent handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            // The fixed string is passed straight to the base constructor. This constructor does
            // not set the state itself.
            super(context, "-----------------------");
        }

        /**
         * Lets a caller begin the machine partway through by overwriting state after the normal
         * construction.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            // The object this handler fills is the enclosing instance, not a new one.
            return ConjunctionTypeImpl.this;
        }

        /**
         * Every state that only skips ahead sets a new state and uses continue, so the same
         * element event is checked again in the next state without being consumed. A return means
         * the event has been handled, and a break falls through to the base class's enterElement.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    // A child element can arrive while prior is still among the pending attributes
                    // of this element. eatAttribute takes its string value so eatText1 can parse
                    // it, and parsing then moves on to state 12 whether or not prior was present.
                    case  9:
                        attIdx = context.getAttribute("", "prior");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 12;
                            continue ;
                        }
                        state = 12;
                        continue ;
                    // Style is optional. A matching element starts a StyleImpl child that returns
                    // this handler to state 16. Names are compared with ==, so they match only
                    // when the context passes string instances identical to these literals.
                    case  13:
                        if (("Style" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            _Style = ((StyleImpl) spawnChildFromEnterElement((StyleImpl.class), 16, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("Style" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 14;
                            return ;
                        }
                        // With no Style, the same element is passed on to state 16 to be tried as
                        // Name or, after that, as a connection.
                        state = 16;
                        continue ;
                    // State 14 reads a Style element's pushed attributes. A pending fillColor is
                    // consumed first and the event is sent to whichever handler is current after
                    // that. Otherwise an OSMXStyleType child is spawned, returning to state 15.
                    case  14:
                        attIdx = context.getAttribute("", "fillColor");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("Font" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            _Style = ((OSMXStyleType) spawnChildFromEnterElement(classForName("edu.byu.deg.osmx.OSMXStyleType"), 15, ___uri, ___local, ___qname, __atts));
                            return ;
                        } else {
                            if (("Font" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                                _Style = ((OSMXStyleType) spawnChildFromEnterElement(classForName("edu.byu.deg.osmx.OSMXStyleType"), 15, ___uri, ___local, ___qname, __atts));
                                return ;
                            } else {
                                if (("Line" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                                    _Style = ((OSMXStyleType) spawnChildFromEnterElement(classForName("edu.byu.deg.osmx.OSMXStyleType"), 15, ___uri, ___local, ___qname, __atts));
                                    return ;
                                } else {
                                    if (("Line" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                                        _Style = ((OSMXStyleType) spawnChildFromEnterElement(classForName("edu.byu.deg.osmx.OSMXStyleType"), 15, ___uri, ___local, ___qname, __atts));
                                        return ;
                                    } else {
                                        _Style = ((OSMXStyleType) spawnChildFromEnterElement(classForName("edu.byu.deg.osmx.OSMXStyleType"), 15, ___uri, ___local, ___qname, __atts));
                                        return ;
                                    }
                                }
                            }
                        }
                    // Name is optional and must have the empty namespace URI. Its attributes are
                    // pushed so that state 17 can offer them to a PositionedText child.
                    case  16:
                        if (("Name" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 17;
                            return ;
                        }
                        // With no Name, the element goes on to state 19, which expects a
                        // ConjunctionConnection.
                        state = 19;
                        continue ;
                    // Inside Name, pending order, y, x or content attributes are consumed one at a
                    // time, and each consumption re-sends the event to the handler that is current
                    // afterward. Once none remain, an OSMXPositionedText child is spawned,
                    // returning to state 18.
                    case  17:
                        attIdx = context.getAttribute("", "order");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "y");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "x");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "content");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("Style" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            _Name = ((OSMXPositionedText) spawnChildFromEnterElement(classForName("edu.byu.deg.osmx.OSMXPositionedText"), 18, ___uri, ___local, ___qname, __atts));
                            return ;
                        } else {
                            if (("Style" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                                _Name = ((OSMXPositionedText) spawnChildFromEnterElement(classForName("edu.byu.deg.osmx.OSMXPositionedText"), 18, ___uri, ___local, ___qname, __atts));
                                return ;
                            } else {
                                _Name = ((OSMXPositionedText) spawnChildFromEnterElement(classForName("edu.byu.deg.osmx.OSMXPositionedText"), 18, ___uri, ___local, ___qname, __atts));
                                return ;
                            }
                        }
                    // Reached when a child element arrives before any attribute events. Attributes
                    // are then pulled from the pending set in order. For example, with order="2"
                    // x="5" the event eats 2 into _Order and moves to 3, finds no y and moves to
                    // 6, eats 5 into _X and moves to 9, finds no prior and moves to 12.
                    case  0:
                        attIdx = context.getAttribute("", "order");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 3;
                            continue ;
                        }
                        state = 3;
                        continue ;
                    // A pending id attribute is consumed first, and the same element event goes to
                    // whatever handler is current afterward. With no id left, a ModelElementImpl
                    // handler for this same object takes the event, and this handler resumes at
                    // state 13.
                    case  12:
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        spawnHandlerFromEnterElement((((ModelElementImpl) ConjunctionTypeImpl.this).new Unmarshaller(context)), 13, ___uri, ___local, ___qname, __atts);
                        return ;
                    // State 20 reads a ConjunctionConnection element's pushed attributes. Each
                    // pending head, exception, newThread, mergeThread, order, angle or objectSet
                    // attribute is consumed in that order, and the event is re-sent to the current
                    // handler.
                    case  20:
                        attIdx = context.getAttribute("", "head");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "exception");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "newThread");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "mergeThread");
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
                        // If none of those attributes is pending, the element event falls through
                        // to the base class's enterElement.
                        break ;
                    // After at least one connection, another ConjunctionConnection starts the next
                    // child and comes back to state 22, so any number of them can follow.
                    case  22:
                        if (("ConjunctionConnection" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            // The child handler's result is added to the live list right away, so
                            // the list order matches the document order of the children.
                            _ConjunctionConnection.add(((ConjunctionConnectionImpl) spawnChildFromEnterElement((ConjunctionConnectionImpl.class), 22, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("ConjunctionConnection" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 20;
                            return ;
                        }
                        // Any other element ends this object's content. The event is handed back
                        // to the parent handler, which continues with it.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    // State 19 differs from 22 only in what happens when nothing matches: here a
                    // non-connection element falls through to the base class instead of ending the
                    // content, because a connection has not yet been read.
                    case  19:
                        if (("ConjunctionConnection" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            _ConjunctionConnection.add(((ConjunctionConnectionImpl) spawnChildFromEnterElement((ConjunctionConnectionImpl.class), 22, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("ConjunctionConnection" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 20;
                            return ;
                        }
                        break ;
                    // Same pattern for x: eat it from the pending attributes if present and parse
                    // it with eatText4, then go to state 9 either way.
                    case  6:
                        attIdx = context.getAttribute("", "x");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 9;
                            continue ;
                        }
                        state = 9;
                        continue ;
                    // Same pattern for y: eat it if pending, parse it with eatText3, and continue
                    // at state 6.
                    case  3:
                        attIdx = context.getAttribute("", "y");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 6;
                            continue ;
                        }
                        state = 6;
                        continue ;
                    default:
                        break ;
                }
                // Reached after a break in any state with no matching case. The element is then
                // left to the base class's handling.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Whitespace is collapsed before parsing. For example, "  true " becomes "true" and sets
         * _Prior to true. If parsing throws, neither field is assigned, so has_Prior keeps its
         * earlier value, and the exception goes to handleParseConversionException.
         */
        private void eatText1(String value) throws SAXException {
            try {
                _Prior = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                has_Prior = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Parses order. For example, " 42 " collapses to "42", giving _Order 42 and has_Order
         * true. Text that is not an int raises before either field changes.
         */
        private void eatText2(String value) throws SAXException {
            try {
                _Order = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                has_Order = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Parses y in the same way. A value outside the int range fails in parseInt and leaves _Y
         * and has_Y unchanged.
         */
        private void eatText3(String value) throws SAXException {
            try {
                _Y = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                has_Y = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Parses x. This is the only path by which unmarshalling sets has_X.
         */
        private void eatText4(String value) throws SAXException {
            try {
                _X = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                has_X = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Uses the same dispatch rules as enterElement: continue re-checks the same end-tag event
         * in the next state, return means it was handled, and a break falls through to the base
         * class's leaveElement.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    // The end of Name pops the attributes pushed at state 16, so the next element
                    // sees this element's own attribute set again. Parsing then continues at state
                    // 19.
                    case  18:
                        if (("Name" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 19;
                            return ;
                        }
                        break ;
                    // Handles an element with no child content. For example, for <Conjunction
                    // y="3"/> the end tag arrives in state 0, and states 3 and 6 eat y=3. The
                    // event then walks through 9 to 12, where the base handler takes it.
                    case  0:
                        attIdx = context.getAttribute("", "order");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 3;
                            continue ;
                        }
                        state = 3;
                        continue ;
                    case  3:
                        attIdx = context.getAttribute("", "y");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 6;
                            continue ;
                        }
                        state = 6;
                        continue ;
                    case  6:
                        attIdx = context.getAttribute("", "x");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 9;
                            continue ;
                        }
                        state = 9;
                        continue ;
                    case  9:
                        attIdx = context.getAttribute("", "prior");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 12;
                            continue ;
                        }
                        state = 12;
                        continue ;
                    // Closing Style pops the attributes pushed for it and moves on to the optional
                    // Name.
                    case  15:
                        if (("Style" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            context.popAttributes();
                            state = 16;
                            return ;
                        }
                        break ;
                    // Leaving in state 22 is the end of this element once at least one connection
                    // was read. Control goes back to the parent.
                    case  22:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    // A Style with no pending fillColor still gets its OSMXStyleType child, built
                    // from the end-tag event, and the handler returns to state 15.
                    case  14:
                        attIdx = context.getAttribute("", "fillColor");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        _Style = ((OSMXStyleType) spawnChildFromLeaveElement(classForName("edu.byu.deg.osmx.OSMXStyleType"), 15, ___uri, ___local, ___qname));
                        return ;
                    // Mirrors enterElement at state 12. When this element's end tag is reached,
                    // the base handler still runs, so base attributes left in the pending set are
                    // read.
                    case  12:
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        spawnHandlerFromLeaveElement((((ModelElementImpl) ConjunctionTypeImpl.this).new Unmarshaller(context)), 13, ___uri, ___local, ___qname);
                        return ;
                    // Consumes any pending connection attribute before anything else handles the
                    // end tag.
                    case  20:
                        attIdx = context.getAttribute("", "head");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "exception");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "newThread");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "mergeThread");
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
                        break ;
                    // The end of a connection wrapper pops its pushed attributes, and parsing
                    // continues at state 22.
                    case  21:
                        if (("ConjunctionConnection" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            context.popAttributes();
                            state = 22;
                            return ;
                        }
                        break ;
                    // A Name with no pending attributes left still spawns its OSMXPositionedText
                    // child from the end-tag event, which returns to state 18.
                    case  17:
                        attIdx = context.getAttribute("", "order");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "y");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "x");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "content");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        _Name = ((OSMXPositionedText) spawnChildFromLeaveElement(classForName("edu.byu.deg.osmx.OSMXPositionedText"), 18, ___uri, ___local, ___qname));
                        return ;
                    // Both Style and Name are optional. An end tag seen here skips past them:
                    // state 16 goes to 19, and state 13 goes to 16.
                    case  16:
                        state = 19;
                        continue ;
                    case  13:
                        state = 16;
                        continue ;
                    default:
                        break ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Handles attributes delivered as events, for example when consumeAttribute replays a
         * pending one. In states 0, 3, 6 and 9 the matching name moves to a state whose text is
         * parsed by handleText. A different name skips ahead and is checked again.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            UnmarshallingEventHandler h;
            while (true) {
                switch (state) {
                    // A matching order attribute moves to state 1, where handleText parses its
                    // value. Any other name moves on to check y.
                    case  0:
                        if (("order" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue ;
                    case  3:
                        if (("y" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        state = 6;
                        continue ;
                    case  6:
                        if (("x" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        state = 9;
                        continue ;
                    // Both branches do the same thing: id and every other attribute go to a
                    // ModelElementImpl handler for this object, which returns to state 13.
                    case  12:
                        if (("id" == ___local)&&("" == ___uri)) {
                            h = (((ModelElementImpl) ConjunctionTypeImpl.this).new Unmarshaller(context));
                            spawnHandlerFromEnterAttribute(h, 13, ___uri, ___local, ___qname);
                            return ;
                        }
                        h = (((ModelElementImpl) ConjunctionTypeImpl.this).new Unmarshaller(context));
                        spawnHandlerFromEnterAttribute(h, 13, ___uri, ___local, ___qname);
                        return ;
                    // An attribute in state 13 or 16 skips the optional Style and Name and is
                    // checked again.
                    case  13:
                        state = 16;
                        continue ;
                    case  16:
                        state = 19;
                        continue ;
                    // Each listed attribute name starts an OSMXConjunctionConnectionType child
                    // that reads it, returning to state 21. The new child is added to the list at
                    // once.
                    case  20:
                        if (("head" == ___local)&&("" == ___uri)) {
                            _ConjunctionConnection.add(((OSMXConjunctionConnectionType) spawnChildFromEnterAttribute(classForName("edu.byu.deg.osmx.OSMXConjunctionConnectionType"), 21, ___uri, ___local, ___qname)));
                            return ;
                        }
                        if (("exception" == ___local)&&("" == ___uri)) {
                            _ConjunctionConnection.add(((OSMXConjunctionConnectionType) spawnChildFromEnterAttribute(classForName("edu.byu.deg.osmx.OSMXConjunctionConnectionType"), 21, ___uri, ___local, ___qname)));
                            return ;
                        } else {
                            if (("newThread" == ___local)&&("" == ___uri)) {
                                _ConjunctionConnection.add(((OSMXConjunctionConnectionType) spawnChildFromEnterAttribute(classForName("edu.byu.deg.osmx.OSMXConjunctionConnectionType"), 21, ___uri, ___local, ___qname)));
                                return ;
                            } else {
                                if (("mergeThread" == ___local)&&("" == ___uri)) {
                                    _ConjunctionConnection.add(((OSMXConjunctionConnectionType) spawnChildFromEnterAttribute(classForName("edu.byu.deg.osmx.OSMXConjunctionConnectionType"), 21, ___uri, ___local, ___qname)));
                                    return ;
                                } else {
                                    if (("order" == ___local)&&("" == ___uri)) {
                                        _ConjunctionConnection.add(((OSMXConjunctionConnectionType) spawnChildFromEnterAttribute(classForName("edu.byu.deg.osmx.OSMXConjunctionConnectionType"), 21, ___uri, ___local, ___qname)));
                                        return ;
                                    } else {
                                        if (("angle" == ___local)&&("" == ___uri)) {
                                            _ConjunctionConnection.add(((OSMXConjunctionConnectionType) spawnChildFromEnterAttribute(classForName("edu.byu.deg.osmx.OSMXConjunctionConnectionType"), 21, ___uri, ___local, ___qname)));
                                            return ;
                                        } else {
                                            if (("objectSet" == ___local)&&("" == ___uri)) {
                                                _ConjunctionConnection.add(((OSMXConjunctionConnectionType) spawnChildFromEnterAttribute(classForName("edu.byu.deg.osmx.OSMXConjunctionConnectionType"), 21, ___uri, ___local, ___qname)));
                                                return ;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Any other attribute name falls through to the base class's
                        // enterAttribute.
                        break ;
                    // A prior attribute moves to state 10 for its text. Otherwise the event moves
                    // on to state 12, where the base-element handler takes it.
                    case  9:
                        if (("prior" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        } else {
                            state = 12;
                            continue ;
                        }
                    // Every branch spawns the same OSMXPositionedText child, so any attribute seen
                    // inside Name is handed to that child, which returns to state 18.
                    case  17:
                        if (("order" == ___local)&&("" == ___uri)) {
                            _Name = ((OSMXPositionedText) spawnChildFromEnterAttribute(classForName("edu.byu.deg.osmx.OSMXPositionedText"), 18, ___uri, ___local, ___qname));
                            return ;
                        } else {
                            if (("y" == ___local)&&("" == ___uri)) {
                                _Name = ((OSMXPositionedText) spawnChildFromEnterAttribute(classForName("edu.byu.deg.osmx.OSMXPositionedText"), 18, ___uri, ___local, ___qname));
                                return ;
                            } else {
                                if (("x" == ___local)&&("" == ___uri)) {
                                    _Name = ((OSMXPositionedText) spawnChildFromEnterAttribute(classForName("edu.byu.deg.osmx.OSMXPositionedText"), 18, ___uri, ___local, ___qname));
                                    return ;
                                } else {
                                    if (("content" == ___local)&&("" == ___uri)) {
                                        _Name = ((OSMXPositionedText) spawnChildFromEnterAttribute(classForName("edu.byu.deg.osmx.OSMXPositionedText"), 18, ___uri, ___local, ___qname));
                                        return ;
                                    } else {
                                        _Name = ((OSMXPositionedText) spawnChildFromEnterAttribute(classForName("edu.byu.deg.osmx.OSMXPositionedText"), 18, ___uri, ___local, ___qname));
                                        return ;
                                    }
                                }
                            }
                        }
                    // Any attribute inside a Style wrapper, fillColor or another, is given to an
                    // OSMXStyleType child that returns to state 15.
                    case  14:
                        if (("fillColor" == ___local)&&("" == ___uri)) {
                            _Style = ((OSMXStyleType) spawnChildFromEnterAttribute(classForName("edu.byu.deg.osmx.OSMXStyleType"), 15, ___uri, ___local, ___qname));
                            return ;
                        }
                        _Style = ((OSMXStyleType) spawnChildFromEnterAttribute(classForName("edu.byu.deg.osmx.OSMXStyleType"), 15, ___uri, ___local, ___qname));
                        return ;
                    // An attribute after the connections is not this element's, so it goes back to
                    // the parent handler.
                    case  22:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Closes the attribute opened in enterAttribute. States 2, 5, 8 and 11 move on from order,
         * y, x and prior respectively. States 0, 3, 6 and 9 pull any remaining pending values as
         * the other event methods do.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  6:
                        attIdx = context.getAttribute("", "x");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 9;
                            continue ;
                        }
                        state = 9;
                        continue ;
                    case  14:
                        attIdx = context.getAttribute("", "fillColor");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        _Style = ((OSMXStyleType) spawnChildFromLeaveAttribute(classForName("edu.byu.deg.osmx.OSMXStyleType"), 15, ___uri, ___local, ___qname));
                        return ;
                    case  3:
                        attIdx = context.getAttribute("", "y");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 6;
                            continue ;
                        }
                        state = 6;
                        continue ;
                    // The y attribute was opened at state 4 and its text was parsed there. Closing
                    // it here moves on to expect x.
                    case  5:
                        if (("y" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break ;
                    case  9:
                        attIdx = context.getAttribute("", "prior");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 12;
                            continue ;
                        }
                        state = 12;
                        continue ;
                    case  12:
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        spawnHandlerFromLeaveAttribute((((ModelElementImpl) ConjunctionTypeImpl.this).new Unmarshaller(context)), 13, ___uri, ___local, ___qname);
                        return ;
                    case  17:
                        attIdx = context.getAttribute("", "order");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "y");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "x");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "content");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        _Name = ((OSMXPositionedText) spawnChildFromLeaveAttribute(classForName("edu.byu.deg.osmx.OSMXPositionedText"), 18, ___uri, ___local, ___qname));
                        return ;
                    // Closing x moves on to state 9, which expects prior next.
                    case  8:
                        if (("x" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        break ;
                    // Closing order moves on to state 3, which expects y next.
                    case  2:
                        if (("order" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break ;
                    // As in the other event methods, the optional Style and Name states simply
                    // pass the event onward.
                    case  16:
                        state = 19;
                        continue ;
                    case  13:
                        state = 16;
                        continue ;
                    case  22:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  20:
                        attIdx = context.getAttribute("", "head");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "exception");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "newThread");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "mergeThread");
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
                        break ;
                    // Closing prior reaches state 12, so the next event goes to the base-element
                    // handler.
                    case  11:
                        if (("prior" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return ;
                        }
                        break ;
                    case  0:
                        attIdx = context.getAttribute("", "order");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 3;
                            continue ;
                        }
                        state = 3;
                        continue ;
                    default:
                        break ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Receives character data. States 1, 4, 7 and 10 hold the value of the attribute just
         * opened. Other states pull pending attributes or pass the text to a child or parent
         * handler.
         */
        public void handleText(String value)
            throws SAXException
        {
            // A RuntimeException raised while text is handled, such as a failed cast of a spawned
            // child, is caught and passed with the text to handleUnexpectedTextException.
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  14:
                            attIdx = context.getAttribute("", "fillColor");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            _Style = ((OSMXStyleType) spawnChildFromText(classForName("edu.byu.deg.osmx.OSMXStyleType"), 15, value));
                            return ;
                        case  12:
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            spawnHandlerFromText((((ModelElementImpl) ConjunctionTypeImpl.this).new Unmarshaller(context)), 13, value);
                            return ;
                        case  20:
                            attIdx = context.getAttribute("", "head");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "exception");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "newThread");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "mergeThread");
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
                            // With none of the connection attributes pending, text in state 20 is
                            // dropped without any handler seeing it.
                            return ;
                        case  17:
                            attIdx = context.getAttribute("", "order");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "y");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "x");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "content");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            // The text goes to a new OSMXPositionedText child, which takes over as
                            // the Name content handler, and this handler later resumes at state
                            // 18.
                            _Name = ((OSMXPositionedText) spawnChildFromText(classForName("edu.byu.deg.osmx.OSMXPositionedText"), 18, value));
                            return ;
                        // The text is the y value. It is parsed at once, and state 5 then waits
                        // for that attribute to close.
                        case  4:
                            eatText3(value);
                            state = 5;
                            return ;
                        // The text is the x value, parsed by eatText4. State 8 waits for the
                        // attribute to close.
                        case  7:
                            eatText4(value);
                            state = 8;
                            return ;
                        case  3:
                            attIdx = context.getAttribute("", "y");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText3(v);
                                state = 6;
                                continue ;
                            }
                            state = 6;
                            continue ;
                        case  9:
                            attIdx = context.getAttribute("", "prior");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 12;
                                continue ;
                            }
                            state = 12;
                            continue ;
                        // The text is the order value. For example, "3" sets _Order to 3 and
                        // has_Order to true, and state 2 waits for the attribute to close.
                        case  1:
                            eatText2(value);
                            state = 2;
                            return ;
                        case  16:
                            state = 19;
                            continue ;
                        case  6:
                            attIdx = context.getAttribute("", "x");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText4(v);
                                state = 9;
                                continue ;
                            }
                            state = 9;
                            continue ;
                        // The text is the prior value, parsed as a boolean by eatText1. State 11
                        // waits for the attribute to close.
                        case  10:
                            eatText1(value);
                            state = 11;
                            return ;
                        case  0:
                            attIdx = context.getAttribute("", "order");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 3;
                                continue ;
                            }
                            state = 3;
                            continue ;
                        case  13:
                            state = 16;
                            continue ;
                        // Text after the connections belongs to the parent, so it is handed back
                        // there.
                        case  22:
                            revertToParentFromText(value);
                            return ;
                        // Text in any other state, such as whitespace between child elements, is
                        // ignored here rather than passed to the base class, unlike the other
                        // three event methods.
                        default:
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
