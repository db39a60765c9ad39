/*
 * Stand-in for the workflow client's session: bound to a document-server session, whose process
 * instances and tasks it reads.
 */
package com.sytavia.wfl.bpmline.api;

import com.sytavia.blueline.ISession;
import com.sytavia.wfl.bpmline.BpmLineException;

public interface IWFSession {
  /** The document-server session this workflow session belongs to. */
  ISession getItaSystem() throws BpmLineException;

  /** @return the process instance, or null */
  IWFProcessInstance getProcessInstance(String id) throws BpmLineException;

  /** @return the work item (task), or null */
  IWFWorkItem getWorkItem(String id) throws BpmLineException;

  boolean isAlive();

  void logout() throws BpmLineException;

  /** The workflow server's host. */
  String getServer();

  /** The workflow server's port. */
  String getSystem();
}
