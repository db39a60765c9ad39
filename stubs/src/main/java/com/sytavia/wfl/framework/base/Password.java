/*
 * Stand-in for the workflow framework's password.
 */
package com.sytavia.wfl.framework.base;

public class Password {
  private final String value;

  public Password(String value) {
    this.value = value;
  }

  public boolean matches(String other) {
    return value != null && value.equals(other);
  }
}
