/*
 * Carries no fields of its own; its constructors forward the session and an optional message or
 * cause to LoginException.
 */
package com.sytavia.blueline;

public class ExpirePWDException extends LoginException {
  public ExpirePWDException(ISession sessionObject) {
    super(sessionObject);
  }

  public ExpirePWDException(ISession sessionObject, String msgStr) {
    super(sessionObject, msgStr);
  }

  public ExpirePWDException(ISession sessionObject, Exception e) {
    super(sessionObject, e);
  }
}
