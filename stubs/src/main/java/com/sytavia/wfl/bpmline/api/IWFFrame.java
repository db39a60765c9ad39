/*
 * Stand-in for the workflow client's frame: the server a session is opened on.
 */
package com.sytavia.wfl.bpmline.api;

public interface IWFFrame {
  void setServer(String host);

  void setSystem(String port);
}
