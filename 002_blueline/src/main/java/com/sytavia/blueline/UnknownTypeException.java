package com.sytavia.blueline;

/**
 * Thrown, if an unknown type is referenced at any place.
 *
 */
public class UnknownTypeException extends BlueLineException
{
	/**
	 * Default constructor
	 */
  public UnknownTypeException()
  {
  }

  /**
   * Constructor for exception with additional information
   */
  public UnknownTypeException(String msg)
  {
    super(msg);
  }
  

  /**
   * Constructor for exception with additional information
   */
  public UnknownTypeException(Exception e)
  {
    // Keeps only the message of e, not e as cause. A null e throws NullPointerException.
    super(e.getMessage());
  }
}
