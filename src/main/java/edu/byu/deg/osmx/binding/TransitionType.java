/*
 * Describes a transition element. It has a String trigger and action, a hasAction flag, an
 * identifier held as PositionedText, a raw list from getRTC, an optional linked OSMType, a style,
 * int layout values, and flags for high level, collapsed and centered. The id comes from
 * ModelElement, and every property uses the group of get, set, isSet and unset.
 */
package edu.byu.deg.osmx.binding;

import java.util.List;

public interface TransitionType
    extends ModelElement
{

    /**
     * The trigger is a free String, so the interface puts no format on what may start the
     * transition.
     */
    public abstract String getTrigger();

    public abstract void setTrigger(String trigger);

    public abstract boolean isSetTrigger();

    public abstract void unsetTrigger();

    /**
     * The action String and the hasAction flag are separate properties, and the interface declares
     * no relation between them. A transition can therefore report an action text and a false
     * hasAction at the same time, unless the caller keeps the two in step.
     */
    public abstract String getAction();

    public abstract void setAction(String action);

    public abstract boolean isSetAction();

    public abstract void unsetAction();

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

    /**
     * The identifier is PositionedText, the same type ObjectType uses for its name. Unlike
     * StateType, this interface has no String name property.
     */
    public abstract PositionedText getIdentifier();

    public abstract void setIdentifier(PositionedText identifier);

    public abstract boolean isSetIdentifier();

    public abstract void unsetIdentifier();

    public abstract boolean isCollapsed();

    public abstract void setCollapsed(boolean collapsed);

    public abstract boolean isSetCollapsed();

    public abstract void unsetCollapsed();

    public abstract OSMType getOSM();

    public abstract void setOSM(OSMType osm);

    public abstract boolean isSetOSM();

    public abstract void unsetOSM();

    /**
     * getRTC returns a raw List with no setter, unlike the single RealTimeConstraintType on
     * StateType. isSetRTC and unsetRTC act on the list as a whole.
     */
    public abstract List getRTC();

    public abstract boolean isSetRTC();

    public abstract void unsetRTC();

    public abstract int getWidth();

    public abstract void setWidth(int width);

    public abstract boolean isSetWidth();

    public abstract void unsetWidth();

    public abstract int getY();

    public abstract void setY(int y);

    public abstract boolean isSetY();

    public abstract void unsetY();

    public abstract boolean isCentered();

    public abstract void setCentered(boolean centered);

    public abstract boolean isSetCentered();

    public abstract void unsetCentered();

    public abstract int getX();

    public abstract void setX(int x);

    public abstract boolean isSetX();

    public abstract void unsetX();

    /**
     * isHasAction returns a primitive boolean, so isSetHasAction is needed to tell an explicit
     * false from an unset flag.
     */
    public abstract boolean isHasAction();

    public abstract void setHasAction(boolean hasAction);

    public abstract boolean isSetHasAction();

    public abstract void unsetHasAction();
}
