/*
 * Binds one relationship set of the OSMX model to and from XML. It holds ten optional attributes
 * (order, x, y, width, highLevel, collapsed, uri, rightArrow, showDiamond, leftArrow), an optional
 * Style child, an optional OSM child, a Name child, and two lists of RelSetConnection and
 * CoOccurrenceConstraint children. For writing, an XMLSerializer calls serializeURIs,
 * serializeAttributes and serializeBody; each one first delegates to OSMXModelElement and then
 * visits this object's own data. For reading, the inner Unmarshaller is a numbered state machine
 * that the runtime drives with element, attribute and text events. It stores parsed attributes
 * straight into the outer object's fields, and assigns or appends the objects built by the child
 * handlers it spawns. Each primitive attribute pairs a value field with a has_ flag, so an
 * attribute that was never given can be told apart from one given its default.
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

import edu.byu.deg.osmx.OSMXCoOccurrenceConstraintType;
import edu.byu.deg.osmx.OSMXElementList;
import edu.byu.deg.osmx.OSMXModelElement;
import edu.byu.deg.osmx.OSMXOSMType;
import edu.byu.deg.osmx.OSMXPositionedText;
import edu.byu.deg.osmx.OSMXRelSetConnectionType;
import edu.byu.deg.osmx.OSMXStyleType;
import edu.byu.deg.osmx.binding.OSMType;
import edu.byu.deg.osmx.binding.PositionedText;
import edu.byu.deg.osmx.binding.RelationshipSetType;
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
 * The OSMXModelElement superclass supplies the inherited part of the content, including the id
 * attribute. The super.serialize calls write that part, and the ModelElementImpl handler spawned
 * in unmarshaller state 30 reads it.
 */
public class RelationshipSetTypeImpl
    extends OSMXModelElement
    implements RelationshipSetType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Becomes true when setHighLevel runs or when the unmarshaller parses a highLevel attribute.
     * While it is false, isHighLevel reports the default false and serializeAttributes leaves the
     * attribute out entirely.
     */
    protected boolean has_HighLevel;
    /**
     * Only meaningful while has_HighLevel is true. unsetHighLevel clears the flag but leaves the
     * last value stored here, so setting the flag directly would expose that stale value again.
     */
    protected boolean _HighLevel;
    /**
     * Null means there is no Style child, and all three serialize passes then skip it. A value
     * that is a javax.xml.bind.Element carries its own tag and is written whole; any other value
     * is wrapped in a Style tag in the OSMX namespace.
     */
    protected StyleType _Style;
    /**
     * Tracks whether an order attribute was given. serializeAttributes writes order only while
     * this is true, but getOrder ignores it (see getOrder).
     */
    protected boolean has_Order;
    /**
     * Read by getOrder without any check of has_Order, so this value is visible even after
     * unsetOrder.
     */
    protected int _Order;
    /**
     * Filled in document order by unmarshaller states 39, 40 and 41. serializeBody writes these
     * entries after all RelSetConnection entries, which matches the order in which the reader
     * accepts them. The list's modified flag, not its size, answers isSetCoOccurrenceConstraint.
     */
    protected ListImpl _CoOccurrenceConstraint = new ListImpl(new OSMXElementList());
    /**
     * Null stands for an absent uri attribute; there is no separate has_ flag. Text parsed from
     * XML is stored after whitespace collapsing, so " a  b " arrives here as "a b".
     */
    protected String _Uri;
    /**
     * While false, isCollapsed returns the default false and serializeAttributes does not write a
     * collapsed attribute.
     */
    protected boolean has_Collapsed;
    protected boolean _Collapsed;
    /**
     * While false, isRightArrow returns true, the only boolean attribute here whose default is
     * true. The attribute is still written only when this flag is set.
     */
    protected boolean has_RightArrow;
    protected boolean _RightArrow;
    /**
     * While false, isShowDiamond falls back to false and the showDiamond attribute is not
     * serialized.
     */
    protected boolean has_ShowDiamond;
    protected boolean _ShowDiamond;
    /**
     * While false, isLeftArrow falls back to false and no leftArrow attribute is written.
     */
    protected boolean has_LeftArrow;
    protected boolean _LeftArrow;
    /**
     * Null means no OSM child. This is filled either by an OSMImpl child in state 34 or by an
     * OSMXOSMType built from typed content in state 45, and is written after Style in
     * serializeBody.
     */
    protected OSMType _OSM;
    /**
     * While false, getWidth returns 0 and no width attribute is written.
     */
    protected boolean has_Width;
    protected int _Width;
    /**
     * While false, getY returns 0 and no y attribute is written.
     */
    protected boolean has_Y;
    protected int _Y;
    /**
     * Appended to by unmarshaller states 38, 39 and 43. State 38 accepts only a RelSetConnection,
     * so a document must contain at least one entry after Name. serializeBody writes these before
     * the constraints.
     */
    protected ListImpl _RelSetConnection = new ListImpl(new OSMXElementList());
    /**
     * Set from the Name child read in states 35 to 37. serializeBody emits a Name element for it
     * in the empty namespace, between OSM and the connection list.
     */
    protected PositionedText _Name;
    /**
     * While false, getX returns 0 and no x attribute is written.
     */
    protected boolean has_X;
    protected int _X;
    /**
     * Holds the JAXBVersion class resolved in the static block. Because that resolution runs
     * during class initialization, this class cannot initialize at all unless JAXBVersion can be
     * loaded.
     */
    public final static Class version;
    /**
     * Grammar shared by every instance. createRawValidator builds it on first use and reuses it
     * afterwards.
     */
    private static Grammar schemaFragment;
    /**
     * Cache for the JAXBVersion class. The static block fills it if it is still null, so the name
     * lookup happens once per class load.
     */
    static Class versionClass;
    /**
     * Lazily filled cache for the RelationshipSetType interface class. PRIMARY_INTERFACE_CLASS and
     * getPrimaryInterface both read and fill it.
     */
    static Class primaryInterfaceClass;

    static {
        // Resolves JAXBVersion by name when the class initializes. A ClassNotFoundException is
        // turned into a NoClassDefFoundError, so a missing version class fails loudly at load time
        // instead of leaving version null.
        Class myClass = versionClass;
        if (myClass == null) {
            try {
                myClass = Class.forName("edu.byu.deg.osmx.binding.impl.JAXBVersion");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            versionClass = myClass;
        }
        version = myClass;
    }

    /**
     * Looks up the RelationshipSetType interface by name on the first call and caches it in
     * primaryInterfaceClass. Later calls return the cached Class without another Class.forName.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        Class theClass = primaryInterfaceClass;
        if (theClass == null) {
            try {
                theClass = Class.forName("edu.byu.deg.osmx.binding.RelationshipSetType");
            } catch (ClassNotFoundException e) {
                // The checked ClassNotFoundException is rethrown as an Error, so callers need no
                // throws clause and a missing interface still stops execution.
                throw new NoClassDefFoundError(e.getMessage());
            }
            primaryInterfaceClass = theClass;
        }
        return primaryInterfaceClass;
    }

    /**
     * Returns the stored value only while has_HighLevel is set. Otherwise it parses the literal
     * default "false"; installHook makes sure DatatypeConverter has a converter installed before
     * parseBoolean runs. Example: a new object returns false, setHighLevel(true) makes it return
     * true, and unsetHighLevel brings it back to false.
     */
    public boolean isHighLevel() {
        if (has_HighLevel) {
            return _HighLevel;
        } else {
            return DatatypeConverter.parseBoolean(DatatypeConverterImpl.installHook("false"));
        }
    }

    /**
     * Stores the value and marks it present, so serializeAttributes will write highLevel even when
     * the value equals the default false.
     */
    public void setHighLevel(boolean value) {
        _HighLevel = value;
        has_HighLevel = true;
    }

    public boolean isSetHighLevel() {
        return has_HighLevel;
    }

    /**
     * Clears only the flag. _HighLevel keeps its old value, but the getter and the serializer both
     * stop using it.
     */
    public void unsetHighLevel() {
        has_HighLevel = false;
    }

    public StyleType getStyle() {
        return _Style;
    }

    /**
     * Accepts null, which has the same effect as unsetStyle.
     */
    public void setStyle(StyleType value) {
        _Style = value;
    }

    /**
     * A Style counts as set exactly when the reference is non-null.
     */
    public boolean isSetStyle() {
        boolean result = false;
        if (_Style!= null) {
            result = true;
        }
        return result;
    }

    public void unsetStyle() {
        _Style = null;
    }

    /**
     * Unlike the other int getters, this one has no default fallback: it returns _Order directly.
     * Example: after setOrder(5) and then unsetOrder(), getOrder() still returns 5, while
     * isSetOrder() is false and serializeAttributes no longer writes an order attribute.
     */
    public int getOrder() {
        return _Order;
    }

    /**
     * Marks order present, so serializeAttributes will write it even for 0.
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
     * Returns the field itself, not a copy, so callers add and remove constraints on this object's
     * own list. The serializer and the unmarshaller work on that same list.
     */
    public List getCoOccurrenceConstraint() {
        return _CoOccurrenceConstraint;
    }

    /**
     * Reports the list's modified flag instead of testing whether it has entries, so the answer
     * depends on how the list was last touched rather than on its size.
     */
    public boolean isSetCoOccurrenceConstraint() {
        return _CoOccurrenceConstraint.isModified();
    }

    /**
     * Empties the list and then resets the modified flag. The flag reset comes last, so
     * isSetCoOccurrenceConstraint reports false afterwards whatever clear did to the flag.
     */
    public void unsetCoOccurrenceConstraint() {
        _CoOccurrenceConstraint.clear();
        _CoOccurrenceConstraint.setModified(false);
    }

    public String getUri() {
        return _Uri;
    }

    /**
     * Stores the string as given. Only values parsed from XML pass through whitespace collapsing
     * in eatText9.
     */
    public void setUri(String value) {
        _Uri = value;
    }

    /**
     * Presence is derived from null-ness; an empty string still counts as set and is written as
     * uri="".
     */
    public boolean isSetUri() {
        boolean result = false;
        if (_Uri!= null) {
            result = true;
        }
        return result;
    }

    public void unsetUri() {
        _Uri = null;
    }

    /**
     * Falls back to parsing "false" while has_Collapsed is false, so an object read from XML
     * without a collapsed attribute reports false.
     */
    public boolean isCollapsed() {
        if (has_Collapsed) {
            return _Collapsed;
        } else {
            return DatatypeConverter.parseBoolean(DatatypeConverterImpl.installHook("false"));
        }
    }

    /**
     * Marks collapsed present, so it is serialized even when the value equals the default.
     */
    public void setCollapsed(boolean value) {
        _Collapsed = value;
        has_Collapsed = true;
    }

    public boolean isSetCollapsed() {
        return has_Collapsed;
    }

    public void unsetCollapsed() {
        has_Collapsed = false;
    }

    /**
     * The default here is "true": an object read without a rightArrow attribute reports true.
     * Calling unsetRightArrow after setRightArrow(false) therefore turns the reported value back
     * to true.
     */
    public boolean isRightArrow() {
        if (has_RightArrow) {
            return _RightArrow;
        } else {
            return DatatypeConverter.parseBoolean(DatatypeConverterImpl.installHook("true"));
        }
    }

    /**
     * Setting true still sets the flag, so the serializer then writes rightArrow="true"
     * explicitly, although the getter would return true without it.
     */
    public void setRightArrow(boolean value) {
        _RightArrow = value;
        has_RightArrow = true;
    }

    public boolean isSetRightArrow() {
        return has_RightArrow;
    }

    public void unsetRightArrow() {
        has_RightArrow = false;
    }

    /**
     * Falls back to false while has_ShowDiamond is unset.
     */
    public boolean isShowDiamond() {
        if (has_ShowDiamond) {
            return _ShowDiamond;
        } else {
            return DatatypeConverter.parseBoolean(DatatypeConverterImpl.installHook("false"));
        }
    }

    public void setShowDiamond(boolean value) {
        _ShowDiamond = value;
        has_ShowDiamond = true;
    }

    public boolean isSetShowDiamond() {
        return has_ShowDiamond;
    }

    public void unsetShowDiamond() {
        has_ShowDiamond = false;
    }

    /**
     * Falls back to false while has_LeftArrow is unset.
     */
    public boolean isLeftArrow() {
        if (has_LeftArrow) {
            return _LeftArrow;
        } else {
            return DatatypeConverter.parseBoolean(DatatypeConverterImpl.installHook("false"));
        }
    }

    public void setLeftArrow(boolean value) {
        _LeftArrow = value;
        has_LeftArrow = true;
    }

    public boolean isSetLeftArrow() {
        return has_LeftArrow;
    }

    public void unsetLeftArrow() {
        has_LeftArrow = false;
    }

    /**
     * Returns whichever object filled the field, an OSMImpl element or an OSMXOSMType from typed
     * content. serializeBody tells the two apart with instanceof Element.
     */
    public OSMType getOSM() {
        return _OSM;
    }

    public void setOSM(OSMType value) {
        _OSM = value;
    }

    /**
     * OSM counts as set exactly when the reference is non-null.
     */
    public boolean isSetOSM() {
        boolean result = false;
        if (_OSM!= null) {
            result = true;
        }
        return result;
    }

    public void unsetOSM() {
        _OSM = null;
    }

    /**
     * Returns 0 while has_Width is false. The default is parsed from the literal "0" through
     * DatatypeConverter, after installHook has made sure a converter is installed.
     */
    public int getWidth() {
        if (has_Width) {
            return _Width;
        } else {
            return DatatypeConverter.parseInt(DatatypeConverterImpl.installHook("0"));
        }
    }

    /**
     * Marks width present, so width="0" is written if 0 is set explicitly.
     */
    public void setWidth(int value) {
        _Width = value;
        has_Width = true;
    }

    public boolean isSetWidth() {
        return has_Width;
    }

    public void unsetWidth() {
        has_Width = false;
    }

    /**
     * Returns 0 while has_Y is false, using the same literal-parse fallback as getWidth.
     */
    public int getY() {
        if (has_Y) {
            return _Y;
        } else {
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
        has_Y = false;
    }

    /**
     * Returns the field itself, so edits through the returned list change the entries that
     * serializeBody will write.
     */
    public List getRelSetConnection() {
        return _RelSetConnection;
    }

    /**
     * Depends on the modified flag of the list, not on its size.
     */
    public boolean isSetRelSetConnection() {
        return _RelSetConnection.isModified();
    }

    /**
     * Clears the entries and resets the modified flag last, so isSetRelSetConnection returns false
     * afterwards.
     */
    public void unsetRelSetConnection() {
        _RelSetConnection.clear();
        _RelSetConnection.setModified(false);
    }

    /**
     * Returns the Name child assigned by the unmarshaller or by setName.
     */
    public PositionedText getName() {
        return _Name;
    }

    public void setName(PositionedText value) {
        _Name = value;
    }

    /**
     * Name counts as set exactly when the reference is non-null.
     */
    public boolean isSetName() {
        boolean result = false;
        if (_Name!= null) {
            result = true;
        }
        return result;
    }

    public void unsetName() {
        _Name = null;
    }

    /**
     * Returns 0 while has_X is false, the same fallback as getY.
     */
    public int getX() {
        if (has_X) {
            return _X;
        } else {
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
        has_X = false;
    }

    /**
     * Each call builds a new handler bound to this instance, so every field the handler assigns
     * while reading lands on this object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new RelationshipSetTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes child content in a fixed order: the superclass body, then Style, OSM, Name, every
     * RelSetConnection, and every CoOccurrenceConstraint. A child that is a javax.xml.bind.Element
     * already knows its own tag, so only its body is written. Any other child is wrapped here with
     * the same sequence each time: start the tag, declare namespaces, end the declarations, write
     * attributes, end the attributes, write the body, close the tag.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // Scratch index for the URI and attribute passes over a list entry. These calls must read
        // the same entry without moving the loop counter forward.
        int attIdx;
        // The list sizes are read once before writing starts. Each loop then stops when its index
        // equals the size it recorded.
        int idx_3 = 0;
        int len_3 = _CoOccurrenceConstraint.size();
        int idx_5 = 0;
        int len_5 = _RelSetConnection.size();
        // The inherited body comes first, so superclass content comes before this type's children
        // in the output.
        super.serializeBody(context);
        if (_Style!= null) {
            // Element children carry their own start and end tags, so only their body is written
            // and this code adds no wrapper.
            if (_Style instanceof Element) {
                context.childAsBody(((JAXBObject) _Style), "Style");
            } else {
                // A non-Element Style is a bare type, so the tag is supplied here in the OSMX
                // namespace.
                context.startElement("http://www.deg.byu.edu/xml/osmx-1.1.xsd", "Style");
                // Namespace declarations must be written before endNamespaceDecls closes that
                // phase, and attributes before endAttributes. Changing the order of these calls
                // would break the serializer's start-tag protocol.
                context.childAsURIs(((JAXBObject) _Style), "Style");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _Style), "Style");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _Style), "Style");
                context.endElement();
            }
        }
        if (_OSM!= null) {
            if (_OSM instanceof Element) {
                // An Element OSM writes its own tag, as Style does above.
                context.childAsBody(((JAXBObject) _OSM), "");
            } else {
                // A non-Element OSM is wrapped in an OSM tag in the OSMX namespace, using the same
                // seven-call sequence as Style.
                context.startElement("http://www.deg.byu.edu/xml/osmx-1.1.xsd", "OSM");
                context.childAsURIs(((JAXBObject) _OSM), "");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _OSM), "");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _OSM), "");
                context.endElement();
            }
        }
        // Name is opened in the empty namespace, unlike the other children, and is always wrapped
        // because _Name is typed as PositionedText rather than as an Element.
        context.startElement("", "Name");
        context.childAsURIs(((JAXBObject) _Name), "Name");
        context.endNamespaceDecls();
        context.childAsAttributes(((JAXBObject) _Name), "Name");
        context.endAttributes();
        context.childAsBody(((JAXBObject) _Name), "Name");
        context.endElement();
        // Only the final childAsBody call advances idx_5, so each pass writes exactly one entry.
        // Example with two entries: idx_5 goes 0, then 1, then 2; the loop ends when idx_5 equals
        // len_5, which is 2.
        while (idx_5!= len_5) {
            if (_RelSetConnection.get(idx_5)instanceof Element) {
                context.childAsBody(((JAXBObject) _RelSetConnection.get(idx_5 ++)), "RelSetConnection");
            } else {
                context.startElement("http://www.deg.byu.edu/xml/osmx-1.1.xsd", "RelSetConnection");
                // Copying idx_5 into attIdx lets the URI pass read entry idx_5 while the
                // post-increment affects only the scratch copy.
                attIdx = idx_5;
                context.childAsURIs(((JAXBObject) _RelSetConnection.get(attIdx ++)), "RelSetConnection");
                context.endNamespaceDecls();
                // attIdx is reset from idx_5 so the attribute pass reads the same entry as the URI
                // pass just before it.
                attIdx = idx_5;
                context.childAsAttributes(((JAXBObject) _RelSetConnection.get(attIdx ++)), "RelSetConnection");
                context.endAttributes();
                // This post-increment is the one that moves to the next connection, after the
                // entry's body has been written.
                context.childAsBody(((JAXBObject) _RelSetConnection.get(idx_5 ++)), "RelSetConnection");
                context.endElement();
            }
        }
        // Constraints are written only after every connection, matching the reader, which accepts
        // no further RelSetConnection once it reaches state 40.
        while (idx_3!= len_3) {
            if (_CoOccurrenceConstraint.get(idx_3)instanceof Element) {
                context.childAsBody(((JAXBObject) _CoOccurrenceConstraint.get(idx_3 ++)), "CoOccurrenceConstraint");
            } else {
                context.startElement("http://www.deg.byu.edu/xml/osmx-1.1.xsd", "CoOccurrenceConstraint");
                attIdx = idx_3;
                context.childAsURIs(((JAXBObject) _CoOccurrenceConstraint.get(attIdx ++)), "CoOccurrenceConstraint");
                context.endNamespaceDecls();
                attIdx = idx_3;
                context.childAsAttributes(((JAXBObject) _CoOccurrenceConstraint.get(attIdx ++)), "CoOccurrenceConstraint");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _CoOccurrenceConstraint.get(idx_3 ++)), "CoOccurrenceConstraint");
                context.endElement();
            }
        }
    }

    /**
     * Writes this type's attributes in the order order, y, x, highLevel, collapsed, uri,
     * rightArrow, showDiamond, width, leftArrow, and only those whose has_ flag is set (uri: when
     * non-null). It then writes the superclass attributes and forwards the attribute pass to
     * children that are Element instances.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx_3 = 0;
        int len_3 = _CoOccurrenceConstraint.size();
        int idx_5 = 0;
        int len_5 = _RelSetConnection.size();
        // An unset order produces no attribute at all, rather than an attribute holding the stale
        // _Order.
        if (has_Order) {
            context.startAttribute("", "order");
            try {
                // printInt gives the lexical decimal form; for example, _Order = 7 is written as
                // order="7".
                context.text(DatatypeConverter.printInt(_Order), "Order");
            } catch (Exception e) {
                // Conversion failures are reported through Util, and endAttribute below still
                // runs, so every startAttribute stays paired with an endAttribute.
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // y is written only when has_Y is set, so a y of 0 that was never set explicitly stays out
        // of the output.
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
        // printBoolean writes "true" or "false".
        if (has_HighLevel) {
            context.startAttribute("", "highLevel");
            try {
                context.text(DatatypeConverter.printBoolean(_HighLevel), "HighLevel");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_Collapsed) {
            context.startAttribute("", "collapsed");
            try {
                context.text(DatatypeConverter.printBoolean(_Collapsed), "Collapsed");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // uri has no flag: any non-null string is written as it is, with no datatype conversion.
        if (_Uri!= null) {
            context.startAttribute("", "uri");
            try {
                context.text(_Uri, "Uri");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Written whenever the flag is set, even when the value equals the default true.
        if (has_RightArrow) {
            context.startAttribute("", "rightArrow");
            try {
                context.text(DatatypeConverter.printBoolean(_RightArrow), "RightArrow");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_ShowDiamond) {
            context.startAttribute("", "showDiamond");
            try {
                context.text(DatatypeConverter.printBoolean(_ShowDiamond), "ShowDiamond");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Width is written only after setWidth or after it was parsed from XML.
        if (has_Width) {
            context.startAttribute("", "width");
            try {
                context.text(DatatypeConverter.printInt(_Width), "Width");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_LeftArrow) {
            context.startAttribute("", "leftArrow");
            try {
                context.text(DatatypeConverter.printBoolean(_LeftArrow), "LeftArrow");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // The superclass attributes follow this type's attributes.
        super.serializeAttributes(context);
        // Element children are asked for attributes here. Non-Element Style and OSM have their
        // attributes written inside their own wrapper in serializeBody instead.
        if ((_Style!= null)&&(_Style instanceof Element)) {
            context.childAsAttributes(((JAXBObject) _Style), "Style");
        }
        if ((_OSM!= null)&&(_OSM instanceof Element)) {
            context.childAsAttributes(((JAXBObject) _OSM), "");
        }
        // Walks the connection list and forwards the attribute pass only for Element entries.
        // Other entries advance the counter with ++idx_5, so the loop still ends at len_5.
        while (idx_5!= len_5) {
            if (_RelSetConnection.get(idx_5)instanceof Element) {
                context.childAsAttributes(((JAXBObject) _RelSetConnection.get(idx_5 ++)), "RelSetConnection");
            } else {
                ++idx_5;
            }
        }
        // Same walk over the constraint list, in the same order as serializeBody.
        while (idx_3!= len_3) {
            if (_CoOccurrenceConstraint.get(idx_3)instanceof Element) {
                context.childAsAttributes(((JAXBObject) _CoOccurrenceConstraint.get(idx_3 ++)), "CoOccurrenceConstraint");
            } else {
                ++idx_3;
            }
        }
    }

    /**
     * Collects namespace URIs for the superclass and for Element children, in the same child order
     * as the other two passes. Non-Element children declare their URIs inside their own wrapper in
     * serializeBody.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx_3 = 0;
        int len_3 = _CoOccurrenceConstraint.size();
        int idx_5 = 0;
        int len_5 = _RelSetConnection.size();
        super.serializeURIs(context);
        if ((_Style!= null)&&(_Style instanceof Element)) {
            context.childAsURIs(((JAXBObject) _Style), "Style");
        }
        // Only an Element OSM contributes URIs at this level.
        if ((_OSM!= null)&&(_OSM instanceof Element)) {
            context.childAsURIs(((JAXBObject) _OSM), "");
        }
        // Non-Element connections are skipped with a bare increment; their URIs are handled inside
        // their own wrapper.
        while (idx_5!= len_5) {
            if (_RelSetConnection.get(idx_5)instanceof Element) {
                context.childAsURIs(((JAXBObject) _RelSetConnection.get(idx_5 ++)), "RelSetConnection");
            } else {
                ++idx_5;
            }
        }
        while (idx_3!= len_3) {
            if (_CoOccurrenceConstraint.get(idx_3)instanceof Element) {
                context.childAsURIs(((JAXBObject) _CoOccurrenceConstraint.get(idx_3 ++)), "CoOccurrenceConstraint");
            } else {
                ++idx_3;
            }
        }
    }

    /**
     * Returns the RelationshipSetType interface and shares the primaryInterfaceClass cache with
     * PRIMARY_INTERFACE_CLASS, so whichever runs first does the only lookup.
     */
    public Class getPrimaryInterface() {
        Class theClass = primaryInterfaceClass;
        if (theClass == null) {
            try {
                theClass = Class.forName("edu.byu.deg.osmx.binding.RelationshipSetType");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            primaryInterfaceClass = theClass;
        }
        return primaryInterfaceClass;
    }

    /**
     * Deserializes the grammar once into the static schemaFragment; every later call, on any
     * instance, reuses it. Each call still returns a new REDocumentDeclaration wrapped around that
     * shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Reads a RelationshipSetType element as a state machine. States 0 to 29 take the ten
     * attributes in steps of three. State 30 hands the inherited content to the superclass
     * handler. States 31 to 33 read the optional Style and 34 the optional OSM, with 45 and 46
     * covering typed OSM content. States 35 to 37 read Name. States 38 to 44 read the connection
     * and constraint lists. In state 40 the handler returns control to its parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        /**
         * Class caches shared by all handler instances; each one is filled on first use by
         * Class.forName and reused afterwards.
         */
        static Class coOccurrenceConstraintTypeClass;
        static Class osmImplClass;
        static Class osmTypeClass;
        static Class relSetConnectionImplClass;
        static Class coOccurrenceConstraintImplClass;
        static Class positionedTextClass;
        static Class styleImplClass;
        static Class styleTypeClass;
        static Class relSetConnectionTypeClass;

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----------------------------------------------");
        }

        /**
         * Lets a caller resume parsing in a chosen state instead of the initial one.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The object being filled is the enclosing RelationshipSetTypeImpl instance, which also
         * receives every field assignment below.
         */
        public Object owner() {
            return RelationshipSetTypeImpl.this;
        }

        /**
         * Handles a child start tag in the current state. The first event after the start tag may
         * be this one, so states 0 to 27 first drain any attributes the context is still holding
         * for this element.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            Class theClass;
            // A case that ends with continue re-examines the same event in the new state. A case
            // that returns has consumed the event, either itself or through a spawned or current
            // handler.
            while (true) {
                switch (state) {
                    // Example: for a start tag that carries order="3", the context still holds
                    // that attribute. getAttribute finds its index, eatAttribute returns "3",
                    // eatText5 stores _Order = 3 and has_Order = true, and the machine moves on to
                    // state 3 to look for y.
                    case  0 :
                        attIdx = context.getAttribute("", "order");
                        if (attIdx >= 0) {
                            // eatAttribute returns the attribute's raw value string, which the
                            // eatText method then collapses and parses.
                            String s = context.eatAttribute(attIdx);
                            this.eatText5(s);
                            state = 3;
                        } else {
                            // Without an order attribute, _Order and has_Order stay untouched, so
                            // the getters keep reporting their unset behaviour.
                            state = 3;
                        }
                        continue;
                    // State 3 looks for y in the same way, storing it through eatText1.
                    case  3 :
                        attIdx = context.getAttribute("", "y");
                        if (attIdx >= 0) {
                            String s = context.eatAttribute(attIdx);
                            this.eatText1(s);
                            state = 6;
                        } else {
                            state = 6;
                        }
                        continue;
                    // State 6 looks for x and stores it through eatText10.
                    case  6 :
                        attIdx = context.getAttribute("", "x");
                        if (attIdx >= 0) {
                            String s = context.eatAttribute(attIdx);
                            this.eatText10(s);
                            state = 9;
                        } else {
                            state = 9;
                        }
                        continue;
                    // State 9 takes highLevel through eatText4, which parses it as an XML Schema
                    // boolean.
                    case  9 :
                        attIdx = context.getAttribute("", "highLevel");
                        if (attIdx >= 0) {
                            String s = context.eatAttribute(attIdx);
                            this.eatText4(s);
                            state = 12;
                        } else {
                            state = 12;
                        }
                        continue;
                    case  12 :
                        attIdx = context.getAttribute("", "collapsed");
                        if (attIdx >= 0) {
                            String s = context.eatAttribute(attIdx);
                            this.eatText7(s);
                            state = 15;
                        } else {
                            state = 15;
                        }
                        continue;
                    // State 15 takes uri through eatText9; that string is only
                    // whitespace-collapsed, never converted.
                    case  15 :
                        attIdx = context.getAttribute("", "uri");
                        if (attIdx >= 0) {
                            String s = context.eatAttribute(attIdx);
                            this.eatText9(s);
                            state = 18;
                        } else {
                            state = 18;
                        }
                        continue;
                    // If no rightArrow attribute is present, has_RightArrow stays false and
                    // isRightArrow will report its default true.
                    case  18 :
                        attIdx = context.getAttribute("", "rightArrow");
                        if (attIdx >= 0) {
                            String s = context.eatAttribute(attIdx);
                            this.eatText3(s);
                            state = 21;
                        } else {
                            state = 21;
                        }
                        continue;
                    case  21 :
                        attIdx = context.getAttribute("", "showDiamond");
                        if (attIdx >= 0) {
                            String s = context.eatAttribute(attIdx);
                            this.eatText2(s);
                            state = 24;
                        } else {
                            state = 24;
                        }
                        continue;
                    // State 24 takes width through eatText6 as an int.
                    case  24 :
                        attIdx = context.getAttribute("", "width");
                        if (attIdx >= 0) {
                            String s = context.eatAttribute(attIdx);
                            this.eatText6(s);
                            state = 27;
                        } else {
                            state = 27;
                        }
                        continue;
                    // State 27 takes leftArrow and is the last attribute of this type; from here
                    // the machine goes to state 30 for the inherited content.
                    case  27 :
                        attIdx = context.getAttribute("", "leftArrow");
                        if (attIdx >= 0) {
                            String s = context.eatAttribute(attIdx);
                            this.eatText8(s);
                            state = 30;
                        } else {
                            state = 30;
                        }
                        continue;
                    // The id attribute belongs to the superclass. consumeAttribute passes it on,
                    // and the original event is then sent again to whichever handler
                    // getCurrentHandler reports as active.
                    case  30 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        // Starts a ModelElementImpl handler for the inherited part of the content.
                        // When it finishes, control comes back to this handler in state 31.
                        spawnHandlerFromEnterElement(((ModelElementImpl) RelationshipSetTypeImpl.this).new Unmarshaller(context), 31, ___uri, ___local, ___qname, __atts);
                        return ;
                    case  31 :
                        // Names are compared by reference with ==, so these tests match only
                        // interned string instances; an equal but separately built string would
                        // not match.
                        if (("Style" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            theClass = RelationshipSetTypeImpl.Unmarshaller.styleImplClass;
                            if (theClass == null) {
                                try {
                                    theClass = Class.forName("edu.byu.deg.osmx.binding.impl.StyleImpl");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                RelationshipSetTypeImpl.Unmarshaller.styleImplClass = theClass;
                            }
                            // A Style element becomes a StyleImpl child, assigned to _Style when
                            // it is created. Parsing resumes in state 34 once that child ends.
                            RelationshipSetTypeImpl.this._Style = ((StyleImpl) spawnChildFromEnterElement(theClass, 34, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("Style" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 32;
                            return ;
                        }
                        // There is no Style here, so the machine moves to state 34 and looks at
                        // the same element again as a possible OSM.
                        state = 34;
                        continue;
                    // State 32 reads Style content as a bare type: a pending fillColor attribute
                    // is passed on first, and any other content starts an OSMXStyleType child that
                    // resumes in state 33.
                    case  32 :
                        attIdx = context.getAttribute("", "fillColor");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("Font" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            theClass = RelationshipSetTypeImpl.Unmarshaller.styleTypeClass;
                            if (theClass == null) {
                                try {
                                    theClass = Class.forName("edu.byu.deg.osmx.OSMXStyleType");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                RelationshipSetTypeImpl.Unmarshaller.styleTypeClass = theClass;
                            }
                            RelationshipSetTypeImpl.this._Style = ((OSMXStyleType) spawnChildFromEnterElement(theClass, 33, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("Font" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            theClass = RelationshipSetTypeImpl.Unmarshaller.styleTypeClass;
                            if (theClass == null) {
                                try {
                                    theClass = Class.forName("edu.byu.deg.osmx.OSMXStyleType");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                RelationshipSetTypeImpl.Unmarshaller.styleTypeClass = theClass;
                            }
                            RelationshipSetTypeImpl.this._Style = ((OSMXStyleType) spawnChildFromEnterElement(theClass, 33, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("Line" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            theClass = RelationshipSetTypeImpl.Unmarshaller.styleTypeClass;
                            if (theClass == null) {
                                try {
                                    theClass = Class.forName("edu.byu.deg.osmx.OSMXStyleType");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                RelationshipSetTypeImpl.Unmarshaller.styleTypeClass = theClass;
                            }
                            RelationshipSetTypeImpl.this._Style = ((OSMXStyleType) spawnChildFromEnterElement(theClass, 33, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("Line" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            theClass = RelationshipSetTypeImpl.Unmarshaller.styleTypeClass;
                            if (theClass == null) {
                                try {
                                    theClass = Class.forName("edu.byu.deg.osmx.OSMXStyleType");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                RelationshipSetTypeImpl.Unmarshaller.styleTypeClass = theClass;
                            }
                            RelationshipSetTypeImpl.this._Style = ((OSMXStyleType) spawnChildFromEnterElement(theClass, 33, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        // For content that is neither Font nor Line, an OSMXStyleType child is
                        // still started, so everything inside this Style goes to that child.
                        theClass = RelationshipSetTypeImpl.Unmarshaller.styleTypeClass;
                        if (theClass == null) {
                            try {
                                theClass = Class.forName("edu.byu.deg.osmx.OSMXStyleType");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            RelationshipSetTypeImpl.Unmarshaller.styleTypeClass = theClass;
                        }
                        RelationshipSetTypeImpl.this._Style = ((OSMXStyleType) spawnChildFromEnterElement(theClass, 33, ___uri, ___local, ___qname, __atts));
                        return ;
                    // The optional OSM child: an OSM element in the OSMX namespace becomes an
                    // OSMImpl, and parsing resumes in state 35.
                    case  34 :
                        if (("OSM" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            theClass = RelationshipSetTypeImpl.Unmarshaller.osmImplClass;
                            if (theClass == null) {
                                try {
                                    theClass = Class.forName("edu.byu.deg.osmx.binding.impl.OSMImpl");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                RelationshipSetTypeImpl.Unmarshaller.osmImplClass = theClass;
                            }
                            RelationshipSetTypeImpl.this._OSM = ((OSMImpl) spawnChildFromEnterElement(theClass, 35, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("OSM" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 45;
                            return ;
                        }
                        // There is no OSM, so the machine goes on to state 35, where Name is
                        // required.
                        state = 35;
                        continue;
                    // Name must come next and is matched only in the empty namespace. Any other
                    // element breaks out to the base class's enterElement.
                    case  35 :
                        if (("Name" == ___local)&&("" == ___uri)) {
                            // The Name start tag's attributes are pushed, so the typed-content
                            // handling in state 36 can read and consume them. leaveElement state
                            // 37 pops them again.
                            context.pushAttributes(__atts, false);
                            state = 36;
                            return ;
                        }
                        break;
                    // Inside Name, a pending order, y, x or content attribute is passed on first.
                    // Otherwise an OSMXPositionedText child is started to read Name's content.
                    case  36 :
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
                            theClass = RelationshipSetTypeImpl.Unmarshaller.positionedTextClass;
                            if (theClass == null) {
                                try {
                                    theClass = Class.forName("edu.byu.deg.osmx.OSMXPositionedText");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                RelationshipSetTypeImpl.Unmarshaller.positionedTextClass = theClass;
                            }
                            RelationshipSetTypeImpl.this._Name = ((OSMXPositionedText) spawnChildFromEnterElement(theClass, 37, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("Style" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            theClass = RelationshipSetTypeImpl.Unmarshaller.positionedTextClass;
                            if (theClass == null) {
                                try {
                                    theClass = Class.forName("edu.byu.deg.osmx.OSMXPositionedText");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                RelationshipSetTypeImpl.Unmarshaller.positionedTextClass = theClass;
                            }
                            RelationshipSetTypeImpl.this._Name = ((OSMXPositionedText) spawnChildFromEnterElement(theClass, 37, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        theClass = RelationshipSetTypeImpl.Unmarshaller.positionedTextClass;
                        if (theClass == null) {
                            try {
                                theClass = Class.forName("edu.byu.deg.osmx.OSMXPositionedText");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            RelationshipSetTypeImpl.Unmarshaller.positionedTextClass = theClass;
                        }
                        // Any other content inside Name also starts the OSMXPositionedText child,
                        // assigned to _Name; parsing resumes in state 37 when it finishes.
                        RelationshipSetTypeImpl.this._Name = ((OSMXPositionedText) spawnChildFromEnterElement(theClass, 37, ___uri, ___local, ___qname, __atts));
                        return ;
                    // Right after Name, at least one RelSetConnection is required. With no
                    // fallback to another state, any other element goes to the base class.
                    case  38 :
                        if (("RelSetConnection" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            theClass = RelationshipSetTypeImpl.Unmarshaller.relSetConnectionImplClass;
                            if (theClass == null) {
                                try {
                                    theClass = Class.forName("edu.byu.deg.osmx.binding.impl.RelSetConnectionImpl");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                RelationshipSetTypeImpl.Unmarshaller.relSetConnectionImplClass = theClass;
                            }
                            // Each RelSetConnectionImpl child is appended to the list as soon as
                            // it is created, so document order is kept; parsing resumes in state
                            // 39.
                            RelationshipSetTypeImpl.this._RelSetConnection.add(((RelSetConnectionImpl) spawnChildFromEnterElement(theClass, 39, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("RelSetConnection" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 43;
                            return ;
                        }
                        break;
                    // After at least one connection, another connection or the first
                    // CoOccurrenceConstraint may follow. Anything else drops to state 40.
                    case  39 :
                        if (("RelSetConnection" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            theClass = RelationshipSetTypeImpl.Unmarshaller.relSetConnectionImplClass;
                            if (theClass == null) {
                                try {
                                    theClass = Class.forName("edu.byu.deg.osmx.binding.impl.RelSetConnectionImpl");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                RelationshipSetTypeImpl.Unmarshaller.relSetConnectionImplClass = theClass;
                            }
                            RelationshipSetTypeImpl.this._RelSetConnection.add(((RelSetConnectionImpl) spawnChildFromEnterElement(theClass, 39, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("RelSetConnection" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 43;
                            return ;
                        }
                        if (("CoOccurrenceConstraint" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            theClass = RelationshipSetTypeImpl.Unmarshaller.coOccurrenceConstraintImplClass;
                            if (theClass == null) {
                                try {
                                    theClass = Class.forName("edu.byu.deg.osmx.binding.impl.CoOccurrenceConstraintImpl");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                RelationshipSetTypeImpl.Unmarshaller.coOccurrenceConstraintImplClass = theClass;
                            }
                            // The first constraint goes into the list, and parsing resumes in
                            // state 40, where only further constraints are accepted.
                            RelationshipSetTypeImpl.this._CoOccurrenceConstraint.add(((CoOccurrenceConstraintImpl) spawnChildFromEnterElement(theClass, 40, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("CoOccurrenceConstraint" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 41;
                            return ;
                        }
                        // There is no constraint here, so state 40 decides whether the element
                        // ends this object's content.
                        state = 40;
                        continue;
                    // Only more constraints are accepted here. Any other element means this
                    // object's content is over, so revertToParentFromEnterElement gives the event
                    // back to the parent handler.
                    case  40 :
                        if (("CoOccurrenceConstraint" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            theClass = RelationshipSetTypeImpl.Unmarshaller.coOccurrenceConstraintImplClass;
                            if (theClass == null) {
                                try {
                                    theClass = Class.forName("edu.byu.deg.osmx.binding.impl.CoOccurrenceConstraintImpl");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                RelationshipSetTypeImpl.Unmarshaller.coOccurrenceConstraintImplClass = theClass;
                            }
                            RelationshipSetTypeImpl.this._CoOccurrenceConstraint.add(((CoOccurrenceConstraintImpl) spawnChildFromEnterElement(theClass, 40, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("CoOccurrenceConstraint" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 41;
                            return ;
                        }
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    // Typed content of a constraint: a pending order, y, x, rightSet, leftSet or
                    // cardinalityConstraint attribute is passed on first. Otherwise an
                    // OSMXCoOccurrenceConstraintType child is appended that resumes in state 42.
                    case  41 :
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
                        attIdx = context.getAttribute("", "rightSet");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "leftSet");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "cardinalityConstraint");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        theClass = RelationshipSetTypeImpl.Unmarshaller.coOccurrenceConstraintTypeClass;
                        if (theClass == null) {
                            try {
                                theClass = Class.forName("edu.byu.deg.osmx.OSMXCoOccurrenceConstraintType");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            RelationshipSetTypeImpl.Unmarshaller.coOccurrenceConstraintTypeClass = theClass;
                        }
                        RelationshipSetTypeImpl.this._CoOccurrenceConstraint.add(((OSMXCoOccurrenceConstraintType) spawnChildFromEnterElement(theClass, 42, ___uri, ___local, ___qname, __atts)));
                        return ;
                    // Typed content of a connection: a pending functional, optional, isDomainSide,
                    // order, angle or objectSet attribute is passed on. When none is pending the
                    // event falls through to the base class.
                    case  43 :
                        attIdx = context.getAttribute("", "functional");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "optional");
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
                        break;
                    // Typed content of an OSM: its own attributes (id, order, y, x, height, width,
                    // version, ontologyName) are passed on first, in that order.
                    case  45 :
                        attIdx = context.getAttribute("", "id");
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
                        attIdx = context.getAttribute("", "height");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "width");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "version");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "ontologyName");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("Style" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            theClass = RelationshipSetTypeImpl.Unmarshaller.osmTypeClass;
                            if (theClass == null) {
                                try {
                                    theClass = Class.forName("edu.byu.deg.osmx.OSMXOSMType");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                RelationshipSetTypeImpl.Unmarshaller.osmTypeClass = theClass;
                            }
                            RelationshipSetTypeImpl.this._OSM = ((OSMXOSMType) spawnChildFromEnterElement(theClass, 46, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("Style" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            theClass = RelationshipSetTypeImpl.Unmarshaller.osmTypeClass;
                            if (theClass == null) {
                                try {
                                    theClass = Class.forName("edu.byu.deg.osmx.OSMXOSMType");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                RelationshipSetTypeImpl.Unmarshaller.osmTypeClass = theClass;
                            }
                            RelationshipSetTypeImpl.this._OSM = ((OSMXOSMType) spawnChildFromEnterElement(theClass, 46, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        // ObjectSet, Object, GeneralConstraint, Note, RelationshipSet, GenSpec,
                        // Association, Aggregation, State, Transition, Conjunction, Lexicon, Macro
                        // and DataInstance children each start the same OSMXOSMType child. Parsing
                        // resumes in state 46.
                        if (("ObjectSet" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            theClass = RelationshipSetTypeImpl.Unmarshaller.osmTypeClass;
                            if (theClass == null) {
                                try {
                                    theClass = Class.forName("edu.byu.deg.osmx.OSMXOSMType");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                RelationshipSetTypeImpl.Unmarshaller.osmTypeClass = theClass;
                            }
                            RelationshipSetTypeImpl.this._OSM = ((OSMXOSMType) spawnChildFromEnterElement(theClass, 46, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("Object" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            theClass = RelationshipSetTypeImpl.Unmarshaller.osmTypeClass;
                            if (theClass == null) {
                                try {
                                    theClass = Class.forName("edu.byu.deg.osmx.OSMXOSMType");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                RelationshipSetTypeImpl.Unmarshaller.osmTypeClass = theClass;
                            }
                            RelationshipSetTypeImpl.this._OSM = ((OSMXOSMType) spawnChildFromEnterElement(theClass, 46, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("GeneralConstraint" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            theClass = RelationshipSetTypeImpl.Unmarshaller.osmTypeClass;
                            if (theClass == null) {
                                try {
                                    theClass = Class.forName("edu.byu.deg.osmx.OSMXOSMType");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                RelationshipSetTypeImpl.Unmarshaller.osmTypeClass = theClass;
                            }
                            RelationshipSetTypeImpl.this._OSM = ((OSMXOSMType) spawnChildFromEnterElement(theClass, 46, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("Note" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            theClass = RelationshipSetTypeImpl.Unmarshaller.osmTypeClass;
                            if (theClass == null) {
                                try {
                                    theClass = Class.forName("edu.byu.deg.osmx.OSMXOSMType");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                RelationshipSetTypeImpl.Unmarshaller.osmTypeClass = theClass;
                            }
                            RelationshipSetTypeImpl.this._OSM = ((OSMXOSMType) spawnChildFromEnterElement(theClass, 46, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("RelationshipSet" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            theClass = RelationshipSetTypeImpl.Unmarshaller.osmTypeClass;
                            if (theClass == null) {
                                try {
                                    theClass = Class.forName("edu.byu.deg.osmx.OSMXOSMType");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                RelationshipSetTypeImpl.Unmarshaller.osmTypeClass = theClass;
                            }
                            RelationshipSetTypeImpl.this._OSM = ((OSMXOSMType) spawnChildFromEnterElement(theClass, 46, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("GenSpec" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            theClass = RelationshipSetTypeImpl.Unmarshaller.osmTypeClass;
                            if (theClass == null) {
                                try {
                                    theClass = Class.forName("edu.byu.deg.osmx.OSMXOSMType");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                RelationshipSetTypeImpl.Unmarshaller.osmTypeClass = theClass;
                            }
                            RelationshipSetTypeImpl.this._OSM = ((OSMXOSMType) spawnChildFromEnterElement(theClass, 46, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("Association" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            theClass = RelationshipSetTypeImpl.Unmarshaller.osmTypeClass;
                            if (theClass == null) {
                                try {
                                    theClass = Class.forName("edu.byu.deg.osmx.OSMXOSMType");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                RelationshipSetTypeImpl.Unmarshaller.osmTypeClass = theClass;
                            }
                            RelationshipSetTypeImpl.this._OSM = ((OSMXOSMType) spawnChildFromEnterElement(theClass, 46, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("Aggregation" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            theClass = RelationshipSetTypeImpl.Unmarshaller.osmTypeClass;
                            if (theClass == null) {
                                try {
                                    theClass = Class.forName("edu.byu.deg.osmx.OSMXOSMType");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                RelationshipSetTypeImpl.Unmarshaller.osmTypeClass = theClass;
                            }
                            RelationshipSetTypeImpl.this._OSM = ((OSMXOSMType) spawnChildFromEnterElement(theClass, 46, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("State" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            theClass = RelationshipSetTypeImpl.Unmarshaller.osmTypeClass;
                            if (theClass == null) {
                                try {
                                    theClass = Class.forName("edu.byu.deg.osmx.OSMXOSMType");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                RelationshipSetTypeImpl.Unmarshaller.osmTypeClass = theClass;
                            }
                            RelationshipSetTypeImpl.this._OSM = ((OSMXOSMType) spawnChildFromEnterElement(theClass, 46, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("Transition" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            theClass = RelationshipSetTypeImpl.Unmarshaller.osmTypeClass;
                            if (theClass == null) {
                                try {
                                    theClass = Class.forName("edu.byu.deg.osmx.OSMXOSMType");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                RelationshipSetTypeImpl.Unmarshaller.osmTypeClass = theClass;
                            }
                            RelationshipSetTypeImpl.this._OSM = ((OSMXOSMType) spawnChildFromEnterElement(theClass, 46, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("Conjunction" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            theClass = RelationshipSetTypeImpl.Unmarshaller.osmTypeClass;
                            if (theClass == null) {
                                try {
                                    theClass = Class.forName("edu.byu.deg.osmx.OSMXOSMType");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                RelationshipSetTypeImpl.Unmarshaller.osmTypeClass = theClass;
                            }
                            RelationshipSetTypeImpl.this._OSM = ((OSMXOSMType) spawnChildFromEnterElement(theClass, 46, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("Lexicon" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            theClass = RelationshipSetTypeImpl.Unmarshaller.osmTypeClass;
                            if (theClass == null) {
                                try {
                                    theClass = Class.forName("edu.byu.deg.osmx.OSMXOSMType");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                RelationshipSetTypeImpl.Unmarshaller.osmTypeClass = theClass;
                            }
                            RelationshipSetTypeImpl.this._OSM = ((OSMXOSMType) spawnChildFromEnterElement(theClass, 46, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("Macro" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            theClass = RelationshipSetTypeImpl.Unmarshaller.osmTypeClass;
                            if (theClass == null) {
                                try {
                                    theClass = Class.forName("edu.byu.deg.osmx.OSMXOSMType");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                RelationshipSetTypeImpl.Unmarshaller.osmTypeClass = theClass;
                            }
                            RelationshipSetTypeImpl.this._OSM = ((OSMXOSMType) spawnChildFromEnterElement(theClass, 46, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("DataInstance" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            theClass = RelationshipSetTypeImpl.Unmarshaller.osmTypeClass;
                            if (theClass == null) {
                                try {
                                    theClass = Class.forName("edu.byu.deg.osmx.OSMXOSMType");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                RelationshipSetTypeImpl.Unmarshaller.osmTypeClass = theClass;
                            }
                            RelationshipSetTypeImpl.this._OSM = ((OSMXOSMType) spawnChildFromEnterElement(theClass, 46, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        // Content matching none of the names above also starts an OSMXOSMType
                        // child, so an OSM body always goes to that child.
                        theClass = RelationshipSetTypeImpl.Unmarshaller.osmTypeClass;
                        if (theClass == null) {
                            try {
                                theClass = Class.forName("edu.byu.deg.osmx.OSMXOSMType");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            RelationshipSetTypeImpl.Unmarshaller.osmTypeClass = theClass;
                        }
                        RelationshipSetTypeImpl.this._OSM = ((OSMXOSMType) spawnChildFromEnterElement(theClass, 46, ___uri, ___local, ___qname, __atts));
                        return ;
                    // States with no case here, and cases that break, fall through to the base
                    // class below.
                    default:
                        break;
                }
                // The base class deals with any element that this state machine does not accept.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Stores a parsed y. The text is whitespace-collapsed and then parsed as an int; for
         * example "  12 " becomes 12 and sets has_Y. A malformed value such as "1.5" goes to
         * handleParseConversionException, and the field and flag stay unchanged.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                int r = (int) DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                RelationshipSetTypeImpl.this._Y = r;
                RelationshipSetTypeImpl.this.has_Y = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Parses showDiamond as an XML Schema boolean, so "true", "false", "1" and "0" are
         * accepted; for example " 1 " collapses to "1" and stores true.
         */
        private void eatText2(String value)
            throws SAXException
        {
            try {
                boolean r = (boolean) DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                RelationshipSetTypeImpl.this._ShowDiamond = r;
                RelationshipSetTypeImpl.this.has_ShowDiamond = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Parses rightArrow. Setting has_RightArrow means even a parsed "true" is written back out
         * explicitly on serialization.
         */
        private void eatText3(String value)
            throws SAXException
        {
            try {
                boolean r = (boolean) DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                RelationshipSetTypeImpl.this._RightArrow = r;
                RelationshipSetTypeImpl.this.has_RightArrow = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Parses highLevel. The flag is set only after a successful parse, so a bad value leaves
         * highLevel reporting its default false.
         */
        private void eatText4(String value)
            throws SAXException
        {
            try {
                boolean r = (boolean) DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                RelationshipSetTypeImpl.this._HighLevel = r;
                RelationshipSetTypeImpl.this.has_HighLevel = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Parses order; for example "  7" stores _Order = 7 and sets has_Order. On failure neither
         * field nor flag changes.
         */
        private void eatText5(String value)
            throws SAXException
        {
            try {
                int r = (int) DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                RelationshipSetTypeImpl.this._Order = r;
                RelationshipSetTypeImpl.this.has_Order = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Parses width as an int after collapsing whitespace; "40" stores 40 and marks width as
         * present.
         */
        private void eatText6(String value)
            throws SAXException
        {
            try {
                int r = (int) DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                RelationshipSetTypeImpl.this._Width = r;
                RelationshipSetTypeImpl.this.has_Width = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Parses collapsed as a boolean and marks it present.
         */
        private void eatText7(String value)
            throws SAXException
        {
            try {
                boolean r = (boolean) DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                RelationshipSetTypeImpl.this._Collapsed = r;
                RelationshipSetTypeImpl.this.has_Collapsed = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Parses leftArrow as a boolean and marks it present.
         */
        private void eatText8(String value)
            throws SAXException
        {
            try {
                boolean r = (boolean) DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                RelationshipSetTypeImpl.this._LeftArrow = r;
                RelationshipSetTypeImpl.this.has_LeftArrow = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * uri is only whitespace-collapsed, not converted, and presence is carried by the non-null
         * value; for example "a  b " is stored as "a b".
         */
        private void eatText9(String value)
            throws SAXException
        {
            try {
                String r = ((String) WhiteSpaceProcessor.collapse(value));
                RelationshipSetTypeImpl.this._Uri = r;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Parses x as an int after collapsing whitespace; "-5" stores -5 and sets has_X.
         */
        private void eatText10(String value)
            throws SAXException
        {
            try {
                int r = (int) DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                RelationshipSetTypeImpl.this._X = r;
                RelationshipSetTypeImpl.this.has_X = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Handles an end tag in the current state. Attribute states 0 to 27 drain pending
         * attributes here too, because an element can end before any child or text event has
         * driven them.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            Class theClass;
            while (true) {
                switch (state) {
                    // Same draining as in enterElement: a matching attribute is parsed into its
                    // field and the machine moves three states on.
                    case  0 :
                        attIdx = context.getAttribute("", "order");
                        if (attIdx >= 0) {
                            String s = context.eatAttribute(attIdx);
                            this.eatText5(s);
                            state = 3;
                        } else {
                            state = 3;
                        }
                        continue;
                    case  3 :
                        attIdx = context.getAttribute("", "y");
                        if (attIdx >= 0) {
                            String s = context.eatAttribute(attIdx);
                            this.eatText1(s);
                            state = 6;
                        } else {
                            state = 6;
                        }
                        continue;
                    case  6 :
                        attIdx = context.getAttribute("", "x");
                        if (attIdx >= 0) {
                            String s = context.eatAttribute(attIdx);
                            this.eatText10(s);
                            state = 9;
                        } else {
                            state = 9;
                        }
                        continue;
                    case  9 :
                        attIdx = context.getAttribute("", "highLevel");
                        if (attIdx >= 0) {
                            String s = context.eatAttribute(attIdx);
                            this.eatText4(s);
                            state = 12;
                        } else {
                            state = 12;
                        }
                        continue;
                    case  12 :
                        attIdx = context.getAttribute("", "collapsed");
                        if (attIdx >= 0) {
                            String s = context.eatAttribute(attIdx);
                            this.eatText7(s);
                            state = 15;
                        } else {
                            state = 15;
                        }
                        continue;
                    case  15 :
                        attIdx = context.getAttribute("", "uri");
                        if (attIdx >= 0) {
                            String s = context.eatAttribute(attIdx);
                            this.eatText9(s);
                            state = 18;
                        } else {
                            state = 18;
                        }
                        continue;
                    case  18 :
                        attIdx = context.getAttribute("", "rightArrow");
                        if (attIdx >= 0) {
                            String s = context.eatAttribute(attIdx);
                            this.eatText3(s);
                            state = 21;
                        } else {
                            state = 21;
                        }
                        continue;
                    case  21 :
                        attIdx = context.getAttribute("", "showDiamond");
                        if (attIdx >= 0) {
                            String s = context.eatAttribute(attIdx);
                            this.eatText2(s);
                            state = 24;
                        } else {
                            state = 24;
                        }
                        continue;
                    case  24 :
                        attIdx = context.getAttribute("", "width");
                        if (attIdx >= 0) {
                            String s = context.eatAttribute(attIdx);
                            this.eatText6(s);
                            state = 27;
                        } else {
                            state = 27;
                        }
                        continue;
                    case  27 :
                        attIdx = context.getAttribute("", "leftArrow");
                        if (attIdx >= 0) {
                            String s = context.eatAttribute(attIdx);
                            this.eatText8(s);
                            state = 30;
                        } else {
                            state = 30;
                        }
                        continue;
                    // When the end tag arrives in state 30, the inherited content is still read
                    // through the superclass handler, which then returns control in state 31.
                    case  30 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        spawnHandlerFromLeaveElement(((ModelElementImpl) RelationshipSetTypeImpl.this).new Unmarshaller(context), 31, ___uri, ___local, ___qname);
                        return ;
                    // A close tag in state 31 means no Style appeared, so the machine moves on
                    // toward the OSM and Name states.
                    case  31 :
                        state = 34;
                        continue;
                    case  32 :
                        attIdx = context.getAttribute("", "fillColor");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        theClass = RelationshipSetTypeImpl.Unmarshaller.styleTypeClass;
                        if (theClass == null) {
                            try {
                                theClass = Class.forName("edu.byu.deg.osmx.OSMXStyleType");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            RelationshipSetTypeImpl.Unmarshaller.styleTypeClass = theClass;
                        }
                        RelationshipSetTypeImpl.this._Style = ((OSMXStyleType) spawnChildFromLeaveElement(theClass, 33, ___uri, ___local, ___qname));
                        return ;
                    // Closing the inline Style pops the attributes pushed when that Style began
                    // and continues at state 34.
                    case  33 :
                        if (("Style" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            context.popAttributes();
                            state = 34;
                            return ;
                        }
                        break;
                    // A close here skips the optional OSM and moves to state 35. State 35 has no
                    // case in this method, so an end tag before Name goes to the base class.
                    case  34 :
                        state = 35;
                        continue;
                    case  36 :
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
                        theClass = RelationshipSetTypeImpl.Unmarshaller.positionedTextClass;
                        if (theClass == null) {
                            try {
                                theClass = Class.forName("edu.byu.deg.osmx.OSMXPositionedText");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            RelationshipSetTypeImpl.Unmarshaller.positionedTextClass = theClass;
                        }
                        RelationshipSetTypeImpl.this._Name = ((OSMXPositionedText) spawnChildFromLeaveElement(theClass, 37, ___uri, ___local, ___qname));
                        return ;
                    // The Name end tag pops the attributes pushed at its start, and the machine
                    // waits in state 38 for the required first RelSetConnection.
                    case  37 :
                        if (("Name" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 38;
                            return ;
                        }
                        break;
                    // No further connection follows, so state 40 takes the close.
                    case  39 :
                        state = 40;
                        continue;
                    // The normal exit: this object's own end tag arrives here, and
                    // revertToParentFromLeaveElement returns control, with the event, to the
                    // parent handler.
                    case  40 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  41 :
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
                        attIdx = context.getAttribute("", "rightSet");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "leftSet");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "cardinalityConstraint");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        theClass = RelationshipSetTypeImpl.Unmarshaller.coOccurrenceConstraintTypeClass;
                        if (theClass == null) {
                            try {
                                theClass = Class.forName("edu.byu.deg.osmx.OSMXCoOccurrenceConstraintType");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            RelationshipSetTypeImpl.Unmarshaller.coOccurrenceConstraintTypeClass = theClass;
                        }
                        RelationshipSetTypeImpl.this._CoOccurrenceConstraint.add(((OSMXCoOccurrenceConstraintType) spawnChildFromLeaveElement(theClass, 42, ___uri, ___local, ___qname)));
                        return ;
                    // Closing a typed constraint pops its attributes and returns to state 40,
                    // where another constraint may start.
                    case  42 :
                        if (("CoOccurrenceConstraint" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            context.popAttributes();
                            state = 40;
                            return ;
                        }
                        break;
                    case  43 :
                        attIdx = context.getAttribute("", "functional");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "optional");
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
                        break;
                    // Closing a typed connection pops its attributes and returns to state 39,
                    // where more connections or the first constraint may follow.
                    case  44 :
                        if (("RelSetConnection" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            context.popAttributes();
                            state = 39;
                            return ;
                        }
                        break;
                    case  45 :
                        attIdx = context.getAttribute("", "id");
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
                        attIdx = context.getAttribute("", "height");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "width");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "version");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "ontologyName");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        theClass = RelationshipSetTypeImpl.Unmarshaller.osmTypeClass;
                        if (theClass == null) {
                            try {
                                theClass = Class.forName("edu.byu.deg.osmx.OSMXOSMType");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            RelationshipSetTypeImpl.Unmarshaller.osmTypeClass = theClass;
                        }
                        RelationshipSetTypeImpl.this._OSM = ((OSMXOSMType) spawnChildFromLeaveElement(theClass, 46, ___uri, ___local, ___qname));
                        return ;
                    // Closing the OSM element pops its attributes and goes to state 35, so Name
                    // must come next.
                    case  46 :
                        if (("OSM" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            context.popAttributes();
                            state = 35;
                            return ;
                        }
                        break;
                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Handles attributes that arrive as separate events instead of as pending context
         * attributes. In each attribute state s, a matching name moves to s + 1, where handleText
         * parses the value; leaveAttribute in s + 2 then moves on to s + 3.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            Class theClass;
            while (true) {
                switch (state) {
                    case  0 :
                        // Example: enterAttribute("", "order") in state 0 sets state 1,
                        // handleText("4") stores _Order = 4 and sets state 2, and
                        // leaveAttribute("", "order") sets state 3.
                        if (("order" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        // A different attribute name skips order, leaving it unset, and the same
                        // event is tested against y.
                        state = 3;
                        continue;
                    case  3 :
                        if (("y" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        state = 6;
                        continue;
                    case  6 :
                        if (("x" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        state = 9;
                        continue;
                    case  9 :
                        if (("highLevel" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        }
                        state = 12;
                        continue;
                    case  12 :
                        if (("collapsed" == ___local)&&("" == ___uri)) {
                            state = 13;
                            return ;
                        }
                        state = 15;
                        continue;
                    case  15 :
                        if (("uri" == ___local)&&("" == ___uri)) {
                            state = 16;
                            return ;
                        }
                        state = 18;
                        continue;
                    case  18 :
                        if (("rightArrow" == ___local)&&("" == ___uri)) {
                            state = 19;
                            return ;
                        }
                        state = 21;
                        continue;
                    case  21 :
                        if (("showDiamond" == ___local)&&("" == ___uri)) {
                            state = 22;
                            return ;
                        }
                        state = 24;
                        continue;
                    case  24 :
                        if (("width" == ___local)&&("" == ___uri)) {
                            state = 25;
                            return ;
                        }
                        state = 27;
                        continue;
                    case  27 :
                        if (("leftArrow" == ___local)&&("" == ___uri)) {
                            state = 28;
                            return ;
                        }
                        state = 30;
                        continue;
                    // Every attribute that reaches state 30, id or not, is given to a new
                    // superclass handler that resumes this one in state 31.
                    case  30 :
                        if (("id" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterAttribute(((ModelElementImpl) RelationshipSetTypeImpl.this).new Unmarshaller(context), 31, ___uri, ___local, ___qname);
                            return ;
                        }
                        spawnHandlerFromEnterAttribute(((ModelElementImpl) RelationshipSetTypeImpl.this).new Unmarshaller(context), 31, ___uri, ___local, ___qname);
                        return ;
                    // With the optional children skipped, attribute events pass through states 31
                    // and 34 on their way to the Name states.
                    case  31 :
                        state = 34;
                        continue;
                    // A fillColor event, and any other attribute in state 32, starts an
                    // OSMXStyleType child assigned to _Style, resuming in state 33.
                    case  32 :
                        if (("fillColor" == ___local)&&("" == ___uri)) {
                            theClass = RelationshipSetTypeImpl.Unmarshaller.styleTypeClass;
                            if (theClass == null) {
                                try {
                                    theClass = Class.forName("edu.byu.deg.osmx.OSMXStyleType");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                RelationshipSetTypeImpl.Unmarshaller.styleTypeClass = theClass;
                            }
                            RelationshipSetTypeImpl.this._Style = ((OSMXStyleType) spawnChildFromEnterAttribute(theClass, 33, ___uri, ___local, ___qname));
                            return ;
                        }
                        theClass = RelationshipSetTypeImpl.Unmarshaller.styleTypeClass;
                        if (theClass == null) {
                            try {
                                theClass = Class.forName("edu.byu.deg.osmx.OSMXStyleType");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            RelationshipSetTypeImpl.Unmarshaller.styleTypeClass = theClass;
                        }
                        RelationshipSetTypeImpl.this._Style = ((OSMXStyleType) spawnChildFromEnterAttribute(theClass, 33, ___uri, ___local, ___qname));
                        return ;
                    case  34 :
                        state = 35;
                        continue;
                    // Name's typed content receives order, y, x and content, and any other
                    // attribute as well, by starting an OSMXPositionedText child that resumes in
                    // state 37.
                    case  36 :
                        if (("order" == ___local)&&("" == ___uri)) {
                            theClass = RelationshipSetTypeImpl.Unmarshaller.positionedTextClass;
                            if (theClass == null) {
                                try {
                                    theClass = Class.forName("edu.byu.deg.osmx.OSMXPositionedText");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                RelationshipSetTypeImpl.Unmarshaller.positionedTextClass = theClass;
                            }
                            RelationshipSetTypeImpl.this._Name = ((OSMXPositionedText) spawnChildFromEnterAttribute(theClass, 37, ___uri, ___local, ___qname));
                            return ;
                        }
                        if (("y" == ___local)&&("" == ___uri)) {
                            theClass = RelationshipSetTypeImpl.Unmarshaller.positionedTextClass;
                            if (theClass == null) {
                                try {
                                    theClass = Class.forName("edu.byu.deg.osmx.OSMXPositionedText");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                RelationshipSetTypeImpl.Unmarshaller.positionedTextClass = theClass;
                            }
                            RelationshipSetTypeImpl.this._Name = ((OSMXPositionedText) spawnChildFromEnterAttribute(theClass, 37, ___uri, ___local, ___qname));
                            return ;
                        }
                        if (("x" == ___local)&&("" == ___uri)) {
                            theClass = RelationshipSetTypeImpl.Unmarshaller.positionedTextClass;
                            if (theClass == null) {
                                try {
                                    theClass = Class.forName("edu.byu.deg.osmx.OSMXPositionedText");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                RelationshipSetTypeImpl.Unmarshaller.positionedTextClass = theClass;
                            }
                            RelationshipSetTypeImpl.this._Name = ((OSMXPositionedText) spawnChildFromEnterAttribute(theClass, 37, ___uri, ___local, ___qname));
                            return ;
                        }
                        if (("content" == ___local)&&("" == ___uri)) {
                            theClass = RelationshipSetTypeImpl.Unmarshaller.positionedTextClass;
                            if (theClass == null) {
                                try {
                                    theClass = Class.forName("edu.byu.deg.osmx.OSMXPositionedText");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                RelationshipSetTypeImpl.Unmarshaller.positionedTextClass = theClass;
                            }
                            RelationshipSetTypeImpl.this._Name = ((OSMXPositionedText) spawnChildFromEnterAttribute(theClass, 37, ___uri, ___local, ___qname));
                            return ;
                        }
                        theClass = RelationshipSetTypeImpl.Unmarshaller.positionedTextClass;
                        if (theClass == null) {
                            try {
                                theClass = Class.forName("edu.byu.deg.osmx.OSMXPositionedText");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            RelationshipSetTypeImpl.Unmarshaller.positionedTextClass = theClass;
                        }
                        RelationshipSetTypeImpl.this._Name = ((OSMXPositionedText) spawnChildFromEnterAttribute(theClass, 37, ___uri, ___local, ___qname));
                        return ;
                    case  39 :
                        state = 40;
                        continue;
                    // An attribute event in state 40 belongs to the parent, so it is handed back
                    // with revertToParentFromEnterAttribute.
                    case  40 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    // Constraint attributes start an OSMXCoOccurrenceConstraintType child, which
                    // is appended to the constraint list and resumes in state 42.
                    case  41 :
                        if (("order" == ___local)&&("" == ___uri)) {
                            theClass = RelationshipSetTypeImpl.Unmarshaller.coOccurrenceConstraintTypeClass;
                            if (theClass == null) {
                                try {
                                    theClass = Class.forName("edu.byu.deg.osmx.OSMXCoOccurrenceConstraintType");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                RelationshipSetTypeImpl.Unmarshaller.coOccurrenceConstraintTypeClass = theClass;
                            }
                            RelationshipSetTypeImpl.this._CoOccurrenceConstraint.add(((OSMXCoOccurrenceConstraintType) spawnChildFromEnterAttribute(theClass, 42, ___uri, ___local, ___qname)));
                            return ;
                        }
                        if (("y" == ___local)&&("" == ___uri)) {
                            theClass = RelationshipSetTypeImpl.Unmarshaller.coOccurrenceConstraintTypeClass;
                            if (theClass == null) {
                                try {
                                    theClass = Class.forName("edu.byu.deg.osmx.OSMXCoOccurrenceConstraintType");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                RelationshipSetTypeImpl.Unmarshaller.coOccurrenceConstraintTypeClass = theClass;
                            }
                            RelationshipSetTypeImpl.this._CoOccurrenceConstraint.add(((OSMXCoOccurrenceConstraintType) spawnChildFromEnterAttribute(theClass, 42, ___uri, ___local, ___qname)));
                            return ;
                        }
                        if (("x" == ___local)&&("" == ___uri)) {
                            theClass = RelationshipSetTypeImpl.Unmarshaller.coOccurrenceConstraintTypeClass;
                            if (theClass == null) {
                                try {
                                    theClass = Class.forName("edu.byu.deg.osmx.OSMXCoOccurrenceConstraintType");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                RelationshipSetTypeImpl.Unmarshaller.coOccurrenceConstraintTypeClass = theClass;
                            }
                            RelationshipSetTypeImpl.this._CoOccurrenceConstraint.add(((OSMXCoOccurrenceConstraintType) spawnChildFromEnterAttribute(theClass, 42, ___uri, ___local, ___qname)));
                            return ;
                        }
                        if (("rightSet" == ___local)&&("" == ___uri)) {
                            theClass = RelationshipSetTypeImpl.Unmarshaller.coOccurrenceConstraintTypeClass;
                            if (theClass == null) {
                                try {
                                    theClass = Class.forName("edu.byu.deg.osmx.OSMXCoOccurrenceConstraintType");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                RelationshipSetTypeImpl.Unmarshaller.coOccurrenceConstraintTypeClass = theClass;
                            }
                            RelationshipSetTypeImpl.this._CoOccurrenceConstraint.add(((OSMXCoOccurrenceConstraintType) spawnChildFromEnterAttribute(theClass, 42, ___uri, ___local, ___qname)));
                            return ;
                        }
                        if (("leftSet" == ___local)&&("" == ___uri)) {
                            theClass = RelationshipSetTypeImpl.Unmarshaller.coOccurrenceConstraintTypeClass;
                            if (theClass == null) {
                                try {
                                    theClass = Class.forName("edu.byu.deg.osmx.OSMXCoOccurrenceConstraintType");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                RelationshipSetTypeImpl.Unmarshaller.coOccurrenceConstraintTypeClass = theClass;
                            }
                            RelationshipSetTypeImpl.this._CoOccurrenceConstraint.add(((OSMXCoOccurrenceConstraintType) spawnChildFromEnterAttribute(theClass, 42, ___uri, ___local, ___qname)));
                            return ;
                        }
                        if (("cardinalityConstraint" == ___local)&&("" == ___uri)) {
                            theClass = RelationshipSetTypeImpl.Unmarshaller.coOccurrenceConstraintTypeClass;
                            if (theClass == null) {
                                try {
                                    theClass = Class.forName("edu.byu.deg.osmx.OSMXCoOccurrenceConstraintType");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                RelationshipSetTypeImpl.Unmarshaller.coOccurrenceConstraintTypeClass = theClass;
                            }
                            RelationshipSetTypeImpl.this._CoOccurrenceConstraint.add(((OSMXCoOccurrenceConstraintType) spawnChildFromEnterAttribute(theClass, 42, ___uri, ___local, ___qname)));
                            return ;
                        }
                        theClass = RelationshipSetTypeImpl.Unmarshaller.coOccurrenceConstraintTypeClass;
                        if (theClass == null) {
                            try {
                                theClass = Class.forName("edu.byu.deg.osmx.OSMXCoOccurrenceConstraintType");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            RelationshipSetTypeImpl.Unmarshaller.coOccurrenceConstraintTypeClass = theClass;
                        }
                        RelationshipSetTypeImpl.this._CoOccurrenceConstraint.add(((OSMXCoOccurrenceConstraintType) spawnChildFromEnterAttribute(theClass, 42, ___uri, ___local, ___qname)));
                        return ;
                    // Only functional, optional, isDomainSide, order, angle or objectSet start an
                    // OSMXRelSetConnectionType child; any other attribute breaks out to the base
                    // class.
                    case  43 :
                        if (("functional" == ___local)&&("" == ___uri)) {
                            theClass = RelationshipSetTypeImpl.Unmarshaller.relSetConnectionTypeClass;
                            if (theClass == null) {
                                try {
                                    theClass = Class.forName("edu.byu.deg.osmx.OSMXRelSetConnectionType");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                RelationshipSetTypeImpl.Unmarshaller.relSetConnectionTypeClass = theClass;
                            }
                            RelationshipSetTypeImpl.this._RelSetConnection.add(((OSMXRelSetConnectionType) spawnChildFromEnterAttribute(theClass, 44, ___uri, ___local, ___qname)));
                            return ;
                        }
                        if (("optional" == ___local)&&("" == ___uri)) {
                            theClass = RelationshipSetTypeImpl.Unmarshaller.relSetConnectionTypeClass;
                            if (theClass == null) {
                                try {
                                    theClass = Class.forName("edu.byu.deg.osmx.OSMXRelSetConnectionType");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                RelationshipSetTypeImpl.Unmarshaller.relSetConnectionTypeClass = theClass;
                            }
                            RelationshipSetTypeImpl.this._RelSetConnection.add(((OSMXRelSetConnectionType) spawnChildFromEnterAttribute(theClass, 44, ___uri, ___local, ___qname)));
                            return ;
                        }
                        if (("isDomainSide" == ___local)&&("" == ___uri)) {
                            theClass = RelationshipSetTypeImpl.Unmarshaller.relSetConnectionTypeClass;
                            if (theClass == null) {
                                try {
                                    theClass = Class.forName("edu.byu.deg.osmx.OSMXRelSetConnectionType");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                RelationshipSetTypeImpl.Unmarshaller.relSetConnectionTypeClass = theClass;
                            }
                            RelationshipSetTypeImpl.this._RelSetConnection.add(((OSMXRelSetConnectionType) spawnChildFromEnterAttribute(theClass, 44, ___uri, ___local, ___qname)));
                            return ;
                        }
                        if (("order" == ___local)&&("" == ___uri)) {
                            theClass = RelationshipSetTypeImpl.Unmarshaller.relSetConnectionTypeClass;
                            if (theClass == null) {
                                try {
                                    theClass = Class.forName("edu.byu.deg.osmx.OSMXRelSetConnectionType");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                RelationshipSetTypeImpl.Unmarshaller.relSetConnectionTypeClass = theClass;
                            }
                            RelationshipSetTypeImpl.this._RelSetConnection.add(((OSMXRelSetConnectionType) spawnChildFromEnterAttribute(theClass, 44, ___uri, ___local, ___qname)));
                            return ;
                        }
                        if (("angle" == ___local)&&("" == ___uri)) {
                            theClass = RelationshipSetTypeImpl.Unmarshaller.relSetConnectionTypeClass;
                            if (theClass == null) {
                                try {
                                    theClass = Class.forName("edu.byu.deg.osmx.OSMXRelSetConnectionType");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                RelationshipSetTypeImpl.Unmarshaller.relSetConnectionTypeClass = theClass;
                            }
                            RelationshipSetTypeImpl.this._RelSetConnection.add(((OSMXRelSetConnectionType) spawnChildFromEnterAttribute(theClass, 44, ___uri, ___local, ___qname)));
                            return ;
                        }
                        if (("objectSet" == ___local)&&("" == ___uri)) {
                            theClass = RelationshipSetTypeImpl.Unmarshaller.relSetConnectionTypeClass;
                            if (theClass == null) {
                                try {
                                    theClass = Class.forName("edu.byu.deg.osmx.OSMXRelSetConnectionType");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                RelationshipSetTypeImpl.Unmarshaller.relSetConnectionTypeClass = theClass;
                            }
                            RelationshipSetTypeImpl.this._RelSetConnection.add(((OSMXRelSetConnectionType) spawnChildFromEnterAttribute(theClass, 44, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
                    // OSM typed content: id, order, y, x, height, width, version, ontologyName or
                    // any other attribute starts an OSMXOSMType child assigned to _OSM, resuming
                    // in state 46.
                    case  45 :
                        if (("id" == ___local)&&("" == ___uri)) {
                            theClass = RelationshipSetTypeImpl.Unmarshaller.osmTypeClass;
                            if (theClass == null) {
                                try {
                                    theClass = Class.forName("edu.byu.deg.osmx.OSMXOSMType");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                RelationshipSetTypeImpl.Unmarshaller.osmTypeClass = theClass;
                            }
                            RelationshipSetTypeImpl.this._OSM = ((OSMXOSMType) spawnChildFromEnterAttribute(theClass, 46, ___uri, ___local, ___qname));
                            return ;
                        }
                        if (("order" == ___local)&&("" == ___uri)) {
                            theClass = RelationshipSetTypeImpl.Unmarshaller.osmTypeClass;
                            if (theClass == null) {
                                try {
                                    theClass = Class.forName("edu.byu.deg.osmx.OSMXOSMType");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                RelationshipSetTypeImpl.Unmarshaller.osmTypeClass = theClass;
                            }
                            RelationshipSetTypeImpl.this._OSM = ((OSMXOSMType) spawnChildFromEnterAttribute(theClass, 46, ___uri, ___local, ___qname));
                            return ;
                        }
                        if (("y" == ___local)&&("" == ___uri)) {
                            theClass = RelationshipSetTypeImpl.Unmarshaller.osmTypeClass;
                            if (theClass == null) {
                                try {
                                    theClass = Class.forName("edu.byu.deg.osmx.OSMXOSMType");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                RelationshipSetTypeImpl.Unmarshaller.osmTypeClass = theClass;
                            }
                            RelationshipSetTypeImpl.this._OSM = ((OSMXOSMType) spawnChildFromEnterAttribute(theClass, 46, ___uri, ___local, ___qname));
                            return ;
                        }
                        if (("x" == ___local)&&("" == ___uri)) {
                            theClass = RelationshipSetTypeImpl.Unmarshaller.osmTypeClass;
                            if (theClass == null) {
                                try {
                                    theClass = Class.forName("edu.byu.deg.osmx.OSMXOSMType");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                RelationshipSetTypeImpl.Unmarshaller.osmTypeClass = theClass;
                            }
                            RelationshipSetTypeImpl.this._OSM = ((OSMXOSMType) spawnChildFromEnterAttribute(theClass, 46, ___uri, ___local, ___qname));
                            return ;
                        }
                        if (("height" == ___local)&&("" == ___uri)) {
                            theClass = RelationshipSetTypeImpl.Unmarshaller.osmTypeClass;
                            if (theClass == null) {
                                try {
                                    theClass = Class.forName("edu.byu.deg.osmx.OSMXOSMType");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                RelationshipSetTypeImpl.Unmarshaller.osmTypeClass = theClass;
                            }
                            RelationshipSetTypeImpl.this._OSM = ((OSMXOSMType) spawnChildFromEnterAttribute(theClass, 46, ___uri, ___local, ___qname));
                            return ;
                        }
                        if (("width" == ___local)&&("" == ___uri)) {
                            theClass = RelationshipSetTypeImpl.Unmarshaller.osmTypeClass;
                            if (theClass == null) {
                                try {
                                    theClass = Class.forName("edu.byu.deg.osmx.OSMXOSMType");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                RelationshipSetTypeImpl.Unmarshaller.osmTypeClass = theClass;
                            }
                            RelationshipSetTypeImpl.this._OSM = ((OSMXOSMType) spawnChildFromEnterAttribute(theClass, 46, ___uri, ___local, ___qname));
                            return ;
                        }
                        if (("version" == ___local)&&("" == ___uri)) {
                            theClass = RelationshipSetTypeImpl.Unmarshaller.osmTypeClass;
                            if (theClass == null) {
                                try {
                                    theClass = Class.forName("edu.byu.deg.osmx.OSMXOSMType");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                RelationshipSetTypeImpl.Unmarshaller.osmTypeClass = theClass;
                            }
                            RelationshipSetTypeImpl.this._OSM = ((OSMXOSMType) spawnChildFromEnterAttribute(theClass, 46, ___uri, ___local, ___qname));
                            return ;
                        }
                        if (("ontologyName" == ___local)&&("" == ___uri)) {
                            theClass = RelationshipSetTypeImpl.Unmarshaller.osmTypeClass;
                            if (theClass == null) {
                                try {
                                    theClass = Class.forName("edu.byu.deg.osmx.OSMXOSMType");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                RelationshipSetTypeImpl.Unmarshaller.osmTypeClass = theClass;
                            }
                            RelationshipSetTypeImpl.this._OSM = ((OSMXOSMType) spawnChildFromEnterAttribute(theClass, 46, ___uri, ___local, ___qname));
                            return ;
                        }
                        theClass = RelationshipSetTypeImpl.Unmarshaller.osmTypeClass;
                        if (theClass == null) {
                            try {
                                theClass = Class.forName("edu.byu.deg.osmx.OSMXOSMType");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            RelationshipSetTypeImpl.Unmarshaller.osmTypeClass = theClass;
                        }
                        RelationshipSetTypeImpl.this._OSM = ((OSMXOSMType) spawnChildFromEnterAttribute(theClass, 46, ___uri, ___local, ___qname));
                        return ;
                    // States with no case here, and cases that break, fall through to the base
                    // class.
                    default:
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Closes an attribute opened through enterAttribute. States 2, 5, 8 and so on up to 29
         * accept only the matching name and move to the next attribute state; the other attribute
         * states still drain pending attributes.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            Class theClass;
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "order");
                        if (attIdx >= 0) {
                            String s = context.eatAttribute(attIdx);
                            this.eatText5(s);
                            state = 3;
                        } else {
                            state = 3;
                        }
                        continue;
                    // Reached after handleText stored order. The matching close moves on to state
                    // 3; any other name breaks out to the base class.
                    case  2 :
                        if (("order" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "y");
                        if (attIdx >= 0) {
                            String s = context.eatAttribute(attIdx);
                            this.eatText1(s);
                            state = 6;
                        } else {
                            state = 6;
                        }
                        continue;
                    // Closing y after eatText1 stored it leads to the x state.
                    case  5 :
                        if (("y" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "x");
                        if (attIdx >= 0) {
                            String s = context.eatAttribute(attIdx);
                            this.eatText10(s);
                            state = 9;
                        } else {
                            state = 9;
                        }
                        continue;
                    // Closing x leads to the highLevel state.
                    case  8 :
                        if (("x" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        break;
                    case  9 :
                        attIdx = context.getAttribute("", "highLevel");
                        if (attIdx >= 0) {
                            String s = context.eatAttribute(attIdx);
                            this.eatText4(s);
                            state = 12;
                        } else {
                            state = 12;
                        }
                        continue;
                    case  11 :
                        if (("highLevel" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return ;
                        }
                        break;
                    case  12 :
                        attIdx = context.getAttribute("", "collapsed");
                        if (attIdx >= 0) {
                            String s = context.eatAttribute(attIdx);
                            this.eatText7(s);
                            state = 15;
                        } else {
                            state = 15;
                        }
                        continue;
                    case  14 :
                        if (("collapsed" == ___local)&&("" == ___uri)) {
                            state = 15;
                            return ;
                        }
                        break;
                    case  15 :
                        attIdx = context.getAttribute("", "uri");
                        if (attIdx >= 0) {
                            String s = context.eatAttribute(attIdx);
                            this.eatText9(s);
                            state = 18;
                        } else {
                            state = 18;
                        }
                        continue;
                    // Closing uri leads to the rightArrow state.
                    case  17 :
                        if (("uri" == ___local)&&("" == ___uri)) {
                            state = 18;
                            return ;
                        }
                        break;
                    case  18 :
                        attIdx = context.getAttribute("", "rightArrow");
                        if (attIdx >= 0) {
                            String s = context.eatAttribute(attIdx);
                            this.eatText3(s);
                            state = 21;
                        } else {
                            state = 21;
                        }
                        continue;
                    case  20 :
                        if (("rightArrow" == ___local)&&("" == ___uri)) {
                            state = 21;
                            return ;
                        }
                        break;
                    case  21 :
                        attIdx = context.getAttribute("", "showDiamond");
                        if (attIdx >= 0) {
                            String s = context.eatAttribute(attIdx);
                            this.eatText2(s);
                            state = 24;
                        } else {
                            state = 24;
                        }
                        continue;
                    case  23 :
                        if (("showDiamond" == ___local)&&("" == ___uri)) {
                            state = 24;
                            return ;
                        }
                        break;
                    case  24 :
                        attIdx = context.getAttribute("", "width");
                        if (attIdx >= 0) {
                            String s = context.eatAttribute(attIdx);
                            this.eatText6(s);
                            state = 27;
                        } else {
                            state = 27;
                        }
                        continue;
                    case  26 :
                        if (("width" == ___local)&&("" == ___uri)) {
                            state = 27;
                            return ;
                        }
                        break;
                    case  27 :
                        attIdx = context.getAttribute("", "leftArrow");
                        if (attIdx >= 0) {
                            String s = context.eatAttribute(attIdx);
                            this.eatText8(s);
                            state = 30;
                        } else {
                            state = 30;
                        }
                        continue;
                    // Closing leftArrow, the last attribute of this type, leads to state 30 and
                    // the inherited content.
                    case  29 :
                        if (("leftArrow" == ___local)&&("" == ___uri)) {
                            state = 30;
                            return ;
                        }
                        break;
                    // A pending id is passed on, and the close event is re-sent to whichever
                    // handler is then current. Otherwise the superclass handler is spawned and
                    // resumes this one in state 31.
                    case  30 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        spawnHandlerFromLeaveAttribute(((ModelElementImpl) RelationshipSetTypeImpl.this).new Unmarshaller(context), 31, ___uri, ___local, ___qname);
                        return ;
                    case  31 :
                        state = 34;
                        continue;
                    // When no fillColor is pending, the close event still starts an OSMXStyleType
                    // child assigned to _Style.
                    case  32 :
                        attIdx = context.getAttribute("", "fillColor");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        theClass = RelationshipSetTypeImpl.Unmarshaller.styleTypeClass;
                        if (theClass == null) {
                            try {
                                theClass = Class.forName("edu.byu.deg.osmx.OSMXStyleType");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            RelationshipSetTypeImpl.Unmarshaller.styleTypeClass = theClass;
                        }
                        RelationshipSetTypeImpl.this._Style = ((OSMXStyleType) spawnChildFromLeaveAttribute(theClass, 33, ___uri, ___local, ___qname));
                        return ;
                    case  34 :
                        state = 35;
                        continue;
                    // Pending Name attributes are passed on first; otherwise an OSMXPositionedText
                    // child takes the event.
                    case  36 :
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
                        theClass = RelationshipSetTypeImpl.Unmarshaller.positionedTextClass;
                        if (theClass == null) {
                            try {
                                theClass = Class.forName("edu.byu.deg.osmx.OSMXPositionedText");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            RelationshipSetTypeImpl.Unmarshaller.positionedTextClass = theClass;
                        }
                        RelationshipSetTypeImpl.this._Name = ((OSMXPositionedText) spawnChildFromLeaveAttribute(theClass, 37, ___uri, ___local, ___qname));
                        return ;
                    case  39 :
                        state = 40;
                        continue;
                    // An attribute close in state 40 belongs to the parent handler and is returned
                    // to it.
                    case  40 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    // Pending constraint attributes are passed on first; otherwise an
                    // OSMXCoOccurrenceConstraintType child is appended to the list.
                    case  41 :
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
                        attIdx = context.getAttribute("", "rightSet");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "leftSet");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "cardinalityConstraint");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        theClass = RelationshipSetTypeImpl.Unmarshaller.coOccurrenceConstraintTypeClass;
                        if (theClass == null) {
                            try {
                                theClass = Class.forName("edu.byu.deg.osmx.OSMXCoOccurrenceConstraintType");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            RelationshipSetTypeImpl.Unmarshaller.coOccurrenceConstraintTypeClass = theClass;
                        }
                        RelationshipSetTypeImpl.this._CoOccurrenceConstraint.add(((OSMXCoOccurrenceConstraintType) spawnChildFromLeaveAttribute(theClass, 42, ___uri, ___local, ___qname)));
                        return ;
                    // Pending connection attributes are passed on; with none pending, the event
                    // breaks out to the base class.
                    case  43 :
                        attIdx = context.getAttribute("", "functional");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "optional");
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
                        break;
                    // Pending OSM attributes are passed on first; otherwise an OSMXOSMType child
                    // takes the event and is assigned to _OSM.
                    case  45 :
                        attIdx = context.getAttribute("", "id");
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
                        attIdx = context.getAttribute("", "height");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "width");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "version");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "ontologyName");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        theClass = RelationshipSetTypeImpl.Unmarshaller.osmTypeClass;
                        if (theClass == null) {
                            try {
                                theClass = Class.forName("edu.byu.deg.osmx.OSMXOSMType");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            RelationshipSetTypeImpl.Unmarshaller.osmTypeClass = theClass;
                        }
                        RelationshipSetTypeImpl.this._OSM = ((OSMXOSMType) spawnChildFromLeaveAttribute(theClass, 46, ___uri, ___local, ___qname));
                        return ;
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Handles text events. States 1, 4, 7 and so on up to 28 are the value slots of attributes
         * opened through enterAttribute: each parses the text into its field and moves to the
         * matching close state. The other listed states drain pending attributes or pass the text
         * to a child, as the element handlers do.
         */
        public void handleText(String value)
            throws SAXException
        {
            int attIdx;
            Class theClass;
            try {
                while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "order");
                            if (attIdx >= 0) {
                                String s = context.eatAttribute(attIdx);
                                this.eatText5(s);
                                state = 3;
                            } else {
                                state = 3;
                            }
                            continue;
                        // The order value slot: eatText5 parses the text, and state 2 then waits
                        // for leaveAttribute of order.
                        case  1 :
                            this.eatText5(value);
                            state = 2;
                            return ;
                        case  3 :
                            attIdx = context.getAttribute("", "y");
                            if (attIdx >= 0) {
                                String s = context.eatAttribute(attIdx);
                                this.eatText1(s);
                                state = 6;
                            } else {
                                state = 6;
                            }
                            continue;
                        // The y value slot; eatText1 stores it, and state 5 waits for the close.
                        case  4 :
                            this.eatText1(value);
                            state = 5;
                            return ;
                        case  6 :
                            attIdx = context.getAttribute("", "x");
                            if (attIdx >= 0) {
                                String s = context.eatAttribute(attIdx);
                                this.eatText10(s);
                                state = 9;
                            } else {
                                state = 9;
                            }
                            continue;
                        case  7 :
                            this.eatText10(value);
                            state = 8;
                            return ;
                        case  9 :
                            attIdx = context.getAttribute("", "highLevel");
                            if (attIdx >= 0) {
                                String s = context.eatAttribute(attIdx);
                                this.eatText4(s);
                                state = 12;
                            } else {
                                state = 12;
                            }
                            continue;
                        case  10 :
                            this.eatText4(value);
                            state = 11;
                            return ;
                        case  12 :
                            attIdx = context.getAttribute("", "collapsed");
                            if (attIdx >= 0) {
                                String s = context.eatAttribute(attIdx);
                                this.eatText7(s);
                                state = 15;
                            } else {
                                state = 15;
                            }
                            continue;
                        case  13 :
                            this.eatText7(value);
                            state = 14;
                            return ;
                        case  15 :
                            attIdx = context.getAttribute("", "uri");
                            if (attIdx >= 0) {
                                String s = context.eatAttribute(attIdx);
                                this.eatText9(s);
                                state = 18;
                            } else {
                                state = 18;
                            }
                            continue;
                        // The uri value slot stores collapsed text with no conversion, and state
                        // 17 waits for the close.
                        case  16 :
                            this.eatText9(value);
                            state = 17;
                            return ;
                        case  18 :
                            attIdx = context.getAttribute("", "rightArrow");
                            if (attIdx >= 0) {
                                String s = context.eatAttribute(attIdx);
                                this.eatText3(s);
                                state = 21;
                            } else {
                                state = 21;
                            }
                            continue;
                        // The rightArrow value slot; after this, has_RightArrow is true even for
                        // "true".
                        case  19 :
                            this.eatText3(value);
                            state = 20;
                            return ;
                        case  21 :
                            attIdx = context.getAttribute("", "showDiamond");
                            if (attIdx >= 0) {
                                String s = context.eatAttribute(attIdx);
                                this.eatText2(s);
                                state = 24;
                            } else {
                                state = 24;
                            }
                            continue;
                        case  22 :
                            this.eatText2(value);
                            state = 23;
                            return ;
                        case  24 :
                            attIdx = context.getAttribute("", "width");
                            if (attIdx >= 0) {
                                String s = context.eatAttribute(attIdx);
                                this.eatText6(s);
                                state = 27;
                            } else {
                                state = 27;
                            }
                            continue;
                        case  25 :
                            this.eatText6(value);
                            state = 26;
                            return ;
                        case  27 :
                            attIdx = context.getAttribute("", "leftArrow");
                            if (attIdx >= 0) {
                                String s = context.eatAttribute(attIdx);
                                this.eatText8(s);
                                state = 30;
                            } else {
                                state = 30;
                            }
                            continue;
                        // The leftArrow value slot; the close event in state 29 then leads to
                        // state 30.
                        case  28 :
                            this.eatText8(value);
                            state = 29;
                            return ;
                        // Text reaching state 30 goes to the superclass handler, unless an id
                        // attribute is still pending, in which case that attribute is passed on
                        // first.
                        case  30 :
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            spawnHandlerFromText(((ModelElementImpl) RelationshipSetTypeImpl.this).new Unmarshaller(context), 31, value);
                            return ;
                        case  31 :
                            state = 34;
                            continue;
                        // Text inside the inline Style starts an OSMXStyleType child when no
                        // fillColor is pending.
                        case  32 :
                            attIdx = context.getAttribute("", "fillColor");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            theClass = RelationshipSetTypeImpl.Unmarshaller.styleTypeClass;
                            if (theClass == null) {
                                try {
                                    theClass = Class.forName("edu.byu.deg.osmx.OSMXStyleType");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                RelationshipSetTypeImpl.Unmarshaller.styleTypeClass = theClass;
                            }
                            RelationshipSetTypeImpl.this._Style = ((OSMXStyleType) spawnChildFromText(theClass, 33, value));
                            return ;
                        case  34 :
                            state = 35;
                            continue;
                        // Text inside Name, with no Name attribute pending, starts the
                        // OSMXPositionedText child assigned to _Name.
                        case  36 :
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
                            theClass = RelationshipSetTypeImpl.Unmarshaller.positionedTextClass;
                            if (theClass == null) {
                                try {
                                    theClass = Class.forName("edu.byu.deg.osmx.OSMXPositionedText");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                RelationshipSetTypeImpl.Unmarshaller.positionedTextClass = theClass;
                            }
                            RelationshipSetTypeImpl.this._Name = ((OSMXPositionedText) spawnChildFromText(theClass, 37, value));
                            return ;
                        case  39 :
                            state = 40;
                            continue;
                        // Text in state 40 follows this object's content and is handed back to the
                        // parent handler.
                        case  40 :
                            revertToParentFromText(value);
                            return ;
                        // Text inside a constraint's typed content starts an
                        // OSMXCoOccurrenceConstraintType child when no constraint attribute is
                        // pending.
                        case  41 :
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
                            attIdx = context.getAttribute("", "rightSet");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "leftSet");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "cardinalityConstraint");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            theClass = RelationshipSetTypeImpl.Unmarshaller.coOccurrenceConstraintTypeClass;
                            if (theClass == null) {
                                try {
                                    theClass = Class.forName("edu.byu.deg.osmx.OSMXCoOccurrenceConstraintType");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                RelationshipSetTypeImpl.Unmarshaller.coOccurrenceConstraintTypeClass = theClass;
                            }
                            RelationshipSetTypeImpl.this._CoOccurrenceConstraint.add(((OSMXCoOccurrenceConstraintType) spawnChildFromText(theClass, 42, value)));
                            return ;
                        case  43 :
                            attIdx = context.getAttribute("", "functional");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "optional");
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
                            return ;
                        // Text inside an OSM's typed content starts an OSMXOSMType child once no
                        // OSM attribute is pending.
                        case  45 :
                            attIdx = context.getAttribute("", "id");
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
                            attIdx = context.getAttribute("", "height");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "width");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "version");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "ontologyName");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            theClass = RelationshipSetTypeImpl.Unmarshaller.osmTypeClass;
                            if (theClass == null) {
                                try {
                                    theClass = Class.forName("edu.byu.deg.osmx.OSMXOSMType");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                RelationshipSetTypeImpl.Unmarshaller.osmTypeClass = theClass;
                            }
                            RelationshipSetTypeImpl.this._OSM = ((OSMXOSMType) spawnChildFromText(theClass, 46, value));
                            return ;
                        // Text arriving in any state not listed is dropped without error.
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
