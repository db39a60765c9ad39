package com.sytavia.blueline;

/**
 * Thrown, if an unknown class is transferred to a method
 *
 */
public class UnknownClassException extends BlueLineException
{
  /**
   * Constructor
   * 
   * @param errMsg
   */
  public UnknownClassException(String errMsg)
  {
    super(errMsg);
  }
  
  /**
   * Constructor
   * 
   * @param o
   */
  public UnknownClassException(Object o)
  {
    // A null o gives "Unknown Class:null" instead of a NullPointerException. Otherwise the runtime
    // class name is used, e.g. "Unknown Class:java.lang.String".
    super("Unknown Class:" + ((o == null) ? ("null") : (o.getClass().getName())));
  }

  /**
   * Constructor
   * 
   * @param errMsg
   * @param o
   */
  public UnknownClassException(String errMsg, Object o)
  {
    super("Unknown Class:" + ((o == null) ? ("null") : (o.getClass().getName())) + " (" + errMsg + ")");
  }
}
