/*
 * Maps an element whose only content is an idref attribute onto an object, filling _Idref while
 * the XML is read as SAX events and writing it back out as that attribute. The nested Unmarshaller
 * is a state machine that the unmarshalling context drives through its enter, leave and text
 * callbacks. It either takes idref straight from the context's pending attributes, or steps
 * through attribute-start, text and attribute-end events. Once it reaches state 3, every later
 * event is handed back to the parent handler. Serialization writes only the attribute, since the
 * body and URI methods emit nothing.
 */
package edu.byu.deg.osmx.binding.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.validator.SchemaDeserializer;

import edu.byu.deg.osmx.OSMXElement;
import edu.byu.deg.osmx.binding.ObjectSetReferenceType;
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

public class ObjectSetReferenceTypeImpl extends OSMXElement
 implements ObjectSetReferenceType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {
 protected String _Idref;
 public final static java.lang.Class version;
 private static Grammar schemaFragment;

 static {
  try {
   // A failed lookup becomes a NoClassDefFoundError, so loading this class fails outright and the
   // final version field is never left unassigned.
   version = Class.forName("edu.byu.deg.osmx.binding.impl.JAXBVersion");
  } catch (ClassNotFoundException e) {
   throw new NoClassDefFoundError(e.getMessage());
  }
 }

 private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
  return (edu.byu.deg.osmx.binding.ObjectSetReferenceType.class);
 }

 public String getIdref() {
  return _Idref;
 }

 public void setIdref(String value) {
  _Idref = value;
 }

 public boolean isSetIdref() {
  // Only null counts as unset, so an empty string still reports true.
  if (_Idref!= null) {
   return true;
  } else {
   return false;
  }
 }

 public void unsetIdref() {
  _Idref = null;
 }

 public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
  return new ObjectSetReferenceTypeImpl . Unmarshaller(context);
 }

 public void serializeBody(XMLSerializer context)
  throws SAXException {
 }

 public void serializeAttributes(XMLSerializer context)
  throws SAXException {
  // The attribute is opened and closed on every call, whether or not isSetIdref holds, and
  // conversion errors go to Util instead of being thrown.
  context.startAttribute("", "idref");
  try {
   context.text(((String) _Idref), "Idref");
  } catch (Exception e) {
   Util.handlePrintConversionException(this, e, context);
  }
  context.endAttribute();
 }

 public void serializeURIs(XMLSerializer context)
  throws SAXException {
 }

 public Class getPrimaryInterface() {
  return(edu.byu.deg.osmx.binding.ObjectSetReferenceType.class);
 }

 public DocumentDeclaration createRawValidator() {
  // The grammar is deserialized once, on first use, and kept in a static field shared by every
  // instance; each call still wraps it in a new declaration.
  if (schemaFragment == null) {
   schemaFragment = SchemaDeserializer.deserialize((""));
  }
  return new REDocumentDeclaration(schemaFragment);
 }

 /**
  * States: 0 = expecting the idref attribute, 1 = inside the attribute,
  * 2 = attribute value read, 3 = done.
  */
 public class Unmarshaller
  extends AbstractUnmarshallingEventHandlerImpl
 {


  public Unmarshaller(UnmarshallingContext context) {
   super(context, "----");
  }

  protected Unmarshaller(UnmarshallingContext context, int cookedState) {
   // This lets a handler start from a given state instead of 0.
   this(context);
   state = cookedState;
  }

  public Object owner() {
   // Returning the enclosing instance ties the values read here to that object.
   return ObjectSetReferenceTypeImpl.this;
  }

  public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
   throws SAXException {
   int action0_idx;
   while (true) {
    switch (state) {
    case  0 :
     // The attribute may already be pending in the context. For example, with idref="x" on the
     // element start, "x" is stored and the state moves to 3, and the loop then runs again so this
     // same event reaches revertToParentFromEnterElement.
     action0_idx = context.getAttribute("", "idref");
     if (action0_idx >= 0) {
      String action0_value = context.eatAttribute(action0_idx);
      eatText1(action0_value);
      state = 3;
      continue;
     }
     // Without an idref attribute, the event falls through to the base class handler.
     break;
    case  3 :
     revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
     return;
    }
    super.enterElement(___uri, ___local, ___qname, __atts);
    break;
   }
  }

  private void eatText1(String value)
   throws SAXException {
   try {
    // This writes straight into the enclosing object, and any exception goes to
    // handleParseConversionException.
    _Idref = ((String) value);
   } catch (Exception e) {
    handleParseConversionException(e);
   }
  }

  public void leaveElement(String ___uri, String ___local, String ___qname)
   throws SAXException {
   int action1_idx;
   while (true) {
    switch (state) {
    case  0 :
     // Same pending-attribute check as in enterElement, so an element ending before idref was seen
     // can still pick it up.
     action1_idx = context.getAttribute("", "idref");
     if (action1_idx >= 0) {
      String action1_value = context.eatAttribute(action1_idx);
      eatText1(action1_value);
      state = 3;
      continue;
     }
     break;
    case  3 :
     revertToParentFromLeaveElement(___uri, ___local, ___qname);
     return;
    }
    super.leaveElement(___uri, ___local, ___qname);
    break;
   }
  }

  public void enterAttribute(String ___uri, String ___local, String ___qname)
   throws SAXException {
   // This is checked before the second switch so that a finished handler hands the attribute to
   // its parent instead of treating it as its own.
   switch (state) {
   case  3 :
    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
    return;
   }
   switch (state) {
   case  0 :
    if ((("idref" == ___local)&&("" == ___uri))) {
     // State 1 makes the next handleText call read the attribute's value.
     state = 1;
    } else {
     super.enterAttribute(___uri, ___local, ___qname);
    }
    break;
   default:
    super.enterAttribute(___uri, ___local, ___qname);
    break;
   }
  }

  public void leaveAttribute(String ___uri, String ___local, String ___qname)
   throws SAXException {
   int action2_idx;
   while (true) {
    switch (state) {
    case  0 :
     action2_idx = context.getAttribute("", "idref");
     if (action2_idx >= 0) {
      String action2_value = context.eatAttribute(action2_idx);
      eatText1(action2_value);
      state = 3;
      continue;
     }
     break;
    case  2 :
     // Only the end of idref completes the handler, and any other attribute end falls through to
     // the base class.
     if ((("idref" == ___local)&&("" == ___uri))) {
      state = 3;
      return;
     }
     break;
    case  3 :
     revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
     return;
    }
    super.leaveAttribute(___uri, ___local, ___qname);
    break;
   }
  }

  public void handleText(String value)
   throws SAXException {
   try {
    int action3_idx;
    while (true) {
     switch (state) {
     case  0 :
      action3_idx = context.getAttribute("", "idref");
      if (action3_idx >= 0) {
       String action3_value = context.eatAttribute(action3_idx);
       eatText1(action3_value);
       state = 3;
       continue;
      }
      return;
     case  1 :
      // Text arriving in state 1 is the idref value, and moving to state 2 waits for the attribute
      // to end.
      eatText1(value);
      state = 2;
      return;
     case  3 :
      revertToParentFromText(value);
      return;
     default:
      // Text in state 2 is ignored.
      return;
     }
    }
   } catch (RuntimeException e) {
    // Runtime failures while handling text are reported together with the text that caused them.
    handleUnexpectedTextException(value, e);
   }
  }

 }

}
