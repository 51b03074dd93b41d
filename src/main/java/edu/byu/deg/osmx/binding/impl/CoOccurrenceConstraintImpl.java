/*
 * Binds the CoOccurrenceConstraint element of the osmx-1.1 namespace to an object whose content
 * comes from OSMXCoOccurrenceConstraintType. Writing goes through serializeBody, which opens the
 * element and delegates namespaces, attributes and body to the supertype. Reading goes through the
 * inner Unmarshaller, a state machine with four states. State 0 waits for the start tag, and state
 * 1 hands the element's attributes and content to a CoOccurrenceConstraintTypeImpl handler. State
 * 2 waits for the matching end tag, and state 3 returns every further event to the parent handler.
 * The static block loads the version class when this class is initialized.
 */
package edu.byu.deg.osmx.binding.impl;

import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

import edu.byu.deg.osmx.OSMXCoOccurrenceConstraintType;
import edu.byu.deg.osmx.binding.CoOccurrenceConstraint;
import edu.byu.deg.osmx.binding.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import edu.byu.deg.osmx.binding.impl.runtime.UnmarshallableObject;
import edu.byu.deg.osmx.binding.impl.runtime.UnmarshallingContext;
import edu.byu.deg.osmx.binding.impl.runtime.UnmarshallingEventHandler;
import edu.byu.deg.osmx.binding.impl.runtime.ValidatableObject;
import edu.byu.deg.osmx.binding.impl.runtime.XMLSerializable;
import edu.byu.deg.osmx.binding.impl.runtime.XMLSerializer;

public class CoOccurrenceConstraintImpl
      extends OSMXCoOccurrenceConstraintType
      implements CoOccurrenceConstraint, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

	public CoOccurrenceConstraintImpl() {}

	/**
	 * Assigned exactly once, in the static block, from the class loaded by name there.
	 */
	public static final java.lang.Class version;

	/**
	 * Returns the same interface class as getPrimaryInterface, but statically.
	 */
	private final static java.lang.Class PRIMARY_INTERFACE_CLASS()
	{
		return (edu.byu.deg.osmx.binding.CoOccurrenceConstraint.class);
	}

	/**
	 * This URI and the local name below are the same pair the Unmarshaller matches in states 0 and
	 * 2.
	 */
	public java.lang.String ____jaxb_ri____getNamespaceURI()
	{
		return "http://www.deg.byu.edu/xml/osmx-1.1.xsd";
	}

	public java.lang.String ____jaxb_ri____getLocalName()
	{
		return "CoOccurrenceConstraint";
	}

	public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
	{
		return new CoOccurrenceConstraintImpl.Unmarshaller(context);
	}

	/**
	 * The calls run in a fixed order: open the element, then namespace declarations, then
	 * attributes, then child content. The serializer is told where each of the first two phases
	 * ends. The supertype's parts are written inside this element's own start and end tags.
	 */
	public void serializeBody(XMLSerializer context)
		throws org.xml.sax.SAXException
	{
		context.startElement("http://www.deg.byu.edu/xml/osmx-1.1.xsd", "CoOccurrenceConstraint");
		super.serializeURIs(context);
		context.endNamespaceDecls();
		super.serializeAttributes(context);
		context.endAttributes();
		super.serializeBody(context);
		context.endElement();
	}

	/**
	 * Empty, so this object adds no attributes or namespace declarations outside its own element;
	 * everything it writes comes from serializeBody.
	 */
	public void serializeAttributes(XMLSerializer context)
		throws org.xml.sax.SAXException
	{
	}

	public void serializeURIs(XMLSerializer context)
		throws org.xml.sax.SAXException
	{
	}

	public java.lang.Class getPrimaryInterface()
	{
		return (edu.byu.deg.osmx.binding.CoOccurrenceConstraint.class);
	}

	private static com.sun.msv.grammar.Grammar schemaFragment;

	static java.lang.Class versionClass;

	/**
	 * A missing version class is rethrown as NoClassDefFoundError, so the class fails to
	 * initialize instead of running without a version.
	 */
	static
	{
		java.lang.Class theClass;

		if ((versionClass == null))
		{
			try
			{
				theClass = (versionClass = java.lang.Class.forName("edu.byu.deg.osmx.binding.impl.JAXBVersion"));
			}
			catch (java.lang.ClassNotFoundException e)
			{
				throw new java.lang.NoClassDefFoundError(e.getMessage());
			}
		}
		else
		{
			theClass = versionClass;
		}

		version = theClass ;
	}

	/**
	 * The schema fragment is built on the first call and cached in the static field; later calls
	 * only wrap the cached grammar in a new declaration.
	 */
	public com.sun.msv.verifier.DocumentDeclaration createRawValidator()
	{
		if ((schemaFragment == null))
		{
			schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
		}

		return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
	}

	/**
	 * Each handler method switches on the inherited state field. Events not handled for the
	 * current state fall through to the superclass method, except in handleText.
	 */
	public class Unmarshaller
		extends AbstractUnmarshallingEventHandlerImpl
	{

		public Unmarshaller(UnmarshallingContext context)
		{
			super(context, "----");
		}

		/**
		 * Runs the public constructor first and then overrides its starting state, so a caller can
		 * resume at any of the states 0 to 3.
		 */
		protected Unmarshaller(UnmarshallingContext context, int startState)
		{
			this(context);
			this.state = startState;
		}

		/**
		 * Returns the enclosing CoOccurrenceConstraintImpl, the object this handler fills in.
		 */
		public java.lang.Object owner()
		{
			return edu.byu.deg.osmx.binding.impl.CoOccurrenceConstraintImpl.this;
		}

		public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
			throws org.xml.sax.SAXException
		{
			switch (this.state)
			{
				case (0):
					// Names are compared with ==, so they match only when the caller passes the
					// same String instances as these literals, such as interned ones.
					if ((("CoOccurrenceConstraint" == ___local)
						&& ("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)))
					{
						// Saves the start tag's attributes in the context so state 1 can look them
						// up by name; leaveElement pops them in state 2.
						context.pushAttributes(__atts, false);
						this.state = 1;
						return;
					}
					break;
				case (1):
				{
					int ai;
					// A lookup result below zero means the attribute is not, or no longer,
					// available. If one is found, it is consumed and the same event is passed on
					// to whichever handler the context now reports as current.
					ai = context.getAttribute("", "order");

					if ((ai >= 0))
					{
						context.consumeAttribute(ai);
						context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
						return;
					}

					ai = context.getAttribute("", "y");

					if ((ai >= 0))
					{
						context.consumeAttribute(ai);
						context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
						return;
					}

					ai = context.getAttribute("", "x");

					if ((ai >= 0))
					{
						context.consumeAttribute(ai);
						context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
						return;
					}

					ai = context.getAttribute("", "rightSet");

					if ((ai >= 0))
					{
						context.consumeAttribute(ai);
						context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
						return;
					}

					ai = context.getAttribute("", "leftSet");

					if ((ai >= 0))
					{
						context.consumeAttribute(ai);
						context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
						return;
					}

					ai = context.getAttribute("", "cardinalityConstraint");

					if ((ai >= 0))
					{
						context.consumeAttribute(ai);
						context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
						return;
					}

					// Once none of the six attributes is left, a CoOccurrenceConstraintTypeImpl
					// handler is started on this event. Control comes back here in state 2 when
					// that handler finishes.
					spawnHandlerFromEnterElement((((CoOccurrenceConstraintTypeImpl) CoOccurrenceConstraintImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
					return;
				}
				case (3):
					// The element is complete, so this event belongs to the enclosing content and
					// goes back to the parent handler.
					revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
					return;
			}
			super.enterElement(___uri, ___local, ___qname, __atts);
		}

		public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
			throws org.xml.sax.SAXException
		{
			switch (this.state)
			{
				// Same attribute scan as enterElement, so an end tag met while attributes remain
				// first lets them be consumed. An empty element reaches state 2 through this path.
				case (1):
				{
					int ai;
					ai = context.getAttribute("", "order");

					if ((ai >= 0))
					{
						context.consumeAttribute(ai);
						context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
						return;
					}

					ai = context.getAttribute("", "y");

					if ((ai >= 0))
					{
						context.consumeAttribute(ai);
						context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
						return;
					}

					ai = context.getAttribute("", "x");

					if ((ai >= 0))
					{
						context.consumeAttribute(ai);
						context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
						return;
					}

					ai = context.getAttribute("", "rightSet");

					if ((ai >= 0))
					{
						context.consumeAttribute(ai);
						context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
						return;
					}

					ai = context.getAttribute("", "leftSet");

					if ((ai >= 0))
					{
						context.consumeAttribute(ai);
						context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
						return;
					}

					ai = context.getAttribute("", "cardinalityConstraint");

					if ((ai >= 0))
					{
						context.consumeAttribute(ai);
						context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
						return;
					}

					spawnHandlerFromLeaveElement((((CoOccurrenceConstraintTypeImpl) CoOccurrenceConstraintImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
					return;
				}
				case (3):
					revertToParentFromLeaveElement(___uri, ___local, ___qname);
					return;
				// The end tag of another element is never expected here, so it falls through to
				// the superclass.
				case (0):
					break;
				case (2):
					if ((("CoOccurrenceConstraint" == ___local)
						&& ("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)))
					{
						// Releases the attributes pushed in state 0 before moving to the final
						// state.
						context.popAttributes();
						this.state = 3;
						return;
					}
					break;
			}
			super.leaveElement(___uri, ___local, ___qname);
		}

		public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
			throws org.xml.sax.SAXException
		{
			switch (this.state)
			{
				// Every branch here, named or not, starts the same handler with return state 2.
				// For example, an attribute x on this element goes to the
				// CoOccurrenceConstraintTypeImpl handler just like an unlisted one.
				case (1):
					if ((("order" == ___local)
						&& ("" == ___uri)))
					{
						spawnHandlerFromEnterAttribute((((CoOccurrenceConstraintTypeImpl) CoOccurrenceConstraintImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
						return;
					}

					if ((("y" == ___local)
						&& ("" == ___uri)))
					{
						spawnHandlerFromEnterAttribute((((CoOccurrenceConstraintTypeImpl) CoOccurrenceConstraintImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
						return;
					}

					if ((("x" == ___local)
						&& ("" == ___uri)))
					{
						spawnHandlerFromEnterAttribute((((CoOccurrenceConstraintTypeImpl) CoOccurrenceConstraintImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
						return;
					}

					if ((("rightSet" == ___local)
						&& ("" == ___uri)))
					{
						spawnHandlerFromEnterAttribute((((CoOccurrenceConstraintTypeImpl) CoOccurrenceConstraintImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
						return;
					}

					if ((("leftSet" == ___local)
						&& ("" == ___uri)))
					{
						spawnHandlerFromEnterAttribute((((CoOccurrenceConstraintTypeImpl) CoOccurrenceConstraintImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
						return;
					}

					if ((("cardinalityConstraint" == ___local)
						&& ("" == ___uri)))
					{
						spawnHandlerFromEnterAttribute((((CoOccurrenceConstraintTypeImpl) CoOccurrenceConstraintImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
						return;
					}

					spawnHandlerFromEnterAttribute((((CoOccurrenceConstraintTypeImpl) CoOccurrenceConstraintImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
					return;
				case (3):
					revertToParentFromEnterAttribute(___uri, ___local, ___qname);
					return;
			}
			super.enterAttribute(___uri, ___local, ___qname);
		}

		public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
			throws org.xml.sax.SAXException
		{
			switch (this.state)
			{
				// Mirrors the enterElement scan for the end of an attribute event.
				case (1):
				{
					int ai;
					ai = context.getAttribute("", "order");

					if ((ai >= 0))
					{
						context.consumeAttribute(ai);
						context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
						return;
					}

					ai = context.getAttribute("", "y");

					if ((ai >= 0))
					{
						context.consumeAttribute(ai);
						context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
						return;
					}

					ai = context.getAttribute("", "x");

					if ((ai >= 0))
					{
						context.consumeAttribute(ai);
						context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
						return;
					}

					ai = context.getAttribute("", "rightSet");

					if ((ai >= 0))
					{
						context.consumeAttribute(ai);
						context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
						return;
					}

					ai = context.getAttribute("", "leftSet");

					if ((ai >= 0))
					{
						context.consumeAttribute(ai);
						context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
						return;
					}

					ai = context.getAttribute("", "cardinalityConstraint");

					if ((ai >= 0))
					{
						context.consumeAttribute(ai);
						context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
						return;
					}

					spawnHandlerFromLeaveAttribute((((CoOccurrenceConstraintTypeImpl) CoOccurrenceConstraintImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
					return;
				}
				case (3):
					revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
					return;
			}
			super.leaveAttribute(___uri, ___local, ___qname);
		}

		public void handleText(java.lang.String value)
			throws org.xml.sax.SAXException
		{
			try
			{
				// The switch has no default branch and makes no superclass call, so text arriving
				// in states 0 or 2 causes no action here.
				switch (this.state)
				{
					// Text inside the element, for example a value between its tags, goes through
					// the same attribute scan and then to the spawned handler.
					case (1):
					{
						int ai;
						ai = context.getAttribute("", "order");

						if ((ai >= 0))
						{
							context.consumeAttribute(ai);
							context.getCurrentHandler().text(value);
							return;
						}

						ai = context.getAttribute("", "y");

						if ((ai >= 0))
						{
							context.consumeAttribute(ai);
							context.getCurrentHandler().text(value);
							return;
						}

						ai = context.getAttribute("", "x");

						if ((ai >= 0))
						{
							context.consumeAttribute(ai);
							context.getCurrentHandler().text(value);
							return;
						}

						ai = context.getAttribute("", "rightSet");

						if ((ai >= 0))
						{
							context.consumeAttribute(ai);
							context.getCurrentHandler().text(value);
							return;
						}

						ai = context.getAttribute("", "leftSet");

						if ((ai >= 0))
						{
							context.consumeAttribute(ai);
							context.getCurrentHandler().text(value);
							return;
						}

						ai = context.getAttribute("", "cardinalityConstraint");

						if ((ai >= 0))
						{
							context.consumeAttribute(ai);
							context.getCurrentHandler().text(value);
							return;
						}

						spawnHandlerFromText((((CoOccurrenceConstraintTypeImpl) CoOccurrenceConstraintImpl.this).new Unmarshaller(context)), 2, value);
						return;
					}
					case (3):
						revertToParentFromText(value);
						return;
				}
			}
			catch (java.lang.RuntimeException e)
			{
				// Any RuntimeException raised while handling text, such as from value conversion
				// in a child handler, is passed with the text to handleUnexpectedTextException
				// instead of escaping.
				handleUnexpectedTextException(value, e);
			}
		}
	}

}
