/*
 * Read-only accessors for a lock record: user, role, unit and system IDs, a version key and its
 * creation date, checkout time and local path, a description and a text summary, plus a flag for
 * locks held by Blueline.
 */
package com.sytavia.blueline.lock;

import java.util.Date;

public abstract interface ILockInfo
{
  public abstract String getRoleID();

  public abstract String getSystemID();

  public abstract String getTeilBestand();

  public abstract String getUnitID();

  public abstract String getUserID();

  public abstract String getVersionKey();

  public abstract Date getVersionCreationDate();

  public abstract boolean isLockedByBlueline();

  public abstract String getLockInfoString();

  public abstract String getDescription();

  public abstract Date getCheckoutTimeStamp();

  public abstract String getLocalCheckoutPath();
}
