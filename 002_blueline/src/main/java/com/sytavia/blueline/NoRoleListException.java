package com.sytavia.blueline;

/**
 * Thrown, if the user does not belong to any role
 *
 */
public class NoRoleListException extends BlueLineException
{
	/**
	 * @param errMsg
	 */
  public NoRoleListException(String errMsg)
  {
    // This is the only constructor; there is no no-argument or cause-taking form.
    super(errMsg);
  }
}
