package edu.byu.deg.util;

import java.util.HashMap;

/**
 * Times named tasks, which may be nested. endTask prints the task's duration, indented by its
 * nesting depth.
 */
public class Timer {

  public static Timer timer = new Timer();

  private HashMap starts = new HashMap();

  public void startTask(String name) {
    starts.put(name, Long.valueOf(System.currentTimeMillis()));
  }

  public void endTask(String name) {
    Long start = (Long) starts.remove(name);
    if (start == null)
      return;
    StringBuffer line = new StringBuffer();
    for (int i = 0; i < starts.size(); i++)
      line.append("  ");
    line.append(name).append(": ").append(System.currentTimeMillis() - start.longValue()).append(" ms");
    System.out.println(line.toString());
  }
}
