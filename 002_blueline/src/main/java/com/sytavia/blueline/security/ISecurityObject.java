/*
 * Identifies an object for rights checks by class name and ID.
 */
package com.sytavia.blueline.security;

public interface ISecurityObject {
	public abstract String getSecurityObjectClassName();

	public abstract String getSecurityObjectID();
}
