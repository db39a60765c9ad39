/*
 * Stand-in for the workflow framework's failure type FrameworkException.
 */
package com.sytavia.wfl.framework.base;

public class FrameworkException extends Exception {
  public FrameworkException(String message) {
    super(message);
  }
}
