package edu.byu.deg.framework;

import java.net.URL;
import java.util.List;
import java.util.Set;

/**
 * A lexicon: a list of words that can be looked up in a text.
 */
public interface LexiconAccessor {

  public void addWord(String word);

  public List getEntries();

  public int getSize();

  /** Returns the length of the longest entry that begins at offset in input, or 0. */
  public int lookup(String inputToken, String input, int offset);

  public void load(URL lexURL);

  /** Returns the entries that occur in input. */
  public Set findContainedEntries(String input, boolean caseSensitive);
}
