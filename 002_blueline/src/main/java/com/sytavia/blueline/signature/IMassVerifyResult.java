package com.sytavia.blueline.signature;

import java.io.File;

/**
 * this interface represents the result of a asynchronous mass verify request
 * 
 *
 */
public interface IMassVerifyResult extends IVerifyResult {
	
	/**
	 * Ties this entry of a massVerify result to one data file.
	 */
	File getDataFile();
}
