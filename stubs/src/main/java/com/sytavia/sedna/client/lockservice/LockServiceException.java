/*
 * Stand-in for the document server's lock service failure.
 */
package com.sytavia.sedna.client.lockservice;

public class LockServiceException extends Exception {
  public LockServiceException(String message) {
    super(message);
  }
}
