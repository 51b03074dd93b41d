/*
 * Binds the osmx ParticipationConstraint element to an object and converts it both ways. Writing
 * goes through serializeBody, which wraps the output that the superclass produces in the element's
 * start and end tags. Reading goes through the inner Unmarshaller, a state machine that the
 * runtime drives with SAX-style events: state 0 waits for the start tag, state 1 hands the
 * element's attributes and content to the type-level handler, state 2 waits for the end tag, and
 * state 3 returns control to the parent handler. createRawValidator lazily builds one grammar in a
 * static field that all instances share.
 */
package edu.byu.deg.osmx.binding.impl;

public class ParticipationConstraintImpl
    extends edu.byu.deg.osmx.OSMXParticipationConstraintType
    implements edu.byu.deg.osmx.binding.ParticipationConstraint, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, edu.byu.deg.osmx.binding.impl.runtime.UnmarshallableObject, edu.byu.deg.osmx.binding.impl.runtime.XMLSerializable, edu.byu.deg.osmx.binding.impl.runtime.ValidatableObject
{
    /**
     * Holds the JAXBVersion class that the static block resolves, so loading this class fails if
     * that class cannot be found.
     */
    public final static java.lang.Class version;

    static {
        // versionClass is declared further down without an initializer, so it is still null when
        // this block runs, and the lookup by name always happens here.
        java.lang.Class versionType = edu.byu.deg.osmx.binding.impl.ParticipationConstraintImpl.versionClass;
        if (versionType == null) {
            try {
                versionType = java.lang.Class.forName("edu.byu.deg.osmx.binding.impl.JAXBVersion");
            } catch (java.lang.ClassNotFoundException e) {
                // A missing class becomes an Error, so initialization of this class fails instead
                // of leaving version null.
                throw new java.lang.NoClassDefFoundError(e.getMessage());
            }
            edu.byu.deg.osmx.binding.impl.ParticipationConstraintImpl.versionClass = versionType;
        }
        version = versionType;
    }

    /**
     * This and the next method give the element's namespace and local name to the runtime;
     * serializeBody and the unmarshaller compare against the same two strings.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "http://www.deg.byu.edu/xml/osmx-1.1.xsd";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "ParticipationConstraint";
    }

    /**
     * Each call builds a fresh handler bound to this object, so the unmarshalled content lands in
     * this instance.
     */
    public edu.byu.deg.osmx.binding.impl.runtime.UnmarshallingEventHandler createUnmarshaller(edu.byu.deg.osmx.binding.impl.runtime.UnmarshallingContext context) {
        return new edu.byu.deg.osmx.binding.impl.ParticipationConstraintImpl.Unmarshaller(context);
    }

    /**
     * The calls must run in this order: namespace declarations, then attributes, then content.
     * Each group is closed (endNamespaceDecls, endAttributes) before the next begins, and the
     * superclass supplies all three parts.
     */
    public void serializeBody(edu.byu.deg.osmx.binding.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startElement("http://www.deg.byu.edu/xml/osmx-1.1.xsd", "ParticipationConstraint");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Empty on purpose: when another serializer asks this object only for attributes or URIs,
     * nothing is written, because this element's own output comes entirely from serializeBody.
     */
    public void serializeAttributes(edu.byu.deg.osmx.binding.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public void serializeURIs(edu.byu.deg.osmx.binding.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    /**
     * Tells the runtime which public interface this implementation stands for.
     */
    public java.lang.Class getPrimaryInterface() {
        return edu.byu.deg.osmx.binding.ParticipationConstraint.class;
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // The grammar is built on the first call and then kept in a static field, so every
        // instance and every later call reuses it; each call still returns a new declaration that
        // wraps it.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Event handler whose integer state field records how far it has got through one
     * ParticipationConstraint element; states 0 to 3 are explained in the methods below.
     */
    public class Unmarshaller
        extends edu.byu.deg.osmx.binding.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(edu.byu.deg.osmx.binding.impl.runtime.UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Sets state after the base constructor runs, so a handler can resume partway through the
         * element instead of starting at state 0.
         */
        protected Unmarshaller(edu.byu.deg.osmx.binding.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The enclosing ParticipationConstraintImpl is the object this handler fills.
         */
        public java.lang.Object owner() {
            return ((Object) edu.byu.deg.osmx.binding.impl.ParticipationConstraintImpl.this);
        }

        /**
         * Each event method below uses the same scheme: match on state, handle what this element
         * owns, and pass anything else to the inherited handler, which decides what an unexpected
         * event means.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            switch(state) {
                case  1 :
                    {
                        // State 1 checks for an unconsumed attribute in the order order, y, x,
                        // content. The first one found is consumed and the same event is re-sent
                        // to whichever handler the context reports as current. For example, with
                        // only x and content present, x is taken first and content stays for a
                        // later pass.
                        int idx = context.getAttribute("", "order");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        idx = context.getAttribute("", "y");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        idx = context.getAttribute("", "x");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        idx = context.getAttribute("", "content");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        // A Style child in the osmx namespace, and any other element, is handed to
                        // the type-level unmarshaller. The cast requires this object to be a
                        // ParticipationConstraintTypeImpl at run time, and the 2 is the state this
                        // handler resumes in once that child handler finishes.
                        if (("Style" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            spawnHandlerFromEnterElement((((ParticipationConstraintTypeImpl) ParticipationConstraintImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("Style" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            spawnHandlerFromEnterElement((((ParticipationConstraintTypeImpl) ParticipationConstraintImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        spawnHandlerFromEnterElement((((ParticipationConstraintTypeImpl) ParticipationConstraintImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                // In state 2 only the closing tag is expected, so a start tag falls through to the
                // inherited handling.
                case  2 :
                    break;
                case  0 :
                    // The names are compared with ==, so the match succeeds only when the runtime
                    // passes the same interned String instances as these literals.
                    if (("ParticipationConstraint" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                        // The start tag's attributes are pushed so the state-1 code can look them
                        // up and consume them. leaveElement pops them at the matching end tag,
                        // which keeps the push and pop balanced.
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    // State 3 means the element is finished, so the event belongs to the parent
                    // handler and is passed back up.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Same attribute checks as enterElement, so an end tag that arrives while attributes are
         * still unconsumed first drains them one at a time through the current handler.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch(state) {
                case  1 :
                    {
                        int idx = context.getAttribute("", "order");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        idx = context.getAttribute("", "y");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        idx = context.getAttribute("", "x");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        idx = context.getAttribute("", "content");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        // With no attributes left, the end tag goes to a new type-level handler,
                        // and this handler then resumes in state 2.
                        spawnHandlerFromLeaveElement((((ParticipationConstraintTypeImpl) ParticipationConstraintImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    }
                case  2 :
                    // Only the end tag for ParticipationConstraint in the osmx namespace completes
                    // the element; any other end tag in state 2 goes to the inherited handling.
                    if (("ParticipationConstraint" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3 :
                    // The parent handler receives the event that comes after this element's end
                    // tag.
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * An attribute event in state 1 always spawns the type-level handler with return state 2,
         * whatever the attribute's name, because the four named checks and the fallback call the
         * same thing.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch(state) {
                case  1 :
                    if (("order" == ___local)&&("" == ___uri)) {
                        spawnHandlerFromEnterAttribute((((ParticipationConstraintTypeImpl) ParticipationConstraintImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    }
                    if (("y" == ___local)&&("" == ___uri)) {
                        spawnHandlerFromEnterAttribute((((ParticipationConstraintTypeImpl) ParticipationConstraintImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    }
                    if (("x" == ___local)&&("" == ___uri)) {
                        spawnHandlerFromEnterAttribute((((ParticipationConstraintTypeImpl) ParticipationConstraintImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    }
                    if (("content" == ___local)&&("" == ___uri)) {
                        spawnHandlerFromEnterAttribute((((ParticipationConstraintTypeImpl) ParticipationConstraintImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    }
                    spawnHandlerFromEnterAttribute((((ParticipationConstraintTypeImpl) ParticipationConstraintImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                    return ;
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                // In states 0 and 2 an attribute event is not expected here, so the inherited
                // handling deals with it.
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    return ;
            }
        }

        /**
         * Mirrors leaveElement: remaining listed attributes are consumed and the event is
         * forwarded before any handler is spawned.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch(state) {
                case  1 :
                    {
                        int idx = context.getAttribute("", "order");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        idx = context.getAttribute("", "y");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        idx = context.getAttribute("", "x");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        idx = context.getAttribute("", "content");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        // The fallback gives the attribute's end event to the type-level handler,
                        // with a return to state 2.
                        spawnHandlerFromLeaveAttribute((((ParticipationConstraintTypeImpl) ParticipationConstraintImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    }
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
        }

        /**
         * Text goes through the same state-1 attribute draining; in state 2, and in state 0, which
         * has no case, the text is dropped silently because nothing after the switch handles it.
         */
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                switch(state) {
                    case  1 :
                        {
                            int idx = context.getAttribute("", "order");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            idx = context.getAttribute("", "y");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            idx = context.getAttribute("", "x");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            idx = context.getAttribute("", "content");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            // Character content of the element is parsed by the type-level
                            // handler, and this handler then waits in state 2 for the end tag.
                            spawnHandlerFromText((((ParticipationConstraintTypeImpl) ParticipationConstraintImpl.this).new Unmarshaller(context)), 2, value);
                            return ;
                        }
                    case  2 :
                        break;
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

    /**
     * Package-visible cache that the static block fills; it keeps no initializer, so that
     * assignment is not overwritten.
     */
    static java.lang.Class versionClass;
    /**
     * Resolves the ParticipationConstraint interface by name on first use and caches it in
     * primaryInterfaceClass; a missing class becomes a NoClassDefFoundError.
     */
    private static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        if (edu.byu.deg.osmx.binding.impl.ParticipationConstraintImpl.primaryInterfaceClass == null) {
            try {
                edu.byu.deg.osmx.binding.impl.ParticipationConstraintImpl.primaryInterfaceClass = java.lang.Class.forName("edu.byu.deg.osmx.binding.ParticipationConstraint");
            } catch (java.lang.ClassNotFoundException e) {
                throw new java.lang.NoClassDefFoundError(e.getMessage());
            }
        }
        return edu.byu.deg.osmx.binding.impl.ParticipationConstraintImpl.primaryInterfaceClass;
    }

    /**
     * The explicit null initializer runs after the static block, which is harmless here because
     * only PRIMARY_INTERFACE_CLASS assigns this field.
     */
    static java.lang.Class primaryInterfaceClass = null;
    /**
     * Shared by all instances; createRawValidator fills it on first use.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

}
