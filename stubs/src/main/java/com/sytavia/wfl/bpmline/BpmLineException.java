/*
 * Stand-in for the workflow client's error, with its error number and sub-number.
 */
package com.sytavia.wfl.bpmline;

public class BpmLineException extends Exception {
  private final int errorNumber;
  private final int subNumber;

  public BpmLineException(int errorNumber, int subNumber) {
    this(errorNumber, subNumber, "Workflow error " + errorNumber + "/" + subNumber);
  }

  public BpmLineException(int errorNumber, int subNumber, String message) {
    super(message);
    this.errorNumber = errorNumber;
    this.subNumber = subNumber;
  }

  public int getErrorNumber() { return errorNumber; }
  public int getSubNumber() { return subNumber; }
}
