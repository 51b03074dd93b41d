/*
 * Data frame binding that makes sure an internal type specification exists from construction and
 * keeps its child elements parented. setParent reparents the internal representation and the inner
 * lists behind the value phrase, keyword phrase and method collections. createTypeSpecification
 * prefers the owning document's object factory and falls back to a fresh one.
 */
package edu.byu.deg.osmx;

import edu.byu.deg.osmx.binding.ObjectFactory;
import edu.byu.deg.osmx.binding.TypeSpecification;
import edu.byu.deg.osmx.binding.impl.DataFrameTypeImpl;

import javax.xml.bind.JAXBException;

public class OSMXDataFrameType extends DataFrameTypeImpl
        implements KeywordListOwner
{
    public OSMXDataFrameType()
    {
        super();

        // On a JAXBException only the stack trace is printed, and the internal representation
        // stays unset.
        if (!this.isSetInternalRepresentation())
        {
            try
            {
                this.setInternalRepresentation(createTypeSpecification());
            }
            catch (JAXBException e)
            {
                e.printStackTrace();
            }
        }
    }
    
    private TypeSpecification createTypeSpecification()
            throws JAXBException
    {
        OSMXDocument doc = getParentDocument();
        ObjectFactory factory;
        
        // During construction no parent or document is linked yet, so the fresh factory is the one
        // used then.
        if (doc != null)
        {
            factory = doc.getObjectFactory();
        }
        else
        {
            factory = new ObjectFactory();
        }
            
        return factory.createTypeSpecification();
    }

    void setParent(OSMXElement elem)
    {
        parent = elem;
        addToParentDocument();
        setAsParentOf((OSMXElement)getInternalRepresentation());
        setAsParentOf(getInnerList(getValuePhrase()));
        setAsParentOf(getInnerList(getKeywordPhrase()));
        setAsParentOf(getInnerList(getMethod()));
    }

    public void setInternalRepresentation(TypeSpecification value)
    {
        replaceChild( (OSMXElement)getInternalRepresentation(),
                (OSMXElement) value);
        super.setInternalRepresentation(value);
    }

}
