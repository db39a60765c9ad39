/*
 * Stand-in for the document server client's value base class: a typed value that turns the server's string form into its value and back.
 */
package com.sytavia.sedna.client.bluelineimpl.document;

import com.sytavia.blueline.IValue;

public abstract class Value implements IValue {

  /** Takes the value from its string form; null or "" leave the value empty. */
  public abstract void setStringValue(String value);
}
