/*
 * Stand-in for the shared runtime library: a time budget whose end the subclass reports.
 */
package de.ser.sst.shared.runtime;

public abstract class AbstractWaitWithTimeout<E extends Exception> implements WaitWithTimeout<E> {
  private final long timeout;
  private final long deadline;

  /**
   * @param timeout the budget in ms; a negative one has no limit
   * @param checkInterval how often a waiting caller looks at the budget; the stand-in never waits itself
   */
  public AbstractWaitWithTimeout(long timeout, long checkInterval) {
    this.timeout = timeout;
    this.deadline = System.currentTimeMillis() + Math.max(0, timeout);
  }

  @Override
  public long getRemainingTime(Object lock) throws E {
    if (timeout < 0) {
      return -1;
    }
    long remaining = deadline - System.currentTimeMillis();
    if (remaining <= 0) {
      timeoutExpired(lock);
      return 0;
    }
    return remaining;
  }

  protected abstract void timeoutExpired(Object lock) throws E;
}
