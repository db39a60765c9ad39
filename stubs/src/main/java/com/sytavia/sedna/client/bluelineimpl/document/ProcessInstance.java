/*
 * Stand-in for the document server client's process instance.
 */
package com.sytavia.sedna.client.bluelineimpl.document;

import com.sytavia.blueline.bpm.IProcessInstance;
import com.sytavia.sedna.client.bluelineimpl.system.DocumentServer;
import com.sytavia.sedna.client.bluelineimpl.system.Session;
import com.sytavia.sedna.clientimpl.StoredObject;

public class ProcessInstance extends InformationObject implements IProcessInstance {
  public ProcessInstance(DocumentServer server, Session session, StoredObject stored) {
    super(server, session, stored);
  }
}
