package edu.byu.deg.OntologyEditor.shapes;

import edu.byu.deg.OntologyEditor.ObjBorder;
import edu.byu.deg.osmx.OSMXElement;
import edu.byu.deg.osmx.binding.GeneralConstraint;

import java.awt.Container;

/** This class contains the Shape of a general constraint.
 */
public class GeneralConstraintShape extends TextShape {

  // The OSM element associated with this shape
  GeneralConstraint gc;


  /**
   *
   * @param c  			Container which holds this shape.
   * @param elem		OSMXGeneralConstraintType associated with this shape.
   */
  public GeneralConstraintShape (Container c, OSMXElement elem) {
    super (c, elem);
    setBorder (shapeBorder);   // Ensure that its border is drawn

    // The shape style should only include the border by default
    ((ObjBorder)shapeBorder).setRectDraw (getStyle() != DEFAULT_STYLE &&
                                          getStyle().getLine () != null);

    // Initialize the text to the OSM-defined text.
    if (textElement.getContent () == null)
      textElement.setContent (DEFAULT_CONSTRAINT);

    setSize( getPreferredSize() ); // Prevent textpane from being compressed in layout.
  }

  /**
   * Casts element once and caches it. An element that is not a GeneralConstraint throws
   * ClassCastException.
   */
  protected GeneralConstraint getGeneralConstraint() {
    if (gc != null) {
      return gc;
    }
    else {
      gc = (GeneralConstraint) element;
      return gc;
    }
  }

  /**
   * Used only when the element's content is null; any non-null content is kept as it is.
   */
  final static private String DEFAULT_CONSTRAINT = "General constraint";

}
