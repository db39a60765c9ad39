/*
 * Stand-in for the document server's lock on a process instance.
 */
package com.sytavia.sedna.client.model.workflow;

import com.sytavia.sedna.client.model.Lock;

public class ProcessInstanceLock extends Lock {
  public ProcessInstanceLock(String objectId, String contentRepositoryId, String objectType, String userId) {
    super(objectId, contentRepositoryId, objectType, userId);
  }
}
