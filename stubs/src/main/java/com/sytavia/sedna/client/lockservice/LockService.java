/*
 * Stand-in for the document server's lock service, on behalf of one session.
 */
package com.sytavia.sedna.client.lockservice;

import com.sytavia.sedna.client.model.Lock;
import com.sytavia.sedna.clientimpl.SEDNAServerInt;

import java.util.List;

public class LockService {
  private final SEDNAServerInt server;
  private final String sessionId;

  public LockService(SEDNAServerInt server, String sessionId) {
    this.server = server;
    this.sessionId = sessionId;
  }

  /** All locks on that object, whoever holds them. */
  public List<Lock> findLocksByObjectId(String objectId) throws LockServiceException {
    return server.locksOn(objectId);
  }

  /** Places the lock for this session; refused when the object is locked already. */
  public Lock lockObject(Lock lock) throws LockServiceException {
    return server.lock(lock, sessionId);
  }

  public void deleteLocks(String[] lockIds) throws LockServiceException {
    server.unlock(lockIds);
  }
}
