/*
 * Stand-in for the workflow client's descriptors of a process instance or work item.
 */
package com.sytavia.wfl.bpmline.api;

public interface IWFDescriptors {
  /** @return the descriptor with that GUID (the descriptor id), or null */
  IWFDescriptor getItemByGUIDWF(String guid);
}
