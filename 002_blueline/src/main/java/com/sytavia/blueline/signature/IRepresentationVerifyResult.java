package com.sytavia.blueline.signature;

/**
 * this interface represents the result of a verify request on a representation
 * 
 *
 */
public interface IRepresentationVerifyResult extends IVerifyResult {
	
	/**
	 * The verified Signature
	 */
	ISignature getSignature();
}
