/*
 * Stand-in for the document server's lock granularity.
 */
package com.sytavia.sedna.client.model;

public enum LockGranularity {
  WHOLE
}
