package com.sytavia.blueline;

/**
 * The ChangePasswordException is thrown if changing of user password fails. 
 */

public class ChangePasswordException extends BlueLineException {
  /**
   * Zero matches none of the STATUS constants below, so a status that was never set reads as 0 and
   * not as STATUS_UNKNOWN.
   */
  private int status = 0;

  /** Unknown reason */
  public static final int STATUS_UNKNOWN = -1;

  /** Password used before, must choose another one */
  public static final int STATUS_PW_EXISTS_IN_HISTORY = 1;

  /** 
   * Password has invalid format (min. length, min. 1 capital char,...), must 
   * choose another one 
   */
  public static final int STATUS_PW_INVALID_FORMAT = 2;

  /** 
   * Current password didn't match or user not listed in any role of mentioned session owner 
   */
  public static final int STATUS_NO_ACCESS_RIGHTS = 3;

  /** Server or DB error retrieving access rights/password check */
  public static final int STATUS_SERVER_ERROR = 4;

  /** Cipher algorithm not available */
  public static final int STATUS_CIPHER_ERROR = 5;

  public ChangePasswordException() {
    super();
  }

  /**
   * Wrapping a cause does not set the status; it stays 0.
   */
  public ChangePasswordException(Exception e) {
    super(e);
  }

  public int getStatus() {
    return status;
  }

  public void setStatus(int status) {
    this.status = status;
  }
}
