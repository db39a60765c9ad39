package com.sytavia.blueline.signature;

import com.sytavia.blueline.signature.exceptions.SignatureException;

import java.io.InputStream;

/**
 * additional utillity methods provided by the signature module
 * 
 *
 */
public interface ISignatureTools {
	
	/**
	 * Reads the signer details held in binary signature bytes, one entry per signer.
	 */
	ISignerInformation[] getSignerInformations(byte[] signature) throws SignatureException;
	
	/**
	 * Hashes the given streams with the algorithm chosen by the int hashAlgo code.
	 */
	byte[] computeDigest(InputStream[] dataToHash, int hashAlgo) throws SignatureException;
}
