/*
 * Stand-in for the workflow client's work item.
 */
package com.sytavia.wfl.bpmline.api;

public interface IWFWorkItem {
  IWFDescriptors getDescriptorsWF();
}
