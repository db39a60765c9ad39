/*
 * Stand-in for the shared pool library: a pool of elements asked for by an id; an element made
 * for an id is handed out again only for that id.
 */
package de.ser.sst.shared.pool;

public class IdentifiablePool<E extends AbstractIdentifiablePooledElement> extends KeyedPool<Object, E> {
  private final Object[] factoryParams;

  /**
   * @param lowSizeLimit elements made ahead per id
   * @param highSizeLimit elements per id
   * @param timeout the wait of getElement(id)
   */
  public IdentifiablePool(String name, IElementFactory<E> factory, Object[] factoryParams, int lowSizeLimit,
      int highSizeLimit, long timeout) {
    super(PoolConfiguration.builder().setName(name).setElementFactory(factory).setLowSizeLimit(lowSizeLimit)
        .setHighSizeLimit(highSizeLimit).setTimeout(timeout).build());
    this.factoryParams = factoryParams;
  }

  @Override
  Object[] factoryParams(Object id, long timeout) {
    return factoryParams;
  }

  /** Waits at most the pool's timeout. */
  public E getElement(Object id) throws Exception {
    return getElement(id, -1L);
  }

  /** Replaces every element: closed when idle or released, new ones are made on demand. */
  public void scheduleRefresh() {
    removeAllElements();
  }
}
