/*
 * Hosts the data frame, macro and lexicon editors of one ontology canvas window as three tabs
 * inside a closable, resizable internal frame. The constructor hands the canvas window to the
 * shared base frame and fills a name-keyed table of HTML tag descriptors. It then builds each
 * editor panel from the document returned by that canvas window, so all three tabs work on one
 * document. When the user closes the frame, the closing handler notifies the canvas window first
 * and then asks the editor to drop this frame. Tag is a plain holder whose fields are set once in
 * its constructor and read only through getters.
 */
package edu.byu.deg.OntologyEditor;

import edu.byu.deg.dataframe.DataFrameEditorPanel;
import edu.byu.deg.dataframe.LexiconEditorPanel;
import edu.byu.deg.dataframe.MacroEditorPanel;

import java.awt.BorderLayout;
import java.util.HashMap;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;

class DataFrameEditorWindow extends AbstractInternalFrame implements InternalFrameListener {

    /**
     * Short aliases that keep each row of the tag table aligned: F and T fill the boolean slots,
     * while BL, NL (a newline) and SP (a single space) fill the whitespace slots.
     */
    private static boolean F = false;
    private static boolean T = true;
    private static String BL = "";
    private static String NL = "\n";
    private static String SP = " ";

    /**
     * Maps each lower-case tag name to its Tag. It is filled once by build_tags during
     * construction, and each key equals the name stored in its value.
     */
    private HashMap tags = new HashMap();


    private JPanel mainContents, macroContents, lexiconContents;

    /**
     * The frame argument must be non-null. Its title is read while the super call's arguments are
     * built, so a null frame fails before the base class could fall back to treating this window
     * as the canvas. The title becomes "Data Frame Editor - " followed by that window's title.
     */
    DataFrameEditorWindow(OntologyCanvasWindow frame, OntologyEditor editor) {
        super("Data Frame Editor - "+frame.getTitle(), editor, frame);

	// The tag table is filled before any panel is built, so it is complete by the time the frame
	// is shown.
	build_tags();

        // read document
        mainContents = new DataFrameEditorPanel(frame.getDocument());
	macroContents = new MacroEditorPanel(frame.getDocument());
        lexiconContents = new LexiconEditorPanel(frame.getDocument());



	// BorderLayout with the tabs in CENTER lets the tab pane take the whole content pane.
	getContentPane().setLayout(new BorderLayout());

        JTabbedPane tabs = new JTabbedPane();

        tabs.addTab("New interface", mainContents);
        tabs.addTab("Macro Editor", macroContents);
        tabs.addTab("Lexicon Editor", lexiconContents);


	getContentPane().add(tabs, BorderLayout.CENTER);

	addInternalFrameListener(this);
	// pack sizes the frame from the preferred sizes of the three panels, so it has to come after
	// the tabs are added.
	pack();
    }

    /**
     * Tells the owning canvas window the data frame editor is closing, then detaches from the
     * editor.
     */
    public void internalFrameClosing(InternalFrameEvent e) {
        // This runs before the frame is disposed, since the base constructor sets
        // DISPOSE_ON_CLOSE. The base class's closed handler, not this method, lowers the shared
        // open-frame count.
        m_frame.dataFrameClosed();
        m_editor.removeFrame(this);
    }

    /**
     * Each row passes name, empty, start whitespace, force start, end whitespace, force end. The
     * constructor interleaves strings and booleans, so this order differs from the order of the
     * fields. For example, "br" gives empty true, start NL, force start true, end BL, force end
     * false.
     */
    private void build_tags() {

        tags.put("a",        new Tag("a",        F,BL,F,BL,F));
        tags.put("abbr",     new Tag("abbr",     F,BL,F,BL,F)); // html 4
        tags.put("acronym",  new Tag("acronym",  F,BL,F,BL,F)); // html 4
        tags.put("address",  new Tag("address",  F,BL,F,BL,F));
        tags.put("applet",   new Tag("applet",   T,SP,T,BL,F));
        tags.put("area",     new Tag("area",     T,BL,F,BL,F));
        tags.put("b",        new Tag("b",        F,BL,F,BL,F));
        tags.put("base",     new Tag("base",     T,BL,F,BL,F));
        tags.put("basefont", new Tag("basefont", T,BL,F,BL,F));
        tags.put("bdo",      new Tag("bdo",      F,BL,F,BL,F)); // html 4
        tags.put("big",      new Tag("big",      F,BL,F,BL,F));
        tags.put("blockquote",
                             new Tag("blockquote",F,NL,F,NL,F));
        tags.put("body",     new Tag("body",     F,BL,F,BL,F));
        tags.put("br",       new Tag("br",       T,NL,T,BL,F));
        tags.put("button",   new Tag("button",   T,SP,T,BL,F));// html 4
        tags.put("caption",  new Tag("caption",  F,BL,F,BL,F));
        tags.put("center",   new Tag("center",   F,NL,F,NL,F));
        tags.put("cite",     new Tag("cite",     F,BL,F,BL,F));
        tags.put("code",     new Tag("code",     F,BL,F,BL,F));
        // col, frame and isindex are marked empty yet carry SP as their end whitespace, while
        // force end stays false.
        tags.put("col",      new Tag("col",      T,BL,F,SP,F));
        tags.put("colgroup", new Tag("colgroup", F,BL,F,BL,F));
        tags.put("dd",       new Tag("dd",       F,BL,F,BL,F));
        tags.put("del",      new Tag("del",      F,BL,F,BL,F));// html 4
        tags.put("dfn",      new Tag("dfn",      F,BL,F,BL,F));
        tags.put("dir",      new Tag("dir",      F,NL,F,NL,F));
        tags.put("div",      new Tag("div",      F,NL,F,NL,F));
        tags.put("dl",       new Tag("dl",       F,NL,F,NL,F));
        tags.put("dt",       new Tag("dt",       F,BL,F,NL,F));
        tags.put("em",       new Tag("em",       F,BL,F,BL,F));
        tags.put("frame",    new Tag("frame",    T,BL,F,SP,F));
        tags.put("frameset", new Tag("frameset", F,BL,F,BL,F));
        tags.put("fieldset", new Tag("fieldset", F,BL,F,BL,F));
        tags.put("font",     new Tag("font",     F,BL,F,BL,F));
        tags.put("form",     new Tag("form",     F,BL,F,BL,F));
        tags.put("h1",       new Tag("h1",       F,NL,F,NL,F));
        tags.put("h2",       new Tag("h2",       F,NL,F,NL,F));
        tags.put("h3",       new Tag("h3",       F,NL,F,NL,F));
        tags.put("h4",       new Tag("h4",       F,NL,F,NL,F));
        tags.put("h5",       new Tag("h5",       F,NL,F,NL,F));
        tags.put("h6",       new Tag("h6",       F,NL,F,NL,F));
        tags.put("hr",       new Tag("hr",       T,NL,T,BL,F));
        tags.put("iframe",   new Tag("iframe",   T,NL,T,BL,F));
        tags.put("isindex",  new Tag("isindex",  T,BL,F,SP,F));
        tags.put("i",        new Tag("i",        F,BL,F,BL,F));
        tags.put("img",      new Tag("img",      T,SP,T,BL,F));
        tags.put("input",    new Tag("input",    T,SP,T,BL,F));
        tags.put("ins",      new Tag("ins",      F,BL,F,BL,F));// html 4
        tags.put("kbd",      new Tag("kbd",      F,BL,F,BL,F));
        tags.put("label",    new Tag("label",    F,SP,F,SP,F));
        tags.put("legend",   new Tag("legend",   F,SP,F,SP,F));
        tags.put("li",       new Tag("li",       F,NL,F,NL,F));
        tags.put("link",     new Tag("link",     T,BL,F,BL,F));
        tags.put("menu",     new Tag("menu",     F,NL,F,NL,F));
        tags.put("map",      new Tag("map",      F,BL,F,BL,F));// html 4
        tags.put("meta",     new Tag("meta",     T,BL,F,BL,F));
        tags.put("noscript", new Tag("noscript", F,BL,F,BL,F));// html 4
        tags.put("noframes", new Tag("noframes", F,BL,F,BL,F));
        tags.put("object",   new Tag("object",   F,BL,F,BL,F));
        tags.put("ol",       new Tag("ol",       F,NL,F,NL,F));
        tags.put("option",   new Tag("option",   F,BL,F,NL,F));
        tags.put("optgroup", new Tag("optgroup", F,BL,F,BL,F)); // html 4
        tags.put("p",        new Tag("p",        F,NL,F,NL,F));
        tags.put("param",    new Tag("param",    T,BL,F,BL,F));
        tags.put("pre",      new Tag("pre",      F,NL,F,NL,F));
        tags.put("q",        new Tag("q",        F,SP,F,SP,F)); // html 4
        tags.put("s",        new Tag("s",        F,BL,F,BL,F));
        tags.put("samp",     new Tag("samp",     F,SP,F,SP,F));
        tags.put("script",   new Tag("script",   F,BL,F,BL,F));// html 4
        tags.put("select",   new Tag("select",   T,SP,T,BL,F));
        tags.put("small",    new Tag("small",    F,BL,F,BL,F));
        tags.put("span",     new Tag("span",     F,BL,F,BL,F)); // html 4
        tags.put("strike",   new Tag("strike",   F,BL,F,BL,F));
        tags.put("style",    new Tag("style",    F,BL,F,BL,F));// html 4
        tags.put("sub",      new Tag("sub",      F,BL,F,BL,F));
        tags.put("sup",      new Tag("sup",      F,BL,F,BL,F));
        tags.put("strong",   new Tag("strong",   F,BL,F,BL,F));
        // table is the only row with force end set. T,NL,T,NL,T reads as not empty, newline
        // before, forced start, newline after, forced end.
        tags.put("table",    new Tag("table",    F,NL,T,NL,T));
        tags.put("tbody",    new Tag("tbody",    F,BL,F,BL,F));
        tags.put("td",       new Tag("td",       F,BL,F,SP,F));
        tags.put("tfoot",    new Tag("tfoot",    F,BL,F,NL,F));
        tags.put("th",       new Tag("th",       F,BL,F,SP,F));
        tags.put("thead",    new Tag("thead",    F,BL,F,NL,F));
        tags.put("tr",       new Tag("tr",       F,BL,F,NL,F));
        tags.put("tt",       new Tag("tt",       F,BL,F,BL,F));
        tags.put("textarea", new Tag("textarea", T,SP,T,BL,F));
        tags.put("ul",       new Tag("ul",       F,NL,F,NL,F));
        tags.put("u",        new Tag("u",        F,BL,F,BL,F));
        tags.put("var",      new Tag("var",      F,BL,F,BL,F));


    }


    // Simple inner class for storing tag info
    class Tag {
        /**
         * The tag name, which equals its key in tags.
         */
        String name;
        /**
         * True for entries such as br, img or input that the table marks as having no content.
         */
        boolean empty;
        boolean force_start;
        boolean force_end;
        String start_whitespace;
        String end_whitespace;

        /**
         * Arguments are stored field by field with no checks, so null names or whitespace strings
         * are kept as given.
         */
        Tag(String name, boolean empty, String start_whitespace,
            boolean force_start, String end_whitespace, boolean force_end) {

            this.name = name;
            this.empty = empty;
            this.start_whitespace = start_whitespace;
            this.force_start = force_start;
            this.end_whitespace = end_whitespace;
            this.force_end = force_end;
        }

        public String getName() { return name; }
        public boolean isEmpty() { return empty; }
        public String getStartSpace() { return start_whitespace; }
        public boolean getForceStart() { return force_start; }
        public String getEndSpace() { return end_whitespace; }
        public boolean getForceEnd() { return force_end; }
    }
}
