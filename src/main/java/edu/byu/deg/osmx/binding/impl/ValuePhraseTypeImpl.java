/*
 * Holds one value-phrase record and converts it to and from XML: seven optional expression
 * children (value, exception, left, right and required context, sub-from and sub-to), a list of
 * keyword phrases, and four optional attributes (canonicalizationMethod, caseSensitive, hint,
 * confidenceTag). Plain fields hold the data, and null, or a false has_CaseSensitive flag, means
 * absent. An XMLSerializer drives serializeURIs, serializeAttributes and serializeBody, which
 * write attributes and children in one fixed order. The nested Unmarshaller is a numbered state
 * machine that receives element, attribute and text events, walks that same order and fills the
 * enclosing object's fields, so the two sides must change together.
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

import edu.byu.deg.osmx.OSMXDataFrameExpression;
import edu.byu.deg.osmx.OSMXElement;
import edu.byu.deg.osmx.OSMXElementList;
import edu.byu.deg.osmx.OSMXKeywordPhraseType;
import edu.byu.deg.osmx.binding.DataFrameExpression;
import edu.byu.deg.osmx.binding.ValuePhraseType;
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
 * Extends OSMXElement and also implements the runtime interfaces that the serializer, unmarshaller
 * and validator call; each optional property follows a get, set, isSet, unset pattern over the
 * fields below.
 */
public class ValuePhraseTypeImpl extends OSMXElement implements ValuePhraseType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Value of the hint attribute; null means absent, and serializeAttributes then writes no hint
     * attribute.
     */
    protected java.lang.String _Hint;
    /**
     * Each DataFrameExpression field is one optional child element; null means the child is
     * absent, and serializeBody writes it only when non-null.
     */
    protected DataFrameExpression _LeftContextExpression;
    protected DataFrameExpression _ExceptionExpression;
    protected DataFrameExpression _ValueExpression;
    /**
     * Presence flag for caseSensitive: a primitive boolean cannot be null, so this flag alone
     * decides whether the attribute counts as set and whether it is written.
     */
    protected boolean has_CaseSensitive;
    /**
     * Only meaningful while has_CaseSensitive is true; unsetCaseSensitive leaves the old value
     * here, but the getter and the serializer then ignore it.
     */
    protected boolean _CaseSensitive;
    protected DataFrameExpression _SubFromExpression;
    protected DataFrameExpression _RightContextExpression;
    /**
     * Keyword phrase entries in document order; serializeBody writes them after all seven
     * expression children, and the unmarshaller appends to this list as KeywordPhrase elements
     * arrive.
     */
    protected ListImpl _KeywordPhrase;
    protected DataFrameExpression _RequiredContextExpression;
    /**
     * Raw canonicalizationMethod attribute text; null means absent.
     */
    protected java.lang.String _CanonicalizationMethod;
    protected DataFrameExpression _SubToExpression;
    /**
     * Raw confidenceTag attribute text; null means absent.
     */
    protected java.lang.String _ConfidenceTag;
    /**
     * Resolved once during class initialization; if the named class cannot be loaded, lookupClass
     * throws NoClassDefFoundError and initialization of this class fails.
     */
    public final static java.lang.Class version;
    /**
     * Grammar shared by all instances, filled on the first createRawValidator call and reused
     * afterwards.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    /**
     * Cache for the loaded version class, read and written by the static initializer below.
     */
    static java.lang.Class versionClass;
    /**
     * Cache written on the first PRIMARY_INTERFACE_CLASS call.
     */
    static java.lang.Class primaryInterfaceClass;

    static {
        // The conditional loads the class only when the cache is still null; static fields start
        // as null and nothing assigns this one earlier, so the lookup runs exactly once here.
        version = (versionClass == null)?(versionClass = lookupClass("edu.byu.deg.osmx.binding.impl.JAXBVersion")):versionClass;
    }


    /**
     * Creating the list here means getKeywordPhrase never returns null and the serializers can
     * call size() without a null check; unsetKeywordPhrase empties this same list rather than
     * replacing it.
     */
    public ValuePhraseTypeImpl() {
        this._KeywordPhrase = new ListImpl(new OSMXElementList());
    }

    /**
     * Loads a class by name, turning a missing class into a NoClassDefFoundError.
     */
    private static java.lang.Class lookupClass(java.lang.String className) {
        try {
            // Class.forName with one argument uses the caller's class loader and initializes the
            // loaded class.
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Returns primary interface implemented by the class.
     * 
     * @return
     *     Always returns ValuePhraseType.class
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        // Same lazy pattern as the version lookup: the first call loads the interface by name into
        // primaryInterfaceClass, and later calls return that cached object.
        return (primaryInterfaceClass == null)?(primaryInterfaceClass = lookupClass("edu.byu.deg.osmx.binding.ValuePhraseType")):primaryInterfaceClass;
    }

    public java.lang.String getHint() {
        return _Hint;
    }

    public void setHint(java.lang.String value) {
        _Hint = value;
    }

    public boolean isSetHint() {
        // Presence is the null test alone, so any non-null string, whatever its content, counts as
        // set.
        if (_Hint!= null) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Clearing to null removes the hint from the next serializeAttributes output.
     */
    public void unsetHint() {
        _Hint = null;
    }

    public DataFrameExpression getLeftContextExpression() {
        return _LeftContextExpression;
    }

    /**
     * The stored value must also implement JAXBObject, because serializeBody casts it to that type
     * when writing the LeftContextExpression element; otherwise the cast fails with
     * ClassCastException during serialization.
     */
    public void setLeftContextExpression(DataFrameExpression value) {
        _LeftContextExpression = value;
    }

    /**
     * Non-null here is exactly the condition serializeBody uses to emit a LeftContextExpression
     * element.
     */
    public boolean isSetLeftContextExpression() {
        if (_LeftContextExpression!= null) {
            return true;
        } else {
            return false;
        }

    }

    public void unsetLeftContextExpression() {
        _LeftContextExpression = null;
    }

    /**
     * Read by serializeBody, which writes ExceptionExpression second, right after ValueExpression.
     */
    public DataFrameExpression getExceptionExpression() {
        return _ExceptionExpression;
    }

    public void setExceptionExpression(DataFrameExpression value) {
        _ExceptionExpression = value;
    }

    public boolean isSetExceptionExpression() {
        if (_ExceptionExpression!= null) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Once null, the ExceptionExpression child is left out of the next serialization.
     */
    public void unsetExceptionExpression() {
        _ExceptionExpression = null;
    }

    public DataFrameExpression getValueExpression() {
        return _ValueExpression;
    }

    /**
     * A non-null value makes serializeBody emit a ValueExpression element, the first child
     * written; the JAXBObject cast requirement of the other expression setters applies here too.
     */
    public void setValueExpression(DataFrameExpression value) {
        _ValueExpression = value;
    }

    public boolean isSetValueExpression() {
        if (_ValueExpression!= null) {
            return true;
        } else {
            return false;
        }

    }

    public void unsetValueExpression() {
        _ValueExpression = null;
    }

    /**
     * Returns the stored value only when it was explicitly set; otherwise it returns the default
     * obtained from the literal "false", so an absent attribute reads as false.
     */
    public boolean isCaseSensitive() {
        if (has_CaseSensitive == false) {
            return DatatypeConverter.parseBoolean(DatatypeConverterImpl.installHook("false"));
        } else {
            return _CaseSensitive;
        }

    }

    /**
     * Any value, including false, marks the attribute present, so setCaseSensitive(false) makes
     * serializeAttributes write caseSensitive="false" even though the getter already returned
     * false before.
     */
    public void setCaseSensitive(boolean value) {
        _CaseSensitive = value;
        has_CaseSensitive = true;
    }

    public boolean isSetCaseSensitive() {
        return has_CaseSensitive;
    }

    /**
     * Only the presence flag is cleared; _CaseSensitive keeps its last value, but isCaseSensitive
     * falls back to the default and serializeAttributes stops writing the attribute.
     */
    public void unsetCaseSensitive() {
        has_CaseSensitive = false;
    }

    public DataFrameExpression getSubFromExpression() {
        return _SubFromExpression;
    }

    /**
     * SubFromExpression is written sixth, after RequiredContextExpression and before
     * SubToExpression.
     */
    public void setSubFromExpression(DataFrameExpression value) {
        _SubFromExpression = value;
    }

    public boolean isSetSubFromExpression() {
        if (_SubFromExpression!= null) {
            return true;
        } else {
            return false;
        }

    }

    public void unsetSubFromExpression() {
        _SubFromExpression = null;
    }

    public DataFrameExpression getRightContextExpression() {
        return _RightContextExpression;
    }

    /**
     * Same JAXBObject cast requirement as setLeftContextExpression, since serializeBody casts this
     * value when writing RightContextExpression.
     */
    public void setRightContextExpression(DataFrameExpression value) {
        _RightContextExpression = value;
    }

    public boolean isSetRightContextExpression() {
        if (_RightContextExpression!= null) {
            return true;
        } else {
            return false;
        }

    }

    public void unsetRightContextExpression() {
        _RightContextExpression = null;
    }

    /**
     * Returns the live list, not a copy: callers add and remove keyword phrases through it, and
     * serializeBody reads from it directly.
     */
    public List getKeywordPhrase() {
        return _KeywordPhrase;
    }

    /**
     * Reports the list's modified flag rather than whether it holds elements, so the answer
     * depends on how ListImpl tracks changes, not on size().
     */
    public boolean isSetKeywordPhrase() {
        return _KeywordPhrase.isModified();
    }

    public void unsetKeywordPhrase() {
        // Resetting the flag after clearing makes isSetKeywordPhrase report false afterwards,
        // whatever clear did to the flag.
        _KeywordPhrase.clear();
        _KeywordPhrase.setModified(false);
    }

    public DataFrameExpression getRequiredContextExpression() {
        return _RequiredContextExpression;
    }

    /**
     * Same JAXBObject requirement; the value is written as RequiredContextExpression, fifth among
     * the expression children.
     */
    public void setRequiredContextExpression(DataFrameExpression value) {
        _RequiredContextExpression = value;
    }

    public boolean isSetRequiredContextExpression() {
        if (_RequiredContextExpression!= null) {
            return true;
        } else {
            return false;
        }

    }

    public void unsetRequiredContextExpression() {
        _RequiredContextExpression = null;
    }

    public java.lang.String getCanonicalizationMethod() {
        return _CanonicalizationMethod;
    }

    /**
     * Stored verbatim; serializeAttributes writes it as canonicalizationMethod, and the
     * unmarshaller reads it back without whitespace processing.
     */
    public void setCanonicalizationMethod(java.lang.String value) {
        _CanonicalizationMethod = value;
    }

    /**
     * True for any non-null string; serializeAttributes writes the attribute under the same
     * condition.
     */
    public boolean isSetCanonicalizationMethod() {
        if (_CanonicalizationMethod!= null) {
            return true;
        } else {
            return false;
        }

    }

    public void unsetCanonicalizationMethod() {
        _CanonicalizationMethod = null;
    }

    public DataFrameExpression getSubToExpression() {
        return _SubToExpression;
    }

    /**
     * Same JAXBObject requirement; SubToExpression is the last expression child written, directly
     * before the keyword phrases.
     */
    public void setSubToExpression(DataFrameExpression value) {
        _SubToExpression = value;
    }

    public boolean isSetSubToExpression() {
        if (_SubToExpression!= null) {
            return true;
        } else {
            return false;
        }

    }

    public void unsetSubToExpression() {
        _SubToExpression = null;
    }

    public java.lang.String getConfidenceTag() {
        return _ConfidenceTag;
    }

    /**
     * Null leaves confidenceTag out of the serialized attributes; the unmarshaller fills this
     * field from the confidenceTag attribute as a raw string.
     */
    public void setConfidenceTag(java.lang.String value) {
        _ConfidenceTag = value;
    }

    public boolean isSetConfidenceTag() {
        if (_ConfidenceTag!= null) {
            return true;
        } else {
            return false;
        }

    }

    public void unsetConfidenceTag() {
        _ConfidenceTag = null;
    }

    /**
     * Each call returns a new state machine bound to this instance; the context then drives it
     * with element, attribute and text events.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ValuePhraseTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes the child elements in the fixed order ValueExpression, ExceptionExpression,
     * LeftContextExpression, RightContextExpression, RequiredContextExpression, SubFromExpression,
     * SubToExpression, then the keyword phrases. The unmarshaller expects exactly this order, so
     * reordering one side breaks reading back what the other wrote. Null expressions are skipped
     * entirely.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = 0;
        // The list size is read once before writing, so the keyword loop assumes that no entries
        // are added or removed while this method runs.
        len = _KeywordPhrase.size();
        if (_ValueExpression!= null) {
            // Expression children are written in the empty namespace, matching the unmarshaller's
            // "" URI checks, while keyword phrases below use the osmx-1.1 namespace URI.
            context.startElement("", "ValueExpression");
            // Each child is written in the serializer's required sequence: namespace URIs, end of
            // namespace declarations, attributes, end of attributes, then body and the closing
            // tag; the same steps repeat for every expression below.
            context.childAsURIs(((JAXBObject) _ValueExpression), "ValueExpression");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _ValueExpression), "ValueExpression");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _ValueExpression), "ValueExpression");
            context.endElement();
        }
        // Skipped when null, like every expression child; the unmarshaller's state 15 likewise
        // lets this element be missing.
        if (_ExceptionExpression!= null) {
            context.startElement("", "ExceptionExpression");
            context.childAsURIs(((JAXBObject) _ExceptionExpression), "ExceptionExpression");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _ExceptionExpression), "ExceptionExpression");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _ExceptionExpression), "ExceptionExpression");
            context.endElement();
        }
        if (_LeftContextExpression!= null) {
            context.startElement("", "LeftContextExpression");
            context.childAsURIs(((JAXBObject) _LeftContextExpression), "LeftContextExpression");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _LeftContextExpression), "LeftContextExpression");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _LeftContextExpression), "LeftContextExpression");
            context.endElement();
        }
        if (_RightContextExpression!= null) {
            context.startElement("", "RightContextExpression");
            context.childAsURIs(((JAXBObject) _RightContextExpression), "RightContextExpression");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _RightContextExpression), "RightContextExpression");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _RightContextExpression), "RightContextExpression");
            context.endElement();
        }
        if (_RequiredContextExpression!= null) {
            context.startElement("", "RequiredContextExpression");
            context.childAsURIs(((JAXBObject) _RequiredContextExpression), "RequiredContextExpression");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _RequiredContextExpression), "RequiredContextExpression");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _RequiredContextExpression), "RequiredContextExpression");
            context.endElement();
        }
        if (_SubFromExpression!= null) {
            context.startElement("", "SubFromExpression");
            context.childAsURIs(((JAXBObject) _SubFromExpression), "SubFromExpression");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _SubFromExpression), "SubFromExpression");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _SubFromExpression), "SubFromExpression");
            context.endElement();
        }
        if (_SubToExpression!= null) {
            context.startElement("", "SubToExpression");
            context.childAsURIs(((JAXBObject) _SubToExpression), "SubToExpression");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _SubToExpression), "SubToExpression");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _SubToExpression), "SubToExpression");
            context.endElement();
        }
        // Worked example: with two entries, where index 0 is an Element and index 1 is not, index
        // 0 takes the first branch and idx becomes 1, index 1 is wrapped in a KeywordPhrase
        // element and idx becomes 2, and the loop stops at len 2. Every branch advances idx by
        // exactly one, so the loop ends.
        while (idx!= len) {
            // An entry that is itself an Element writes its own start and end tags through
            // childAsBody, so no wrapper element is opened for it here.
            if ((_KeywordPhrase.get(idx) instanceof Element)) {
                // idx++ inside the argument reads the current entry and advances in one step.
                context.childAsBody(((JAXBObject) _KeywordPhrase.get(idx++)), "KeywordPhrase");
            } else {
                // Entries that are not Elements are wrapped in a KeywordPhrase element in the
                // osmx-1.1 namespace, the same name and URI that the unmarshaller's state 33 and
                // 34 checks accept.
                context.startElement("http://www.deg.byu.edu/xml/osmx-1.1.xsd", "KeywordPhrase");
                // uriIdx and attIdx are throwaway copies, so reading the same entry for URIs and
                // attributes does not move idx.
                int uriIdx = idx;
                context.childAsURIs(((JAXBObject) _KeywordPhrase.get(uriIdx++)), "KeywordPhrase");
                context.endNamespaceDecls();
                int attIdx = idx;
                context.childAsAttributes(((JAXBObject) _KeywordPhrase.get(attIdx++)), "KeywordPhrase");
                context.endAttributes();
                // Only this call advances idx for a wrapped entry, after URIs and attributes have
                // been written from the copies.
                context.childAsBody(((JAXBObject) _KeywordPhrase.get(idx++)), "KeywordPhrase");
                context.endElement();
            }
        }
    }

    /**
     * Writes the four attributes in the order canonicalizationMethod, caseSensitive, hint,
     * confidenceTag, each only when present, then lets Element entries of the keyword list
     * contribute attributes. The unmarshaller's states 0, 3, 6 and 9 look the attributes up by
     * name in the same order.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = 0;
        len = _KeywordPhrase.size();
        // Each attribute is wrapped in startAttribute and endAttribute; a failure while writing
        // its text is handed to Util.handlePrintConversionException with this object as the source
        // instead of propagating from the try block.
        if (_CanonicalizationMethod!= null) {
            context.startAttribute("", "canonicalizationMethod");
            try {
                context.text(_CanonicalizationMethod, "CanonicalizationMethod");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Tests the presence flag, not the value, so an explicitly set false is written while an
        // unset one is omitted.
        if (has_CaseSensitive == true) {
            context.startAttribute("", "caseSensitive");
            try {
                // printBoolean gives the lexical form; for example, true becomes the text "true".
                context.text(DatatypeConverter.printBoolean(_CaseSensitive), "CaseSensitive");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // hint and confidenceTag are raw strings, so their text is written exactly as stored.
        if (_Hint!= null) {
            context.startAttribute("", "hint");
            try {
                context.text(_Hint, "Hint");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_ConfidenceTag!= null) {
            context.startAttribute("", "confidenceTag");
            try {
                context.text(_ConfidenceTag, "ConfidenceTag");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Only Element entries are visited here; the other entries have their attributes written
        // inside their own KeywordPhrase wrapper in serializeBody, so they are skipped by
        // advancing idx.
        while (idx!= len) {
            if ((_KeywordPhrase.get(idx) instanceof Element)) {
                context.childAsAttributes(((JAXBObject) _KeywordPhrase.get(idx++)), "KeywordPhrase");
            } else {
                idx += 1;
            }
        }
    }

    /**
     * Only Element entries of the keyword list are asked for namespace URIs at this level;
     * expression children and wrapped keyword entries declare theirs when serializeBody opens
     * their own elements.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = 0;
        len = _KeywordPhrase.size();
        while (idx!= len) {
            if ((_KeywordPhrase.get(idx) instanceof Element)) {
                context.childAsURIs(((JAXBObject) _KeywordPhrase.get(idx++)), "KeywordPhrase");
            } else {
                idx += 1;
            }
        }
    }

    /**
     * Returns the ValuePhraseType class literal, which needs no class loading by name.
     */
    public java.lang.Class getPrimaryInterface() {
        return (edu.byu.deg.osmx.binding.ValuePhraseType.class);
    }

    /**
     * Builds a validator declaration over a grammar that is deserialized on the first call and
     * then kept in the static schemaFragment, so later calls from any instance reuse it; each call
     * still returns a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Unmarshalling state machine for one ValuePhraseType element. The inherited state field
     * encodes progress: states 0 to 11 cover the four attributes in groups of three, and each
     * further group of three covers one expression child (12 looks for ValueExpression, 13 is
     * inside it, 14 waits for its end tag). States 33 and 34 handle keyword phrases, and 34 hands
     * unmatched events back to the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {
        /**
         * Lazily filled caches of classes that are looked up by name for spawning children, shared
         * by all Unmarshaller instances.
         */
        static java.lang.Class childClass;
        static java.lang.Class keywordPhraseImplClass;
        static java.lang.Class keywordChildClass;


        public Unmarshaller(UnmarshallingContext context) {
            // Passes the context and a constant string to the base handler, which owns the state
            // field that the event methods switch on.
            super(context, "-------------------------------------");
        }

        /**
         * Lets a caller resume at a chosen state instead of the one the public constructor leaves.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Identifies the object being filled: every field the handlers assign belongs to this
         * enclosing ValuePhraseTypeImpl.
         */
        public java.lang.Object owner() {
            return ValuePhraseTypeImpl.this;
        }

        /**
         * Handles a start tag. The loop first drains attributes in the fixed order (states 0 to 9,
         * each eaten if present), then falls through the optional expression states until one
         * matches the tag name. Worked example: attributes caseSensitive="true" and a first child
         * LeftContextExpression go 0, then 3 where eatText4 stores true, then 6, 9, 12, 15 and 18,
         * where the name matches, the attributes are pushed and the state becomes 19.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            java.lang.String v;
            // continue re-enters the switch with the new state without taking another event;
            // return ends handling of this event; break leaves the loop and defers to the base
            // class.
            do {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "canonicalizationMethod");
                        // A non-negative index means the attribute is present; eatAttribute
                        // returns its value for storing.
                        if (attIdx>= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue;
                        }
                        // An absent attribute is not an error; the machine moves on to the next
                        // attribute state.
                        state = 3;
                        continue;
                    // caseSensitive is looked up only after canonicalizationMethod, mirroring the
                    // order in which serializeAttributes writes them.
                    case  3 :
                        attIdx = context.getAttribute("", "caseSensitive");
                        if (attIdx>= 0) {
                            v = context.eatAttribute(attIdx);
                            // caseSensitive is the only attribute parsed into a typed value; the
                            // others are stored as raw strings.
                            eatText4(v);
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    case  6 :
                        attIdx = context.getAttribute("", "hint");
                        if (attIdx>= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    // confidenceTag is the last attribute; from state 12 onward only child
                    // elements are handled.
                    case  9 :
                        attIdx = context.getAttribute("", "confidenceTag");
                        if (attIdx>= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    // From here on only element names matter; each optional child state either
                    // matches or passes to the next state, so absent children are skipped.
                    case  12 :
                        // These == tests compare string identity, so they match only when the
                        // names arrive interned; Java string literals are interned, so interned
                        // names from the context compare equal.
                        if (("ValueExpression" == ___local)&&("" == ___uri)) {
                            // The child element's attributes are pushed so that the nested state,
                            // 13 here, can look up color among them; leaveElement pops them when
                            // the matching end tag arrives.
                            context.pushAttributes(__atts, false);
                            state = 13;
                            // The ValueExpression tag itself is consumed here without spawning a
                            // child; the expression object is created in state 13 by the following
                            // event.
                            return ;
                        }
                        // No ValueExpression, so the same start tag is retried as
                        // ExceptionExpression.
                        state = 15;
                        continue;
                    // States 15 to 30 follow the state 12 pattern for each remaining expression
                    // child in serialization order: a match pushes attributes and enters the
                    // inside state, and a miss tries the next child.
                    case 15 :
                        if (("ExceptionExpression" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 16;
                            return ;
                        }
                        state = 18;
                        continue;
                    case 18 :
                        if (("LeftContextExpression" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 19;
                            return ;
                        }
                        state = 21;
                        continue;
                    case 21 :
                        if (("RightContextExpression" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 22;
                            return ;
                        }
                        state = 24;
                        continue;
                    case 24 :
                        if (("RequiredContextExpression" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 25;
                            return ;
                        }
                        state = 27;
                        continue;
                    case 27 :
                        if (("SubFromExpression" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 28;
                            return ;
                        }
                        state = 30;
                        continue;
                    case 30 :
                        if (("SubToExpression" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 31;
                            return ;
                        }
                        state = 33;
                        continue;
                    // Last optional group: KeywordPhrase elements in the osmx-1.1 namespace, which
                    // may repeat.
                    case 33 :
                        if (("KeywordPhrase" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            // A matching KeywordPhrase start tag creates a KeywordPhraseImpl child
                            // handler that returns to state 34 when done, and the object is
                            // appended to the list immediately, so list order follows document
                            // order.
                            _KeywordPhrase.add(((KeywordPhraseImpl) spawnChildFromEnterElement((keywordPhraseImplClass == null)?(keywordPhraseImplClass = lookupClass("edu.byu.deg.osmx.binding.impl.KeywordPhraseImpl")):keywordPhraseImplClass, 34, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("KeywordPhrase" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 35;
                            return ;
                        }
                        // No keyword phrase where the first one may appear; state 34 then decides
                        // whether the tag belongs to the parent.
                        state = 34;
                        continue;
                    // State 34 accepts further KeywordPhrase siblings, each again resuming here,
                    // so any number of them, including none, is allowed.
                    case 34 :
                        if (("KeywordPhrase" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            _KeywordPhrase.add(((KeywordPhraseImpl) spawnChildFromEnterElement((keywordPhraseImplClass == null)?(keywordPhraseImplClass = lookupClass("edu.byu.deg.osmx.binding.impl.KeywordPhraseImpl")):keywordPhraseImplClass, 34, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("KeywordPhrase" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 35;
                            return ;
                        }
                        // Any other start tag ends this element's content; the event is passed
                        // back to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    // Inside a wrapped KeywordPhrase: if one of the five listed attributes is
                    // still pending, it is consumed and the same start-tag event is re-sent to
                    // whichever handler the context now reports as current.
                    case 35 :
                        attIdx = context.getAttribute("", "confidenceTag");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "caseSensitive");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "leftAffinity");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "hint");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "rightAffinity");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        // A KeywordExpression child without pending attributes creates the keyword
                        // entry directly, resuming at state 36, which waits for the KeywordPhrase
                        // end tag.
                        if (("KeywordExpression" == ___local)&&("" == ___uri)) {
                            _KeywordPhrase.add(((OSMXKeywordPhraseType) spawnChildFromEnterElement((keywordChildClass == null)?(keywordChildClass = lookupClass("edu.byu.deg.osmx.OSMXKeywordPhraseType")):keywordChildClass, 36, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    // Inside ValueExpression: a pending color attribute is consumed first and the
                    // start tag is re-sent to the current handler; enterAttribute's state 13 case
                    // is where a color attribute creates the expression object.
                    case 13 :
                        attIdx = context.getAttribute("", "color");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        // Without a color attribute, the ExpressionText child creates the
                        // OSMXDataFrameExpression and stores it in _ValueExpression; the child
                        // handler resumes this machine at state 14.
                        if (("ExpressionText" == ___local)&&("" == ___uri)) {
                            _ValueExpression = ((OSMXDataFrameExpression) spawnChildFromEnterElement((childClass == null)?(childClass = lookupClass("edu.byu.deg.osmx.OSMXDataFrameExpression")):childClass, 14, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        // Any other tag inside ValueExpression matches nothing and goes to the
                        // base class handling after the loop.
                        break;
                    // States 16, 19, 22, 25, 28 and 31 repeat the state 13 pattern for the other
                    // six expression children, each storing into its own field and resuming at the
                    // next state number.
                    case 16 :
                        attIdx = context.getAttribute("", "color");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("ExpressionText" == ___local)&&("" == ___uri)) {
                            _ExceptionExpression = ((OSMXDataFrameExpression) spawnChildFromEnterElement((childClass == null)?(childClass = lookupClass("edu.byu.deg.osmx.OSMXDataFrameExpression")):childClass, 17, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case 19 :
                        attIdx = context.getAttribute("", "color");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("ExpressionText" == ___local)&&("" == ___uri)) {
                            _LeftContextExpression = ((OSMXDataFrameExpression) spawnChildFromEnterElement((childClass == null)?(childClass = lookupClass("edu.byu.deg.osmx.OSMXDataFrameExpression")):childClass, 20, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case 22 :
                        attIdx = context.getAttribute("", "color");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("ExpressionText" == ___local)&&("" == ___uri)) {
                            _RightContextExpression = ((OSMXDataFrameExpression) spawnChildFromEnterElement((childClass == null)?(childClass = lookupClass("edu.byu.deg.osmx.OSMXDataFrameExpression")):childClass, 23, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case 25 :
                        attIdx = context.getAttribute("", "color");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("ExpressionText" == ___local)&&("" == ___uri)) {
                            _RequiredContextExpression = ((OSMXDataFrameExpression) spawnChildFromEnterElement((childClass == null)?(childClass = lookupClass("edu.byu.deg.osmx.OSMXDataFrameExpression")):childClass, 26, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case 28 :
                        attIdx = context.getAttribute("", "color");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("ExpressionText" == ___local)&&("" == ___uri)) {
                            _SubFromExpression = ((OSMXDataFrameExpression) spawnChildFromEnterElement((childClass == null)?(childClass = lookupClass("edu.byu.deg.osmx.OSMXDataFrameExpression")):childClass, 29, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case 31 :
                        attIdx = context.getAttribute("", "color");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("ExpressionText" == ___local)&&("" == ___uri)) {
                            _SubToExpression = ((OSMXDataFrameExpression) spawnChildFromEnterElement((childClass == null)?(childClass = lookupClass("edu.byu.deg.osmx.OSMXDataFrameExpression")):childClass, 32, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    // Unlisted states, such as those waiting for attribute text or an end tag, do
                    // not accept a start tag.
                    default:
                        break;
                }
                break;
            } while (true);
            // Reached only through break, so every start tag this machine cannot place goes to the
            // base handler.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Stores the canonicalizationMethod text as given, with no whitespace processing; it is
         * reached both from an eaten attribute value and from attribute text in state 1.
         */
        private void eatText1(java.lang.String value)
            throws SAXException
        {
            try {
                _CanonicalizationMethod = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores hint text unchanged; it is reached from an eaten hint attribute in state 6 and
         * from attribute text in state 7.
         */
        private void eatText2(java.lang.String value)
            throws SAXException
        {
            try {
                _Hint = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores confidenceTag text unchanged; it is reached from state 9 and from attribute text
         * in state 10.
         */
        private void eatText3(java.lang.String value)
            throws SAXException
        {
            try {
                _ConfidenceTag = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Parses caseSensitive: the text is whitespace-collapsed and then parsed, so " true "
         * becomes "true" and stores true.
         */
        private void eatText4(java.lang.String value)
            throws SAXException
        {
            try {
                _CaseSensitive = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                // The flag is set only after parseBoolean returns, so a parse failure leaves the
                // attribute unset and routes the exception to handleParseConversionException.
                has_CaseSensitive = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Handles an end tag. If no child start tag moved the state past the attributes, states 0
         * to 9 still eat any attributes first. Worked example: an element with only a hint
         * attribute and no children goes 0, 3, 6 (hint eaten), 9, 12, 15, 18, 21, 24, 27, 30, 33
         * and 34, where the end tag is handed back to the parent.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            int attIdx;
            java.lang.String v;
            do {
                switch (state) {
                    // The end tag can arrive before any child start tag, for example on an empty
                    // element, so attributes are still drained here in the same order.
                    case  0 :
                        attIdx = context.getAttribute("", "canonicalizationMethod");
                        if (attIdx>= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        attIdx = context.getAttribute("", "caseSensitive");
                        if (attIdx>= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    case  6 :
                        attIdx = context.getAttribute("", "hint");
                        if (attIdx>= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    case  9 :
                        attIdx = context.getAttribute("", "confidenceTag");
                        if (attIdx>= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    // State 14 is reached when the ValueExpression child finishes; its closing tag
                    // pops the attributes pushed on entry and moves on to the ExceptionExpression
                    // slot.
                    case 14 :
                        if (("ValueExpression" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 15;
                            return ;
                        }
                        // A mismatched end tag here falls to the base class after the loop.
                        break;
                    case 17 :
                        if (("ExceptionExpression" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 18;
                            return ;
                        }
                        break;
                    case 20 :
                        if (("LeftContextExpression" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 21;
                            return ;
                        }
                        break;
                    case 23 :
                        if (("RightContextExpression" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 24;
                            return ;
                        }
                        break;
                    case 26 :
                        if (("RequiredContextExpression" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 27;
                            return ;
                        }
                        break;
                    case 29 :
                        if (("SubFromExpression" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 30;
                            return ;
                        }
                        break;
                    case 32 :
                        if (("SubToExpression" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 33;
                            return ;
                        }
                        break;
                    // All children are done, so this element's own end tag is returned to the
                    // parent handler.
                    case 34 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    // Same attribute forwarding as enterElement's state 35, applied to an end-tag
                    // event.
                    case 35 :
                        attIdx = context.getAttribute("", "confidenceTag");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "caseSensitive");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "leftAffinity");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "hint");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "rightAffinity");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    // After a KeywordExpression child finishes, the KeywordPhrase end tag pops the
                    // pushed attributes and returns to state 34, ready for another keyword phrase.
                    case 36 :
                        if (("KeywordPhrase" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            context.popAttributes();
                            state = 34;
                            return ;
                        }
                        break;
                    // Skip chain: an end tag in a state looking for an optional child means that
                    // child is absent, so the state advances group by group until 34. These cases
                    // appear out of numeric order but form the chain 12, 15, 18, 21, 24, 27, 30,
                    // 33, 34.
                    case 15 :
                        state = 18;
                        continue;
                    case 18 :
                        state = 21;
                        continue;
                    // An end tag inside an expression child whose color attribute is still pending
                    // consumes the attribute and re-sends the end tag to the current handler.
                    case 13 :
                        attIdx = context.getAttribute("", "color");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case 16 :
                        attIdx = context.getAttribute("", "color");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case 19 :
                        attIdx = context.getAttribute("", "color");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case 22 :
                        attIdx = context.getAttribute("", "color");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case 25 :
                        attIdx = context.getAttribute("", "color");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case 28 :
                        attIdx = context.getAttribute("", "color");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case 31 :
                        attIdx = context.getAttribute("", "color");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case 21 :
                        state = 24;
                        continue;
                    case 24 :
                        state = 27;
                        continue;
                    case 27 :
                        state = 30;
                        continue;
                    case 30 :
                        state = 33;
                        continue;
                    case 33 :
                        state = 34;
                        continue;
                    case 12 :
                        state = 15;
                        continue;
                    default:
                        break;
                }
                break;
            } while (true);
            // Only events that no state accepted reach the base class.
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Handles an attribute start. In states 0, 3, 6 and 9, a matching attribute name moves to
         * the state that reads its text (1, 4, 7 or 10), and a non-matching one moves to the next
         * attribute state. Example: a hint attribute in state 0 passes 0 and 3, then matches at 6,
         * and the state becomes 7.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            do {
                switch (state) {
                    // An attribute not named canonicalizationMethod skips straight to the
                    // caseSensitive check, so attribute names are matched one group at a time.
                    case  0 :
                        if (("canonicalizationMethod" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue;
                    // Past the attributes, the states that look for an optional child simply
                    // advance, since an attribute cannot match them.
                    case 12 :
                        state = 15;
                        continue;
                    case 15 :
                        state = 18;
                        continue;
                    // Inside ValueExpression, a color attribute is what creates the
                    // OSMXDataFrameExpression; that child handler continues from the attribute and
                    // returns control at state 14.
                    case 13 :
                        if (("color" == ___local)&&("" == ___uri)) {
                            _ValueExpression = ((OSMXDataFrameExpression) spawnChildFromEnterAttribute((childClass == null)?(childClass = lookupClass("edu.byu.deg.osmx.OSMXDataFrameExpression")):childClass, 14, ___uri, ___local, ___qname));
                            return ;
                        }
                        break;
                    case 16 :
                        if (("color" == ___local)&&("" == ___uri)) {
                            _ExceptionExpression = ((OSMXDataFrameExpression) spawnChildFromEnterAttribute((childClass == null)?(childClass = lookupClass("edu.byu.deg.osmx.OSMXDataFrameExpression")):childClass, 17, ___uri, ___local, ___qname));
                            return ;
                        }
                        break;
                    case 18 :
                        state = 21;
                        continue;
                    case 19 :
                        if (("color" == ___local)&&("" == ___uri)) {
                            _LeftContextExpression = ((OSMXDataFrameExpression) spawnChildFromEnterAttribute((childClass == null)?(childClass = lookupClass("edu.byu.deg.osmx.OSMXDataFrameExpression")):childClass, 20, ___uri, ___local, ___qname));
                            return ;
                        }
                        break;
                    case 21 :
                        state = 24;
                        continue;
                    case 22 :
                        if (("color" == ___local)&&("" == ___uri)) {
                            _RightContextExpression = ((OSMXDataFrameExpression) spawnChildFromEnterAttribute((childClass == null)?(childClass = lookupClass("edu.byu.deg.osmx.OSMXDataFrameExpression")):childClass, 23, ___uri, ___local, ___qname));
                            return ;
                        }
                        break;
                    case 24 :
                        state = 27;
                        continue;
                    case 25 :
                        if (("color" == ___local)&&("" == ___uri)) {
                            _RequiredContextExpression = ((OSMXDataFrameExpression) spawnChildFromEnterAttribute((childClass == null)?(childClass = lookupClass("edu.byu.deg.osmx.OSMXDataFrameExpression")):childClass, 26, ___uri, ___local, ___qname));
                            return ;
                        }
                        break;
                    case 27 :
                        state = 30;
                        continue;
                    case 28 :
                        if (("color" == ___local)&&("" == ___uri)) {
                            _SubFromExpression = ((OSMXDataFrameExpression) spawnChildFromEnterAttribute((childClass == null)?(childClass = lookupClass("edu.byu.deg.osmx.OSMXDataFrameExpression")):childClass, 29, ___uri, ___local, ___qname));
                            return ;
                        }
                        break;
                    case 30 :
                        state = 33;
                        continue;
                    case 31 :
                        if (("color" == ___local)&&("" == ___uri)) {
                            _SubToExpression = ((OSMXDataFrameExpression) spawnChildFromEnterAttribute((childClass == null)?(childClass = lookupClass("edu.byu.deg.osmx.OSMXDataFrameExpression")):childClass, 32, ___uri, ___local, ___qname));
                            return ;
                        }
                        break;
                    // Matching caseSensitive moves to state 4, where handleText parses its value.
                    case 3 :
                        if (("caseSensitive" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        state = 6;
                        continue;
                    case 33 :
                        state = 34;
                        continue;
                    case 6 :
                        if (("hint" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        state = 9;
                        continue;
                    case 9 :
                        if (("confidenceTag" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        }
                        state = 12;
                        continue;
                    // After the keyword phrases, an attribute event belongs to the parent.
                    case 34 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    // In a wrapped KeywordPhrase, any of the five attribute names creates the
                    // keyword entry, which is appended to the list and resumes at state 36.
                    case 35 :
                        if (("confidenceTag" == ___local)&&("" == ___uri)) {
                            _KeywordPhrase.add(((OSMXKeywordPhraseType) spawnChildFromEnterAttribute((keywordChildClass == null)?(keywordChildClass = lookupClass("edu.byu.deg.osmx.OSMXKeywordPhraseType")):keywordChildClass, 36, ___uri, ___local, ___qname)));
                            return ;
                        }
                        if (("caseSensitive" == ___local)&&("" == ___uri)) {
                            _KeywordPhrase.add(((OSMXKeywordPhraseType) spawnChildFromEnterAttribute((keywordChildClass == null)?(keywordChildClass = lookupClass("edu.byu.deg.osmx.OSMXKeywordPhraseType")):keywordChildClass, 36, ___uri, ___local, ___qname)));
                            return ;
                        }
                        if (("leftAffinity" == ___local)&&("" == ___uri)) {
                            _KeywordPhrase.add(((OSMXKeywordPhraseType) spawnChildFromEnterAttribute((keywordChildClass == null)?(keywordChildClass = lookupClass("edu.byu.deg.osmx.OSMXKeywordPhraseType")):keywordChildClass, 36, ___uri, ___local, ___qname)));
                            return ;
                        }
                        if (("hint" == ___local)&&("" == ___uri)) {
                            _KeywordPhrase.add(((OSMXKeywordPhraseType) spawnChildFromEnterAttribute((keywordChildClass == null)?(keywordChildClass = lookupClass("edu.byu.deg.osmx.OSMXKeywordPhraseType")):keywordChildClass, 36, ___uri, ___local, ___qname)));
                            return ;
                        }
                        if (("rightAffinity" == ___local)&&("" == ___uri)) {
                            _KeywordPhrase.add(((OSMXKeywordPhraseType) spawnChildFromEnterAttribute((keywordChildClass == null)?(keywordChildClass = lookupClass("edu.byu.deg.osmx.OSMXKeywordPhraseType")):keywordChildClass, 36, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
                    default:
                        break;
                }
                break;
            } while (true);
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Handles an attribute end. States 2, 5, 8 and 11 expect the end of the attribute whose
         * text was just read and move to the next attribute group; the other states mirror the
         * element handlers.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            int attIdx;
            java.lang.String v;
            do {
                switch (state) {
                    // States 0, 3, 6 and 9 again eat any pending attribute of their group before
                    // moving on, as the element handlers do.
                    case  0 :
                        attIdx = context.getAttribute("", "canonicalizationMethod");
                        if (attIdx>= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case 12 :
                        state = 15;
                        continue;
                    case 15 :
                        state = 18;
                        continue;
                    case 13 :
                        attIdx = context.getAttribute("", "color");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case 16 :
                        attIdx = context.getAttribute("", "color");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case 18 :
                        state = 21;
                        continue;
                    case 19 :
                        attIdx = context.getAttribute("", "color");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case 21 :
                        state = 24;
                        continue;
                    case 22 :
                        attIdx = context.getAttribute("", "color");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case 24 :
                        state = 27;
                        continue;
                    case 25 :
                        attIdx = context.getAttribute("", "color");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case 27 :
                        state = 30;
                        continue;
                    case 28 :
                        attIdx = context.getAttribute("", "color");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case 30 :
                        state = 33;
                        continue;
                    case 31 :
                        attIdx = context.getAttribute("", "color");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case 3 :
                        attIdx = context.getAttribute("", "caseSensitive");
                        if (attIdx>= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    // The caseSensitive text was already parsed in state 4; its end moves on to
                    // the hint attribute.
                    case 5 :
                        if (("caseSensitive" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case 33 :
                        state = 34;
                        continue;
                    // End of canonicalizationMethod after its text was stored in state 1;
                    // caseSensitive comes next at state 3.
                    case 2 :
                        if (("canonicalizationMethod" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case 6 :
                        attIdx = context.getAttribute("", "hint");
                        if (attIdx>= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    // End of hint after its text was stored in state 7; confidenceTag comes next
                    // at state 9.
                    case 8 :
                        if (("hint" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        break;
                    // After the keyword phrases, an attribute end belongs to the parent.
                    case 34 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case 35 :
                        attIdx = context.getAttribute("", "confidenceTag");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "caseSensitive");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "leftAffinity");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "hint");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "rightAffinity");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case 9 :
                        attIdx = context.getAttribute("", "confidenceTag");
                        if (attIdx>= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    // End of confidenceTag; state 12 begins the child elements.
                    case 11 :
                        if (("confidenceTag" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return ;
                        }
                        break;
                    default:
                        break;
                }
                break;
            } while (true);
            // A name mismatch in states 2, 5, 8 or 11, or any unhandled state, reaches the base
            // class.
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Handles character data. States 1, 4, 7 and 10 hold the text of the attribute being read
         * and pass it to the matching eatText method; in most other states the text is either
         * forwarded or ignored.
         */
        public void handleText(java.lang.String value)
            throws SAXException
        {
            do {
                try {
                    int attIdx;
                    java.lang.String v;
                    do {
                        switch (state) {
                            // State 0 still drains pending attributes before deciding what the
                            // text means, as the element handlers do.
                            case  0 :
                                attIdx = context.getAttribute("", "canonicalizationMethod");
                                if (attIdx>= 0) {
                                    v = context.eatAttribute(attIdx);
                                    eatText1(v);
                                    state = 3;
                                    continue;
                                }
                                state = 3;
                                continue;
                            // The text is the canonicalizationMethod value; state 2 then waits for
                            // the attribute end.
                            case  1 :
                                eatText1(value);
                                state = 2;
                                return ;
                            case  3 :
                                attIdx = context.getAttribute("", "caseSensitive");
                                if (attIdx>= 0) {
                                    v = context.eatAttribute(attIdx);
                                    eatText4(v);
                                    state = 6;
                                    continue;
                                }
                                state = 6;
                                continue;
                            // The text is the caseSensitive value, parsed by eatText4; state 5
                            // waits for the attribute end.
                            case  4 :
                                eatText4(value);
                                state = 5;
                                return ;
                            case  6 :
                                attIdx = context.getAttribute("", "hint");
                                if (attIdx>= 0) {
                                    v = context.eatAttribute(attIdx);
                                    eatText2(v);
                                    state = 9;
                                    continue;
                                }
                                state = 9;
                                continue;
                            // hint text, stored as given by eatText2; state 8 waits for the
                            // attribute end.
                            case  7 :
                                eatText2(value);
                                state = 8;
                                return ;
                            case  9 :
                                attIdx = context.getAttribute("", "confidenceTag");
                                if (attIdx>= 0) {
                                    v = context.eatAttribute(attIdx);
                                    eatText3(v);
                                    state = 12;
                                    continue;
                                }
                                state = 12;
                                continue;
                            // confidenceTag text, stored by eatText3; state 11 waits for the
                            // attribute end.
                            case  10 :
                                eatText3(value);
                                state = 11;
                                return ;
                            // Text matches no optional child, so the expression slots are skipped
                            // toward state 34, where it is handed to the parent.
                            case  12 :
                                state = 15;
                                continue;
                            case 15 :
                                state = 18;
                                continue;
                            // Inside an expression child, text is forwarded only when a color
                            // attribute is still pending; otherwise it is dropped without changing
                            // the state.
                            case 13 :
                                attIdx = context.getAttribute("", "color");
                                if (attIdx>= 0) {
                                    context.consumeAttribute(attIdx);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                }
                                return ;
                            case 16 :
                                attIdx = context.getAttribute("", "color");
                                if (attIdx>= 0) {
                                    context.consumeAttribute(attIdx);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                }
                                return ;
                            case 18 :
                                state = 21;
                                continue;
                            case 19 :
                                attIdx = context.getAttribute("", "color");
                                if (attIdx>= 0) {
                                    context.consumeAttribute(attIdx);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                }
                                return ;
                            case 21 :
                                state = 24;
                                continue;
                            case 22 :
                                attIdx = context.getAttribute("", "color");
                                if (attIdx>= 0) {
                                    context.consumeAttribute(attIdx);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                }
                                return ;
                            case 24 :
                                state = 27;
                                continue;
                            case 25 :
                                attIdx = context.getAttribute("", "color");
                                if (attIdx>= 0) {
                                    context.consumeAttribute(attIdx);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                }
                                return ;
                            case 27 :
                                state = 30;
                                continue;
                            case 28 :
                                attIdx = context.getAttribute("", "color");
                                if (attIdx>= 0) {
                                    context.consumeAttribute(attIdx);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                }
                                return ;
                            case 30 :
                                state = 33;
                                continue;
                            case 31 :
                                attIdx = context.getAttribute("", "color");
                                if (attIdx>= 0) {
                                    context.consumeAttribute(attIdx);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                }
                                return ;
                            case 33 :
                                state = 34;
                                continue;
                            // Text after the keyword phrases belongs to the parent.
                            case 34 :
                                revertToParentFromText(value);
                                return ;
                            // Inside a wrapped KeywordPhrase, text is forwarded to the current
                            // handler once the first pending attribute among the five listed names
                            // has been consumed.
                            case 35 :
                                attIdx = context.getAttribute("", "confidenceTag");
                                if (attIdx>= 0) {
                                    context.consumeAttribute(attIdx);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                }
                                attIdx = context.getAttribute("", "caseSensitive");
                                if (attIdx>= 0) {
                                    context.consumeAttribute(attIdx);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                }
                                attIdx = context.getAttribute("", "leftAffinity");
                                if (attIdx>= 0) {
                                    context.consumeAttribute(attIdx);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                }
                                attIdx = context.getAttribute("", "hint");
                                if (attIdx>= 0) {
                                    context.consumeAttribute(attIdx);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                }
                                attIdx = context.getAttribute("", "rightAffinity");
                                if (attIdx>= 0) {
                                    context.consumeAttribute(attIdx);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                }
                                // Text inside a wrapped KeywordPhrase with none of its five
                                // attributes pending is dropped.
                                return ;
                            // Unlisted states ignore text.
                            default:
                                return ;
                        }
                    } while (true);
                } catch (java.lang.RuntimeException e) {
                    // A RuntimeException from any step is passed to handleUnexpectedTextException
                    // along with the text; state changes made before it remain in place.
                    handleUnexpectedTextException(value, e);
                }
                // The outer loop body runs once: both a normal return and this break end the
                // method.
                break;
            } while (true);
        }

    }

}
