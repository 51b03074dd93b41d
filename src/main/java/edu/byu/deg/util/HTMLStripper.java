/*
 * Turns an HTML string into plain text in four passes over the whole string. Comments, then script
 * and style blocks, then tags are each replaced by one space, and character entities are decoded
 * last. The order matters: removing comments first keeps tags inside them from being matched on
 * their own, and removing script and style blocks before tags drops their bodies along with their
 * tags. Decoding runs last, so a decoded "&lt;" can no longer be taken for a tag.
 */
package edu.byu.deg.util;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Gives the text of an HTML string: comments, script and style blocks and tags are removed and
 * character entities decoded. Tags are replaced by a space so that the words of neighbouring
 * cells stay apart.
 */
public class HTMLStripper {

  private static final Pattern COMMENTS = Pattern.compile("<!--.*?-->", Pattern.DOTALL);
  /**
   * The backreference \1 makes a block end only at a closing tag with the same name as its opening
   * tag. The lazy .*? stops at the first such closing tag.
   */
  private static final Pattern SCRIPTS =
      Pattern.compile("<(script|style)\\b[^>]*>.*?</\\1\\s*>", Pattern.DOTALL | Pattern.CASE_INSENSITIVE);
  /**
   * A tag must start with '<' followed by '!', '/', '?' or a letter, so a lone "<" as in "a < b"
   * stays in the text.
   */
  private static final Pattern TAGS = Pattern.compile("<[!/?a-zA-Z][^>]*>");
  /**
   * Group 1 is the entity body without '&' and ';', for example "#169", "#xA9" or "copy".
   */
  private static final Pattern ENTITIES = Pattern.compile("&(#[0-9]+|#[xX][0-9a-fA-F]+|[a-zA-Z][a-zA-Z0-9]*);");

  /**
   * Only these names are decoded. Any other named entity is left as written.
   */
  private static final HashMap NAMED_ENTITIES = new HashMap();
  static {
    NAMED_ENTITIES.put("amp", "&");
    NAMED_ENTITIES.put("lt", "<");
    NAMED_ENTITIES.put("gt", ">");
    NAMED_ENTITIES.put("quot", "\"");
    NAMED_ENTITIES.put("apos", "'");
    NAMED_ENTITIES.put("nbsp", "\u00a0");
    NAMED_ENTITIES.put("copy", "\u00a9");
    NAMED_ENTITIES.put("reg", "\u00ae");
  }

  public HTMLStripper() {
  }

  public String stripHTML(String html) {
    String text = COMMENTS.matcher(html).replaceAll(" ");
    text = SCRIPTS.matcher(text).replaceAll(" ");
    text = TAGS.matcher(text).replaceAll(" ");
    return decodeEntities(text);
  }

  private String decodeEntities(String text) {
    Matcher m = ENTITIES.matcher(text);
    StringBuffer result = new StringBuffer();
    while (m.find()) {
      String name = m.group(1);
      String value;
      // For example, "&#x41;" gives group "#x41"; the hex digits "41" parse to 65, which becomes
      // "A".
      if (name.startsWith("#x") || name.startsWith("#X"))
        value = fromCodePoint(Integer.parseInt(name.substring(2), 16));
      else if (name.startsWith("#"))
        value = fromCodePoint(Integer.parseInt(name.substring(1)));
      else
        value = (String) NAMED_ENTITIES.get(name);
      // An unknown name such as "&foo;" keeps its full original text.
      if (value == null)
        value = m.group();
      // Quoting is needed because a decoded value can be "$" or "\", which appendReplacement would
      // otherwise read as a group reference or an escape.
      m.appendReplacement(result, Matcher.quoteReplacement(value));
    }
    m.appendTail(result);
    return result.toString();
  }

  /**
   * Values beyond the Unicode range are cast to char, which keeps only their low 16 bits.
   */
  private static String fromCodePoint(int cp) {
    return Character.isValidCodePoint(cp) ? new String(Character.toChars(cp)) : String.valueOf((char) cp);
  }
}
