/*
 * Stand-in for the document server client's ByteValue (type code 12), stored as its decimal digits.
 */
package com.sytavia.sedna.client.bluelineimpl.document;

import com.sytavia.blueline.IByteValue;

public class ByteValue extends Value implements IByteValue {
  private byte value;

  @Override public void setValue(byte value) { this.value = value; }
  @Override public byte getValue() { return value; }
  @Override public void setStringValue(String s) { value = s == null || s.isEmpty() ? 0 : Byte.parseByte(s.trim()); }
  @Override public String getStringRepresentation() { return String.valueOf(value); }
  @Override public int compareTo(Object o) { throw new UnsupportedOperationException(); }
}
