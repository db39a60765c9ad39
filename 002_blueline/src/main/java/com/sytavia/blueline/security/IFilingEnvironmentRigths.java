package com.sytavia.blueline.security;

/**
 * Rechte für FilingEnvironments
 * 
 * OBJECT_CLASS_NAME: Security Object Class Name EDIT: Right Edit DELETE: Right
 * Delete USE: Right Use sehen und benutzen
 * 
 * 
 */
public interface IFilingEnvironmentRigths {
	/**
	 * Der Name der Objektklasse
	 */
	public final static String OBJECT_CLASS_NAME = "FilingEnvironments";
	/**
	 * Masks are tied to FilingEnvironments; all three rights together make 7.
	 */
	public static final long EDIT = 1L;
	public static final long DELETE = 2L;
	public static final long USE = 4L;
}
