/*
 * Adds no state to LoginException; each constructor passes the session, plus any message or cause,
 * straight to the superclass.
 */
package com.sytavia.blueline;

public class EmptyPasswordException extends LoginException {
  public EmptyPasswordException(ISession sessionObject) {
    super(sessionObject);
  }  

  public EmptyPasswordException(ISession sessionObject, String msgStr) {
    super(sessionObject, msgStr);
  }

  public EmptyPasswordException(ISession sessionObject, Exception e) {
    super(sessionObject, e);
  }
}
