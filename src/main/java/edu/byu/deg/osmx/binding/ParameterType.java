/*
 * Declares a method parameter's name, decorator, type specification and keyword phrase list; the
 * scalar properties have get, set, isSet and unset, while the list has only get, isSet and unset.
 */
package edu.byu.deg.osmx.binding;

import java.util.List;

/**
 * A parameter of a data frame method, with its type and keyword phrases.
 */
public interface ParameterType
{

    public abstract TypeSpecification getType();

    public abstract void setType(TypeSpecification type);

    public abstract boolean isSetType();

    public abstract void unsetType();

    /**
     * The list is raw, so callers cast each entry.
     */
    public abstract List getKeywordPhrase();

    public abstract boolean isSetKeywordPhrase();

    public abstract void unsetKeywordPhrase();

    public abstract String getName();

    public abstract void setName(String name);

    public abstract boolean isSetName();

    public abstract void unsetName();

    public abstract String getDecorator();

    public abstract void setDecorator(String decorator);

    public abstract boolean isSetDecorator();

    public abstract void unsetDecorator();
}
