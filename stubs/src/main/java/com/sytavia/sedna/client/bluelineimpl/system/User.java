/*
 * Stand-in for the document server's user object.
 */
package com.sytavia.sedna.client.bluelineimpl.system;

import com.sytavia.blueline.ISystem;
import com.sytavia.blueline.IUser;
import com.sytavia.blueline.security.IAccessIdentifier;
import com.sytavia.blueline.security.IAccessIdentifierSource;

import java.util.Date;
import java.util.List;

public class User implements IUser {
  private final String id;
  private final String login;
  private final String password;
  private final CsbSystem system;
  private final List<Role> roles;

  public User(String id, String login, String password, CsbSystem system, List<Role> roles) {
    this.id = id;
    this.login = login;
    this.password = password;
    this.system = system;
    this.roles = roles;
  }

  @Override public String getLogin() { return login; }
  @Override public String getId() { return id; }
  @Override public ISystem getSystem() { return system; }

  public boolean hasPassword(String pw) { return password.equals(pw); }

  public List<Role> getRoles() { return roles; }

  @Override public String getLastName() { throw new UnsupportedOperationException(); }
  @Override public String getFirstName() { throw new UnsupportedOperationException(); }
  @Override public boolean canChangePassword() { throw new UnsupportedOperationException(); }
  @Override public String getSupplementalAttribute(String p0) { throw new UnsupportedOperationException(); }
  @Override public String addSupplementalAttribute(String p0, String p1) { throw new UnsupportedOperationException(); }
  @Override public String getEMailAddress() { throw new UnsupportedOperationException(); }
  @Override public Date getLastLoginDate() { throw new UnsupportedOperationException(); }
  @Override public String getDescription() { throw new UnsupportedOperationException(); }
  @Override public IAccessIdentifier getAccessIdentifier() { throw new UnsupportedOperationException(); }
  @Override public IAccessIdentifierSource[] getAccessIdentifierParents() { throw new UnsupportedOperationException(); }
  @Override public String getSystemID() { throw new UnsupportedOperationException(); }
  @Override public String getGUID() { throw new UnsupportedOperationException(); }
  @Override public String getType() { throw new UnsupportedOperationException(); }
}
