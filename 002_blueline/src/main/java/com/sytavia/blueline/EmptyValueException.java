package com.sytavia.blueline;

/**
 * EmptyValueException is thrown when the value of a mandatory descriptor is empty.
 */

public class EmptyValueException extends BlueLineException {
  public EmptyValueException() {
    super();
  }
  
  public EmptyValueException(String msgStr) {
    super(msgStr);
  }
  
  /**
   * The error codes are copied only when the cause is a BlueLineException.
   */
  public EmptyValueException(Exception e) {
    super(e);
  }
}
