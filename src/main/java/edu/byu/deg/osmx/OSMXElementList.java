/*
 * Ties an ArrayList of elements to an owning element. Each element added through add, indexed add
 * or addAll gets that owner as its parent and gets a deletion listener, and each element removed
 * through either remove loses both. Deleting an element makes its listener take it out of the
 * list, and each add or remove is reported to list observers in registration order. clear and set
 * keep ArrayList behaviour and skip these hooks.
 */
package edu.byu.deg.osmx;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * A type of ArrayList, which automatically hooks up/unhooks elements
 * to/from their parent element when you add/remove elements to/from this list.
 * Also automatically disconnects/removes anything that gets <code>delete</code>d
 */
public class OSMXElementList extends ArrayList
{
    protected List listObservers;

    protected OSMXElement parent;

    protected OSMXElement.OSMXElementDeletionListener delListener;

    public OSMXElementList()
    {
        super();

        // Removing through remove(Object) also unregisters this listener and notifies the
        // observers.
        delListener = new OSMXElement.OSMXElementDeletionListener()
        {
            public void elementDeleted(OSMXElement elem)
            {
                if (contains(elem))
                {
                    remove(elem);
                }
            }
        };

        listObservers = new LinkedList();
    }

    public OSMXElementList(Collection c)
    {
        this();

        // Each copied element goes through add, so it gets the deletion listener and this
        // list's parent (none until setParent).
        addAll(c);
    }

    /**
     * Elements get the list's owning element as their parent, not the list itself; passing null
     * detaches them all.
     */
    protected void setParent(OSMXElement elem)
    {
        parent = elem;
        for (Iterator i = iterator(); i.hasNext(); )
        {
            ((OSMXElement) i.next()).setParent(parent);
        }
    }

    public OSMXElement getParent()
    {
        return parent;
    }

    public boolean add(Object o)
    {
        OSMXElement elem = (OSMXElement) o;
        // The cast rejects non-element objects with a ClassCastException before anything is
        // stored.
        boolean retValue = super.add(elem);

        hookupElement(elem);
        return retValue;
    }

    public void add(int index, Object element)
    {
        super.add(index, element);
        hookupElement((OSMXElement) element);
    }

    public boolean addAll(Collection c)
    {
        for (Iterator i = c.iterator(); i.hasNext(); )
        {
            add(i.next());
        }
        // Reports a change whenever the collection is non-empty, since each add on an ArrayList
        // succeeds.
        return !c.isEmpty();
    }

    protected void hookupElement(OSMXElement elem)
    {
        // The parent is set before the observers hear of the element, so they see it already
        // attached.
        elem.setParent(this.parent);
        elem.addElementDeletionListener(delListener);

        fireAddNotification(elem);
    }

    protected void unhookElement(OSMXElement elem)
    {
        elem.setParent(null);
        elem.removeElementDeletionListener(delListener);

        fireRemoveNotification(elem);
    }

    public Object remove(int index)
    {
        Object retValue = super.remove(index);

        // Unhooking happens after removal, so observers see the list without the element.
        unhookElement((OSMXElement) retValue);
        return retValue;
    }

    public boolean remove(Object o)
    {
        boolean retValue = super.remove(o);
        // Nothing is unhooked or reported when the object was absent.
        if (!retValue)
        {
            return retValue;
        }

        unhookElement((OSMXElement) o);
        return retValue;
    }

    public void addListObserver(ListObserver obs)
    {
        listObservers.add(obs);
    }

    public void removeListObserver(ListObserver obs)
    {
        listObservers.remove(obs);
    }

    protected void fireAddNotification(OSMXElement elem)
    {
        for (Iterator i = listObservers.iterator(); i.hasNext(); )
        {
            ListObserver obs = (ListObserver) i.next();
            obs.elementAdded(elem);
        }
    }

    protected void fireRemoveNotification(OSMXElement elem)
    {
        for (Iterator i = listObservers.iterator(); i.hasNext(); )
        {
            ListObserver obs = (ListObserver) i.next();
            obs.elementRemoved(elem);
        }
    }

    public static interface ListObserver
    {
        public abstract void elementAdded(OSMXElement elem);
        public abstract void elementRemoved(OSMXElement elem);
    }
}
