package com.sytavia.blueline.bpm;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.IInformationObject;

/**
 * A task of a workflow process instance.
 */
public interface ITask extends IInformationObject {
  /**
   * Stores the changed descriptors on the server.
   */
  void commit() throws BlueLineException;
}
