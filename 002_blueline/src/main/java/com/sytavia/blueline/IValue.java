package com.sytavia.blueline;

import java.io.Serializable;

/**
 * IValue is the base interface for all value objects. This interface is used in
 * conjunction with the IValueDescriptor and returns an IDescriptor containing values
 * of more than one type. All types are predefined for a IValue.
 */

public interface IValue extends Serializable {
  /**
   * Type codes run from 1 to 13 without gaps, so 0 and anything above 13 are not types here.
   * ISerClassFactory.getValueInstance(int) declares UnknownTypeException for such codes.
   */
  public static final int TYPE_SHORT = 1;
  public static final int TYPE_INTEGER = 2;
  public static final int TYPE_LONG = 3;
  public static final int TYPE_FLOAT = 4;
  public static final int TYPE_DOUBLE = 5;
  public static final int TYPE_DATE = 6;
  public static final int TYPE_TIME = 7;
  public static final int TYPE_DATETIME = 8;
  public static final int TYPE_CHAR = 9;
  public static final int TYPE_STRING = 10;
  public static final int TYPE_BOOLEAN = 11;
  public static final int TYPE_BYTE = 12;
  public static final int TYPE_BINARY = 13;

  /** only for BLServices methods. */
  public abstract String getStringRepresentation();
}
