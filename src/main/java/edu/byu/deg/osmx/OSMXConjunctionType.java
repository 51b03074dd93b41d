/*
 * Wraps a generated conjunction binding so that it joins the element tree and reports its changes.
 * setParent records the owner, registers this element with the owning document and reparents the
 * connection, style and name children. setStyle moves one shared listener from the old style to
 * the new one, so edits inside the style are re-fired as "style" changes of this element. The
 * order and coordinate setters store the value first and then tell each position listener, in
 * registration order.
 */
package edu.byu.deg.osmx;

import edu.byu.deg.osmx.binding.PositionedText;
import edu.byu.deg.osmx.binding.StyleType;
import edu.byu.deg.osmx.binding.impl.ConjunctionTypeImpl;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class OSMXConjunctionType extends ConjunctionTypeImpl 
        implements StyledElement, PositionedElement
{
    /**
     * Created on the first style set and then reused, so the same instance can be removed from an
     * old style and added to a new one.
     */
    protected PropertyChangeListener styleListener;

    protected List positionListeners = new ArrayList();

    protected Set workingInstance = new HashSet();



    public OSMXConjunctionType()
    {
        super();
        styleListener = null;
    }

    void setParent(OSMXElement elem)
    {
        parent = elem;
        addToParentDocument();
        setAsParentOf(getConjunctionConnection());
        setAsParentOf((OSMXElement)getStyle());

        setAsParentOf((OSMXElement)getName());
    }

    public void setStyle(StyleType value)
    {
        StyleType oldVal = getStyle();
        // Detach from the outgoing style first; otherwise its later edits would still be reported
        // by this element.
        if (oldVal instanceof OSMXStyleType && styleListener != null)
        {
            ((OSMXStyleType)oldVal).removePropertyChangeListener(styleListener);
        }
        // Reparenting must come before super.setStyle replaces the stored value, because getStyle
        // still returns the old child at this point.
        replaceChild((OSMXElement)getStyle(), (OSMXElement)value);

        super.setStyle(value);

        if (value instanceof OSMXStyleType)
        {
            if (styleListener == null)
            {
                styleListener = new PropertyChangeListener()
                {
                    public void propertyChange(PropertyChangeEvent evt)
                    {
                        OSMXConjunctionType.this.firePropertyChange("style",
                                evt.getOldValue(), evt.getNewValue());
                    }
                };
            }

            ((OSMXStyleType)value).addPropertyChangeListener(styleListener);
        }

        firePropertyChange("style", oldVal, value);
    }

    public void setName(PositionedText value)
    {
        replaceChild((OSMXElement)getName(), (OSMXElement)value);

        super.setName(value);
    }


    public void addPositionListener(PositionListener pl)
    {
	System.out.println("AddedListState" + pl);
        positionListeners.add(pl);
    }

    public boolean isSetPosition()
    {
	// A position counts as set only when both coordinates are set; x alone gives false.
	if(isSetX() && isSetY())
	    return true;
	return false;
    }

    public void removePositionListener(PositionListener pl)
    {
        positionListeners.remove(pl);
    }
    
    public void setOrder(int value)
    {   
        super.setOrder(value);
        
        // Listeners can read the new order from this element, because the superclass has already
        // stored it.
        for (Iterator i = positionListeners.iterator(); i.hasNext(); )
        {
            PositionListener pl = (PositionListener) i.next();
            pl.updateOrder(this, value);
        }
    }
    
    public void setX(int value)
    {
        super.setX(value);

        for (Iterator i = positionListeners.iterator(); i.hasNext(); )
        {
            PositionListener pl = (PositionListener) i.next();
            pl.updateX(this, value);
        }
    }
    
    public void setY(int value)
    {
        super.setY(value);

        for (Iterator i = positionListeners.iterator(); i.hasNext(); )
        {
            PositionListener pl = (PositionListener) i.next();
            pl.updateY(this, value);
        }
    }
}
