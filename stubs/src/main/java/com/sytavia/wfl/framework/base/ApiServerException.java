/*
 * Stand-in for the workflow framework's failure type ApiServerException.
 */
package com.sytavia.wfl.framework.base;

public class ApiServerException extends Exception {
  public ApiServerException(String message) {
    super(message);
  }
}
