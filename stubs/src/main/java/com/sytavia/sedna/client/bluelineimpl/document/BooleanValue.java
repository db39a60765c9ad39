/*
 * Stand-in for the document server client's BOOLEAN value (type code 11), stored as 1 or 0.
 */
package com.sytavia.sedna.client.bluelineimpl.document;

import com.sytavia.blueline.IBooleanValue;

public class BooleanValue extends Value implements IBooleanValue {
  private boolean value;

  @Override public void setValue(boolean value) { this.value = value; }
  @Override public boolean getValue() { return value; }
  @Override public void setStringValue(String s) { value = "1".equals(s) || "true".equalsIgnoreCase(s); }
  @Override public String getStringRepresentation() { return value ? "1" : "0"; }
}
