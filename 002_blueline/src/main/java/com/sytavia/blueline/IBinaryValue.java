package com.sytavia.blueline;

/**
 * Descriptor value for binary data.
 */

public interface IBinaryValue extends IValue {
  /**
   * Sets the binary value
   * @param byteArray set the binary value
   */
  void setValue(byte[] byteArray);

  /**
   * Returns the binary value.
   * @return value of the binary value.
   */
  byte[] getValue();
}
