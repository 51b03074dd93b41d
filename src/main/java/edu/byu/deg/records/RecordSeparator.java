package edu.byu.deg.records;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.net.URL;
import java.util.Vector;

import org.w3c.dom.Document;

/**
 * Command-line driver that builds a tag tree for a page, scores record-separator candidates with
 * several heuristics and writes the separated records as text or XML.
 */
public class RecordSeparator {

	public static void main(String[] args) {

		TTree tt = null;

		// Only two arguments are required. With exactly two, the XML records go to standard
		// output.
		if (args.length < 2) {
			System.out.println(
					"Usage: java RecordSeparator <html filename|url> <dataRecordTable> <outFileName.(txt|xml)> [<pageURI(for RDF)>]");
			System.out.println("\tNote: output is xml unless the output file uses the .txt extension");
			System.out.println("\tNote: If a URI is specified as the last parameter, "
					+ "it will be embedded into the generated XML document for use in the RDF viewer");
		} else {
			// construct the tag-tree of the input web page
			if (args[0].indexOf("://") > 0) {
				try {
					tt = new TTree(new URL(args[0]));
				} catch (IOException e) {
					System.err.println("Cannot open URL.");
					System.exit(1);
				}

			} else {
				if (args[0] != null)
					try {
						tt = new TTree(new File(args[0]));
					} catch (Exception e) {
						System.err.println("File not found.");
						System.exit(1);
					}
			}
			if (tt.current.getDomNode() == null)
				System.exit(1);

			// identify the biggest branch
			TTree sub = new TTree(); // biggest branch
			sub = tt.findBiggestBranch();
			String tg = sub.current.getTag();
			// getTag returns the lower-cased "<name>" form. This strips the brackets for display,
			// so "<table>" prints as "table".
			tg = tg.substring(tg.indexOf("<") + 1, tg.indexOf(">"));
			System.out.println("Biggest Branch: " + tg);

			// text processing for finding tag candidates
			// eliminate the irrelevant tags
			PreProcessTags pt = new PreProcessTags(sub);
			pt.eliminateIrrelevantTags(2);
			Vector tl = pt.get_list();

			Vector oml = null;
			// look for tag pair of object matches the data record table.
			File record_table_file = new File(args[1]);
			// The data record table is optional. Without it, the object-match heuristic adds an
			// empty candidate list.
			if (record_table_file.exists()) {
				// use it only when this table exists
				ApplyOM om = new ApplyOM(sub, new File(args[1]));
				oml = om.find_candidate();
			} else {
				oml = new Vector();
			}

			// look for repetitive patterns in sequence of tags
			ApplyRP rp = new ApplyRP(sub);
			Vector rpl = rp.find_candidate();

			// look for standard deviation of data records
			ApplySD sd = new ApplySD(sub);
			Vector sdl = sd.find_candidate();

			// look for important information among data records
			Vector ist = new Vector();
			// Tags the ApplyIT heuristic looks for as carriers of important information between
			// records.
			ist.add("<hr>");
			ist.add("<td>");
			ist.add("<tr>");
			ist.add("<table>");
			ist.add("<a>");
			ist.add("<p>");
			ist.add("<br>");
			ist.add("<h4>");
			ist.add("<h1>");
			ist.add("<strong>");
			ist.add("<b>");

			ApplyIT it = new ApplyIT(tl, ist);
			Vector itl = it.find_candidate();

			// look for highest count
			String rectag = new String();
			ApplyMA ht = new ApplyMA(tl);
			Vector htl = ht.find_candidate();

			// Weight each record separator candidate appropriately
			ApplyCH compound = new ApplyCH(tl, oml, rpl, sdl, itl, htl);
			Vector candidate = compound.find_candidate();

			// Takes the first candidate from the compound heuristic as the record tag, so that
			// list must not be empty.
			rectag = ((GTD) candidate.elementAt(0)).str;

			// hand the chosen record separator and the DOM of the biggest branch to the DOMSeparator
			Document xml_doc = sub.current.getDomNode().getOwnerDocument();
			String container_xpath = DOMSeparator.getXPath(sub.current.getDomNode());  // get the XPath of the dom node
			
			// Expects the tag wrapped in angle brackets, e.g. "<tr>" gives "tr".
			String tag = rectag.substring(1, rectag.length()-1);  // remove < and > from start and end, display tag
			System.out.println("TAG FOUND: " + tag);

			DOMSeparator separator = new DOMSeparator(xml_doc, tag, container_xpath);

			try {
				if (args.length >= 3) {
					if (args.length >= 4) {
						// The page URI is only honoured when an output file is also given.
						separator.setInputDocURI(args[3]);
					}
					// An output name containing ".txt" anywhere, not only at the end, selects
					// plain-text output.
					if (args[2].indexOf(".txt") != -1) {
						String records = separator.getTextRecords();
						try (FileWriter outfile = new FileWriter(args[2])) {
							outfile.write(records);
							outfile.flush();
						}
					} else {
						Document xml_records = separator.getXMLRecords();
						try (FileOutputStream xmlout = new FileOutputStream(args[2])) {
							DOMSeparator.writeXml(xml_records, xmlout);
						}

					}
				} else {
					Document xml_records = separator.getXMLRecords();
					DOMSeparator.writeXml(xml_records, System.out);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
