/*
 * Stand-in for the document server's lock record: a write lock on one object, held by one session.
 */
package com.sytavia.sedna.client.model;

public class Lock {
  private final String objectId;
  private final String contentRepositoryId;
  /** Set by the server when the lock is placed. */
  public String sednaId;
  public String sessionId;

  public Lock(String objectId, String contentRepositoryId, String objectType, String userId) {
    this.objectId = objectId;
    this.contentRepositoryId = contentRepositoryId;
  }

  public String getSednaId() { return sednaId; }
  public String getId() { return sednaId; }
  public String getObjectId() { return objectId; }
  public String getObjectContentRepositoryId() { return contentRepositoryId; }
}
