/*
 * Stand-in for the document server client's session: user, system, roles, current role,
 * databases, folder connection, profiles, locks and the native session behind it.
 */
package com.sytavia.sedna.client.bluelineimpl.system;

import com.sytavia.blueline.*;
import com.sytavia.blueline.security.IAccessIdentifier;
import com.sytavia.foldermanager.IFolderConnection;
import com.sytavia.sedna.client.SEDNASession;
import com.sytavia.sedna.client.bluelineimpl.document.FolderConnection;
import com.sytavia.sedna.client.model.Lock;
import com.sytavia.sedna.client.model.workflow.ProcessInstanceLock;
import com.sytavia.sedna.clientimpl.SEDNAServerInt;

import de.serac.bluelineimpl.interfaces.IInternalSession;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class Session implements IInternalSession {
  private final DocumentServer server;
  private final String id;
  private final User user;
  private Role currentRole;
  private List<Role> roles;
  private Object retrievalProfile;
  boolean valid = true;
  private final SEDNASession sednaSession;
  private final FolderConnection folderConnection;
  /** The stand-in caches no objects, so disabling the cache drops nothing. */
  private final ISingleInstanceInformationObjectCache cache = () -> { };

  Session(DocumentServer server, String id, User user, Role role) {
    this.server = server;
    this.id = id;
    this.user = user;
    this.currentRole = role;
    this.roles = user.getRoles();
    this.sednaSession = new SEDNASession(server.getSednaObject(), this);
    this.folderConnection = new FolderConnection(server);
  }

  private SEDNAServerInt sedna() {
    return server.getSednaObject();
  }

  @Override public String getId() { return id; }
  @Override public IUser getUser() { return user; }
  @Override public ISystem getSystem() { return user.getSystem(); }
  @Override public IRole getCurrentRole() { return currentRole; }
  @Override public boolean isValid() { return valid; }
  @Override public IDocumentServer getDocumentServer() { return server; }
  @Override public IFolderConnection getFolderConnection() { return folderConnection; }
  @Override public boolean isValidOnServer() { return valid && sedna().isSessionOpen(id); }
  public SEDNASession getSednaSession() { return sednaSession; }
  public Object getRetrievalProfile() { return retrievalProfile; }
  @Override public void setRetrievalProfile(Object retrievalProfile) { this.retrievalProfile = retrievalProfile; }
  /** The stand-in stores every object the same way, so a storage profile changes nothing. */
  @Override public void setStorageProfile(Object storageProfile) { }
  @Override public ISingleInstanceInformationObjectCache getSingleInstanceInformationObjectCache() { return cache; }

  @Override
  public IRole getRole(String roleId) {
    return roles.stream().filter(r -> r.getId().equals(roleId)).findFirst().orElse(null);
  }

  /** Only one of the user's roles, or null for none. */
  @Override
  public void setCurrentRole(IRole role) {
    if (role != null && getRole(role.getId()) == null) {
      throw new NoRoleListException("User " + user.getLogin() + " is not a member of role " + role.getName());
    }
    currentRole = (Role) role;
  }

  @Override
  public IDatabase getDatabase(String idOrName) {
    return idOrName == null ? null : sedna().database(idOrName);
  }

  @Override
  public IDatabase getDatabaseByName(String databaseName) {
    IDatabase db = getDatabase(databaseName);
    return db != null && db.getDatabaseName().equals(databaseName) ? db : null;
  }

  /** The stand-in has no acting-on-instructions mode. */
  @Override public boolean isActingOnInstructions() { return false; }
  @Override public void stopActingOnInstructions() { }

  /** The stand-in has no deputy mode; leaving it only sets the role. */
  @Override public boolean isDeputy() { return false; }
  @Override public void stopDeputySession(IRole role) { setCurrentRole(role); }

  @Override
  public Collection<String> getLockIDs() {
    return sedna().locksOf(id).stream().map(Lock::getSednaId).collect(Collectors.toList());
  }

  @Override
  public void revokeAllLocks() {
    sedna().unlock(getLockIDs().toArray(new String[0]));
  }

  /** This session's locks on process instances, by object id. */
  public Map<String, ProcessInstanceLock> getProcessInstanceLocks() {
    Map<String, ProcessInstanceLock> result = new LinkedHashMap<>();
    sedna().locksOf(id).stream().filter(l -> l instanceof ProcessInstanceLock)
        .forEach(l -> result.put(l.getObjectId(), (ProcessInstanceLock) l));
    return result;
  }

  /** This session's locks on folders, by object id. */
  public Map<String, Lock> getRecordLocks() {
    Map<String, Lock> result = new LinkedHashMap<>();
    sedna().locksOf(id).stream().filter(l -> SEDNAServerInt.kindOf(l.getObjectId()) == InformationObjectType.FOLDER)
        .forEach(l -> result.put(l.getObjectId(), l));
    return result;
  }

  /** Reloads the user's roles from the server. */
  @Override
  public void updateSessionCache() {
    roles = sedna().user((CsbSystem) user.getSystem(), user.getLogin()).getRoles();
  }

  @Override public String toString() { return id; }

  @Override public IDatabase getDatabaseByName(ISystem p0, String p1) { throw new UnsupportedOperationException(); }
  @Override public IRole[] getRoles() { throw new UnsupportedOperationException(); }
  @Override public IDatabase[] getDatabases() { throw new UnsupportedOperationException(); }
  @Override public IGroup[] getGroups() { throw new UnsupportedOperationException(); }
  @Override public IUnit getUnit() { throw new UnsupportedOperationException(); }
  @Override public boolean changePassword(String p0, String p1) { throw new UnsupportedOperationException(); }
  @Override public boolean isPasswordExpired() { throw new UnsupportedOperationException(); }
  @Override public boolean canChangePassword() { throw new UnsupportedOperationException(); }
  @Override public String[] getDatabaseNames() { throw new UnsupportedOperationException(); }
  @Override public boolean canUseMenuItem(String p0) { throw new UnsupportedOperationException(); }
  @Override public int getClientID() { throw new UnsupportedOperationException(); }
  @Override public boolean checkWorkBasketRight(String p0, long p1) { throw new UnsupportedOperationException(); }
  @Override public IAccessIdentifier[] getAccessIdentifiers() { throw new UnsupportedOperationException(); }
}
