package edu.byu.deg.osmx.binding;

import java.util.List;

/**
 * A source document is named by its uri and holds the data instance elements found in it.
 */
public interface SourceDocumentType
{

    public abstract List getDataInstanceElements();

    public abstract boolean isSetDataInstanceElements();

    public abstract void unsetDataInstanceElements();

    public abstract String getUri();

    public abstract void setUri(String uri);

    public abstract boolean isSetUri();

    public abstract void unsetUri();
}
