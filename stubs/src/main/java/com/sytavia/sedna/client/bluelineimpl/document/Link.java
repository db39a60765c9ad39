/*
 * Stand-in for the document server's relationship record.
 */
package com.sytavia.sedna.client.bluelineimpl.document;

import com.sytavia.blueline.ILink;

public class Link implements ILink {
  private final String databaseId;
  private final String targetDocumentId;

  public Link(String databaseId, String targetDocumentId) {
    this.databaseId = databaseId;
    this.targetDocumentId = targetDocumentId;
  }

  public String getDatabaseId() { return databaseId; }
  @Override public String getTargetDocumentId() { return targetDocumentId; }
}
