/*
 * Answers whether a session holds a right, given either a security object or its class name and
 * ID.
 */
package com.sytavia.blueline.security;

import com.sytavia.blueline.ISession;

public interface ISecurityManager {
	public abstract boolean hasRight(ISession ses, ISecurityObject secObj, long right);

	public abstract boolean hasRight(ISession ses, String securityObjectClassName, String securityObjectID, long right);
}
