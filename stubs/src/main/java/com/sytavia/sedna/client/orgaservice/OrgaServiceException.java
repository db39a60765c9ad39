/*
 * Stand-in for the document server's organisation service failure.
 */
package com.sytavia.sedna.client.orgaservice;

public class OrgaServiceException extends Exception {
  public OrgaServiceException(String message) {
    super(message);
  }
}
