package edu.byu.deg.framework.DSP.VSM;

import edu.byu.deg.ontos.DataFrameMatcher;
import edu.byu.deg.osmx.OSMXDocument;
import edu.byu.deg.osmx.OSMXObjectSetType;
import edu.byu.deg.osmx.binding.DataFrameExpression;
import edu.byu.deg.osmx.binding.DataFrameType;
import edu.byu.deg.osmx.binding.KeywordPhraseType;
import edu.byu.deg.osmx.binding.MatchedTextType;
import edu.byu.deg.osmx.binding.ValuePhraseType;
import edu.byu.deg.util.DOMString;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.w3c.dom.Node;

/**
 * Counts one document's matches that lie inside a DOM node's text, one count per VSMManager axis:
 * the keyword matches of an object set on its "Keyword" axis and its value matches on its "Match"
 * axis. Match positions are offsets in the document's DOMString, and a node's span is found from
 * the offset of its first text node, so nodes moved into new record elements are still found.
 */
public class NodeMatchCounter {

    private DOMString doc;
    private VSMManager manager;
    private ArrayList matches = new ArrayList(); // {axis, start, end}
    private HashMap counts = new HashMap();

    public NodeMatchCounter(OSMXDocument ontology, DOMString doc, String document, VSMManager manager) {
        this.doc = doc;
        this.manager = manager;
        // The values may not be recognized yet when the document is parsed: then they are matched
        // here, and removed again so that the ontology is left as it was.
        if (!collectMatches(ontology, document, false)) {
            new DataFrameMatcher(ontology).doMatches(doc.toString(), document);
            collectMatches(ontology, document, true);
        }
    }

    /**
     * Returns whether the ontology holds any match in the given document. Only that document's
     * matches are counted, and with remove they are taken out of the ontology as well.
     */
    private boolean collectMatches(OSMXDocument ontology, String document, boolean remove) {
        boolean found = false;
        Iterator it = ontology.getModelRoot().getAllModelElements().iterator();
        while (it.hasNext()) {
            Object element = it.next();
            if (!(element instanceof OSMXObjectSetType)) continue;
            OSMXObjectSetType objset = (OSMXObjectSetType)element;
            DataFrameType df = objset.getDataFrame();
            if (df == null) continue;
            int keywordAxis = manager.getIndexOf(objset.getId()+"Keyword");
            int valueAxis = manager.getIndexOf(objset.getId()+"Match");
            Iterator keywords = df.getKeywordPhrase().iterator();
            while (keywords.hasNext()) {
                if (addMatches(((KeywordPhraseType)keywords.next()).getKeywordExpression(), keywordAxis, document, remove)) found = true;
            }
            Iterator values = df.getValuePhrase().iterator();
            while (values.hasNext()) {
                ValuePhraseType value = (ValuePhraseType)values.next();
                if (addMatches(value.getValueExpression(), valueAxis, document, remove)) found = true;
                Iterator valueKeywords = value.getKeywordPhrase().iterator();
                while (valueKeywords.hasNext()) {
                    if (addMatches(((KeywordPhraseType)valueKeywords.next()).getKeywordExpression(), -1, document, remove)) found = true;
                }
            }
        }
        return found;
    }

    private boolean addMatches(DataFrameExpression expr, int axis, String document, boolean remove) {
        if (expr == null) return false;
        boolean found = false;
        Iterator it = expr.getMatchedText().iterator();
        while (it.hasNext()) {
            MatchedTextType match = (MatchedTextType)it.next();
            if (!document.equals(match.getDocument())) continue;
            found = true;
            if (axis != -1) matches.add(new int[] {axis, match.getStartPos(), match.getEndPos()});
            if (remove) it.remove();
        }
        return found;
    }

    public VSMMeasure getCount(Node node) {
        VSMMeasure count = (VSMMeasure)counts.get(node);
        if (count != null) return count;
        double[] vector = new double[manager.dimension];
        DOMString str = new DOMString(node);
        int start = doc.getStartOf(str.getFirstText());
        if (start != -1) {
            int end = start + str.length();
            for (int i = 0; i < matches.size(); i++) {
                int[] match = (int[])matches.get(i);
                if (match[1] >= start && match[2] <= end) vector[match[0]]++;
            }
        }
        count = new VSMMeasure(vector);
        counts.put(node, count);
        return count;
    }
}
