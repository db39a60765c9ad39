/*
 * Stand-in for the document server client's ShortValue (type code 1), stored as its decimal digits.
 */
package com.sytavia.sedna.client.bluelineimpl.document;

import com.sytavia.blueline.IShortValue;

public class ShortValue extends Value implements IShortValue {
  private short value;

  @Override public void setValue(short value) { this.value = value; }
  @Override public short getValue() { return value; }
  @Override public void setStringValue(String s) { value = s == null || s.isEmpty() ? 0 : Short.parseShort(s.trim()); }
  @Override public String getStringRepresentation() { return String.valueOf(value); }
  @Override public int compareTo(Object o) { throw new UnsupportedOperationException(); }
}
