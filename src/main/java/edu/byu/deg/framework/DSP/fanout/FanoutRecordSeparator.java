package edu.byu.deg.framework.DSP.fanout;

import edu.byu.deg.framework.DSP.heuristic.CombinedHeuristic;
import edu.byu.deg.framework.Document;
import edu.byu.deg.framework.DocumentStructureParser;
import edu.byu.deg.framework.UnrecognizedFormatException;
import edu.byu.deg.framework.document.DOMDocument;
import edu.byu.deg.util.DOMPrinter;

import java.util.ArrayList;
import java.util.Iterator;

import org.w3c.dom.Node;
import org.w3c.tidy.Tidy;

/**
 * Splits a DOM document into records under the node with the most children, with the separator tag
 * chosen by CombinedHeuristic.
 */
public class FanoutRecordSeparator
    implements DocumentStructureParser {

  public static final String SEPARATOR_TAG = "record";

  /**
   * Shared by every instance and created by the first constructor call.
   */
  static Tidy tidy = null;

  public FanoutRecordSeparator() {
     if (tidy == null) {
        tidy = new Tidy();
        tidy.setShowWarnings(false);
        tidy.setQuiet(true);
     }
  }

  /**
   * Parse takes a DOM document and extracts all records if it can
   * find them. In order to accomplish this task parse uses the following
   * algorithm:
   * 1. Find the subtree with the highest fanout in the passed in Document.
   * 2. Apply the combined heuristic to choose the separator tag.
   * 3. Split the children of that subtree into records on the separator.
   * 4. Add the records as subdocuments of the passed in Document and return it.
   * @param d The document to parse.
   * @return the document with the records added as subdocuments.
   */
  public Document parse(Document d) throws UnrecognizedFormatException {
     // Only DOMDocument is handled; any other Document type is rejected rather than parsed.
     if (!(d instanceof DOMDocument))
        throw new UnrecognizedFormatException("RecordSeparator cannot handle this document");
     DOMDocument doc = (DOMDocument) d;

     Node tree = doc.getRoot();

     Node fanoutRoot = FanoutRecordSeparator.getHighestFanout(tree);

     CombinedHeuristic heuristic = new CombinedHeuristic(fanoutRoot);
     // Records are cloned copies, so the original tree under fanoutRoot is left intact.
     ArrayList a = split(fanoutRoot, heuristic.getSeparator());
     doc.addSubDocuments(a);
     return doc;
  }



  // splits the children of the fanout root into records, starting a new
  // record at each child named by the sep string, and returns the records.
  private static ArrayList split(Node root, String sep) {
     ArrayList trees = new ArrayList();
     org.w3c.dom.Document parentdoc = root.getOwnerDocument();
     Node curtree = parentdoc.createElement("record");
     // Stays false until the first child is copied, so a separator as the very first child does
     // not produce an empty leading record.
     boolean haveadded = false;
     Node node = root.getFirstChild();
     while (node != null) {
        // Names are lowercased before comparing, so sep must be lowercase to ever match. A
        // matching child starts the new record, e.g. children a, sep, b, sep, c give [a], [sep,
        // b], [sep, c].
        if (haveadded && node.getNodeName().toLowerCase().equals(sep)) {
           trees.add(curtree);
           System.out.println("***RECORD***");
           DOMPrinter.print(curtree);
           System.out.println("***RECORD***");
           curtree = parentdoc.createElement("record");
        }

        // A deep clone is appended, because appending the node itself would move it out of root
        // and break the sibling walk.
        curtree.appendChild(node.cloneNode(true));
        node = node.getNextSibling();
        haveadded = true;
     }
     // A root with no children yields an empty list.
     if (haveadded && curtree != null) {
        trees.add(curtree);
        System.out.println("***RECORD***");
        DOMPrinter.print(curtree);
        System.out.println("***RECORD***");
     }
     return trees;
  }

  // Returns the fanout of an XML tree (node)
  private static int getFanout(Node node) {
     // Counts every child node, including whitespace text nodes.
     return node.getChildNodes().getLength();
  }

  // Returns the node with the highest fanout among an XML tree and
  // all its subtrees
  private static Node getHighestFanout(Node tree) {
     int best = getFanout(tree);
     Node bestNode = tree;
     Node node = tree.getFirstChild();
     // Strict comparison keeps the first node found on ties, so a parent wins over an equally wide
     // descendant. Recursion depth equals tree depth.
     while (node != null) {
        Node temp = getHighestFanout(node);
        int tempfanout = getFanout(temp);
        if (tempfanout > best) {
           best = tempfanout;
           bestNode = temp;
        }
        node = node.getNextSibling();
     }
     return bestNode;
  }

  public static void main(String s[]) {
     try {
        DOMDocument doc = new DOMDocument("c:/wwwroot/demo/default_data/defaulthtmlsrc/obit.html");

        FanoutRecordSeparator separator = new FanoutRecordSeparator();
        Document pd = separator.parse(doc);

        Iterator i = pd.getSubDocuments();
        while (i.hasNext()) {
           DOMDocument d = (DOMDocument) i.next();
           DOMPrinter.print(d.getRoot());
        }

     }
     catch (Exception e) {
        e.printStackTrace();
     }
     System.out.println("done");
  }

}
