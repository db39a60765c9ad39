/*
 * Stand-in for the shared runtime library: callers that come while the action runs wait for it
 * and share its result instead of running it again.
 */
package de.ser.sst.shared.runtime;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public abstract class PseudoParallelCallable<T> implements Callable<T> {
  private FutureTask<T> running;

  @Override
  public T call() throws Exception {
    FutureTask<T> task;
    boolean runHere = false;
    synchronized (this) {
      if (running == null) {
        running = new FutureTask<>(this::callAction);
        runHere = true;
      }
      task = running;
    }
    if (runHere) {
      try {
        task.run();
      } finally {
        synchronized (this) {
          running = null;
        }
      }
    }
    try {
      return task.get();
    } catch (ExecutionException e) {
      throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
    }
  }

  protected abstract T callAction() throws Exception;
}
