/*
 * Stand-in for the document server client's BINARY value (type code 13), stored as Base64.
 */
package com.sytavia.sedna.client.bluelineimpl.document;

import com.sytavia.blueline.IBinaryValue;

import java.util.Base64;

public class BinaryValue extends Value implements IBinaryValue {
  private byte[] value;

  @Override public void setValue(byte[] value) { this.value = value; }
  @Override public byte[] getValue() { return value; }
  @Override public void setStringValue(String s) { value = s == null ? null : Base64.getDecoder().decode(s); }
  @Override public String getStringRepresentation() { return value == null ? null : Base64.getEncoder().encodeToString(value); }
}
