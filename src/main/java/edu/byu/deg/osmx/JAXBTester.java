/*
 * Builds a new document, adds one note to its model root's element list, and saves it to a fixed
 * file path, printing any failure's stack trace.
 */
package edu.byu.deg.osmx;

public class JAXBTester {
	
  public static void main(String[] args) {
    try {    	
      OSMXDocument doc = OSMXDocument.newDocument();    
      doc.getModelRoot().getAllModelElements().add(
            doc.getObjectFactory().createNote()
      );
      doc.saveAsDocument("c:\\documents and settings\\user\\my documents\\cvsprojects\\edu\\byu\\deg\\osmx\\test-osmx.xml");
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

}
