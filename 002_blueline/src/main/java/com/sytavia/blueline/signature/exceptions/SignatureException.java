/*
 * Signature-module exception; because it extends BlueLineException, code that catches
 * BlueLineException also catches it, and each constructor forwards its argument to
 * BlueLineException.
 */
package com.sytavia.blueline.signature.exceptions;

import com.sytavia.blueline.BlueLineException;

public class SignatureException extends BlueLineException {
	
	public SignatureException () {
		super ();
	} // SignatureException

	public SignatureException (String msgStr)  {
		super (msgStr);
	} // SignatureException

	public SignatureException (Exception e)  {
		super (e);
	} // SignatureException

} // SignatureException
