/*
 * Per-database breadcrumb settings: database IDs, descriptor breadcrumb entries, a hit limit, a
 * result dialog ID, a search range given as count plus unit, and start, end and query dates.
 */
package com.sytavia.blueline.metaDataComponents;

import java.util.Date;

public abstract interface IDatabaseBreadcrumbDefinition
{
  /**
   * Here years are 0, months 1 and days 2, the reverse of IQueryDlg's SEARCHUNIT values, so unit
   * numbers cannot be copied between the two.
   */
  public static final int RANGE_UNIT_DAYS = 2;
  public static final int RANGE_UNIT_MONTHS = 1;
  public static final int RANGE_UNIT_YEARS = 0;
  public static final int RANGE_UNIT_FIXED_RANGE = 3;
  public static final int RANGE_UNIT_FIXED_START = 4;

  public abstract String[] getDatabaseIDs();

  public abstract IDescriptorBreadcrumbDefinition[] getDescriptorBreadcrumbDefinitions();

  public abstract String getDisplayString();

  public abstract Date getEndDate();

  public abstract int getHitLimit();

  public abstract String getName();

  public abstract String getResultDlgID();

  public abstract int getSearchRangeCount();

  public abstract int getSearchRangeUnit();

  public abstract Date getStartDate();

  public abstract Date getQueryFrom();

  public abstract Date getQueryTo();
}
