/*
 * Describes a state element. It has a String name, a StyleType, int layout values, flags for high
 * level, centered and collapsed, an optional linked OSMType and a single RealTimeConstraintType,
 * with the id from ModelElement. ObjectSetType and TransitionType declare many of the same layout
 * and flag properties, but no shared interface holds them. Code working across these element types
 * must therefore address each one separately.
 */
package edu.byu.deg.osmx.binding;

public interface StateType
    extends ModelElement
{

    /**
     * isHighLevel, isCentered and isCollapsed return primitive booleans. Their isSet partners are
     * the only way to tell a stored false from an absent flag.
     */
    public abstract boolean isHighLevel();

    public abstract void setHighLevel(boolean highLevel);

    public abstract boolean isSetHighLevel();

    public abstract void unsetHighLevel();

    public abstract StyleType getStyle();

    public abstract void setStyle(StyleType style);

    public abstract boolean isSetStyle();

    public abstract void unsetStyle();

    /**
     * The linked OSMType can hold its own list of model elements, so a state can contain a further
     * set of elements.
     */
    public abstract OSMType getOSM();

    public abstract void setOSM(OSMType osm);

    public abstract boolean isSetOSM();

    public abstract void unsetOSM();

    /**
     * A state holds one RealTimeConstraintType through a getter and setter pair. TransitionType
     * instead exposes its constraints as a raw List with no setter, so the two are read in
     * different ways.
     */
    public abstract RealTimeConstraintType getRTC();

    public abstract void setRTC(RealTimeConstraintType rtc);

    public abstract boolean isSetRTC();

    public abstract void unsetRTC();

    public abstract int getWidth();

    public abstract void setWidth(int width);

    public abstract boolean isSetWidth();

    public abstract void unsetWidth();

    public abstract int getOrder();

    public abstract void setOrder(int order);

    public abstract boolean isSetOrder();

    public abstract void unsetOrder();

    public abstract int getHeight();

    public abstract void setHeight(int height);

    public abstract boolean isSetHeight();

    public abstract void unsetHeight();

    public abstract int getY();

    public abstract void setY(int y);

    public abstract boolean isSetY();

    public abstract void unsetY();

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

    public abstract boolean isCollapsed();

    public abstract void setCollapsed(boolean collapsed);

    public abstract boolean isSetCollapsed();

    public abstract void unsetCollapsed();
}
