/*
 * Work basket definition metadata that is also a security object for rights checks. It holds
 * status settings as single-bit constants with one boolean getter per status, a date range given
 * as a count plus unit or as from/to dates, a hit limit, and an update rule with its interval and
 * unit. Its views are available as an array or by guid.
 */
package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.security.ISecurityObject;

import java.util.Date;

public abstract interface IWFWorkBasketDefinition extends ISecurityObject
{
  /**
   * Range unit codes 0 to 2 differ from the range unit codes 5, 2 and 1 in
   * IWFWorkflowItemQueryDlg, so the two must not be mixed.
   */
  public static final int RANGEUNIT_DAY = 0;
  public static final int RANGEUNIT_MONTH = 1;
  public static final int RANGEUNIT_YEAR = 2;

  public static final int UPDATEUNIT_SECOND = 0;
  public static final int UPDATEUNIT_MINUTE = 1;

  public static final int UPDATERULE_MANUAL = 0;
  public static final int UPDATERULE_INTERVAL = 1;

  /**
   * Each status is a distinct bit, so statuses can be combined with bitwise OR and tested with
   * AND.
   */
  public static final int STATUS_ACCEPTED = 8;
  public static final int STATUS_COMPLETED = 512;
  public static final int STATUS_FINISHED = 64;
  public static final int STATUS_NEW = 2;
  public static final int STATUS_RELEASED = 256;
  public static final int STATUS_SEEN = 4;
  public static final int STATUS_SUSPENDED = 128;
  public static final int STATUS_EXECUTED = 32;
  /**
   * 110 = 2+4+8+32+64: NEW, SEEN, ACCEPTED, EXECUTED and FINISHED, without SUSPENDED, RELEASED or
   * COMPLETED.
   */
  public static final int STATUS_ALLACTIVE = 110;
  /**
   * 238 = STATUS_ALLACTIVE (110) plus SUSPENDED (128).
   */
  public static final int STATUS_DEFAULT = 238;

  public abstract boolean isStatusAccepted();

  public abstract boolean isStatusCompleted();

  public abstract boolean isStatusFinished();

  public abstract boolean isStatusNew();

  public abstract boolean isStatusReleased();

  public abstract boolean isStatusSeen();

  public abstract boolean isStatusSuspended();

  public abstract boolean isStatusExecuted();

  public abstract IWFWorkBasketView getWFWorkBasketView(String guid);

  public abstract IWFWorkBasketView[] getWFWorkBasketViews();

  public abstract boolean isAutoOpen();

  public abstract String getGuid();

  public abstract String getId();

  public abstract int getHitLimit();

  public abstract String getName();

  public abstract int getRange();

  public abstract int getRangeUnit();

  public abstract String getTitle();

  public abstract int getUpdateInterval();

  public abstract int getUpdateRule();

  public abstract int getUpdateUnit();

  public abstract int getWorkingStatus();

  public abstract Date getRangeFrom();

  public abstract Date getRangeTo();
}
