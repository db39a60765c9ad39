package com.sytavia.blueline.metaDataComponents;

/**
 * Selection box control of component type 8: item strings, a row limit, a sort flag, and an
 * assigned string matrix ID with display and index columns.
 */
public abstract interface ISelectionBox extends IControl
{
  public static final int TYPE = 8;

  public abstract String[] getItems();

  public abstract int getMaxRowCount();

  public abstract boolean isSorted();

  public abstract String getAssignedStringMatrixID();

  public abstract int getAssignedStringMatrixDisplayColumn();

  public abstract int getAssignedStringMatrixIndexColumn();
}
