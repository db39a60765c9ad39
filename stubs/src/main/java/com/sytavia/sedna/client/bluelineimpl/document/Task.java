/*
 * Stand-in for the document server client's task.
 */
package com.sytavia.sedna.client.bluelineimpl.document;

import com.sytavia.blueline.bpm.ITask;
import com.sytavia.sedna.client.bluelineimpl.system.DocumentServer;
import com.sytavia.sedna.client.bluelineimpl.system.Session;
import com.sytavia.sedna.clientimpl.StoredObject;

public class Task extends InformationObject implements ITask {
  public Task(DocumentServer server, Session session, StoredObject stored) {
    super(server, session, stored);
  }
}
