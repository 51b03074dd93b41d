package edu.byu.deg.util;

import org.w3c.dom.Node;

/**
 * Cleans a parsed HTML tree in place: removes script and style elements, comments, and text
 * nodes holding only whitespace.
 */
public class DOMFilter {

  public static void filter(Node root) {
    Node child = root.getFirstChild();
    while (child != null) {
      Node next = child.getNextSibling();
      if (isRemovable(child))
        root.removeChild(child);
      else
        filter(child);
      child = next;
    }
  }

  private static boolean isRemovable(Node node) {
    switch (node.getNodeType()) {
      case Node.COMMENT_NODE:
        return true;
      case Node.TEXT_NODE:
        return node.getNodeValue().trim().length() == 0;
      case Node.ELEMENT_NODE:
        String name = node.getNodeName();
        return name.equalsIgnoreCase("script") || name.equalsIgnoreCase("style");
      default:
        return false;
    }
  }
}
