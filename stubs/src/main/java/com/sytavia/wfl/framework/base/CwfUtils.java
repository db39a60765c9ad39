/*
 * Stand-in for the workflow framework's helpers.
 */
package com.sytavia.wfl.framework.base;

public class CwfUtils {

  /** Closes the resource, if any, and ignores what closing throws. */
  public static void quietClose(AutoCloseable resource) {
    try {
      if (resource != null) {
        resource.close();
      }
    } catch (Exception e) {
      // quiet
    }
  }
}
