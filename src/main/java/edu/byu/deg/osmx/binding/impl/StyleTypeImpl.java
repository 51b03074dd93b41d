/*
 * Holds the three optional parts of a style (a font, a line and a fill colour) and moves them
 * between objects and XML. The accessor methods all work on three fields in which null means
 * absent. Writing is split into three passes over the same fields. serializeURIs and
 * serializeAttributes cover namespace declarations and attributes, with fillColor converted by
 * OSMXDatatypeConverter, and serializeBody writes Line and then Font as child content. Reading
 * runs through the inner Unmarshaller, a numbered-state machine fed with parse events: it parses
 * fillColor, spawns child handlers for Font and Line that store their results straight into the
 * enclosing object, and hands control back to the parent handler on anything else.
 */
package edu.byu.deg.osmx.binding.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;

import edu.byu.deg.osmx.OSMXDatatypeConverter;
import edu.byu.deg.osmx.OSMXElement;
import edu.byu.deg.osmx.OSMXFontType;
import edu.byu.deg.osmx.OSMXLineType;
import edu.byu.deg.osmx.binding.FontType;
import edu.byu.deg.osmx.binding.LineType;
import edu.byu.deg.osmx.binding.StyleType;
import edu.byu.deg.osmx.binding.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import edu.byu.deg.osmx.binding.impl.runtime.UnmarshallableObject;
import edu.byu.deg.osmx.binding.impl.runtime.UnmarshallingContext;
import edu.byu.deg.osmx.binding.impl.runtime.UnmarshallingEventHandler;
import edu.byu.deg.osmx.binding.impl.runtime.Util;
import edu.byu.deg.osmx.binding.impl.runtime.ValidatableObject;
import edu.byu.deg.osmx.binding.impl.runtime.XMLSerializable;
import edu.byu.deg.osmx.binding.impl.runtime.XMLSerializer;

import java.awt.Color;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Besides the StyleType accessors, this class implements the runtime's unmarshalling,
 * serialization and validation hooks, and it inherits from OSMXElement.
 */
public class StyleTypeImpl extends OSMXElement implements StyleType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Font child. Null means there is no Font, which isSetFont and every serialization pass test.
     * Unmarshalling may store either a FontImpl or an OSMXFontType here.
     */
    protected FontType _Font;
    /**
     * Line child. Null means there is no Line. Unmarshalling may store either a LineImpl or an
     * OSMXLineType here.
     */
    protected LineType _Line;
    /**
     * Written out as the fillColor attribute. When this is null, serializeAttributes leaves the
     * attribute out entirely.
     */
    protected Color _FillColor;

    /**
     * Caches for classes looked up by name. Each starts null and is filled by the first lookup.
     */
    static Class versionClass;
    static Class primaryInterfaceClass;

    /**
     * Resolved once in the static initialiser below and never reassigned.
     */
    public final static Class version;

    // Classes are looked up lazily and cached in the static fields above
    static {
        // versionClass is only assigned inside this block, so it is still null here and the lookup
        // runs at class initialisation. A missing class surfaces as NoClassDefFoundError, and
        // initialisation of this class fails.
        Class c = versionClass;
        if (c == null) {
            try {
                c = Class.forName("edu.byu.deg.osmx.binding.impl.JAXBVersion");
            } catch (ClassNotFoundException e) {
                // ClassNotFoundException is a checked exception, so it is rethrown as the
                // unchecked NoClassDefFoundError with the same message. Every by-name lookup in
                // this file uses this pattern.
                throw new NoClassDefFoundError(e.getMessage());
            }
            versionClass = c;
        }
        version = c;
    }

    /**
     * Shares the primaryInterfaceClass cache with getPrimaryInterface, so whichever of the two
     * runs first fills it for both.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        Class c = primaryInterfaceClass;
        if (c == null) {
            try {
                c = Class.forName("edu.byu.deg.osmx.binding.StyleType");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            primaryInterfaceClass = c;
        }
        return c;
    }

    public FontType getFont() {
        return _Font;
    }

    /**
     * Passing null here has the same effect as unsetFont.
     */
    public void setFont(FontType value) {
        this._Font = value;
    }

    /**
     * There is no separate flag: a Font counts as set exactly when the field is non-null.
     */
    public boolean isSetFont() {
        return (this._Font!= null);
    }

    public void unsetFont() {
        this._Font = null;
    }

    public LineType getLine() {
        return _Line;
    }

    public void setLine(LineType value) {
        this._Line = value;
    }

    public boolean isSetLine() {
        return (this._Line!= null);
    }

    public void unsetLine() {
        this._Line = null;
    }

    public Color getFillColor() {
        return _FillColor;
    }

    /**
     * A null value here makes serializeAttributes omit fillColor.
     */
    public void setFillColor(Color value) {
        this._FillColor = value;
    }

    public boolean isSetFillColor() {
        return (this._FillColor!= null);
    }

    public void unsetFillColor() {
        this._FillColor = null;
    }

    /**
     * Each call builds a fresh handler tied to this instance, so the values it parses are written
     * into this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new StyleTypeImpl.Unmarshaller(context);
    }

    /**
     * Content pass. Line is written before Font, and each is skipped when null, so this order
     * fixes the child order in the output.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        if (_Line != null) {
            // A child that is itself a javax.xml.bind.Element gets no wrapping tag here. Only its
            // body is written in this pass; its URIs and attributes come from serializeURIs and
            // serializeAttributes.
            if (_Line instanceof Element) {
                context.childAsBody(((JAXBObject) _Line), "Line");
            } else {
                // Any other child is wrapped in a Line tag in the osmx-1.1 namespace. The calls
                // follow a fixed sequence: open the tag, child URIs, end of declarations, child
                // attributes, end of attributes, child body, then close the tag.
                context.startElement("http://www.deg.byu.edu/xml/osmx-1.1.xsd", "Line");
                context.childAsURIs(((JAXBObject) _Line), "Line");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _Line), "Line");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _Line), "Line");
                context.endElement();
            }
        }
        if (_Font != null) {
            if (_Font instanceof Element) {
                context.childAsBody(((JAXBObject) _Font), "Font");
            } else {
                // Same wrapping as for Line above, with the tag named Font.
                context.startElement("http://www.deg.byu.edu/xml/osmx-1.1.xsd", "Font");
                context.childAsURIs(((JAXBObject) _Font), "Font");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _Font), "Font");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _Font), "Font");
                context.endElement();
            }
        }
    }

    /**
     * Attribute pass. fillColor uses the empty namespace URI, so it is written unqualified.
     * Element-typed children add their attributes here, which covers exactly what serializeBody
     * leaves out for them.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        if (_FillColor != null) {
            context.startAttribute("", "fillColor");
            // If printColor throws, the exception goes to Util.handlePrintConversionException. If
            // that handler returns normally, endAttribute below still closes the attribute that
            // was started.
            try {
                context.text(OSMXDatatypeConverter.printColor(_FillColor), "FillColor");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Line != null) {
            if (_Line instanceof Element) {
                context.childAsAttributes(((JAXBObject) _Line), "Line");
            }
        }
        if (_Font != null) {
            if (_Font instanceof Element) {
                context.childAsAttributes(((JAXBObject) _Font), "Font");
            }
        }
    }

    /**
     * Namespace pass. Only Element-typed children contribute here, because a wrapped child's URIs
     * are written inside serializeBody after its tag is opened.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        if (_Line != null) {
            if (_Line instanceof Element) {
                context.childAsURIs(((JAXBObject) _Line), "Line");
            }
        }
        if (_Font != null) {
            if (_Font instanceof Element) {
                context.childAsURIs(((JAXBObject) _Font), "Font");
            }
        }
    }

    /**
     * Looks up StyleType by name on the first call and keeps the result in primaryInterfaceClass
     * for later calls.
     */
    public Class getPrimaryInterface() {
        Class c = primaryInterfaceClass;
        if (c == null) {
            try {
                c = Class.forName("edu.byu.deg.osmx.binding.StyleType");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            primaryInterfaceClass = c;
        }
        return c;
    }

    /**
     * The grammar is deserialized on the first call and kept in a static field shared by all
     * instances. Each call still returns a new REDocumentDeclaration built over that grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = ((com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""))));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Filled lazily by createRawValidator and null until the first validator is requested.
     */
    private static Grammar schemaFragment;

    /**
     * Rebuilds a StyleTypeImpl from parse events, with state recording the position. State 0 is
     * the start, 1 is inside the fillColor attribute and 2 is after its text. State 3 is between
     * child elements. States 4 and 5 surround a Line whose attributes were pushed, and 6 and 7 do
     * the same for Font. Each event method loops on the outer label, so a state that only advances
     * (such as 0 moving to 3) can look at the same event again. An event that no state claims goes
     * to the superclass.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        /**
         * Lookup caches shared by every Unmarshaller instance. Each is filled by Class.forName on
         * first use.
         */
        static Class fontImplClass;
        static Class lineImplClass;
        static Class osmxLineTypeClass;
        static Class osmxFontTypeClass;

        /**
         * Starts in state 0, where fillColor has not yet been examined.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------");
        }

        /**
         * Begins at a chosen state instead of 0. The delegating constructor runs first, and the
         * assignment then overrides its starting state.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The enclosing style object. Every spawn branch below writes its child result into this
         * object.
         */
        public Object owner() {
            return StyleTypeImpl.this;
        }

        /**
         * Handles a start tag. Trace for a Style element that has fillColor and contains a Line:
         * the Line tag arrives in state 0, fillColor is found and parsed, state becomes 3, and the
         * loop runs again so that state 3 handles the Line tag.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // getAttribute returns an index into the current attribute set. A negative value means
            // the attribute is absent, which is why every check below tests for >= 0.
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "fillColor");
                        if (attIdx >= 0) {
                            // eatAttribute returns the attribute's text, which eatText1 parses at
                            // once.
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue outer;
                        } else {
                            // fillColor is optional. Without it the state still moves to 3 and the
                            // event is examined again.
                            state = 3;
                            continue outer;
                        }
                    // State 4: Line's attributes are on the context. If width or color is present,
                    // it is consumed and this event is handed to the context's current handler
                    // rather than being handled in this state.
                    case  4 :
                        attIdx = context.getAttribute("", "width");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        } else {
                            attIdx = context.getAttribute("", "color");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            } else {
                                // With neither attribute left, an OSMXLineType child handler is
                                // spawned from this event with return state 5, and its result
                                // becomes _Line.
                                Class c = osmxLineTypeClass;
                                if (c == null) {
                                    try {
                                        c = Class.forName("edu.byu.deg.osmx.OSMXLineType");
                                    } catch (ClassNotFoundException e) {
                                        throw new NoClassDefFoundError(e.getMessage());
                                    }
                                    osmxLineTypeClass = c;
                                }
                                ((StyleTypeImpl) owner())._Line = ((OSMXLineType) spawnChildFromEnterElement(c, 5, ___uri, ___local, ___qname, __atts));
                                return ;
                            }
                        }
                    // State 6 is the Font counterpart of state 4. It checks textStyle, color, size
                    // and family in that order, and otherwise spawns an OSMXFontType child that
                    // returns to state 7.
                    case  6 :
                        attIdx = context.getAttribute("", "textStyle");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        } else {
                            attIdx = context.getAttribute("", "color");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            } else {
                                attIdx = context.getAttribute("", "size");
                                if (attIdx >= 0) {
                                    context.consumeAttribute(attIdx);
                                    context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                    return ;
                                } else {
                                    attIdx = context.getAttribute("", "family");
                                    if (attIdx >= 0) {
                                        context.consumeAttribute(attIdx);
                                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                        return ;
                                    } else {
                                        Class c = osmxFontTypeClass;
                                        if (c == null) {
                                            try {
                                                c = Class.forName("edu.byu.deg.osmx.OSMXFontType");
                                            } catch (ClassNotFoundException e) {
                                                throw new NoClassDefFoundError(e.getMessage());
                                            }
                                            osmxFontTypeClass = c;
                                        }
                                        ((StyleTypeImpl) owner())._Font = ((OSMXFontType) spawnChildFromEnterElement(c, 7, ___uri, ___local, ___qname, __atts));
                                        return ;
                                    }
                                }
                            }
                        }
                    // State 3 sits between children. A Font or Line tag in the osmx-1.1 namespace
                    // is given to a new child handler that returns to state 3, so repeated
                    // children are accepted, and each later one replaces the stored value.
                    case  3 :
                        // == compares references, so a tag matches only when the parser supplies
                        // the same interned String instances as these literals.
                        if (("Font" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            Class c = fontImplClass;
                            if (c == null) {
                                try {
                                    c = Class.forName("edu.byu.deg.osmx.binding.impl.FontImpl");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                fontImplClass = c;
                            }
                            ((StyleTypeImpl) owner())._Font = ((FontImpl) spawnChildFromEnterElement(c, 3, ___uri, ___local, ___qname, __atts));
                            return ;
                        } else {
                            if (("Font" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                                context.pushAttributes(__atts, false);
                                state = 6;
                                return ;
                            } else {
                                // A Line tag gets a LineImpl child handler that also returns to
                                // state 3 and stores its result in _Line.
                                if (("Line" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                                    Class c = lineImplClass;
                                    if (c == null) {
                                        try {
                                            c = Class.forName("edu.byu.deg.osmx.binding.impl.LineImpl");
                                        } catch (ClassNotFoundException e) {
                                            throw new NoClassDefFoundError(e.getMessage());
                                        }
                                        lineImplClass = c;
                                    }
                                    ((StyleTypeImpl) owner())._Line = ((LineImpl) spawnChildFromEnterElement(c, 3, ___uri, ___local, ___qname, __atts));
                                    return ;
                                } else {
                                    if (("Line" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                                        context.pushAttributes(__atts, false);
                                        state = 4;
                                        return ;
                                    } else {
                                        // Any other tag ends this style's content, so control and
                                        // the tag pass back to the parent handler.
                                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                                        return ;
                                    }
                                }
                            }
                        }
                }
                // Reached for states that have no case in this switch (1, 2, 5 and 7). The
                // superclass decides what an unexpected tag means there.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Collapses whitespace in the raw text and then parses it as a colour. If parsing fails,
         * the exception goes to handleParseConversionException and _FillColor keeps its previous
         * value.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                StyleTypeImpl.this._FillColor = ((OSMXDatatypeConverter.parseColor(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value))));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Handles an end tag. For an empty Style element, the end tag arrives in state 0:
         * fillColor is settled, state becomes 3, and the loop runs again to return the end tag to
         * the parent.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "fillColor");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue outer;
                        } else {
                            state = 3;
                            continue outer;
                        }
                    // Line attributes still pending at an end tag are handled as in enterElement,
                    // except that the child is spawned from this end event.
                    case  4 :
                        attIdx = context.getAttribute("", "width");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        } else {
                            attIdx = context.getAttribute("", "color");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return ;
                            } else {
                                Class c = osmxLineTypeClass;
                                if (c == null) {
                                    try {
                                        c = Class.forName("edu.byu.deg.osmx.OSMXLineType");
                                    } catch (ClassNotFoundException e) {
                                        throw new NoClassDefFoundError(e.getMessage());
                                    }
                                    osmxLineTypeClass = c;
                                }
                                ((StyleTypeImpl) owner())._Line = ((OSMXLineType) spawnChildFromLeaveElement(c, 5, ___uri, ___local, ___qname));
                                return ;
                            }
                        }
                    // State 7 means the OSMXFontType child has finished. At Font's end tag, the
                    // attributes pushed when Font began are popped and the handler returns to
                    // state 3. Any other end tag breaks out to the superclass.
                    case  7 :
                        if (("Font" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "textStyle");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        } else {
                            attIdx = context.getAttribute("", "color");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return ;
                            } else {
                                attIdx = context.getAttribute("", "size");
                                if (attIdx >= 0) {
                                    context.consumeAttribute(attIdx);
                                    context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                    return ;
                                } else {
                                    attIdx = context.getAttribute("", "family");
                                    if (attIdx >= 0) {
                                        context.consumeAttribute(attIdx);
                                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                        return ;
                                    } else {
                                        Class c = osmxFontTypeClass;
                                        if (c == null) {
                                            try {
                                                c = Class.forName("edu.byu.deg.osmx.OSMXFontType");
                                            } catch (ClassNotFoundException e) {
                                                throw new NoClassDefFoundError(e.getMessage());
                                            }
                                            osmxFontTypeClass = c;
                                        }
                                        ((StyleTypeImpl) owner())._Font = ((OSMXFontType) spawnChildFromLeaveElement(c, 7, ___uri, ___local, ___qname));
                                        return ;
                                    }
                                }
                            }
                        }
                    // State 5 mirrors state 7 for Line, popping the attributes that were pushed
                    // when Line began.
                    case  5 :
                        if (("Line" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    // An end tag in state 3 belongs to the style element itself, so control
                    // returns to the parent.
                    case  3 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                // States 1 and 2, and states 5 or 7 with a name that does not match, end up here.
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Handles the start of an attribute. In states 4 and 6, every attribute spawns the line or
         * font child, whether or not its name is recognised, because all the branches of each
         * state do the same thing.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    case  4 :
                        // Names are compared with an empty namespace URI, so only unqualified
                        // attributes match.
                        if (("width" == ___local)&&("" == ___uri)) {
                            Class c = osmxLineTypeClass;
                            if (c == null) {
                                try {
                                    c = Class.forName("edu.byu.deg.osmx.OSMXLineType");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                osmxLineTypeClass = c;
                            }
                            ((StyleTypeImpl) owner())._Line = ((OSMXLineType) spawnChildFromEnterAttribute(c, 5, ___uri, ___local, ___qname));
                            return ;
                        } else {
                            if (("color" == ___local)&&("" == ___uri)) {
                                Class c = osmxLineTypeClass;
                                if (c == null) {
                                    try {
                                        c = Class.forName("edu.byu.deg.osmx.OSMXLineType");
                                    } catch (ClassNotFoundException e) {
                                        throw new NoClassDefFoundError(e.getMessage());
                                    }
                                    osmxLineTypeClass = c;
                                }
                                ((StyleTypeImpl) owner())._Line = ((OSMXLineType) spawnChildFromEnterAttribute(c, 5, ___uri, ___local, ___qname));
                                return ;
                            } else {
                                Class c = osmxLineTypeClass;
                                if (c == null) {
                                    try {
                                        c = Class.forName("edu.byu.deg.osmx.OSMXLineType");
                                    } catch (ClassNotFoundException e) {
                                        throw new NoClassDefFoundError(e.getMessage());
                                    }
                                    osmxLineTypeClass = c;
                                }
                                ((StyleTypeImpl) owner())._Line = ((OSMXLineType) spawnChildFromEnterAttribute(c, 5, ___uri, ___local, ___qname));
                                return ;
                            }
                        }
                    // State 3 takes no further attributes of its own, so the event goes back to
                    // the parent.
                    case  3 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    // State 0: a fillColor attribute moves the handler to state 1 to wait for its
                    // text. Any other attribute first advances the state to 3 and is examined
                    // again there, which returns it to the parent.
                    case  0 :
                        if (("fillColor" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        } else {
                            state = 3;
                            continue outer;
                        }
                    case  6 :
                        if (("textStyle" == ___local)&&("" == ___uri)) {
                            Class c = osmxFontTypeClass;
                            if (c == null) {
                                try {
                                    c = Class.forName("edu.byu.deg.osmx.OSMXFontType");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                osmxFontTypeClass = c;
                            }
                            ((StyleTypeImpl) owner())._Font = ((OSMXFontType) spawnChildFromEnterAttribute(c, 7, ___uri, ___local, ___qname));
                            return ;
                        } else {
                            if (("color" == ___local)&&("" == ___uri)) {
                                Class c = osmxFontTypeClass;
                                if (c == null) {
                                    try {
                                        c = Class.forName("edu.byu.deg.osmx.OSMXFontType");
                                    } catch (ClassNotFoundException e) {
                                        throw new NoClassDefFoundError(e.getMessage());
                                    }
                                    osmxFontTypeClass = c;
                                }
                                ((StyleTypeImpl) owner())._Font = ((OSMXFontType) spawnChildFromEnterAttribute(c, 7, ___uri, ___local, ___qname));
                                return ;
                            } else {
                                if (("size" == ___local)&&("" == ___uri)) {
                                    Class c = osmxFontTypeClass;
                                    if (c == null) {
                                        try {
                                            c = Class.forName("edu.byu.deg.osmx.OSMXFontType");
                                        } catch (ClassNotFoundException e) {
                                            throw new NoClassDefFoundError(e.getMessage());
                                        }
                                        osmxFontTypeClass = c;
                                    }
                                    ((StyleTypeImpl) owner())._Font = ((OSMXFontType) spawnChildFromEnterAttribute(c, 7, ___uri, ___local, ___qname));
                                    return ;
                                } else {
                                    if (("family" == ___local)&&("" == ___uri)) {
                                        Class c = osmxFontTypeClass;
                                        if (c == null) {
                                            try {
                                                c = Class.forName("edu.byu.deg.osmx.OSMXFontType");
                                            } catch (ClassNotFoundException e) {
                                                throw new NoClassDefFoundError(e.getMessage());
                                            }
                                            osmxFontTypeClass = c;
                                        }
                                        ((StyleTypeImpl) owner())._Font = ((OSMXFontType) spawnChildFromEnterAttribute(c, 7, ___uri, ___local, ___qname));
                                        return ;
                                    } else {
                                        // Unrecognised attributes take the same path as recognised
                                        // ones, so the OSMXFontType handler deals with them.
                                        Class c = osmxFontTypeClass;
                                        if (c == null) {
                                            try {
                                                c = Class.forName("edu.byu.deg.osmx.OSMXFontType");
                                            } catch (ClassNotFoundException e) {
                                                throw new NoClassDefFoundError(e.getMessage());
                                            }
                                            osmxFontTypeClass = c;
                                        }
                                        ((StyleTypeImpl) owner())._Font = ((OSMXFontType) spawnChildFromEnterAttribute(c, 7, ___uri, ___local, ___qname));
                                        return ;
                                    }
                                }
                            }
                        }
                }
                // States 1, 2, 5 and 7 have no case here and fall through to the superclass.
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Handles the end of an attribute. The fillColor attribute completes here after its text
         * was taken in state 1.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "fillColor");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue outer;
                        } else {
                            state = 3;
                            continue outer;
                        }
                    // Applies the same pending-attribute checks as enterElement, but forwards this
                    // attribute-end event instead.
                    case  4 :
                        attIdx = context.getAttribute("", "width");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        } else {
                            attIdx = context.getAttribute("", "color");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return ;
                            } else {
                                Class c = osmxLineTypeClass;
                                if (c == null) {
                                    try {
                                        c = Class.forName("edu.byu.deg.osmx.OSMXLineType");
                                    } catch (ClassNotFoundException e) {
                                        throw new NoClassDefFoundError(e.getMessage());
                                    }
                                    osmxLineTypeClass = c;
                                }
                                ((StyleTypeImpl) owner())._Line = ((OSMXLineType) spawnChildFromLeaveAttribute(c, 5, ___uri, ___local, ___qname));
                                return ;
                            }
                        }
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    // State 2 is set by handleText after it parses fillColor. The end of that
                    // attribute returns the handler to state 3, and any other name breaks out to
                    // the superclass.
                    case  2 :
                        if (("fillColor" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "textStyle");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        } else {
                            attIdx = context.getAttribute("", "color");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return ;
                            } else {
                                attIdx = context.getAttribute("", "size");
                                if (attIdx >= 0) {
                                    context.consumeAttribute(attIdx);
                                    context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                    return ;
                                } else {
                                    attIdx = context.getAttribute("", "family");
                                    if (attIdx >= 0) {
                                        context.consumeAttribute(attIdx);
                                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                        return ;
                                    } else {
                                        Class c = osmxFontTypeClass;
                                        if (c == null) {
                                            try {
                                                c = Class.forName("edu.byu.deg.osmx.OSMXFontType");
                                            } catch (ClassNotFoundException e) {
                                                throw new NoClassDefFoundError(e.getMessage());
                                            }
                                            osmxFontTypeClass = c;
                                        }
                                        ((StyleTypeImpl) owner())._Font = ((OSMXFontType) spawnChildFromLeaveAttribute(c, 7, ___uri, ___local, ___qname));
                                        return ;
                                    }
                                }
                            }
                        }
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Handles character data. Trace for fillColor given as an attribute event: enterAttribute
         * sees it in state 0 and sets state 1, this method parses the text and sets state 2, and
         * leaveAttribute then sets state 3.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                outer:
                while (true) {
                    switch (state) {
                        case  4 :
                            // Text while Line's attributes are pending follows the state 4 rules
                            // of the other events: consume a known attribute and forward the text,
                            // or else spawn the line child from it.
                            attIdx = context.getAttribute("", "width");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            } else {
                                attIdx = context.getAttribute("", "color");
                                if (attIdx >= 0) {
                                    context.consumeAttribute(attIdx);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                } else {
                                    Class c = osmxLineTypeClass;
                                    if (c == null) {
                                        try {
                                            c = Class.forName("edu.byu.deg.osmx.OSMXLineType");
                                        } catch (ClassNotFoundException e) {
                                            throw new NoClassDefFoundError(e.getMessage());
                                        }
                                        osmxLineTypeClass = c;
                                    }
                                    ((StyleTypeImpl) owner())._Line = ((OSMXLineType) spawnChildFromText(c, 5, value));
                                    return ;
                                }
                            }
                        case  1 :
                            eatText1(value);
                            state = 2;
                            return ;
                        // Text between children belongs to the parent, so it is passed back.
                        case  3 :
                            revertToParentFromText(value);
                            return ;
                        // As in the other event methods, state 0 first settles fillColor from the
                        // attribute set and then runs again in state 3.
                        case  0 :
                            attIdx = context.getAttribute("", "fillColor");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 3;
                                continue outer;
                            } else {
                                state = 3;
                                continue outer;
                            }
                        case  6 :
                            attIdx = context.getAttribute("", "textStyle");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            } else {
                                attIdx = context.getAttribute("", "color");
                                if (attIdx >= 0) {
                                    context.consumeAttribute(attIdx);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                } else {
                                    attIdx = context.getAttribute("", "size");
                                    if (attIdx >= 0) {
                                        context.consumeAttribute(attIdx);
                                        context.getCurrentHandler().text(value);
                                        return ;
                                    } else {
                                        attIdx = context.getAttribute("", "family");
                                        if (attIdx >= 0) {
                                            context.consumeAttribute(attIdx);
                                            context.getCurrentHandler().text(value);
                                            return ;
                                        } else {
                                            Class c = osmxFontTypeClass;
                                            if (c == null) {
                                                try {
                                                    c = Class.forName("edu.byu.deg.osmx.OSMXFontType");
                                                } catch (ClassNotFoundException e) {
                                                    throw new NoClassDefFoundError(e.getMessage());
                                                }
                                                osmxFontTypeClass = c;
                                            }
                                            ((StyleTypeImpl) owner())._Font = ((OSMXFontType) spawnChildFromText(c, 7, value));
                                            return ;
                                        }
                                    }
                                }
                            }
                    }
                    // States 2, 5 and 7 have no case here, so text arriving in them is dropped
                    // without any error.
                    return ;
                }
            } catch (RuntimeException e) {
                // A RuntimeException from any branch above goes to handleUnexpectedTextException,
                // together with the text that caused it.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
