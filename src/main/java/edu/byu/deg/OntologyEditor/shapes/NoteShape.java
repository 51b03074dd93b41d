package edu.byu.deg.OntologyEditor.shapes;

import edu.byu.deg.OntologyEditor.ObjBorder;
import edu.byu.deg.osmx.OSMXElement;
import edu.byu.deg.osmx.OSMXPositionedText;
import edu.byu.deg.osmx.binding.Note;
import edu.byu.deg.osmx.binding.PositionedText;

import java.awt.Container;

/** This class contains the Shape of a Note.
 */
public class NoteShape extends TextShape {

  // The OSM element associated with this shape
  Note note;


  public NoteShape (Container c, OSMXElement elem) {
    super (c, elem);
    setBorder (shapeBorder);      // Ensure that its border is drawn

    // The shape style should only include the border by default
    ((ObjBorder)shapeBorder).setRectDraw (getStyle() != DEFAULT_STYLE &&
                                          getStyle().getLine () != null);

    // Initialize the text to the OSM-defined text.
    if (textElement.getContent () == null)
      textElement.setContent (DEFAULT_NOTE_TEXT);

    setSize( getPreferredSize() ); // Prevent TextPane from being compressed in layout.
  }


  /**
   * Falls back to casting element when no text element is set. The cast throws if element is not
   * an OSMXPositionedText.
   */
  protected PositionedText getTextElement () {
    if (textElement != null) {
      return (PositionedText) textElement;
    }
    else {
      textElement = (OSMXPositionedText) element;
      return (PositionedText)textElement;
    }
  }

  /**
   * Casts element once and caches it in note.
   */
  protected Note getNote () {
    if (note != null) {
      return note;
    }
    else {
      note = (Note)element;
      return note;
    }
  }

  /**
   * Used only when the note's content is null.
   */
  final static private String DEFAULT_NOTE_TEXT = "Note";

}
