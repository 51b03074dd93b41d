/*
 * Maps a data type description to and from XML attributes: four string values, typeName,
 * fixedValue, unitOfMeasure and defaultValue, plus a boolean nillable flag. Because a primitive
 * boolean cannot be null, nillable carries a separate has-value marker. createUnmarshaller returns
 * an inner Unmarshaller bound to this object, which walks a state machine over the attributes and
 * stores each value into the outer fields through private eatText helpers. serializeAttributes
 * writes the same fields back out as attributes and skips any optional one that is unset.
 * createRawValidator builds a validator from a grammar that is loaded on first use and cached in a
 * static field.
 */
package edu.byu.deg.osmx.binding.impl;

public class DataTypeTypeImpl extends edu.byu.deg.osmx.OSMXElement implements edu.byu.deg.osmx.binding.DataTypeType, com.sun.xml.bind.JAXBObject, edu.byu.deg.osmx.binding.impl.runtime.UnmarshallableObject, edu.byu.deg.osmx.binding.impl.runtime.XMLSerializable, edu.byu.deg.osmx.binding.impl.runtime.ValidatableObject
{

    /**
     * Null means unset: isSetUnitOfMeasure tests for null and serializeAttributes omits the
     * attribute, so storing null and calling unset have the same effect.
     */
    protected java.lang.String _UnitOfMeasure;
    /**
     * Records whether _Nillable holds a real value, since the primitive field cannot signal
     * absence. Only setNillable and a successful parse in eatText5 set it true, and only
     * unsetNillable clears it.
     */
    protected boolean has_Nillable;
    protected boolean _Nillable;
    /**
     * Unlike the other strings, typeName is written by serializeAttributes without a null check.
     * The Unmarshaller also only leaves its first state once this attribute has been found.
     */
    protected java.lang.String _TypeName;
    protected java.lang.String _FixedValue;
    protected java.lang.String _DefaultValue;
    public final static java.lang.Class version = (edu.byu.deg.osmx.binding.impl.DataTypeTypeImpl.class);
    /**
     * Shared by every instance and null until the first createRawValidator call fills it.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    public java.lang.String getUnitOfMeasure() {
        return _UnitOfMeasure;
    }

    public void setUnitOfMeasure(java.lang.String value) {
        _UnitOfMeasure = value;
    }

    /**
     * Setting null through setUnitOfMeasure also makes this return false, because presence is
     * judged purely by the null test.
     */
    public boolean isSetUnitOfMeasure() {
        return (_UnitOfMeasure!= null);
    }

    public void unsetUnitOfMeasure() {
        _UnitOfMeasure = null;
    }

    public boolean isNillable() {
        // When no value has been stored, the result comes from parsing the literal "false", so an
        // unset flag reads as false. A stale _Nillable left behind by unsetNillable is ignored
        // here.
        if (!has_Nillable) {
            return javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.DatatypeConverterImpl.installHook("false"));
        } else {
            return _Nillable;
        }
    }

    /**
     * Stores the value and marks it present together, so a later isSetNillable returns true even
     * when the value is false.
     */
    public void setNillable(boolean value) {
        _Nillable = value;
        has_Nillable = true;
    }

    public boolean isSetNillable() {
        return has_Nillable;
    }

    /**
     * Clears only the marker and leaves _Nillable as it was. isNillable and serializeAttributes
     * both check the marker first, so the old value is no longer visible.
     */
    public void unsetNillable() {
        has_Nillable = false;
    }

    public java.lang.String getTypeName() {
        return _TypeName;
    }

    public void setTypeName(java.lang.String value) {
        _TypeName = value;
    }

    /**
     * Null is the only absent state, so an empty string still counts as set and is serialized.
     */
    public boolean isSetTypeName() {
        return (_TypeName!= null);
    }

    public void unsetTypeName() {
        _TypeName = null;
    }

    public java.lang.String getFixedValue() {
        return _FixedValue;
    }

    public void setFixedValue(java.lang.String value) {
        _FixedValue = value;
    }

    public boolean isSetFixedValue() {
        return (_FixedValue!= null);
    }

    public void unsetFixedValue() {
        _FixedValue = null;
    }

    public java.lang.String getDefaultValue() {
        return _DefaultValue;
    }

    public void setDefaultValue(java.lang.String value) {
        _DefaultValue = value;
    }

    public boolean isSetDefaultValue() {
        return (_DefaultValue!= null);
    }

    public void unsetDefaultValue() {
        _DefaultValue = null;
    }

    /**
     * Each call builds a fresh handler tied to this instance, and parsed values land directly in
     * this object's fields.
     */
    public edu.byu.deg.osmx.binding.impl.runtime.UnmarshallingEventHandler createUnmarshaller(edu.byu.deg.osmx.binding.impl.runtime.UnmarshallingContext context) {
        return new DataTypeTypeImpl.Unmarshaller(context);
    }

    /**
     * Left empty because all of this type's data is carried in attributes, so there is no element
     * content to write.
     */
    public void serializeBody(edu.byu.deg.osmx.binding.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public void serializeAttributes(edu.byu.deg.osmx.binding.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // Opened with no condition, so typeName is emitted on every call, whatever _TypeName
        // holds.
        context.startAttribute("", "typeName");
        // A conversion failure goes to Util.handlePrintConversionException instead of escaping.
        // endAttribute then still runs, which keeps every startAttribute paired with its end.
        try {
            context.text(_TypeName, "TypeName");
        } catch (java.lang.Exception e) {
            edu.byu.deg.osmx.binding.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // Uses the marker rather than the value. A flag explicitly set to false is therefore
        // written as nillable="false", while an unset flag writes nothing.
        if (has_Nillable) {
            context.startAttribute("", "nillable");
            try {
                // printBoolean turns the primitive into its lexical form, for example true becomes
                // "true", before it is passed as attribute text.
                context.text(javax.xml.bind.DatatypeConverter.printBoolean(_Nillable), "Nillable");
            } catch (java.lang.Exception e) {
                edu.byu.deg.osmx.binding.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // The remaining three attributes follow the same pattern, each emitted only when its field
        // is non-null. The order is fixed: fixedValue, unitOfMeasure, defaultValue.
        if (_FixedValue!= null) {
            context.startAttribute("", "fixedValue");
            try {
                context.text(_FixedValue, "FixedValue");
            } catch (java.lang.Exception e) {
                edu.byu.deg.osmx.binding.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_UnitOfMeasure!= null) {
            context.startAttribute("", "unitOfMeasure");
            try {
                context.text(_UnitOfMeasure, "UnitOfMeasure");
            } catch (java.lang.Exception e) {
                edu.byu.deg.osmx.binding.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_DefaultValue!= null) {
            context.startAttribute("", "defaultValue");
            try {
                context.text(_DefaultValue, "DefaultValue");
            } catch (java.lang.Exception e) {
                edu.byu.deg.osmx.binding.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    /**
     * Empty because every attribute name used here has the empty namespace, so there are no URIs
     * to declare.
     */
    public void serializeURIs(edu.byu.deg.osmx.binding.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    /**
     * Reports the binding interface that this implementation class stands for.
     */
    public java.lang.Class getPrimaryInterface() {
        return (edu.byu.deg.osmx.binding.DataTypeType.class);
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // Lazy initialization: the grammar is deserialized on the first call only, and later calls
        // reuse the cached static value.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize(
                 (""));
        }
        // A new document declaration is created per call, while the underlying grammar object is
        // shared.
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    // Reads the attributes typeName, nillable, fixedValue, unitOfMeasure and defaultValue in that order.
    public class Unmarshaller
        extends edu.byu.deg.osmx.binding.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * The string passed to the superclass is kept exactly as given.
         */
        public Unmarshaller(edu.byu.deg.osmx.binding.impl.runtime.UnmarshallingContext context) {
            super(context, "----------------");
        }

        /**
         * Calls the public constructor first and then overwrites state, so a handler can start
         * partway through the machine instead of at state 0.
         */
        protected Unmarshaller(edu.byu.deg.osmx.binding.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The class is non-static, so the owner is the enclosing instance that created it through
         * createUnmarshaller.
         */
        public java.lang.Object owner() {
            return edu.byu.deg.osmx.binding.impl.DataTypeTypeImpl.this;
        }

        /**
         * Runs when a child element starts while this handler is active. Any attributes still
         * waiting in the context are drained first, and control then either returns to the parent
         * handler or falls through to the superclass.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            do {
                // Stable states are 0, 3, 6, 9, 12 and 15, one before each attribute and a final
                // one. The states in between belong to the enterAttribute, handleText and
                // leaveAttribute path.
                switch (state) {
                    // typeName is required. If it is missing in state 0, the loop breaks instead
                    // of moving on, and the event goes to super.enterElement.
                    case  0 :
                        attIdx = context.getAttribute("", "typeName");
                        if (attIdx >= 0) {
                            {
                                // eatAttribute hands back the value from the context. Once
                                // consumed, the attribute is not found again by a later
                                // getAttribute for the same name.
                                java.lang.String v = context.eatAttribute(attIdx);
                                eatText3(v);
                            }
                            state = 3;
                            continue ;
                        }
                        break;
                    // Optional attribute. Both branches advance to state 6, so an absent nillable
                    // is simply skipped, and the loop continues to test the next attribute.
                    case  3 :
                        attIdx = context.getAttribute("", "nillable");
                        if (attIdx >= 0) {
                            {
                                java.lang.String v = context.eatAttribute(attIdx);
                                eatText5(v);
                            }
                        } else {
                            state = 6;
                            continue ;
                        }
                        state = 6;
                        continue ;
                    case  6 :
                        attIdx = context.getAttribute("", "fixedValue");
                        if (attIdx >= 0) {
                            {
                                java.lang.String v = context.eatAttribute(attIdx);
                                eatText2(v);
                            }
                        } else {
                            state = 9;
                            continue ;
                        }
                        state = 9;
                        continue ;
                    case  9 :
                        attIdx = context.getAttribute("", "unitOfMeasure");
                        if (attIdx >= 0) {
                            {
                                java.lang.String v = context.eatAttribute(attIdx);
                                eatText1(v);
                            }
                        } else {
                            state = 12;
                            continue ;
                        }
                        state = 12;
                        continue ;
                    case  12 :
                        attIdx = context.getAttribute("", "defaultValue");
                        if (attIdx >= 0) {
                            {
                                java.lang.String v = context.eatAttribute(attIdx);
                                eatText4(v);
                            }
                        } else {
                            state = 15;
                            continue ;
                        }
                        state = 15;
                        continue ;
                    // All attributes are done, so the event is handed back to the parent handler,
                    // and this method returns without calling super.
                    case 15 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    default:
                        break;
                }
                // Reached only from a break. An unmatched state or a missing typeName ends the
                // loop here.
                break;
            } while (true);
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Each of eatText1 to eatText4 stores the raw string unchanged into one outer field. The
         * try sends any exception to handleParseConversionException.
         */
        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _UnitOfMeasure = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _FixedValue = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText3(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _TypeName = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText4(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _DefaultValue = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * The only helper that converts its input: whitespace is collapsed before parseBoolean, so
         * " true " becomes "true" and then true.
         */
        private void eatText5(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Nillable = javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                // Set after the assignment, so if parsing throws, the marker keeps its previous
                // value.
                has_Nillable = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Runs at the end of this element and drains attributes in the same order as enterElement.
         * For typeName="string" unitOfMeasure="kg": state 0 stores typeName and moves to 3; with
         * no nillable it goes to 6, then 9; it stores kg and goes to 12; with no defaultValue it
         * reaches 15 and returns to the parent.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "typeName");
                        if (attIdx >= 0) {
                            {
                                java.lang.String v = context.eatAttribute(attIdx);
                                eatText3(v);
                            }
                            state = 3;
                            continue ;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "nillable");
                        if (attIdx >= 0) {
                            {
                                java.lang.String v = context.eatAttribute(attIdx);
                                eatText5(v);
                            }
                        } else {
                            state = 6;
                            continue ;
                        }
                        state = 6;
                        continue ;
                    case  6 :
                        attIdx = context.getAttribute("", "fixedValue");
                        if (attIdx >= 0) {
                            {
                                java.lang.String v = context.eatAttribute(attIdx);
                                eatText2(v);
                            }
                        } else {
                            state = 9;
                            continue ;
                        }
                        state = 9;
                        continue ;
                    case  9 :
                        attIdx = context.getAttribute("", "unitOfMeasure");
                        if (attIdx >= 0) {
                            {
                                java.lang.String v = context.eatAttribute(attIdx);
                                eatText1(v);
                            }
                        } else {
                            state = 12;
                            continue ;
                        }
                        state = 12;
                        continue ;
                    case  12 :
                        attIdx = context.getAttribute("", "defaultValue");
                        if (attIdx >= 0) {
                            {
                                java.lang.String v = context.eatAttribute(attIdx);
                                eatText4(v);
                            }
                        } else {
                            state = 15;
                            continue ;
                        }
                        state = 15;
                        continue ;
                    case 15 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                break;
            } while (true);
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Attribute-event path. A matching name moves from a stable state to its text-waiting
         * state (0 to 1, 3 to 4, 6 to 7, 9 to 10, 12 to 13) and returns, so handleText can receive
         * the value.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            do {
                switch (state) {
                    case  0 :
                        // == compares references, so a match depends on the context passing the
                        // same string instances as these literals.
                        if (("typeName" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        break;
                    case  3 :
                        if (("nillable" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        // A different attribute at an optional step skips forward to the next
                        // step, and the loop retries the same name there.
                        state = 6;
                        continue ;
                    case  6 :
                        if (("fixedValue" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        state = 9;
                        continue ;
                    case  9 :
                        if (("unitOfMeasure" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        }
                        state = 12;
                        continue ;
                    case  12 :
                        if (("defaultValue" == ___local)&&("" == ___uri)) {
                            state = 13;
                            return ;
                        }
                        state = 15;
                        continue ;
                    // No attribute of this type matched, so the attribute event is returned to the
                    // parent handler.
                    case 15 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                break;
            } while (true);
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Closes an attribute opened through enterAttribute. States 2, 5, 8, 11 and 14 check the
         * name and advance to the next stable state. The stable states drain pending attributes,
         * just as the element handlers do.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "typeName");
                        if (attIdx >= 0) {
                            {
                                java.lang.String v = context.eatAttribute(attIdx);
                                eatText3(v);
                            }
                            state = 3;
                            continue ;
                        }
                        break;
                    // Reached after handleText stored the typeName value. A matching leave moves
                    // on to the nillable step. A non-matching leave breaks out to
                    // super.leaveAttribute.
                    case  2 :
                        if (("typeName" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "nillable");
                        if (attIdx >= 0) {
                            {
                                java.lang.String v = context.eatAttribute(attIdx);
                                eatText5(v);
                            }
                        } else {
                            state = 6;
                            continue ;
                        }
                        state = 6;
                        continue ;
                    case  5 :
                        if (("nillable" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "fixedValue");
                        if (attIdx >= 0) {
                            {
                                java.lang.String v = context.eatAttribute(attIdx);
                                eatText2(v);
                            }
                        } else {
                            state = 9;
                            continue ;
                        }
                        state = 9;
                        continue ;
                    case  8 :
                        if (("fixedValue" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        break;
                    case  9 :
                        attIdx = context.getAttribute("", "unitOfMeasure");
                        if (attIdx >= 0) {
                            {
                                java.lang.String v = context.eatAttribute(attIdx);
                                eatText1(v);
                            }
                        } else {
                            state = 12;
                            continue ;
                        }
                        state = 12;
                        continue ;
                    case  11 :
                        if (("unitOfMeasure" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return ;
                        }
                        break;
                    case  12 :
                        attIdx = context.getAttribute("", "defaultValue");
                        if (attIdx >= 0) {
                            {
                                java.lang.String v = context.eatAttribute(attIdx);
                                eatText4(v);
                            }
                        } else {
                            state = 15;
                            continue ;
                        }
                        state = 15;
                        continue ;
                    case  14 :
                        if (("defaultValue" == ___local)&&("" == ___uri)) {
                            state = 15;
                            return ;
                        }
                        break;
                    case 15 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                break;
            } while (true);
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Delivers attribute text. States 1, 4, 7, 10 and 13 store the value and move to the state
         * that waits for leaveAttribute. Stable states first drain pending attributes, as in the
         * other handlers.
         */
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                int attIdx;
                do {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "typeName");
                            if (attIdx >= 0) {
                                {
                                    java.lang.String v = context.eatAttribute(attIdx);
                                    eatText3(v);
                                }
                                state = 3;
                                continue ;
                            }
                            break;
                        case  1 :
                            // Text for typeName goes to the same setter helper used when draining
                            // from the context, so both paths fill _TypeName the same way.
                            eatText3(value);
                            state = 2;
                            return ;
                        case  3 :
                            attIdx = context.getAttribute("", "nillable");
                            if (attIdx >= 0) {
                                {
                                    java.lang.String v = context.eatAttribute(attIdx);
                                    eatText5(v);
                                }
                            } else {
                                state = 6;
                                continue ;
                            }
                            state = 6;
                            continue ;
                        case  4 :
                            // The nillable text goes through the collapsing boolean parse. A
                            // successful parse sets both the value and its marker.
                            eatText5(value);
                            state = 5;
                            return ;
                        case  6 :
                            attIdx = context.getAttribute("", "fixedValue");
                            if (attIdx >= 0) {
                                {
                                    java.lang.String v = context.eatAttribute(attIdx);
                                    eatText2(v);
                                }
                            } else {
                                state = 9;
                                continue ;
                            }
                            state = 9;
                            continue ;
                        case  7 :
                            eatText2(value);
                            state = 8;
                            return ;
                        case  9 :
                            attIdx = context.getAttribute("", "unitOfMeasure");
                            if (attIdx >= 0) {
                                {
                                    java.lang.String v = context.eatAttribute(attIdx);
                                    eatText1(v);
                                }
                            } else {
                                state = 12;
                                continue ;
                            }
                            state = 12;
                            continue ;
                        case  10 :
                            eatText1(value);
                            state = 11;
                            return ;
                        case  12 :
                            attIdx = context.getAttribute("", "defaultValue");
                            if (attIdx >= 0) {
                                {
                                    java.lang.String v = context.eatAttribute(attIdx);
                                    eatText4(v);
                                }
                            } else {
                                state = 15;
                                continue ;
                            }
                            state = 15;
                            continue ;
                        case  13 :
                            eatText4(value);
                            state = 14;
                            return ;
                        case 15 :
                            // Text arriving after the last attribute belongs to the parent, so it
                            // is handed back.
                            revertToParentFromText(value);
                            return ;
                        default:
                            break;
                    }
                    break;
                } while (true);
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
