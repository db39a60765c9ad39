/*
 * Stand-in for the shared pool library: a pool of elements per key. Elements are created on the
 * calling thread; a caller waits at most its timeout for a free element, then gets a
 * TimeoutException; factory exceptions reach the caller as they are.
 */
package de.ser.sst.shared.pool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeoutException;

public class KeyedPool<K, E extends AbstractPooledElement> {
  private final PoolConfiguration configuration;
  private final Map<Object, Elements> pools = new HashMap<>();
  private boolean closed;

  /** The elements of one key. */
  private static class Elements {
    final List<AbstractPooledElement> idle = new ArrayList<>();
    final List<AbstractPooledElement> inUse = new ArrayList<>();
    int creating;

    int size() {
      return idle.size() + inUse.size() + creating;
    }
  }

  public KeyedPool(PoolConfiguration configuration) {
    this.configuration = configuration;
  }

  /** The parameters for the factory; an IdentifiablePool passes its own. */
  Object[] factoryParams(K key, long timeout) {
    return new Object[] { key, Long.valueOf(timeout) };
  }

  /**
   * An idle element of the key, or a new one while the key has fewer than the high limit plus the
   * size excess; otherwise waits. A negative timeout waits for the configured timeout.
   */
  @SuppressWarnings("unchecked")
  protected E getElement(K key, long timeout) throws Exception {
    long wait = timeout < 0 ? configuration.timeout : timeout;
    long deadline = deadline(wait);
    Elements elements;
    synchronized (this) {
      while (true) {
        if (closed) {
          throw new IllegalStateException("Pool " + configuration.name + " is closed");
        }
        elements = pools.computeIfAbsent(key, k -> new Elements());
        if (!elements.idle.isEmpty()) {
          AbstractPooledElement e = elements.idle.remove(0);
          elements.inUse.add(e);
          return (E) e;
        }
        if (elements.size() < configuration.highSizeLimit + configuration.maxSizeExcess) {
          elements.creating++;
          break;
        }
        long remaining = deadline - System.currentTimeMillis();
        if (remaining <= 0) {
          throw new TimeoutException("No element of pool " + configuration.name + " for " + key + " became free within " + wait + " ms");
        }
        wait(remaining);
      }
    }
    AbstractPooledElement e = null;
    try {
      e = (AbstractPooledElement) configuration.elementFactory.createPooledElement(
          factoryParams(key, Math.max(0, deadline - System.currentTimeMillis())));
    } finally {
      synchronized (this) {
        elements.creating--;
        if (e != null) {
          e.pool = (KeyedPool<Object, AbstractPooledElement>) this;
          e.key = key;
          elements.inUse.add(e);
        }
        notifyAll();
      }
    }
    return (E) e;
  }

  void giveBack(AbstractPooledElement e) {
    boolean close;
    synchronized (this) {
      Elements elements = pools.get(e.key);
      if (elements == null || !elements.inUse.remove(e)) {
        return;
      }
      close = closed || e.discard || elements.size() >= configuration.highSizeLimit;
      if (!close) {
        elements.idle.add(e);
      }
      notifyAll();
    }
    if (close) {
      e.trulyClose();
    }
  }

  /** Creates the key's pool and, with autoFill, fills it to the low limit. */
  public void createPool(K key) {
    synchronized (this) {
      pools.computeIfAbsent(key, k -> new Elements());
    }
    List<E> created = new ArrayList<>();
    try {
      while (count(key) < configuration.lowSizeLimit && configuration.autoFill) {
        created.add(getElement(key, configuration.timeout));
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new IllegalStateException("Could not fill pool " + configuration.name + " for " + key, e);
    } finally {
      created.forEach(AbstractPooledElement::release);
    }
  }

  private synchronized int count(K key) {
    return pools.get(key).size();
  }

  /** Closes the key's idle elements now and its elements in use when they are released. */
  public void removeAllElements(K key) {
    List<AbstractPooledElement> idle;
    synchronized (this) {
      Elements elements = pools.get(key);
      if (elements == null) {
        return;
      }
      elements.inUse.forEach(e -> e.discard = true);
      idle = new ArrayList<>(elements.idle);
      elements.idle.clear();
      notifyAll();
    }
    idle.forEach(AbstractPooledElement::trulyClose);
  }

  @SuppressWarnings("unchecked")
  public void removeAllElements() {
    List<Object> keys;
    synchronized (this) {
      keys = new ArrayList<>(pools.keySet());
    }
    keys.forEach(k -> removeAllElements((K) k));
  }

  /** As removeAllElements(key); tells whether the elements in use came back within the timeout. */
  public boolean removeAllElements(K key, long timeout) {
    removeAllElements(key);
    return awaitReleased(key, timeout);
  }

  private static long deadline(long timeout) {
    long now = System.currentTimeMillis();
    return timeout > Long.MAX_VALUE - now ? Long.MAX_VALUE : now + timeout;
  }

  private synchronized boolean awaitReleased(Object key, long timeout) {
    long deadline = deadline(timeout);
    try {
      while (inUse(key) > 0) {
        long remaining = deadline - System.currentTimeMillis();
        if (remaining <= 0) {
          return false;
        }
        wait(remaining);
      }
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      return false;
    }
    return true;
  }

  private int inUse(Object key) {
    if (key != null) {
      Elements elements = pools.get(key);
      return elements == null ? 0 : elements.inUse.size() + elements.creating;
    }
    return pools.values().stream().mapToInt(e -> e.inUse.size()).sum();
  }

  /** Replaces the key's elements: they are closed when idle or released, new ones are made on demand. */
  public void scheduleRefresh(K key) {
    removeAllElements(key);
  }

  /** The number of elements handed out now. */
  public synchronized int getCurrentUsage() {
    return inUse(null);
  }

  /** Closes the pool; waits until every element in use is released. */
  public void close() {
    close(Long.MAX_VALUE);
  }

  /**
   * Closes the pool, waiting at most the timeout for the elements in use; those still in use
   * then are closed too.
   *
   * @return whether every element came back in time
   */
  public boolean close(long timeout) {
    synchronized (this) {
      closed = true;
    }
    removeAllElements();
    boolean inTime = awaitReleased(null, timeout);
    List<AbstractPooledElement> left = new ArrayList<>();
    synchronized (this) {
      pools.values().forEach(e -> left.addAll(e.inUse));
      pools.clear();
    }
    left.forEach(AbstractPooledElement::trulyClose);
    return inTime;
  }
}
