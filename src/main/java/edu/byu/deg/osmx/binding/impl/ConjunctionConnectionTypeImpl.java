/*
 * Binds an XML connection element to a Java object that has four optional boolean flags (head,
 * exception, newThread, mergeThread) and an optional Condition child, and moves that data in both
 * directions between XML and fields. Writing goes through serializeURIs, serializeAttributes and
 * serializeBody. Each one hands the inherited connection data to the superclass and adds this
 * type's own attributes or Condition element. Reading goes through the inner Unmarshaller, a state
 * machine driven by element, attribute and text events that fills the enclosing object's fields
 * directly. The inherited attributes order, angle and objectSet are read by starting a
 * BasicConnectionImpl unmarshaller on this same object partway through, and control comes back
 * here once that unmarshaller returns.
 */
package edu.byu.deg.osmx.binding.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.DatatypeConverterImpl;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.validator.SchemaDeserializer;

import edu.byu.deg.osmx.OSMXBasicConnection;
import edu.byu.deg.osmx.OSMXConditionType;
import edu.byu.deg.osmx.OSMXPositionedText;
import edu.byu.deg.osmx.binding.ConjunctionConnectionType;
import edu.byu.deg.osmx.binding.PositionedText;
import edu.byu.deg.osmx.binding.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import edu.byu.deg.osmx.binding.impl.runtime.UnmarshallableObject;
import edu.byu.deg.osmx.binding.impl.runtime.UnmarshallingContext;
import edu.byu.deg.osmx.binding.impl.runtime.UnmarshallingEventHandler;
import edu.byu.deg.osmx.binding.impl.runtime.Util;
import edu.byu.deg.osmx.binding.impl.runtime.ValidatableObject;
import edu.byu.deg.osmx.binding.impl.runtime.XMLSerializable;
import edu.byu.deg.osmx.binding.impl.runtime.XMLSerializer;

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Keeps the four flags and the condition in fields that the inner Unmarshaller writes while
 * reading and the serialize methods read while writing, so a round trip depends on both sides
 * using the same attribute names, element name and namespace.
 */
public  class ConjunctionConnectionTypeImpl
    extends OSMXBasicConnection
    implements ConjunctionConnectionType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Each boolean property is a pair: the has_ flag records whether the attribute was set or
     * read, and the value beside it counts only while that flag is true. setX sets both, unsetX
     * clears only the flag, and serializeAttributes skips the attribute when the flag is false.
     */
    protected boolean has_Head;
    protected boolean _Head;
    protected boolean has_Exception;
    protected boolean _Exception;
    protected boolean has_MergeThread;
    protected boolean _MergeThread;
    protected boolean has_NewThread;
    protected boolean _NewThread;
    /**
     * Null means there is no Condition. The unmarshaller may store an OSMXConditionType or an
     * OSMXPositionedText here, and the serialize methods treat the value differently depending on
     * whether it is also an Element.
     */
    protected PositionedText _Condition;

    /**
     * Class objects loaded by name the first time they are needed and then reused by every
     * instance; a null entry means that class has not been loaded yet.
     */
    static Class versionClass;
    static Class positionedTextClass;
    static Class conditionTypeClass;

    public final static Class version;

    static {
        // Runs while this type is initialised, so a missing version class makes class
        // initialisation fail with the NoClassDefFoundError from loadClass instead of failing
        // later during use.
        if ((versionClass == null)) {
            versionClass = loadClass("edu.byu.deg.osmx.binding.impl.JAXBVersion");
        }
        version = versionClass;
    }

    /**
     * Wraps Class.forName and turns the checked ClassNotFoundException into the unchecked
     * NoClassDefFoundError with the same message, so the static initialiser and the handler
     * methods need no try block.
     */
    private static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Falls back to the schema default when the attribute is unset: the literal "false" is parsed
     * through the installed converter, so the result is false. Example: setHead(true) followed by
     * unsetHead() makes this return false, even though _Head still holds true.
     */
    public boolean isHead() {
        if (has_Head) {
            return _Head;
        } else {
            return DatatypeConverter.parseBoolean(DatatypeConverterImpl.installHook("false"));
        }
    }

    /**
     * Marks the property as present, so serializeAttributes writes head="false" as well as
     * head="true", even when the value equals the default.
     */
    public void setHead(boolean value) {
        _Head = value;
        has_Head = true;
    }

    public boolean isSetHead() {
        return has_Head;
    }

    /**
     * Clears only the flag. _Head keeps its old value, but isHead and serialization ignore it
     * until the property is set again.
     */
    public void unsetHead() {
        has_Head = false;
    }

    /**
     * Same defaulting as isHead: false when no exception attribute has been set or read.
     */
    public boolean isException() {
        if (has_Exception) {
            return _Exception;
        } else {
            return DatatypeConverter.parseBoolean(DatatypeConverterImpl.installHook("false"));
        }
    }

    public void setException(boolean value) {
        _Exception = value;
        has_Exception = true;
    }

    public boolean isSetException() {
        return has_Exception;
    }

    public void unsetException() {
        has_Exception = false;
    }

    /**
     * Same rule for mergeThread: an unset property reads as false.
     */
    public boolean isMergeThread() {
        if (has_MergeThread) {
            return _MergeThread;
        } else {
            return DatatypeConverter.parseBoolean(DatatypeConverterImpl.installHook("false"));
        }
    }

    public void setMergeThread(boolean value) {
        _MergeThread = value;
        has_MergeThread = true;
    }

    public boolean isSetMergeThread() {
        return has_MergeThread;
    }

    public void unsetMergeThread() {
        has_MergeThread = false;
    }

    /**
     * Same rule for newThread: an unset property reads as false.
     */
    public boolean isNewThread() {
        if (has_NewThread) {
            return _NewThread;
        } else {
            return DatatypeConverter.parseBoolean(DatatypeConverterImpl.installHook("false"));
        }
    }

    public void setNewThread(boolean value) {
        _NewThread = value;
        has_NewThread = true;
    }

    public boolean isSetNewThread() {
        return has_NewThread;
    }

    public void unsetNewThread() {
        has_NewThread = false;
    }

    public PositionedText getCondition() {
        return _Condition;
    }

    public void setCondition(PositionedText value) {
        _Condition = value;
    }

    /**
     * Presence is decided only by the reference, so setCondition(null) and unsetCondition have the
     * same effect.
     */
    public boolean isSetCondition() {
        if (_Condition!= null) {
            return true;
        } else {
            return false;
        }
    }

    public void unsetCondition() {
        _Condition = null;
    }

    /**
     * Each call returns a new handler bound to this instance, so parsed values land in this
     * object's fields rather than in a new object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ConjunctionConnectionTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes the element content: the inherited connection content first, then the Condition child
     * if one is held. The serializer order shown in the else branch is URIs, then attributes, then
     * body, so this runs after serializeURIs and serializeAttributes for the same element.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // Inherited content is written before the Condition element, which keeps Condition last
        // inside the connection element.
        super.serializeBody(context);
        if (_Condition!= null) {
            // A value that is also an Element carries its own tag, so only its body is written
            // here. Its namespace declarations and attributes are emitted by serializeURIs and
            // serializeAttributes instead.
            if (_Condition instanceof Element) {
                context.childAsBody(((JAXBObject) _Condition), "Condition");
            } else {
                // Otherwise the value is only content, so this wraps it in a Condition element in
                // the OSMX namespace. The calls must stay in this order (declarations,
                // endNamespaceDecls, attributes, endAttributes, body, endElement), because each
                // end call closes the phase before it.
                context.startElement("http://www.deg.byu.edu/xml/osmx-1.1.xsd", "Condition");
                context.childAsURIs(((JAXBObject) _Condition), "Condition");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _Condition), "Condition");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _Condition), "Condition");
                context.endElement();
            }
        }
    }

    /**
     * Writes only the attributes whose has_ flag is true, in the order head, exception, newThread,
     * mergeThread, and then the inherited ones. An unset property leaves its attribute out
     * entirely rather than writing the default false.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        if (has_Head) {
            context.startAttribute("", "head");
            try {
                // printBoolean gives the lexical form, such as "true" for true. Any exception from
                // conversion or writing is handed to Util.handlePrintConversionException together
                // with this object.
                context.text(DatatypeConverter.printBoolean(_Head), "Head");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_Exception) {
            context.startAttribute("", "exception");
            try {
                context.text(DatatypeConverter.printBoolean(_Exception), "Exception");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // newThread is written before mergeThread, the same order in which the unmarshaller checks
        // them (states 6 then 9).
        if (has_NewThread) {
            context.startAttribute("", "newThread");
            try {
                context.text(DatatypeConverter.printBoolean(_NewThread), "NewThread");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_MergeThread) {
            context.startAttribute("", "mergeThread");
            try {
                context.text(DatatypeConverter.printBoolean(_MergeThread), "MergeThread");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // The inherited attributes follow this type's own. After them, an Element-typed condition
        // adds its attributes here, which is the counterpart of the body-only write in
        // serializeBody.
        super.serializeAttributes(context);
        if (_Condition!= null) {
            if (_Condition instanceof Element) {
                context.childAsAttributes(((JAXBObject) _Condition), "Condition");
            }
        }
    }

    /**
     * Declares namespaces for the inherited content and, when the condition is an Element, for
     * that element too. A non-Element condition gets its declarations inside serializeBody
     * instead.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        super.serializeURIs(context);
        if (_Condition!= null) {
            if (_Condition instanceof Element) {
                context.childAsURIs(((JAXBObject) _Condition), "Condition");
            }
        }
    }

    /**
     * Names the bound interface that this implementation stands for.
     */
    public Class getPrimaryInterface() {
        return (edu.byu.deg.osmx.binding.ConjunctionConnectionType.class);
    }

    /**
     * Shared by all instances; filled on the first createRawValidator call.
     */
    private static Grammar schemaFragment;

    /**
     * Deserializes the grammar only on the first call, then wraps the cached grammar in a new
     * REDocumentDeclaration each time, so every call returns a separate declaration over the same
     * grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return (edu.byu.deg.osmx.binding.ConjunctionConnectionType.class);
    }

    /**
     * Event-driven reader for this type, tracked by the int state. States 0, 3, 6 and 9 look for
     * head, exception, newThread and mergeThread in that order. States 1, 4, 7 and 10 wait for the
     * value text of the attribute just entered, and 2, 5, 8 and 11 wait for that attribute to end.
     * State 12 hands order, angle and objectSet to the base unmarshaller, 13 expects an optional
     * Condition element, 14 is finished and gives control back to the parent, and 15 and 16 cover
     * a Condition element read as positioned text.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----------------");
        }

        /**
         * Resumes a handler at a given state. The public constructor runs first and then state is
         * overwritten. A value that no switch lists falls through to the superclass handling, or
         * is ignored in handleText.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing object, which is the instance whose fields this handler fills.
         */
        public Object owner() {
            return ConjunctionConnectionTypeImpl.this;
        }

        /**
         * A child element start can arrive while this element's attributes are still queued in the
         * context, so the attribute states drain them first: each checks the context for its
         * attribute, parses it if present and advances either way. Example: with only
         * mergeThread="true", state goes 0, 3, 6, and then 9 parses true into _MergeThread and
         * moves to 12.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes attrs)
            throws SAXException
        {
            int attIdx;
            // continue re-runs the switch under the new state, so one event can pass through
            // several states. The loop ends only by a return or by a break that reaches the
            // superclass call.
            while (true) {
                switch (state) {
                    case  6 :
                        attIdx = context.getAttribute("", "newThread");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText4($value);
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    // Parsing of this element is complete, so the event is given back to the
                    // parent handler.
                    case  14 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                        return ;
                    case  3 :
                        attIdx = context.getAttribute("", "exception");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText3($value);
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    // Start of the attribute chain. The cases are listed out of numeric order, but
                    // dispatch follows the state value, not the listing.
                    case  0 :
                        attIdx = context.getAttribute("", "head");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText2($value);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case  9 :
                        attIdx = context.getAttribute("", "mergeThread");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText1($value);
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    // A Condition element in the OSMX namespace starts a child handler for
                    // OSMXConditionType. The child resumes this handler in state 14, and the
                    // object it builds becomes _Condition. Any other element means the optional
                    // Condition is absent, so state moves to 14 and the parent takes the event.
                    case  13 :
                        // Names are compared with ==, so they match only when the context passes
                        // String instances interned like these literals.
                        if ((("Condition" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri))) {
                            if (conditionTypeClass == null) {
                                conditionTypeClass = loadClass("edu.byu.deg.osmx.OSMXConditionType");
                            }
                            _Condition = ((OSMXConditionType) spawnChildFromEnterElement(conditionTypeClass, 14, ___uri, ___local, ___qname, attrs));
                            return ;
                        }
                        if ((("Condition" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri))) {
                            context.pushAttributes(attrs, false);
                            state = 15;
                            return ;
                        } else {
                            state = 14;
                            continue;
                        }
                    // Inherited attributes may still be pending. Once consumeAttribute has run,
                    // the event goes to context.getCurrentHandler() rather than to this handler,
                    // because consuming the attribute can switch handlers; in state 12,
                    // enterAttribute starts the base unmarshaller.
                    case  12 :
                        attIdx = context.getAttribute("", "order");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, attrs);
                            return ;
                        }
                        attIdx = context.getAttribute("", "angle");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, attrs);
                            return ;
                        }
                        attIdx = context.getAttribute("", "objectSet");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, attrs);
                            return ;
                        }
                        // If none of the three inherited attributes is queued, the element falls
                        // through to the superclass call below instead of moving on to state 13.
                        break;
                    // Inside a Condition element read as positioned text. Its attributes order, y,
                    // x and content are routed the same way as in state 12. Otherwise a child
                    // handler for OSMXPositionedText is started with resume state 16, and its
                    // result is stored in _Condition.
                    case  15 :
                        attIdx = context.getAttribute("", "order");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, attrs);
                            return ;
                        }
                        attIdx = context.getAttribute("", "y");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, attrs);
                            return ;
                        }
                        attIdx = context.getAttribute("", "x");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, attrs);
                            return ;
                        }
                        attIdx = context.getAttribute("", "content");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, attrs);
                            return ;
                        }
                        if ((("Style" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri))) {
                            if (positionedTextClass == null) {
                                positionedTextClass = loadClass("edu.byu.deg.osmx.OSMXPositionedText");
                            }
                            _Condition = ((OSMXPositionedText) spawnChildFromEnterElement(positionedTextClass, 16, ___uri, ___local, ___qname, attrs));
                            return ;
                        }
                        if ((("Style" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri))) {
                            if (positionedTextClass == null) {
                                positionedTextClass = loadClass("edu.byu.deg.osmx.OSMXPositionedText");
                            }
                            _Condition = ((OSMXPositionedText) spawnChildFromEnterElement(positionedTextClass, 16, ___uri, ___local, ___qname, attrs));
                            return ;
                        }
                        // Fallback: any other element inside the Condition also starts the
                        // positioned-text child, which is given this element event.
                        if (positionedTextClass == null) {
                            positionedTextClass = loadClass("edu.byu.deg.osmx.OSMXPositionedText");
                        }
                        _Condition = ((OSMXPositionedText) spawnChildFromEnterElement(positionedTextClass, 16, ___uri, ___local, ___qname, attrs));
                        return ;
                }
                // States with no case here, and the break from state 12, defer to the base
                // handler's enterElement.
                super.enterElement(___uri, ___local, ___qname, attrs);
                return ;
            }
        }

        /**
         * eatText1 to eatText4 parse mergeThread, head, exception and newThread respectively.
         * Whitespace is collapsed before parsing, so "  true " becomes "true" and sets the value
         * to true along with its has_ flag.
         */
        private void eatText1(final String $value)
            throws SAXException
        {
            try {
                _MergeThread = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse($value));
                has_MergeThread = true;
            } catch (Exception e) {
                // If parsing throws, neither the value nor the flag changes, so the getter keeps
                // its earlier result, and the error goes to handleParseConversionException.
                this.handleParseConversionException(e);
            }
        }

        /**
         * Same steps as eatText1, writing _Head and has_Head.
         */
        private void eatText2(final String $value)
            throws SAXException
        {
            try {
                _Head = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse($value));
                has_Head = true;
            } catch (Exception e) {
                this.handleParseConversionException(e);
            }
        }

        /**
         * Same steps, writing _Exception and has_Exception.
         */
        private void eatText3(final String $value)
            throws SAXException
        {
            try {
                _Exception = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse($value));
                has_Exception = true;
            } catch (Exception e) {
                this.handleParseConversionException(e);
            }
        }

        /**
         * Same steps, writing _NewThread and has_NewThread.
         */
        private void eatText4(final String $value)
            throws SAXException
        {
            try {
                _NewThread = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse($value));
                has_NewThread = true;
            } catch (Exception e) {
                this.handleParseConversionException(e);
            }
        }

        /**
         * End-of-element handling. The same attribute states are drained first, because an element
         * with no children ends while its attributes are still queued. After that, state 14 hands
         * the event to the parent.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "head");
                        if (attIdx>= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText2($value);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case  6 :
                        attIdx = context.getAttribute("", "newThread");
                        if (attIdx>= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText4($value);
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    case  14 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  3 :
                        attIdx = context.getAttribute("", "exception");
                        if (attIdx>= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText3($value);
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    // Reaching the end tag without a Condition element is valid, so parsing
                    // finishes and state 14 gives control back.
                    case  13 :
                        state = 14;
                        continue;
                    case  9 :
                        attIdx = context.getAttribute("", "mergeThread");
                        if (attIdx>= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText1($value);
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    // End of the Condition element: the attributes pushed on entry to state 15 are
                    // popped so the context's attribute stack lines up again, and parsing finishes
                    // in state 14. Any other end tag falls to the superclass.
                    case  16 :
                        if ((("Condition" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri))) {
                            context.popAttributes();
                            state = 14;
                            return ;
                        }
                        break;
                    case  12 :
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
                    case  15 :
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
                        // If the Condition closes while still in state 15, no child was started
                        // yet, so the positioned-text child is started now from this end event and
                        // resumes in 16.
                        if (positionedTextClass == null) {
                            positionedTextClass = loadClass("edu.byu.deg.osmx.OSMXPositionedText");
                        }
                        _Condition = ((OSMXPositionedText) spawnChildFromLeaveElement(positionedTextClass, 16, ___uri, ___local, ___qname));
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * States 0, 3, 6 and 9 test whether the entered attribute is theirs. If it is, they wait
         * for its text in 1, 4, 7 or 10; otherwise they skip to the next check. This means the
         * four attributes are recognised here only in the order head, exception, newThread,
         * mergeThread.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        if ((("head" == ___local)&&("" == ___uri))) {
                            state = 1;
                            return ;
                        } else {
                            state = 3;
                            continue;
                        }
                    case  6 :
                        if ((("newThread" == ___local)&&("" == ___uri))) {
                            state = 7;
                            return ;
                        } else {
                            state = 9;
                            continue;
                        }
                    // Finished: the attribute belongs to an outer element, so the parent handles
                    // it.
                    case  14 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  13 :
                        state = 14;
                        continue;
                    case  9 :
                        if ((("mergeThread" == ___local)&&("" == ___uri))) {
                            state = 10;
                            return ;
                        } else {
                            state = 12;
                            continue;
                        }
                    case  3 :
                        if ((("exception" == ___local)&&("" == ___uri))) {
                            state = 4;
                            return ;
                        } else {
                            state = 6;
                            continue;
                        }
                    // An inherited attribute starts the base unmarshaller, which resumes this
                    // handler in state 13 when it is done. Condition is therefore looked for only
                    // after the inherited attributes.
                    case  12 :
                        if ((("order" == ___local)&&("" == ___uri))) {
                            // The cast lets a BasicConnectionImpl.Unmarshaller be created on the
                            // enclosing object, so the inherited fields are written into this same
                            // instance, not into a separate one.
                            this.spawnHandlerFromEnterAttribute((((BasicConnectionImpl) ConjunctionConnectionTypeImpl.this).new Unmarshaller(context)), 13, ___uri, ___local, ___qname);
                            return ;
                        }
                        if ((("angle" == ___local)&&("" == ___uri))) {
                            this.spawnHandlerFromEnterAttribute((((BasicConnectionImpl) ConjunctionConnectionTypeImpl.this).new Unmarshaller(context)), 13, ___uri, ___local, ___qname);
                            return ;
                        }
                        if ((("objectSet" == ___local)&&("" == ___uri))) {
                            this.spawnHandlerFromEnterAttribute((((BasicConnectionImpl) ConjunctionConnectionTypeImpl.this).new Unmarshaller(context)), 13, ___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    // Every attribute inside a Condition element, whether order, y, x, content or
                    // another, starts the positioned-text child with resume state 16 and stores
                    // its result in _Condition.
                    case  15 :
                        if (positionedTextClass == null) {
                            positionedTextClass = loadClass("edu.byu.deg.osmx.OSMXPositionedText");
                        }
                        if ((("order" == ___local)&&("" == ___uri))) {
                            _Condition = ((OSMXPositionedText) spawnChildFromEnterAttribute(positionedTextClass, 16, ___uri, ___local, ___qname));
                            return ;
                        }
                        if ((("y" == ___local)&&("" == ___uri))) {
                            _Condition = ((OSMXPositionedText) spawnChildFromEnterAttribute(positionedTextClass, 16, ___uri, ___local, ___qname));
                            return ;
                        }
                        if ((("x" == ___local)&&("" == ___uri))) {
                            _Condition = ((OSMXPositionedText) spawnChildFromEnterAttribute(positionedTextClass, 16, ___uri, ___local, ___qname));
                            return ;
                        }
                        if ((("content" == ___local)&&("" == ___uri))) {
                            _Condition = ((OSMXPositionedText) spawnChildFromEnterAttribute(positionedTextClass, 16, ___uri, ___local, ___qname));
                            return ;
                        }
                        _Condition = ((OSMXPositionedText) spawnChildFromEnterAttribute(positionedTextClass, 16, ___uri, ___local, ___qname));
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Closes an attribute. States 2, 5, 8 and 11 accept the end of the attribute whose value
         * was just read and advance to the next attribute check. The remaining cases mirror
         * leaveElement by draining queued attributes and delegating inherited ones.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    // End of exception after its value; a different name breaks to the superclass.
                    case  5 :
                        if ((("exception" == ___local)&&("" == ___uri))) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  0 :
                        attIdx = context.getAttribute("", "head");
                        if (attIdx>= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText2($value);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    // End of head after its value; parsing goes on with the exception check in
                    // state 3.
                    case  2 :
                        if ((("head" == ___local)&&("" == ___uri))) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "newThread");
                        if (attIdx>= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText4($value);
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    case  14 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  3 :
                        attIdx = context.getAttribute("", "exception");
                        if (attIdx>= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText3($value);
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    case  8 :
                        if ((("newThread" == ___local)&&("" == ___uri))) {
                            state = 9;
                            return ;
                        }
                        break;
                    case  13 :
                        state = 14;
                        continue;
                    case  9 :
                        attIdx = context.getAttribute("", "mergeThread");
                        if (attIdx>= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText1($value);
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    case  11 :
                        if ((("mergeThread" == ___local)&&("" == ___uri))) {
                            state = 12;
                            return ;
                        }
                        break;
                    case  12 :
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
                    case  15 :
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
                        if (positionedTextClass == null) {
                            positionedTextClass = loadClass("edu.byu.deg.osmx.OSMXPositionedText");
                        }
                        _Condition = ((OSMXPositionedText) spawnChildFromLeaveAttribute(positionedTextClass, 16, ___uri, ___local, ___qname));
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * In states 1, 4, 7 and 10, text is the value of the waiting attribute: each state parses
         * it and then waits for the attribute to end. Other states drain queued attributes or
         * delegate, as the element handlers do. A RuntimeException anywhere is reported through
         * handleUnexpectedTextException along with the text.
         */
        public void handleText(final String $value)
            throws SAXException
        {
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "head");
                            if (attIdx>= 0) {
                                // $value1 keeps the queued attribute's value apart from the
                                // incoming text $value, which is still needed when the chain
                                // reaches state 12 or 15.
                                final String $value1 = context.eatAttribute(attIdx);
                                this.eatText2($value1);
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        // Value of the head attribute: parse it and wait in state 2 for the
                        // attribute to close.
                        case  1 :
                            this.eatText2($value);
                            state = 2;
                            return ;
                        case  4 :
                            this.eatText3($value);
                            state = 5;
                            return ;
                        case  6 :
                            attIdx = context.getAttribute("", "newThread");
                            if (attIdx>= 0) {
                                final String $value1 = context.eatAttribute(attIdx);
                                this.eatText4($value1);
                                state = 9;
                                continue;
                            }
                            state = 9;
                            continue;
                        case  14 :
                            revertToParentFromText($value);
                            return ;
                        case  13 :
                            state = 14;
                            continue;
                        case  3 :
                            attIdx = context.getAttribute("", "exception");
                            if (attIdx>= 0) {
                                final String $value1 = context.eatAttribute(attIdx);
                                this.eatText3($value1);
                                state = 6;
                                continue;
                            }
                            state = 6;
                            continue;
                        case  7 :
                            this.eatText4($value);
                            state = 8;
                            return ;
                        case  9 :
                            attIdx = context.getAttribute("", "mergeThread");
                            if (attIdx>= 0) {
                                final String $value1 = context.eatAttribute(attIdx);
                                this.eatText1($value1);
                                state = 12;
                                continue;
                            }
                            state = 12;
                            continue;
                        case  10 :
                            this.eatText1($value);
                            state = 11;
                            return ;
                        case  12 :
                            attIdx = context.getAttribute("", "order");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text($value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "angle");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text($value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "objectSet");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text($value);
                                return ;
                            }
                            // Unlike the element handlers, text here with no inherited attribute
                            // pending is dropped instead of reaching the superclass.
                            return ;
                        case  15 :
                            attIdx = context.getAttribute("", "order");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text($value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "y");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text($value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "x");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text($value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "content");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text($value);
                                return ;
                            }
                            if (positionedTextClass == null) {
                                positionedTextClass = loadClass("edu.byu.deg.osmx.OSMXPositionedText");
                            }
                            _Condition = ((OSMXPositionedText) spawnChildFromText(positionedTextClass, 16, $value));
                            return ;
                        // Text in any other state, including 2, 5, 8, 11 and 16, is ignored.
                        default :
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException($value, e);
            }
        }

    }

}
