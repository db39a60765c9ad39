package com.sytavia.blueline;

/**
 * FormatException is thrown when an invalid format is applied
 * for the FDE or the descriptor.  
 */


public class FormatException extends BlueLineException {
  public FormatException() {
    super();
  }
  public FormatException(String msg) {
    super(msg);
  }
  /**
   * Keeps only the cause's message. There is no cause, no routeCause and no copied error codes.
   */
  public FormatException(Exception e) {
    super(e.getMessage());
  }

}
