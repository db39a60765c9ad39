/*
 * Stand-in for the document server's role object.
 */
package com.sytavia.sedna.client.bluelineimpl.system;

import com.sytavia.blueline.IRole;
import com.sytavia.blueline.ISystem;
import com.sytavia.blueline.IUnit;
import com.sytavia.blueline.security.IAccessIdentifier;
import com.sytavia.blueline.security.IAccessIdentifierSource;

public class Role implements IRole {
  private final String id;
  private final String name;
  private final CsbSystem system;

  public Role(String id, String name, CsbSystem system) {
    this.id = id;
    this.name = name;
    this.system = system;
  }

  @Override public String getName() { return name; }
  @Override public String getId() { return id; }
  @Override public ISystem getSystem() { return system; }
  @Override public String toString() { return name; }

  @Override public IUnit getUnit() { throw new UnsupportedOperationException(); }
  @Override public String getDescription() { throw new UnsupportedOperationException(); }
  @Override public IAccessIdentifier getAccessIdentifier() { throw new UnsupportedOperationException(); }
  @Override public IAccessIdentifierSource[] getAccessIdentifierParents() { throw new UnsupportedOperationException(); }
  @Override public String getSystemID() { throw new UnsupportedOperationException(); }
  @Override public String getGUID() { throw new UnsupportedOperationException(); }
  @Override public String getType() { throw new UnsupportedOperationException(); }
}
