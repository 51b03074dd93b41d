package edu.byu.deg.osmx.binding;

import java.awt.Color;
import java.util.List;

/**
 * An expression of a data frame, with the texts it matched in an untyped list.
 */
public interface DataFrameExpression
{

    public abstract List getMatchedText();

    public abstract boolean isSetMatchedText();

    public abstract void unsetMatchedText();

    public abstract Color getColor();

    public abstract void setColor(Color color);

    public abstract boolean isSetColor();

    public abstract void unsetColor();

    public abstract String getExpressionText();

    public abstract void setExpressionText(String expressionText);

    public abstract boolean isSetExpressionText();

    public abstract void unsetExpressionText();
}
