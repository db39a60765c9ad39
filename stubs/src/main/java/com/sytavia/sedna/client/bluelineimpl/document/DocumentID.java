/*
 * Stand-in for the document server client's document id.
 */
package com.sytavia.sedna.client.bluelineimpl.document;

import com.sytavia.blueline.IDocumentID;

import java.util.Date;

public class DocumentID implements IDocumentID {
  private final String id;
  private final String databaseName;

  public DocumentID(String id, String databaseName) {
    this.id = id;
    this.databaseName = databaseName;
  }

  @Override public String getID() { return id; }
  @Override public String getDatabaseName() { return databaseName; }
  @Override public Date getDocumentDate() { throw new UnsupportedOperationException(); }
}
