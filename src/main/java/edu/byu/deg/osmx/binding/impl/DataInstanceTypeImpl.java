/*
 * Holds one data instance, made of a name, a confidence tag and an ordered list of child elements,
 * and converts it to and from XML. Serialization writes the two attributes, then lets the
 * superclass and each child in list order contribute attributes, body content and namespace URIs.
 * Unmarshalling is done by the inner Unmarshaller, a state machine driven by element, attribute
 * and text callbacks. States 0 to 5 read name and confidenceTag, state 6 hands the rest of the
 * start tag to a ModelElementImpl unmarshaller built on this same object, and states 7 and 8
 * collect Object, Relationship and SourceDocument children until something else ends the element.
 */
package edu.byu.deg.osmx.binding.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import edu.byu.deg.osmx.OSMXElementList;
import edu.byu.deg.osmx.OSMXModelElement;
import edu.byu.deg.osmx.binding.DataInstanceType;
import edu.byu.deg.osmx.binding.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import edu.byu.deg.osmx.binding.impl.runtime.UnmarshallableObject;
import edu.byu.deg.osmx.binding.impl.runtime.UnmarshallingContext;
import edu.byu.deg.osmx.binding.impl.runtime.UnmarshallingEventHandler;
import edu.byu.deg.osmx.binding.impl.runtime.Util;
import edu.byu.deg.osmx.binding.impl.runtime.ValidatableObject;
import edu.byu.deg.osmx.binding.impl.runtime.XMLSerializable;
import edu.byu.deg.osmx.binding.impl.runtime.XMLSerializer;

import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Binding implementation of an instance of data that holds objects, relationships and source documents.
 * 
 */
public class DataInstanceTypeImpl extends OSMXModelElement implements DataInstanceType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Children in document order, stored in a ListImpl wrapping an OSMXElementList; the ListImpl's
     * modified flag, not its size, is what isSetDataInstanceElements reports.
     */
    protected ListImpl _DataInstanceElements = new ListImpl(new OSMXElementList());
    /**
     * Null means the name attribute is absent; serializeAttributes writes it only when non-null.
     */
    protected String _Name;
    /**
     * Null means the confidenceTag attribute is absent and it is then left out of the output.
     */
    protected String _ConfidenceTag;

    /**
     * Assigned exactly once, by the static initializer at the end of the class, to the class
     * loaded by name there.
     */
    public final static Class version;

    private final static Class PRIMARY_INTERFACE_CLASS()
    {
        return (DataInstanceType.class);
    }

    /**
     * Returns the field itself, so callers edit the same list that serialization walks.
     */
    public List getDataInstanceElements()
    {
        return (_DataInstanceElements);
    }

    public boolean isSetDataInstanceElements()
    {
        // A list filled and then emptied through ordinary list calls can still report as set;
        // unsetDataInstanceElements is the call that resets the flag.
        return (_DataInstanceElements.isModified());
    }

    public void unsetDataInstanceElements()
    {
        // Clearing comes first and the flag is reset after it, so the clear itself does not leave
        // the list marked as modified.
        _DataInstanceElements.clear();
        _DataInstanceElements.setModified(false);
    }

    public String getName()
    {
        return (_Name);
    }

    /**
     * Sets the name of this instance of OSMX data.
     * 
     * @param value
     *     Allowed object is {@link String}
     * 
     */
    public void setName(String value)
    {
        _Name = value;
    }

    public boolean isSetName()
    {
        // Any non-null value counts as set, including an empty string.
        if (_Name!= null) {
            return (true);
        } else {
            return (false);
        }
    }

    public void unsetName()
    {
        _Name = null;
    }

    public String getConfidenceTag()
    {
        return (_ConfidenceTag);
    }

    /**
     * Sets the confidence tag associated with this instance of data.
     * 
     * @param value
     *     Allowed object is {@link String}
     * 
     */
    public void setConfidenceTag(String value)
    {
        _ConfidenceTag = value;
    }

    public boolean isSetConfidenceTag()
    {
        if (_ConfidenceTag!= null) {
            return (true);
        } else {
            return (false);
        }
    }

    public void unsetConfidenceTag()
    {
        _ConfidenceTag = null;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
    {
        // Each call builds a fresh handler bound to this instance, so everything it parses is
        // written into this object's fields and list.
        return new DataInstanceTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        // The size is read once before the loop, so the list must not change while the body is
        // being written.
        final int len = (_DataInstanceElements.size());
        // Superclass content is written before the children, which then follow in list order.
        super.serializeBody(context);
        while (idx!= len) {
            // Every list entry must be a JAXBObject; any other kind of entry throws
            // ClassCastException here.
            context.childAsBody(((JAXBObject)(_DataInstanceElements.get((idx ++)))), "DataInstanceElements");
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        final int len = (_DataInstanceElements.size());
        // Own attributes are written before the superclass attributes, and only when non-null.
        if (_Name!= null) {
            context.startAttribute("", "name");
            try {
                context.text(((String) _Name), "Name");
            } catch (Exception e) {
                // A conversion failure is passed to the shared Util handler along with this object
                // and the serializer, not thrown straight from here.
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_ConfidenceTag!= null) {
            context.startAttribute("", "confidenceTag");
            try {
                context.text(((String) _ConfidenceTag), "ConfidenceTag");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // After the superclass attributes, each child gets an attributes pass in the same order
        // used by serializeBody.
        super.serializeAttributes(context);
        while (idx!= len) {
            context.childAsAttributes(((JAXBObject)(_DataInstanceElements.get((idx ++)))), "DataInstanceElements");
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        final int len = (_DataInstanceElements.size());
        // The namespace pass uses the same order as the other two passes: superclass first, then
        // each child in list order.
        super.serializeURIs(context);
        while (idx!= len) {
            context.childAsURIs(((JAXBObject)(_DataInstanceElements.get((idx ++)))), "DataInstanceElements");
        }
    }

    public Class getPrimaryInterface()
    {
        return (DataInstanceType.class);
    }

    public DocumentDeclaration createRawValidator()
    {
        // The grammar is deserialized on the first call only and cached in the static
        // schemaFragment; every call still wraps it in a new REDocumentDeclaration.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((
                ""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * The field state chooses how each callback is treated. 1 and 2 are inside the name attribute,
     * 4 and 5 inside confidenceTag, and 6 is where control passes to the superclass handler. Back
     * in 7 it expects the first child, and 8 follows each child.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context)
        {
            super(context, "---------");
        }

        protected Unmarshaller(UnmarshallingContext context, int state)
        {
            this(context);
            // Runs the normal constructor first and then overrides the starting state, so a
            // handler can resume mid-element.
            this.state = state;
        }

        public Object owner() {
            // The enclosing instance is the object that all parsed values are stored into.
            return (DataInstanceTypeImpl.this);
        }

        // Class of the child created for an "Object" element, loaded once and cached
        private Class objectElementClass()
        {
            // The loaded class is cached in the static objectClass, so Class.forName runs only
            // until one lookup succeeds.
            Class c = objectClass;
            if (c == null) {
                try {
                    c = Class.forName("edu.byu.deg.osmx.binding.impl.OSMObjectImpl");
                } catch (ClassNotFoundException e) {
                    // A missing class is rethrown as an Error, so unmarshalling stops rather than
                    // skipping the child.
                    throw new NoClassDefFoundError(e.getMessage());
                }
                objectClass = c;
            }
            return c;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // Cases that end with continue re-run the switch with the new state, so one callback
            // can pass through several states before it returns.
            do {
                switch (state) {
                    case  0 :
                        // A start tag can arrive before any attribute callbacks, so the attributes
                        // still pending in the context are taken here. For name="A" with no
                        // confidenceTag: name is stored, state becomes 3, nothing is found and
                        // state becomes 6.
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText2($value);
                            state = 3;
                            continue;
                        } else {
                            state = 3;
                            continue;
                        }
                    case  3 :
                        attIdx = context.getAttribute("", "confidenceTag");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText1($value);
                            state = 6;
                            continue;
                        } else {
                            state = 6;
                            continue;
                        }
                    case  5 :
                        super.enterElement(___uri, ___local, ___qname, __atts);
                        return;
                    case  6 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            // consumeAttribute hands the pending id to the current handler, and
                            // the element event is then forwarded to whichever handler is current
                            // after that.
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        } else {
                            // With no id, the superclass handler receives this start tag, and when
                            // it finishes this handler resumes in state 7.
                            spawnHandlerFromEnterElement(((ModelElementImpl) DataInstanceTypeImpl.this).new Unmarshaller(context), 7, ___uri, ___local, ___qname, __atts);
                            return;
                        }
                    case  7 :
                        // The == tests compare references, so they match only when the context
                        // supplies the same string instances as these literals.
                        if (("Object" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            // The child is parsed by its own handler and appended now; this
                            // handler resumes in state 8 once the child element is finished.
                            _DataInstanceElements.add(((OSMObjectImpl) spawnChildFromEnterElement(objectElementClass(), 8, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("Relationship" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            _DataInstanceElements.add(((RelationshipImpl) spawnChildFromEnterElement(((edu.byu.deg.osmx.binding.impl.RelationshipImpl.class)), 8, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("SourceDocument" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            _DataInstanceElements.add(((SourceDocumentImpl) spawnChildFromEnterElement(((edu.byu.deg.osmx.binding.impl.SourceDocumentImpl.class)), 8, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // In state 7 any other element falls through to super.enterElement below,
                        // so at least one recognised child is expected at this point.
                        break;
                    case  8 :
                        if (("Object" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            // State 8 accepts the same three children as state 7, so children of
                            // any of the three kinds may repeat and interleave in any order.
                            _DataInstanceElements.add(((OSMObjectImpl) spawnChildFromEnterElement(objectElementClass(), 8, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("Relationship" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            _DataInstanceElements.add(((RelationshipImpl) spawnChildFromEnterElement(((edu.byu.deg.osmx.binding.impl.RelationshipImpl.class)), 8, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("SourceDocument" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            _DataInstanceElements.add(((SourceDocumentImpl) spawnChildFromEnterElement(((edu.byu.deg.osmx.binding.impl.SourceDocumentImpl.class)), 8, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // Any other element in state 8 ends this data instance and is handed back
                        // to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            } while (true);
        }

        /**
         * Stores a parsed confidenceTag value; a failure goes to handleParseConversionException
         * instead of escaping.
         */
        private void eatText1(final String $value)
            throws SAXException
        {
            try {
                _ConfidenceTag = ((String) $value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores a parsed name value, with failures handled the same way as in eatText1.
         */
        private void eatText2(final String $value)
            throws SAXException
        {
            try {
                _Name = ((String) $value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  0 :
                        // An end tag reached while attributes are still pending is handled the way
                        // enterElement handles them: they are consumed first, then state moves on
                        // towards 6.
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText2($value);
                            state = 3;
                            continue;
                        } else {
                            state = 3;
                            continue;
                        }
                    case  1 :
                        // Reaching an end tag while inside the name attribute (state 1) or the
                        // confidenceTag attribute (state 4) is left to the base class.
                        super.leaveElement(___uri, ___local, ___qname);
                        return;
                    case  3 :
                        attIdx = context.getAttribute("", "confidenceTag");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText1($value);
                            state = 6;
                            continue;
                        } else {
                            state = 6;
                            continue;
                        }
                    case  4 :
                        super.leaveElement(___uri, ___local, ___qname);
                        return;
                    case  6 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        } else {
                            // As in enterElement, the superclass handler gets the event and this
                            // handler resumes in state 7.
                            spawnHandlerFromLeaveElement(((ModelElementImpl) DataInstanceTypeImpl.this).new Unmarshaller(context), 7, ___uri, ___local, ___qname);
                            return;
                        }
                    case  8 :
                        // The end tag after the last child closes this element and returns control
                        // to the parent handler.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    default :
                        super.leaveElement(___uri, ___local, ___qname);
                        return;
                }
            } while (true);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do {
                switch (state) {
                    case  0 :
                        // Only an unqualified name attribute moves to state 1; any other attribute
                        // skips to the confidenceTag check and loops.
                        if (("name" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return;
                        } else {
                            state = 3;
                            continue;
                        }
                    case  1 :
                        super.enterAttribute(___uri, ___local, ___qname);
                        return;
                    case  3 :
                        // Likewise, only an unqualified confidenceTag moves to state 4; otherwise
                        // the machine moves on to state 6 and loops again.
                        if (("confidenceTag" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return;
                        } else {
                            state = 6;
                            continue;
                        }
                    case  4 :
                        super.enterAttribute(___uri, ___local, ___qname);
                        return;
                    case  6 :
                        if (("id" == ___local)&&("" == ___uri)) {
                            // Both branches give the attribute, id or not, to a new superclass
                            // handler and resume in state 7 afterwards.
                            spawnHandlerFromEnterAttribute(((ModelElementImpl) DataInstanceTypeImpl.this).new Unmarshaller(context), 7, ___uri, ___local, ___qname);
                            return;
                        } else {
                            spawnHandlerFromEnterAttribute(((ModelElementImpl) DataInstanceTypeImpl.this).new Unmarshaller(context), 7, ___uri, ___local, ___qname);
                            return;
                        }
                    case  8 :
                        // An attribute event after the children have been read belongs to the
                        // parent, so it is handed back there.
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    default :
                        super.enterAttribute(___uri, ___local, ___qname);
                        return;
                }
            } while (true);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText2($value);
                            state = 3;
                            continue;
                        } else {
                            state = 3;
                            continue;
                        }
                    case  2 :
                        // Closing the name attribute moves from state 2 to 3. Full trace for
                        // name="A": enterAttribute 0 to 1, handleText stores "A" and goes to 2,
                        // leaveAttribute goes to 3.
                        if (("name" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return;
                        }
                        // A mismatched attribute end in state 2 or 5 breaks out of the switch to
                        // super.leaveAttribute below.
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "confidenceTag");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText1($value);
                            state = 6;
                            continue;
                        } else {
                            state = 6;
                            continue;
                        }
                    case  5 :
                        // Closing the confidenceTag attribute moves from 5 to 6, where the
                        // superclass handler takes over.
                        if (("confidenceTag" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            // As in the other callbacks, a pending id is consumed and the event
                            // forwarded to the current handler.
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        } else {
                            spawnHandlerFromLeaveAttribute(((ModelElementImpl) DataInstanceTypeImpl.this).new Unmarshaller(context), 7, ___uri, ___local, ___qname);
                            return;
                        }
                    case  8 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            } while (true);
        }

        public void handleText(final String value)
            throws SAXException
        {
            int attIdx;
            try {
                do {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                eatText2($value);
                                state = 3;
                                continue;
                            } else {
                                state = 3;
                                continue;
                            }
                        case  1 :
                            // Text in state 1 is the value of the name attribute; state 2 then
                            // waits for that attribute to close.
                            eatText2(value);
                            state = 2;
                            return;
                        case  3 :
                            attIdx = context.getAttribute("", "confidenceTag");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                eatText1($value);
                                state = 6;
                                continue;
                            } else {
                                state = 6;
                                continue;
                            }
                        case  4 :
                            // Text in state 4 is the confidenceTag value; state 5 then waits for
                            // that attribute to close.
                            eatText1(value);
                            state = 5;
                            return;
                        case  6 :
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                // The text is forwarded to the handler that is current after the
                                // id is consumed.
                                context.getCurrentHandler().text(value);
                                return;
                            } else {
                                spawnHandlerFromText(((ModelElementImpl) DataInstanceTypeImpl.this).new Unmarshaller(context), 7, value);
                                return;
                            }
                        case  8 :
                            // Text after the children belongs to the parent element and is handed
                            // back there.
                            revertToParentFromText(value);
                            return;
                        default :
                            // Text in the remaining states (2, 5 and 7) is dropped without error.
                            return;
                    }
                } while (true);
            } catch (RuntimeException e) {
                // A RuntimeException from any state, including ones raised by the spawned
                // handlers, is reported through handleUnexpectedTextException together with the
                // text that caused it.
                handleUnexpectedTextException(value, e);
            }
        }

    }

    /**
     * Shared by all instances and filled lazily by createRawValidator.
     */
    private static Grammar schemaFragment;
    static Class versionClass;
    /**
     * Filled lazily by Unmarshaller.objectElementClass.
     */
    static Class objectClass;

    static {
        Class c;
        // The static fields above have no initializers, so versionClass is normally still null
        // here and the lookup runs while the class initializes.
        if (versionClass == null) {
            try {
                c = Class.forName("edu.byu.deg.osmx.binding.impl.JAXBVersion");
            } catch (ClassNotFoundException e) {
                // A missing class makes class initialization fail with an Error, so the whole
                // class becomes unusable.
                throw new NoClassDefFoundError(e.getMessage());
            }
            versionClass = c;
        } else {
            c = versionClass;
        }
        // The final field version must be assigned on every path through this block, and both
        // branches lead here.
        version = c;
    }

}
