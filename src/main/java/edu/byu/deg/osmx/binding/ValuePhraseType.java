/*
 * Describes a value phrase. A value expression comes with left-context, right-context,
 * required-context and exception expressions and a pair of sub-from and sub-to expressions, all
 * typed as DataFrameExpression. It also has a hint, a canonicalization method name, a confidence
 * tag, a case-sensitivity flag and a raw list of keyword phrases. Each expression is optional on
 * its own, tested and cleared through its own isSet and unset methods.
 */
package edu.byu.deg.osmx.binding;

import java.util.List;

public interface ValuePhraseType
{

    public abstract String getHint();

    public abstract void setHint(String hint);

    public abstract boolean isSetHint();

    public abstract void unsetHint();

    /**
     * The left, right, required-context and exception expressions are independent properties. The
     * interface does not require any of them to be set when a value expression is present.
     */
    public abstract DataFrameExpression getLeftContextExpression();

    public abstract void setLeftContextExpression(DataFrameExpression leftContextExpression);

    public abstract boolean isSetLeftContextExpression();

    public abstract void unsetLeftContextExpression();

    public abstract DataFrameExpression getExceptionExpression();

    public abstract void setExceptionExpression(DataFrameExpression exceptionExpression);

    public abstract boolean isSetExceptionExpression();

    public abstract void unsetExceptionExpression();

    public abstract DataFrameExpression getValueExpression();

    public abstract void setValueExpression(DataFrameExpression valueExpression);

    public abstract boolean isSetValueExpression();

    public abstract void unsetValueExpression();

    /**
     * isCaseSensitive returns a primitive boolean, so an unset flag reads as false.
     * isSetCaseSensitive is the only way to tell the two apart.
     */
    public abstract boolean isCaseSensitive();

    public abstract void setCaseSensitive(boolean caseSensitive);

    public abstract boolean isSetCaseSensitive();

    public abstract void unsetCaseSensitive();

    /**
     * The sub-from and sub-to expressions are declared separately, and nothing in the interface
     * requires that both be set together. A caller can find one present and the other absent.
     */
    public abstract DataFrameExpression getSubFromExpression();

    public abstract void setSubFromExpression(DataFrameExpression subFromExpression);

    public abstract boolean isSetSubFromExpression();

    public abstract void unsetSubFromExpression();

    public abstract DataFrameExpression getRightContextExpression();

    public abstract void setRightContextExpression(DataFrameExpression rightContextExpression);

    public abstract boolean isSetRightContextExpression();

    public abstract void unsetRightContextExpression();

    /**
     * The keyword phrase list is raw and has no setter, like the keyword phrase list on
     * DataFrameType.
     */
    public abstract List getKeywordPhrase();

    public abstract boolean isSetKeywordPhrase();

    public abstract void unsetKeywordPhrase();

    public abstract DataFrameExpression getRequiredContextExpression();

    public abstract void setRequiredContextExpression(DataFrameExpression requiredContextExpression);

    public abstract boolean isSetRequiredContextExpression();

    public abstract void unsetRequiredContextExpression();

    /**
     * DataFrameType holds its own defaultCanonicalizationMethod String, and nothing declared here
     * chooses between that value and this one.
     */
    public abstract String getCanonicalizationMethod();

    public abstract void setCanonicalizationMethod(String canonicalizationMethod);

    public abstract boolean isSetCanonicalizationMethod();

    public abstract void unsetCanonicalizationMethod();

    public abstract DataFrameExpression getSubToExpression();

    public abstract void setSubToExpression(DataFrameExpression subToExpression);

    public abstract boolean isSetSubToExpression();

    public abstract void unsetSubToExpression();

    /**
     * The confidence tag is a free String, as on ObjectType, with no declared set of values.
     */
    public abstract String getConfidenceTag();

    public abstract void setConfidenceTag(String confidenceTag);

    public abstract boolean isSetConfidenceTag();

    public abstract void unsetConfidenceTag();
}
