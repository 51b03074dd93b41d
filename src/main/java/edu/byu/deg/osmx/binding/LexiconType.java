/*
 * Declares a lexicon's label, uri, delimiter string and case sensitivity flag, each with get, set,
 * isSet and unset methods.
 */
package edu.byu.deg.osmx.binding;

/**
 * A lexicon is a list of words read from its uri, used under its label.
 */
public interface LexiconType
{

    /**
     * A primitive boolean, so isSetCaseSensitive is needed to tell false from absent.
     */
    public abstract boolean isCaseSensitive();

    public abstract void setCaseSensitive(boolean caseSensitive);

    public abstract boolean isSetCaseSensitive();

    public abstract void unsetCaseSensitive();

    /**
     * The delimiters come as one String rather than a list.
     */
    public abstract String getDelimiters();

    public abstract void setDelimiters(String delimiters);

    public abstract boolean isSetDelimiters();

    public abstract void unsetDelimiters();

    public abstract String getLabel();

    public abstract void setLabel(String label);

    public abstract boolean isSetLabel();

    public abstract void unsetLabel();

    public abstract String getUri();

    public abstract void setUri(String uri);

    public abstract boolean isSetUri();

    public abstract void unsetUri();
}
