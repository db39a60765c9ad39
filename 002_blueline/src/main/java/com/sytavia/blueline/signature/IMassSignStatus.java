package com.sytavia.blueline.signature;

import com.sytavia.blueline.signature.exceptions.SignatureException;

import java.util.Date;

/**
 * this class represents the status of an asynchronous mass sign request
 * 
 *
 */
public interface IMassSignStatus {	
	
	/**
	 * Lies outside the 0 to 4 range used by the process states below, so it cannot be confused
	 * with any of them.
	 */
	public static final int UNKNOWN = -1;
	/**
	 * The asynchronous mass sign process is starting
	 */
	public static final int STARTING = 0;
	/**
	 * The asynchronous mass sign process is waiting for the pin to be active
	 */
	public static final int WAITING_FOR_PIN = 1;
	/**
	 * The files are currently getting signed
	 */
	public static final int SIGNING = 2;
	
	/**
	 * The asynchronous mass sign process is terminated. (Successful or error but not aborted by user)
	 */
	public static final int TERMINATED = 3;
	
	/**
	 * The asynchronous mass sign process is being aborted by the user and is terminating soon.
	 */
	public static final int ABORTING = 4;
	
	/**
	 * Returns one of the state constants above; TERMINATED covers both success and error.
	 */
	public int getState() throws SignatureException;
	
	public int getNumFilesToProcess() throws SignatureException;
	
	/**
	 * Progress is this over getNumFilesToProcess, e.g. 3 of 12 is 25 percent; guard against a zero
	 * total.
	 */
	public int getNumFilesProcessed() throws SignatureException;
	
	public Date getEndTime() throws SignatureException;
	
	public Date getStartTime() throws SignatureException;
	
	/**
	 * Integer rather than int, so unboxing a null result throws NullPointerException.
	 */
	public Integer getErrorCode() throws SignatureException;
	
	public String getErrorMessage() throws SignatureException;
}
