/*
 * Loads each lexicon named in an ontology into a BinarySearchLexicon, derives delimiters for
 * lexicons that declare none, and records per input text which entries occur in it so toRegEx can
 * turn them into an alternation pattern. loadLexicons must run first, since it creates the pair
 * list and match map every other method reads. findMatches fills the map for one input, toRegEx
 * reads it back under the same input string, and clearMatches empties it between texts.
 */
package edu.byu.deg.ontos.lexicon;

import edu.byu.deg.framework.LexiconAccessor;
import edu.byu.deg.osmx.OSMXOSMType;
import edu.byu.deg.osmx.binding.LexiconType;
import edu.byu.deg.osmx.binding.OSM;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Pattern;

public class LexiconMatcher {
    private final String DEFAULT_DELIMITER_BASE = " \t\r\n";
    /**
     * Holds pairs in sequence, a LexiconType followed by its accessor, so every loop over it takes
     * two elements per step.
     */
    private List lexicons;
    /**
     * Maps each LexiconType to a map from an input text to the sorted set of that lexicon's
     * entries found in it.
     */
    private HashMap matchStrings;
    
    private void resetDelimiterList(boolean[] foundChars) {
        for (int i = 0; i < 127; i++) {
            foundChars[i] = false;
        }
    }
    
    /**
     * Marks each printable ASCII character other than space that an entry contains, both cases for
     * letters, so it will not become a delimiter.
     */
    private void updateDelimiterList(boolean[] foundChars, String str) {
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (Character.isSpaceChar(c))
                continue;
            if (c <= ' ' || c >= 127)
                continue;
            if (foundChars[c])
                continue;
            if (Character.isLetter(c)) {
                char toLowerCase = Character.toLowerCase(c);
                foundChars[Character.toUpperCase(c)] = true;
                foundChars[toLowerCase] = true;
            } else {
                foundChars[c] = true;
            }
        }
    }
    
    /**
     * Delimiters are whitespace plus every printable ASCII character no entry contains; if entries
     * hold only letters and '-', letters and '-' are left out while '.', ',' and digits are
     * included.
     */
    private String makeDelimiterString(boolean[] foundChars) {
        StringBuffer b = new StringBuffer(DEFAULT_DELIMITER_BASE);
        for (int i = 33; i < 127; i++) {
            if (!foundChars[i]) {
                b.append((char) i);
            }
        }
        return b.toString();
    }
    
    /**
     * Load lexicons from an ontology.
     * @param ontology The ontology to load lexicons from.
     */
    public void loadLexicons(OSM ontology, String workingDir) {
        // The working directory is not used.
        loadLexicons(ontology);
    }

    /**
     * Load lexicons from an ontology.
     * @param ontology The ontology to load lexicons from.
     */
    public void loadLexicons(OSM ontology) {
        List l = ontology.getAllModelElements();
        boolean[] foundChars = new boolean[127];
        lexicons = new ArrayList();
        matchStrings = new HashMap();

        Iterator i = l.iterator();
        while (i.hasNext()) {
            Object o = i.next();
            if (o  instanceof LexiconType) {
                LexiconType lex = (LexiconType) o;
                String lexuriString = lex.getUri();
                // Lexicon URIs resolve against the ontology document's URI, so relative names are
                // found beside it.
                URI onturi = ((OSMXOSMType)ontology).getParentDocument().getURI();
                URI lexuri;
                try {
                    lexuri = onturi.resolve(lexuriString);
                } catch (IllegalArgumentException e) {
                    // a name that is no legal URI, such as one with a space, is a plain file name
                    lexuri = new File(new File(onturi).getParentFile(), lexuriString).toURI();
                }
                // The flag array is shared across lexicons and cleared for each one, so delimiters
                // reflect only this lexicon's entries.
                resetDelimiterList(foundChars);
                LexiconAccessor lexData = new BinarySearchLexicon(lex.isCaseSensitive());
                boolean calculateDelimiters = lex.getDelimiters() == null 
                    || lex.getDelimiters().length() == 0;
                BufferedReader r = null;
                try {
                    r = new BufferedReader(new FileReader(new File(lexuri)));
                    while (r.ready()) {
                        String line = r.readLine().trim();
                        // Lines are trimmed and blank ones skipped, so each nonempty line becomes
                        // one entry.
                        if (line == null || line.length() == 0) continue;
                        if (calculateDelimiters) {
                            updateDelimiterList(foundChars, line);
                        }
                        lexData.addWord(line);
                    }
                } catch (Exception e) {
                    // A read failure is logged and the lexicon is still registered with the
                    // entries read before it.
                    e.printStackTrace();
                    System.err.println("Error reading lexicon " + lex.getLabel());
                } finally {
                    if (r != null) {
                        try {
                            r.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                matchStrings.put(lex, new HashMap());
                lexicons.add(lex);
                lexicons.add(lexData);
                // Computed delimiters are written back onto the LexiconType, and only when it
                // declared none.
                if (calculateDelimiters) {
                    lex.setDelimiters(makeDelimiterString(foundChars));
                }
            }
        }
    }

    /**
     * Remove the match strings of all the matched words.
     */
    public void clearMatches() {
        Iterator i = lexicons.iterator();
        while (i.hasNext()) {
            Object lexicon = i.next();
            // Skips the accessor half of each pair.
            i.next();
            HashMap m = (HashMap)matchStrings.get(lexicon);
            m.clear();
        }
    }

    /**
     * Find the match strings of all the words in the input.
     */
    public void findMatches(String input) {
        String lowerStr = null;
        Iterator i = lexicons.iterator();
        while (i.hasNext()) {
            LexiconType lexicon = (LexiconType) i.next();
            LexiconAccessor lexAccessor = (LexiconAccessor) i.next();
            // TreeSet keeps the found entries sorted and free of duplicates.
            Set matchstrings = new TreeSet();
            String str;
            if (lexicon.isCaseSensitive()) {
                str = input;
            } else {
                // The lowercased input is computed once and reused by every case-insensitive
                // lexicon.
                if (lowerStr == null)
                    lowerStr = input.toLowerCase();
                str = lowerStr;
            }
            Iterator j = lexAccessor.getEntries().iterator();
            while (j.hasNext()) {
                String entry = (String) j.next();
                if (!lexicon.isCaseSensitive())
                    entry = entry.toLowerCase();
                // A plain substring test, so an entry also counts when it sits inside a longer
                // word.
                if (str.indexOf(entry) >= 0) {
                    matchstrings.add(entry);
                }
            }
            ((HashMap)matchStrings.get(lexicon)).put(input, matchstrings);
        }
    }

    /**
     * Checks for the existence of a lexicon in the matcher.
     *
     * @param label The label of the lexicon to be found.
     *
     * @return True if the lexicon is found.
     */
    public boolean exists(String label) {
        Iterator i = lexicons.iterator();
        while (i.hasNext()) {
            LexiconType lexicon = (LexiconType) i.next();
            i.next();
            // Labels are compared exactly, case included.
            if (lexicon.getLabel().equals(label))
                return true;
        }
        return false;
    }
    

    
    /**
     * Joins the entries findMatches recorded for this lexicon and input, each quoted literally and
     * in sorted order: {"a.b", "c"} gives (\Qa.b\E|\Qc\E). Returns an empty string when that
     * lexicon or input has no record.
     */
    public String toRegEx(LexiconType lex, String input) {
        HashMap m = (HashMap) matchStrings.get(lex);
        if (m == null) return "";
        Set set = (Set) m.get(input);
        if (set == null) return "";
        StringBuffer expr = new StringBuffer();
        expr.append("(");
        boolean pastFirst = false;
        Iterator i = set.iterator();
        while (i.hasNext()) {
            if (pastFirst) expr.append("|");
            pastFirst = true;
            String matchVal = (String) i.next();
            expr.append(Pattern.quote(matchVal));
        }
        expr.append(")");
        // an empty set yields a pattern that never matches
        if (!pastFirst) return "([a&&[b]])";
        return expr.toString();
    }
}
