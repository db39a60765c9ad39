package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.security.ISecurityObject;

import java.util.Date;

/**
 * Query dialog that is also a security object: database IDs, hit and time limits, date bounds, a
 * search range as count plus unit, timeline and arrangement settings, a result dialog and partial
 * matching.
 */
public abstract interface IQueryDlg extends IDialog, ISecurityObject
{
  /**
   * SEARCHUNIT runs from day 0 to year 2, the reverse of IDatabaseBreadcrumbDefinition's
   * RANGE_UNIT order.
   */
  public static final int SEARCHUNIT_DAY = 0;
  public static final int SEARCHUNIT_MONTH = 1;
  public static final int SEARCHUNIT_YEAR = 2;
  public static final int RTL_NONE = 0;
  public static final int RTL_SHOW_AT_BOTTOM = 1;
  public static final int ARRANGEMENT_TOP = 0;
  public static final int ARRANGEMENT_LEFT = 1;

  public abstract String[] getDatabaseIDs();

  public abstract int getHitLimit();

  public abstract long getTimeLimit();

  public abstract Date getQueryFrom();

  public abstract Date getQueryTo();

  public abstract int getSearchRange();

  public abstract int getSearchUnit();

  public abstract int getRangeTimeLine();

  public abstract IResultDlg getResultDlg();

  public abstract boolean isPartialMatching();

  public abstract int getArrangement();
}
