package edu.byu.deg.osmx.binding;

/**
 * The global element "State", whose content is of type StateType.
 */
public interface State
    extends StateType, javax.xml.bind.Element
{
}
