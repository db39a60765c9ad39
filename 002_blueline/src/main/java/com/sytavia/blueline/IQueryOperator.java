/*
 * Logical operator codes: AND is 0, OR is 1 and NOT is 2.
 */
package com.sytavia.blueline;

public interface IQueryOperator 
{
  public static final int AND = 0;
  
  public static final int OR = 1;
  
  public static final int NOT = 2;
}
