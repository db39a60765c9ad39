package com.sytavia.blueline;

/**
 * Builds an ordering by appending descriptors, each with a direction, and renders the ordering as
 * a string.
 */
public interface IOrderByExpression
{
  public void appendOrderBy(IDescriptor descriptor, boolean ascending);
  
  /**
   * Unlike the IDescriptor form, the IAssaQueryValueDescriptor form declares BlueLineException.
   */
  public void appendOrderBy(IAssaQueryValueDescriptor descriptor, boolean ascending) throws BlueLineException;
  
  public String getContentAsString();
}
