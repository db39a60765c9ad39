package com.sytavia.blueline.signature;

/**
 * this class represents the results of an verification request
 * contains the validity informations of the signature
 * 
 *
 */
public interface IVerifyResult {
	
	/**
	 * 
	 * @return true if the signature is valid at the specified valid for date
	 */
	public boolean isValid();
	
	/**
	 * 
	 * @return the level using while verifying
	 * valid values defined in IVerifyModule
	 */
	public int getVerifyLevel();
	
	/**
	 * Cause of a failed verification, alongside isValid and getMessage.
	 */
	public Exception getException(); 
	
	public String getMessage();
}
