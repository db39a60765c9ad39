package com.sytavia.blueline;

/**
 * Exception for login problems
 *
 */
public class LoginException extends BlueLineException
{
	/**
	 * No constructor checks session, so getSession returns null whenever a caller passed null.
	 */
	private ISession session;
  /**
   * Constructor for exceptions
   * 
   */
  public LoginException(ISession session)
  {
  	this.session = session;
  }

  /**
   * Constructor for exceptions with additional message
   */
  public LoginException(ISession session, String msgStr)
  {
    super(msgStr);
    this.session = session;
  }

  /**
   * Constructor for exceptions with additional message and name
   */
  public LoginException(ISession session,Exception e)
  {
    // A null e throws NullPointerException here, before the session is stored.
    super(e.getMessage());
    this.session = session;
  }
  
  public ISession getSession(){
  	return this.session;
  }

}
