/*
 * Stand-in for the document server's user as its organisation service knows it.
 */
package com.sytavia.sedna.client.model;

public class User {
  private final String sednaId;

  public User(String sednaId) {
    this.sednaId = sednaId;
  }

  public String getSednaId() { return sednaId; }
}
