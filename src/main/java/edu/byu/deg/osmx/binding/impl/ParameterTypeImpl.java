/*
 * Binds a parameter element to Java objects and back. The object holds a name, an optional
 * decorator, one type specification and a list of keyword phrases. Setters and getters edit those
 * fields directly, while the is-set and unset methods treat null, or the list's modified flag, as
 * absent. serializeURIs, serializeAttributes and serializeBody write the fields through an
 * XMLSerializer in the same URI, attribute, body order that serializeBody itself uses for each
 * child. The inner Unmarshaller rebuilds the fields from parse events with an integer state that
 * moves from name, to decorator, to the type element, to any keyword phrases, then hands control
 * back to the parent handler.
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
import edu.byu.deg.osmx.OSMXTypeSpecification;
import edu.byu.deg.osmx.binding.ParameterType;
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
 * One instance is the data holder, the source the serializer reads from, and the owner object that
 * its Unmarshaller fills.
 */
public class ParameterTypeImpl
    extends OSMXElement
    implements ParameterType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Type specification written inside the type element. Null means unset. serializeBody passes
     * it straight to the serializer's child calls, so it is expected to be set before marshalling.
     */
    protected TypeSpecification _Type;
    /**
     * Keyword phrases in document order. An item may be a javax.xml.bind.Element, which carries
     * its own tag, or a bare phrase object, which serializeBody wraps in a KeywordPhrase element.
     * The ListImpl's modified flag, not its size, decides isSetKeywordPhrase.
     */
    protected ListImpl _KeywordPhrase = new ListImpl(new OSMXElementList());
    /**
     * Value of the name attribute. serializeAttributes emits it on every call, unlike the
     * decorator.
     */
    protected String _Name;
    /**
     * Value of the optional decorator attribute. Null leaves the attribute out on output.
     */
    protected String _Decorator;
    /**
     * Resolved during class initialization, so if JAXBVersion cannot be found, loading this class
     * fails with NoClassDefFoundError.
     */
    public final static java.lang.Class version = loadClass("edu.byu.deg.osmx.binding.impl.JAXBVersion");
    /**
     * Schema grammar built on the first createRawValidator call and then shared by all instances.
     */
    private static Grammar schemaFragment;
    /**
     * Lazily filled cache of the ParameterType interface. PRIMARY_INTERFACE_CLASS and
     * getPrimaryInterface both read and fill it.
     */
    private static Class primaryInterfaceClass;
    /**
     * Cached on the first keyword-phrase child the Unmarshaller spawns from a KeywordExpression
     * element or a phrase attribute.
     */
    private static Class keywordPhraseTypeClass;
    /**
     * Cached on the first KeywordPhrase element the Unmarshaller turns into a KeywordPhraseImpl
     * child.
     */
    private static Class keywordPhraseImplClass;
    /**
     * Cached on the first ObjectSetReference or DataType element the Unmarshaller reads inside the
     * type element.
     */
    private static Class typeSpecificationClass;

    // Resolves a class by name, rethrowing a missing class as NoClassDefFoundError.
    private static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // Turning the checked exception into an Error lets static field initializers such as
            // version call this without a try block.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Same lazy lookup as getPrimaryInterface, but callable from static code that has no instance.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        if (primaryInterfaceClass == null) {
            primaryInterfaceClass = loadClass("edu.byu.deg.osmx.binding.ParameterType");
        }
        return primaryInterfaceClass;
    }

    public TypeSpecification getType() {
        return _Type;
    }

    public void setType(TypeSpecification value) {
        _Type = value;
    }

    /**
     * A value explicitly set to null also reads as unset.
     */
    public boolean isSetType() {
        return (_Type!= null);
    }

    public void unsetType() {
        _Type = null;
    }

    /**
     * Returns the field itself, so callers add and remove phrases through the returned list.
     */
    public List getKeywordPhrase() {
        return _KeywordPhrase;
    }

    /**
     * Reads the list's modified flag rather than its size, so an emptied list can still count as
     * set.
     */
    public boolean isSetKeywordPhrase() {
        return _KeywordPhrase.isModified();
    }

    /**
     * Both steps are needed. Clearing empties the list, and resetting the flag afterwards makes
     * isSetKeywordPhrase return false.
     */
    public void unsetKeywordPhrase() {
        _KeywordPhrase.clear();
        _KeywordPhrase.setModified(false);
    }

    public String getName() {
        return _Name;
    }

    public void setName(String value) {
        _Name = value;
    }

    /**
     * An explicit setName(null) reads as unset.
     */
    public boolean isSetName() {
        return (_Name!= null);
    }

    public void unsetName() {
        _Name = null;
    }

    public String getDecorator() {
        return _Decorator;
    }

    public void setDecorator(String value) {
        _Decorator = value;
    }

    /**
     * An explicit setDecorator(null) reads as unset, and serializeAttributes then omits the
     * attribute.
     */
    public boolean isSetDecorator() {
        return (_Decorator!= null);
    }

    public void unsetDecorator() {
        _Decorator = null;
    }

    /**
     * Each call builds a new handler tied to this instance, so parsed values land in this object's
     * fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new edu.byu.deg.osmx.binding.impl.ParameterTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes the child content. A type element with no namespace comes first and holds the type
     * specification, then each keyword phrase follows in list order. For every wrapped child the
     * sequence is URIs, end of namespace declarations, attributes, end of attributes, body, end of
     * element.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        // The length is read once before the loop, so the list must not change while this method
        // runs.
        int len = _KeywordPhrase.size();
        // The type element is written before any phrase, matching the order the Unmarshaller
        // accepts on input: state 6 looks for type before states 9 and 12 look for phrases.
        context.startElement("", "type");
        context.childAsURIs(((JAXBObject) _Type), "Type");
        context.endNamespaceDecls();
        context.childAsAttributes(((JAXBObject) _Type), "Type");
        context.endAttributes();
        context.childAsBody(((JAXBObject) _Type), "Type");
        context.endElement();
        while (idx!= len) {
            // An Element item carries its own tag, so only its body is written here. Its URIs and
            // attributes come from serializeURIs and serializeAttributes.
            if (_KeywordPhrase.get(idx) instanceof Element) {
                context.childAsBody(((JAXBObject) _KeywordPhrase.get(idx ++)), "KeywordPhrase");
                continue;
            }
            // Any other item is wrapped in a KeywordPhrase element in the osmx namespace.
            context.startElement("http://www.deg.byu.edu/xml/osmx-1.1.xsd", "KeywordPhrase");
            // idx_0 and idx_1 are copies, so the URI and attribute passes read the same item
            // without moving idx. Only the body call below advances idx, by exactly one. For a
            // list [element e, phrase p], idx goes from 0 to 1 on e and from 1 to 2 on p, then the
            // loop ends.
            int idx_0 = idx;
            context.childAsURIs(((JAXBObject) _KeywordPhrase.get(idx_0 ++)), "KeywordPhrase");
            context.endNamespaceDecls();
            int idx_1 = idx;
            context.childAsAttributes(((JAXBObject) _KeywordPhrase.get(idx_1 ++)), "KeywordPhrase");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _KeywordPhrase.get(idx ++)), "KeywordPhrase");
            context.endElement();
        }
    }

    /**
     * Adds attributes to the enclosing parameter element: name first, decorator only when
     * non-null, then the attributes of Element-typed phrases. Bare phrases are skipped here
     * because their attributes go on their own wrapper in serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _KeywordPhrase.size();
        context.startAttribute("", "name");
        try {
            // A failure to print the value is passed to Util.handlePrintConversionException with
            // this object as its source, and endAttribute still runs afterwards to close the
            // attribute.
            context.text(((String) _Name), "Name");
        } catch (java.lang.Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // The decorator is optional. A null value writes nothing, not even an empty attribute.
        if (_Decorator!= null) {
            context.startAttribute("", "decorator");
            try {
                context.text(((String) _Decorator), "Decorator");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        while (idx!= len) {
            if (_KeywordPhrase.get(idx) instanceof Element) {
                // The child's attributes are written at this level, on the element being
                // serialized, because an Element item has no wrapper of its own in serializeBody.
                context.childAsAttributes(((JAXBObject) _KeywordPhrase.get(idx ++)), "KeywordPhrase");
                continue;
            }
            // Non-Element items still advance idx. Without this step the loop would never reach
            // len.
            idx += 1;
        }
    }

    /**
     * Only Element-typed phrases add namespace URIs at this level. The type element and wrapped
     * phrases declare theirs inside their own elements in serializeBody.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _KeywordPhrase.size();
        while (idx!= len) {
            if (_KeywordPhrase.get(idx) instanceof Element) {
                context.childAsURIs(((JAXBObject) _KeywordPhrase.get(idx ++)), "KeywordPhrase");
                continue;
            }
            idx += 1;
        }
    }

    /**
     * Shares its cache with PRIMARY_INTERFACE_CLASS, so whichever runs first loads the interface
     * for both.
     */
    public java.lang.Class getPrimaryInterface() {
        if (primaryInterfaceClass == null) {
            primaryInterfaceClass = loadClass("edu.byu.deg.osmx.binding.ParameterType");
        }
        return primaryInterfaceClass;
    }

    /**
     * The grammar is deserialized once and kept in a static field. Each call still returns a new
     * REDocumentDeclaration around it.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Rebuilds a ParameterTypeImpl from parse events. Each event method loops over a switch on
     * state: continue re-dispatches the same event after a state change, return means the event
     * was consumed, and break hands the event to the base class. States 0 to 2 read the name, 3 to
     * 5 the optional decorator, 6 to 8 the type element and its specification, and 9 to 12 the
     * keyword phrases.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * Binds the handler to the context that all the event methods read attributes from and
         * spawn children through.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------------");
        }

        /**
         * Runs the normal constructor first, then overrides the starting state with the one given.
         */
        protected Unmarshaller(UnmarshallingContext context, int state) {
            this(context);
            this.state = state;
        }

        /**
         * Returns the enclosing instance, the object whose fields this handler fills.
         */
        public Object owner() {
            return ParameterTypeImpl.this;
        }

        /**
         * Handles a start tag. States 0 and 3 first check the attributes already pushed on the
         * context, because name and decorator can arrive there rather than as separate attribute
         * events.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 : {
                        // eatAttribute removes the name from the pushed attributes. The loop then
                        // handles this same start tag again in state 3.
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatName(v);
                            state = 3;
                            continue;
                        }
                        // Without a name the start tag is unexpected here, so it goes to the base
                        // handler.
                        break;
                    }
                    case  3 : {
                        attIdx = context.getAttribute("", "decorator");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatDecorator(v);
                            state = 6;
                            continue;
                        }
                        // The decorator is optional, so when it is missing the state moves to 6
                        // and the same tag is handled again.
                        state = 6;
                        continue;
                    }
                    case  6 : {
                        // Names are compared with ==, so a match depends on the parser passing
                        // string instances identical to these literals.
                        if (("type" == ___local)&&("" == ___uri)) {
                            // Pushes the type element's attributes for its children to read.
                            // leaveElement pops them in state 8.
                            context.pushAttributes(__atts, false);
                            state = 7;
                            return ;
                        }
                        break;
                    }
                    case  7 : {
                        // An ObjectSetReference or DataType element becomes the type
                        // specification. The spawned child handler takes over the events and
                        // resumes this one in state 8.
                        if (("ObjectSetReference" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            if (typeSpecificationClass == null) {
                                typeSpecificationClass = loadClass("edu.byu.deg.osmx.OSMXTypeSpecification");
                            }
                            _Type = ((OSMXTypeSpecification) spawnChildFromEnterElement(typeSpecificationClass, 8, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("ObjectSetReference" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            if (typeSpecificationClass == null) {
                                typeSpecificationClass = loadClass("edu.byu.deg.osmx.OSMXTypeSpecification");
                            }
                            _Type = ((OSMXTypeSpecification) spawnChildFromEnterElement(typeSpecificationClass, 8, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("DataType" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            if (typeSpecificationClass == null) {
                                typeSpecificationClass = loadClass("edu.byu.deg.osmx.OSMXTypeSpecification");
                            }
                            _Type = ((OSMXTypeSpecification) spawnChildFromEnterElement(typeSpecificationClass, 8, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("DataType" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            if (typeSpecificationClass == null) {
                                typeSpecificationClass = loadClass("edu.byu.deg.osmx.OSMXTypeSpecification");
                            }
                            _Type = ((OSMXTypeSpecification) spawnChildFromEnterElement(typeSpecificationClass, 8, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    }
                    case  9 : {
                        // Each KeywordPhrase element spawns a KeywordPhraseImpl child, and return
                        // state 12 lets another phrase follow or the parameter end.
                        if (("KeywordPhrase" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            if (keywordPhraseImplClass == null) {
                                keywordPhraseImplClass = loadClass("edu.byu.deg.osmx.binding.impl.KeywordPhraseImpl");
                            }
                            _KeywordPhrase.add(((KeywordPhraseImpl) spawnChildFromEnterElement(keywordPhraseImplClass, 12, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("KeywordPhrase" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 10;
                            return ;
                        }
                        // Any other start tag means no phrase follows, so the same event is
                        // handled again in state 12.
                        state = 12;
                        continue;
                    }
                    case  10 : {
                        // Here a phrase's attributes are on the context. The first of these five
                        // that is present is consumed, and the start tag then goes to the
                        // context's current handler instead of this one.
                        attIdx = context.getAttribute("", "confidenceTag");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "caseSensitive");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "leftAffinity");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "hint");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "rightAffinity");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        // A KeywordExpression element with none of those five attributes starts an
                        // OSMXKeywordPhraseType child, which resumes this handler in state 11.
                        if (("KeywordExpression" == ___local)&&("" == ___uri)) {
                            if (keywordPhraseTypeClass == null) {
                                keywordPhraseTypeClass = loadClass("edu.byu.deg.osmx.OSMXKeywordPhraseType");
                            }
                            _KeywordPhrase.add(((OSMXKeywordPhraseType) spawnChildFromEnterElement(keywordPhraseTypeClass, 11, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    }
                    case  12 : {
                        if (("KeywordPhrase" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            if (keywordPhraseImplClass == null) {
                                keywordPhraseImplClass = loadClass("edu.byu.deg.osmx.binding.impl.KeywordPhraseImpl");
                            }
                            _KeywordPhrase.add(((KeywordPhraseImpl) spawnChildFromEnterElement(keywordPhraseImplClass, 12, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("KeywordPhrase" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 10;
                            return ;
                        }
                        // Any other start tag belongs to the parent, so the event and control go
                        // back there.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    default: {
                        break;
                    }
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Stores the raw text unchanged. The catch passes any conversion failure to
         * handleParseConversionException.
         */
        private void eatDecorator(String value)
            throws SAXException
        {
            try {
                _Decorator = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the raw text unchanged, with the same failure handling as eatDecorator.
         */
        private void eatName(String value)
            throws SAXException
        {
            try {
                _Name = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Handles an end tag. States 0 and 3 first consume any pushed name or decorator
         * attributes, just as enterElement does.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 : {
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatName(v);
                            state = 3;
                            continue;
                        }
                        break;
                    }
                    case  3 : {
                        attIdx = context.getAttribute("", "decorator");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatDecorator(v);
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    }
                    case  8 : {
                        // End of the type element: pops the attributes pushed in state 6 and moves
                        // to state 9 to look for keyword phrases.
                        if (("type" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 9;
                            return ;
                        }
                        break;
                    }
                    case  9 : {
                        // No phrase has started, so the end tag is handled again in state 12,
                        // which passes it to the parent.
                        state = 12;
                        continue;
                    }
                    case  10 : {
                        // As in enterElement, the first of the five phrase attributes found is
                        // consumed, and the end tag goes to the current handler.
                        attIdx = context.getAttribute("", "confidenceTag");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "caseSensitive");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "leftAffinity");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "hint");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "rightAffinity");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    }
                    case  11 : {
                        // End of a phrase read through state 10: pops its attributes and returns
                        // to state 12 for the next phrase.
                        if (("KeywordPhrase" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            context.popAttributes();
                            state = 12;
                            return ;
                        }
                        break;
                    }
                    case  12 : {
                        // Any end tag reaching state 12 is passed to the parent handler along with
                        // control.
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

        /**
         * Attribute events drive the name and decorator states. Name moves state 0 to 1 and
         * decorator moves 3 to 4; handleText then stores the value, and leaveAttribute closes each
         * pair.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0 : {
                        if (("name" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        break;
                    }
                    case  3 : {
                        if (("decorator" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        // Any other attribute in state 3 means there is no decorator, so the event
                        // is handled again in state 6.
                        state = 6;
                        continue;
                    }
                    case  9 : {
                        state = 12;
                        continue;
                    }
                    case  10 : {
                        // Each of the five phrase attributes starts an OSMXKeywordPhraseType child
                        // that reads it. This handler resumes in state 11.
                        if (("confidenceTag" == ___local)&&("" == ___uri)) {
                            if (keywordPhraseTypeClass == null) {
                                keywordPhraseTypeClass = loadClass("edu.byu.deg.osmx.OSMXKeywordPhraseType");
                            }
                            _KeywordPhrase.add(((OSMXKeywordPhraseType) spawnChildFromEnterAttribute(keywordPhraseTypeClass, 11, ___uri, ___local, ___qname)));
                            return ;
                        }
                        if (("caseSensitive" == ___local)&&("" == ___uri)) {
                            if (keywordPhraseTypeClass == null) {
                                keywordPhraseTypeClass = loadClass("edu.byu.deg.osmx.OSMXKeywordPhraseType");
                            }
                            _KeywordPhrase.add(((OSMXKeywordPhraseType) spawnChildFromEnterAttribute(keywordPhraseTypeClass, 11, ___uri, ___local, ___qname)));
                            return ;
                        }
                        if (("leftAffinity" == ___local)&&("" == ___uri)) {
                            if (keywordPhraseTypeClass == null) {
                                keywordPhraseTypeClass = loadClass("edu.byu.deg.osmx.OSMXKeywordPhraseType");
                            }
                            _KeywordPhrase.add(((OSMXKeywordPhraseType) spawnChildFromEnterAttribute(keywordPhraseTypeClass, 11, ___uri, ___local, ___qname)));
                            return ;
                        }
                        if (("hint" == ___local)&&("" == ___uri)) {
                            if (keywordPhraseTypeClass == null) {
                                keywordPhraseTypeClass = loadClass("edu.byu.deg.osmx.OSMXKeywordPhraseType");
                            }
                            _KeywordPhrase.add(((OSMXKeywordPhraseType) spawnChildFromEnterAttribute(keywordPhraseTypeClass, 11, ___uri, ___local, ___qname)));
                            return ;
                        }
                        if (("rightAffinity" == ___local)&&("" == ___uri)) {
                            if (keywordPhraseTypeClass == null) {
                                keywordPhraseTypeClass = loadClass("edu.byu.deg.osmx.OSMXKeywordPhraseType");
                            }
                            _KeywordPhrase.add(((OSMXKeywordPhraseType) spawnChildFromEnterAttribute(keywordPhraseTypeClass, 11, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
                    }
                    case  12 : {
                        // An attribute reaching state 12 belongs to the parent, so control goes
                        // back there.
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

        /**
         * Closes the name and decorator attributes opened in enterAttribute. States 0 and 3 also
         * consume pushed attributes, as in the other event methods.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 : {
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatName(v);
                            state = 3;
                            continue;
                        }
                        break;
                    }
                    case  2 : {
                        // Closes the name attribute and moves on to the decorator check in state
                        // 3.
                        if (("name" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    }
                    case  3 : {
                        attIdx = context.getAttribute("", "decorator");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatDecorator(v);
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    }
                    case  5 : {
                        // Closes the decorator attribute and moves on to look for the type
                        // element.
                        if (("decorator" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    }
                    case  9 : {
                        state = 12;
                        continue;
                    }
                    case  10 : {
                        // Same attribute check as in leaveElement, forwarding the attribute end to
                        // the current handler.
                        attIdx = context.getAttribute("", "confidenceTag");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "caseSensitive");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "leftAffinity");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "hint");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "rightAffinity");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    }
                    case  12 : {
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

        /**
         * Text is stored only in states 1 and 4, which hold the values of the name and decorator
         * attribute events. A RuntimeException goes to handleUnexpectedTextException instead of
         * escaping from this method.
         */
        public void handleText(String value)
            throws SAXException
        {
            try
            {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  0 : {
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatName(v);
                                state = 3;
                                continue;
                            }
                            // Without a pushed name attribute the text is dropped and state stays
                            // 0.
                            return ;
                        }
                        case  1 : {
                            // Trace: an attribute event for name moves state 0 to 1, its text is
                            // stored here and state becomes 2, then leaveAttribute moves state 2
                            // to 3.
                            eatName(value);
                            state = 2;
                            return ;
                        }
                        case  3 : {
                            attIdx = context.getAttribute("", "decorator");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatDecorator(v);
                                state = 6;
                                continue;
                            }
                            state = 6;
                            continue;
                        }
                        case  4 : {
                            // Stores the decorator text. State 5 waits for leaveAttribute, which
                            // moves on to state 6.
                            eatDecorator(value);
                            state = 5;
                            return ;
                        }
                        case  9 : {
                            state = 12;
                            continue;
                        }
                        case  10 : {
                            attIdx = context.getAttribute("", "confidenceTag");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                // The text goes to the current handler after the matching
                                // attribute is consumed, as in the other event methods.
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "caseSensitive");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "leftAffinity");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "hint");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "rightAffinity");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            // Text in state 10 with none of the five attributes present is
                            // dropped.
                            return ;
                        }
                        case  12 : {
                            // Text reaching state 12 belongs to the parent, so control goes back
                            // there with the value.
                            revertToParentFromText(value);
                            return ;
                        }
                        default: {
                            // Text in any other state is ignored.
                            return ;
                        }
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
