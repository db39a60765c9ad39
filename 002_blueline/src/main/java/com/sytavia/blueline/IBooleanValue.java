package com.sytavia.blueline;

/**
 * Description value for Boolean values
 *
 */

public interface IBooleanValue extends IValue {
  /**
   * Sets the boolean value
   * @param value set the value of the boolean value
   */   
  void setValue(boolean value);

  /**
   * Gets the boolean value
   * @return value of the boolean value
   */   
  boolean getValue();
}
