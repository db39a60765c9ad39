/*
 * Stand-in for the document server's workflow service: releases process-instance locks.
 */
package com.sytavia.sedna.client;

import com.sytavia.sedna.clientimpl.SEDNAServerInt;

public class BpmService {
  private final SEDNAServerInt server;

  public BpmService(SEDNAServerInt server) {
    this.server = server;
  }

  public void releaseLock(String lockId) {
    server.unlock(new String[] { lockId });
  }
}
