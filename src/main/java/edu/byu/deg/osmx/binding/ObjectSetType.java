/*
 * Describes an object set element. It has String name, uri, object-set-object and
 * cardinality-constraint properties, an optional DataFrameType, an optional linked OSMType, a
 * StyleType, several int layout values and a group of boolean flags. Every property follows the
 * pattern of get, set, isSet and unset, and the id comes from ModelElement.
 */
package edu.byu.deg.osmx.binding;

public interface ObjectSetType
    extends ModelElement
{

    /**
     * For each boolean flag here, such as high level, primary, read-only, collapsed, sequence,
     * lexical and centered, the getter returns a primitive. So false can mean a stored false or
     * nothing stored, and only the paired isSet method tells them apart.
     */
    public abstract boolean isHighLevel();

    public abstract void setHighLevel(boolean highLevel);

    public abstract boolean isSetHighLevel();

    public abstract void unsetHighLevel();

    public abstract StyleType getStyle();

    public abstract void setStyle(StyleType style);

    public abstract boolean isSetStyle();

    public abstract void unsetStyle();

    public abstract int getOrder();

    public abstract void setOrder(int order);

    public abstract boolean isSetOrder();

    public abstract void unsetOrder();

    public abstract int getHeight();

    public abstract void setHeight(int height);

    public abstract boolean isSetHeight();

    public abstract void unsetHeight();

    public abstract boolean isPrimary();

    public abstract void setPrimary(boolean primary);

    public abstract boolean isSetPrimary();

    public abstract void unsetPrimary();

    public abstract boolean isReadOnly();

    public abstract void setReadOnly(boolean readOnly);

    public abstract boolean isSetReadOnly();

    public abstract void unsetReadOnly();

    public abstract String getObjectSetObject();

    public abstract void setObjectSetObject(String objectSetObject);

    public abstract boolean isSetObjectSetObject();

    public abstract void unsetObjectSetObject();

    public abstract String getUri();

    public abstract void setUri(String uri);

    public abstract boolean isSetUri();

    public abstract void unsetUri();

    /**
     * This cardinality constraint is a String, while CoOccurrenceConstraintType holds its own as
     * Serializable. Values therefore do not pass between the two without conversion.
     */
    public abstract String getCardinalityConstraint();

    public abstract void setCardinalityConstraint(String cardinalityConstraint);

    public abstract boolean isSetCardinalityConstraint();

    public abstract void unsetCardinalityConstraint();

    public abstract boolean isCollapsed();

    public abstract void setCollapsed(boolean collapsed);

    public abstract boolean isSetCollapsed();

    public abstract void unsetCollapsed();

    /**
     * The interface gives no guarantee that a data frame is present. isSetDataFrame reports
     * whether one is stored, so check it before relying on getDataFrame.
     */
    public abstract DataFrameType getDataFrame();

    public abstract void setDataFrame(DataFrameType dataFrame);

    public abstract boolean isSetDataFrame();

    public abstract void unsetDataFrame();

    public abstract boolean isSequence();

    public abstract void setSequence(boolean sequence);

    public abstract boolean isSetSequence();

    public abstract void unsetSequence();

    /**
     * The linked OSMType has its own getAllModelElements list, so an object set can carry a whole
     * collection of model elements inside it.
     */
    public abstract OSMType getOSM();

    public abstract void setOSM(OSMType osm);

    public abstract boolean isSetOSM();

    public abstract void unsetOSM();

    /**
     * Width, height and order are primitive ints, so a stored zero and an absent value differ only
     * through isSetWidth, isSetHeight and isSetOrder.
     */
    public abstract int getWidth();

    public abstract void setWidth(int width);

    public abstract boolean isSetWidth();

    public abstract void unsetWidth();

    public abstract int getY();

    public abstract void setY(int y);

    public abstract boolean isSetY();

    public abstract void unsetY();

    public abstract boolean isLexical();

    public abstract void setLexical(boolean lexical);

    public abstract boolean isSetLexical();

    public abstract void unsetLexical();

    public abstract String getName();

    public abstract void setName(String name);

    public abstract boolean isSetName();

    public abstract void unsetName();

    public abstract boolean isCentered();

    public abstract void setCentered(boolean centered);

    public abstract boolean isSetCentered();

    public abstract void unsetCentered();

    public abstract int getX();

    public abstract void setX(int x);

    public abstract boolean isSetX();

    public abstract void unsetX();
}
