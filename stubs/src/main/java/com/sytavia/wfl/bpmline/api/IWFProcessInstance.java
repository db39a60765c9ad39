/*
 * Stand-in for the workflow client's process instance.
 */
package com.sytavia.wfl.bpmline.api;

public interface IWFProcessInstance {
  IWFDescriptors getDescriptorsWF();
}
