/*
 * Writes a three-obituary page at the fixed relative path that FanoutRecordSeparator's main reads.
 * It runs main in a child JVM with the temporary folder as its working directory and reads its
 * standard output. The output is split on the record markers, and the test checks the record count
 * and contents and the closing "done".
 */
package edu.byu.deg.framework.DSP.fanout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FanoutRecordSeparatorTest {

  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void mainSplitsItsPageOnTheRepeatedTag() throws Exception {
    // main reads a fixed relative path: run it in a folder that holds it
    File page = new File(tmp.getRoot(), "c:/wwwroot/demo/default_data/defaulthtmlsrc/obit.html");
    page.getParentFile().mkdirs();
    Files.write(page.toPath(), ("<html><head><title>Obituaries</title></head><body>\n<h1>Obituaries</h1>\n<hr>\n"
        + "<b>John Smith</b>, 84, died June 1, 2004.<br>Funeral Monday at 10 a.m.<br>\n<hr>\n"
        + "<b>Mary Jones</b>, 90, died June 2, 2004.<br>Funeral Tuesday at 11 a.m.<br>\n<hr>\n"
        + "<b>Bob Brown</b>, 70, died June 3, 2004.<br>Funeral Friday at 2 p.m.<br>\n<hr>\n</body></html>\n").getBytes("UTF-8"));
    File out = new File(tmp.getRoot(), "out.txt");
    // Uses the same JVM and classpath. Standard output goes to out.txt, and standard error is
    // discarded.
    Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
        System.getProperty("java.class.path"), FanoutRecordSeparator.class.getName())
        .directory(tmp.getRoot()).redirectOutput(out).redirectError(ProcessBuilder.Redirect.DISCARD).start();
    assertEquals(0, p.waitFor());
    String text = new String(Files.readAllBytes(out.toPath()), "UTF-8");

    // records: the heading, the three obituaries and the empty one after the last <hr>
    String[] records = text.substring(0, text.lastIndexOf("***RECORD***")).split("\\*\\*\\*RECORD\\*\\*\\*\\s*\\*\\*\\*RECORD\\*\\*\\*");
    assertEquals(5, records.length);
    assertTrue(records[0], records[0].contains("Obituaries") && !records[0].contains("John"));
    // records[1] is John Smith's obituary, so index 2 must be Mary Jones's alone.
    assertTrue(records[2], records[2].contains("Mary Jones") && records[2].contains("Tuesday") && !records[2].contains("Bob"));
    assertTrue(text, text.trim().endsWith("done"));
  }
}
