package com.sytavia.blueline.signature;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.IRepresentation;
import com.sytavia.blueline.signature.exceptions.SignatureException;

import java.io.File;
import java.io.InputStream;
import java.util.Date;

/**
 * 
 * interface for Signature module (check signature validity)
 *
 */
public interface IVerifyModule {

	/**
	 *  performs the hash verification only
	 */
	public static final int VERIFY_LEVEL_SIGN = 0;
	
	/**
	 * performs the hash verification and the certificate chain verification
	 */
	public static final int VERIFY_LEVEL_CHAIN = 1;
	
	/**
	 * Returns one result per signature found on the representation.
	 */
	IRepresentationVerifyResult[] verify(IRepresentation rep, Date validForDate, int verifyLevel) throws SignatureException, BlueLineException;
	
	/**
	 * Checks detached signature bytes against the file, judged valid or not at validForDate.
	 */
	IVerifyResult verify(File dataToVerify, byte[] signature, Date validForDate, int verifyLevel) throws SignatureException;
	
	IVerifyResult verify(InputStream[] dataToVerify, byte[] signature, Date validForDate, int verifyLevel) throws SignatureException;
	
	/**
	 * Takes no signature bytes, unlike the other forms; each result carries its data file.
	 */
	IMassVerifyResult[] massVerify(File[] dataToVerify, Date validForDate, int verifyLevel) throws SignatureException;
}
