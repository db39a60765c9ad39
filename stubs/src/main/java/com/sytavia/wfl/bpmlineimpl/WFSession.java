/*
 * Stand-in for the workflow client's session: its process instances and work items are the
 * document server's process instances and tasks, read through the document-server session.
 */
package com.sytavia.wfl.bpmlineimpl;

import com.sytavia.blueline.IDescriptor;
import com.sytavia.blueline.IInformationObject;
import com.sytavia.blueline.ISession;
import com.sytavia.blueline.IValueDescriptor;
import com.sytavia.blueline.bpm.IProcessInstance;
import com.sytavia.blueline.bpm.ITask;
import com.sytavia.wfl.bpmline.BpmLineException;
import com.sytavia.wfl.bpmline.api.IWFDescriptors;
import com.sytavia.wfl.bpmline.api.IWFProcessInstance;
import com.sytavia.wfl.bpmline.api.IWFSession;
import com.sytavia.wfl.bpmline.api.IWFWorkItem;
import com.sytavia.wfl.framework.api.ApiServer;

public class WFSession implements IWFSession {
  private final ISession session;
  private final String server;
  private final String system;
  private final ApiServer apiServer;
  private volatile boolean loggedOut;

  WFSession(ISession session, String server, String system, ApiServer apiServer) {
    this.session = session;
    this.server = server;
    this.system = system;
    this.apiServer = apiServer;
  }

  @Override public ISession getItaSystem() { return session; }
  @Override public String getServer() { return server; }
  @Override public String getSystem() { return system; }
  @Override public void logout() { loggedOut = true; }

  @Override
  public boolean isAlive() {
    return !loggedOut && !apiServer.isClosed() && session.isValidOnServer();
  }

  @Override
  public IWFProcessInstance getProcessInstance(String id) throws BpmLineException {
    IInformationObject o = load(id);
    return o instanceof IProcessInstance ? () -> descriptors(o) : null;
  }

  @Override
  public IWFWorkItem getWorkItem(String id) throws BpmLineException {
    IInformationObject o = load(id);
    return o instanceof ITask ? () -> descriptors(o) : null;
  }

  private IInformationObject load(String id) throws BpmLineException {
    if (!isAlive()) {
      throw new BpmLineException(99, 30001, "The workflow session is not alive");
    }
    return session.getDocumentServer().getInformationObjectByID(id, session);
  }

  private IWFDescriptors descriptors(IInformationObject o) {
    return guid -> {
      IDescriptor descriptor = session.getDocumentServer().getDescriptor(guid, session);
      IValueDescriptor d = descriptor == null ? null : o.getDescriptor(descriptor);
      return d == null ? null : index -> index < d.getStringValues().length ? d.getStringValues()[(int) index] : null;
    };
  }
}
