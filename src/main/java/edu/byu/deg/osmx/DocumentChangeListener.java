package edu.byu.deg.osmx;

import javax.swing.event.ChangeListener;

/**
 * Listens to an OSMXDocument, which passes a DocumentChangeEvent to stateChanged.
 */
public interface DocumentChangeListener extends ChangeListener
{
}
