/*
 * Extends the generated transition binding so its child elements stay attached to it and its
 * position can be observed. Setting the style, identifier or OSM passes the old and new child to
 * replaceChild before the superclass stores the value. setParent passes the new parenting down to
 * the RTC, style, identifier and OSM. Position listeners are called after each setX or setY stores
 * its coordinate.
 */
package edu.byu.deg.osmx;

import edu.byu.deg.osmx.binding.DataFrameType;
import edu.byu.deg.osmx.binding.OSMType;
import edu.byu.deg.osmx.binding.PositionedText;
import edu.byu.deg.osmx.binding.StyleType;
import edu.byu.deg.osmx.binding.impl.TransitionTypeImpl;

import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * A transition that keeps its child elements parented and
 * notifies position listeners when its position changes.
 */
public class OSMXTransitionType extends TransitionTypeImpl implements StyledElement,
        TextAlignableElement, ModelContainer, PositionedElement, ScalableElement {

    /**
     * Registered position listeners in the order added; the list allows duplicates, and
     * removePositionListener drops only the first matching entry.
     */
    protected List positionListeners = new ArrayList();
    protected PropertyChangeListener styleListener;

    private DataFrameType suppressedDataFrame;

    protected Set relSetConnections = new HashSet();
    protected Set genConnections = new HashSet();
    protected Set specConnections = new HashSet();
    protected Set workingInstance = new HashSet();

    /**
     * Sets the parent for this transition and its RTC, style, identifier and OSM.
     *
     * @param elem The parent of this element.
     */
    void setParent(OSMXElement elem) {
        parent = elem;
        addToParentDocument();
        setAsParentOf(getRTC());
        setAsParentOf((OSMXElement) getStyle());
        setAsParentOf((OSMXElement) getIdentifier());
        setAsParentOf((OSMXElement) getOSM());
    }

    public void setStyle(StyleType value) {
        // Must run before super.setStyle, because getStyle still returns the outgoing child here;
        // in the other order the new value would be passed as both old and new child.
        replaceChild((OSMXElement) getStyle(), (OSMXElement) value);
        super.setStyle(value);
    }

    public void setIdentifier(PositionedText value) {
        replaceChild((OSMXElement) getIdentifier(), (OSMXElement) value);
        super.setIdentifier(value);
    }

    public void setOSM(OSMType value) {
        replaceChild((OSMXElement) getOSM(), (OSMXElement) value);
        super.setOSM(value);
    }

    public void addPositionListener(PositionListener pl) {
        positionListeners.add(pl);
    }

    public boolean isSetPosition() {
        // Both coordinates are required; a transition with only X set reports no position.
        if (isSetX() && isSetY()) {
            return true;
        }
        return false;
    }

    public void removePositionListener(PositionListener pl) {
        positionListeners.remove(pl);
    }

    public void setX(int value) {
        // The value is stored before listeners run, so a listener that reads getX sees the new
        // coordinate.
        super.setX(value);
        for (Iterator i = positionListeners.iterator(); i.hasNext();) {
            PositionListener pl = (PositionListener) i.next();
            pl.updateX(this, value);
        }
    }

    public void setY(int value) {
        super.setY(value);
        for (Iterator i = positionListeners.iterator(); i.hasNext();) {
            PositionListener pl = (PositionListener) i.next();
            pl.updateY(this, value);
        }
    }

}
