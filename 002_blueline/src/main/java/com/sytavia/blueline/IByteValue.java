package com.sytavia.blueline;

/**
 * Descriptor value for byte values (e.g., partial documents).
 *
 */

public interface IByteValue extends IWholeNumberValue {
  /**
   * Sets the byte value.
   * @param value set the byte value
   */
  void setValue(byte value);

  /**
   * Returns the byte value
   * @return the byte value
   */
  byte getValue();
}
