/*
 * Stand-in for the document server client's STRING and CHAR values (type codes 10 and 9), stored as they are.
 */
package com.sytavia.sedna.client.bluelineimpl.document;

import com.sytavia.blueline.IStringValue;

public class StringValue extends Value implements IStringValue {
  private String value;

  @Override public void setValue(String value) { this.value = value; }
  @Override public String getValue() { return value; }
  @Override public void setStringValue(String s) { value = s; }
  @Override public String getStringRepresentation() { return value; }
  @Override public int compareTo(Object o) { throw new UnsupportedOperationException(); }
}
