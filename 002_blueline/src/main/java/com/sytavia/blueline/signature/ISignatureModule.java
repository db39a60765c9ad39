package com.sytavia.blueline.signature;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.IRepresentation;
import com.sytavia.blueline.signature.exceptions.SignatureException;

import java.io.File;
import java.io.InputStream;

/**
 * interface for signature module (signing)
 * 
 *
 */
public interface ISignatureModule {

	/**
	 * Codes for the int hashAlgo parameter of sign and massSign.
	 */
	static final int HASH_ALGO_SHA1 = 0;
	static final int HASH_ALGO_RIPEMD160 = 1;
	
	/**
	 * Signs a representation on the given page with the given watermark id and returns a full
	 * ISignature rather than bare bytes.
	 */
	ISignature sign(IRepresentation rep, int hashAlgo, int pageNumber, int watermarkId) throws SignatureException, BlueLineException;
	
	/**
	 * creates a binary detached signature over a file
	 * @param dataToSign the file over which the digest should be created
	 * @param hashAlgo see class constants. The used hash algorithm the signature should use
	 * @return byte array representing the binary signature over the data (detached)
	 */
	byte[] sign(File dataToSign, int hashAlgo) throws SignatureException;
	
	/**
	 * asynchronous mass signing of files
	 * @param filesToSign the files to sign
	 * @param hashAlgo the hash algorithm
	 * @return interface used to check the status of the asynchronous call
	 * @throws SignatureException
	 */
	IMassSignStatus massSign(File[] filesToSign, int hashAlgo) throws SignatureException;
	
	/**
	 * creates a binary detached signature over a list of data streams
	 * @param dataToSign the data streams over which the digest should be created
	 * @param hashAlgo see class constants. The used hash algorithm the signature should use
	 * @return byte array representing the binary signature over the data (detached)
	 */
	byte[] sign(InputStream[] dataToSign, int hashAlgo) throws SignatureException;

}
