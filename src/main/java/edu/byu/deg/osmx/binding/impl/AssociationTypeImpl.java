/*
 * Maps an XML element to a Java object and back. The element carries optional integer attributes
 * order, y and x and a repeated list of RelSetConnection children. Each setter stores a value and
 * raises a has_ flag. serializeAttributes reads those flags and leaves out any attribute that is
 * unset, and getX and getY return zero when their flag is down. Reading goes the other way through
 * the nested Unmarshaller, a state machine fed by element, attribute and text events. It checks
 * order, then y, then x, passes id and the base-class content to the ModelElementImpl
 * unmarshaller, and then collects RelSetConnection children into the list that all three serialize
 * methods walk.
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
import edu.byu.deg.osmx.OSMXRelSetConnectionType;
import edu.byu.deg.osmx.binding.AssociationType;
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

public class AssociationTypeImpl extends OSMXModelElement implements AssociationType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * True once order has been set through setOrder or parsed by eatText1. serializeAttributes
     * writes the order attribute only while this is true.
     */
    protected boolean has_Order;
    protected int _Order;
    /**
     * Flag for y. While it is false, getY returns zero and serializeAttributes omits the y
     * attribute.
     */
    protected boolean has_Y;
    protected int _Y;
    /**
     * Holds the RelSetConnection entries in document order. Entries that are Element instances
     * write their own tags. Other entries are wrapped in a RelSetConnection element by
     * serializeBody. The list's modified flag, not its size, backs isSetRelSetConnection.
     */
    protected ListImpl _RelSetConnection = new ListImpl(new OSMXElementList());
    protected boolean has_X;
    protected int _X;
    /**
     * Resolved once when the class initialises, through class$ and the versionClass cache. If the
     * JAXBVersion class cannot be loaded, initialisation fails with NoClassDefFoundError.
     */
    public final static Class version = ( AssociationTypeImpl.versionClass == null ? (versionClass = class$("edu.byu.deg.osmx.binding.impl.JAXBVersion")) : AssociationTypeImpl.versionClass );
    /**
     * Built lazily by createRawValidator and then shared by every instance. It stays null until
     * the first validator is requested.
     */
    private static Grammar schemaFragment;
    static Class versionClass;
    /**
     * Lazily filled cache of the AssociationType interface class, shared by
     * PRIMARY_INTERFACE_CLASS and getPrimaryInterface so the class is looked up by name only once.
     */
    static Class associationTypeClass;

    /**
     * Returns the bound interface class, loading it through class$ on the first call and reusing
     * the cached field after that.
     */
    private final static Class PRIMARY_INTERFACE_CLASS()
    {
        return (associationTypeClass == null ? (associationTypeClass = class$("edu.byu.deg.osmx.binding.AssociationType")) : associationTypeClass);
    }

    /**
     * Returns _Order without checking has_Order. An order that was never set reads as 0, and after
     * unsetOrder it still reads as the last stored value.
     */
    public int getOrder()
    {
        return _Order;
    }

    /**
     * Stores the value and raises the flag, so the next serialization writes an order attribute
     * even if the value is 0.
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

    /**
     * Lowers only the flag and leaves _Order untouched. serialization drops the attribute, but
     * getOrder keeps returning the old number.
     */
    public void unsetOrder()
    {
        has_Order = false;
    }

    /**
     * When y is unset, parses the default literal through DatatypeConverter, which yields 0.
     * Unlike getOrder, an unset y never exposes a stale stored value.
     */
    public int getY()
    {
        if(!has_Y)
            return DatatypeConverter.parseInt(DatatypeConverterImpl.installHook("0"));
        else
            return _Y;
    }

    /**
     * Stores y and raises has_Y, so getY returns this value and serializeAttributes writes a y
     * attribute.
     */
    public void setY(int value)
    {
        _Y = value;
        has_Y = true;
    }

    public boolean isSetY()
    {
        return has_Y;
    }

    /**
     * After this, getY returns the default 0 again even though _Y still holds the old number.
     */
    public void unsetY()
    {
        has_Y = false;
    }

    /**
     * Returns the backing list itself rather than a copy. Entries a caller adds or removes through
     * it are exactly what the serialize methods write.
     */
    public List getRelSetConnection()
    {
        return _RelSetConnection;
    }

    /**
     * Reports the list's modified flag. A list whose contents were changed counts as set, and
     * unsetRelSetConnection brings this back to false.
     */
    public boolean isSetRelSetConnection()
    {
        return _RelSetConnection.isModified();
    }

    /**
     * Clears the entries first and then resets the modified flag. The list ends empty and reports
     * as unset whatever clear did to the flag.
     */
    public void unsetRelSetConnection()
    {
        _RelSetConnection.clear();
        _RelSetConnection.setModified(false);
    }

    /**
     * Same defaulting as getY. An unset x reads as 0 from the parsed default literal, not from _X.
     */
    public int getX()
    {
        if(!has_X)
            return DatatypeConverter.parseInt(DatatypeConverterImpl.installHook("0"));
        else
            return _X;
    }

    /**
     * Stores x and raises has_X, so getX returns this value and serializeAttributes writes an x
     * attribute.
     */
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
     * Lowers only the flag. getX falls back to 0 while _X keeps its previous value.
     */
    public void unsetX()
    {
        has_X = false;
    }

    /**
     * Each call builds a new state-machine handler bound to this instance, so parsed values land
     * in this object's fields and list.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
    {
        return new Unmarshaller(context);
    }

    /**
     * Writes the base-class body first, then each list entry in order. An Element entry emits
     * itself via childAsBody. Any other entry is wrapped in a RelSetConnection element in the osmx
     * namespace, and its URIs, attributes and body are written inside that wrapper. For example, a
     * list [a, b] where only a is an Element gives a as its own element, followed by a
     * RelSetConnection element holding b.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx_15 = 0;
        // The size is taken once before the loop. The list must not change while serialization
        // runs, or the index can run past the end or skip entries.
        int len_15 = _RelSetConnection.size();
        super.serializeBody(context);
        do
        {
            // Ends the loop when the index reaches the captured size. An empty list writes nothing
            // after the base-class body.
            if(idx_15 == len_15)
                break;
            if(_RelSetConnection.get(idx_15) instanceof Element)
                context.childAsBody((JAXBObject)_RelSetConnection.get(idx_15++), "RelSetConnection");
            else
            {
                context.startElement("http://www.deg.byu.edu/xml/osmx-1.1.xsd", "RelSetConnection");
                // A second index reads the same entry for URIs and attributes. Only the final
                // childAsBody advances idx_15, so each bare entry is visited once per pass.
                int idx_15u = idx_15;
                context.childAsURIs((JAXBObject)_RelSetConnection.get(idx_15u++), "RelSetConnection");
                // Namespace declarations must be closed before the wrapper's attributes start, and
                // attributes must be closed before body content. This fixes the URI, attribute,
                // body order.
                context.endNamespaceDecls();
                idx_15u = idx_15;
                context.childAsAttributes((JAXBObject)_RelSetConnection.get(idx_15u++), "RelSetConnection");
                context.endAttributes();
                context.childAsBody((JAXBObject)_RelSetConnection.get(idx_15++), "RelSetConnection");
                context.endElement();
            }
        } while(true);
    }

    /**
     * Writes the order, y and x attributes in that order, each only if its flag is set and each in
     * no namespace. It then writes the base-class attributes. Finally it writes attributes only
     * for Element entries in the list, because bare entries get their attributes inside their
     * wrapper in serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx_15 = 0;
        int len_15 = _RelSetConnection.size();
        if(has_Order)
        {
            context.startAttribute("", "order");
            try
            {
                // A failed int-to-text conversion goes to Util.handlePrintConversionException
                // instead of leaving the method. endAttribute below still runs, so the attribute
                // is always closed.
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
                context.text(DatatypeConverter.printInt(_Y), "");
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
                context.text(DatatypeConverter.printInt(_X), "");
            }
            catch(Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Base-class attributes follow this class's own three. Changing the order changes the
        // attribute order in the output.
        super.serializeAttributes(context);
        // Non-Element entries are skipped by only advancing the index. Their attributes are
        // written inside their own wrapper element by serializeBody.
        do
        {
            if(idx_15 == len_15)
                break;
            if(_RelSetConnection.get(idx_15) instanceof Element)
                context.childAsAttributes((JAXBObject)_RelSetConnection.get(idx_15++), "RelSetConnection");
            else
                idx_15++;
        } while(true);
    }

    /**
     * Writes the base-class namespace URIs, then those of Element entries. Bare entries are
     * skipped because serializeBody declares their URIs inside the wrapper it opens for them.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx_15 = 0;
        int len_15 = _RelSetConnection.size();
        super.serializeURIs(context);
        do
        {
            if(idx_15 == len_15)
                break;
            if(_RelSetConnection.get(idx_15) instanceof Element)
                context.childAsURIs((JAXBObject)_RelSetConnection.get(idx_15++), "RelSetConnection");
            else
                idx_15++;
        } while(true);
    }

    /**
     * Same lookup as PRIMARY_INTERFACE_CLASS, sharing the associationTypeClass cache.
     */
    public Class getPrimaryInterface()
    {
        return (associationTypeClass == null ? (associationTypeClass = class$("edu.byu.deg.osmx.binding.AssociationType")) : associationTypeClass);
    }

    /**
     * Deserializes the schema grammar on the first call only and caches it. Every call returns a
     * new REDocumentDeclaration over that one shared grammar.
     */
    public DocumentDeclaration createRawValidator()
    {
        if(schemaFragment == null)
            schemaFragment = SchemaDeserializer.deserialize("");
        return new REDocumentDeclaration(schemaFragment);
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
     * Event-driven reader whose state field moves through these values. States 0, 3 and 6 look for
     * order, y and x among the pending attributes, and 1, 4 and 7 wait for their text. States 2, 5
     * and 8 wait for those attributes to close, and 9 passes id and the base-class content to the
     * ModelElementImpl unmarshaller, which returns here at 10. States 10 and 13 accept
     * RelSetConnection children, and 11 and 12 deal with RelSetConnection attributes. From 13, any
     * other event returns control to the parent handler.
     */
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
    {

        /**
         * The enclosing object that every parsed value and child is written into.
         */
        public Object owner()
        {
            return AssociationTypeImpl.this;
        }

        /**
         * Loops so that states which only move forward (0 to 3 to 6 to 9) can run one after
         * another within a single event. For example, on an element start with order="2" and
         * x="5", state 0 parses order and moves to 3, state 3 finds no y and moves to 6, and state
         * 6 parses x and moves to 9. State 9 then passes the event on.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            while(true)
            {
                switch(state)
                {
                case 0: // '\0'
                    attIdx = context.getAttribute("", "order");
                    if(attIdx >= 0)
                    {
                        // Takes the pending attribute's text and parses it into _Order through
                        // eatText1.
                        String value = context.eatAttribute(attIdx);
                        eatText1(value);
                        state = 3;
                        continue;
                    }
                    // A missing order is not an error; the machine simply moves on to check y.
                    state = 3;
                    continue;

                case 3: // '\003'
                    attIdx = context.getAttribute("", "y");
                    if(attIdx >= 0)
                    {
                        String value = context.eatAttribute(attIdx);
                        eatText3(value);
                        state = 6;
                        continue;
                    }
                    state = 6;
                    continue;

                case 6: // '\006'
                    attIdx = context.getAttribute("", "x");
                    if(attIdx >= 0)
                    {
                        String value = context.eatAttribute(attIdx);
                        eatText2(value);
                        state = 9;
                        continue;
                    }
                    state = 9;
                    continue;

                case 9: // '\t'
                    attIdx = context.getAttribute("", "id");
                    // When an id attribute is pending, it is consumed and the same element event
                    // is re-sent to the context's current handler. Consuming id can move control
                    // to the handler that processes attributes.
                    if(attIdx >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                    } else
                    {
                        // With no id pending, starts the ModelElementImpl unmarshaller for the
                        // base-class part of this element. When it finishes, control comes back
                        // here in state 10.
                        spawnHandlerFromEnterElement(((ModelElementImpl) AssociationTypeImpl.this).new Unmarshaller(context), 10, ___uri, ___local, ___qname, __atts);
                    }
                    return;

                case 10: // '\n'
                    // Names are compared with == rather than equals. This holds only if the
                    // context supplies interned strings for element names and namespace URIs.
                    if("RelSetConnection" == ___local && "http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)
                    {
                        ListImpl l = _RelSetConnection;
                        Class c = (relSetConnectionImplClass == null ? (relSetConnectionImplClass = class$("edu.byu.deg.osmx.binding.impl.RelSetConnectionImpl")) : relSetConnectionImplClass);
                        // Starts a RelSetConnectionImpl child handler for this element and appends
                        // the object it fills to the list. This handler resumes in state 13 once
                        // the child is done.
                        l.add((RelSetConnectionImpl)spawnChildFromEnterElement(c, 13, ___uri, ___local, ___qname, __atts));
                        return;
                    }
                    if("RelSetConnection" == ___local && "http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)
                    {
                        context.pushAttributes(__atts, false);
                        state = 11;
                        return;
                    }
                    break;

                // Handles the attributes of a RelSetConnection whose attributes were pushed onto
                // the context. The first one found among functional, optional, isDomainSide,
                // order, angle and objectSet is consumed, and the event goes to the current
                // handler.
                case 11: // '\013'
                    attIdx = context.getAttribute("", "functional");
                    if(attIdx >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }
                    attIdx = context.getAttribute("", "optional");
                    if(attIdx >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }
                    attIdx = context.getAttribute("", "isDomainSide");
                    if(attIdx >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }
                    attIdx = context.getAttribute("", "order");
                    if(attIdx >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }
                    attIdx = context.getAttribute("", "angle");
                    if(attIdx >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }
                    attIdx = context.getAttribute("", "objectSet");
                    if(attIdx >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }
                    break;

                // After one child, another RelSetConnection repeats the list step. Any other
                // element ends this object's content, and the event is handed back to the parent
                // handler.
                case 13: // '\r'
                    if("RelSetConnection" == ___local && "http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)
                    {
                        ListImpl l = _RelSetConnection;
                        Class c = (relSetConnectionImplClass == null ? (relSetConnectionImplClass = class$("edu.byu.deg.osmx.binding.impl.RelSetConnectionImpl")) : relSetConnectionImplClass);
                        l.add((RelSetConnectionImpl)spawnChildFromEnterElement(c, 13, ___uri, ___local, ___qname, __atts));
                        return;
                    }
                    if("RelSetConnection" == ___local && "http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)
                    {
                        context.pushAttributes(__atts, false);
                        state = 11;
                        return;
                    }
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;

                default:
                    break;
                }
                // Events that match nothing in the current state fall to the base handler's
                // enterElement.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
        }

        /**
         * Collapses whitespace before parsing, so " 12 " becomes 12. If parsing throws, neither
         * _Order nor has_Order changes, and the error goes to handleParseConversionException.
         */
        private void eatText1(String value)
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
         * Parses the x attribute. The numbering of these helpers does not follow attribute order,
         * since eatText2 is x and eatText3 is y.
         */
        private void eatText2(String value)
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

        /**
         * Parses the y attribute with the same whitespace collapse and failure handling as
         * eatText1.
         */
        private void eatText3(String value)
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
         * Runs the same order/y/x scan as enterElement, so an element that closes without children
         * still has its attributes read. State 12 closes a RelSetConnection wrapper, and state 13
         * hands the end of this element back to the parent.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while(true)
            {
                switch(state)
                {
                case 0: // '\0'
                    attIdx = context.getAttribute("", "order");
                    if(attIdx >= 0)
                    {
                        String value = context.eatAttribute(attIdx);
                        eatText1(value);
                        state = 3;
                    } else
                    {
                        state = 3;
                    }
                    continue;

                case 3: // '\003'
                    attIdx = context.getAttribute("", "y");
                    if(attIdx >= 0)
                    {
                        String value = context.eatAttribute(attIdx);
                        eatText3(value);
                        state = 6;
                    } else
                    {
                        state = 6;
                    }
                    continue;

                case 6: // '\006'
                    attIdx = context.getAttribute("", "x");
                    if(attIdx >= 0)
                    {
                        String value = context.eatAttribute(attIdx);
                        eatText2(value);
                        state = 9;
                    } else
                    {
                        state = 9;
                    }
                    continue;

                case 9: // '\t'
                    attIdx = context.getAttribute("", "id");
                    if(attIdx >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        // The end event is passed to whichever handler is current after consuming
                        // id, so the handler processing id also sees the element close.
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return;
                    } else
                    {
                        // Starts the base-class handler on the end event itself, for an element
                        // that closes with no id pending. Control then returns here in state 10.
                        spawnHandlerFromLeaveElement(((ModelElementImpl) AssociationTypeImpl.this).new Unmarshaller(context), 10, ___uri, ___local, ___qname);
                        return;
                    }

                case 11: // '\013'
                    attIdx = context.getAttribute("", "functional");
                    if(attIdx >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return;
                    }
                    attIdx = context.getAttribute("", "optional");
                    if(attIdx >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return;
                    }
                    attIdx = context.getAttribute("", "isDomainSide");
                    if(attIdx >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return;
                    }
                    attIdx = context.getAttribute("", "order");
                    if(attIdx >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return;
                    }
                    attIdx = context.getAttribute("", "angle");
                    if(attIdx >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return;
                    }
                    attIdx = context.getAttribute("", "objectSet");
                    if(attIdx >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return;
                    }
                    break;

                // Pops the attribute set pushed when the RelSetConnection element began, keeping
                // pushes and pops paired, and moves to state 13 for further children.
                case 12: // '\f'
                    if("RelSetConnection" == ___local && "http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)
                    {
                        context.popAttributes();
                        state = 13;
                        return;
                    }
                    break;

                case 13: // '\r'
                    // The closing tag belongs to this element, so control goes back to the parent
                    // handler.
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
         * Handles attribute events. In states 0, 3 and 6, an order, y or x attribute moves to 1, 4
         * or 7 to wait for its text, and any other attribute moves on to the next check. In state
         * 9, every attribute, id or not, starts the ModelElementImpl handler with return state 10.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while(true)
            {
                switch(state)
                {
                case 0: // '\0'
                    if("order" == ___local && "" == ___uri)
                    {
                        state = 1;
                        return;
                    }
                    state = 3;
                    continue;

                case 3: // '\003'
                    if("y" == ___local && "" == ___uri)
                    {
                        state = 4;
                        return;
                    }
                    state = 6;
                    continue;

                case 6: // '\006'
                    if("x" == ___local && "" == ___uri)
                    {
                        state = 7;
                        return;
                    }
                    state = 9;
                    continue;

                case 9: // '\t'
                    if("id" == ___local && "" == ___uri)
                    {
                        spawnHandlerFromEnterAttribute(((ModelElementImpl) AssociationTypeImpl.this).new Unmarshaller(context), 10, ___uri, ___local, ___qname);
                        return;
                    }
                    spawnHandlerFromEnterAttribute(((ModelElementImpl) AssociationTypeImpl.this).new Unmarshaller(context), 10, ___uri, ___local, ___qname);
                    return;

                // Each RelSetConnection attribute starts an OSMXRelSetConnectionType child
                // handler, and the object it fills is appended to the list. This handler resumes
                // in state 12, where the closing element tag pops the pushed attributes.
                case 11: // '\013'
                    if("functional" == ___local && "" == ___uri)
                    {
                        ListImpl l = _RelSetConnection;
                        Class c = (relSetConnectionTypeClass == null ? (relSetConnectionTypeClass = class$("edu.byu.deg.osmx.OSMXRelSetConnectionType")) : relSetConnectionTypeClass);
                        l.add((OSMXRelSetConnectionType)spawnChildFromEnterAttribute(c, 12, ___uri, ___local, ___qname));
                        return;
                    }
                    if("optional" == ___local && "" == ___uri)
                    {
                        ListImpl l = _RelSetConnection;
                        Class c = (relSetConnectionTypeClass == null ? (relSetConnectionTypeClass = class$("edu.byu.deg.osmx.OSMXRelSetConnectionType")) : relSetConnectionTypeClass);
                        l.add((OSMXRelSetConnectionType)spawnChildFromEnterAttribute(c, 12, ___uri, ___local, ___qname));
                        return;
                    }
                    if("isDomainSide" == ___local && "" == ___uri)
                    {
                        ListImpl l = _RelSetConnection;
                        Class c = (relSetConnectionTypeClass == null ? (relSetConnectionTypeClass = class$("edu.byu.deg.osmx.OSMXRelSetConnectionType")) : relSetConnectionTypeClass);
                        l.add((OSMXRelSetConnectionType)spawnChildFromEnterAttribute(c, 12, ___uri, ___local, ___qname));
                        return;
                    }
                    if("order" == ___local && "" == ___uri)
                    {
                        ListImpl l = _RelSetConnection;
                        Class c = (relSetConnectionTypeClass == null ? (relSetConnectionTypeClass = class$("edu.byu.deg.osmx.OSMXRelSetConnectionType")) : relSetConnectionTypeClass);
                        l.add((OSMXRelSetConnectionType)spawnChildFromEnterAttribute(c, 12, ___uri, ___local, ___qname));
                        return;
                    }
                    if("angle" == ___local && "" == ___uri)
                    {
                        ListImpl l = _RelSetConnection;
                        Class c = (relSetConnectionTypeClass == null ? (relSetConnectionTypeClass = class$("edu.byu.deg.osmx.OSMXRelSetConnectionType")) : relSetConnectionTypeClass);
                        l.add((OSMXRelSetConnectionType)spawnChildFromEnterAttribute(c, 12, ___uri, ___local, ___qname));
                        return;
                    }
                    if("objectSet" == ___local && "" == ___uri)
                    {
                        ListImpl l = _RelSetConnection;
                        Class c = (relSetConnectionTypeClass == null ? (relSetConnectionTypeClass = class$("edu.byu.deg.osmx.OSMXRelSetConnectionType")) : relSetConnectionTypeClass);
                        l.add((OSMXRelSetConnectionType)spawnChildFromEnterAttribute(c, 12, ___uri, ___local, ___qname));
                        return;
                    }
                    break;

                // An attribute arriving after the children means this element's content is over,
                // so control returns to the parent.
                case 13: // '\r'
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
         * States 2, 5 and 8 close the order, y or x attribute and move to 3, 6 or 9. States 0, 3,
         * 6, 9 and 11 repeat the pending-attribute scan, so an attribute end can also drive the
         * machine forward.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while(true)
            {
                switch(state)
                {
                case 0: // '\0'
                    attIdx = context.getAttribute("", "order");
                    if(attIdx >= 0)
                    {
                        String value = context.eatAttribute(attIdx);
                        eatText1(value);
                        state = 3;
                    } else
                    {
                        state = 3;
                    }
                    continue;

                case 2: // '\002'
                    if("order" == ___local && "" == ___uri)
                    {
                        state = 3;
                        return;
                    }
                    break;

                case 3: // '\003'
                    attIdx = context.getAttribute("", "y");
                    if(attIdx >= 0)
                    {
                        String value = context.eatAttribute(attIdx);
                        eatText3(value);
                        state = 6;
                    } else
                    {
                        state = 6;
                    }
                    continue;

                case 5: // '\005'
                    if("y" == ___local && "" == ___uri)
                    {
                        state = 6;
                        return;
                    }
                    break;

                case 6: // '\006'
                    attIdx = context.getAttribute("", "x");
                    if(attIdx >= 0)
                    {
                        String value = context.eatAttribute(attIdx);
                        eatText2(value);
                        state = 9;
                    } else
                    {
                        state = 9;
                    }
                    continue;

                case 8: // '\b'
                    if("x" == ___local && "" == ___uri)
                    {
                        state = 9;
                        return;
                    }
                    break;

                case 9: // '\t'
                    attIdx = context.getAttribute("", "id");
                    if(attIdx >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return;
                    } else
                    {
                        spawnHandlerFromLeaveAttribute(((ModelElementImpl) AssociationTypeImpl.this).new Unmarshaller(context), 10, ___uri, ___local, ___qname);
                        return;
                    }

                case 11: // '\013'
                    attIdx = context.getAttribute("", "functional");
                    if(attIdx >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }
                    attIdx = context.getAttribute("", "optional");
                    if(attIdx >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }
                    attIdx = context.getAttribute("", "isDomainSide");
                    if(attIdx >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }
                    attIdx = context.getAttribute("", "order");
                    if(attIdx >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }
                    attIdx = context.getAttribute("", "angle");
                    if(attIdx >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }
                    attIdx = context.getAttribute("", "objectSet");
                    if(attIdx >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }
                    break;

                case 13: // '\r'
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
         * In states 1, 4 and 7, the text is the value of order, y or x, and it is parsed before
         * moving to 2, 5 or 8. In state 13, text returns control to the parent. Text in any state
         * without a case is ignored.
         */
        public void handleText(String value)
            throws SAXException
        {
            try
            {
                int attIdx;
                while(true)
                {
                    switch(state)
                    {
                    case 0: // '\0'
                        attIdx = context.getAttribute("", "order");
                        if(attIdx >= 0)
                        {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                        } else
                        {
                            state = 3;
                        }
                        continue;

                    case 1: // '\001'
                        eatText1(value);
                        state = 2;
                        return;

                    case 3: // '\003'
                        attIdx = context.getAttribute("", "y");
                        if(attIdx >= 0)
                        {
                            String v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 6;
                        } else
                        {
                            state = 6;
                        }
                        continue;

                    case 4: // '\004'
                        eatText3(value);
                        state = 5;
                        return;

                    case 6: // '\006'
                        attIdx = context.getAttribute("", "x");
                        if(attIdx >= 0)
                        {
                            String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 9;
                        } else
                        {
                            state = 9;
                        }
                        continue;

                    case 7: // '\007'
                        eatText2(value);
                        state = 8;
                        return;

                    case 9: // '\t'
                        attIdx = context.getAttribute("", "id");
                        if(attIdx >= 0)
                        {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return;
                        } else
                        {
                            spawnHandlerFromText(((ModelElementImpl) AssociationTypeImpl.this).new Unmarshaller(context), 10, value);
                            return;
                        }

                    // If none of the RelSetConnection attributes is pending, the text is dropped
                    // and the state stays at 11.
                    case 11: // '\013'
                        attIdx = context.getAttribute("", "functional");
                        if(attIdx >= 0)
                        {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return;
                        }
                        attIdx = context.getAttribute("", "optional");
                        if(attIdx >= 0)
                        {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return;
                        }
                        attIdx = context.getAttribute("", "isDomainSide");
                        if(attIdx >= 0)
                        {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return;
                        }
                        attIdx = context.getAttribute("", "order");
                        if(attIdx >= 0)
                        {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return;
                        }
                        attIdx = context.getAttribute("", "angle");
                        if(attIdx >= 0)
                        {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return;
                        }
                        attIdx = context.getAttribute("", "objectSet");
                        if(attIdx >= 0)
                        {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return;
                        } else
                        {
                            return;
                        }

                    case 13: // '\r'
                        revertToParentFromText(value);
                        return;

                    default:
                        return;
                    }
                }
            }
            catch(RuntimeException e)
            {
                // Runtime failures while handling text are reported together with the text that
                // caused them, rather than thrown out of the handler.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Lets a caller start the machine partway through, at the given state instead of the base
         * class's initial one.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState)
        {
            this(context);
            state = startState;
        }

        public Unmarshaller(UnmarshallingContext context)
        {
            super(context, "--------------");
        }

        /**
         * Lazily loaded, cached class objects for the two kinds of child handler started in
         * enterElement and enterAttribute.
         */
        static Class relSetConnectionImplClass;
        static Class relSetConnectionTypeClass;

    }
}
