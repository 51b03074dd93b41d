package edu.byu.deg.ontos.lexicon;

/**
 * An instance of data in the string that matches a lexicon entry.
 */
public class LexiconMatch {
    /**
     * This is the whole original string. The match is a slice of it.
     */
    private String sourceString;
    private int startPosition;
    private int length;
    private float confidence;

    /**
     * Create a new LexiconMatch object.
     *
     * @param source Original string that this lexicon matched against
     * @param start Starting position of the matched substring
     * @param len Length of the matched substring
     * @param conf Confidence in the match
     */
    public LexiconMatch(String source, int start, int len, float conf)
    {
        sourceString = source;
        startPosition = start;
        length = len;
        confidence = conf;
    }

    /**
     * Create a new LexiconMatch object, setting the confidence to 1 (completely confident).
     *
     * @param source Original string that this lexicon matched against
     * @param start Starting position of the matched substring
     * @param len Length of the matched substring
     */
    public LexiconMatch(String source, int start, int len)
    {
        // A match built this way has confidence 1.0.
        this(source, start, len, 1.0f);
    }

    /**
     * Get the starting position of the match.
     *
     * @return Starting position of the match.
     */
    public int getStartPosition()
    {
        return startPosition;
    }

    /**
     * Get the length of the match.
     *
     * @return Length of the match.
     */
    public int getLength()
    {
        return length;
    }

    /**
     * Get the end position of the match (the position after the last character in the match).
     *
     * @return The end position of the match.
     */
    public int getEndPosition()
    {
        // The end is exclusive. For example, start 4 and length 3 gives 7, covering characters 4
        // through 6.
        return startPosition + length;
    }

    /**
     * Get the matched string.
     *
     * @return The string actually matched by the lexicon.
     */
    public String getMatchString() {
        // Throws StringIndexOutOfBoundsException if start plus length runs past the end of the
        // source string.
        return sourceString.substring(startPosition, startPosition+length);
    }
    
    /**
     * Get the confidence level of the match
     *
     * @return The confidence level of the match.
     */
    public float getConfidence() {
        return confidence;
    }
}
