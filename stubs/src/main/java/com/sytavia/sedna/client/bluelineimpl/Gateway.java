/*
 * Stand-in for the document server client's gateway to the native session behind a BlueLine
 * session.
 */
package com.sytavia.sedna.client.bluelineimpl;

import com.sytavia.blueline.ISession;
import com.sytavia.sedna.client.SEDNASession;
import com.sytavia.sedna.client.bluelineimpl.system.Session;

public class Gateway {

  public SEDNASession getSEDNASession(ISession session) {
    return ((Session) session).getSednaSession();
  }
}
