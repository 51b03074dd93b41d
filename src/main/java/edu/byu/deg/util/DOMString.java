package edu.byu.deg.util;

import java.util.ArrayList;
import java.util.HashMap;

import org.w3c.dom.Node;

/**
 * The text of a DOM subtree: its text nodes in document order, each followed by a separator, and
 * the offset of each text node in that string. Because every text node is followed by the same
 * separator, the string of a subtree equals the part of an enclosing subtree's string that starts
 * at the offset of the subtree's first text node.
 */
public class DOMString {

  public static final String SEPARATOR = " ";

  private StringBuffer text = new StringBuffer();
  private HashMap starts = new HashMap();
  private ArrayList textNodes = new ArrayList();

  public DOMString(Node root) {
    add(root);
  }

  private void add(Node node) {
    if (node == null)
      return;
    if (node.getNodeType() == Node.TEXT_NODE || node.getNodeType() == Node.CDATA_SECTION_NODE) {
      starts.put(node, Integer.valueOf(text.length()));
      textNodes.add(node);
      text.append(node.getNodeValue()).append(SEPARATOR);
      return;
    }
    for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling())
      add(child);
  }

  public String toString() {
    return text.toString();
  }

  public int length() {
    return text.length();
  }

  /** The first text node of the subtree, or null when it has none. */
  public Node getFirstText() {
    if (textNodes.size() == 0)
      return null;
    return (Node) textNodes.get(0);
  }

  /** The offset of a text node of the subtree in this string, or -1 when it is not one. */
  public int getStartOf(Node textNode) {
    Integer start = (Integer) starts.get(textNode);
    if (start == null)
      return -1;
    return start.intValue();
  }
}
