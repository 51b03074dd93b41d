/*
 * Groups a TypeSpecification for the internal representation, a default canonicalization method
 * name, and three raw lists of methods, keyword phrases and value phrases. ObjectSetType reaches
 * it through getDataFrame.
 */
package edu.byu.deg.osmx.binding;

import java.util.List;

public interface DataFrameType
{

    public abstract TypeSpecification getInternalRepresentation();

    public abstract void setInternalRepresentation(TypeSpecification internalRepresentation);

    public abstract boolean isSetInternalRepresentation();

    public abstract void unsetInternalRepresentation();

    public abstract String getDefaultCanonicalizationMethod();

    public abstract void setDefaultCanonicalizationMethod(String defaultCanonicalizationMethod);

    public abstract boolean isSetDefaultCanonicalizationMethod();

    public abstract void unsetDefaultCanonicalizationMethod();

    /**
     * None of the three list properties has a setter. isSet and unset report and clear the
     * presence of each list as a whole.
     */
    public abstract List getMethod();

    public abstract boolean isSetMethod();

    public abstract void unsetMethod();

    public abstract List getKeywordPhrase();

    public abstract boolean isSetKeywordPhrase();

    public abstract void unsetKeywordPhrase();

    public abstract List getValuePhrase();

    public abstract boolean isSetValuePhrase();

    public abstract void unsetValuePhrase();
}
