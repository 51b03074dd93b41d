package edu.byu.deg.osmx;

import edu.byu.deg.osmx.binding.ObjectFactory;
import edu.byu.deg.osmx.binding.TypeSpecification;
import edu.byu.deg.osmx.binding.impl.ParameterTypeImpl;

import javax.xml.bind.JAXBException;

/**
 * A parameter with a name, an optional decorator and a type specification. The constructor makes
 * sure the type is present.
 */
public class OSMXParameterType extends ParameterTypeImpl implements KeywordListOwner {

  public static final String NAME_PROPERTY = "name";
  public static final String DECORATOR_PROPERTY = "decorator";

  /**
   * Construct and empty OSMXParameterType
   */
  public OSMXParameterType() {
    super();
    //
    // Make sure the type exists
    //
    if (this.getType() == null) {
      // On failure the trace is printed and the type stays null, which toString tolerates.
      try {
        this.setType(this.createTypeSpecification());
      }
      catch (JAXBException jaxbe) {
        jaxbe.printStackTrace();
      }
    }
  }

  /**
   * Create a TypeSpecification
   * @return a TypeSpecification
   */
  private TypeSpecification createTypeSpecification() throws JAXBException {
    ObjectFactory factory;
    //
    // Get the object Factory
    //
    OSMXDocument doc = this.getParentDocument();
    // Falls back to a new ObjectFactory when not attached to a document.
    if (doc != null) {
      factory = doc.getObjectFactory();
    }
    else {
      factory = new ObjectFactory();
    }
    //
    // Create a type specification
    //
    return factory.createTypeSpecification();
  }

  /**
   * Get the String representation
   * @return a string representation of the parameter
   */
  public String toString() {
    return this.toString(this.getName());
  }

  /**
   * Get a String representation given a name
   * @param altName the name of the parameter to be used
   * @return the formatted parameter string
   */
  public String toString(String altName) {
    String decor = this.getDecorator();
    TypeSpecification ts = this.getType();
    String type = null;
    if (ts != null) {
      type = ts.toString();
    }

    // Example: decorator "final", name "x" and a type whose text is "int" give "final x: int". An
    // empty decorator or empty type text is left out.
    String result = altName;
    if ((decor != null) && (decor.length() > 0)) {
      result = decor + " " + result;
    }
    if ((type != null) && (type.length() > 0)) {
      result += ": " + type;
    }

    return result;
  }

  /**
   * Provide a way to specify the name of the parameter
   * @param value the new name of the parameter
   */
  public void setName(String value) {
    String oldVal = this.getName();
    // value must not be null, since new String rejects it. An unchanged name fires no event.
    String newVal = new String(value);
    if (!newVal.equals(oldVal)) {
      super.setName(value);
      this.firePropertyChange(NAME_PROPERTY, oldVal, value);
    }
  }

  /**
   * Provide a way to specify the decorator of the parameter
   * @param value the new decorator of the parameter
   */
  public void setDecorator(String value) {
    String oldVal = this.getDecorator();
    // Same rule as setName: null is rejected, and an unchanged decorator fires no event.
    String newVal = new String(value);
    if (!newVal.equals(oldVal)) {
      super.setDecorator(value);
      this.firePropertyChange(DECORATOR_PROPERTY, oldVal, value);
    }
  }

  /**
   * Set the parent element of this type and make this element the
   * parent of the type and keywordPhrase associated with this
   * parameter (if they are set.)
   * @param elem the new parent element value
   */
  void setParent(OSMXElement elem) {
    //
    // Set the parent
    //
    this.parent = elem;
    //
    // make sure we know about ourself
    //
    this.addToParentDocument();
    //
    // Make the type element the child of this element
    //
    this.<OSMXElement>setAsParentOf((OSMXElement) this.getType());
    //
    // make all of keyword phrase pieces already added be children of this element
    //
    this.<OSMXElement>setAsParentOf(this.getInnerList(this.getKeywordPhrase()));
  }

  /**
   * Set the type specification on this element
   * @param value the new type specification
   */
  public void setType(TypeSpecification value) {
    // The old type is detached and the new one adopted before the bound value changes.
    this.<OSMXElement>replaceChild((OSMXElement) this.getType(), (OSMXElement) value);
    super.setType(value);
  }
}
