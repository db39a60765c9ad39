/*
 * Exception that carries the context of a rights check, namely the access identifier source, the
 * security object and the right value, alongside its message.
 */
package com.sytavia.blueline.security;

import com.sytavia.blueline.BlueLineException;

public class BLSecurityException extends BlueLineException {
	private IAccessIdentifierSource ais;
	private ISecurityObject securityObject;
	/**
	 * Held as a long, like the bit constants in the rights interfaces.
	 */
	private long right;

	/**
	 * Stores the three values exactly as given; none is checked for null.
	 */
	public BLSecurityException(IAccessIdentifierSource ais, ISecurityObject securityObject, long right, String msgStr) {
		super(msgStr);
		this.ais = ais;
		this.securityObject = securityObject;
		this.right = right;
	}

	public IAccessIdentifierSource getAccessIdentifierSource() {
		return this.ais;
	}

	public ISecurityObject getSecurityObject() {
		return this.securityObject;
	}

	public long getRight() {
		return this.right;
	}
}
