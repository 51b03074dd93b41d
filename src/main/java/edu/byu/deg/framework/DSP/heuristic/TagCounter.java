package edu.byu.deg.framework.DSP.heuristic;

import java.util.ArrayList;

import org.w3c.dom.Node;

/**
 * Counts the element children of a node by lowercased tag name. Text and comment nodes are not
 * counted.
 */
public class TagCounter {

  private ArrayList tags;

  public TagCounter(Node tree) {
    tags = new ArrayList();
    Node node = tree.getFirstChild();
    while (node != null) {
      if (node.getNodeType() == Node.ELEMENT_NODE) {
        String tag = node.getNodeName().toLowerCase();
        StringIntegerWrapper count = find(tag);
        if (count == null)
          tags.add(new StringIntegerWrapper(tag, 1));
        else
          count.num++;
      }
      node = node.getNextSibling();
    }
  }

  private StringIntegerWrapper find(String tag) {
    for (int i = 0; i < tags.size(); i++) {
      if ( ((StringIntegerWrapper)tags.get(i)).str.equals(tag) )
        return (StringIntegerWrapper)tags.get(i);
    }
    return null;
  }

  /**
   * The tags seen more than threshold times, in the order they first appear.
   */
  public ArrayList getTagList(int threshold) {
    ArrayList list = new ArrayList();
    for (int i = 0; i < tags.size(); i++) {
      StringIntegerWrapper count = (StringIntegerWrapper)tags.get(i);
      if (count.num > threshold)
        list.add(count.str);
    }
    return list;
  }

  public int getCount(String tag) {
    StringIntegerWrapper count = find(tag);
    if (count == null)
      return 0;
    return count.num;
  }

}
