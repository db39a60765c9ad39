package com.sytavia.blueline;

/**
 * Descriptor value for single letter/digits/special characters.
 */

public interface ICharacterValue extends IValue, IComparable {
  /**
   * Sets a new character value
   * @param value the value to set
   */
  void setValue(char value);

  /**
   * Returns the character value
   * @return the character value
   */
  char getValue();
}
