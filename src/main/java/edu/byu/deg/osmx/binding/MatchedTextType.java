/*
 * Records one matched piece of text: the matched value, the document and location it came from, a
 * match type, a status, and start and end positions as ints.
 */
package edu.byu.deg.osmx.binding;

public interface MatchedTextType
{

    /**
     * The interface does not require endPos to be at least startPos, or either one to be
     * non-negative. Both are primitive, so zero is a legal return, and isSetEndPos and
     * isSetStartPos are the only signs that a position was recorded.
     */
    public abstract int getEndPos();

    public abstract void setEndPos(int endPos);

    public abstract boolean isSetEndPos();

    public abstract void unsetEndPos();

    public abstract String getDocument();

    public abstract void setDocument(String document);

    public abstract boolean isSetDocument();

    public abstract void unsetDocument();

    /**
     * Status and match type are free Strings, so the interface fixes no set of allowed values.
     */
    public abstract String getStatus();

    public abstract void setStatus(String status);

    public abstract boolean isSetStatus();

    public abstract void unsetStatus();

    public abstract String getValue();

    public abstract void setValue(String value);

    public abstract boolean isSetValue();

    public abstract void unsetValue();

    public abstract String getMatchType();

    public abstract void setMatchType(String matchType);

    public abstract boolean isSetMatchType();

    public abstract void unsetMatchType();

    public abstract String getLocation();

    public abstract void setLocation(String location);

    public abstract boolean isSetLocation();

    public abstract void unsetLocation();

    public abstract int getStartPos();

    public abstract void setStartPos(int startPos);

    public abstract boolean isSetStartPos();

    public abstract void unsetStartPos();
}
