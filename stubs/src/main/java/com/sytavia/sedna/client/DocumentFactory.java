/*
 * Stand-in for the document server's factory of model objects: builds unsaved lock records.
 */
package com.sytavia.sedna.client;

import com.sytavia.blueline.InformationObjectType;
import com.sytavia.sedna.client.model.Lock;
import com.sytavia.sedna.client.model.LockGranularity;
import com.sytavia.sedna.client.model.LockType;
import com.sytavia.sedna.client.model.workflow.ProcessInstanceLock;
import com.sytavia.sedna.clientimpl.SEDNAServerInt;

public class DocumentFactory {

  /** A whole-object write lock; a process instance gets a ProcessInstanceLock. */
  public Lock createLock(String objectId, String contentRepositoryId, String objectType, String userId,
      boolean shared, LockGranularity granularity, LockType type) {
    if (SEDNAServerInt.kindOf(objectId) == InformationObjectType.PROCESS_INSTANCE) {
      return new ProcessInstanceLock(objectId, contentRepositoryId, objectType, userId);
    }
    return new Lock(objectId, contentRepositoryId, objectType, userId);
  }
}
