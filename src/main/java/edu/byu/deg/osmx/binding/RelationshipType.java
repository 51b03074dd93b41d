package edu.byu.deg.osmx.binding;

import java.util.List;

/**
 * A relationship of a data instance. It names its relationship set by id and binds objects
 * through the object binding list.
 */
public interface RelationshipType
    extends ModelElement
{

    public abstract List getObjectBinding();

    public abstract boolean isSetObjectBinding();

    public abstract void unsetObjectBinding();

    public abstract String getRelationshipSet();

    public abstract void setRelationshipSet(String relationshipSet);

    public abstract boolean isSetRelationshipSet();

    public abstract void unsetRelationshipSet();

    public abstract PositionedText getName();

    public abstract void setName(PositionedText name);

    public abstract boolean isSetName();

    public abstract void unsetName();

    public abstract String getConfidenceTag();

    public abstract void setConfidenceTag(String confidenceTag);

    public abstract boolean isSetConfidenceTag();

    public abstract void unsetConfidenceTag();
}
