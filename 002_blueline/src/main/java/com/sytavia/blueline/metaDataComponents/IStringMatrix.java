package com.sytavia.blueline.metaDataComponents;

/**
 * Named string table with an ID, system ID and full name; getValue reads one cell by row and
 * column, with sizes from the count getters.
 */
public abstract interface IStringMatrix
{
  public abstract String getName();

  public abstract int getColumnCount();

  public abstract int getRowCount();

  public abstract String getSystemID();

  public abstract String getID();

  public abstract String getFullyQualifiedName();

  public abstract String getValue(int row, int column);
}
