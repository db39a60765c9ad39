/*
 * Stand-in for the document server's lock type.
 */
package com.sytavia.sedna.client.model;

public enum LockType {
  WRITE
}
