package edu.byu.deg.OntologyEditor.shapes;

import java.awt.Container;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/********************************************************************************
 * <p> Listener used to keep the size information of the ConnectorShape
 * linked to the size information of the parent canvas. </p>
 *******************************************************************************/
final class CanvasSizeListener extends ComponentAdapter {

  //FIELDS ************************************************************************

  final ConnectorShape owner;

  //CONSTRUCTORS ******************************************************************

  /*********************************************************************************
   * Constructor for CanvasSizeListener.
   * @param owner The ConnectorShape to keep matched to the parent canvas.
   */
  CanvasSizeListener(ConnectorShape owner) {
    // Each listener serves one ConnectorShape and is registered on that shape's parent canvas.
    this.owner = owner;
  }

  //METHODS ***********************************************************************

  public void componentResized(ComponentEvent evt) {
    // This keeps the connector exactly the size of the canvas. Its size affects which component
    // receives mouse clicks.
    owner.setSize(((Container)owner.getParentCanvas()).getSize());
  }
  public void componentMoved(ComponentEvent evt) {
    // A move of the canvas resets the connector to the origin, which its setLocation enforces
    // anyway.
    owner.setLocation(0,0);
  }

}
