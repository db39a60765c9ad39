/*
 * Stand-in for the shared pool library: an element that a pool hands to one caller at a time.
 */
package de.ser.sst.shared.pool;

public abstract class AbstractPooledElement {
  KeyedPool<Object, AbstractPooledElement> pool;
  Object key;
  boolean discard;

  /** Gives the element back to its pool, which closes it when it was removed meanwhile. */
  public void release() {
    if (pool != null) {
      pool.giveBack(this);
    }
  }

  /** Closes what the element holds; the pool calls it when it drops the element. */
  public abstract void trulyClose();
}
