/*
 * Runs each record tool through its static main and checks what it produces. Every test writes its
 * input page and data files into a temporary folder. It then either captures what the tool prints
 * or parses the file the tool writes. Printed output is split into records on ##### lines before
 * the record count and the text of single records are checked.
 */
package edu.byu.deg.records;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.NodeList;

/** Runs each record tool's main on a small page of repeated records. */
public class RecordToolsTest {

  static final String OBITS = "<html><head><title>Obituaries</title></head>\n<body>\n<h1>Obituaries</h1>\n<hr>\n"
      + "<b>John Smith</b>, 84, died June 1, 2004.<br>Funeral Monday at 10 a.m.<br>\n<hr>\n"
      + "<b>Mary Jones</b>, 90, died June 2, 2004.<br>Funeral Tuesday at 11 a.m.<br>\n<hr>\n"
      + "<b>Bob Brown</b>, 70, died June 3, 2004.<br>Funeral Friday at 2 p.m.<br>\n<hr>\n</body></html>\n";
  /**
   * Each line is label|value|start|end with an inclusive end, so "John Smith" spans 1 to 10, ten
   * characters.
   */
  static final String OBITS_DAT = "Name|John Smith|1|10\nAge|84|13|14\nName|Mary Jones|60|69\nAge|90|72|73\n"
      + "Name|Bob Brown|120|128\nAge|70|131|132\n";
  static final String CARS = "<html><head><title>Cars</title></head><body>\n<table>\n"
      + "<tr><td>1998 Honda Civic</td><td>$5,000</td></tr>\n<tr><td>2001 Ford Focus</td><td>$6,500</td></tr>\n"
      + "<tr><td>1995 Toyota Camry</td><td>$3,200</td></tr>\n<tr><td>2003 Mazda Protege</td><td>$7,900</td></tr>\n"
      + "</table>\n</body></html>\n";

  /**
   * The rule gives each test a fresh folder and removes it afterwards, so file names only need to
   * be unique within one test.
   */
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * newFile throws if the name already exists in this test's folder, so each call here uses a
   * distinct name.
   */
  private String file(String name, String text) throws IOException {
    File f = tmp.newFile(name);
    Files.write(f.toPath(), text.getBytes("UTF-8"));
    return f.getPath();
  }

  /**
   * Only builds a path without creating the file, leaving the tool under test to create it.
   */
  private String out(String name) {
    return new File(tmp.getRoot(), name).getPath();
  }

  /**
   * Restoring System.out in finally keeps a throwing main from leaving later output captured;
   * autoflush pushes each println into the buffer.
   */
  private static String stdout(Runnable main) {
    PrintStream old = System.out;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    System.setOut(new PrintStream(buf, true));
    try {
      main.run();
    } finally {
      System.setOut(old);
    }
    // The PrintStream and toString both use the platform charset, so non-ASCII text such as the
    // Cyrillic letter round-trips.
    return buf.toString();
  }

  /**
   * Whitespace around each separator is consumed, so "a\n#####\nb\n" gives ["a", "b"].
   */
  private static String[] records(String text) {
    return text.trim().split("\\s*#####\\s*");
  }

  @Test
  public void pgmGen2CountsValuesAndGroups() throws Exception {
    // the first value starts at 0
    String dat = file("cars.dat", "Year|1998|0|3\nMake|Honda|5|9\nFeature|AC|11|12\nPrice|$5,000|14|19\n"
        + "Year|2001|22|25\nMake|Ford|27|30\nPrice|$6,500|32|37\n");
    String orc = file("cars.orc", "Object: Car;\nCar: Year [1];\nCar: Make [1];\n"
        + "CarFeature: Car [0:*] Feature [1:*];\nPriceCar: Price [1:*] Car [0:1];\n");
    String text = stdout(() -> PgmGen2.main(new String[] {dat, orc}));
    // The inclusive spans are 4+5+2+6 for the first car and 4+4+6 for the second, which sums to
    // 31.
    assertTrue(text, text.contains("Number of Matched Characters: 31"));
    assertTrue(text, text.contains("Year, 2\nMake, 2\nPrice, 2\n"));
    assertTrue(text, text.contains("\"many\" Object Sets and Number of Occurences\nFeature, 1\n"));
    // Splitting on the phrase and subtracting one counts its occurrences, so the line must appear
    // exactly twice.
    assertEquals(2, text.split("Nr of Distinct \"One Max\" Object Sets: 3").length - 1);
    // a .dat text without its final newline gives the same values and groups
    String last = file("last.dat", new String(Files.readAllBytes(new File(dat).toPath()), "UTF-8").trim());
    String text2 = stdout(() -> PgmGen2.main(new String[] {last, orc}));
    // Only the output from the "(* Right-Nr-of-Values" marker to the end must match between the
    // two runs.
    assertTrue(text2, text2.endsWith(text.substring(text.indexOf("(* Right-Nr-of-Values"))));
  }

  @Test
  public void domSeparatorSplitsOnAnEmptyTag() throws Exception {
    String page = file("obits.html", OBITS);
    String xml = out("obits.xml");
    // The arguments are the page, the separating tag, the XPath of the element holding the
    // records, and the output file.
    DOMSeparator.main(new String[] {page, "HR", "/html/body", xml});
    NodeList recs = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(xml))
        .getElementsByTagName("record");
    assertEquals(4, recs.getLength());
    // The first obituary is record 1, so the text before the first <hr> is expected to form record
    // 0.
    assertTrue(recs.item(1).getTextContent().startsWith("John Smith, 84"));
    assertEquals("59", ((org.w3c.dom.Element) recs.item(2)).getAttribute("charOffsetInParent"));
    // a record tag that the tag table leaves out
    String nobr = file("nobr.html", "<html><head><title>t</title></head><body><div><nobr>Ann Lee</nobr>"
        + "<nobr>Bob Ray</nobr></div></body></html>");
    DOMSeparator.main(new String[] {nobr, "nobr", "/html/body/div", out("nobr.xml")});
    recs = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(out("nobr.xml")))
        .getElementsByTagName("record");
    assertEquals(2, recs.getLength());
    assertEquals("Bob Ray", recs.item(1).getTextContent());
  }

  @Test
  public void recordSeparatorFindsTheRowTag() throws Exception {
    String page = file("cars.html", CARS);
    // The output path is never checked, because the records are read from standard output.
    String text = stdout(() -> RecordSeparator.main(new String[] {page, out("none.dat")}));
    assertTrue(text, text.contains("TAG FOUND: tr"));
    assertEquals(4, text.split("<record ").length - 1);
    // XPath steps carry 1-based positions, and the two cells' text is joined by a single space.
    assertTrue(text, text.contains("XPath=\"/html[1]/body[1]/table[1]/tr[4]\" charOffsetInParent=\"0\"><![CDATA[2003 Mazda Protege $7,900]]>"));
    // a page where each tag occurs once, holding a Cyrillic letter
    String once = file("once.html", "<html><head><title>t</title></head><body><h1>A</h1><p>b</p>"
        + "<table><tr><td>\u0416</td></tr></table></body></html>");
    text = stdout(() -> RecordSeparator.main(new String[] {once, out("none.dat")}));
    assertTrue(text, text.contains("TAG FOUND"));
    assertTrue(text, text.contains("<![CDATA[\u0416]]>"));
  }

  @Test
  public void recordBoundDiscoveryWritesTheRecords() throws Exception {
    String page = file("obits.html", OBITS);
    String recs = out("obits.txt");
    String[] args = {page, file("obits.dat", OBITS_DAT), file("seps.txt", "<hr>\n<br>\n<b>\n<tr>\n<td>\n"), recs};
    stdout(() -> recordBoundDiscovery.main(args));
    String[] r = records(new String(Files.readAllBytes(new File(recs).toPath()), "UTF-8"));
    // Unlike the DOMSeparator run, the heading before the first <hr> yields no record here, giving
    // one record per obituary.
    assertEquals(3, r.length);
    assertTrue(r[0], r[0].startsWith("John Smith, 84, died June 1, 2004."));
    assertTrue(r[2], r[2].startsWith("Bob Brown") && r[2].endsWith("Funeral Friday at 2 p.m."));
  }

  @Test
  public void retrieveRecordKeepsTheLastRow() throws Exception {
    String page = file("cars.html", CARS);
    String[] r = records(stdout(() -> RetrieveRecord.main(new String[] {page, "<tr>"})));
    assertEquals(4, r.length);
    // The cells of a row are joined by two spaces in this tool's output.
    assertEquals("1998 Honda Civic  $5,000", r[0]);
    assertEquals("2003 Mazda Protege  $7,900", r[3]);
    // the tag given without its '>'
    assertArrayEquals(r, records(stdout(() -> RetrieveRecord.main(new String[] {page, "<tr"}))));
  }
}
