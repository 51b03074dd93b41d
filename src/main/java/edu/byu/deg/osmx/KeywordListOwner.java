package edu.byu.deg.osmx;

import java.util.List;

/**
 * An element that owns a list of keyword phrases.
 */
public interface KeywordListOwner
{
    public abstract List getKeywordPhrase();
}
