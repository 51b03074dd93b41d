package edu.byu.deg.OntologyEditor.shapes;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/********************************************************************************
 * <p> Listener for updating the location and size of a ConnectionShape when
 * its parent is resized or moved. </p>
 *******************************************************************************/
final class ParentResizeListener extends ComponentAdapter {

  //FIELDS ************************************************************************

  final ConnectionShape owner;

  //CONSTRUCTORS ******************************************************************

  /*********************************************************************************
   * Constructor for ParentResizeListener.
   * @param owner The ConnectionShape to keep matched to its parent.
   */
  ParentResizeListener(ConnectionShape owner) {
    // A single listener serves one ConnectionShape and is registered on that shape's parent.
    this.owner = owner;
  }

  //METHODS ***********************************************************************

  public void componentResized(ComponentEvent evt) {
    // This keeps the line component exactly the size of its parent, so drawing and hit tests cover
    // the whole canvas.
    owner.setSize(owner.getParent().getSize());
  }
  public void componentMoved(ComponentEvent evt) {
    // The line is kept at the parent's origin, so its coordinates match the parent's.
    owner.setLocation(0,0);
  }
}
