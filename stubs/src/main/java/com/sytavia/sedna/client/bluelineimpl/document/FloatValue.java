/*
 * Stand-in for the document server client's FloatValue (type code 4), stored as a decimal number.
 */
package com.sytavia.sedna.client.bluelineimpl.document;

import com.sytavia.blueline.IFloatValue;

public class FloatValue extends Value implements IFloatValue {
  private float value;

  @Override public void setValue(float value) { this.value = value; }
  @Override public float getValue() { return value; }
  @Override public void setStringValue(String s) { value = s == null || s.isEmpty() ? 0 : Float.parseFloat(s); }
  @Override public String getStringRepresentation() { return String.valueOf(value); }
  @Override public int compareTo(Object o) { throw new UnsupportedOperationException(); }
}
