/*
 * Declares the accessor contract for a relationship set element of the model, extending
 * ModelElement with display flags, layout numbers, a name, style and owning OSM. Each
 * single-valued property comes as four methods: a getter, a setter, an isSet query and an unset
 * call. The two list-valued properties, relationship set connections and co-occurrence
 * constraints, have only a getter with isSet and unset, and no setter.
 */
package edu.byu.deg.osmx.binding;

import java.util.List;

public interface RelationshipSetType extends ModelElement{
	public boolean isShowDiamond();

	public void setShowDiamond(boolean value);

	public boolean isSetShowDiamond();

	public void unsetShowDiamond();

	public boolean isRightArrow();

	public void setRightArrow(boolean value);

	public boolean isSetRightArrow();

	public void unsetRightArrow();

	public boolean isHighLevel();

	public void setHighLevel(boolean value);

	public boolean isSetHighLevel();

	public void unsetHighLevel();

	public StyleType getStyle();

	public void setStyle(StyleType value);

	public boolean isSetStyle();

	public void unsetStyle();

	public boolean isLeftArrow();

	public void setLeftArrow(boolean value);

	public boolean isSetLeftArrow();

	public void unsetLeftArrow();

	public OSMType getOSM();

	public void setOSM(OSMType value);

	public boolean isSetOSM();

	public void unsetOSM();

	/**
	 * Width, Order, Y and X are primitive ints with no null value, so an isSet query is how this
	 * interface tells zero apart from no value.
	 */
	public int getWidth();

	public void setWidth(int value);

	public boolean isSetWidth();

	public void unsetWidth();

	public int getOrder();

	public void setOrder(int value);

	public boolean isSetOrder();

	public void unsetOrder();

	public int getY();

	public void setY(int value);

	public boolean isSetY();

	public void unsetY();

	/**
	 * Returns a raw List with no element type, so callers must cast its entries.
	 */
	public List getRelSetConnection();

	public boolean isSetRelSetConnection();

	public void unsetRelSetConnection();

	public PositionedText getName();

	public void setName(PositionedText value);

	public boolean isSetName();

	public void unsetName();

	public List getCoOccurrenceConstraint();

	public boolean isSetCoOccurrenceConstraint();

	public void unsetCoOccurrenceConstraint();

	public String getUri();

	public void setUri(String value);

	public boolean isSetUri();

	public void unsetUri();

	public int getX();

	public void setX(int value);

	public boolean isSetX();

	public void unsetX();

	public boolean isCollapsed();

	public void setCollapsed(boolean value);

	public boolean isSetCollapsed();

	public void unsetCollapsed();
}
