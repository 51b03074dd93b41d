/*
 * Builds a small Person ontology and a ten-row people page, runs MetaExtractor on the page through
 * a DOMRetriever, and checks the one data instance it adds to the ontology. describe turns each
 * record's source document into "Set=value" and "relationship: values" strings for exact
 * comparison. The first test checks every record, the saved XML and the HTML that DataPrinter
 * prints. The second test adds a query that should keep a single record. personOntology,
 * peoplePage and NAMES are public so other tests can build the same data.
 */
package edu.byu.deg.extractionmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import edu.byu.deg.framework.retriever.DOMRetriever;
import edu.byu.deg.osmx.OSMXDocument;
import edu.byu.deg.osmx.OSMXRelationshipSetType;
import edu.byu.deg.osmx.binding.DataFrame;
import edu.byu.deg.osmx.binding.DataFrameExpression;
import edu.byu.deg.osmx.binding.DataInstance;
import edu.byu.deg.osmx.binding.KeywordPhraseType;
import edu.byu.deg.osmx.binding.OSMObject;
import edu.byu.deg.osmx.binding.ObjectBindingType;
import edu.byu.deg.osmx.binding.ObjectFactory;
import edu.byu.deg.osmx.binding.ObjectSet;
import edu.byu.deg.osmx.binding.ParticipationConstraintType;
import edu.byu.deg.osmx.binding.RelSetConnection;
import edu.byu.deg.osmx.binding.Relationship;
import edu.byu.deg.osmx.binding.SourceDocument;
import edu.byu.deg.osmx.binding.ValuePhraseType;
import edu.byu.deg.query.DataPrinter;
import edu.byu.deg.query.OSMQuery;

public class MetaExtractorTest {

  /** Ten records: record separation needs a page holding about nine records' worth of values. */
  public static final String[] NAMES = {"John Smith", "Mary Jones", "Bob Brown", "Ann Clark", "Tom Young",
      "Sue Adams", "Jim Baker", "Eve Hill", "Max Ford", "Kay Reed"};

  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  private static DataFrameExpression expression(ObjectFactory f, String text) throws Exception {
    DataFrameExpression e = f.createDataFrameExpression();
    e.setExpressionText(text);
    return e;
  }

  /**
   * A set is lexical only when a value expression is given. Non-lexical sets carry the keyword
   * straight on the data frame. Lexical sets carry it on their one value phrase.
   */
  private static ObjectSet objectSet(ObjectFactory f, List all, String name, String value, String keyword) throws Exception {
    ObjectSet os = f.createObjectSet();
    os.setName(name);
    os.setLexical(value != null);
    DataFrame df = f.createDataFrame();
    KeywordPhraseType k = f.createKeywordPhrase();
    k.setKeywordExpression(expression(f, keyword));
    if (value == null) {
      df.getKeywordPhrase().add(k);
    } else {
      ValuePhraseType v = f.createValuePhrase();
      v.setValueExpression(expression(f, value));
      v.getKeywordPhrase().add(k);
      df.getValuePhrase().add(v);
    }
    os.setDataFrame(df);
    all.add(os);
    return os;
  }

  /**
   * Names the set "A has B" and adds a connection for a and then for b. Each connection gets its
   * own participation constraint text, so pa constrains a's side.
   */
  private static void relationshipSet(ObjectFactory f, List all, ObjectSet a, String pa, ObjectSet b, String pb) throws Exception {
    OSMXRelationshipSetType rs = (OSMXRelationshipSetType) f.createRelationshipSet();
    rs.setName(a.getName() + " has " + b.getName());
    ObjectSet[] sets = {a, b};
    String[] pars = {pa, pb};
    for (int i = 0; i < 2; i++) {
      RelSetConnection c = f.createRelSetConnection();
      c.setObjectSet(sets[i].getId());
      ParticipationConstraintType pc = f.createParticipationConstraintType();
      pc.setContent(pars[i]);
      c.setParticipationConstraint(pc);
      rs.getRelSetConnection().add(c);
    }
    all.add(rs);
  }

  /** A primary Person (keyword "Name:") has one Name and any number of Phones (keyword "Phone"). */
  public static OSMXDocument personOntology() throws Exception {
    OSMXDocument doc = OSMXDocument.newDocument();
    ObjectFactory f = doc.getObjectFactory();
    List all = doc.getModelRoot().getAllModelElements();
    ObjectSet person = objectSet(f, all, "Person", null, "Name:");
    person.setPrimary(true);
    // Name and Phone are lexical, and Person is not, so Person objects take the keyword text
    // "Name:" as their value.
    ObjectSet name = objectSet(f, all, "Name", "[A-Z][a-z]+ [A-Z][a-z]+", "Name");
    ObjectSet phone = objectSet(f, all, "Phone", "\\d{3}-\\d{4}", "Phone");
    relationshipSet(f, all, person, "1", name, "1:*");
    relationshipSet(f, all, person, "0:*", phone, "1:*");
    return doc;
  }

  /** One table row per person; Mary Jones has a second phone. */
  public static File peoplePage(File dir) throws Exception {
    // Row i has phone "555-000" + i, so i in 0..9 gives 555-0000 to 555-0009. Row 1 also lists
    // 555-1111.
    StringBuffer html = new StringBuffer("<html><head><title>People</title></head><body><table>\n");
    for (int i = 0; i < NAMES.length; i++)
      html.append("<tr><td>Name: " + NAMES[i] + "</td><td>Phone: 555-000" + i + (i == 1 ? ", 555-1111" : "")
          + "</td></tr>\n");
    html.append("</table></body></html>\n");
    File page = new File(dir, "people.html");
    Files.write(page.toPath(), html.toString().getBytes("UTF-8"));
    return page;
  }

  /**
   * A null query keeps every record. The assertion requires that exactly one data instance was
   * added.
   */
  private static DataInstance extract(OSMXDocument ont, File page, OSMQuery query) throws Exception {
    DOMRetriever retriever = new DOMRetriever();
    retriever.addDocumentLocation(page.getPath());
    new MetaExtractor(ont).startExtraction(retriever, query);
    assertEquals(1, ont.getDataInstances().size());
    return (DataInstance) ont.getDataInstances().get(0);
  }

  /** "Set=value" of each object, then "relationship: Set=value Set=value" of each relationship. */
  private static List describe(OSMXDocument ont, SourceDocument source) {
    List objects = new ArrayList();
    List relationships = new ArrayList();
    for (Iterator i = source.getDataInstanceElements().iterator(); i.hasNext();) {
      Object o = i.next();
      if (o instanceof OSMObject) {
        OSMObject obj = (OSMObject) o;
        assertTrue(obj.getId(), ont.getElement(obj.getId()) == obj);
        objects.add(((ObjectSet) ont.getElement(obj.getObjectSet())).getName() + "=" + obj.getValue());
      }
      if (o instanceof Relationship) {
        String s = ((Relationship) o).getName().getContent() + ":";
        for (Iterator j = ((Relationship) o).getObjectBinding().iterator(); j.hasNext();) {
          OSMObject obj = (OSMObject) ont.getElement(((ObjectBindingType) j.next()).getObjectRef());
          s += " " + obj.getValue();
        }
        relationships.add(s);
      }
    }
    objects.addAll(relationships);
    return objects;
  }

  @Test
  public void everyRecordOfThePageBecomesASourceDocument() throws Exception {
    OSMXDocument ont = personOntology();
    File page = peoplePage(tmp.getRoot());
    DataInstance instance = extract(ont, page, null);

    // The instance id is a URI whose path is the page's path.
    assertEquals(page.toURI().getPath(), new java.net.URI(instance.getId()).getPath());
    List sources = instance.getDataInstanceElements();
    assertEquals(NAMES.length, sources.size());
    for (int i = 0; i < NAMES.length; i++) {
      SourceDocument source = (SourceDocument) sources.get(i);
      assertEquals(instance.getId(), source.getUri());
      // For row 0 the relationship string is "Person has Name:" followed by the Person value
      // "Name:" and then "John Smith".
      String phones = i == 1 ? "[Name=Mary Jones, Phone=555-0001, Phone=555-1111, Person=Name:, "
          + "Person has Name: Name: Mary Jones, Person has Phone: Name: 555-0001, Person has Phone: Name: 555-1111]"
          : "[Name=" + NAMES[i] + ", Phone=555-000" + i + ", Person=Name:, Person has Name: Name: " + NAMES[i]
          + ", Person has Phone: Name: 555-000" + i + "]";
      assertEquals(phones, describe(ont, source).toString());
    }

    // saved with its data instance; the matches of the page are gone once it is done
    StringWriter xml = new StringWriter();
    ont.saveAsDocument(xml);
    // The saved XML keeps the source documents, while the page's match text has already been
    // cleared.
    assertTrue(xml.toString().contains("<SourceDocument") && !xml.toString().contains("MatchedText"));
    StringWriter html = new StringWriter();
    new DataPrinter().printData(ont, new PrintWriter(html), null);
    String s = html.toString();
    assertTrue(s, s.contains("<th>Name</th>") && s.contains("<th>Phone</th>") && s.contains("<th>Source</th>"));
    for (int i = 0; i < NAMES.length; i++)
      assertTrue(NAMES[i], s.contains("<tr><td>" + NAMES[i] + "</td>") && s.contains("<td>555-000" + i + "</td>"));
    // The Source column links to the page under its file name.
    assertTrue(s.contains("<td>555-1111</td>") && s.contains(">people.html</a>"));
  }

  @Test
  public void aQueryKeepsOnlyTheRecordsSatisfyingIt() throws Exception {
    OSMXDocument ont = personOntology();
    // Object set 1 is Name, the second one created, so the query keeps people named Ann Clark.
    OSMQuery query = new OSMQuery(ont, ont.getPrimaryObjectSet());
    OSMQuery name = new OSMQuery(ont, (edu.byu.deg.osmx.OSMXObjectSetType) ont.getObjectSets().get(1));
    name.setValue("Ann Clark");
    query.addSubquery(name);

    List sources = extract(ont, peoplePage(tmp.getRoot()), query).getDataInstanceElements();
    assertEquals(1, sources.size());
    // Ann Clark is at index 3, so her phone is 555-0003.
    assertTrue(describe(ont, (SourceDocument) sources.get(0)).contains("Phone=555-0003"));
  }
}
