package com.sytavia.blueline.signature;

import com.sytavia.blueline.signature.exceptions.SignatureManagerInitException;

/**
 * Interface for service layer of signature module
 * - init using a config file
 *
 */
public interface ISignatureManager {
	
	/**
	 * Reads the named configuration file; failures surface as SignatureManagerInitException, a
	 * SignatureException subtype.
	 */
	void init(String configFilename) throws SignatureManagerInitException;
	
	/**
	 * returns the signature module component of the Signature Module
	 */
	ISignatureModule getSignatureModule();
	
	/**
	 * returns the verify module component of the Signature Module
	 */
	IVerifyModule getVerifyModule();
	
	/**
	 * returns the various signature tools component of the Signature Module
	 */
	ISignatureTools getSignatureTool();
}
