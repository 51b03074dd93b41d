/*
 * Holds one OSM model's data (the id, order, x, y, width, height, version and ontologyName
 * attributes, an optional Style, and an ordered list of model elements) and converts it to and
 * from XML. The getters, setters, isSet and unset methods share these fields with two other parts.
 * The first is the nested Unmarshaller, a state machine that the unmarshalling context drives with
 * element, attribute and text events. The second is the three serialize methods, which write
 * namespace URIs, then attributes, then body content. Each int attribute is paired with a has_
 * flag, while the String and Style fields use null for absent. Classes are looked up by name when
 * first needed and cached in static fields.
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

import edu.byu.deg.osmx.OSMXElement;
import edu.byu.deg.osmx.OSMXElementList;
import edu.byu.deg.osmx.OSMXStyleType;
import edu.byu.deg.osmx.binding.OSMType;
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
 * Binding for the OSM type: its attributes, its style and the model
 * elements it contains.
 *                 
 */
public class OSMTypeImpl
    extends OSMXElement
    implements OSMType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Ordered model elements, kept in document order. The unmarshaller appends each recognised
     * child element here, and serializeBody writes them back in list order. The list wrapper
     * carries a modified flag, which isSetAllModelElements reports.
     */
    protected ListImpl _AllModelElements;
    /**
     * Optional style. Null means absent, so every serialize method skips it. It may hold a
     * StyleImpl or an OSMXStyleType created by the unmarshaller, and serializeBody writes it
     * differently depending on whether it is also an Element.
     */
    protected StyleType _Style;
    /**
     * Raw version attribute. It stays null until set or unmarshalled, which lets getVersion supply
     * a default while serializeAttributes writes only a value that was actually present.
     */
    protected String _Version;
    /**
     * An int cannot be null, so each int attribute from here on has a companion has_ flag that
     * records presence. The getters, isSet methods and serializeAttributes check the flag, not the
     * value.
     */
    protected int _Width;
    protected boolean has_Width;
    /**
     * Unlike width, height, x and y, order has no default in its getter, so getOrder returns
     * whatever this field holds even when has_Order is false.
     */
    protected int _Order;
    protected boolean has_Order;
    protected int _Height;
    protected boolean has_Height;
    protected int _Y;
    protected boolean has_Y;
    /**
     * String attributes such as this one have no companion flag, because null alone marks them
     * absent.
     */
    protected String _OntologyName;
    protected String _Id;
    protected int _X;
    protected boolean has_X;

    /**
     * Class object of the binding's version marker, assigned once in the static initializer.
     * Reading it forces that class to load when this class initialises.
     */
    public static final Class version;
    /**
     * Grammar that createRawValidator builds on its first call. It is shared by every instance and
     * every later validator.
     */
    private static Grammar schemaFragment;
    /**
     * Cache for the version class, read by the static initializer before it calls Class.forName.
     */
    static Class versionClass;
    /**
     * Cache for the OSMType interface class, shared by getPrimaryInterface and
     * PRIMARY_INTERFACE_CLASS. Neither guards it with a lock, so two threads may each run the
     * lookup once. Both get the Class that Class.forName resolves through this class's loader.
     */
    static Class primaryInterfaceClass;

    static {
        // Runs once when the class initialises. If the version class cannot be found,
        // initialisation of this class itself fails, so no OSMTypeImpl can be created.
        Class c = versionClass;
        if (c == null) {
            try {
                c = (Class.forName("edu.byu.deg.osmx.binding.impl.JAXBVersion"));
            } catch (ClassNotFoundException e) {
                // The checked ClassNotFoundException is turned into the unchecked
                // NoClassDefFoundError, because a static initializer cannot throw checked
                // exceptions. Only the message is kept.
                throw (new NoClassDefFoundError(e.getMessage()));
            }
            versionClass = c;
        }
        // The final static field is assigned exactly once here, whether or not the cache was
        // already filled.
        version = c;
    }

    /**
     * A collection to hold all of the elements within the type. This
     * can include ObjectSet, Object, Note, RelationshipSet, GenSpec,
     * Association, Aggregation, State, Transition, Conjunction, Lexicon,
     * Macro, GeneralConstraint and Data Instance.
     *  
     */
    public OSMTypeImpl() {
        // The list starts empty and unmodified, so isSetAllModelElements is false for a fresh
        // object. The list wraps an OSMXElementList, which becomes the backing store for every
        // later add, get and size call.
        _AllModelElements = new ListImpl(new OSMXElementList());
    }

    /**
     * Returns the field itself rather than a copy. Elements added or removed through the result
     * are exactly what serializeBody and the other serialize methods will later write.
     */
    public List getAllModelElements() {
        return _AllModelElements;
    }

    /**
     * Use this method to determine if the collection has been modified.
     *  
     */
    public boolean isSetAllModelElements() {
        // Answers from the modified flag rather than from the size, so a list that was changed and
        // then emptied by ordinary removals still counts as set.
        return _AllModelElements.isModified();
    }

    /**
     * Clears the collection and resets its modified flag.
     *  
     */
    public void unsetAllModelElements() {
        // The flag is reset after clearing, so the emptied list reports as unset again until the
        // next change.
        _AllModelElements.clear();
        _AllModelElements.setModified(false);
    }

    /**
     * Get the value of Style
     *  
     */
    public StyleType getStyle() {
        return _Style;
    }

    /**
     * Set the value of Style
     *  
     */
    public void setStyle(StyleType value) {
        _Style = value;
    }

    /**
     * Check to see if Style value has been set
     *  
     */
    public boolean isSetStyle() {
        // Presence is judged only by null. Any assigned style object counts as set, whatever its
        // own contents.
        if (_Style!= null) {
            return true;
        }
        return false;
    }

    public void unsetStyle() {
        // After this the serialize methods emit no Style element, no Style attributes and no Style
        // namespace declarations.
        _Style = null;
    }

    /**
     * Get the value of Version; "1.1" when unset.
     *  
     */
    public String getVersion() {
        // Passing null to setVersion, or calling unsetVersion, brings this default back. Because
        // serializeAttributes reads _Version directly, "1.1" is never written out unless it was
        // set explicitly.
        if (_Version == null) {
            return "1.1";
        }
        return _Version;
    }

    /**
     * Set the value of Version
     *  
     */
    public void setVersion(String value) {
        // No check is made on the value. Null is accepted and simply makes the attribute absent
        // again.
        _Version = value;
    }

    /**
     * Check to see if Version value has been set
     *  
     */
    public boolean isSetVersion() {
        if (_Version!= null) {
            return true;
        }
        return false;
    }

    public void unsetVersion() {
        _Version = null;
    }

    /**
     * Get the value of Width; 0 when unset.
     *                     
     */
    public int getWidth() {
        // Unset width reads as 0 even if _Width still holds an older value. For example, after
        // setWidth(40) and then unsetWidth(), this returns 0 while _Width is still 40.
        if (!has_Width) {
            // The default is kept as lexical text "0". installHook returns that text after hooking
            // the runtime's converter into DatatypeConverter, so parseInt has a converter to use;
            // the result is 0.
            return DatatypeConverter.parseInt(DatatypeConverterImpl.installHook("0"));
        }
        return _Width;
    }

    /**
     * Set the value of Width
     *                     
     */
    public void setWidth(int value) {
        _Width = value;
        // The flag is set only after the value is stored. From this point on, serializeAttributes
        // writes a width attribute.
        has_Width = true;
    }

    /**
     * Check to see if Width value has been set
     *                     
     */
    public boolean isSetWidth() {
        return has_Width;
    }

    public void unsetWidth() {
        // Only the flag is cleared, and the old number stays in _Width. getWidth and
        // serializeAttributes both look at the flag first, so that number is neither returned nor
        // written.
        has_Width = false;
    }

    /**
     * Get the value of Order
     *  
     */
    public int getOrder() {
        // There is no has_Order check here. An order that was never set reads as 0, the int
        // field's default. After setOrder(5) followed by unsetOrder(), this still returns 5 while
        // isSetOrder returns false and nothing is serialized.
        return _Order;
    }

    /**
     * Set the value of Order
     *  
     */
    public void setOrder(int value) {
        _Order = value;
        // has_Order controls only isSetOrder and serializeAttributes. The getter ignores it.
        has_Order = true;
    }

    /**
     * Check to see if Order value has been set
     *  
     */
    public boolean isSetOrder() {
        return has_Order;
    }

    public void unsetOrder() {
        // Leaves _Order untouched, so getOrder keeps returning the last value set.
        has_Order = false;
    }

    /**
     * Get the value of Height; 0 when unset.
     *                     
     */
    public int getHeight() {
        // Same default handling as width: 0 when has_Height is false, whatever _Height still
        // holds.
        if (!has_Height) {
            return DatatypeConverter.parseInt(DatatypeConverterImpl.installHook("0"));
        }
        return _Height;
    }

    /**
     * Set the value of Height
     *                     
     */
    public void setHeight(int value) {
        _Height = value;
        // Marks height present, so serializeAttributes writes it even when the value equals the
        // default 0.
        has_Height = true;
    }

    /**
     * Check to see if Height value has been set
     *                     
     */
    public boolean isSetHeight() {
        return has_Height;
    }

    public void unsetHeight() {
        // Clears presence only. The stale value in _Height is hidden by getHeight and skipped by
        // serializeAttributes.
        has_Height = false;
    }

    /**
     * Get the value of Y; 0 when unset.
     *                     
     */
    public int getY() {
        // Unset y reads as 0, parsed from the lexical default in the same way as width and height.
        if (!has_Y) {
            return DatatypeConverter.parseInt(DatatypeConverterImpl.installHook("0"));
        }
        return _Y;
    }

    /**
     * Set the value of Y
     *                     
     */
    public void setY(int value) {
        _Y = value;
        // Setting y to 0 still marks it present, so an explicit y="0" is written out, which
        // differs from an unset y.
        has_Y = true;
    }

    /**
     * Check to see if Y value has been set
     *                     
     */
    public boolean isSetY() {
        return has_Y;
    }

    public void unsetY() {
        // Clears presence only, leaving the previous number in _Y unseen by the getter and the
        // serializer.
        has_Y = false;
    }

    /**
     * Get the value of OntologyName
     *  
     */
    public String getOntologyName() {
        // Returns null when the attribute was never set; unlike version, there is no default.
        return _OntologyName;
    }

    /**
     * Set the value of OntologyName
     *  
     */
    public void setOntologyName(String value) {
        // Null is accepted and makes the attribute absent, so it is neither reported by
        // isSetOntologyName nor serialized.
        _OntologyName = value;
    }

    /**
     * Check to see if OntologyName value has been set
     *  
     */
    public boolean isSetOntologyName() {
        if (_OntologyName!= null) {
            return true;
        }
        return false;
    }

    public void unsetOntologyName() {
        _OntologyName = null;
    }

    /**
     * Get the value of Id
     *  
     */
    public String getId() {
        // Returns null when absent. The id is stored and written as plain text, with no whitespace
        // processing or format check here.
        return _Id;
    }

    /**
     * Set the value of Id
     *  
     */
    public void setId(String value) {
        // Not checked for uniqueness or format; any string, including null, is stored as given.
        _Id = value;
    }

    /**
     * Check to see if Id value has been set
     *  
     */
    public boolean isSetId() {
        if (_Id!= null) {
            return true;
        }
        return false;
    }

    public void unsetId() {
        _Id = null;
    }

    /**
     * Get the value of X; 0 when unset.
     *                     
     */
    public int getX() {
        // Unset x reads as 0 through the same lexical default path as y, width and height.
        if (!has_X) {
            return DatatypeConverter.parseInt(DatatypeConverterImpl.installHook("0"));
        }
        return _X;
    }

    /**
     * Set the value of X
     *                     
     */
    public void setX(int value) {
        _X = value;
        // Once set, x is written by serializeAttributes, placed after y in the output attribute
        // order.
        has_X = true;
    }

    /**
     * Check to see if X value has been set
     *                     
     */
    public boolean isSetX() {
        return has_X;
    }

    public void unsetX() {
        // Clears presence only. _X keeps its number, but getX returns 0 and nothing is serialized.
        has_X = false;
    }

    /**
     * return our unmarshaller.
     *  
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        // Each call builds a fresh handler. Because it is an inner class, events it receives write
        // straight into this object's fields and model element list.
        return new OSMTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes child content: first the style, if any, then each model element in list order. The
     * attributes and namespace URIs of these children are written by the sibling serialize
     * methods, not here.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx0 = 0;
        // The size is read once before the loop, and the loop stops when the index equals that
        // count.
        int len0 = _AllModelElements.size();
        if (_Style!= null) {
            // A style that is itself an Element writes its own start and end tags, so only its
            // body is requested here; its attributes and URIs are emitted from serializeAttributes
            // and serializeURIs.
            if (_Style instanceof Element) {
                context.childAsBody(((JAXBObject) _Style), "Style");
            } else {
                // A style that is not an Element gets a Style wrapper in the OSMX namespace. The
                // steps run in a fixed order: open the element, declare the child's URIs, close
                // namespace declarations, write its attributes, close attributes, write its body,
                // and end the element.
                context.startElement("http://www.deg.byu.edu/xml/osmx-1.1.xsd", "Style");
                context.childAsURIs(((JAXBObject) _Style), "Style");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _Style), "Style");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _Style), "Style");
                context.endElement();
            }
        }
        for (; idx0 != len0; idx0 = (idx0 +1)) {
            // Each element is cast to JAXBObject. An entry that does not implement it fails here
            // with a ClassCastException.
            context.childAsBody(((JAXBObject) _AllModelElements.get(idx0)), "AllModelElements");
        }
    }

    /**
     * Writes this element's own attributes in a fixed order: id, order, y, x, height, width,
     * version, ontologyName. It then writes the attributes of an Element style and of each model
     * element.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx0 = 0;
        int len0 = _AllModelElements.size();
        // Each optional attribute is guarded by its null check or has_ flag, so absent values
        // produce no attribute at all, not an empty one.
        if (_Id!= null) {
            context.startAttribute("", "id");
            try {
                context.text(_Id, "");
            } catch (Exception e) {
                // A conversion failure is handed to Util along with this object and the serializer
                // instead of being thrown, and the attribute is then still closed by endAttribute.
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_Order) {
            context.startAttribute("", "order");
            try {
                // printInt turns the number into its lexical form; for example, 7 is written as
                // order="7".
                context.text(DatatypeConverter.printInt(_Order), "Order");
            } catch (Exception e) {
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
        // Uses the raw field, so an unset version is omitted rather than written as the getter's
        // "1.1" default.
        if (_Version!= null) {
            context.startAttribute("", "version");
            try {
                context.text(_Version, "Version");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_OntologyName!= null) {
            context.startAttribute("", "ontologyName");
            try {
                context.text(_OntologyName, "OntologyName");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Only an Element style contributes attributes at this level. A wrapped style already had
        // its attributes written inside its own Style element by serializeBody.
        if ((_Style!= null)&&(_Style instanceof Element)) {
            context.childAsAttributes(((JAXBObject) _Style), "Style");
        }
        // Attributes of model elements are requested here in the same list order that
        // serializeBody uses for their bodies.
        for (; idx0 != len0; idx0 = (idx0 +1)) {
            context.childAsAttributes(((JAXBObject) _AllModelElements.get(idx0)), "AllModelElements");
        }
    }

    /**
     * Collects namespace URIs from children that are Elements or list members. A non-Element style
     * declares its own URIs inside its Style wrapper in serializeBody, so it is skipped here.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx0 = 0;
        int len0 = _AllModelElements.size();
        if ((_Style!= null)&&(_Style instanceof Element)) {
            context.childAsURIs(((JAXBObject) _Style), "Style");
        }
        for (; idx0 != len0; idx0 = (idx0 +1)) {
            context.childAsURIs(((JAXBObject) _AllModelElements.get(idx0)), "AllModelElements");
        }
    }

    /**
     * Returns the OSMType interface class, using the same lazy cache as getPrimaryInterface.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        Class c = primaryInterfaceClass;
        if (c == null) {
            try {
                c = (Class.forName("edu.byu.deg.osmx.binding.OSMType"));
            } catch (ClassNotFoundException e) {
                throw (new NoClassDefFoundError(e.getMessage()));
            }
            primaryInterfaceClass = c;
        }
        return c;
    }

    /**
     * Return this object's primary public interface.
     *  
     */
    public Class getPrimaryInterface() {
        // Looks up the OSMType interface by name on first use and caches it in
        // primaryInterfaceClass. A missing class raises NoClassDefFoundError rather than returning
        // null.
        Class c = primaryInterfaceClass;
        if (c == null) {
            try {
                c = (Class.forName("edu.byu.deg.osmx.binding.OSMType"));
            } catch (ClassNotFoundException e) {
                throw (new NoClassDefFoundError(e.getMessage()));
            }
            primaryInterfaceClass = c;
        }
        return c;
    }

    /**
     * Create a new object verifier.
     *  
     */
    public DocumentDeclaration createRawValidator() {
        // The grammar is deserialized only on the first call and shared afterwards. Each call
        // still returns a new REDocumentDeclaration over that shared grammar.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return (new REDocumentDeclaration(schemaFragment));
    }

    /**
     * Event-driven reader that fills the enclosing OSMTypeImpl. The inherited state field moves
     * forward through attribute states (id 0, order 3, y 6, x 9, height 12, width 15, version 18,
     * ontologyName 21), then 24 for Style, 25 for the first model element and 26 for later ones.
     * States 27 and 28 belong to the style element's content.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----------------------------");
        }

        /**
         * Lets a caller begin the state machine at a chosen state instead of the one the inherited
         * constructor leaves.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Identifies the object being filled: the enclosing instance, not this handler.
         */
        public Object owner() {
            return OSMTypeImpl.this;
        }

        /**
         * Handles a child start tag. The attribute states first pull this element's own attributes
         * from the context by name, so their order in the tag does not matter. The loop then
         * checks the child's name for Style or a model element, and any other name is passed back
         * to the parent handler.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            attIdx = 0;
            // Each case either returns or sets the next state and uses continue to re-run the
            // switch, so one event can advance through many states in a single call.
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        // getAttribute returns a negative index when the attribute is absent. In
                        // that case the state advances without touching _Id.
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            // eatAttribute returns the value and takes it off the context, so
                            // later lookups in the other event methods do not find and apply it a
                            // second time.
                            String v = context.eatAttribute(attIdx);
                            eatText6(v);
                            state = 3;
                            continue outer;
                        }
                        state = 3;
                        continue outer;
                    case  3 :
                        attIdx = context.getAttribute("", "order");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 6;
                            continue outer;
                        }
                        state = 6;
                        continue outer;
                    // Worked case: for a tag carrying y=" 3 " and no order, state 3 finds no order
                    // and moves to 6. Here y is found, eatText7 collapses the text to "3" and
                    // stores 3, and the state moves on to 9.
                    case  6 :
                        attIdx = context.getAttribute("", "y");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText7(v);
                            state = 9;
                            continue outer;
                        }
                        state = 9;
                        continue outer;
                    case  9 :
                        attIdx = context.getAttribute("", "x");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 12;
                            continue outer;
                        }
                        state = 12;
                        continue outer;
                    case  12 :
                        attIdx = context.getAttribute("", "height");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 15;
                            continue outer;
                        }
                        state = 15;
                        continue outer;
                    case  15 :
                        attIdx = context.getAttribute("", "width");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText5(v);
                            state = 18;
                            continue outer;
                        }
                        state = 18;
                        continue outer;
                    // Version is stored as the raw attribute text, with no whitespace collapsing,
                    // unlike the numeric attributes.
                    case  18 :
                        attIdx = context.getAttribute("", "version");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText8(v);
                            state = 21;
                            continue outer;
                        }
                        state = 21;
                        continue outer;
                    case  21 :
                        attIdx = context.getAttribute("", "ontologyName");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 24;
                            continue outer;
                        }
                        state = 24;
                        continue outer;
                    // State 24 is the one point where a Style child is accepted. Once the state
                    // moves past 24, a later Style start tag matches nothing here and is passed to
                    // the parent.
                    case  24 :
                        if (("Style" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            // The conditional assigns the cached Class to itself, then loads it by
                            // name only when it is still null. Each cached class is therefore
                            // looked up once per class loader and reused for every later element.
                            _Style = ((StyleImpl) spawnChildFromEnterElement((((styleImplClass = styleImplClass) == null)?(styleImplClass = (loadClass("edu.byu.deg.osmx.binding.impl.StyleImpl"))):styleImplClass), 25, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("Style" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 27;
                            return ;
                        }
                        // No Style here, so the same start tag is tried again as a model element
                        // under state 25.
                        state = 25;
                        continue outer;
                    case  25 :
                        if (("ObjectSet" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            // Each model element type found is appended to the list in document
                            // order, and its handler is spawned with 26 as the follow-on state, so
                            // later siblings are matched under state 26.
                            _AllModelElements.add(((ObjectSetImpl) spawnChildFromEnterElement((((objectSetImplClass = objectSetImplClass) == null)?(objectSetImplClass = (loadClass("edu.byu.deg.osmx.binding.impl.ObjectSetImpl"))):objectSetImplClass), 26, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("Object" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            _AllModelElements.add(((OSMObjectImpl) spawnChildFromEnterElement((((osmObjectImplClass = osmObjectImplClass) == null)?(osmObjectImplClass = (loadClass("edu.byu.deg.osmx.binding.impl.OSMObjectImpl"))):osmObjectImplClass), 26, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("GeneralConstraint" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            _AllModelElements.add(((GeneralConstraintImpl) spawnChildFromEnterElement((((generalConstraintImplClass = generalConstraintImplClass) == null)?(generalConstraintImplClass = (loadClass("edu.byu.deg.osmx.binding.impl.GeneralConstraintImpl"))):generalConstraintImplClass), 26, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("Note" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            _AllModelElements.add(((NoteImpl) spawnChildFromEnterElement((((noteImplClass = noteImplClass) == null)?(noteImplClass = (loadClass("edu.byu.deg.osmx.binding.impl.NoteImpl"))):noteImplClass), 26, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("RelationshipSet" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            _AllModelElements.add(((RelationshipSetImpl) spawnChildFromEnterElement((((relationshipSetImplClass = relationshipSetImplClass) == null)?(relationshipSetImplClass = (loadClass("edu.byu.deg.osmx.binding.impl.RelationshipSetImpl"))):relationshipSetImplClass), 26, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("GenSpec" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            _AllModelElements.add(((GenSpecImpl) spawnChildFromEnterElement((((genSpecImplClass = genSpecImplClass) == null)?(genSpecImplClass = (loadClass("edu.byu.deg.osmx.binding.impl.GenSpecImpl"))):genSpecImplClass), 26, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("Association" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            _AllModelElements.add(((AssociationImpl) spawnChildFromEnterElement((((associationImplClass = associationImplClass) == null)?(associationImplClass = (loadClass("edu.byu.deg.osmx.binding.impl.AssociationImpl"))):associationImplClass), 26, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("Aggregation" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            _AllModelElements.add(((AggregationImpl) spawnChildFromEnterElement((((aggregationImplClass = aggregationImplClass) == null)?(aggregationImplClass = (loadClass("edu.byu.deg.osmx.binding.impl.AggregationImpl"))):aggregationImplClass), 26, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("State" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            _AllModelElements.add(((StateImpl) spawnChildFromEnterElement((((stateImplClass = stateImplClass) == null)?(stateImplClass = (loadClass("edu.byu.deg.osmx.binding.impl.StateImpl"))):stateImplClass), 26, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("Transition" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            _AllModelElements.add(((TransitionImpl) spawnChildFromEnterElement((((transitionImplClass = transitionImplClass) == null)?(transitionImplClass = (loadClass("edu.byu.deg.osmx.binding.impl.TransitionImpl"))):transitionImplClass), 26, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("Conjunction" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            _AllModelElements.add(((ConjunctionImpl) spawnChildFromEnterElement((((conjunctionImplClass = conjunctionImplClass) == null)?(conjunctionImplClass = (loadClass("edu.byu.deg.osmx.binding.impl.ConjunctionImpl"))):conjunctionImplClass), 26, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("Lexicon" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            _AllModelElements.add(((LexiconImpl) spawnChildFromEnterElement((((lexiconImplClass = lexiconImplClass) == null)?(lexiconImplClass = (loadClass("edu.byu.deg.osmx.binding.impl.LexiconImpl"))):lexiconImplClass), 26, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("Macro" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            _AllModelElements.add(((MacroImpl) spawnChildFromEnterElement((((macroImplClass = macroImplClass) == null)?(macroImplClass = (loadClass("edu.byu.deg.osmx.binding.impl.MacroImpl"))):macroImplClass), 26, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("DataInstance" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            _AllModelElements.add(((DataInstanceImpl) spawnChildFromEnterElement((((dataInstanceImplClass = dataInstanceImplClass) == null)?(dataInstanceImplClass = (loadClass("edu.byu.deg.osmx.binding.impl.DataInstanceImpl"))):dataInstanceImplClass), 26, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // State 25 and state 26 test the same element names. Moving to 26 without
                        // a match leads to the fallback there, which hands the tag to the parent.
                        state = 26;
                        continue outer;
                    // Loop state for further model elements. Any element name other than the
                    // fourteen listed ends this element's handling.
                    case  26 :
                        if (("ObjectSet" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            _AllModelElements.add(((ObjectSetImpl) spawnChildFromEnterElement((((objectSetImplClass = objectSetImplClass) == null)?(objectSetImplClass = (loadClass("edu.byu.deg.osmx.binding.impl.ObjectSetImpl"))):objectSetImplClass), 26, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("Object" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            _AllModelElements.add(((OSMObjectImpl) spawnChildFromEnterElement((((osmObjectImplClass = osmObjectImplClass) == null)?(osmObjectImplClass = (loadClass("edu.byu.deg.osmx.binding.impl.OSMObjectImpl"))):osmObjectImplClass), 26, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("GeneralConstraint" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            _AllModelElements.add(((GeneralConstraintImpl) spawnChildFromEnterElement((((generalConstraintImplClass = generalConstraintImplClass) == null)?(generalConstraintImplClass = (loadClass("edu.byu.deg.osmx.binding.impl.GeneralConstraintImpl"))):generalConstraintImplClass), 26, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("Note" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            _AllModelElements.add(((NoteImpl) spawnChildFromEnterElement((((noteImplClass = noteImplClass) == null)?(noteImplClass = (loadClass("edu.byu.deg.osmx.binding.impl.NoteImpl"))):noteImplClass), 26, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("RelationshipSet" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            _AllModelElements.add(((RelationshipSetImpl) spawnChildFromEnterElement((((relationshipSetImplClass = relationshipSetImplClass) == null)?(relationshipSetImplClass = (loadClass("edu.byu.deg.osmx.binding.impl.RelationshipSetImpl"))):relationshipSetImplClass), 26, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("GenSpec" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            _AllModelElements.add(((GenSpecImpl) spawnChildFromEnterElement((((genSpecImplClass = genSpecImplClass) == null)?(genSpecImplClass = (loadClass("edu.byu.deg.osmx.binding.impl.GenSpecImpl"))):genSpecImplClass), 26, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("Association" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            _AllModelElements.add(((AssociationImpl) spawnChildFromEnterElement((((associationImplClass = associationImplClass) == null)?(associationImplClass = (loadClass("edu.byu.deg.osmx.binding.impl.AssociationImpl"))):associationImplClass), 26, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("Aggregation" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            _AllModelElements.add(((AggregationImpl) spawnChildFromEnterElement((((aggregationImplClass = aggregationImplClass) == null)?(aggregationImplClass = (loadClass("edu.byu.deg.osmx.binding.impl.AggregationImpl"))):aggregationImplClass), 26, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("State" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            _AllModelElements.add(((StateImpl) spawnChildFromEnterElement((((stateImplClass = stateImplClass) == null)?(stateImplClass = (loadClass("edu.byu.deg.osmx.binding.impl.StateImpl"))):stateImplClass), 26, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("Transition" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            _AllModelElements.add(((TransitionImpl) spawnChildFromEnterElement((((transitionImplClass = transitionImplClass) == null)?(transitionImplClass = (loadClass("edu.byu.deg.osmx.binding.impl.TransitionImpl"))):transitionImplClass), 26, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("Conjunction" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            _AllModelElements.add(((ConjunctionImpl) spawnChildFromEnterElement((((conjunctionImplClass = conjunctionImplClass) == null)?(conjunctionImplClass = (loadClass("edu.byu.deg.osmx.binding.impl.ConjunctionImpl"))):conjunctionImplClass), 26, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("Lexicon" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            _AllModelElements.add(((LexiconImpl) spawnChildFromEnterElement((((lexiconImplClass = lexiconImplClass) == null)?(lexiconImplClass = (loadClass("edu.byu.deg.osmx.binding.impl.LexiconImpl"))):lexiconImplClass), 26, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("Macro" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            _AllModelElements.add(((MacroImpl) spawnChildFromEnterElement((((macroImplClass = macroImplClass) == null)?(macroImplClass = (loadClass("edu.byu.deg.osmx.binding.impl.MacroImpl"))):macroImplClass), 26, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("DataInstance" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            _AllModelElements.add(((DataInstanceImpl) spawnChildFromEnterElement((((dataInstanceImplClass = dataInstanceImplClass) == null)?(dataInstanceImplClass = (loadClass("edu.byu.deg.osmx.binding.impl.DataInstanceImpl"))):dataInstanceImplClass), 26, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // A start tag that matches nothing is treated as belonging to the
                        // enclosing content, and the event is handed back to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    // Used while a Style element's attributes sit pushed on the context. If a
                    // fillColor attribute is present, it is consumed and the same start-tag event
                    // is sent again to whatever handler the context now reports as current.
                    case  27 :
                        attIdx = context.getAttribute("", "fillColor");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("Font" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            _Style = ((OSMXStyleType) spawnChildFromEnterElement((((osmxStyleTypeClass = osmxStyleTypeClass) == null)?(osmxStyleTypeClass = (loadClass("edu.byu.deg.osmx.OSMXStyleType"))):osmxStyleTypeClass), 28, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("Font" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            _Style = ((OSMXStyleType) spawnChildFromEnterElement((((osmxStyleTypeClass = osmxStyleTypeClass) == null)?(osmxStyleTypeClass = (loadClass("edu.byu.deg.osmx.OSMXStyleType"))):osmxStyleTypeClass), 28, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("Line" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            _Style = ((OSMXStyleType) spawnChildFromEnterElement((((osmxStyleTypeClass = osmxStyleTypeClass) == null)?(osmxStyleTypeClass = (loadClass("edu.byu.deg.osmx.OSMXStyleType"))):osmxStyleTypeClass), 28, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("Line" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            _Style = ((OSMXStyleType) spawnChildFromEnterElement((((osmxStyleTypeClass = osmxStyleTypeClass) == null)?(osmxStyleTypeClass = (loadClass("edu.byu.deg.osmx.OSMXStyleType"))):osmxStyleTypeClass), 28, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        // Whatever element arrives, an OSMXStyleType child is spawned for it, with
                        // 28 as the follow-on state, and the result replaces _Style.
                        _Style = ((OSMXStyleType) spawnChildFromEnterElement((((osmxStyleTypeClass = osmxStyleTypeClass) == null)?(osmxStyleTypeClass = (loadClass("edu.byu.deg.osmx.OSMXStyleType"))):osmxStyleTypeClass), 28, ___uri, ___local, ___qname, __atts));
                        return ;
                }
                // Reached only when the state matches no case; such events go to the inherited
                // handler.
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Stores ontologyName text unchanged. String assignment cannot fail, so the catch only
         * routes a failure the same way as in the numeric eaters.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _OntologyName = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Parses x after collapsing whitespace. For example, "  12 " becomes "12" and gives 12. A
         * non-numeric value such as "1a" goes to handleParseConversionException before has_X is
         * set, so x stays marked as it was before.
         */
        private void eatText2(String value)
            throws SAXException
        {
            try {
                _X = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                has_X = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText3(String value)
            throws SAXException
        {
            try {
                // Order follows the same parse rule as x. The flag is set only after parseInt
                // succeeds.
                _Order = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                has_Order = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText4(String value)
            throws SAXException
        {
            try {
                // Height is parsed with whitespace collapsed; bad text leaves has_Height and
                // _Height unchanged.
                _Height = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                has_Height = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText5(String value)
            throws SAXException
        {
            try {
                // Width is parsed the same way. A value such as " 200 " becomes 200, and has_Width
                // is then set.
                _Width = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                has_Width = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * The id is stored exactly as given, with no whitespace collapsing, so surrounding spaces
         * are kept.
         */
        private void eatText6(String value)
            throws SAXException
        {
            try {
                _Id = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText7(String value)
            throws SAXException
        {
            try {
                _Y = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                has_Y = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText8(String value)
            throws SAXException
        {
            try {
                // The version text is kept verbatim, so surrounding whitespace stays part of the
                // stored value.
                _Version = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Handles an end tag. Attribute states first drain any attributes still on the context, so
         * an element with attributes and no children still gets its fields set. States 24 to 26
         * then give the end tag to the parent, and state 28 ends a Style element.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            attIdx = 0;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText6(v);
                            state = 3;
                            continue outer;
                        }
                        state = 3;
                        continue outer;
                    case  3 :
                        attIdx = context.getAttribute("", "order");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 6;
                            continue outer;
                        }
                        state = 6;
                        continue outer;
                    case  6 :
                        attIdx = context.getAttribute("", "y");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText7(v);
                            state = 9;
                            continue outer;
                        }
                        state = 9;
                        continue outer;
                    case  9 :
                        attIdx = context.getAttribute("", "x");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 12;
                            continue outer;
                        }
                        state = 12;
                        continue outer;
                    case  12 :
                        attIdx = context.getAttribute("", "height");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 15;
                            continue outer;
                        }
                        state = 15;
                        continue outer;
                    case  15 :
                        attIdx = context.getAttribute("", "width");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText5(v);
                            state = 18;
                            continue outer;
                        }
                        state = 18;
                        continue outer;
                    case  18 :
                        attIdx = context.getAttribute("", "version");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText8(v);
                            state = 21;
                            continue outer;
                        }
                        state = 21;
                        continue outer;
                    case  21 :
                        attIdx = context.getAttribute("", "ontologyName");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 24;
                            continue outer;
                        }
                        state = 24;
                        continue outer;
                    // With no children seen, the end tag falls through 24 and 25 to 26, where it
                    // is handed to the parent handler.
                    case  24 :
                        state = 25;
                        continue outer;
                    case  25 :
                        state = 26;
                        continue outer;
                    case  26 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    // As in enterElement, a pending fillColor is consumed and the end tag is
                    // re-sent to the context's current handler. Otherwise an OSMXStyleType child
                    // is spawned from the end tag, with 28 as the follow-on state.
                    case  27 :
                        attIdx = context.getAttribute("", "fillColor");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        _Style = ((OSMXStyleType) spawnChildFromLeaveElement((((osmxStyleTypeClass = osmxStyleTypeClass) == null)?(osmxStyleTypeClass = (loadClass("edu.byu.deg.osmx.OSMXStyleType"))):osmxStyleTypeClass), 28, ___uri, ___local, ___qname));
                        return ;
                    case  28 :
                        // Closing Style tag: the attributes pushed on entry are popped, and the
                        // state returns to 25 so model elements may follow.
                        if (("Style" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            context.popAttributes();
                            state = 25;
                            return ;
                        }
                        // Any other end tag in state 28 drops to the inherited leaveElement.
                        break;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Handles attributes delivered one by one as events rather than read from the context. A
         * match moves to the state one above its attribute slot, so the following text is parsed
         * into that field. States only move forward, so order matters here. For example, width
         * followed by id sends id on to the parent, because the state is already past 0.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        if (("id" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        // Not the id, so the same attribute is tried against the order slot, and
                        // so on down the chain until one matches or state 26 is reached.
                        state = 3;
                        continue;
                    case  3 :
                        if (("order" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        state = 6;
                        continue;
                    case  6 :
                        if (("y" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        state = 9;
                        continue;
                    case  9 :
                        if (("x" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        }
                        state = 12;
                        continue;
                    case  12 :
                        if (("height" == ___local)&&("" == ___uri)) {
                            state = 13;
                            return ;
                        }
                        state = 15;
                        continue;
                    case  15 :
                        if (("width" == ___local)&&("" == ___uri)) {
                            state = 16;
                            return ;
                        }
                        state = 18;
                        continue;
                    case  18 :
                        if (("version" == ___local)&&("" == ___uri)) {
                            state = 19;
                            return ;
                        }
                        state = 21;
                        continue;
                    case  21 :
                        if (("ontologyName" == ___local)&&("" == ___uri)) {
                            state = 22;
                            return ;
                        }
                        state = 24;
                        continue;
                    // Attributes arriving after every attribute slot has been passed fall through
                    // to 26 and are handed back to the parent.
                    case  24 :
                        state = 25;
                        continue;
                    case  25 :
                        state = 26;
                        continue;
                    case  26 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    // Inside a Style element, every attribute event spawns an OSMXStyleType child,
                    // which replaces _Style, whether or not it is fillColor.
                    case  27 :
                        if (("fillColor" == ___local)&&("" == ___uri)) {
                            _Style = ((OSMXStyleType) spawnChildFromEnterAttribute((((osmxStyleTypeClass = osmxStyleTypeClass) == null)?(osmxStyleTypeClass = (loadClass("edu.byu.deg.osmx.OSMXStyleType"))):osmxStyleTypeClass), 28, ___uri, ___local, ___qname));
                            return ;
                        }
                        _Style = ((OSMXStyleType) spawnChildFromEnterAttribute((((osmxStyleTypeClass = osmxStyleTypeClass) == null)?(osmxStyleTypeClass = (loadClass("edu.byu.deg.osmx.OSMXStyleType"))):osmxStyleTypeClass), 28, ___uri, ___local, ___qname));
                        return ;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Closes an attribute that was opened through enterAttribute. States 2, 5, 8 and so on up
         * to 23 expect the matching name and then step to the next slot, for example 11 plus "x"
         * moves to 12. States 0 to 21 drain context attributes in the same way as the other
         * events.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            attIdx = 0;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText6(v);
                            state = 3;
                            continue outer;
                        }
                        state = 3;
                        continue outer;
                    case  2 :
                        if (("id" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        // A mismatched name in a closing state leaves this switch and goes to the
                        // inherited leaveAttribute.
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "order");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 6;
                            continue outer;
                        }
                        state = 6;
                        continue outer;
                    case  5 :
                        if (("order" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "y");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText7(v);
                            state = 9;
                            continue outer;
                        }
                        state = 9;
                        continue outer;
                    case  8 :
                        if (("y" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        break;
                    case  9 :
                        attIdx = context.getAttribute("", "x");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 12;
                            continue outer;
                        }
                        state = 12;
                        continue outer;
                    case  11 :
                        if (("x" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return ;
                        }
                        break;
                    case  12 :
                        attIdx = context.getAttribute("", "height");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 15;
                            continue outer;
                        }
                        state = 15;
                        continue outer;
                    case  14 :
                        if (("height" == ___local)&&("" == ___uri)) {
                            state = 15;
                            return ;
                        }
                        break;
                    case  15 :
                        attIdx = context.getAttribute("", "width");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText5(v);
                            state = 18;
                            continue outer;
                        }
                        state = 18;
                        continue outer;
                    case  17 :
                        if (("width" == ___local)&&("" == ___uri)) {
                            state = 18;
                            return ;
                        }
                        break;
                    case  18 :
                        attIdx = context.getAttribute("", "version");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText8(v);
                            state = 21;
                            continue outer;
                        }
                        state = 21;
                        continue outer;
                    case  20 :
                        if (("version" == ___local)&&("" == ___uri)) {
                            state = 21;
                            return ;
                        }
                        break;
                    case  21 :
                        attIdx = context.getAttribute("", "ontologyName");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 24;
                            continue outer;
                        }
                        state = 24;
                        continue outer;
                    case  23 :
                        if (("ontologyName" == ___local)&&("" == ___uri)) {
                            state = 24;
                            return ;
                        }
                        break;
                    case  24 :
                        state = 25;
                        continue outer;
                    case  25 :
                        state = 26;
                        continue outer;
                    // An attribute close with no open attribute on this level is handed back to
                    // the parent handler.
                    case  26 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    // If fillColor is pending, it is consumed and the event is re-sent to the
                    // context's current handler; otherwise an OSMXStyleType child is spawned from
                    // this event.
                    case  27 :
                        attIdx = context.getAttribute("", "fillColor");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        _Style = ((OSMXStyleType) spawnChildFromLeaveAttribute((((osmxStyleTypeClass = osmxStyleTypeClass) == null)?(osmxStyleTypeClass = (loadClass("edu.byu.deg.osmx.OSMXStyleType"))):osmxStyleTypeClass), 28, ___uri, ___local, ___qname));
                        return ;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Handles character data. In the value states 1, 4, 7 and so on up to 22, the text is the
         * value of the attribute just opened, so it is parsed into that field and the state moves
         * to its closing state. For example, state 13 with "80" sets height 80 and moves to 14.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx = 0;
                outer:
                while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText6(v);
                                state = 3;
                                continue outer;
                            }
                            state = 3;
                            continue outer;
                        // Text for the id attribute: stored as-is, then the handler waits in state
                        // 2 for leaveAttribute.
                        case  1 :
                            eatText6(value);
                            state = 2;
                            return ;
                        case  3 :
                            attIdx = context.getAttribute("", "order");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText3(v);
                                state = 6;
                                continue outer;
                            }
                            state = 6;
                            continue outer;
                        case  4 :
                            eatText3(value);
                            state = 5;
                            return ;
                        case  6 :
                            attIdx = context.getAttribute("", "y");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText7(v);
                                state = 9;
                                continue outer;
                            }
                            state = 9;
                            continue outer;
                        case  7 :
                            eatText7(value);
                            state = 8;
                            return ;
                        case  9 :
                            attIdx = context.getAttribute("", "x");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 12;
                                continue outer;
                            }
                            state = 12;
                            continue outer;
                        case  10 :
                            eatText2(value);
                            state = 11;
                            return ;
                        case  12 :
                            attIdx = context.getAttribute("", "height");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText4(v);
                                state = 15;
                                continue outer;
                            }
                            state = 15;
                            continue outer;
                        case  13 :
                            eatText4(value);
                            state = 14;
                            return ;
                        case  15 :
                            attIdx = context.getAttribute("", "width");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText5(v);
                                state = 18;
                                continue outer;
                            }
                            state = 18;
                            continue outer;
                        case  16 :
                            eatText5(value);
                            state = 17;
                            return ;
                        case  18 :
                            attIdx = context.getAttribute("", "version");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText8(v);
                                state = 21;
                                continue outer;
                            }
                            state = 21;
                            continue outer;
                        case  19 :
                            eatText8(value);
                            state = 20;
                            return ;
                        case  21 :
                            attIdx = context.getAttribute("", "ontologyName");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 24;
                                continue outer;
                            }
                            state = 24;
                            continue outer;
                        case  22 :
                            eatText1(value);
                            state = 23;
                            return ;
                        case  24 :
                            state = 25;
                            continue outer;
                        case  25 :
                            state = 26;
                            continue outer;
                        // Text after the attribute slots is not this element's content, so it
                        // falls through 24 and 25 to here and goes to the parent handler.
                        case  26 :
                            revertToParentFromText(value);
                            return ;
                        // Text inside a Style element either goes to the current handler after a
                        // pending fillColor is consumed, or becomes a spawned OSMXStyleType child
                        // stored in _Style.
                        case  27 :
                            attIdx = context.getAttribute("", "fillColor");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            _Style = ((OSMXStyleType) spawnChildFromText((((osmxStyleTypeClass = osmxStyleTypeClass) == null)?(osmxStyleTypeClass = (loadClass("edu.byu.deg.osmx.OSMXStyleType"))):osmxStyleTypeClass), 28, value));
                            return ;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                // Any runtime failure while handling the text, including in the spawn or
                // reflection calls above, is passed to handleUnexpectedTextException together with
                // the text.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Per-class caches for the child binding classes. They are filled lazily by the
         * conditional expressions in the event methods and shared by all handlers.
         */
        static Class styleImplClass;
        static Class objectSetImplClass;
        static Class osmObjectImplClass;
        static Class generalConstraintImplClass;
        static Class noteImplClass;
        static Class relationshipSetImplClass;
        static Class genSpecImplClass;
        static Class associationImplClass;
        static Class aggregationImplClass;
        static Class stateImplClass;
        static Class transitionImplClass;
        static Class conjunctionImplClass;
        static Class lexiconImplClass;
        static Class macroImplClass;
        static Class dataInstanceImplClass;
        static Class osmxStyleTypeClass;

        /**
         * Looks up a class by name with Class.forName. A missing class is rethrown as the
         * unchecked NoClassDefFoundError, so the event methods need no checked-exception handling.
         */
        static Class loadClass(String className) {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }

    }

}
