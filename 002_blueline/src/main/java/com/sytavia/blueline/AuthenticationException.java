package com.sytavia.blueline;

/**
 * AuthenticationException is thrown if authentication fails. 
 * It can be thrown at login or changing password.
 *
 */


public class AuthenticationException extends BlueLineException {
  public AuthenticationException(String msgStr) {
      super(msgStr);
  }

  /**
   * Wraps another exception; message, cause and error codes are set by
   * BlueLineException(Exception).
   */
  public AuthenticationException(Exception e) {
      super(e);
  }
}
