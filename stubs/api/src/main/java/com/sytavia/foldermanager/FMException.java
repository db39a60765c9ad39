/*
 * Stand-in for the folder-manager API, which no registry serves: only the members that the
 * library calls.
 */
package com.sytavia.foldermanager;

/**
 * Failure in the folder manager, with an error code.
 */
public class FMException extends RuntimeException {
  public static final int ERR_DUPLICATE_ID = 1;
  public static final int ERR_LOCKED = 2;
  public static final int ERR_INVALID = 3;

  private final int errorCode;

  public FMException(int errorCode, String message) {
    super(message);
    this.errorCode = errorCode;
  }

  public int getErrorCode() {
    return errorCode;
  }
}
