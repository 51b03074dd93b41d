package edu.byu.deg.OntologyEditor.shapes;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/********************************************************************************
 * <p> Listener that notifies the owning ConnectionShape whenever the
 * connected shape is moved or resized. </p>
 *******************************************************************************/
final class ConnectedShapeListener extends ComponentAdapter {

  //FIELDS ************************************************************************

  final ConnectionShape owner;

  //CONSTRUCTORS ******************************************************************

  /*********************************************************************************
   * Constructor for ConnectedShapeListener.
   * @param owner The ConnectionShape whose connected shape is listened to.
   */
  ConnectedShapeListener(ConnectionShape owner) {
    // The owner's connectedShape field is read on every event, not cached here.
    this.owner = owner;
  }

  //METHODS ***********************************************************************

  /** Handles component moved event (overrides method.). */
  public void componentMoved(ComponentEvent evt) {
    // Both moves and resizes are reported as a change to the connected element. Since that element
    // counts as a tail point, the connector recenters, and the line repaints.
    owner.notifyConnectorShape(owner.connectedShape.getElement());
  }

  /** Handles component resized event (overrides method.). */
  public void componentResized(ComponentEvent evt) {
    owner.notifyConnectorShape(owner.connectedShape.getElement());
  }
}
