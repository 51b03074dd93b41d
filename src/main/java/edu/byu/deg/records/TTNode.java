/*
 * Represents one node of a tag tree: a start tag and end tag with the text before them (rtext),
 * between them (itext) and after them (otext), plus an optional DOM node. getHypertext rebuilds
 * the markup from these parts, getText keeps only the text, and getTag turns the start tag into a
 * lowercase bare tag such as "<td>".
 */
package edu.byu.deg.records;

import java.util.StringTokenizer;

import org.w3c.dom.Node;

class TTNode {

    protected String startag = new String();		// tag at the front
    protected String endtag = new String();		// tag in the back
    protected String rtext = new String();		// text in front
    protected String itext = new String();		// text in tags
    protected String otext = new String();	// text in the end
    /**
     * Only set through setDomNode; every constructor, including the copy constructor, leaves it
     * null.
     */
    private Node domNode = null;


    TTNode() {
    }

    TTNode(String txt) {
        rtext = new String(txt);
    }

    TTNode(String tok, String txt) {
        startag = new String(tok);
        otext = new String(txt);
    }

    TTNode(String stok, String etok, String txt) {
        startag = new String(stok);
        endtag = new String(etok);
        itext = new String(txt);
    }

    TTNode(String stok, String etok, String itxt, String otxt) {
        startag = new String(stok);
        endtag = new String(etok);
        itext = new String(itxt);
        otext = new String(otxt);
    }

    TTNode(String stok, String etok, String itxt, String otxt, String rtxt) {
        startag = new String(stok);
        endtag = new String(etok);
        itext = new String(itxt);
        otext = new String(otxt);
        rtext = new String(rtxt);
    }

    /**
     * Copies the five text fields but not domNode, which stays null in the copy.
     */
    TTNode(TTNode ttnode) {
        startag = new String(ttnode.startag);
        endtag = new String(ttnode.endtag);
        rtext = new String(ttnode.rtext);
        itext = new String(ttnode.itext);
        otext = new String(ttnode.otext);
    }

    /**
     * A node whose start tag is exactly "<root>" contributes only its rtext, leaving out both
     * tags, itext and otext.
     */
    final String getHypertext() {
        if (startag.equals("<root>")) {
            return rtext;
        } else {
            return rtext + startag + itext + endtag + otext;
        }
    }

    final String getText() {
        return rtext + itext + otext;
    }
    
    final String getStartag() {
        return startag;
    }
    final String getEndtag() {
        return endtag;
    }
    
    final String getRtext(){
        return rtext;
    }
    
    final String getItext(){
        return itext;
    }
    
    final String getOtext(){
        return otext;
    }
    
    
    /**
     * Replaces both tags with bare ones, dropping any attributes the start tag had.
     */
    public void setTagName(String name) {
        this.startag = "<" + name + ">";
        this.endtag = "</" + name + ">";
    }
    public void setDomNode(Node node) {
        domNode = node;
    }
    
    public Node getDomNode() {
        return domNode;
    }

    /**
     * Takes the start tag up to its first space, adds a missing '>' and lowercases it: "<TD
     * class=x>" becomes "<TD", then "<TD>", then "<td>". An empty startag makes nextToken throw
     * NoSuchElementException.
     */
    final String getTag() {
        StringTokenizer subtok = new StringTokenizer(startag, " ", true);
        String tag = subtok.nextToken();

        if (!tag.endsWith(">")) {
            tag = tag + ">";
        }

        tag = tag.toLowerCase();
        return tag;

    }

    /**
     * Counts two per character of the hypertext, so "<b>x</b>" with empty rtext and otext gives
     * 16.
     */
    final long size() {
        return getHypertext().length() * 2;
    }

    void printTag() {
        System.out.println(getTag());
    }

    void printTagList() {
        System.out.println(startag + " " + endtag);
    }

    void printNode() {
        System.out.println("%%%%%%%%%%% Node %%%%%%%%%%%%%%%%%");

        System.out.print("Print Tags: \n\t");
        System.out.println(startag + " " + endtag);

        System.out.println("\nPrint Text: \n" + getText());
        System.out.println("%%%%%%%%%%%  End  %%%%%%%%%%%%%%%%%\n");
    }

}
