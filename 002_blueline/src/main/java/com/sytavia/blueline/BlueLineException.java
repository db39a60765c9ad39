/*
 * Unchecked base exception that carries an error source, error code and sub-error code, each -1
 * until a constructor sets them, plus an ExceptionMessage tagged "TRACE" for plain text or "EXCEP"
 * for a wrapped exception. Wrapping another BlueLineException copies its three codes, so they
 * survive nesting.
 */
package com.sytavia.blueline;

import java.io.Serializable;

public class BlueLineException extends RuntimeException implements Serializable {
  protected int errorSource = -1;

  protected Exception routeCause;

  protected ExceptionMessage msg;

  private int errorCode = -1;

  private int subErrorCode = -1;

  public static final int ERROR_SOURCE_UNKNOWN = -1;

  public static final int ERROR_SOURCE_DOCSERVER = 1;

  public BlueLineException() {
  }

  public BlueLineException(String msgStr) {
    super(msgStr);
    msg = new ExceptionMessage("TRACE", new Object[] { msgStr });
  }

  public BlueLineException(String msgStr, int errorSource, int errorCode, int subErrorCode) {
    super(msgStr);
    msg = new ExceptionMessage("TRACE", new Object[] { msgStr });
    this.errorSource = errorSource;
    this.errorCode = errorCode;
    this.subErrorCode = subErrorCode;
  }

  public BlueLineException(Exception e) {
    // The text is class name, colon, message; a cause whose message is null gives, for example,
    // "java.io.IOException:null".
    super(e.getClass().getName() + ":" + e.getMessage(), e);
    routeCause = e;
    fillInStackTrace();
    msg =
      new ExceptionMessage(
        "EXCEP",
        new Object[] { e.getClass().getName() + ":" + e.getMessage()});
    // Without this copy, a wrapper would report -1 for all three codes.
    if (e instanceof BlueLineException) {
      BlueLineException be = (BlueLineException) e;
      errorCode = be.getErrorNumber();
      errorSource = be.getErrorSource();
      subErrorCode = be.getSubErrorNumber();
    }
  }

  /**
   * Exception arguments bind to the more specific Exception overload, so this one serves other
   * throwables such as Error; it leaves msg and routeCause null.
   */
  public BlueLineException(Throwable cause) {
    super(cause);
  }

  public BlueLineException(String msgStr, Throwable cause) {
    super(msgStr, cause);
    msg = new ExceptionMessage("TRACE", new Object[] { msgStr });
  }

  public void setExceptionMessage(ExceptionMessage msg) {
    this.msg = msg;
  }

  public ExceptionMessage getExceptionMessage() {
    return msg;
  }

  public Exception getRouteCause() {
    return routeCause;
  }

  /**
   * @return returns the error number
   */
  public int getErrorNumber() {
    return errorCode;
  }

  /**
   * @return returns the error source
   */
  public int getErrorSource() {
    return errorSource;
  }

  /**
   * @return returns the sub-error number
   */
  public int getSubErrorNumber() {
    return subErrorCode;
  }

}
