package edu.byu.deg.OntologyEditor.shapes;

import edu.byu.deg.osmx.OSMXConjunctionConnectionType;

import java.awt.Container;

/** A connection symbol used to link
 *  a ConjunctionShape to a state or a transition.
 */
public class ConjunctionConnectionShape extends ConnectionShape {

  protected ConjunctionShape conjunctionShape;

  public ConjunctionConnectionShape(Container c, ObjConnectableShape connectable,
                                    ConjunctionShape connector, OSMXConjunctionConnectionType conn) {
    super(c, connectable, connector, conn);
    // The same connector the superclass receives, kept with its ConjunctionShape type.
    conjunctionShape = connector;
  }

}
