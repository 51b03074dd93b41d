/*
 * Holds the six XML attributes of a co-occurrence constraint (order, y, x, rightSet, leftSet and
 * cardinalityConstraint) and converts them to and from XML. The int attributes each pair a value
 * with a has_ flag, while the string attributes and the cardinality constraint use null to mean
 * absent. serializeAttributes writes each attribute that is present. The inner Unmarshaller,
 * created by createUnmarshaller and bound to this instance, walks a state machine that visits the
 * attributes in a fixed order, writes the parsed values straight into the outer fields, and then
 * hands control back to the parent handler.
 */
package edu.byu.deg.osmx.binding.impl;

import edu.byu.deg.osmx.OSMXElement;
import edu.byu.deg.osmx.binding.CoOccurrenceConstraintType;
import edu.byu.deg.osmx.binding.impl.runtime.ValidatableObject;

public class CoOccurrenceConstraintTypeImpl extends OSMXElement implements CoOccurrenceConstraintType,com.sun.xml.bind.JAXBObject,edu.byu.deg.osmx.binding.impl.runtime.UnmarshallableObject,edu.byu.deg.osmx.binding.impl.runtime.XMLSerializable,ValidatableObject{

    protected String _RightSet;
    /**
     * True only after setOrder or after an order attribute parses; serializeAttributes writes
     * "order" only when it is set, so a value of 0 is still written once set.
     */
    protected boolean has_Order;
    /**
     * getOrder reads this value whether or not has_Order is set, so it is 0 until first assigned
     * and keeps its old value after unsetOrder.
     */
    protected int _Order;
    protected String _LeftSet;
    /**
     * Controls two things: whether getY falls back to 0, and whether serializeAttributes writes
     * the "y" attribute.
     */
    protected boolean has_Y;
    protected int _Y;
    /**
     * Holds either an Integer or a String once unmarshalled. serializeAttributes accepts only
     * those two types and throws a SAXException for any other Serializable.
     */
    protected java.io.Serializable _CardinalityConstraint;
    protected boolean has_X;
    protected int _X;

    /**
     * Assigned once in the static initializer to the class loaded by the name JAXBVersion.
     */
    public static final java.lang.Class version;

    /**
     * Returns the same bound interface class as getPrimaryInterface.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (edu.byu.deg.osmx.binding.CoOccurrenceConstraintType.class);
    }

    public java.lang.String getRightSet() {
        return _RightSet;
    }

    public void setRightSet(java.lang.String value) {
        _RightSet = value;
    }

    /**
     * Presence is a plain null test, so setRightSet(null) has the same effect as unsetRightSet.
     */
    public boolean isSetRightSet() {
        return (this._RightSet!= null);
    }

    public void unsetRightSet() {
        this._RightSet = null;
    }

    /**
     * order (dimension) of the co-occurrence constraint
     * 
     */
    public int getOrder() {
        // Unlike getX and getY, there is no default when unset; this returns whatever _Order last
        // held, which is 0 for a new object.
        return _Order;
    }

    /**
     * order (dimension) of the co-occurrence constraint
     * 
     */
    public void setOrder(int value) {
        _Order = value;
        // Setting the flag alongside the value is what makes isSetOrder true and makes
        // serializeAttributes emit the attribute.
        has_Order = true;
    }

    /**
     * order (dimension) of the co-occurrence constraint
     * 
     */
    public boolean isSetOrder() {
        return has_Order;
    }

    /**
     * order (dimension) of the co-occurrence constraint
     * 
     */
    public void unsetOrder() {
        // Clears only the flag; _Order keeps its value, which getOrder still returns.
        has_Order = false;
    }

    public java.lang.String getLeftSet() {
        return _LeftSet;
    }

    public void setLeftSet(java.lang.String value) {
        _LeftSet = value;
    }

    public boolean isSetLeftSet() {
        return (this._LeftSet!= null);
    }

    public void unsetLeftSet() {
        this._LeftSet = null;
    }

    /**
     * Y (right-hand) cardinality of the co-occurrence constraint
     * 
     */
    public int getY() {
        // When y was never set or was unset, the result is the string "0" parsed as an int, i.e.
        // 0, regardless of what _Y still holds.
        if (!has_Y) {
            return javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.DatatypeConverterImpl.installHook("0"));
        } else {
            return _Y;
        }
    }

    /**
     * Y (right-hand) cardinality of the co-occurrence constraint
     * 
     */
    public void setY(int value) {
        _Y = value;
        has_Y = true;
    }

    /**
     * Y (right-hand) cardinality of the co-occurrence constraint
     * 
     */
    public boolean isSetY() {
        return has_Y;
    }

    /**
     * Y (right-hand) cardinality of the co-occurrence constraint
     * 
     */
    public void unsetY() {
        // After this call getY returns 0 and serialization skips "y", though _Y itself is not
        // reset.
        has_Y = false;
    }

    /**
     * general cardinality constraint
     * 
     */
    public java.io.Serializable getCardinalityConstraint() {
        return _CardinalityConstraint;
    }

    /**
     * general cardinality constraint
     * 
     */
    public void setCardinalityConstraint(java.io.Serializable value) {
        // Any Serializable is stored, but at serialization only an Integer or a String is
        // accepted.
        _CardinalityConstraint = value;
    }

    /**
     * general cardinality constraint
     * 
     */
    public boolean isSetCardinalityConstraint() {
        return (this._CardinalityConstraint!= null);
    }

    /**
     * general cardinality constraint
     * 
     */
    public void unsetCardinalityConstraint() {
        this._CardinalityConstraint = null;
    }

    /**
     * X (left-hand) cardinality of the co-occurrence constraint
     * 
     */
    public int getX() {
        // Same fallback as getY: with has_X false, 0 is returned even if _X holds an older value
        // such as 4.
        if (!has_X) {
            return javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.DatatypeConverterImpl.installHook("0"));
        } else {
            return _X;
        }
    }

    /**
     * X (left-hand) cardinality of the co-occurrence constraint
     * 
     */
    public void setX(int value) {
        _X = value;
        has_X = true;
    }

    /**
     * X (left-hand) cardinality of the co-occurrence constraint
     * 
     */
    public boolean isSetX() {
        return has_X;
    }

    /**
     * X (left-hand) cardinality of the co-occurrence constraint
     * 
     */
    public void unsetX() {
        // Clears only the flag, so getX reverts to 0 while _X is left unchanged.
        has_X = false;
    }

    public edu.byu.deg.osmx.binding.impl.runtime.UnmarshallingEventHandler createUnmarshaller(edu.byu.deg.osmx.binding.impl.runtime.UnmarshallingContext context) {
        // The handler is an inner class, so every value it parses is written directly into this
        // object's fields.
        return new CoOccurrenceConstraintTypeImpl.Unmarshaller(context);
    }

    /**
     * Left empty because all of this type's data is carried in attributes; there is no child
     * content to write.
     */
    public void serializeBody(edu.byu.deg.osmx.binding.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public void serializeAttributes(edu.byu.deg.osmx.binding.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // Attributes are written in the order order, y, x, rightSet, leftSet,
        // cardinalityConstraint, each as a start/text/end triple. A print-conversion exception is
        // passed to Util.handlePrintConversionException, and endAttribute still runs afterwards.
        if (has_Order) {
            context.startAttribute("", "order");
            try {
                context.text(javax.xml.bind.DatatypeConverter.printInt(_Order), "Order");
            } catch (java.lang.Exception e) {
                edu.byu.deg.osmx.binding.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_Y) {
            context.startAttribute("", "y");
            try {
                context.text(javax.xml.bind.DatatypeConverter.printInt(_Y), "");
            } catch (java.lang.Exception e) {
                edu.byu.deg.osmx.binding.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_X) {
            context.startAttribute("", "x");
            try {
                context.text(javax.xml.bind.DatatypeConverter.printInt(_X), "");
            } catch (java.lang.Exception e) {
                edu.byu.deg.osmx.binding.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_RightSet!= null) {
            context.startAttribute("", "rightSet");
            try {
                context.text(_RightSet, "RightSet");
            } catch (java.lang.Exception e) {
                edu.byu.deg.osmx.binding.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_LeftSet!= null) {
            context.startAttribute("", "leftSet");
            try {
                context.text(_LeftSet, "LeftSet");
            } catch (java.lang.Exception e) {
                edu.byu.deg.osmx.binding.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // The attribute is chosen by runtime type. For example, Integer 5 goes through
        // OSMXDatatypeConverter.printIntToInteger, the String "many" is written verbatim, and any
        // other type raises "type mismatch error".
        if (_CardinalityConstraint!= null) {
            context.startAttribute("", "cardinalityConstraint");
            if (_CardinalityConstraint instanceof java.lang.Integer) {
                try {
                    context.text(edu.byu.deg.osmx.OSMXDatatypeConverter.printIntToInteger(((java.lang.Integer)_CardinalityConstraint)), "CardinalityConstraint");
                } catch (java.lang.Exception e) {
                    edu.byu.deg.osmx.binding.impl.runtime.Util.handlePrintConversionException(this, e, context);
                }
            } else {
                if (_CardinalityConstraint instanceof java.lang.String) {
                    try {
                        context.text(((java.lang.String) _CardinalityConstraint), "CardinalityConstraint");
                    } catch (java.lang.Exception e) {
                        edu.byu.deg.osmx.binding.impl.runtime.Util.handlePrintConversionException(this, e, context);
                    }
                } else {
                    throw new org.xml.sax.SAXException("type mismatch error");
                }
            }
            context.endAttribute();
        }
    }

    /**
     * Left empty; every attribute here uses the empty namespace "", so there are no URIs to
     * declare.
     */
    public void serializeURIs(edu.byu.deg.osmx.binding.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return (edu.byu.deg.osmx.binding.CoOccurrenceConstraintType.class);
    }

    /**
     * Used only by handleText in state 16 to decide whether cardinalityConstraint text is stored
     * as an Integer or as a String.
     */
    private static final org.relaxng.datatype.Datatype $Integer$;
    private static final org.relaxng.datatype.Datatype $String$;

    static {
        $Integer$ = com.sun.msv.datatype.xsd.IntegerType.theInstance;
        $String$ = com.sun.msv.datatype.xsd.StringType.theInstance;
    }

    /**
     * The grammar is built on the first call and cached in the static schemaFragment. Each call
     * then wraps the cached grammar in a new REDocumentDeclaration.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    private static com.sun.msv.grammar.Grammar schemaFragment;

    static java.lang.Class versionClass;

    static {
        // Resolves the version class by name. If the class is missing, the ClassNotFoundException
        // becomes a NoClassDefFoundError, so initialization of this class fails.
        java.lang.Class c = versionClass;
        if (c == null) {
            try {
                c = java.lang.Class.forName("edu.byu.deg.osmx.binding.impl.JAXBVersion");
            } catch (java.lang.ClassNotFoundException e) {
                throw new java.lang.NoClassDefFoundError(e.getMessage());
            }
            versionClass = c;
        }
        version = c;
    }

    /**
     * The handler's states come in groups of three per attribute. State 0, 3, 6, 9, 12 or 15 waits
     * for the next attribute; one more (1, 4, 7, 10, 13, 16) expects its text; two more (2, 5, 8,
     * 11, 14, 17) waits for the attribute to close. State 18 means all six were handled.
     */
    public class Unmarshaller
        extends edu.byu.deg.osmx.binding.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(edu.byu.deg.osmx.binding.impl.runtime.UnmarshallingContext context) {
            super(context, "-------------------");
        }

        /**
         * Allows starting the machine partway through. this(context) runs first, and then state is
         * overwritten with startState.
         */
        protected Unmarshaller(edu.byu.deg.osmx.binding.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Reports the enclosing object as the one this handler fills.
         */
        public java.lang.Object owner() {
            return CoOccurrenceConstraintTypeImpl.this;
        }

        /**
         * A child element ends this type's attribute phase, so the loop sweeps the remaining
         * attributes in order: any present one is taken with eatAttribute and parsed, and absent
         * ones are skipped. Example with only x="2": 0 (no order) to 3 (no y) to 6, where _X
         * becomes 2, then 9, 12, 15 and 18, where the element goes to the parent.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer: while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "order");
                        if (attIdx >= 0) {
                            eatText3(context.eatAttribute(attIdx));
                            state = 3;
                            continue outer;
                        }
                        state = 3;
                        continue outer;
                    case  3 :
                        attIdx = context.getAttribute("", "y");
                        if (attIdx >= 0) {
                            eatText4(context.eatAttribute(attIdx));
                            state = 6;
                            continue outer;
                        }
                        state = 6;
                        continue outer;
                    case  6 :
                        attIdx = context.getAttribute("", "x");
                        if (attIdx >= 0) {
                            eatText5(context.eatAttribute(attIdx));
                            state = 9;
                            continue outer;
                        }
                        state = 9;
                        continue outer;
                    case  9 :
                        attIdx = context.getAttribute("", "rightSet");
                        if (attIdx >= 0) {
                            eatText2(context.eatAttribute(attIdx));
                            state = 12;
                            continue outer;
                        }
                        state = 12;
                        continue outer;
                    case  12 :
                        attIdx = context.getAttribute("", "leftSet");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 15;
                            continue outer;
                        }
                        state = 15;
                        continue outer;
                    // cardinalityConstraint is not read with eatAttribute like the others. The
                    // loop breaks instead, and the code after it consumes the attribute through
                    // the context.
                    case  15 :
                        attIdx = context.getAttribute("", "cardinalityConstraint");
                        if (attIdx >= 0) {
                            break outer;
                        }
                        state = 18;
                        continue outer;
                    // Nothing more belongs to this type, so the element event is handed back to
                    // the parent handler.
                    case  18 :
                        state = 18;
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    // Reached in the mid-attribute states, where an element event is not expected;
                    // the superclass decides what to do.
                    default:
                        super.enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
            }
            // After consuming the attribute, the same enterElement event is re-sent to the
            // context's current handler so that it is not dropped.
            context.consumeAttribute(attIdx);
            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
            return ;
        }

        /**
         * A plain assignment; the try/catch gives it the same shape as the numeric helpers.
         */
        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _LeftSet = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _RightSet = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText3(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // Whitespace is collapsed before parsing, so " 3 " yields 3. Non-numeric text
                // throws before has_Order is set, which leaves the flag unchanged, and the error
                // goes to handleParseConversionException.
                _Order = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_Order = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText4(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // Parses y the same way as order; on failure neither _Y nor has_Y changes.
                _Y = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_Y = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText5(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // Parses x the same way; has_X is set only after a successful parse.
                _X = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_X = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Runs the same attribute sweep as enterElement, so attributes not yet read are parsed
         * before the element end is handed to the parent in state 18.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer: while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "order");
                        if (attIdx >= 0) {
                            eatText3(context.eatAttribute(attIdx));
                            state = 3;
                            continue outer;
                        }
                        state = 3;
                        continue outer;
                    case  3 :
                        attIdx = context.getAttribute("", "y");
                        if (attIdx >= 0) {
                            eatText4(context.eatAttribute(attIdx));
                            state = 6;
                            continue outer;
                        }
                        state = 6;
                        continue outer;
                    case  6 :
                        attIdx = context.getAttribute("", "x");
                        if (attIdx >= 0) {
                            eatText5(context.eatAttribute(attIdx));
                            state = 9;
                            continue outer;
                        }
                        state = 9;
                        continue outer;
                    case  9 :
                        attIdx = context.getAttribute("", "rightSet");
                        if (attIdx >= 0) {
                            eatText2(context.eatAttribute(attIdx));
                            state = 12;
                            continue outer;
                        }
                        state = 12;
                        continue outer;
                    case  12 :
                        attIdx = context.getAttribute("", "leftSet");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 15;
                            continue outer;
                        }
                        state = 15;
                        continue outer;
                    // As in enterElement, cardinalityConstraint leaves the loop to be consumed,
                    // and the leaveElement event is then re-sent to the current handler.
                    case  15 :
                        attIdx = context.getAttribute("", "cardinalityConstraint");
                        if (attIdx >= 0) {
                            break outer;
                        }
                        state = 18;
                        continue outer;
                    case  18 :
                        state = 18;
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    default:
                        super.leaveElement(___uri, ___local, ___qname);
                        return ;
                }
            }
            context.consumeAttribute(attIdx);
            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
            return ;
        }

        /**
         * Names are compared with ==, so a match needs the very same String instances, such as
         * literals. Example: "x" arriving in state 0 fails the checks for order and y, moving the
         * state to 3 and then 6, where it matches and the state becomes 7. The attribute's text is
         * then read by handleText.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            outer: while (true) {
                switch (state) {
                    case  18 :
                        break outer;
                    case  0 :
                        if (("order" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        } else {
                            state = 3;
                            continue outer;
                        }
                    case  3 :
                        if (("y" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        } else {
                            state = 6;
                            continue outer;
                        }
                    case  6 :
                        if (("x" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        } else {
                            state = 9;
                            continue outer;
                        }
                    case  9 :
                        if (("rightSet" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        } else {
                            state = 12;
                            continue outer;
                        }
                    case  12 :
                        if (("leftSet" == ___local)&&("" == ___uri)) {
                            state = 13;
                            return ;
                        } else {
                            state = 15;
                            continue outer;
                        }
                    case  15 :
                        // On a match, state 16 routes the next text to the integer-or-string check
                        // in handleText.
                        if (("cardinalityConstraint" == ___local)&&("" == ___uri)) {
                            state = 16;
                            return ;
                        } else {
                            state = 18;
                            continue outer;
                        }
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                }
            }
            // An attribute not recognised in any waiting state is left to the parent handler.
            state = 18;
            revertToParentFromEnterAttribute(___uri, ___local, ___qname);
            return ;
        }

        /**
         * States 2, 5, 8, 11, 14 and 17 confirm that the attribute just read is closing and
         * advance to the next waiting state. Waiting states sweep the remaining attributes first.
         * A name that does not match falls through to the superclass.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer: while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "order");
                        if (attIdx >= 0) {
                            eatText3(context.eatAttribute(attIdx));
                            state = 3;
                            continue outer;
                        }
                        state = 3;
                        continue outer;
                    case  3 :
                        attIdx = context.getAttribute("", "y");
                        if (attIdx >= 0) {
                            eatText4(context.eatAttribute(attIdx));
                            state = 6;
                            continue outer;
                        }
                        state = 6;
                        continue outer;
                    case  6 :
                        attIdx = context.getAttribute("", "x");
                        if (attIdx >= 0) {
                            eatText5(context.eatAttribute(attIdx));
                            state = 9;
                            continue outer;
                        }
                        state = 9;
                        continue outer;
                    case  9 :
                        attIdx = context.getAttribute("", "rightSet");
                        if (attIdx >= 0) {
                            eatText2(context.eatAttribute(attIdx));
                            state = 12;
                            continue outer;
                        }
                        state = 12;
                        continue outer;
                    case  12 :
                        attIdx = context.getAttribute("", "leftSet");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 15;
                            continue outer;
                        }
                        state = 15;
                        continue outer;
                    // Here the consume and forward happen inline: the attribute is consumed and
                    // leaveAttribute is re-sent to the current handler.
                    case  15 :
                        attIdx = context.getAttribute("", "cardinalityConstraint");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 18;
                        continue outer;
                    case  18 :
                        state = 18;
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    // Reached after order's text was eaten in state 1. A matching close moves on
                    // to y's waiting state, 3.
                    case  2 :
                        if (("order" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        } else {
                            break outer;
                        }
                    case  5 :
                        if (("y" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        } else {
                            break outer;
                        }
                    case  8 :
                        if (("x" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        } else {
                            break outer;
                        }
                    case  11 :
                        if (("rightSet" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return ;
                        } else {
                            break outer;
                        }
                    case  14 :
                        if (("leftSet" == ___local)&&("" == ___uri)) {
                            state = 15;
                            return ;
                        } else {
                            break outer;
                        }
                    case  17 :
                        if (("cardinalityConstraint" == ___local)&&("" == ___uri)) {
                            state = 18;
                            return ;
                        } else {
                            break outer;
                        }
                    default:
                        break outer;
                }
            }
            super.leaveAttribute(___uri, ___local, ___qname);
            return ;
        }

        /**
         * The text states 1, 4, 7, 10, 13 and 16 store the text as the value of the current
         * attribute, and the waiting states sweep the remaining attributes first. Any state with
         * no case, such as 2 or 17, ignores the text. A RuntimeException is routed to
         * handleUnexpectedTextException.
         */
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                int attIdx;
                outer: while (true) {
                    switch (state) {
                        case  13 :
                            eatText1(value);
                            state = 14;
                            return ;
                        case  0 :
                            attIdx = context.getAttribute("", "order");
                            if (attIdx >= 0) {
                                eatText3(context.eatAttribute(attIdx));
                                state = 3;
                                continue outer;
                            }
                            state = 3;
                            continue outer;
                        case  1 :
                            eatText3(value);
                            state = 2;
                            return ;
                        case  16 :
                            // Integer validity is checked before String, so "7" is stored as
                            // Integer 7 and "many" as a String. Text that passes neither check is
                            // dropped, and the state stays at 16.
                            if ($Integer$.isValid(value, null)) {
                                eatText6(value);
                                state = 17;
                                return ;
                            } else {
                                if ($String$.isValid(value, null)) {
                                    eatText7(value);
                                    state = 17;
                                    return ;
                                } else {
                                    return ;
                                }
                            }
                        case  4 :
                            eatText4(value);
                            state = 5;
                            return ;
                        case  3 :
                            attIdx = context.getAttribute("", "y");
                            if (attIdx >= 0) {
                                eatText4(context.eatAttribute(attIdx));
                                state = 6;
                                continue outer;
                            }
                            state = 6;
                            continue outer;
                        case  7 :
                            eatText5(value);
                            state = 8;
                            return ;
                        case  6 :
                            attIdx = context.getAttribute("", "x");
                            if (attIdx >= 0) {
                                eatText5(context.eatAttribute(attIdx));
                                state = 9;
                                continue outer;
                            }
                            state = 9;
                            continue outer;
                        // Like the other events, a present cardinalityConstraint exits the loop to
                        // be consumed, and the text is then re-sent to the current handler.
                        case  15 :
                            attIdx = context.getAttribute("", "cardinalityConstraint");
                            if (attIdx >= 0) {
                                break outer;
                            }
                            state = 18;
                            continue outer;
                        case  18 :
                            state = 18;
                            revertToParentFromText(value);
                            return ;
                        case  10 :
                            eatText2(value);
                            state = 11;
                            return ;
                        case  9 :
                            attIdx = context.getAttribute("", "rightSet");
                            if (attIdx >= 0) {
                                eatText2(context.eatAttribute(attIdx));
                                state = 12;
                                continue outer;
                            }
                            state = 12;
                            continue outer;
                        case  12 :
                            attIdx = context.getAttribute("", "leftSet");
                            if (attIdx >= 0) {
                                eatText1(context.eatAttribute(attIdx));
                                state = 15;
                                continue outer;
                            }
                            state = 15;
                            continue outer;
                    }
                    // Reached only when the state matches no case; the text is discarded without
                    // changing state.
                    return ;
                }
                context.consumeAttribute(attIdx);
                context.getCurrentHandler().text(value);
                return ;
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText6(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // Whitespace is collapsed, the text is converted by
                // OSMXDatatypeConverter.parseIntegerToInt, and the result is boxed as an Integer,
                // which serializeAttributes later prints back through printIntToInteger.
                _CardinalityConstraint = new java.lang.Integer(edu.byu.deg.osmx.OSMXDatatypeConverter.parseIntegerToInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value)));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText7(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // The string branch stores the raw text without collapsing whitespace.
                _CardinalityConstraint = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
