/*
 * Holds one positioned text label (its order, y, x and content attributes plus an optional Style
 * child) and converts it to and from XML. Each int attribute has a has_ flag that records whether
 * it is present, while content and style use null for absence. serializeURIs, serializeAttributes
 * and serializeBody write only the parts that are present. The inner Unmarshaller rebuilds the
 * fields from unmarshalling events through a numbered state machine. It takes the attributes in
 * the fixed sequence order, y, x, content, then an optional Style element, and hands control back
 * to the parent handler in state 15.
 */
package edu.byu.deg.osmx.binding.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.DatatypeConverterImpl;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;

import edu.byu.deg.osmx.OSMXElement;
import edu.byu.deg.osmx.OSMXStyleType;
import edu.byu.deg.osmx.binding.PositionedText;
import edu.byu.deg.osmx.binding.StyleType;
import edu.byu.deg.osmx.binding.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import edu.byu.deg.osmx.binding.impl.runtime.UnmarshallableObject;
import edu.byu.deg.osmx.binding.impl.runtime.UnmarshallingContext;
import edu.byu.deg.osmx.binding.impl.runtime.UnmarshallingEventHandler;
import edu.byu.deg.osmx.binding.impl.runtime.Util;
import edu.byu.deg.osmx.binding.impl.runtime.ValidatableObject;
import edu.byu.deg.osmx.binding.impl.runtime.XMLSerializable;
import edu.byu.deg.osmx.binding.impl.runtime.XMLSerializer;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;

public class PositionedTextImpl extends OSMXElement implements PositionedText, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{
  /**
   * Either a StyleImpl read from a Style element or an OSMXStyleType built from that element's
   * contents; null means no style, and isSetStyle and both serializers test only for null.
   */
  protected StyleType _Style;
  /**
   * Records whether an order value is present; serializeAttributes writes the order attribute only
   * while this is true, whatever _Order holds.
   */
  protected boolean has_Order;
  /**
   * The drawing order of text labels. Text labels with higher order values are drawn over other features in the cases where this is not possible to prevent when drawing all labels. (For example, a parking label might be drawn over a road, but if the parking label has a high draw order, the road will not be drawn over it).
   * 
   */
  protected int _Order;
  /**
   * Presence flag for _Y; while it is false, getY reports zero instead of the stored value.
   */
  protected boolean has_Y;
  /**
   * Y coordinate of the center of the text, in pixels from the top of the feature
   */
  protected int _Y;
  /**
   * The actual text to draw
   * 
   */
  protected String _Content;
  /**
   * Presence flag for _X; while it is false, getX reports zero instead of the stored value.
   */
  protected boolean has_X;
  /**
   * X coordinate of the center of the text, in pixels from the left of the feature
   */
  protected int _X;
  /**
   * The JAXBVersion class, resolved by name once, when this class is initialized.
   */
  public final static Class version;
  /**
   * Schema grammar shared by all instances; it is built on the first createRawValidator call and
   * reused afterwards.
   */
  private static Grammar schemaFragment;
  /**
   * Cache for the JAXBVersion class object looked up in the static initializer.
   */
  static Class class$0; 
  /**
   * Cache for the PositionedText interface class, filled on first use by either
   * PRIMARY_INTERFACE_CLASS or getPrimaryInterface.
   */
  static Class class$1; 

  /**
   * Because the class is loaded by name, a missing JAXBVersion class makes initialization of this
   * class fail with NoClassDefFoundError rather than a checked exception.
   */
  static 
  {
    Class clazz;
    if ( class$0 == null) {
      try {
        clazz = Class.forName("edu.byu.deg.osmx.binding.impl.JAXBVersion");
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
      class$0 = clazz;
    } else {
      clazz = class$0;
    }
    version = clazz;
  }

  /**
   * Returns the PositionedText interface class, loading it by name on the first call and sharing
   * the class$1 cache with getPrimaryInterface.
   */
  private final static Class PRIMARY_INTERFACE_CLASS() {
    Class clazz;
    if ( class$1 == null) {
      try {
        clazz = Class.forName("edu.byu.deg.osmx.binding.PositionedText");
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
      class$1 = clazz;
    } else {
      clazz = class$1;
    }
    return clazz;
  }

  public StyleType getStyle() {
    return _Style;
  }

  public void setStyle(StyleType value) {
    _Style = value;
  }

  /**
   * Presence of the style rests only on a non-null reference, so setStyle(null) and unsetStyle
   * have the same effect.
   */
  public boolean isSetStyle() {
    if (_Style!= null) {
      return true;
    } else {
      return false;
    }
  }

  public void unsetStyle() {
    _Style = null;
  }

  /**
   * Returns _Order whether or not has_Order is set. After unsetOrder it still yields the last
   * stored value, and before any set it yields zero; getX and getY instead switch to their
   * default.
   */
  public int getOrder() {
    return _Order;
  }

  /**
   * Setting a value also marks it present, so even setOrder(0) makes serializeAttributes write
   * order="0".
   */
  public void setOrder(int value) {
    _Order = value;
    has_Order = true;
  }

  public boolean isSetOrder() {
    return has_Order;
  }

  /**
   * Clears only the presence flag: _Order keeps its value, so getOrder is unaffected while
   * serialization drops the attribute.
   */
  public void unsetOrder() {
    has_Order = false;
  }

  /**
   * When y is absent the result is the default parsed from the text "0", so an unset y and an
   * explicit y of 0 both read as 0; only isSetY tells them apart.
   */
  public int getY() {
    if (!has_Y) {
      return DatatypeConverter.parseInt(DatatypeConverterImpl.installHook("0"));
    } else {
      return _Y;
    }
  }

  public void setY(int value) {
    _Y = value;
    has_Y = true;
  }

  public boolean isSetY() {
    return has_Y;
  }

  /**
   * Clearing the flag makes getY return 0 again and stops serializeAttributes from writing y, even
   * though _Y keeps its old value.
   */
  public void unsetY() {
    has_Y = false;
  }

  public String getContent() {
    return _Content;
  }

  public void setContent(String value) {
    _Content = value;
  }

  /**
   * A non-null empty string counts as set and is written as an empty content attribute.
   */
  public boolean isSetContent() {
    if (_Content!= null) {
      return true;
    } else {
      return false;
    }
  }

  public void unsetContent() {
    _Content = null;
  }

  /**
   * Same default rule as getY: when x is absent the result is 0 parsed from "0", not the stored
   * _X.
   */
  public int getX() {
    if (!has_X) {
      return DatatypeConverter.parseInt(DatatypeConverterImpl.installHook("0"));
    } else {
      return _X;
    }
  }

  public void setX(int value) {
    _X = value;
    has_X = true;
  }

  public boolean isSetX() {
    return has_X;
  }

  public void unsetX() {
    has_X = false;
  }

  /**
   * Each call returns a new state machine that fills in this object's own fields, since
   * Unmarshaller is an inner class bound to this instance.
   */
  public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
    return new PositionedTextImpl.Unmarshaller(context);
  }

  /**
   * Writes the element content, which is only the style. A style that is itself a
   * javax.xml.bind.Element emits its own tag through childAsBody. Any other StyleType is wrapped
   * in a Style element in the schema's namespace, with the calls in XML order: start tag,
   * namespace URIs, end of namespace declarations, attributes, end of attributes, body, end tag.
   */
  public void serializeBody(XMLSerializer context)
      throws org.xml.sax.SAXException {
    if (_Style!= null) {
      if (_Style instanceof javax.xml.bind.Element) {
        context.childAsBody(((JAXBObject) _Style), "Style");
      } else {
        context.startElement("http://www.deg.byu.edu/xml/osmx-1.1.xsd", "Style");
        context.childAsURIs(((JAXBObject) _Style), "Style");
        context.endNamespaceDecls();
        context.childAsAttributes(((JAXBObject) _Style), "Style");
        context.endAttributes();
        context.childAsBody(((JAXBObject) _Style), "Style");
        context.endElement();
      }
    }
  }

  /**
   * Writes each present attribute in the sequence order, y, x, content. Each value is printed
   * inside its own try, so a conversion failure goes to Util.handlePrintConversionException and
   * the attribute is still closed by endAttribute. A style that is an Element adds its attributes
   * to this element here, matching serializeURIs; a wrapped style writes them inside its wrapper
   * instead.
   */
  public void serializeAttributes(XMLSerializer context)
      throws org.xml.sax.SAXException {
    if (has_Order) {
      context.startAttribute("", "order");
      try {
        context.text(DatatypeConverter.printInt(_Order), "Order");
      } catch (Exception e) {
        Util.handlePrintConversionException(this, e, context);
      }
      context.endAttribute();
    }
    if (has_Y) {
      context.startAttribute("", "y");
      try {
        context.text(DatatypeConverter.printInt(_Y), "");
      } catch (Exception e) {
        Util.handlePrintConversionException(this, e, context);
      }
      context.endAttribute();
    }
    if (has_X) {
      context.startAttribute("", "x");
      try {
        context.text(DatatypeConverter.printInt(_X), "");
      } catch (Exception e) {
        Util.handlePrintConversionException(this, e, context);
      }
      context.endAttribute();
    }
    if (_Content!= null) {
      context.startAttribute("", "content");
      try {
        context.text(_Content, "Content");
      } catch (Exception e) {
        Util.handlePrintConversionException(this, e, context);
      }
      context.endAttribute();
    }
    if ((_Style!= null)&&(_Style instanceof javax.xml.bind.Element)) {
      context.childAsAttributes(((JAXBObject) _Style), "Style");
    }
  }

  /**
   * Only a style that is an Element contributes namespace URIs at this level; a wrapped style
   * declares its URIs inside the wrapper in serializeBody.
   */
  public void serializeURIs(XMLSerializer context)
      throws org.xml.sax.SAXException {
    if ((_Style!= null)&&(_Style instanceof javax.xml.bind.Element)) {
      context.childAsURIs(((JAXBObject) _Style), "Style");
    }
  }

  /**
   * Same lazy lookup as PRIMARY_INTERFACE_CLASS and shares class$1 with it, so whichever method
   * runs first fills the cache for the other.
   */
  public Class getPrimaryInterface() {
    Class clazz;
    if ( class$1 == null) {
      try {
        clazz = Class.forName("edu.byu.deg.osmx.binding.PositionedText");
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
      class$1 = clazz;
    } else {
      clazz = class$1;
    }
    return clazz;
  }

  /**
   * The grammar is deserialized only while schemaFragment is still null and is then kept in the
   * static field; each call returns a new REDocumentDeclaration over that shared grammar.
   */
  public DocumentDeclaration createRawValidator() {
    if (schemaFragment == null) {
      schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
    }
    return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
  }

  /**
   * State machine that reads a PositionedText from unmarshalling events. States 0, 3, 6 and 9 are
   * checkpoints for order, y, x and content. Each checkpoint is followed by a pair of states (1
   * and 2, 4 and 5, 7 and 8, 10 and 11): inside the attribute awaiting its text, then awaiting its
   * end. State 12 looks for an optional Style element, 13 is inside it, 14 waits for its end tag,
   * and 15 means finished.
   */
  public class Unmarshaller
      extends AbstractUnmarshallingEventHandlerImpl
  {
    /**
     * These hide the outer fields of the same names; class$0 here caches the OSMXStyleType class
     * used whenever a style child is spawned.
     */
    static Class class$0; 
    static Class class$1; 

    public Unmarshaller(UnmarshallingContext context) {
      super(context, "----------------");
    }

    /**
     * Lets a caller resume the machine at a given state; the assignment comes after the chained
     * constructor, so startState is the state that takes effect.
     */
    protected Unmarshaller(UnmarshallingContext context, int startState) {
      this(context);
      state = startState;
    }

    /**
     * Returns the enclosing PositionedTextImpl, the object whose fields every eatText method
     * writes.
     */
    public Object owner() {
      return PositionedTextImpl.this;
    }

    /**
     * A start tag first drives the machine through the attribute checkpoints. In states 0, 3, 6
     * and 9 the attribute is looked up by name among those the context holds, parsed if present,
     * and passed with continue. All four are therefore taken in the fixed sequence, whatever their
     * order in the document. Only at state 12 is the tag itself examined.
     */
    public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
        throws org.xml.sax.SAXException {
      int attIdx;
      // The switch repeats after each continue until a case returns or none matches; in the latter
      // case the base handler gets the event.
      while (true) {
        switch (state) {
          // Finished, so the tag belongs to the parent's content and the same event is replayed to
          // the parent handler.
          case  15 :
            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
            return ;
          // Inside a Style element whose attributes were pushed at state 12. A remaining fillColor
          // attribute is consumed first and the event is re-sent to whatever handler the context
          // now holds. Otherwise a Font tag, a Line tag or any other tag spawns an OSMXStyleType
          // child that takes the tag and returns control in state 14.
          case  13 :
            attIdx = context.getAttribute("", "fillColor");
            if (attIdx >= 0) {
              context.consumeAttribute(attIdx);
              context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
              return ;
            }
            if (("Font" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
              Class clazz;
              if ( class$0 == null) {
                try {
                  clazz = Class.forName("edu.byu.deg.osmx.OSMXStyleType");
                } catch (ClassNotFoundException e) {
                  throw new NoClassDefFoundError(e.getMessage());
                }
                class$0 = clazz;
              } else {
                clazz = class$0;
              }
              _Style = ((OSMXStyleType) spawnChildFromEnterElement(clazz, 14, ___uri, ___local, ___qname, __atts));
              return ;
            }
            if (("Font" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
              Class clazz;
              if ( class$0 == null) {
                try {
                  clazz = Class.forName("edu.byu.deg.osmx.OSMXStyleType");
                } catch (ClassNotFoundException e) {
                  throw new NoClassDefFoundError(e.getMessage());
                }
                class$0 = clazz;
              } else {
                clazz = class$0;
              }
              _Style = ((OSMXStyleType) spawnChildFromEnterElement(clazz, 14, ___uri, ___local, ___qname, __atts));
              return ;
            }
            if (("Line" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
              Class clazz;
              if ( class$0 == null) {
                try {
                  clazz = Class.forName("edu.byu.deg.osmx.OSMXStyleType");
                } catch (ClassNotFoundException e) {
                  throw new NoClassDefFoundError(e.getMessage());
                }
                class$0 = clazz;
              } else {
                clazz = class$0;
              }
              _Style = ((OSMXStyleType) spawnChildFromEnterElement(clazz, 14, ___uri, ___local, ___qname, __atts));
              return ;
            }
            if (("Line" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
              Class clazz;
              if ( class$0 == null) {
                try {
                  clazz = Class.forName("edu.byu.deg.osmx.OSMXStyleType");
                } catch (ClassNotFoundException e) {
                  throw new NoClassDefFoundError(e.getMessage());
                }
                class$0 = clazz;
              } else {
                clazz = class$0;
              }
              _Style = ((OSMXStyleType) spawnChildFromEnterElement(clazz, 14, ___uri, ___local, ___qname, __atts));
              return ;
            }
            Class clazz;
            if ( class$0 == null) {
              try {
                clazz = Class.forName("edu.byu.deg.osmx.OSMXStyleType");
              } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
              }
              class$0 = clazz;
            } else {
              clazz = class$0;
            }
            _Style = ((OSMXStyleType) spawnChildFromEnterElement(clazz, 14, ___uri, ___local, ___qname, __atts));
            return ;
          // Names are compared with ==, so they match only when they are the very same String
          // instances as these literals. A Style tag in the schema's namespace becomes a StyleImpl
          // child that returns control in state 15. Any other tag ends this element's content, so
          // the machine moves to 15 and reverts to the parent.
          case  12 :
            if (("Style" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
              _Style = ((StyleImpl) spawnChildFromEnterElement((StyleImpl.class), 15, ___uri, ___local, ___qname, __atts));
              return ;
            }
            if (("Style" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
              context.pushAttributes(__atts, false);
              state = 13;
              return ;
            }
            state = 15;
            continue;
          // A content attribute found here is stored as-is by eatText1; found or not, the machine
          // advances to the Style checkpoint, state 12.
          case  9 :
            attIdx = context.getAttribute("", "content");
            if (attIdx >= 0) {
              String ___v = context.eatAttribute(attIdx);
              eatText1(___v);
              state = 12;
              continue;
            } else {
              state = 12;
              continue;
            }
          case  6 :
            attIdx = context.getAttribute("", "x");
            if (attIdx >= 0) {
              String ___v = context.eatAttribute(attIdx);
              eatText4(___v);
              state = 9;
              continue;
            } else {
              state = 9;
              continue;
            }
          case  3 :
            attIdx = context.getAttribute("", "y");
            if (attIdx >= 0) {
              String ___v = context.eatAttribute(attIdx);
              eatText3(___v);
              state = 6;
              continue;
            } else {
              state = 6;
              continue;
            }
          // Start state. For example, with x="5" and order="2" on the tag, order is parsed here, y
          // is skipped at state 3, and x is parsed at state 6.
          case  0 :
            attIdx = context.getAttribute("", "order");
            if (attIdx >= 0) {
              String ___v = context.eatAttribute(attIdx);
              eatText2(___v);
              state = 3;
              continue;
            } else {
              state = 3;
              continue;
            }
        }
        super.enterElement(___uri, ___local, ___qname, __atts);
        return ;
      }
    }

    /**
     * Content is kept exactly as received, with no whitespace processing, unlike the integer
     * attributes.
     */
    private void eatText1(String value)
        throws org.xml.sax.SAXException {
      try {
        _Content = value;
      } catch (Exception e) {
        handleParseConversionException(e);
      }
    }

    /**
     * Whitespace is collapsed before parsing, so " 12 " yields 12. has_Order is set only after
     * parseInt succeeds, so an unparsable value leaves both the flag and _Order as they were and
     * is reported through handleParseConversionException.
     */
    private void eatText2(String value)
        throws org.xml.sax.SAXException {
      try {
        _Order = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
        has_Order = true;
      } catch (Exception e) {
        handleParseConversionException(e);
      }
    }

    /**
     * Same parse as eatText2, for y: collapse whitespace, parse, and set has_Y only when parsing
     * succeeds.
     */
    private void eatText3(String value)
        throws org.xml.sax.SAXException {
      try {
        _Y = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
        has_Y = true;
      } catch (Exception e) {
        handleParseConversionException(e);
      }
    }

    /**
     * Same parse as eatText2, for x: collapse whitespace, parse, and set has_X only when parsing
     * succeeds.
     */
    private void eatText4(String value)
        throws org.xml.sax.SAXException {
      try {
        _X = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
        has_X = true;
      } catch (Exception e) {
        handleParseConversionException(e);
      }
    }

    /**
     * An end tag also drains the attribute checkpoints first, so an element with no Style child
     * still has all its attributes parsed before the machine finishes.
     */
    public void leaveElement(String ___uri, String ___local, String ___qname)
        throws org.xml.sax.SAXException {
      int attIdx;
      while (true) {
        switch (state) {
          case  15 :
            revertToParentFromLeaveElement(___uri, ___local, ___qname);
            return ;
          // The closing Style tag after the style child has returned control. It pops the
          // attributes pushed on entry, balancing the pushAttributes at state 12, and marks this
          // element finished; any other end tag falls through to the base handler.
          case  14 :
            if (("Style" == ___local)&&("http://www.deg.byu.edu/xml/osmx-1.1.xsd" == ___uri)) {
              context.popAttributes();
              state = 15;
              return ;
            }
            break;
          // An end tag reached here, with no fillColor left, is passed through a newly spawned
          // OSMXStyleType child that returns control in state 14.
          case  13 :
            attIdx = context.getAttribute("", "fillColor");
            if (attIdx >= 0) {
              context.consumeAttribute(attIdx);
              context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
              return ;
            }
            Class clazz;
            if ( class$0 == null) {
              try {
                clazz = Class.forName("edu.byu.deg.osmx.OSMXStyleType");
              } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
              }
              class$0 = clazz;
            } else {
              clazz = class$0;
            }
            _Style = ((OSMXStyleType) spawnChildFromLeaveElement(clazz, 14, ___uri, ___local, ___qname));
            return ;
          // With no Style child, the end tag closes this element itself, so the machine finishes
          // and reverts to the parent.
          case  12 :
            state = 15;
            continue;
          case  9 :
            attIdx = context.getAttribute("", "content");
            if (attIdx >= 0) {
              String ___v = context.eatAttribute(attIdx);
              eatText1(___v);
              state = 12;
              continue;
            } else {
              state = 12;
              continue;
            }
          case  6 :
            attIdx = context.getAttribute("", "x");
            if (attIdx >= 0) {
              String ___v = context.eatAttribute(attIdx);
              eatText4(___v);
              state = 9;
              continue;
            } else {
              state = 9;
              continue;
            }
          case  3 :
            attIdx = context.getAttribute("", "y");
            if (attIdx >= 0) {
              String ___v = context.eatAttribute(attIdx);
              eatText3(___v);
              state = 6;
              continue;
            } else {
              state = 6;
              continue;
            }
          case  0 :
            attIdx = context.getAttribute("", "order");
            if (attIdx >= 0) {
              String ___v = context.eatAttribute(attIdx);
              eatText2(___v);
              state = 3;
              continue;
            } else {
              state = 3;
              continue;
            }
        }
        super.leaveElement(___uri, ___local, ___qname);
        return ;
      }
    }

    /**
     * For attributes delivered as events, each checkpoint accepts only its own name and otherwise
     * skips ahead. An attribute that arrives after a later one has already been matched is
     * therefore no longer recognized and is passed to the parent once the machine reaches state
     * 15.
     */
    public void enterAttribute(String ___uri, String ___local, String ___qname)
        throws org.xml.sax.SAXException {
      while (true) {
        switch (state) {
          case  15 :
            revertToParentFromEnterAttribute(___uri, ___local, ___qname);
            return ;
          // Inside a Style element every attribute, fillColor or not, is given to a new
          // OSMXStyleType child that returns control in state 14.
          case  13 :
            if (("fillColor" == ___local)&&("" == ___uri)) {
              Class clazz;
              if ( class$0 == null) {
                try {
                  clazz = Class.forName("edu.byu.deg.osmx.OSMXStyleType");
                } catch (ClassNotFoundException e) {
                  throw new NoClassDefFoundError(e.getMessage());
                }
                class$0 = clazz;
              } else {
                clazz = class$0;
              }
              _Style = ((OSMXStyleType) spawnChildFromEnterAttribute(clazz, 14, ___uri, ___local, ___qname));
              return ;
            }
            Class clazz;
            if ( class$0 == null) {
              try {
                clazz = Class.forName("edu.byu.deg.osmx.OSMXStyleType");
              } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
              }
              class$0 = clazz;
            } else {
              clazz = class$0;
            }
            _Style = ((OSMXStyleType) spawnChildFromEnterAttribute(clazz, 14, ___uri, ___local, ___qname));
            return ;
          case  12 :
            state = 15;
            continue;
          // A content attribute moves to state 10 to await its text; any other name skips ahead to
          // the Style checkpoint.
          case  9 :
            if (("content" == ___local)&&("" == ___uri)) {
              state = 10;
              return ;
            } else {
              state = 12;
              continue;
            }
          case  6 :
            if (("x" == ___local)&&("" == ___uri)) {
              state = 7;
              return ;
            } else {
              state = 9;
              continue;
            }
          case  3 :
            if (("y" == ___local)&&("" == ___uri)) {
              state = 4;
              return ;
            } else {
              state = 6;
              continue;
            }
          // Example: with attributes arriving as y and then order, y does not match in state 0, so
          // the machine skips to 3 and enters y at 4. The later order, arriving in state 6, skips
          // through 9, 12 and 15 and goes to the parent.
          case  0 :
            if (("order" == ___local)&&("" == ___uri)) {
              state = 1;
              return ;
            } else {
              state = 3;
              continue;
            }
        }
        super.enterAttribute(___uri, ___local, ___qname);
        return ;
      }
    }

    /**
     * States 2, 5, 8 and 11 accept the end of the attribute whose text was just read and move to
     * the next checkpoint; an end for any other name breaks out to the base handler. Checkpoint
     * states drain attributes as in enterElement.
     */
    public void leaveAttribute(String ___uri, String ___local, String ___qname)
        throws org.xml.sax.SAXException {
      int attIdx;
      while (true) {
        switch (state) {
          case  15 :
            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
            return ;
          // As in the other handlers, a remaining fillColor is consumed and the event re-sent
          // first; otherwise a new OSMXStyleType child takes the event and returns control in
          // state 14.
          case  13 :
            attIdx = context.getAttribute("", "fillColor");
            if (attIdx >= 0) {
              context.consumeAttribute(attIdx);
              context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
              return ;
            }
            Class clazz;
            if ( class$0 == null) {
              try {
                clazz = Class.forName("edu.byu.deg.osmx.OSMXStyleType");
              } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
              }
              class$0 = clazz;
            } else {
              clazz = class$0;
            }
            _Style = ((OSMXStyleType) spawnChildFromLeaveAttribute(clazz, 14, ___uri, ___local, ___qname));
            return ;
          case  12 :
            state = 15;
            continue;
          case  11 :
            if (("content" == ___local)&&("" == ___uri)) {
              state = 12;
              return ;
            }
            break;
          case  9 :
            attIdx = context.getAttribute("", "content");
            if (attIdx >= 0) {
              String ___v = context.eatAttribute(attIdx);
              eatText1(___v);
              state = 12;
              continue;
            } else {
              state = 12;
              continue;
            }
          case  8 :
            if (("x" == ___local)&&("" == ___uri)) {
              state = 9;
              return ;
            }
            break;
          case  6 :
            attIdx = context.getAttribute("", "x");
            if (attIdx >= 0) {
              String ___v = context.eatAttribute(attIdx);
              eatText4(___v);
              state = 9;
              continue;
            } else {
              state = 9;
              continue;
            }
          case  5 :
            if (("y" == ___local)&&("" == ___uri)) {
              state = 6;
              return ;
            }
            break;
          case  3 :
            attIdx = context.getAttribute("", "y");
            if (attIdx >= 0) {
              String ___v = context.eatAttribute(attIdx);
              eatText3(___v);
              state = 6;
              continue;
            } else {
              state = 6;
              continue;
            }
          // Example: after the text of order="7" was parsed in state 1 the machine is in 2, and
          // the matching end moves it to the y checkpoint at 3.
          case  2 :
            if (("order" == ___local)&&("" == ___uri)) {
              state = 3;
              return ;
            }
            break;
          case  0 :
            attIdx = context.getAttribute("", "order");
            if (attIdx >= 0) {
              String ___v = context.eatAttribute(attIdx);
              eatText2(___v);
              state = 3;
              continue;
            } else {
              state = 3;
              continue;
            }
        }
        super.leaveAttribute(___uri, ___local, ___qname);
        return ;
      }
    }

    /**
     * Text in states 1, 4, 7 and 10 is the value of the attribute just entered; the matching
     * eatText method parses it, and the machine moves to that attribute's waiting-for-end state. A
     * RuntimeException from any step, including one raised while handing text to a child or to the
     * parent, is reported through handleUnexpectedTextException.
     */
    public void handleText(String value)
        throws org.xml.sax.SAXException {
      try {
        int attIdx;
        while (true) {
          switch (state) {
            case  15 :
              revertToParentFromText(value);
              return ;
            // Text inside the Style element goes the same way as the other events: to a remaining
            // fillColor attribute if there is one, otherwise to a new OSMXStyleType child.
            case  13 :
              attIdx = context.getAttribute("", "fillColor");
              if (attIdx >= 0) {
                context.consumeAttribute(attIdx);
                context.getCurrentHandler().text(value);
                return ;
              }
              Class clazz;
              if ( class$0 == null) {
                try {
                  clazz = Class.forName("edu.byu.deg.osmx.OSMXStyleType");
                } catch (ClassNotFoundException e) {
                  throw new NoClassDefFoundError(e.getMessage());
                }
                class$0 = clazz;
              } else {
                clazz = class$0;
              }
              _Style = ((OSMXStyleType) spawnChildFromText(clazz, 14, value));
              return ;
            case  12 :
              state = 15;
              continue;
            case  10 :
              eatText1(value);
              state = 11;
              return ;
            case  9 :
              attIdx = context.getAttribute("", "content");
              if (attIdx >= 0) {
                String ___v = context.eatAttribute(attIdx);
                eatText1(___v);
                state = 12;
                continue;
              } else {
                state = 12;
                continue;
              }
            case  7 :
              eatText4(value);
              state = 8;
              return ;
            case  6 :
              attIdx = context.getAttribute("", "x");
              if (attIdx >= 0) {
                String ___v = context.eatAttribute(attIdx);
                eatText4(___v);
                state = 9;
                continue;
              } else {
                state = 9;
                continue;
              }
            case  4 :
              eatText3(value);
              state = 5;
              return ;
            case  3 :
              attIdx = context.getAttribute("", "y");
              if (attIdx >= 0) {
                String ___v = context.eatAttribute(attIdx);
                eatText3(___v);
                state = 6;
                continue;
              } else {
                state = 6;
                continue;
              }
            // The order value text: eatText2 parses it, then state 2 waits for leaveAttribute to
            // close the order attribute.
            case  1 :
              eatText2(value);
              state = 2;
              return ;
            case  0 :
              attIdx = context.getAttribute("", "order");
              if (attIdx >= 0) {
                String ___v = context.eatAttribute(attIdx);
                eatText2(___v);
                state = 3;
                continue;
              } else {
                state = 3;
                continue;
              }
          }
          // Reached only when no case matched, for example text in state 2 or 14. Unlike the other
          // handlers this one does not call the base class, so the text is dropped.
          return ;
        }
      } catch (RuntimeException e) {
        handleUnexpectedTextException(value, e);
      }
    }

  }

}
