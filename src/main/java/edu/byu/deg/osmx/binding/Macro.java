package edu.byu.deg.osmx.binding;

/**
 * The global element "Macro", whose content is of type MacroType.
 */
public interface Macro
    extends MacroType, javax.xml.bind.Element
{
}
