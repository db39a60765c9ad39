package com.sytavia.blueline.security;

/**
 * Rechte für IWFQueryClasses
 * 
 * OBJECT_CLASS_NAME: Security Object Class Name EDIT: Right Edit DELETE: Right
 * Delete USE: Right use sehen und benutzen
 * 
 * 
 */
public interface IWFQueryClassRights {

	/**
	 * Das Objektklassen-Security-Symbol
	 */
	public final static String OBJECT_CLASS_NAME = "wfQueryClasses";
	/**
	 * Bits 1, 2 and 4 under wfQueryClasses; all three together make 7.
	 */
	public static final long EDIT = 1L;
	public static final long DELETE = 2L;
	public static final long USE = 4L;
}
