/*
 * Data instance binding whose setParent passes the new parent on to its list of data instance
 * elements.
 */
package edu.byu.deg.osmx;

import edu.byu.deg.osmx.binding.impl.DataInstanceTypeImpl;

public class OSMXDataInstanceType extends DataInstanceTypeImpl
{

    void setParent(OSMXElement elem)
    {
        parent = elem;
        addToParentDocument();
        setAsParentOf(getDataInstanceElements());
    }

}
