/*
 * Base for the tree of model elements: each element holds a parent link, an optional direct
 * document link, an internal ID, and listener lists for property changes, ID changes and deletion.
 * Subclasses set parent links through setParent, setAsParentOf and replaceChild for each child,
 * and the document and OSM lookups walk up these links. Generated collection fields of type
 * ListImpl are swapped by reflection for wrappers around an OSMXElementList, so elements added
 * through the generated getters are reparented automatically. getInnerList maps a wrapper back to
 * its inner list and triggers this swap lazily on its first miss.
 */
package edu.byu.deg.osmx;

import com.sun.xml.bind.util.ListImpl;

import edu.byu.deg.osmx.binding.StyleType;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public abstract class OSMXElement implements Serializable
{
    /**
     * Identity map from each wrapping ListImpl installed by unwrapCollectionFields to its inner
     * OSMXElementList; identity keys keep apart lists that have equal contents.
     */
    private Map wrappedCollectionFields;

    /**
     * Maps a list that unwrapCollectionFields replaced to its new wrapper, so callers still
     * holding the old list can be redirected; set to null once a lookup succeeds after wrapping.
     */
    private Map replacedCollectionFields;

    private String internalID;

    protected PropertyChangeSupport propertyChangeListeners;

    protected PropertyChangeSupport internalIDChangeListeners;

    protected List elementDeletionListeners;

    protected OSMXElement parent;

    /**
     * Forwards deletion notices to handleDeletionEvent, which subclasses override.
     */
    protected OSMXElementDeletionListener deleteListener;

    /**
     * Explicit document link; when it is null, getParentDocument asks the parent instead.
     */
    protected OSMXDocument parentDoc = null;

    /**
     * Class handles loaded lazily by unwrapCollectionFields and shared by all instances.
     */
    static Class osmxElementClass;

    static Class listImplClass;



    public OSMXElement()
    {
        super();

        wrappedCollectionFields = new IdentityHashMap();
        replacedCollectionFields = new IdentityHashMap();

        propertyChangeListeners = new PropertyChangeSupport(this);
        internalIDChangeListeners = new PropertyChangeSupport(this);
        elementDeletionListeners = new LinkedList();
        deleteListener = new OSMXElementDeletionListener()
        {
            public void elementDeleted(OSMXElement elem)
            {
                handleDeletionEvent(elem);
            }
        };

        // Must come after internalIDChangeListeners is created, because setInternalID fires
        // through it.
        setInternalID(null);
    }


    /**
     * Wraps the ListImpl fields declared by one class, then recurses into its superclass. Each
     * field's old list is drained into a new OSMXElementList whose parent is this element, and the
     * field receives a new ListImpl around that list. For example, a generated class in
     * edu.byu.deg.osmx.binding.impl passes the package check, while java.lang.Object fails it and
     * ends the recursion.
     */
    private void unwrapCollectionFields(Class toUnwrap)
    {
        String packageName = toUnwrap.getName();
        packageName = packageName.substring(0, packageName.lastIndexOf('.'));

        // Only unwrap fields of classes in OSMXElement's package, so the
        // recursion up the class hierarchy stops at unrelated classes
        // such as Object
        Class elementClass = osmxElementClass;
        if (elementClass == null)
        {
            try
            {
                elementClass = Class.forName("edu.byu.deg.osmx.OSMXElement");
            }
             catch (ClassNotFoundException e)
            {
                 throw new NoClassDefFoundError(e.getMessage());
            }
            osmxElementClass = elementClass;
        }

        String thisPackage = elementClass.getName();
        thisPackage = thisPackage.substring(0, thisPackage.lastIndexOf('.'));
        // This is a prefix check, so subpackages such as the binding implementation package also
        // pass.
        if (!packageName.startsWith(thisPackage))
        {
            // This class isn't in the same package as OSMXElement, so
            // stop here.
            return;
        }
        
        try
        {
            Field [] fields = toUnwrap.getDeclaredFields();
            // Generated fields are usually private, so access is opened for the reads and writes
            // and closed again before the recursion.
            AccessibleObject.setAccessible(fields, true);

            for (int i = 0; i < fields.length; i++)
            {
                Class fieldType = fields[i].getType();
                Class listImpl = OSMXElement.listImplClass;
                if (listImpl == null)
                {
                    try
                    {
                        listImpl = Class.forName("com.sun.xml.bind.util.ListImpl");
                    }
                    catch (ClassNotFoundException e)
                    {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    OSMXElement.listImplClass = listImpl;
                }
                if (fieldType.equals(listImpl))
                {
                    ListImpl oldOuterList =
                        (ListImpl) fields[i].get(this);

                    OSMXElementList newInnerList = new OSMXElementList();
                    if (oldOuterList != null)
                    {
                        Iterator oldIterator = oldOuterList.iterator();
                        while(oldIterator.hasNext())
                        {
                            newInnerList.add(oldIterator.next());
                            // Removing from the old list moves each element instead of copying it,
                            // so afterwards it sits in the new inner list alone.
                            oldIterator.remove();
                        }
                    }
                    newInnerList.setParent(this);
                    
                    ListImpl outerList = new ListImpl(newInnerList);
                    fields[i].set(this, outerList);
                    
                    wrappedCollectionFields.put(outerList, newInnerList);
                    
                    if (oldOuterList != null &&
                        this.replacedCollectionFields != null)
                    {
                        // Recorded only while the map still exists, that is, before the first
                        // successful lookup after wrapping.
                        this.replacedCollectionFields.put(oldOuterList, outerList);
                    }
                }
            }

            AccessibleObject.setAccessible(fields, false);
            unwrapCollectionFields(toUnwrap.getSuperclass());
        }
        catch (SecurityException e)
        {
            e.printStackTrace();
        }
        catch (IllegalAccessException e)
        {
            e.printStackTrace();
        }
    }
    
    /**
     * Returns the OSMXElementList behind a wrapper installed on this element, or null for a
     * non-ListImpl argument or a list this element does not hold. A miss triggers wrapping of
     * every collection field. A list that the wrapping replaced is resolved by recursing on its
     * new wrapper. For example, a list fetched from a generated getter before wrapping is found in
     * the replaced map, and the inner list of its successor is returned.
     */
    public OSMXElementList getInnerList(List outerList)
    {
        if (!(outerList instanceof ListImpl))
        {
            return null;
        }

        if (!wrappedCollectionFields.containsKey(outerList))
        {
            unwrapCollectionFields(getClass());

            if (!wrappedCollectionFields.containsKey(outerList))
            {
                if (replacedCollectionFields != null &&
                    replacedCollectionFields.containsKey(outerList))
                {
                    OSMXElementList result = getInnerList((List)replacedCollectionFields.get(outerList));
                    return result;
                }
                else
                {
                    // The outer list isn't part of this OSMXElement.
                    return null;
                }
            }
            else
            {
                // The collection fields are now wrapped, so the map of
                // replaced lists is no longer needed.
                replacedCollectionFields.clear();
                replacedCollectionFields = null;
            }
        }

        List innerList = (List)wrappedCollectionFields.get(outerList);
        return (OSMXElementList)innerList;
    }

    /**
     * When no ID is set, setInternalID(null) runs first, which notifies the ID listeners before
     * null is returned.
     */
    public String getInternalID()
    {
        if (this.internalID == null)
        {
            this.setInternalID(null);
        }

        return internalID;
    }

    public void setInternalID(String s)
    {
        // Only an equal non-null ID is skipped; passing null is never filtered here.
        if (s != null && s.equals(internalID))
        {
            return;
        }
        
        String oldID = internalID;
        internalID = s;
        
        internalIDChangeListeners.firePropertyChange(new PropertyChangeEvent(
            this, "internalID", oldID, internalID));
    }

    /**
     * Empty hook run by deleteListener; subclasses override it to react to a deleted element.
     */
    protected void handleDeletionEvent(OSMXElement deletedElement)
    {
    }

    public void addPropertyChangeListener(PropertyChangeListener pcl)
    {
        this.propertyChangeListeners.addPropertyChangeListener(pcl);
    }

    public void removePropertyChangeListener(PropertyChangeListener pcl)
    {
        this.propertyChangeListeners.removePropertyChangeListener(pcl);
    }

    public PropertyChangeListener [] getPropertyChangeListeners()
    {
        return this.propertyChangeListeners.getPropertyChangeListeners();
    }

    public void addInternalIDChangeListener(InternalIDChangeListener iidcl)
    {
        this.internalIDChangeListeners.addPropertyChangeListener(iidcl);
    }

    public void removeInternalIDChangeListener(InternalIDChangeListener iidcl)
    {
        this.internalIDChangeListeners.removePropertyChangeListener(iidcl);
    }

    public InternalIDChangeListener [] getInternalIDChangeListeners()
    {
        // The copy into the narrower array type relies on every registered listener being an
        // InternalIDChangeListener, which addInternalIDChangeListener ensures.
        return Arrays.asList(this.internalIDChangeListeners
            .getPropertyChangeListeners()).toArray(new InternalIDChangeListener[0]);
    }

    protected void firePropertyChange(String propertyName, Object oldValue,
            Object newValue)
    {
        // PropertyChangeSupport skips the event when the old and new values are equal and
        // non-null.
        this.propertyChangeListeners.firePropertyChange(new PropertyChangeEvent(
            this, propertyName, oldValue, newValue));
    }

    public void delete()
    {
        // Listeners are copied first because a listener may remove itself while being notified, as
        // OSMXElementList's deletion listener does through remove and unhookElement.
        Object [] listeners = this.elementDeletionListeners.toArray();
        for (int i = 0; i < listeners.length; i++)
        {
            OSMXElementDeletionListener l =
                (OSMXElementDeletionListener) listeners[i];
            l.elementDeleted(this);
        }
        // Cleared afterwards, so a second delete notifies nobody.
        this.elementDeletionListeners.clear();
    }

    public void addElementDeletionListener(OSMXElementDeletionListener l)
    {
        this.elementDeletionListeners.add(l);
    }

    public void removeElementDeletionListener(OSMXElementDeletionListener l)
    {
        this.elementDeletionListeners.remove(l);
    }

    public OSMXElementDeletionListener [] getElementDeletionListeners()
    {
        return (OSMXElementDeletionListener[])
            elementDeletionListeners.toArray(new OSMXElementDeletionListener[0]);
    }

    /**
     * Subclasses override this to pass the parent on to their children; replaceChild passes null
     * to detach an old child.
     */
    void setParent(OSMXElement elem)
    {
        parent = elem;
        this.addToParentDocument();
    }

    /**
     * Registers this element with whichever document getParentDocument finds; with no document,
     * nothing happens.
     */
    protected void addToParentDocument()
    {
        OSMXDocument doc = getParentDocument();
        if (doc != null)
        {
            doc.addElement(this);
        }
    }

    void setParentDocument(OSMXDocument doc)
    {
        this.parentDoc = doc;
    }

    public OSMXElement getParent()
    {
        return parent;
    }

    /**
     * Walks up the parents until an OSMXOSMType is found, and returns null on reaching the top
     * without one.
     */
    public OSMXOSMType getParentOSM()
    {
        OSMXElement parentElem = this.getParent();
        if (parentElem == null)
        {
            return null;
        }
        else if (parentElem instanceof OSMXOSMType)
        {
            return (OSMXOSMType) parentElem;
        }
        else
        {
            return parentElem.getParentOSM();
        }
    }

    public OSMXDocument getParentDocument()
    {
        if (parentDoc != null)
        {
            return parentDoc;
        }
        else if (parent != null)
        {
            return parent.getParentDocument();
        }
        else
        {
            return null;
        }
    }

    /**
     * Null children are ignored, so callers may pass optional generated properties directly.
     */
    protected void setAsParentOf(OSMXElement child)
    {
        if (child != null)
        {
            child.setParent(this);
        }
    }

    /**
     * Other List types are ignored; a ListImpl is resolved to its inner list, which may itself be
     * null.
     */
    protected void setAsParentOf(List childList)
    {
        if (childList != null)
        {
            if (childList instanceof OSMXElementList)
            {
                ((OSMXElementList) childList).setParent(this);
            }
            else if (childList instanceof ListImpl)
            {
                setAsParentOf(getInnerList(childList));
            }
        }
    }

    /**
     * Detaches the old child before parenting the new one; if both are the same object, it ends
     * with this element as the parent.
     */
    protected void replaceChild(OSMXElement oldChild, OSMXElement newChild)
    {
        if (oldChild != null)
        {
            oldChild.setParent(null);
        }

        setAsParentOf(newChild);
    }
    
    protected void replaceChild(List oldChild, List newChild)
    {
        if (oldChild != null)
        {
            if (oldChild instanceof OSMXElementList)
            {
                ((OSMXElementList) oldChild).setParent(null);
            }
            else if (oldChild instanceof ListImpl)
            {
                // Unwraps a generated wrapper to reach the inner list that holds the parent links.
                OSMXElementList inner = getInnerList(oldChild);
                inner.setParent(null);
            }
        }

        setAsParentOf(newChild);
    }

    /**
     * Returns the parent's style, found by walking upward, or null at the top, unless a subclass
     * overrides this.
     */
    public StyleType getStyle()
    {
        if (parent != null)
        {
            return getParent().getStyle();
        }
        
        return null;
    }




    /**
     * Used to detect when the internalID of an OSMXElement changes. This
     * is simply a PropertyChangeListener; it's defined as a separate type
     * to allow you to do something like
     * <pre>
     *      OSMXElement elem = ...;
     *      elem.addInternalIDChangeListener(
     *          new OSMXElement.InternalIDChangeListener()
     *      {
     *          public void propertyChange(PropertyChangeEvent evt)
     *          {
     *              ...respond to change...
     *          }
     *      });
     * </pre>
     */
    public static interface InternalIDChangeListener
            extends PropertyChangeListener {}

    /**
     * delete calls this with the element being deleted; OSMXElementList uses it to drop deleted
     * elements.
     */
    public static interface OSMXElementDeletionListener
    {
        public void elementDeleted(OSMXElement elem);
    }
}
