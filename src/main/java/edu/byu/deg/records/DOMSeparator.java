/*
 * Splits the contents of one container element in an HTML page into text records and returns them
 * as a new XML document. A shared JTidy instance parses the input into a DOM. The constructor
 * lowercases the record tag, fills the tag table and resolves the container XPath; getXMLRecords
 * then selects the record tag's nodes under that container. When the table marks the record tag as
 * empty, as with br or hr, each record is the run of siblings between two selected nodes;
 * otherwise each selected element is one record. Record text comes from string_value, which adds
 * each element's whitespace from the table and collapses whitespace runs in text.
 */
package edu.byu.deg.records;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.xpath.XPathAPI;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.tidy.Tidy;

class DOMSeparator {
	/**
	 * Short names for the boolean and whitespace arguments of the Tag entries in build_tags.
	 */
	private static boolean F = false, T = true;
	private static String BL = "", NL = "\n", SP = " ";
    String tag = new String();
    String parent_xpath;
    String inputDocURI = null;
    /**
     * Matches runs of space, no-break space, tab, line feed, form feed and carriage return; used
     * both to collapse text and to drop whitespace when counting.
     */
    String ws_regex = "[ \\u00A0\\x09\\x0A\\x0c\\x0D]+";
    /**
     * Maps a lowercase HTML element name to its Tag; names missing from it get no added
     * whitespace.
     */
    HashMap tags = new HashMap();
	/**
	 * One Tidy shared by every DOMSeparator, made on the first getTidy call.
	 */
	public static Tidy tidy;
	Document doc;
	Node container_node;

	DOMSeparator(String filename, String tag, String parent_node_xpath) throws FileNotFoundException {
	    this(new File(filename), tag, parent_node_xpath);
	}
	
	
    DOMSeparator(File file, String tag, String parent_node_xpath) throws FileNotFoundException {
        // The file stream opened here is closed by parseAndClose once Tidy has read it.
        this(parseAndClose(new FileInputStream(file)), tag, parent_node_xpath);
    }
    
    
    DOMSeparator(URL url, String tag, String parent_node_xpath) throws IOException {
        this(parseAndClose(url.openStream()), tag, parent_node_xpath);
    }
    
    
    /**
     * Unlike the file and URL constructors, this one leaves the stream open; the caller still owns
     * it.
     */
    DOMSeparator(InputStream instream, String tag, String parent_node_xpath) {
        this(getTidy().parseDOM(instream, null), tag, parent_node_xpath);
    }
    
    
    /**
     * The finally block closes the stream even when parsing throws; a failure to close is only
     * printed.
     */
    private static Document parseAndClose(InputStream instream) {
        try {
            return getTidy().parseDOM(instream, null);
        } finally {
            try {
                instream.close();
            } catch (IOException e) {
                System.err.println("Error closing input: " + e.toString());
            }
        }
    }
    
    
    /**
     * An XPath error or a missing container is only printed, so the object is still built, and
     * getXMLRecords then returns a records element with no children.
     */
    DOMSeparator(Document doc, String tag, String parent_node_xpath) {
        this.doc = doc;
        // Lowercased, as are the keys of tags and the element names Tidy gives.
        this.tag = tag.toLowerCase();
        parent_xpath = parent_node_xpath;
        build_tags();
   	    try {
   	        container_node = XPathAPI.selectSingleNode(doc, parent_node_xpath);
   	    } catch (TransformerException e) {
   	        System.err.println("Error in XPath Evaluation: " + e.toString());
   	    }
   	    if (container_node == null) {
   	        System.out.println(parent_node_xpath + " not found");
   	    }
    }
	
	
	/**
	 * Creates the shared Tidy on first use with warnings, makeClean and XML-tag mode off; later
	 * calls return that same instance.
	 */
	public static Tidy getTidy() {
		if (tidy == null) {
			tidy = new Tidy();
			tidy.setShowWarnings(false);
			tidy.setMakeClean(false);
			tidy.setXmlTags(false);
		}
		return tidy;
	}


    /**
     * Joins each record's text, read from its CDATA child, with a line of five hash marks set off
     * by blank lines; the separator also opens and closes the result, so no records gives the
     * separator alone.
     */
    public String getTextRecords() {
        Document recs_doc = getXMLRecords();
        StringBuffer recs_text = new StringBuffer("\n\n#####\n\n");
        Node root = recs_doc.getFirstChild();
        for (int i=0; i<root.getChildNodes().getLength(); i++) {
            Node record = root.getChildNodes().item(i);
            recs_text.append(record.getFirstChild().getNodeValue());
            recs_text.append("\n\n#####\n\n");
        }
        return recs_text.toString();
    }


    /**
     * When set before getXMLRecords, the URI is copied onto the records element as an attribute.
     */
    public void setInputDocURI(String uri) {
        inputDocURI = uri;
    }
    

    /**
     * Builds a fresh document on each call, skipping records whose text is empty; an XPath error
     * is printed and the records built so far are returned.
     */
    public Document getXMLRecords() {
    	Document recs_doc;
    	try {
    	    recs_doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
    	} catch (ParserConfigurationException e) {
    	    throw new RuntimeException(e);
    	}
    	Element recs = recs_doc.createElement("records");
        if (inputDocURI != null) {
            recs.setAttribute("IputDocumentURI", inputDocURI);
        }
    	recs_doc.appendChild(recs);
    	try {
	   	    // For example, container //div[2] and tag br give //div[2]/br.
	   	    String child_xpath = parent_xpath + "/" + tag;
	   	    NodeList node_list = XPathAPI.selectNodeList(doc, child_xpath);
	   	    // A record tag that is not a key of tags is taken as a non-empty one.
	   	    if (tags.get(tag) != null && ((Tag)tags.get(tag)).isEmpty()) {
	   	        // Group nodes between the ones selected as records
	   	        int rec_offset = 0;
	   	        // Index -1 covers the siblings from the parent's first child up to the first
	   	        // selected node; each later pass i gathers the siblings between node i and node
	   	        // i+1. With three br nodes, i=-1 takes the text before br 1, i=0 takes br 1 to br
	   	        // 2, i=1 takes br 2 to br 3, and at i=2 the i+1 < num_nodes test fails at once, so
	   	        // siblings after the last br form no record.
	   	        for (int i=-1; i<node_list.getLength() && node_list.getLength() > 0; i++) {
	   	            Node curr_node;
	   	            if (i == -1)
	   	                curr_node = node_list.item(0).getParentNode().getFirstChild();
	   	            else {
		   	            curr_node = node_list.item(i);
		   	            curr_node = curr_node.getNextSibling();
	   	            }
	   	            StringBuffer rec_text = new StringBuffer();
	   	            int num_nodes = node_list.getLength();
	   	            while (curr_node != null && (i+1 < num_nodes) && curr_node != node_list.item(i+1)) {
	   	                rec_text.append(string_value(curr_node, true));
	   	                curr_node = curr_node.getNextSibling();
	   	            }

	   	            String rec_str = rec_text.toString();
	   	            
	   	            if (rec_str.length() > 0) {
	   	            	Element rec = recs_doc.createElement("record");
	    	    	   	recs.appendChild(rec);
	    	    	   	rec.appendChild(recs_doc.createCDATASection(rec_str));
		                // A run of siblings has no node of its own, so each record here gets the
		                // container XPath.
		                rec.setAttribute("XPath", parent_xpath);
		                // The offset counts non-whitespace characters in the earlier records of
		                // this container: records "ab c" and "de" get offsets 0 and 3, and the
		                // untrimmed text counts the same as trimmed.
		                rec.setAttribute("charOffsetInParent", Integer.toString(rec_offset));
			   	        rec_offset += getNumNonWhiteCharsBefore(rec_str, -1);
		           	}
		        }
	   	    } else {
	   	        // Use the nodes selected as records
	   	        for (int i=0; i<node_list.getLength(); i++) {
	   	            Node curr_node = node_list.item(i);
		   	        // Trimming drops the whitespace added for the element's own start and end
		   	        // tags.
		   	        String rec_str = string_value(curr_node, true).trim();
		           	if (rec_str.length() > 0) {
	    	    	   	Element rec = recs_doc.createElement("record");
	    	    	   	recs.appendChild(rec);
	    	    	   	rec.appendChild(recs_doc.createCDATASection(rec_str));
		           	    // Records here carry the element's own path and always an offset of 0.
		           	    rec.setAttribute("XPath", getXPath(curr_node));
		           	    rec.setAttribute("charOffsetInParent", "0");
		           	}
		        }
	   	    }
   	    } catch (TransformerException e) {
   	        System.err.println("Error in XPath Evaluation: " + e.toString());
   	    }
   	    return recs_doc;
    }
    
    
    /**
     * A null tag, for a name missing from the table, adds nothing; the same holds for the end
     * whitespace.
     */
    private void append_start_tag_whitespace(StringBuffer buffer, Tag tag) {
        if (tag != null)
            buffer.append(tag.getStartSpace());
    }
    
    
    private void append_end_tag_whitespace(StringBuffer buffer, Tag tag) {
        if (tag != null)
            buffer.append(tag.getEndSpace());
    }


    /**
     * For example, "a", a tab, a newline and "b" become "a b"; a leading or trailing run stays as
     * one space.
     */
    private String collapseWhiteSpace(String text) {
        text = text.replaceAll(ws_regex, " ");
        return text;
    }


    /**
     * Counts what remains after removing all whitespace from the text, or from its first boundary
     * characters when boundary is not -1; "a b" followed by a newline and "c" gives 3.
     */
    private int getNumNonWhiteCharsBefore(String text, int boundary) {
        if (boundary != -1) {
            text = text.substring(0, boundary);
        }
        text = text.replaceAll(ws_regex, "");
        int num = text.length();
        return num;
    }
    
    
    /**
     * A text node gives its value with whitespace collapsed; any other node gives its tag's start
     * whitespace, its children's text, then its end whitespace, so comments give an empty string.
     * For example, p holding "a", br, "b" gives a newline, a, a newline, b and a newline, since p
     * adds a newline at both ends and br only before itself.
     */
    private String string_value(Node node, boolean add_whitespace){
        StringBuffer buffer = new StringBuffer();

        if (node.getNodeType() != Node.TEXT_NODE) {
            // Lowercased to match the table's keys.
            Tag tag = (Tag) tags.get(node.getNodeName().toLowerCase());
            if (add_whitespace)
                append_start_tag_whitespace(buffer, tag);
            NodeList children = node.getChildNodes();
            int i = 0;
            while (i < children.getLength()) {
                Node child = children.item(i);
                buffer.append(string_value(child, add_whitespace));
                i += 1;
            }
            if (add_whitespace)
                append_end_tag_whitespace(buffer, tag);
        } else {
            buffer.append(collapseWhiteSpace(node.getNodeValue()));
        }
        return buffer.toString();
    }

    
    /**
     * Walks parents up to the document node, prefixing name[position] at each step, so the node
     * must be attached to a document; the third li of the first ul in body gives
     * /html[1]/body[1]/ul[1]/li[3].
     */
    public static String getXPath(Node node){
        String xpath = "";
        Node curr_node = node;
        while(curr_node.getNodeType() != Node.DOCUMENT_NODE){
            xpath = "/" + curr_node.getNodeName() + "[" + getPositionInParent(curr_node) + "]" + xpath;
            curr_node = curr_node.getParentNode();
        }
    
        return xpath;
    }


    /**
     * Position is 1-based among siblings of the same name, compared ignoring case; -1 comes only
     * if the node is not in its parent's child list.
     */
    private static int getPositionInParent(Node node){
        Node parent = node.getParentNode();
        
        NodeList children = parent.getChildNodes();
        
        int cnt = 1;
        for(int i=0; i<children.getLength(); i++){
            Node child = children.item(i);
            if(child == node)
                return cnt;
            if(child.getNodeName().equalsIgnoreCase(node.getNodeName()))
                cnt += 1;
        }
        
        return -1;
    }
    
    
    /**
     * Writes the document as indented XML. The JDK's own Transformer is used, since Xalan's needs
     * its serializer jar.
     */
    static void writeXml(Document doc, OutputStream out) throws TransformerException {
        Transformer transformer = TransformerFactory.newDefaultInstance().newTransformer();
        transformer.setOutputProperty(OutputKeys.INDENT, "yes");
        transformer.transform(new DOMSource(doc), new StreamResult(out));
    }


    /**
     * Writes the records document to the file named by a fourth argument, or else to standard
     * output; any failure prints a stack trace.
     */
    public static void main(String[] args){
        if (args.length < 3) {
            System.out.println("Usage: java edu.byu.deg.DOMSeparator <filename> <tag_name> <xpath_to_container> (optional [output_xml_file])");
            System.out.println("\t\tOR");
            System.out.println("Usage: java edu.byu.deg.DOMSeparator <url> <tag_name>  <xpath_to_container> (optional [output_xml_file])");
        }
        else {
            try {
			    String filename = args[0];
			    String tag = args[1];
			    String xpath = args[2];
                DOMSeparator sep;
		        // An argument containing :// is opened as a URL; anything else is taken as a file
		        // path.
		        if (filename.indexOf("://") != -1)
                    sep = new DOMSeparator(new URL(filename), tag, xpath);
                else
		            sep = new DOMSeparator(filename, tag, xpath);
			    Document xdoc = sep.getXMLRecords();
			    if (args.length >= 4) {
			        try (OutputStream out = new FileOutputStream(args[3])) {
			            writeXml(xdoc, out);
			        }
			    } else
			        writeXml(xdoc, System.out);
            } catch (Exception e) {
                e.printStackTrace();
            }
	    }
    }


    /**
     * Arguments are name, empty, start whitespace, force start, end whitespace, force end; so br
     * is empty and adds a newline only before itself, while td adds a space only after its
     * content.
     */
    private void build_tags() {
        tags.put("a", new Tag("a", F, BL, F, BL, F));
        tags.put("abbr", new Tag("abbr", F, BL, F, BL, F));
        tags.put("acronym", new Tag("acronym", F, BL, F, BL, F));
        tags.put("address", new Tag("address", F, BL, F, BL, F));
        tags.put("applet", new Tag("applet", T, SP, T, BL, F));
        tags.put("area", new Tag("area", T, BL, F, BL, F));
        tags.put("b", new Tag("b", F, BL, F, BL, F));
        tags.put("base", new Tag("base", T, BL, F, BL, F));
        tags.put("basefont", new Tag("basefont", T, BL, F, BL, F));
        tags.put("bdo", new Tag("bdo", F, BL, F, BL, F));
        tags.put("big", new Tag("big", F, BL, F, BL, F));
        tags.put("blockquote", new Tag("blockquote", F, NL, F, NL, F));
        tags.put("body", new Tag("body", F, BL, F, BL, F));
        tags.put("br", new Tag("br", T, NL, T, BL, F));
        tags.put("button", new Tag("button", T, SP, T, BL, F));
        tags.put("caption", new Tag("caption", F, BL, F, BL, F));
        tags.put("center", new Tag("center", F, NL, F, NL, F));
        tags.put("cite", new Tag("cite", F, BL, F, BL, F));
        tags.put("code", new Tag("code", F, BL, F, BL, F));
        tags.put("col", new Tag("col", T, BL, F, SP, F));
        tags.put("colgroup", new Tag("colgroup", F, BL, F, BL, F));
        tags.put("dd", new Tag("dd", F, BL, F, BL, F));
        tags.put("del", new Tag("del", F, BL, F, BL, F));
        tags.put("dfn", new Tag("dfn", F, BL, F, BL, F));
        tags.put("dir", new Tag("dir", F, NL, F, NL, F));
        tags.put("div", new Tag("div", F, NL, F, NL, F));
        tags.put("dl", new Tag("dl", F, NL, F, NL, F));
        tags.put("dt", new Tag("dt", F, BL, F, NL, F));
        tags.put("em", new Tag("em", F, BL, F, BL, F));
        tags.put("frame", new Tag("frame", T, BL, F, SP, F));
        tags.put("frameset", new Tag("frameset", F, BL, F, BL, F));
        tags.put("fieldset", new Tag("fieldset", F, BL, F, BL, F));
        tags.put("font", new Tag("font", F, BL, F, BL, F));
        tags.put("form", new Tag("form", F, BL, F, BL, F));
        tags.put("h1", new Tag("h1", F, NL, F, NL, F));
        tags.put("h2", new Tag("h2", F, NL, F, NL, F));
        tags.put("h3", new Tag("h3", F, NL, F, NL, F));
        tags.put("h4", new Tag("h4", F, NL, F, NL, F));
        tags.put("h5", new Tag("h5", F, NL, F, NL, F));
        tags.put("h6", new Tag("h6", F, NL, F, NL, F));
        tags.put("hr", new Tag("hr", T, NL, T, BL, F));
        tags.put("iframe", new Tag("iframe", T, NL, T, BL, F));
        tags.put("isindex", new Tag("isindex", T, BL, F, SP, F));
        tags.put("i", new Tag("i", F, BL, F, BL, F));
        tags.put("img", new Tag("img", T, SP, T, BL, F));
        tags.put("input", new Tag("input", T, SP, T, BL, F));
        tags.put("ins", new Tag("ins", F, BL, F, BL, F));
        tags.put("kbd", new Tag("kbd", F, BL, F, BL, F));
        tags.put("label", new Tag("label", F, SP, F, SP, F));
        tags.put("legend", new Tag("legend", F, SP, F, SP, F));
        tags.put("li", new Tag("li", F, NL, F, NL, F));
        tags.put("link", new Tag("link", T, BL, F, BL, F));
        tags.put("menu", new Tag("menu", F, NL, F, NL, F));
        tags.put("map", new Tag("map", F, BL, F, BL, F));
        tags.put("meta", new Tag("meta", T, BL, F, BL, F));
        tags.put("noscript", new Tag("noscript", F, BL, F, BL, F));
        tags.put("noframes", new Tag("noframes", F, BL, F, BL, F));
        tags.put("object", new Tag("object", F, BL, F, BL, F));
        tags.put("ol", new Tag("ol", F, NL, F, NL, F));
        tags.put("option", new Tag("option", F, BL, F, NL, F));
        tags.put("optgroup", new Tag("optgroup", F, BL, F, BL, F));
        tags.put("p", new Tag("p", F, NL, F, NL, F));
        tags.put("param", new Tag("param", T, BL, F, BL, F));
        tags.put("pre", new Tag("pre", F, NL, F, NL, F));
        tags.put("q", new Tag("q", F, SP, F, SP, F));
        tags.put("s", new Tag("s", F, BL, F, BL, F));
        tags.put("samp", new Tag("samp", F, SP, F, SP, F));
        tags.put("script", new Tag("script", F, BL, F, BL, F));
        tags.put("select", new Tag("select", T, SP, T, BL, F));
        tags.put("small", new Tag("small", F, BL, F, BL, F));
        tags.put("span", new Tag("span", F, BL, F, BL, F));
        tags.put("strike", new Tag("strike", F, BL, F, BL, F));
        tags.put("style", new Tag("style", F, BL, F, BL, F));
        tags.put("sub", new Tag("sub", F, BL, F, BL, F));
        tags.put("sup", new Tag("sup", F, BL, F, BL, F));
        tags.put("strong", new Tag("strong", F, BL, F, BL, F));
        tags.put("table", new Tag("table", F, NL, T, NL, T));
        tags.put("tbody", new Tag("tbody", F, BL, F, BL, F));
        tags.put("td", new Tag("td", F, BL, F, SP, F));
        tags.put("tfoot", new Tag("tfoot", F, BL, F, NL, F));
        tags.put("th", new Tag("th", F, BL, F, SP, F));
        tags.put("thead", new Tag("thead", F, BL, F, NL, F));
        tags.put("tr", new Tag("tr", F, BL, F, NL, F));
        tags.put("tt", new Tag("tt", F, BL, F, BL, F));
        tags.put("textarea", new Tag("textarea", T, SP, T, BL, F));
        tags.put("ul", new Tag("ul", F, NL, F, NL, F));
        tags.put("u", new Tag("u", F, BL, F, BL, F));
        tags.put("var", new Tag("var", F, BL, F, BL, F));
    }
    
    
    /**
     * Whitespace and emptiness settings for one element: string_value reads the two whitespace
     * strings and getXMLRecords reads the empty flag.
     */
    class Tag {
        String name;
        boolean empty;
        boolean force_start;
        boolean force_end;
        String start_whitespace;
        String end_whitespace;

        /**
         * Each whitespace string comes before its force flag, so the booleans are not grouped
         * together.
         */
        Tag(String name, boolean empty, String start_whitespace, boolean force_start,
							  String end_whitespace, boolean force_end) {
            this.name = name;
            this.empty = empty;
            this.start_whitespace = start_whitespace;
            this.force_start = force_start;
            this.end_whitespace = end_whitespace;
            this.force_end = force_end;
        }
        
        
        public String getName() {
            return name;
        }
        
        
        public boolean isEmpty() {
            return empty;
        }

    
        public String getStartSpace() {
            return start_whitespace;
        }
	

	public boolean getForceStart() {
	  return force_start;
	}
    
    
        public String getEndSpace() {
            return end_whitespace;
        }

	public boolean getForceEnd() {
	  return force_end;
	}
    }
}
