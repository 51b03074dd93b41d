/*
 * Binds an OSMX method element to Java fields and writes it back out. The strings hint, name and
 * language come from attributes; the return type comes from a local returnType wrapper; Parameter
 * and KeywordPhrase children go into two lists. The nested Unmarshaller is a state machine fed by
 * events from an UnmarshallingContext. It reads attributes in the order hint, name, language, then
 * the optional returnType wrapper, then repeated Parameter elements, then repeated KeywordPhrase
 * elements, and finally hands control back to the parent handler. Serialization is split into
 * serializeURIs, serializeAttributes and serializeBody, and every child is written with its URIs
 * first, then its attributes, then its body.
 */
package edu.byu.deg.osmx.binding.impl;

import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;

import edu.byu.deg.osmx.OSMXElement;
import edu.byu.deg.osmx.OSMXElementList;
import edu.byu.deg.osmx.OSMXTypeSpecification;
import edu.byu.deg.osmx.binding.MethodType;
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
 * A method of a data frame: the attributes hint, name and language, the return type in the local
 * element "returnType", then its Parameter and KeywordPhrase elements. getSignature,
 * suppressReturnType and restoreReturnType are left to OSMXMethodType.
 */
public abstract class MethodTypeImpl
    extends OSMXElement
    implements MethodType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    protected String _Hint;
    protected String _Name;
    protected String _Language;
    protected TypeSpecification _ReturnType;
    /**
     * Each list is wrapped in a ListImpl so that isSetParameter and isSetKeywordPhrase can report
     * its modification flag; the OSMXElementList beneath holds the items.
     */
    protected ListImpl _Parameter = new ListImpl(new OSMXElementList());
    protected ListImpl _KeywordPhrase = new ListImpl(new OSMXElementList());
    /**
     * This class is resolved eagerly when the class loads. If JAXBVersion cannot be found, class
     * initialization fails with NoClassDefFoundError.
     */
    public final static Class version = loadClass("edu.byu.deg.osmx.binding.impl.JAXBVersion");
    /**
     * These four Class caches are filled lazily on first use and are not synchronized. Two first
     * callers racing each other only repeat the Class.forName lookup.
     */
    private static Class primaryInterfaceClass;
    private static Class typeSpecificationClass;
    private static Class parameterImplClass;
    private static Class keywordPhraseImplClass;

    // Resolves a class by name, rethrowing a missing class as NoClassDefFoundError.
    private static Class loadClass(String name) {
        // A checked ClassNotFoundException becomes an Error, so none of the lazy accessors need a
        // throws clause.
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Loads the MethodType interface on first call and returns the cached Class afterwards.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        if (primaryInterfaceClass == null) {
            primaryInterfaceClass = loadClass("edu.byu.deg.osmx.binding.MethodType");
        }
        return primaryInterfaceClass;
    }

    public String getHint() {
        return _Hint;
    }

    public void setHint(String value) {
        _Hint = value;
    }

    /**
     * Each isSet test is a plain null check, so calling set with null has the same effect as
     * calling unset.
     */
    public boolean isSetHint() {
        return (_Hint!= null);
    }

    public void unsetHint() {
        _Hint = null;
    }

    public String getName() {
        return _Name;
    }

    public void setName(String value) {
        _Name = value;
    }

    public boolean isSetName() {
        return (_Name!= null);
    }

    public void unsetName() {
        _Name = null;
    }

    public String getLanguage() {
        return _Language;
    }

    public void setLanguage(String value) {
        _Language = value;
    }

    public boolean isSetLanguage() {
        return (_Language!= null);
    }

    public void unsetLanguage() {
        _Language = null;
    }

    public TypeSpecification getReturnType() {
        return _ReturnType;
    }

    public void setReturnType(TypeSpecification value) {
        _ReturnType = value;
    }

    public boolean isSetReturnType() {
        return (_ReturnType!= null);
    }

    public void unsetReturnType() {
        _ReturnType = null;
    }

    public List getParameter() {
        return _Parameter;
    }

    /**
     * Reports the modification flag, not emptiness. A list that had one item added and then
     * removed still counts as set, because only unsetParameter resets the flag.
     */
    public boolean isSetParameter() {
        return _Parameter.isModified();
    }

    public void unsetParameter() {
        _Parameter.clear();
        // The flag is reset after clearing so that isSetParameter reports false until the list is
        // changed again.
        _Parameter.setModified(false);
    }

    public List getKeywordPhrase() {
        return _KeywordPhrase;
    }

    public boolean isSetKeywordPhrase() {
        return _KeywordPhrase.isModified();
    }

    public void unsetKeywordPhrase() {
        _KeywordPhrase.clear();
        _KeywordPhrase.setModified(false);
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new MethodTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes the element content: first the optional returnType wrapper, then every Parameter,
     * then every KeywordPhrase. This is the same order the Unmarshaller accepts them in, so output
     * read back in lands in the same fields.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // The list sizes are read once before any writing, so each loop runs over exactly the
        // items present at entry.
        int idx1 = 0;
        final int len1 = _Parameter.size();
        int idx2 = 0;
        final int len2 = _KeywordPhrase.size();
        // No returnType element is written when the return type is null. The wrapper has no
        // namespace, and the return type object fills in its URIs, attributes and body inside it.
        if (_ReturnType!= null) {
            context.startElement("", "returnType");
            context.childAsURIs(((JAXBObject) _ReturnType), "ReturnType");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _ReturnType), "ReturnType");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _ReturnType), "ReturnType");
            context.endElement();
        }
        while (idx1 != len1) {
            // An item implementing Element writes its own tag, so childAsBody alone is called for
            // it. Any other item is wrapped here in an osmx Parameter tag.
            if (_Parameter.get(idx1) instanceof Element) {
                context.childAsBody(((JAXBObject) _Parameter.get(idx1 ++)), "Parameter");
                continue;
            }
            context.startElement("http://www.deg.byu.edu/xml/osmx-1.1.xsd", "Parameter");
            // idx_0 and idx_1 are copies, so only the last childAsBody call advances idx1. For
            // example, with idx1 at 2, the URI, attribute and body calls all read item 2, and idx1
            // then becomes 3.
            int idx_0 = idx1;
            context.childAsURIs(((JAXBObject) _Parameter.get(idx_0 ++)), "Parameter");
            context.endNamespaceDecls();
            int idx_1 = idx1;
            context.childAsAttributes(((JAXBObject) _Parameter.get(idx_1 ++)), "Parameter");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _Parameter.get(idx1 ++)), "Parameter");
            context.endElement();
        }
        while (idx2 != len2) {
            if (_KeywordPhrase.get(idx2) instanceof Element) {
                context.childAsBody(((JAXBObject) _KeywordPhrase.get(idx2 ++)), "KeywordPhrase");
                continue;
            }
            // KeywordPhrase items follow the same wrapping rule and index-copy pattern as
            // Parameter items above.
            context.startElement("http://www.deg.byu.edu/xml/osmx-1.1.xsd", "KeywordPhrase");
            int idx_2 = idx2;
            context.childAsURIs(((JAXBObject) _KeywordPhrase.get(idx_2 ++)), "KeywordPhrase");
            context.endNamespaceDecls();
            int idx_3 = idx2;
            context.childAsAttributes(((JAXBObject) _KeywordPhrase.get(idx_3 ++)), "KeywordPhrase");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _KeywordPhrase.get(idx2 ++)), "KeywordPhrase");
            context.endElement();
        }
    }

    /**
     * Writes this element's attributes. Hint and language are written only when non-null, but the
     * name attribute is always started. Element items in the lists get their attribute pass here;
     * wrapped items already had theirs written inside their own tags in serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx1 = 0;
        final int len1 = _Parameter.size();
        int idx2 = 0;
        final int len2 = _KeywordPhrase.size();
        if (_Hint!= null) {
            context.startAttribute("", "hint");
            try {
                // Any exception while writing the text is passed to
                // Util.handlePrintConversionException along with this object and the serializer,
                // and then the attribute is still closed.
                context.text(((String) _Hint), "Hint");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.startAttribute("", "name");
        try {
            context.text(((String) _Name), "Name");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if (_Language!= null) {
            context.startAttribute("", "language");
            try {
                context.text(((String) _Language), "Language");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        while (idx1 != len1) {
            if (_Parameter.get(idx1) instanceof Element) {
                context.childAsAttributes(((JAXBObject) _Parameter.get(idx1 ++)), "Parameter");
                continue;
            }
            // Non-Element items are skipped. The explicit step is needed, or the loop would never
            // reach len1.
            idx1 += 1;
        }
        while (idx2 != len2) {
            if (_KeywordPhrase.get(idx2) instanceof Element) {
                context.childAsAttributes(((JAXBObject) _KeywordPhrase.get(idx2 ++)), "KeywordPhrase");
                continue;
            }
            idx2 += 1;
        }
    }

    /**
     * Only Element items in the lists declare namespace URIs at this level. The return type and
     * the wrapped items declare theirs at their own start tags in serializeBody.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx1 = 0;
        final int len1 = _Parameter.size();
        int idx2 = 0;
        final int len2 = _KeywordPhrase.size();
        while (idx1 != len1) {
            if (_Parameter.get(idx1) instanceof Element) {
                context.childAsURIs(((JAXBObject) _Parameter.get(idx1 ++)), "Parameter");
                continue;
            }
            idx1 += 1;
        }
        while (idx2 != len2) {
            if (_KeywordPhrase.get(idx2) instanceof Element) {
                context.childAsURIs(((JAXBObject) _KeywordPhrase.get(idx2 ++)), "KeywordPhrase");
                continue;
            }
            idx2 += 1;
        }
    }

    /**
     * Returns the lazily loaded MethodType interface, not this implementation class.
     */
    public Class getPrimaryInterface() {
        return PRIMARY_INTERFACE_CLASS();
    }

    // Validation is never used, so no schema fragment is kept.
    public DocumentDeclaration createRawValidator() {
        throw new UnsupportedOperationException("validation of MethodType is not supported");
    }

    /**
     * This type is passed to spawnChildFromEnterElement when a return type starts. The class is
     * OSMXTypeSpecification, not a binding implementation class.
     */
    private static Class typeSpecificationClass() {
        if (typeSpecificationClass == null) {
            typeSpecificationClass = loadClass("edu.byu.deg.osmx.OSMXTypeSpecification");
        }
        return typeSpecificationClass;
    }

    /**
     * This type is passed to spawnChildFromEnterElement once for each Parameter element read.
     */
    private static Class parameterImplClass() {
        if (parameterImplClass == null) {
            parameterImplClass = loadClass("edu.byu.deg.osmx.binding.impl.ParameterImpl");
        }
        return parameterImplClass;
    }

    /**
     * This type is passed to spawnChildFromEnterElement once for each KeywordPhrase element read.
     */
    private static Class keywordPhraseImplClass() {
        if (keywordPhraseImplClass == null) {
            keywordPhraseImplClass = loadClass("edu.byu.deg.osmx.binding.impl.KeywordPhraseImpl");
        }
        return keywordPhraseImplClass;
    }

    /**
     * State numbers: 0, 3 and 6 look for the hint, name and language attributes; 1, 4 and 7 await
     * the attribute text; 2, 5 and 8 await the attribute end; 9 expects returnType; 10 is inside
     * returnType; 11 follows its child; 12 accepts Parameters; 13 accepts KeywordPhrases and then
     * exits.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------------");
        }

        /**
         * Lets a caller resume parsing at a chosen state number instead of the starting state.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Spawned children and stored values land in this enclosing MethodTypeImpl.
         */
        public Object owner() {
            return MethodTypeImpl.this;
        }

        /**
         * Before any child element is matched, the attribute states take pending attributes
         * straight from the context with getAttribute and eatAttribute. For example, with name
         * present and hint and language absent, on entering returnType the states run 0 to 3, 3 to
         * 6 (name stored), 6 to 9, and then 9 to 10.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 : {
                        attIdx = context.getAttribute("", "hint");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatHint(v);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    }
                    case  3 : {
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatName(v);
                            state = 6;
                            continue;
                        }
                        // A missing name attribute leaves the loop and passes the event to the
                        // base class's enterElement instead of advancing.
                        break;
                    }
                    case  6 : {
                        attIdx = context.getAttribute("", "language");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatLanguage(v);
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    }
                    case  9 : {
                        // Strings are compared by identity, which matches only when the names
                        // passed in are the same interned String objects as these literals.
                        if (("returnType" == ___local)&&("" == ___uri)) {
                            // The wrapper's attributes are pushed so that they stay available
                            // while its content is read. leaveElement pops them in state 11.
                            context.pushAttributes(__atts, false);
                            state = 10;
                            return ;
                        }
                        // Without a returnType wrapper, the state moves on to Parameters, so a
                        // method may have no return type.
                        state = 12;
                        continue;
                    }
                    case  10 : {
                        if (("ObjectSetReference" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            // ObjectSetReference and DataType both spawn the same
                            // type-specification class. After the child finishes, parsing resumes
                            // in state 11 to await the end of the wrapper.
                            _ReturnType = ((OSMXTypeSpecification) spawnChildFromEnterElement(typeSpecificationClass(), 11, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("DataType" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            _ReturnType = ((OSMXTypeSpecification) spawnChildFromEnterElement(typeSpecificationClass(), 11, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    }
                    case  12 : {
                        if (("Parameter" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            // The return state is 12 again, so any number of Parameter elements
                            // may follow one another, each appended in document order.
                            _Parameter.add(((ParameterImpl) spawnChildFromEnterElement(parameterImplClass(), 12, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 13;
                        continue;
                    }
                    case  13 : {
                        if (("KeywordPhrase" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            // The return state 13 allows repeated KeywordPhrase elements. Once a
                            // KeywordPhrase has been seen, no further Parameter is accepted.
                            _KeywordPhrase.add(((KeywordPhraseImpl) spawnChildFromEnterElement(keywordPhraseImplClass(), 13, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // Any other element ends this object, and the parent handler receives the
                        // same event.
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
         * Stores the raw attribute text with no conversion. Any exception goes to
         * handleParseConversionException.
         */
        private void eatHint(String value)
            throws SAXException
        {
            try {
                _Hint = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatName(String value)
            throws SAXException
        {
            try {
                _Name = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatLanguage(String value)
            throws SAXException
        {
            try {
                _Language = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * An end tag reached while still in the attribute states also drains those attributes
         * first. State 9 with no returnType falls through to 12 and then 13, where the parent's
         * end tag returns control upward.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 : {
                        attIdx = context.getAttribute("", "hint");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatHint(v);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    }
                    case  3 : {
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatName(v);
                            state = 6;
                            continue;
                        }
                        break;
                    }
                    case  6 : {
                        attIdx = context.getAttribute("", "language");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatLanguage(v);
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    }
                    case  9 : {
                        state = 12;
                        continue;
                    }
                    case  11 : {
                        // This closes the wrapper opened in state 9 and pops the attributes pushed
                        // there before Parameters are read.
                        if (("returnType" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 12;
                            return ;
                        }
                        break;
                    }
                    case  12 : {
                        state = 13;
                        continue;
                    }
                    case  13 : {
                        // In state 13 any end tag belongs to the parent, so the event is handed
                        // back to it.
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
         * Handles the attribute-event path. For example, hint="h" runs as follows: enterAttribute
         * in state 0 sets 1, handleText("h") stores the value and sets 2, and leaveAttribute in
         * state 2 sets 3.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0 : {
                        if (("hint" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        // An unmatched attribute in state 0 means there is no hint, so matching
                        // retries it as name in state 3.
                        state = 3;
                        continue;
                    }
                    case  3 : {
                        if (("name" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        // If the attribute is not name, the loop exits to the base class, just as
                        // a missing name does in enterElement.
                        break;
                    }
                    case  6 : {
                        if (("language" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        // An attribute other than language falls through the content states to 13
                        // and is then given to the parent.
                        state = 9;
                        continue;
                    }
                    case  9 : {
                        state = 12;
                        continue;
                    }
                    case  12 : {
                        state = 13;
                        continue;
                    }
                    case  13 : {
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
         * States 2, 5 and 8 close the attribute whose text was just read. The other states drain
         * pending attributes just as enterElement does.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 : {
                        attIdx = context.getAttribute("", "hint");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatHint(v);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    }
                    case  2 : {
                        if (("hint" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    }
                    case  3 : {
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatName(v);
                            state = 6;
                            continue;
                        }
                        break;
                    }
                    case  5 : {
                        if (("name" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    }
                    case  6 : {
                        attIdx = context.getAttribute("", "language");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatLanguage(v);
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    }
                    case  8 : {
                        if (("language" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        break;
                    }
                    case  9 : {
                        state = 12;
                        continue;
                    }
                    case  12 : {
                        state = 13;
                        continue;
                    }
                    case  13 : {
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
         * States 1, 4 and 7 receive attribute values and move to the matching end-attribute
         * states. States 0, 3 and 6 drain pending attributes first.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  0 : {
                            attIdx = context.getAttribute("", "hint");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatHint(v);
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        }
                        case  1 : {
                            eatHint(value);
                            state = 2;
                            return ;
                        }
                        case  3 : {
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatName(v);
                                state = 6;
                                continue;
                            }
                            // Text met in state 3 with no name attribute is dropped, and the state
                            // is left unchanged.
                            return ;
                        }
                        case  4 : {
                            eatName(value);
                            state = 5;
                            return ;
                        }
                        case  6 : {
                            attIdx = context.getAttribute("", "language");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatLanguage(v);
                                state = 9;
                                continue;
                            }
                            state = 9;
                            continue;
                        }
                        case  7 : {
                            eatLanguage(value);
                            state = 8;
                            return ;
                        }
                        case  9 : {
                            state = 12;
                            continue;
                        }
                        case  12 : {
                            state = 13;
                            continue;
                        }
                        case  13 : {
                            // Text arriving after all content is passed back to the parent
                            // handler.
                            revertToParentFromText(value);
                            return ;
                        }
                        default: {
                            // Text in states such as 10 or 11, inside the returnType wrapper, is
                            // ignored.
                            return ;
                        }
                    }
                }
            } catch (RuntimeException e) {
                // A RuntimeException raised while handling text is reported through
                // handleUnexpectedTextException together with the offending value.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
