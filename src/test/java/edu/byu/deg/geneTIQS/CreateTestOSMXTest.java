/*
 * Runs CreateTestOSMX's main with one output path, then reopens the written file as an
 * OSMXDocument and checks it as strings. Object sets become their names with a lexical marker.
 * Relationship sets become their name followed by each connection's object-set name and
 * participation constraint. The whole lists' toString forms are compared, so order matters.
 */
package edu.byu.deg.geneTIQS;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import edu.byu.deg.osmx.OSMXDocument;
import edu.byu.deg.osmx.OSMXObjectSetType;
import edu.byu.deg.osmx.OSMXRelSetConnectionType;
import edu.byu.deg.osmx.OSMXRelationshipSetType;

public class CreateTestOSMXTest {

  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void writesAnOntologyThatReadsBack() throws Exception {
    File out = new File(tmp.getRoot(), "test.xml");
    CreateTestOSMX.main(new String[] {out.getPath()});

    OSMXDocument doc = OSMXDocument.openDocument(out);
    List sets = new ArrayList();
    for (Iterator i = doc.getObjectSets().iterator(); i.hasNext();) {
      OSMXObjectSetType os = (OSMXObjectSetType) i.next();
      sets.add(os.getName() + (os.isLexical() ? " lexical" : ""));
    }
    assertEquals("[Person, Name lexical, Phone lexical]", sets.toString());
    assertEquals("Person", doc.getPrimaryObjectSet().getName());

    List relSets = new ArrayList();
    for (Iterator i = doc.getRelSets().iterator(); i.hasNext();) {
      OSMXRelationshipSetType rs = (OSMXRelationshipSetType) i.next();
      String s = rs.getName().getContent() + ":";
      for (Iterator j = rs.getRelSetConnection().iterator(); j.hasNext();) {
        OSMXRelSetConnectionType c = (OSMXRelSetConnectionType) j.next();
        // A connection holds only the id of its object set, so getElement resolves that id to
        // print the set's name, e.g. " Person 0:*".
        s += " " + ((OSMXObjectSetType) doc.getElement(c.getObjectSet())).getName() + " "
            + c.getParticipationConstraint().getContent();
      }
      relSets.add(s);
    }
    assertEquals("[Person has Name: Person 1 Name 1:*, Person has Phone: Person 0:* Phone 1:*]", relSets.toString());
  }
}
