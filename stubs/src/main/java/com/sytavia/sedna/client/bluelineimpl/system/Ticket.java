/*
 * Stand-in for the document server's login ticket: valid, or refused with the reason.
 */
package com.sytavia.sedna.client.bluelineimpl.system;

import com.sytavia.blueline.ITicket;

public class Ticket implements ITicket {
  private final int state;
  private final String errorMessage;
  final User user;
  final Role role;
  boolean used;

  Ticket(User user, Role role) {
    this.state = STATE_VALID;
    this.errorMessage = null;
    this.user = user;
    this.role = role;
  }

  Ticket(int state, String errorMessage) {
    this.state = state;
    this.errorMessage = errorMessage;
    this.user = null;
    this.role = null;
  }

  @Override public int getState() { return state; }
  @Override public boolean isValid() { return state == STATE_VALID && !used; }
  @Override public String getServerErrorMessage() { return errorMessage; }
}
