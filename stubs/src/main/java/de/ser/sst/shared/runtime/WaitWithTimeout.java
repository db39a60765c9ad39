/*
 * Stand-in for the shared runtime library: a time budget that starts when it is made.
 */
package de.ser.sst.shared.runtime;

public interface WaitWithTimeout<E extends Exception> {
  /**
   * @return the ms left of the budget, or -1 when it has no limit
   * @throws E once the budget is used up
   */
  long getRemainingTime(Object lock) throws E;
}
