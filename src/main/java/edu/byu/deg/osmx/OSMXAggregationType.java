/*
 * Extends the generated aggregation binding so that it keeps position listeners and reports a
 * position only when both coordinates are set.
 */
package edu.byu.deg.osmx;

import edu.byu.deg.osmx.binding.StyleType;
import edu.byu.deg.osmx.binding.impl.AggregationTypeImpl;

import java.util.ArrayList;
import java.util.List;

public class OSMXAggregationType extends AggregationTypeImpl implements StyledElement, PositionedElement {
	
	protected List <PositionListener> positionListeners;
	
	public OSMXAggregationType() {
		super();
		positionListeners = new ArrayList <PositionListener> ();
	}

	/**
	 * The parent is stored and this element is added to the parent document before the parent
	 * connection, child connection and style are reparented to it.
	 */
	@Override
	void setParent(OSMXElement parent) {
    this.parent = parent;
    addToParentDocument();
    setAsParentOf((OSMXElement)getParentConnection());
    setAsParentOf(getChildConnection());
    setAsParentOf((OSMXElement)getStyle());
	}

	// Style changes are ignored for aggregations
	@Override
	public void setStyle(StyleType value) {		
	}
	
  public void addPositionListener(PositionListener pl) {
    positionListeners.add(pl);
  }
  
  public void removePositionListener(PositionListener pl) {
  	positionListeners.remove(pl);
  }
	
	/**
	 * Returns true only when both x and y are set; either one alone gives false.
	 */
	public boolean isSetPosition() {
  	if (isSetX() && isSetY()) {
  		return true;
  	} else {
  		return false;
  	}
  }  

}
