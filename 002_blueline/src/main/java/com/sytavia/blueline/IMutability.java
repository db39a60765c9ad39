/*
 * Int codes for document mutability, from RECONSTRUCTTABLE = 1 up to MUTABLE = 6.
 */
package com.sytavia.blueline;

public abstract interface IMutability
{
  public static final int RECONSTRUCTTABLE = 1;
  public static final int IMMUTABLE = 2;
  public static final int FIXED_CONTENT = 3;
  public static final int VERSIONABLE = 4;
  public static final int EXTENDABLE = 5;
  public static final int MUTABLE = 6;
}
