package edu.byu.deg.osmx.binding;

import java.util.List;

/**
 * A method of a data frame: its name, hint, language, return type, parameters and keyword
 * phrases. The parameter and keyword phrase lists are untyped and have no setter.
 */
public interface MethodType
{

    public abstract String getName();

    public abstract void setName(String name);

    public abstract boolean isSetName();

    public abstract void unsetName();

    public abstract String getHint();

    public abstract void setHint(String hint);

    public abstract boolean isSetHint();

    public abstract void unsetHint();

    public abstract String getLanguage();

    public abstract void setLanguage(String language);

    public abstract boolean isSetLanguage();

    public abstract void unsetLanguage();

    public abstract TypeSpecification getReturnType();

    public abstract void setReturnType(TypeSpecification returnType);

    public abstract boolean isSetReturnType();

    public abstract void unsetReturnType();

    public abstract List getParameter();

    public abstract boolean isSetParameter();

    public abstract void unsetParameter();

    public abstract List getKeywordPhrase();

    public abstract boolean isSetKeywordPhrase();

    public abstract void unsetKeywordPhrase();

    /**
     * Returns the method as "name(parameters): return type".
     */
    public abstract String getSignature();

    /**
     * Keeps the return type aside and sets it to null, until restoreReturnType puts it back.
     */
    public abstract void suppressReturnType();

    public abstract void restoreReturnType();
}
