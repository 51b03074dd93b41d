package edu.byu.deg.ontos;

import edu.byu.deg.framework.ContentFilter;
import edu.byu.deg.framework.Document;
import edu.byu.deg.framework.document.DOMDocument;
import edu.byu.deg.framework.document.PlaintextDocument;
import edu.byu.deg.util.HTMLStripper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Iterator;

/**
 * Strips off all HTML tags from the specified document.
 * 
 */
public class HTMLFilter implements ContentFilter {

	/** Used to strip the HTML. */
	private HTMLStripper htmlCleaner = new HTMLStripper();

	/**
	 * Filters the given document and puts the results in a new plain text
	 * document.
	 * @param doc Document to strip HTML from
	 * @return A plain text document with the HTML stripped
	 */
	public Document filterDocument(Document doc) {

		// Create the destination document
		PlaintextDocument retDoc = new PlaintextDocument();
		// The URI is copied first, so the result keeps the source URI even when reading the
		// contents fails.
		retDoc.setURI(doc.getURI());

		// Let's try to get the HTML filtered

		try {

			// Check to see if we are dealing with a DOM document
			if (doc instanceof DOMDocument) {
				// A DOM document's DOM string is used as its text directly. The HTML stripper is
				// not applied to it.
				DOMDocument domDoc = (DOMDocument) doc;

				// Grab the content and put it into the new document
				retDoc.setContents(domDoc.getDOMString().toString());
			} else {

				// Need to strip the content ourselves
				retDoc.setContents(this.htmlCleaner.stripHTML(stringFromStream(doc
						.getContentStream())));
			}

			// Now, remove all of the extra white spaces
			retDoc.setContents(retDoc.getContentString().replaceAll(
					"(\\s)+", " "));
		}
		catch (IOException ioe) {

			// If we got one here, then we probably just skip it
		}

		// Now, we do the sub-documents
		for (Iterator subDocIter = doc.getSubDocuments(); subDocIter.hasNext();) {
			// Sub-documents are filtered recursively even when reading this document's content
			// threw an IOException.
			Document subDoc = this.filterDocument((Document) subDocIter.next());

			// Add the filtered sub-document
			retDoc.addSubDocument(subDoc);
		}

		return retDoc;
	}

	/**
	 * Grabs the entire contents of the stream and returns the string value of
	 * the contents. Use with caution.
	 * @param in The stream to read from
	 * @return Entire contents of the stream as a string.
	 * @throws IOException If an I/O error occurs reading from the stream
	 */
	protected static String stringFromStream(InputStream in) throws IOException {

		// Create a string buffer to hold all of the contents
		StringBuffer contents = new StringBuffer();

		// Wrap the in stream to make things a little easier
		BufferedReader reader = new BufferedReader(new InputStreamReader(in));

		// Fill it up
		int readVal = 0;
		// The whole stream is buffered in memory one character at a time using the platform
		// default charset. The stream is not closed here.
		do {

			readVal = reader.read();
			if (readVal >= 0) {
				contents.append((char) readVal);
			}
		} while (readVal != -1);
		return contents.toString();
	}
}
