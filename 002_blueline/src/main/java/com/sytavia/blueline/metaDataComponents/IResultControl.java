package com.sytavia.blueline.metaDataComponents;

/**
 * Entry of a result dialog: ID, label, visibility, alignment, sort order, sort position and
 * multiple-sort mode.
 */
public abstract interface IResultControl
{
  /**
   * Alignment here is center 1 and right 2, the opposite of IFormattedLabel.
   */
  public static final int ALIGNMENT_LEFT = 0;
  public static final int ALIGNMENT_CENTER = 1;
  public static final int ALIGNMENT_RIGHT = 2;
  /**
   * SORT values (0 to 2) and MULTIPLESORT values (0 to 4) are separate scales with overlapping
   * numbers.
   */
  public static final int SORT_NONE = 0;
  public static final int SORT_ASCENDING = 1;
  public static final int SORT_DESCENDING = 2;
  public static final int MULTIPLESORT_TOP = 0;
  public static final int MULTIPLESORT_ASCENDING = 1;
  public static final int MULTIPLESORT_TOP_ASCENDING = 2;
  public static final int MULTIPLESORT_DESCENDING = 3;
  public static final int MULTIPLESORT_TOP_DESCENDING = 4;

  public abstract String getID();

  public abstract boolean isVisible();

  public abstract int getSortOrder();

  public abstract int getAlignment();

  public abstract int getSortPosition();

  public abstract int getMultipleSort();

  public abstract String getLabel();
}
