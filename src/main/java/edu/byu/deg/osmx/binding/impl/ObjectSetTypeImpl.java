/*
 * Maps one object-set element of an XML schema onto a Java object that holds sixteen attribute
 * values and three optional child objects (DataFrame, Style, OSM). Primitive properties pair a
 * value field with a has_ flag; reference properties count as present when they are non-null.
 * Writing goes through an XMLSerializer in three passes, serializeURIs, serializeAttributes and
 * serializeBody, each of which also runs the inherited model-element part. Reading goes through
 * the nested Unmarshaller state machine. It drains the attributes in a fixed order, hands the
 * inherited part to a ModelElementImpl handler, then accepts the DataFrame, Style and OSM children
 * in that order, writing straight into this object's fields.
 */
package edu.byu.deg.osmx.binding.impl;

import com.sun.xml.bind.DatatypeConverterImpl;

import edu.byu.deg.osmx.binding.DataFrameType;
import edu.byu.deg.osmx.binding.OSMType;
import edu.byu.deg.osmx.binding.ObjectSetType;
import edu.byu.deg.osmx.binding.StyleType;
import edu.byu.deg.osmx.binding.impl.runtime.UnmarshallableObject;
import edu.byu.deg.osmx.binding.impl.runtime.UnmarshallingContext;
import edu.byu.deg.osmx.binding.impl.runtime.UnmarshallingEventHandler;
import edu.byu.deg.osmx.binding.impl.runtime.Util;
import edu.byu.deg.osmx.binding.impl.runtime.ValidatableObject;
import edu.byu.deg.osmx.binding.impl.runtime.XMLSerializable;
import edu.byu.deg.osmx.binding.impl.runtime.XMLSerializer;

import javax.xml.bind.DatatypeConverter;

/**
 * Implements the JAXB runtime interfaces so that the serializer, the unmarshaller and the
 * validator can each drive an instance through the methods below. The inherited OSMXModelElement
 * part is written by the super calls in the serialize methods. It is read by the ModelElementImpl
 * handler that the nested Unmarshaller spawns in state 48.
 */
public class ObjectSetTypeImpl extends edu.byu.deg.osmx.OSMXModelElement implements ObjectSetType, com.sun.xml.bind.JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{


    /**
     * True once highLevel has been set, either by setHighLevel or by reading the attribute. While
     * it is false, isHighLevel reports the default false and serializeAttributes leaves the
     * attribute out of the output.
     */
    protected boolean has_HighLevel;
    /**
     * Meaningful only while has_HighLevel is true; unsetHighLevel clears the flag but leaves the
     * last value sitting here.
     */
    protected boolean _HighLevel;
    /**
     * Optional Style child. Null means absent, which is why isSetStyle, serializeBody and
     * serializeAttributes test it against null instead of a flag. While reading, it may hold
     * either a StyleImpl or an OSMXStyleType object.
     */
    protected StyleType _Style;
    /**
     * Presence flag for order. getOrder ignores it, but serializeAttributes and isSetOrder rely on
     * it.
     */
    protected boolean has_Order;
    /**
     * Still returned by getOrder after unsetOrder, because no default branch guards it.
     */
    protected int _Order;
    /**
     * Presence flag for height. While it is false, getHeight returns the default 0 and no height
     * attribute is written.
     */
    protected boolean has_Height;
    protected int _Height;
    /**
     * Presence flag for primary. Only serialization and isSetPrimary consult it; isPrimary reads
     * _Primary directly.
     */
    protected boolean has_Primary;
    protected boolean _Primary;
    /**
     * Presence flag for readOnly. It controls only whether the attribute is written and what
     * isSetReadOnly reports.
     */
    protected boolean has_ReadOnly;
    protected boolean _ReadOnly;
    /**
     * Stored exactly as read. eatObjectSetObject does not collapse whitespace, unlike the uri and
     * numeric attributes.
     */
    protected String _ObjectSetObject;
    /**
     * Stored with whitespace collapsed when read from XML. Values passed to setUri are kept
     * verbatim.
     */
    protected String _Uri;
    /**
     * Stored verbatim from the attribute text. A null value means the attribute is absent and is
     * not serialized.
     */
    protected String _CardinalityConstraint;
    /**
     * Presence flag for collapsed. While it is false, isCollapsed reports the default false.
     */
    protected boolean has_Collapsed;
    protected boolean _Collapsed;
    /**
     * Optional DataFrame child. While reading, it may hold a DataFrameImpl or an
     * OSMXDataFrameType, depending on which unmarshaller branch created it.
     */
    protected DataFrameType _DataFrame;
    /**
     * Presence flag for sequence. isSequence reads _Sequence directly without consulting it.
     */
    protected boolean has_Sequence;
    protected boolean _Sequence;
    /**
     * Optional OSM child. While reading, it may hold an OSMImpl or an OSMXOSMType object.
     */
    protected OSMType _OSM;
    /**
     * Presence flag for width. While it is false, getWidth returns the default 0.
     */
    protected boolean has_Width;
    protected int _Width;
    /**
     * Presence flag for y. While it is false, getY returns the default 0 and the attribute is not
     * written.
     */
    protected boolean has_Y;
    protected int _Y;
    /**
     * Presence flag for lexical. It controls output and isSetLexical, not the value isLexical
     * returns.
     */
    protected boolean has_Lexical;
    protected boolean _Lexical;
    /**
     * The only attribute the unmarshaller insists on: states 39 stop advancing without it.
     * serializeAttributes writes it without a presence check.
     */
    protected String _Name;
    /**
     * Presence flag for centered. It is the first attribute both serializeAttributes and the
     * unmarshaller deal with.
     */
    protected boolean has_Centered;
    protected boolean _Centered;
    /**
     * Presence flag for x. While it is false, getX returns the default 0 and no x attribute is
     * written.
     */
    protected boolean has_X;
    protected int _X;
    /**
     * Holds the JAXBVersion class, resolved by name in the static block below. This makes loading
     * this class depend on that class being loadable.
     */
    public final static java.lang.Class version;
    /**
     * Static and so shared by every instance. It is filled lazily by the first createRawValidator
     * call and reused afterwards.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    static {
        java.lang.Class versionClass;
        try {
            // Class.forName also initializes the named class, so this both checks that JAXBVersion
            // exists and runs its static setup.
            versionClass = java.lang.Class.forName("edu.byu.deg.osmx.binding.impl.JAXBVersion");
        } catch (java.lang.ClassNotFoundException e) {
            // NoClassDefFoundError is an Error, so it leaves the static initializer unwrapped.
            // After that, later uses of this class fail with NoClassDefFoundError as well.
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
        version = versionClass;
    }

    /**
     * Returns the ObjectSetType interface class, the same value getPrimaryInterface returns.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS()
    {
        return (edu.byu.deg.osmx.binding.ObjectSetType.class);
    }

    /**
     * Reports false when the attribute was never set or has been unset. The literal "false" passes
     * through DatatypeConverterImpl.installHook before DatatypeConverter parses it, so the static
     * converter has an implementation by the time the default is produced.
     */
    public boolean isHighLevel()
    {
        if (!has_HighLevel) {
            return DatatypeConverter.parseBoolean(DatatypeConverterImpl.installHook("false"));
        } else {
            return _HighLevel;
        }
    }

    /**
     * Marks the value as present even when it is false. For example, setHighLevel(false) makes
     * serializeAttributes write highLevel="false" instead of omitting it.
     */
    public void setHighLevel(boolean value)
    {
        _HighLevel = value;
        has_HighLevel = true;
    }

    public boolean isSetHighLevel()
    {
        return has_HighLevel;
    }

    /**
     * Clears only the flag. isHighLevel then reports the default again, and the attribute is
     * dropped from output, while _HighLevel keeps its old value until the next set.
     */
    public void unsetHighLevel()
    {
        has_HighLevel = false;
    }

    public StyleType getStyle()
    {
        return _Style;
    }

    public void setStyle(StyleType value)
    {
        _Style = value;
    }

    /**
     * Presence is simply non-null. Calling setStyle(null) therefore has the same effect as
     * unsetStyle.
     */
    public boolean isSetStyle()
    {
        if (_Style != null) {
            return true;
        }
        return false;
    }

    public void unsetStyle()
    {
        _Style = null;
    }

    /**
     * Has no default branch, unlike getHeight. It returns 0 before any set, and after setOrder(5)
     * followed by unsetOrder() it still returns 5 while isSetOrder() is false.
     */
    public int getOrder()
    {
        return _Order;
    }

    /**
     * Sets the flag together with the value. Any int, including 0 or a negative number, is then
     * written as the order attribute.
     */
    public void setOrder(int value)
    {
        _Order = value;
        has_Order = true;
    }

    public boolean isSetOrder()
    {
        return has_Order;
    }

    public void unsetOrder()
    {
        has_Order = false;
    }

    /**
     * Returns 0 when the attribute is absent, by parsing the literal "0" through the same
     * installHook route isHighLevel uses. After setHeight(40) followed by unsetHeight(), it
     * returns 0 again.
     */
    public int getHeight()
    {
        if (!has_Height) {
            return DatatypeConverter.parseInt(DatatypeConverterImpl.installHook("0"));
        } else {
            return _Height;
        }
    }

    public void setHeight(int value)
    {
        _Height = value;
        has_Height = true;
    }

    public boolean isSetHeight()
    {
        return has_Height;
    }

    public void unsetHeight()
    {
        has_Height = false;
    }

    /**
     * Reads _Primary directly without checking has_Primary. The result is false until something
     * sets it, and after unsetPrimary it is the last value set.
     */
    public boolean isPrimary()
    {
        return _Primary;
    }

    /**
     * Setting false still counts as present, so primary="false" is written on output.
     */
    public void setPrimary(boolean value)
    {
        _Primary = value;
        has_Primary = true;
    }

    public boolean isSetPrimary()
    {
        return has_Primary;
    }

    public void unsetPrimary()
    {
        has_Primary = false;
    }

    /**
     * Like isPrimary, it returns the stored field regardless of the presence flag.
     */
    public boolean isReadOnly()
    {
        return _ReadOnly;
    }

    /**
     * Setting the value marks it present, so serializeAttributes writes readOnly on the next pass.
     */
    public void setReadOnly(boolean value)
    {
        _ReadOnly = value;
        has_ReadOnly = true;
    }

    public boolean isSetReadOnly()
    {
        return has_ReadOnly;
    }

    public void unsetReadOnly()
    {
        has_ReadOnly = false;
    }

    public String getObjectSetObject()
    {
        return _ObjectSetObject;
    }

    /**
     * Passing null is the same as calling unsetObjectSetObject. The value is stored as given and
     * written back verbatim.
     */
    public void setObjectSetObject(String value)
    {
        _ObjectSetObject = value;
    }

    public boolean isSetObjectSetObject()
    {
        if (_ObjectSetObject != null) {
            return true;
        }
        return false;
    }

    public void unsetObjectSetObject()
    {
        _ObjectSetObject = null;
    }

    public String getUri()
    {
        return _Uri;
    }

    /**
     * Does not collapse whitespace. Only values read by eatUri are collapsed, so setUri(" a  b ")
     * is serialized with its spaces intact.
     */
    public void setUri(String value)
    {
        _Uri = value;
    }

    public boolean isSetUri()
    {
        if (_Uri != null) {
            return true;
        }
        return false;
    }

    public void unsetUri()
    {
        _Uri = null;
    }

    public String getCardinalityConstraint()
    {
        return _CardinalityConstraint;
    }

    /**
     * Null means absent. Any non-null string, including an empty one, is written as the
     * cardinalityConstraint attribute.
     */
    public void setCardinalityConstraint(String value)
    {
        _CardinalityConstraint = value;
    }

    public boolean isSetCardinalityConstraint()
    {
        if (_CardinalityConstraint != null) {
            return true;
        }
        return false;
    }

    public void unsetCardinalityConstraint()
    {
        _CardinalityConstraint = null;
    }

    /**
     * Falls back to false when has_Collapsed is clear, using the same installHook and parseBoolean
     * route as isHighLevel.
     */
    public boolean isCollapsed()
    {
        if (!has_Collapsed) {
            return DatatypeConverter.parseBoolean(DatatypeConverterImpl.installHook("false"));
        } else {
            return _Collapsed;
        }
    }

    public void setCollapsed(boolean value)
    {
        _Collapsed = value;
        has_Collapsed = true;
    }

    public boolean isSetCollapsed()
    {
        return has_Collapsed;
    }

    public void unsetCollapsed()
    {
        has_Collapsed = false;
    }

    public DataFrameType getDataFrame()
    {
        return _DataFrame;
    }

    /**
     * serializeBody casts the stored object to com.sun.xml.bind.JAXBObject. A value that does not
     * also implement that interface therefore fails with ClassCastException when written, not
     * here.
     */
    public void setDataFrame(DataFrameType value)
    {
        _DataFrame = value;
    }

    public boolean isSetDataFrame()
    {
        if (_DataFrame != null) {
            return true;
        }
        return false;
    }

    public void unsetDataFrame()
    {
        _DataFrame = null;
    }

    /**
     * Returns _Sequence whether or not has_Sequence is set, so the result is false until the first
     * set.
     */
    public boolean isSequence()
    {
        return _Sequence;
    }

    public void setSequence(boolean value)
    {
        _Sequence = value;
        has_Sequence = true;
    }

    public boolean isSetSequence()
    {
        return has_Sequence;
    }

    public void unsetSequence()
    {
        has_Sequence = false;
    }

    public OSMType getOSM()
    {
        return _OSM;
    }

    /**
     * The same JAXBObject cast applies as for setDataFrame. Null removes the child from output.
     */
    public void setOSM(OSMType value)
    {
        _OSM = value;
    }

    public boolean isSetOSM()
    {
        if (_OSM != null) {
            return true;
        }
        return false;
    }

    public void unsetOSM()
    {
        _OSM = null;
    }

    /**
     * Returns 0 when width is unset. The default is parsed from the literal "0" rather than
     * returned as a constant.
     */
    public int getWidth()
    {
        if (!has_Width) {
            return DatatypeConverter.parseInt(DatatypeConverterImpl.installHook("0"));
        } else {
            return _Width;
        }
    }

    public void setWidth(int value)
    {
        _Width = value;
        has_Width = true;
    }

    public boolean isSetWidth()
    {
        return has_Width;
    }

    public void unsetWidth()
    {
        has_Width = false;
    }

    /**
     * Returns 0 when has_Y is clear. For example, eatY reading "  7 " sets _Y to 7 and the flag to
     * true, after which this returns 7.
     */
    public int getY()
    {
        if (!has_Y) {
            return DatatypeConverter.parseInt(DatatypeConverterImpl.installHook("0"));
        } else {
            return _Y;
        }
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
     * Reads the field directly, so the result is false until set and the old value after
     * unsetLexical.
     */
    public boolean isLexical()
    {
        return _Lexical;
    }

    public void setLexical(boolean value)
    {
        _Lexical = value;
        has_Lexical = true;
    }

    public boolean isSetLexical()
    {
        return has_Lexical;
    }

    public void unsetLexical()
    {
        has_Lexical = false;
    }

    public String getName()
    {
        return _Name;
    }

    /**
     * Because serializeAttributes always writes name, the value set here is emitted even when
     * nothing else is present.
     */
    public void setName(String value)
    {
        _Name = value;
    }

    public boolean isSetName()
    {
        if (_Name != null) {
            return true;
        }
        return false;
    }

    public void unsetName()
    {
        _Name = null;
    }

    /**
     * Returns _Centered without consulting the flag.
     */
    public boolean isCentered()
    {
        return _Centered;
    }

    public void setCentered(boolean value)
    {
        _Centered = value;
        has_Centered = true;
    }

    public boolean isSetCentered()
    {
        return has_Centered;
    }

    public void unsetCentered()
    {
        has_Centered = false;
    }

    /**
     * Default 0 when has_X is clear, obtained the same way as getY.
     */
    public int getX()
    {
        if (!has_X) {
            return DatatypeConverter.parseInt(DatatypeConverterImpl.installHook("0"));
        } else {
            return _X;
        }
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

    public void unsetX()
    {
        has_X = false;
    }

    /**
     * Each call builds a fresh handler bound to this instance. The handler writes parsed values
     * straight into this object's fields instead of building a separate result.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
    {
        return new ObjectSetTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes child content after the inherited body. The resulting order is inherited content,
     * then DataFrame, then Style, then OSM, and it must match the order the unmarshaller accepts
     * them in states 49, 52 and 53.
     */
    public void serializeBody(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // Runs first so that the inherited model-element content comes before this type's own
        // children.
        super.serializeBody(context);
        if (_DataFrame != null) {
            // A child that is a javax.xml.bind.Element writes its own start and end tags from
            // childAsBody. Its namespace declarations and attributes are forwarded separately by
            // serializeURIs and serializeAttributes.
            if (_DataFrame instanceof javax.xml.bind.Element) {
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _DataFrame), "DataFrame");
            } else {
                // For a non-Element child, this object opens a DataFrame wrapper in the schema
                // namespace and drives the child through each pass in the serializer's required
                // order: namespace URIs, end of declarations, attributes, end of attributes, body,
                // and finally the end tag.
                context.startElement("http://www.deg.byu.edu/xml/osmx-1.1.xsd", "DataFrame");
                context.childAsURIs(((com.sun.xml.bind.JAXBObject) _DataFrame), "DataFrame");
                context.endNamespaceDecls();
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _DataFrame), "DataFrame");
                context.endAttributes();
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _DataFrame), "DataFrame");
                context.endElement();
            }
        }
        // Same two-way choice for Style. An Element instance writes its own tag; anything else
        // gets a Style wrapper written here.
        if (_Style != null) {
            if (_Style instanceof javax.xml.bind.Element) {
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _Style), "Style");
            } else {
                context.startElement("http://www.deg.byu.edu/xml/osmx-1.1.xsd", "Style");
                context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Style), "Style");
                context.endNamespaceDecls();
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Style), "Style");
                context.endAttributes();
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _Style), "Style");
                context.endElement();
            }
        }
        // Same pattern for OSM, whose wrapper element is named OSM.
        if (_OSM != null) {
            if (_OSM instanceof javax.xml.bind.Element) {
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _OSM), "");
            } else {
                context.startElement("http://www.deg.byu.edu/xml/osmx-1.1.xsd", "OSM");
                context.childAsURIs(((com.sun.xml.bind.JAXBObject) _OSM), "");
                context.endNamespaceDecls();
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _OSM), "");
                context.endAttributes();
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _OSM), "");
                context.endElement();
            }
        }
    }

    /**
     * Writes the attributes in a fixed order, each guarded by its has_ flag or a null test. The
     * exception is name, which is always written. After that come the inherited attributes and
     * those forwarded from Element children.
     */
    public void serializeAttributes(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // Each block follows the same shape: start the attribute, convert and write the text,
        // route any conversion exception to Util, then end the attribute.
        if (has_Centered) {
            context.startAttribute("", "centered");
            try {
                // printBoolean yields the schema lexical form, so _Centered true is written as
                // centered="true".
                context.text(DatatypeConverter.printBoolean(_Centered), "Centered");
            } catch (Exception e) {
                // A conversion failure is handed to Util.handlePrintConversionException with this
                // object. endAttribute still runs afterwards unless that call throws.
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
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
        if (has_Order) {
            context.startAttribute("", "order");
            try {
                // printInt writes the decimal form, so an _Order of -3 appears as order="-3".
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
        // String attributes are guarded by a null test instead of a flag and written without any
        // conversion step.
        if (_Uri != null) {
            context.startAttribute("", "uri");
            try {
                context.text(_Uri, "Uri");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_Primary) {
            context.startAttribute("", "primary");
            try {
                context.text(DatatypeConverter.printBoolean(_Primary), "Primary");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_Sequence) {
            context.startAttribute("", "sequence");
            try {
                context.text(DatatypeConverter.printBoolean(_Sequence), "Sequence");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_Lexical) {
            context.startAttribute("", "lexical");
            try {
                context.text(DatatypeConverter.printBoolean(_Lexical), "Lexical");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_ReadOnly) {
            context.startAttribute("", "readOnly");
            try {
                context.text(DatatypeConverter.printBoolean(_ReadOnly), "ReadOnly");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Written with no presence check, so every serialized object carries a name attribute
        // whatever _Name holds.
        context.startAttribute("", "name");
        try {
            context.text(_Name, "Name");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if (_CardinalityConstraint != null) {
            context.startAttribute("", "cardinalityConstraint");
            try {
                context.text(_CardinalityConstraint, "CardinalityConstraint");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_ObjectSetObject != null) {
            context.startAttribute("", "objectSetObject");
            try {
                context.text(_ObjectSetObject, "ObjectSetObject");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Inherited attributes follow this type's own. Element children add their attributes only
        // after all of the parent's attributes are written.
        super.serializeAttributes(context);
        // Only Element children are forwarded here. Non-Element children emit their attributes
        // inside the wrapper that serializeBody opens.
        if ((_DataFrame!= null)&&(_DataFrame instanceof javax.xml.bind.Element)) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _DataFrame), "DataFrame");
        }
        if ((_Style!= null)&&(_Style instanceof javax.xml.bind.Element)) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Style), "Style");
        }
        if ((_OSM!= null)&&(_OSM instanceof javax.xml.bind.Element)) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _OSM), "");
        }
    }

    /**
     * Collects namespace declarations: first the inherited ones, then those of any child that
     * writes its own element tag.
     */
    public void serializeURIs(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        super.serializeURIs(context);
        if ((_DataFrame!= null)&&(_DataFrame instanceof javax.xml.bind.Element)) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _DataFrame), "DataFrame");
        }
        if ((_Style!= null)&&(_Style instanceof javax.xml.bind.Element)) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Style), "Style");
        }
        if ((_OSM!= null)&&(_OSM instanceof javax.xml.bind.Element)) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _OSM), "");
        }
    }

    /**
     * Lets the runtime map this implementation back to the ObjectSetType interface.
     */
    public java.lang.Class getPrimaryInterface()
    {
        return (edu.byu.deg.osmx.binding.ObjectSetType.class);
    }

    /**
     * The grammar is built on the first call only and kept in the static schemaFragment. Each call
     * wraps that shared grammar in a new REDocumentDeclaration.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator()
    {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Event handler that fills the enclosing object. States 0 to 47 cover the sixteen attributes
     * in steps of three: state n looks for the attribute, n+1 waits for its text, and n+2 waits
     * for its end. State 48 hands over to the inherited part, states 49 to 58 handle the three
     * optional children, and state 54 returns control to the parent.
     */
    public class Unmarshaller
        extends edu.byu.deg.osmx.binding.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {

        /**
         * Class objects for the child types that are referenced by name. Each is looked up on
         * first use through lookupClass and then reused.
         */
        static private java.lang.Class osmxOsmTypeClass;
        static private java.lang.Class osmImplClass;
        static private java.lang.Class osmxStyleTypeClass;
        static private java.lang.Class osmxDataFrameTypeClass;

        /**
         * Passes the context and a fixed string to AbstractUnmarshallingEventHandlerImpl, which
         * owns the state field and the spawn and revert helpers used below.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----------------------------------------------------------");
        }

        /**
         * Lets a caller resume the machine in a given state instead of the superclass's starting
         * one.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Gives the runtime the object being filled, which is the enclosing ObjectSetTypeImpl.
         */
        public java.lang.Object owner() {
            return ObjectSetTypeImpl.this;
        }

        // Loads a class by name, reporting a missing class as a linkage error.
        private java.lang.Class lookupClass(java.lang.String className) {
            try {
                return java.lang.Class.forName(className);
            } catch (java.lang.ClassNotFoundException e) {
                throw new java.lang.NoClassDefFoundError(e.getMessage());
            }
        }

        /**
         * Handles a child element start. Any attributes still pending on the context are drained
         * first by walking states 0 to 47, because whichever event arrives first must consume
         * them. The element itself is then matched against the inherited part and the DataFrame,
         * Style and OSM slots.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException {
            int attIdx;
            // The loop lets a case change state and re-examine the same event with continue. A
            // break leaves the switch and passes the event to the superclass.
            while (true) {
                switch (state) {
                    case  0 :
                        // Attributes are pulled from the context by name, not delivered as
                        // separate events here. For example, with centered="1" present,
                        // eatAttribute returns "1", eatCentered stores true, and the machine moves
                        // on to state 3.
                        attIdx = context.getAttribute("", "centered");
                        if (attIdx >= 0) {
                            final java.lang.String value = context.eatAttribute(attIdx);
                            eatCentered(value);
                            state = 3;
                            continue;
                        }
                        // Every attribute except name is optional. When it is missing, the machine
                        // moves to the next attribute's state without touching the field.
                        state = 3;
                        continue;
                    case  3 :
                        attIdx = context.getAttribute("", "highLevel");
                        if (attIdx >= 0) {
                            final java.lang.String value = context.eatAttribute(attIdx);
                            eatHighLevel(value);
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    case  6 :
                        attIdx = context.getAttribute("", "collapsed");
                        if (attIdx >= 0) {
                            final java.lang.String value = context.eatAttribute(attIdx);
                            eatCollapsed(value);
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    case  9 :
                        // Example: order=" 12 " is collapsed to "12" by eatOrder and parsed to 12,
                        // which sets _Order and has_Order before the machine moves on to state 12.
                        attIdx = context.getAttribute("", "order");
                        if (attIdx >= 0) {
                            final java.lang.String value = context.eatAttribute(attIdx);
                            eatOrder(value);
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    case  12 :
                        attIdx = context.getAttribute("", "y");
                        if (attIdx >= 0) {
                            final java.lang.String value = context.eatAttribute(attIdx);
                            eatY(value);
                            state = 15;
                            continue;
                        }
                        state = 15;
                        continue;
                    case  15 :
                        attIdx = context.getAttribute("", "x");
                        if (attIdx >= 0) {
                            final java.lang.String value = context.eatAttribute(attIdx);
                            eatX(value);
                            state = 18;
                            continue;
                        }
                        state = 18;
                        continue;
                    case  18 :
                        attIdx = context.getAttribute("", "height");
                        if (attIdx >= 0) {
                            final java.lang.String value = context.eatAttribute(attIdx);
                            eatHeight(value);
                            state = 21;
                            continue;
                        }
                        state = 21;
                        continue;
                    case  21 :
                        attIdx = context.getAttribute("", "width");
                        if (attIdx >= 0) {
                            final java.lang.String value = context.eatAttribute(attIdx);
                            eatWidth(value);
                            state = 24;
                            continue;
                        }
                        state = 24;
                        continue;
                    case  24 :
                        attIdx = context.getAttribute("", "uri");
                        if (attIdx >= 0) {
                            final java.lang.String value = context.eatAttribute(attIdx);
                            eatUri(value);
                            state = 27;
                            continue;
                        }
                        state = 27;
                        continue;
                    case  27 :
                        attIdx = context.getAttribute("", "primary");
                        if (attIdx >= 0) {
                            final java.lang.String value = context.eatAttribute(attIdx);
                            eatPrimary(value);
                            state = 30;
                            continue;
                        }
                        state = 30;
                        continue;
                    case  30 :
                        attIdx = context.getAttribute("", "sequence");
                        if (attIdx >= 0) {
                            final java.lang.String value = context.eatAttribute(attIdx);
                            eatSequence(value);
                            state = 33;
                            continue;
                        }
                        state = 33;
                        continue;
                    case  33 :
                        attIdx = context.getAttribute("", "lexical");
                        if (attIdx >= 0) {
                            final java.lang.String value = context.eatAttribute(attIdx);
                            eatLexical(value);
                            state = 36;
                            continue;
                        }
                        state = 36;
                        continue;
                    case  36 :
                        attIdx = context.getAttribute("", "readOnly");
                        if (attIdx >= 0) {
                            final java.lang.String value = context.eatAttribute(attIdx);
                            eatReadOnly(value);
                            state = 39;
                            continue;
                        }
                        state = 39;
                        continue;
                    // name is required. If it is missing, the machine does not advance, and the
                    // break hands the event to the superclass with state still at 39.
                    case  39 :
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            final java.lang.String value = context.eatAttribute(attIdx);
                            eatName(value);
                            state = 42;
                            continue;
                        }
                        break;
                    case  42 :
                        attIdx = context.getAttribute("", "cardinalityConstraint");
                        if (attIdx >= 0) {
                            final java.lang.String value = context.eatAttribute(attIdx);
                            eatCardinalityConstraint(value);
                            state = 45;
                            continue;
                        }
                        state = 45;
                        continue;
                    case  45 :
                        attIdx = context.getAttribute("", "objectSetObject");
                        if (attIdx >= 0) {
                            final java.lang.String value = context.eatAttribute(attIdx);
                            eatObjectSetObject(value);
                            state = 48;
                            continue;
                        }
                        state = 48;
                        continue;
                    case  48 :
                        // An id attribute here is left to whichever handler the context reports as
                        // current after consuming it. The same element event is then re-sent to
                        // that handler.
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        // Starts the inherited model-element handler on this same object and tells
                        // it to resume this machine in state 49. The element event is replayed to
                        // it so it can claim content belonging to the base part.
                        spawnHandlerFromEnterElement((((ModelElementImpl) ObjectSetTypeImpl.this).new Unmarshaller(context)), 49, ___uri, ___local, ___qname, __atts);
                        return ;
                    case  49 :
                        // The string tests use ==, so they match only when the parser supplies
                        // interned name strings, as literal constants are interned. A DataFrame in
                        // the schema namespace becomes a DataFrameImpl child, and the machine
                        // resumes in state 52.
                        if (("DataFrame" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            ((edu.byu.deg.osmx.binding.impl.ObjectSetTypeImpl) ObjectSetTypeImpl.this)._DataFrame = ((edu.byu.deg.osmx.binding.impl.DataFrameImpl) spawnChildFromEnterElement((edu.byu.deg.osmx.binding.impl.DataFrameImpl.class), 52, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("DataFrame" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 50;
                            return ;
                        }
                        // No DataFrame is present, so the machine moves on to the Style slot and
                        // re-checks the same element there.
                        state = 52;
                        continue;
                    // Accepts a defaultCanonicalizationMethod attribute or an
                    // InternalRepresentation element with no namespace. Either one makes the
                    // DataFrame field an OSMXDataFrameType child, which ends in state 51.
                    case  50 :
                        attIdx = context.getAttribute("", "defaultCanonicalizationMethod");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("InternalRepresentation" == ___local)&&("" == ___uri)) {
                            ((edu.byu.deg.osmx.binding.impl.ObjectSetTypeImpl) ObjectSetTypeImpl.this)._DataFrame = ((edu.byu.deg.osmx.OSMXDataFrameType) spawnChildFromEnterElement(((osmxDataFrameTypeClass!= null)?osmxDataFrameTypeClass :(osmxDataFrameTypeClass = lookupClass("edu.byu.deg.osmx.OSMXDataFrameType"))), 51, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    // A Style element becomes a StyleImpl child, resuming in 53. Any other element
                    // skips the Style slot.
                    case  52 :
                        if (("Style" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            ((edu.byu.deg.osmx.binding.impl.ObjectSetTypeImpl) ObjectSetTypeImpl.this)._Style = ((edu.byu.deg.osmx.binding.impl.StyleImpl) spawnChildFromEnterElement((edu.byu.deg.osmx.binding.impl.StyleImpl.class), 53, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("Style" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 57;
                            return ;
                        }
                        state = 53;
                        continue;
                    // An OSM element becomes an OSMImpl child, which is looked up by name on first
                    // use and resumes in 54. Anything else means no OSM.
                    case  53 :
                        if (("OSM" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            ((edu.byu.deg.osmx.binding.impl.ObjectSetTypeImpl) ObjectSetTypeImpl.this)._OSM = ((edu.byu.deg.osmx.binding.impl.OSMImpl) spawnChildFromEnterElement(((osmImplClass!= null)?osmImplClass :(osmImplClass = lookupClass("edu.byu.deg.osmx.binding.impl.OSMImpl"))), 54, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("OSM" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 55;
                            return ;
                        }
                        state = 54;
                        continue;
                    // Every optional slot has been passed, so the element belongs to the parent.
                    // Control returns there with the same event.
                    case  54 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    // Accepts any of the attributes id, order, y, x, height, width, version or
                    // ontologyName. The first one found is consumed and the event is re-sent to
                    // the current handler.
                    case  55 :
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
                        // The element names listed below, and any other element that reaches the
                        // final fallback, all turn the OSM field into an OSMXOSMType child that
                        // resumes in state 56.
                        if (("Style" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            ((edu.byu.deg.osmx.binding.impl.ObjectSetTypeImpl) ObjectSetTypeImpl.this)._OSM = ((edu.byu.deg.osmx.OSMXOSMType) spawnChildFromEnterElement(((osmxOsmTypeClass!= null)?osmxOsmTypeClass :(osmxOsmTypeClass = lookupClass("edu.byu.deg.osmx.OSMXOSMType"))), 56, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("Style" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            ((edu.byu.deg.osmx.binding.impl.ObjectSetTypeImpl) ObjectSetTypeImpl.this)._OSM = ((edu.byu.deg.osmx.OSMXOSMType) spawnChildFromEnterElement(((osmxOsmTypeClass!= null)?osmxOsmTypeClass :(osmxOsmTypeClass = lookupClass("edu.byu.deg.osmx.OSMXOSMType"))), 56, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("ObjectSet" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            ((edu.byu.deg.osmx.binding.impl.ObjectSetTypeImpl) ObjectSetTypeImpl.this)._OSM = ((edu.byu.deg.osmx.OSMXOSMType) spawnChildFromEnterElement(((osmxOsmTypeClass!= null)?osmxOsmTypeClass :(osmxOsmTypeClass = lookupClass("edu.byu.deg.osmx.OSMXOSMType"))), 56, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("Object" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            ((edu.byu.deg.osmx.binding.impl.ObjectSetTypeImpl) ObjectSetTypeImpl.this)._OSM = ((edu.byu.deg.osmx.OSMXOSMType) spawnChildFromEnterElement(((osmxOsmTypeClass!= null)?osmxOsmTypeClass :(osmxOsmTypeClass = lookupClass("edu.byu.deg.osmx.OSMXOSMType"))), 56, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("GeneralConstraint" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            ((edu.byu.deg.osmx.binding.impl.ObjectSetTypeImpl) ObjectSetTypeImpl.this)._OSM = ((edu.byu.deg.osmx.OSMXOSMType) spawnChildFromEnterElement(((osmxOsmTypeClass!= null)?osmxOsmTypeClass :(osmxOsmTypeClass = lookupClass("edu.byu.deg.osmx.OSMXOSMType"))), 56, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("Note" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            ((edu.byu.deg.osmx.binding.impl.ObjectSetTypeImpl) ObjectSetTypeImpl.this)._OSM = ((edu.byu.deg.osmx.OSMXOSMType) spawnChildFromEnterElement(((osmxOsmTypeClass!= null)?osmxOsmTypeClass :(osmxOsmTypeClass = lookupClass("edu.byu.deg.osmx.OSMXOSMType"))), 56, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("RelationshipSet" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            ((edu.byu.deg.osmx.binding.impl.ObjectSetTypeImpl) ObjectSetTypeImpl.this)._OSM = ((edu.byu.deg.osmx.OSMXOSMType) spawnChildFromEnterElement(((osmxOsmTypeClass!= null)?osmxOsmTypeClass :(osmxOsmTypeClass = lookupClass("edu.byu.deg.osmx.OSMXOSMType"))), 56, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("GenSpec" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            ((edu.byu.deg.osmx.binding.impl.ObjectSetTypeImpl) ObjectSetTypeImpl.this)._OSM = ((edu.byu.deg.osmx.OSMXOSMType) spawnChildFromEnterElement(((osmxOsmTypeClass!= null)?osmxOsmTypeClass :(osmxOsmTypeClass = lookupClass("edu.byu.deg.osmx.OSMXOSMType"))), 56, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("Association" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            ((edu.byu.deg.osmx.binding.impl.ObjectSetTypeImpl) ObjectSetTypeImpl.this)._OSM = ((edu.byu.deg.osmx.OSMXOSMType) spawnChildFromEnterElement(((osmxOsmTypeClass!= null)?osmxOsmTypeClass :(osmxOsmTypeClass = lookupClass("edu.byu.deg.osmx.OSMXOSMType"))), 56, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("Aggregation" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            ((edu.byu.deg.osmx.binding.impl.ObjectSetTypeImpl) ObjectSetTypeImpl.this)._OSM = ((edu.byu.deg.osmx.OSMXOSMType) spawnChildFromEnterElement(((osmxOsmTypeClass!= null)?osmxOsmTypeClass :(osmxOsmTypeClass = lookupClass("edu.byu.deg.osmx.OSMXOSMType"))), 56, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("State" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            ((edu.byu.deg.osmx.binding.impl.ObjectSetTypeImpl) ObjectSetTypeImpl.this)._OSM = ((edu.byu.deg.osmx.OSMXOSMType) spawnChildFromEnterElement(((osmxOsmTypeClass!= null)?osmxOsmTypeClass :(osmxOsmTypeClass = lookupClass("edu.byu.deg.osmx.OSMXOSMType"))), 56, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("Transition" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            ((edu.byu.deg.osmx.binding.impl.ObjectSetTypeImpl) ObjectSetTypeImpl.this)._OSM = ((edu.byu.deg.osmx.OSMXOSMType) spawnChildFromEnterElement(((osmxOsmTypeClass!= null)?osmxOsmTypeClass :(osmxOsmTypeClass = lookupClass("edu.byu.deg.osmx.OSMXOSMType"))), 56, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("Conjunction" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            ((edu.byu.deg.osmx.binding.impl.ObjectSetTypeImpl) ObjectSetTypeImpl.this)._OSM = ((edu.byu.deg.osmx.OSMXOSMType) spawnChildFromEnterElement(((osmxOsmTypeClass!= null)?osmxOsmTypeClass :(osmxOsmTypeClass = lookupClass("edu.byu.deg.osmx.OSMXOSMType"))), 56, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("Lexicon" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            ((edu.byu.deg.osmx.binding.impl.ObjectSetTypeImpl) ObjectSetTypeImpl.this)._OSM = ((edu.byu.deg.osmx.OSMXOSMType) spawnChildFromEnterElement(((osmxOsmTypeClass!= null)?osmxOsmTypeClass :(osmxOsmTypeClass = lookupClass("edu.byu.deg.osmx.OSMXOSMType"))), 56, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("Macro" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            ((edu.byu.deg.osmx.binding.impl.ObjectSetTypeImpl) ObjectSetTypeImpl.this)._OSM = ((edu.byu.deg.osmx.OSMXOSMType) spawnChildFromEnterElement(((osmxOsmTypeClass!= null)?osmxOsmTypeClass :(osmxOsmTypeClass = lookupClass("edu.byu.deg.osmx.OSMXOSMType"))), 56, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("DataInstance" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            ((edu.byu.deg.osmx.binding.impl.ObjectSetTypeImpl) ObjectSetTypeImpl.this)._OSM = ((edu.byu.deg.osmx.OSMXOSMType) spawnChildFromEnterElement(((osmxOsmTypeClass!= null)?osmxOsmTypeClass :(osmxOsmTypeClass = lookupClass("edu.byu.deg.osmx.OSMXOSMType"))), 56, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        ((edu.byu.deg.osmx.binding.impl.ObjectSetTypeImpl) ObjectSetTypeImpl.this)._OSM = ((edu.byu.deg.osmx.OSMXOSMType) spawnChildFromEnterElement(((osmxOsmTypeClass!= null)?osmxOsmTypeClass :(osmxOsmTypeClass = lookupClass("edu.byu.deg.osmx.OSMXOSMType"))), 56, ___uri, ___local, ___qname, __atts));
                        return ;
                    // A fillColor attribute is consumed first. Font, Line or any other element
                    // then makes the Style field an OSMXStyleType child resuming in state 58.
                    case  57 :
                        attIdx = context.getAttribute("", "fillColor");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("Font" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            ((edu.byu.deg.osmx.binding.impl.ObjectSetTypeImpl) ObjectSetTypeImpl.this)._Style = ((edu.byu.deg.osmx.OSMXStyleType) spawnChildFromEnterElement(((osmxStyleTypeClass!= null)?osmxStyleTypeClass :(osmxStyleTypeClass = lookupClass("edu.byu.deg.osmx.OSMXStyleType"))), 58, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("Font" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            ((edu.byu.deg.osmx.binding.impl.ObjectSetTypeImpl) ObjectSetTypeImpl.this)._Style = ((edu.byu.deg.osmx.OSMXStyleType) spawnChildFromEnterElement(((osmxStyleTypeClass!= null)?osmxStyleTypeClass :(osmxStyleTypeClass = lookupClass("edu.byu.deg.osmx.OSMXStyleType"))), 58, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("Line" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            ((edu.byu.deg.osmx.binding.impl.ObjectSetTypeImpl) ObjectSetTypeImpl.this)._Style = ((edu.byu.deg.osmx.OSMXStyleType) spawnChildFromEnterElement(((osmxStyleTypeClass!= null)?osmxStyleTypeClass :(osmxStyleTypeClass = lookupClass("edu.byu.deg.osmx.OSMXStyleType"))), 58, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("Line" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            ((edu.byu.deg.osmx.binding.impl.ObjectSetTypeImpl) ObjectSetTypeImpl.this)._Style = ((edu.byu.deg.osmx.OSMXStyleType) spawnChildFromEnterElement(((osmxStyleTypeClass!= null)?osmxStyleTypeClass :(osmxStyleTypeClass = lookupClass("edu.byu.deg.osmx.OSMXStyleType"))), 58, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        ((edu.byu.deg.osmx.binding.impl.ObjectSetTypeImpl) ObjectSetTypeImpl.this)._Style = ((edu.byu.deg.osmx.OSMXStyleType) spawnChildFromEnterElement(((osmxStyleTypeClass!= null)?osmxStyleTypeClass :(osmxStyleTypeClass = lookupClass("edu.byu.deg.osmx.OSMXStyleType"))), 58, ___uri, ___local, ___qname, __atts));
                        return ;
                    default:
                        break;
                }
                // Reached only by break, for example with name missing in state 39 or in an
                // unlisted state. The event goes to the superclass's handling.
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        /**
         * Collapses whitespace, parses the result as an int, and only then stores it and sets the
         * flag. For example, "  12 " becomes 12. For "abc", parseInt throws before either field
         * changes and the exception goes to handleParseConversionException.
         */
        private void eatX(final java.lang.String value)
            throws org.xml.sax.SAXException {
            try {
                ((edu.byu.deg.osmx.binding.impl.ObjectSetTypeImpl) ObjectSetTypeImpl.this)._X = DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                ((edu.byu.deg.osmx.binding.impl.ObjectSetTypeImpl) ObjectSetTypeImpl.this).has_X = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * parseBoolean accepts the schema forms, so "1" and "true" both store true. The flag is
         * set only after the parse returns.
         */
        private void eatCollapsed(final java.lang.String value)
            throws org.xml.sax.SAXException {
            try {
                ((edu.byu.deg.osmx.binding.impl.ObjectSetTypeImpl) ObjectSetTypeImpl.this)._Collapsed = DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                ((edu.byu.deg.osmx.binding.impl.ObjectSetTypeImpl) ObjectSetTypeImpl.this).has_Collapsed = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same collapse-then-parse route as eatX. An out-of-range number like "99999999999" makes
         * parseInt throw, leaving _Y and has_Y as they were.
         */
        private void eatY(final java.lang.String value)
            throws org.xml.sax.SAXException {
            try {
                ((edu.byu.deg.osmx.binding.impl.ObjectSetTypeImpl) ObjectSetTypeImpl.this)._Y = DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                ((edu.byu.deg.osmx.binding.impl.ObjectSetTypeImpl) ObjectSetTypeImpl.this).has_Y = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Collapses and parses the boolean before setting has_ReadOnly, so a failed parse leaves
         * the property unset.
         */
        private void eatReadOnly(final java.lang.String value)
            throws org.xml.sax.SAXException {
            try {
                ((edu.byu.deg.osmx.binding.impl.ObjectSetTypeImpl) ObjectSetTypeImpl.this)._ReadOnly = DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                ((edu.byu.deg.osmx.binding.impl.ObjectSetTypeImpl) ObjectSetTypeImpl.this).has_ReadOnly = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Only collapses whitespace, with no parse step. For example, "  a   b " is stored as "a
         * b", and there is no flag to set.
         */
        private void eatUri(final java.lang.String value)
            throws org.xml.sax.SAXException {
            try {
                ((edu.byu.deg.osmx.binding.impl.ObjectSetTypeImpl) ObjectSetTypeImpl.this)._Uri = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same as the other boolean readers. The collapsed text is parsed and the flag follows
         * only on success.
         */
        private void eatCentered(final java.lang.String value)
            throws org.xml.sax.SAXException {
            try {
                ((edu.byu.deg.osmx.binding.impl.ObjectSetTypeImpl) ObjectSetTypeImpl.this)._Centered = DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                ((edu.byu.deg.osmx.binding.impl.ObjectSetTypeImpl) ObjectSetTypeImpl.this).has_Centered = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Collapse then parseInt. A value of "-3" stores -3 and marks order present.
         */
        private void eatOrder(final java.lang.String value)
            throws org.xml.sax.SAXException {
            try {
                ((edu.byu.deg.osmx.binding.impl.ObjectSetTypeImpl) ObjectSetTypeImpl.this)._Order = DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                ((edu.byu.deg.osmx.binding.impl.ObjectSetTypeImpl) ObjectSetTypeImpl.this).has_Order = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Boolean reader for highLevel. Once it succeeds, isHighLevel returns the parsed value
         * instead of the default.
         */
        private void eatHighLevel(final java.lang.String value)
            throws org.xml.sax.SAXException {
            try {
                ((edu.byu.deg.osmx.binding.impl.ObjectSetTypeImpl) ObjectSetTypeImpl.this)._HighLevel = DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                ((edu.byu.deg.osmx.binding.impl.ObjectSetTypeImpl) ObjectSetTypeImpl.this).has_HighLevel = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Boolean reader for lexical, with the same success-only flag update.
         */
        private void eatLexical(final java.lang.String value)
            throws org.xml.sax.SAXException {
            try {
                ((edu.byu.deg.osmx.binding.impl.ObjectSetTypeImpl) ObjectSetTypeImpl.this)._Lexical = DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                ((edu.byu.deg.osmx.binding.impl.ObjectSetTypeImpl) ObjectSetTypeImpl.this).has_Lexical = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the text exactly as given, with no collapsing, so " Person " keeps its spaces.
         */
        private void eatName(final java.lang.String value)
            throws org.xml.sax.SAXException {
            try {
                ((edu.byu.deg.osmx.binding.impl.ObjectSetTypeImpl) ObjectSetTypeImpl.this)._Name = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Boolean reader for sequence. has_Sequence becomes true only after a good parse.
         */
        private void eatSequence(final java.lang.String value)
            throws org.xml.sax.SAXException {
            try {
                ((edu.byu.deg.osmx.binding.impl.ObjectSetTypeImpl) ObjectSetTypeImpl.this)._Sequence = DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                ((edu.byu.deg.osmx.binding.impl.ObjectSetTypeImpl) ObjectSetTypeImpl.this).has_Sequence = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the raw text. No conversion happens, so the catch can only see failures of the
         * store itself.
         */
        private void eatObjectSetObject(final java.lang.String value)
            throws org.xml.sax.SAXException {
            try {
                ((edu.byu.deg.osmx.binding.impl.ObjectSetTypeImpl) ObjectSetTypeImpl.this)._ObjectSetObject = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Raw text like eatName. The string kept is exactly what the attribute held.
         */
        private void eatCardinalityConstraint(final java.lang.String value)
            throws org.xml.sax.SAXException {
            try {
                ((edu.byu.deg.osmx.binding.impl.ObjectSetTypeImpl) ObjectSetTypeImpl.this)._CardinalityConstraint = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Boolean reader for primary, with the same collapse, parse and flag order.
         */
        private void eatPrimary(final java.lang.String value)
            throws org.xml.sax.SAXException {
            try {
                ((edu.byu.deg.osmx.binding.impl.ObjectSetTypeImpl) ObjectSetTypeImpl.this)._Primary = DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                ((edu.byu.deg.osmx.binding.impl.ObjectSetTypeImpl) ObjectSetTypeImpl.this).has_Primary = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Numeric reader for height. After success, getHeight returns the parsed value instead of
         * 0.
         */
        private void eatHeight(final java.lang.String value)
            throws org.xml.sax.SAXException {
            try {
                ((edu.byu.deg.osmx.binding.impl.ObjectSetTypeImpl) ObjectSetTypeImpl.this)._Height = DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                ((edu.byu.deg.osmx.binding.impl.ObjectSetTypeImpl) ObjectSetTypeImpl.this).has_Height = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Numeric reader for width, following eatX's pattern.
         */
        private void eatWidth(final java.lang.String value)
            throws org.xml.sax.SAXException {
            try {
                ((edu.byu.deg.osmx.binding.impl.ObjectSetTypeImpl) ObjectSetTypeImpl.this)._Width = DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                ((edu.byu.deg.osmx.binding.impl.ObjectSetTypeImpl) ObjectSetTypeImpl.this).has_Width = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Handles an element end. States 0 to 47 drain the pending attributes here too, because an
         * element with no content can deliver its end before any other event.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "centered");
                        if (attIdx >= 0) {
                            final java.lang.String value = context.eatAttribute(attIdx);
                            eatCentered(value);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        attIdx = context.getAttribute("", "highLevel");
                        if (attIdx >= 0) {
                            final java.lang.String value = context.eatAttribute(attIdx);
                            eatHighLevel(value);
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    case  6 :
                        attIdx = context.getAttribute("", "collapsed");
                        if (attIdx >= 0) {
                            final java.lang.String value = context.eatAttribute(attIdx);
                            eatCollapsed(value);
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    case  9 :
                        attIdx = context.getAttribute("", "order");
                        if (attIdx >= 0) {
                            final java.lang.String value = context.eatAttribute(attIdx);
                            eatOrder(value);
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    case  12 :
                        attIdx = context.getAttribute("", "y");
                        if (attIdx >= 0) {
                            final java.lang.String value = context.eatAttribute(attIdx);
                            eatY(value);
                            state = 15;
                            continue;
                        }
                        state = 15;
                        continue;
                    case  15 :
                        attIdx = context.getAttribute("", "x");
                        if (attIdx >= 0) {
                            final java.lang.String value = context.eatAttribute(attIdx);
                            eatX(value);
                            state = 18;
                            continue;
                        }
                        state = 18;
                        continue;
                    case  18 :
                        attIdx = context.getAttribute("", "height");
                        if (attIdx >= 0) {
                            final java.lang.String value = context.eatAttribute(attIdx);
                            eatHeight(value);
                            state = 21;
                            continue;
                        }
                        state = 21;
                        continue;
                    case  21 :
                        attIdx = context.getAttribute("", "width");
                        if (attIdx >= 0) {
                            final java.lang.String value = context.eatAttribute(attIdx);
                            eatWidth(value);
                            state = 24;
                            continue;
                        }
                        state = 24;
                        continue;
                    case  24 :
                        attIdx = context.getAttribute("", "uri");
                        if (attIdx >= 0) {
                            final java.lang.String value = context.eatAttribute(attIdx);
                            eatUri(value);
                            state = 27;
                            continue;
                        }
                        state = 27;
                        continue;
                    case  27 :
                        attIdx = context.getAttribute("", "primary");
                        if (attIdx >= 0) {
                            final java.lang.String value = context.eatAttribute(attIdx);
                            eatPrimary(value);
                            state = 30;
                            continue;
                        }
                        state = 30;
                        continue;
                    case  30 :
                        attIdx = context.getAttribute("", "sequence");
                        if (attIdx >= 0) {
                            final java.lang.String value = context.eatAttribute(attIdx);
                            eatSequence(value);
                            state = 33;
                            continue;
                        }
                        state = 33;
                        continue;
                    case  33 :
                        attIdx = context.getAttribute("", "lexical");
                        if (attIdx >= 0) {
                            final java.lang.String value = context.eatAttribute(attIdx);
                            eatLexical(value);
                            state = 36;
                            continue;
                        }
                        state = 36;
                        continue;
                    case  36 :
                        attIdx = context.getAttribute("", "readOnly");
                        if (attIdx >= 0) {
                            final java.lang.String value = context.eatAttribute(attIdx);
                            eatReadOnly(value);
                            state = 39;
                            continue;
                        }
                        state = 39;
                        continue;
                    case  39 :
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            final java.lang.String value = context.eatAttribute(attIdx);
                            eatName(value);
                            state = 42;
                            continue;
                        }
                        // A missing name again stops the walk and falls through to the superclass.
                        break;
                    case  42 :
                        attIdx = context.getAttribute("", "cardinalityConstraint");
                        if (attIdx >= 0) {
                            final java.lang.String value = context.eatAttribute(attIdx);
                            eatCardinalityConstraint(value);
                            state = 45;
                            continue;
                        }
                        state = 45;
                        continue;
                    case  45 :
                        attIdx = context.getAttribute("", "objectSetObject");
                        if (attIdx >= 0) {
                            final java.lang.String value = context.eatAttribute(attIdx);
                            eatObjectSetObject(value);
                            state = 48;
                            continue;
                        }
                        state = 48;
                        continue;
                    // An id attribute is consumed and the end event is re-sent. Otherwise the
                    // inherited handler is started from this end event and will resume this
                    // machine at 49.
                    case  48 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        spawnHandlerFromLeaveElement((((ModelElementImpl) ObjectSetTypeImpl.this).new Unmarshaller(context)), 49, ___uri, ___local, ___qname);
                        return ;
                    // On an end tag the optional children are simply absent. The machine steps
                    // through states 52 and 53 to 54 without matching anything.
                    case  49 :
                        state = 52;
                        continue;
                    case  50 :
                        attIdx = context.getAttribute("", "defaultCanonicalizationMethod");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    // The end of the DataFrame element opened through state 50. Its attributes,
                    // pushed when it started, are popped before the Style slot.
                    case  51 :
                        if (("DataFrame" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            context.popAttributes();
                            state = 52;
                            return ;
                        }
                        break;
                    case  52 :
                        state = 53;
                        continue;
                    case  53 :
                        state = 54;
                        continue;
                    // All slots are passed, so this object's element is ending. The end event
                    // returns to the parent handler.
                    case  54 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    // The same attribute checks as in enterElement. If none is found, an
                    // OSMXOSMType child is started from this end event.
                    case  55 :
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
                        ((edu.byu.deg.osmx.binding.impl.ObjectSetTypeImpl) ObjectSetTypeImpl.this)._OSM = ((edu.byu.deg.osmx.OSMXOSMType) spawnChildFromLeaveElement(((osmxOsmTypeClass!= null)?osmxOsmTypeClass :(osmxOsmTypeClass = lookupClass("edu.byu.deg.osmx.OSMXOSMType"))), 56, ___uri, ___local, ___qname));
                        return ;
                    // Closes the OSM wrapper whose attributes were pushed in state 53. They are
                    // popped, and the machine waits in 54 for the parent to take over.
                    case  56 :
                        if (("OSM" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            context.popAttributes();
                            state = 54;
                            return ;
                        }
                        break;
                    // fillColor is consumed if present. Otherwise an OSMXStyleType child is
                    // started from this end event.
                    case  57 :
                        attIdx = context.getAttribute("", "fillColor");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        ((edu.byu.deg.osmx.binding.impl.ObjectSetTypeImpl) ObjectSetTypeImpl.this)._Style = ((edu.byu.deg.osmx.OSMXStyleType) spawnChildFromLeaveElement(((osmxStyleTypeClass!= null)?osmxStyleTypeClass :(osmxStyleTypeClass = lookupClass("edu.byu.deg.osmx.OSMXStyleType"))), 58, ___uri, ___local, ___qname));
                        return ;
                    // The end of the Style wrapper pops its pushed attributes and moves to the OSM
                    // slot at 53.
                    case  58 :
                        if (("Style" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            context.popAttributes();
                            state = 53;
                            return ;
                        }
                        break;
                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Handles an attribute start. A match on the expected name moves from state n to n+1,
         * where handleText takes the value; otherwise the walk moves on to the next attribute's
         * state.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException {
            while (true) {
                switch (state) {
                    case  0 :
                        // Example: a centered attribute with no namespace arriving in state 0
                        // moves to state 1. Its text then goes to eatCentered and its end is
                        // checked in state 2.
                        if (("centered" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        if (("highLevel" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        state = 6;
                        continue;
                    case  6 :
                        if (("collapsed" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        state = 9;
                        continue;
                    case  9 :
                        if (("order" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        }
                        state = 12;
                        continue;
                    case  12 :
                        if (("y" == ___local)&&("" == ___uri)) {
                            state = 13;
                            return ;
                        }
                        state = 15;
                        continue;
                    case  15 :
                        if (("x" == ___local)&&("" == ___uri)) {
                            state = 16;
                            return ;
                        }
                        state = 18;
                        continue;
                    case  18 :
                        if (("height" == ___local)&&("" == ___uri)) {
                            state = 19;
                            return ;
                        }
                        state = 21;
                        continue;
                    case  21 :
                        if (("width" == ___local)&&("" == ___uri)) {
                            state = 22;
                            return ;
                        }
                        state = 24;
                        continue;
                    case  24 :
                        if (("uri" == ___local)&&("" == ___uri)) {
                            state = 25;
                            return ;
                        }
                        state = 27;
                        continue;
                    case  27 :
                        if (("primary" == ___local)&&("" == ___uri)) {
                            state = 28;
                            return ;
                        }
                        state = 30;
                        continue;
                    case  30 :
                        if (("sequence" == ___local)&&("" == ___uri)) {
                            state = 31;
                            return ;
                        }
                        state = 33;
                        continue;
                    case  33 :
                        if (("lexical" == ___local)&&("" == ___uri)) {
                            state = 34;
                            return ;
                        }
                        state = 36;
                        continue;
                    case  36 :
                        if (("readOnly" == ___local)&&("" == ___uri)) {
                            state = 37;
                            return ;
                        }
                        state = 39;
                        continue;
                    // Without a name attribute, the break hands the event to the superclass
                    // instead of skipping ahead.
                    case  39 :
                        if (("name" == ___local)&&("" == ___uri)) {
                            state = 40;
                            return ;
                        }
                        break;
                    case  42 :
                        if (("cardinalityConstraint" == ___local)&&("" == ___uri)) {
                            state = 43;
                            return ;
                        }
                        state = 45;
                        continue;
                    case  45 :
                        if (("objectSetObject" == ___local)&&("" == ___uri)) {
                            state = 46;
                            return ;
                        }
                        state = 48;
                        continue;
                    // Whatever attribute arrives here, id or not, starts the inherited
                    // model-element handler, which resumes this machine at 49.
                    case  48 :
                        if (("id" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterAttribute((((ModelElementImpl) ObjectSetTypeImpl.this).new Unmarshaller(context)), 49, ___uri, ___local, ___qname);
                            return ;
                        } else {
                            spawnHandlerFromEnterAttribute((((ModelElementImpl) ObjectSetTypeImpl.this).new Unmarshaller(context)), 49, ___uri, ___local, ___qname);
                            return ;
                        }
                    case  49 :
                        state = 52;
                        continue;
                    // Only defaultCanonicalizationMethod starts an OSMXDataFrameType child here,
                    // resuming in 51. Other attributes fall to the superclass.
                    case  50 :
                        if (("defaultCanonicalizationMethod" == ___local)&&("" == ___uri)) {
                            ((edu.byu.deg.osmx.binding.impl.ObjectSetTypeImpl) ObjectSetTypeImpl.this)._DataFrame = ((edu.byu.deg.osmx.OSMXDataFrameType) spawnChildFromEnterAttribute(((osmxDataFrameTypeClass!= null)?osmxDataFrameTypeClass :(osmxDataFrameTypeClass = lookupClass("edu.byu.deg.osmx.OSMXDataFrameType"))), 51, ___uri, ___local, ___qname));
                            return ;
                        }
                        break;
                    case  52 :
                        state = 53;
                        continue;
                    case  53 :
                        state = 54;
                        continue;
                    case  54 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    // Each attribute named here, and any other that reaches the fallback, starts
                    // an OSMXOSMType child resuming in state 56.
                    case  55 :
                        if (("id" == ___local)&&("" == ___uri)) {
                            ((edu.byu.deg.osmx.binding.impl.ObjectSetTypeImpl) ObjectSetTypeImpl.this)._OSM = ((edu.byu.deg.osmx.OSMXOSMType) spawnChildFromEnterAttribute(((osmxOsmTypeClass!= null)?osmxOsmTypeClass :(osmxOsmTypeClass = lookupClass("edu.byu.deg.osmx.OSMXOSMType"))), 56, ___uri, ___local, ___qname));
                            return ;
                        }
                        if (("order" == ___local)&&("" == ___uri)) {
                            ((edu.byu.deg.osmx.binding.impl.ObjectSetTypeImpl) ObjectSetTypeImpl.this)._OSM = ((edu.byu.deg.osmx.OSMXOSMType) spawnChildFromEnterAttribute(((osmxOsmTypeClass!= null)?osmxOsmTypeClass :(osmxOsmTypeClass = lookupClass("edu.byu.deg.osmx.OSMXOSMType"))), 56, ___uri, ___local, ___qname));
                            return ;
                        }
                        if (("y" == ___local)&&("" == ___uri)) {
                            ((edu.byu.deg.osmx.binding.impl.ObjectSetTypeImpl) ObjectSetTypeImpl.this)._OSM = ((edu.byu.deg.osmx.OSMXOSMType) spawnChildFromEnterAttribute(((osmxOsmTypeClass!= null)?osmxOsmTypeClass :(osmxOsmTypeClass = lookupClass("edu.byu.deg.osmx.OSMXOSMType"))), 56, ___uri, ___local, ___qname));
                            return ;
                        }
                        if (("x" == ___local)&&("" == ___uri)) {
                            ((edu.byu.deg.osmx.binding.impl.ObjectSetTypeImpl) ObjectSetTypeImpl.this)._OSM = ((edu.byu.deg.osmx.OSMXOSMType) spawnChildFromEnterAttribute(((osmxOsmTypeClass!= null)?osmxOsmTypeClass :(osmxOsmTypeClass = lookupClass("edu.byu.deg.osmx.OSMXOSMType"))), 56, ___uri, ___local, ___qname));
                            return ;
                        }
                        if (("height" == ___local)&&("" == ___uri)) {
                            ((edu.byu.deg.osmx.binding.impl.ObjectSetTypeImpl) ObjectSetTypeImpl.this)._OSM = ((edu.byu.deg.osmx.OSMXOSMType) spawnChildFromEnterAttribute(((osmxOsmTypeClass!= null)?osmxOsmTypeClass :(osmxOsmTypeClass = lookupClass("edu.byu.deg.osmx.OSMXOSMType"))), 56, ___uri, ___local, ___qname));
                            return ;
                        }
                        if (("width" == ___local)&&("" == ___uri)) {
                            ((edu.byu.deg.osmx.binding.impl.ObjectSetTypeImpl) ObjectSetTypeImpl.this)._OSM = ((edu.byu.deg.osmx.OSMXOSMType) spawnChildFromEnterAttribute(((osmxOsmTypeClass!= null)?osmxOsmTypeClass :(osmxOsmTypeClass = lookupClass("edu.byu.deg.osmx.OSMXOSMType"))), 56, ___uri, ___local, ___qname));
                            return ;
                        }
                        if (("version" == ___local)&&("" == ___uri)) {
                            ((edu.byu.deg.osmx.binding.impl.ObjectSetTypeImpl) ObjectSetTypeImpl.this)._OSM = ((edu.byu.deg.osmx.OSMXOSMType) spawnChildFromEnterAttribute(((osmxOsmTypeClass!= null)?osmxOsmTypeClass :(osmxOsmTypeClass = lookupClass("edu.byu.deg.osmx.OSMXOSMType"))), 56, ___uri, ___local, ___qname));
                            return ;
                        }
                        if (("ontologyName" == ___local)&&("" == ___uri)) {
                            ((edu.byu.deg.osmx.binding.impl.ObjectSetTypeImpl) ObjectSetTypeImpl.this)._OSM = ((edu.byu.deg.osmx.OSMXOSMType) spawnChildFromEnterAttribute(((osmxOsmTypeClass!= null)?osmxOsmTypeClass :(osmxOsmTypeClass = lookupClass("edu.byu.deg.osmx.OSMXOSMType"))), 56, ___uri, ___local, ___qname));
                            return ;
                        }
                        ((edu.byu.deg.osmx.binding.impl.ObjectSetTypeImpl) ObjectSetTypeImpl.this)._OSM = ((edu.byu.deg.osmx.OSMXOSMType) spawnChildFromEnterAttribute(((osmxOsmTypeClass!= null)?osmxOsmTypeClass :(osmxOsmTypeClass = lookupClass("edu.byu.deg.osmx.OSMXOSMType"))), 56, ___uri, ___local, ___qname));
                        return ;
                    // Any attribute, fillColor or otherwise, starts an OSMXStyleType child
                    // resuming in state 58.
                    case  57 :
                        if (("fillColor" == ___local)&&("" == ___uri)) {
                            ((edu.byu.deg.osmx.binding.impl.ObjectSetTypeImpl) ObjectSetTypeImpl.this)._Style = ((edu.byu.deg.osmx.OSMXStyleType) spawnChildFromEnterAttribute(((osmxStyleTypeClass!= null)?osmxStyleTypeClass :(osmxStyleTypeClass = lookupClass("edu.byu.deg.osmx.OSMXStyleType"))), 58, ___uri, ___local, ___qname));
                            return ;
                        }
                        ((edu.byu.deg.osmx.binding.impl.ObjectSetTypeImpl) ObjectSetTypeImpl.this)._Style = ((edu.byu.deg.osmx.OSMXStyleType) spawnChildFromEnterAttribute(((osmxStyleTypeClass!= null)?osmxStyleTypeClass :(osmxStyleTypeClass = lookupClass("edu.byu.deg.osmx.OSMXStyleType"))), 58, ___uri, ___local, ___qname));
                        return ;
                    default:
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Handles an attribute end. States n+2 accept the end of the attribute whose text was just
         * eaten and move on to n+3. Drain states still pull pending attributes first.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "centered");
                        if (attIdx >= 0) {
                            final java.lang.String value = context.eatAttribute(attIdx);
                            eatCentered(value);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    // Closes the centered attribute read through states 1 and 2. A mismatched name
                    // breaks out to the superclass.
                    case  2 :
                        if (("centered" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "highLevel");
                        if (attIdx >= 0) {
                            final java.lang.String value = context.eatAttribute(attIdx);
                            eatHighLevel(value);
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    case  5 :
                        if (("highLevel" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "collapsed");
                        if (attIdx >= 0) {
                            final java.lang.String value = context.eatAttribute(attIdx);
                            eatCollapsed(value);
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    case  8 :
                        if (("collapsed" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        break;
                    case  9 :
                        attIdx = context.getAttribute("", "order");
                        if (attIdx >= 0) {
                            final java.lang.String value = context.eatAttribute(attIdx);
                            eatOrder(value);
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    case  11 :
                        if (("order" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return ;
                        }
                        break;
                    case  12 :
                        attIdx = context.getAttribute("", "y");
                        if (attIdx >= 0) {
                            final java.lang.String value = context.eatAttribute(attIdx);
                            eatY(value);
                            state = 15;
                            continue;
                        }
                        state = 15;
                        continue;
                    case  14 :
                        if (("y" == ___local)&&("" == ___uri)) {
                            state = 15;
                            return ;
                        }
                        break;
                    case  15 :
                        attIdx = context.getAttribute("", "x");
                        if (attIdx >= 0) {
                            final java.lang.String value = context.eatAttribute(attIdx);
                            eatX(value);
                            state = 18;
                            continue;
                        }
                        state = 18;
                        continue;
                    case  17 :
                        if (("x" == ___local)&&("" == ___uri)) {
                            state = 18;
                            return ;
                        }
                        break;
                    case  18 :
                        attIdx = context.getAttribute("", "height");
                        if (attIdx >= 0) {
                            final java.lang.String value = context.eatAttribute(attIdx);
                            eatHeight(value);
                            state = 21;
                            continue;
                        }
                        state = 21;
                        continue;
                    case  20 :
                        if (("height" == ___local)&&("" == ___uri)) {
                            state = 21;
                            return ;
                        }
                        break;
                    case  21 :
                        attIdx = context.getAttribute("", "width");
                        if (attIdx >= 0) {
                            final java.lang.String value = context.eatAttribute(attIdx);
                            eatWidth(value);
                            state = 24;
                            continue;
                        }
                        state = 24;
                        continue;
                    case  23 :
                        if (("width" == ___local)&&("" == ___uri)) {
                            state = 24;
                            return ;
                        }
                        break;
                    case  24 :
                        attIdx = context.getAttribute("", "uri");
                        if (attIdx >= 0) {
                            final java.lang.String value = context.eatAttribute(attIdx);
                            eatUri(value);
                            state = 27;
                            continue;
                        }
                        state = 27;
                        continue;
                    case  26 :
                        if (("uri" == ___local)&&("" == ___uri)) {
                            state = 27;
                            return ;
                        }
                        break;
                    case  27 :
                        attIdx = context.getAttribute("", "primary");
                        if (attIdx >= 0) {
                            final java.lang.String value = context.eatAttribute(attIdx);
                            eatPrimary(value);
                            state = 30;
                            continue;
                        }
                        state = 30;
                        continue;
                    case  29 :
                        if (("primary" == ___local)&&("" == ___uri)) {
                            state = 30;
                            return ;
                        }
                        break;
                    case  30 :
                        attIdx = context.getAttribute("", "sequence");
                        if (attIdx >= 0) {
                            final java.lang.String value = context.eatAttribute(attIdx);
                            eatSequence(value);
                            state = 33;
                            continue;
                        }
                        state = 33;
                        continue;
                    case  32 :
                        if (("sequence" == ___local)&&("" == ___uri)) {
                            state = 33;
                            return ;
                        }
                        break;
                    case  33 :
                        attIdx = context.getAttribute("", "lexical");
                        if (attIdx >= 0) {
                            final java.lang.String value = context.eatAttribute(attIdx);
                            eatLexical(value);
                            state = 36;
                            continue;
                        }
                        state = 36;
                        continue;
                    case  35 :
                        if (("lexical" == ___local)&&("" == ___uri)) {
                            state = 36;
                            return ;
                        }
                        break;
                    case  36 :
                        attIdx = context.getAttribute("", "readOnly");
                        if (attIdx >= 0) {
                            final java.lang.String value = context.eatAttribute(attIdx);
                            eatReadOnly(value);
                            state = 39;
                            continue;
                        }
                        state = 39;
                        continue;
                    case  38 :
                        if (("readOnly" == ___local)&&("" == ___uri)) {
                            state = 39;
                            return ;
                        }
                        break;
                    // A name attribute still pending is eaten here. If there is none, the
                    // superclass receives the end event.
                    case  39 :
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            final java.lang.String value = context.eatAttribute(attIdx);
                            eatName(value);
                            state = 42;
                            continue;
                        }
                        break;
                    // The end of name moves the machine into the optional cardinalityConstraint
                    // state.
                    case  41 :
                        if (("name" == ___local)&&("" == ___uri)) {
                            state = 42;
                            return ;
                        }
                        break;
                    case  42 :
                        attIdx = context.getAttribute("", "cardinalityConstraint");
                        if (attIdx >= 0) {
                            final java.lang.String value = context.eatAttribute(attIdx);
                            eatCardinalityConstraint(value);
                            state = 45;
                            continue;
                        }
                        state = 45;
                        continue;
                    case  44 :
                        if (("cardinalityConstraint" == ___local)&&("" == ___uri)) {
                            state = 45;
                            return ;
                        }
                        break;
                    case  45 :
                        attIdx = context.getAttribute("", "objectSetObject");
                        if (attIdx >= 0) {
                            final java.lang.String value = context.eatAttribute(attIdx);
                            eatObjectSetObject(value);
                            state = 48;
                            continue;
                        }
                        state = 48;
                        continue;
                    case  47 :
                        if (("objectSetObject" == ___local)&&("" == ___uri)) {
                            state = 48;
                            return ;
                        }
                        break;
                    case  48 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        // Starts the inherited handler from this attribute end, resuming at 49
                        // afterwards.
                        spawnHandlerFromLeaveAttribute((((ModelElementImpl) ObjectSetTypeImpl.this).new Unmarshaller(context)), 49, ___uri, ___local, ___qname);
                        return ;
                    case  49 :
                        state = 52;
                        continue;
                    case  50 :
                        attIdx = context.getAttribute("", "defaultCanonicalizationMethod");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  52 :
                        state = 53;
                        continue;
                    case  53 :
                        state = 54;
                        continue;
                    case  54 :
                        // Parent handler takes over the attribute end once this object is done.
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  55 :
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
                        ((edu.byu.deg.osmx.binding.impl.ObjectSetTypeImpl) ObjectSetTypeImpl.this)._OSM = ((edu.byu.deg.osmx.OSMXOSMType) spawnChildFromLeaveAttribute(((osmxOsmTypeClass!= null)?osmxOsmTypeClass :(osmxOsmTypeClass = lookupClass("edu.byu.deg.osmx.OSMXOSMType"))), 56, ___uri, ___local, ___qname));
                        return ;
                    case  57 :
                        attIdx = context.getAttribute("", "fillColor");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        ((edu.byu.deg.osmx.binding.impl.ObjectSetTypeImpl) ObjectSetTypeImpl.this)._Style = ((edu.byu.deg.osmx.OSMXStyleType) spawnChildFromLeaveAttribute(((osmxStyleTypeClass!= null)?osmxStyleTypeClass :(osmxStyleTypeClass = lookupClass("edu.byu.deg.osmx.OSMXStyleType"))), 58, ___uri, ___local, ___qname));
                        return ;
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Handles character data. In the n+1 states the text is the value of the attribute just
         * entered and goes to the matching eat method. The drain states still consume attributes
         * pulled from the context.
         */
        public void handleText(final java.lang.String value)
            throws org.xml.sax.SAXException {
            int attIdx;
            // A RuntimeException from any step is routed to handleUnexpectedTextException along
            // with the text that caused it.
            try {
                while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "centered");
                            if (attIdx >= 0) {
                                final java.lang.String attValue = context.eatAttribute(attIdx);
                                eatCentered(attValue);
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        // Text of the centered attribute entered in state 1 is stored, and the
                        // machine then waits in state 2 for the attribute end.
                        case  1 :
                            eatCentered(value);
                            state = 2;
                            return ;
                        case  3 :
                            attIdx = context.getAttribute("", "highLevel");
                            if (attIdx >= 0) {
                                final java.lang.String attValue = context.eatAttribute(attIdx);
                                eatHighLevel(attValue);
                                state = 6;
                                continue;
                            }
                            state = 6;
                            continue;
                        case  4 :
                            eatHighLevel(value);
                            state = 5;
                            return ;
                        case  6 :
                            attIdx = context.getAttribute("", "collapsed");
                            if (attIdx >= 0) {
                                final java.lang.String attValue = context.eatAttribute(attIdx);
                                eatCollapsed(attValue);
                                state = 9;
                                continue;
                            }
                            state = 9;
                            continue;
                        case  7 :
                            eatCollapsed(value);
                            state = 8;
                            return ;
                        case  9 :
                            attIdx = context.getAttribute("", "order");
                            if (attIdx >= 0) {
                                final java.lang.String attValue = context.eatAttribute(attIdx);
                                eatOrder(attValue);
                                state = 12;
                                continue;
                            }
                            state = 12;
                            continue;
                        // The order attribute's text is parsed here, for example "4" to 4, before
                        // leaveAttribute checks its end in state 11.
                        case  10 :
                            eatOrder(value);
                            state = 11;
                            return ;
                        case  12 :
                            attIdx = context.getAttribute("", "y");
                            if (attIdx >= 0) {
                                final java.lang.String attValue = context.eatAttribute(attIdx);
                                eatY(attValue);
                                state = 15;
                                continue;
                            }
                            state = 15;
                            continue;
                        case  13 :
                            eatY(value);
                            state = 14;
                            return ;
                        case  15 :
                            attIdx = context.getAttribute("", "x");
                            if (attIdx >= 0) {
                                final java.lang.String attValue = context.eatAttribute(attIdx);
                                eatX(attValue);
                                state = 18;
                                continue;
                            }
                            state = 18;
                            continue;
                        case  16 :
                            eatX(value);
                            state = 17;
                            return ;
                        case  18 :
                            attIdx = context.getAttribute("", "height");
                            if (attIdx >= 0) {
                                final java.lang.String attValue = context.eatAttribute(attIdx);
                                eatHeight(attValue);
                                state = 21;
                                continue;
                            }
                            state = 21;
                            continue;
                        case  19 :
                            eatHeight(value);
                            state = 20;
                            return ;
                        case  21 :
                            attIdx = context.getAttribute("", "width");
                            if (attIdx >= 0) {
                                final java.lang.String attValue = context.eatAttribute(attIdx);
                                eatWidth(attValue);
                                state = 24;
                                continue;
                            }
                            state = 24;
                            continue;
                        case  22 :
                            eatWidth(value);
                            state = 23;
                            return ;
                        case  24 :
                            attIdx = context.getAttribute("", "uri");
                            if (attIdx >= 0) {
                                final java.lang.String attValue = context.eatAttribute(attIdx);
                                eatUri(attValue);
                                state = 27;
                                continue;
                            }
                            state = 27;
                            continue;
                        case  25 :
                            eatUri(value);
                            state = 26;
                            return ;
                        case  27 :
                            attIdx = context.getAttribute("", "primary");
                            if (attIdx >= 0) {
                                final java.lang.String attValue = context.eatAttribute(attIdx);
                                eatPrimary(attValue);
                                state = 30;
                                continue;
                            }
                            state = 30;
                            continue;
                        case  28 :
                            eatPrimary(value);
                            state = 29;
                            return ;
                        case  30 :
                            attIdx = context.getAttribute("", "sequence");
                            if (attIdx >= 0) {
                                final java.lang.String attValue = context.eatAttribute(attIdx);
                                eatSequence(attValue);
                                state = 33;
                                continue;
                            }
                            state = 33;
                            continue;
                        case  31 :
                            eatSequence(value);
                            state = 32;
                            return ;
                        case  33 :
                            attIdx = context.getAttribute("", "lexical");
                            if (attIdx >= 0) {
                                final java.lang.String attValue = context.eatAttribute(attIdx);
                                eatLexical(attValue);
                                state = 36;
                                continue;
                            }
                            state = 36;
                            continue;
                        case  34 :
                            eatLexical(value);
                            state = 35;
                            return ;
                        case  36 :
                            attIdx = context.getAttribute("", "readOnly");
                            if (attIdx >= 0) {
                                final java.lang.String attValue = context.eatAttribute(attIdx);
                                eatReadOnly(attValue);
                                state = 39;
                                continue;
                            }
                            state = 39;
                            continue;
                        case  37 :
                            eatReadOnly(value);
                            state = 38;
                            return ;
                        // A missing name makes this method return and drop the text. Unlike the
                        // other event methods, it does not pass the event to the superclass.
                        case  39 :
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                final java.lang.String attValue = context.eatAttribute(attIdx);
                                eatName(attValue);
                                state = 42;
                                continue;
                            }
                            return ;
                        // Name text is stored raw through eatName, and state 41 then waits for the
                        // attribute end.
                        case  40 :
                            eatName(value);
                            state = 41;
                            return ;
                        case  42 :
                            attIdx = context.getAttribute("", "cardinalityConstraint");
                            if (attIdx >= 0) {
                                final java.lang.String attValue = context.eatAttribute(attIdx);
                                eatCardinalityConstraint(attValue);
                                state = 45;
                                continue;
                            }
                            state = 45;
                            continue;
                        case  43 :
                            eatCardinalityConstraint(value);
                            state = 44;
                            return ;
                        case  45 :
                            attIdx = context.getAttribute("", "objectSetObject");
                            if (attIdx >= 0) {
                                final java.lang.String attValue = context.eatAttribute(attIdx);
                                eatObjectSetObject(attValue);
                                state = 48;
                                continue;
                            }
                            state = 48;
                            continue;
                        case  46 :
                            eatObjectSetObject(value);
                            state = 47;
                            return ;
                        // An id attribute is consumed and the text is re-sent to the current
                        // handler. Otherwise the inherited handler starts from this text and
                        // resumes at 49.
                        case  48 :
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            spawnHandlerFromText((((ModelElementImpl) ObjectSetTypeImpl.this).new Unmarshaller(context)), 49, value);
                            return ;
                        case  49 :
                            state = 52;
                            continue;
                        // Only a pending defaultCanonicalizationMethod attribute redirects the
                        // text. Otherwise the break leads to the text being dropped.
                        case  50 :
                            attIdx = context.getAttribute("", "defaultCanonicalizationMethod");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            break;
                        case  52 :
                            state = 53;
                            continue;
                        case  53 :
                            state = 54;
                            continue;
                        // Text after every slot is passed belongs to the parent, so control
                        // returns there with the same text.
                        case  54 :
                            revertToParentFromText(value);
                            return ;
                        // The OSM-part attribute checks again. If none applies, an OSMXOSMType
                        // child is started from this text.
                        case  55 :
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
                            ((edu.byu.deg.osmx.binding.impl.ObjectSetTypeImpl) ObjectSetTypeImpl.this)._OSM = ((edu.byu.deg.osmx.OSMXOSMType)(spawnChildFromText(((osmxOsmTypeClass!= null)?osmxOsmTypeClass :(osmxOsmTypeClass = lookupClass("edu.byu.deg.osmx.OSMXOSMType"))), 56, value)));
                            return ;
                        // A pending fillColor redirects the text. Otherwise an OSMXStyleType child
                        // starts from it, resuming in 58.
                        case  57 :
                            attIdx = context.getAttribute("", "fillColor");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            ((edu.byu.deg.osmx.binding.impl.ObjectSetTypeImpl) ObjectSetTypeImpl.this)._Style = ((edu.byu.deg.osmx.OSMXStyleType)(spawnChildFromText(((osmxStyleTypeClass!= null)?osmxStyleTypeClass :(osmxStyleTypeClass = lookupClass("edu.byu.deg.osmx.OSMXStyleType"))), 58, value)));
                            return ;
                        default:
                            break;
                    }
                    // Text that no state accepts is not passed to the superclass here. The loop
                    // just ends and the text is dropped.
                    break;
                }
            } catch (java.lang.RuntimeException e) {
                // The exception and the text go to the handler's own reporting method, so
                // unexpected text errors do not escape as runtime exceptions from this method.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
