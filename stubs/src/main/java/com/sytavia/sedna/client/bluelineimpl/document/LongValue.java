/*
 * Stand-in for the document server client's LongValue (type code 3), stored as its decimal digits.
 */
package com.sytavia.sedna.client.bluelineimpl.document;

import com.sytavia.blueline.ILongValue;

public class LongValue extends Value implements ILongValue {
  private long value;

  @Override public void setValue(long value) { this.value = value; }
  @Override public long getValue() { return value; }
  @Override public void setStringValue(String s) { value = s == null || s.isEmpty() ? 0 : Long.parseLong(s.trim()); }
  @Override public String getStringRepresentation() { return String.valueOf(value); }
  @Override public int compareTo(Object o) { throw new UnsupportedOperationException(); }
}
