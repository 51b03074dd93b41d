package edu.byu.deg.OntologyEditor.shapes;

import edu.byu.deg.OntologyEditor.ObjBorder;
import edu.byu.deg.osmx.OSMXElement;

import java.awt.Container;

/** Any object that is connectable by ObjectConnectorShape should be derived from this abstract class.
 * The ObjectConnectorShape needs the following methods available on its "tail" object:
 * 1. setSelected
 * 2. getConnectionPoint
 */

public abstract class ObjConnectableShape extends ConnectableShape
{

  public ObjConnectableShape (Container c, OSMXElement elem) {
    super (c, elem);
  }

  /**
   * Only the border's selection look changes. shapeBorder must be an ObjBorder, or the cast
   * throws.
   */
  protected void updateSelectionState () {
    // Update the shape border
    ((ObjBorder)shapeBorder).setSelect( selected );
  }

}
