/*
 * Stand-in for the workflow client's descriptor.
 */
package com.sytavia.wfl.bpmline.api;

public interface IWFDescriptor {
  /** @return the value at that index in the server's string form, or null */
  Object getValue(long index);
}
