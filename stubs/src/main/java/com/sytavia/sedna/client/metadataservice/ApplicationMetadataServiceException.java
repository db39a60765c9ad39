/*
 * Stand-in for the document server's metadata service failure.
 */
package com.sytavia.sedna.client.metadataservice;

public class ApplicationMetadataServiceException extends Exception {
  public ApplicationMetadataServiceException(String message) {
    super(message);
  }
}
