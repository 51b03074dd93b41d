package edu.byu.deg.osmx.binding;

import java.util.List;

/**
 * A data instance holds the source documents, objects and relationships extracted for the
 * model in one untyped list.
 */
public interface DataInstanceType
    extends ModelElement
{

    public abstract List getDataInstanceElements();

    public abstract boolean isSetDataInstanceElements();

    public abstract void unsetDataInstanceElements();

    public abstract String getName();

    public abstract void setName(String name);

    public abstract boolean isSetName();

    public abstract void unsetName();

    public abstract String getConfidenceTag();

    public abstract void setConfidenceTag(String confidenceTag);

    public abstract boolean isSetConfidenceTag();

    public abstract void unsetConfidenceTag();
}
