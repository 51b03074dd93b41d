package edu.byu.deg.ontos.lexicon;

import edu.byu.deg.framework.LexiconAccessor;

import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/*
 Create and returns a simple lexicon in which the list of words is stored as a suffix tree.
*/

public class SuffixTreeLexicon implements LexiconAccessor
{
    /**
     * Nodes have few children, so maps start small with load factor 1.
     */
    private final int MAP_CAPACITY = 1;
    
    /**
     * Each node labels its edge with fragment[start .. start+length-1]. isWord marks the path
     * ending at this node as a stored word.
     */
    boolean isWord;
    HashMap nextNodes;
    /**
     * This is the caller's array, not a copy, and split nodes share it. Arrays passed to
     * addWord(char[], ...) must not be changed afterwards.
     */
    char fragment[];
    int indexChar;
    int start;
    int length;
    boolean caseSensitive;
    
    /**
     * This is a shared probe key for map lookups. It is used by every instance, so adds and
     * lookups must not run concurrently.
     */
    static SuffixTreeLexicon tempNode = new SuffixTreeLexicon();

    public SuffixTreeLexicon()
    {
        caseSensitive = false;
        isWord = false;
        nextNodes = null;
        length = 0;
        fragment = new char[0];
        indexChar = 0;
    }
    
    /**
     * indexChar is the fragment's first character, which is the node's key among its siblings.
     */
    private SuffixTreeLexicon(char[] word, int sta, int len)
    {
        isWord = true;
        nextNodes = null;
        caseSensitive = false;
        length = len;
        fragment = word;
        start = sta ;
        indexChar = fragment[start];
    }

// Creates a root node with the given case sensitivity
    public SuffixTreeLexicon(boolean caseSensitive)
    {
        this.caseSensitive = caseSensitive;
        isWord = false;
        nextNodes = null;
        length = 0;
        fragment = new char[0];
        indexChar = 0;
        start = 0;
    }

/* Add the given word to the data structure.
 * The lexicon is not changed if this word is already in it.

   Node invariant:
     nextNodes.get(C).indexChar == C
     nextNodes.get(C).fragment[nextNodes.get(C).start] == C
   These ensure that indexChar is unique per node and consistent with the location in nextNodes and fragment.
*/
    public void addWord(String word)
    {
        if(!caseSensitive)
            word = word.toLowerCase();
        addWord(word.toCharArray(), 0, word.length());
    }
    public void addWord(char[] word, int wordoffset, int wordlength)
    {
        // An exhausted remainder adds nothing. An empty word never marks the root as a word.
        if(wordlength == 0) return;
        // Determine the length of the longest prefix that is common between word and fragment.
        int matchLength = 0;
        while(matchLength < wordlength
                && matchLength < length
                && word[wordoffset + matchLength] == fragment[start + matchLength])
            matchLength++;
        
        if(matchLength == wordlength && matchLength == length) { isWord = true; return; } // word ends at this node.
        
        // This splits the node. For example, with node "york" and new word "yo", the node becomes
        // word "yo", and child "rk" keeps the old flags and children.
        if(matchLength == wordlength)
        // word is a proper prefix (not equal to) fragment
        {
            // make the remainder after fragment [start+matchLength.. start+length-1] a child of this node
            int newLen = length - matchLength;
            // The child reuses the same array at a later offset, without copying.
            SuffixTreeLexicon newChild = new SuffixTreeLexicon(fragment, matchLength+start, newLen);
            newChild.isWord = isWord;
            newChild.nextNodes = nextNodes;
            
            nextNodes = new HashMap(MAP_CAPACITY, 1);
            nextNodes.put(newChild, newChild);

            // this node forms a new, shorter word, inherit the fragment up to the matching part
            isWord = true;
            length = matchLength;

            return;
        }else if(matchLength == length){
            // match the remainder of word
            
            if(nextNodes == null)
                // create the map if it doesn't already exist
                nextNodes = new HashMap(MAP_CAPACITY, 1);

            // Only indexChar matters to equals and hashCode, so the probe finds the child keyed by
            // that character.
            tempNode.indexChar = word[matchLength+wordoffset];
            SuffixTreeLexicon next = (SuffixTreeLexicon)nextNodes.get(tempNode);
            int newLen = wordlength - matchLength;
            if(next == null){
                // add the remainder of the word to the nextNodes map
                next = new SuffixTreeLexicon(word, matchLength + wordoffset, newLen);
                nextNodes.put(next, next);
                return;
            }
            // Otherwise descend further down the tree.
            next.addWord(word, matchLength + wordoffset, wordlength - matchLength);
            return;
        }else{
            // case where matchLength < min(length, wordlength)
            
            // make the remainder after fragment [matchLength.. length-1] a child of this node
            int newLen = length-matchLength;
            SuffixTreeLexicon newChild = new SuffixTreeLexicon(fragment, matchLength+start, newLen);
            newChild.isWord = isWord;
            newChild.nextNodes = nextNodes;

            nextNodes = new HashMap(MAP_CAPACITY, 1);
            nextNodes.put(newChild, newChild);
            
            // this node becomes a branch point, keeping the fragment up to the matching part
            isWord = false;
            length = matchLength;
            
            newLen = wordlength - matchLength;
            newChild = new SuffixTreeLexicon(word, matchLength+wordoffset, newLen);
            nextNodes.put(newChild, newChild);
            return;
        }
    }

    /**
     * offset is not used, and matching starts at input[0]. A match shorter than inputToken is
     * reported as 0.
     */
    public int lookup(String inputToken, String input, int offset) {
        if(!caseSensitive) {
            input = input.toLowerCase();
        }
        int matchLength = lookup(this, input.toCharArray());
        if (matchLength >= inputToken.length())
            return matchLength;
        else
            return 0;
    }

    /*
     * Find the longest match of a word stored in the lexicon. Starts from the first character of the input.
     */
    private static int lookup(SuffixTreeLexicon next, char[] input)
    {
        // Returns the longest stored word that prefixes input. With "new" and "new york" stored,
        // "new yorker" gives 8 and "new yo" gives 3.
        int offset = 0;
        int bestlength = 0;
        int lengthToNow = 0;
        
        int inputlen = input.length;
        // If fewer characters remain than the node's fragment, the fragment cannot fully match, so
        // the best match so far stands.
        while(inputlen >= next.length){

            // check that length initial characters match
            for(int i=0; i<next.length; i++)
                if(    input[offset  + i] !=
                            next.fragment[next.start + i])
                    return bestlength;
            
            lengthToNow += next.length;
            if(next.length == inputlen)
                //all input matched, equal size
                if(next.isWord)
                    return lengthToNow;
                else
                    return bestlength;

            if(next.nextNodes == null)
                return next.isWord ? lengthToNow : bestlength ;

            // bestlength records the last word boundary passed, to fall back on when a deeper
            // branch fails.
            if(next.isWord) bestlength = lengthToNow;

            tempNode.indexChar = input[offset+next.length];
            SuffixTreeLexicon nextnext = (SuffixTreeLexicon)next.nextNodes.get(tempNode);
            if(nextnext == null)
                return next.isWord ? lengthToNow : bestlength;

            inputlen -= next.length;
            offset += next.length;
            next = nextnext;
        }

        return bestlength;
    }

    /**
     * Equality uses only indexChar. It is only meaningful among siblings in one nextNodes map.
     */
    public boolean equals(Object o)
    {
        SuffixTreeLexicon n = (SuffixTreeLexicon)o;
        if(n.indexChar == indexChar) return true;
        return false;
    }

    /**
     * Consistent with equals, so a child is located by its first character alone.
     */
    public int hashCode()
    {
        return indexChar;
    }

    public List getEntries()
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getSize() {
        throw new UnsupportedOperationException();
    }

    public Set findContainedEntries(String input, boolean caseSensitive)
    {
        throw new UnsupportedOperationException();
    }

    public void load(URL lexURL)
    {
        throw new UnsupportedOperationException();
    }
}
