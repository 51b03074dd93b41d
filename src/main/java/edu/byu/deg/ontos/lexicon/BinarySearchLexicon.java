/*
 * Keeps the lexicon's words in an ArrayList sorted ascending and, for a position in a text,
 * returns the length of a stored word that starts there. addWord keeps the order, getIndex
 * binary-searches it, and lookup walks backward from that index testing each word as a prefix.
 */
package edu.byu.deg.ontos.lexicon;

import edu.byu.deg.framework.LexiconAccessor;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/*
    Create and returns a simple lexicon in which the list of words is stored in an ArrayList, and searching is done by binary search
*/

public class BinarySearchLexicon implements LexiconAccessor
{
    ArrayList words;
    boolean caseSensitive;

//========================================================================================

    public BinarySearchLexicon()
    {
        caseSensitive = false;
        words = new ArrayList();
    }

    public BinarySearchLexicon(boolean caseSensitive)
    {
        this.caseSensitive = caseSensitive;
        words = new ArrayList();
    }

    public void addWord(String word)
    {
        if(!caseSensitive)
            word = word.toLowerCase();
        // A word larger than the last is appended; otherwise it goes just after the nearest
        // smaller word, so a duplicate lands before its equal, and one smaller than all goes first
        // with a warning.
        if(words.size() == 0 || ((Comparable)word).compareTo(words.get(words.size()-1)) > 0)
            words.add(word);
        else{
            for(int i=words.size()-2; i>=0; i--) {
                if(((Comparable)word).compareTo(words.get(i)) > 0) {
                    words.add(i+1, word);
                    return;
                }
            }
            words.add(0, word);
            System.err.println(word + " out of order");
        }
    }

    /**
     * Returns the first index whose word is not less than the argument, or size() if all are
     * smaller; the list must be nonempty. For [a, c, e] and "d", "c" < "d" sets start to 2, then
     * current moves from 1 to 2.
     */
    private int getIndex(String word)
    {
        int start = 0;
        int end = words.size()-1;
        int current = 0;

        while(start != end)
        {
            // O(log n) binary search
            current = (start + end) / 2;

            if(((Comparable)word).compareTo(words.get(current)) > 0)
                start = current+1;
            else
                end = current;
        }

        if(((Comparable)word).compareTo(words.get(current)) > 0)
            current++;

        return current;
    }

    public int lookup(String inputToken, String input, int offset)
    {
        input = input.substring(offset);
        if(words.size() == 0)
            return 0;
        int current = getIndex(input);
        // input sorts after every word; start from the last one
        if(current >= words.size())
            current = words.size() - 1;

        // A longer word sharing a prefix sorts after the shorter one, so the first prefix found is
        // the longest: for [new, new york, newark] and "new york city", "newark" fails and "new
        // york" returns 8. The walk returns 0 once a word sorts below inputToken.
        String word = (String)words.get(current);
        while(inputToken.compareTo(word) <= 0)
            {
                if(input.startsWith(word)) return word.length();
                if(current == 0) return 0;
                current--;
                word = (String)words.get(current);
            }
        return 0;
    }

    @Override
    public int getSize() {
        return words.size();
    }

    @Override
    public List getEntries() {
        return new ArrayList(words);
    }

    public void load(URL lexURL)
    {
        throw new UnsupportedOperationException();
    }

    public Set findContainedEntries(String input, boolean caseSensitive)
    {
        throw new UnsupportedOperationException();
    }
}
