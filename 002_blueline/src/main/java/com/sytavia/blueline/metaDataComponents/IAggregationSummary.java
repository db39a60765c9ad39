/*
 * Read-only description of an aggregation summary: category and category descriptor definitions,
 * an interval scheme (count, minimum, step, unit, descriptor definition, title), a summary mode, a
 * result dialog, a show-total flag and naming data.
 */
package com.sytavia.blueline.metaDataComponents;

public abstract interface IAggregationSummary
{
  /**
   * Summary mode values are 1, 2 and 4. VALUE_AND_COUNT is 4, not 3, so OR-ing COUNT (1) with
   * VALUE (2) gives 3 and does not match it.
   */
  public static final int SUMMARY_MODE_COUNT = 1;
  public static final int SUMMARY_MODE_VALUE = 2;
  public static final int SUMMARY_MODE_VALUE_AND_COUNT = 4;
  /**
   * Interval unit values run from 1 to 4, so 0 is not one of them.
   */
  public static final int INTERVAL_UNIT_DAY = 1;
  public static final int INTERVAL_UNIT_WEEK = 2;
  public static final int INTERVAL_UNIT_MONTH = 3;
  public static final int INTERVAL_UNIT_NUMBER = 4;

  public abstract ICategoryDefinition[] getCategoryDefinitions();

  public abstract ICategoryDescriptorDefinition[] getCategoryDescriptorDefinitions();

  public abstract String getGuid();

  public abstract int getIntervalCount();

  public abstract String getIntervalDescriptorDefinition();

  public abstract int getIntervalMinimum();

  public abstract int getIntervalStep();

  public abstract String getIntervalTitle();

  public abstract int getIntervalUnit();

  public abstract String getName();

  public abstract IWFResultDlg getResultDialog();

  public abstract boolean isShowTotal();

  public abstract int getSummaryMode();

  public abstract String getTitle();
}
