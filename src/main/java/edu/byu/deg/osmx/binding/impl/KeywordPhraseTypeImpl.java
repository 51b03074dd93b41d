/*
 * Maps a keyword-phrase element to a Java object and back: the outer class holds five optional
 * attribute values plus a required keyword-expression child, and writes them out through an
 * XMLSerializer. Its inner Unmarshaller is a state machine that receives SAX-style element,
 * attribute and text events from an UnmarshallingContext and fills the outer fields as it goes.
 * The attributes are read in a fixed order, confidenceTag, caseSensitive, leftAffinity, hint,
 * rightAffinity, and serialization writes them in that same order. After the attributes, the
 * KeywordExpression element is read, and a child unmarshaller is handed the body to build the
 * expression object.
 */
package edu.byu.deg.osmx.binding.impl;

/**
 * Each attribute has a get, set, isSet and unset method; primitive-typed attributes track presence
 * with a separate boolean flag, while String and object fields use null to mean absent.
 */
public class KeywordPhraseTypeImpl extends      edu.byu.deg.osmx.OSMXElement    implements              edu.byu.deg.osmx.binding.KeywordPhraseType, com.sun.xml.bind.JAXBObject,  edu.byu.deg.osmx.binding.impl.runtime.UnmarshallableObject, edu.byu.deg.osmx.binding.impl.runtime.XMLSerializable, edu.byu.deg.osmx.binding.impl.runtime.ValidatableObject {
    /**
     * Needed because a float cannot be null; only this flag decides whether the attribute is
     * written out and whether the getter returns the stored value or the default.
     */
    protected boolean has_RightAffinity;
    protected float _RightAffinity;
    /**
     * Null means the hint attribute is absent; it is stored exactly as read, with no whitespace
     * processing.
     */
    protected String _Hint;
    protected boolean has_CaseSensitive;
    protected boolean _CaseSensitive;
    /**
     * The one child element's content; the unmarshaller assigns it the object returned by the
     * spawned child handler.
     */
    protected edu.byu.deg.osmx.binding.DataFrameExpression _KeywordExpression;
    protected boolean has_LeftAffinity;
    protected float _LeftAffinity;
    protected String _ConfidenceTag;
    /**
     * Holds the class resolved in the static block below; it is final, so it is fixed once the
     * class has been initialized.
     */
    public final static java.lang.Class version;
    static java.lang.Class versionClass;
    // cached class of the unmarshaller spawned for the keyword expression child
    static java.lang.Class childUnmarshallerClass;
    
    static {
        // Reuses a class already cached in versionClass, and otherwise loads it once by name and
        // caches it.
        java.lang.Class c = versionClass;
        if (c == null) {
            try {
                c = java.lang.Class.forName("edu.byu.deg.osmx.binding.impl.JAXBVersion");
            } catch (java.lang.ClassNotFoundException e) {
                // A missing class is rethrown as an Error, so the failure surfaces while this
                // class is being initialized and not as a checked exception.
                throw new java.lang.NoClassDefFoundError(e.getMessage());
            }
            versionClass = c;
        }
        version = c;
    }
    
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return edu.byu.deg.osmx.binding.KeywordPhraseType.class;
    }
    
    
    /**
     * Returns the stored value only while the presence flag is set; otherwise the literal "1.0" is
     * parsed on each call, so an unset right affinity reads as 1.0f.
     */
    public float getRightAffinity() {
        if (has_RightAffinity) {
            return _RightAffinity;
        } else {
            return javax.xml.bind.DatatypeConverter.parseFloat(com.sun.xml.bind.DatatypeConverterImpl.installHook("1.0"));
        }
    }
    
    /**
     * Setting the value also raises the flag, so a value set here will be serialized even if it
     * equals the 1.0 default.
     */
    public void setRightAffinity(float value) {
        _RightAffinity = value;
        has_RightAffinity = true;
    }
    
    public boolean isSetRightAffinity() {
        return has_RightAffinity;
    }
    
    /**
     * Only the flag is cleared; the old float stays in the field but is hidden by the getter's
     * default and skipped by serialization.
     */
    public void unsetRightAffinity() {
        has_RightAffinity = false;
    }
    
    public String getHint() {
        return _Hint;
    }
    
    public void setHint(String value) {
        _Hint = value;
    }
    
    /**
     * Presence is null-based, so setHint(null) has the same effect as unsetHint().
     */
    public boolean isSetHint() {
        return (_Hint!= null);
    }
    
    public void unsetHint() {
        _Hint = null;
    }
    
    /**
     * Unlike the affinity getters, no default is substituted: the raw field is returned whether or
     * not the flag is set, which gives false for an instance on which it was never set.
     */
    public boolean isCaseSensitive() {
        return _CaseSensitive;
    }
    
    public void setCaseSensitive(boolean value) {
        _CaseSensitive = value;
        has_CaseSensitive = true;
    }
    
    public boolean isSetCaseSensitive() {
        return has_CaseSensitive;
    }
    
    public void unsetCaseSensitive() {
        has_CaseSensitive = false;
    }
    
    /**
     * May return null if no keyword expression has been read or set.
     */
    public edu.byu.deg.osmx.binding.DataFrameExpression getKeywordExpression() {
        return _KeywordExpression;
    }
    
    public void setKeywordExpression(edu.byu.deg.osmx.binding.DataFrameExpression value) {
        _KeywordExpression = value;
    }
    
    public boolean isSetKeywordExpression() {
        return (_KeywordExpression!= null);
    }
    
    public void unsetKeywordExpression() {
        _KeywordExpression = null;
    }
    
    /**
     * Same default rule as the right affinity: with the flag cleared, the getter parses "1.0" and
     * returns 1.0f.
     */
    public float getLeftAffinity() {
        if (has_LeftAffinity) {
            return _LeftAffinity;
        } else {
            return javax.xml.bind.DatatypeConverter.parseFloat(com.sun.xml.bind.DatatypeConverterImpl.installHook("1.0"));
        }
    }
    
    public void setLeftAffinity(float value) {
        _LeftAffinity = value;
        has_LeftAffinity = true;
    }
    
    public boolean isSetLeftAffinity() {
        return has_LeftAffinity;
    }
    
    public void unsetLeftAffinity() {
        has_LeftAffinity = false;
    }
    
    public String getConfidenceTag() {
        return _ConfidenceTag;
    }
    
    public void setConfidenceTag(String value) {
        _ConfidenceTag = value;
    }
    
    public boolean isSetConfidenceTag() {
        return (_ConfidenceTag!= null);
    }
    
    public void unsetConfidenceTag() {
        _ConfidenceTag = null;
    }
    
    /**
     * The returned handler is an inner-class instance bound to this object, so everything it
     * parses is written straight into this instance's fields.
     */
    public edu.byu.deg.osmx.binding.impl.runtime.UnmarshallingEventHandler createUnmarshaller(edu.byu.deg.osmx.binding.impl.runtime.UnmarshallingContext context) {
        return new KeywordPhraseTypeImpl.Unmarshaller(context);
    }
    
    /**
     * Writes the single KeywordExpression child element; the child object supplies its own
     * namespace URIs, attributes and body, in that order.
     */
    public void serializeBody(edu.byu.deg.osmx.binding.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // Namespace declarations must all be given before endNamespaceDecls, and attributes before
        // endAttributes, so the three child calls have to run in this sequence.
        context.startElement("", "KeywordExpression");
        context.childAsURIs(((com.sun.xml.bind.JAXBObject) _KeywordExpression), "KeywordExpression");
        context.endNamespaceDecls();
        context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _KeywordExpression), "KeywordExpression");
        context.endAttributes();
        context.childAsBody(((com.sun.xml.bind.JAXBObject) _KeywordExpression), "KeywordExpression");
        context.endElement();
    }
    
    /**
     * Each attribute is emitted only when present: null for the strings, the has_ flag for the
     * primitives, so unset values leave no trace in the XML.
     */
    public void serializeAttributes(edu.byu.deg.osmx.binding.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        if (_ConfidenceTag!= null) {
            context.startAttribute("", "confidenceTag");
            try {
                context.text(_ConfidenceTag, "ConfidenceTag");
            } catch (java.lang.Exception e) {
                // A conversion failure is passed to the shared print-conversion handler, and the
                // attribute is still closed below, keeping start and end calls paired.
                edu.byu.deg.osmx.binding.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_CaseSensitive) {
            context.startAttribute("", "caseSensitive");
            try {
                // Booleans are printed in their lexical form, true or false.
                context.text(javax.xml.bind.DatatypeConverter.printBoolean(_CaseSensitive), "CaseSensitive");
            } catch (java.lang.Exception e) {
                edu.byu.deg.osmx.binding.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_LeftAffinity) {
            context.startAttribute("", "leftAffinity");
            try {
                // The float goes through printFloat; a left affinity of 0.5f, for example, is
                // written as leftAffinity="0.5".
                context.text(javax.xml.bind.DatatypeConverter.printFloat(_LeftAffinity), "LeftAffinity");
            } catch (java.lang.Exception e) {
                edu.byu.deg.osmx.binding.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Hint!= null) {
            context.startAttribute("", "hint");
            try {
                context.text(_Hint, "Hint");
            } catch (java.lang.Exception e) {
                edu.byu.deg.osmx.binding.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_RightAffinity) {
            context.startAttribute("", "rightAffinity");
            try {
                context.text(javax.xml.bind.DatatypeConverter.printFloat(_RightAffinity), "RightAffinity");
            } catch (java.lang.Exception e) {
                edu.byu.deg.osmx.binding.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }
    
    /**
     * No namespace URIs are declared here, because every attribute above uses the empty namespace.
     */
    public void serializeURIs(edu.byu.deg.osmx.binding.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }
    
    public java.lang.Class getPrimaryInterface() {
        return (edu.byu.deg.osmx.binding.KeywordPhraseType.class);
    }
    
    /**
     * The schema grammar is loaded lazily into a static field on the first call and then shared by
     * all instances; each call wraps it in a new declaration object.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }
    
    /**
     * Static, so it is shared across all instances and filled only by createRawValidator.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    
    // State machine: 0-14 read the optional attributes, 15-18 handle the KeywordExpression element
    public class Unmarshaller extends edu.byu.deg.osmx.binding.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {
        
        /**
         * Starts in state 0, the first attribute probe.
         */
        public Unmarshaller(edu.byu.deg.osmx.binding.impl.runtime.UnmarshallingContext context) {
            super(context, "-------------------");
        }
        
        /**
         * Lets a caller resume parsing at a chosen state instead of state 0.
         */
        protected Unmarshaller(edu.byu.deg.osmx.binding.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }
        
        /**
         * Returned as the object being built, so it is the enclosing instance the handler fills
         * in.
         */
        public java.lang.Object owner() {
            return KeywordPhraseTypeImpl.this;
        }
        
        /**
         * Start tags may arrive while attributes are still unread, so the loop first runs through
         * the attribute probes and only then matches the element itself.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int ___attIdx;
            // The loop re-enters the switch after each state change made by continue, so one event
            // can move through several states; break falls through to the superclass, which
            // handles an unexpected event.
            while (true) {
                switch (state) {
                    case  15 :
                        // Names are compared with ==, so a match depends on the incoming local
                        // name and URI being the same interned String instances as these literals.
                        if (("KeywordExpression" == ___local)&&("" == ___uri)) {
                            // Keeps the child's attributes available through the context until the
                            // matching end tag pops them in state 17.
                            context.pushAttributes(__atts, false);
                            state = 16;
                            return ;
                        }
                        break;
                    case  9 :
                        // Probes the context for the hint attribute; if found it is removed from
                        // the pending set and parsed, and either way the machine moves to the
                        // rightAffinity probe, so a missing optional attribute simply gets
                        // skipped.
                        ___attIdx = context.getAttribute("", "hint");
                        if (___attIdx >= 0) {
                            java.lang.String value = context.eatAttribute(___attIdx);
                            eatText3(value);
                            state = 12;
                            continue;
                        } else {
                            // For example, an element carrying only hint="x" goes 0 to 3 to 6 to
                            // 9, reads the hint here, then goes 12 to 15, ready for the
                            // KeywordExpression start tag.
                            state = 12;
                        }
                        continue;
                    case  12 :
                        ___attIdx = context.getAttribute("", "rightAffinity");
                        if (___attIdx >= 0) {
                            java.lang.String value = context.eatAttribute(___attIdx);
                            eatText4(value);
                            state = 15;
                            continue;
                        } else {
                            state = 15;
                        }
                        continue;
                    case  6 :
                        ___attIdx = context.getAttribute("", "leftAffinity");
                        if (___attIdx >= 0) {
                            java.lang.String value = context.eatAttribute(___attIdx);
                            eatText5(value);
                            state = 9;
                            continue;
                        } else {
                            state = 9;
                        }
                        continue;
                    case  3 :
                        ___attIdx = context.getAttribute("", "caseSensitive");
                        if (___attIdx >= 0) {
                            java.lang.String value = context.eatAttribute(___attIdx);
                            eatText2(value);
                            state = 6;
                            continue;
                        } else {
                            state = 6;
                        }
                        continue;
                    case  0 :
                        ___attIdx = context.getAttribute("", "confidenceTag");
                        if (___attIdx >= 0) {
                            java.lang.String value = context.eatAttribute(___attIdx);
                            eatText1(value);
                            state = 3;
                            continue;
                        } else {
                            state = 3;
                        }
                        continue;
                    case  18 :
                        // State 18 means the KeywordExpression element has closed, so the event
                        // belongs to the enclosing handler and is passed back to it.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  16 :
                        // Inside KeywordExpression a color attribute must be handled first: it is
                        // consumed and the same start-tag event is forwarded to whatever handler
                        // the context now reports as current.
                        ___attIdx = context.getAttribute("", "color");
                        if (___attIdx >= 0) {
                            context.consumeAttribute(___attIdx);
                            // The return matters, because the forwarded handler has already dealt
                            // with the event and this handler must not process it a second time.
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("ExpressionText" == ___local)&&("" == ___uri)) {
                            // The child class is resolved on first use and cached in a static
                            // field, so later elements skip the lookup.
                            java.lang.Class c = childUnmarshallerClass;
                            if (c == null) {
                                try {
                                    c = java.lang.Class.forName("edu.byu.deg.osmx.OSMXDataFrameExpression");
                                } catch (java.lang.ClassNotFoundException e) {
                                    throw new java.lang.NoClassDefFoundError(e.getMessage());
                                }
                                childUnmarshallerClass = c;
                            }
                            // The child handler takes over the ExpressionText element; 17 is the
                            // state this handler resumes in once the child returns control, and
                            // the returned object becomes the keyword expression.
                            _KeywordExpression = ((edu.byu.deg.osmx.OSMXDataFrameExpression) spawnChildFromEnterElement(c, 17, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                }
                // Any event that no state accepted goes to the superclass, which handles it as
                // unexpected.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }
        
        /**
         * End tags go through the same attribute probes first, so attributes that are still
         * pending are read before the end tag is matched.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int ___attIdx;
            while (true) {
                switch (state) {
                    case  17 :
                        // Reached after the child handler has returned; popping here balances the
                        // pushAttributes done when the start tag was taken in state 15.
                        if (("KeywordExpression" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 18;
                            return ;
                        }
                        break;
                    case  9 :
                        ___attIdx = context.getAttribute("", "hint");
                        if (___attIdx >= 0) {
                            java.lang.String value = context.eatAttribute(___attIdx);
                            eatText3(value);
                            state = 12;
                            continue;
                        } else {
                            state = 12;
                        }
                        continue;
                    case  12 :
                        ___attIdx = context.getAttribute("", "rightAffinity");
                        if (___attIdx >= 0) {
                            java.lang.String value = context.eatAttribute(___attIdx);
                            eatText4(value);
                            state = 15;
                            continue;
                        } else {
                            state = 15;
                        }
                        continue;
                    case  6 :
                        ___attIdx = context.getAttribute("", "leftAffinity");
                        if (___attIdx >= 0) {
                            java.lang.String value = context.eatAttribute(___attIdx);
                            eatText5(value);
                            state = 9;
                            continue;
                        } else {
                            state = 9;
                        }
                        continue;
                    case  18 :
                        // Once the element is complete, the end tag of the enclosing element is
                        // passed back to the parent handler.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  3 :
                        ___attIdx = context.getAttribute("", "caseSensitive");
                        if (___attIdx >= 0) {
                            java.lang.String value = context.eatAttribute(___attIdx);
                            eatText2(value);
                            state = 6;
                            continue;
                        } else {
                            state = 6;
                        }
                        continue;
                    case  0 :
                        ___attIdx = context.getAttribute("", "confidenceTag");
                        if (___attIdx >= 0) {
                            java.lang.String value = context.eatAttribute(___attIdx);
                            eatText1(value);
                            state = 3;
                            continue;
                        } else {
                            state = 3;
                        }
                        continue;
                    case  16 :
                        // As with start tags, a pending color attribute is consumed and the
                        // end-tag event is forwarded to the current handler.
                        ___attIdx = context.getAttribute("", "color");
                        if (___attIdx >= 0) {
                            context.consumeAttribute(___attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                }
                // An unmatched end tag, for instance the KeywordExpression end tag arriving in
                // state 16 with no child created, goes to the superclass.
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }
        
        /**
         * Explicit attribute events take the token path: a matching name moves to that attribute's
         * text state, and a non-matching name skips ahead to the next probe and tries again.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    case  18 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  0 :
                        // For example, confidenceTag goes 0 to 1; its text then leads to 2 in
                        // handleText, and its end event leads to 3 in leaveAttribute.
                        if (("confidenceTag" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        // A different attribute name means confidenceTag is absent, so the check
                        // moves on to caseSensitive without consuming the event.
                        state = 3;
                        continue;
                    case  9 :
                        if (("hint" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        }
                        state = 12;
                        continue;
                    case  12 :
                        if (("rightAffinity" == ___local)&&("" == ___uri)) {
                            state = 13;
                            return ;
                        }
                        state = 15;
                        continue;
                    case  6 :
                        if (("leftAffinity" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        state = 9;
                        continue;
                    case  3 :
                        if (("caseSensitive" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        state = 6;
                        continue;
                    case  16 :
                        // In the child element, a color attribute is what starts the child
                        // handler; the child then receives the attribute itself.
                        if (("color" == ___local)&&("" == ___uri)) {
                            java.lang.Class c = childUnmarshallerClass;
                            if (c == null) {
                                try {
                                    c = java.lang.Class.forName("edu.byu.deg.osmx.OSMXDataFrameExpression");
                                } catch (java.lang.ClassNotFoundException e) {
                                    throw new java.lang.NoClassDefFoundError(e.getMessage());
                                }
                                childUnmarshallerClass = c;
                            }
                            // Same spawn as the ExpressionText case, returning to state 17, so
                            // either starting point yields the same expression field.
                            _KeywordExpression = ((edu.byu.deg.osmx.OSMXDataFrameExpression) spawnChildFromEnterAttribute(c, 17, ___uri, ___local, ___qname));
                            return ;
                        }
                        break;
                }
                // An attribute unmatched even after the skip-ahead chain, such as any name in
                // state 15, goes to the superclass.
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }
        
        /**
         * The end of an attribute is accepted only in the matching "after text" state: 2, 5, 8, 11
         * or 14, each advancing to the next attribute's probe state.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int ___attIdx;
            while (true) {
                switch (state) {
                    case  9 :
                        ___attIdx = context.getAttribute("", "hint");
                        if (___attIdx >= 0) {
                            java.lang.String value = context.eatAttribute(___attIdx);
                            eatText3(value);
                            state = 12;
                            continue;
                        } else {
                            state = 12;
                        }
                        continue;
                    case  12 :
                        ___attIdx = context.getAttribute("", "rightAffinity");
                        if (___attIdx >= 0) {
                            java.lang.String value = context.eatAttribute(___attIdx);
                            eatText4(value);
                            state = 15;
                            continue;
                        } else {
                            state = 15;
                        }
                        continue;
                    case  6 :
                        ___attIdx = context.getAttribute("", "leftAffinity");
                        if (___attIdx >= 0) {
                            java.lang.String value = context.eatAttribute(___attIdx);
                            eatText5(value);
                            state = 9;
                            continue;
                        } else {
                            state = 9;
                        }
                        continue;
                    case  14 :
                        // The end of rightAffinity completes the attribute phase; state 15 then
                        // waits for the KeywordExpression start tag.
                        if (("rightAffinity" == ___local)&&("" == ___uri)) {
                            state = 15;
                            return ;
                        }
                        break;
                    case  18 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  5 :
                        if (("caseSensitive" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  0 :
                        ___attIdx = context.getAttribute("", "confidenceTag");
                        if (___attIdx >= 0) {
                            java.lang.String value = context.eatAttribute(___attIdx);
                            eatText1(value);
                            state = 3;
                            continue;
                        } else {
                            state = 3;
                        }
                        continue;
                    case  3 :
                        ___attIdx = context.getAttribute("", "caseSensitive");
                        if (___attIdx >= 0) {
                            java.lang.String value = context.eatAttribute(___attIdx);
                            eatText2(value);
                            state = 6;
                            continue;
                        } else {
                            state = 6;
                        }
                        continue;
                    // States 2, 5, 8, 11 and 14 each require the same attribute name that was
                    // opened; a mismatched end falls through to the superclass.
                    case  2 :
                        if (("confidenceTag" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  8 :
                        if (("leftAffinity" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        break;
                    case  16 :
                        ___attIdx = context.getAttribute("", "color");
                        if (___attIdx >= 0) {
                            context.consumeAttribute(___attIdx);
                            // The color end event is forwarded just like the start event, so the
                            // child handler sees a matched pair.
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  11 :
                        if (("hint" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return ;
                        }
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }
        
        /**
         * Text has two sources: attribute values delivered as text events in the text states 1, 4,
         * 7, 10 and 13, and character data in element states, which the probe states first use to
         * read any pending attributes.
         */
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                int ___attIdx;
                while (true) {
                    switch (state) {
                        case  9 :
                            ___attIdx = context.getAttribute("", "hint");
                            if (___attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(___attIdx);
                                eatText3(v);
                                state = 12;
                                continue;
                            } else {
                                state = 12;
                            }
                            continue;
                        case  10 :
                            // Each text state stores the value and moves to the matching "awaiting
                            // end" state, so a second text event for the same attribute is not
                            // parsed again here.
                            eatText3(value);
                            state = 11;
                            return ;
                        case  12 :
                            ___attIdx = context.getAttribute("", "rightAffinity");
                            if (___attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(___attIdx);
                                eatText4(v);
                                state = 15;
                                continue;
                            } else {
                                state = 15;
                            }
                            continue;
                        case  6 :
                            ___attIdx = context.getAttribute("", "leftAffinity");
                            if (___attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(___attIdx);
                                eatText5(v);
                                state = 9;
                                continue;
                            } else {
                                state = 9;
                            }
                            continue;
                        case  13 :
                            eatText4(value);
                            state = 14;
                            return ;
                        case  7 :
                            eatText5(value);
                            state = 8;
                            return ;
                        case  18 :
                            revertToParentFromText(value);
                            return ;
                        case  3 :
                            ___attIdx = context.getAttribute("", "caseSensitive");
                            if (___attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(___attIdx);
                                eatText2(v);
                                state = 6;
                                continue;
                            } else {
                                state = 6;
                            }
                            continue;
                        case  4 :
                            eatText2(value);
                            state = 5;
                            return ;
                        case  16 :
                            // If no color attribute is pending, text directly inside
                            // KeywordExpression is dropped without error.
                            ___attIdx = context.getAttribute("", "color");
                            if (___attIdx >= 0) {
                                context.consumeAttribute(___attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            // Returns, not break, so the superclass never sees this text.
                            return ;
                        case  0 :
                            ___attIdx = context.getAttribute("", "confidenceTag");
                            if (___attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(___attIdx);
                                eatText1(v);
                                state = 3;
                                continue;
                            } else {
                                state = 3;
                            }
                            continue;
                        case  1 :
                            eatText1(value);
                            state = 2;
                            return ;
                    }
                    // Text in any state not listed, such as 15 or 17, is ignored without error.
                    return ;
                }
            } catch (java.lang.RuntimeException e) {
                // Runtime failures while handling text are routed to the unexpected-text handler
                // rather than escaping to the parser.
                handleUnexpectedTextException(value, e);
            }
        }
        
        /**
         * The confidence tag is kept exactly as received, with no whitespace collapsing.
         */
        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _ConfidenceTag = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        
        /**
         * Whitespace is collapsed before parsing, so " true " is stored as true.
         */
        private void eatText2(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _CaseSensitive = javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                // The flag is raised only after the parse succeeds; if parseBoolean throws, the
                // assignment is skipped and the attribute stays unset.
                has_CaseSensitive = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        
        /**
         * Collapses whitespace and parses the float, so " 0.25 " becomes 0.25f; a parse failure
         * goes to the conversion handler and leaves has_LeftAffinity unchanged.
         */
        private void eatText5(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _LeftAffinity = javax.xml.bind.DatatypeConverter.parseFloat(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_LeftAffinity = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        
        /**
         * Same rule as the left affinity: the flag is set only after a successful parse, so an
         * unparsable value leaves the getter returning its 1.0 default.
         */
        private void eatText4(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _RightAffinity = javax.xml.bind.DatatypeConverter.parseFloat(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_RightAffinity = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        
        /**
         * The hint is stored raw with no whitespace collapsing, which matches how
         * serializeAttributes writes it back.
         */
        private void eatText3(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Hint = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        
    }
    
}
