/*
 * Holds one data-frame expression (its text, an optional color and a list of matched-text items)
 * and converts it to and from XML through the binding runtime. Reading is driven by the inner
 * Unmarshaller, a numbered-state machine that receives enter/leave/text events, fills the
 * enclosing object's fields, and hands each MatchedText item to a spawned child handler before
 * returning control to its parent. Writing happens in three separate passes: serializeURIs,
 * serializeAttributes and serializeBody, each walking _MatchedText with the same index scheme.
 * createRawValidator builds a validator from a grammar that is loaded once and kept in a static
 * field.
 */
package edu.byu.deg.osmx.binding.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import edu.byu.deg.osmx.OSMXDatatypeConverter;
import edu.byu.deg.osmx.OSMXElement;
import edu.byu.deg.osmx.OSMXElementList;
import edu.byu.deg.osmx.binding.DataFrameExpression;
import edu.byu.deg.osmx.binding.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import edu.byu.deg.osmx.binding.impl.runtime.UnmarshallableObject;
import edu.byu.deg.osmx.binding.impl.runtime.UnmarshallingContext;
import edu.byu.deg.osmx.binding.impl.runtime.UnmarshallingEventHandler;
import edu.byu.deg.osmx.binding.impl.runtime.Util;
import edu.byu.deg.osmx.binding.impl.runtime.ValidatableObject;
import edu.byu.deg.osmx.binding.impl.runtime.XMLSerializable;
import edu.byu.deg.osmx.binding.impl.runtime.XMLSerializer;

import java.awt.Color;
import java.util.List;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Each property has get/set/isSet/unset accessors; for the two scalar properties isSet means
 * non-null, while for the list it means the wrapper's modified flag is raised.
 */
public class DataFrameExpressionImpl
    extends OSMXElement
    implements DataFrameExpression, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Live list of matched-text items: the Unmarshaller adds MatchedTextImpl objects for
     * MatchedText elements and MatchedTextTypeImpl objects for content reached through attributes
     * or text, and the serializers branch on whether an entry is a javax.xml.bind.Element.
     */
    protected ListImpl _MatchedText;
    /**
     * Written as the optional color attribute; null means absent, and serializeAttributes then
     * writes nothing for it.
     */
    protected Color _Color;
    /**
     * Text of the ExpressionText child element; serializeBody writes that element even when this
     * field is null.
     */
    protected String _ExpressionText;

    public DataFrameExpressionImpl() {
        // Wraps an OSMXElementList in the runtime's ListImpl, which supplies the modified flag
        // that the isSet/unset pair for this list relies on.
        _MatchedText = new ListImpl(new OSMXElementList());
    }

    public List getMatchedText() {
        return _MatchedText;
    }

    public boolean isSetMatchedText() {
        // Answers from the wrapper's modified flag rather than from the list's size.
        return (_MatchedText.isModified());
    }

    public void unsetMatchedText() {
        // Both steps are needed: clearing empties the list, and resetting the flag makes
        // isSetMatchedText answer false afterwards.
        _MatchedText.clear();
        _MatchedText.setModified(false);
    }

    public Color getColor() {
        return _Color;
    }

    public void setColor(Color value) {
        _Color = value;
    }

    public boolean isSetColor() {
        return (_Color!= null);
    }

    public void unsetColor() {
        _Color = null;
    }

    public String getExpressionText() {
        return _ExpressionText;
    }

    public void setExpressionText(String value) {
        _ExpressionText = value;
    }

    public boolean isSetExpressionText() {
        return (_ExpressionText!= null);
    }

    public void unsetExpressionText() {
        _ExpressionText = null;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        // Each call returns a new handler bound to this instance, so everything it unmarshals
        // lands in this object's fields.
        return (new DataFrameExpressionImpl.Unmarshaller(context));
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // idx walks _MatchedText and len is read once, so the list must not change size while the
        // body is being written.
        int idx = 0;
        int len = _MatchedText.size();
        //  serialize the ExpressionText element
        context.startElement("", "ExpressionText");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            // A conversion failure goes to Util.handlePrintConversionException instead of
            // propagating from here, and the element is still closed below.
            context.text(_ExpressionText, "ExpressionText");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        //  serialize elements
        while (idx!= len) {
            // An entry that is an Element gets only a body call here and no wrapping tag from this
            // method; its namespace and attribute output comes from serializeURIs and
            // serializeAttributes.
            if (_MatchedText.get(idx) instanceof Element) {
                context.childAsBody(((JAXBObject) _MatchedText.get(idx++)), "MatchedText");
            } else {
                // Any other entry is wrapped in a MatchedText element in the osmx-1.1 namespace,
                // and the entry's namespace declarations, attributes and body are written inside
                // it in that order.
                context.startElement("http://www.deg.byu.edu/xml/osmx-1.1.xsd", "MatchedText");
                // idx_1 and idx_2 are throwaway copies, so the URI and attribute calls use the
                // same entry; only the body call below advances idx itself.
                int idx_1 = idx;
                context.childAsURIs(((JAXBObject) _MatchedText.get(idx_1 ++)), "MatchedText");
                context.endNamespaceDecls();
                int idx_2 = idx;
                context.childAsAttributes(((JAXBObject) _MatchedText.get(idx_2 ++)), "MatchedText");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _MatchedText.get(idx ++)), "MatchedText");
                context.endElement();
            }
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _MatchedText.size();
        //  serialize attributes
        if (_Color!= null) {
            context.startAttribute("", "color");
            try {
                // The Color is turned into text by OSMXDatatypeConverter.printColor; on the
                // reading side, eatText1 parses it back with parseColor.
                context.text(OSMXDatatypeConverter.printColor(_Color), "Color");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        //  serialize attributes
        while (idx!= len) {
            if (_MatchedText.get(idx) instanceof Element) {
                context.childAsAttributes(((JAXBObject) _MatchedText.get(idx ++)), "MatchedText");
            } else {
                // A skipped entry still advances idx, which is what lets the loop reach len.
                idx += 1;
            }
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _MatchedText.size();
        //  serialize namespace declarations
        while (idx!= len) {
            if (_MatchedText.get(idx) instanceof Element) {
                context.childAsURIs(((JAXBObject) _MatchedText.get(idx ++)), "MatchedText");
            } else {
                idx += 1;
            }
        }
    }

    /**
     * Loads the interface by name on every call; a missing class surfaces as NoClassDefFoundError
     * rather than as a checked exception.
     */
    public Class getPrimaryInterface() {
        try {
            return Class.forName("edu.byu.deg.osmx.binding.DataFrameExpression");
        } catch (ClassNotFoundException e) {
            throw (new NoClassDefFoundError(e.getMessage()));
        }
    }

    public DocumentDeclaration createRawValidator() {
        // The grammar is deserialized on the first call and kept in the static field, so later
        // calls only wrap it in a new REDocumentDeclaration.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Assigned once in the static block below, to the JAXBVersion class of this package.
     */
    public final static Class version ;
    private static Grammar schemaFragment;

    /**
     * Package-visible holder for the JAXBVersion class, checked before the class is loaded by
     * name.
     */
    static Class versionClass;

    static {
        Class c = null;
        try {
            // If JAXBVersion cannot be found, class initialization fails with NoClassDefFoundError
            // and this class cannot be used at all.
            if(versionClass == null) {
                c = versionClass = Class.forName("edu.byu.deg.osmx.binding.impl.JAXBVersion");
            } else {
                c = versionClass;
            }
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        version = c;
    }

    //  UnmarshallingEventHandler implementation
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------");
        }

        /**
         * Lets a caller resume parsing at a chosen state number: the ordinary constructor runs
         * first, and then its state is overwritten.
         */
        protected Unmarshaller(UnmarshallingContext context, int state) {
            this(context);
            this.state = state;
        }

        /**
         * The object being filled; every field write made by this handler goes to the enclosing
         * DataFrameExpressionImpl.
         */
        public Object owner() {
            return DataFrameExpressionImpl.this;
        }

        /**
         * Dispatches a start tag by state. A case either handles the event and returns, moves to
         * another state and re-runs the switch through continue outer, or breaks to the superclass
         * handler.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                // States as this code uses them: 0 before the color attribute, 1 and 2 inside a
                // color attribute event, 3 before ExpressionText, 4 and 5 inside ExpressionText, 6
                // just after it, 7 inside a MatchedText whose attributes are still being read, 8
                // waiting for a MatchedText end tag, and 9 between items and before returning to
                // the parent.
                switch (state) {
                    // State 0 takes the color attribute, if present, out of the attribute set
                    // pushed for this element, parses it, and moves to 3 whether or not the
                    // attribute was there; leaveElement, leaveAttribute and handleText open with
                    // the same code, so whichever event arrives first passes through it.
                    case  0 :
                        attIdx = context.getAttribute("", "color");
                        if (attIdx>= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue outer;
                        } else {
                            state = 3;
                            continue outer;
                        }
                    case  3 :
                        // Names are compared with ==, which matches only when the runtime passes
                        // interned strings; Java interns the literals on this side.
                        if (("ExpressionText" == ___local)&&("" == ___uri)) {
                            // The element's attributes are pushed so later states can look them
                            // up; the matching popAttributes call is in state 5 of leaveElement.
                            context.pushAttributes(__atts, true);
                            state = 4;
                            return ;
                        }
                        break;
                    // No start tag is accepted inside the color attribute or inside the
                    // ExpressionText text, so these states defer to the superclass.
                    case  1 :
                    case  2 :
                    case  4 :
                    case  5 :
                        break;
                    case  6 :
                        // A MatchedText start tag is handed to a new MatchedTextImpl handler,
                        // which is told to come back to state 9 when it finishes.
                        if (("MatchedText" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            _MYCHILD0(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("MatchedText" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 7;
                            return ;
                        }
                        // Any other start tag means there are no MatchedText items, and state 9
                        // re-examines the same event.
                        state = 9;
                        continue outer;
                    case  7 :
                        // State 7 checks for status, document, endPos, startPos, matchType and
                        // location in that fixed order, and acts only on the first one it finds.
                        attIdx = context.getAttribute("", "status");
                        if (attIdx>= 0) {
                            // After consumeAttribute the event is re-sent to getCurrentHandler()
                            // rather than handled here, because enterAttribute in state 7 spawns a
                            // MatchedTextTypeImpl handler for each of these names, and that child
                            // may now be the current handler.
                            context.consumeAttribute(attIdx);
                            (context.getCurrentHandler()).enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        } else {
                            attIdx = context.getAttribute("", "document");
                            if (attIdx>= 0) {
                                context.consumeAttribute(attIdx);
                                (context.getCurrentHandler()).enterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            } else {
                                attIdx = context.getAttribute("", "endPos");
                                if (attIdx>= 0) {
                                    context.consumeAttribute(attIdx);
                                    (context.getCurrentHandler()).enterElement(___uri, ___local, ___qname, __atts);
                                    return ;
                                } else {
                                    attIdx = context.getAttribute("", "startPos");
                                    if (attIdx>= 0) {
                                        context.consumeAttribute(attIdx);
                                        (context.getCurrentHandler()).enterElement(___uri, ___local, ___qname, __atts);
                                        return ;
                                    } else {
                                        attIdx = context.getAttribute("", "matchType");
                                        if (attIdx>= 0) {
                                            context.consumeAttribute(attIdx);
                                            (context.getCurrentHandler()).enterElement(___uri, ___local, ___qname, __atts);
                                            return ;
                                        } else {
                                            attIdx = context.getAttribute("", "location");
                                            if (attIdx>= 0) {
                                                context.consumeAttribute(attIdx);
                                                (context.getCurrentHandler()).enterElement(___uri, ___local, ___qname, __atts);
                                                return ;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // With none of the six attributes present, the start tag falls through to
                        // the superclass; text in this state takes its own path in handleText.
                        break;
                    // State 9 repeats the MatchedText test, so any number of MatchedText elements
                    // can follow one another, each child returning here when done.
                    case  9 :
                        if (("MatchedText" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            _MYCHILD0(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("MatchedText" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 7;
                            return ;
                        }
                        // The first start tag that is not MatchedText ends this object, and the
                        // event is passed up to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                // Reached only by break: the superclass gets the start tags that the current state
                // does not accept.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Collapses whitespace before parsing, so leading and trailing spaces are dropped and
         * inner runs become one space before parseColor sees the value; parse errors go to
         * handleParseConversionException.
         */
        private void eatText1(final String value) 
            throws SAXException
        {
            try {
                _Color = OSMXDatatypeConverter.parseColor(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void _MYCHILD0(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // The child object is cast to MatchedTextImpl and added to _MatchedText as soon as the
            // child handler is spawned.
            _MatchedText.add(((MatchedTextImpl) spawnChildFromEnterElement((MatchedTextImpl.class), 9, ___uri, ___local, ___qname, __atts)));
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "color");
                        if (attIdx>= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue outer;
                        } else {
                            state = 3;
                            continue outer;
                        }
                    // No end tag is valid before ExpressionText has been read, so state 3 defers
                    // to the superclass.
                    case  3 :
                        break;
                    case  1 :
                    case  2 :
                    case  4 :
                        break;
                    // End of ExpressionText: the attributes pushed in state 3 are popped, and
                    // MatchedText items may follow.
                    case  5 :
                        if (("ExpressionText" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    // Past ExpressionText, the handler moves to 9 and re-examines the end tag
                    // there, which passes it to the parent.
                    case  6 :
                        state = 9;
                        continue outer;
                    case  7 :
                        attIdx = context.getAttribute("", "status");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            (context.getCurrentHandler()).leaveElement(___uri, ___local, ___qname);
                            return ;
                        } else {
                            attIdx = context.getAttribute("", "document");
                            if (attIdx>= 0) {
                                context.consumeAttribute(attIdx);
                                (context.getCurrentHandler()).leaveElement(___uri, ___local, ___qname);
                                return ;
                            } else {
                                attIdx = context.getAttribute("", "endPos");
                                if (attIdx>= 0) {
                                    context.consumeAttribute(attIdx);
                                    (context.getCurrentHandler()).leaveElement(___uri, ___local, ___qname);
                                    return ;
                                } else {
                                    attIdx = context.getAttribute("", "startPos");
                                    if (attIdx>= 0) {
                                        context.consumeAttribute(attIdx);
                                        (context.getCurrentHandler()).leaveElement(___uri, ___local, ___qname);
                                        return ;
                                    } else {
                                        attIdx = context.getAttribute("", "matchType");
                                        if (attIdx>= 0) {
                                            context.consumeAttribute(attIdx);
                                            (context.getCurrentHandler()).leaveElement(___uri, ___local, ___qname);
                                            return ;
                                        } else {
                                            attIdx = context.getAttribute("", "location");
                                            if (attIdx>= 0) {
                                                context.consumeAttribute(attIdx);
                                                (context.getCurrentHandler()).leaveElement(___uri, ___local, ___qname);
                                                return ;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    // End of a MatchedText element whose content a MatchedTextTypeImpl child
                    // handled: this undoes the attribute push from state 7 and waits for more
                    // items in state 9.
                    case  8 :
                        if (("MatchedText" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                            context.popAttributes();
                            state = 9;
                            return ;
                        }
                        break;
                    // This is the closing tag of this object's own element, so the parent handler
                    // takes over.
                    case  9 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Handles attributes that arrive as separate events; the color attribute goes from state 0
         * to 1 here, from 1 to 2 in handleText, which parses its value, and from 2 to 3 in
         * leaveAttribute.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        if (("color" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        // Any other attribute in state 0 means color is absent; state 3 then sends
                        // the event to the superclass.
                        state = 3;
                        continue outer;
                    case  3 :
                        break;
                    case  1 :
                    case  2 :
                    case  4 :
                    case  5 :
                        break;
                    // State 6 moves on to 9, where attribute events are passed to the parent.
                    case  6 :
                        state = 9;
                        continue outer;
                    // Each recognized name spawns a MatchedTextTypeImpl child that returns to
                    // state 8; an unrecognized name falls through to the superclass.
                    case  7 :
                        if (("status" == ___local)&&("" == ___uri)) {
                            _MYATTRIBUTE2(___uri, ___local, ___qname);
                            return ;
                        }
                        if (("document" == ___local)&&("" == ___uri)) {
                            _MYATTRIBUTE3(___uri, ___local, ___qname);
                            return ;
                        }
                        if (("endPos" == ___local)&&("" == ___uri)) {
                            _MYATTRIBUTE4(___uri, ___local, ___qname);
                            return ;
                        }
                        if (("startPos" == ___local)&&("" == ___uri)) {
                            _MYATTRIBUTE5(___uri, ___local, ___qname);
                            return ;
                        }
                        if (("matchType" == ___local)&&("" == ___uri)) {
                            _MYATTRIBUTE6(___uri, ___local, ___qname);
                            return ;
                        }
                        if (("location" == ___local)&&("" == ___uri)) {
                            _MYATTRIBUTE7(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  8 :
                        break;
                    case  9 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * The six _MYATTRIBUTE methods do the same thing: whichever attribute opens the
         * MatchedText content, one MatchedTextTypeImpl child is created, added to _MatchedText and
         * set to return to state 8.
         */
        private void _MYATTRIBUTE2(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            _MatchedText.add(((MatchedTextTypeImpl) spawnChildFromEnterAttribute((MatchedTextTypeImpl.class), 8, ___uri, ___local, ___qname)));
        }

        private void _MYATTRIBUTE3(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            _MatchedText.add(((MatchedTextTypeImpl) spawnChildFromEnterAttribute((MatchedTextTypeImpl.class), 8, ___uri, ___local, ___qname)));
        }

        private void _MYATTRIBUTE4(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            _MatchedText.add(((MatchedTextTypeImpl) spawnChildFromEnterAttribute((MatchedTextTypeImpl.class), 8, ___uri, ___local, ___qname)));
        }

        private void _MYATTRIBUTE5(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            _MatchedText.add(((MatchedTextTypeImpl) spawnChildFromEnterAttribute((MatchedTextTypeImpl.class), 8, ___uri, ___local, ___qname)));
        }

        private void _MYATTRIBUTE6(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            _MatchedText.add(((MatchedTextTypeImpl) spawnChildFromEnterAttribute((MatchedTextTypeImpl.class), 8, ___uri, ___local, ___qname)));
        }

        private void _MYATTRIBUTE7(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            _MatchedText.add(((MatchedTextTypeImpl) spawnChildFromEnterAttribute((MatchedTextTypeImpl.class), 8, ___uri, ___local, ___qname)));
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "color");
                        if (attIdx>= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue outer;
                        } else {
                            state = 3;
                            continue outer;
                        }
                    // Closes the color attribute whose value was parsed in state 1; the next
                    // element event is expected in state 3.
                    case  2 :
                        if (("color" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  1 :
                        break;
                    case  3 :
                        break;
                    case  4 :
                        break;
                    case  5 :
                        break;
                    case  6 :
                        state = 9;
                        continue outer;
                    // This is the same six-attribute scan and re-dispatch as in enterElement, here
                    // forwarding leaveAttribute.
                    case  7 :
                        attIdx = context.getAttribute("", "status");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            (context.getCurrentHandler()).leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        } else {
                            attIdx = context.getAttribute("", "document");
                            if (attIdx>= 0) {
                                context.consumeAttribute(attIdx);
                                (context.getCurrentHandler()).leaveAttribute(___uri, ___local, ___qname);
                                return ;
                            } else {
                                attIdx = context.getAttribute("", "endPos");
                                if (attIdx>= 0) {
                                    context.consumeAttribute(attIdx);
                                    (context.getCurrentHandler()).leaveAttribute(___uri, ___local, ___qname);
                                    return ;
                                } else {
                                    attIdx = context.getAttribute("", "startPos");
                                    if (attIdx>= 0) {
                                        context.consumeAttribute(attIdx);
                                        (context.getCurrentHandler()).leaveAttribute(___uri, ___local, ___qname);
                                        return ;
                                    } else {
                                        attIdx = context.getAttribute("", "matchType");
                                        if (attIdx>= 0) {
                                            context.consumeAttribute(attIdx);
                                            (context.getCurrentHandler()).leaveAttribute(___uri, ___local, ___qname);
                                            return ;
                                        } else {
                                            attIdx = context.getAttribute("", "location");
                                            if (attIdx>= 0) {
                                                context.consumeAttribute(attIdx);
                                                (context.getCurrentHandler()).leaveAttribute(___uri, ___local, ___qname);
                                                return ;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    case  8 :
                        break;
                    case  9 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                // Reached by break, including from state 8, where attribute end events are left to
                // the superclass.
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Any RuntimeException thrown inside the state switch is caught and reported through
         * handleUnexpectedTextException along with the text that caused it.
         */
        public void handleText(final String value)
            throws SAXException
        {
            try {
                int attIdx;
                outer:
                while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "color");
                            if (attIdx>= 0) {
                                final String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 3;
                                continue outer;
                            } else {
                                state = 3;
                                continue outer;
                            }
                        // Text inside a color attribute event is the color value itself.
                        case  1 :
                            eatText1(value);
                            state = 2;
                            return ;
                        case  2 :
                            break;
                        case  3 :
                            break;
                        // Text inside ExpressionText is stored exactly as received, with no
                        // whitespace collapsing, unlike the color value.
                        case  4 :
                            eatText2(value);
                            state = 5;
                            return ;
                        case  5 :
                            break;
                        case  6 :
                            state = 9;
                            continue outer;
                        case  7 :
                            attIdx = context.getAttribute("", "status");
                            if (attIdx>= 0) {
                                context.consumeAttribute(attIdx);
                                (context.getCurrentHandler()).text(value);
                                return ;
                            } else {
                                attIdx = context.getAttribute("", "document");
                                if (attIdx>= 0) {
                                    context.consumeAttribute(attIdx);
                                    (context.getCurrentHandler()).text(value);
                                    return ;
                                } else {
                                    attIdx = context.getAttribute("", "endPos");
                                    if (attIdx>= 0) {
                                        context.consumeAttribute(attIdx);
                                        (context.getCurrentHandler()).text(value);
                                        return ;
                                    } else {
                                        attIdx = context.getAttribute("", "startPos");
                                        if (attIdx>= 0) {
                                            context.consumeAttribute(attIdx);
                                            (context.getCurrentHandler()).text(value);
                                            return ;
                                        } else {
                                            attIdx = context.getAttribute("", "matchType");
                                            if (attIdx>= 0) {
                                                context.consumeAttribute(attIdx);
                                                (context.getCurrentHandler()).text(value);
                                                return ;
                                            } else {
                                                attIdx = context.getAttribute("", "location");
                                                if (attIdx>= 0) {
                                                    context.consumeAttribute(attIdx);
                                                    (context.getCurrentHandler()).text(value);
                                                    return ;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // MatchedText content that starts with text and carries none of the
                            // six attributes still gets a MatchedTextTypeImpl child, built from
                            // that text and set to return to state 8.
                            _MatchedText.add(((MatchedTextTypeImpl) spawnChildFromText((MatchedTextTypeImpl.class), 8, value)));
                            return ;
                        case  8 :
                            break;
                        case  9 :
                            revertToParentFromText(value);
                            return ;
                    }
                    // Text in states 2, 3, 5 and 8 breaks out of the switch and is dropped here
                    // instead of being passed to the superclass.
                    return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores the ExpressionText value as is; a second text event for the same element would
         * arrive in state 5 and be dropped, so only the first chunk is kept.
         */
        private void eatText2(final String value) 
            throws SAXException
        {
            try {
                _ExpressionText = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

    /**
     * Lazily filled holder for the interface class returned by PRIMARY_INTERFACE_CLASS.
     */
    private static Class primaryInterfaceClass;

    /**
     * Loads the interface on the first call and returns the held Class after that; a missing class
     * surfaces as NoClassDefFoundError.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        try {
            if(primaryInterfaceClass == null) {
                primaryInterfaceClass = Class.forName("edu.byu.deg.osmx.binding.DataFrameExpression");
            }
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        return primaryInterfaceClass;
    }

}
