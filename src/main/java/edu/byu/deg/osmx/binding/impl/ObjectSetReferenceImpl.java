/*
 * Binds the ObjectSetReference element of the osmx-1.1 namespace to a Java object. serializeBody
 * wraps the content written by the superclass type in that element, and the inner Unmarshaller
 * reads it back as a state machine driven by SAX-style events. State 0 waits for the start tag.
 * State 1 hands the idref attribute to a handler of ObjectSetReferenceTypeImpl, passing 2 as the
 * state to resume in. State 2 waits for the end tag, and state 3 returns events to the parent
 * handler. Static fields cache Class objects that are looked up by name.
 */
package edu.byu.deg.osmx.binding.impl;

public class ObjectSetReferenceImpl
			extends edu.byu.deg.osmx.OSMXObjectSetReferenceType
			implements edu.byu.deg.osmx.binding.ObjectSetReference, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, edu.byu.deg.osmx.binding.impl.runtime.UnmarshallableObject, edu.byu.deg.osmx.binding.impl.runtime.XMLSerializable, edu.byu.deg.osmx.binding.impl.runtime.ValidatableObject
{

	/**
	 * Assigned exactly once, in the static block below, so a missing version class makes class
	 * initialization fail.
	 */
	public final static java.lang.Class version;
	private static com.sun.msv.grammar.Grammar schemaFragment;

	/**
	 * Both caches are filled lazily without synchronization; a race can only repeat the same
	 * Class.forName lookup.
	 */
	static java.lang.Class versionClass;
	static java.lang.Class objectSetReferenceClass;

	static {
		java.lang.Class theClass = versionClass;
		if (theClass == null) {
			try {
				theClass = java.lang.Class.forName("edu.byu.deg.osmx.binding.impl.JAXBVersion");
			} catch (java.lang.ClassNotFoundException e) {
				// The checked exception is rethrown as an Error, so a missing class surfaces as a
				// linkage failure rather than a checked exception.
				throw new java.lang.NoClassDefFoundError(e.getMessage());
			}
			versionClass = theClass;
		}
		version = theClass;
	}

	// Loads the primary interface on first use and caches it.
	private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
		java.lang.Class theClass = objectSetReferenceClass;
		if (theClass == null) {
			try {
				theClass = java.lang.Class.forName("edu.byu.deg.osmx.binding.ObjectSetReference");
			} catch (java.lang.ClassNotFoundException e) {
				throw new java.lang.NoClassDefFoundError(e.getMessage());
			}
			objectSetReferenceClass = theClass;
		}
		return theClass;
	}

	public ObjectSetReferenceImpl() {
		super();
	}

	/**
	 * These two strings must match the ones tested in the Unmarshaller and written in
	 * serializeBody, or reading and writing would disagree on the element's identity.
	 */
	public java.lang.String ____jaxb_ri____getNamespaceURI() {
		return "http://www.deg.byu.edu/xml/osmx-1.1.xsd";
	}

	public java.lang.String ____jaxb_ri____getLocalName() {
		return "ObjectSetReference";
	}

	public edu.byu.deg.osmx.binding.impl.runtime.UnmarshallingEventHandler createUnmarshaller(edu.byu.deg.osmx.binding.impl.runtime.UnmarshallingContext context) {
		return new edu.byu.deg.osmx.binding.impl.ObjectSetReferenceImpl.Unmarshaller(context);
	}

	public void serializeBody(edu.byu.deg.osmx.binding.impl.runtime.XMLSerializer target)
			throws org.xml.sax.SAXException
	{
		// Order matters to the serializer: namespace declarations are closed before attributes,
		// and attributes are closed before any body content.
		target.startElement("http://www.deg.byu.edu/xml/osmx-1.1.xsd", "ObjectSetReference");
		super.serializeURIs(target);
		target.endNamespaceDecls();
		super.serializeAttributes(target);
		target.endAttributes();
		super.serializeBody(target);
		target.endElement();
	}

	/**
	 * Left empty because serializeBody already writes the superclass attributes inside its own
	 * element.
	 */
	public void serializeAttributes(edu.byu.deg.osmx.binding.impl.runtime.XMLSerializer target)
			throws org.xml.sax.SAXException
	{
		;
	}

	public void serializeURIs(edu.byu.deg.osmx.binding.impl.runtime.XMLSerializer target)
			throws org.xml.sax.SAXException
	{
		;
	}

	public java.lang.Class getPrimaryInterface() {
		return (java.lang.Class)(PRIMARY_INTERFACE_CLASS());
	}

	public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
		// The grammar is deserialized on the first call and reused; each call still returns a new
		// REDocumentDeclaration over it.
		if (schemaFragment == null) {
			schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
		}
		return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
	}

	public class Unmarshaller
				extends edu.byu.deg.osmx.binding.impl.runtime.AbstractUnmarshallingEventHandlerImpl
	{

		public Unmarshaller(edu.byu.deg.osmx.binding.impl.runtime.UnmarshallingContext context) {
			super(context, "----");
		}

		/**
		 * Lets a caller resume the machine at a given state instead of the initial one.
		 */
		protected Unmarshaller(edu.byu.deg.osmx.binding.impl.runtime.UnmarshallingContext context, int startState) {
			this(context);
			state = startState;
		}

		/**
		 * The enclosing instance is the object that this handler fills in.
		 */
		public java.lang.Object owner() {
			return edu.byu.deg.osmx.binding.impl.ObjectSetReferenceImpl.this;
		}

		public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
				throws org.xml.sax.SAXException
		{
			int attIdx;
			outer : do {
				switch (state) {
					case (0) :
						// Strings are compared with == rather than equals, so only the identical
						// String instances match.
						if (("ObjectSetReference" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
							// Pushing the tag's attributes makes idref visible to the getAttribute
							// checks in state 1.
							context.pushAttributes(__atts, false);
							state = 1;
							return ;
						}
						break;
					case (1) :
						// When any event arrives while idref is still unconsumed, the attribute is
						// consumed first, then the same event is re-sent to whichever handler is
						// current afterwards.
						if ((attIdx = context.getAttribute("", "idref")) >= 0) {
							context.consumeAttribute(attIdx);
							context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
							return ;
						}
						break;
					case (3) :
						revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
						return ;
					default:
						break;
				}
				break;
			} while(false);
			// Events no state accepts go to the base class.
			super.enterElement(___uri, ___local, ___qname, __atts);
		}

		public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
				throws org.xml.sax.SAXException
		{
			int attIdx;
			outer : do {
				switch (state) {
					case (2) :
						if (("ObjectSetReference" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
							// Pops the attributes pushed when the start tag was read, keeping the
							// context's attribute stack balanced.
							context.popAttributes();
							state = 3;
							return ;
						}
						break;
					case (3) :
						// In state 3 the element is finished, so the event belongs to the
						// enclosing element's handler.
						revertToParentFromLeaveElement(___uri, ___local, ___qname);
						return ;
					case (1) :
						if ((attIdx = context.getAttribute("", "idref")) >= 0) {
							context.consumeAttribute(attIdx);
							context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
							return ;
						}
						break;
					default:
						break;
				}
				break;
			} while(false);
			super.leaveElement(___uri, ___local, ___qname);
		}

		public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
				throws org.xml.sax.SAXException
		{
			outer : do {
				switch (state) {
					case (3) :
						revertToParentFromEnterAttribute(___uri, ___local, ___qname);
						return ;
					case (1) :
						if (("idref" == ___local)&&("" == ___uri)) {
							// The cast selects the superclass type's own Unmarshaller, built over
							// this same object, so that type's logic reads the idref value.
							spawnHandlerFromEnterAttribute((((ObjectSetReferenceTypeImpl) ObjectSetReferenceImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
							return ;
						}
						break;
					default:
						break;
				}
				break;
			} while(false);
			super.enterAttribute(___uri, ___local, ___qname);
		}

		public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
				throws org.xml.sax.SAXException
		{
			int attIdx;
			outer : do {
				switch (state) {
					case (1) :
						if ((attIdx = context.getAttribute("", "idref")) >= 0) {
							context.consumeAttribute(attIdx);
							context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
							return ;
						}
						break;
					case (3) :
						revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
						return ;
					default:
						break;
				}
				break;
			} while(false);
			super.leaveAttribute(___uri, ___local, ___qname);
		}

		public void handleText(java.lang.String value)
				throws org.xml.sax.SAXException
		{
			int attIdx;
			try {
				// Unlike the other events, text that matches no state is ignored here rather than
				// passed to a superclass method.
				outer : do {
					switch (state) {
						case (1) :
							if ((attIdx = context.getAttribute("", "idref")) >= 0) {
								context.consumeAttribute(attIdx);
								context.getCurrentHandler().text(value);
								return ;
							}
							break;
						case (3) :
							revertToParentFromText(value);
							return ;
						default:
							break;
					}
					break;
				} while(false);
			} catch (java.lang.RuntimeException e) {
				// A RuntimeException raised while handling text is passed to
				// handleUnexpectedTextException together with the offending text.
				handleUnexpectedTextException(value, e);
			}
		}

	}

}
