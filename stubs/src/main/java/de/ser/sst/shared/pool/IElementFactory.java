/*
 * Stand-in for the shared pool library: creates the elements of a pool.
 */
package de.ser.sst.shared.pool;

public interface IElementFactory<E> {
  /**
   * Called on the thread that asked the pool for an element. A KeyedPool passes {key, Long
   * remaining timeout in ms}; an IdentifiablePool passes the parameters it was built with.
   */
  E createPooledElement(Object[] params) throws Exception;
}
