package com.sytavia.blueline;

/**
 * Superclass for all exceptions thrown by the Document Server connector of BlueLine.
 *
 */


public abstract class DocumentServerException extends BlueLineException {
  public DocumentServerException() {
    super();
  }

  public DocumentServerException(String msgStr) {
    super(msgStr);
  }

  public DocumentServerException(Exception e) {
    super(e);
  }

  /**
   * Return the error number of the exception.
   * @return  error number
   */
  public abstract int getErrorCode();

  /**
   * Known server error numbers to compare against a getErrorCode() result. getErrorCode is
   * abstract and is separate from the inherited getErrorNumber.
   */
  public static final int PRIMARY_KEY_EXISTS = 67022;

  public static final int DOCUMENT_SPACE_NOT_FOUND = 60024;

  public static final int UNKNOWN_SURFACE = 65002;
}
