/*
 * Holds one OSMX data frame and converts it to and from XML. Its content is an optional default
 * canonicalization method, one internal type specification, and ordered lists of value phrases,
 * keyword phrases and methods. Writing runs in three passes over the data: namespace URIs,
 * attributes and body. Each pass walks the lists in the same order: value phrases, then keyword
 * phrases, then methods. Reading is done by the inner Unmarshaller, a numbered-state machine
 * driven by element, attribute and text events, which fills this object's fields and lists
 * directly and spawns child handlers for nested content. The lists are assigned only in the
 * constructor here, so the getters hand out the same live lists that the unmarshaller appends to.
 */
package edu.byu.deg.osmx.binding.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import edu.byu.deg.osmx.OSMXElement;
import edu.byu.deg.osmx.OSMXElementList;
import edu.byu.deg.osmx.OSMXKeywordPhraseType;
import edu.byu.deg.osmx.OSMXMethodType;
import edu.byu.deg.osmx.OSMXTypeSpecification;
import edu.byu.deg.osmx.OSMXValuePhraseType;
import edu.byu.deg.osmx.binding.DataFrameType;
import edu.byu.deg.osmx.binding.TypeSpecification;
import edu.byu.deg.osmx.binding.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import edu.byu.deg.osmx.binding.impl.runtime.UnmarshallableObject;
import edu.byu.deg.osmx.binding.impl.runtime.UnmarshallingContext;
import edu.byu.deg.osmx.binding.impl.runtime.UnmarshallingEventHandler;
import edu.byu.deg.osmx.binding.impl.runtime.Util;
import edu.byu.deg.osmx.binding.impl.runtime.ValidatableObject;
import edu.byu.deg.osmx.binding.impl.runtime.XMLSerializable;
import edu.byu.deg.osmx.binding.impl.runtime.XMLSerializer;

import java.util.List;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Binding class behind DataFrameType. Plain getters and setters serve the interface. The runtime
 * interfaces let a serializer, an unmarshalling context and a validator drive it through
 * serializeURIs, serializeAttributes and serializeBody, createUnmarshaller and createRawValidator.
 */
public class DataFrameTypeImpl extends OSMXElement
    implements DataFrameType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * The single type specification written inside the InternalRepresentation wrapper. The
     * unmarshaller sets it in state 4 from an ObjectSetReference or DataType child. serializeBody
     * casts it to JAXBObject, so it has to be such an object whenever this frame is written.
     */
    protected TypeSpecification _InternalRepresentation;
    /**
     * Written as the defaultCanonicalizationMethod attribute only when non-null. The reader stores
     * the attribute text unchanged through eatText1.
     */
    protected String _DefaultCanonicalizationMethod;
    /**
     * Each of the three lists wraps an OSMXElementList in ListImpl. The isSet methods read the
     * wrapper's modified flag rather than counting items. The unmarshaller adds parsed children to
     * the lists in document order.
     */
    protected ListImpl _Method;
    protected ListImpl _KeywordPhrase;
    protected ListImpl _ValuePhrase;
    /**
     * Assigned exactly once, by the static initializer, to the loaded JAXBVersion class.
     */
    public static final Class version;
    /**
     * Grammar shared by every instance. createRawValidator deserializes it on first use and reuses
     * it afterwards.
     */
    private static Grammar schemaFragment;
    /**
     * Cache that the static initializer checks before loading JAXBVersion by name.
     */
    static Class versionClass;
    /**
     * Cache for the DataFrameType interface, filled by PRIMARY_INTERFACE_CLASS and by
     * getPrimaryInterface.
     */
    static Class dataFrameTypeClass;

    /**
     * Loads the DataFrameType interface by name on the first call and keeps it in
     * dataFrameTypeClass; later calls return the cached Class. A missing class is rethrown as
     * NoClassDefFoundError, an unchecked Error, so callers need no throws clause.
     */
    private static final Class PRIMARY_INTERFACE_CLASS()
    {
        if(dataFrameTypeClass == null)
            try
            {
                dataFrameTypeClass = Class.forName("edu.byu.deg.osmx.binding.DataFrameType");
            }
            catch(ClassNotFoundException e)
            {
                throw new NoClassDefFoundError(e.getMessage());
            }
        return dataFrameTypeClass;
    }

    public TypeSpecification getInternalRepresentation()
    {
        return _InternalRepresentation;
    }

    public void setInternalRepresentation(TypeSpecification value)
    {
        _InternalRepresentation = value;
    }

    /**
     * Presence means non-null. Because unset only stores null, setting null and unsetting leave
     * the same state.
     */
    public boolean isSetInternalRepresentation()
    {
        return _InternalRepresentation != null;
    }

    public void unsetInternalRepresentation()
    {
        _InternalRepresentation = null;
    }

    public String getDefaultCanonicalizationMethod()
    {
        return _DefaultCanonicalizationMethod;
    }

    public void setDefaultCanonicalizationMethod(String value)
    {
        _DefaultCanonicalizationMethod = value;
    }

    /**
     * Same rule as the internal representation: null counts as unset, and serializeAttributes then
     * writes no attribute.
     */
    public boolean isSetDefaultCanonicalizationMethod()
    {
        return _DefaultCanonicalizationMethod != null;
    }

    public void unsetDefaultCanonicalizationMethod()
    {
        _DefaultCanonicalizationMethod = null;
    }

    public List getMethod()
    {
        return _Method;
    }

    /**
     * True only while the ListImpl's modified flag is up. A list that holds items but was never
     * marked modified reports false.
     */
    public boolean isSetMethod()
    {
        return _Method.isModified();
    }

    /**
     * Clears first and resets the flag second, so isSetMethod reports false afterwards even if the
     * clear itself marks the list as modified.
     */
    public void unsetMethod()
    {
        _Method.clear();
        _Method.setModified(false);
    }

    public List getKeywordPhrase()
    {
        return _KeywordPhrase;
    }

    /**
     * Same flag-based presence test as isSetMethod, applied to the keyword phrase list.
     */
    public boolean isSetKeywordPhrase()
    {
        return _KeywordPhrase.isModified();
    }

    /**
     * Same clear-then-reset order as unsetMethod.
     */
    public void unsetKeywordPhrase()
    {
        _KeywordPhrase.clear();
        _KeywordPhrase.setModified(false);
    }

    public List getValuePhrase()
    {
        return _ValuePhrase;
    }

    /**
     * Same flag-based presence test as isSetMethod, applied to the value phrase list.
     */
    public boolean isSetValuePhrase()
    {
        return _ValuePhrase.isModified();
    }

    /**
     * Same clear-then-reset order as unsetMethod.
     */
    public void unsetValuePhrase()
    {
        _ValuePhrase.clear();
        _ValuePhrase.setModified(false);
    }

    /**
     * Gives the unmarshalling context a handler bound to this instance, so events it receives fill
     * this object's fields. The one-argument constructor leaves the starting state to the base
     * handler.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
    {
        return new Unmarshaller(context);
    }

    /**
     * Writes the element content. It first writes the InternalRepresentation wrapper around the
     * type specification, then each list item. Items that are not Element instances get a wrapper
     * tag opened and closed here. For a wrapped item, the URIs, attributes and body are all
     * requested inside that wrapper.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // Each list has its own cursor and a size read once, before any writing. Each loop stops
        // when its cursor equals that size, so the lists must not change length while this runs.
        int idx = 0;
        int len = _Method.size();
        int idx1 = 0;
        int len1 = _KeywordPhrase.size();
        int idx2 = 0;
        int len2 = _ValuePhrase.size();
        // The wrapper is opened in the empty namespace, which is where state 3 of the unmarshaller
        // looks for it. The type specification then supplies its URIs, attributes and body in that
        // order, each phase closed by the matching serializer call.
        context.startElement("", "InternalRepresentation");
        context.childAsURIs((JAXBObject)_InternalRepresentation, "InternalRepresentation");
        context.endNamespaceDecls();
        context.childAsAttributes((JAXBObject)_InternalRepresentation, "InternalRepresentation");
        context.endAttributes();
        context.childAsBody((JAXBObject)_InternalRepresentation, "InternalRepresentation");
        context.endElement();
        // Value phrases are written before keyword phrases and methods. States 6 to 11 of the
        // unmarshaller accept them in the same order, so written output can be read back in
        // sequence.
        while(idx2 != len2)
        {
            // An item that implements javax.xml.bind.Element is written with childAsBody alone,
            // with no tag opened for it here. Its URIs and attributes are emitted in the other two
            // passes instead.
            if(_ValuePhrase.get(idx2) instanceof Element)
            {
                context.childAsBody((JAXBObject)_ValuePhrase.get(idx2++), "ValuePhrase");
                continue;
            }
            // Any other item is wrapped in a ValuePhrase element in the OSMX namespace and
            // supplies its URIs, attributes and content inside that wrapper.
            context.startElement("http://www.deg.byu.edu/xml/osmx-1.1.xsd", "ValuePhrase");
            // The copies let the URI and attribute calls read the current item without moving
            // idx2. Only the body call advances it. For example, with two plain items, item 0 is
            // read three times through idx2_, idx2__ and idx2, and then idx2 becomes 1.
            int idx2_ = idx2;
            context.childAsURIs((JAXBObject)_ValuePhrase.get(idx2_++), "ValuePhrase");
            context.endNamespaceDecls();
            int idx2__ = idx2;
            context.childAsAttributes((JAXBObject)_ValuePhrase.get(idx2__++), "ValuePhrase");
            context.endAttributes();
            context.childAsBody((JAXBObject)_ValuePhrase.get(idx2++), "ValuePhrase");
            context.endElement();
        }

        // Keyword phrases follow, using the same Element test and the same copied-cursor pattern
        // as the value phrase loop.
        while(idx1 != len1)
        {
            if(_KeywordPhrase.get(idx1) instanceof Element)
            {
                context.childAsBody((JAXBObject)_KeywordPhrase.get(idx1++), "KeywordPhrase");
                continue;
            }
            context.startElement("http://www.deg.byu.edu/xml/osmx-1.1.xsd", "KeywordPhrase");
            int idx1_ = idx1;
            context.childAsURIs((JAXBObject)_KeywordPhrase.get(idx1_++), "KeywordPhrase");
            context.endNamespaceDecls();
            int idx1__ = idx1;
            context.childAsAttributes((JAXBObject)_KeywordPhrase.get(idx1__++), "KeywordPhrase");
            context.endAttributes();
            context.childAsBody((JAXBObject)_KeywordPhrase.get(idx1++), "KeywordPhrase");
            context.endElement();
        }

        // Methods are written last, matching state 11 of the unmarshaller, after which no keyword
        // or value phrase is accepted.
        while(idx != len)
        {
            if(_Method.get(idx) instanceof Element)
            {
                context.childAsBody((JAXBObject)_Method.get(idx++), "Method");
                continue;
            }
            context.startElement("http://www.deg.byu.edu/xml/osmx-1.1.xsd", "Method");
            int idx_ = idx;
            context.childAsURIs((JAXBObject)_Method.get(idx_++), "Method");
            context.endNamespaceDecls();
            int idx__ = idx;
            context.childAsAttributes((JAXBObject)_Method.get(idx__++), "Method");
            context.endAttributes();
            context.childAsBody((JAXBObject)_Method.get(idx++), "Method");
            context.endElement();
        }

    }

    /**
     * Attribute pass. It writes this element's own attribute, then lets Element-typed list items
     * add theirs. Non-Element items are only skipped, because serializeBody writes their
     * attributes inside the wrapper it opens for them.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _Method.size();
        int idx1 = 0;
        int len1 = _KeywordPhrase.size();
        int idx2 = 0;
        int len2 = _ValuePhrase.size();
        // The attribute goes in the empty namespace, matching the reader's getAttribute("",
        // "defaultCanonicalizationMethod").
        if(_DefaultCanonicalizationMethod != null)
        {
            context.startAttribute("", "defaultCanonicalizationMethod");
            try
            {
                context.text(_DefaultCanonicalizationMethod, "DefaultCanonicalizationMethod");
            }
            catch(Exception e)
            {
                // A failure while writing the text is passed to Util with this object and the
                // serializer, instead of escaping from this block. If that call returns, the
                // attribute is still closed.
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // The increment on the skip path keeps the loop moving past wrapped items. Without it, a
        // single non-Element item would stall the loop at that index.
        while(idx2 != len2)
        {
            if(_ValuePhrase.get(idx2) instanceof Element)
            {
                context.childAsAttributes((JAXBObject)_ValuePhrase.get(idx2++), "ValuePhrase");
                continue;
            }
            idx2++;
        }

        while(idx1 != len1)
        {
            if(_KeywordPhrase.get(idx1) instanceof Element)
            {
                context.childAsAttributes((JAXBObject)_KeywordPhrase.get(idx1++), "KeywordPhrase");
                continue;
            }
            idx1++;
        }

        while(idx != len)
        {
            if(_Method.get(idx) instanceof Element)
            {
                context.childAsAttributes((JAXBObject)_Method.get(idx++), "Method");
                continue;
            }
            idx++;
        }

    }

    /**
     * Namespace pass, shaped like serializeAttributes. Only Element-typed items contribute, in
     * value, keyword, method order. Wrapped items and the type specification declare their URIs
     * inside their wrappers in serializeBody.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _Method.size();
        int idx1 = 0;
        int len1 = _KeywordPhrase.size();
        int idx2 = 0;
        int len2 = _ValuePhrase.size();
        while(idx2 != len2)
        {
            if(_ValuePhrase.get(idx2) instanceof Element)
            {
                context.childAsURIs((JAXBObject)_ValuePhrase.get(idx2++), "ValuePhrase");
                continue;
            }
            idx2++;
        }

        while(idx1 != len1)
        {
            if(_KeywordPhrase.get(idx1) instanceof Element)
            {
                context.childAsURIs((JAXBObject)_KeywordPhrase.get(idx1++), "KeywordPhrase");
                continue;
            }
            idx1++;
        }

        while(idx != len)
        {
            if(_Method.get(idx) instanceof Element)
            {
                context.childAsURIs((JAXBObject)_Method.get(idx++), "Method");
                continue;
            }
            idx++;
        }

    }

    /**
     * Returns the cached interface, loading it through PRIMARY_INTERFACE_CLASS on the first call.
     */
    public Class getPrimaryInterface()
    {
        return dataFrameTypeClass == null ? (dataFrameTypeClass = PRIMARY_INTERFACE_CLASS()) : dataFrameTypeClass;
    }

    /**
     * Builds a new REDocumentDeclaration on every call. The grammar it wraps is deserialized only
     * while schemaFragment is still null, then reused.
     */
    public DocumentDeclaration createRawValidator()
    {
        if(schemaFragment == null)
            schemaFragment = SchemaDeserializer.deserialize("");
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Creates the three lists empty, so the getters, serializers and unmarshaller can use them
     * without null checks. The type specification and the attribute stay null, which is the unset
     * state.
     */
    public DataFrameTypeImpl()
    {
        _Method = new ListImpl(new OSMXElementList());
        _KeywordPhrase = new ListImpl(new OSMXElementList());
        _ValuePhrase = new ListImpl(new OSMXElementList());
    }

    /**
     * Runs once, when the class initializes. If JAXBVersion cannot be loaded, the
     * NoClassDefFoundError propagates and class initialization fails.
     */
    static 
    {
        Class theClass = versionClass;
        if(theClass == null)
        {
            try
            {
                theClass = Class.forName("edu.byu.deg.osmx.binding.impl.JAXBVersion");
            }
            catch(ClassNotFoundException e)
            {
                throw new NoClassDefFoundError(e.getMessage());
            }
            versionClass = theClass;
        }
        version = theClass;
    }

    /**
     * Handler that rebuilds a DataFrameTypeImpl from parse events. Its state number marks progress
     * through the content: 0 to 2 cover the optional attribute and 3 to 5 the
     * InternalRepresentation wrapper. State 6 and 7 take value phrases, 8 keyword phrases and 11
     * methods. States 9 and 10, 12 and 13, and 14 and 15 handle a method, keyword phrase or value
     * phrase directly here. Each event method loops, so a state that cannot use the event can
     * advance and re-test the same event.
     */
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
    {

        /**
         * Tells the runtime which object this handler fills: the enclosing DataFrameTypeImpl.
         */
        public Object owner()
        {
            return DataFrameTypeImpl.this;
        }

        /**
         * Handles a start tag. States with optional content step forward and re-test the same tag.
         * For example, with no value phrases, a KeywordPhrase tag in state 6 moves to 7, matches
         * there, and spawns a KeywordPhraseImpl child that resumes this handler in state 8.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            while(true)
            {
                switch(state)
                {
                // Before the first child element, a pending defaultCanonicalizationMethod
                // attribute is read straight from the context and stored. Either way the state
                // becomes 3 and the same tag is tested again.
                case 0:
                    attIdx = context.getAttribute("", "defaultCanonicalizationMethod");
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

                case 3:
                    // Names are compared with ==, so a match needs the same String instances as
                    // these interned literals; every name test in this handler works this way. The
                    // wrapper's attributes are pushed here so that state 5 can pop them at its end
                    // tag.
                    if("InternalRepresentation" == ___local && "" == ___uri)
                    {
                        context.pushAttributes(__atts, false);
                        state = 4;
                        return;
                    }
                    break;

                // Inside the wrapper, an ObjectSetReference or DataType element in the OSMX
                // namespace is handed to a new OSMXTypeSpecification handler. The 5 is the state
                // this handler continues in, where the closing InternalRepresentation tag is
                // expected.
                case 4:
                    if("ObjectSetReference" == ___local && "http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)
                    {
                        _InternalRepresentation = (OSMXTypeSpecification)spawnChildFromEnterElement((typeSpecificationClass == null ? (typeSpecificationClass = class$("edu.byu.deg.osmx.OSMXTypeSpecification")) : typeSpecificationClass), 5, ___uri, ___local, ___qname, __atts);
                        return;
                    }
                    if("ObjectSetReference" == ___local && "http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)
                    {
                        _InternalRepresentation = (OSMXTypeSpecification)spawnChildFromEnterElement((typeSpecificationClass == null ? (typeSpecificationClass = class$("edu.byu.deg.osmx.OSMXTypeSpecification")) : typeSpecificationClass), 5, ___uri, ___local, ___qname, __atts);
                        return;
                    }
                    if("DataType" == ___local && "http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)
                    {
                        _InternalRepresentation = (OSMXTypeSpecification)spawnChildFromEnterElement((typeSpecificationClass == null ? (typeSpecificationClass = class$("edu.byu.deg.osmx.OSMXTypeSpecification")) : typeSpecificationClass), 5, ___uri, ___local, ___qname, __atts);
                        return;
                    }
                    if("DataType" == ___local && "http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)
                    {
                        _InternalRepresentation = (OSMXTypeSpecification)spawnChildFromEnterElement((typeSpecificationClass == null ? (typeSpecificationClass = class$("edu.byu.deg.osmx.OSMXTypeSpecification")) : typeSpecificationClass), 5, ___uri, ___local, ___qname, __atts);
                        return;
                    }
                    break;

                // Zero or more ValuePhrase elements are accepted; each becomes a ValuePhraseImpl
                // child that returns in state 7. Any other tag moves on to state 7 and is
                // re-tested there.
                case 6:
                    if("ValuePhrase" == ___local && "http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)
                    {
                        _ValuePhrase.add((ValuePhraseImpl)spawnChildFromEnterElement((valuePhraseImplClass == null ? (valuePhraseImplClass = class$("edu.byu.deg.osmx.binding.impl.ValuePhraseImpl")) : valuePhraseImplClass), 7, ___uri, ___local, ___qname, __atts));
                        return;
                    }
                    if("ValuePhrase" == ___local && "http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)
                    {
                        context.pushAttributes(__atts, false);
                        state = 14;
                        return;
                    }
                    state = 7;
                    continue;

                // State 7 still accepts value phrases and also opens the keyword phrases. A
                // KeywordPhrase tag becomes a KeywordPhraseImpl child returning in 8; anything
                // else moves on to 8.
                case 7:
                    if("ValuePhrase" == ___local && "http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)
                    {
                        _ValuePhrase.add((ValuePhraseImpl)spawnChildFromEnterElement((valuePhraseImplClass == null ? (valuePhraseImplClass = class$("edu.byu.deg.osmx.binding.impl.ValuePhraseImpl")) : valuePhraseImplClass), 7, ___uri, ___local, ___qname, __atts));
                        return;
                    }
                    if("ValuePhrase" == ___local && "http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)
                    {
                        context.pushAttributes(__atts, false);
                        state = 14;
                        return;
                    }
                    if("KeywordPhrase" == ___local && "http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)
                    {
                        _KeywordPhrase.add((KeywordPhraseImpl)spawnChildFromEnterElement((keywordPhraseImplClass == null ? (keywordPhraseImplClass = class$("edu.byu.deg.osmx.binding.impl.KeywordPhraseImpl")) : keywordPhraseImplClass), 8, ___uri, ___local, ___qname, __atts));
                        return;
                    }
                    if("KeywordPhrase" == ___local && "http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)
                    {
                        context.pushAttributes(__atts, false);
                        state = 12;
                        return;
                    }
                    state = 8;
                    continue;

                // Keyword phrases continue here. A Method tag becomes a MethodImpl child returning
                // in 11, after which neither kind of phrase is accepted again.
                case 8:
                    if("KeywordPhrase" == ___local && "http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)
                    {
                        _KeywordPhrase.add((KeywordPhraseImpl)spawnChildFromEnterElement((keywordPhraseImplClass == null ? (keywordPhraseImplClass = class$("edu.byu.deg.osmx.binding.impl.KeywordPhraseImpl")) : keywordPhraseImplClass), 8, ___uri, ___local, ___qname, __atts));
                        return;
                    }
                    if("KeywordPhrase" == ___local && "http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)
                    {
                        context.pushAttributes(__atts, false);
                        state = 12;
                        return;
                    }
                    if("Method" == ___local && "http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)
                    {
                        _Method.add((MethodImpl)spawnChildFromEnterElement((methodImplClass == null ? (methodImplClass = class$("edu.byu.deg.osmx.binding.impl.MethodImpl")) : methodImplClass), 11, ___uri, ___local, ___qname, __atts));
                        return;
                    }
                    if("Method" == ___local && "http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)
                    {
                        context.pushAttributes(__atts, false);
                        state = 9;
                        return;
                    }
                    state = 11;
                    continue;

                // State 9 serves a Method whose attributes were pushed here. A pending hint or
                // name is consumed, and the same start tag is then passed to the context's current
                // handler instead of being handled here. If neither attribute is pending, the tag
                // falls to the superclass handler.
                case 9:
                    attIdx = context.getAttribute("", "hint");
                    if(attIdx >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }
                    attIdx = context.getAttribute("", "name");
                    if(attIdx >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }
                    break;

                // Only further Method elements are accepted. Any other start tag ends this data
                // frame's content and is handed back to the parent handler with its attributes.
                case 11:
                    if("Method" == ___local && "http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)
                    {
                        _Method.add((MethodImpl)spawnChildFromEnterElement((methodImplClass == null ? (methodImplClass = class$("edu.byu.deg.osmx.binding.impl.MethodImpl")) : methodImplClass), 11, ___uri, ___local, ___qname, __atts));
                        return;
                    }
                    if("Method" == ___local && "http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)
                    {
                        context.pushAttributes(__atts, false);
                        state = 9;
                        return;
                    } else
                    {
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }

                // State 12 consumes pending KeywordPhrase attributes one per event, in the listed
                // order, forwarding the tag after each. Once none remain, a KeywordExpression in
                // the empty namespace becomes an OSMXKeywordPhraseType child returning in 13.
                case 12:
                    attIdx = context.getAttribute("", "confidenceTag");
                    if(attIdx >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }
                    attIdx = context.getAttribute("", "caseSensitive");
                    if(attIdx >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }
                    attIdx = context.getAttribute("", "leftAffinity");
                    if(attIdx >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }
                    attIdx = context.getAttribute("", "hint");
                    if(attIdx >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }
                    attIdx = context.getAttribute("", "rightAffinity");
                    if(attIdx >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }
                    if("KeywordExpression" == ___local && "" == ___uri)
                    {
                        _KeywordPhrase.add((OSMXKeywordPhraseType)spawnChildFromEnterElement((keywordPhraseTypeClass == null ? (keywordPhraseTypeClass = class$("edu.byu.deg.osmx.OSMXKeywordPhraseType")) : keywordPhraseTypeClass), 13, ___uri, ___local, ___qname, __atts));
                        return;
                    }
                    break;

                // State 14 works like 12 for the four ValuePhrase attributes. Once none remain,
                // every start tag, whether one of the listed expression names or any other,
                // becomes an OSMXValuePhraseType child returning in 15.
                case 14:
                    attIdx = context.getAttribute("", "canonicalizationMethod");
                    if(attIdx >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }
                    attIdx = context.getAttribute("", "caseSensitive");
                    if(attIdx >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }
                    attIdx = context.getAttribute("", "hint");
                    if(attIdx >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }
                    attIdx = context.getAttribute("", "confidenceTag");
                    if(attIdx >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }
                    if("ValueExpression" == ___local && "" == ___uri)
                    {
                        _ValuePhrase.add((OSMXValuePhraseType)spawnChildFromEnterElement((valuePhraseTypeClass == null ? (valuePhraseTypeClass = class$("edu.byu.deg.osmx.OSMXValuePhraseType")) : valuePhraseTypeClass), 15, ___uri, ___local, ___qname, __atts));
                        return;
                    }
                    if("ExceptionExpression" == ___local && "" == ___uri)
                    {
                        _ValuePhrase.add((OSMXValuePhraseType)spawnChildFromEnterElement((valuePhraseTypeClass == null ? (valuePhraseTypeClass = class$("edu.byu.deg.osmx.OSMXValuePhraseType")) : valuePhraseTypeClass), 15, ___uri, ___local, ___qname, __atts));
                        return;
                    }
                    if("LeftContextExpression" == ___local && "" == ___uri)
                    {
                        _ValuePhrase.add((OSMXValuePhraseType)spawnChildFromEnterElement((valuePhraseTypeClass == null ? (valuePhraseTypeClass = class$("edu.byu.deg.osmx.OSMXValuePhraseType")) : valuePhraseTypeClass), 15, ___uri, ___local, ___qname, __atts));
                        return;
                    }
                    if("RightContextExpression" == ___local && "" == ___uri)
                    {
                        _ValuePhrase.add((OSMXValuePhraseType)spawnChildFromEnterElement((valuePhraseTypeClass == null ? (valuePhraseTypeClass = class$("edu.byu.deg.osmx.OSMXValuePhraseType")) : valuePhraseTypeClass), 15, ___uri, ___local, ___qname, __atts));
                        return;
                    }
                    if("RequiredContextExpression" == ___local && "" == ___uri)
                    {
                        _ValuePhrase.add((OSMXValuePhraseType)spawnChildFromEnterElement((valuePhraseTypeClass == null ? (valuePhraseTypeClass = class$("edu.byu.deg.osmx.OSMXValuePhraseType")) : valuePhraseTypeClass), 15, ___uri, ___local, ___qname, __atts));
                        return;
                    }
                    if("SubFromExpression" == ___local && "" == ___uri)
                    {
                        _ValuePhrase.add((OSMXValuePhraseType)spawnChildFromEnterElement((valuePhraseTypeClass == null ? (valuePhraseTypeClass = class$("edu.byu.deg.osmx.OSMXValuePhraseType")) : valuePhraseTypeClass), 15, ___uri, ___local, ___qname, __atts));
                        return;
                    }
                    if("SubToExpression" == ___local && "" == ___uri)
                    {
                        _ValuePhrase.add((OSMXValuePhraseType)spawnChildFromEnterElement((valuePhraseTypeClass == null ? (valuePhraseTypeClass = class$("edu.byu.deg.osmx.OSMXValuePhraseType")) : valuePhraseTypeClass), 15, ___uri, ___local, ___qname, __atts));
                        return;
                    }
                    if("KeywordPhrase" == ___local && "http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)
                    {
                        _ValuePhrase.add((OSMXValuePhraseType)spawnChildFromEnterElement((valuePhraseTypeClass == null ? (valuePhraseTypeClass = class$("edu.byu.deg.osmx.OSMXValuePhraseType")) : valuePhraseTypeClass), 15, ___uri, ___local, ___qname, __atts));
                        return;
                    }
                    if("KeywordPhrase" == ___local && "http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)
                    {
                        _ValuePhrase.add((OSMXValuePhraseType)spawnChildFromEnterElement((valuePhraseTypeClass == null ? (valuePhraseTypeClass = class$("edu.byu.deg.osmx.OSMXValuePhraseType")) : valuePhraseTypeClass), 15, ___uri, ___local, ___qname, __atts));
                        return;
                    } else
                    {
                        _ValuePhrase.add((OSMXValuePhraseType)spawnChildFromEnterElement((valuePhraseTypeClass == null ? (valuePhraseTypeClass = class$("edu.byu.deg.osmx.OSMXValuePhraseType")) : valuePhraseTypeClass), 15, ___uri, ___local, ___qname, __atts));
                        return;
                    }

                default:
                    break;
                }
                // Start tags that no state case accepts go to the superclass handler.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
        }

        /**
         * Handles an end tag. States 6, 7 and 8 each step forward with the same event. So a frame
         * with value phrases but no methods ends by going from 7 through 8 to 11, where the end
         * tag returns to the parent.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while(true)
            {
                switch(state)
                {
                // As in enterElement, a pending defaultCanonicalizationMethod is stored before
                // moving to state 3.
                case 0:
                    attIdx = context.getAttribute("", "defaultCanonicalizationMethod");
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

                // End of the InternalRepresentation wrapper: pops the attributes pushed in state 3
                // and opens the value phrase states.
                case 5:
                    if("InternalRepresentation" == ___local && "" == ___uri)
                    {
                        context.popAttributes();
                        state = 6;
                        return;
                    }
                    break;

                case 6:
                    state = 7;
                    continue;

                case 7:
                    state = 8;
                    continue;

                case 8:
                    state = 11;
                    continue;

                // Same attribute forwarding as state 9 in enterElement, applied to an end tag.
                case 9:
                    attIdx = context.getAttribute("", "hint");
                    if(attIdx >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return;
                    }
                    attIdx = context.getAttribute("", "name");
                    if(attIdx >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return;
                    }
                    break;

                // State 10 is where the OSMXMethodType child spawned from a hint or name attribute
                // returns. The Method end tag pops the attributes pushed on the way into state 9.
                case 10:
                    if("Method" == ___local && "http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)
                    {
                        context.popAttributes();
                        state = 11;
                        return;
                    }
                    break;

                // In state 11 every end tag is handed back to the parent handler, ending this data
                // frame's content.
                case 11:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;

                case 12:
                    attIdx = context.getAttribute("", "confidenceTag");
                    if(attIdx >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return;
                    }
                    attIdx = context.getAttribute("", "caseSensitive");
                    if(attIdx >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return;
                    }
                    attIdx = context.getAttribute("", "leftAffinity");
                    if(attIdx >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return;
                    }
                    attIdx = context.getAttribute("", "hint");
                    if(attIdx >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return;
                    }
                    attIdx = context.getAttribute("", "rightAffinity");
                    if(attIdx >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return;
                    }
                    break;

                // The keyword phrase child returns here. The KeywordPhrase end tag pops its
                // attributes and goes back to state 8, where more keyword phrases or the methods
                // may follow.
                case 13:
                    if("KeywordPhrase" == ___local && "http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)
                    {
                        context.popAttributes();
                        state = 8;
                        return;
                    }
                    break;

                case 14:
                    attIdx = context.getAttribute("", "canonicalizationMethod");
                    if(attIdx >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return;
                    }
                    attIdx = context.getAttribute("", "caseSensitive");
                    if(attIdx >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return;
                    }
                    attIdx = context.getAttribute("", "hint");
                    if(attIdx >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return;
                    }
                    attIdx = context.getAttribute("", "confidenceTag");
                    if(attIdx >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return;
                    }
                    // With no ValuePhrase attributes left, the end tag itself starts an
                    // OSMXValuePhraseType child, which returns in state 15.
                    _ValuePhrase.add((OSMXValuePhraseType)spawnChildFromLeaveElement((valuePhraseTypeClass == null ? (valuePhraseTypeClass = class$("edu.byu.deg.osmx.OSMXValuePhraseType")) : valuePhraseTypeClass), 15, ___uri, ___local, ___qname));
                    return;

                // The ValuePhrase end tag pops its attributes and returns to state 7, so more
                // value phrases or the first keyword phrase may follow.
                case 15:
                    if("ValuePhrase" == ___local && "http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)
                    {
                        context.popAttributes();
                        state = 7;
                        return;
                    }
                    break;

                default:
                    break;
                }
                // End tags that no state case accepts go to the superclass handler.
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Handles the start of an attribute. In state 0 only defaultCanonicalizationMethod is
         * taken, and state 1 then waits for its text. Any other attribute moves to state 3, which
         * has no attribute case, so the attribute falls to the superclass handler.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while(true)
            {
                switch(state)
                {
                case 0:
                    if("defaultCanonicalizationMethod" == ___local && "" == ___uri)
                    {
                        state = 1;
                        return;
                    }
                    state = 3;
                    continue;

                // An attribute arriving after the type specification skips the optional lists,
                // from 6 through 7 and 8 to 11, which hands it back to the parent.
                case 6:
                    state = 7;
                    continue;

                case 7:
                    state = 8;
                    continue;

                case 8:
                    state = 11;
                    continue;

                // A hint or name attribute on a Method starts an OSMXMethodType child that returns
                // in state 10. The child object is added to _Method.
                case 9:
                    if("hint" == ___local && "" == ___uri)
                    {
                        _Method.add((OSMXMethodType)spawnChildFromEnterAttribute((methodTypeClass == null ? (methodTypeClass = class$("edu.byu.deg.osmx.OSMXMethodType")) : methodTypeClass), 10, ___uri, ___local, ___qname));
                        return;
                    }
                    if("name" == ___local && "" == ___uri)
                    {
                        _Method.add((OSMXMethodType)spawnChildFromEnterAttribute((methodTypeClass == null ? (methodTypeClass = class$("edu.byu.deg.osmx.OSMXMethodType")) : methodTypeClass), 10, ___uri, ___local, ___qname));
                        return;
                    }
                    break;

                // As with elements, state 11 gives any attribute event back to the parent handler.
                case 11:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;

                // Each of the five KeywordPhrase attributes starts an OSMXKeywordPhraseType child
                // returning in 13, added to _KeywordPhrase.
                case 12:
                    if("confidenceTag" == ___local && "" == ___uri)
                    {
                        _KeywordPhrase.add((OSMXKeywordPhraseType)spawnChildFromEnterAttribute((keywordPhraseTypeClass == null ? (keywordPhraseTypeClass = class$("edu.byu.deg.osmx.OSMXKeywordPhraseType")) : keywordPhraseTypeClass), 13, ___uri, ___local, ___qname));
                        return;
                    }
                    if("caseSensitive" == ___local && "" == ___uri)
                    {
                        _KeywordPhrase.add((OSMXKeywordPhraseType)spawnChildFromEnterAttribute((keywordPhraseTypeClass == null ? (keywordPhraseTypeClass = class$("edu.byu.deg.osmx.OSMXKeywordPhraseType")) : keywordPhraseTypeClass), 13, ___uri, ___local, ___qname));
                        return;
                    }
                    if("leftAffinity" == ___local && "" == ___uri)
                    {
                        _KeywordPhrase.add((OSMXKeywordPhraseType)spawnChildFromEnterAttribute((keywordPhraseTypeClass == null ? (keywordPhraseTypeClass = class$("edu.byu.deg.osmx.OSMXKeywordPhraseType")) : keywordPhraseTypeClass), 13, ___uri, ___local, ___qname));
                        return;
                    }
                    if("hint" == ___local && "" == ___uri)
                    {
                        _KeywordPhrase.add((OSMXKeywordPhraseType)spawnChildFromEnterAttribute((keywordPhraseTypeClass == null ? (keywordPhraseTypeClass = class$("edu.byu.deg.osmx.OSMXKeywordPhraseType")) : keywordPhraseTypeClass), 13, ___uri, ___local, ___qname));
                        return;
                    }
                    if("rightAffinity" == ___local && "" == ___uri)
                    {
                        _KeywordPhrase.add((OSMXKeywordPhraseType)spawnChildFromEnterAttribute((keywordPhraseTypeClass == null ? (keywordPhraseTypeClass = class$("edu.byu.deg.osmx.OSMXKeywordPhraseType")) : keywordPhraseTypeClass), 13, ___uri, ___local, ___qname));
                        return;
                    }
                    break;

                // State 14 starts an OSMXValuePhraseType child for any attribute, whether listed
                // or not, and the child returns in 15.
                case 14:
                    if("canonicalizationMethod" == ___local && "" == ___uri)
                    {
                        _ValuePhrase.add((OSMXValuePhraseType)spawnChildFromEnterAttribute((valuePhraseTypeClass == null ? (valuePhraseTypeClass = class$("edu.byu.deg.osmx.OSMXValuePhraseType")) : valuePhraseTypeClass), 15, ___uri, ___local, ___qname));
                        return;
                    }
                    if("caseSensitive" == ___local && "" == ___uri)
                    {
                        _ValuePhrase.add((OSMXValuePhraseType)spawnChildFromEnterAttribute((valuePhraseTypeClass == null ? (valuePhraseTypeClass = class$("edu.byu.deg.osmx.OSMXValuePhraseType")) : valuePhraseTypeClass), 15, ___uri, ___local, ___qname));
                        return;
                    }
                    if("hint" == ___local && "" == ___uri)
                    {
                        _ValuePhrase.add((OSMXValuePhraseType)spawnChildFromEnterAttribute((valuePhraseTypeClass == null ? (valuePhraseTypeClass = class$("edu.byu.deg.osmx.OSMXValuePhraseType")) : valuePhraseTypeClass), 15, ___uri, ___local, ___qname));
                        return;
                    }
                    if("confidenceTag" == ___local && "" == ___uri)
                    {
                        _ValuePhrase.add((OSMXValuePhraseType)spawnChildFromEnterAttribute((valuePhraseTypeClass == null ? (valuePhraseTypeClass = class$("edu.byu.deg.osmx.OSMXValuePhraseType")) : valuePhraseTypeClass), 15, ___uri, ___local, ___qname));
                        return;
                    } else
                    {
                        _ValuePhrase.add((OSMXValuePhraseType)spawnChildFromEnterAttribute((valuePhraseTypeClass == null ? (valuePhraseTypeClass = class$("edu.byu.deg.osmx.OSMXValuePhraseType")) : valuePhraseTypeClass), 15, ___uri, ___local, ___qname));
                        return;
                    }

                default:
                    break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Handles the end of an attribute. State 2 closes defaultCanonicalizationMethod and moves
         * to 3. The remaining cases match leaveElement's forwarding, stepping and hand-back to the
         * parent.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while(true)
            {
                switch(state)
                {
                case 0:
                    attIdx = context.getAttribute("", "defaultCanonicalizationMethod");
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

                // Reached only after state 1 has stored the attribute text. Any other attribute
                // end in this state falls to the superclass handler.
                case 2:
                    if("defaultCanonicalizationMethod" == ___local && "" == ___uri)
                    {
                        state = 3;
                        return;
                    }
                    break;

                case 6:
                    state = 7;
                    continue;

                case 7:
                    state = 8;
                    continue;

                case 8:
                    state = 11;
                    continue;

                case 9:
                    attIdx = context.getAttribute("", "hint");
                    if(attIdx >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }
                    attIdx = context.getAttribute("", "name");
                    if(attIdx >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }
                    break;

                case 11:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;

                case 12:
                    attIdx = context.getAttribute("", "confidenceTag");
                    if(attIdx >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }
                    attIdx = context.getAttribute("", "caseSensitive");
                    if(attIdx >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }
                    attIdx = context.getAttribute("", "leftAffinity");
                    if(attIdx >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }
                    attIdx = context.getAttribute("", "hint");
                    if(attIdx >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }
                    attIdx = context.getAttribute("", "rightAffinity");
                    if(attIdx >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }
                    break;

                case 14:
                    attIdx = context.getAttribute("", "canonicalizationMethod");
                    if(attIdx >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }
                    attIdx = context.getAttribute("", "caseSensitive");
                    if(attIdx >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }
                    attIdx = context.getAttribute("", "hint");
                    if(attIdx >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }
                    attIdx = context.getAttribute("", "confidenceTag");
                    if(attIdx >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }
                    // With no ValuePhrase attributes left, the end of an attribute starts the
                    // value phrase child from that event, returning in 15.
                    _ValuePhrase.add((OSMXValuePhraseType)spawnChildFromLeaveAttribute((valuePhraseTypeClass == null ? (valuePhraseTypeClass = class$("edu.byu.deg.osmx.OSMXValuePhraseType")) : valuePhraseTypeClass), 15, ___uri, ___local, ___qname));
                    return;

                default:
                    break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Handles character data. States without a case, such as 3 to 5, drop text with no error.
         * A RuntimeException from any branch goes to handleUnexpectedTextException instead of
         * propagating.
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
                    case 0:
                        attIdx = context.getAttribute("", "defaultCanonicalizationMethod");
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

                    // Text in state 1 is the defaultCanonicalizationMethod value. State 2 then
                    // waits for the attribute's end.
                    case 1:
                        eatText1(value);
                        state = 2;
                        return;

                    case 6:
                        state = 7;
                        continue;

                    case 7:
                        state = 8;
                        continue;

                    case 8:
                        state = 11;
                        continue;

                    case 9:
                        attIdx = context.getAttribute("", "hint");
                        if(attIdx >= 0)
                        {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return;
                        }
                        attIdx = context.getAttribute("", "name");
                        if(attIdx >= 0)
                        {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return;
                        }
                        // If neither hint nor name is pending, text in state 9 is ignored.
                        return;

                    case 11:
                        revertToParentFromText(value);
                        return;

                    case 12:
                        attIdx = context.getAttribute("", "confidenceTag");
                        if(attIdx >= 0)
                        {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return;
                        }
                        attIdx = context.getAttribute("", "caseSensitive");
                        if(attIdx >= 0)
                        {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return;
                        }
                        attIdx = context.getAttribute("", "leftAffinity");
                        if(attIdx >= 0)
                        {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return;
                        }
                        attIdx = context.getAttribute("", "hint");
                        if(attIdx >= 0)
                        {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return;
                        }
                        attIdx = context.getAttribute("", "rightAffinity");
                        if(attIdx >= 0)
                        {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return;
                        }
                        // If no KeywordPhrase attribute is pending, text in state 12 is ignored.
                        return;

                    case 14:
                        attIdx = context.getAttribute("", "canonicalizationMethod");
                        if(attIdx >= 0)
                        {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return;
                        }
                        attIdx = context.getAttribute("", "caseSensitive");
                        if(attIdx >= 0)
                        {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return;
                        }
                        attIdx = context.getAttribute("", "hint");
                        if(attIdx >= 0)
                        {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return;
                        }
                        attIdx = context.getAttribute("", "confidenceTag");
                        if(attIdx >= 0)
                        {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return;
                        }
                        // Text with no ValuePhrase attributes left starts the value phrase child
                        // directly from that text.
                        _ValuePhrase.add((OSMXValuePhraseType)spawnChildFromText((valuePhraseTypeClass == null ? (valuePhraseTypeClass = class$("edu.byu.deg.osmx.OSMXValuePhraseType")) : valuePhraseTypeClass), 15, value));
                        return;

                    default:
                        return;
                    }
                }
            }
            catch(RuntimeException e)
            {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores the attribute text as it is, with no conversion. The catch sends any exception to
         * handleParseConversionException instead of letting it escape.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try
            {
                _DefaultCanonicalizationMethod = value;
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        /**
         * Passes the context and a fixed string to the base handler; no other setup happens here.
         */
        public Unmarshaller(UnmarshallingContext context)
        {
            super(context, "----------------");
        }

        /**
         * Starts the handler at startState, overwriting whatever state the one-argument
         * constructor left.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState)
        {
            this(context);
            state = startState;
        }

        /**
         * Class caches used at the spawn sites. A null entry is filled through class$ the first
         * time it is needed, and the cached Class is reused afterwards.
         */
        static Class typeSpecificationClass;
        static Class keywordPhraseImplClass;
        static Class methodImplClass;
        static Class valuePhraseImplClass;
        static Class keywordPhraseTypeClass;
        static Class valuePhraseTypeClass;
        static Class methodTypeClass;

        // Loads a class by name, turning a missing class into NoClassDefFoundError.
        static Class class$(String className)
        {
            try
            {
                return Class.forName(className);
            }
            catch(ClassNotFoundException e)
            {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
    }

}
