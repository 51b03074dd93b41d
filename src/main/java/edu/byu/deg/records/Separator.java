/*
 * Separator splits page text into records at occurrences of rectag, loading the page from a
 * string, a file or a URL into text with every "&nbsp;" turned into a space. getRecordText
 * collects only the stretches that lie between two consecutive occurrences, replaces or removes
 * the markup inside each using tag_replacements, and joins the trimmed records with a "#####"
 * line. The Node constructor only stores domNode and skips the other setup. main drives
 * RetrieveRecord rather than this class, so its output follows RetrieveRecord's rules.
 */
package edu.byu.deg.records;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

import org.w3c.dom.Node;

class Separator {

    String text = new String();
    String rectag = new String();
    HashMap tag_replacements = new HashMap();

    Node domNode;

    /**
     * Stores only the node: it does not call the no-argument constructor, so tag_replacements
     * stays empty and text and rectag are empty strings.
     */
    Separator(Node domNode)
    {
        this.domNode = domNode;
    }

    Separator() {
        super();
        text = new String();
        build_tag_replacements();
    }

    Separator(String hypertext, String rtag) {
        this();
        text = hypertext;
        rectag = rtag;
    }

    /**
     * Reads the file one byte at a time with the same filter as the URL constructor: bytes above
     * 14 become chars, 10 and 13 become a space and other control bytes are dropped; rtag is used
     * unchanged.
     */
    Separator(File filename, String rtag) // prepare text and rectag for
    // retrieval
    {
        this();
        rectag = rtag;
        InputStream in = null;
        try {

            in = new FileInputStream(filename);

            for (int i = in.read(); i != -1; i = in.read()) {
                if (i > 14) {
                    text = text + (char) i;
                } else if (i == 10 || i == 13) {
                    text = text + " ";
                }
            } // end for

            int ctlidx;
            // Replaces each six-character "&nbsp;" with one space, rescanning from the start after
            // every replacement.
            for (ctlidx = text.indexOf("&nbsp;"); ctlidx != -1; ctlidx = text.indexOf("&nbsp;")) {
                String temp = text.substring(0, ctlidx);
                temp = temp + " " + text.substring(ctlidx + 6);
                text = temp;
            } //end of for

        } //end of try
        catch (IOException io) {
            // A failure is only printed; text keeps whatever was read before it, and the stream is
            // still closed in the finally block.
            System.out.println(io.getMessage());
        } //end of catch
        finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Applies the same byte filter and "&nbsp;" replacement as the file constructor to the URL's
     * stream.
     */
    Separator(URL url, String rtag) {
        this();
        rectag = rtag;

        InputStream in = null;
        try {
            in = url.openStream();

            for (int i = in.read(); i != -1; i = in.read()) {
                if (i > 14) {
                    text = text + (char) i;
                } else if (i == 10 || i == 13) {
                    text = text + " ";
                }
            } // end for

            int ctlidx;
            for (ctlidx = text.indexOf("&nbsp;"); ctlidx != -1; ctlidx = text.indexOf("&nbsp;")) {
                String temp = text.substring(0, ctlidx);
                temp = temp + " " + text.substring(ctlidx + 6);
                text = temp;
            } //end of for

        } //end of try
        catch (IOException io) {
            System.out.println(io.getMessage());
        } //end of catch
        finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
        }
    }


    /**
     * Block-level tags map to "\r\n" and inline ones to a space; keys must be lowercase because
     * the tag name is lowercased before lookup.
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

        // Positions come from the lowercased copy but records are cut from the original, so
        // matching ignores case; rectag must be lowercase to match.
        lctext = text.toLowerCase();

        // Example with rectag "<tr>" on "<tr>a</tr><tr>b</tr><tr>c": the first pass cuts "a</tr>"
        // between 0 and 10, giving "a"; the second cuts "b</tr>" between 10 and 20, giving "b";
        // the third finds no further "<tr>" and stops, so the result is "a\n\n#####\n\nb" and "c"
        // is not collected.
        while (true) {
            end_rec_pos = -1;

            if (startcount == 0) {
                start_rec_pos = lctext.indexOf(rectag, start_rec_pos);
            }

            startcount++;
            if (start_rec_pos == -1) {
                break;
            }
            // Text after the last occurrence is never collected, and a page with a single
            // occurrence yields an empty string.
            end_rec_pos = lctext.indexOf(rectag, start_rec_pos + rectag.length());
            if (end_rec_pos == -1) {
                break;
            }
            // The separator is written before this record's text is built, once for each record
            // after the first.
            if (startcount > 1) {
                //a notification between the neighboring tags
                newRecText = newRecText.concat("\n\n#####" + "\n\n");
            }

            // The record starts right after the rectag characters, so anything between the end of
            // rectag and the tag's closing '>' stays in the record text.
            plain = text.substring(start_rec_pos + rectag.length(), end_rec_pos);
            start_tag_pos = 0;

            do {
                end_tag_pos = -1;

                // Each pass rescans from start_tag_pos, which stays where the last tag was
                // replaced; placeholders contain no '<', so the scan still moves forward.
                start_tag_pos = plain.indexOf("<", start_tag_pos);
                if (start_tag_pos == -1) {
                    break; //from do loop
                }
                end_tag_pos = plain.indexOf(">", start_tag_pos);
                if (end_tag_pos == -1) {
                    break;
                }

                if (end_tag_pos == start_tag_pos + 1 && end_tag_pos == -1) {
                    continue;
                }

                // this is not a tag, back up and keep looking
                if (plain.charAt(start_tag_pos + 1) <= 14 || plain.charAt(start_tag_pos + 1) == ' ') {
                    ++start_tag_pos;
                    continue;
                }

                // A tag at the very start of the record is removed with no placeholder.
                if (start_tag_pos == 0) {
                    plain = plain.substring(end_tag_pos + 1);
                    start_tag_pos = 0;

                    continue;
                }

                // A slash right after '<' marks a closing tag whose name starts at 2; otherwise
                // the name ends at the first slash or space, so "</td" gives "td" and "<a
                // href=x/y" gives "a".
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

            // Trimming drops placeholders at either end; the occurrence that closed this record
            // becomes the start of the next one.
            newRecText = newRecText.concat(plain.trim());
            start_rec_pos = end_rec_pos;

            //if there is no other record separator tag in the page
            //pick up just what there is before exiting the loop
            if (end_rec_pos == -1) {
                break;
            }
        } //end while

        return newRecText;

    } //end getRecordText method

    /**
     * The malformed-URL path leaves the default RetrieveRecord in place, which prints an empty
     * line.
     */
    static public void main(String args[]) {
        RetrieveRecord rtr = new RetrieveRecord();
        if (args.length <= 1) {
            System.out.println("Usage: java RetrieveRecord [filename] ['<tag>']");
            System.out.println("\t\tOR");
            System.out.println("Usage: java RetrieveRecord [url] ['<tag>']");
        } else {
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
