/*
 * Binds a choice element that holds either a DataType child or an ObjectSetReference child, and
 * turns it into XML and back. Each alternative has its own field with get/set/isSet/unset
 * accessors. The three serialize methods write output only when exactly one field is non-null.
 * Reading goes through the inner Unmarshaller, a state machine fed by SAX events: state 0 expects
 * a child element, states 2 and 4 handle the idref or typeName attribute forms, states 3 and 5
 * wait for the matching end tag, and state 1 hands every later event back to the parent handler.
 * Classes are looked up by name on first use and cached in static fields.
 */
package edu.byu.deg.osmx.binding.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.validator.SchemaDeserializer;

import edu.byu.deg.osmx.OSMXDataTypeType;
import edu.byu.deg.osmx.OSMXElement;
import edu.byu.deg.osmx.OSMXObjectSetReferenceType;
import edu.byu.deg.osmx.binding.DataTypeType;
import edu.byu.deg.osmx.binding.ObjectSetReferenceType;
import edu.byu.deg.osmx.binding.TypeSpecification;
import edu.byu.deg.osmx.binding.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import edu.byu.deg.osmx.binding.impl.runtime.UnmarshallableObject;
import edu.byu.deg.osmx.binding.impl.runtime.UnmarshallingContext;
import edu.byu.deg.osmx.binding.impl.runtime.UnmarshallingEventHandler;
import edu.byu.deg.osmx.binding.impl.runtime.ValidatableObject;
import edu.byu.deg.osmx.binding.impl.runtime.XMLSerializable;
import edu.byu.deg.osmx.binding.impl.runtime.XMLSerializer;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Serialization and unmarshalling both work on the two choice fields, so a value set through the
 * accessors is what serializeBody later writes.
 */
public class TypeSpecificationImpl extends OSMXElement implements TypeSpecification, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Set through setDataType or by the Unmarshaller; isSetDataType treats null as unset.
     */
    protected DataTypeType _DataType;
    /**
     * Set through setObjectSetReference or by the Unmarshaller; serializeBody writes it only while
     * _DataType is null.
     */
    protected ObjectSetReferenceType _ObjectSetReference;
    /**
     * Assigned once in the static initializer below, from the class found by name.
     */
    public final static Class version;
    /**
     * Built on the first createRawValidator call and then shared by every instance and every later
     * validator.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    /**
     * Caches the looked-up version class for the static initializer.
     */
    static Class versionClass;
    /**
     * Caches the result of PRIMARY_INTERFACE_CLASS so the name lookup happens only while the cache
     * is still null.
     */
    static Class primaryInterfaceClass;

    static {
        // The class is loaded by name, so if it is missing the failure appears when this class is
        // initialized.
        Class c = versionClass;
        if (c == null) {
            try {
                c = Class.forName("edu.byu.deg.osmx.binding.impl.JAXBVersion");
            } catch (ClassNotFoundException cnfe) {
                // A static initializer cannot throw the checked ClassNotFoundException, so it is
                // rethrown as an Error carrying the same message.
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
            versionClass = c;
        }
        version = c;
    }

    /**
     * Returns the cached class if there is one; otherwise it loads the interface by name, stores
     * it and returns it.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        Class c = primaryInterfaceClass;
        if (c!= null) {
            return c;
        }
        try {
            c = Class.forName("edu.byu.deg.osmx.binding.TypeSpecification");
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
        primaryInterfaceClass = c;
        return primaryInterfaceClass;
    }

    public DataTypeType getDataType() {
        return _DataType;
    }

    /**
     * Setting this does not clear _ObjectSetReference; if both are non-null, the serialize methods
     * write neither child.
     */
    public void setDataType(DataTypeType value) {
        _DataType = value;
    }

    public boolean isSetDataType() {
        return(_DataType!= null);
    }

    /**
     * After this call isSetDataType returns false, and serializeBody can emit ObjectSetReference
     * instead.
     */
    public void unsetDataType() {
        _DataType = null;
    }

    public ObjectSetReferenceType getObjectSetReference() {
        return _ObjectSetReference;
    }

    /**
     * Does not clear _DataType; serialization picks this child only while _DataType is null.
     */
    public void setObjectSetReference(ObjectSetReferenceType value) {
        _ObjectSetReference = value;
    }

    public boolean isSetObjectSetReference() {
        return(_ObjectSetReference!= null);
    }

    /**
     * Nulling the field makes isSetObjectSetReference return false.
     */
    public void unsetObjectSetReference() {
        _ObjectSetReference = null;
    }

    /**
     * Each call returns a new handler bound to this instance, so unmarshalled children are stored
     * in this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new TypeSpecificationImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // Writes ObjectSetReference only when it is the sole alternative set; both null, or both
        // set, fall to the else branch.
        if ((_DataType == null)&&(_ObjectSetReference!= null)) {
            // A child that is itself an Element writes its own tag, so only its body is delegated;
            // otherwise this method writes the wrapping ObjectSetReference tag around it.
            if (_ObjectSetReference instanceof Element) {
                context.childAsBody(((JAXBObject) _ObjectSetReference), "ObjectSetReference");
            } else {
                // The calls must come in this order: start tag, namespace declarations, end of
                // declarations, attributes, end of attributes, body, end tag.
                context.startElement("http://www.deg.byu.edu/xml/osmx-1.1.xsd", "ObjectSetReference");
                context.childAsURIs(((JAXBObject) _ObjectSetReference), "ObjectSetReference");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _ObjectSetReference), "ObjectSetReference");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _ObjectSetReference), "ObjectSetReference");
                context.endElement();
            }
        } else {
            // Reached only when _ObjectSetReference is unset or both are set; with both set, or
            // neither, this condition fails and nothing is written.
            if ((_DataType!= null)&&(_ObjectSetReference == null)) {
                // As above, an Element child writes its own DataType tag, so only its body is
                // delegated.
                if (_DataType instanceof Element) {
                    context.childAsBody(((JAXBObject) _DataType), "DataType");
                } else {
                    context.startElement("http://www.deg.byu.edu/xml/osmx-1.1.xsd", "DataType");
                    context.childAsURIs(((JAXBObject) _DataType), "DataType");
                    context.endNamespaceDecls();
                    context.childAsAttributes(((JAXBObject) _DataType), "DataType");
                    context.endAttributes();
                    context.childAsBody(((JAXBObject) _DataType), "DataType");
                    context.endElement();
                }
            }
        }
    }

    /**
     * Uses the same selection rule as serializeBody. The non-Element case writes its attributes
     * inside serializeBody, so only an Element child is forwarded here.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        if ((_DataType == null)&&(_ObjectSetReference!= null)) {
            if (_ObjectSetReference instanceof Element) {
                context.childAsAttributes(((JAXBObject) _ObjectSetReference), "ObjectSetReference");
            }
        } else {
            if ((_DataType!= null)&&(_ObjectSetReference == null)) {
                if (_DataType instanceof Element) {
                    context.childAsAttributes(((JAXBObject) _DataType), "DataType");
                }
            }
        }
    }

    /**
     * Namespace URIs follow the same rule: only a sole-set child that is an Element is forwarded,
     * and other children declare theirs inside serializeBody.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        if ((_DataType == null)&&(_ObjectSetReference!= null)) {
            if (_ObjectSetReference instanceof Element) {
                context.childAsURIs(((JAXBObject) _ObjectSetReference), "ObjectSetReference");
            }
        } else {
            if ((_DataType!= null)&&(_ObjectSetReference == null)) {
                if (_DataType instanceof Element) {
                    context.childAsURIs(((JAXBObject) _DataType), "DataType");
                }
            }
        }
    }

    /**
     * Gives the interface as a class literal rather than through the by-name lookup in
     * PRIMARY_INTERFACE_CLASS.
     */
    public Class getPrimaryInterface() {
        return(edu.byu.deg.osmx.binding.TypeSpecification.class);
    }

    /**
     * The grammar is deserialized on the first call and cached; each call still wraps it in a new
     * REDocumentDeclaration, so validators do not share verifier state.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * An inner, non-static class, so every handler writes into the fields of the enclosing
     * TypeSpecificationImpl that created it.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        /**
         * Per-class caches for the four child types, each filled on first use by a Class.forName
         * lookup.
         */
        static Class objectSetReferenceImplClass;
        static Class dataTypeImplClass;
        static Class objectSetReferenceTypeClass;
        static Class dataTypeTypeClass;

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "------");
        }

        /**
         * Lets a handler resume partway through the state machine instead of starting in the base
         * class's initial state.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing instance, the object this handler is filling.
         */
        public Object owner() {
            return(TypeSpecificationImpl.this);
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            Class c;
            switch (state) {
                case  0 : {
                    // Strings are compared with ==, so a match needs the SAX names to be the same
                    // interned instances as these literals; an equal but separate String would not
                    // match.
                    if (("ObjectSetReference" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                        c = objectSetReferenceImplClass;
                        if (c == null) {
                            try {
                                c = Class.forName("edu.byu.deg.osmx.binding.impl.ObjectSetReferenceImpl");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            objectSetReferenceImplClass = c;
                        }
                        // The choice holds one of the two: drop the default DataType the OSMX constructor set.
                        TypeSpecificationImpl.this._DataType = null;
                        // Hands the element to a new ObjectSetReferenceImpl handler; when that
                        // child finishes, this handler resumes in state 1.
                        TypeSpecificationImpl.this._ObjectSetReference = ((ObjectSetReferenceImpl) spawnChildFromEnterElement(c, 1, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    if (("ObjectSetReference" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 2;
                        return ;
                    }
                    if (("DataType" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                        c = dataTypeImplClass;
                        if (c == null) {
                            try {
                                c = Class.forName("edu.byu.deg.osmx.binding.impl.DataTypeImpl");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            dataTypeImplClass = c;
                        }
                        // Same pattern for DataType: a DataTypeImpl child handles the element, and
                        // control returns in state 1.
                        TypeSpecificationImpl.this._DataType = ((DataTypeImpl) spawnChildFromEnterElement(c, 1, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    if (("DataType" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 4;
                        return ;
                    }
                    break;
                }
                // The choice is complete, so any further event belongs to the parent and is passed
                // back up.
                case  1 : {
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                }
                case  2 : {
                    // getAttribute returns a negative index when no pending idref exists. When one
                    // exists, consuming it lets it be handled first, and the element event then
                    // goes to whatever handler is current afterwards.
                    attIdx = context.getAttribute("", "idref");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    break;
                }
                case  4 : {
                    // Same as state 2, but the pending typeName attribute drives the DataType
                    // form.
                    attIdx = context.getAttribute("", "typeName");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    break;
                }
            }
            // Events that no state accepts fall through to the base class's handling.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            switch (state) {
                case  1 : {
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                }
                case  2 : {
                    // In state 2 a leave-element event is still resolved by first consuming any
                    // pending idref attribute.
                    attIdx = context.getAttribute("", "idref");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                }
                // After the idref child is done, this waits for the ObjectSetReference end tag and
                // pops the attributes pushed when that element was entered.
                case  3 : {
                    if (("ObjectSetReference" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                        context.popAttributes();
                        state = 1;
                        return ;
                    }
                    break;
                }
                case  4 : {
                    attIdx = context.getAttribute("", "typeName");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                }
                // Matching DataType end tag after the typeName child; popping the attributes keeps
                // the context's attribute stack balanced before control returns in state 1.
                case  5 : {
                    if (("DataType" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
                        context.popAttributes();
                        state = 1;
                        return ;
                    }
                    break;
                }
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            Class c;
            switch (state) {
                case  1 : {
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                }
                case  2 : {
                    // The idref value is delegated to an OSMXObjectSetReferenceType child; when
                    // that child finishes, this handler resumes in state 3 to await the end tag.
                    if (("idref" == ___local)&&("" == ___uri)) {
                        c = objectSetReferenceTypeClass;
                        if (c == null) {
                            try {
                                c = Class.forName("edu.byu.deg.osmx.OSMXObjectSetReferenceType");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            objectSetReferenceTypeClass = c;
                        }
                        // The choice holds one of the two: drop the default DataType the OSMX constructor set.
                        TypeSpecificationImpl.this._DataType = null;
                        TypeSpecificationImpl.this._ObjectSetReference = ((OSMXObjectSetReferenceType) spawnChildFromEnterAttribute(c, 3, ___uri, ___local, ___qname));
                        return ;
                    }
                    break;
                }
                case  4 : {
                    if (("typeName" == ___local)&&("" == ___uri)) {
                        c = dataTypeTypeClass;
                        if (c == null) {
                            try {
                                c = Class.forName("edu.byu.deg.osmx.OSMXDataTypeType");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            dataTypeTypeClass = c;
                        }
                        // The typeName value becomes an OSMXDataTypeType child that returns in
                        // state 5. _ObjectSetReference is left unchanged here.
                        TypeSpecificationImpl.this._DataType = ((OSMXDataTypeType) spawnChildFromEnterAttribute(c, 5, ___uri, ___local, ___qname));
                        return ;
                    }
                    break;
                }
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            switch (state) {
                case  1 : {
                    // Once the choice is filled, attribute ends also go back to the parent.
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                }
                case  2 : {
                    // A pending idref is consumed before the leave-attribute event is re-sent to
                    // the current handler.
                    attIdx = context.getAttribute("", "idref");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                }
                case  4 : {
                    attIdx = context.getAttribute("", "typeName");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                }
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            // Text in any other state, or with no pending attribute, leaves this method without
            // reaching the base class.
            try {
                int attIdx;
                switch (state) {
                    case  1 : {
                        revertToParentFromText(value);
                        return ;
                    }
                    case  2 : {
                        attIdx = context.getAttribute("", "idref");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        break;
                    }
                    case  4 : {
                        attIdx = context.getAttribute("", "typeName");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        break;
                    }
                }
            } catch (RuntimeException e) {
                // A RuntimeException raised while handling the text, for example by a child
                // converting its value, is handed on together with the offending text.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
