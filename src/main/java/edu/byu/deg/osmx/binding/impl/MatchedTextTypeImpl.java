/*
 * Binds one XML element whose six optional attributes (status, document, endPos, startPos,
 * matchType, location) and text content map to the fields below, so it can be read from and
 * written back to XML. Serialization writes the attributes in a fixed order and then the text. The
 * inner Unmarshaller is a state machine that consumes attributes in that same order and then the
 * text, filling the enclosing object's fields. String fields count as set when non-null, while the
 * two int fields need separate has_ flags because an int cannot be null.
 */
package edu.byu.deg.osmx.binding.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.validator.SchemaDeserializer;

import edu.byu.deg.osmx.OSMXDatatypeConverter;
import edu.byu.deg.osmx.OSMXElement;
import edu.byu.deg.osmx.binding.MatchedTextType;
import edu.byu.deg.osmx.binding.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import edu.byu.deg.osmx.binding.impl.runtime.UnmarshallableObject;
import edu.byu.deg.osmx.binding.impl.runtime.UnmarshallingContext;
import edu.byu.deg.osmx.binding.impl.runtime.UnmarshallingEventHandler;
import edu.byu.deg.osmx.binding.impl.runtime.Util;
import edu.byu.deg.osmx.binding.impl.runtime.ValidatableObject;
import edu.byu.deg.osmx.binding.impl.runtime.XMLSerializable;
import edu.byu.deg.osmx.binding.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class MatchedTextTypeImpl extends OSMXElement implements MatchedTextType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

	/**
	 * Records whether _EndPos holds a value; setEndPos and unmarshalling set it, and
	 * serializeAttributes writes endPos only when it is true.
	 */
	protected boolean has_EndPos;
	protected int _EndPos;
	protected String _Document;
	protected String _Status;
	protected String _Value;
	protected String _MatchType;
	protected String _Location;
	/**
	 * Same role as has_EndPos, for _StartPos and the startPos attribute.
	 */
	protected boolean has_StartPos;
	protected int _StartPos;
	/**
	 * Holds the JAXBVersion class, which the static initializer loads by name.
	 */
	public static final Class version;
	/**
	 * Grammar shared by every instance; createRawValidator fills it on its first call.
	 */
	private static Grammar schemaFragment;
	static java.lang.Class versionClass;
	/**
	 * Cache for the MatchedTextType interface class, shared by PRIMARY_INTERFACE_CLASS and
	 * getPrimaryInterface.
	 */
	static java.lang.Class class$edu$byu$deg$osmx$binding$MatchedTextType;

	static {
		// Loads JAXBVersion through class$, so a missing class fails class initialization with
		// NoClassDefFoundError.
		if (versionClass == null) {
			versionClass = class$("edu.byu.deg.osmx.binding.impl.JAXBVersion");
		}
		version = versionClass;
	}

	/**
	 * Resolves the interface class once, stores it in the cache field and returns the cached copy
	 * afterwards.
	 */
	private final static Class PRIMARY_INTERFACE_CLASS() {
		if ((class$edu$byu$deg$osmx$binding$MatchedTextType) == null) {
			return (class$edu$byu$deg$osmx$binding$MatchedTextType = class$("edu.byu.deg.osmx.binding.MatchedTextType"));
		}
		else {
			return class$edu$byu$deg$osmx$binding$MatchedTextType;
		}
	}

	/**
	 * Returns the stored value even when has_EndPos is false, so callers should check isSetEndPos
	 * first.
	 */
	public int getEndPos() {
		return _EndPos;
	}

	public void setEndPos(int value) {
		_EndPos = value;
		has_EndPos = true;
	}

	public boolean isSetEndPos() {
		return has_EndPos;
	}

	/**
	 * Clears only the flag: getEndPos still returns the last value, but serializeAttributes stops
	 * writing endPos.
	 */
	public void unsetEndPos() {
		has_EndPos = false;
	}

	public String getDocument() {
		return _Document;
	}

	public void setDocument(String value) {
		_Document = value;
	}

	public boolean isSetDocument() {
		if (_Document!= null) {
			return true;
		}
		return false;
	}

	public void unsetDocument() {
		_Document = null;
	}

	/**
	 * A null _Status reads as "proposed". isSetStatus still reports false in that case, and
	 * serializeAttributes writes no status attribute, so the default never reaches the output.
	 */
	public String getStatus() {
		if (_Status == null) {
			return "proposed";
		}
		return _Status;
	}

	public void setStatus(String value) {
		_Status = value;
	}

	public boolean isSetStatus() {
		if (_Status!= null) {
			return true;
		}
		return false;
	}

	public void unsetStatus() {
		_Status = null;
	}

	public String getValue() {
		return _Value;
	}

	public void setValue(String value) {
		_Value = value;
	}

	public boolean isSetValue() {
		if (_Value!= null) {
			return true;
		}
		return false;
	}

	public void unsetValue() {
		_Value = null;
	}

	public String getMatchType() {
		return _MatchType;
	}

	public void setMatchType(String value) {
		_MatchType = value;
	}

	public boolean isSetMatchType() {
		if (_MatchType!= null) {
			return true;
		}
		return false;
	}

	public void unsetMatchType() {
		_MatchType = null;
	}

	public String getLocation() {
		return _Location;
	}

	public void setLocation(String value) {
		_Location = value;
	}

	public boolean isSetLocation() {
		if (_Location!= null) {
			return true;
		}
		return false;
	}

	public void unsetLocation() {
		_Location = null;
	}

	public int getStartPos() {
		return _StartPos;
	}

	public void setStartPos(int value) {
		_StartPos = value;
		has_StartPos = true;
	}

	public boolean isSetStartPos() {
		return has_StartPos;
	}

	public void unsetStartPos() {
		has_StartPos = false;
	}

	/**
	 * Each call builds a new state machine in state 0 that writes into this instance.
	 */
	public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
		return new MatchedTextTypeImpl.Unmarshaller(context);
	}

	/**
	 * Emits _Value as the element's text content. Conversion failures go to
	 * Util.handlePrintConversionException instead of propagating directly.
	 */
	public void serializeBody(XMLSerializer context)
		throws SAXException
	{
		try {
			context.text(_Value, "Value");
		}
		catch (Exception e) {
			Util.handlePrintConversionException(this, e, context);
		}
	}

	/**
	 * Writes each attribute only when it is set, in the order status, document, endPos, startPos,
	 * matchType, location, which matches the order the Unmarshaller expects. The int fields go
	 * through printIntToInteger. For example, startPos 12 with has_StartPos true is written as
	 * startPos="12".
	 */
	public void serializeAttributes(XMLSerializer context)
		throws SAXException
	{
		if (_Status!= null) {
			context.startAttribute("", "status");
			try {
				context.text(_Status, "Status");
			}
			catch (Exception e) {
				Util.handlePrintConversionException(this, e, context);
			}
			// endAttribute runs even after a conversion failure, so each startAttribute stays
			// paired with an endAttribute.
			context.endAttribute();
		}
		if (_Document!= null) {
			context.startAttribute("", "document");
			try {
				context.text(_Document, "Document");
			}
			catch (Exception e) {
				Util.handlePrintConversionException(this, e, context);
			}
			context.endAttribute();
		}
		if (has_EndPos) {
			context.startAttribute("", "endPos");
			try {
				context.text(OSMXDatatypeConverter.printIntToInteger(_EndPos), "EndPos");
			}
			catch (Exception e) {
				Util.handlePrintConversionException(this, e, context);
			}
			context.endAttribute();
		}
		if (has_StartPos) {
			context.startAttribute("", "startPos");
			try {
				context.text(OSMXDatatypeConverter.printIntToInteger(_StartPos), "StartPos");
			}
			catch (Exception e) {
				Util.handlePrintConversionException(this, e, context);
			}
			context.endAttribute();
		}
		if (_MatchType!= null) {
			context.startAttribute("", "matchType");
			try {
				context.text(_MatchType, "MatchType");
			}
			catch (Exception e) {
				Util.handlePrintConversionException(this, e, context);
			}
			context.endAttribute();
		}
		if (_Location!= null) {
			context.startAttribute("", "location");
			try {
				context.text(_Location, "Location");
			}
			catch (Exception e) {
				Util.handlePrintConversionException(this, e, context);
			}
			context.endAttribute();
		}
	}

	/**
	 * Declares no namespace URIs, because every attribute written above uses the empty namespace.
	 */
	public void serializeURIs(XMLSerializer context)
		throws SAXException
	{
	}

	/**
	 * Uses the same lazy cache as PRIMARY_INTERFACE_CLASS, so both return the same Class object.
	 */
	public Class getPrimaryInterface() {
		if ((class$edu$byu$deg$osmx$binding$MatchedTextType) == null) {
			return (class$edu$byu$deg$osmx$binding$MatchedTextType = class$("edu.byu.deg.osmx.binding.MatchedTextType"));
		}
		else {
			return class$edu$byu$deg$osmx$binding$MatchedTextType;
		}
	}

	/**
	 * Deserializes the grammar only when the static cache is empty, then wraps it in a new
	 * REDocumentDeclaration on every call.
	 */
	public DocumentDeclaration createRawValidator() {
		if (schemaFragment == null) {
			schemaFragment = SchemaDeserializer.deserialize("");
		}
		return new REDocumentDeclaration(schemaFragment);
	}

	/**
	 * Turns a ClassNotFoundException from Class.forName into a NoClassDefFoundError, so callers
	 * need no checked-exception handling.
	 */
	static java.lang.Class class$(java.lang.String typeName) {
		try {
			return java.lang.Class.forName(typeName);
		}
		catch (java.lang.ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * State machine for one element. States 0, 3, 6, 9, 12 and 15 look for status, document,
	 * endPos, startPos, matchType and location in that order. States 1/2, 4/5, 7/8, 10/11, 13/14
	 * and 16/17 are inside an attribute event, waiting for its text and then its end. State 18
	 * expects the element's text, and state 19 means the element is complete.
	 */
	public class Unmarshaller
		extends AbstractUnmarshallingEventHandlerImpl
	{


		/**
		 * The machine starts in state 0, the status check.
		 */
		public Unmarshaller(UnmarshallingContext context) {
			super(context, "--------------------");
		}

		/**
		 * Lets a caller resume the machine at a chosen state instead of 0.
		 */
		protected Unmarshaller(UnmarshallingContext context, int startState) {
			this(context);
			state = startState;
		}

		/**
		 * Returns the enclosing instance, which is the object that every eatText method fills.
		 */
		public Object owner() {
			return MatchedTextTypeImpl.this;
		}

		/**
		 * Pulls any pending attributes from the context in schema order, skipping absent ones. A
		 * missing attribute just advances the state by 3, so 0 falls through to 18. From state 19
		 * the event goes back to the parent handler. States with no case here, such as 18, drop to
		 * the superclass handler.
		 */
		public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
			throws SAXException
		{
			int attIdx;
			while (true) {
				switch (state) {
					case  3 :
						attIdx = context.getAttribute("", "document");
						if (attIdx >= 0) {
							String v = context.eatAttribute(attIdx);
							eatText3(v);
							state = 6;
							continue;
						}
						state = 6;
						continue;
					case  0 :
						attIdx = context.getAttribute("", "status");
						if (attIdx >= 0) {
							String v = context.eatAttribute(attIdx);
							eatText2(v);
							state = 3;
							continue;
						}
						state = 3;
						continue;
					case  6 :
						attIdx = context.getAttribute("", "endPos");
						if (attIdx >= 0) {
							String v = context.eatAttribute(attIdx);
							eatText5(v);
							state = 9;
							continue;
						}
						state = 9;
						continue;
					case  9 :
						attIdx = context.getAttribute("", "startPos");
						if (attIdx >= 0) {
							String v = context.eatAttribute(attIdx);
							eatText1(v);
							state = 12;
							continue;
						}
						state = 12;
						continue;
					case  12 :
						attIdx = context.getAttribute("", "matchType");
						if (attIdx >= 0) {
							String v = context.eatAttribute(attIdx);
							eatText6(v);
							state = 15;
							continue;
						}
						state = 15;
						continue;
					case  15 :
						attIdx = context.getAttribute("", "location");
						if (attIdx >= 0) {
							String v = context.eatAttribute(attIdx);
							eatText4(v);
							state = 18;
							continue;
						}
						state = 18;
						continue;
					// The element is complete, so the child element belongs to the parent's
					// handler.
					case  19 :
						revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
						return ;
				}
				break;
			}
			super.enterElement(___uri, ___local, ___qname, __atts);
		}

		/**
		 * Collapses whitespace before parsing, so " 12 " becomes "12" and then 12. If parsing
		 * throws, the exception goes to handleParseConversionException and neither _StartPos nor
		 * has_StartPos changes, because the flag is set only after the assignment succeeds.
		 */
		private void eatText1(String value)
			throws SAXException
		{
			try {
				_StartPos = OSMXDatatypeConverter.parseIntegerToInt(WhiteSpaceProcessor.collapse(value));
				has_StartPos = true;
			}
			catch (Exception e) {
				handleParseConversionException(e);
			}
		}

		private void eatText2(String value)
			throws SAXException
		{
			try {
				_Status = value;
			}
			catch (Exception e) {
				handleParseConversionException(e);
			}
		}

		private void eatText3(String value)
			throws SAXException
		{
			try {
				_Document = value;
			}
			catch (Exception e) {
				handleParseConversionException(e);
			}
		}

		private void eatText4(String value)
			throws SAXException
		{
			try {
				_Location = value;
			}
			catch (Exception e) {
				handleParseConversionException(e);
			}
		}

		/**
		 * Same parse as eatText1, for endPos.
		 */
		private void eatText5(String value)
			throws SAXException
		{
			try {
				_EndPos = OSMXDatatypeConverter.parseIntegerToInt(WhiteSpaceProcessor.collapse(value));
				has_EndPos = true;
			}
			catch (Exception e) {
				handleParseConversionException(e);
			}
		}

		private void eatText6(String value)
			throws SAXException
		{
			try {
				_MatchType = value;
			}
			catch (Exception e) {
				handleParseConversionException(e);
			}
		}

		/**
		 * Drains pending attributes the same way as enterElement before the element ends. If text
		 * never arrived, state stops at 18 and the end event falls to the superclass handler.
		 */
		public void leaveElement(String ___uri, String ___local, String ___qname)
			throws SAXException
		{
			int attIdx;
			while (true) {
				switch (state) {
					case  3 :
						attIdx = context.getAttribute("", "document");
						if (attIdx >= 0) {
							String v = context.eatAttribute(attIdx);
							eatText3(v);
							state = 6;
							continue;
						}
						state = 6;
						continue;
					case  0 :
						attIdx = context.getAttribute("", "status");
						if (attIdx >= 0) {
							String v = context.eatAttribute(attIdx);
							eatText2(v);
							state = 3;
							continue;
						}
						state = 3;
						continue;
					case  6 :
						attIdx = context.getAttribute("", "endPos");
						if (attIdx >= 0) {
							String v = context.eatAttribute(attIdx);
							eatText5(v);
							state = 9;
							continue;
						}
						state = 9;
						continue;
					case  9 :
						attIdx = context.getAttribute("", "startPos");
						if (attIdx >= 0) {
							String v = context.eatAttribute(attIdx);
							eatText1(v);
							state = 12;
							continue;
						}
						state = 12;
						continue;
					case  12 :
						attIdx = context.getAttribute("", "matchType");
						if (attIdx >= 0) {
							String v = context.eatAttribute(attIdx);
							eatText6(v);
							state = 15;
							continue;
						}
						state = 15;
						continue;
					case  15 :
						attIdx = context.getAttribute("", "location");
						if (attIdx >= 0) {
							String v = context.eatAttribute(attIdx);
							eatText4(v);
							state = 18;
							continue;
						}
						state = 18;
						continue;
					case  19 :
						revertToParentFromLeaveElement(___uri, ___local, ___qname);
						return ;
				}
				break;
			}
			super.leaveElement(___uri, ___local, ___qname);
		}

		/**
		 * Handles attributes delivered as separate events. A name that matches the current check
		 * moves to that attribute's waiting state (for example status moves 0 to 1), and a
		 * non-matching name skips ahead to the next check.
		 */
		public void enterAttribute(String ___uri, String ___local, String ___qname)
			throws SAXException
		{
			while (true) {
				switch (state) {
					case  0 :

						// Names are compared with ==, which matches only the identical String
						// instance, such as an interned one.
						if (("status" == ___local)&&("" == ___uri)) {
							state = 1;
							return ;
						}
						state = 3;
						continue;
					case  3 :

						if (("document" == ___local)&&("" == ___uri)) {
							state = 4;
							return ;
						}
						state = 6;
						continue;
					case  6 :

						if (("endPos" == ___local)&&("" == ___uri)) {
							state = 7;
							return ;
						}
						state = 9;
						continue;
					case  9 :

						if (("startPos" == ___local)&&("" == ___uri)) {
							state = 10;
							return ;
						}
						state = 12;
						continue;
					case  12 :

						if (("matchType" == ___local)&&("" == ___uri)) {
							state = 13;
							return ;
						}
						state = 15;
						continue;
					case  15 :

						if (("location" == ___local)&&("" == ___uri)) {
							state = 16;
							return ;
						}
						state = 18;
						continue;
					case  19 :

						revertToParentFromEnterAttribute(___uri, ___local, ___qname);
						return ;
				}
				break;
			}
			super.enterAttribute(___uri, ___local, ___qname);
		}

		/**
		 * In states 0 to 15, first drains attributes that the context still holds. In the waiting
		 * states 2, 5, 8, 11, 14 and 17, the matching attribute end moves to the next check, for
		 * example status moves 2 to 3.
		 */
		public void leaveAttribute(String ___uri, String ___local, String ___qname)
			throws SAXException
		{
			int attIdx;
			while (true) {
				switch (state) {
					case  0 :

						attIdx = context.getAttribute("", "status");
						if (attIdx >= 0) {
							String v = context.eatAttribute(attIdx);
							eatText2(v);
							state = 3;
							continue;
						}
						state = 3;
						continue;
					case  3 :

						attIdx = context.getAttribute("", "document");
						if (attIdx >= 0) {
							String v = context.eatAttribute(attIdx);
							eatText3(v);
							state = 6;
							continue;
						}
						state = 6;
						continue;
					case  6 :

						attIdx = context.getAttribute("", "endPos");
						if (attIdx >= 0) {
							String v = context.eatAttribute(attIdx);
							eatText5(v);
							state = 9;
							continue;
						}
						state = 9;
						continue;
					case  9 :

						attIdx = context.getAttribute("", "startPos");
						if (attIdx >= 0) {
							String v = context.eatAttribute(attIdx);
							eatText1(v);
							state = 12;
							continue;
						}
						state = 12;
						continue;
					case  12 :

						attIdx = context.getAttribute("", "matchType");
						if (attIdx >= 0) {
							String v = context.eatAttribute(attIdx);
							eatText6(v);
							state = 15;
							continue;
						}
						state = 15;
						continue;
					case  15 :

						attIdx = context.getAttribute("", "location");
						if (attIdx >= 0) {
							String v = context.eatAttribute(attIdx);
							eatText4(v);
							state = 18;
							continue;
						}
						state = 18;
						continue;
					case  2 :

						if (("status" == ___local)&&("" == ___uri)) {
							state = 3;
							return ;
						}
						// A mismatched end name leaves state unchanged and falls through to the
						// superclass handler.
						break;
					case  5 :

						if (("document" == ___local)&&("" == ___uri)) {
							state = 6;
							return ;
						}
						break;
					case  8 :

						if (("endPos" == ___local)&&("" == ___uri)) {
							state = 9;
							return ;
						}
						break;
					case  11 :

						if (("startPos" == ___local)&&("" == ___uri)) {
							state = 12;
							return ;
						}
						break;
					case  14 :

						if (("matchType" == ___local)&&("" == ___uri)) {
							state = 15;
							return ;
						}
						break;
					case  17 :

						if (("location" == ___local)&&("" == ___uri)) {
							state = 18;
							return ;
						}
						break;
					case  19 :

						revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
						return ;
				}
				break;
			}
			super.leaveAttribute(___uri, ___local, ___qname);
		}

		/**
		 * Delivers text according to state. In attribute-waiting states the text is that
		 * attribute's value, and in state 18 it is the element content. Example: with
		 * status="accepted" and startPos=" 12 " pending and text "foo", the loop moves 0 to 3, 6,
		 * 9 (startPos becomes 12), 12, 15 and 18, then stores "foo" in _Value and ends in state
		 * 19.
		 */
		public void handleText(String value)
			throws SAXException
		{
			try {
				while (true) {
					switch (state) {
						case  3 :

							int attIdx = context.getAttribute("", "document");
							if (attIdx >= 0) {
								String v = context.eatAttribute(attIdx);
								eatText3(v);
								state = 6;
								continue;
							}
							state = 6;
							continue;
						case  0 :

							attIdx = context.getAttribute("", "status");
							if (attIdx >= 0) {
								String v = context.eatAttribute(attIdx);
								eatText2(v);
								state = 3;
								continue;
							}
							state = 3;
							continue;
						case  6 :

							attIdx = context.getAttribute("", "endPos");
							if (attIdx >= 0) {
								String v = context.eatAttribute(attIdx);
								eatText5(v);
								state = 9;
								continue;
							}
							state = 9;
							continue;
						case  9 :

							attIdx = context.getAttribute("", "startPos");
							if (attIdx >= 0) {
								String v = context.eatAttribute(attIdx);
								eatText1(v);
								state = 12;
								continue;
							}
							state = 12;
							continue;
						case  15 :

							attIdx = context.getAttribute("", "location");
							if (attIdx >= 0) {
								String v = context.eatAttribute(attIdx);
								eatText4(v);
								state = 18;
								continue;
							}
							state = 18;
							continue;
						case  12 :

							attIdx = context.getAttribute("", "matchType");
							if (attIdx >= 0) {
								String v = context.eatAttribute(attIdx);
								eatText6(v);
								state = 15;
								continue;
							}
							state = 15;
							continue;
						// Attribute value text: store it, then wait for the matching
						// leaveAttribute in state 2.
						case  1 :

							eatText2(value);
							state = 2;
							return ;
						case  4 :

							eatText3(value);
							state = 5;
							return ;
						case  7 :

							eatText5(value);
							state = 8;
							return ;
						case  10 :

							eatText1(value);
							state = 11;
							return ;
						case  13 :

							eatText6(value);
							state = 14;
							return ;
						case  16 :

							eatText4(value);
							state = 17;
							return ;
						// Element content: store it and mark the element complete.
						case  18 :

							eatText7(value);
							state = 19;
							return ;
						// Text after completion belongs to the parent handler.
						case  19 :

							revertToParentFromText(value);
							return ;
					}
					break;
				}
			}
			catch (RuntimeException e) {
				// Runtime failures in any step above go to handleUnexpectedTextException, together
				// with the offending text.
				handleUnexpectedTextException(value, e);
			}
		}

		/**
		 * Stores the element content as-is, without collapsing whitespace, unlike the int
		 * attributes.
		 */
		private void eatText7(String value)
			throws SAXException
		{
			try {
				_Value = value;
			}
			catch (Exception e) {
				handleParseConversionException(e);
			}
		}

	}

}
