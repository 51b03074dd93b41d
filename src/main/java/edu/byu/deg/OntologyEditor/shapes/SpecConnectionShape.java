package edu.byu.deg.OntologyEditor.shapes;

import edu.byu.deg.osmx.binding.SpecializationConnection;

import java.awt.Container;

/** A connection symbol used to link 
 *  A GenSpecShape to a generalized ConnectableShape.
 */
public class SpecConnectionShape extends ConnectionShape {

  protected GenSpecShape genSpecShape;  

  public SpecConnectionShape(Container c, ObjConnectableShape connectable,  
                             GenSpecShape connector, SpecializationConnection conn) {
    super(c, connectable, connector, conn);
    // The same connector the superclass receives, kept with its GenSpecShape type.
    genSpecShape = connector;
  }
  
}
