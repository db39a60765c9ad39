/*
 * Stand-in for the document server client's IntegerValue (type code 2), stored as its decimal digits.
 */
package com.sytavia.sedna.client.bluelineimpl.document;

import com.sytavia.blueline.IIntegerValue;

public class IntegerValue extends Value implements IIntegerValue {
  private int value;

  @Override public void setValue(int value) { this.value = value; }
  @Override public int getValue() { return value; }
  @Override public void setStringValue(String s) { value = s == null || s.isEmpty() ? 0 : Integer.parseInt(s.trim()); }
  @Override public String getStringRepresentation() { return String.valueOf(value); }
  @Override public int compareTo(Object o) { throw new UnsupportedOperationException(); }
}
