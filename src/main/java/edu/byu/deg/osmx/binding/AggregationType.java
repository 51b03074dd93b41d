package edu.byu.deg.osmx.binding;

import java.util.List;

/**
 * An interface representing an Aggregation aggregation relationship element, which is a special relationship
 * between Object Sets.
 */
public interface AggregationType extends ModelElement{
	/**
	 * Order, x and y are primitive ints, so the isSet methods are the only way to tell an absent
	 * value from zero.
	 */
	public int getOrder();

	public void setOrder(int value);

	public boolean isSetOrder();

	public void unsetOrder();

	public int getY();

	public void setY(int value);

	public boolean isSetY();

	public void unsetY();

	public List getRelSetConnection();

	public boolean isSetRelSetConnection();

	public void unsetRelSetConnection();

	public int getX();

	public void setX(int value);

	public boolean isSetX();

	public void unsetX();

	/**
	 * The connection to the parent (whole) object set. The child (part) connections are in an
	 * untyped list with no setter.
	 */
	public ParentRelSetConnection getParentConnection();

	public void setParentConnection(ParentRelSetConnection value);

	public boolean isSetParentConnection();

	public void unsetParentConnection();

	public List getChildConnection();

	public boolean isSetChildConnection();

	public void unsetChildConnection();

	public StyleType getStyle();

	public void setStyle(StyleType value);

	public boolean isSetStyle();

	public void unsetStyle();
}
