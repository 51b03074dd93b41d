package edu.byu.deg.OntologyEditor;

/**
 * A component whose children place themselves relative to an origin point of their own
 * choosing. Every shape finds its location through its parent's origin, so each container of
 * shapes (the canvas and the shapes themselves) is such a plane.
 */
public interface CustomCoordinatePlane {

    /**
     * Returns the point, in this component's coordinates, that counts as (0,0) for the
     * positions of its children.
     *
     * @return the origin point of this plane
     */
    java.awt.Point getOrigin();
}
