/*
 * SignatureException subtype with the same three forwarding constructors, so handlers for
 * SignatureException or BlueLineException also catch it.
 */
package com.sytavia.blueline.signature.exceptions;

public class SignatureManagerNotExistsException extends SignatureException {
	public SignatureManagerNotExistsException() {
		super ();
	}
	
	public SignatureManagerNotExistsException(String msgStr) {
		super (msgStr);
	}

	public SignatureManagerNotExistsException(Exception e) {
		super (e);
	}
}
