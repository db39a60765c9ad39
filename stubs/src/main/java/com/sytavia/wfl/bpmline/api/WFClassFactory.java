/*
 * Stand-in for the workflow client's class factory.
 */
package com.sytavia.wfl.bpmline.api;

import com.sytavia.wfl.bpmlineimpl.WFFrame;

public class WFClassFactory {

  public static IWFFrame createFrame() {
    return new WFFrame();
  }
}
