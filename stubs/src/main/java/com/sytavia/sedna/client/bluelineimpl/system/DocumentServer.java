/*
 * Stand-in for the document server client's server object: the BlueLine view of the in-memory
 * server (SEDNAServerInt) at one node. It logs users in, creates sessions, and serves metadata,
 * information objects, queries and relationships.
 */
package com.sytavia.sedna.client.bluelineimpl.system;

import com.sytavia.blueline.*;
import com.sytavia.blueline.metaDataComponents.*;
import com.sytavia.blueline.security.ISecurityManager;
import com.sytavia.blueline.signature.ISignature;
import com.sytavia.blueline.signature.ISignatureManager;
import com.sytavia.sedna.client.bluelineimpl.SEDNABluelineAdapterFactory;
import com.sytavia.sedna.client.bluelineimpl.document.Document;
import com.sytavia.sedna.client.bluelineimpl.document.InformationObject;
import com.sytavia.sedna.client.bluelineimpl.document.Link;
import com.sytavia.sedna.client.bluelineimpl.document.ProcessInstance;
import com.sytavia.sedna.client.bluelineimpl.document.Record;
import com.sytavia.sedna.client.bluelineimpl.document.Task;
import com.sytavia.sedna.client.bluelineimpl.metadata.ArchiveFolderClass;
import com.sytavia.sedna.client.bluelineimpl.metadata.Descriptor;
import com.sytavia.sedna.client.bluelineimpl.metadata.StringMatrix;
import com.sytavia.sedna.client.bluelineimpl.query.HitList;
import com.sytavia.sedna.client.bluelineimpl.query.QueryParameter;
import com.sytavia.sedna.clientimpl.SEDNAServerInt;
import com.sytavia.sedna.clientimpl.StoredObject;

import de.serac.bluelineimpl.interfaces.IInternalDocumentServer;

import java.util.Date;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

public class DocumentServer implements IInternalDocumentServer {
  private final SEDNAServerInt server;
  private final String serverKey;
  private volatile boolean closed;

  public DocumentServer(SEDNAServerInt server, String serverKey) {
    this.server = server;
    this.serverKey = serverKey;
  }

  public SEDNAServerInt getSednaObject() { return server; }
  @Override public String getServerKey() { return serverKey; }
  @Override public boolean isAlive() { return !closed; }
  @Override public void close() { closed = true; }
  @Override public ISerClassFactory getClassFactory() { return SEDNABluelineAdapterFactory.getInstance(); }
  @Override public InformationObjectType getInformationObjectTypeFromDocumentID(String id) { return SEDNAServerInt.kindOf(id); }

  /** The stand-in has no transactions. */
  @Override public boolean isTransactionStarted(ISession session) { return false; }

  private void check() {
    if (closed) {
      throw new BlueLineException("The connection to document server " + serverKey + " is closed");
    }
  }

  private Session check(ISession session) {
    check();
    if (!(session instanceof Session) || !session.isValidOnServer()) {
      throw new BlueLineException("Session " + (session == null ? null : session.getId()) + " is not valid");
    }
    return (Session) session;
  }

  // ---- login and sessions

  @Override
  public ISystem getSystem(String idOrName) {
    check();
    return server.system(idOrName);
  }

  /** The last argument names the role to log in with. */
  @Override
  public ITicket login(ISystem system, String userName, char[] password, String roleName) {
    return login(system, userName, new String(password), roleName, true);
  }

  /** Global.AutomaticRoleSelectionAtLogin=false in the properties logs in without a role when none is named. */
  @Override
  public ITicket login(ISystem system, String userName, String password, Object loginContext, String roleName, Properties properties) {
    return login(system, userName, password, roleName,
        properties == null || !"false".equals(properties.getProperty("Global.AutomaticRoleSelectionAtLogin")));
  }

  private ITicket login(ISystem system, String userName, String password, String roleName, boolean selectRole) {
    check();
    User user = system == null ? null : server.user(server.system(system.getId()), userName);
    if (user == null || !user.hasPassword(password)) {
      return new Ticket(ITicket.STATE_UNKNOWN_USER_OR_PW, "Unknown user or wrong password for '" + userName + "'");
    }
    Role role = null;
    if (roleName != null && !roleName.isEmpty()) {
      role = user.getRoles().stream().filter(r -> r.getName().equals(roleName) || r.getId().equals(roleName)).findFirst().orElse(null);
      if (role == null) {
        return new Ticket(ITicket.STATE_USER_NOT_MEMBER_OF_ROLE, "User '" + userName + "' is not a member of role '" + roleName + "'");
      }
    } else if (selectRole && !user.getRoles().isEmpty()) {
      role = user.getRoles().get(0);
    }
    return new Ticket(user, role);
  }

  @Override
  public ISession createSession(ITicket ticket) {
    check();
    Ticket t = (Ticket) ticket;
    if (!t.isValid()) {
      throw new AuthenticationException("The ticket is not valid: " + t.getServerErrorMessage());
    }
    t.used = true;
    Session session = new Session(this, "SES-" + UUID.randomUUID(), t.user, t.role);
    server.openSession(session.getId());
    return session;
  }

  @Override
  public void logout(ISession session) {
    ((Session) session).valid = false;
    server.closeSession(session.getId());
  }

  @Override
  public void logout(ITicket ticket) {
    ((Ticket) ticket).used = true;
  }

  @Override
  public IRole getRoleByName(ISession session, String roleName) {
    Role role = server.role((CsbSystem) check(session).getSystem(), roleName);
    return role != null && role.getName().equals(roleName) ? role : null;
  }

  // ---- metadata

  @Override
  public IDescriptor getDescriptor(String id, ISession session) {
    check();
    return server.descriptor(id);
  }

  @Override
  public IDescriptor[] getDescriptorByName(String name, ISession session) {
    check();
    return server.descriptorsNamed(name).toArray(new IDescriptor[0]);
  }

  /** By fully qualified name, else by a name that only one descriptor has. */
  @Override
  public IDescriptor getDescriptorForName(ISession session, String name) {
    check();
    Descriptor d = server.descriptorByFullyQualifiedName(name);
    List<Descriptor> named = server.descriptorsNamed(name);
    return d != null ? d : named.size() == 1 ? named.get(0) : null;
  }

  @Override
  public IArchiveFolderClass getArchiveFolderClassByName(ISession session, String className) {
    check();
    ArchiveFolderClass c = server.folderClass(className);
    return c != null && c.getName().equals(className) ? c : null;
  }

  /** By GUID or fully qualified name. */
  @Override
  public IStringMatrix getStringMatrix(String id, ISession session) {
    check();
    String guid = server.gvlGuid(id);
    try {
      return guid == null ? null : new StringMatrix(server.gvlName(guid), server.gvlXml(guid));
    } catch (Exception e) {
      throw new MetaDataException(e);
    }
  }

  // ---- information objects

  private InformationObject toObject(StoredObject o, Session session) {
    switch (o.kind) {
    case DOCUMENT: return new Document(this, session, o);
    case FOLDER: return new Record(this, session, o);
    case PROCESS_INSTANCE: return new ProcessInstance(this, session, o);
    default: return new Task(this, session, o);
    }
  }

  @Override
  public IInformationObject getInformationObjectByID(String id, ISession session) {
    Session s = check(session);
    StoredObject o = server.load(id);
    return o == null ? null : toObject(o, s);
  }

  /** A document or a folder, else null. */
  @Override
  public IDocument getDocument4ID(String id, ISession session) {
    IInformationObject o = getInformationObjectByID(id, session);
    return o instanceof IDocument ? (IDocument) o : null;
  }

  @Override
  public IDocument getDocument4ID(ISession session, String contentRepositoryId, String objectId, String version, int flags) {
    StoredObject o = server.load(objectId);
    IDocument d = getDocument4ID(objectId, session);
    return d != null && o.databaseId.equals(contentRepositoryId) && o.version.equals(version) ? d : null;
  }

  /** Stores an object for the session that loaded it. */
  public void store(StoredObject o, Session session) {
    server.store(o, check(session).getId());
  }

  @Override
  public void updateDocumentKeys(IDocument document, ISession session) {
    ((InformationObject) document).commit();
  }

  @Override
  public ILink getLink(ISession session, String relationshipId, String contentRepositoryId) {
    check(session);
    Link link = server.link(relationshipId);
    return link != null && link.getDatabaseId().equals(contentRepositoryId) ? link : null;
  }

  /** Documents and folders in the named content repositories that match the expression. */
  @Override
  public IDocumentHitList query(IQueryParameter parameter, ISession session) {
    Session s = check(session);
    QueryParameter p = (QueryParameter) parameter;
    if (p.isClosed()) {
      throw new BlueLineException("The query parameter is closed");
    }
    Set<String> databaseIds = p.getDatabaseNames().stream().map(server::database).filter(d -> d != null)
        .map(Database::getDatabaseID).collect(Collectors.toSet());
    List<StoredObject> hits = server.objects().stream()
        .filter(o -> o.kind == InformationObjectType.DOCUMENT || o.kind == InformationObjectType.FOLDER)
        .filter(o -> databaseIds.contains(o.databaseId) && (p.getExpression() == null || p.getExpression().matches(o)))
        .collect(Collectors.toList());
    int limit = p.getLimit() > 0 ? Math.min(p.getLimit(), hits.size()) : hits.size();
    return new HitList(hits.subList(0, limit).stream().map(o -> (IDocument) toObject(o, s)).toArray(IDocument[]::new), hits.size());
  }

  @Override public ISession login(ISystem p0, String p1, String p2) { throw new UnsupportedOperationException(); }
  @Override public ITicket login(ISystem p0, String p1, char[] p2) { throw new UnsupportedOperationException(); }
  @Override public ITicket login(ISystem p0, String p1, char[] p2, char[] p3) { throw new UnsupportedOperationException(); }
  @Override public IDocument getDocument4ID(IDocumentID p0, ISession p1) { throw new UnsupportedOperationException(); }
  @Override public IDocument getDocument4ID(ISession p0, String p1, int p2) { throw new UnsupportedOperationException(); }
  @Override public boolean changePassword(ITicket p0, char[] p1, char[] p2) { throw new UnsupportedOperationException(); }
  @Override public ISystem[] getSystems() { throw new UnsupportedOperationException(); }
  @Override public IDocument getDocumentNullVersion(IDocument p0, ISession p1) { throw new UnsupportedOperationException(); }
  @Override public IDocument getDocument4LockInfoString(String p0, ISession p1) { throw new UnsupportedOperationException(); }
  @Override public void deleteDocumentByID(IDocumentID p0, ISession p1) { throw new UnsupportedOperationException(); }
  @Override public void archiveDocument(IDocument p0, ISession p1) { throw new UnsupportedOperationException(); }
  @Override public void archiveDocument(IDocument p0, ISession p1, boolean p2) { throw new UnsupportedOperationException(); }
  @Override public void archiveDocument(IDocument p0, ISession p1, boolean p2, int p3) { throw new UnsupportedOperationException(); }
  @Override public void updateDocument(IDocument p0, ISession p1) { throw new UnsupportedOperationException(); }
  @Override public void updateDocument(IDocument p0, ISession p1, boolean p2) { throw new UnsupportedOperationException(); }
  @Override public IDocumentFilter getDocumentFilter(int p0) { throw new UnsupportedOperationException(); }
  @Override public IDocumentImportFilter getDocumentImportFilter(int p0) { throw new UnsupportedOperationException(); }
  @Override public IDocumentImportFilter getDocumentImportFilter(int p0, ISession p1) { throw new UnsupportedOperationException(); }
  @Override public IDocumentHitList searchAllVersions(IDocument p0, ISession p1) { throw new UnsupportedOperationException(); }
  @Override public IDocument searchLatestVersion(IDocument p0, ISession p1) { throw new UnsupportedOperationException(); }
  @Override public IDocument getNewDocumentVersion(IDocument p0, ISession p1) { throw new UnsupportedOperationException(); }
  @Override public IDescriptor[] getDescriptors(ISession p0) { throw new UnsupportedOperationException(); }
  @Override public ISecurityManager getSecurityManager() { throw new UnsupportedOperationException(); }
  @Override public IServerInfo getServerInfo() { throw new UnsupportedOperationException(); }
  @Override public IArchiveClass[] getArchiveClasses(ISession p0) { throw new UnsupportedOperationException(); }
  @Override public IArchiveFolderClass getArchiveFolderClass(String p0, ISession p1) { throw new UnsupportedOperationException(); }
  @Override public IArchiveFolderClass[] getArchiveFolderClasses(ISession p0) { throw new UnsupportedOperationException(); }
  @Override public IArchiveClass getArchiveClass(String p0, ISession p1) { throw new UnsupportedOperationException(); }
  @Override public IArchiveClass getArchiveClassByName(ISession p0, String p1) { throw new UnsupportedOperationException(); }
  @Override public IQueryClass[] getQueryClasses(ISession p0) { throw new UnsupportedOperationException(); }
  @Override public IQueryClass getQueryClass(String p0, ISession p1) { throw new UnsupportedOperationException(); }
  @Override public IQueryClass getQueryClassByName(ISession p0, String p1) { throw new UnsupportedOperationException(); }
  @Override public IFilingEnvironment[] getEvitaFilingEnvironments(ISession p0) { throw new UnsupportedOperationException(); }
  @Override public IFilingEnvironment getEvitaFilingEnvironment(String p0, ISession p1) { throw new UnsupportedOperationException(); }
  @Override public IWFQueryClass[] getWFQueryClasses(ISession p0) { throw new UnsupportedOperationException(); }
  @Override public IWFQueryClass getWFQueryClass(String p0, ISession p1) { throw new UnsupportedOperationException(); }
  @Override public IWFProcess getWFProcess(String p0, ISession p1) { throw new UnsupportedOperationException(); }
  @Override public IWFProcess[] getWFProcesses(ISession p0) { throw new UnsupportedOperationException(); }
  @Override public IWFWorkBasketDefinition getWFWorkBasketDefinition(String p0, ISession p1) { throw new UnsupportedOperationException(); }
  @Override public IWFWorkBasketDefinition[] getWFWorkBasketDefinitions(ISession p0) { throw new UnsupportedOperationException(); }
  @Override public IHitListInfo getHitListInfo(IQueryParameter p0, IDocument p1, ISession p2) { throw new UnsupportedOperationException(); }
  @Override public IHitListInfo getHitListInfo(IQueryParameter p0, IDocumentID p1, ISession p2) { throw new UnsupportedOperationException(); }
  @Override public ISignature getSignatureInstance(long p0, long p1, byte[] p2, Date p3) { throw new UnsupportedOperationException(); }
  @Override public ISignatureManager getSignatureManager() { throw new UnsupportedOperationException(); }
  @Override public void checkoutDocument(ISession p0, IDocument p1, String p2) { throw new UnsupportedOperationException(); }
  @Override public void checkinDocument(ISession p0, IDocument p1) { throw new UnsupportedOperationException(); }
  @Override public void revokeCheckoutDocument(ISession p0, IDocument p1) { throw new UnsupportedOperationException(); }
  @Override public List getCheckedOutDocuments(ISession p0, IUser p1) { throw new UnsupportedOperationException(); }
  @Override public List getCheckedOutDocuments(ISession p0, boolean p1, String[] p2) { throw new UnsupportedOperationException(); }
  @Override public IUser getUser(ISession p0, String p1) { throw new UnsupportedOperationException(); }
  @Override public IStringMatrix[] getStringMatrices(ISession p0) { throw new UnsupportedOperationException(); }
  @Override public IRole getRole(ISession p0, String p1) { throw new UnsupportedOperationException(); }
  @Override public IUnit getUnit(ISession p0, String p1) { throw new UnsupportedOperationException(); }
  @Override public boolean isUpToDate() { throw new UnsupportedOperationException(); }
  @Override public boolean isUpToDate(boolean p0) { throw new UnsupportedOperationException(); }
  @Override public IResultDlg getResultDlg(String p0, ISession p1) { throw new UnsupportedOperationException(); }
  @Override public IWFResultDlg getWFResultDlg(String p0, ISession p1) { throw new UnsupportedOperationException(); }
  @Override public void removeDocuments(ISession p0, IDocument[] p1) { throw new UnsupportedOperationException(); }
  @Override public void deleteDocuments(ISession p0, IDocument[] p1) { throw new UnsupportedOperationException(); }
  @Override public void restoreDocuments(ISession p0, IDocument[] p1) { throw new UnsupportedOperationException(); }
  @Override public void removeDocument(ISession p0, IDocument p1) { throw new UnsupportedOperationException(); }
  @Override public void restoreDocument(ISession p0, IDocument p1) { throw new UnsupportedOperationException(); }
  @Override public void deleteDocument(ISession p0, IDocument p1) { throw new UnsupportedOperationException(); }
  @Override public void insertCache(String[] p0, ISession p1, int p2) { throw new UnsupportedOperationException(); }
  @Override public void removeCache(String[] p0, ISession p1) { throw new UnsupportedOperationException(); }
  @Override public int[] checkCache(String[] p0, ISession p1) { throw new UnsupportedOperationException(); }
  @Override public IDocumentTemplate[] getDocumentTemplates(ISession p0) { throw new UnsupportedOperationException(); }
  @Override public IDocumentTemplate getDocumentTemplate(String p0, ISession p1) { throw new UnsupportedOperationException(); }
  @Override public IDescriptor getInternalDescriptor(ISession p0, String p1) { throw new UnsupportedOperationException(); }
  @Override public IDescriptor[] getInternalDescriptors(ISession p0) { throw new UnsupportedOperationException(); }
  @Override public IDescriptorValueConverter getDescriptorValueConverter() { throw new UnsupportedOperationException(); }
  @Override public IBreadcrumbDefinition[] getBreadcrumbDefinitions(ISession p0) { throw new UnsupportedOperationException(); }
  @Override public IBreadcrumbDefinition getBreadcrumbDefinition(ISession p0, String p1) { throw new UnsupportedOperationException(); }
  @Override public IBreadcrumbDefinition getBreadcrumbDefinitionByName(ISession p0, String p1) { throw new UnsupportedOperationException(); }
  @Override public void updateMutability(ISession p0, IDocument p1, int p2) { throw new UnsupportedOperationException(); }
  @Override public IGlobalSettings getGlobalSettings(ISession p0) { throw new UnsupportedOperationException(); }
}
