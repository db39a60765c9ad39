/*
 * Stand-in for the document server's native session behind a BlueLine session: its services work
 * on the same in-memory server.
 */
package com.sytavia.sedna.client;

import com.sytavia.sedna.client.bluelineimpl.system.Session;
import com.sytavia.sedna.client.lockservice.LockService;
import com.sytavia.sedna.client.metadataservice.ApplicationMetadataService;
import com.sytavia.sedna.client.model.User;
import com.sytavia.sedna.client.orgaservice.OrgaServiceException;
import com.sytavia.sedna.clientimpl.SEDNAServerInt;

public class SEDNASession {
  private final SEDNAServerInt server;
  private final Session session;

  public SEDNASession(SEDNAServerInt server, Session session) {
    this.server = server;
    this.session = session;
  }

  /**
   * Each call here builds a new LockService bound to this session's id, and no service object is
   * kept between calls.
   */
  public LockService getLockService() {
    return new LockService(server, session.getId());
  }

  public BpmService getBpmService() {
    return new BpmService(server);
  }

  public DocumentFactory getDocumentFactory() {
    return new DocumentFactory();
  }

  public ApplicationMetadataService getApplicationMetadataService() {
    return new ApplicationMetadataService(server);
  }

  public User getUser() throws OrgaServiceException {
    if (!session.isValid()) {
      throw new OrgaServiceException("Session " + session.getId() + " is logged out");
    }
    return new User(session.getUser().getId());
  }

  public Object getRetrievalProfile() {
    return session.getRetrievalProfile();
  }
}
