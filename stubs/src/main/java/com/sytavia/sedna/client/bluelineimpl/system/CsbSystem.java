/*
 * Stand-in for the document server's system (customer) object.
 */
package com.sytavia.sedna.client.bluelineimpl.system;

import com.sytavia.blueline.ISystem;

public class CsbSystem implements ISystem {
  private final String id;
  private final String name;
  private final String appCode;

  public CsbSystem(String id, String name, String appCode) {
    this.id = id;
    this.name = name;
    this.appCode = appCode;
  }

  @Override public String getName() { return name; }
  @Override public String getId() { return id; }

  /** The application code that workflow system sessions of this system log in with. */
  public String getAppCode() { return appCode; }

  @Override public String getSecurityObjectClassName() { throw new UnsupportedOperationException(); }
  @Override public String getSecurityObjectID() { throw new UnsupportedOperationException(); }
}
