/*
 * Stand-in for the document server client's DoubleValue (type code 5), stored as a decimal number.
 */
package com.sytavia.sedna.client.bluelineimpl.document;

import com.sytavia.blueline.IDoubleValue;

public class DoubleValue extends Value implements IDoubleValue {
  private double value;

  @Override public void setValue(double value) { this.value = value; }
  @Override public double getValue() { return value; }
  @Override public void setStringValue(String s) { value = s == null || s.isEmpty() ? 0 : Double.parseDouble(s); }
  @Override public String getStringRepresentation() { return String.valueOf(value); }
  @Override public int compareTo(Object o) { throw new UnsupportedOperationException(); }
}
