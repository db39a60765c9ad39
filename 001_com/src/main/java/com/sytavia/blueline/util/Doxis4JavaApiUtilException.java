/*
 * When built from a Doxis4JavaApiUtilErrorCodes constant, this exception renders its message from
 * that constant's template and the given string parameters at the time the message is read. The
 * constructors that take only a message or a cause leave the code null and fall back to the
 * inherited message.
 */
package com.sytavia.blueline.util;

import com.sytavia.blueline.BlueLineException;

import org.apache.commons.lang3.StringUtils;

public class Doxis4JavaApiUtilException extends BlueLineException {

	private static final long serialVersionUID = 7901460989347815954L;
	
	private Doxis4JavaApiUtilErrorCodes dx4UtilErrorCode;
	private String[] parameters;
	private String message;
	
	public Doxis4JavaApiUtilException(Doxis4JavaApiUtilErrorCodes errorCode, Throwable cause, String... parameters) {
		
		super(cause);
		this.dx4UtilErrorCode = errorCode;
		this.parameters = parameters;
	}

	public Doxis4JavaApiUtilException(Doxis4JavaApiUtilErrorCodes errorCode, String... parameters) {
		
		this.dx4UtilErrorCode = errorCode;
		this.parameters = parameters;
	}

	public Doxis4JavaApiUtilException(Throwable cause) {
		super(cause);
	}

	public Doxis4JavaApiUtilException(String message) {
		super(message);
	}

	public Doxis4JavaApiUtilException(String message, Throwable cause) {
		super(message, cause);
	}

	public Doxis4JavaApiUtilErrorCodes getErrorCode() {
		return this.dx4UtilErrorCode;
	}
	
	@Override
	public String getMessage() {
		
		if (dx4UtilErrorCode != null) {
			
			parseMessage();
			return this.message;
		}
		
		return super.getMessage();
	}
	
	// Replaces the {i} placeholders of the error message with the parameters
	private void parseMessage() {
		
		this.message = this.dx4UtilErrorCode.getErrorMessage();
		
		// The message is rebuilt from the template on every getMessage call. Null or empty
		// parameters become a single space, extra parameters are ignored, and unfilled
		// placeholders stay literal. For example, WRONG_DESCRIPTOR_TYPE with only "Status" yields
		// "Type of descriptor Status is not {1}".
		for (int i = 0; i < this.parameters.length; i++) {
			
			String parameter = this.parameters[i];
			
			if(StringUtils.isNotEmpty(parameter)) {
				
				this.message = StringUtils.replace(this.message, "{" + i + "}", parameter);
			} else {
				
				this.message = StringUtils.replace(this.message, "{" + i + "}", " ");
			}
		}
	}
}
