/*
 * Stand-in for the workflow client's error, with its error number and sub-number.
 */
package com.sytavia.wfl.bpmline;

public class BpmLineException extends Exception {

  public BpmLineException(int errorNumber, int subNumber) {
    this(errorNumber, subNumber, "Workflow error");
  }

  public BpmLineException(int errorNumber, int subNumber, String message) {
    super(message + " (" + errorNumber + "/" + subNumber + ")");
  }
}
