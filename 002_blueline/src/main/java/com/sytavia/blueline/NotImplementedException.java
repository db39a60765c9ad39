package com.sytavia.blueline;

/**
 * Operation is not implemented
 *
 */
public class NotImplementedException extends BlueLineException
{
	/**
	 * Default contructor (no arguments)
	 */
  public NotImplementedException()
  {
  }

  /**
   * Constructor for the exception with additional info
   *
   * @param errStr The additional error information
   */
  public NotImplementedException(String errStr)
  {
    // The no-argument constructor above supplies no message; this one passes errStr unchanged to
    // the superclass.
    super(errStr);
  }
}
