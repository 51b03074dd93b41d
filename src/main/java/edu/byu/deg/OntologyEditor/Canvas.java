package edu.byu.deg.OntologyEditor;

import edu.byu.deg.OntologyEditor.shapes.DrawShape;
import edu.byu.deg.osmx.OSMXElement;
import edu.byu.deg.osmx.binding.OSMType;

/**
 * A surface that holds shapes for the elements of one model: the root OntologyCanvas, and the
 * container shapes (high-level object sets, states, transitions) that draw a nested model.
 */
public interface Canvas extends CustomCoordinatePlane {

    /**
     * Returns the model whose elements are drawn on this canvas.
     *
     * @return the OSM model of this canvas
     */
    OSMType getOSM();

    /**
     * Returns the shape that draws the given element.
     *
     * @param elem the model element
     * @return the shape for the element, or null if it has none
     */
    DrawShape findShapeForElement(OSMXElement elem);
}
