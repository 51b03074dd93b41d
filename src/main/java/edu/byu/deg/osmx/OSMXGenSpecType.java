/*
 * Generalization-specialization element. The string constants name the kinds of constraint.
 * setParent registers the element with the document and reparents its generalization and
 * specialization connections and its style, and the element keeps a list of position listeners.
 */
package edu.byu.deg.osmx;

import edu.byu.deg.osmx.binding.StyleType;
import edu.byu.deg.osmx.binding.impl.GenSpecTypeImpl;

import java.util.ArrayList;
import java.util.List;

public class OSMXGenSpecType extends GenSpecTypeImpl
        implements StyledElement, PositionedElement
{
    /**
     * setGenSpecConstraint takes any string and does not check it against these constants.
     */
    public static final String UNION_TYPE = "UNION";

    public static final String MUTEX_TYPE = "MUTEX";

    public static final String INTERSECTION_TYPE = "INTERSECTION";

    public static final String PARTITION_TYPE = "PARTITION";

    public static final String NONE_TYPE = "NONE";

    public static final String CONSTRAINT_PROPERTY = "genSpecConstraint";

    protected List positionListeners = new ArrayList();


    public void addPositionListener(PositionListener pl)
    {
        positionListeners.add(pl);
    }

    public void removePositionListener(PositionListener pl)
    {
        positionListeners.remove(pl);
    }

    void setParent(OSMXElement elem)
    {
        parent = elem;
        addToParentDocument();
        setAsParentOf(getGenConnection());
        setAsParentOf(getSpecConnection());
        setAsParentOf((OSMXElement)getStyle());
    }

    public boolean isSetPosition()
    {
	// True only when both x and y are set.
	if(isSetX() && isSetY())
	    return true;
	return false;
    }

    public void setStyle(StyleType value)
    {
        // Reparents the old and new style objects; unlike OSMXConjunctionType, it attaches no
        // listener and fires no style change.
        replaceChild((OSMXElement)getStyle(), (OSMXElement) value);
        super.setStyle(value);
    }
    
    public void setGenSpecConstraint(String value)
    {
        String oldVal = getGenSpecConstraint();
        
        super.setGenSpecConstraint(value);
        
        firePropertyChange(CONSTRAINT_PROPERTY, oldVal, value);
    }
    
    public void unsetGenSpecConstraint()
    {
        String oldVal = getGenSpecConstraint();
        
	super.unsetGenSpecConstraint();
        
        // Reports the removal as a change to null under the same property name the setter uses.
        firePropertyChange(CONSTRAINT_PROPERTY, oldVal, null);
    }
}
