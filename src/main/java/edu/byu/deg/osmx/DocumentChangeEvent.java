package edu.byu.deg.osmx;

import javax.swing.event.ChangeEvent;

/** An event representing a change in the state of the 
  * OSMXDocument
  *
  *
  */
public class DocumentChangeEvent extends ChangeEvent {
  /**
   * Type codes accepted by the constructor; any value outside GENERAL_EVENT..DELETE_ELEMENT_EVENT
   * is stored as GENERAL_EVENT.
   */
  public static final int GENERAL_EVENT = 0;
  public static final int CREATE_ELEMENT_EVENT = 1;	
  public static final int DELETE_ELEMENT_EVENT = 2;
  private int eventType;
  /** If there is an OSMXElement associated with this event, a 
    * reference is kept to the element
    */
  private OSMXElement element;

  public DocumentChangeEvent(Object source, int evtType) {
    super(source);
    // An unknown type is coerced rather than rejected, so a value of 5 or -1 becomes GENERAL_EVENT
    // (0).
    if (evtType < GENERAL_EVENT || evtType > DELETE_ELEMENT_EVENT) {
      eventType = GENERAL_EVENT;
    } else {
      eventType = evtType;
    }
  }

  /** Returns the type of the event 
    *
    * @return The event type
    */
  public int getType() {
    return eventType;
  }

  /** If there is an OSMXElement associated with the document change, 
    * this method returns that element
    * 
    * @return The OSMXElement associated with the event; if no element is
    * associated with the event then null is returned.
    */
  public OSMXElement getElement() {
    // Stays null unless setElement has been called after construction.
    return element;
  }
  
  /** Sets the OSMXElement associated with the event
    * @param elem The OSMXElement associated with the event
    */
  public void setElement(OSMXElement elem) {
    this.element = elem;
  }
}
