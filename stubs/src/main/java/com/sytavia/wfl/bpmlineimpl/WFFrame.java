/*
 * Stand-in for the workflow client's frame: opens workflow sessions on its server, as the
 * application's system session or as a user, bound to a document-server session.
 */
package com.sytavia.wfl.bpmlineimpl;

import com.sytavia.blueline.IDocumentServer;
import com.sytavia.blueline.ISession;
import com.sytavia.sedna.client.bluelineimpl.system.CsbSystem;
import com.sytavia.sedna.clientimpl.SEDNAServerInt;
import com.sytavia.wfl.bpmline.BpmLineException;
import com.sytavia.wfl.bpmline.api.IWFFrame;
import com.sytavia.wfl.bpmline.api.IWFSession;
import com.sytavia.wfl.bpmlineimpl.util.PasswordUtil;
import com.sytavia.wfl.framework.api.ApiServer;
import com.sytavia.wfl.framework.obj.Session;

public class WFFrame implements IWFFrame {
  private String server;
  private String system;

  @Override public void setServer(String host) { server = host; }
  @Override public void setSystem(String port) { system = port; }

  /** Checks the application code of the system session against the session's system. */
  public IWFSession systemLogin(ISession session, IDocumentServer documentServer, ApiServer apiServer, Session systemSession)
      throws BpmLineException {
    checkSystem(session, apiServer, systemSession);
    return new WFSession(session, server, system, apiServer);
  }

  /** As systemLogin, and checks that the user is the session's user with the derived password. */
  public IWFSession userConnect(ISession session, IDocumentServer documentServer, ApiServer apiServer, Session userSession,
      Session systemSession) throws BpmLineException {
    checkSystem(session, apiServer, systemSession);
    String user = userSession.getUserName();
    boolean known = SEDNAServerInt.get().workflowUsers().stream().anyMatch(u -> u[1].equals(user));
    if (!known || !user.equals(session.getUser().getLogin()) || !userSession.getPassword().matches(PasswordUtil.createPassword(user))) {
      throw new BpmLineException(99, 30003, "Workflow user '" + user + "' could not connect");
    }
    return new WFSession(session, server, system, apiServer);
  }

  private static void checkSystem(ISession session, ApiServer apiServer, Session systemSession) throws BpmLineException {
    if (apiServer.isClosed() || !session.isValidOnServer()) {
      throw new BpmLineException(99, 30001, "Workflow server " + apiServer + " or session " + session.getId() + " is not available");
    }
    if (!systemSession.getPassword().matches(((CsbSystem) session.getSystem()).getAppCode())) {
      throw new BpmLineException(99, 30002, "Wrong application code for system " + session.getSystem().getName());
    }
  }
}
