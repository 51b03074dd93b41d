/*
 * Describes a single object element. It has a String value, a String reference to its object set,
 * a name held as PositionedText, a confidence tag, a location, and an order plus other int values.
 * The id comes from ModelElement.
 */
package edu.byu.deg.osmx.binding;

public interface ObjectType
    extends ModelElement
{

    public abstract String getValue();

    public abstract void setValue(String value);

    public abstract boolean isSetValue();

    public abstract void unsetValue();

    /**
     * The owning object set is held as a String, not as an ObjectSetType reference, so nothing in
     * the type system checks that it names an existing set.
     */
    public abstract String getObjectSet();

    public abstract void setObjectSet(String objectSet);

    public abstract boolean isSetObjectSet();

    public abstract void unsetObjectSet();

    public abstract int getOrder();

    public abstract void setOrder(int order);

    public abstract boolean isSetOrder();

    public abstract void unsetOrder();

    public abstract int getY();

    public abstract void setY(int y);

    public abstract boolean isSetY();

    public abstract void unsetY();

    /**
     * The name here is a PositionedText object, while ObjectSetType and StateType hold their names
     * as plain Strings.
     */
    public abstract PositionedText getName();

    public abstract void setName(PositionedText name);

    public abstract boolean isSetName();

    public abstract void unsetName();

    /**
     * The confidence tag is a free String, so the interface fixes no scale or set of values for
     * it.
     */
    public abstract String getConfidenceTag();

    public abstract void setConfidenceTag(String confidenceTag);

    public abstract boolean isSetConfidenceTag();

    public abstract void unsetConfidenceTag();

    public abstract String getLocation();

    public abstract void setLocation(String location);

    public abstract boolean isSetLocation();

    public abstract void unsetLocation();

    public abstract int getX();

    public abstract void setX(int x);

    public abstract boolean isSetX();

    public abstract void unsetX();
}
