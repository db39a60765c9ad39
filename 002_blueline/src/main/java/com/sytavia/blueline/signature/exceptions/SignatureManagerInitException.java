/*
 * SignatureException subtype that ISignatureManager.init declares for setup failures;
 * SignatureException handlers also catch it.
 */
package com.sytavia.blueline.signature.exceptions;

public class SignatureManagerInitException extends SignatureException {
	
	public SignatureManagerInitException() {
		super ();
	}
	
	public SignatureManagerInitException(String msgStr) {
		super (msgStr);
	}

	public SignatureManagerInitException(Exception e) {
		super (e);
	}

}
