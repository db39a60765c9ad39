package com.sytavia.blueline;

/**
 * Thrown, if an operation  is not supported by the Document-Server.
 *
 */
public class UnsupportedServerOperation extends DocumentServerException
{
  private int opCode;
  private int hOpCode;
	/**
	 * Constructor with the codes of the unsupported operation.
	 *
	 * @param opCode operation code
	 * @param hOpCode sub operation code
	 */
  public UnsupportedServerOperation(int opCode, int hOpCode)
  {
    super();
  	this.opCode = opCode;
    this.hOpCode = hOpCode;
  }

	/**
	 * Default constructor. No explanation supplied for error.
	 */
  public UnsupportedServerOperation()
  {
  }

  /**
   * Constructor with error description
   *
   * @param msgStr Error information
   */
  public UnsupportedServerOperation(String msgStr)
  {
    super(msgStr);
  	// Codes set to 0, as the no-argument constructor leaves them by default, so getErrorCode
  	// returns 0 here.
  	opCode = 0;
    hOpCode = 0;
  }
  
  /**
   * Called by the {@link IDatabase}-Class, if an exception occurs.
   * This excetiontype identifies an error, that occurs in connection
   * with a  document server.
   * @param e
   */
  public UnsupportedServerOperation(Exception e)
  {
    super(e);
  	opCode = 0;
    hOpCode = 0;
  }

  public int getErrorCode()
  {
  	// Packs both codes into one int, e.g. opCode 12 and hOpCode 7 give 12007. An hOpCode of 1000
  	// or more overlaps the next opCode, and an opCode above 2147483 overflows int.
  	return opCode*1000 + hOpCode;
  }
}
