/*
 * Holds an object binding's two string references, objectRef and connectionRef, and moves them
 * between XML attributes and Java fields. Reading goes through the inner Unmarshaller, a small
 * state machine that fills the outer object's fields from SAX-style events or straight from the
 * context's pending attributes, then hands control back to the parent handler. Writing goes
 * through serializeAttributes, which emits objectRef and, when set, connectionRef; the element has
 * no body. createRawValidator builds a validator from a schema fragment cached in a static field
 * shared by all instances.
 */
package edu.byu.deg.osmx.binding.impl;

public class ObjectBindingTypeImpl extends edu.byu.deg.osmx.OSMXElement implements edu.byu.deg.osmx.binding.ObjectBindingType, com.sun.xml.bind.JAXBObject, edu.byu.deg.osmx.binding.impl.runtime.UnmarshallableObject, edu.byu.deg.osmx.binding.impl.runtime.XMLSerializable, edu.byu.deg.osmx.binding.impl.runtime.ValidatableObject
{

    /**
     * Optional reference; null means unset, and then no connectionRef attribute is written.
     */
    protected String _ConnectionRef;
    /**
     * Reference read from the objectRef attribute, which the unmarshaller treats as required.
     */
    protected String _ObjectRef;

    public final static java.lang.Class version;
    /**
     * Filled lazily by createRawValidator and then reused by every instance.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    static {
        // Resolved once at class load; if the JAXBVersion class cannot be found, initialization
        // fails with NoClassDefFoundError instead of a checked exception.
        try {
            version = java.lang.Class.forName("edu.byu.deg.osmx.binding.impl.JAXBVersion");
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    public String getConnectionRef() {
        return _ConnectionRef;
    }

    public void setConnectionRef(String value) {
        _ConnectionRef = ((String) value);
    }

    /**
     * True exactly when the field is non-null, so an empty string still counts as set.
     */
    public boolean isSetConnectionRef() {
        if (_ConnectionRef!= null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Unsets the value of the connectionRef property.
     * 
     */
    public void unsetConnectionRef() {
        _ConnectionRef = null;
    }

    public String getObjectRef() {
        return _ObjectRef;
    }

    public void setObjectRef(String value) {
        _ObjectRef = ((String) value);
    }

    /**
     * Same rule as isSetConnectionRef: non-null means set.
     */
    public boolean isSetObjectRef() {
        if (_ObjectRef!= null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Unsets the value of the objectRef property.
     * 
     */
    public void unsetObjectRef() {
        _ObjectRef = null;
    }

    /**
     * Each call returns a fresh handler bound to this instance, so parsed values are written into
     * this object.
     */
    public edu.byu.deg.osmx.binding.impl.runtime.UnmarshallingEventHandler createUnmarshaller(edu.byu.deg.osmx.binding.impl.runtime.UnmarshallingContext context) {
        return new edu.byu.deg.osmx.binding.impl.ObjectBindingTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes nothing, because both properties are attributes and the element has no content.
     */
    public void serializeBody(edu.byu.deg.osmx.binding.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public void serializeAttributes(edu.byu.deg.osmx.binding.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // objectRef is written without a null check, while connectionRef below is skipped when
        // null.
        context.startAttribute("", "objectRef");
        try {
            context.text(((String) _ObjectRef), "ObjectRef");
        } catch (java.lang.Exception e) {
            // Conversion failures are passed to Util together with this object and the serializer
            // rather than thrown directly.
            edu.byu.deg.osmx.binding.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if (_ConnectionRef!= null) {
            context.startAttribute("", "connectionRef");
            try {
                context.text(((String) _ConnectionRef), "ConnectionRef");
            } catch (java.lang.Exception e) {
                edu.byu.deg.osmx.binding.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    /**
     * Nothing to declare, since both attributes are in the empty namespace.
     */
    public void serializeURIs(edu.byu.deg.osmx.binding.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return edu.byu.deg.osmx.binding.ObjectBindingType.class;
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // Deserialized only on the first call; later calls reuse the cached grammar but still get
        // a new declaration object.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((
                ""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * State machine reading the required objectRef attribute followed by the
     * optional connectionRef attribute.
     */
    public class Unmarshaller
        extends edu.byu.deg.osmx.binding.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * The states are 0 expecting objectRef, 1 inside it awaiting text, 2 awaiting its end, 3
         * checking for the optional connectionRef, 4 inside it awaiting text, 5 awaiting its end,
         * and 6 done.
         */
        public Unmarshaller(edu.byu.deg.osmx.binding.impl.runtime.UnmarshallingContext context) {
            super(context, "-------");
        }

        protected Unmarshaller(edu.byu.deg.osmx.binding.impl.runtime.UnmarshallingContext context, int startState) {
            // Runs the normal setup first, then overrides the state so the handler can resume
            // partway through.
            this(context);
            state = startState;
        }

        /**
         * The enclosing instance, whose fields eatText1 and eatText2 write.
         */
        public java.lang.Object owner() {
            return edu.byu.deg.osmx.binding.impl.ObjectBindingTypeImpl.this;
        }

        public void enterElement(final String ___uri, final String ___local, final String ___qname, final org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            // The loop lets a state change re-dispatch the same event with continue; for example,
            // with objectRef="o1" and no connectionRef, state 0 stores "o1" and moves to 3, state
            // 3 finds nothing and moves to 6, and state 6 hands the event to the parent.
            while (true) {
                switch (state) {
                    case  0 :
                        // Attributes are taken straight from the context's current element rather
                        // than waiting for separate attribute events.
                        attIdx = context.getAttribute("", "objectRef");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 3;
                            continue;
                        }
                        // Without objectRef, the event falls through to the superclass handler
                        // below.
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "connectionRef");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 6;
                            continue;
                        }
                        // connectionRef is optional, so its absence still finishes the object and
                        // leaves _ConnectionRef unchanged.
                        state = 6;
                        continue;
                    case  6 :
                        // Parsing of this object is complete, and the parent handler receives the
                        // same element event.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
        }

        /**
         * Stores connectionRef text; any exception is reported through
         * handleParseConversionException rather than propagated directly.
         */
        private void eatText1(final String value)
            throws org.xml.sax.SAXException
        {
            try {
                _ConnectionRef = ((String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores objectRef text, using the same error path as eatText1.
         */
        private void eatText2(final String value)
            throws org.xml.sax.SAXException
        {
            try {
                _ObjectRef = ((String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same state walk as enterElement, so attributes still pending on the context are consumed
         * if the element ends before they were read.
         */
        public void leaveElement(final String ___uri, final String ___local, final String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "objectRef");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 3;
                            continue;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "connectionRef");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Handles the attribute-event path: a matching name moves to state 1 or 4, and the value
         * then arrives through handleText.
         */
        public void enterAttribute(final String ___uri, final String ___local, final String ___qname)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        // Names are compared by reference with the literals, not with equals.
                        if (("objectRef" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return;
                        }
                        break;
                    case  3 :
                        if (("connectionRef" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        // Any other attribute in state 3 means connectionRef is absent, so the
                        // object is finished and that attribute goes to the parent.
                        state = 6;
                        continue;
                    case  6 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * States 2 and 5 close an attribute whose text was already stored, moving to 3 and 6
         * respectively; states 0 and 3 fall back to reading pending attributes from the context.
         */
        public void leaveAttribute(final String ___uri, final String ___local, final String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "objectRef");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 3;
                            continue;
                        }
                        break;
                    case  2 :
                        if (("objectRef" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "connectionRef");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    case  5 :
                        if (("connectionRef" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * In states 1 and 4 the text is the attribute value itself, so it is stored and the
         * handler waits for the attribute's end; unlike the other events, state 0 without
         * objectRef returns quietly instead of reaching the superclass.
         */
        public void handleText(final String value)
            throws org.xml.sax.SAXException
        {
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "objectRef");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 3;
                                continue;
                            }
                            return;
                        case  1 :
                            eatText2(value);
                            state = 2;
                            return;
                        case  3 :
                            attIdx = context.getAttribute("", "connectionRef");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 6;
                                continue;
                            }
                            state = 6;
                            continue;
                        case  4 :
                            eatText1(value);
                            state = 5;
                            return;
                        case  6 :
                            revertToParentFromText(value);
                            return;
                        // States 2 and 5 expect no text, so it is ignored.
                        default:
                            return;
                    }
                }
            } catch (java.lang.RuntimeException e) {
                // Runtime failures from any state, including the handoff to the parent, go to
                // handleUnexpectedTextException along with the offending text.
                handleUnexpectedTextException(value, e);
            }
        }

    }

    /**
     * Returns the same interface class as getPrimaryInterface.
     */
    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return edu.byu.deg.osmx.binding.ObjectBindingType.class;
    }

}
