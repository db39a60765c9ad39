/*
 * Stand-in for the document server's content repository object.
 */
package com.sytavia.sedna.client.bluelineimpl.system;

import com.sytavia.blueline.IDatabase;
import com.sytavia.blueline.IRetentionRule;

public class Database implements IDatabase {
  private final String id;
  private final String name;

  public Database(String id, String name) {
    this.id = id;
    this.name = name;
  }

  @Override public String getDatabaseName() { return name; }
  @Override public String getDatabaseID() { return id; }

  @Override public int getFulltextEngine() { throw new UnsupportedOperationException(); }
  @Override public boolean isRetentionManagementActive() { throw new UnsupportedOperationException(); }
  @Override public IRetentionRule[] getRetentionManagementRules() { throw new UnsupportedOperationException(); }
  @Override public String getSecurityObjectClassName() { throw new UnsupportedOperationException(); }
  @Override public String getSecurityObjectID() { throw new UnsupportedOperationException(); }
}
