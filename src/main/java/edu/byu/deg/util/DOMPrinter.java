package edu.byu.deg.util;

import java.io.PrintStream;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Prints a DOM subtree as an indented outline, one node a line, for debugging.
 */
public class DOMPrinter {

  public static void print(Node node) {
    print(node, System.out, "", false);
  }

  /**
   * Prints node and its descendants to out, each level indented two spaces more than indent.
   * With attributes set, elements are printed with their attributes.
   */
  public static void print(Node node, PrintStream out, String indent, boolean attributes) {
    if (node == null)
      return;
    StringBuffer line = new StringBuffer(indent);
    switch (node.getNodeType()) {
      case Node.TEXT_NODE:
      case Node.CDATA_SECTION_NODE:
        line.append('"').append(node.getNodeValue()).append('"');
        break;
      case Node.COMMENT_NODE:
        line.append("<!--").append(node.getNodeValue()).append("-->");
        break;
      case Node.ELEMENT_NODE:
        line.append('<').append(node.getNodeName());
        NamedNodeMap attrs = node.getAttributes();
        if (attributes && attrs != null) {
          for (int i = 0; i < attrs.getLength(); i++) {
            Node attr = attrs.item(i);
            line.append(' ').append(attr.getNodeName()).append("=\"").append(attr.getNodeValue()).append('"');
          }
        }
        line.append('>');
        break;
      default:
        line.append(node.getNodeName());
    }
    out.println(line.toString());
    for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling())
      print(child, out, indent + "  ", attributes);
  }
}
