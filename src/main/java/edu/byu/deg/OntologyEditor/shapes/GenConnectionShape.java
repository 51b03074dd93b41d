package edu.byu.deg.OntologyEditor.shapes;

import edu.byu.deg.osmx.binding.GeneralizationConnection;

/**
 * A specific connection for "generalization" connectables
 */
public class GenConnectionShape extends ConnectionShape {

    /**
     * The generalization/specialization shape this connection attaches to
     */
    protected GenSpecShape genSpecShape;


    /**
     * Creates a new Connection for a generalization connectables
     *
     * @param theParent    The parent container
     * @param theSource    The source of the connection
     * @param theTarget    The target of the connection
     * @param theConnection The underlying connection
     */
    public GenConnectionShape(java.awt.Container theParent, ObjConnectableShape theSource, GenSpecShape theTarget,
                              GeneralizationConnection theConnection) {


        super(theParent, theSource, theTarget, theConnection);
        // This is assigned only after the superclass constructor returns.
        genSpecShape = theTarget;

    }

    @Override
    public java.awt.geom.Point2D.Double getConnectionPoint() {
        // genSpecShape is still null while the superclass constructor runs, so any call made from
        // there gets (0,0).
        if (genSpecShape != null) {
            return genSpecShape.getGenConnectionPoint();
        } else {
            return new java.awt.geom.Point2D.Double(0, 0);
        }
    }
}
