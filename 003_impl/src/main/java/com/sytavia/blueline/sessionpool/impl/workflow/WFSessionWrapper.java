/*
 * Wraps a workflow session as a pooled element that is opened in a constructor and closed by a
 * logout in trulyClose. Each constructor points a new frame at an API server's host and port and
 * builds a system Session from the given password. It then either logs in as the system, or looks
 * up the matching user name by SQL through that system session, derives the user's password from
 * that name and connects as that user. The wrapped session is the state shared by getId,
 * getWFSession, setSession and trulyClose.
 */
package com.sytavia.blueline.sessionpool.impl.workflow;

import com.sytavia.blueline.IDocumentServer;
import com.sytavia.blueline.ISession;
import com.sytavia.wfl.bpmline.BpmLineException;
import com.sytavia.wfl.bpmline.api.IWFFrame;
import com.sytavia.wfl.bpmline.api.IWFSession;
import com.sytavia.wfl.bpmline.api.WFClassFactory;
import com.sytavia.wfl.bpmlineimpl.WFFrame;
import com.sytavia.wfl.bpmlineimpl.util.BpmLineUtil;
import com.sytavia.wfl.bpmlineimpl.util.PasswordUtil;
import com.sytavia.wfl.framework.api.ApiServer;
import com.sytavia.wfl.framework.api.ApiServers;
import com.sytavia.wfl.framework.base.Password;
import com.sytavia.wfl.framework.obj.Session;
import com.sytavia.wfl.framework.obj.User;

import de.ser.sst.shared.pool.AbstractIdentifiablePooledElement;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

class WFSessionWrapper extends AbstractIdentifiablePooledElement {
  private static final Log logger = LogFactory.getLog(WFSessionWrapper.class);
  
  /**
   * Set by each constructor and replaceable through setSession; trulyClose and getId dereference
   * it without a null check.
   */
  private IWFSession wfSession = null;
  
  /**
   * The frame's system is the port number as text, so port 4000 becomes "4000". Casting the frame
   * to WFFrame throws ClassCastException if the factory returns another type, and a failed login
   * throws out of the constructor, so no wrapper is built.
   */
  WFSessionWrapper(ISession session, ApiServer apiServer, int apiApplication, String password, boolean isNativeSession, boolean isNativeUserSession, int nativeAppID, boolean isSystemSession) throws Exception {
    IDocumentServer docServer = session.getDocumentServer();
    IWFFrame frame = WFClassFactory.createFrame();
    Session sysSession = new Session(apiServer, apiApplication, new Password(password), isNativeSession, nativeAppID);
    frame.setServer(apiServer.getHostName());
    frame.setSystem(String.valueOf(apiServer.getPortNo()));
    if (isSystemSession) {
      logger.debug("Try to create wf system session for doxis4java api with id <" + session + "> and on apiServer " + apiServer);
      this.wfSession = ((WFFrame)frame).systemLogin(session, docServer, apiServer, sysSession);
    } else {
      logger.debug("Try to create wf user system session for doxis4java api with id <" + session + "> and on apiServer " + apiServer);
      String userId = session.getUser().getId();
      String doxisUserName = getDOXISUserNameFromITAUserId(userId, sysSession);
      // The user's password is derived from the looked-up name rather than passed in; an unmapped
      // user gives an empty name here.
      String userPassword = PasswordUtil.createPassword(doxisUserName);
      Session userSession = new Session(apiServer, doxisUserName, new Password(userPassword), apiApplication, isNativeUserSession, nativeAppID);
      this.wfSession = ((WFFrame)frame).userConnect(session, docServer, apiServer, userSession, sysSession);
    } 
  }
  
  /**
   * The host, the port and both logins all use the server that the system Session picked from the
   * server list. The session must be the concrete client Session type, or the cast throws
   * ClassCastException.
   */
  WFSessionWrapper(ISession session, ApiServers apiServers, int apiApplication, String password, boolean isNativeSession, boolean isNativeUserSession, int nativeAppID, boolean isSystemSession) throws Exception {
    IDocumentServer docServer = ((com.sytavia.sedna.client.bluelineimpl.system.Session)session).getDocumentServer();
    IWFFrame frame = WFClassFactory.createFrame();
    Session sysSession = new Session(apiServers, apiApplication, new Password(password), isNativeSession, nativeAppID);
    frame.setServer(sysSession.getApiServer().getHostName());
    frame.setSystem(String.valueOf(sysSession.getApiServer().getPortNo()));
    if (isSystemSession) {
      logger.debug("Try to create wf system session for doxis4java api with id <" + session + "> and on apiServer " + sysSession.getApiServer());
      this.wfSession = ((WFFrame)frame).systemLogin(session, docServer, sysSession.getApiServer(), sysSession);
    } else {
      String userId = session.getUser().getId();
      String doxisUserName = getDOXISUserNameFromITAUserId(userId, sysSession);
      String userPassword = PasswordUtil.createPassword(doxisUserName);
      Session userSession = new Session(apiServers, doxisUserName, new Password(userPassword), apiApplication, isNativeUserSession, nativeAppID);
      logger.debug("Try to create wf user session for doxis4java api with id <" + session + "> and on apiServer " + sysSession.getApiServer());
      this.wfSession = ((WFFrame)frame).userConnect(session, docServer, sysSession.getApiServer(), userSession, sysSession);
    } 
  }
  
  @Override
  public void release() {
    super.release();
  }
  
  public void trulyClose() {
    try {
      logger.debug("try to logout workflow session");
      this.wfSession.logout();
      logger.debug("logout successfully");
    } catch (BpmLineException e) {
      logger.warn("Could not trulyClose workflow session. Cause: " + e.toString());
    } 
  }
  
  protected Object getId() {
    try {
      return this.wfSession.getItaSystem().getId();
    } catch (BpmLineException e) {
      logger.warn("Can't retrieve id of the ISession which belongs to this workflow session. Cause: " + e, e);
      // Null means the element's id could not be read; the failure is only logged.
      return null;
    } 
  }
  
  protected IWFSession getWFSession() {
    return this.wfSession;
  }
  
  protected void setSession(IWFSession session) {
    this.wfSession = session;
  }
  
  /**
   * Maps an ITA user id to a user name; for example, O'Neil is sent as 'O''Neil' and matched with
   * type 4.
   */
  private String getDOXISUserNameFromITAUserId(String userId, Session session) throws Exception {
    String doxisUser = "";
    // quotes are doubled so the id cannot break out of the SQL string literal
    String escapedUserId = (userId == null) ? null : userId.replace("'", "''");
    String sql = "select id_doxis from bpm_organization where (id_ita = " + "'" + escapedUserId + "'" + " and type_ita = " + 4 + ")";
    List<List<String>> res = BpmLineUtil.getSQLResult2(session, sql);
    if (res != null && !res.isEmpty()) {
      List<String> firstRow = res.get(0);
      // An empty first row leaves the name empty, and the method then returns "".
      if (firstRow != null && !firstRow.isEmpty())
        doxisUser = firstRow.get(0); 
      if (doxisUser.compareTo("") == 0)
        return ""; 
      // The stored value must be a decimal user number, or parseInt throws NumberFormatException.
      return new User(session, Integer.parseInt(doxisUser)).getName();
    } 
    // Reached when the query gives null or no rows.
    throw new BpmLineException(99, 30000);
  }
}
