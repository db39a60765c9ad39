/*
 * Stand-in for the shared pool library: a pooled element with an identity.
 */
package de.ser.sst.shared.pool;

public abstract class AbstractIdentifiablePooledElement extends AbstractPooledElement {
  protected abstract Object getId();
}
