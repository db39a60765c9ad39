/*
 * Stand-in for the shared pool library: the settings of a pool, made by its builder.
 */
package de.ser.sst.shared.pool;

public class PoolConfiguration {
  String name;
  IElementFactory<?> elementFactory;
  int lowSizeLimit;
  int highSizeLimit = 1;
  long timeout;
  boolean autoFill;
  int maxSizeExcess;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Per key, createPool fills a pool to the low limit (with autoFill), and the pool holds at most
   * the high limit plus the size excess; an element beyond the high limit is closed on release.
   * Each element serves one caller at a time. The stand-in never drops idle elements on its own
   * (autoDestroy), always removes all elements on removeAllElements (removeCoreElements), and keeps
   * no spare pre-created elements (maxPreInstantiationAge).
   */
  public static class Builder {
    private final PoolConfiguration c = new PoolConfiguration();

    public Builder setName(String name) { c.name = name; return this; }
    public Builder setElementFactory(IElementFactory<?> factory) { c.elementFactory = factory; return this; }
    public Builder setLowSizeLimit(int limit) { c.lowSizeLimit = limit; return this; }
    public Builder setHighSizeLimit(int limit) { c.highSizeLimit = limit; return this; }
    public Builder setUsageLimit(int limit) { return this; }
    public Builder setTimeout(long timeout) { c.timeout = timeout; return this; }
    public Builder setAutoDestroy(boolean autoDestroy) { return this; }
    public Builder setAutoFill(boolean autoFill) { c.autoFill = autoFill; return this; }
    public Builder setRemoveCoreElements(boolean removeCoreElements) { return this; }
    public Builder setMaxSizeExcess(int excess) { c.maxSizeExcess = excess; return this; }
    public Builder setMaxPreInstantiationAge(long age) { return this; }
    public PoolConfiguration build() { return c; }
  }
}
