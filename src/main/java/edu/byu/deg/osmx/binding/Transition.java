package edu.byu.deg.osmx.binding;

/**
 * The global element "Transition", whose content is of type TransitionType.
 */
public interface Transition
    extends TransitionType, javax.xml.bind.Element
{
}
