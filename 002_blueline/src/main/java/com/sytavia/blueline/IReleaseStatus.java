/*
 * Release status codes: 0 means released and 1 means in progress.
 */
package com.sytavia.blueline;

public abstract interface IReleaseStatus
{
  public static final int RELEASE_STATUS_RELEASED = 0;
  public static final int RELEASE_STATUS_IN_PROGESS = 1;
}
