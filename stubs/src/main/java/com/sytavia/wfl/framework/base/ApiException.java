/*
 * Stand-in for the workflow framework's failure type ApiException.
 */
package com.sytavia.wfl.framework.base;

public class ApiException extends Exception {
  public ApiException(String message) {
    super(message);
  }
}
