package com.sytavia.blueline;

/**
 * Exception for reading meta data (code tables etc.) from the server.
 *
 */
public class MetaDataException extends BlueLineException
{
  /**
   * Constructor for exceptions
   */
  public MetaDataException()
  {
  }

  /**
   * Constructor for exceptions with additional message
   */
  public MetaDataException(String msgStr)
  {
    super(msgStr);
  }

  /**
   * Constructor for exceptions with additional message and name
   */
  public MetaDataException(Exception e)
  {
    // Passes e itself to the superclass, unlike UnknownTypeException(Exception), which passes only
    // e.getMessage().
    super(e);
  }
  
  
  /**
   * Both overrides only delegate to BlueLineException and add no state.
   */
  public void setExceptionMessage(ExceptionMessage message)
  {
    super.setExceptionMessage(message);
  }
  
  public ExceptionMessage getExceptionMessage()
  {
    return super.getExceptionMessage();
  }
}
