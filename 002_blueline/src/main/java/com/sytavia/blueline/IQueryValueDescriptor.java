/*
 * A value descriptor for queries that adds a relation code and a string operator and yields an
 * IQueryExpression. setStringOperator and getExpression can throw BlueLineException.
 */
package com.sytavia.blueline;

public interface IQueryValueDescriptor extends IValueDescriptor
{
  /**
   * Relation codes 1 to 6 for setRelation, from RELATION_EQUAL = 1 to RELATION_NOT = 6.
   */
  public static final int	 RELATION_EQUAL = 1;
  public static final int	 RELATION_GREATER = 2;
  public static final int	 RELATION_GREATER_OR_EQUAL = 3;
  public static final int	 RELATION_LESS = 4;
  public static final int	 RELATION_LESS_OR_EQUAL = 5;
  public static final int	 RELATION_NOT = 6;
  
  public int getRelation();
  
  public void setRelation(int relation);
  
  public String getStringOperator();
  
  public void setStringOperator(String operator) throws BlueLineException;
  
  public IQueryExpression getExpression() throws BlueLineException;
}
