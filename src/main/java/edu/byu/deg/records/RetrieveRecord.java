/*
 * Splits a page's text into records at each occurrence of a separator tag and turns each record
 * into plain text. A constructor loads the page into text (from a string, a file or a URL, with
 * every "&nbsp;" turned into a space) and sets rectag, and every constructor first builds
 * tag_replacements through the no-argument one. getRecordText then walks text from one rectag
 * occurrence to the next, replaces each markup tag with the line break or space mapped to its
 * name, and joins the trimmed records with a "#####" line. main wires these steps together for a
 * file or URL argument.
 */
package edu.byu.deg.records;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

class RetrieveRecord {

	String text = new String();
	String rectag = new String();
	/**
	 * Maps lowercase tag names to the text that stands in for the tag inside extracted records;
	 * names not in the map are removed with no replacement.
	 */
	HashMap tag_replacements = new HashMap();

	RetrieveRecord() {
		text = new String();
		build_tag_replacements();
	}

	/**
	 * Takes the page text as given, so unlike the file and URL constructors it keeps any "&nbsp;"
	 * and uses rtag unchanged.
	 */
	RetrieveRecord(String hypertext, String rtag) {
		this();
		text = hypertext;
		rectag = rtag;
	}

	RetrieveRecord(File filename, String rtag) // prepare text and rectag for
												// retrieval
	{
		this();

		// drop the closing '>' so the tag also matches when it carries attributes
		if (rtag.endsWith(">")) {
			// If rtag has no trailing '>', it is used as given.
			rectag = rtag.substring(0, rtag.length() - 1);
		} else {
			rectag = rtag;
		}
		try {
			InputStream in = new FileInputStream(filename);

            // Sizes the buffer to the file length and decodes it with the platform default
            // charset; line breaks and other control bytes are kept, unlike in the URL
            // constructor.
            byte[] bytes = new byte[(int)filename.length()];
            try {
                in.read(bytes);
            } finally {
                in.close();
            }
            text = new String(bytes);
			int ctlidx;
			// Replaces each six-character "&nbsp;" with one space, rescanning from the start after
			// every replacement.
			for (ctlidx = text.indexOf("&nbsp;"); ctlidx != -1; ctlidx = text.indexOf("&nbsp;")) {
				String temp = text.substring(0, ctlidx);
				temp = temp + " " + text.substring(ctlidx + 6);
				text = temp;
			}
		} catch (IOException io) {
			// A read failure is only printed and the object is still built, leaving text empty
			// when the failure comes before the bytes are decoded.
			System.out.println(io.getMessage());
		}
	}

	/**
	 * Uses rtag unchanged, so a trailing '>' stays part of the search string here.
	 */
	RetrieveRecord(URL url, String rtag) {
		this();
		rectag = rtag;

		try {
			InputStream in = url.openStream();
			int i;
			
			try {
			// Keeps a byte as a char only above 14; bytes 10 and 13 become a space, so a CRLF pair
			// turns into two spaces, and other low control bytes such as tab (9) are dropped.
			for (i = in.read(); i != -1; i = in.read()) {
				if (i > 14) {
					text = text + (char) i;
				} else if (i == 10 || i == 13) {
					text = text + " ";
				}
			}
			} finally {
				in.close();
			}
			
			int ctlidx;
			for (ctlidx = text.indexOf("&nbsp;"); ctlidx != -1; ctlidx = text.indexOf("&nbsp;")) {
				String temp = text.substring(0, ctlidx);
				temp = temp + " " + text.substring(ctlidx + 6);
				text = temp;
			}
		} catch (IOException io) {
			System.out.println(io.getMessage());
		}
	}

	/**
	 * Block-level tags map to "\r\n" and inline ones to a single space; keys must be lowercase
	 * because lookups lowercase the tag name first. The repeated "br" and "tr" entries overwrite
	 * with the same value.
	 */
	private void build_tag_replacements() {
		// make sure we are in lower case
		tag_replacements.put("br", "\r\n");
		tag_replacements.put("tr", "\r\n");
		tag_replacements.put("address", " ");
		tag_replacements.put("applet", " ");
		tag_replacements.put("blockquote", "\r\n");
		tag_replacements.put("br", "\r\n");
		tag_replacements.put("button", " ");
		tag_replacements.put("caption", " ");
		tag_replacements.put("center", " ");
		tag_replacements.put("cite", " ");
		tag_replacements.put("code", " ");
		tag_replacements.put("dd", " ");
		tag_replacements.put("del", " ");
		tag_replacements.put("dfn", " ");
		tag_replacements.put("dir", " ");
		tag_replacements.put("div", "\r\n");
		tag_replacements.put("dl", "\r\n");
		tag_replacements.put("dt", " ");
		tag_replacements.put("fieldset", " ");
		tag_replacements.put("h1", "\r\n");
		tag_replacements.put("h2", "\r\n");
		tag_replacements.put("h3", "\r\n");
		tag_replacements.put("h4", "\r\n");
		tag_replacements.put("h5", "\r\n");
		tag_replacements.put("h6", "\r\n");
		tag_replacements.put("hr", "\r\n");
		tag_replacements.put("iframe", " ");
		tag_replacements.put("img", " ");
		tag_replacements.put("input", " ");
		tag_replacements.put("li", "\r\n");
		tag_replacements.put("object", " ");
		tag_replacements.put("ol", "\r\n");
		tag_replacements.put("p", "\r\n");
		tag_replacements.put("pre", "\r\n");
		tag_replacements.put("samp", " ");
		tag_replacements.put("select", " ");
		tag_replacements.put("table", "\r\n");
		tag_replacements.put("td", " ");
		tag_replacements.put("th", " ");
		tag_replacements.put("tr", "\r\n");
		tag_replacements.put("textarea", "\r\n");
		tag_replacements.put("ul", "\r\n");
	}

	public String getRecordText() {
		String plain = new String();
		String lctext = new String();

		String newRecText = new String();
		int start_tag_pos = 0;
		int end_tag_pos = 0;
		int start_rec_pos = 0;
		int end_rec_pos = 0;
		int startcount = 0;

		// Positions found in the lowercased copy are used to cut the original text, so matching
		// ignores case while records keep their case; rectag must itself be lowercase to match
		// anything.
		lctext = text.toLowerCase();
    
		// Example with rectag "<p" on "<p>A<br>B<p>C": the first pass finds 0 and 9 and cuts
		// "A<br>B", which becomes "A\r\nB"; the second pass finds no further "<p", runs to the end
		// and cuts "C", giving "A\r\nB\n\n#####\n\nC".
		while (true) {
			end_rec_pos = -1;

			// Only the first pass searches for the opening occurrence; later passes start from the
			// previous record's end, which is already an occurrence.
			if (startcount == 0) {
				start_rec_pos = lctext.indexOf(rectag, start_rec_pos);
			}

			startcount++;

			if (start_rec_pos == -1) {
				break;
			}

			// Searches past the current tag's own characters so the same occurrence is not found
			// again.
			end_rec_pos = lctext.indexOf(rectag, start_rec_pos + rectag.length());
			// the last record runs to the end of the page
			if (end_rec_pos == -1) {
				end_rec_pos = text.length();
			}

			// the record begins after the '>' that closes the tag
			plain = text.substring(lctext.indexOf(">", start_rec_pos) + 1, end_rec_pos);
			start_tag_pos = 0;

			do {
				end_tag_pos = -1;

				// Each pass rescans from start_tag_pos, which stays where the last tag was
				// replaced; placeholders contain no '<', so the scan still moves forward.
				start_tag_pos = plain.indexOf("<", start_tag_pos);
				if (start_tag_pos == -1)
					break; // from do loop
				end_tag_pos = plain.indexOf(">", start_tag_pos);
				if (end_tag_pos == -1 || end_tag_pos >= end_rec_pos)
					break;

				if (end_tag_pos == start_tag_pos + 1 && end_tag_pos == -1)
					continue;

				// A '<' followed by a space or control character is taken as literal text, as in
				// "a < b", so the scan steps past it.
				if (plain.charAt(start_tag_pos + 1) <= 14 || plain.charAt(start_tag_pos + 1) == ' ') {
					++start_tag_pos;
					continue;
				}

				// A tag at the very start of the record is removed with no placeholder, which
				// keeps leading breaks out of the record.
				if (start_tag_pos == 0) {
					plain = plain.substring(end_tag_pos + 1);
					start_tag_pos = 0;
					continue;
				}

				// The tag text keeps its leading '<' but not '>'. A slash right after '<' marks a
				// closing tag whose name starts at 2; otherwise the name ends at the first slash
				// or space. For example "</td" gives "td", "<br/" gives "br" and "<a href=x/y"
				// gives "a".
				String tag = plain.substring(start_tag_pos, end_tag_pos);
				int slash = tag.indexOf('/');
				int space = tag.indexOf(' ');
				int start = 1;
				int end = tag.length();

				if (slash == 1) {
					start = 2;
					if (space != -1) {
						end = java.lang.Math.min(end, space);
					}
				} else {
					if (slash != -1) {
						end = slash;
					}

					if (space != -1) {
						end = java.lang.Math.min(end, space);
					}
				}

				String tag_name = tag.substring(start, end);
				String place_holder = (String) tag_replacements.get(tag_name.toLowerCase());

				if (place_holder == null) {
					place_holder = "";
				}

				plain = plain.substring(0, start_tag_pos) + place_holder + plain.substring(end_tag_pos + 1);

			} while (start_tag_pos != -1 || end_tag_pos != -1);

			// nothing but markup follows the last tag
			if (end_rec_pos == text.length() && plain.trim().length() == 0) {
				break;
			}

			// The separator goes in front of every record after the first, so the result neither
			// starts nor ends with one; a blank middle record still gets its own separator.
			if (startcount > 1) {
				newRecText = newRecText.concat("\n\n#####\n\n");
			}

			newRecText = newRecText.concat(plain.trim());
			start_rec_pos = end_rec_pos;

			// if there is no other record separator tag in the page
			// pick up just what there is before exiting the loop
			if (end_rec_pos == text.length()) {
				break;
			}
		}

		return newRecText;

	}

	static public void main(String[] args) {
		// This default instance stays in place when the URL is malformed; with empty text and
		// rectag its getRecordText returns an empty string, so a blank line is printed.
		RetrieveRecord rtr = new RetrieveRecord();
		if (args.length <= 1) {
			System.out.println("Usage: java RetrieveRecord [filename] ['<tag>']");
			System.out.println("\t\tOR");
			System.out.println("Usage: java RetrieveRecord [url] ['<tag>']");
		} else {
			// An argument containing "://" after its first character is treated as a URL, anything
			// else as a file path.
			if (args[0].indexOf("://") > 0) {
				try {
					rtr = new RetrieveRecord(new URL(args[0]), args[1]);
				} catch (MalformedURLException e) {
					System.out.println("MalformedURL...check the input parameter.");
				}
			} else {
				rtr = new RetrieveRecord(new File(args[0]), args[1]);
			}
			System.out.println(rtr.getRecordText());
		}
	}
}
