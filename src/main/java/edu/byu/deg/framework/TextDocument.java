package edu.byu.deg.framework;

import java.io.IOException;

/**
 * A document whose content is text.
 */
public interface TextDocument extends Document {

  public String getContentString() throws IOException;
}
