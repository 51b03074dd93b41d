/*
 * Declares a keyword phrase: its DataFrameExpression, a hint, a case sensitivity flag, left and
 * right affinity floats and a confidence tag, each reached through get, set, isSet and unset.
 */
package edu.byu.deg.osmx.binding;

/**
 * A keyword phrase has its expression, a hint and left and right affinities. The float
 * properties have their own isSet flags.
 */
public interface KeywordPhraseType
{

    public abstract float getRightAffinity();

    public abstract void setRightAffinity(float rightAffinity);

    public abstract boolean isSetRightAffinity();

    public abstract void unsetRightAffinity();

    public abstract String getHint();

    public abstract void setHint(String hint);

    public abstract boolean isSetHint();

    public abstract void unsetHint();

    /**
     * isCaseSensitive returns a primitive, so use isSetCaseSensitive to tell false from absent.
     */
    public abstract boolean isCaseSensitive();

    public abstract void setCaseSensitive(boolean caseSensitive);

    public abstract boolean isSetCaseSensitive();

    public abstract void unsetCaseSensitive();

    /**
     * The expression object also carries a color and the texts it matched, as DataFrameExpression
     * declares.
     */
    public abstract DataFrameExpression getKeywordExpression();

    public abstract void setKeywordExpression(DataFrameExpression keywordExpression);

    public abstract boolean isSetKeywordExpression();

    public abstract void unsetKeywordExpression();

    public abstract float getLeftAffinity();

    public abstract void setLeftAffinity(float leftAffinity);

    public abstract boolean isSetLeftAffinity();

    public abstract void unsetLeftAffinity();

    /**
     * The confidence tag is a free string here, as it is on DataInstanceType.
     */
    public abstract String getConfidenceTag();

    public abstract void setConfidenceTag(String confidenceTag);

    public abstract boolean isSetConfidenceTag();

    public abstract void unsetConfidenceTag();
}
