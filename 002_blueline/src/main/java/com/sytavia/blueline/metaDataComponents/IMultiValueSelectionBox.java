package com.sytavia.blueline.metaDataComponents;

/**
 * Selection box of component type 10. It has ISelectionBox's members without extending it, plus a
 * relationship operator. Alongside item strings it names a string matrix by ID, with display and
 * index column numbers.
 */
public abstract interface IMultiValueSelectionBox extends IControl
{
  public static final int TYPE = 10;

  public abstract String[] getItems();

  public abstract int getMaxRowCount();

  public abstract boolean isSorted();

  public abstract String getAssignedStringMatrixID();

  public abstract int getAssignedStringMatrixDisplayColumn();

  public abstract int getAssignedStringMatrixIndexColumn();

  public abstract int getRelationshipOperator();
}
