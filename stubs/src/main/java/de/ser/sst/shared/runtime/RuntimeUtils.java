/*
 * Stand-in for the shared runtime library.
 */
package de.ser.sst.shared.runtime;

public class RuntimeUtils {

  /** Waits on the monitor, which the caller holds, until notified; an interrupt ends the wait. */
  public static void waitQuietly(Object monitor) {
    try {
      monitor.wait();
    } catch (InterruptedException e) {
      // the caller checks its condition again
    }
  }
}
