package edu.byu.deg.OntologyEditor.shapes;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/********************************************************************************
 * <p> The listener activated when an AnchorShape move is detected. This listener
 * is used to detect when an anchor point is moved.  Because anchor points
 * represent vertices on the connecting line between two connected objects, whenever
 * these vertices are moved, the connecting line is recalculated, and the
 * repaint() method is called to force it to be redrawn. </p>
 *******************************************************************************/
final class AnchorMoveListener extends ComponentAdapter {

  //FIELDS ************************************************************************

  final ConnectionShape owner;
  /**
   * The shape is held so its data element can be reported. The connection uses that element to
   * tell whether the first anchor moved.
   */
  private final AnchorShape anchorShape;

  //CONSTRUCTORS ******************************************************************

  /*********************************************************************************
   * Constructor for AnchorMoveListener.
   * @param owner The ConnectionShape containing the AnchorShape being listened for.
   * @param anchorShape The AnchorShape being listened for.
   */
  AnchorMoveListener(ConnectionShape owner, AnchorShape anchorShape) {
    this.owner = owner;
    this.anchorShape = anchorShape;
  }

  //METHODS ***********************************************************************


  // Notifies the owning ConnectionShape that the anchor has moved
  public void componentMoved(ComponentEvent evt) {
    // Only moves are handled, not resizes. The connector recenters only if this is the first
    // anchor, but the line always repaints.
    owner.notifyConnectorShape(anchorShape.getElement());
  }
}
