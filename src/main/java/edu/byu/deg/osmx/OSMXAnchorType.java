/*
 * Extends the generated anchor binding so that each change to x, y or order is passed on to every
 * registered PositionListener. The superclass setter runs first and listeners are called in
 * registration order, so each listener sees the stored value. A listener added twice is called
 * twice, and removal takes out one registration at a time.
 */
package edu.byu.deg.osmx;

import edu.byu.deg.osmx.binding.impl.AnchorTypeImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OSMXAnchorType extends AnchorTypeImpl implements PositionedElement {

	protected List positionListeners;
	
	public OSMXAnchorType() {
		super();
		positionListeners = new ArrayList ();		
	}

  public void addPositionListener(PositionListener pl) {
    positionListeners.add(pl);
  }
  
  public void removePositionListener(PositionListener pl) {
  	positionListeners.remove(pl);
  }
  	
	public void setX(int value) {
		super.setX(value);
    // Each listener gets this anchor and the new value, so a connection holding several anchors
    // can tell which one moved.
    for (Iterator i = positionListeners.iterator();i.hasNext();) {
      PositionListener pl = (PositionListener)i.next();
      pl.updateX(this, value);
    }		
	}

	public void setY(int value) {
		super.setY(value);
    for (Iterator i = positionListeners.iterator();i.hasNext();) {
      PositionListener pl = (PositionListener)i.next();
      pl.updateY(this, value);
    }		
	}

	public void setOrder(int value) {
		super.setOrder(value);
    for (Iterator i = positionListeners.iterator();i.hasNext();) {
      PositionListener pl = (PositionListener)i.next();
      pl.updateOrder(this, value);
    }		
	}

  /**
   * True only when both coordinates are set, the same rule the aggregation type uses.
   */
  public boolean isSetPosition() {
  	if (isSetX() && isSetY()) {
  		return true;
  	} else {
  		return false;
  	}
  }    
	
}
