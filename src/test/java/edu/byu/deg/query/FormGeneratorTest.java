/*
 * Checks the HTML query form FormGenerator.main writes for an ontology saved to a temporary file.
 * The person ontology from MetaExtractorTest gets an extra Car set with no relationship, plus a
 * second route to Phone through a new Name-Phone relationship set. The test lists the add
 * functions in the page in order and then looks for snippets of their bodies and of the form
 * header.
 */
package edu.byu.deg.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import edu.byu.deg.extractionmodule.MetaExtractorTest;
import edu.byu.deg.osmx.OSMXDocument;
import edu.byu.deg.osmx.OSMXObjectSetType;
import edu.byu.deg.osmx.OSMXRelationshipSetType;
import edu.byu.deg.osmx.binding.ObjectSet;
import edu.byu.deg.osmx.binding.RelSetConnection;

public class FormGeneratorTest {

  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void formHoldsAnAddFunctionPerObjectSetReachedFromThePrimary() throws Exception {
    OSMXDocument ont = MetaExtractorTest.personOntology();
    ObjectSet car = ont.getObjectFactory().createObjectSet();
    car.setName("Car");
    ont.getModelRoot().getAllModelElements().add(car);
    String person = ont.getPrimaryObjectSet().getId();
    // Name and Phone are taken from positions 1 and 2 of the object-set list.
    String name = ((OSMXObjectSetType) ont.getObjectSets().get(1)).getId();
    String phone = ((OSMXObjectSetType) ont.getObjectSets().get(2)).getId();
    // Phone is reached again through Name; it still gets one add function
    OSMXRelationshipSetType namePhone = (OSMXRelationshipSetType) ont.getObjectFactory().createRelationshipSet();
    namePhone.setName("Name has Phone");
    String[] ends = {name, phone};
    for (int i = 0; i < ends.length; i++) {
      // The new connections get object-set ids only, with no participation constraints.
      RelSetConnection c = ont.getObjectFactory().createRelSetConnection();
      c.setObjectSet(ends[i]);
      namePhone.getRelSetConnection().add(c);
    }
    ont.getModelRoot().getAllModelElements().add(namePhone);
    File ontFile = new File(tmp.getRoot(), "person.xml");
    ont.saveAsDocument(ontFile);

    File out = new File(tmp.getRoot(), "form.html");
    FormGenerator.main(new String[] {ontFile.getPath(), out.getPath()});
    String form = new String(Files.readAllBytes(out.toPath()), "UTF-8");

    List functions = new ArrayList();
    // Captures each add function's name in page order, i.e. add followed by an object-set id.
    Matcher m = Pattern.compile("function (add\\w+)\\(inTable\\)").matcher(form);
    while (m.find())
      functions.add(m.group(1));
    // Exactly one function for each reachable set, in primary, Name, Phone order. Car,
    // unreachable, gets none, and Phone, reachable twice, appears once.
    assertEquals("[add" + person + ", add" + name + ", add" + phone + "]", functions.toString());
    // The primary set becomes a hidden field and its function adds the Name part with argument 1.
    // Phone's part is added with 0 behind an Add Phone button.
    assertTrue(form, form.contains("makeHidden(\"" + person + "\")") && form.contains("str += add" + name + "(1)"));
    assertTrue(form, form.contains("value=\\\"Add Phone\\\"") && form.contains("innerHTML += add" + phone + "(0)"));
    assertTrue(form, form.contains("makeInput(\"Name\", \"" + name + "\")") && form.contains("makeInput(\"Phone\", \"" + phone + "\")"));
    assertTrue(form, form.contains("<title>Person Query</title>") && form.contains("document.write(add" + person + "(0));"));
    assertTrue(form, form.contains("<form action=\"servlet/edu.byu.deg.query.QueryProcessor\" method=post>")
        && form.contains("<input type=hidden name=ontology value=\"" + ontFile.getPath() + "\">"));
  }
}
