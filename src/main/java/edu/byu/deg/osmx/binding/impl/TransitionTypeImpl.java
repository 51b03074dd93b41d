/*
 * Holds the values that one XML element of this model carries (eleven attributes plus optional
 * Style, Identifier, repeated RTC and optional OSM children) and moves them to and from XML
 * through the JAXB runtime. The getters, setters, isSet and unset methods mark each optional value
 * either with a has_ flag or by a null check. serializeURIs, serializeAttributes and serializeBody
 * write the object out in that phase order. The inner Unmarshaller fills the same fields from
 * parse events, using a state number that walks the attributes, hands the inherited id to the
 * superclass handler, then takes the child elements in order before giving control back to its
 * parent.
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
import edu.byu.deg.osmx.OSMXModelElement;
import edu.byu.deg.osmx.OSMXOSMType;
import edu.byu.deg.osmx.OSMXPositionedText;
import edu.byu.deg.osmx.OSMXRealTimeConstraintType;
import edu.byu.deg.osmx.OSMXStyleType;
import edu.byu.deg.osmx.binding.OSMType;
import edu.byu.deg.osmx.binding.PositionedText;
import edu.byu.deg.osmx.binding.StyleType;
import edu.byu.deg.osmx.binding.TransitionType;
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
 * Extends OSMXModelElement, so inherited content is written by the super serialize calls and read
 * by the ModelElementImpl handler that the Unmarshaller starts at state 33. The runtime interfaces
 * let the same object be unmarshalled, serialized and validated, all working on the fields
 * declared below.
 */
public class TransitionTypeImpl extends OSMXModelElement implements TransitionType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{


    /**
     * _Trigger and _Action are plain strings with no default value: null means absent, and a null
     * value keeps the attribute out of serializeAttributes.
     */
    protected String _Trigger;
    protected String _Action;
    /**
     * Each has_ flag records whether the primitive beside it was set, either by a setter or by a
     * successful parse in the Unmarshaller. The unset methods clear only the flag, so the old
     * number or boolean stays in the field but the getters with defaults and the serializer both
     * ignore it.
     */
    protected boolean has_HighLevel;
    protected boolean _HighLevel;
    /**
     * _Style, _Identifier and _OSM are child objects whose presence is tested by a null check;
     * null means absent and nothing is written for them.
     */
    protected StyleType _Style;
    protected boolean has_Order;
    protected int _Order;
    protected boolean has_Height;
    protected int _Height;
    /**
     * _Identifier may hold any PositionedText; the Unmarshaller fills it with an
     * OSMXPositionedText child read from an Identifier element in the empty namespace.
     */
    protected PositionedText _Identifier;
    protected boolean has_Collapsed;
    protected boolean _Collapsed;
    /**
     * _OSM is filled either by an OSMImpl child or by an OSMXOSMType child, depending on which
     * Unmarshaller state read the OSM element.
     */
    protected OSMType _OSM;
    /**
     * _RTC keeps every RTC child in document order. It starts empty, and because it is a ListImpl,
     * isSetRTC can read its modified flag instead of looking at its size.
     */
    protected ListImpl _RTC = new ListImpl(new OSMXElementList());
    protected boolean has_Width;
    protected int _Width;
    protected boolean has_Y;
    protected int _Y;
    /**
     * has_Centered controls only whether centered is written out; isCentered reads _Centered
     * without checking it.
     */
    protected boolean has_Centered;
    protected boolean _Centered;
    protected boolean has_X;
    protected int _X;
    protected boolean has_HasAction;
    protected boolean _HasAction;
    /**
     * version holds the JAXBVersion class, assigned once by the static block when this class
     * initialises.
     */
    public final static Class version;
    /**
     * schemaFragment caches the Grammar built by createRawValidator. Being static, it is shared by
     * every instance, so the deserialization runs only while the field is still null.
     */
    private static Grammar schemaFragment;
    /**
     * versionClass and primaryInterfaceClass cache Class objects that are looked up by name, so
     * later calls reuse the loaded class instead of searching again.
     */
    static  java.lang.Class versionClass;
    static  java.lang.Class primaryInterfaceClass;

    /**
     * Loads the TransitionType interface by name on first use and hands back the cached Class on
     * later calls. getPrimaryInterface depends on this to report the interface type rather than
     * this implementation class.
     */
    private final static Class PRIMARY_INTERFACE_CLASS()
    {
        if (primaryInterfaceClass == null)
        {
            try
            {
                primaryInterfaceClass = java.lang.Class.forName("edu.byu.deg.osmx.binding.TransitionType");
            }
            catch (ClassNotFoundException e)
            {
                // ClassNotFoundException is checked, so it is rethrown as NoClassDefFoundError
                // carrying the same message; the callers declare no checked exceptions.
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        return primaryInterfaceClass;
    }

    /**
     * Returns null when no trigger was set or parsed; unlike the boolean and numeric getters,
     * there is no default to fall back to.
     */
    public String getTrigger()
    {
        return _Trigger;
    }

    /**
     * Passing null here has the same effect as unsetTrigger, because presence is judged only by a
     * non-null value.
     */
    public void setTrigger(String value)
    {
        _Trigger = value;
    }

    /**
     * True for any non-null trigger. This is the same test serializeAttributes uses to decide
     * whether to write the attribute.
     */
    public boolean isSetTrigger()
    {
        if (_Trigger!= null)
        {
            return true;
        }
        return false;
    }

    public void unsetTrigger()
    {
        _Trigger = null;
    }

    /**
     * Returns the action text exactly as stored. The Unmarshaller stores it without collapsing
     * whitespace, so leading or trailing spaces from the XML are kept.
     */
    public String getAction()
    {
        return _Action;
    }

    /**
     * Setting null clears the action; there is no separate flag to keep in step.
     */
    public void setAction(String value)
    {
        _Action = value;
    }

    /**
     * Presence test used in the same way as the one in serializeAttributes: non-null means the
     * action attribute is written.
     */
    public boolean isSetAction()
    {
        if (_Action!= null)
        {
            return true;
        }
        return false;
    }

    public void unsetAction()
    {
        _Action = null;
    }

    /**
     * When has_HighLevel is false, the result comes from parsing the lexical default "false"
     * through DatatypeConverter after DatatypeConverterImpl.installHook. So an unset value reads
     * as false whatever _HighLevel holds. Example: setHighLevel(true) then unsetHighLevel() leaves
     * _HighLevel true, yet this method returns false.
     */
    public boolean isHighLevel()
    {
       if(!has_HighLevel)
           return DatatypeConverter.parseBoolean(DatatypeConverterImpl.installHook("false")); 
        return _HighLevel;
    }

    /**
     * Sets both the value and its flag, so serializeAttributes writes highLevel even when the
     * value equals the default false.
     */
    public void setHighLevel(boolean value)
    {
        _HighLevel = value;
        has_HighLevel = true;
    }

    public boolean isSetHighLevel()
    {
        return has_HighLevel ;
    }

    /**
     * Clears only the flag; the stored boolean stays but is no longer read or written.
     */
    public void unsetHighLevel()
    {
        has_HighLevel = false;
    }

    /**
     * May return a StyleImpl or an OSMXStyleType, depending on which Unmarshaller path filled it.
     * serializeBody checks whether it is an Element to decide whether to add a wrapper tag.
     */
    public StyleType getStyle()
    {
        return _Style;
    }

    /**
     * Any StyleType implementation is accepted. serializeBody later casts it to JAXBObject, so a
     * value that is not a JAXBObject fails only when the object is written.
     */
    public void setStyle(StyleType value)
    {
        _Style = value;
    }

    public boolean isSetStyle()
    {
        if (_Style!= null)
        {
            return true;
        }
        return false;
    }

    public void unsetStyle()
    {
        _Style = null;
    }

    /**
     * Unlike getHeight and the other numeric getters, this returns _Order even when has_Order is
     * false. It gives 0 before any set or parse, and the last value after unsetOrder.
     */
    public int getOrder()
    {
        return _Order;
    }

    /**
     * Setting the order also sets has_Order, which makes serializeAttributes write an order
     * attribute.
     */
    public void setOrder(int value)
    {
        _Order = value;
        has_Order = true;
    }

    public boolean isSetOrder()
    {
        return has_Order ;
    }

    /**
     * Clears only the flag. getOrder still returns the old number, while serializeAttributes stops
     * writing it.
     */
    public void unsetOrder()
    {
        has_Order = false;
    }

    /**
     * Falls back to parsing the lexical default "0" when unset. Example: after setHeight(40) and
     * unsetHeight(), _Height still holds 40, but this method returns 0.
     */
    public int getHeight()
    {
       if(!has_Height)
           return DatatypeConverter.parseInt(DatatypeConverterImpl.installHook("0")); 
        return _Height;
    }

    /**
     * Records the value and marks it present, so height is written even when the value is 0.
     */
    public void setHeight(int value)
    {
        _Height = value;
        has_Height = true;
    }

    public boolean isSetHeight()
    {
        return has_Height ;
    }

    public void unsetHeight()
    {
        has_Height = false;
    }

    /**
     * Returns null when no Identifier child was read or set.
     */
    public PositionedText getIdentifier()
    {
        return _Identifier;
    }

    /**
     * serializeBody writes a non-null value inside an Identifier wrapper in the empty namespace,
     * whatever its concrete type.
     */
    public void setIdentifier(PositionedText value)
    {
        _Identifier = value;
    }

    public boolean isSetIdentifier()
    {
        if (_Identifier!= null)
        {
            return true;
        }
        return false;
    }

    public void unsetIdentifier()
    {
        _Identifier = null;
    }

    /**
     * Defaults to false through the same parse of "false" used by isHighLevel, applied whenever
     * has_Collapsed is false.
     */
    public boolean isCollapsed()
    {
       if(!has_Collapsed)
           return DatatypeConverter.parseBoolean(DatatypeConverterImpl.installHook("false")); 
        return _Collapsed;
    }

    public void setCollapsed(boolean value)
    {
        _Collapsed = value;
        has_Collapsed = true;
    }

    public boolean isSetCollapsed()
    {
        return has_Collapsed ;
    }

    public void unsetCollapsed()
    {
        has_Collapsed = false;
    }

    /**
     * Returns null when no OSM child was read or set; otherwise it holds an OSMImpl or an
     * OSMXOSMType from the Unmarshaller, or whatever a caller set.
     */
    public OSMType getOSM()
    {
        return _OSM;
    }

    public void setOSM(OSMType value)
    {
        _OSM = value;
    }

    public boolean isSetOSM()
    {
        if (_OSM!= null)
        {
            return true;
        }
        return false;
    }

    public void unsetOSM()
    {
        _OSM = null;
    }

    /**
     * Returns the live list, not a copy. Adding, removing or reordering items through it changes
     * what serializeBody writes and the order the RTC elements appear in.
     */
    public List getRTC()
    {
        return _RTC;
    }

    /**
     * Reports the ListImpl modified flag instead of checking the size. unsetRTC resets that flag
     * to false.
     */
    public boolean isSetRTC()
    {
        return _RTC.isModified();
    }

    /**
     * Clears the items first and resets the modified flag last, so the list ends both empty and
     * reported as unset.
     */
    public void unsetRTC()
    {
        _RTC.clear();
        _RTC.setModified(false);
    }

    /**
     * Falls back to 0, parsed from its lexical form, whenever has_Width is false.
     */
    public int getWidth()
    {
       if(!has_Width)
           return DatatypeConverter.parseInt(DatatypeConverterImpl.installHook("0")); 
        return _Width;
    }

    public void setWidth(int value)
    {
        _Width = value;
        has_Width = true;
    }

    public boolean isSetWidth()
    {
        return has_Width ;
    }

    public void unsetWidth()
    {
        has_Width = false;
    }

    /**
     * Falls back to 0 whenever has_Y is false, so an element without a y attribute reads as 0.
     */
    public int getY()
    {
       if(!has_Y)
           return DatatypeConverter.parseInt(DatatypeConverterImpl.installHook("0")); 
        return _Y;
    }

    public void setY(int value)
    {
        _Y = value;
        has_Y = true;
    }

    public boolean isSetY()
    {
        return has_Y ;
    }

    public void unsetY()
    {
        has_Y = false;
    }

    /**
     * Returns _Centered directly, without the flag check the other boolean getters make. After
     * setCentered(true) and unsetCentered() this still returns true, while serializeAttributes no
     * longer writes centered.
     */
    public boolean isCentered()
    {
        return _Centered;
    }

    /**
     * Setting the value also marks it present, so the centered attribute is written out even for
     * false.
     */
    public void setCentered(boolean value)
    {
        _Centered = value;
        has_Centered = true;
    }

    public boolean isSetCentered()
    {
        return has_Centered ;
    }

    public void unsetCentered()
    {
        has_Centered = false;
    }

    /**
     * Falls back to 0 whenever has_X is false, in the same way as getY.
     */
    public int getX()
    {
       if(!has_X)
           return DatatypeConverter.parseInt(DatatypeConverterImpl.installHook("0")); 
        return _X;
    }

    public void setX(int value)
    {
        _X = value;
        has_X = true;
    }

    public boolean isSetX()
    {
        return has_X ;
    }

    public void unsetX()
    {
        has_X = false;
    }

    /**
     * Its default is "true", unlike the other booleans. With has_HasAction false this returns true
     * and no hasAction attribute is written, so an element with no hasAction attribute reads back
     * as true.
     */
    public boolean isHasAction()
    {
       if(!has_HasAction)
           return DatatypeConverter.parseBoolean(DatatypeConverterImpl.installHook("true")); 
        return _HasAction;
    }

    /**
     * Only an explicit setHasAction(false), or a parsed hasAction="false", makes isHasAction
     * return false.
     */
    public void setHasAction(boolean value)
    {
        _HasAction = value;
        has_HasAction = true;
    }

    public boolean isSetHasAction()
    {
        return has_HasAction ;
    }

    public void unsetHasAction()
    {
        has_HasAction = false;
    }

    /**
     * Each call makes a new handler bound to this object, so parsing fills this instance's fields
     * in place instead of building a new object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
    {
        return new TransitionTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes the child content in this order: inherited content, Style, Identifier, every RTC
     * item, then OSM. The Unmarshaller reads children in the same order (after the inherited part,
     * states 34, 37 and 40), so the output reads back into the same fields.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // idx walks _RTC from 0 to len. len is read once, so the list must not change size while
        // this method runs.
        int idx = 0;
        int len = _RTC.size();
        super.serializeBody(context);
        if (_Style!= null)
        {
            // An Element-typed child writes its own start and end tags through childAsBody. For
            // any other type, this method writes the Style wrapper itself and asks the child only
            // for its namespaces, attributes and body.
            if (_Style instanceof Element)
            {
                context.childAsBody(((JAXBObject) _Style), "Style");
            } else
            {
                // The wrapper must go through its phases in order: start tag, namespace
                // declarations closed, attributes closed, then body and end tag. Each phase has to
                // be ended before the next begins.
                context.startElement("http://www.deg.byu.edu/xml/osmx-1.1.xsd", "Style");
                context.childAsURIs(((JAXBObject) _Style), "Style");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _Style), "Style");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _Style), "Style");
                context.endElement();
            }
        }
        // Identifier is always given a wrapper in the empty namespace, with no Element shortcut.
        // This matches the Unmarshaller, which accepts Identifier only with an empty namespace URI
        // in state 37.
        if (_Identifier!= null)
        {
            context.startElement("", "Identifier");
            context.childAsURIs(((JAXBObject) _Identifier), "Identifier");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _Identifier), "Identifier");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _Identifier), "Identifier");
            context.endElement();
        }
        // Each pass writes one RTC item and moves idx forward by exactly one, so the loop stops at
        // len. Example: with two non-Element items, two RTC wrappers are written while idx goes 0,
        // 1, 2.
        while (idx!= len)
        {
            // An Element-typed item carries its own tags, so its body alone is written and idx
            // moves on before the next test.
            if (_RTC.get(idx) instanceof Element)
            {
                context.childAsBody(((JAXBObject) _RTC.get(idx++)), "");
                continue;
            }
            context.startElement("http://www.deg.byu.edu/xml/osmx-1.1.xsd", "RTC");
            // idx_2 and idx_4 are throwaway copies. The namespace and attribute phases read item
            // idx without moving it, and only the final childAsBody call advances idx.
            int idx_2 = idx;
            context.childAsURIs(((JAXBObject) _RTC.get(idx_2++)), "");
            context.endNamespaceDecls();
            int idx_4 = idx;
            context.childAsAttributes(((JAXBObject) _RTC.get(idx_4++)), "");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _RTC.get(idx++)), "");
            context.endElement();
        }
        // OSM comes last, after all RTC items, and is handled with the same Element-or-wrapper
        // choice used for Style.
        if (_OSM!= null)
        {
            if (_OSM instanceof Element)
            {
                context.childAsBody(((JAXBObject) _OSM), "");
            } else
            {
                context.startElement("http://www.deg.byu.edu/xml/osmx-1.1.xsd", "OSM");
                context.childAsURIs(((JAXBObject) _OSM), "");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _OSM), "");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _OSM), "");
                context.endElement();
            }
        }
    }

    /**
     * Writes an attribute only when its flag is set or its string is non-null. The order is
     * highLevel, collapsed, order, y, x, height, width, centered, trigger, hasAction, action, then
     * the inherited attributes, which is the order the Unmarshaller checks them in states 0 to 33.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // idx and len drive the RTC loop below, which handles only Element-typed items.
        int idx = 0;
        int len = _RTC.size();
        // A default is never written unless it was set. With has_HighLevel false, nothing is
        // emitted, even though isHighLevel reports false.
        if (has_HighLevel)
        {
            context.startAttribute("", "highLevel");
            try
            {
                context.text(DatatypeConverter.printBoolean(_HighLevel), "HighLevel");
            } catch (Exception e)
            {
                // Conversion failures are passed to Util.handlePrintConversionException with this
                // object as the source instead of escaping the try. If that call returns,
                // endAttribute still closes the attribute.
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_Collapsed)
        {
            context.startAttribute("", "collapsed");
            try
            {
                context.text(DatatypeConverter.printBoolean(_Collapsed), "Collapsed");
            } catch (Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // The int is printed in its lexical form by DatatypeConverter.printInt; for example,
        // setOrder(-3) writes order="-3".
        if (has_Order)
        {
            context.startAttribute("", "order");
            try
            {
                context.text(DatatypeConverter.printInt(_Order), "Order");
            } catch (Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // y is written before x, mirroring the Unmarshaller's state order, where state 9 reads y
        // and state 12 reads x.
        if (has_Y)
        {
            context.startAttribute("", "y");
            try
            {
                context.text(DatatypeConverter.printInt(_Y), "");
            } catch (Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_X)
        {
            context.startAttribute("", "x");
            try
            {
                context.text(DatatypeConverter.printInt(_X), "");
            } catch (Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_Height)
        {
            context.startAttribute("", "height");
            try
            {
                context.text(DatatypeConverter.printInt(_Height), "Height");
            } catch (Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_Width)
        {
            context.startAttribute("", "width");
            try
            {
                context.text(DatatypeConverter.printInt(_Width), "Width");
            } catch (Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // centered is written whenever has_Centered is true, which is the only place the flag
        // matters, since isCentered ignores it.
        if (has_Centered)
        {
            context.startAttribute("", "centered");
            try
            {
                context.text(DatatypeConverter.printBoolean(_Centered), "Centered");
            } catch (Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // trigger and action are written as they are held, with no conversion step; only the null
        // check decides whether they appear.
        if (_Trigger!= null)
        {
            context.startAttribute("", "trigger");
            try
            {
                context.text(_Trigger, "Trigger");
            } catch (Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // hasAction is written only when set explicitly. Leaving it unset lets a reader fall back
        // to its default of true.
        if (has_HasAction)
        {
            context.startAttribute("", "hasAction");
            try
            {
                context.text(DatatypeConverter.printBoolean(_HasAction), "HasAction");
            } catch (Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Action!= null)
        {
            context.startAttribute("", "action");
            try
            {
                context.text(_Action, "Action");
            } catch (Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // The inherited attributes are written after this class's own.
        super.serializeAttributes(context);
        // For Element-typed children, childAsAttributes is called during this element's attribute
        // phase. Non-Element children are skipped here because serializeBody writes their
        // attributes inside their own wrapper.
        if (_Style!= null)
        {
            if (_Style instanceof Element)
            {
                context.childAsAttributes(((JAXBObject) _Style), "Style");
            }
        }
        // The else branch only steps past non-Element items, so every index from 0 to len is
        // visited exactly once.
        while (idx!= len)
        {
            if (_RTC.get(idx) instanceof Element)
            {
                context.childAsAttributes(((JAXBObject) _RTC.get(idx++)), "");
                continue;
            } else
            {
                idx += 1;
                continue;
            }
        }
        // OSM gets the same Element-only treatment as Style and the RTC items.
        if (_OSM!= null)
        {
            if (_OSM instanceof Element)
            {
                context.childAsAttributes(((JAXBObject) _OSM), "");
            }
        }
    }

    /**
     * Mirrors serializeAttributes for namespace declarations. The inherited ones come first, then
     * those of Element-typed Style, RTC items and OSM; non-Element children declare theirs inside
     * their own wrapper in serializeBody.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _RTC.size();
        super.serializeURIs(context);
        if (_Style!= null)
        {
            if (_Style instanceof Element)
            {
                context.childAsURIs(((JAXBObject) _Style), "Style");
            }
        }
        // Like the attribute loop, this visits each RTC index once and calls childAsURIs only for
        // Element-typed items.
        while (idx!= len)
        {
            if (_RTC.get(idx) instanceof Element)
            {
                context.childAsURIs(((JAXBObject) _RTC.get(idx++)), "");
                continue;
            } else
            {
                idx += 1;
                continue;
            }
        }
        if (_OSM!= null)
        {
            if (_OSM instanceof Element)
            {
                context.childAsURIs(((JAXBObject) _OSM), "");
            }
        }
    }

    /**
     * Reports the TransitionType interface, loaded lazily by PRIMARY_INTERFACE_CLASS, rather than
     * this implementation class.
     */
    public java.lang.Class getPrimaryInterface()
    {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Builds the schema Grammar once per class and caches it in schemaFragment. Each call still
     * wraps it in a new REDocumentDeclaration, so validators are not shared between callers.
     */
    public DocumentDeclaration createRawValidator()
    {
        if (schemaFragment == null)
        {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Runs when the class initialises: it loads JAXBVersion by name and assigns version. If that
     * class is missing, initialisation fails with NoClassDefFoundError and this class cannot be
     * used.
     */
    static
    {
        java.lang.Class theClass;
        if (versionClass == null)
        {
            try
            {
                theClass = java.lang.Class.forName("edu.byu.deg.osmx.binding.impl.JAXBVersion");
            } catch (ClassNotFoundException e)
            {
                throw new NoClassDefFoundError(e.getMessage());
            }
            versionClass = theClass;
        } 
        version = versionClass;
    }

    /**
     * Receives parse events for one element and writes what it finds straight into the enclosing
     * object's fields. States 0 to 32 cover the attributes in groups of three (check, awaiting
     * text, awaiting end); 33 is the inherited part, 34 Style, 37 Identifier, 40 the RTC loop and
     * OSM, and 41 the return to the parent. States 35, 36, 38, 39 and 42 to 45 hold while a child
     * tag this handler opened is still open.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        /**
         * Class objects for the child types, resolved through class$ the first time a branch needs
         * one and reused afterwards.
         */
        static private java.lang.Class styleImplClass;
        static private java.lang.Class realTimeConstraintTypeClass;
        static private java.lang.Class styleClass;
        static private java.lang.Class realTimeConstraintImplClass;
        static private java.lang.Class osmImplClass;
        static private java.lang.Class identifierClass;
        static private java.lang.Class osmClass;

        /**
         * Binds the handler to the shared unmarshalling context, which supplies the pending
         * attributes and the current handler.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------------------------------------------");
        }

        /**
         * Starts the handler at startState instead of the base class's initial state, so the
         * machine can resume part way through.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing instance, which is the object whose fields the eatText methods and
         * the child spawns fill.
         */
        public Object owner() {
            return TransitionTypeImpl.this;
        }

        /**
         * Handles a child start tag. Pending attributes are drained first: each state from 0 to 30
         * looks up its attribute in the context, parses it if present and moves on, so by state 33
         * all of them are read, whatever their order in the tag. Example: a tag with only
         * order="2" passes states 0 and 3 unchanged, stores 2 at state 6, then runs through 9 to
         * 30 and on to 33.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // The loop re-runs the switch after each continue, so one event can move through many
            // states. Each return ends the work once the event has been used or passed on.
            while (true)
            {
                switch (state)
                {
                    case  0:
                        attIdx = context.getAttribute("", "highLevel");
                        if (attIdx >= 0)
                        {
                            // eatAttribute returns the value and marks the attribute as used, so
                            // later lookups do not treat it as pending again.
                            final String $value = context.eatAttribute(attIdx);
                            eatText3($value);
                            state = 3;
                            continue;
                        }
                        // An absent attribute leaves its flag false, so its getter falls back to
                        // its default.
                        state = 3;
                        continue;
                    case  3:
                        attIdx = context.getAttribute("", "collapsed");
                        if (attIdx >= 0)
                        {
                            final String $value = context.eatAttribute(attIdx);
                            eatText6($value);
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    case  6:
                        attIdx = context.getAttribute("", "order");
                        if (attIdx >= 0)
                        {
                            final String $value = context.eatAttribute(attIdx);
                            eatText4($value);
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    case  9:
                        attIdx = context.getAttribute("", "y");
                        if (attIdx >= 0)
                        {
                            final String $value = context.eatAttribute(attIdx);
                            eatText11($value);
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    case  12:
                        attIdx = context.getAttribute("", "x");
                        if (attIdx >= 0)
                        {
                            final String $value = context.eatAttribute(attIdx);
                            eatText10($value);
                            state = 15;
                            continue;
                        }
                        state = 15;
                        continue;
                    case  15:
                        attIdx = context.getAttribute("", "height");
                        if (attIdx >= 0)
                        {
                            final String $value = context.eatAttribute(attIdx);
                            eatText2($value);
                            state = 18;
                            continue;
                        }
                        state = 18;
                        continue;
                    case  18:
                        attIdx = context.getAttribute("", "width");
                        if (attIdx >= 0)
                        {
                            final String $value = context.eatAttribute(attIdx);
                            eatText1($value);
                            state = 21;
                            continue;
                        }
                        state = 21;
                        continue;
                    case  21:
                        attIdx = context.getAttribute("", "centered");
                        if (attIdx >= 0)
                        {
                            final String $value = context.eatAttribute(attIdx);
                            eatText5($value);
                            state = 24;
                            continue;
                        }
                        state = 24;
                        continue;
                    case  24:
                        attIdx = context.getAttribute("", "trigger");
                        if (attIdx >= 0)
                        {
                            final String $value = context.eatAttribute(attIdx);
                            eatText9($value);
                            state = 27;
                            continue;
                        }
                        state = 27;
                        continue;
                    case  27:
                        attIdx = context.getAttribute("", "hasAction");
                        if (attIdx >= 0)
                        {
                            final String $value = context.eatAttribute(attIdx);
                            eatText8($value);
                            state = 30;
                            continue;
                        }
                        state = 30;
                        continue;
                    case  30:
                        attIdx = context.getAttribute("", "action");
                        if (attIdx >= 0)
                        {
                            final String $value = context.eatAttribute(attIdx);
                            eatText7($value);
                            state = 33;
                            continue;
                        }
                        state = 33;
                        continue;
                    case  33:
                        // If an id attribute is still pending, consuming it replays it as
                        // attribute events, which in state 33 start the ModelElementImpl handler.
                        // The start tag is then re-sent to whatever handler is now current.
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0)
                        {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        // Without an id, the inherited part is still given to a ModelElementImpl
                        // handler, with 34 as the state this handler resumes in once that one is
                        // done.
                        spawnHandlerFromEnterElement((((ModelElementImpl) TransitionTypeImpl.this).new Unmarshaller(context)), 34, ___uri, ___local, ___qname, __atts);
                        return ;
                    case  34:
                        // A Style child in the model namespace gets a StyleImpl child handler that
                        // reads the whole element, after which this handler resumes at 37. The ==
                        // tests on names only match when the caller passes interned strings, as
                        // string literals are interned.
                        if (("Style" == ___local)&&(("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)))
                        {
                            _Style = ((StyleImpl)(spawnChildFromEnterElement(((styleImplClass == null)?(styleImplClass = (class$("edu.byu.deg.osmx.binding.impl.StyleImpl"))):styleImplClass), 37, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("Style" == ___local)&&(("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)))
                        {
                            context.pushAttributes(__atts, false);
                            state = 35;
                            return ;
                        }
                        // No Style child: the same event is retried at state 37 without consuming
                        // anything.
                        state = 37;
                        continue;
                    case  35:
                        // State 35 applies to a Style tag this handler opened itself, with its
                        // attributes pushed. A pending fillColor is replayed as attribute events;
                        // any other content is given to an OSMXStyleType child that resumes at 36.
                        attIdx = context.getAttribute("", "fillColor");
                        if (attIdx >= 0)
                        {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("Font" == ___local)&&(("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)))
                        {
                            _Style = ((OSMXStyleType)(spawnChildFromEnterElement(((styleClass == null)?(styleClass = (class$("edu.byu.deg.osmx.OSMXStyleType"))):styleClass), 36, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("Font" == ___local)&&(("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)))
                        {
                            _Style = ((OSMXStyleType)(spawnChildFromEnterElement(((styleClass == null)?(styleClass = (class$("edu.byu.deg.osmx.OSMXStyleType"))):styleClass), 36, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("Line" == ___local)&&(("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)))
                        {
                            _Style = ((OSMXStyleType)(spawnChildFromEnterElement(((styleClass == null)?(styleClass = (class$("edu.byu.deg.osmx.OSMXStyleType"))):styleClass), 36, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("Line" == ___local)&&(("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)))
                        {
                            _Style = ((OSMXStyleType)(spawnChildFromEnterElement(((styleClass == null)?(styleClass = (class$("edu.byu.deg.osmx.OSMXStyleType"))):styleClass), 36, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        _Style = ((OSMXStyleType)(spawnChildFromEnterElement(((styleClass == null)?(styleClass = (class$("edu.byu.deg.osmx.OSMXStyleType"))):styleClass), 36, ___uri, ___local, ___qname, __atts)));
                        return ;
                    case  37:
                        // Identifier is matched in the empty namespace, not the model namespace.
                        // This handler takes the tag itself, pushes its attributes so the child
                        // can read them, and waits in state 38.
                        if (("Identifier" == ___local)&&(("" == ___uri)))
                        {
                            context.pushAttributes(__atts, false);
                            state = 38;
                            return ;
                        }
                        // Without an Identifier, the event moves on to the RTC and OSM checks in
                        // state 40.
                        state = 40;
                        continue;
                    case  38:
                        // Pending order, y, x or content attributes on the Identifier tag are
                        // replayed, so enterAttribute in state 38 starts the OSMXPositionedText
                        // child; any other start tag starts that child directly. The child resumes
                        // this handler at 39, where the Identifier end tag pops the pushed
                        // attributes.
                        attIdx = context.getAttribute("", "order");
                        if (attIdx >= 0)
                        {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "y");
                        if (attIdx >= 0)
                        {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "x");
                        if (attIdx >= 0)
                        {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "content");
                        if (attIdx >= 0)
                        {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("Style" == ___local)&&(("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)))
                        {
                            _Identifier = ((OSMXPositionedText)(spawnChildFromEnterElement(((identifierClass == null)?(identifierClass = (class$("edu.byu.deg.osmx.OSMXPositionedText"))):identifierClass), 39, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("Style" == ___local)&&(("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)))
                        {
                            _Identifier = ((OSMXPositionedText)(spawnChildFromEnterElement(((identifierClass == null)?(identifierClass = (class$("edu.byu.deg.osmx.OSMXPositionedText"))):identifierClass), 39, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        _Identifier = ((OSMXPositionedText)(spawnChildFromEnterElement(((identifierClass == null)?(identifierClass = (class$("edu.byu.deg.osmx.OSMXPositionedText"))):identifierClass), 39, ___uri, ___local, ___qname, __atts)));
                        return ;
                    case  40:
                        // RTC children may repeat. Each one is read by a RealTimeConstraintImpl
                        // child, appended to _RTC, and resumes this handler at 40 so the next RTC
                        // can follow.
                        if (("RTC" == ___local)&&(("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)))
                        {
                            _RTC.add(((RealTimeConstraintImpl)(spawnChildFromEnterElement(((realTimeConstraintImplClass == null)?(realTimeConstraintImplClass = (class$("edu.byu.deg.osmx.binding.impl.RealTimeConstraintImpl"))):realTimeConstraintImplClass), 40, ___uri, ___local, ___qname, __atts))));
                            return ;
                        }
                        if (("RTC" == ___local)&&(("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)))
                        {
                            context.pushAttributes(__atts, false);
                            state = 42;
                            return ;
                        }
                        // An OSM child is read by an OSMImpl and resumes at 41, after which
                        // further start tags go to the parent handler. So no RTC is accepted after
                        // the OSM.
                        if (("OSM" == ___local)&&(("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)))
                        {
                            _OSM = ((OSMImpl)(spawnChildFromEnterElement(((osmImplClass == null)?(osmImplClass = (class$("edu.byu.deg.osmx.binding.impl.OSMImpl"))):osmImplClass), 41, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("OSM" == ___local)&&(("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)))
                        {
                            context.pushAttributes(__atts, false);
                            state = 44;
                            return ;
                        }
                        // Neither RTC nor OSM: this element's content is finished, and the tag is
                        // retried at 41.
                        state = 41;
                        continue;
                    case  41:
                        // Gives control back to the parent handler and passes it this start tag,
                        // which belongs to the parent's content.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  42:
                        // In state 42 an RTC tag has been opened here with its attributes pushed.
                        // A pending type attribute is replayed; otherwise an
                        // OSMXRealTimeConstraintType child reads the content, is appended to _RTC
                        // and resumes at 43.
                        attIdx = context.getAttribute("", "type");
                        if (attIdx >= 0)
                        {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("Text" == ___local)&&(("" == ___uri)))
                        {
                            _RTC.add(((OSMXRealTimeConstraintType)(spawnChildFromEnterElement(((realTimeConstraintTypeClass == null)?(realTimeConstraintTypeClass = (class$("edu.byu.deg.osmx.OSMXRealTimeConstraintType"))):realTimeConstraintTypeClass), 43, ___uri, ___local, ___qname, __atts))));
                            return ;
                        } else
                        {
                            _RTC.add(((OSMXRealTimeConstraintType)(spawnChildFromEnterElement(((realTimeConstraintTypeClass == null)?(realTimeConstraintTypeClass = (class$("edu.byu.deg.osmx.OSMXRealTimeConstraintType"))):realTimeConstraintTypeClass), 43, ___uri, ___local, ___qname, __atts))));
                            return ;
                        }
                    case  44:
                        // In state 44 an OSM tag is open with its attributes pushed. Its id,
                        // order, y, x, height, width, version or ontologyName attributes are
                        // replayed first, one per event.
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0)
                        {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "order");
                        if (attIdx >= 0)
                        {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "y");
                        if (attIdx >= 0)
                        {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "x");
                        if (attIdx >= 0)
                        {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "height");
                        if (attIdx >= 0)
                        {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "width");
                        if (attIdx >= 0)
                        {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "version");
                        if (attIdx >= 0)
                        {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "ontologyName");
                        if (attIdx >= 0)
                        {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        // After the attributes, any start tag inside the OSM element, named or
                        // not, starts an OSMXOSMType child that resumes this handler at 45.
                        if (("Style" == ___local)&&(("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)))
                        {
                            _OSM = ((OSMXOSMType)(spawnChildFromEnterElement(((osmClass == null)?(osmClass = (class$("edu.byu.deg.osmx.OSMXOSMType"))):osmClass), 45, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("Style" == ___local)&&(("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)))
                        {
                            _OSM = ((OSMXOSMType)(spawnChildFromEnterElement(((osmClass == null)?(osmClass = (class$("edu.byu.deg.osmx.OSMXOSMType"))):osmClass), 45, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("ObjectSet" == ___local)&&(("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)))
                        {
                            _OSM = ((OSMXOSMType)(spawnChildFromEnterElement(((osmClass == null)?(osmClass = (class$("edu.byu.deg.osmx.OSMXOSMType"))):osmClass), 45, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("Object" == ___local)&&(("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)))
                        {
                            _OSM = ((OSMXOSMType)(spawnChildFromEnterElement(((osmClass == null)?(osmClass = (class$("edu.byu.deg.osmx.OSMXOSMType"))):osmClass), 45, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("GeneralConstraint" == ___local)&&(("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)))
                        {
                            _OSM = ((OSMXOSMType)(spawnChildFromEnterElement(((osmClass == null)?(osmClass = (class$("edu.byu.deg.osmx.OSMXOSMType"))):osmClass), 45, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("Note" == ___local)&&(("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)))
                        {
                            _OSM = ((OSMXOSMType)(spawnChildFromEnterElement(((osmClass == null)?(osmClass = (class$("edu.byu.deg.osmx.OSMXOSMType"))):osmClass), 45, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("RelationshipSet" == ___local)&&(("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)))
                        {
                            _OSM = ((OSMXOSMType)(spawnChildFromEnterElement(((osmClass == null)?(osmClass = (class$("edu.byu.deg.osmx.OSMXOSMType"))):osmClass), 45, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("GenSpec" == ___local)&&(("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)))
                        {
                            _OSM = ((OSMXOSMType)(spawnChildFromEnterElement(((osmClass == null)?(osmClass = (class$("edu.byu.deg.osmx.OSMXOSMType"))):osmClass), 45, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("Association" == ___local)&&(("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)))
                        {
                            _OSM = ((OSMXOSMType)(spawnChildFromEnterElement(((osmClass == null)?(osmClass = (class$("edu.byu.deg.osmx.OSMXOSMType"))):osmClass), 45, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("Aggregation" == ___local)&&(("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)))
                        {
                            _OSM = ((OSMXOSMType)(spawnChildFromEnterElement(((osmClass == null)?(osmClass = (class$("edu.byu.deg.osmx.OSMXOSMType"))):osmClass), 45, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("State" == ___local)&&(("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)))
                        {
                            _OSM = ((OSMXOSMType)(spawnChildFromEnterElement(((osmClass == null)?(osmClass = (class$("edu.byu.deg.osmx.OSMXOSMType"))):osmClass), 45, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("Transition" == ___local)&&(("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)))
                        {
                            _OSM = ((OSMXOSMType)(spawnChildFromEnterElement(((osmClass == null)?(osmClass = (class$("edu.byu.deg.osmx.OSMXOSMType"))):osmClass), 45, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("Conjunction" == ___local)&&(("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)))
                        {
                            _OSM = ((OSMXOSMType)(spawnChildFromEnterElement(((osmClass == null)?(osmClass = (class$("edu.byu.deg.osmx.OSMXOSMType"))):osmClass), 45, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("Lexicon" == ___local)&&(("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)))
                        {
                            _OSM = ((OSMXOSMType)(spawnChildFromEnterElement(((osmClass == null)?(osmClass = (class$("edu.byu.deg.osmx.OSMXOSMType"))):osmClass), 45, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("Macro" == ___local)&&(("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)))
                        {
                            _OSM = ((OSMXOSMType)(spawnChildFromEnterElement(((osmClass == null)?(osmClass = (class$("edu.byu.deg.osmx.OSMXOSMType"))):osmClass), 45, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("DataInstance" == ___local)&&(("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)))
                        {
                            _OSM = ((OSMXOSMType)(spawnChildFromEnterElement(((osmClass == null)?(osmClass = (class$("edu.byu.deg.osmx.OSMXOSMType"))):osmClass), 45, ___uri, ___local, ___qname, __atts)));
                            return ;
                        } else
                        {
                            _OSM = ((OSMXOSMType)(spawnChildFromEnterElement(((osmClass == null)?(osmClass = (class$("edu.byu.deg.osmx.OSMXOSMType"))):osmClass), 45, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                    default:
                        // States with no case here, such as those waiting for an attribute's text,
                        // pass the start tag to the base handler.
                        super.enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
            }
        }

        /**
         * Parses width after collapsing whitespace, so " 40 " becomes 40. has_Width is set only
         * after a successful parse; on failure the exception goes to
         * handleParseConversionException, and the value and flag keep what they held before.
         */
        private void eatText1(final String $value)
            throws SAXException
        {
            try
            {
                _Width = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse($value));
                has_Width = true;
            } catch (Exception e)
            {
                handleParseConversionException(e);
            }
        }

        /**
         * Parses height the same way as width; a failed parse leaves has_Height unchanged, so
         * getHeight keeps its earlier result.
         */
        private void eatText2(final String $value)
            throws SAXException
        {
            try
            {
                _Height = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse($value));
                has_Height = true;
            } catch (Exception e)
            {
                handleParseConversionException(e);
            }
        }

        /**
         * Parses highLevel as an XML Schema boolean after collapsing whitespace. The numbering of
         * these eatText methods does not follow the attribute order, so check the calling state
         * before editing one.
         */
        private void eatText3(final String $value)
            throws SAXException
        {
            try
            {
                _HighLevel = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse($value));
                has_HighLevel = true;
            } catch (Exception e)
            {
                handleParseConversionException(e);
            }
        }

        /**
         * Parses order. This is the only numeric attribute whose getter does not consult its flag,
         * so even a failed parse leaves getOrder returning the old _Order.
         */
        private void eatText4(final String $value)
            throws SAXException
        {
            try
            {
                _Order = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse($value));
                has_Order = true;
            } catch (Exception e)
            {
                handleParseConversionException(e);
            }
        }

        /**
         * Parses centered and sets has_Centered, which serializeAttributes uses; isCentered reads
         * _Centered either way.
         */
        private void eatText5(final String $value)
            throws SAXException
        {
            try
            {
                _Centered = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse($value));
                has_Centered = true;
            } catch (Exception e)
            {
                handleParseConversionException(e);
            }
        }

        /**
         * Parses collapsed; on a successful parse, has_Collapsed makes isCollapsed return the
         * parsed value instead of the default false.
         */
        private void eatText6(final String $value)
            throws SAXException
        {
            try
            {
                _Collapsed = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse($value));
                has_Collapsed = true;
            } catch (Exception e)
            {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the action text exactly as received, with no whitespace collapsing and no flag,
         * because a non-null _Action is itself the presence marker. The try can only fail through
         * code outside this assignment.
         */
        private void eatText7(final String $value)
            throws SAXException
        {
            try
            {
                _Action = (($value));
            } catch (Exception e)
            {
                handleParseConversionException(e);
            }
        }

        /**
         * Parses hasAction. An explicit false here is the only way a parsed element can make
         * isHasAction return false, since the default is true.
         */
        private void eatText8(final String $value)
            throws SAXException
        {
            try
            {
                _HasAction = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse($value));
                has_HasAction = true;
            } catch (Exception e)
            {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the trigger text unchanged, whitespace included, in the same way as eatText7 does
         * for action.
         */
        private void eatText9(final String $value)
            throws SAXException
        {
            try
            {
                _Trigger = (($value));
            } catch (Exception e)
            {
                handleParseConversionException(e);
            }
        }

        /**
         * Parses x after collapsing whitespace; called from state 12 or, for a separately
         * delivered attribute, from state 13 in handleText.
         */
        private void eatText10(final String $value)
            throws SAXException
        {
            try
            {
                _X = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse($value));
                has_X = true;
            } catch (Exception e)
            {
                handleParseConversionException(e);
            }
        }

        /**
         * Parses y after collapsing whitespace; called from state 9 or, for a separately delivered
         * attribute, from state 10 in handleText.
         */
        private void eatText11(final String $value)
            throws SAXException
        {
            try
            {
                _Y = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse($value));
                has_Y = true;
            } catch (Exception e)
            {
                handleParseConversionException(e);
            }
        }

        /**
         * Handles an end tag. States 0 to 33 drain pending attributes as enterElement does, so an
         * element with no children still has its attributes read before it closes. The child-end
         * states 36, 39, 43 and 45 pop the attributes pushed when the child tag was opened and
         * move to the state that follows that child.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true)
            {
                switch (state)
                {
                    case  0:
                        attIdx = context.getAttribute("", "highLevel");
                        if (attIdx >= 0)
                        {
                            final String $value = context.eatAttribute(attIdx);
                            eatText3($value);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case  3:
                        attIdx = context.getAttribute("", "collapsed");
                        if (attIdx >= 0)
                        {
                            final String $value = context.eatAttribute(attIdx);
                            eatText6($value);
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    case  6:
                        attIdx = context.getAttribute("", "order");
                        if (attIdx >= 0)
                        {
                            final String $value = context.eatAttribute(attIdx);
                            eatText4($value);
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    case  9:
                        attIdx = context.getAttribute("", "y");
                        if (attIdx >= 0)
                        {
                            final String $value = context.eatAttribute(attIdx);
                            eatText11($value);
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    case  12:
                        attIdx = context.getAttribute("", "x");
                        if (attIdx >= 0)
                        {
                            final String $value = context.eatAttribute(attIdx);
                            eatText10($value);
                            state = 15;
                            continue;
                        }
                        state = 15;
                        continue;
                    case  15:
                        attIdx = context.getAttribute("", "height");
                        if (attIdx >= 0)
                        {
                            final String $value = context.eatAttribute(attIdx);
                            eatText2($value);
                            state = 18;
                            continue;
                        }
                        state = 18;
                        continue;
                    case  18:
                        attIdx = context.getAttribute("", "width");
                        if (attIdx >= 0)
                        {
                            final String $value = context.eatAttribute(attIdx);
                            eatText1($value);
                            state = 21;
                            continue;
                        }
                        state = 21;
                        continue;
                    case  21:
                        attIdx = context.getAttribute("", "centered");
                        if (attIdx >= 0)
                        {
                            final String $value = context.eatAttribute(attIdx);
                            eatText5($value);
                            state = 24;
                            continue;
                        }
                        state = 24;
                        continue;
                    case  24:
                        attIdx = context.getAttribute("", "trigger");
                        if (attIdx >= 0)
                        {
                            final String $value = context.eatAttribute(attIdx);
                            eatText9($value);
                            state = 27;
                            continue;
                        }
                        state = 27;
                        continue;
                    case  27:
                        attIdx = context.getAttribute("", "hasAction");
                        if (attIdx >= 0)
                        {
                            final String $value = context.eatAttribute(attIdx);
                            eatText8($value);
                            state = 30;
                            continue;
                        }
                        state = 30;
                        continue;
                    case  30:
                        attIdx = context.getAttribute("", "action");
                        if (attIdx >= 0)
                        {
                            final String $value = context.eatAttribute(attIdx);
                            eatText7($value);
                            state = 33;
                            continue;
                        }
                        state = 33;
                        continue;
                    case  33:
                        // A pending id is replayed first, so the ModelElementImpl handler takes it
                        // before the end tag is re-sent to the current handler.
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0)
                        {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        // An element with no child content still passes through the
                        // ModelElementImpl handler, with this handler resuming at 34.
                        spawnHandlerFromLeaveElement((((ModelElementImpl) TransitionTypeImpl.this).new Unmarshaller(context)), 34, ___uri, ___local, ___qname);
                        return ;
                    case  38:
                        // The Identifier tag closed before any child began, so its pending
                        // attributes are replayed, or an empty OSMXPositionedText child is started
                        // that resumes at 39.
                        attIdx = context.getAttribute("", "order");
                        if (attIdx >= 0)
                        {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "y");
                        if (attIdx >= 0)
                        {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "x");
                        if (attIdx >= 0)
                        {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "content");
                        if (attIdx >= 0)
                        {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        _Identifier = ((OSMXPositionedText)(spawnChildFromLeaveElement(((identifierClass == null)?(identifierClass = (class$("edu.byu.deg.osmx.OSMXPositionedText"))):identifierClass), 39, ___uri, ___local, ___qname)));
                        return ;
                    case  42:
                        // The same pattern for an RTC tag opened in state 40: replay type if
                        // pending, otherwise start an empty OSMXRealTimeConstraintType child,
                        // appended to _RTC.
                        attIdx = context.getAttribute("", "type");
                        if (attIdx >= 0)
                        {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        _RTC.add(((OSMXRealTimeConstraintType)(spawnChildFromLeaveElement(((realTimeConstraintTypeClass == null)?(realTimeConstraintTypeClass = (class$("edu.byu.deg.osmx.OSMXRealTimeConstraintType"))):realTimeConstraintTypeClass), 43, ___uri, ___local, ___qname))));
                        return ;
                    case  44:
                        // For an OSM tag closing straight away, each pending OSM attribute is
                        // replayed one event at a time before an OSMXOSMType child is started.
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0)
                        {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "order");
                        if (attIdx >= 0)
                        {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "y");
                        if (attIdx >= 0)
                        {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "x");
                        if (attIdx >= 0)
                        {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "height");
                        if (attIdx >= 0)
                        {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "width");
                        if (attIdx >= 0)
                        {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "version");
                        if (attIdx >= 0)
                        {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "ontologyName");
                        if (attIdx >= 0)
                        {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        _OSM = ((OSMXOSMType)(spawnChildFromLeaveElement(((osmClass == null)?(osmClass = (class$("edu.byu.deg.osmx.OSMXOSMType"))):osmClass), 45, ___uri, ___local, ___qname)));
                        return ;
                    // With no further child tag, the optional steps are skipped in turn (34, 37,
                    // 40, 41) and the end tag ends up with the parent.
                    case  34:
                        state = 37;
                        continue;
                    case  37:
                        state = 40;
                        continue;
                    case  41:
                        // Returns control to the parent handler and passes it this end tag, which
                        // closes this element.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  45:
                        // The OSM end tag pops the attributes pushed in state 40 and ends this
                        // element's content at 41.
                        if (("OSM" == ___local)&&(("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)))
                        {
                            context.popAttributes();
                            state = 41;
                            return ;
                        }
                        break;
                    case  43:
                        // The RTC end tag pops its attributes and returns to 40, so another RTC or
                        // an OSM may follow.
                        if (("RTC" == ___local)&&(("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)))
                        {
                            context.popAttributes();
                            state = 40;
                            return ;
                        }
                        break;
                    case  35:
                        // For a Style tag closing while still in state 35, a pending fillColor is
                        // replayed; otherwise an empty OSMXStyleType child is started that resumes
                        // at 36.
                        attIdx = context.getAttribute("", "fillColor");
                        if (attIdx >= 0)
                        {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        _Style = ((OSMXStyleType)(spawnChildFromLeaveElement(((styleClass == null)?(styleClass = (class$("edu.byu.deg.osmx.OSMXStyleType"))):styleClass), 36, ___uri, ___local, ___qname)));
                        return ;
                    case  36:
                        // The Style end tag pops its attributes and moves on to the Identifier
                        // check at 37.
                        if (("Style" == ___local)&&(("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)))
                        {
                            context.popAttributes();
                            state = 37;
                            return ;
                        }
                        break;
                    case  39:
                        // The Identifier end tag, again in the empty namespace, pops its
                        // attributes and moves on to the RTC and OSM loop at 40.
                        if (("Identifier" == ___local)&&(("" == ___uri)))
                        {
                            context.popAttributes();
                            state = 40;
                            return ;
                        }
                        break;
                    case  40:
                        // No more RTC or OSM children, so the end tag is passed on from state 41.
                        state = 41;
                        continue;
                }
                // Reached by break when a child-end state sees a different end tag, or from a
                // state with no case; the base handler then receives the end tag.
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Handles attributes delivered as separate events instead of being found through the
         * context lookup. At each attribute state, a matching name moves to the next state, where
         * handleText parses the value; a name that does not match skips that attribute's group.
         * Example: an order attribute at state 0 passes states 0 and 3 and stops at 7; handleText
         * at 7 calls eatText4 and moves to 8.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true)
            {
                switch (state)
                {
                    case  0:
                        if (("highLevel" == ___local)&&(("" == ___uri)))
                        {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue;
                    case  3:
                        if (("collapsed" == ___local)&&(("" == ___uri)))
                        {
                            state = 4;
                            return ;
                        }
                        state = 6;
                        continue;
                    case  6:
                        if (("order" == ___local)&&(("" == ___uri)))
                        {
                            state = 7;
                            return ;
                        }
                        state = 9;
                        continue;
                    case  9:
                        if (("y" == ___local)&&(("" == ___uri)))
                        {
                            state = 10;
                            return ;
                        }
                        state = 12;
                        continue;
                    case  12:
                        if (("x" == ___local)&&(("" == ___uri)))
                        {
                            state = 13;
                            return ;
                        }
                        state = 15;
                        continue;
                    case  15:
                        if (("height" == ___local)&&(("" == ___uri)))
                        {
                            state = 16;
                            return ;
                        }
                        state = 18;
                        continue;
                    case  18:
                        if (("width" == ___local)&&(("" == ___uri)))
                        {
                            state = 19;
                            return ;
                        }
                        state = 21;
                        continue;
                    case  21:
                        if (("centered" == ___local)&&(("" == ___uri)))
                        {
                            state = 22;
                            return ;
                        }
                        state = 24;
                        continue;
                    case  24:
                        if (("trigger" == ___local)&&(("" == ___uri)))
                        {
                            state = 25;
                            return ;
                        }
                        state = 27;
                        continue;
                    case  27:
                        if (("hasAction" == ___local)&&(("" == ___uri)))
                        {
                            state = 28;
                            return ;
                        }
                        state = 30;
                        continue;
                    case  30:
                        if (("action" == ___local)&&(("" == ___uri)))
                        {
                            state = 31;
                            return ;
                        }
                        state = 33;
                        continue;
                    case  33:
                        // Any attribute reaching state 33, id or otherwise, is given to the
                        // ModelElementImpl handler, which resumes this one at 34.
                        if (("id" == ___local)&&(("" == ___uri)))
                        {
                            spawnHandlerFromEnterAttribute((((ModelElementImpl) TransitionTypeImpl.this).new Unmarshaller(context)), 34, ___uri, ___local, ___qname);
                            return ;
                        }
                        spawnHandlerFromEnterAttribute((((ModelElementImpl) TransitionTypeImpl.this).new Unmarshaller(context)), 34, ___uri, ___local, ___qname);
                        return ;
                    // An attribute cannot belong to a child element at these points, so states 34,
                    // 37 and 40 fall through to 41 and the attribute goes back to the parent.
                    case  34:
                        state = 37;
                        continue;
                    case  37:
                        state = 40;
                        continue;
                    case  40:
                        state = 41;
                        continue;
                    case  41:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  44:
                        // Inside an OSM tag opened here, any attribute (one of the named OSM
                        // attributes or any other) starts an OSMXOSMType child that resumes this
                        // handler at 45.
                        if (("id" == ___local)&&(("" == ___uri)))
                        {
                            _OSM = ((OSMXOSMType)(spawnChildFromEnterAttribute(((osmClass == null)?(osmClass = (class$("edu.byu.deg.osmx.OSMXOSMType"))):osmClass), 45, ___uri, ___local, ___qname)));
                            return ;
                        }
                        if (("order" == ___local)&&(("" == ___uri)))
                        {
                            _OSM = ((OSMXOSMType)(spawnChildFromEnterAttribute(((osmClass == null)?(osmClass = (class$("edu.byu.deg.osmx.OSMXOSMType"))):osmClass), 45, ___uri, ___local, ___qname)));
                            return ;
                        }
                        if (("y" == ___local)&&(("" == ___uri)))
                        {
                            _OSM = ((OSMXOSMType)(spawnChildFromEnterAttribute(((osmClass == null)?(osmClass = (class$("edu.byu.deg.osmx.OSMXOSMType"))):osmClass), 45, ___uri, ___local, ___qname)));
                            return ;
                        }
                        if (("x" == ___local)&&(("" == ___uri)))
                        {
                            _OSM = ((OSMXOSMType)(spawnChildFromEnterAttribute(((osmClass == null)?(osmClass = (class$("edu.byu.deg.osmx.OSMXOSMType"))):osmClass), 45, ___uri, ___local, ___qname)));
                            return ;
                        }
                        if (("height" == ___local)&&(("" == ___uri)))
                        {
                            _OSM = ((OSMXOSMType)(spawnChildFromEnterAttribute(((osmClass == null)?(osmClass = (class$("edu.byu.deg.osmx.OSMXOSMType"))):osmClass), 45, ___uri, ___local, ___qname)));
                            return ;
                        }
                        if (("width" == ___local)&&(("" == ___uri)))
                        {
                            _OSM = ((OSMXOSMType)(spawnChildFromEnterAttribute(((osmClass == null)?(osmClass = (class$("edu.byu.deg.osmx.OSMXOSMType"))):osmClass), 45, ___uri, ___local, ___qname)));
                            return ;
                        }
                        if (("version" == ___local)&&(("" == ___uri)))
                        {
                            _OSM = ((OSMXOSMType)(spawnChildFromEnterAttribute(((osmClass == null)?(osmClass = (class$("edu.byu.deg.osmx.OSMXOSMType"))):osmClass), 45, ___uri, ___local, ___qname)));
                            return ;
                        }
                        if (("ontologyName" == ___local)&&(("" == ___uri)))
                        {
                            _OSM = ((OSMXOSMType)(spawnChildFromEnterAttribute(((osmClass == null)?(osmClass = (class$("edu.byu.deg.osmx.OSMXOSMType"))):osmClass), 45, ___uri, ___local, ___qname)));
                            return ;
                        } else
                        {
                            _OSM = ((OSMXOSMType)(spawnChildFromEnterAttribute(((osmClass == null)?(osmClass = (class$("edu.byu.deg.osmx.OSMXOSMType"))):osmClass), 45, ___uri, ___local, ___qname)));
                            return ;
                        }
                    case  42:
                        // Inside an RTC tag opened here, type or any other attribute starts an
                        // OSMXRealTimeConstraintType child, appended to _RTC and resuming at 43.
                        if (("type" == ___local)&&(("" == ___uri)))
                        {
                            _RTC.add(((OSMXRealTimeConstraintType)(spawnChildFromEnterAttribute(((realTimeConstraintTypeClass == null)?(realTimeConstraintTypeClass = (class$("edu.byu.deg.osmx.OSMXRealTimeConstraintType"))):realTimeConstraintTypeClass), 43, ___uri, ___local, ___qname))));
                            return ;
                        } else
                        {
                            _RTC.add(((OSMXRealTimeConstraintType)(spawnChildFromEnterAttribute(((realTimeConstraintTypeClass == null)?(realTimeConstraintTypeClass = (class$("edu.byu.deg.osmx.OSMXRealTimeConstraintType"))):realTimeConstraintTypeClass), 43, ___uri, ___local, ___qname))));
                            return ;
                        }
                    case  38:
                        // Inside the Identifier tag, order, y, x, content or any other attribute
                        // starts the OSMXPositionedText child, which resumes at 39.
                        if (("order" == ___local)&&(("" == ___uri)))
                        {
                            _Identifier = ((OSMXPositionedText)(spawnChildFromEnterAttribute(((identifierClass == null)?(identifierClass = (class$("edu.byu.deg.osmx.OSMXPositionedText"))):identifierClass), 39, ___uri, ___local, ___qname)));
                            return ;
                        }
                        if (("y" == ___local)&&(("" == ___uri)))
                        {
                            _Identifier = ((OSMXPositionedText)(spawnChildFromEnterAttribute(((identifierClass == null)?(identifierClass = (class$("edu.byu.deg.osmx.OSMXPositionedText"))):identifierClass), 39, ___uri, ___local, ___qname)));
                            return ;
                        }
                        if (("x" == ___local)&&(("" == ___uri)))
                        {
                            _Identifier = ((OSMXPositionedText)(spawnChildFromEnterAttribute(((identifierClass == null)?(identifierClass = (class$("edu.byu.deg.osmx.OSMXPositionedText"))):identifierClass), 39, ___uri, ___local, ___qname)));
                            return ;
                        }
                        if (("content" == ___local)&&(("" == ___uri)))
                        {
                            _Identifier = ((OSMXPositionedText)(spawnChildFromEnterAttribute(((identifierClass == null)?(identifierClass = (class$("edu.byu.deg.osmx.OSMXPositionedText"))):identifierClass), 39, ___uri, ___local, ___qname)));
                            return ;
                        } else
                        {
                            _Identifier = ((OSMXPositionedText)(spawnChildFromEnterAttribute(((identifierClass == null)?(identifierClass = (class$("edu.byu.deg.osmx.OSMXPositionedText"))):identifierClass), 39, ___uri, ___local, ___qname)));
                            return ;
                        }
                    case  35:
                        // Inside a Style tag opened here, fillColor or any other attribute starts
                        // an OSMXStyleType child that resumes at 36.
                        if (("fillColor" == ___local)&&(("" == ___uri)))
                        {
                            _Style = ((OSMXStyleType)(spawnChildFromEnterAttribute(((styleClass == null)?(styleClass = (class$("edu.byu.deg.osmx.OSMXStyleType"))):styleClass), 36, ___uri, ___local, ___qname)));
                            return ;
                        } else
                        {
                            _Style = ((OSMXStyleType)(spawnChildFromEnterAttribute(((styleClass == null)?(styleClass = (class$("edu.byu.deg.osmx.OSMXStyleType"))):styleClass), 36, ___uri, ___local, ___qname)));
                            return ;
                        }
                    default:
                        // States such as 1 or 2, inside an attribute already being read, pass the
                        // event to the base handler.
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                }
            }
        }

        /**
         * Closes an attribute read through enterAttribute and handleText. States 2, 5, 8 and so on
         * up to 32 check the name and move to the next group's check state. States 0 to 30 also
         * drain pending context attributes, as the other event methods do.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true)
            {
                switch (state)
                {
                    case  0:
                        attIdx = context.getAttribute("", "highLevel");
                        if (attIdx >= 0)
                        {
                            final String $value = context.eatAttribute(attIdx);
                            eatText3($value);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case  2:
                        // Only the end of highLevel is accepted here; any other name breaks out to
                        // the base handler.
                        if (("highLevel" == ___local)&&(("" == ___uri)))
                        {
                            state = 3;
                            return ;
                        }
                        break;
                    case  3:
                        attIdx = context.getAttribute("", "collapsed");
                        if (attIdx >= 0)
                        {
                            final String $value = context.eatAttribute(attIdx);
                            eatText6($value);
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    case  5:
                        // The end of collapsed moves on to the order check at 6; the later groups
                        // follow the same pattern with their own names.
                        if (("collapsed" == ___local)&&(("" == ___uri)))
                        {
                            state = 6;
                            return ;
                        }
                        break;
                    case  6:
                        attIdx = context.getAttribute("", "order");
                        if (attIdx >= 0)
                        {
                            final String $value = context.eatAttribute(attIdx);
                            eatText4($value);
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    case  8:
                        if (("order" == ___local)&&(("" == ___uri)))
                        {
                            state = 9;
                            return ;
                        }
                        break;
                    case  9:
                        attIdx = context.getAttribute("", "y");
                        if (attIdx >= 0)
                        {
                            final String $value = context.eatAttribute(attIdx);
                            eatText11($value);
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    case  11:
                        if (("y" == ___local)&&(("" == ___uri)))
                        {
                            state = 12;
                            return ;
                        }
                        break;
                    case  12:
                        attIdx = context.getAttribute("", "x");
                        if (attIdx >= 0)
                        {
                            final String $value = context.eatAttribute(attIdx);
                            eatText10($value);
                            state = 15;
                            continue;
                        }
                        state = 15;
                        continue;
                    case  14:
                        if (("x" == ___local)&&(("" == ___uri)))
                        {
                            state = 15;
                            return ;
                        }
                        break;
                    case  15:
                        attIdx = context.getAttribute("", "height");
                        if (attIdx >= 0)
                        {
                            final String $value = context.eatAttribute(attIdx);
                            eatText2($value);
                            state = 18;
                            continue;
                        }
                        state = 18;
                        continue;
                    case  17:
                        if (("height" == ___local)&&(("" == ___uri)))
                        {
                            state = 18;
                            return ;
                        }
                        break;
                    case  18:
                        attIdx = context.getAttribute("", "width");
                        if (attIdx >= 0)
                        {
                            final String $value = context.eatAttribute(attIdx);
                            eatText1($value);
                            state = 21;
                            continue;
                        }
                        state = 21;
                        continue;
                    case  20:
                        if (("width" == ___local)&&(("" == ___uri)))
                        {
                            state = 21;
                            return ;
                        }
                        break;
                    case  21:
                        attIdx = context.getAttribute("", "centered");
                        if (attIdx >= 0)
                        {
                            final String $value = context.eatAttribute(attIdx);
                            eatText5($value);
                            state = 24;
                            continue;
                        }
                        state = 24;
                        continue;
                    case  23:
                        if (("centered" == ___local)&&(("" == ___uri)))
                        {
                            state = 24;
                            return ;
                        }
                        break;
                    case  24:
                        attIdx = context.getAttribute("", "trigger");
                        if (attIdx >= 0)
                        {
                            final String $value = context.eatAttribute(attIdx);
                            eatText9($value);
                            state = 27;
                            continue;
                        }
                        state = 27;
                        continue;
                    case  26:
                        // The end of trigger moves on to the hasAction check at 27.
                        if (("trigger" == ___local)&&(("" == ___uri)))
                        {
                            state = 27;
                            return ;
                        }
                        break;
                    case  27:
                        attIdx = context.getAttribute("", "hasAction");
                        if (attIdx >= 0)
                        {
                            final String $value = context.eatAttribute(attIdx);
                            eatText8($value);
                            state = 30;
                            continue;
                        }
                        state = 30;
                        continue;
                    case  29:
                        if (("hasAction" == ___local)&&(("" == ___uri)))
                        {
                            state = 30;
                            return ;
                        }
                        break;
                    case  30:
                        attIdx = context.getAttribute("", "action");
                        if (attIdx >= 0)
                        {
                            final String $value = context.eatAttribute(attIdx);
                            eatText7($value);
                            state = 33;
                            continue;
                        }
                        state = 33;
                        continue;
                    case  32:
                        // The end of action completes the last attribute group; state 33 then
                        // handles the inherited part.
                        if (("action" == ___local)&&(("" == ___uri)))
                        {
                            state = 33;
                            return ;
                        }
                        break;
                    case  33:
                        // A pending id is replayed and the attribute end is re-sent to the current
                        // handler; otherwise the ModelElementImpl handler takes over and resumes
                        // this one at 34.
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0)
                        {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        spawnHandlerFromLeaveAttribute((((ModelElementImpl) TransitionTypeImpl.this).new Unmarshaller(context)), 34, ___uri, ___local, ___qname);
                        return ;
                    case  34:
                        // After the inherited part there is no attribute left to close here, so
                        // the event moves on towards 41 and the parent.
                        state = 37;
                        continue;
                    case  38:
                        // For the Identifier tag, pending attributes are replayed one per event
                        // before an OSMXPositionedText child is started that resumes at 39.
                        attIdx = context.getAttribute("", "order");
                        if (attIdx >= 0)
                        {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "y");
                        if (attIdx >= 0)
                        {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "x");
                        if (attIdx >= 0)
                        {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "content");
                        if (attIdx >= 0)
                        {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        _Identifier = ((OSMXPositionedText)(spawnChildFromLeaveAttribute(((identifierClass == null)?(identifierClass = (class$("edu.byu.deg.osmx.OSMXPositionedText"))):identifierClass), 39, ___uri, ___local, ___qname)));
                        return ;
                    case  42:
                        attIdx = context.getAttribute("", "type");
                        if (attIdx >= 0)
                        {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        _RTC.add(((OSMXRealTimeConstraintType)(spawnChildFromLeaveAttribute(((realTimeConstraintTypeClass == null)?(realTimeConstraintTypeClass = (class$("edu.byu.deg.osmx.OSMXRealTimeConstraintType"))):realTimeConstraintTypeClass), 43, ___uri, ___local, ___qname))));
                        return ;
                    case  44:
                        // For an OSM tag, the eight pending OSM attributes are replayed one per
                        // event before an OSMXOSMType child is started that resumes at 45.
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0)
                        {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "order");
                        if (attIdx >= 0)
                        {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "y");
                        if (attIdx >= 0)
                        {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "x");
                        if (attIdx >= 0)
                        {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "height");
                        if (attIdx >= 0)
                        {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "width");
                        if (attIdx >= 0)
                        {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "version");
                        if (attIdx >= 0)
                        {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "ontologyName");
                        if (attIdx >= 0)
                        {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        _OSM = ((OSMXOSMType)(spawnChildFromLeaveAttribute(((osmClass == null)?(osmClass = (class$("edu.byu.deg.osmx.OSMXOSMType"))):osmClass), 45, ___uri, ___local, ___qname)));
                        return ;
                    case  35:
                        attIdx = context.getAttribute("", "fillColor");
                        if (attIdx >= 0)
                        {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        _Style = ((OSMXStyleType)(spawnChildFromLeaveAttribute(((styleClass == null)?(styleClass = (class$("edu.byu.deg.osmx.OSMXStyleType"))):styleClass), 36, ___uri, ___local, ___qname)));
                        return ;
                    case  37:
                        state = 40;
                        continue;
                    case  40:
                        state = 41;
                        continue;
                    case  41:
                        // Returns control to the parent handler and passes it this attribute end.
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                // States with no case, such as a child-end state, pass the attribute end to the
                // base handler.
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Handles character data. States 1, 4, 7 and so on up to 31 are the value slot of an
         * attribute opened by enterAttribute: the text is parsed into its field, and the state
         * moves to the matching end state. In other states the text drains pending attributes,
         * goes to a child or the parent, or is dropped.
         */
        public void handleText(String value)
            throws SAXException
        {
            try
            {
                int attIdx;
                while (true)
                {
                    switch (state)
                    {
                        case  0:
                            attIdx = context.getAttribute("", "highLevel");
                            if (attIdx >= 0)
                            {
                                final String $value = context.eatAttribute(attIdx);
                                eatText3($value);
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        case  3:
                            attIdx = context.getAttribute("", "collapsed");
                            if (attIdx >= 0)
                            {
                                final String $value = context.eatAttribute(attIdx);
                                eatText6($value);
                                state = 6;
                                continue;
                            }
                            state = 6;
                            continue;
                        case  6:
                            attIdx = context.getAttribute("", "order");
                            if (attIdx >= 0)
                            {
                                final String $value = context.eatAttribute(attIdx);
                                eatText4($value);
                                state = 9;
                                continue;
                            }
                            state = 9;
                            continue;
                        case  9:
                            attIdx = context.getAttribute("", "y");
                            if (attIdx >= 0)
                            {
                                final String $value = context.eatAttribute(attIdx);
                                eatText11($value);
                                state = 12;
                                continue;
                            }
                            state = 12;
                            continue;
                        case  12:
                            attIdx = context.getAttribute("", "x");
                            if (attIdx >= 0)
                            {
                                final String $value = context.eatAttribute(attIdx);
                                eatText10($value);
                                state = 15;
                                continue;
                            }
                            state = 15;
                            continue;
                        case  15:
                            attIdx = context.getAttribute("", "height");
                            if (attIdx >= 0)
                            {
                                final String $value = context.eatAttribute(attIdx);
                                eatText2($value);
                                state = 18;
                                continue;
                            }
                            state = 18;
                            continue;
                        case  18:
                            attIdx = context.getAttribute("", "width");
                            if (attIdx >= 0)
                            {
                                final String $value = context.eatAttribute(attIdx);
                                eatText1($value);
                                state = 21;
                                continue;
                            }
                            state = 21;
                            continue;
                        case  21:
                            attIdx = context.getAttribute("", "centered");
                            if (attIdx >= 0)
                            {
                                final String $value = context.eatAttribute(attIdx);
                                eatText5($value);
                                state = 24;
                                continue;
                            }
                            state = 24;
                            continue;
                        case  24:
                            attIdx = context.getAttribute("", "trigger");
                            if (attIdx >= 0)
                            {
                                final String $value = context.eatAttribute(attIdx);
                                eatText9($value);
                                state = 27;
                                continue;
                            }
                            state = 27;
                            continue;
                        case  27:
                            attIdx = context.getAttribute("", "hasAction");
                            if (attIdx >= 0)
                            {
                                final String $value = context.eatAttribute(attIdx);
                                eatText8($value);
                                state = 30;
                                continue;
                            }
                            state = 30;
                            continue;
                        case  30:
                            attIdx = context.getAttribute("", "action");
                            if (attIdx >= 0)
                            {
                                final String $value = context.eatAttribute(attIdx);
                                eatText7($value);
                                state = 33;
                                continue;
                            }
                            state = 33;
                            continue;
                        case  33:
                            // A pending id is replayed and the text re-sent; otherwise the
                            // ModelElementImpl handler receives the text and resumes this one at
                            // 34.
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0)
                            {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            spawnHandlerFromText((((ModelElementImpl) TransitionTypeImpl.this).new Unmarshaller(context)), 34, value);
                            return ;
                        case  34:
                            state = 37;
                            continue;
                        case  38:
                            // Text inside an Identifier tag opened here is preceded by any pending
                            // attributes; then an OSMXPositionedText child is started to take the
                            // text.
                            attIdx = context.getAttribute("", "order");
                            if (attIdx >= 0)
                            {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "y");
                            if (attIdx >= 0)
                            {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "x");
                            if (attIdx >= 0)
                            {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "content");
                            if (attIdx >= 0)
                            {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            _Identifier = ((OSMXPositionedText)(spawnChildFromText(((identifierClass == null)?(identifierClass = (class$("edu.byu.deg.osmx.OSMXPositionedText"))):identifierClass), 39, value)));
                            return ;
                        case  42:
                            // Text inside an RTC tag opened here starts an
                            // OSMXRealTimeConstraintType child, appended to _RTC, once any pending
                            // type attribute is replayed.
                            attIdx = context.getAttribute("", "type");
                            if (attIdx >= 0)
                            {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            _RTC.add(((OSMXRealTimeConstraintType)(spawnChildFromText(((realTimeConstraintTypeClass == null)?(realTimeConstraintTypeClass = (class$("edu.byu.deg.osmx.OSMXRealTimeConstraintType"))):realTimeConstraintTypeClass), 43, value))));
                            return ;
                        case  44:
                            // Text inside an OSM tag opened here waits until each pending OSM
                            // attribute is replayed, then starts an OSMXOSMType child that resumes
                            // at 45.
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0)
                            {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "order");
                            if (attIdx >= 0)
                            {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "y");
                            if (attIdx >= 0)
                            {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "x");
                            if (attIdx >= 0)
                            {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "height");
                            if (attIdx >= 0)
                            {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "width");
                            if (attIdx >= 0)
                            {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "version");
                            if (attIdx >= 0)
                            {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "ontologyName");
                            if (attIdx >= 0)
                            {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            _OSM = ((OSMXOSMType)(spawnChildFromText(((osmClass == null)?(osmClass = (class$("edu.byu.deg.osmx.OSMXOSMType"))):osmClass), 45, value)));
                            return ;
                        case  35:
                            // Text inside a Style tag opened here starts an OSMXStyleType child
                            // after any pending fillColor is replayed.
                            attIdx = context.getAttribute("", "fillColor");
                            if (attIdx >= 0)
                            {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            _Style = ((OSMXStyleType)(spawnChildFromText(((styleClass == null)?(styleClass = (class$("edu.byu.deg.osmx.OSMXStyleType"))):styleClass), 36, value)));
                            return ;
                        // Reading the value of highLevel; leaveAttribute at state 2 then completes
                        // the group. Each of the cases below pairs an attribute's value state with
                        // its eatText method and end state in the same way.
                        case  1:
                            eatText3(value);
                            state = 2;
                            return ;
                        case  4:
                            eatText6(value);
                            state = 5;
                            return ;
                        case  7:
                            eatText4(value);
                            state = 8;
                            return ;
                        // The value of y is parsed by eatText11 and x by eatText10; the method
                        // numbers do not follow the attribute order.
                        case  10:
                            eatText11(value);
                            state = 11;
                            return ;
                        case  13:
                            eatText10(value);
                            state = 14;
                            return ;
                        case  16:
                            eatText2(value);
                            state = 17;
                            return ;
                        case  19:
                            eatText1(value);
                            state = 20;
                            return ;
                        case  22:
                            eatText5(value);
                            state = 23;
                            return ;
                        // trigger text is stored unchanged by eatText9, with no whitespace
                        // collapsing.
                        case  25:
                            eatText9(value);
                            state = 26;
                            return ;
                        case  28:
                            eatText8(value);
                            state = 29;
                            return ;
                        // action text is stored unchanged by eatText7, then leaveAttribute at 32
                        // leads to state 33.
                        case  31:
                            eatText7(value);
                            state = 32;
                            return ;
                        // Text after the child elements ends this element's content and is passed
                        // to the parent at 41.
                        case  37:
                            state = 40;
                            continue;
                        case  40:
                            state = 41;
                            continue;
                        case  41:
                            // Returns control to the parent handler and passes it the text.
                            revertToParentFromText(value);
                            return ;
                        default:
                            // In any other state, such as 2, 36 or 39, the text is ignored without
                            // error.
                            return ;
                    }
                }
            } catch (RuntimeException e)
            {
                // Runtime errors raised while handling the text are reported through
                // handleUnexpectedTextException along with the text. Parse errors in eatText are
                // already caught inside those methods and do not reach here.
                handleUnexpectedTextException(value, e);
            }
        }

        // Resolves a class by name for the lazily cached class fields.
        static java.lang.Class class$(String className)
        {
            try
            {
                return java.lang.Class.forName(className);
            } catch (ClassNotFoundException e)
            {
                // Rethrown as NoClassDefFoundError, so the inline lookups in the event methods,
                // which declare only SAXException, need no try block.
                throw new NoClassDefFoundError(e.getMessage());
            }
        }

    }

}
