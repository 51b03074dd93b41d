/*
 * Deletes every shape in the current selection: it walks the set returned by getSelectedShapes and
 * calls delete on each shape in turn.
 */
package edu.byu.deg.OntologyEditor.actions;

import edu.byu.deg.OntologyEditor.shapes.DrawShape;

import java.awt.event.ActionEvent;
import java.util.Iterator;
import java.util.Set;

/**
 * This action deletes the selected shapes.
 */
@SuppressWarnings("serial")
public class DeleteAction extends SelectionAction {
	
	/**
	 * Deletes all selected shapes.
	 */
	public void actionPerformed(ActionEvent e) {
		Set							selShapes;
		DrawShape					shape;
		Iterator					i;

		selShapes = getSelectedShapes();
		i = selShapes.iterator();
		while (i.hasNext()) {

			// Each element must be a DrawShape, or the cast throws ClassCastException.
			shape = (DrawShape)i.next();
			shape.delete();
		 }
	}
}
