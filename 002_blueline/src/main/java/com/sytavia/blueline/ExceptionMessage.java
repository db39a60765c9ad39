/*
 * Pairs a tag, such as the "TRACE" or "EXCEP" set by BlueLineException, with an argument array;
 * getParameter returns the stored array itself.
 */
package com.sytavia.blueline;

import java.io.Serializable;

/**
 * Message for all BlueLineExceptions.
 */

public class ExceptionMessage implements  Serializable {
  protected Object[] params;

  protected String tag;

  public ExceptionMessage(String tag, Object[] params) {
    this.tag = tag;
    this.params = params;
  }

  public String getTag() {
    return tag;
  }

  public Object[] getParameter() {
    return params;
  }
}
