package com.sytavia.blueline.bpm;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.IInformationObject;

/**
 * A workflow process instance.
 */
public interface IProcessInstance extends IInformationObject {
  /**
   * Stores the changed descriptors on the server.
   */
  void commit() throws BlueLineException;
}
