/*
 * Represents one node of a query tree: an object set, an optional value its object must equal, and
 * subqueries, each of which must match an object related to it. Callers build the tree with
 * addSubquery and removeSubquery, and use isEmpty to spot a node that constrains nothing.
 * canHaveSubquery checks the ontology's relationship sets to decide whether another node may sit
 * below this one. satisfiesQuery searches a source document's data instances for a match of the
 * whole tree, and writeTo and toString print the tree indented.
 */
package edu.byu.deg.query;

import edu.byu.deg.osmx.OSMXDocument;
import edu.byu.deg.osmx.OSMXObjectSetType;
import edu.byu.deg.osmx.OSMXRelSetConnectionType;
import edu.byu.deg.osmx.OSMXRelationshipSetType;
import edu.byu.deg.osmx.binding.DataInstance;
import edu.byu.deg.osmx.binding.OSMObject;
import edu.byu.deg.osmx.binding.ObjectBindingType;
import edu.byu.deg.osmx.binding.Relationship;
import edu.byu.deg.osmx.binding.SourceDocument;

import java.util.ArrayList;
import java.util.Iterator;

public class OSMQuery {
    /**
     * objectSet is fixed at construction, and a null value means any value of that object set
     * matches.
     */
    private OSMXObjectSetType objectSet;
    private String value;
    private ArrayList subqueries = null;
    private OSMXDocument scheme = null;

    public OSMQuery(OSMXDocument scheme, OSMXObjectSetType os) {
        objectSet = os;
        this.scheme = scheme;
        value = null;
        subqueries = new ArrayList();
    }

    public String getValue() {
        return value;
    }

    public void setValue(String val) {
        value = val;
    }

    public void addSubquery(OSMQuery sub) {
        subqueries.add(sub);
    }

    public void removeSubquery(OSMQuery sub) {
        subqueries.remove(sub);
    }

    /**
     * A node with no value and no subqueries is empty. A node with only empty subqueries still
     * counts as not empty.
     */
    public boolean isEmpty() {
        if(value == null && subqueries.size() == 0)
            return true;
        return false;
    }

    // returns true if q is allowed as a subquery
    public boolean canHaveSubquery(OSMQuery q) {
        // Scans the scheme's elements in order and returns true at the first relationship set that
        // has a connection to this node's object set and another connection whose object set id
        // equals q's. For example, a relationship set joining Car and Make lets a Car node take a
        // Make subquery, and the reverse also holds.
        Iterator i = scheme.getModelRoot().getAllModelElements().iterator();
        while(i.hasNext()) {
            Object o = i.next();

            // The scan stops at the first data instance, so only the elements before it are
            // considered.
            if(o instanceof DataInstance)
                break;

            if(o instanceof OSMXRelationshipSetType) {
                OSMXRelationshipSetType relset = (OSMXRelationshipSetType)o;
                OSMXRelSetConnectionType c = relset.getConnectionFor(objectSet);
                if(c != null) {
                    boolean nomore = false;
                    Iterator j = relset.getRelSetConnection().iterator();
                    while(j.hasNext()) {
                        o = j.next();
                        // The identity test skips only this set's own connection, so a
                        // relationship set that joins an object set to itself through a second
                        // connection still matches.
                        if(c != o && o instanceof OSMXRelSetConnectionType) {
                            OSMXRelSetConnectionType con = (OSMXRelSetConnectionType)o;
                            // q must be connected to one of the connections of this relset
                            // connected to this object set.
                            if(con.getObjectSet().equals(q.objectSet.getId())) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Prints the object set's name, then " = value" if one is set, then CRLF, then each subquery
     * two spaces deeper. A Car node with a Make = Ford child prints "Car\r\n  Make = Ford\r\n".
     */
    public void writeTo(StringBuffer b, int indent) {
        for(int i = 0; i < indent; i++)
            b.append(' ');

        b.append(objectSet.getName());
        if(value != null) {
            b.append(" = ");
            b.append(value);
        }
        b.append("\r\n");

        for(int i = 0; i < subqueries.size(); i++) {
            ((OSMQuery)subqueries.get(i)).writeTo(b, indent+2);
        }
    }

    public String toString() {
        StringBuffer b = new StringBuffer();
        writeTo(b, 0);
        return b.toString();
    }

    public boolean satisfiesQuery(SourceDocument instance) {
        return satisfiesQuery(instance,null);
    }

    /**
     * parentID is null for the root. The method tries each object of this node's object set whose
     * value equals value exactly. It returns true at the first object that is related to the
     * parent object and satisfies every subquery, and moves on to the next candidate when a
     * subquery fails.
     */
    public boolean satisfiesQuery(SourceDocument instance, String parentID) {
        Iterator i = instance.getDataInstanceElements().iterator();
        while(i.hasNext()) {
            Object o = i.next();
            if(o instanceof edu.byu.deg.osmx.binding.OSMObject) {
                OSMObject obj = (OSMObject)o;
                if( objectSet.getId().equals(obj.getObjectSet()) // object sets match
                    && (value == null || obj.getValue().equals(value)) // value matches
                  )
                {
                    // for a subquery, parentID is the id of the object matched by the parent query
                    if(parentID != null)
                    {
                        // the parent object must be related to this object
                        ArrayList relatedObjects =  getRelatedObjects(obj.getId(),"",instance);
                        // Because "" is passed as the parent, no relationship is excluded. The
                        // list holds the ids of every object that shares a relationship with obj,
                        // including obj itself.
                        if(!relatedObjects.contains(parentID))
                            continue;
                    }

                    // the default is yes
                    boolean works = true;

                    // every subquery must be satisfied by this object
                    for(int j = 0; j < subqueries.size(); j++) {
                        OSMQuery sub = (OSMQuery)subqueries.get(j);
                        // Passing this object's id makes each subquery match only objects related
                        // to it.
                        if( !sub.satisfiesQuery(instance, obj.getId()) )
                        {
                            works = false;
                            break;
                        }
                    }

                    // if all succeeded, then this is a match
                    if(works)
                        return true;
                }
            }
        }

        return false;
    }

    /**
     * Collects every object reference from each relationship that contains id but not parentID. id
     * itself and duplicates are kept, and the list is empty when no relationship qualifies.
     */
    private ArrayList getRelatedObjects(String id, String parentID, SourceDocument source) {
        ArrayList result = new ArrayList();
        Iterator i = source.getDataInstanceElements().iterator();
        while(i.hasNext()) {
            Object o = i.next();
            // for each relationship
            if(o instanceof edu.byu.deg.osmx.binding.Relationship) {
                Relationship rel = (Relationship)o;
                Iterator j = rel.getObjectBinding().iterator();
                boolean hasID = false;
                boolean hasParent = false;
                // loop through binding
                while(j.hasNext()) {
                    ObjectBindingType ob = (ObjectBindingType)j.next();
                    String objid = ob.getObjectRef();
                    // see if parent and or this object is in the binding
                    if(objid.equals(id))
                        hasID = true;
                    if(objid.equals(parentID))
                        hasParent = true;
                }
                // if this object is in the binding and the parent isn't
                if(hasID && !hasParent) {
                    // grab other objects
                    j = rel.getObjectBinding().iterator();
                    while(j.hasNext()) {
                        ObjectBindingType ob = (ObjectBindingType)j.next();
                        result.add(ob.getObjectRef());
                    }
                }
            }
        }
        return result;
    }
}
